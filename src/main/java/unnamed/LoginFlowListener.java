/*
 * Callbacks for a login flow: a request from an app package, each step starting, failure, and
 * dismissal.
 */
package unnamed;

import android.content.Context;

public interface LoginFlowListener {
    void onLoginRequested(Context context, String packageName,
                          String appId, boolean force, String nextUrl);
    void onStepStarted(Context context, LoginStep step, String nextUrl);
    void onFailed(Exception e);
    void onDismissed(Context context);
}
