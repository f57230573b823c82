/*
 * Adds nothing to the platform Switch beyond its two constructors, so it inflates from layouts and
 * behaves exactly as Switch does.
 */
package com.belnevia.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * On/off switch for settings rows.
 */
public class SwitchButton extends Switch {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
