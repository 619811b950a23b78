/*
 * Binds one student row of an attendance detail list: name, number, status text, avatar, and a
 * status colour. The colour is chosen by comparing the status text against string resources and
 * the literal "X". The avatar view is reset before any new load, so a recycled row never keeps
 * another student's image.
 */
package com.brirevia.app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.bean.AttendanceDetailListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

public class AttendanceDetailListAdapter extends BaseQuickAdapter<AttendanceDetailListBean.StudentBean, BaseViewHolder> {

    public AttendanceDetailListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceDetailListBean.StudentBean item) {
        // Each branch of the chain below overwrites this starting value.
        int colorId = 0;
        String status=item.getA_status();
        helper.setText(R.id.attendanceDetailName, item.getNickname())
                .setText(R.id.attendanceDetailNumber, item.getS_number())
                .setText(R.id.attendanceDetailStatus, status);
        ImageView imageView = helper.getView(R.id.avatarImg);
        // Reset to the default image first so a recycled row never shows the previous avatar when
        // the url is empty, and a load still pending for the reused row is cancelled.
        Glide.with(mContext).clear(imageView);
        imageView.setImageResource(R.drawable.image_head);
        String url = item.getAvatar();
        // A null or empty url keeps the default head image set just above.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(imageView, url);
        }

        // Matching is by exact text against the chidao, kuangke and qingjia strings and the
        // literal "X". Any other value, including null or text that differs only in spacing, gets
        // color_B1B2B2.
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
        // colorId holds a resolved colour value rather than a resource id, which is what
        // setTextColor takes.
        helper.setTextColor(R.id.attendanceDetailStatus,colorId);
    }

}
