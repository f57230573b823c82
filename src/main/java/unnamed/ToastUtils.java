package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.github.johnpersano.supertoasts.SuperToast;

public class ToastUtils {
	
	public static final void showToast(Context mContext, int resId) {
		showToast(mContext, mContext.getResources().getString(resId));
	}

	public static final void showToast(Context mContext, String msg) {
		// Null or empty messages show nothing; a missing string resource throws before this check.
		if (!TextUtils.isEmpty(msg)) {
			SuperToast.a(mContext,msg,2750,ToastStyle
					.getStyle(2, SuperToast.Animations.FADE)).show();
		}
	}

}
