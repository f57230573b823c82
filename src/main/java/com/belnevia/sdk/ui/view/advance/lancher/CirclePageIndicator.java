/*
 * Registers itself as the workspace's page listener and forwards both callbacks to its own
 * listener, redrawing first when a page is selected. Code that wants page events should register
 * through setOnPageChangeListener here. Drawing reads the screen count and the current screen from
 * the workspace every time.
 */
package com.belnevia.sdk.ui.view.advance.lancher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots, one per workspace screen, the current one filled. It follows the workspace's page
 * changes and passes them on to its own OnPageChangeListener.
 */
public class CirclePageIndicator extends View implements Workspace.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private Workspace workspace;
    private Workspace.OnPageChangeListener listener;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp, so each dot is 6 dp across and the dots sit 12 dp apart, centre to centre.
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setViewPager(Workspace workspace) {
        this.workspace = workspace;
        workspace.setOnPageChangeListener(this);
        invalidate();
    }

    public void setOnPageChangeListener(Workspace.OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws after screens were added or removed.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void onPageSelected(int pageIndex) {
        invalidate();
        if (listener != null) {
            listener.onPageSelected(pageIndex);
        }
    }

    @Override
    public void onPageScrolled(int pageIndex) {
        if (listener != null) {
            listener.onPageScrolled(pageIndex);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is whatever the parent allows; the height asks for one dot plus padding.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                resolveSize((int) (radius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = workspace != null ? workspace.getChildCount() : 0;
        // No dots are drawn for zero or one screen, nor before setViewPager.
        if (count < 2) {
            return;
        }
        float gap = radius * 4;
        // Centres the row. For example, 3 screens at density 2 give a 6 px radius and a 24 px gap,
        // so in a 480 px view the first dot is at (480 - 48) / 2 = 216.
        float x = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            // The current screen is white, the others white at half alpha (0x80).
            paint.setColor(i == workspace.getCurrentScreen() ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x + gap * i, getHeight() / 2f, radius, paint);
        }
    }
}
