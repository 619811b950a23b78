/*
 * Renders the feed, where each post's type picks one of three layouts. Each bind first fills the
 * media for that type, either a three-column image grid or a video poster. It then fills the parts
 * every layout shares: author, time, text, place, like and comment counts, liker names and a
 * nested comment list. Like, comment, avatar and comment-reply taps are sent to the listener set
 * through setMakeClickListener, and they do nothing while it is null. Image taps open a
 * full-screen viewer, and video taps open a separate player screen.
 */
package com.brirevia.app.ui.childcircle.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.childcircle.PlayVideoActivity;
import com.brirevia.app.ui.childcircle.bean.DynamicBean;
import com.brirevia.app.ui.laf.ShowImageActivity;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlavex.widget.RoundImageView;
import com.syralio.oceans.uits.CommonUtils;
import com.syralio.oceans.uits.ImageLoader;
import com.zaldarel.app.common.ui.Common;

import java.util.ArrayList;
import java.util.List;

public class DynamicMultipleItemAdapter extends BaseMultiItemQuickAdapter<DynamicMultipleItem, BaseViewHolder> {
    public DynamicMultipleItemAdapter(List<DynamicMultipleItem> data) {
        super(data);
        // Each constant maps to its own layout file, so the view ids that convert looks up must
        // exist in the layout for that type.
        addItemType(DynamicMultipleItem.TEXT, R.layout.item_text);
        addItemType(DynamicMultipleItem.IMAGE_TEXT, R.layout.item_image_text);
        addItemType(DynamicMultipleItem.VIDEO_TEXT, R.layout.item_video_text);
    }
    /**
     * A new layout manager and comment adapter are attached on every bind, replacing whatever a
     * recycled row held.
     */
    private void setDiscussAdapter(Context context, RecyclerView recyclerView, List<DynamicBean.RepliesBean> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DiscussAdapter discussAdapter= new DiscussAdapter(R.layout.item_dicuss_layout);
        recyclerView.setAdapter(discussAdapter);
        discussAdapter.replaceData(list);
    }
    /**
     * This is an inner, non-static class, so comment rows can reach the outer adapter's listener.
     */
    public class DiscussAdapter extends AppQuickAdapter<DynamicBean.RepliesBean> {
        public DiscussAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(BaseViewHolder holder, DynamicBean.RepliesBean bean) {
            TextView tv_username=holder.getView(R.id.tv_username);
            TextView tv_replay=holder.getView(R.id.tv_replay);
            TextView tv_replay_username=holder.getView(R.id.tv_replay_username);
            TextView tv_content=holder.getView(R.id.tv_content);
            // Long comments are capped at three lines and end with an ellipsis.
            tv_content.setMaxLines(3);
            tv_content.setEllipsize(TextUtils.TruncateAt.END);
            // Status 0 shows only the commenter's name. Any other status also shows the replying
            // user and the target user from to_user.
            if (bean.getStatus()==0){
                tv_username.setVisibility(View.GONE);
                tv_replay.setVisibility(View.GONE);
                tv_replay_username.setText(bean.getUser_name());
                tv_content.setText("");
                if (bean.getEmojiText()!=null){
                    tv_content.append(bean.getEmojiText());
                }
            }else {
                tv_username.setVisibility(View.VISIBLE);
                tv_replay.setVisibility(View.VISIBLE);
                tv_username.setText(bean.getUser_name());
                tv_replay_username.setText(bean.getTo_user());
                tv_content.setText("");
                if (bean.getEmojiText()!=null){
                    tv_content.append(bean.getEmojiText());
                }
            }

            // Tapping a comment calls replay with type 0, the commenter's uid, the post id and the
            // commenter's name, so the screen can open a reply to that person.
            holder.getView(R.id.ll_comment_replay).setOnClickListener(v -> {
                if (mMakeClickListener!=null){
                    mMakeClickListener.replay(0,bean.getUid(),bean.getMoments_id(),bean.getUser_name());
                }
            });
        }
    }
    private void setImgAdapter(Context context, RecyclerView recyclerView, List<String> list) {
        // Images are laid out three per row. For example, five images take two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        ImageAdpter imageAdpter = new ImageAdpter(R.layout.item_child_img);
        recyclerView.setAdapter(imageAdpter);
        imageAdpter.setNewData(list);
    }

    public class ImageAdpter extends AppQuickAdapter<String> {
        public ImageAdpter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            ImageView iv_img = holder.getView(R.id.iv_img);
            ImageLoader.loadImage(iv_img, s, R.drawable.sample_footer_loading);
            holder.getView(R.id.iv_img).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ShowImageActivity.class);
                ArrayList<String> imageList = new ArrayList<>();
                // The whole image list is copied into an ArrayList so it can travel as an Intent
                // extra. The viewer opens at the tapped index, so tapping the third image sends
                // pageindex 2.
                imageList.addAll(getData());
                intent.putExtra("IMAGES", imageList);
                intent.putExtra("pageindex", holder.getAdapterPosition());
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * The video is not played inline. The back button is hidden, and the poster and start button
     * both launch PlayVideoActivity with the video and cover URLs.
     */
    private void setVideo(String backgroundpic, JzvdStd jzvdstd, String v_url) {
        jzvdstd.backButton.setVisibility(View.GONE);
        // The cover is loaded only when a URL is present. Otherwise the player keeps whatever
        // poster it already had.
        if (!StringUtils.isEmpty(backgroundpic)) {
            ImageView imageView = jzvdstd.posterImageView;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImage(imageView, backgroundpic);
        }
        jzvdstd.posterImageView.setOnClickListener(view -> {
            mContext.startActivity(new Intent(mContext, PlayVideoActivity.class)
                    .putExtra("video_url", v_url).putExtra("pic_url", backgroundpic));
        });
        jzvdstd.startButton.setOnClickListener(view -> {
            mContext.startActivity(new Intent(mContext, PlayVideoActivity.class)
                    .putExtra("video_url", v_url).putExtra("pic_url", backgroundpic));
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicMultipleItem item) {
        // Type-specific media is filled first. TEXT rows have no media to bind.
        switch (holder.getItemViewType()) {
            case DynamicMultipleItem.TEXT:
                break;
            case DynamicMultipleItem.IMAGE_TEXT:
                // With no images the grid is left untouched, so only non-empty lists replace the
                // nested adapter.
                if (item.getDynamicBean().getImg() != null && item.getDynamicBean().getImg().size() > 0) {
                    setImgAdapter(holder.itemView.getContext(), holder.getView(R.id.recycle_view_img), item.getDynamicBean().getImg());
                }
                break;
            case DynamicMultipleItem.VIDEO_TEXT:
                if (!CommonUtils.isStringNull(item.getDynamicBean().getVideo())) {
                    setVideo(item.getDynamicBean().getV_pic(), holder.getView(R.id.jzvd_std), item.getDynamicBean().getVideo());
                }
                break;
            default:
                break;
        }
        RoundImageView iv_head = holder.getView(R.id.iv_head);
        ImageLoader.loadImage(iv_head, item.getDynamicBean().getAvatar(), R.drawable.morentouxiang);
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(item.getDynamicBean().getName());
        TextView tv_time = holder.getView(R.id.tv_time);
        // The timestamp string is shown as it comes, without reformatting.
        tv_time.setText(item.getDynamicBean().getCreate_time());
        TextView tv_content = holder.getView(R.id.tv_content);
        // The text is cleared before appending the emoji text, so a recycled row does not keep the
        // previous post's text.
        tv_content.setText("");
        if (item.getDynamicBean().getEmojiText() != null) {
            tv_content.append(item.getDynamicBean().getEmojiText());
        }
        TextView tv_address = holder.getView(R.id.tv_address);
        tv_address.setText(item.getDynamicBean().getAddress());
        ImageView iv_dianzan = holder.getView(R.id.iv_dianzan);
        if (item.getDynamicBean().getIs_click_like() == 0) {
            iv_dianzan.setSelected(false);
        } else {
            iv_dianzan.setSelected(true);
        }
        TextView tv_dianzan_num = holder.getView(R.id.tv_dianzan_num);
        tv_dianzan_num.setText(item.getDynamicBean().getClick() + "");

        holder.getView(R.id.iv_pinglun);
        TextView tv_pinglun_num = holder.getView(R.id.tv_pinglun_num);
        tv_pinglun_num.setText(item.getDynamicBean().getReplies() + "");

        TextView tv_like_name = holder.getView(R.id.tv_like_name);
        LinearLayout ll_dianzan_info = holder.getView(R.id.ll_dianzan_info);
        // The liker names row appears only when CommonUtils.isStringNull does not flag click_list.
        // Otherwise the row is hidden.
        if (!CommonUtils.isStringNull(item.getDynamicBean().getClick_list())) {
            ll_dianzan_info.setVisibility(View.VISIBLE);
            tv_like_name.setText(item.getDynamicBean().getClick_list());
        } else {
            ll_dianzan_info.setVisibility(View.GONE);
        }
        RecyclerView recycle_view_pinglun = holder.getView(R.id.recycle_view_pinglun);
        LinearLayout ll_comment=holder.getView(R.id.ll_comment);
        // The comment block is hidden for a null or empty reply list. Its nested list is rebuilt
        // only when there are replies.
        if (item.getDynamicBean().getRepliesList() != null && item.getDynamicBean().getRepliesList().size() > 0) {
            ll_comment.setVisibility(View.VISIBLE);
            setDiscussAdapter(holder.itemView.getContext(), recycle_view_pinglun, item.getDynamicBean().getRepliesList());
        }else {
            ll_comment.setVisibility(View.GONE);
        }

        holder.getView(R.id.ll_like).setOnClickListener(v -> {
            if (mMakeClickListener != null) {
                // An already-liked post shows a toast and sends no callback. Otherwise like
                // receives type 1, the row position and the post id.
                if (item.getDynamicBean().getIs_click_like() == 1) {
                    Common.showToast("您已经点赞过此动态了！");
                } else {
                    // The position is read when the tap happens, so it reflects any insertions or
                    // removals made after binding.
                    mMakeClickListener.like(1, holder.getAdapterPosition(), item.getDynamicBean().getId());
                }
            }
        });
        holder.getView(R.id.ll_comment_num).setOnClickListener(v -> {
            if (mMakeClickListener != null) {
                // The first argument receives the row position, and the author id is turned into a
                // string.
                mMakeClickListener.comment(holder.getAdapterPosition(), item.getDynamicBean().getU_id() + "", item.getDynamicBean().getId());
            }
        });
        holder.getView(R.id.iv_head).setOnClickListener(v -> {
            if (mMakeClickListener != null) {
                // The avatar tap reports the row position and the author's numeric id.
                mMakeClickListener.clickHead(holder.getAdapterPosition(), item.getDynamicBean().getU_id());
            }
        });
    }

    /**
     * This is shared by the feed rows and every nested comment adapter. It stays null until
     * setMakeClickListener is called.
     */
    private OnItemMakeClickListener mMakeClickListener;

    public interface OnItemMakeClickListener {
        void like(int type, int position, int momentid);

        void comment(int type, String uid, int momentid);

        void replay(int type, String uid, int momentid, String name);

        void clickHead(int type, int uid);
    }

    public void setMakeClickListener(OnItemMakeClickListener mMakeClickListener) {
        this.mMakeClickListener = mMakeClickListener;
    }

}
