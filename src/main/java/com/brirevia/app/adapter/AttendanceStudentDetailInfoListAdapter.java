/*
 * Formats one attendance record per row. The title is a coloured status tag, the clock name and
 * the time of day, joined by grey bullets. Below it comes an optional temperature, coloured by the
 * abnormal flag, and an unread dot. Records flagged empty hide the row but still update its dot.
 */
package com.brirevia.app.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.bean.AttendanceStudentInfoBean;
import com.brirevia.app.widget.calendarview.utils.CalendarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendanceStudentDetailInfoListAdapter extends BaseQuickAdapter<AttendanceStudentInfoBean, BaseViewHolder> {
    /**
     * Read once from CalendarUtil when the adapter is constructed.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();

    public AttendanceStudentDetailInfoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceStudentInfoBean item) {
        // Both branches set visibility because holders are recycled; otherwise a row hidden for an
        // empty record would stay hidden when reused for a real one.
        if (!item.isEmpty()) {
            helper.itemView.setVisibility(View.VISIBLE);
        } else {
            helper.itemView.setVisibility(View.GONE);
            helper.setVisible(R.id.red_dot_view, item.getRead() == 0);
            return;
        }
        int status = item.getAttend_status();
        String statusStr = "";
        int tempColor = 0;
        // Codes outside 0 to 3 leave the tag empty and the colour 0.
        switch (status) {
            case 0:
                statusStr = "[正常]";
                tempColor = mContext.getResources().getColor(R.color.attendance_zhengchang);
                break;
            case 1:
                statusStr = "[迟到]";
                tempColor = mContext.getResources().getColor(R.color.attendance_chidao);
                break;
            case 2:
                statusStr = "[早退]";
                tempColor = mContext.getResources().getColor(R.color.attendance_zaotui);
                break;
            case 3:
                statusStr = "[异常]";
                tempColor = mContext.getResources().getColor(R.color.attendance_yichang);
                break;
        }

        String time = item.getClockTime();
        // Keeps only the token after the first space, so a date, a space and "08:05" becomes
        // "08:05". A value with no space is used whole.
        if (time.contains(" ")) {
            time = time.split(" ")[1];
        }
        // The layout is tag, space, bullet, space, name, space, bullet, space, time, which is what
        // the span offsets below rely on.
        String str = String.format("%s • %s • %s", statusStr, item.clockName, time);
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(tempColor), 0, statusStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first bullet sits one character after the tag: for a 4-character tag it occupies
        // index 5.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), statusStr.length() + 1, statusStr.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second bullet sits two characters before the time: if str is 20 long and time is
        // "08:05", it is index 20 - 5 - 2 = 13.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), str.length() - time.length() - 2, str.length() - time.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.atten_detail_title, spannableString);


        // An empty or "0" temperature blanks the view, and getTemper() must not be null. Otherwise
        // "°C" is added only when missing, so "36.5" shows as "36.5°C" and "36.5°C" is left as it
        // is.
        if (item.getTemper().equals("") || item.getTemper().equals("0")) {
            helper.setText(R.id.atten_detail_temper, "");
        } else {
            helper.setTextColor(R.id.atten_detail_temper, item.getIs_unusual() == 0 ? mContext.getResources().getColor(R.color.attendance_zhengchang) : mContext.getResources().getColor(R.color.attendance_yichang));
            helper.setText(R.id.atten_detail_temper, String.format("%s%s", item.getTemper(), item.getTemper().endsWith("°C") ? "" : "°C"));
        }

        helper.setVisible(R.id.red_dot_view, item.getRead() == 0);
    }
}
