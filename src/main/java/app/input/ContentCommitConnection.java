/*
 * Wraps an input connection so that content the keyboard commits is first offered to
 * MenuAndImeHandler. The content is passed on to the wrapped connection only when the handler
 * returns false. The super call passes false as the mutable flag, so the target cannot be changed
 * after construction.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.navigation.MenuAndImeHandler;
import content.InputContentInfoCompat;

public final class ContentCommitConnection
        extends InputConnectionWrapper
{
  public final MenuAndImeHandler callback;

  public ContentCommitConnection(InputConnection target, MenuAndImeHandler handler) {
    super(target, false);

    callback = handler;
  }

  @Override
  public boolean commitContent(InputContentInfo rawInfo, int flags, Bundle bundle) {
    InputContentInfoCompat info = null;

    /** @noinspection ConstantConditions*/
    if (rawInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      info = new InputContentInfoCompat(new InputContentInfoHolder(rawInfo), 7);
    }
    if (callback.commitContent(info, flags, bundle)) {
      return true;
    } else {
      // The original rawInfo is forwarded rather than the wrapper, so the target receives the
      // platform object.
      return super.commitContent(rawInfo, flags, bundle);
    }
  }
}
