/*
 * Height and row positions come only from the values passed to setCells. Until then count is 0, so
 * the view is only as tall as its padding and draws nothing.
 */
package com.belnevia.sdk.ui.view.advance.lancher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Column of row numbers (1, 2, 3...) beside a CellLayout, one per row at the rows' height, e.g.
 * the lesson numbers beside a week timetable.
 */
public class ColumnView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int cellHeight;

    public ColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Shows count rows of cellHeight pixels each.
     */
    public void setCells(int count, int cellHeight) {
        // Skips relayout when nothing has changed. CellLayout calls this on every measure, so
        // without the check each measure would ask for another layout pass.
        if (this.count != count || this.cellHeight != cellHeight) {
            this.count = count;
            this.cellHeight = cellHeight;
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default width is 24 dp unless the parent gives an exact size.
        int width = getDefaultSize((int) (24 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(width, getPaddingTop() + count * cellHeight + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half of ascent plus descent is negative for a normal font, so subtracting it moves the
        // baseline down and centres each number vertically in its row.
        float baseline = (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < count; i++) {
            canvas.drawText(String.valueOf(i + 1), getWidth() / 2f, getPaddingTop() + i * cellHeight + cellHeight / 2f - baseline, paint);
        }
    }
}
