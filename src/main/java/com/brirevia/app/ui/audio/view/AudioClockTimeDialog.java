/*
 * Shows a bottom-sheet list of sleep-timer choices and reports the chosen ClockType to a
 * caller-supplied listener. The constructor builds the adapter, and convertView binds it to the
 * RecyclerView once the dialog's view exists. A row tap maps the row position to a ClockType
 * through the parallel value array, calls the listener, and closes the dialog. The adapter
 * highlights the row whose ClockType equals the one given through setClockType.
 */
package com.brirevia.app.ui.audio.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.audio.enums.ClockType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldarel.app.common.ui.dialog.BaseDialog;
import com.zaldarel.app.common.ui.dialog.CustomDialog;
import com.zaldarel.app.common.ui.dialog.ViewHolder;

import java.util.Arrays;

public class AudioClockTimeDialog extends CustomDialog {

    /**
     * Row labels in display order; entry i is the label for value[i], so the two arrays must keep
     * the same length and order.
     */
    private static final String[] title = new String[]{
            "不开启", "10分钟", "20分钟", "60分钟", "播放当前"
    };

    /**
     * Indexed by row position in both onItemClick and convert, so tapping row 2 yields MINUTE_20.
     */
    private static final ClockType[] value = new ClockType[]{
            ClockType.NONE, ClockType.MINUTE_10, ClockType.MINUTE_20, ClockType.MINUTE_60, ClockType.CURRENT_AUDIO
    };

    RecyclerView recyclerView;
    AudioSpeedAdapter audioAdapter;

    /**
     * Runs when the dialog view is built; it fills the list from title on each run, so rows always
     * match the value array.
     */
    ViewConvertListener mViewConvertListener = new ViewConvertListener() {
        @Override
        public void convertView(ViewHolder holder, BaseDialog dialog) {
            holder.setText(R.id.titleText, "定时关闭");
            recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(audioAdapter);
            audioAdapter.setNewData(Arrays.asList(title));
            holder.setOnClickListener(R.id.closeLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AudioClockTimeDialog.this.dismiss();
                }
            });
            audioAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener is optional; with none set, a tap still closes the dialog.
                    if (listener != null) {
                        listener.onSetClock(value[position]);
                    }
                    // Dismisses after the callback on every tap, whether or not a listener was
                    // set.
                    dismiss();
                }
            });
        }
    };

    ClockTimeListener listener;

    /**
     * The listener is kept in a plain field, not in the arguments Bundle, which is left empty.
     */
    public static AudioClockTimeDialog newInstance(ClockTimeListener listener) {
        AudioClockTimeDialog dialog = new AudioClockTimeDialog();
        dialog.listener = listener;
        dialog.setArguments(new Bundle());
        return dialog;
    }

    /**
     * Only stores the type on the adapter, which reads it when rows are bound, so call it before
     * the dialog is shown; returns this for chaining after newInstance.
     */
    public AudioClockTimeDialog setClockType(ClockType clockType) {
        audioAdapter.setClockType(clockType);
        return this;
    }

    /**
     * The adapter is created here rather than in convertView so setClockType can be called before
     * the view exists.
     */
    public AudioClockTimeDialog() {
        setConvertListener(mViewConvertListener);
        setShowBottom(true);
        setOutCancel(true);
        setCancelable(true);
        audioAdapter = new AudioSpeedAdapter();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_audio_player_common_list;
    }

    @Override
    public BaseDialog show(FragmentManager manager) {
        return super.show(manager);
    }

    private static class AudioSpeedAdapter extends AppQuickAdapter<String> {
        ClockType clockType;
        public AudioSpeedAdapter() {
            super(R.layout.item_audio_dialog_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.titleText, item);
            // Row position indexes value directly, which works because the data is exactly the
            // title array.
            int position = helper.getAdapterPosition();
            int textColor;
            // Compares by reference against the enum constants; a null clockType matches no row,
            // so nothing is highlighted.
            if (clockType == value[position]) {
                helper.itemView.setBackgroundColor(Color.parseColor("#e6e6e6"));
                textColor = Color.parseColor("#f5821f");
            } else {
                helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                textColor = Color.parseColor("#5c5c5c");
            }
            helper.setTextColor(R.id.titleText, textColor);
        }

        public void setClockType(ClockType clockType) {
            this.clockType = clockType;
        }
    }

    /**
     * Receives the single ClockType picked by the user.
     */
    public interface ClockTimeListener {

        void onSetClock(ClockType clockType);
    }
}
