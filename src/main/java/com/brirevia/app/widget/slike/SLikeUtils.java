package com.brirevia.app.widget.slike;

import android.content.Context;
import android.view.View;

import com.brirevia.app.R;
import com.zaldarel.app.common.ui.slike.BitmapProvider;
import com.zaldarel.app.common.ui.slike.SuperLikeLayout;

/**
 * The like button's behaviour, reached as SLikeUtils.Companion: a tap on a liked item takes the
 * like back; a tap on an item not yet liked likes it and throws the like pictures out of the
 * tapped view on the overlay.
 */
public class SLikeUtils {

    public static final Companion Companion = new Companion();

    private SLikeUtils() {
    }

    public static final class Companion {

        private Companion() {
        }

        /** The pictures a like throws out. */
        public BitmapProvider.Provider getDefaultBitmapProvider(Context context) {
            return new BitmapProvider.Builder(context)
                    .setDrawableArray(new int[]{R.drawable.slike_heart_red, R.drawable.slike_heart_orange,
                            R.drawable.slike_heart_pink})
                    .build();
        }

        /**
         * Likes or takes back the like of the item behind view, as the callback says it stands.
         * A new like plays the animation from view's centre on superLikeLayout (if there is one).
         */
        public void like(SuperLikeLayout superLikeLayout, View view, LikeCallback callback) {
            if (callback.isLiked()) {
                callback.onDisLike();
                return;
            }
            callback.onLike();
            if (superLikeLayout == null || view == null) {
                return;
            }
            int[] viewLocation = new int[2];
            int[] layoutLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            superLikeLayout.getLocationOnScreen(layoutLocation);
            superLikeLayout.launch(viewLocation[0] - layoutLocation[0] + view.getWidth() / 2,
                    viewLocation[1] - layoutLocation[1] + view.getHeight() / 2);
        }
    }

    public interface LikeCallback {
        /** Whether the item is liked now, before the tap. */
        boolean isLiked();

        void onLike();

        void onDisLike();
    }
}
