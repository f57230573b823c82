/*
 * Draws a rounded rectangle behind the text before the normal TextView drawing, so the icon and
 * text are painted on top of it.
 */
package com.belnevia.sdk.ui.view.advance.lancher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Launcher icon label: the icon above, and the text on a rounded translucent bubble so it stays
 * readable over any wallpaper.
 */
public class BubbleTextView extends TextView {
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at about a quarter alpha (0x40 out of 0xFF).
        bubblePaint.setColor(0x40000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null && getText().length() > 0) {
            // 4 dp is used both as the bubble's side padding and as its corner radius; at density
            // 2 that is 8 px.
            float pad = 4 * getResources().getDisplayMetrics().density;
            int top = getExtendedPaddingTop() + layout.getLineTop(0);
            int bottom = getExtendedPaddingTop() + layout.getLineBottom(layout.getLineCount() - 1);
            // The horizontal bounds come from the first line only, so on a two-line label the
            // bubble has the first line's width and the height of all lines.
            float left = getCompoundPaddingLeft() + layout.getLineLeft(0);
            float right = getCompoundPaddingLeft() + layout.getLineRight(0);
            // Adding the scroll offsets keeps the bubble under the text when the view is scrolled.
            rect.set(getScrollX() + left - pad, getScrollY() + top, getScrollX() + right + pad, getScrollY() + bottom);
            canvas.drawRoundRect(rect, pad, pad, bubblePaint);
        }
        super.onDraw(canvas);
    }
}
