/*
 * Draws a fixed-length arc whose start angle an animator moves from 0 to 360 once per second. Each
 * animator update stores the angle and invalidates the view, and onDraw paints the arc at that
 * angle inside the padded area. Until start is called the arc sits still at angle 0. Detaching
 * cancels the animator.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.project.WhiteCoat.R;

/**
 * Waiting indicator: an arc in the primary colour that turns round the view's centre once start is
 * called, until the view leaves the window.
 */
public class CircleLoading extends View {
    /**
     * Milliseconds for one full turn.
     */
    private static final int TURN_DURATION = 1000;
    /**
     * Arc length in degrees; the missing 90 degrees form the gap that makes the turning visible.
     */
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float startAngle = 0f;

    public CircleLoading(Context context) {
        super(context);
        init();
    }

    public CircleLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 4dp stroke; on a density 3 screen this is 12px.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.primary_color));
    }

    public void start() {
        // Cancelling first means a repeated start leaves a single animator driving startAngle.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(TURN_DURATION);
        // Linear so the arc turns at a steady speed, and the repeat from 360 back to 0 shows no
        // jump because both are the same angle.
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // An endless animator would otherwise keep the view alive after its screen is gone.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is drawn centred on the bounds, so they are inset by half its width.
        float inset = paint.getStrokeWidth() / 2;
        // e.g. a 120px view with no padding and a 12px stroke draws on the square from 6 to 114.
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // Angles run clockwise from the 3 o'clock direction; false leaves out the lines to the
        // centre.
        canvas.drawArc(bounds, startAngle, SWEEP_ANGLE, false, paint);
    }
}
