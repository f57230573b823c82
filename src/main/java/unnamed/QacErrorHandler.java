/*
 * Turns a service error code into a localized message and shows it as a toast. Code -1 means a
 * network error. Codes 202, 205 and 216 also pass the session failure to SessionManager. Codes
 * 3801 to 3814 map to fixed strings, except 3812, which opens the CONSUMMATE action in this app's
 * own package. Any other code shows the errorMsg the caller supplied.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class QacErrorHandler {

    public static void showError(Context context, int errorCode, String errorMsg) {
        // This overload delegates with loginCls set to null.
        showError(context, errorCode, errorMsg, null);
    }

    public static void showError(final Context context, final int errorCode, final String errorMsg, final Class<?> loginCls) {
        String shoeMsg;
        switch (errorCode){
            case -1:
                shoeMsg = context.getString(R.string.qac_exception_network_error);
                break;
            case 202:
            case 205:
            case 216:
                shoeMsg = context.getString(R.string.qac_exception_session_failed);
                // Session failure handling starts here, in the same call that later shows the
                // toast.
                SessionManager.getInstance(context).handleSessionFailure(context);
                break;
            case 3801:
                shoeMsg = context.getString(R.string.qac_exception_bizkey);
                break;
            case 3802:
                shoeMsg = context.getString(R.string.qac_exception_model_empty);
                break;
            case 3803:
                shoeMsg = context.getString(R.string.qac_exception_model_exist);
                break;
            case 3804:
                shoeMsg = context.getString(R.string.qac_exception_question_container);
                break;
            case 3805:
                shoeMsg = context.getString(R.string.qac_exception_question_content);
                break;
            case 3806:
                shoeMsg = context.getString(R.string.qac_exception_post_reply_content);
                break;
            case 3807:
                shoeMsg = context.getString(R.string.qac_exception_post_container_reply);
                break;
            case 3808:
                shoeMsg = context.getString(R.string.qac_exception_post_reply);
                break;
            case 3809:
                shoeMsg = context.getString(R.string.qac_exception_question_self_accept);
                break;
            case 3810:
                shoeMsg = context.getString(R.string.qac_exception_question_accept);
                break;
            case 3811:
                shoeMsg = context.getString(R.string.qac_exception_question_resoved);
                break;
            case 3812:
                // An empty message goes to the toast for this code, because the reaction is to
                // open the activity below.
                shoeMsg = "";
                Intent intent = new Intent("android.intent.action.CONSUMMATE");
                // setPackage limits the intent to components of this app.
                intent.setPackage(context.getPackageName());
                context.startActivity(intent);
                break;
            case 3813:
                shoeMsg = context.getString(R.string.qac_exception_tag);
                break;
            case 3814:
                shoeMsg = context.getString(R.string.qac_exception_sensitive_word);
                break;
            default:
                // For a code not listed above, the caller's errorMsg is shown unchanged, even if
                // it is null or empty.
                shoeMsg = errorMsg;
                break;
        }
        // Every branch assigns shoeMsg, so a toast is shown for every code.
        ToastUtils.showToast(context, shoeMsg);
    }
}
