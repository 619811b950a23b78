/*
 * Lets the user pick a date on a calendar page and a time on hour and minute wheels, then hands
 * both as strings to a listener on confirm. The constructor inflates and binds the layout, shows
 * the calendar page first, and wires the buttons, calendar and wheels. The date and time fields
 * hold the latest picks, starting with today and "00:00". Tapping the date or time header switches
 * pages; confirm calls the listener and then closes, while cancel just closes. show adjusts the
 * window after it appears.
 */
package com.brirevia.app.dialog.TimeSelectDialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brirevia.app.R;
import com.brirevia.app.databinding.DialogSelectDateandtimeBinding;
import com.brirevia.app.utils.TimeUtil;
import com.brirevia.app.widget.calendarview.bean.DateBean;
import com.brirevia.app.widget.calendarview.listener.OnPagerChangeListener;
import com.brirevia.app.widget.calendarview.listener.OnSingleChooseListener;
import com.brirevia.app.widget.calendarview.utils.CalendarUtil;
import com.renlavex.utils.DateUtil;
import com.zaldarel.app.common.ui.Common;

import java.util.Date;

public class SelectDateAndTimeDialog extends Dialog {
    private DialogSelectDateandtimeBinding mBinding;
    private String date;//日期
    /**
     * Starts non-null, so confirm works without the wheels being touched.
     */
    private String time = "00:00";//时间
    private onDateSelectedListener listener;

    public SelectDateAndTimeDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_dateandtime, null);
        setContentView(view);
        // Binds the view that was already inflated and set as content, so mBinding's fields refer
        // to the views on screen.
        mBinding = DataBindingUtil.bind(view);
        mBinding.tvDate.setSelected(true);
        switchSelectType(0);
        initMake();
        initDataSelect();
        initTimeSelect();
    }

    /**
     * 初始化日历
     */
    private void initDataSelect() {
        // Splits today's date into year, month and day numbers, which open the calendar on this
        // month with today selected.
        int[] dateArray = CalendarUtil.strToArray1(DateUtil.getYmd(new Date(System.currentTimeMillis())));
        mBinding.calendar
                .setStartEndDate(null, null)
                .setInitDate(dateArray[0] + "." + dateArray[1])
                .setSingleDate(dateArray[0] + "." + dateArray[1] + "." + dateArray[2])
                .init();

        mBinding.tvDate.setText(dateArray[0] + "年" + dateArray[1] + "月");
        // The int parts are joined without padding, so single-digit months and days appear as one
        // digit in date.
        date = dateArray[0] + "-" + dateArray[1] + "-" + dateArray[2];

        mBinding.calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // A page swipe only updates the header to the shown year and month; the chosen
                // date stays the same.
                mBinding.tvDate.setText(date[0] + "年" + date[1] + "月");
            }
        });

        mBinding.calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                mBinding.tvDate.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                // Only a day of type 1 updates date. For other types the header still shows the
                // tapped day, but date keeps the earlier pick.
                if (date.getType() == 1) {
                    SelectDateAndTimeDialog.this.date = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];
                }
            }
        });
    }

    /**
     * 初始化确定和取消按钮
     */
    private void initMake() {
        mBinding.tvCancle.setOnClickListener(view -> dismiss());
        mBinding.tvSure.setOnClickListener(view -> {
            if (time == null) {
                Common.showToast("请选择时间");
                return;
            }
            // listener must be set through setListener before confirm, as it is called here
            // without a null check.
            listener.onDateSelected(date, time);
            dismiss();
        });
        mBinding.tvTime.setOnClickListener(view -> switchSelectType(1));
        mBinding.tvDate.setOnClickListener(view -> switchSelectType(0));
    }

    /**
     * 初始化时间选择滚轮
     */
    private void initTimeSelect() {
        mBinding.wheelHour.setItems(TimeUtil.getHourList(), 0);
        mBinding.wheelMunite.setItems(TimeUtil.getMinuteList(), 0);
        //设置点击事件
        mBinding.wheelHour.setOnItemSelectedListener((index, item) -> {
            // Changing the hour calls reset on the minute wheel before the minute's selected item
            // is read.
            mBinding.wheelMunite.reset();
            mBinding.tvTime.setText(mBinding.wheelHour.getSelectedItem() + ":" + mBinding.wheelMunite.getSelectedItem());
            // time is rebuilt as "hour:minute" from both wheels' selected items, matching the
            // header text.
            time = mBinding.wheelHour.getSelectedItem() + ":" + mBinding.wheelMunite.getSelectedItem();
        });
        mBinding.wheelMunite.setOnItemSelectedListener((index, item) -> {
            mBinding.tvTime.setText(mBinding.wheelHour.getSelectedItem() + ":" + mBinding.wheelMunite.getSelectedItem());
            time = mBinding.wheelHour.getSelectedItem() + ":" + mBinding.wheelMunite.getSelectedItem();

        });

    }

    /**
     * @param type 切换日历和时间选择类型
     */
    private void switchSelectType(int type) {//0--选择日历，1--选择时间
        // Type 0 shows the calendar page and marks tvDate selected, and type 1 does the same for
        // the time page; any other value hides both pages.
        mBinding.tvDate.setSelected(type == 0);
        mBinding.llDate.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        mBinding.tvTime.setSelected(type == 1);
        mBinding.llTime.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 确定时，接口回调传递日期和时间
     *
     * @param listener
     */
    public void setListener(onDateSelectedListener listener) {
        this.listener = listener;
    }

    public interface onDateSelectedListener {
        void onDateSelected(String date, String time);
    }

    @Override
    public void show() {
        super.show();

        // The attributes are changed after super.show, so the window exists and gets the
        // full-width, wrap-height size.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));//把window背景置为透明
        getWindow().setWindowAnimations(R.style.AnimBottom);
        getWindow().setGravity(Gravity.CENTER);
        // Back presses do not close the dialog; it is closed through cancel or confirm.
        setCancelable(false);
    }
}
