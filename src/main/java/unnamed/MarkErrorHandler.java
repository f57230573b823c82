/*
 * Turns an error code into a toast, and for some codes also starts MarkLoginActivity or session
 * failure handling. showError is showErrorWithRedirect with no redirect class. The given
 * showMessage is used only when the code matches no branch; every matched code replaces it with a
 * string resource, or with an empty string after a 3602 redirect. The toast call comes last in
 * every case.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;

import com.belnevia.mark.ui.BaseActivity;
import com.belnevia.mark.ui.MarkLoginActivity;

public class MarkErrorHandler {

    public static void showError(Context context, String code, String showMessage, String message) {
        showErrorWithRedirect(context, code, showMessage, null, message);
    }

    public static void showErrorWithRedirect(Context context, String code, String showMessage, Class<?> clazz, String message) {
        String showError = showMessage;
        if ("-1".equals(code)) {
            showError = context.getString(R.string.mark_exception_network_error);
        } else if ("3601".equals(code)) {
            showError = context.getString(R.string.mark_exception_not_support);
        } else if ("3602".equals(code)) {
            // Whether login is enabled comes from the Mark_login attribute of the style named by
            // the theme's markModeStyle, defaulting to true; the TypedArray is recycled right
            // after the read.
            TypedArray a = context.obtainStyledAttributes(null, R.styleable.Mark,
                    R.attr.markModeStyle, 0);
            boolean enableLogin = a.getBoolean(R.styleable.Mark_login, true);
            a.recycle();
            if (enableLogin) {
                // Without a given class, a BaseActivity passes its own target to login and is
                // closed; otherwise clazz is passed as given.
                if(context instanceof BaseActivity && clazz == null){
                    BaseActivity baseActivity = (BaseActivity) context;
                    Intent intent = new Intent(context, MarkLoginActivity.class);
                    intent.putExtra("DATA", baseActivity.getTargetClass());
                    context.startActivity(intent);
                    baseActivity.finishForLogin();
                    showError = "";
                }else {
                    Intent intent = new Intent(context, MarkLoginActivity.class);
                    intent.putExtra("DATA", clazz);
                    context.startActivity(intent);
                    showError = "";
                }
            } else {
                showError = context.getString(R.string.mark_exception_credentity_not_exist);
            }
        } else if ("3603".equals(code)) {
            showError = context.getString(R.string.mark_exception_not_support_captcha);
        } else if ("3604".equals(code)) {
            showError = context.getString(R.string.mark_exception_login_failed);
        } else if ("3605".equals(code)) {
            // Unlike 3602, this code keeps its message and never reads the login setting, and
            // there is no redirect when the context is already MarkLoginActivity, so the login
            // screen does not open itself again.
            showError = context.getString(R.string.mark_exception_session_relogin);
            if(!(context instanceof MarkLoginActivity)) {
                // Same choice as for 3602: a BaseActivity with no class passes its own target
                // class and is closed through finishForLogin; otherwise clazz, possibly null, goes
                // into the DATA extra.
                if (context instanceof BaseActivity && clazz == null) {
                    BaseActivity baseActivity = (BaseActivity) context;
                    Intent intent = new Intent(context, MarkLoginActivity.class);
                    intent.putExtra("DATA", baseActivity.getTargetClass());
                    context.startActivity(intent);
                    baseActivity.finishForLogin();
                } else {
                    Intent intent = new Intent(context, MarkLoginActivity.class);
                    intent.putExtra("DATA", clazz);
                    context.startActivity(intent);
                }
            }
        } else if ("3606".equals(code)) {
            showError = context.getString(R.string.mark_exception_password_error);
        }  else if ("3607".equals(code)) {
            showError = context.getString(R.string.mark_exception_captcha_failed);
        }
        else if ("3608".equals(code)) {
            showError = context.getString(R.string.mark_exception_timeout);
        }else if ("202".equals(code) || "216".equals(code) || "205".equals(code)) {
            showError = context.getString(R.string.mark_exception_session_failed);
            SessionManager.getInstance(context).handleSessionFailure(context);
        }

        ToastUtils.showToast(context, showError);
    }

}
