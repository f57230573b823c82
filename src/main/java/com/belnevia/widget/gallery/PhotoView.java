package com.belnevia.widget.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView for gallery pages that can also show an image too large for one bitmap, given as
 * pieces in order: pieces of equal width are stacked top to bottom, otherwise placed left to
 * right. The whole image is scaled to fit and centred.
 */
public class PhotoView extends ImageView {
    private Bitmap[] pieces;
    private final RectF dst = new RectF();

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSplitedBitmaps(Bitmap[] bitmaps) {
        super.setImageDrawable(null);
        pieces = bitmaps != null && bitmaps.length > 0 ? bitmaps : null;
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        pieces = null;
        super.setImageDrawable(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pieces == null) {
            super.onDraw(canvas);
            return;
        }
        boolean vertical = true;
        for (Bitmap piece : pieces) {
            vertical &= piece.getWidth() == pieces[0].getWidth();
        }
        float width = 0, height = 0;
        for (Bitmap piece : pieces) {
            width = vertical ? piece.getWidth() : width + piece.getWidth();
            height = vertical ? height + piece.getHeight() : Math.max(height, piece.getHeight());
        }
        float scale = Math.min(getWidth() / width, getHeight() / height);
        float left = (getWidth() - width * scale) / 2f;
        float top = (getHeight() - height * scale) / 2f;
        for (Bitmap piece : pieces) {
            dst.set(left, top, left + piece.getWidth() * scale, top + piece.getHeight() * scale);
            canvas.drawBitmap(piece, null, dst, null);
            if (vertical) {
                top = dst.bottom;
            } else {
                left = dst.right;
            }
        }
    }
}
