// Stand-in for ZoomPreviewPicture (com.previewlibrary): one image to preview, with the bounds of
// its thumbnail on screen.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
