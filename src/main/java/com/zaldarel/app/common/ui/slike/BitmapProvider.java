package com.zaldarel.app.common.ui.slike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * Source of the small pictures a like animation throws out.
 */
public class BitmapProvider {

    public interface Provider {
        Bitmap getRandomBitmap();
    }

    /**
     * Builds a Provider over a set of drawable resources, each drawn into a bitmap once on first
     * use. A drawable without its own size (e.g. a shape without size) is drawn at 24dp square.
     */
    public static class Builder {
        private final Context context;
        private int[] drawableArray = new int[0];

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setDrawableArray(int[] drawableArray) {
            this.drawableArray = drawableArray;
            return this;
        }

        public Provider build() {
            final int[] ids = drawableArray.clone();
            final Bitmap[] cache = new Bitmap[ids.length];
            final Random random = new Random();
            return new Provider() {
                @Override
                public Bitmap getRandomBitmap() {
                    // With no drawables set, a blank pixel stands in rather than null.
                    if (ids.length == 0) {
                        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    }
                    int i = random.nextInt(ids.length);
                    if (cache[i] == null) {
                        cache[i] = draw(context.getResources().getDrawable(ids[i]));
                    }
                    return cache[i];
                }
            };
        }

        private Bitmap draw(Drawable drawable) {
            int fallback = (int) (24 * context.getResources().getDisplayMetrics().density);
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback;
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
