/*
 * Shows an error message as a toast. Code "-1" swaps in a localized network-error text. Codes 202,
 * 216 and 205 swap in a session-failed text and also run the session manager's failure handling.
 */
package unnamed;

import android.content.Context;


public class ErrorHandler {
	public static void showError(Context context, String errorCode, String errorMessage) {
		showErrorHandled(context, errorCode, errorMessage, null);
	}

	public static void showErrorHandled(Context context, String errorCode, String errorMessage, Class<?> handleClass) {
		if ("-1".equals(errorCode)) {
			errorMessage = context.getString(R.string.campus_card_exception_network_error);
		} else if ("202".equals(errorCode) || "216".equals(errorCode) || "205".equals(errorCode)) {
			errorMessage = context.getString(R.string.campus_card_exception_session_failed);
			
			SessionManager.getInstance(context).handleSessionFailure(context);
		}
		
		// Any other code shows the caller's message unchanged.
		ToastUtils.showToast(context, errorMessage);
	}
}
