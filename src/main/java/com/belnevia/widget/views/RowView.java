/*
 * A LinearLayout that paints evenly spaced vertical divider bars over its children. The bar
 * thickness, count and color come from XML attributes. The paint is created only when the count is
 * non-zero, and a missing paint switches the dividers off. onMeasure records the size from the
 * measure specs, and dispatchDraw uses that width to space the bars and that height for their
 * length.
 */
package com.belnevia.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import com.belnevia.szjsxy.R;


public class RowView extends LinearLayout {
    /**
     * Divider thickness in pixels.
     */
    private int divider;
    /**
     * How many dividers to draw; they split the width into dividerNum + 1 equal parts.
     */
    private int dividerNum;
    private int height, width;
    /**
     * Stays null when there are no attributes or dividerNum is 0, and then no dividers are drawn.
     */
    private Paint dividerPaint;

    public RowView(Context context) {
        super(context);
        // With null attributes, readAttributes does nothing, so a view built in code draws no
        // dividers.
        readAttributes(context, null);
    }

    public RowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public RowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public RowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RowView);
            divider = a.getDimensionPixelSize(R.styleable.RowView_rowDividerHeight, 0);
            dividerNum = a.getInteger(R.styleable.RowView_rowDividerNum, 0);
            if(dividerNum != 0) {
                int color = a.getColor(R.styleable.RowView_rowDivider, android.R.color.transparent);
                dividerPaint = new Paint();
                dividerPaint.setAntiAlias(true);
                dividerPaint.setColor(color);
            }
            a.recycle();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        try {
            // The children are drawn first, so the dividers paint over them.
            super.dispatchDraw(canvas);

            if(dividerPaint != null) {
                // Half the thickness, used to center each bar on its boundary.
                int dividerWith = divider >> 1;
                // Example: width 300 and dividerNum 2 give itemWidth 100, so bars are centered at
                // x=100 and x=200. With divider 4, the first bar spans 98 to 102.
                int itemWidth = (int) (width / (dividerNum + 1.0F));

                int pos;
                for (int i = 0; i < dividerNum; ++i) {
                    pos = (i + 1) * itemWidth;
                    canvas.drawRect(pos - dividerWith, 0, pos - dividerWith + divider, height, dividerPaint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // These are the sizes from the specs the parent passed in, stored before the children are
        // measured; dispatchDraw reads them.
        width = View.MeasureSpec.getSize(widthMeasureSpec);
        height = View.MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
