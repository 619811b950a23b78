/*
 * Binds one coaching-question row per CoachListBean, showing its time, title, content, subject
 * with author, and replier. A row is styled differently when the question's parent_id matches the
 * current user's id. It also shows an unread dot and registers optionLayout taps so the host's
 * child-click listener receives them.
 */
package com.brirevia.app.ui.guidance.guidance.adapter;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.bean.CoachListBean;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;

public class GuidanceListPageAdapter extends AppQuickAdapter<CoachListBean> {

    public GuidanceListPageAdapter() {
        super(R.layout.item_guidance_list_page);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachListBean model) {

        // Compares the logged-in user's id with the item's parent_id. A match switches both the
        // subject and reply text to the first color instead of the grey one.
        boolean isSelf = AccountHelper.getUserId().equals(model.parent_id);

        helper.setText(R.id.timeText, model.create_time)
                .setText(R.id.titleText, model.coach_title)
                .setText(R.id.contentText, model.coach_content)
                .setText(R.id.subjectText, String.format("%s•%s", model.subject_name, model.nickname))
                .setText(R.id.replayText, String.format("解答: %s", model.reply_nickname))
                .setVisible(R.id.dotView, model.is_read == 0)
                .setTextColor(R.id.subjectText, mContext.getResources().getColor(isSelf ? R.color.color_F5821F : R.color.color_999999))
                .setTextColor(R.id.replayText, mContext.getResources().getColor(isSelf ? R.color.color_F5821F : R.color.color_999999))
                .setGone(R.id.replayText, !StringUtils.isEmpty(model.reply_id))
                .addOnClickListener(R.id.optionLayout);
    }
}
