package com.zaldarel.app.common.ui.slike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Random;

/**
 * Source of the small pictures a like animation throws out.
 */
public class BitmapProvider {

    public interface Provider {
        Bitmap getRandomBitmap();
    }

    /**
     * Builds a Provider over a set of drawable resources, decoded once on first use.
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
                    // A resource that cannot be decoded, e.g. a shape drawable, gives a small
                    // blank bitmap instead of null.
                    int i = random.nextInt(Math.max(1, ids.length));
                    if (ids.length == 0) {
                        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    }
                    if (cache[i] == null) {
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ids[i]);
                        cache[i] = bitmap != null ? bitmap : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    }
                    return cache[i];
                }
            };
        }
    }
}
