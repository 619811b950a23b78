// Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl.SmoothRefreshLayout): a layout around one
// content view with a footer view after its end. Dragged past the end of the content (sideways when
// the content is a horizontally scrolling RecyclerView, else downwards) far enough to show the
// footer, it calls onLoadingMore; refreshComplete() puts the content back.
package me.dkzwm.widget.srl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SmoothRefreshLayout extends ViewGroup {
    private View mContent;
    private View mFooter;
    private RefreshingListenerAdapter mListener;
    private boolean mDisableLoadMore = true;
    private boolean mDisablePerformLoadMore = false;
    private boolean mKeepRefreshView = false;
    private boolean mDisableWhenAnotherDirectionMove = false;
    private boolean mLoading;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private float mLast;
    private float mOffset;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    public SmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setFooterView(View footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        if (footer.getLayoutParams() == null) {
            footer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        addView(footer);
    }

    public void setDisableLoadMore(boolean disable) {
        mDisableLoadMore = disable;
    }

    public void setDisablePerformLoadMore(boolean disable) {
        mDisablePerformLoadMore = disable;
    }

    /** true: while loading the footer stays in view until refreshComplete. */
    public void setEnableKeepRefreshView(boolean enable) {
        mKeepRefreshView = enable;
    }

    /** true: a drag mostly across the layout's direction is left to the content. */
    public void setDisableWhenAnotherDirectionMove(boolean disable) {
        mDisableWhenAnotherDirectionMove = disable;
    }

    public void setOnRefreshListener(RefreshingListenerAdapter listener) {
        mListener = listener;
    }

    public void refreshComplete() {
        mLoading = false;
        animateTo(0);
    }

    private View content() {
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != mFooter) {
                    mContent = getChildAt(i);
                    break;
                }
            }
        }
        return mContent;
    }

    private boolean isHorizontal() {
        View content = content();
        return content instanceof RecyclerView && ((RecyclerView) content).getLayoutManager() != null
                && ((RecyclerView) content).getLayoutManager().canScrollHorizontally();
    }

    private int footerSize() {
        if (mFooter == null) {
            return 0;
        }
        return isHorizontal() ? mFooter.getMeasuredWidth() : mFooter.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        if (mFooter != null) {
            measureChild(mFooter, widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (mFooter != null) {
            if (isHorizontal()) {
                int right = getMeasuredWidth() - getPaddingRight();
                int y = top + (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - mFooter.getMeasuredHeight()) / 2;
                mFooter.layout(right, y, right + mFooter.getMeasuredWidth(), y + mFooter.getMeasuredHeight());
            } else {
                int bottom = getMeasuredHeight() - getPaddingBottom();
                mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
            }
        }
        applyOffset();
    }

    private void applyOffset() {
        boolean horizontal = isHorizontal();
        for (View v : new View[]{content(), mFooter}) {
            if (v == null) {
                continue;
            }
            v.setTranslationX(horizontal ? mOffset : 0);
            v.setTranslationY(horizontal ? 0 : mOffset);
        }
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        mAnimator.start();
    }

    private boolean canPullAtEnd() {
        View content = content();
        if (mDisableLoadMore || mLoading || mFooter == null || content == null) {
            return false;
        }
        return isHorizontal() ? !content.canScrollHorizontally(1) : !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                boolean horizontal = isHorizontal();
                float along = horizontal ? dx : dy;
                float across = horizontal ? dy : dx;
                if (mDisableWhenAnotherDirectionMove && Math.abs(across) > Math.abs(along)) {
                    return false;
                }
                if (along < -mTouchSlop && canPullAtEnd()) {
                    mDragging = true;
                    mLast = horizontal ? ev.getX() : ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return false;
        }
        boolean horizontal = isHorizontal();
        float position = horizontal ? ev.getX() : ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mOffset = Math.min(0, mOffset + (position - mLast) * 0.5f);
                mLast = position;
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (-mOffset >= footerSize() && footerSize() > 0 && !mDisablePerformLoadMore) {
                    mLoading = true;
                    animateTo(mKeepRefreshView ? -footerSize() : 0);
                    if (mListener != null) {
                        mListener.onLoadingMore();
                    }
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }
}
