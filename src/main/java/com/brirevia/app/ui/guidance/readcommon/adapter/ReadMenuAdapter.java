package com.brirevia.app.ui.guidance.readcommon.adapter;

import android.support.v4.content.ContextCompat;

import com.brirevia.app.R;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookCharpter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 阅读器目录列表。The chapter being read is shown in the highlight colour.
 */
public class ReadMenuAdapter extends BaseQuickAdapter<IBookCharpter, BaseViewHolder> {

    private String selectedCharpterId;

    public ReadMenuAdapter() {
        super(R.layout.item_read_menu);
    }

    /**
     * 标记正在阅读的章节
     */
    public void setSelectedCharpterId(String charpterId) {
        selectedCharpterId = charpterId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, IBookCharpter item) {
        boolean selected = item.getCharpterId() != null && item.getCharpterId().equals(selectedCharpterId);
        helper.setText(R.id.charpterNameText, item.getChapterName());
        helper.setTextColor(R.id.charpterNameText, ContextCompat.getColor(mContext,
                selected ? R.color.color_F5821F : R.color.color_5B5B5B));
    }
}
