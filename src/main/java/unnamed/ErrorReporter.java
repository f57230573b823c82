/*
 * Turns exceptions into user-facing toast messages. An SccException is routed by its numeric code
 * to a string resource. Any other exception shows the no-network message only when the device
 * reports no network, and is otherwise silent. The three-argument form handles a few codes and
 * falls back to the password-error message. The two-argument form handles many more codes, falls
 * back to a generic server message, opens the login screen for some codes, and throttles the
 * no-network toast through a shared static timestamp. Both forms return early on a null context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.belnevia.scc.android.sdk.ex.SccException;
import com.belnevia.widget.utils.NetWorkUtil;

/** 
 * 用户处理错误信息，需要根据不同错误，提供不同提示信息
 */
public class ErrorReporter
{
    /**
     * Time in milliseconds of the last throttled no-network toast, shared by all callers because
     * it is static. Starting at 0 lets the first such toast through.
     */
    private static long lastNetworkToastTime = 0;

    /** 
     * 只处理在某些界面error code
     */
    public static void processException(Context context, Exception e, String s)
    {
        // Logging happens before the null check, so it runs even when no toast can be shown.
        Log.v("Exception", "processException:" + e + " message:" + s);

        if (context == null)
            return;

        // Only an SccException carries a code; other exception types never reach the switch.
        if (e instanceof SccException)
        {
            SccException sccE = (SccException)e;
            int errorCode = sccE.getCode();
            Log.v("Exception", "processException code:" + errorCode);

            switch (errorCode)
            {
            case -3:
                ToastUtils.showToast(context, R.string.exception_network_no);
                break;

            case 209:
                ToastUtils.showToast(context, R.string.exception_user_repeat);
                break;

            case 202:
            case 203:
            case 205:
            case 216:
                ToastUtils.showToast(context, R.string.exception_user_password_error);
                break;

            case 799: // SYSTEM_IS_MAINTAINING
                ToastUtils.showToast(context, R.string.exception_system_is_maintaining);
                break;
            // Any unlisted code shows the same password-error message as 202, 203, 205 and 216.
            default:
                ToastUtils.showToast(context, R.string.exception_user_password_error);
                break;
            }
        }
        else
        {
            // For exceptions other than SccException, nothing is shown while the network is
            // available.
            if (!NetWorkUtil.isNetworkAvailable(context))
            {
                ToastUtils.showToast(context, R.string.exception_network_no);
            }
        }

    }

    public static void processException(Context context, Exception e)
    {
        // Both stack traces are printed before the null-context check, so they appear even when
        // nothing is shown.
        Thread.dumpStack();
        e.printStackTrace();
        if (context == null)
            return;

        if (e instanceof SccException)
        {
            SccException sccE = (SccException)e;
            int errorCode = sccE.getCode();
            Log.v("Exception", "processException code:" + errorCode);

            switch (errorCode)
            {
            // Codes -3 and -1 share one throttled toast, shown at most once every 3000 ms.
            // Example: a failure at t=10000 shows the toast and stores 10000. One at t=12000
            // differs by 2000 and is dropped. One at t=13000 differs by 3000 and is shown.
            case -3:
            case -1:
                long currentTime = System.currentTimeMillis();
                if ((currentTime - lastNetworkToastTime) >= 3000)
                {
                    lastNetworkToastTime = currentTime;
                    ToastUtils.showToast(context, R.string.exception_network_no);
                }
                break;

            case -2:
                ToastUtils.showToast(context, R.string.exception_network_error);
                break;

            case 2001:
                ToastUtils.showToast(context, R.string.exception_annc_no_exist);
                break;

            case 2002:
                ToastUtils.showToast(context, R.string.exception_annc_buy_no_exist);
                break;

            case 2003:
                ToastUtils.showToast(context, R.string.exception_annc_buy_again_not_allowed);
                break;

            case 101:
                ToastUtils.showToast(context, R.string.exception_area_no_exist);
                break;

            case 102:
                ToastUtils.showToast(context, R.string.exception_school_no_exist);
                break;

            case 103:
                ToastUtils.showToast(context, R.string.exception_depart_no_exist);
                break;

            case 104:
                ToastUtils.showToast(context, R.string.exception_subject_no_exist);
                break;

            case 402:
                ToastUtils.showToast(context, R.string.exception_file_no_exist);
                break;

            case 403:
                ToastUtils.showToast(context, R.string.exception_file_too_big);
                break;

            case 404:
                ToastUtils.showToast(context, R.string.exception_file_not_allowed);
                break;

            case 2104:
                ToastUtils.showToast(context, R.string.exception_news_not_exist);
                break;

            case 2105:
                ToastUtils.showToast(context, R.string.exception_news_title_is_empty);
                break;

            case 2106:
                ToastUtils.showToast(context, R.string.exception_news_content_is_empty);
                break;

            case 2107:
                ToastUtils.showToast(context, R.string.exception_news_buy_is_empty);
                break;

            case 2101:
                ToastUtils.showToast(context, R.string.exception_buy_is_empty);
                break;

            case 2102:
                ToastUtils.showToast(context, R.string.exception_buy_not_exist);
                break;

            case 2304:
                ToastUtils.showToast(context, R.string.exception_buy_cancel_not_allowed);
                break;

            case 2201:
                ToastUtils.showToast(context, R.string.exception_poster_no_exist);
                break;

            case 2301:
                ToastUtils.showToast(context, R.string.exception_weibo_no_exist);
                break;

            case 2302:
                ToastUtils.showToast(context, R.string.exception_weibo_user_no_exist);
                break;

            // Code 2303 reuses the message shown for 2003.
            case 2303:
                ToastUtils.showToast(context, R.string.exception_annc_buy_again_not_allowed);
                break;

            // These codes open the login screen instead of showing a toast, while 203 keeps its
            // password-error toast.
            case 202:
            case 205:
            case 216:
                startLoginActivity(context);
                break;

            case 203:
                ToastUtils.showToast(context, R.string.exception_user_password_error);
                break;

            case 209:
                ToastUtils.showToast(context, R.string.exception_user_repeat);
                break;

            case 799: // SYSTEM_IS_MAINTAINING
                ToastUtils.showToast(context, R.string.exception_system_is_maintaining);
                break;

            // Unlisted codes show the generic server message here, unlike the three-argument form.
            default:
                ToastUtils.showToast(context, R.string.exception_server);
                break;
            }
        }
        else
        {
            if (!NetWorkUtil.isNetworkAvailable(context))
            {
                ToastUtils.showToast(context, R.string.exception_network_no);
            }
        }
    }

    public static void startLoginActivity(Context context)
    {
        try
        {
            Log.v("Exception", "startActvity login...");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scc://login"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            e.printStackTrace();
        }
    }
}
