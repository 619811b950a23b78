/*
 * Binds one score row: subject name, score text, and a horizontal progress bar whose value is the
 * rate scaled to a percentage. The percentage picks one of three solid fills, with start and end
 * colors equal: below 60, 60 to 84, and 85 to 100.
 */
package com.brirevia.app.adapter;

import android.graphics.Color;

import com.brirevia.app.R;
import com.brirevia.app.bean.RecordDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.moos.library.HorizontalProgressView;

/**
 * 成绩adapter
 */

public class GradeAdapter extends BaseQuickAdapter<RecordDetailsBean.AchieveJsonBean, BaseViewHolder> {

    public GradeAdapter() {
        super(R.layout.item_grade_chengji);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordDetailsBean.AchieveJsonBean item) {
        helper.setText(R.id.tv_course_title, item.getSb_name());
        helper.setText(R.id.tv_course_number, item.getScore());
        double rate = item.getRate() * 100;

        // intValue truncates, so a rate of 0.849 gives 84.9 and then 84, which lands in the middle
        // band.
        int rateValue =new Double(rate).intValue();
        HorizontalProgressView pv = helper.getView(R.id.progressView_horizontal);

        // A percentage above 100 matches no branch and leaves the progress and colors from the
        // view's previous bind.
        if (rateValue < 60) {
            pv.setProgress(rateValue);
            // 渐变色
            pv.setStartColor(Color.parseColor("#F5821F"));
            pv.setEndColor(Color.parseColor("#F5821F"));

        } else if (rateValue >= 60 && rateValue < 85) {
            pv.setProgress(rateValue);
            pv.setStartColor(Color.parseColor("#1FD1F5"));
            pv.setEndColor(Color.parseColor("#1FD1F5"));
        } else if (rateValue >= 85 && rateValue <= 100) {
            pv.setProgress(rateValue);
            pv.setStartColor(Color.parseColor("#05C279"));
            pv.setEndColor(Color.parseColor("#05C279"));
        }
    }
}
