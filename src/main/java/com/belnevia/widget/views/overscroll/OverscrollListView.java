/*
 * Vertical overscroll container around a ListView. The list can be pulled down past its top and
 * springs back on release. Pulls past the bottom are never claimed, because isAtEnd always returns
 * false. The list is an InternalListView, so the container can ask whether it is scrolled to the
 * top.
 */
package com.belnevia.widget.views.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import com.belnevia.szjsxy.R;


public class OverscrollListView extends OverscrollContainer<View> {
	
    @Override
    protected View createOverscrollView(Context context, AttributeSet attrs) {
        return createListView(context, attrs);
    }

    public OverscrollListView(Context context) {
        super(context);
    }

    public OverscrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverscrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isAtStart() {
        // The cast requires any createListView override to return an InternalListView; otherwise
        // the first unclaimed move throws ClassCastException.
        return ((InternalListView) getOverscrollView()).isAtTop();
    }

    @Override
    protected boolean isAtEnd() {
        return false;
    }

    @Override
    protected OverscrollDirection getOverscrollDirection() {
        return OverscrollDirection.Vertical;
    }

    protected ListView createListView(Context context, AttributeSet attrs) {
        ListView listView = new InternalListView(context, attrs);
        // Giving the list the id R.id.listView lets other code reach it with findViewById.
        listView.setId(R.id.listView);
        return listView;
    }

    public class InternalListView extends ListView {
        public InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public boolean isAtTop() {
            // computeVerticalScrollOffset is protected in View, so this subclass exposes it; 0 or
            // less means no content is scrolled above the top.
            return computeVerticalScrollOffset() <= 0;
        }
    }
}
