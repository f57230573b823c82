/*
 * Holds the state of one drag at a time. startDrag fills dragSource, dragInfo and dragView and
 * sets dragging, and endDrag clears them all. The drag layer passes every event through
 * onInterceptTouchEvent, which records the last finger position that startDrag reads. While
 * dragging, the captured events are sent to onTouchEvent. Positions are kept in drag layer
 * coordinates and converted to scroll view coordinates for the data source and the edge test. Edge
 * scrolling uses a delayed runnable on the Handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.belnevia.sdk.ui.view.advance.lancher.DragLayer;
import com.belnevia.sdk.ui.view.advance.lancher.DragView;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a drag and drop on the DragLayer: startDrag floats a picture of the view under the finger,
 * moves report to the data source through onDragOver, and the lift drops on it if it accepts.
 * Resting near the left or right edge of the scroll view asks the ScreenChangeListeners to turn
 * the screen.
 */
public class DragController {
    /**
     * Milliseconds the finger must stay in an edge zone before the screen turns.
     */
    private static final int SCROLL_DELAY = 600;

    private final Context context;
    /**
     * Bound to the constructing thread's looper, which is where scrollRunnable then runs.
     */
    private final Handler handler = new Handler();
    private final List<ScreenChangeListener> screenChangeListeners = new ArrayList<ScreenChangeListener>();
    /**
     * Width of the edge zone: 20 dp in pixels, for example 40 px at density 2.0.
     */
    private final int scrollZone;
    private DragLayer dragLayer;
    private View scrollView;
    private WorkspaceDataSource dataSource;
    /**
     * When set, startDrag hides the soft keyboard of this window.
     */
    private IBinder windowToken;

    private boolean dragging;
    private DragSource dragSource;
    private Object dragInfo;
    private DragView dragView;
    /**
     * Finger position inside the dragged view, so the picture stays under the same spot of the
     * finger.
     */
    private int touchOffsetX, touchOffsetY;
    private float lastX, lastY;
    /**
     * -1 means left, 1 right and 0 none: the zone that the pending scrollRunnable was posted for.
     */
    private int scrollDirection;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            for (ScreenChangeListener listener : screenChangeListeners) {
                if (scrollDirection < 0) {
                    listener.scrollLeft();
                } else {
                    listener.scrollRight();
                }
            }
            // Reset after firing, so the next move still inside the zone posts another delayed
            // turn. Holding still turns the screen only once.
            scrollDirection = 0;
        }
    };

    public DragController(Context context) {
        this.context = context;
        scrollZone = (int) (20 * context.getResources().getDisplayMetrics().density);
    }

    public void setDragLayer(DragLayer dragLayer) {
        this.dragLayer = dragLayer;
    }

    public void setScrollView(View scrollView) {
        this.scrollView = scrollView;
    }

    public void setDataSource(WorkspaceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void addScreenChangeListener(ScreenChangeListener listener) {
        screenChangeListeners.add(listener);
    }

    public void setWindowToken(IBinder windowToken) {
        this.windowToken = windowToken;
    }

    /**
     * Starts dragging v from where the finger last touched the drag layer.
     */
    public void startDrag(View v, DragSource source, Object dragInfo) {
        // Without a window token, the keyboard is left as it is.
        if (windowToken != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(windowToken, 0);
        }
        int[] layerLocation = new int[2];
        int[] viewLocation = new int[2];
        dragLayer.getLocationOnScreen(layerLocation);
        v.getLocationOnScreen(viewLocation);
        // Subtracting the view's offset within the layer gives the touch point inside the view.
        // For example, a finger at 150 with the view at 100 gives 50.
        touchOffsetX = (int) lastX - (viewLocation[0] - layerLocation[0]);
        touchOffsetY = (int) lastY - (viewLocation[1] - layerLocation[1]);

        // Snapshot of the view as it is drawn now. A view with zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        dragView = new DragView(context, bitmap, touchOffsetX, touchOffsetY);
        dragLayer.addView(dragView, new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
        // Placed under the finger at once, before the first move event arrives.
        dragView.move(lastX, lastY);

        dragSource = source;
        this.dragInfo = dragInfo;
        // Set last, so onInterceptTouchEvent takes events only once the drag view is in place.
        dragging = true;
    }

    /**
     * Called by the drag layer for every event on its way down; true takes the events while a
     * drag runs.
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        lastX = ev.getX();
        lastY = ev.getY();
        // The position is recorded even when not dragging, so a later startDrag knows where the
        // finger is.
        return dragging;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return false;
        }
        lastX = ev.getX();
        lastY = ev.getY();
        // Converted once per event. The data source and the edge test use scroll view coordinates,
        // while the drag view moves in layer coordinates.
        int[] point = toScrollView(lastX, lastY);
        switch (ev.getAction()) {
        case MotionEvent.ACTION_MOVE:
            dragView.move(lastX, lastY);
            if (dataSource != null) {
                dataSource.onDragOver(dragSource, point[0], point[1], touchOffsetX, touchOffsetY, dragView, dragInfo);
            }
            // Within scrollZone of either edge picks a direction. With a 40 px zone and a 720 px
            // width, x 20 gives -1 and x 700 gives 1.
            int direction = point[0] < scrollZone ? -1 : point[0] > scrollView.getWidth() - scrollZone ? 1 : 0;
            // Only a change of zone resets the timer, so small moves inside a zone do not postpone
            // the turn.
            if (direction != scrollDirection) {
                handler.removeCallbacks(scrollRunnable);
                scrollDirection = direction;
                if (direction != 0) {
                    handler.postDelayed(scrollRunnable, SCROLL_DELAY);
                }
            }
            break;
        case MotionEvent.ACTION_UP:
            // Drops only when a data source exists and accepts. Otherwise endDrag reports failure
            // to the source.
            boolean accepted = dataSource != null
                    && dataSource.acceptDrop(dragSource, point[0], point[1], touchOffsetX, touchOffsetY, dragView, dragInfo);
            if (accepted) {
                dataSource.onDrop(dragSource, point[0], point[1], touchOffsetX, touchOffsetY, dragView, dragInfo);
            }
            endDrag(accepted);
            break;
        case MotionEvent.ACTION_CANCEL:
            endDrag(false);
            break;
        }
        // While dragging, every event is consumed, including types not handled above.
        return true;
    }

    /**
     * Shifts a drag layer point by the on-screen offset between the scroll view and the layer.
     */
    private int[] toScrollView(float x, float y) {
        int[] layerLocation = new int[2];
        int[] scrollLocation = new int[2];
        dragLayer.getLocationOnScreen(layerLocation);
        scrollView.getLocationOnScreen(scrollLocation);
        return new int[] { (int) x - (scrollLocation[0] - layerLocation[0]), (int) y - (scrollLocation[1] - layerLocation[1]) };
    }

    private void endDrag(boolean success) {
        dragging = false;
        // Cancels a pending turn so the screen does not scroll after the drop.
        handler.removeCallbacks(scrollRunnable);
        scrollDirection = 0;
        dragLayer.removeView(dragView);
        dragView = null;
        // The data source is passed as the drop target only when it is itself a View.
        dragSource.onDropCompleted(dataSource instanceof View ? (View) dataSource : null, success);
        dragSource = null;
        dragInfo = null;
    }
}
