// Stand-in for lzy ImagePicker (com.lzy.imagepicker): only the crop frame shapes the app names
// (this stand-in does not crop).
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
