/*
 * Binds one lost-and-found record to a list row. The row shows the first image, the title and two
 * times built from stored numbers. It also shows a red dot while the record is unread and hides
 * the claim block once the record is claimed.
 */
package com.brirevia.app.ui.laf.adapter;

import android.view.View;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.bean.LostAndFoundBean;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlavex.utils.DateUtil;
import com.syralio.oceans.uits.ImageLoader;

public class LostAndFounAdapter extends AppQuickAdapter<LostAndFoundBean> {
    public LostAndFounAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LostAndFoundBean item) {
        // An empty image list passes an empty string to the loader instead of indexing past the
        // end. A null list would throw here.
        ImageLoader.loadImage((ImageView) baseViewHolder.getView(R.id.iv_image), item.getImages().size() > 0 ? item.getImages().get(0) : "");
        // Each time string is parsed as a long and multiplied by 1000 before formatting, so
        // "1600000000" becomes 1600000000000. Null or empty values show blank, and non-numeric
        // text throws NumberFormatException.
        baseViewHolder.setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_time, StringUtils.isEmpty(item.getCreate_time()) ? "" : DateUtil.getTimeStr(Long.parseLong(item.getCreate_time()) * 1000))
                .setText(R.id.tv_renling_time, StringUtils.isEmpty(item.getLf_time()) ? "" : DateUtil.getTimeStr(Long.parseLong(item.getLf_time()) * 1000));
        // 0未读 1已读
        if (item.getIs_read() == 0) {
            baseViewHolder.getView(R.id.iv_red_dot).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows line up.
            baseViewHolder.getView(R.id.iv_red_dot).setVisibility(View.INVISIBLE);
        }

        // 0未认领 1已认领
        baseViewHolder.setGone(R.id.ll_renling, item.getLf_status() == 1);
    }
}
