// Replacement for the pull-to-refresh library fork the app was built with: only the members the app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a refreshable view between a header and a footer loading layout. A pull past the
 * threshold from the start (or end) of the view, or setRefreshing(), calls the refresh listener;
 * onRefreshComplete() hides the loading layout again. The layout's ptrMode sets the directions
 * allowed (pull from the start unless it says otherwise).
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final FrameLayout refreshableViewWrapper;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final int touchSlop;
    private final float pullThreshold;

    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    private float downY;
    private Mode pulling;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = 64 * context.getResources().getDisplayMetrics().density;

        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        headerLayout = new LoadingLayout(context);
        footerLayout = new LoadingLayout(context);
        super.addView(headerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(refreshableViewWrapper, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        setMode(Mode.values()[a.getInt(R.styleable.PullToRefresh_ptrMode, Mode.PULL_FROM_START.ordinal())]);
        a.recycle();
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /** Children declared inside this view in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
        currentMode = mode != Mode.BOTH ? mode : Mode.PULL_FROM_START;
    }

    public final Mode getCurrentMode() {
        return currentMode;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) headerLayout.pullLabel = label;
                if (includeEnd) footerLayout.pullLabel = label;
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) headerLayout.releaseLabel = label;
                if (includeEnd) footerLayout.releaseLabel = label;
            }
        };
    }

    /** Refreshes in the current mode and calls the listener, as a finished pull does. */
    public final void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * doScroll is ignored here; the library scrolls the loading layout into view when it is true.
     */
    public final void setRefreshing(boolean doScroll) {
        if (!refreshing) {
            refresh(currentMode);
        }
    }

    public final void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
            // Hides at once; the library scrolls the loading layout back out of view smoothly.
            headerLayout.setVisibility(GONE);
            footerLayout.setVisibility(GONE);
        }
    }

    final boolean isPullAllowed(Mode direction) {
        return direction == Mode.PULL_FROM_START ? mode.showHeaderLoadingLayout() : mode.showFooterLoadingLayout();
    }

    final void refresh(Mode direction) {
        currentMode = direction;
        refreshing = true;
        (direction == Mode.PULL_FROM_START ? headerLayout : footerLayout).show(true);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (direction == Mode.PULL_FROM_START) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else if (direction == Mode.PULL_FROM_END) {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        trackPull(event);
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing || mode == Mode.DISABLED) {
            return false;
        }
        trackPull(event);
        if (pulling != null) {
            float distance = Math.abs(event.getY() - downY);
            LoadingLayout layout = pulling == Mode.PULL_FROM_START ? headerLayout : footerLayout;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                // Only the label changes during a pull; the library drags the content along with
                // the finger and animates it back.
                layout.show(distance > pullThreshold);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                Mode direction = pulling;
                pulling = null;
                layout.setVisibility(GONE);
                if (action == MotionEvent.ACTION_UP && distance > pullThreshold) {
                    refresh(direction);
                }
            }
        }
        return true;
    }

    private void trackPull(MotionEvent event) {
        if (refreshing || mode == Mode.DISABLED) {
            pulling = null;
            return;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = null;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pulling == null) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && isPullAllowed(Mode.PULL_FROM_START) && isReadyForPullStart()) {
                pulling = Mode.PULL_FROM_START;
            } else if (-dy > touchSlop && isPullAllowed(Mode.PULL_FROM_END) && isReadyForPullEnd()) {
                pulling = Mode.PULL_FROM_END;
            }
        }
    }

    /** One loading layout: shows the pull text, the release text past the threshold. */
    private static class LoadingLayout extends TextView {
        CharSequence pullLabel;
        CharSequence releaseLabel;

        LoadingLayout(Context context) {
            super(context);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            setGravity(android.view.Gravity.CENTER);
            setVisibility(GONE);
        }

        void show(boolean release) {
            setText(release ? releaseLabel : pullLabel);
            setVisibility(VISIBLE);
        }
    }
}
