/*
 * Builds a burst of particles that fly out from one point. prepare resets the frame, stores the
 * start point and creates elementSize EruptionElement objects, each with a random angle, speed and
 * bitmap. The list is assigned to the elements field inherited from BaseAnimationFrame. Each
 * element's evaluate then places it by projectile motion under constant downward gravity, fades it
 * and spins it. drawInCanvas paints it rotated about its own center.
 */
package com.zaldarel.app.common.ui.slike;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class EruptionAnimationFrame extends BaseAnimationFrame {
    public static final int TYPE = 1;
    private int elementSize;
    /**
     * Base launch speed in pixels per second; each element gets 100% to 150% of it, so 2000 to
     * 3000.
     */
    private int elementSpeed = 2000;


    public EruptionAnimationFrame(int n, long duration) {
        super(duration);
        elementSize = n;
    }

    @Override
    protected List<Element> generatedElements(int startX, int startY, BitmapProvider.Provider provider) {
        List<Element> resultElements = new ArrayList<>(elementSize);
        for (int i = 0; i < elementSize; i++) {
            // Angles step 25 degrees per index plus up to 45 random degrees, e.g. i = 2 gives 50
            // to 95 degrees, mostly upward and to the right.
            double angle = i * 25 + Math.random() * 45;
            double speed = elementSpeed + Math.random() * elementSpeed / 2.0;
            resultElements.add(new EruptionElement(angle, speed, provider.getRandomBitmap()));
        }

        return resultElements;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public void prepare(int startX, int startY, BitmapProvider.Provider bitmapProvider) {
        reset();
        setStartPoint(startX, startY);
        // Every prepare creates fresh elements, so each burst gets new random angles, speeds and
        // bitmaps.
        elements = generatedElements(startX, startY, bitmapProvider);
    }

    public static class EruptionElement implements Element {
        /**
         * Rotation in degrees, set by evaluate and applied in drawInCanvas.
         */
        float rotation;
        private Bitmap bitmap;
        private int x;
        private int y;
        private int alpha;
        private Paint paint;
        private double angle;
        private double speed;
        /**
         * Downward acceleration in pixels per second squared; positive because screen y grows
         * downward.
         */
        private static final float GRAVITY = 1800f;

        public EruptionElement(double angle, double speed, Bitmap bitmap) {
            super();
            this.angle = angle;
            this.speed = speed;
            this.bitmap = bitmap;
            this.paint = new Paint();
        }


        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public Paint getPaint() {
            return paint;
        }

        @Override
        public void drawInCanvas(Canvas canvas) {
            // Moves the bitmap center to the origin, rotates there, then moves it back and on to
            // (x, y), so the spin is about its own center.
            Matrix matrix = new Matrix();
            int centerRelativeX = bitmap.getWidth() / 2;
            int centerRelativeY = bitmap.getHeight() / 2;
            matrix.postTranslate(-centerRelativeX, -centerRelativeY);
            matrix.postRotate(rotation);
            matrix.postTranslate(centerRelativeX + x, centerRelativeY + y);
            canvas.drawBitmap(bitmap, matrix, paint);
        }

        /**
         * =================== 物理运算 ==============================
         * 坐标根据运动公式计算
         */
        @Override
        public void evaluate(int buttonX, int buttonY, final double timeMillis) {
            double timeSec = timeMillis / 1000;
            //透明渐变
            if (timeSec < 0.2) {
                alpha = 255;
            } else {
                // Fades linearly after 0.2 s, e.g. at 0.45 s alpha is 255 * (1 - 0.5) = 127,
                // reaching 0 at 0.7 s.
                alpha = (int) (255 * (1 - (timeSec - 0.2) * 2));
            }
            paint.setAlpha(alpha);

            //x 坐标
            double speedX = speed * Math.cos(angle * Math.PI / 180);
            // Negated because screen y points down, so angles between 0 and 180 degrees launch
            // upward.
            double speedY = -speed * Math.sin(angle * Math.PI / 180);
            // Subtracting half the width centers the bitmap on the computed point.
            x = (int) (buttonX + speedX * timeSec - bitmap.getWidth() / 2);

            // Projectile path: initial velocity plus gravity * t^2 / 2, e.g. speed 2000 at 90
            // degrees after 0.5 s sits 1000 - 225 = 775 pixels above buttonY.
            y = (int) (buttonY + speedY * timeSec + GRAVITY * timeSec * timeSec / 2 - bitmap.getHeight() / 2);

            // Two full turns per second.
            rotation = (float) (720 * timeSec);
        }

        @Override
        public int getX() {
            return x;
        }

        @Override
        public int getY() {
            return y;
        }
    }
}
