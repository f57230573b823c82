/*
 * Draws a ring gauge: a plain background circle, an optional centred percentage and a
 * gradient-filled arc or pie sector showing progress out of max. Settings come from styled
 * attributes at construction and can be changed through the setters. setProgress clamps the value
 * and schedules a redraw, and startProgressAnimation walks the progress up to a target from a
 * Timer thread.
 */
package com.belnevia.readingroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.R;

/**
 * Ring-shaped progress bar whose progress arc is painted with a sweep gradient.
 */
public class CircleProgressBar extends View {

    private Paint paint;
    private Paint progressPaint;
    private int roundColor;
    private int roundProgressColor;
    private int textColor;
    private float textSizePx;
    private float roundWidthPx;
    private int max;
    private int progress = 0;
    private boolean textIsDisplayable;

    /**
     * Drawing style: 0 draws a stroked arc, 1 draws a filled sector.
     */
    private int style;
    private Context mContext;
    Timer timer = null;
    TimerTask timerTask = null;

    /**
     * Tick counter and per-tick increment for startProgressAnimation, shared with its timer task.
     */
    int sendCount = 1;
    int progressStep = 0;

    public static final int STROKE = 0;
    public static final int FILL = 1;

    /**
     * The first and last colours match, so the sweep joins without a visible seam where it wraps
     * around. The field initializer can call getResources because it runs after the View
     * constructor.
     */
    private int[] gradientColors = new int[]{
            getResources().getColor(R.color.c02baf4),
            getResources().getColor(R.color.c56d9c5),
            getResources().getColor(R.color.c56d9c5),
            getResources().getColor(R.color.c02baf4)
    };


    private SweepGradient sweepGradient = null;


    public CircleProgressBar(Context context) {
        this(context, null);
        mContext = context;
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        paint = new Paint();
        progressPaint = new Paint();

        // Attributes left unset fall back to defaults: ring width 40, max 100, style 0 (stroke)
        // and hidden text. The array is recycled once all values are read.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);

        roundColor = mTypedArray.getColor(R.styleable.CircleProgressBar_roundColor, getResources().getColor(R.color.cf1f1f1));
        roundProgressColor = mTypedArray.getColor(R.styleable.CircleProgressBar_roundProgressColor, Color.GREEN);
        textColor = mTypedArray.getColor(R.styleable.CircleProgressBar_textColor, Color.GREEN);
        textSizePx = mTypedArray.getDimension(R.styleable.CircleProgressBar_textSize, 15);
        roundWidthPx = mTypedArray.getDimension(R.styleable.CircleProgressBar_roundWidth, 40);
        max = mTypedArray.getInteger(R.styleable.CircleProgressBar_max, 100);
        textIsDisplayable = mTypedArray.getBoolean(R.styleable.CircleProgressBar_textIsDisplayable, false);
        style = mTypedArray.getInt(R.styleable.CircleProgressBar_style, 0);

        mTypedArray.recycle();
    }

    private int dpToPx(Context mContext, float dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: density 2 and 15 dp give 30.5, truncated to 30.
        int px = (int) (scale * dp + 0.5f);
        return px;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Background ring
        int centre = getWidth() / 2;
        // The stroke is centred on the radius, so half the ring width is taken off to keep it
        // inside the view. A width of 200 and a ring width of 24 give centre 100 and radius 88;
        // only the width is used, so the view is treated as square.
        int radius = (int) (centre - getRoundWidth() / 2);
        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getRoundWidth());
        paint.setAntiAlias(true);
        canvas.drawCircle(centre, centre, radius, paint);

        Log.e("log", "" + centre);


        // Percentage text in the centre
        paint.setStrokeWidth(0);
        paint.setColor(textColor);

        // textSizePx is passed through dpToPx, so it is multiplied by the display density before
        // being used as the text size.
        int dpNum = dpToPx(mContext, textSizePx);

        paint.setTextSize(dpNum);
        paint.setTypeface(Typeface.DEFAULT_BOLD);

        // Float division happens before the cast, so progress 37 of max 100 yields 37 rather than
        // 0.
        int percent = (int) (((float) progress / (float) max) * 100);

        float textWidth = paint.measureText(percent + "%");

        if (textIsDisplayable && percent != 0 && style == STROKE) {
            canvas.drawText(percent + "%", centre - textWidth / 2, centre + dpNum/2, paint);
        }


        // Progress arc, starting at the top
        progressPaint.setStrokeWidth(getRoundWidth());
        progressPaint.setColor(roundProgressColor);

        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);


        sweepGradient = new SweepGradient(centre, centre, gradientColors, null);

        Matrix matrix = new Matrix();
        // Rotating the gradient by -90 degrees starts its colours at the top, matching the arc's
        // -90 start angle.
        matrix.setRotate(-90, centre, centre);
        sweepGradient.setLocalMatrix(matrix);

        switch (style) {
            case STROKE: {
                progressPaint.setStyle(Paint.Style.STROKE);
                progressPaint.setShader(sweepGradient);
                // Integer arithmetic gives the sweep in whole degrees: progress 37 of 100 is 13320
                // / 100 = 133.
                canvas.drawArc(oval, -90, progress * 360 / max, false, progressPaint);
                break;
            }
            case FILL: {
                progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                progressPaint.setShader(sweepGradient);
                // With useCenter true the arc is closed through the centre into a sector; nothing
                // is drawn at zero progress.
                if (progress != 0)
                    canvas.drawArc(oval, -90, progress * 360 / max, true, progressPaint);
                break;
            }
        }
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Synchronized and using postInvalidate so the animation's Timer thread can call it. Negative
     * values throw, and values above max are clamped, so 130 with max 100 stores 100.
     */
    public synchronized void setProgress(int progress) {
        Log.d("progress", "progress==" + progress);
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }

    }


    public int getCricleColor() {
        return roundColor;
    }

    /**
     * The colour, text and width setters only store the value, which shows at the next draw, such
     * as the one setProgress triggers.
     */
    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSizePx;
    }

    public void setTextSize(float textSize) {
        this.textSizePx = textSize;
    }

    public float getRoundWidth() {
        return roundWidthPx;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidthPx = roundWidth;
    }


    /**
     * Does nothing for zero or negative input; each call starts a new Timer.
     */
    public void startProgressAnimation(final int duration) {
        if (duration > 0) {
            sendCount = 0;
            // Reach the target value in 50 steps, one step every 30 ms
            progressStep = duration / 50;
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {

                                Log.d("logcat", "progressValue====" + progressStep + "=====sendCount" + sendCount);

                            // duration serves as the target progress. With 100 the step is 2, so
                            // ticks set 0, 2, … 98, the fiftieth sets 100 and the next cancels the
                            // timer; values below 50 give step 0 and jump straight to the target.
                            if (sendCount < 50) {
                                setProgress(progressStep * sendCount);

                            } else if (sendCount == 50) {
                                setProgress(duration);
                            } else {
                                timer.cancel();
                            }
                            sendCount++;
                }
            };
            timer.schedule(timerTask, 0, 30);
        }
    }
}
