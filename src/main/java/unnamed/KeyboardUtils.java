/*
 * A single helper that closes the soft keyboard.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Hides the soft keyboard that the view's window shows.
     */
    public static void hideSoftInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hides the keyboard however it was opened; only the view's window token is
            // used, so any view in that window works.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
