/*
 * Parcelable preview entry that holds an image URL and its thumbnail's screen rectangle, and is
 * handed to the preview library as an IThumbViewInfo.
 */
package com.zaldarel.app.common.ui.photopreview;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class PhotoInfo implements IThumbViewInfo {
    String imgUrl;
    Rect bounds;

    public PhotoInfo(String imgUrl) {
        this.imgUrl = imgUrl;
        // Starting with an empty Rect, and ignoring null in setBounds, keeps bounds non-null as
        // writeToParcel needs.
        this.bounds = new Rect();
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public String getUrl() {
        return imgUrl;
    }

    @Nullable
    @Override
    public String getVideoUrl() {
        // Returning no video URL marks every entry as an image.
        return null;
    }

    //必须实现Parcelable接口，重写如下方法，用于实现对象复制
    @Override
    public int describeContents() {
        return 0;
    }

    public void setBounds(Rect bounds) {
        if (bounds == null) {
            return;
        }
        this.bounds = bounds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The URL is written first, then left, top, right and bottom; createFromParcel must read
        // them in exactly this order.
        dest.writeString(this.imgUrl);
        dest.writeInt(this.bounds.left);
        dest.writeInt(this.bounds.top);
        dest.writeInt(this.bounds.right);
        dest.writeInt(this.bounds.bottom);
    }

    public static final Parcelable.Creator<PhotoInfo> CREATOR = new Parcelable.Creator<PhotoInfo>() {
        /**
         ** 必须实现此方法，系统要调用该方法创建Parcelable 对象并返回
         **/
        @Override
        public final PhotoInfo createFromParcel(Parcel source) {

            // Rebuilds the object through the constructor and setBounds, reading in
            // writeToParcel's order.
            PhotoInfo info = new PhotoInfo(source.readString());

            Rect rect = new Rect();
            rect.left = source.readInt();
            rect.top = source.readInt();
            rect.right = source.readInt();
            rect.bottom = source.readInt();

            info.setBounds(rect);
            return info;
        }

        /* 必须实现此方法，系统要调用该方法，用于创建制定大小的 Parcelable对象 */
        @Override
        public final PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };
}
