/*
 * Wraps AlertDialog.Builder so a forced-update prompt is set up through two named buttons instead
 * of positive and negative ones; callers chain the setters and call create last.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The forced-update dialog: it cannot be cancelled, only closed by one of its two buttons
 * (dismiss, download).
 */
public final class MustUpdateDialog {

    public static class Builder {

        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            // Turning cancelable off stops the back key from closing it; create then also blocks
            // closing by a touch outside.
            builder = new AlertDialog.Builder(context).setCancelable(false);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setDismissButton(String text, DialogInterface.OnClickListener listener) {
            // Dismiss is mapped to the negative button and download to the positive one.
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setDownloadButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Dialog create() {
            Dialog dialog = builder.create();
            // Set after create because it is a Dialog setting, not a builder one; the dialog comes
            // back unshown.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }

    private MustUpdateDialog() {
    }
}
