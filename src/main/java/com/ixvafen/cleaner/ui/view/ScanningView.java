/*
 * Draws a radar-style disc: a translucent filled circle, three white rings of radius 63, 128 and
 * 175 px and two crosshair lines, all centred at viewSize / 2, then a sweep-gradient circle drawn
 * through rotationMatrix, so the transform that matrix holds turns only the sweep. The view always
 * measures itself as a viewSize square. setViewSize changes that size and rebuilds the paints so
 * the gradient centre moves with it.
 */
package com.ixvafen.cleaner.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScanningView extends FrameLayout {

    public Paint strokePaint;
    public Paint sweepPaint;
    public Shader sweepShader;
    public Paint centerPaint;
    public Paint fillPaint;

    /**
     * Side length in pixels of the square view; the default 400 puts the centre at 200, so the 175
     * px outer ring leaves a 25 px margin.
     */
    public int viewSize = 400;
    /**
     * Concatenated onto the canvas after the fixed rings and lines are drawn, so it moves the
     * sweep circle but not the grid.
     */
    public Matrix rotationMatrix;

    public ScanningView(Context context, AttributeSet attr) {
        super(context, attr);
        initPaints();
    }

    /**
     * Builds new Paint and Shader objects on every call and replaces the fields, so the sweep
     * gradient picks up the current viewSize.
     */
    public final void initPaints() {
        setBackgroundColor(Color.TRANSPARENT);

        strokePaint = new Paint();
        strokePaint.setStrokeWidth(5);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);

        fillPaint = new Paint();
        fillPaint.setStrokeWidth(5);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0x99FF1A00);

        sweepPaint = new Paint();
        sweepPaint.setColor(0x9DFF1A00);
        sweepPaint.setAntiAlias(true);
        // The gradient centre is taken from viewSize here; setViewSize runs this again.
        sweepShader = new SweepGradient(viewSize / 2, viewSize / 2, Color.TRANSPARENT,
                Color.GREEN);
        sweepPaint.setShader(sweepShader);

        centerPaint = new Paint();
        centerPaint.setColor(Color.WHITE);
        centerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The fill goes down first so the rings and crosshair are stroked on top of it.
        canvas.drawCircle(viewSize / 2, viewSize / 2, 175, fillPaint);
        canvas.drawCircle(viewSize / 2, viewSize / 2, 128, strokePaint);
        canvas.drawCircle(viewSize / 2, viewSize / 2, 63, strokePaint);
        canvas.drawCircle(viewSize / 2, viewSize / 2, 175, strokePaint);
        canvas.drawLine(viewSize / 2, 0, viewSize / 2, viewSize, strokePaint);
        canvas.drawLine(0, viewSize / 2, viewSize, viewSize / 2, strokePaint);

        // The canvas is not saved and restored, so anything super.onDraw draws after this line
        // also uses the concatenated matrix.
        canvas.concat(rotationMatrix);
        canvas.drawCircle(viewSize / 2, viewSize / 2, 175, sweepPaint);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored; the parent always gets a viewSize by viewSize answer.
        setMeasuredDimension(viewSize, viewSize);
    }

    /**
     * Only validates the argument: any value other than 1 or -1 throws.
     */
    public void setDirection(@RADAR_DIRECTION int direction) {
        if (direction != SCAN_DOWN && direction != SCAN_UP) {
            throw new IllegalArgumentException("Use @RADAR_DIRECTION constants only!");
        }
    }

    public void setViewSize(int viewSize) {
        this.viewSize = viewSize;
        // requestLayout leads to another measure pass, which onMeasure answers with this same
        // size.
        setMeasuredDimension(viewSize, viewSize);
        initPaints();
        requestLayout();
    }

    private static final int SCAN_UP = 1;
    private static final int SCAN_DOWN = -1;

    public @interface RADAR_DIRECTION {
    }
}
