// Replacement for the MenuDrawer library fork the app was built with (served 3.0.6 lacks setMenuSizeWithoutRefresh): only the members the app calls.
package net.simonvt.menudrawer;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Holds the activity's content and a menu at one edge. The menu shows (menu size along the
 * edge's axis) when opened, by openMenu/toggleMenu or a drag toward the open side when the touch
 * mode allows it, and hides when closed; the state listener hears each change.
 */
public abstract class MenuDrawer extends LinearLayout {

    public interface OnDrawerStateChangeListener {
        void onDrawerStateChange(int oldState, int newState);

        void onDrawerSlide(float openRatio, int offsetPixels);
    }

    public static final int TOUCH_MODE_NONE = 0;
    public static final int TOUCH_MODE_BEZEL = 1;
    public static final int TOUCH_MODE_FULLSCREEN = 2;

    public static final int STATE_CLOSED = 0;
    public static final int STATE_DRAGGING = 2;
    /**
     * The library also has closing and opening states for its animations; this stub does not
     * animate, so the drawer goes straight between closed, dragging and open.
     */
    public static final int STATE_OPEN = 8;

    /** Puts a drawer in place of the activity's content view. */
    public static MenuDrawer attach(Activity activity, Position position) {
        MenuDrawer drawer = new DraggableDrawer(activity, position);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.removeAllViews();
        content.addView(drawer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return drawer;
    }

    private final Position position;
    private final FrameLayout menuContainer;
    private final FrameLayout contentContainer;
    private final View dropShadow;
    private final int touchSlop;
    protected int menuSize;
    private int touchMode = TOUCH_MODE_BEZEL;
    private boolean dropShadowEnabled = true;
    private boolean drawOverlay = true;
    private int drawerState = STATE_CLOSED;
    private OnDrawerStateChangeListener onDrawerStateChangeListener;
    private float downX;
    private float downY;

    MenuDrawer(Context context, Position position) {
        super(context);
        this.position = position;
        boolean vertical = position == Position.TOP || position == Position.BOTTOM;
        setOrientation(vertical ? VERTICAL : HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        menuSize = (int) (240 * density);
        menuContainer = new FrameLayout(context);
        menuContainer.setVisibility(GONE);
        contentContainer = new FrameLayout(context);
        dropShadow = new View(context);
        dropShadow.setBackground(new GradientDrawable(
                position == Position.TOP ? GradientDrawable.Orientation.BOTTOM_TOP
                        : position == Position.BOTTOM ? GradientDrawable.Orientation.TOP_BOTTOM
                        : position == Position.LEFT ? GradientDrawable.Orientation.RIGHT_LEFT
                        : GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {0xFF000000, 0x00000000}));
        dropShadow.setVisibility(GONE);
        int shadowSize = (int) (6 * density);
        boolean menuFirst = position == Position.TOP || position == Position.LEFT;
        // The library slides the content aside to uncover the menu; here the menu is a sibling in
        // this LinearLayout that is shown or hidden, so opening it shrinks the content by menuSize
        // and nothing moves.
        addView(menuFirst ? menuContainer : contentContainer);
        addView(dropShadow, vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, shadowSize)
                : new LayoutParams(shadowSize, LayoutParams.MATCH_PARENT));
        addView(menuFirst ? contentContainer : menuContainer);
        contentContainer.setLayoutParams(vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1)
                : new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        applyMenuSize();
    }

    public void setContentView(int layoutResId) {
        contentContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, contentContainer, true);
    }

    public void setMenuView(View view) {
        menuContainer.removeAllViews();
        menuContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setTouchMode(int mode) {
        touchMode = mode;
    }

    public int getTouchMode() {
        return touchMode;
    }

    public void setDropShadowEnabled(boolean enabled) {
        dropShadowEnabled = enabled;
        showState();
    }

    /** Whether the content is dimmed while the menu shows. */
    public void setDrawOverlay(boolean drawOverlay) {
        this.drawOverlay = drawOverlay;
        showState();
    }

    public void setMenuSize(int size) {
        menuSize = size;
        applyMenuSize();
        if (drawerState == STATE_OPEN && onDrawerStateChangeListener != null) {
            onDrawerStateChangeListener.onDrawerSlide(1f, menuSize);
        }
    }

    public void setOnDrawerStateChangeListener(OnDrawerStateChangeListener listener) {
        onDrawerStateChangeListener = listener;
    }

    public boolean isMenuVisible() {
        return drawerState != STATE_CLOSED;
    }

    public void openMenu() {
        setDrawerState(STATE_OPEN);
    }

    public void closeMenu() {
        setDrawerState(STATE_CLOSED);
    }

    public void toggleMenu() {
        setDrawerState(drawerState == STATE_OPEN ? STATE_CLOSED : STATE_OPEN);
    }

    void applyMenuSize() {
        menuContainer.setLayoutParams(getOrientation() == VERTICAL
                ? new LayoutParams(LayoutParams.MATCH_PARENT, menuSize)
                : new LayoutParams(menuSize, LayoutParams.MATCH_PARENT));
    }

    private void setDrawerState(int state) {
        if (state == drawerState) {
            return;
        }
        int old = drawerState;
        drawerState = state;
        showState();
        if (onDrawerStateChangeListener != null) {
            onDrawerStateChangeListener.onDrawerStateChange(old, state);
            if (state != STATE_DRAGGING) {
                // The library reports onDrawerSlide on every frame of a drag or animation, with
                // ratios in between; here it comes only when a state is reached, with 0 or 1 and
                // offset 0 or menuSize.
                onDrawerStateChangeListener.onDrawerSlide(state == STATE_OPEN ? 1f : 0f, state == STATE_OPEN ? menuSize : 0);
            }
        }
    }

    private void showState() {
        boolean open = drawerState != STATE_CLOSED;
        menuContainer.setVisibility(open ? VISIBLE : GONE);
        dropShadow.setVisibility(open && dropShadowEnabled ? VISIBLE : GONE);
        contentContainer.setForeground(open && drawOverlay ? new ColorDrawable(0x55000000) : null);
    }

    /** The drag distance toward the open side. */
    private float openDistance(MotionEvent event) {
        switch (position) {
            case TOP:
                return event.getY() - downY;
            case BOTTOM:
                return downY - event.getY();
            case LEFT:
                return event.getX() - downX;
            default:
                return downX - event.getX();
        }
    }

    private boolean atBezel() {
        float bezel = 24 * getResources().getDisplayMetrics().density;
        switch (position) {
            case TOP:
                return downY <= bezel;
            case BOTTOM:
                return downY >= getHeight() - bezel;
            case LEFT:
                return downX <= bezel;
            default:
                return downX >= getWidth() - bezel;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (touchMode == TOUCH_MODE_NONE) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && drawerState != STATE_DRAGGING) {
            float distance = openDistance(event);
            boolean opening = drawerState == STATE_CLOSED && distance > touchSlop
                    && (touchMode == TOUCH_MODE_FULLSCREEN || atBezel());
            boolean closing = drawerState == STATE_OPEN && -distance > touchSlop;
            if (opening || closing) {
                // Unlike the library, where the menu follows the finger, the whole menu shows as
                // soon as dragging starts; on release only the sign of the distance from the down
                // point decides.
                setDrawerState(STATE_DRAGGING);
            }
        }
        return drawerState == STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawerState != STATE_DRAGGING) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setDrawerState(openDistance(event) > 0 ? STATE_OPEN : STATE_CLOSED);
        }
        return true;
    }
}
