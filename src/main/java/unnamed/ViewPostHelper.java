/*
 * A single static call that forwards a runnable to View.postOnAnimation.
 */
package unnamed;

import android.view.View;

public class ViewPostHelper {

	/**
	 * Runs the runnable on the view's next animation frame (API 16+).
	 */
	public static void post(View view, Runnable runnable) {
		view.postOnAnimation(runnable);
	}

}
