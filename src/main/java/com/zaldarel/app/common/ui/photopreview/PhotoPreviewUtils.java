/*
 * Entry points that open the photo preview. Every show overload ends in GPreviewBuilder with the
 * same display settings. List forms go through a PhotoAdapter, while the single-URL form passes
 * one PhotoInfo. init sets the save folder and registers PhotoImageLoader with ZoomMediaLoader;
 * getFilePath falls back to a DCIM subfolder when no folder is set.
 */
package com.zaldarel.app.common.ui.photopreview;

import android.app.Activity;
import android.os.Environment;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.zaldarel.app.common.ui.Common;

import java.util.List;

public class PhotoPreviewUtils {
    // 图片保存文件夹位置
    private static String filePath;

    public static String getFilePath() {
        // A null or empty path counts as unset and is replaced by the default DCIM subfolder.
        if (filePath == null || "".equals(filePath)) {
            filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile() + "/app";
        }
        return filePath;
    }

    public static void setFilePath(String filePath) {
        PhotoPreviewUtils.filePath = filePath;
    }

    public static <T> void show(Activity activity, PhotoAdapter<T> adapter) {
        show(activity, 0, adapter);
    }


    public static <T> void show(Activity activity, int initIndex, PhotoAdapter<T> adapter) {
        List<PhotoInfo> infoList = adapter.getPhotoInfoList();

        // A null or empty list shows an error toast instead of opening the preview.
        if (infoList == null || infoList.size() == 0) {
            Common.showToast("打开图片失败!");
            return;
        }

        // An index past the end is clamped to the last item: with three images and initIndex 5,
        // the preview opens at index 2.
        int currentIndex = initIndex < infoList.size() ? initIndex : infoList.size() - 1;

        // PhotoFragment keeps the library's enter and exit transforms visible, and
        // PhotoWithoutAnimFragment hides the image during them.
        Class userFragment = adapter.showAnimation() ? PhotoFragment.class : PhotoWithoutAnimFragment.class;

        GPreviewBuilder.from(activity)
                .to(PhotoPreviewActivity.class)
                .setUserFragment(userFragment)
                .setData(infoList)
                .setCurrentIndex(currentIndex)
                .setSingleShowType(false)
                .setFullscreen(false)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public static void show(Activity activity, String url) {
        if (url == null || "".equals(url)) {
            Common.showToast("打开图片失败!");
            return;
        }
        // A lone PhotoInfo keeps its empty bounds, and this form always uses the fragment without
        // animation.
        PhotoInfo photoInfo = new PhotoInfo(url);

        GPreviewBuilder.from(activity)
                .to(PhotoPreviewActivity.class)
                .setUserFragment(PhotoWithoutAnimFragment.class)
                .setCurrentIndex(0)
                .setSingleData(photoInfo)
                .setSingleShowType(false)
                .setFullscreen(false)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public static void show(Activity activity, int initIndex, List<String> urlList) {
        // Each string is already the URL, so it is returned unchanged.
        PhotoAdapter<String> adapter = new PhotoAdapter<String>(urlList) {
            @Override
            protected final String geImageUrl(String data) {
                return data;
            }
        };
        show(activity, initIndex, adapter);
    }

    public static void init() {
        // Overrides the save folder for later getFilePath calls, then registers the Glide-based
        // loader the library uses to display images.
        setFilePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile() + "/示例相册");
        ZoomMediaLoader.getInstance().init(new PhotoImageLoader());
    }
}
