/*
 * Finds resource ids by name and type in the app's own package at run time.
 */
package unnamed;

import android.content.Context;

public class ResourceUtils {

	public static int getResId(Context context,String name,String type){
		// getIdentifier returns 0 when no such resource exists.
		return context.getResources().getIdentifier(name, type,  
				context.getPackageName());
	}
	public static int getDrawableResId(Context context,String name){
		return getResId(context, name, "drawable");
	}
}
