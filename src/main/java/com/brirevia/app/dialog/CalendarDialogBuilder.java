/*
 * Shows a full-window month calendar dialog that opens on a date given as a string and records the
 * chosen date as text. The constructor builds the whole dialog: it parses the start date, sets up
 * the CalendarView, and wires the month buttons, cancel and sure. Choosing a day writes the static
 * time field. The sure listener receives only the tapped view, so the caller reads time after it
 * fires.
 */
package com.brirevia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.widget.calendarview.bean.DateBean;
import com.brirevia.app.widget.calendarview.listener.OnPagerChangeListener;
import com.brirevia.app.widget.calendarview.listener.OnSingleChooseListener;
import com.brirevia.app.widget.calendarview.utils.CalendarUtil;
import com.brirevia.app.widget.calendarview.weiget.CalendarView;

public class CalendarDialogBuilder extends Dialog {
    private CalendarView calendarView;
    private TextView tvCancle, tvSure, title;
    private View.OnClickListener listener;
    private RelativeLayout preMonth, nextMonth;
    /**
     * Static, so every instance writes the same value; it holds the current date as
     * year-month-day, with month and day zero-padded to two digits.
     */
    public static String time="";

    public CalendarDialogBuilder(Context context,String string) {
        super(context);
        // Must run before setContentView, because the window refuses feature requests once content
        // is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_calendar);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x20000000));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        title = (TextView) findViewById(R.id.title);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        preMonth = (RelativeLayout) findViewById(R.id.pre_month);
        nextMonth = (RelativeLayout) findViewById(R.id.next_month);
        calendarView = (CalendarView) findViewById(R.id.calendar);
        // The first three entries are used as year, month and day: for entries Y, 5 and 7 the
        // calendar opens on "Y.5", marks "Y.5.7", and time becomes "Y-05-07".
        int[] initarr=CalendarUtil.strToArray1(string);
        int initNext=initarr[0];int initNext2=initarr[1];int initNext3=initarr[2];
        calendarView.setStartEndDate(null, null)
                .setInitDate(""+initNext+"."+initNext2)
                .setSingleDate(""+initNext+"."+initNext2+"."+initNext3)
                .init();
        title.setText(""+initNext+"年"+initNext2+"月");
        time=initNext+"-"+(initNext2<10?"0"+initNext2:initNext2+"")+"-"+(initNext3<10?"0"+initNext3:initNext3+"");
        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                title.setText(date[0] + "年" + date[1] + "月");
            }
        });
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                title.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月");
                // Only a day whose getType() is 1 updates time; any other day only moves the
                // title.
                if (date.getType() == 1) {
                    int year  = date.getSolar()[0];
                    int month  = date.getSolar()[1];
                    int day  = date.getSolar()[2];
                    time=year+"-"+(month<10?"0"+month:month+"")+"-"+(day<10?"0"+day:day+"");
                }
            }
        });
        tvCancle.setOnClickListener(view -> {
            dismiss();
        });
        // Dismisses before calling back, so the listener runs with the dialog already closed and
        // time holding the last chosen day.
        tvSure.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onClick(tvSure);
            }
        });
        preMonth.setOnClickListener(view -> {
            calendarView.lastMonth();
        });
        nextMonth.setOnClickListener(view -> {
            calendarView.nextMonth();
        });

    }

    public CalendarDialogBuilder setSureListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }


}
