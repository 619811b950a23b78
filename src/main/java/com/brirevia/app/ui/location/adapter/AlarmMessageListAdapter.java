/*
 * Binds each alarm message into a list row showing a student name, the alarm text and its start
 * time. The delete text is registered as a child click target, so the screen that owns the adapter
 * handles removal through its child-click callback.
 */
package com.brirevia.app.ui.location.adapter;

import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.location.bean.DevicesAlarmInfoBean;
import com.chad.library.adapter.base.BaseViewHolder;

public class AlarmMessageListAdapter extends AppQuickAdapter<DevicesAlarmInfoBean.ItemsBean> {

    public AlarmMessageListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DevicesAlarmInfoBean.ItemsBean mDevicesAccountInfoBean) {
        TextView tvStudentName = holder.getView(R.id.tv_student_name);
        TextView tvRailRange = holder.getView(R.id.tv_rail_range);
        TextView tvTime = holder.getView(R.id.tv_time);
        // The name comes from the account rather than the item, so every row shows the same
        // student.
        tvStudentName.setText(AccountHelper.getStudentName());
        tvRailRange.setText(mDevicesAccountInfoBean.getAlarmContent());
        tvTime.setText(mDevicesAccountInfoBean.getStartTime());

        holder.addOnClickListener(R.id.tv_delete);

    }
}
