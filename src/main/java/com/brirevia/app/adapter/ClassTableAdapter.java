/*
 * Shows each timetable entry's subject name and time, hiding the time view when it is empty.
 */
package com.brirevia.app.adapter;

import android.text.TextUtils;

import com.brirevia.app.R;
import com.brirevia.app.bean.ClassTableEntity;
import com.chad.library.adapter.base.BaseViewHolder;

public class ClassTableAdapter extends AppQuickAdapter<ClassTableEntity> {

    public ClassTableAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassTableEntity item) {
        // setGone keeps the time visible only when it is non-empty; an empty or null time removes
        // the view from the layout.
        helper.setText(R.id.tv_projet_name, item.getSubjectName())
                .setText(R.id.tv_projet_time, item.getTime())
                .setGone(R.id.tv_projet_time, !TextUtils.isEmpty(item.getTime()));
    }
}
