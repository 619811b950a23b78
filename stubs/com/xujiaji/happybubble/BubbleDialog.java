// Stand-in for HappyBubble (com.xujiaji.happybubble, not served): a dialog showing its content in
// a BubbleLayout next to the clicked view, above or below it, with the arrow pointing at it.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {

    /** Where the bubble goes, relative to the clicked view. */
    public enum Position {
        TOP,
        BOTTOM
    }

    private View contentView;
    private View clickedView;
    private BubbleLayout bubbleLayout;
    private Position position = Position.BOTTOM;
    private int relativeOffset;
    private boolean calBar;
    private int layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int margin;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    public BubbleDialog addContentView(View view) {
        contentView = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    /** Added to the gap between the clicked view and the bubble; negative brings it closer. */
    public BubbleDialog setRelativeOffset(int offset) {
        relativeOffset = offset;
        return this;
    }

    /** Whether the status bar's height is taken off the clicked view's screen position. */
    public BubbleDialog calBar(boolean calBar) {
        this.calBar = calBar;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
        return this;
    }

    /** The bubble moves up with the soft keyboard rather than being covered by it. */
    public BubbleDialog softShowUp() {
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        return this;
    }

    /** Size of the bubble in px (or WRAP_CONTENT), and its least distance from the screen's sides. */
    public BubbleDialog setLayout(int width, int height, int margin) {
        layoutWidth = width;
        layoutHeight = height;
        this.margin = margin;
        return this;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) {
            bubbleLayout = new BubbleLayout(getContext());
        }
        if (contentView != null && contentView.getParent() != bubbleLayout) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            bubbleLayout.removeAllViews();
            bubbleLayout.addView(contentView);
        }
        bubbleLayout.setLook(position == Position.TOP ? BubbleLayout.Look.BOTTOM : BubbleLayout.Look.TOP);
        if (bubbleLayout.getParent() == null) {
            setContentView(bubbleLayout);
        }

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.width = layoutWidth;
            params.height = layoutHeight;
            if (clickedView != null) {
                placeNextToClickedView(params);
            }
            window.setAttributes(params);
        }
        super.show();
    }

    private void placeNextToClickedView(WindowManager.LayoutParams params) {
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        bubbleLayout.measure(spec(layoutWidth, screenWidth - 2 * margin), spec(layoutHeight, screenHeight));
        int bubbleWidth = bubbleLayout.getMeasuredWidth();
        int bubbleHeight = bubbleLayout.getMeasuredHeight();

        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        if (calBar) {
            location[1] -= Util.getStatusBarHeight(getContext());
        }
        int centerX = location[0] + clickedView.getWidth() / 2;
        int x = Math.max(margin, Math.min(centerX - bubbleWidth / 2, screenWidth - margin - bubbleWidth));
        int y = position == Position.TOP
                ? location[1] - bubbleHeight - relativeOffset
                : location[1] + clickedView.getHeight() + relativeOffset;
        params.x = x;
        params.y = Math.max(0, y);
        bubbleLayout.setLookPosition(centerX - x);
    }

    private static int spec(int size, int available) {
        return size >= 0
                ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST);
    }
}
