// Stand-in for BlurView 1.x (eightbitlab.com.blurview, not served): a FrameLayout whose background
// is the blurred picture of what the root view shows behind it (the root drawn without this view,
// over the frame clear drawable, at 1/8 size, then blurred). With auto update off the picture is
// made once and again after each setupWith; on, at every draw.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private static final float SCALE = 1f / 8f;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect destination = new Rect();
    private ViewGroup rootView;
    private Drawable frameClearDrawable;
    private RenderScriptBlur blurAlgorithm;
    private float blurRadius = 16f;
    private boolean blurAutoUpdate = true;
    private Bitmap blurred;
    /** True while the root is drawn for the picture, which must leave this view out. */
    private boolean capturing;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        blurred = null;
        invalidate();
        return this;
    }

    /** Drawn first, under the root, e.g. the window's background. */
    public BlurView setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        return this;
    }

    public BlurView setBlurAlgorithm(RenderScriptBlur algorithm) {
        blurAlgorithm = algorithm;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean enabled) {
        blurAutoUpdate = enabled;
        return this;
    }

    /** The position against the root is measured again at each update here, so this changes nothing. */
    public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        if (rootView != null && getWidth() > 0 && getHeight() > 0 && (blurred == null || blurAutoUpdate)) {
            updateBlur();
        }
        if (blurred != null) {
            destination.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, destination, paint);
        }
        super.draw(canvas);
    }

    private void updateBlur() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (getWidth() * SCALE)),
                Math.max(1, (int) (getHeight() * SCALE)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] rootLocation = new int[2];
        int[] location = new int[2];
        rootView.getLocationInWindow(rootLocation);
        getLocationInWindow(location);
        canvas.scale(SCALE, SCALE);
        canvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        if (frameClearDrawable != null) {
            // The drawable may be the window's own background, so its bounds are put back.
            Rect bounds = frameClearDrawable.copyBounds();
            frameClearDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
            frameClearDrawable.draw(canvas);
            frameClearDrawable.setBounds(bounds);
        }
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        blurred = blurAlgorithm != null ? blurAlgorithm.blur(bitmap, blurRadius * SCALE) : bitmap;
    }
}
