/*
 * Lists classes, with the grade and class name on one line, a fixed head image, and a check view
 * that reports taps.
 */
package com.brirevia.app.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brirevia.app.R;
import com.brirevia.app.bean.AttendanceClassListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendanceClassListAdapter extends BaseQuickAdapter<AttendanceClassListBean, BaseViewHolder> {

    public AttendanceClassListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceClassListBean item) {
        // Two spaces separate the grade name from the class name.
        helper.setText(R.id.itemClassName, item.getGrade_name() + "  " + item.getClass_name());
        //获取班级头像
        Bitmap bm = BitmapFactory.decodeResource(helper.getView(R.id.item_attendance_head).getResources(), R.drawable.image_head);
        helper.setImageBitmap(R.id.item_attendance_head, bm);
        // Registering check_View makes taps on it reach the adapter's item-child click listener,
        // together with the row position.
        helper.addOnClickListener(R.id.check_View);
    }
}
