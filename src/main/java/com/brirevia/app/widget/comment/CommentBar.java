/*
 * Provides a comment input bar with a text field, an emoji toggle and a send button, and keeps the
 * soft keyboard and an emoji panel from both being open at once. The constructor switches the
 * window to adjust-resize, finds the views and the EmojiFragment hosted in the activity, then
 * calls init() to wire the listeners. The emoji button's selected state records whether the panel
 * is open, and showInput, showKeyBoard, hideInput and the touch handler from
 * hideEmojiWhenTouchView reset it together with the panel and keyboard. Typed text leaves through
 * OnSendClickListener, and each emoji-button click is reported as CLICK_EMOJI through
 * onKeyboaddsChangeListener.
 */
package com.brirevia.app.widget.comment;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.quaribex.EmojiFragment;

import java.util.HashMap;
import java.util.Map;

public class CommentBar extends FrameLayout {


    FrameLayout flEmojiContainer;
    ImageView ivEmoji;
    ContainsEmojiEditText edtContent;
    TextView tvSend;
    EmojiFragment fragmentEmoji;
    ImageView ivShare;

    private final InputMethodManager im;
    private final FragmentActivity activity;
    ImageView ivDianzan;
    /**
     * Held for callers only. The getter returns this same map, so any change made through it is
     * visible to every other holder.
     */
    private Map<String, String> replayParams = new HashMap<>();
    private OnSendClickListener listener;
    private int mHeight;
    private boolean mHasKeybord;
    private onKeyboaddsChangeListener mListener;
    private boolean mHasInit;

    public final static byte KEYBOARD_STATE_INIT = -1;
    public final static byte KEYBOARD_STATE_HIDE = -2;
    public final static byte KEYBOARD_STATE_SHOW = -3;

    //隐藏和显示表情的按钮点击有键盘
    public static final int CLICK_EMOJI = 1;


    /**
     * Created with the constructing thread's looper, so the delayed panel reveal runs on the UI
     * thread.
     */
    Handler handler = new Handler();


    /**
     * 隐藏当前输入法
     */
    private void hideSoftKeyBoard() {
        im.hideSoftInputFromWindow(
                activity.getWindow().peekDecorView().getWindowToken(), 0);
    }


    public CommentBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.comment_bar, this);

        im = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // The context must be a FragmentActivity, or this cast throws; the window and fragment
        // manager below both come from it.
        activity = (FragmentActivity) context;

        // 使用setSoftInputMode设置输入法为adjust_resize，使得弹出键盘后布局能上移
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window
                .getAttributes();
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        window.setAttributes(params);

        // The fragment must already be in the activity's layout under this id, or init() fails on
        // its first line.
        fragmentEmoji = (EmojiFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_emoji);
        edtContent = findViewById(R.id.edt_content);
        ivEmoji = findViewById(R.id.iv_emoji);
        flEmojiContainer = findViewById(R.id.fl_emoji_container);
        tvSend = findViewById(R.id.tv_send);
        // The button sends the raw text untrimmed, while the keyboard's send action trims it
        // first.
        tvSend.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContent(edtContent.getText().toString());
            }
        });
        init();

    }


    private void init() {
        // Hands the field to the fragment so chosen emoji go into edtContent.
        fragmentEmoji.setEditTextHolder(edtContent);
        edtContent.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the field while it already has focus closes the emoji panel.
                // toggleEmojiMenu(false) clicks the emoji button only if the panel is open.
                if (edtContent.hasFocus()) {
                    toggleEmojiMenu(false);
                }
            }
        });


        edtContent
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // Only the send action is handled here. Returning false for any other
                        // action leaves it to the default handling.
                        if (actionId != EditorInfo.IME_ACTION_SEND) {
                            return false;
                        }
                        hideSoftKeyBoard();

                        String s = edtContent.getText().toString().trim();
                        if (listener != null) {
                            listener.onContent(s);
                        }


                        // False is returned even after sending, so the action is not marked as
                        // consumed.
                        return false;
                    }
                });

        //点击表情显示
        ivEmoji.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires on every click, including the programmatic clicks from toggleEmojiMenu. It
                // is sent before the selected state flips.
                if (mListener != null) {
                    mListener.onKeyBoardStateChange(CLICK_EMOJI);
                }
                // Selected means the panel is open. This branch closes the panel and brings the
                // keyboard back to the field.
                if (ivEmoji.isSelected()) {
                    flEmojiContainer.setVisibility(View.GONE);
                    edtContent.requestFocus();
                    im.showSoftInput(edtContent,
                            InputMethodManager.SHOW_FORCED);

                } else {
                    hideSoftKeyBoard();
                    // The panel appears 80 ms after the hide request rather than at once, so it is
                    // not shown while the keyboard is still up.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            flEmojiContainer.setVisibility(View.VISIBLE);
                        }
                    }, 80);
                }
                // Both branches above read the old state, so the flip must come last.
                ivEmoji.setSelected(!ivEmoji.isSelected());
            }
        });
    }

    public ImageView getDianzanView() {
        return ivDianzan;
    }

    public ContainsEmojiEditText getEditText() {
        return edtContent;
    }


    public ImageView getImageView() {
        return ivDianzan;
    }


    public ImageView getIvShare() {
        return ivShare;
    }

    public Map<String, String> getReplayParams() {
        return replayParams;
    }

    /**
     * 点击留言板其他区域要隐藏表情乱点
     */
    public void hideEmojiWhenTouchView(View contentView) {
        contentView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ivEmoji.setSelected(false);
                hideSoftKeyBoard();
                flEmojiContainer.setVisibility(View.GONE);
                // Returning false lets the touch continue to the content view's own handling.
                return false;
            }
        });

    }

    public void hideInput() {
        flEmojiContainer.setVisibility(View.GONE);
        ivEmoji.setSelected(false);
        // Unlike showKeyBoard, this hides the whole bar, and showInput makes it visible again.
        setVisibility(View.GONE);
        hideSoftKeyBoard();

    }

    public void setDianzanSelected(boolean selected) {
        ivDianzan.setSelected(selected);
    }

    public void setOnDianzanListener(OnClickListener onClickListener) {
        ivDianzan.setOnClickListener(onClickListener);
    }

    public void setOnShareClickListener(OnClickListener onShareClickListener) {
        ivShare.setOnClickListener(onShareClickListener);
    }

    public void setOnkbdStateListener(onKeyboaddsChangeListener l) {
        mListener = l;
    }

    public void setReplayParams(Map<String, String> params) {
        // Keeps the caller's map itself, replacing the default one.
        replayParams = params;

    }

    public void setSendListener(OnSendClickListener sendListener) {
        listener = sendListener;
    }

    public void showInput() {
        flEmojiContainer.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
        ivEmoji.setSelected(false);
        edtContent.requestFocus();
        im.showSoftInput(edtContent,
                InputMethodManager.SHOW_FORCED);

    }

    /**
     * 单纯显示键盘的
     */
    public void showKeyBoard() {
        ivEmoji.setSelected(false);
        flEmojiContainer.setVisibility(View.GONE);
        edtContent.requestFocus();
        im.showSoftInput(edtContent,
                InputMethodManager.SHOW_FORCED);
    }

    /**
     * 切换表情包
     *
     * @param isShow
     */
    public void toggleEmojiMenu(boolean isShow) {
        // Focuses the field first, then clicks the emoji button only when the panel is closed, so
        // the click handler takes its opening branch.
        if (isShow) {
            edtContent.requestFocus();
            if (!ivEmoji.isSelected()) {
                ivEmoji.performClick();
            }

        } else {
            if (ivEmoji.isSelected()) {
                ivEmoji.performClick(); // 可以去看具体实现，主要是隐藏表情而已
            }
        }
    }

    public interface OnSendClickListener {

        void onContent(String content);
    }

    public interface onKeyboaddsChangeListener {
        public void onKeyBoardStateChange(int state);
    }

}
