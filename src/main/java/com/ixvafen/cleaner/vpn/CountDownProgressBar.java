/*
 * Draws a circular countdown: a track ring, then an arc from twelve o'clock clockwise whose sweep
 * is 360 * currentValue / maxValue, with the seconds left or a completion word in the middle.
 * setDuration animates currentValue linearly from 0 to maxValue, redrawing on each frame and
 * calling the OnFinishListener when it reaches maxValue. Colours, ring width, text size and colour
 * and the gradient flag come from layout attributes in the constructor or from the setters. The
 * view measures itself as a square no larger than the screen or the space the parent offers.
 */
package com.ixvafen.cleaner.vpn;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixvafen.cleaner.R;

public class CountDownProgressBar extends View {

    /**
     * 第一圈的颜色
     */
    private int firstColor = Color.LTGRAY;
    /**
     * 第二圈的颜色
     */
    private int secondColor = Color.BLUE;
    /**
     * 圈的宽度
     */
    private int circleWidth = (int) dip2px(6f);

    /**
     * Shared by the track and the arc; drawCircle sets its shader, colour and style again on every
     * frame.
     */
    private Paint circlePaint;

    /**
     * Progress scale: the animator counts 0 to maxValue, and both the arc angle and the seconds
     * shown are fractions of it.
     */
    private int maxValue = 200;
    private int currentValue;

    @Override
    public void onDraw(Canvas canvas) {
        // Only the width is read; onMeasure makes the view square, so the same value serves as the
        // y centre.
        int centre = getWidth() / 2;
        // Inset by half the stroke so the ring stays inside the view: width 300 and circleWidth 18
        // give centre 150 and radius 141.
        int radius = centre - circleWidth / 2;
        drawCircle(canvas, centre, radius);
        drawText(canvas, centre);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is not checked; the size is capped by the screen, e.g. a 1080 x 2340
        // screen and a 600 x 800 offer give a 600 square.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int minWidth = Math.min(width, widthSize);
        int minHeight = Math.min(height, heightSize);
        int finalSize = Math.min(minWidth, minHeight);

        setMeasuredDimension(finalSize, finalSize);

    }

    /**
     * 画每个圆弧
     *
     * @param canvas    canvas
     * @param centre    圆心坐标
     * @param radius    半径
     */
    private void drawCircle(Canvas canvas, int centre, int radius) {
        // Clears any gradient set on the previous frame, so the track ring is painted with
        // firstColor alone.
        circlePaint.setShader(null);
        circlePaint.setColor(firstColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centre, centre, radius, circlePaint);

        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);

        // The gradient runs diagonally from the inset top-left to the inset bottom-right and is
        // mirrored beyond; while set, the shader replaces secondColor.
        if (isShowGradient) {
            LinearGradient gradient = new LinearGradient(circleWidth, circleWidth, getMeasuredWidth() - circleWidth, getMeasuredHeight() - circleWidth, colorArray, null, Shader.TileMode.MIRROR);
            circlePaint.setShader(gradient);
        }
        circlePaint.setColor(secondColor);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        // currentValue 50 of 200 gives 90 degrees; start angle -90 is twelve o'clock and a
        // positive sweep goes clockwise.
        alphaAngle = 360f * currentValue / maxValue;
        canvas.drawArc(oval, -90, alphaAngle, false, circlePaint);
    }

    // Like the fields above, these defaults stand for attributes a layout leaves out; the
    // constructor's loop only visits the ones it sets.
    private int centerTextSize = (int) dip2px(40f);
    private int centerTextColor = Color.BLUE;

    private void drawText(Canvas canvas, int center) {

        String text = "";
        // duration / 1000 is divided first as integers: setDuration(5000) gives duration 6000, so
        // value 0 shows 6s, value 100 shows 3s, value 150 shows 1s.
        int second = (maxValue - currentValue) * (duration / 1000) / maxValue;
        // The final frame shows the completion text at the base size; countdown digits are drawn a
        // third larger, e.g. 120 px becomes 160 px.
        if (maxValue == currentValue) {
            textPaint.setTextSize(centerTextSize);
            text = "完成";
        } else {
            text = second + "s";
            textPaint.setTextSize(centerTextSize + (centerTextSize / 3));
        }
        //设置文字对齐方式为居中
        textPaint.setTextAlign(Paint.Align.CENTER);

        //设置画笔颜色
        textPaint.setColor(centerTextColor);
        //设置文字宽度
        textPaint.setStrokeWidth(0f);

        Rect bound = new Rect(); // 存放文字的矩形范围

        //获得文字的范围
        textPaint.getTextBounds(text, 0, text.length(), bound);

        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Puts the middle of the font's top-to-bottom box on the centre: top -40, bottom 10 and
        // center 150 give baseline 25 + 140 = 165.
        int baseline = (fm.bottom - fm.top) / 2 + (center - fm.bottom);
        canvas.drawText(text, center, baseline, textPaint);
    }


    /**
     * Created once on the first setDuration call; later calls cancel and restart this same
     * instance.
     */
    private ValueAnimator animator;
    private float alphaAngle;
    private OnFinishListener listener;

    /**
     * @param time 设置进度条动画持续时间
     */
    public void setDuration(int time, OnFinishListener onFinishListener) {
        listener = onFinishListener;
        // Only the text uses duration, and the extra second makes the countdown start one higher
        // than the animation time in whole seconds.
        duration = time + 1000;
        // An existing animator is cancelled and then restarted from 0 below; its update listener
        // reads the listener field, so it calls the callback passed in this call.
        if (animator != null) {
            animator.cancel();

        } else {
            animator = ValueAnimator.ofInt(0, maxValue);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                //ValueAnimator.AnimatorUpdateListener接口的onAnimationUpdate()方法中的回调参数animation就可以获取到当前动画的值,并重新绘制

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    //获取当前动画的值
                    currentValue = (int) animation.getAnimatedValue();
                    invalidate();//重新绘制
                    // Fires only when an update delivers exactly maxValue, which happens at the
                    // end of the animation.
                    if (currentValue == maxValue && listener != null) {
                        listener.onFinish();
                    }
                }
            });
            //匀速动画
            animator.setInterpolator(new LinearInterpolator());
        }
        // Set before start so a restart uses the new time.
        animator.setDuration(time);
        animator.start();
    }


    /**
     * 倒计时总时长（毫秒）
     */
    private int duration;
    /**
     * Gradient stops for the progress arc, used only while isShowGradient is true.
     */
    private int[] colorArray = {Color.parseColor("#2773FF"), Color.parseColor("#27C0D2"), Color.parseColor("#40C66E")};


    private Paint textPaint;


    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        // drawCircle sets the paint colour from the fields on every frame, so the field value is
        // what is drawn.
        circlePaint.setColor(firstColor);
        invalidate();

    }

    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        circlePaint.setColor(secondColor);
        invalidate();
    }

    public void setCircleWidth(int circleWidth) {
        // Takes dp and converts to pixels, unlike the layout attribute, which is already a pixel
        // size: 6 at density 3 gives 18 px.
        this.circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleWidth, getResources().getDisplayMetrics());
        circlePaint.setStrokeWidth(this.circleWidth);
        invalidate();
    }

    /**
     * The array is kept as passed, so later changes to it by the caller show on the next draw.
     */
    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray;
        invalidate();
    }

    /**
     * 是否使用渐变色
     */
    private boolean isShowGradient = false;

    public CountDownProgressBar(Context context) {
        this(context, null);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获得我们所定义的自定义样式属性
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CountDownProgressBar, defStyleAttr, 0);
        // Only attributes the layout or style actually sets are visited; the rest keep the field
        // initialisers.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.CountDownProgressBar_firstColor:
                    firstColor = a.getColor(attr, Color.LTGRAY);
                    break;
                case R.styleable.CountDownProgressBar_secondColor:
                    secondColor = a.getColor(attr, Color.BLUE);
                    break;
                case R.styleable.CountDownProgressBar_circleWidth:
                    circleWidth = a.getDimensionPixelSize(attr, (int) dip2px(6f));
                    break;
                case R.styleable.CountDownProgressBar_centerTextSize:
                    centerTextSize = a.getDimensionPixelSize(attr, (int) dip2px(40f));
                    break;
                case R.styleable.CountDownProgressBar_centerTextColor:
                    centerTextColor = a.getColor(attr, Color.BLUE);
                    break;
                case R.styleable.CountDownProgressBar_isShowGradient:
                    isShowGradient = a.getBoolean(attr, false);
            }
        }
        a.recycle();
        // The paint is built after the attributes are read so its stroke width uses the
        // circleWidth from the layout.
        circlePaint = new Paint();

        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(circleWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
    }


    /**
     * Uses the system density, not the view's context; the 0.5 rounds only once callers cast to
     * int: 6 dp at density 2.75 gives 17.
     */
    public static float dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px with the same rounding: 18 px at density 3 gives 6.
     */
    public static int px2dip(int pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Replaces any listener given to setDuration; the running animator reads this field on each
     * update.
     */
    public void setOnFinishListener(OnFinishListener onFinishListener) {
        listener = onFinishListener;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
