/*
 * Shows a toast for a failed salary request, replacing the message for known codes.
 */
package unnamed;

import android.content.Context;

/**
 * Title :我的工资统一错误提醒
 */

public class SalaryErrorHandler
{
	/**
	 * 处理错误
	 */
	public static void showError(Context context, String code, String defaultMessage)
	{
		handleError(context, code, defaultMessage, null);
	}

	/**
	 * 处理错误
	 */
	public static void handleError(Context context, String code, String defaultMessage, Class<?> clz)
	{
		// "-1" uses the network-error text. 202, 216 and 205 use the session-failed text and also
		// let SessionManager handle the failed session. Any other code, including null, keeps
		// defaultMessage.
		if ("-1".equals(code))
		{
			defaultMessage = context.getString(R.string.salary_exception_network_error);
		}
		else if ("202".equals(code) || "216".equals(code) || "205".equals(code))
		{
			defaultMessage = context.getString(R.string.salary_exception_session_failed);
			SessionManager.getInstance(context).handleSessionFailure(context);
		}
		ToastUtils.showToast(context, defaultMessage);
	}
}
