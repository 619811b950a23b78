/*
 * Builds an input bar with a text field, an emoji toggle and a send button. The toggle switches
 * between the soft keyboard and an emoji panel. The toggle's selected state is the single record
 * of whether the panel is open; the toggle listener, toggleEmojiMenu, hideInput and showInput all
 * read or reset it. The context must be a FragmentActivity that already holds a fragment with id
 * fragment_emoji, because the constructor casts to it and hands that EmojiFragment the EditText.
 * Send clicks are only forwarded to the OnMenuListener, if one is set.
 */
package com.quaribex;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmojiInpuLayout extends FrameLayout{

    public interface OnMenuListener{
        void onClickSend(View v);
    }

    private FragmentActivity activity;
    private OnMenuListener listener;
    private TextView tvSend;
    private ImageView ivSelect;
    private LinearLayout emojiContainer;
    private LinearLayout mainContainer;
    private EmojiFragment emojiFragment;
    private EditText edit;
    private final InputMethodManager im;
    private Handler handler = new Handler();

    public EmojiInpuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first so that initView can find the child views, and initView must
        // run before initAction since the listeners use those fields.
        LayoutInflater.from(context).inflate(R.layout.emoji_input_layout,this);
        im =(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        initAction();
    }

    private void hideSoftKeyBoard() {
        // Uses the window token of the activity's decor view, so it works no matter which view
        // currently has focus.
        im.hideSoftInputFromWindow(activity.getWindow().peekDecorView().getWindowToken(), 0);
    }

    private void initAction() {
        //显示表情键盘
        ivSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means the emoji panel is open: this branch swaps it for the keyboard.
                // The other branch swaps the keyboard for the panel.
                if(ivSelect.isSelected()){
                    emojiContainer.setVisibility(GONE);
                    edit.requestFocus();
                    im.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
                }else{
                    hideSoftKeyBoard();
                    // The panel is shown 80 ms after the keyboard-hide request rather than at
                    // once.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emojiContainer.setVisibility(VISIBLE);
                        }
                    },80);
                }
                // The state flips after either branch, so the next click takes the opposite path.
                ivSelect.setSelected(!ivSelect.isSelected());
            }
        });
        //发送
        tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickSend(v);
                }
            }
        });
    }

    private void initView() {
        mainContainer = (LinearLayout)findViewById(R.id.ll_emoji_main);
        edit = (EditText)findViewById(R.id.circleEt);
        edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a tap on an already focused field closes the emoji panel. The first tap
                // just moves focus.
                if (edit.hasFocus()) {
                    toggleEmojiMenu(false);
                }
            }
        });
        ivSelect = (ImageView)findViewById(R.id.img_emo);
        ivSelect.setSelected(false);
        tvSend = (TextView)findViewById(R.id.tv_send);
        activity = (FragmentActivity)getContext();
        emojiContainer = (LinearLayout)findViewById(R.id.emoji_container);
        emojiFragment = (EmojiFragment)activity.getSupportFragmentManager().findFragmentById(R.id.fragment_emoji);
        emojiFragment.setEditTextHolder(edit);
    }

    public EditText getEditText(){
        return edit;
    }

    public Editable getText(){
        return edit.getText();
    }

    /**
     * Resets the toggle state directly instead of clicking it, so the keyboard is hidden and not
     * reopened.
     */
    public void hideInput(){
        emojiContainer.setVisibility(GONE);
        ivSelect.setSelected(false);
        setVisibility(GONE);
        hideSoftKeyBoard();
    }

    public boolean isEmojiShowing(){
        return ivSelect.isSelected();
    }

    public void setListener(OnMenuListener listener) {
        this.listener = listener;
    }

    /**
     * 弹出软键盘
     */
    public void showInput(){
        emojiContainer.setVisibility(GONE);
        // The layout is made visible before requesting focus, since a view hidden with GONE cannot
        // take focus.
        setVisibility(VISIBLE);
        ivSelect.setSelected(false);
        edit.requestFocus();
        //弹出软键盘
        im.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
    }

    /**
     *  点击表情键盘
     * @param showEmoji
     */
    public void toggleEmojiMenu(boolean showEmoji) {
        // Clicks the toggle only when its state differs from the one requested, so repeated calls
        // have no effect. Going through performClick reuses the listener's keyboard and panel
        // handling.
        if (showEmoji) {
            edit.requestFocus();
            if (!ivSelect.isSelected()) {
                ivSelect.performClick();
            }
        } else {
            if (ivSelect.isSelected()) {
                ivSelect.performClick();
            }
        }
    }
}
