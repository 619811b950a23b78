/*
 * Lists electronic fences, showing each fence's name, two coordinates and a radius parsed from its
 * region string, plus an on/off switch. The switch state lives in the adapter rather than in the
 * recycled row views. Clicks on the row and on the delete view go to the owner through child-click
 * listeners.
 */
package com.brirevia.app.ui.location.adapter;

import android.support.annotation.LayoutRes;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.location.bean.DevicesRailListBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.regex.Pattern;

public class ElectronicRailListAdapter extends AppQuickAdapter<DevicesRailListBean> {

    /**
     * Keyed by object identity, so two beans with equal contents count as separate entries. A list
     * refreshed with new bean objects shows every switch off.
     */
    private final Set<DevicesRailListBean> openItems = Collections.newSetFromMap(new IdentityHashMap<>());

    public ElectronicRailListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesRailListBean item) {

        ImageView ivSwitchOpen = helper.getView(R.id.iv_switch_open);
        // Reapplied on every bind because row views are recycled and may still carry another
        // item's switch state.
        ivSwitchOpen.setSelected(openItems.contains(item));
        ivSwitchOpen.setOnClickListener(v -> {
            boolean open = !ivSwitchOpen.isSelected();
            ivSwitchOpen.setSelected(open);
            if (open) {
                openItems.add(item);
            } else {
                openItems.remove(item);
            }
        });

        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvLat = helper.getView(R.id.tv_lat);
        TextView tvLng = helper.getView(R.id.tv_lng);
        TextView tvRadius = helper.getView(R.id.tv_radius);

        tvTitle.setText(item.getFence().getName());
        // The region is read as "first,second;radius". For "116.4,39.9;500" the three labels get
        // 116.4, 39.9 and 500.
        tvLat.setText("经度：" + item.getFence().getBRegion().split(",")[0]);
        tvLng.setText("纬度：" + item.getFence().getBRegion().split(",")[1].split(Pattern.quote(";"))[0]);
        tvRadius.setText("半径：" + item.getFence().getBRegion().split(Pattern.quote(";"))[1] + "米");

        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.tv_del);


    }
}
