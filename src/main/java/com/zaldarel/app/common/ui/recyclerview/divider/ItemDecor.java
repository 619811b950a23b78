package com.zaldarel.app.common.ui.recyclerview.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Ready-made item decorations. The factories sit in a Kotlin-style companion object, so callers
 * write ItemDecor.Companion.gridDefault(...). All sizes are in dp.
 */
public class ItemDecor {

    public static final Companion Companion = new Companion();

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * 10dp between items.
         */
        public SpaceItemDecoration gridDefault(Context context) {
            return gridDefault(context, 10);
        }

        /**
         * spaceDp between neighbouring items; a negative value makes them overlap.
         */
        public SpaceItemDecoration gridDefault(Context context, int spaceDp) {
            return new SpaceItemDecoration(context, spaceDp);
        }

        /**
         * A 1px grey line under every item but the last.
         */
        public RecyclerView.ItemDecoration horizontal1px(Context context) {
            return horizontal1px(context, 0);
        }

        /**
         * As horizontal1px(context), the line starting marginLeftDp from the left edge.
         */
        public RecyclerView.ItemDecoration horizontal1px(Context context, int marginLeftDp) {
            return new LineItemDecoration(dp(context, marginLeftDp));
        }

        public RecyclerView.ItemDecoration staggeredDefaultSpan2(Context context, int spaceDp, int headerCount) {
            return staggeredDefault(context, spaceDp, 2, headerCount);
        }

        public RecyclerView.ItemDecoration staggeredDefaultSpan3(Context context, int spaceDp, int headerCount) {
            return staggeredDefault(context, spaceDp, 3, headerCount);
        }

        /**
         * Even spacing for a vertical grid of spanCount columns: spaceDp between columns and rows
         * and at both outer edges. The first headerCount items (adapter headers) get none.
         */
        public RecyclerView.ItemDecoration staggeredDefault(Context context, int spaceDp, int spanCount, int headerCount) {
            return new StaggeredItemDecoration(dp(context, spaceDp), spanCount, headerCount);
        }
    }

    /**
     * Space between items of a linear or grid list, laid along its scroll direction. The margins
     * are added before the first and after the last line of items; setEndMarginCount says how many
     * items form that last line (by default the grid's span count, 1 for a plain list).
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final Context context;
        private final int space;
        private int leftMargin;
        private int rightMargin;
        private int topMargin;
        private int bottomMargin;
        private int endMarginCount;

        SpaceItemDecoration(Context context, int spaceDp) {
            this.context = context;
            this.space = dp(context, spaceDp);
        }

        public void setLeftMarginDp(int marginDp) {
            leftMargin = dp(context, marginDp);
        }

        public void setRightMarginDp(int marginDp) {
            rightMargin = dp(context, marginDp);
        }

        public void setTopMarginDp(int marginDp) {
            topMargin = dp(context, marginDp);
        }

        public void setBottomMarginDp(int marginDp) {
            bottomMargin = dp(context, marginDp);
        }

        public void setEndMarginCount(int count) {
            endMarginCount = count;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int itemCount = state.getItemCount();
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
            boolean horizontal = manager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
            boolean firstLine = position < spanCount;
            int lastCount = endMarginCount > 0 ? endMarginCount : spanCount;
            boolean lastLine = position >= itemCount - lastCount;
            // The space goes before every item but those of the first line.
            if (horizontal) {
                outRect.left = firstLine ? leftMargin : space;
                outRect.right = lastLine ? rightMargin : 0;
                outRect.top = topMargin;
                outRect.bottom = bottomMargin;
            } else {
                outRect.top = firstLine ? topMargin : space;
                outRect.bottom = lastLine ? bottomMargin : 0;
                outRect.left = leftMargin;
                outRect.right = rightMargin;
            }
        }
    }

    private static class LineItemDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final int marginLeft;

        LineItemDecoration(int marginLeft) {
            this.marginLeft = marginLeft;
            paint.setColor(Color.parseColor("#E5E5E5"));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                outRect.bottom = 1;
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                    continue;
                }
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft() + marginLeft, top, right, top + 1, paint);
            }
        }
    }

    private static class StaggeredItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;
        private final int spanCount;
        private final int headerCount;

        StaggeredItemDecoration(int space, int spanCount, int headerCount) {
            this.space = space;
            this.spanCount = spanCount;
            this.headerCount = headerCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || position < headerCount) {
                return;
            }
            int column;
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            } else {
                column = (position - headerCount) % spanCount;
            }
            // Each column gives up the same total width, so all columns end equally wide: with 3
            // columns and 20 space, left/right are 20/6, 14/13 and 7/20 (rounded down).
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position - headerCount < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        }
    }
}
