/*
 * Builds a strip of clickable TextView tabs, each carrying a String tag that identifies it. The
 * strip's orientation decides whether the tabs share the width equally or stack at full width. A
 * tap goes through onClick, which marks the matching child selected via setCurrentTab and then
 * reports the tag to the listener. Calling setCurrentTab directly only updates the selection state
 * and currentTab, and never calls the listener.
 */
package com.belnevia.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row (or column) of tabs, each a label with an icon above it. Tapping a tab selects it and tells
 * the OnTabChangeListener its tag.
 */
public class TabHost extends LinearLayout implements View.OnClickListener {
    private String currentTab;
    private OnTabChangeListener listener;

    public TabHost(Context context) {
        super(context);
    }

    public TabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTab(String tag, CharSequence label, int iconRes) {
        TextView tab = new TextView(getContext());
        tab.setTag(tag);
        tab.setText(label);
        tab.setGravity(Gravity.CENTER);
        // The icon is drawn above the label; an iconRes of 0 means the tab has no icon.
        tab.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        tab.setOnClickListener(this);
        // Orientation is read when the tab is added, so it must be set before any addTab call.
        // Horizontally, a zero width with weight 1 splits the width evenly, so three tabs each
        // take a third.
        LayoutParams params = getOrientation() == HORIZONTAL ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(tab, params);
    }

    /**
     * Selects the tab with this tag, without telling the listener.
     */
    public void setCurrentTab(String tag) {
        currentTab = tag;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            // A null tag deselects every tab, and if two tabs share a tag, both are selected.
            tab.setSelected(tag != null && tag.equals(tab.getTag()));
        }
    }

    public String getCurrentTab() {
        return currentTab;
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The cast holds because addTab stores a String tag on every view it gives this listener.
        String tag = (String) v.getTag();
        setCurrentTab(tag);
        if (listener != null) {
            listener.onTabChanged(tag);
        }
    }

    public interface OnTabChangeListener {
        void onTabChanged(String tag);
    }
}
