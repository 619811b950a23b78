/*
 * Binds a sectioned list: header rows show the section's header text, and item rows show an image,
 * title, author and unread dot taken from the section's ActiveBean.
 */
package com.brirevia.app.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.bean.ActiveBean;
import com.brirevia.app.bean.ActiveSectionBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

import java.util.List;

public class ActiveAdapter extends BaseSectionQuickAdapter<ActiveSectionBean, BaseViewHolder>{

    public ActiveAdapter(int layoutResId, int sectionHeadResId, List<ActiveSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveSectionBean item) {
        final ActiveBean bean = item.getActiveBean();
        // Section entries without an ActiveBean leave the item row's views as they were.
        if (bean != null) {
            ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_img), bean.getPic());
            helper.setText(R.id.tv_content, bean.getTitle()).setText(R.id.tv_author, bean.getAuthor());
            // setGone shows the dot only when the read flag is exactly the string "0"; getRead()
            // must not be null here or equals throws.
            helper.setGone(R.id.iv_red_dot,bean.getRead().equals("0"));
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ActiveSectionBean item) {
        helper.setText(R.id.tv_time, item.header);
    }
}
