/*
 * Opens the PictureSelector camera or gallery with fixed settings and turns its result into
 * ImageItem lists, so callers can reuse ImagePickerUtil.OnImageCallback. Camera launches use
 * request code 909 and gallery launches use 188. The host activity must forward onActivityResult
 * to handResult, which checks those codes. The avatar variants turn on 1:1 cropping, while the
 * plain ones leave cropping off, so their crop settings have no effect.
 */
package com.brirevia.app.utils;

import android.app.Activity;
import android.content.Intent;

import com.brirevia.app.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class PictrueUtils {
    /**
     * Takes one PNG photo with compression and cropping both off.
     */
    public static void capture(Activity activity){
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .minimumCompressSize(100)
                .imageFormat(".png")
                .compress(false)
                .enableCrop(false)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer (true)
                .showCropFrame(true)
                .showCropGrid(false)
                .forResult(909);
    }


    /**
     * Same camera launch as capture, but the shot goes through a fixed 1:1 crop whose frame cannot
     * be dragged, with a circular dimmed layer around it.
     */
    public static void captureAvatar(Activity activity){
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .minimumCompressSize(100)
                .imageFormat(".png")
                .compress(false)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer (true)
                .showCropFrame(true)
                .showCropGrid(false)
                .forResult(909);
    }



    /**
     * Copies each selected path into a new ImageItem and passes the list to callback; an empty
     * selection or a null callback means no call at all.
     */
    public static void handResult(int requestCode, int resultCode, Intent data, ImagePickerUtil.OnImageCallback callback) {


        // 188: gallery request, 909: camera request
        if (resultCode == Activity.RESULT_OK && 188 == requestCode || 909 == requestCode) {
            final List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);

            if (pathList.size() > 0){
                List<ImageItem> list = new ArrayList<>();
                for (int i = 0; i < pathList.size(); i++) {
                    ImageItem itemBean = new ImageItem();
                    // Only path is filled in; the other ImageItem fields keep their defaults.
                    itemBean.path = pathList.get(i).getPath();
                    list.add(itemBean);
                }

                if (callback != null){
                    callback.callBack(list);
                }

            }

        }

    }

    public static void photo(Activity activity){
        // Starts with nothing preselected.
        photo(activity,new ArrayList<>());
    }

    /**
     * Items in selectList show as already chosen. The picker allows at most nine images, shown
     * four per row, with the in-picker camera entry, GIFs and bottom controls hidden.
     */
    public static void photo(Activity activity, List<LocalMedia> selectList){

        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)// 主题样式
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)
                .maxSelectNum(9)// 最大图片选择数量 int
                .previewImage(true)
                .previewVideo(false)
                .isCamera(false)
                .isZoomAnim(true)
                .compress(false)
                .synOrAsy(true)
                .hideBottomControls(true)
                .isGif(false)
                .minimumCompressSize(100)
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer (true)// 是否圆形裁剪
                .selectionMedia(selectList)
                .showCropFrame(true)
                .showCropGrid(false)
                .forResult(188);
    }

    /**
     * Single-image gallery pick for avatars: maxSelectNum is 1, and the chosen image goes through
     * the same fixed 1:1 crop as captureAvatar. It uses request code 188, so handResult treats it
     * like photo.
     */
    public static void photoAvatar(Activity activity){

        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)// 主题样式
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)
                .maxSelectNum(1)// 最大图片选择数量 int
                .previewImage(true)
                .previewVideo(false)
                .isCamera(false)
                .isZoomAnim(true)
                .compress(false)
                .synOrAsy(true)
                .hideBottomControls(true)
                .isGif(false)
                .minimumCompressSize(100)
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer (true)// 是否圆形裁剪
                .showCropFrame(true)
                .showCropGrid(false)
                .forResult(188);
    }


}
