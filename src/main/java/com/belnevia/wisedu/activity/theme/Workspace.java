/*
 * Fits the launcher workspace to a grid of 4 columns by 5 rows, 20 cells in all, with drag and
 * reorder turned on, and narrows where a drop is allowed. acceptDrop passes only when the base
 * check passes and the drop page is the last one (index at least the child count minus one). The
 * target cell must also be empty, and some existing child must sit later in row-major order. Item
 * changes are passed on to an optional listener set through setOnItemChangedListener.
 */
package com.belnevia.wisedu.activity.theme;

import android.content.Context;
import android.util.AttributeSet;

import com.belnevia.sdk.ui.view.advance.lancher.CellLayout;
import com.belnevia.sdk.ui.view.advance.lancher.DragView;
import com.belnevia.wisedu.provider.ApplicationInfo;

import unnamed.DragSource;

public class Workspace extends com.belnevia.sdk.ui.view.advance.lancher.Workspace
{

    /**
     * Buffer reused across drops that pointToCell fills with the target cell, column at index 0
     * and row at index 1.
     */
    private int cellPosition[] = new int[2];
    public OnItemChangedListener onItemChangedListener;

    public Workspace(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public Workspace(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * The cell count matches the grid size, 4 × 5 = 20.
     */
    protected int getXNum()
    {
        return 4;
    }

    protected int getYNum()
    {
        return 5;
    }

    protected int getCellsNum()
    {
        return 20;
    }

    @Override
    public boolean acceptDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragItem)
    {
        if(super.acceptDrop(source, x, y, xOffset, yOffset, dragView, dragItem))
        {
            // Drops on any page before the last are refused.
            if(getCurrentDropLayoutIndex() >= -1 + getChildCount())
            {
                getCurrentDropLayout().pointToCell(x, y, cellPosition);
                CellLayout currentDropLayout = getCurrentDropLayout();
                // Only an empty target cell is checked further; an occupied one falls through to
                // return false.
                if(currentDropLayout.findChildAt(cellPosition[0], cellPosition[1], dragInfo.cell) == null)
                {
                    // Accept only when the target cell lies before an existing child
                    boolean found = false;
                    int i = 0;
                    for(; i < currentDropLayout.getChildCount(); i++)
                    {
                        CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams)currentDropLayout.getChildAt(i).getLayoutParams();
                        int cellX = layoutParams.cellX;
                        int cellY = ((CellLayout.LayoutParams)currentDropLayout.getChildAt(i).getLayoutParams()).cellY;
                        // Compares row-major indices. With 4 columns, cell (1,2) gives 2*4+1 = 9,
                        // so the drop passes if any child sits at index 10 or later, for example
                        // (2,2).
                        if(cellPosition[1] * getXNum() + cellPosition[0] < cellY * getXNum() + cellX)
                        {
                            found = true;
                            break;
                        }
                    }

                    // If no child lies after the target, the drop is refused, so items cannot land
                    // past the last filled cell.
                    return found;
                }
            }
            return false;
        }
        return false;
    }

    protected boolean isPlaceholderItem(Object dragItem)
    {
        // A placeholder is an ApplicationInfo whose appId is -1.
        return (dragItem instanceof ApplicationInfo) && ((ApplicationInfo)dragItem).appId == -1L;
    }

    @Override
    public void onDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
        super.onDrop(source, x, y, xOffset, yOffset, dragView, dragInfo);
    }

    public boolean isDragEnabled()
    {
        return true;
    }

    public boolean isReorderEnabled()
    {
        return true;
    }

    protected void notifyItemChanged(Object dragItem, Object dropTarget)
    {
        // Without a listener, changes are silently ignored.
        if(onItemChangedListener != null)
            onItemChangedListener.onItemChanged(dragItem, dropTarget);
    }

    public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener)
    {
        this.onItemChangedListener = onItemChangedListener;
    }

    public static interface OnItemChangedListener
    {

        public abstract void onItemChanged(Object obj, Object obj1);
    }

}
