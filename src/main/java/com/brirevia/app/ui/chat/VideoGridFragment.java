package com.brirevia.app.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's videos in a three-column grid, newest first. A tap ends the hosting activity with
 * RESULT_OK and the video's "path" and "dur" (milliseconds).
 */
public class VideoGridFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        AppQuickAdapter<VideoEntity> adapter = new AppQuickAdapter<VideoEntity>(R.layout.item_video_grid, loadVideos()) {
            @Override
            protected void convert(BaseViewHolder helper, VideoEntity item) {
                ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_img), item.path);
                helper.setText(R.id.tv_duration, formatDuration(item.duration));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            VideoEntity video = adapter.getData().get(position);
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("path", video.path)
                        .putExtra("dur", video.duration));
                activity.finish();
            }
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    private List<VideoEntity> loadVideos() {
        List<VideoEntity> list = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(new VideoEntity(cursor.getString(0), cursor.getLong(1)));
                }
            }
        } catch (RuntimeException e) {
            // No media store (or no permission to read it): the grid stays empty.
        }
        return list;
    }

    /**
     * m:ss, e.g. 75000 ms shows "1:15".
     */
    static String formatDuration(long millis) {
        long seconds = millis / 1000;
        long rest = seconds % 60;
        return (seconds / 60) + ":" + (rest < 10 ? "0" + rest : String.valueOf(rest));
    }

    private static class VideoEntity {
        final String path;
        final long duration;

        VideoEntity(String path, long duration) {
            this.path = path;
            this.duration = duration;
        }
    }
}
