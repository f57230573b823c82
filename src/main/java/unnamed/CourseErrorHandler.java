package unnamed;

import android.content.Context;

public class CourseErrorHandler {

    public static void showError(Context context, int errorCode, String errorMsg) {
        handleError(context, errorCode, errorMsg, null);
    }

    /**
     * Codes 202, 205 and 216 replace the message and trigger handleSessionFailure. Code -1 shows the
     * network message. Any other code toasts errorMsg unchanged.
     */
    public static void handleError(Context context, int errorCode, String errorMsg,
            Class<?> targetClass) {
        switch (errorCode) {
            // session failure codes
            case 202:
            case 205:
            case 216:
                errorMsg = context.getString(
                        R.string.course_exception_session_failed);
                SessionManager.getInstance(context).handleSessionFailure(context);
                break;

            case -1:
                errorMsg = context.getString(R.string.course_exception_network_error);
                break;

            default:
                break;
        }

        ToastUtils.showToast(context, errorMsg);
    }

}
