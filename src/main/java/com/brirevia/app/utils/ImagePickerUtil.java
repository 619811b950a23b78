/*
 * Starts the image picker activity for gallery or camera and routes its result back to a callback
 * chosen by request code. selectPic and takePhoto store the callback under the request code before
 * launching. The hosting activity must pass its onActivityResult arguments to handResult, which
 * looks up that callback and hands it the selected items.
 */
package com.brirevia.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerUtil {
    private OnImageCallback callback;

    public interface OnImageCallback {
        void callBack(List<ImageItem> imageItems);
    }

    /**
     * Any other result, or a request code with no stored callback, does nothing.
     */
    public void handResult(int requestCode, int result, Intent data) {
        // 1004: result code the image picker returns with selected items
        if (result == 1004) {
           OnImageCallback callback = sparseArray.get(requestCode);
           if (callback != null){
               ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
               callback.callBack(images);
           }
        }
    }

    /**
     * Entries are never removed, so a callback stays bound to its request code until a later call
     * with the same code replaces it; a null callback leaves the earlier one in place.
     */
    private SparseArray<OnImageCallback> sparseArray = new SparseArray<>();

    public void selectPic(Activity activity, int requestCode, OnImageCallback callback) {
        if (callback != null)
            sparseArray.put(requestCode, callback);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public void takePhoto(Activity activity, int requestCode, OnImageCallback callback) {
        if (callback != null)
            sparseArray.put(requestCode, callback);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // The TAKE extra set to true is the only difference from a selectPic launch.
        intent.putExtra("TAKE", true);
        activity.startActivityForResult(intent, requestCode);
    }
}
