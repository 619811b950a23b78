/*
 * A bottom-sheet dialog that lists video episodes, highlights the one now playing and gives each
 * row a favourite toggle. newInstance stores the episode model and listener in fields, and the
 * convert listener later builds the view from them: it fills the count, binds the list and wires
 * the clicks. Tapping a row only reports its index to the listener. Tapping the favourite button
 * flips the row's flag, calls the view model and reports back. onEpisodeChanged re-reads the
 * model's selected index to move the highlight, so the caller updates that model before calling
 * it.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.guidance.articleAndVideo.video.viewmodel.VideoDetailViewModel;
import com.brirevia.app.widget.jzvideo.VideoEpisodeInfoModel;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.dialog.BaseDialog;
import com.zaldarel.app.common.ui.dialog.CustomDialog;
import com.zaldarel.app.common.ui.dialog.ViewHolder;

/**
 * 视频选集
 */
public class VideoEpisodeDialog extends CustomDialog {
    RecyclerView recyclerView;
    VideoEpisodeInfoModel videoEpisodeInfoModel;
    VideoEpisodeAdapter mAdapter;
    VideoEpisodeDialogListener listener;
    VideoDetailViewModel viewModel;

    /**
     * Runs when the dialog view is built. It reads videoEpisodeInfoModel, which newInstance sets
     * before show(); a dialog the system recreates has no model or listener, so it closes.
     */
    CustomDialog.ViewConvertListener mViewConvertListener = new CustomDialog.ViewConvertListener() {
        @Override
        public void convertView(ViewHolder holder, BaseDialog dialog) {
            if (videoEpisodeInfoModel == null) {
                dialog.dismissAllowingStateLoss();
                return;
            }
            // The header count is the size of the episode list, so three episodes show "3".
            holder.setText(R.id.countText, String.valueOf(videoEpisodeInfoModel.getVideoEpisodeList().size()));
            recyclerView = holder.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(mAdapter);
            // The play index is set before setNewData, so the first bind already highlights the
            // selected row.
            mAdapter.setPlayIndex(videoEpisodeInfoModel.getSelectIndex());
            mAdapter.setNewData(videoEpisodeInfoModel.getVideoEpisodeList());
            // The dialog does not move the highlight itself; the listener must change the model's
            // selected index and then call onEpisodeChanged.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (listener != null)
                    listener.onEpisodeChanged(position);
            });
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                VideoEpisodeInfoModel.VideoEpisodeModel videoEpisodeModel = mAdapter.getItem(position);
                if (R.id.collectLayout == view.getId()) {
                    collect(position, videoEpisodeModel);
                }
            });

            // collect uses this view model, and collect can only run from a row click, which needs
            // this method to have built the list first.
            viewModel = new VideoDetailViewModel();
        }
    };

    /**
     * Flips the favourite flag in the model and redraws the list before calling the view model. A
     * value of 1 becomes 0 and shows "取消收藏"; any other value becomes 1 and shows "收藏成功".
     */
    private void collect(int position, VideoEpisodeInfoModel.VideoEpisodeModel videoEpisodeModel) {
        boolean isCollect = videoEpisodeModel.isCollect != 1;
        videoEpisodeModel.isCollect = isCollect ? 1 : 0;
        mAdapter.notifyDataSetChanged();
        viewModel.collect(isCollect);
        Common.showToast(isCollect ? "收藏成功":"取消收藏");
        if (listener != null) {
            listener.onCollectChanged(position, isCollect);
        }
    }

    public VideoEpisodeDialog() {
        this.setConvertListener(mViewConvertListener);
        this.setShowBottom(true)
                .setOutCancel(true)
                .setCancelable(true);
        // The adapter is created once per dialog instance and is reused each time convertView
        // binds it.
        mAdapter = new VideoEpisodeAdapter();
    }

    public static VideoEpisodeDialog newInstance(VideoEpisodeInfoModel videoEpisodeInfoModel, VideoEpisodeDialogListener listener) {
        VideoEpisodeDialog videoEpisodeDialog = new VideoEpisodeDialog();
        videoEpisodeDialog.listener = listener;
        videoEpisodeDialog.videoEpisodeInfoModel = videoEpisodeInfoModel;
        videoEpisodeDialog.setArguments(new Bundle());
        return videoEpisodeDialog;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_video_episode;
    }

    /**
     * Needs videoEpisodeInfoModel to be set by newInstance. Every row is rebound so that both the
     * old and the new highlighted rows repaint.
     */
    public void onEpisodeChanged() {
        mAdapter.setPlayIndex(videoEpisodeInfoModel.getSelectIndex());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public BaseDialog show(FragmentManager manager) {
        return super.show(manager);
    }

    private static class VideoEpisodeAdapter extends AppQuickAdapter<VideoEpisodeInfoModel.VideoEpisodeModel> {
        /**
         * The adapter position of the highlighted row. It starts at 0 until setPlayIndex is
         * called.
         */
        int playIndex;

        public VideoEpisodeAdapter() {
            super(R.layout.item_video_play_episode);
        }

        @Override
        protected void convert(BaseViewHolder holder, VideoEpisodeInfoModel.VideoEpisodeModel videoEpisodeModel) {
            // The shown number is the position plus one, so position 0 reads "1". The author gets
            // a " - " prefix only when it is non-empty, and collectLayout clicks are routed to the
            // item child click listener.
            holder.setText(R.id.numberText, String.valueOf(holder.getAdapterPosition() + 1))
                    .setText(R.id.nameText, videoEpisodeModel.videoName)
                    .setText(R.id.authorText, StringUtils.isEmpty(videoEpisodeModel.videoAuthor) ? "" : " - " + videoEpisodeModel.videoAuthor)
                    .setImageResource(R.id.collectImage, videoEpisodeModel.isCollect == 1 ? R.drawable.icon_video_collected : R.drawable.icon_video_not_collect)
                    .addOnClickListener(R.id.collectLayout);

            // Both branches set every colour because recycled holders keep the colours of their
            // previous row.
            if (playIndex == holder.getAdapterPosition()) {
                holder.itemView.setBackgroundColor(Color.parseColor("#e6e6e6"));
                holder.setTextColor(R.id.numberText, Color.parseColor("#F5821f"))
                        .setTextColor(R.id.nameText, Color.parseColor("#F5821f"))
                        .setTextColor(R.id.authorText, Color.parseColor("#F5821f"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.setTextColor(R.id.numberText, Color.parseColor("#333333"))
                        .setTextColor(R.id.nameText, Color.parseColor("#333333"))
                        .setTextColor(R.id.authorText, Color.parseColor("#999999"));
            }
        }

        public void setPlayIndex(int playIndex) {
            this.playIndex = playIndex;
        }
    }

    public interface VideoEpisodeDialogListener {
        void onEpisodeChanged(int index);
        void onCollectChanged(int position, boolean isCollect);
    }
}
