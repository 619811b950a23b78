/*
 * Subject picker that marks the row whose id equals SelectSubjectId with white text on
 * color_F5821F; every other row gets color_333333 on common_bg.
 */
package com.brirevia.app.adapter;

import com.brirevia.app.R;
import com.brirevia.app.bean.SubjectBean;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChooseSubjectAdapter extends AppQuickAdapter<SubjectBean> {

    /**
     * Null until setSelected is called, and while it is null no row is highlighted.
     */
    String SelectSubjectId;
    public ChooseSubjectAdapter() {
        super(R.layout.item_choose_subject);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectBean item) {
        helper.setText(R.id.subjectName,item.getName());

        // Ids match by value through equals. The else branch resets both colours, so a recycled
        // row loses an earlier highlight.
        if (SelectSubjectId != null && SelectSubjectId.equals(item.getId())) {
            helper.setTextColor(R.id.subjectName, mContext.getResources().getColor(R.color.white))
                    .setBackgroundColor(R.id.subjectName, mContext.getResources().getColor(R.color.color_F5821F));
        } else {
            helper.setTextColor(R.id.subjectName, mContext.getResources().getColor(R.color.color_333333))
                    .setBackgroundColor(R.id.subjectName, mContext.getResources().getColor(R.color.common_bg));


        }


    }

    public void setSelected(String id) {
        SelectSubjectId = id;
        // Every row is redrawn because both the old and the new highlighted rows have to change.
        notifyDataSetChanged();
    }
}
