/*
 * Binds one AskAnswerListBean to each list row: the times string, the subject, the answer state
 * with its read marker, the first question picture and the question text.
 */
package com.brirevia.app.ui.coursetutor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.coursetutor.bean.AskAnswerListBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

public class TutorListAdapter extends AppQuickAdapter<AskAnswerListBean> {


    public TutorListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AskAnswerListBean item) {

        ImageView ivIsRead = helper.getView(R.id.iv_is_read);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvTeacherName = helper.getView(R.id.tv_teacher_name);
        TextView tvState = helper.getView(R.id.tv_status);
        // Both tv_date and tv_time show the same times value.
        tvDate.setText(item.getTimes());

        tvTeacherName.setText(item.getSubjects());

        // Status 0 shows the unanswered label and always hides the read icon. Any other status
        // shows the answered label and shows the icon only when is_read is 1.
        if (item.getStatus() == 0) {
            tvState.setText("尚未解答");
            ivIsRead.setVisibility(View.GONE);
        } else {
            tvState.setText("已解答");
            ivIsRead.setVisibility(item.getIs_read() == 1 ? View.VISIBLE : View.GONE);
        }

        ImageView mIvPic = helper.getView(R.id.iv_pic);
        // Row views are recycled, so an item with no pictures clears the drawable instead of
        // keeping the previous row's image.
        if (item.getA_pic().size() > 0)
            ImageLoader.loadImage(mIvPic, item.getA_pic().get(0));
        else
            mIvPic.setImageDrawable(null);

        TextView mTvContent = helper.getView(R.id.tv_content);
        mTvContent.setText(item.getA_content());
        TextView mTvTime = helper.getView(R.id.tv_time);
        mTvTime.setText(item.getTimes());


    }
}
