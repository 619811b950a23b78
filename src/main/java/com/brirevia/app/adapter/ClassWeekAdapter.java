/*
 * Binds the day-header row of the class table: today's cell gets a rounded highlight background
 * and the others a title background. The cell with week number 0 hides its name, shows the
 * mode-switch icon and registers a child click on ll_color, so the host can switch display modes
 * from it; every other cell shows its week name and hides the icon.
 */
package com.brirevia.app.adapter;

import com.brirevia.app.R;
import com.brirevia.app.bean.ClassTableWeekBean;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *  日期适配器
 */
public class ClassWeekAdapter extends AppQuickAdapter<ClassTableWeekBean> {

    public ClassWeekAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassTableWeekBean item) {
        if (item.isToday()) {
            helper.getView(R.id.ll_color).setBackgroundResource(R.drawable.item_round_corner);
        } else {
            helper.getView(R.id.ll_color).setBackgroundResource(R.drawable.item_classtable_title_color);
        }
        helper.setText(R.id.tv_week_name, item.getWeekName());
        if (item.getWeekNo() == 0) {
            helper.setGone(R.id.tv_week_name, false)
                    .setGone(R.id.iv_change_mode, true);
            helper.addOnClickListener(R.id.ll_color);
        } else {
            helper.setGone(R.id.tv_week_name, true)
                    .setGone(R.id.iv_change_mode, false);
        }
    }
}
