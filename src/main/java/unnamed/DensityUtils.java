/*
 * Converts dp to pixels and reads the screen width from the context's display metrics.
 */
package unnamed;

import android.content.Context;

public class DensityUtils {

	public static float dpToPx(Context mContext,float dp){
		if (mContext == null)
		{
			return -1;
		}
		// A null context returns -1 above; otherwise, for example, 10 dp at density 2.0 gives 20
		// px.
		return dp * mContext.getResources().getDisplayMetrics().density;
	}

	public static int getScreenWidth(Context mContext){
		return mContext.getResources().getDisplayMetrics().widthPixels;
	}
}
