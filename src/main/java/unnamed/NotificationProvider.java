/*
 * Contract for supplying a Notification.Builder and a finished Notification.
 */
package unnamed;

import android.app.Notification;

public interface NotificationProvider {
    Notification.Builder createBuilder();

    Notification build();
}
