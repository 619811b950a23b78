/*
 * Binds one student row of attendance search results with name, number and status text. It colours
 * the status with the same text-to-colour mapping as AttendanceDetailListAdapter but loads no
 * avatar.
 */
package com.brirevia.app.adapter;

import android.text.TextUtils;

import com.brirevia.app.R;
import com.brirevia.app.bean.AttendanceSearchStudentListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendanceSearchStudentListAdapter extends BaseQuickAdapter<AttendanceSearchStudentListBean, BaseViewHolder> {


    public AttendanceSearchStudentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceSearchStudentListBean item) {

        // Each branch below replaces this 0, so the final colour always comes from a resource.
        int colorId = 0;
        String status=item.getA_status();
        helper.setText(R.id.attendanceDetailName, item.getNickname())
                .setText(R.id.attendanceDetailNumber, item.getS_number())
                .setText(R.id.attendanceDetailStatus, status);
        // Statuses are matched by exact text against the chidao, kuangke and qingjia strings and
        // the literal "X". A null status, or text that differs in case or spacing, falls through
        // to color_B1B2B2.
        if (TextUtils.equals(status,helper.getView(R.id.attendanceDetailStatus).getResources().getString(R.string.chidao))){
             colorId = helper.getView(R.id.attendanceDetailStatus).getResources().getColor(R.color.color_61B2DA);
        }else if (TextUtils.equals(status,helper.getView(R.id.attendanceDetailStatus).getResources().getString(R.string.kuangke))){
             colorId = helper.getView(R.id.attendanceDetailStatus).getResources().getColor(R.color.color_F1C263);
        }else if (TextUtils.equals(status,"X")){
             colorId = helper.getView(R.id.attendanceDetailStatus).getResources().getColor(R.color.color_D61819);
        }else if (TextUtils.equals(status,helper.getView(R.id.attendanceDetailStatus).getResources().getString(R.string.qingjia))){
             colorId = helper.getView(R.id.attendanceDetailStatus).getResources().getColor(R.color.color_479C87);
        }else {
             colorId = helper.getView(R.id.attendanceDetailStatus).getResources().getColor(R.color.color_B1B2B2);
        }
        // The value passed is a resolved colour, not a resource id.
        helper.setTextColor(R.id.attendanceDetailStatus,colorId);
    }
}
