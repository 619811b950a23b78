/*
 * Binds one entry of the user's notification list, which is either a like or a comment on one of
 * their posts. Each row shows the sender's avatar, name and relative time, the message body, and a
 * preview of the post (first image and text). Taps on the reply area and the avatar are registered
 * as child clicks, so the screen using the adapter handles them.
 */
package com.brirevia.app.ui.childcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.childcircle.bean.MessageListBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlavex.utils.DateUtil;
import com.renlavex.widget.RoundImageView;
import com.syralio.oceans.uits.ImageLoader;

public class ChildMessageAdapter  extends AppQuickAdapter<MessageListBean> {
    public ChildMessageAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageListBean bean) {
        // These ids are reported through the base adapter's child click listener rather than
        // handled here.
        holder.addOnClickListener(R.id.replay);
        holder.addOnClickListener(R.id.iv_head);
        RoundImageView iv_head=holder.getView(R.id.iv_head);
        ImageLoader.loadImage(iv_head,bean.getImage(),R.drawable.morentouxiang);
        TextView tv_name=holder.getView(R.id.tv_name);
        tv_name.setText(bean.getUname());
        TextView tv_time=holder.getView(R.id.tv_time);
        // create_time is in seconds, so it is scaled to milliseconds. The 1000L literal makes the
        // product a long, so 1,600,000,000 becomes 1,600,000,000,000 without int overflow.
        tv_time.setText(DateUtil.getTimeStr(bean.getCreate_time()*1000L));
        TextView tv_replay_content=holder.getView(R.id.tv_replay_content);
        ImageView iv_dianzan=holder.getView(R.id.iv_dianzan);
        // Type 2 is a like: it shows fixed text and the like icon. Every other type shows the
        // comment's emoji text.
        if (bean.getType()==2){
            tv_replay_content.setText("给你点赞");
            iv_dianzan.setVisibility(View.VISIBLE);
        }else {
            iv_dianzan.setVisibility(View.GONE);
            // The text is cleared before appending, so a recycled row never keeps the previous
            // entry's message.
            tv_replay_content.setText("");
            if (bean.getEmojiText()!=null){
                tv_replay_content.append(bean.getEmojiText());
            }
        }
        ImageView iv_img=holder.getView(R.id.iv_img);
        // Falls back to the camera placeholder when the post has no images.
        if (bean.getMoments().getImgs()!=null&&bean.getMoments().getImgs().size()>0){
            ImageLoader.loadImage(iv_img,bean.getMoments().getImgs().get(0),R.drawable.em_actionbar_camera_icon);
        }else {
            ImageLoader.loadImage(iv_img,R.drawable.em_actionbar_camera_icon);
        }
        TextView tv_content=holder.getView(R.id.tv_content);
        tv_content.setText(bean.getMoments().getTexts());
    }

}
