/*
 * Declares an abstract action contract exposing an icon, a title, a content intent, nested
 * CompatAction entries and extras, all supplied by subclasses.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public class NotificationActionBase {
	public static abstract class Action {
		public static interface ActionExtender {}

		public abstract int getIcon();
		
		public abstract CharSequence getTitle();

		public abstract PendingIntent getContentIntent();

		public abstract NotificationCompat2.CompatAction[] getActions();
		
		public abstract Bundle getExtras();
	}
}
