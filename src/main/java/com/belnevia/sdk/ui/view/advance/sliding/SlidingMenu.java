package com.belnevia.sdk.ui.view.advance.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a menu (first child) behind the content (last child). toggle() slides the content to the
 * right to reveal the menu, leaving a fifth of the width of the content in view, or slides it back.
 */
public class SlidingMenu extends FrameLayout {
    private boolean menuShowing;

    public SlidingMenu(Context context) {
        super(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle() {
        menuShowing = !menuShowing;
        View content = getChildAt(getChildCount() - 1);
        content.animate().translationX(menuShowing ? getWidth() * 4 / 5 : 0).setDuration(250).start();
    }
}
