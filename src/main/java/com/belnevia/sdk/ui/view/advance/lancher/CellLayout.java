/*
 * Custom ViewGroup that sizes every cell from the available width and height, measures each child
 * to exactly the cells it spans minus its margins, and places it at its first cell. A child's
 * position lives only in its LayoutParams, so adding or moving a view means setting those params
 * and requesting layout. The ColumnView, if one is set, gets the row count and cell height on
 * every measure. Touch handling only records the touched cell in the tag and never consumes
 * events.
 */
package com.belnevia.sdk.ui.view.advance.lancher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grid of equal cells; each child covers the cells its LayoutParams name. The grid is seven
 * columns (one week) unless set otherwise; the rows share the height, or take a default height
 * each when the height is unbounded (in a scroll view). On every touch down the layout's tag
 * becomes a CellInfo naming the cell touched and the child on it, so click and long click
 * listeners can tell where the layout was touched.
 */
public class CellLayout extends ViewGroup {
    /**
     * Column count; must be at least 1, because onMeasure divides by it.
     */
    private int shortAxisCells = 7;
    /**
     * Row count; must be at least 1 when the height is bounded, because onMeasure then divides by
     * it.
     */
    private int longAxisCells = 5;
    private int cellWidth, cellHeight;
    /**
     * 64 dp, for example 128 px at density 2; used as the row height only when the height is
     * unbounded.
     */
    private final int defaultCellHeight;
    private ColumnView columnView;
    private final Rect rect = new Rect();
    private final int[] cellXY = new int[2];

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultCellHeight = (int) (64 * getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the number of columns and rows.
     */
    public void setGrid(int columns, int rows) {
        shortAxisCells = columns;
        longAxisCells = rows;
        requestLayout();
    }

    /**
     * Sets the number of rows.
     */
    public void setLongAxisCells(int rows) {
        longAxisCells = rows;
        requestLayout();
    }

    /**
     * The column view shows one label per row, kept at the rows' height.
     */
    public void setColumnView(ColumnView columnView) {
        this.columnView = columnView;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division drops the remainder, so up to shortAxisCells - 1 pixels stay empty on
        // the right. For example, 720 px with no padding gives 102 px cells and 6 px left over.
        cellWidth = (width - getPaddingLeft() - getPaddingRight()) / shortAxisCells;
        int height;
        // UNSPECIFIED comes from scrolling parents; in that case the rows decide the height
        // instead of the height deciding the rows.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            cellHeight = defaultCellHeight;
            height = cellHeight * longAxisCells + getPaddingTop() + getPaddingBottom();
        } else {
            height = MeasureSpec.getSize(heightMeasureSpec);
            cellHeight = (height - getPaddingTop() - getPaddingBottom()) / longAxisCells;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Every child gets an exact size: its spans times the cell size, minus its margins.
            // For example, a 2x1 child with 102 px cells and 4 px side margins is 196 px wide.
            child.measure(MeasureSpec.makeMeasureSpec(lp.cellHSpan * cellWidth - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(lp.cellVSpan * cellHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY));
        }
        if (columnView != null) {
            // Called during measure so the row labels always use the same cell height as the grid.
            columnView.setCells(longAxisCells, cellHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Margins shift the child inside its cells; the pixels left over from rounding are not
            // spread between cells.
            int left = getPaddingLeft() + lp.cellX * cellWidth + lp.leftMargin;
            int top = getPaddingTop() + lp.cellY * cellHeight + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN updates the tag, and false is always returned, so children and the
        // layout's own listeners still receive the whole gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The scroll offsets turn the event's view coordinates into the content coordinates
            // that getHitRect uses.
            int x = (int) ev.getX() + getScrollX();
            int y = (int) ev.getY() + getScrollY();
            CellInfo info = new CellInfo();
            // Walks from the last child down, so where children overlap the one drawn on top wins;
            // invisible children are skipped.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                child.getHitRect(rect);
                if (child.getVisibility() == VISIBLE && rect.contains(x, y)) {
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    info.cell = child;
                    info.cellX = lp.cellX;
                    info.cellY = lp.cellY;
                    info.spanX = lp.cellHSpan;
                    info.spanY = lp.cellVSpan;
                    break;
                }
            }
            // When no child is hit, the tag names the empty cell under the touch as a 1x1 area
            // with cell set to null.
            if (info.cell == null) {
                pointToCell(x, y, cellXY);
                info.cellX = cellXY[0];
                info.cellY = cellXY[1];
                info.spanX = 1;
                info.spanY = 1;
            }
            setTag(info);
        }
        return false;
    }

    /**
     * Puts the column and row of the cell under (x, y) into result, clamped to the grid.
     */
    public void pointToCell(int x, int y, int[] result) {
        // Math.max(1, ...) avoids dividing by zero before the first measure, and the clamp keeps
        // touches in the padding inside the grid. For example, x = 350 with 102 px cells and no
        // padding gives column 3.
        result[0] = Math.max(0, Math.min(shortAxisCells - 1, (x - getPaddingLeft()) / Math.max(1, cellWidth)));
        result[1] = Math.max(0, Math.min(longAxisCells - 1, (y - getPaddingTop()) / Math.max(1, cellHeight)));
    }

    /**
     * The child covering the cell, other than ignore, or null.
     */
    public View findChildAt(int cellX, int cellY, View ignore) {
        return findCellView(cellX, cellY, 1, 1, ignore);
    }

    /**
     * The first child, other than ignore, that covers any cell of the given area, or null.
     */
    public View findCellView(int cellX, int cellY, int spanX, int spanY, View ignore) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Two areas overlap when each starts before the other ends on both axes. For example,
            // a child at column 2 spanning 2 matches a query at column 3 with span 1, because 2 <
            // 4 and 3 < 4.
            if (child != ignore && lp.cellX < cellX + spanX && cellX < lp.cellX + lp.cellHSpan && lp.cellY < cellY + spanY
                    && cellY < lp.cellY + lp.cellVSpan) {
                return child;
            }
        }
        return null;
    }

    public void addViewToCell(View view, int cellX, int cellY, int spanX, int spanY) {
        // Does not check for overlap; findCellView can tell whether the area is free.
        addView(view, new LayoutParams(cellX, cellY, spanX, spanY));
    }

    public void addViewAt(View view, int cellX, int cellY) {
        addViewToCell(view, cellX, cellY, 1, 1);
    }

    public void moveViewTo(View view, int cellX, int cellY) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.cellX = cellX;
        lp.cellY = cellY;
        // Only the params change; requestLayout makes the parent lay the child out again at its
        // new cell.
        view.requestLayout();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // A child added without params goes to cell (0, 0) and covers one cell.
        return new LayoutParams(0, 0, 1, 1);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false makes ViewGroup convert other params through generateLayoutParams(p),
        // which puts the child at (0, 0) with 1x1 spans.
        return p instanceof LayoutParams;
    }

    /**
     * Where a child sits: its first column and row and how many of each it covers.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan = 1;
        public int cellVSpan = 1;

        /**
         * Only the standard size and margin attributes are read from XML; the cell stays at (0, 0)
         * with 1x1 spans.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            // Width and height are never read for sizing; onMeasure uses the spans.
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }
    }

    /**
     * A touched cell: the child on it (null for an empty cell), its column, row and spans, and the
     * screen of the workspace it is on.
     */
    public static class CellInfo {
        public View cell;
        public int cellX;
        public int cellY;
        public int spanX;
        public int spanY;
        /**
         * CellLayout never sets it, so it stays 0 unless the caller fills it in.
         */
        public int screen;

        @Override
        public String toString() {
            // The spans and the screen are left out.
            return "Cell[view=" + cell + ", x=" + cellX + ", y=" + cellY + "]";
        }
    }
}
