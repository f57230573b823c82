package com.belnevia.sdk.ui.view.advance.lancher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import unnamed.DragController;
import unnamed.DragSource;
import unnamed.ScreenChangeListener;
import unnamed.WorkspaceDataSource;

/**
 * Launcher workspace: screens (CellLayouts of getXNum() by getYNum() cells) side by side, one
 * shown at a time, turned by a horizontal swipe. Items fill the screens in order, index i going
 * to screen i / getCellsNum(). A long-pressed item can be dragged; while it is dragged over
 * another item of its screen the items between shift one cell, so the dragged item's empty cell
 * moves under the finger, and notifyItemChanged reports the move.
 */
public class Workspace extends ViewGroup implements DragSource, WorkspaceDataSource, ScreenChangeListener {
    private static final int SNAP_VELOCITY = 600;

    private final Scroller scroller;
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private float lastMotionX, lastMotionY;
    private boolean scrolling;
    private boolean allowLongPress = true;
    private int currentScreen;
    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;
    private OnPageChangeListener pageChangeListener;
    private DragController dragController;
    private final int[] cellPosition = new int[2];

    /**
     * The cell being dragged, from startDrag until the drop completes.
     */
    protected CellLayout.CellInfo dragInfo;

    public Workspace(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Workspace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    protected int getXNum() {
        return 4;
    }

    protected int getYNum() {
        return 5;
    }

    protected int getCellsNum() {
        return getXNum() * getYNum();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof CellLayout) {
            ((CellLayout) child).setGrid(getXNum(), getYNum());
            if (clickListener != null) {
                child.setOnClickListener(clickListener);
            }
            if (longClickListener != null) {
                child.setOnLongClickListener(longClickListener);
            }
        }
        super.addView(child, index, params);
    }

    /**
     * The listener gets taps on the screens; their CellInfo tags tell which cell.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(l);
        }
    }

    /**
     * The listener gets long presses on the screens and on the items added to them.
     */
    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        longClickListener = l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnLongClickListener(l);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setDragController(DragController dragController) {
        this.dragController = dragController;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(i * width, 0, i * width + child.getMeasuredWidth(), child.getMeasuredHeight());
        }
        if (scroller.isFinished()) {
            scrollTo(currentScreen * width, 0);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (pageChangeListener != null && getWidth() > 0) {
            pageChangeListener.onPageScrolled((l + getWidth() / 2) / getWidth());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            lastMotionX = ev.getX();
            lastMotionY = ev.getY();
            scrolling = !scroller.isFinished();
            allowLongPress = !scrolling;
            break;
        case MotionEvent.ACTION_MOVE:
            float dx = Math.abs(ev.getX() - lastMotionX);
            if (!scrolling && dx > touchSlop && dx > Math.abs(ev.getY() - lastMotionY)) {
                scrolling = true;
                allowLongPress = false;
                lastMotionX = ev.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            scrolling = false;
            break;
        }
        return scrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            scroller.forceFinished(true);
            lastMotionX = ev.getX();
            break;
        case MotionEvent.ACTION_MOVE:
            int maxScroll = Math.max(0, (getChildCount() - 1) * getWidth());
            int target = (int) (getScrollX() + lastMotionX - ev.getX());
            scrollTo(Math.max(0, Math.min(maxScroll, target)), 0);
            lastMotionX = ev.getX();
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            velocityTracker.computeCurrentVelocity(1000);
            float velocity = velocityTracker.getXVelocity();
            if (velocity > SNAP_VELOCITY && currentScreen > 0) {
                snapToScreen(currentScreen - 1);
            } else if (velocity < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
                snapToScreen(currentScreen + 1);
            } else {
                snapToScreen((getScrollX() + getWidth() / 2) / Math.max(1, getWidth()));
            }
            velocityTracker.recycle();
            velocityTracker = null;
            scrolling = false;
            break;
        }
        return true;
    }

    private void snapToScreen(int screen) {
        screen = Math.max(0, Math.min(getChildCount() - 1, screen));
        int delta = screen * getWidth() - getScrollX();
        scroller.startScroll(getScrollX(), 0, delta, 0, Math.min(600, Math.abs(delta) * 2));
        invalidate();
        if (screen != currentScreen) {
            currentScreen = screen;
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(screen);
            }
        }
    }

    public void setCurrentScreen(int screen) {
        scroller.forceFinished(true);
        currentScreen = Math.max(0, Math.min(getChildCount() - 1, screen));
        scrollTo(currentScreen * getWidth(), 0);
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(currentScreen);
        }
    }

    public int getCurrentScreen() {
        return currentScreen;
    }

    @Override
    public void scrollLeft() {
        if (currentScreen > 0) {
            snapToScreen(currentScreen - 1);
        }
    }

    @Override
    public void scrollRight() {
        if (currentScreen < getChildCount() - 1) {
            snapToScreen(currentScreen + 1);
        }
    }

    /**
     * False while the screens are being swiped.
     */
    public boolean allowLongPress() {
        return allowLongPress;
    }

    public int getScreenForIndex(int index) {
        return index / getCellsNum();
    }

    /**
     * Adds an item at its place in the order: index i goes to cell i % getCellsNum() of screen.
     */
    public void addItem(View child, int screen, int index) {
        int cell = index % getCellsNum();
        addInScreen(child, screen, cell % getXNum(), cell / getXNum(), 1, 1, false);
    }

    /**
     * Adds child over the given cells of screen, adding empty screens up to it when missing.
     * insert puts it first among the screen's children.
     */
    public void addInScreen(View child, int screen, int x, int y, int spanX, int spanY, boolean insert) {
        while (screen >= getChildCount()) {
            addView(new CellLayout(getContext()));
        }
        CellLayout group = (CellLayout) getChildAt(screen);
        CellLayout.LayoutParams lp = child.getLayoutParams() instanceof CellLayout.LayoutParams
                ? (CellLayout.LayoutParams) child.getLayoutParams() : new CellLayout.LayoutParams(x, y, spanX, spanY);
        lp.cellX = x;
        lp.cellY = y;
        lp.cellHSpan = spanX;
        lp.cellVSpan = spanY;
        group.addView(child, insert ? 0 : -1, lp);
        child.setHapticFeedbackEnabled(false);
        child.setOnLongClickListener(longClickListener);
    }

    private int indexOf(View item) {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) item.getLayoutParams();
        return indexOfChild((View) item.getParent()) * getCellsNum() + lp.cellY * getXNum() + lp.cellX;
    }

    private static boolean isItem(View child) {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
        return lp.cellHSpan == 1 && lp.cellVSpan == 1;
    }

    /**
     * Puts an item at index i of the order, moving it to another screen if needed.
     */
    private void placeItem(View item, int index) {
        CellLayout target = (CellLayout) getChildAt(index / getCellsNum());
        int cell = index % getCellsNum();
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) item.getLayoutParams();
        lp.cellX = cell % getXNum();
        lp.cellY = cell / getXNum();
        if (item.getParent() != target) {
            ((ViewGroup) item.getParent()).removeView(item);
            target.addView(item, lp);
        }
        item.requestLayout();
    }

    /**
     * Removes an item; the items after it move up one place.
     */
    public void removeItem(View item) {
        int removed = indexOf(item);
        ((ViewGroup) item.getParent()).removeView(item);
        List<View> later = new ArrayList<View>();
        List<Integer> indexes = new ArrayList<Integer>();
        for (int s = 0; s < getChildCount(); s++) {
            CellLayout layout = (CellLayout) getChildAt(s);
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                if (isItem(child) && indexOf(child) > removed) {
                    later.add(child);
                    indexes.add(indexOf(child));
                }
            }
        }
        for (int i = 0; i < later.size(); i++) {
            placeItem(later.get(i), indexes.get(i) - 1);
        }
    }

    /**
     * Starts dragging the cell's item, leaving its cell empty until the drop.
     */
    public void startDrag(CellLayout.CellInfo cellInfo) {
        View child = cellInfo.cell;
        if (!isDragEnabled() || child == null || !child.isInTouchMode()) {
            return;
        }
        cellInfo.screen = currentScreen;
        dragInfo = cellInfo;
        dragController.startDrag(child, this, child.getTag());
        child.setVisibility(INVISIBLE);
    }

    public boolean isDragEnabled() {
        return true;
    }

    public boolean isReorderEnabled() {
        return true;
    }

    /**
     * True for an item that keeps its place: other items are not moved onto its cell.
     */
    protected boolean isPlaceholderItem(Object dragItem) {
        return false;
    }

    /**
     * Called when the dragged item took the place of dropTarget in the order.
     */
    protected void notifyItemChanged(Object dragItem, Object dropTarget) {
    }

    protected CellLayout getCurrentDropLayout() {
        return (CellLayout) getChildAt(currentScreen);
    }

    protected int getCurrentDropLayoutIndex() {
        return currentScreen;
    }

    @Override
    public void onDragOver(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragItem) {
        if (!isReorderEnabled() || dragInfo == null) {
            return;
        }
        CellLayout layout = getCurrentDropLayout();
        View dragged = dragInfo.cell;
        if (dragged.getParent() != layout) {
            return;
        }
        layout.pointToCell(x, y, cellPosition);
        View target = layout.findChildAt(cellPosition[0], cellPosition[1], dragged);
        if (target == null || !isItem(target) || target.getTag() == null || isPlaceholderItem(target.getTag())) {
            return;
        }
        int from = indexOf(dragged);
        int to = indexOf(target);
        // Placeholders keep their cells: the items shifted below step over them.
        List<Integer> placeholders = new ArrayList<Integer>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (isItem(child) && child.getTag() != null && isPlaceholderItem(child.getTag())) {
                placeholders.add(indexOf(child));
            }
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child != dragged && isItem(child) && !(child.getTag() != null && isPlaceholderItem(child.getTag()))) {
                int index = indexOf(child);
                if (to < from && index >= to && index < from) {
                    int next = index + 1;
                    while (placeholders.contains(next)) {
                        next++;
                    }
                    placeItem(child, next);
                } else if (to > from && index > from && index <= to) {
                    int next = index - 1;
                    while (placeholders.contains(next)) {
                        next--;
                    }
                    placeItem(child, next);
                }
            }
        }
        placeItem(dragged, to);
        notifyItemChanged(dragged.getTag(), target.getTag());
    }

    /**
     * Accepts drags that started here.
     */
    @Override
    public boolean acceptDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragItem) {
        return source == this && dragInfo != null;
    }

    /**
     * Moves the dragged item into the cell under the finger when that cell is free.
     */
    @Override
    public void onDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragItem) {
        CellLayout layout = getCurrentDropLayout();
        View dragged = dragInfo.cell;
        layout.pointToCell(x, y, cellPosition);
        if (layout.findChildAt(cellPosition[0], cellPosition[1], dragged) == null) {
            placeItem(dragged, currentScreen * getCellsNum() + cellPosition[1] * getXNum() + cellPosition[0]);
        }
    }

    @Override
    public void onDropCompleted(View target, boolean success) {
        if (dragInfo != null) {
            dragInfo.cell.setVisibility(VISIBLE);
            dragInfo = null;
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int pageIndex);

        void onPageScrolled(int pageIndex);
    }
}
