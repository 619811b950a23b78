/*
 * Helpers that build pickers from the pickerview library with this app's shared look. One helper
 * returns a styled options-picker builder and leaves the data and the build step to the caller.
 * Another finds the position of a value in a list to preselect it. The time picker helper parses a
 * default time from a caller-owned StringBuilder, fills it with the current time when empty, and
 * builds a year-to-minute wheel with a custom layout. That layout shows the live selection and
 * sends its own button clicks to the picker.
 */
package com.brirevia.app.widget.pickerview;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.utils.DateUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择器类
 */

public class PickerUtil {

    /**
     * 通用获取PickerBuilder
     *
     * @param context
     * @param listener 回调方法
     * @return 返回值
     */
    public static OptionsPickerBuilder getDefaultPickerBuilder(Activity context, OnOptionsSelectListener listener) {
        // Shared colours, text sizes and seven visible rows. The picker is attached to the
        // activity's content view.
        return new OptionsPickerBuilder(context, listener)
                .setCancelText("\u53d6\u6d88")
                .setSubmitText("\u786e\u5b9a")
                .setTitleColor(context.getResources().getColor(R.color.black))
                .setSubmitColor(context.getResources().getColor(R.color.color_F5821F))
                .setCancelColor(context.getResources().getColor(R.color.black))
                .setTitleBgColor(context.getResources().getColor(R.color.color_cccccc))
                .setContentTextSize(24)
                .setTitleSize(22)
                .setSubCalSize(20)
                .setItemVisibleCount(7)
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * 获取选中项索引
     *
     * @param items          列表项
     * @param selectedItemId 选中项
     * @return 索引
     */
    public static int getSelectedIndex(ArrayList<String> items, String selectedItemId) {
        // Stays 0 when the list is null or empty or nothing matches, so the first item is selected
        // by default.
        int selectedIndex = 0;
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                // The loop does not stop at a match, so the last match wins: for ["a", "b", "a"]
                // and "a" the result is 2.
                if (items.get(i).equals(selectedItemId)) {
                    selectedIndex = i;
                }
            }
        }
        return selectedIndex;
    }

    /**
     * @param activity        activity
     * @param title           标题
     * @param defaultTimeText 取StringBuilder承载返回的String，是为了使该参数变成引用类型，这样才能保留默认时间
     * @param listener        回调方法
     * @return 返回值
     */
    public static TimePickerView getyyyyMMddHHmmTimePickerBuilder(Activity activity, String title, final StringBuilder defaultTimeText, OnTimeSelectListener listener) {

        // The current time is appended to the caller's builder, so the caller can read back the
        // default that was used.
        if (StringUtils.isEmpty(defaultTimeText)) {
            defaultTimeText.append(DateUtils.getCurrentStringTime("yyyy-MM-dd HH:mm"));
        }

        Calendar selectedDate = Calendar.getInstance();
        // Both the parse here and the default appended above use "yyyy-MM-dd HH:mm", so the text
        // in the builder must be in that format.
        long defaultTimeLong = DateUtils.stringTime2LongTime(defaultTimeText.toString(), "yyyy-MM-dd HH:mm");
        selectedDate.setTimeInMillis(defaultTimeLong);

        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2021, 12, 31);

        // One-element arrays let the anonymous listeners below reach the picker and the label,
        // which are only assigned later.
        final TimePickerView[] pvTime = new TimePickerView[1];
        final TextView[] selectTimeText = new TextView[1];

        pvTime[0] = new TimePickerBuilder(activity, listener)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // The label is null until customLayout has run, so changes before then are
                        // skipped.
                        if (selectTimeText != null && selectTimeText[0] != null) {
                            selectTimeText[0].setText(DateUtils.longTime2StringTime(date.getTime(), "yyyy\u5e74MM\u6708dd\u65e5 HH:mm"));
                        }
                    }
                })
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        selectTimeText[0] = v.findViewById(R.id.selectTimeText);
                        // The default is shown again in the label's display pattern, so it matches
                        // what onTimeSelectChanged writes later.
                        selectTimeText[0].setText(DateUtils.stringTimeFormat(defaultTimeText.toString(), "yyyy-MM-dd HH:mm", "yyyy\u5e74MM\u6708dd\u65e5 HH:mm"));
                        ((TextView) v.findViewById(R.id.tvTitle)).setText(title);
                        final Button btnCancel = v.findViewById(R.id.btnCancel);
                        final Button btnSubmit = v.findViewById(R.id.btnSubmit);
                        // The tags are how the picker's onClick tells submit from cancel once the
                        // clicks are forwarded to it.
                        btnSubmit.setTag("submit");
                        btnCancel.setTag("cancel");
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvTime[0].onClick(view);
                            }
                        });
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvTime[0].onClick(view);
                            }
                        });
                    }
                })
                .setContentTextSize(22)
                .setDividerColor(Color.TRANSPARENT)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(1.5f)
                .isCyclic(false)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The date is set after build, because the picker only exists once built; this moves the
        // wheels to the parsed default.
        pvTime[0].setDate(selectedDate);
        return pvTime[0];
    }
}
