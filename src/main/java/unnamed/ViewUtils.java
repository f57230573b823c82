/*
 * Posts a runnable for a view: through ViewPostHelper on API 16 and later, otherwise after a 16 ms
 * delay.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class ViewUtils {

	public static void post(View view, Runnable runnable) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
			ViewPostHelper.post(view, runnable);
		} else {
			view.postDelayed(runnable, 16);
		}
	}

}
