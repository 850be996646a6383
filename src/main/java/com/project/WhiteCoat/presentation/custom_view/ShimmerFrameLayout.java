/*
 * Draws children normally until the first startShimmerAnimation. After that, every frame draws the
 * children into an offscreen layer, then paints a white gradient band over that layer with
 * SRC_ATOP, so only the children's pixels brighten. An animator moves progress from 0 to 1 and
 * invalidates on each update, and dispatchDraw turns progress into the band's position. Duration
 * and repeat mode are read only when the animation starts.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose children shine: once startShimmerAnimation is called a light band sweeps across them
 * from left to right, taking the set duration per sweep and repeating in the set repeat mode.
 */
public class ShimmerFrameLayout extends FrameLayout {
    /**
     * Milliseconds per sweep.
     */
    private static final int DEFAULT_DURATION = 1000;

    private final Paint shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int duration = DEFAULT_DURATION;
    private int repeatMode = ValueAnimator.RESTART;
    /**
     * Position of the band across the view, from 0 (just off the left edge) to 1 (off the right
     * edge); negative until the animation starts.
     */
    private float progress = -1f;

    public ShimmerFrameLayout(Context context) {
        super(context);
        init();
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The band only lightens pixels the children drew, so empty areas stay transparent.
        shinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    public void setDuration(int duration) {
        // Takes effect at the next startShimmerAnimation; a running animator keeps its old
        // duration.
        this.duration = duration;
    }

    /**
     * Takes ValueAnimator.RESTART or ValueAnimator.REVERSE.
     */
    public void setRepeatMode(int repeatMode) {
        // Like the duration, this is applied only when the animation next starts.
        this.repeatMode = repeatMode;
    }

    public void startShimmerAnimation() {
        // Cancelling the old animator leaves one source updating progress.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // With REVERSE the band runs back from right to left on every second pass.
        animator.setRepeatMode(repeatMode);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Before the first start, and while the view has no width, children are drawn directly
        // with no layer or band.
        if (progress < 0 || getWidth() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The layer holds only the children's pixels, which SRC_ATOP needs; without it the band
        // would blend with whatever was drawn beneath this view.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        float bandWidth = getWidth() / 2f;
        // The band is half the view wide and travels width plus band width. With width 400 the
        // band is 200, and its left edge is at -200 at progress 0, 100 at 0.5 and 400 at 1, so it
        // enters and leaves fully off screen.
        float left = -bandWidth + progress * (getWidth() + bandWidth);
        // Transparent at both ends and half-opaque white in the middle, so the light fades in and
        // out across the band; CLAMP keeps everything outside the band transparent.
        shinePaint.setShader(new LinearGradient(left, 0, left + bandWidth, 0,
                new int[]{Color.TRANSPARENT, Color.argb(128, 255, 255, 255), Color.TRANSPARENT},
                null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), shinePaint);
        // Restoring composites the lightened layer back onto the canvas.
        canvas.restoreToCount(saveCount);
    }
}
