/*
 * An ImageView that draws its bitmap clipped to a rounded rectangle, with a separate radius for
 * each corner. The radii come from XML attributes as pixel sizes and are packed into a
 * RoundRectShape when the view is built. In onDraw, the current drawable's bitmap becomes a
 * BitmapShader, and the shape is filled with that shader at the view's size. The normal ImageView
 * drawing runs only while no shader exists.
 */
package com.belnevia.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.belnevia.szjsxy.R;


public class RoundedImageView extends ImageView {
    private float topLeftRadius = 0;
    private float topRightRadius = 0;
    private float bottomRightRadius = 0;
    private float bottomLeftRadius = 0;

    private BitmapShader shader;
    private Bitmap bitmap;
    private RoundRectShape roundRectShape;

    /**
     * Reused across draws; onDraw sets its shader each time.
     */
    private final Paint paint = new Paint();

    public RoundedImageView(Context context) {
        super(context);

        // Each constructor renders this view into a hardware layer before anything is drawn.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        // The code-only constructor reads no attributes, and an array of eight zeros gives square
        // corners.
        roundRectShape = new RoundRectShape(new float[8], null, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayerType(LAYER_TYPE_HARDWARE, null);
        initAttributes(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setLayerType(LAYER_TYPE_HARDWARE, null);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.RoundedImageView);

        // Each corner radius defaults to 0 when its attribute is absent.
        topLeftRadius = attributes.getDimensionPixelSize(R.styleable.RoundedImageView_topLeftRadius, 0);
        topRightRadius = attributes.getDimensionPixelSize(R.styleable.RoundedImageView_topRightRadius, 0);
        bottomLeftRadius = attributes.getDimensionPixelSize(R.styleable.RoundedImageView_bottomLeftRadius, 0);
        bottomRightRadius = attributes.getDimensionPixelSize(R.styleable.RoundedImageView_bottomRightRadius, 0);

        // RoundRectShape takes eight floats as x/y radius pairs, clockwise from top-left. Each
        // corner repeats its value, so the corners are circular arcs; a topLeftRadius of 8 gives
        // the first pair 8, 8.
        roundRectShape = new RoundRectShape(new float[] {
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        }, null, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rounded shape is painted in place of the normal image once a bitmap is known.
        // The drawable must be a BitmapDrawable or null; any other type fails the cast. When it is
        // null, the shader from the last bitmap is kept.
        if(this.getDrawable() != null) {
            bitmap = ((BitmapDrawable) this.getDrawable()).getBitmap();

            // The shader maps the bitmap at its own pixel size from the view's origin, so the
            // scale type and matrix are not applied here. With CLAMP, the areas past the bitmap's
            // edge repeat its edge pixels.
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }

        // The shader stays null only while no drawable has ever been seen, and then the plain
        // ImageView drawing is used.
        if (shader == null) {
            super.onDraw(canvas);
            return;
        }

        paint.setAntiAlias(true);
        paint.setShader(shader);

        // The shape is resized on every draw so the fill follows the current view size; a 200x100
        // view is filled edge to edge with the given corner radii.
        roundRectShape.resize(this.getWidth(), this.getHeight());
        roundRectShape.draw(canvas, paint);
    }

    public float getTopLeftRadius() {
        return topLeftRadius;
    }

    public void setTopLeftRadius(float topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
    }

    public float getTopRightRadius() {
        return topRightRadius;
    }

    public void setTopRightRadius(float topRightRadius) {
        this.topRightRadius = topRightRadius;
    }

    public float getBottomRightRadius() {
        return bottomRightRadius;
    }

    public void setBottomRightRadius(float bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
    }

    public float getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public void setBottomLeftRadius(float bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
    }

}
