/*
 * Turns points into map markers built from two stacked images. Each point's route-guide kind is
 * mapped to a pair of resource ids. A small layout is inflated with those images, rendered
 * off-screen into a bitmap and added as a marker at the point. One shared instance is created
 * lazily by the holder class, and each batch update clears every existing marker first, so the
 * layer holds only the latest batch.
 */
package com.baidu.platform.comapi.wnplatform.h;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.platform.comapi.walknavi.b_2;

/**
 * icon覆盖物
 */
public class a extends ItemizedOverlay {
    private Context context;
    private View popView;
    private ImageView iconView;
    private ImageView iconBackView;

    /*
     * 构建
     */
    private a() {
        super(null, b_2.a().I().a());
    }

    /**
     * 生成icon
     */
    private BitmapDescriptor a(Context context, int id, int icon_back) {
        try {
            // A context that is not an Activity makes this cast throw, and the catch below turns
            // that into null.
            LayoutInflater inflate = ((Activity) context).getLayoutInflater();
            // These view fields are overwritten on every call, so they refer only to the most
            // recently rendered marker.
            popView = inflate.inflate(R.mipmap.emoji_19, null);
            iconView = (ImageView) popView.findViewById(R.id.map_mappop_icon);
            iconView.setImageResource(id);
            iconBackView = (ImageView) popView.findViewById(R.id.map_mappop_icon_back);
            iconBackView.setImageResource(icon_back);
            popView.setDrawingCacheEnabled(true);
            // The view never joins a window, so it is measured with UNSPECIFIED specs and laid out
            // at its natural size. Without measure and layout it would have zero size and the
            // drawing cache would hold no bitmap.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            popView.measure(widthMeasureSpec, heightMeasureSpec);
            popView.layout(0,
                    0,
                    popView.getMeasuredWidth(),
                    popView.getMeasuredHeight());
            popView.buildDrawingCache();
            BitmapDescriptor icon =
                    BitmapDescriptorFactory.fromBitmap(popView.getDrawingCache());
            return icon;
        } catch (Exception e) {
            // Null makes the caller skip this point instead of adding a marker.
            return null;
        }
    }

    /**
     * 获取单例对象
     *
     * @return 单例实例
     */
    public static a b() {
        // The holder class is loaded, and the instance built, on the first call; class
        // initialisation makes that happen once even across threads.
        return a_2.a;
    }


    /**
     * 添加icon覆盖物
     */
    public void a(Context context, Bundle data) {
        // x is longitude and y is latitude, while GeoPoint and LatLng take latitude first.
        double dlng = data.getDouble("x");
        double dlat = data.getDouble("y");
        int id = data.getInt("upResId");
        int icon_back = data.getInt("downResId");
        GeoPoint point = new GeoPoint(dlat, dlng);
        LatLng latLng = new LatLng(dlat, dlng);
        MarkerOptions options = new MarkerOptions();
        BitmapDescriptor textBD = a(context, id, icon_back);
        if (textBD != null) {
            options.icon(textBD);
            options.position(latLng);
            addItem(options);
        }
    }

    /**
     * 更新icon图层，index为RouteGuideKind的序号，超出范围的跳过
     */
    public void a(Context context, int[] x, int[] y, int[] index) {
        this.context = context;
        Bundle bundle = new Bundle();
        // y and index must have at least x.length entries.
        removeAll();
        for (int i = 0; i < x.length; i++) {
            // One Bundle is reused for all points; every key is rewritten before each add, so
            // nothing carries over from the previous point.
            bundle.putDouble("x", x[i]);
            bundle.putDouble("y", y[i]);
            // Only an upper bound is checked: with k kinds, index k-1 is drawn and index k is
            // skipped.
            if (index[i] < RouteGuideKind.values().length) {
                // res[0] becomes the front image and res[1] the image behind it.
                int[] res = com.baidu.platform.comapi.walknavi.g.b.c.a(RouteGuideKind.values()[index[i]]);
                bundle.putInt("upResId", res[0]);
                bundle.putInt("downResId", res[1]);
                a(context, bundle);
            }
        }
    }

    private static class a_2 {
        static final a a = new a();
    }
}
