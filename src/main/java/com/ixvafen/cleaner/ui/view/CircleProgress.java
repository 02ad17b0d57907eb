/*
 * Draws a fixed-width ring and, over it, a round-capped arc whose length shows progress against a
 * maximum. Colors and width are read from the CircleProgress styleable once, in the constructor.
 * setProgress, setMaxProgress and setProgressShader change state and call invalidate so that
 * onDraw repaints. onDraw fits the ring into the square of the smaller side, placed at the
 * top-left corner and inset by half the stroke.
 */
package com.ixvafen.cleaner.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ixvafen.cleaner.R;

/**
 * Ring with a progress arc from 12 o'clock, sweep 360 * progress / max.
 */
public class CircleProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int ringProgressColor;
    private long maxProgress = 100;
    private long progress;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        int ringColor = a.getColor(R.styleable.CircleProgress_ringColor, 0x33FFFFFF);
        ringProgressColor = a.getColor(R.styleable.CircleProgress_ringProgressColor, 0xFF00E5FF);
        // Defaults to 12dp converted to pixels, so 24px on a density-2 screen. Both paints share
        // this width so the arc covers the ring exactly.
        float width = a.getDimension(R.styleable.CircleProgress_ringWidth,
                12 * getResources().getDisplayMetrics().density);
        a.recycle();

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(width);
        ringPaint.setColor(ringColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        // Round caps extend each end of the arc by half the stroke width, so even a small sweep
        // shows as a rounded dot.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ringProgressColor);
    }

    public int getRingProgressColor() {
        return ringProgressColor;
    }

    public void setProgressShader(Shader shader) {
        // The shader replaces the flat ringProgressColor when the arc is painted, but
        // getRingProgressColor still returns the configured color.
        progressPaint.setShader(shader);
        invalidate();
    }

    public void setMaxProgress(long max) {
        // A max of zero or less hides the arc in onDraw instead of dividing by zero.
        maxProgress = max;
        invalidate();
    }

    public void setProgress(long progress) {
        // The value is not clamped. Progress above max sweeps a full circle or more, so the ring
        // just looks complete.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        // The smaller side keeps the ring circular. In a 300x200 view with a 24px stroke, the oval
        // runs from 12,12 to 188,188, anchored at the top-left.
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        if (maxProgress > 0) {
            // The 360f makes the math floating-point, so the long division does not truncate. For
            // example, progress 25 of max 200 gives a 45 degree sweep.
            canvas.drawArc(oval, -90, 360f * progress / maxProgress, false, progressPaint);
        }
    }
}
