/*
 * Keeps the open activities in a list and the one in front in current, both behind the lock of the
 * single instance. The static onCreate, onResume and onPause are the lifecycle hooks. Create adds
 * the activity, resume sets current, and pause clears current and drops an activity that is
 * finishing. closeActivities uses the list to finish every tracked screen at once.
 */
package unnamed;

import android.app.Activity;

import com.google.inject.ProvidedBy;
import com.google.inject.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, one for the process (getInstance() and injection give the same
 * instance). Screens add themselves when created and leave when destroyed, or when paused while
 * finishing; closeActivities finishes all of them.
 */
@ProvidedBy(ActivityTracker.InstanceProvider.class)
public class ActivityTracker {

    /**
     * Created eagerly when the class loads, and the private constructor stops other code from
     * making more.
     */
    private static final ActivityTracker instance = new ActivityTracker();

    private final List<Activity> activities = new ArrayList<Activity>();
    private Activity current;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return instance;
    }

    public static void onCreate(Activity activity) {
        instance.addActivity(activity);
    }

    public static void onResume(Activity activity) {
        instance.onActivityStart(activity);
    }

    public static void onPause(Activity activity) {
        instance.onActivityStop(activity);
        if (activity.isFinishing()) {
            instance.removeActivity(activity);
        }
    }

    public synchronized void addActivity(Activity activity) {
        // Skips duplicates, so a repeated onCreate for the same activity keeps a single entry.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The activity in front.
     */
    public synchronized void onActivityStart(Activity activity) {
        current = activity;
    }

    public synchronized void onActivityStop(Activity activity) {
        // Cleared only if the stopping activity is still the one in front, so a newer activity
        // already set as current is kept.
        if (current == activity) {
            current = null;
        }
    }

    /**
     * Finishes every tracked activity; with finishCaller the given one is finished too, tracked or
     * not. An activity started just before this call is not tracked yet, so it stays.
     */
    public synchronized void closeActivities(Activity caller, boolean finishCaller) {
        // Loops over a copy, so the list may change during the loop without breaking the
        // iteration.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (activity != caller || finishCaller) {
                activity.finish();
            }
        }
        // Emptied at once rather than through each onPause, so the list is empty as soon as this
        // returns.
        activities.clear();
        if (finishCaller) {
            caller.finish();
        }
    }

    /**
     * Lets injection hand out the same static instance instead of building a new one.
     */
    static class InstanceProvider implements Provider<ActivityTracker> {
        @Override
        public ActivityTracker get() {
            return instance;
        }
    }
}
