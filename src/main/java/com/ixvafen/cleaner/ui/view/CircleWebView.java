/*
 * Renders the web page into an offscreen bitmap the size of the view, cuts the four corners out of
 * it, and then draws the bitmap onto the real canvas, giving corners rounded by radius pixels.
 * onMeasure records the size, draw reads the scroll offset, and the four corner methods use both
 * together with radius, so they only give correct paths inside draw after a measure. Each corner
 * path covers the small region between the view's square corner and a quarter circle. Filling that
 * region with the DST_OUT paint from initPaints leaves those pixels transparent.
 */
package com.ixvafen.cleaner.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 圆角webview：用 DST_OUT 擦除四个角
 */
public class CircleWebView extends WebView {

    /**
     * Corner radius in pixels, read on every draw, so a new value takes effect on the next redraw.
     */
    public float radius = 30;
    public Paint circlePaint;
    public Paint bitmapPaint;
    public int measuredWidth;
    public int measuredHeight;
    /**
     * Copied from the view in draw before the corner paths are built, so the cuts follow the
     * visible area rather than the page origin.
     */
    public int scrollX;
    public int scrollY;

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * The paints are built once here and reused on every draw.
     */
    public CircleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints(context);
    }

    /**
     * Mirrors the top-left cut: the arc starts at 90° (the bottom of the oval) and sweeps to 180°
     * (the left side), against the edge at scrollY + measuredHeight.
     */
    public final void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(scrollX, scrollY+measuredHeight - radius);
        path.lineTo(scrollX, scrollY+measuredHeight);
        path.lineTo(scrollX + radius, scrollY+measuredHeight);
        RectF rectF = new RectF(scrollX, scrollY+measuredHeight - radius * 2, scrollX + radius * 2, scrollY+measuredHeight);
        path.arcTo(rectF, 90, 90);
        path.close();
        canvas.drawPath(path, circlePaint);
    }

    /**
     * With radius 30 and no scroll, the path runs (0,30) to (0,0) to (30,0), then the arc of the
     * oval (0,0,60,60) sweeps from its top point through 180° back to (0,30), enclosing only the
     * sliver outside the curve.
     */
    public final void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(scrollX, scrollY + radius);
        path.lineTo(scrollX, scrollY);
        path.lineTo(scrollX + radius, scrollY);
        RectF rectF = new RectF(scrollX, scrollY, scrollX + radius * 2, scrollY + radius * 2);
        path.arcTo(rectF, -90, -90);
        path.close();
        canvas.drawPath(path, circlePaint);
    }

    /**
     * The arc goes from 0° to 90°, from the right point to the bottom point of the oval; for
     * example, width 200, height 100 and radius 30 give the oval (140,40,200,100).
     */
    public final void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(scrollX+measuredWidth - radius, scrollY+measuredHeight);
        path.lineTo(scrollX+measuredWidth, scrollY+measuredHeight);
        path.lineTo(scrollX+measuredWidth, scrollY+measuredHeight - radius);
        RectF rectF = new RectF(scrollX+measuredWidth - radius * 2, scrollY+measuredHeight - radius * 2, scrollX+measuredWidth, scrollY+measuredHeight);
        path.arcTo(rectF, 0, 90);
        path.close();
        canvas.drawPath(path, circlePaint);
    }

    /**
     * The arc runs from -90° to 0°, top to right, so the path ends back at its start point
     * (scrollX + measuredWidth, scrollY + radius).
     */
    public final void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(scrollX+measuredWidth, scrollY+radius);
        path.lineTo(scrollX+measuredWidth, scrollY);
        path.lineTo(scrollX+measuredWidth - radius, scrollY);
        RectF rectF = new RectF(scrollX+measuredWidth - radius * 2, scrollY, scrollX+measuredWidth, scrollY + radius * 2);
        path.arcTo(rectF, -90, 90);
        path.close();
        canvas.drawPath(path, circlePaint);
    }

    @Override
    public void draw(Canvas canvas) {
        scrollX = getScrollX();
        scrollY = getScrollY();
        // The bitmap covers the visible area only; its canvas is shifted by the scroll offset, as
        // the view's own canvas is. Before the first measure it is 1x1, as a bitmap cannot be empty.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, measuredWidth), Math.max(1, measuredHeight), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        bitmapCanvas.translate(-scrollX, -scrollY);

        //调用父类的draw方法，这句话, 会将内容绘制会bitmap上.
        super.draw(bitmapCanvas);

        // The corners are cut after the page is drawn; cutting them first would let the page paint
        // over the cleared area.
        drawTopLeftCorner(bitmapCanvas);
        drawTopRightCorner(bitmapCanvas);
        drawBottomLeftCorner(bitmapCanvas);
        drawBottomRightCorner(bitmapCanvas);

        // Drawn at the scroll offset on the shifted canvas, so the bitmap lines up with the visible
        // area.
        canvas.drawBitmap(bitmap, scrollX, scrollY, bitmapPaint);

        // A new bitmap is made on every draw, so this one is released right after use and must not
        // be kept past this call.
        bitmap.recycle();
    }

    public final void initPaints(Context context) {
        circlePaint = new Paint();
        circlePaint.setColor(Color.WHITE);
        circlePaint.setAntiAlias(true);
        // DST_OUT keeps the destination only where the source is transparent, so the opaque white
        // fill removes the corner pixels and the colour itself never shows.
        circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        // With no transfer mode the finished bitmap is blended normally, so whatever lies behind
        // the view shows through the cut corners.
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored for draw, which sizes the bitmap and the corner paths from these values rather
        // than from the canvas.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

}
