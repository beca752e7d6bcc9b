/*
 * Draws the week ring: a full circle track and, over it, an arc whose sweep is progress out of 40,
 * starting at the top and running clockwise. setProgress stores the value and invalidates so that
 * onDraw repaints. setProgressWithAnimation drives that same setter through an ObjectAnimator by
 * the property name "progress", so the getter and setter names must stay matched to that string.
 */
package zentenia.pregnancycalc;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * The week circle: a ring with an arc for the progress, a full ring being week 40.
 */
public class CircularProgressBar extends View {

    private static final float FULL_RING = 40;
    private static final int ANIMATION_MILLISECONDS = 1500;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private float progress;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp turned into pixels, so the ring is equally thick at any screen density.
        float strokeWidth = 8 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(getResources().getColor(R.color.ring));
        // Copies the style and width from the ring paint and changes only the color, so the arc
        // lies exactly on the ring.
        arcPaint.set(ringPaint);
        arcPaint.setColor(getResources().getColor(R.color.progress));
    }

    public float getProgress() {
        return progress;
    }

    /** Also the property that setProgressWithAnimation animates. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /** Moves the arc from where it stands to the given week. */
    public void setProgressWithAnimation(float progress) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress);
        animator.setDuration(ANIMATION_MILLISECONDS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so half of it is inset on each side; without this the
        // outer half of the ring would be clipped at the view's edges.
        float inset = ringPaint.getStrokeWidth() / 2;
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(ringBounds, ringPaint);
        // -90 degrees is twelve o'clock. Progress 10 gives 360 * 10 / 40 = 90 degrees, a quarter
        // ring.
        canvas.drawArc(ringBounds, -90, 360 * progress / FULL_RING, false, arcPaint);
    }
}
