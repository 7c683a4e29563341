/*
 * Describes committed input content: its content and link URIs, its MIME description, a permission
 * request, and the underlying platform object.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource
{
  Uri getContentUri();

  void requestPermission();

  Uri getLinkUri();

  ClipDescription getDescription();

  Object getRawInfo();
}
