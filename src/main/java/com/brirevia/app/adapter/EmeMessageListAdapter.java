/*
 * Binds notice rows: title, description, keyword as the source and creation time go into text
 * views, and a red dot marks notices whose read flag is 0.
 */
package com.brirevia.app.adapter;

import com.brirevia.app.R;
import com.brirevia.app.bean.EmeNoticeBean;
import com.chad.library.adapter.base.BaseViewHolder;

public class EmeMessageListAdapter extends AppQuickAdapter<EmeNoticeBean> {
    public EmeMessageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmeNoticeBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getDesc())
                .setText(R.id.tv_source, item.getKeyword())
                .setText(R.id.tv_time, item.getCreate_time());
        // 设置是否阅读标记
        int read = item.getRead();
        // setVisible hides the dot as INVISIBLE rather than GONE, so the row keeps its layout
        // whether or not the dot shows.
        helper.setVisible(R.id.view_red_dot, read == 0);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}
