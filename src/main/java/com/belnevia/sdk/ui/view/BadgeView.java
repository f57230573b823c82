/*
 * Wraps the target in a new FrameLayout so the badge can overlap it without changing the parent's
 * layout. Text, margins and visibility are then set through the TextView methods and the methods
 * here.
 */
package com.belnevia.sdk.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Small count label pinned to the top right corner of a target view. The target is moved into a
 * FrameLayout that takes its place in its parent, and the badge is laid over it. Starts hidden.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context, View target) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(11);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);

        // The target must already sit in a ViewGroup and have layout params, or this throws. Its
        // index and params are reused, so the container takes the same place and size.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(context);
        // The container takes over the target's id and the target loses it, so findViewById with
        // that id now returns the container.
        container.setId(target.getId());
        target.setId(View.NO_ID);
        parent.addView(container, index, params);
        // Only the old width and height carry over to the target inside the container; its margins
        // and other parent-specific params do not.
        container.addView(target, new FrameLayout.LayoutParams(params.width, params.height));
        container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    }

    /**
     * Margins from the top right corner, in pixels.
     */
    public void setBadgeMargin(int horizontal, int vertical) {
        // Works only after the constructor has added the badge to the container, which gave it
        // FrameLayout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.rightMargin = horizontal;
        params.topMargin = vertical;
        setLayoutParams(params);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
