/*
 * A static map gives each activity one manager with its own queue, and the head of the queue is
 * the Crouton on screen. show attaches the view and posts hide after the Crouton's duration. hide
 * plays the out-animation, then a second post detaches the view, drops it from the queue and shows
 * the new head. All posts go through one main-thread handler, which clear empties.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Shows the Croutons of one activity one after another: each view is added over the activity's
 * content (or into the Crouton's container), stays for the Crouton's duration and is then removed.
 */
public class ViewManager {

    /**
     * Entries stay until clearForActivity or clearAll removes them, so each activity must be
     * cleared when it goes away.
     */
    private static final Map<Activity, ViewManager> MANAGERS = new HashMap<Activity, ViewManager>();

    private final LinkedList<Crouton> queue = new LinkedList<Crouton>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized ViewManager forActivity(Activity activity) {
        ViewManager manager = MANAGERS.get(activity);
        if (manager == null) {
            manager = new ViewManager();
            MANAGERS.put(activity, manager);
        }
        return manager;
    }

    public static synchronized void clearAll() {
        for (ViewManager manager : MANAGERS.values()) {
            manager.clear();
        }
        MANAGERS.clear();
    }

    public static synchronized void clearForActivity(Activity activity) {
        // Removed before clearing, so a later forActivity for the same activity builds a new
        // manager.
        ViewManager manager = MANAGERS.remove(activity);
        if (manager != null) {
            manager.clear();
        }
    }

    /**
     * Queues the Crouton; it is shown at once when no other Crouton of this activity is showing.
     */
    public void add(Crouton crouton) {
        queue.add(crouton);
        // Size 1 means the queue was empty: add A shows it, add B waits, and B shows once A's
        // removal runs.
        if (queue.size() == 1) {
            show(crouton);
        }
    }

    private void show(final Crouton crouton) {
        View view = crouton.getView();
        // A view that is already attached is left where it is.
        if (view.getParent() == null) {
            ViewGroup.LayoutParams params = crouton.getLayoutParams();
            if (crouton.gravity != Gravity.NO_GRAVITY) {
                // Gravity replaces the params with FrameLayout params of the same width and
                // height.
                params = new FrameLayout.LayoutParams(params.width, params.height, crouton.gravity);
            }
            if (crouton.getContainer() != null) {
                crouton.getContainer().addView(view, params);
            } else {
                crouton.getActivity().addContentView(view, params);
            }
        }
        if (crouton.inAnimation != null) {
            view.startAnimation(crouton.inAnimation);
        }
        // The duration is counted from this point, including any in-animation.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide(crouton);
            }
        }, crouton.getDuration());
    }

    private void hide(final Crouton crouton) {
        long outDuration = 0;
        if (crouton.outAnimation != null) {
            crouton.getView().startAnimation(crouton.outAnimation);
            outDuration = crouton.outAnimation.getDuration();
        }
        // The view goes once the out animation has played; then the next queued Crouton shows.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeView(crouton);
                queue.remove(crouton);
                if (!queue.isEmpty()) {
                    show(queue.peek());
                }
            }
        }, outDuration);
    }

    private void clear() {
        // The null token removes every pending show and hide of this manager, so none of them runs
        // after its views are detached.
        handler.removeCallbacksAndMessages(null);
        for (Crouton crouton : queue) {
            removeView(crouton);
        }
        queue.clear();
    }

    private static void removeView(Crouton crouton) {
        View view = crouton.getView();
        // Stops a running in- or out-animation before the view is detached.
        view.clearAnimation();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
