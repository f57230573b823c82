/*
 * Manages one shared progress dialog. Every show variant resolves its message and ends in
 * showLoadingDialog, which reuses the dialog while it exists; hideLoading dismisses and clears it.
 * Errors are printed and swallowed.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtils {

	public static ProgressDialog mDialog = null;

	public static void showLoading(Context context) {
		// Shows the default message, cancelable.
		showLoadingResCancelable(context,R.string.default_progress_dialog_message, true);
	}

	public static void showLoadingRes(Context context, int strRes) {
		String msg = context.getString(strRes);
		showLoadingDialog(context, msg, true);
	}

	public static void showLoadingText(Context context, String msg) {
		showLoadingDialog(context, msg, true);
	}

	public static void showLoadingResCancelable(Context context, int strRes,
			boolean cancel) {
		String msg = context.getString(strRes);
		showLoadingDialog(context, msg, cancel);
	}

	public static void showLoadingDialog(Context context, String text,
			boolean cancelable) {
		try {
			// A second show before hideLoading only updates the existing dialog's message and
			// cancelability, keeping the first call's context.
			if (mDialog == null) {
				mDialog = new ProgressDialog(context);
			}
			mDialog.setCancelable(cancelable);
			mDialog.setMessage(text);
			mDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void hideLoading() {
		try {
			if (mDialog != null) {
				mDialog.dismiss();
				// Clearing lets the next show build a dialog for the new context.
				mDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Cleared even when dismiss throws, so that dialog is not reused.
			mDialog = null;
		}
	}

}
