// Stand-in for the Baidu Map SDK (com.baidu.mapapi): the image of a marker, info window or line
// texture, from a bitmap, a drawable resource or an asset file (loaded when first asked for).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.mapapi.SDKInitializer;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;
    private final String assetName;

    BitmapDescriptor(Bitmap bitmap, int resourceId, String assetName) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.assetName = assetName;
    }

    /** The drawable resource id, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** The asset file name, or null. */
    public String getAssetName() {
        return assetName;
    }

    public Bitmap getBitmap() {
        Context context = SDKInitializer.getContext();
        if (bitmap == null && context != null) {
            if (resourceId != 0) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
            } else if (assetName != null) {
                try (InputStream in = context.getAssets().open(assetName)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return bitmap;
    }
}
