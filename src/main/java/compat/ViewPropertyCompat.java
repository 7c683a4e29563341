/*
 * Base for a view property that the platform stores natively from sdkThreshold onward and older
 * releases keep in a view tag. getValue and setValue pick the path by the running API level; on
 * the tag path setValue writes only when valuesDiffer reports a change, installs an accessibility
 * delegate wrapper and sends an accessibility state notification. Subclasses supply the native
 * get, set and comparison.
 */
package compat;

import android.os.Build;
import android.view.View;

import codec.BufferCodec;

import java.nio.ByteBuffer;

public abstract class ViewPropertyCompat {
    /**
     * In getValue and setValue, valueHolder is the Class a tag must match, length the change type
     * sent with the notification, and sdkThreshold the first API level with native support.
     */
    public int tagKey;
    public int sdkThreshold;
    public int length;
    public Object valueHolder;

    public ViewPropertyCompat() {
        // The shared codec is created once, on the first construction through this constructor.
        if (BufferCodec.defaultInstance == null) {
            BufferCodec.defaultInstance = new BufferCodec(6);
        }
    }

    /**
     * Leaves the shared codec untouched.
     */
    public ViewPropertyCompat(int i) {
    }

    public abstract Object getFrameworkValue(View view);

    public abstract void setFrameworkValue(View view, Object obj);

    public abstract boolean valuesDiffer(Object obj, Object obj2);

    // Reads a short at the given offset past the start position, or 0 when the offset is out of range.
    public int readShort(int i) {
        if (i >= this.length) {
            return 0;
        }
        return ((ByteBuffer) this.valueHolder).getShort(this.sdkThreshold + i);
    }

    public Object getValue(View view) {
        if (Build.VERSION.SDK_INT >= this.sdkThreshold) {
            return getFrameworkValue(view);
        }
        Object tag = view.getTag(this.tagKey);
        // A missing tag, or a tag of another type, reads as null.
        if (((Class) this.valueHolder).isInstance(tag)) {
            return tag;
        }
        return null;
    }

    public void setValue(View view, Object obj) {
        AccessibilityDelegateWrapper wrapper;
        if (Build.VERSION.SDK_INT >= this.sdkThreshold) {
            setFrameworkValue(view, obj);
        } else if (valuesDiffer(getValue(view), obj)) {
            View.AccessibilityDelegate delegate = ViewCompat.getAccessibilityDelegate(view);
            if (delegate == null) {
                wrapper = null;
            } else if (delegate instanceof DelegateAdapter) {
                wrapper = ((DelegateAdapter) delegate).wrapper;
            } else {
                wrapper = new AccessibilityDelegateWrapper(delegate);
            }
            if (wrapper == null) {
                // With no delegate at all, an empty wrapper is installed.
                wrapper = new AccessibilityDelegateWrapper();
            }
            ViewCompat.setAccessibilityDelegate(view, wrapper);
            view.setTag(this.tagKey, obj);
            // Sent after the tag is written, so anything reacting to it reads the new value.
            ViewCompat.notifyAccessibilityStateChanged(view, this.length);
        }
    }
}
