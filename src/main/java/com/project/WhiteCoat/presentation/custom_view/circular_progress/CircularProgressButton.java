/*
 * Stores an int progress that setProgress updates and passes to stateManager.saveProgress before
 * redrawing. onDraw draws the normal button and then, for values 1 to 99 only, an arc clockwise
 * from 12 o'clock covering that share of a circle. drawableStateChanged hands the button to
 * stateManager.checkState before the superclass runs. The manager is created in init, after the
 * superclass constructor, so both callbacks allow it to be null.
 */
package com.project.WhiteCoat.presentation.custom_view.circular_progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that doubles as a progress indicator: while the progress is between 1 and 99 a ring
 * filled to that percentage is drawn at its centre. The StateManager puts the progress and the
 * enabled flag back when the drawable state changes.
 */
public class CircularProgressButton extends AppCompatButton {
    private static final int MAX_PROGRESS = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private StateManager stateManager;
    private int progress;

    public CircularProgressButton(Context context) {
        super(context);
        init();
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        // The ring takes the text colour the button has when built; later text colour changes do
        // not reach it.
        ringPaint.setColor(getCurrentTextColor());
        stateManager = new StateManager(this);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // The manager is still null while the superclass constructor runs.
        if (stateManager != null) {
            stateManager.saveProgress(this);
        }
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        // Null while the superclass constructor sets the initial drawable state.
        if (stateManager != null) {
            stateManager.checkState(this);
        }
        super.drawableStateChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 0 and 100 draw no ring, so the plain button shows both at rest and when done.
        if (progress > 0 && progress < MAX_PROGRESS) {
            // Inset by a full stroke so the ring stays inside: a 200×100 button at density 2 has a
            // 6px stroke and radius 50 - 6 = 44.
            float radius = Math.min(getWidth(), getHeight()) / 2f - ringPaint.getStrokeWidth();
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            ringBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            // -90 starts at the top; progress 25 sweeps 360 * 25 / 100 = 90 degrees, to the 3
            // o'clock point, with float maths so no part is lost.
            canvas.drawArc(ringBounds, -90f, 360f * progress / MAX_PROGRESS, false, ringPaint);
        }
    }
}
