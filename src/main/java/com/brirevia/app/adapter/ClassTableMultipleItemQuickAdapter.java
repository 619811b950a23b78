/*
 * Binds a mixed list of class-table cells to five layouts keyed by item type: 0 for the time or
 * subject column, 1 for courses, 2 for remarks, 3 for the add-remark cell and 4 for empty cells.
 * convert switches on the holder's view type and reads each cell's values from the item's class
 * table bean, highlighting cells whose bean reports today. The timeMode flag, changed through
 * setTimeMode, decides whether type-0 cells show the time or the subject name, and changing it
 * redraws the whole list. selectPosition is only stored and returned here.
 */
package com.brirevia.app.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.bean.ClassTableMultipleItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 课程表适配器
 */
public class ClassTableMultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<ClassTableMultipleItem, BaseViewHolder> {
    /**
     * 星期选中
     */
    private int selectPosition = -1;
    /**
     * 显示时间模式
     */
    private boolean timeMode = false;

    /**
     * Each item's getItemType must return one of the numbers registered here, since convert
     * switches on the same values to choose what to bind.
     */
    public ClassTableMultipleItemQuickAdapter(List<ClassTableMultipleItem> data) {
        super(data);
        //item类型
        //时间
        addItemType(0, R.layout.item_class_table_time);
        //课程
        addItemType(1, R.layout.item_class_table_course);
        //备注
        addItemType(2, R.layout.item_class_table_remark);
        //添加备注
        addItemType(3, R.layout.item_class_table_remark_add);
        //空数据
        addItemType(4, R.layout.item_class_table_empty);
    }


    /**
     * 转换
     *
     * @param helper
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder helper, ClassTableMultipleItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The two views are toggled as a pair so only one is visible; in this holder a
                // true second argument to setGone makes the view visible and false hides it.
                if (timeMode) {
                    //时间模式
                    helper.setGone(R.id.tv_projet_name, false)
                            .setGone(R.id.tv_projet_time, true)
                            .setText(R.id.tv_projet_time, item.getClassTableBean().getTime());
                } else {
                    //科目模式
                    helper.setGone(R.id.tv_projet_name, true)
                            .setGone(R.id.tv_projet_time, false)
                            .setText(R.id.tv_projet_name, item.getClassTableBean().getSubjectName());
                }

                // Scans every type-0 cell on each bind so the whole column shares one text size.
                // E.g. subject names of lengths 2, 2 and 4 give maxLength 4, which is over 2, so
                // every cell uses 12sp; if no name has more than 2 characters, 16sp is used. Each
                // type-0 item needs a non-null subject name for this scan.
                int maxLength = 0;
                List<ClassTableMultipleItem> data = getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getItemType() == 0) {
                        if (maxLength < data.get(i).getClassTableBean().getSubjectName().length()) {
                            maxLength = data.get(i).getClassTableBean().getSubjectName().length();
                        }
                    }

                }

                //超过两个字显示两行 需要设置字的大小
                if (maxLength > 2) {
                    ((TextView) helper.getView(R.id.tv_projet_name)).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.ts_x_12sp));
                } else {
                    ((TextView) helper.getView(R.id.tv_projet_name)).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.ts_x_16sp));
                }

                break;
            case 1:
                //当前天高亮显示的颜色
                if (item.getClassTableBean().isToday()) {
                    // The else branch resets the background to white, because a recycled holder
                    // would otherwise keep the highlight from an earlier row.
                    helper.itemView.setBackgroundColor(Color.parseColor("#1FD1F5"));
                } else {
                    helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                //判断为科目超过三个字就换行显示
                helper.setText(R.id.tv_course_my_class_name, getSubjectName(item));
                break;
            case 2:
                // Today's remark cells get fixed drawables for tv_remark and cl_background; other
                // days take the cl_background drawable from the bean's color code.
                TextView viewById = (TextView) helper.getView(R.id.tv_remark);
//                判断今天班级颜色改变，并且设置文字颜色
                if (item.getClassTableBean().isToday()) {
                    viewById.setBackgroundResource(R.drawable.ramark_bg_black);
                    helper.itemView.setBackgroundColor(Color.parseColor("#1FD1F5"));
                    helper.setTextColor(R.id.tv_remark, Color.parseColor("#ffffff"));
                    helper.getView(R.id.cl_background).setBackgroundResource(R.drawable.ramark_bg_bule);
//                    不是今天 并且根据后台决定的颜色
                } else {
                    viewById.setBackgroundResource(R.drawable.ramark_bg_white);
                    helper.itemView.setBackgroundResource(R.drawable.ramark_bg);
                    helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    helper.setTextColor(R.id.tv_remark, Color.parseColor("#FFFFFF"));

                    // A color code other than 1 or 2 leaves cl_background with whatever drawable
                    // it had from an earlier bind.
                    switch (item.getClassTableBean().getColor()) {
                        case 1://黄色
                            helper.getView(R.id.cl_background).setBackgroundResource(R.drawable.ramark_bg);
                            break;
                        case 2://绿色
                            helper.getView(R.id.cl_background).setBackgroundResource(R.drawable.ramark_bg_green);
                            break;
                        default:
                            break;
                    }
                }
                // An empty memo clears the tv_remark text.
                String remark = item.getClassTableBean().getMemo();
                // Both branches call setText, so text left over from a recycled holder is always
                // replaced.
                if (!remark.equals("")) {
                    helper.setText(R.id.tv_remark, remark);
                } else {
                    helper.setText(R.id.tv_remark, "");
                }
                break;
            // Add-remark and empty cells only get today's highlight or the white reset; no text is
            // bound.
            case 3:
            case 4:
                //当前天高亮显示的颜色
                if (item.getClassTableBean().isToday()) {
                    helper.itemView.setBackgroundColor(Color.parseColor("#1FD1F5"));
                } else {
                    helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
        }
    }

    /**
     * 获取课程Name
     *
     * @param item
     * @return
     */
    private String getSubjectName(ClassTableMultipleItem item) {
        String subjectName = item.getClassTableBean().getSubjectName();
        // Names longer than three characters are split after the second character: "ABCDE" becomes
        // "AB" on one line and "CDE" on the next. Null and names of up to three characters are
        // returned unchanged.
        if (subjectName != null && subjectName.length() > 3) {
            subjectName = String.format("%s\n%s", subjectName.substring(0, 2), subjectName.substring(2));
        }
        return subjectName;
    }

    /**
     * 获取星期的位置
     *
     * @return
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * 设置星期选中的位置
     */
    public void setSelectPosition(int selectPosition) {
        // Only stores the value; convert never reads it and nothing is redrawn.
        this.selectPosition = selectPosition;
    }

    /**
     * 获取显示课程表模式模式
     *
     * @return
     */
    public boolean getTimeMode() {
        return timeMode;
    }

    /**
     * 设置显示课程表模式模式 true 时间，false课程
     */
    public void setTimeMode(boolean timeMode) {
        this.timeMode = timeMode;
        // A full refresh is needed because every type-0 cell reads timeMode when bound.
        notifyDataSetChanged();
    }
}
