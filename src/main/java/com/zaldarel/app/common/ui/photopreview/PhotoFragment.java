/*
 * Preview page that can save the displayed image to the device gallery. The bitmap is taken from
 * the library's image view and written as a JPEG into the folder from
 * PhotoPreviewUtils.getFilePath. It is then added to MediaStore and announced to the media
 * scanner, and a success toast follows.
 */
package com.zaldarel.app.common.ui.photopreview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.SPActionSheet;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 可保存图片的预览Fragment
 */
public class PhotoFragment extends BasePhotoFragment {

    IThumbViewInfo info;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        info = getBeanViewInfo();
    }

    public void saveCurrentImageToGallery() {
        // Requires the displayed drawable to be a BitmapDrawable.
        BitmapDrawable bmpDrawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bmp = bmpDrawable.getBitmap();
        saveImageToGallery(getActivity(), bmp);
    }

    private void showMenu() {
        SPActionSheet.create(getActivity())
                .addItem("保存图片", new SPActionSheet.MenuItemClickListener() {
                    @Override
                    public void onItemClick() {
                        saveCurrentImageToGallery();
                    }
                }).setCancelableOnTouchMenuOutside(true).show();
    }

    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(PhotoPreviewUtils.getFilePath());
        if (!appDir.exists()) {
            // mkdir creates only the last folder, so its parent must already exist.
            appDir.mkdir();
        }
        // A millisecond timestamp name keeps saves from overwriting one another unless they happen
        // within the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting; the finally block closes the stream
                // even if compress or flush throws.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A failed write ends the method before the gallery steps, so no success toast
            // appears.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // 其次把文件插入到系统图库
        try {
            // If insertImage throws, the error is only printed and the broadcast and toast still
            // follow.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        Common.showToast("图片保存成功");
    }
}
