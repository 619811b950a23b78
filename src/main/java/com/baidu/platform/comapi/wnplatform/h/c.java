/*
 * Turns points into labelled map markers. For each point a small layout is inflated and its text
 * set according to the mode check below. The layout is then rendered off-screen into a bitmap and
 * added as a marker at the point. One shared instance comes from the holder class, and each batch
 * update removes every existing marker before adding the new ones.
 */
package com.baidu.platform.comapi.wnplatform.h;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.wnplatform.a_2;

/**
 * 文本覆盖物
 */
public class c extends ItemizedOverlay {
    private Context context;
    private View popView;
    private TextView textView;
    private ImageView d;

    /*
     * 构建
     */
    private c() {
        super(null, b_2.a().I().a());
    }

    /**
     * 生成文本icon
     */
    private BitmapDescriptor a(Context context, int index) {
        try {
            // A context that is not an Activity makes this cast throw, and the catch turns that
            // into null.
            LayoutInflater inflate = ((Activity) context).getLayoutInflater();
            popView = inflate.inflate(R.mipmap.emoji_18, null);
            textView = (TextView) popView.findViewById(R.id.map_mappop_text);
            d = (ImageView) popView.findViewById(2131165322);
            // 模式2显示序号，其他模式显示"途"
            if (a_2.a().h() == 2) {
                // For example, index 3 gives the label "3"; the value is shown exactly as the
                // caller passed it.
                textView.setText(String.valueOf(index));
            } else {
                textView.setText("途");
            }

            popView.setDrawingCacheEnabled(true);
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            // The detached view is measured unconstrained and laid out at its natural size,
            // otherwise the drawing cache would be empty.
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
            // Null makes the caller skip this point rather than add a marker.
            return null;
        }
    }

    /**
     * 添加文本覆盖物
     */
    private void a(Context context, Bundle data) {
        // x is longitude and y is latitude, while GeoPoint and LatLng take latitude first.
        double dlng = data.getDouble("x");
        double dlat = data.getDouble("y");
        int index = data.getInt("index");
        // Each attempted add is logged with its coordinates and index, even if rendering then
        // fails.
        com.baidu.platform.comapi.wnplatform.d.a.a("tag", "addItem:lng:" + dlng + "lat:" + dlat + "index:" + index);
        GeoPoint point = new GeoPoint(dlat, dlng);
        LatLng latLng = new LatLng(dlat, dlng);
        MarkerOptions options = new MarkerOptions();
        BitmapDescriptor textBD = a(context, index);
        // A failed render drops the point without any error.
        if (textBD != null) {
            options.icon(textBD);
            options.position(latLng);
            addItem(options);
        }
    }

    /**
     * 获取单例对象
     *
     * @return 单例实例
     */
    public static c b() {
        // c.a here is the nested holder class, not a method; its instance is built once, on first
        // call.
        return c.a.a;
    }

    /**
     * 更新文本Marker图层
     */
    public void a(Context context, int[] x, int[] y, int[] index) {
        this.context = context;
        Bundle bundle = new Bundle();
        // Clearing first means the layer shows only this batch; y and index must have at least
        // x.length entries.
        removeAll();
        for (int i = 0; i < x.length; i++) {
            // The int coordinates are widened to double; the one Bundle is reused and all three
            // keys are rewritten before each add.
            bundle.putDouble("x", x[i]);
            bundle.putDouble("y", y[i]);
            bundle.putInt("index", index[i]);
            a(context, bundle);
        }
    }

    private static class a {
        static final c a = new c();
    }
}
