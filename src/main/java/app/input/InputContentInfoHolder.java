/*
 * Adapts the platform InputContentInfo to InputContentSource by forwarding each call to the
 * wrapped object. getRawInfo returns the wrapped instance for code that needs the platform type.
 * ContentCommitConnection builds one of these from the keyboard's raw info.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoHolder
        implements InputContentSource
{
  public final InputContentInfo inputContentInfo;

  /**
   * The cast is unchecked: passing anything other than an InputContentInfo throws
   * ClassCastException here.
   */
  public InputContentInfoHolder(Object info) {
    inputContentInfo = (InputContentInfo) info;
  }

  public InputContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
    inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
  }

  @Override
  public void requestPermission() {
    // This asks the platform for temporary read access to the content URI, which is needed before
    // the content can be read.
    inputContentInfo.requestPermission();
  }

  @Override
  public Uri getLinkUri() {
    return inputContentInfo.getLinkUri();
  }

  @Override
  public ClipDescription getDescription() {
    return inputContentInfo.getDescription();
  }

  @Override
  public Uri getContentUri() {
    return inputContentInfo.getContentUri();
  }

  @Override
  public Object getRawInfo() {
    return inputContentInfo;
  }
}
