// Stand-in for PatternLockView (com.andrognito.patternlockview:patternlockview, not served here): a
// 3x3 grid of dots; dragging over them draws a pattern and tells the listeners.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

public class PatternLockView extends View {
    /**
     * Fixed at 3, where the library reads the dot count from the view's dotCount attribute.
     */
    private static final int DOT_COUNT = 3;

    public static class Dot {
        private final int mRow;
        private final int mColumn;

        /**
         * Public here, with no range check; in the library this constructor is private, and Dot.of
         * gives one instance per cell.
         */
        public Dot(int row, int column) {
            mRow = row;
            mColumn = column;
        }

        public int getRow() {
            return mRow;
        }

        public int getColumn() {
            return mColumn;
        }

        public int getId() {
            return mRow * DOT_COUNT + mColumn;
        }
    }

    private final List<PatternLockViewListener> mListeners = new ArrayList<>();
    private final List<Dot> mPattern = new ArrayList<>();
    private final boolean[][] mSelected = new boolean[DOT_COUNT][DOT_COUNT];
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCorrectStateColor = 0xFF03A9F4;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        mListeners.add(listener);
    }

    public void clearPattern() {
        resetPattern();
        for (PatternLockViewListener listener : new ArrayList<>(mListeners)) {
            listener.onCleared();
        }
    }

    /**
     * Colour of the chosen dots and the lines between them.
     */
    public void setCorrectStateColor(int color) {
        mCorrectStateColor = color;
        invalidate();
    }

    public int getDotCount() {
        return DOT_COUNT;
    }

    private void resetPattern() {
        mPattern.clear();
        for (boolean[] row : mSelected) {
            Arrays.fill(row, false);
        }
        invalidate();
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DOT_COUNT;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) DOT_COUNT;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /**
     * Adds the dot under (x, y) when it is not chosen yet, and tells the listeners.
     */
    private void hitDot(float x, float y) {
        float hitRadius = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                // A dot passed over between two chosen ones is not added, as the library does for
                // a skipped middle dot.
                if (mSelected[row][column]
                        || Math.hypot(x - centerX(column), y - centerY(row)) > hitRadius) {
                    continue;
                }
                mSelected[row][column] = true;
                mPattern.add(new Dot(row, column));
                for (PatternLockViewListener listener : new ArrayList<>(mListeners)) {
                    if (mPattern.size() == 1) {
                        listener.onStarted();
                    }
                    listener.onProgress(new ArrayList<>(mPattern));
                }
                invalidate();
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resetPattern();
                hitDot(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    hitDot(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                hitDot(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                if (!mPattern.isEmpty()) {
                    for (PatternLockViewListener listener : new ArrayList<>(mListeners)) {
                        listener.onComplete(new ArrayList<>(mPattern));
                    }
                }
                return true;
            // ACTION_CANCEL lands here and keeps the pattern, where the library clears it and
            // calls onCleared.
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(cellWidth(), cellHeight()) / 8f;
        mPathPaint.setColor(mCorrectStateColor);
        mPathPaint.setStrokeWidth(radius / 2f);
        // Only lines between chosen dots; the library also draws one from the last dot to the
        // finger while dragging.
        for (int i = 1; i < mPattern.size(); i++) {
            Dot from = mPattern.get(i - 1);
            Dot to = mPattern.get(i);
            canvas.drawLine(centerX(from.getColumn()), centerY(from.getRow()),
                    centerX(to.getColumn()), centerY(to.getRow()), mPathPaint);
        }
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                mDotPaint.setColor(mSelected[row][column] ? mCorrectStateColor : 0xFFBDBDBD);
                canvas.drawCircle(centerX(column), centerY(row), radius, mDotPaint);
            }
        }
    }
}
