/*
 * Searches a tracked view tree depth first for a view carrying unhandled-key listeners. Only views
 * present in trackedViews are visited, children are tried before the view itself, and a child's
 * result wins.
 */
package compat;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.weltalor.aahelper.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import util.ListenerChecks;

public final class ViewTagFinder {
    public static final ArrayList pendingTagViews = new ArrayList();
    public WeakReference lastFocusedView;
    public WeakHashMap trackedViews;
    public SparseArray tagValues;

    public final View findPendingView(View view) {
        WeakHashMap weakHashMap = this.trackedViews;
        // A null map or a view missing from it ends that branch with null.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from the highest index down.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View findPendingView = findPendingView(viewGroup.getChildAt(childCount));
                    if (findPendingView != null) {
                        return findPendingView;
                    }
                }
            }
            // The listener list is kept in a view tag under R.id.tag_unhandled_key_listeners; no
            // list or an empty one yields null.
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    ListenerChecks.requireListener(arrayList.get(size));
                    throw null;
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
