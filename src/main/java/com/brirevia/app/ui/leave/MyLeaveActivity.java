/*
 * Leave application form with start and end dates, a computed length and a required reason,
 * submitted through MyLeaveViewModel. Both dates start at CalendarUtil.getTime(). Each picker
 * rejects a choice that would put the end before the start. Any non-null response closes the
 * screen.
 */
package com.brirevia.app.ui.leave;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityMyLeaveBinding;
import com.brirevia.app.dialog.CalendarDialogBuilder;
import com.brirevia.app.utils.TimeUtil;
import com.brirevia.app.utils.DateUtils;
import com.brirevia.app.widget.calendarview.utils.CalendarUtil;
import com.syralio.oceans.uits.CommonUtils;
import com.zaldarel.app.common.ui.Common;

public class MyLeaveActivity extends BaseActivity<ActivityMyLeaveBinding> implements View.OnClickListener {

    /**
     * start_time is what the end picker checks against. end_time is assigned before its own check,
     * and submit reads the shown fields instead of either field.
     */
    private String start_time;
    private String end_time;

    private MyLeaveViewModel model;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_leave;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setMyLeave(this);
        // The same value goes to both fields, so the initial range is a single day. The pickers
        // later parse these texts with the "yyyy-MM-dd" pattern.
        String timestr = CalendarUtil.getTime();
        start_time = timestr;
        end_time = timestr;
        binding.elStartTime.setContent(timestr);

        binding.elEndTime.setContent(timestr);

        model = new MyLeaveViewModel();

        // The screen finishes on any non-null response, whatever its status.
        model.livedata.observe(this, baseBean -> {
            if (baseBean != null) {
                finish();
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.el_startTime:

                new CalendarDialogBuilder(this, binding.elStartTime.getContent())
                        .setSureListener(v -> {
                            // The picked value is read from CalendarDialogBuilder's static field,
                            // so it holds the last value chosen by any dialog. A start after the
                            // shown end date is refused as the end picker refuses the reverse, and
                            // the length follows an accepted start.
                            String showStr = CalendarDialogBuilder.time;
                            // The start check compares against the end shown on screen rather than
                            // end_time, since only accepted end dates reach the field.
                            String shownEnd = binding.elEndTime.getContent().toString().trim();
                            // Both sides are parsed with the same pattern, so a start equal to the
                            // end passes and a start one day after it is refused.
                            if (TimeUtil.timeStrToSecond(shownEnd, "yyyy-MM-dd") < TimeUtil.timeStrToSecond(showStr, "yyyy-MM-dd")) {
                                Common.showToast("请假结束时间不能在开始时间之前！");
                                return;
                            }
                            binding.elStartTime.setContent(showStr);
                            start_time = showStr;
                            // The length is recomputed only after an accepted start, from the new
                            // start and the shown end.
                            binding.elTimeLength.setContent(DateUtils.days(showStr, shownEnd));
                        })
                        .show();
                break;

            case R.id.el_endTime:

                new CalendarDialogBuilder(this, binding.elEndTime.getContent())
                        .setSureListener(v -> {
                            // Takes the picked value from the builder's static field.
                            end_time = CalendarDialogBuilder.time;

                            long startDD = TimeUtil.timeStrToSecond(start_time, "yyyy-MM-dd");
                            long endDD = TimeUtil.timeStrToSecond(end_time, "yyyy-MM-dd");

                            // Equal days give 0 and are accepted. Only a negative difference shows
                            // the toast and leaves the shown end unchanged.
                            if ((endDD - startDD) < 0) {
                                Common.showToast("请假结束时间不能在开始时间之前！");
                                return;
                            }

                            binding.elEndTime.setContent(end_time);

                            // Computed from the shown fields after the new end is written, so it
                            // reflects the accepted pair.
                            String days = DateUtils.days(binding.elStartTime.getContent().toString().trim(),
                                    binding.elEndTime.getContent().toString().trim());
                            binding.elTimeLength.setContent(days);
                        })
                        .show();

                break;
            case R.id.btn_submit:

                // Only the reason is checked at submit; date order is already enforced by the
                // pickers.
                String reason = binding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    CommonUtils.showToast(this, "请输入请假原因");
                    return;
                }

                // Submits the texts shown in the date fields, which only ever hold accepted
                // values.
                model.applyLeave(binding.elStartTime.getContent().toString().trim(),
                        binding.elEndTime.getContent().toString().trim(), reason);
                break;
        }
    }
}
