/*
 * Shows styled toasts from a string or a string resource, skipping empty text.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.github.johnpersano.supertoasts.SuperToast;
import com.github.johnpersano.supertoasts.util.Style;

public class ToastUtils {
	
	public static final void showToast(Context mContext, int resId) {
		// The resource is resolved and passed to the string overload, so an empty string resource
		// shows nothing.
		showToast(mContext, mContext.getResources().getString(resId));
	}

	public static final void showToast(Context mContext, String msg) {
		if (!TextUtils.isEmpty(msg)) {
			// Shown for 2750 ms with a fade animation.
			SuperToast.create(mContext,msg,2750,Style
					.getStyle(2, SuperToast.Animations.FADE)).show();
		}
	}

}
