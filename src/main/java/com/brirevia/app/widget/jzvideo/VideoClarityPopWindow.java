/*
 * Popup that lists the clarity options of the current video source as text rows and reports the
 * chosen row's index. Callers set the data source, call resetView to rebuild the rows, and then
 * show the window. A tap dismisses the window before it calls the listener.
 */
package com.brirevia.app.widget.jzvideo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jzvd.JZDataSource;

import com.brirevia.app.R;

public class VideoClarityPopWindow extends VideoBasePopWindow {

    /**
     * Has no initializer because initView assigns it while the base constructor runs.
     */
    ViewGroup videoQualityWrapperArea;
    JZDataSource jzDataSource;
    QualityListener listener;

    public VideoClarityPopWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.jz_layout_clarity;
    }

    @Override
    protected void initView(ViewGroup view) {
        videoQualityWrapperArea = (ViewGroup) view.findViewById(R.id.video_quality_wrapper_area);
    }

    public void resetView() {
        // Clearing first keeps repeated calls from adding duplicate rows; setJzDataSource must
        // have been called before this.
        videoQualityWrapperArea.removeAllViews();
        for (int i = 0; i < this.jzDataSource.urlsMap.size(); i++) {
            String key = this.jzDataSource.getKeyFromDataSource(i);
            TextView itemView = (TextView) View.inflate(getContext(), R.layout.jz_layout_clarity_item, null);
            itemView.setText(key);
            // The tag carries the row index to the shared click handler.
            itemView.setTag(i);
            videoQualityWrapperArea.addView(itemView, i);
            // The current source is orange and the others are white; for example, with three
            // sources and currentUrlIndex 1, only the middle row is orange.
            itemView.setTextColor(Color.parseColor(i == this.jzDataSource.currentUrlIndex ? "#f5821f" : "#ffffff"));
            itemView.setOnClickListener(v -> {
                dismiss();
                // Reads the index from the tag, so each row reports its own position.
                int currentIndex = (int) v.getTag();
                if (listener != null) {
                    listener.onChanged(currentIndex);
                }
            });
        }
    }

    public void setJzDataSource(JZDataSource jzDataSource) {
        this.jzDataSource = jzDataSource;
    }

    public void setListener(QualityListener listener) {
        this.listener = listener;
    }

    public interface QualityListener {
        void onChanged(int selectedIndex);
    }
}
