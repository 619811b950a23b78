/*
 * Shows a bottom dialog listing five playback speeds and reports the chosen one through
 * ChangeSpeedListener. The labels in title and the speeds in value are parallel arrays: the
 * adapter shows title, and a tap at position p passes value[p] to the listener and dismisses the
 * dialog. The row whose value equals the speed given to setSelSpeed is highlighted.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldarel.app.common.ui.dialog.BaseDialog;
import com.zaldarel.app.common.ui.dialog.CustomDialog;
import com.zaldarel.app.common.ui.dialog.ViewHolder;

import java.util.Arrays;

public class AudioSpeedDialog extends CustomDialog {

    /**
     * title and value must keep the same length and order, since a row's position indexes both.
     */
    private static final String[] title = {"0.5倍速", "0.75倍速", "正常", "1.25倍速", "1.5倍速"};
    private static final float[] value = {0.5f, 0.75f, 1f, 1.25f, 1.5f};
    RecyclerView recyclerView;
    AudioSpeedAdapter audioAdapter;

    ChangeSpeedListener listener;

    /**
     * Builds the dialog content when its view is created: the list uses the adapter made in the
     * constructor and is filled from title.
     */
    CustomDialog.ViewConvertListener mViewConvertListener = new CustomDialog.ViewConvertListener() {
        @Override
        public void convertView(ViewHolder holder, BaseDialog dialog) {
            holder.setText(R.id.titleText, "倍速播放");
            recyclerView = holder.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(audioAdapter);
            audioAdapter.setNewData(Arrays.asList(title));
            holder.setOnClickListener(R.id.closeLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            audioAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // With no listener a tap only dismisses the dialog.
                    if (listener != null) {
                        listener.onChanged(value[position]);
                    }
                    dismiss();
                }
            });
        }
    };

    public interface ChangeSpeedListener {
        void onChanged(float speed);
    }

    public AudioSpeedDialog() {
        super();
        setConvertListener(mViewConvertListener);
        setShowBottom(true).setOutCancel(true).setCancelable(true);
        audioAdapter = new AudioSpeedAdapter();
    }

    /**
     * The listener is kept only in a field; the arguments bundle carries nothing.
     */
    public static AudioSpeedDialog newInstance(ChangeSpeedListener listener) {
        AudioSpeedDialog dialog = new AudioSpeedDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public BaseDialog show(FragmentManager fragmentManager) {
        return super.show(fragmentManager);
    }

    /**
     * Call before the rows are bound: convert reads the selection at bind time and nothing here
     * refreshes the list. For example, setSelSpeed(1.25f) highlights the fourth row.
     */
    public AudioSpeedDialog setSelSpeed(float speed) {
        this.audioAdapter.setSelSpeed(speed);
        return this;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_audio_player_common_list;
    }

    private static class AudioSpeedAdapter extends AppQuickAdapter<String>{

        float selSpeed;

        public AudioSpeedAdapter() {
            super(R.layout.item_audio_dialog_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.titleText, item);
            // Exact float comparison: only a speed equal to one of value's entries marks a row, so
            // any other speed leaves every row unhighlighted.
            if(selSpeed==value[helper.getAdapterPosition()]){
                helper.itemView.setBackgroundColor(Color.parseColor("#e6e6e6"));
                helper.setTextColor(R.id.titleText,Color.parseColor("#f5821f"));
            }else{
                helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                helper.setTextColor(R.id.titleText,Color.parseColor("#5c5c5c"));
            }
        }

        public void setSelSpeed(float selSpeed) {
            this.selSpeed = selSpeed;
        }
    }
}
