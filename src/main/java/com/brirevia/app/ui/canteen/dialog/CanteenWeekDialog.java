/*
 * Shows a bottom-anchored picker with two linked wheels, one for a year and one for a week of that
 * year. Callers pass the year-to-weeks map through setData and a listener through
 * setOnSureClickListener before calling show. show fills the year wheel from the map's keys. It
 * fills the week wheel from the first year's list and refills it whenever the year changes. The
 * confirm button reads both wheel selections and looks up the chosen WeekBean, then passes its
 * year, label and id to the listener.
 */
package com.brirevia.app.ui.canteen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brirevia.app.R;
import com.brirevia.app.databinding.DialogCanteenWeekBinding;
import com.brirevia.app.ui.canteen.bean.CanteenWeekBean;
import com.zaldarel.app.common.ui.Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import noman.weekcalendar.wheelview.WheelView;

public class CanteenWeekDialog extends Dialog {

    private DialogCanteenWeekBinding mBinding;
    /**
     * Replaced outright by setData, so it can become null. Both show and the confirm handler check
     * for that.
     */
    private Map<String, List<CanteenWeekBean.WeekBean>> mHashMap = new HashMap<>();

    private onSureClickListener mOnSureClickListener;

    public CanteenWeekDialog(@NonNull Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView adds content to the
        // window, so this call comes first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_canteen_week, null);
        mBinding = DataBindingUtil.bind(layout);
        setContentView(layout);

        mBinding.tvCancel.setOnClickListener(v -> dismiss());

        mBinding.tvSure.setOnClickListener(v -> {
            // The week index is resolved against the list for the year selected now. This matches
            // what the week wheel shows, because every year change refills that wheel.
            List<CanteenWeekBean.WeekBean> weeks = mHashMap == null ? null : mHashMap.get(mBinding.wheelYear.getSelectedItem());
            if (mOnSureClickListener != null && weeks != null) {
                // The listener gets the full week string, parenthesised suffix included, even
                // though the wheel shows only the trimmed label.
                mOnSureClickListener.sure(mBinding.wheelYear.getSelectedItem(), weeks.get(mBinding.wheelWeek.getSelectedPosition()).getWeek(), weeks.get(mBinding.wheelWeek.getSelectedPosition()).getId());
            }
            dismiss();
        });
    }

    /**
     * Only stores the map. The wheels are filled from it in show, so setData must come before show
     * to have any effect.
     */
    public void setData(Map<String, List<CanteenWeekBean.WeekBean>> hashMap) {
        this.mHashMap = hashMap;
    }

    public void setOnSureClickListener(onSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

    @Override
    public void show() {
        super.show();
        // The width, background, animation and gravity are applied after super.show() has set up
        // the window. The result is a full-width sheet at the bottom of the screen with a
        // transparent background.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);           //设置宽高
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        getWindow().setWindowAnimations(R.style.AnimBottom);
        getWindow().setGravity(Gravity.BOTTOM);
        // With cancelable off, back presses and outside taps are ignored, so the dialog closes
        // only through the cancel or confirm buttons.
        setCancelable(false);

        final List<String> yearlist = new ArrayList<>();
        // The year order follows the key iteration order of whatever map was passed in. Index 0 of
        // yearlist is the year selected first.
        if (mHashMap != null && mHashMap.keySet() != null) {
            for (String key : mHashMap.keySet()) {
                yearlist.add(key);
            }
            // With an empty map, a toast is shown and the method returns before either wheel is
            // filled or any listener is attached.
            if (yearlist.size() <= 0) {
                Common.showToast("暂无数据！");
                return;
            }
            mBinding.wheelYear.setItems(yearlist, 0);


            // week labels are shown without the part in full-width parentheses
            List<String> weeklist = new ArrayList<>();
            // Each label is cut at the first full-width opening parenthesis. For example, "Week
            // 3（3.1-3.7）" becomes "Week 3". A label without that character stays whole.
            for (CanteenWeekBean.WeekBean weekBean : mHashMap.get(yearlist.get(0)))
                weeklist.add(weekBean.getWeek().split("（")[0]);
            mBinding.wheelWeek.setItems(weeklist, 0);

            mBinding.wheelYear.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int selectedIndex, String item) {
                    List<String> weeklist = new ArrayList<>();
                    // selectedIndex indexes yearlist directly, because the year wheel was filled
                    // from that same list. The week wheel then resets to position 0.
                    for (CanteenWeekBean.WeekBean weekBean : mHashMap.get(yearlist.get(selectedIndex)))
                        weeklist.add(weekBean.getWeek().split("（")[0]);
                    mBinding.wheelWeek.setItems(weeklist, 0);
                }
            });

            mBinding.wheelWeek.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int selectedIndex, String item) {

                }
            });
        } else
            Common.showToast("暂无数据！");
    }

    /**
     * Receives the chosen year key, the untrimmed week label and that WeekBean's id.
     */
    public interface onSureClickListener {
        void sure(String year, String weeks, int weekid);
    }


}
