/*
 * Horizontal overscroll container around a ViewPager. The first page can be pulled right and the
 * last page pulled left, and each springs back on release. Both edge checks read the pager's
 * adapter and current item afresh each time they are asked.
 */
package com.belnevia.widget.views.overscroll;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.support.v4.view.PagerAdapter;


public class OverscrollViewPager extends OverscrollContainer<View> {
	
    public OverscrollViewPager(Context context) {
        this(context, null);
    }

    public OverscrollViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverscrollViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isAtStart() {
        ViewPager pager = (ViewPager) getOverscrollView();
        PagerAdapter adapter = pager.getAdapter();
        // Without an adapter, neither edge counts, so no overscroll is claimed. With an empty
        // adapter and current item 0, this still returns true while isAtEnd returns false.
        if (adapter != null) {
            return pager.getCurrentItem() == 0;
        }

        return false;
    }

    @Override
    protected boolean isAtEnd() {
        ViewPager pager = (ViewPager) getOverscrollView();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            // Example: with 5 pages and current item 4, this returns true.
            return pager.getCurrentItem() == adapter.getCount() - 1;
        }

        return false;
    }

    @Override
    protected OverscrollDirection getOverscrollDirection() {
        return OverscrollDirection.Horizontal;
    }

    @Override
    protected View createOverscrollView(Context context, AttributeSet attrs) {
        return createViewPager(context, attrs);        
    }
    
    /**
     * Built from the container's own context with the same attrs; an override must return a
     * ViewPager, because both edge checks cast the child to it.
     */
    protected ViewPager createViewPager(Context context, AttributeSet attrs) {
    	return new ViewPager(getContext(), attrs);
    }
    
    
}
