/*
 * Shows a bubble dialog with a text field and a confirm view that passes non-empty input to a
 * listener; the field can be prefilled. The constructor inflates the layout, binds it through
 * ViewHolder and registers the confirm view. onClick then validates the input and dispatches it.
 */
package com.brirevia.app.dialog;

import android.content.Context;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brirevia.app.R;
import com.blankj.utilcode.util.StringUtils;
import com.zaldarel.app.common.ui.Common;
import com.xujiaji.happybubble.BubbleDialog;

public class CustomOperateDialog extends BubbleDialog implements View.OnClickListener{

    private ViewHolder mViewHolder;
    private OnClickCustomButtonListener onClickCustomButtonListener;

    private Context context;

    public CustomOperateDialog(Context context,String content) {
        super(context);
        this.context = context;

        calBar(true);

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_view, null);
        mViewHolder = new ViewHolder(contentView);
        addContentView(contentView);

        mViewHolder.tv_queren.setOnClickListener(this);

        // Null or empty content leaves the field as the layout defines it.
        if (!StringUtils.isEmpty(content)){
            mViewHolder.et_input.setText(content);
        }
    }

    @Override
    public void onClick(View view) {
            // Only the confirm view is registered, so any click here is a confirm; with no
            // listener set, nothing happens.
            if (onClickCustomButtonListener != null) {
                if (!TextUtils.isEmpty(mViewHolder.et_input.getText().toString())) {
                    dismiss();
                    onClickCustomButtonListener.onClick(mViewHolder.et_input.getText().toString());

                    // Copies the submitted text into the hint, so if the field is cleared later
                    // the last value still shows as the hint.
                    mViewHolder.et_input.setHint(new SpannedString(mViewHolder.et_input.getText().toString()));

                } else {
                    Common.showToast("请输入内容");
                }
            }
    }

    public void setClickListener(OnClickCustomButtonListener onClickCustomButtonListener){
        this.onClickCustomButtonListener = onClickCustomButtonListener;
    }

    /**
     * Looks up the views once at construction so that onClick can reuse them.
     */
    private static class ViewHolder {
        public final EditText et_input;
        private final TextView tv_queren;

        public ViewHolder(View v) {
            tv_queren = (TextView) v.findViewById(R.id.tv_queren);
            et_input = (EditText) v.findViewById(R.id.et_input);
        }
    }

    public interface OnClickCustomButtonListener {
        void onClick(String valuse);
    }


    /**
     * Sets the same field as setClickListener, so whichever is called last wins.
     */
    public void setConfirmListener(OnClickCustomButtonListener onClickCustomButtonListener) {
        this.onClickCustomButtonListener = onClickCustomButtonListener;
    }
}
