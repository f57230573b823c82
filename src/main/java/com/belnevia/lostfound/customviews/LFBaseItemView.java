/*
 * Adds nothing to BaseItemModel; both constructors only forward to it, the one-argument form for
 * building the view in code and the AttributeSet form for inflating it from a layout.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.AttributeSet;

import github.chenupt.multiplemodel.BaseItemModel;

/**
 * Base of the lost & found item views: a list row, or a view in a layout that gets its entity
 * through setModel and shows it in bindView.
 */
public abstract class LFBaseItemView<T> extends BaseItemModel<T> {

    public LFBaseItemView(Context context) {
        super(context);
    }

    public LFBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
