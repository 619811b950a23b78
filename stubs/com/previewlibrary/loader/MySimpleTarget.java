// Stand-in for ZoomPreviewPicture (com.previewlibrary): told by the image loader when an image is
// ready.
package com.previewlibrary.loader;

public interface MySimpleTarget {
    void onResourceReady();
}
