package com.brirevia.app.ui.attendancev2.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.bean.LeaveTotalDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

/**
 * Rows behind one count of the attendance statistics. In class statistics (type 0) a row names
 * the student (avatar, name, number); in personal statistics the screen's header names the
 * student already, so a row shows only the date and the record.
 */
public class AttendanceStatisticsDetailListAdapter extends BaseQuickAdapter<LeaveTotalDetailsBean, BaseViewHolder> {

    private final int type;

    public AttendanceStatisticsDetailListAdapter(int type) {
        super(R.layout.item_attendance_statistics_detail_list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveTotalDetailsBean item) {
        boolean byClass = type == 0;
        helper.setText(R.id.statisticsDetailDate, item.getDate())
                .setText(R.id.statisticsDetailContent, item.getContent())
                .setGone(R.id.statisticsDetailStudentLayout, byClass);
        if (byClass) {
            helper.setText(R.id.statisticsDetailName, item.getNickname())
                    .setText(R.id.statisticsDetailNumber, item.getS_number());
            ImageView avatar = helper.getView(R.id.statisticsDetailAvatar);
            // The default picture first, so a recycled row never keeps another student's avatar.
            avatar.setImageResource(R.drawable.image_head);
            if (!TextUtils.isEmpty(item.getAvatar())) {
                ImageLoader.loadImage(avatar, item.getAvatar());
            }
        }
    }
}
