/*
 * Popup that shows the episodes of a series in a five-column grid and reports taps on a different
 * episode. setVideoEpisodeModel loads the list and marks the selected episode, and the adapter
 * highlights the cell whose position equals its playIndex. A tap on the model's current selection
 * does nothing; any other tap moves the highlight, redraws every cell and passes the position to
 * the listener.
 */
package com.brirevia.app.widget.jzvideo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;

public class VideoEpisodePopWindow extends VideoBasePopWindow {
    /**
     * These fields have no initializers because initView assigns episodeAdapter while the base
     * constructor runs.
     */
    VideoEpisodeInfoModel videoEpisodeInfoModel;
    EpisodeAdapter episodeAdapter;
    EpisodeListener listener;

    public VideoEpisodePopWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.jz_layout_episode;
    }

    @Override
    protected void initView(ViewGroup view) {
        RecyclerView viewById = (RecyclerView) view.findViewById(R.id.recyclerView);
        viewById.setLayoutManager(new GridLayoutManager(getContext(), 5));
        episodeAdapter = new EpisodeAdapter();
        viewById.setAdapter(episodeAdapter);
        episodeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Compares with the model's selection, so a model must be set before the first tap.
            if (videoEpisodeInfoModel.getSelectIndex() == position) {
                return;
            }
            episodeAdapter.setPlayIndex(position);
            // Redraws every cell so the old highlight clears and the new one appears.
            episodeAdapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onChanged(position);
            }
        });
    }

    public void setListener(EpisodeListener listener) {
        this.listener = listener;
    }

    public void setVideoEpisodeModel(VideoEpisodeInfoModel videoEpisodeModel) {
        this.videoEpisodeInfoModel = videoEpisodeModel;
        // The adapter already exists once construction finishes, because initView runs in the base
        // constructor.
        if (episodeAdapter != null) {
            // Set before the data so the first bind already highlights the right cell.
            episodeAdapter.setPlayIndex(this.videoEpisodeInfoModel.getSelectIndex());
            episodeAdapter.setNewData(this.videoEpisodeInfoModel.getVideoEpisodeList());
        }
    }

    public interface EpisodeListener {
        void onChanged(int selectIndex);
    }

    public class EpisodeAdapter extends AppQuickAdapter<VideoEpisodeInfoModel.VideoEpisodeModel> {
        /**
         * Until it is set, the first cell is highlighted.
         */
        int playIndex = 0;

        public EpisodeAdapter() {
            super(R.layout.jz_layout_item_episode);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoEpisodeInfoModel.VideoEpisodeModel item) {
            Resources.getSystem().getDisplayMetrics();
            Utils.getApp().getResources().getDisplayMetrics();
            mContext.getResources().getDisplayMetrics();
            // Colors the cell orange when its position equals playIndex and grey otherwise; for
            // example, with playIndex 2 only the third cell is orange.
            helper.setText(R.id.nameText, item.videoShortName)
                    .setBackgroundColor(R.id.nameText, Color.parseColor(this.playIndex == helper.getAdapterPosition() ? "#f5821f" : "#666666"));
        }

        public void setPlayIndex(int playIndex) {
            this.playIndex = playIndex;
        }
    }
}
