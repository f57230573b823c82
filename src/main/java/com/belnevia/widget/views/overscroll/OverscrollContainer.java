/*
 * Wraps one child view, supplied by a subclass, and lets the user drag it past its first or last
 * position before it eases back. Subclasses report the axis and whether the child is at its start
 * or end. onInterceptTouchEvent uses those answers to claim a drag, and onTouchEvent then scrolls
 * this container by half the finger travel. On release, a SpringBackRunnable animates the offset
 * back to zero. Both touch methods share the down point and the intercepted flag, so every drag is
 * measured from the last ACTION_DOWN seen by onInterceptTouchEvent.
 */
package com.belnevia.widget.views.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import unnamed.ViewUtils;

public abstract class OverscrollContainer<T extends View> extends RelativeLayout {

    /**
     * Chooses which axis the touch methods treat as the main one; travel on the other axis only
     * serves to tell a sideways gesture from a drag.
     */
    public enum OverscrollDirection {
        Horizontal,
        Vertical
    }

    private T overscrollView = null;

    public OverscrollContainer(Context context) {
        this(context, null);
    }

    public OverscrollContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverscrollContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // createOverscrollView runs inside this constructor, before any subclass field initializer
        // or constructor body, so implementations must work from the passed arguments alone; both
        // LayoutParams sizes are MATCH_PARENT, so the child fills the container.
        overscrollView = createOverscrollView(context, attrs);
        addView(overscrollView, new RelativeLayout.LayoutParams(-1, -1));

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Asked on each unclaimed move; true together with a forward pull (positive dx, right or down)
     * lets the container claim the gesture, and isAtEnd does the same for a backward pull.
     */
    protected abstract boolean isAtStart();

    protected abstract boolean isAtEnd();

    protected abstract OverscrollDirection getOverscrollDirection();

    protected abstract T createOverscrollView(Context context, AttributeSet attrs);

    public T getOverscrollView() {
        return overscrollView;
    }

    /**
     * Stays true from the move that claims a gesture until the next ACTION_DOWN, or until
     * onTouchEvent sees UP or CANCEL; while it is true, onInterceptTouchEvent keeps returning
     * true.
     */
    private boolean intercepted = false;
    private float downX = 0, downY = 0;
    private int touchSlop;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        float dx = 0f;
        float dy = 0f;

        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            intercepted = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (!intercepted) {
                // Whatever the orientation, dx ends up as travel along the chosen axis and dy as
                // travel across it.
                if (getOverscrollDirection() == OverscrollDirection.Horizontal) {
                    dx = ev.getX() - downX;
                    dy = ev.getY() - downY;
                }else if (getOverscrollDirection() == OverscrollDirection.Vertical){
                    dx = ev.getY() - downY;
                    dy = ev.getX() - downX;
                }

                // Example, vertical with touchSlop 8: a finger 30 px down and 5 px sideways while
                // isAtStart is true gives 30 > 8 and 30 > 5, so the gesture is claimed.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    if (isAtStart() && dx > 0) {
                        intercepted = true;
                    } else if (isAtEnd() && dx < 0) {
                        intercepted = true;
                    }
                }
            }
        }

        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = 0;

        if (getOverscrollDirection() == OverscrollDirection.Horizontal) {
            x = event.getX() - downX;
        }else if (getOverscrollDirection() == OverscrollDirection.Vertical){
            x = event.getY() - downY;
        }

        // Halving makes the content follow at half the finger's speed, so 120 px of travel from
        // the down point becomes an offset of 60.
        x = x * 0.5f;

        if (action == MotionEvent.ACTION_MOVE) {
            if(getOverscrollDirection() == OverscrollDirection.Horizontal) {
                scrollByOffset(x, 0);
            }
            else if(getOverscrollDirection() == OverscrollDirection.Vertical) {
                scrollByOffset(0, x);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // On release or cancel, the content animates from the current offset back to 0.
            springBack(x, event.getY());
            intercepted = false;
        }

        return true;
    }

    private void scrollByOffset(float xOffset, float yOffset) {
        if(getOverscrollDirection() == OverscrollDirection.Horizontal) {
            // Negating the offset moves the content in the finger's direction: an offset of 60
            // becomes a scroll of -60, shifting it 60 px right or down; the float is truncated
            // toward zero first.
            scrollTo(-(int) xOffset, 0);
        }
        else if(getOverscrollDirection() == OverscrollDirection.Vertical) {
            scrollTo(0, -(int) yOffset);
        }
    }

    private void springBack(float xOffset, float yOffset) {
        Interpolator interpolator = new DecelerateInterpolator();
        // Animates from the current offset to 0 over 300 ms on a decelerating curve.
        post(new SpringBackRunnable((int) xOffset, 0, 300, interpolator));
    }

    final class SpringBackRunnable implements Runnable {
        private boolean running = true;
        private long startTime = -1;
        private int currentValue = -1;

        private final int startValue;
        private final long duration;
        private final int endValue;
        private final Interpolator mInterpolator;

        public SpringBackRunnable(int startValue, int endValue, long duration, Interpolator mInterpolator) {
            this.startValue = startValue;
            this.endValue = endValue;
            this.mInterpolator = mInterpolator;
            this.duration = duration;
        }

        @Override
        public void run() {
            // The first run only stamps the start time and leaves currentValue at -1, so another
            // run always follows before any scrolling happens.
            if (startTime == -1) {
                startTime = System.currentTimeMillis();
            } else {
                long curTime = System.currentTimeMillis();
                // Elapsed time counted in thousandths of duration and clamped to 0..1000. Example,
                // 60 to 0 over 300 ms: at 150 ms this is 500, DecelerateInterpolator gives 0.75,
                // deltaY is 45 and the offset becomes 15; from 300 ms on the offset is 0 and the
                // loop stops.
                long normalizedTime = (1000 * (curTime - startTime)) / duration;
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);
                int deltaY = Math.round((startValue - endValue)
                        * mInterpolator.getInterpolation(normalizedTime / 1000f));
                currentValue = startValue - deltaY;
                if(getOverscrollDirection() == OverscrollDirection.Horizontal) {
                    scrollByOffset(currentValue, 0);
                }
                else if(getOverscrollDirection() == OverscrollDirection.Vertical) {
                    scrollByOffset(0, currentValue);
                }
            }

            // Until currentValue reaches endValue, the runnable passes itself to ViewUtils.post
            // together with this container.
            if (running && (endValue != currentValue)) {
                ViewUtils.post(OverscrollContainer.this, this);
            }
        }
    }
}
