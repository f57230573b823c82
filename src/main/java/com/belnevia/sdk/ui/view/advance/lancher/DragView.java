package com.belnevia.sdk.ui.view.advance.lancher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Half transparent picture of the dragged view that follows the finger on the DragLayer.
 * The registration point is where the finger holds the picture.
 */
public class DragView extends View {
    private final Bitmap bitmap;
    private final int registrationX, registrationY;
    private final Paint paint = new Paint();

    public DragView(Context context, Bitmap bitmap, int registrationX, int registrationY) {
        super(context);
        this.bitmap = bitmap;
        this.registrationX = registrationX;
        this.registrationY = registrationY;
        paint.setAlpha(200);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    /**
     * Places the registration point at (x, y) of the drag layer.
     */
    public void move(float x, float y) {
        setTranslationX(x - registrationX);
        setTranslationY(y - registrationY);
    }
}
