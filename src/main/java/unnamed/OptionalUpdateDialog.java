/*
 * Wraps AlertDialog.Builder for an update prompt whose buttons are named download and later;
 * unlike the forced dialog it leaves the builder's cancel settings as they are, so the dialog can
 * be cancelled.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The "new version available" dialog: download now, or later.
 */
public final class OptionalUpdateDialog {

    public static class Builder {

        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setDownloadButton(String text, DialogInterface.OnClickListener listener) {
            // Download maps to the positive button and later to the negative one.
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setLaterButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Dialog create() {
            // Nothing is changed after create; the dialog comes back unshown, so the caller calls
            // show.
            return builder.create();
        }
    }

    private OptionalUpdateDialog() {
    }
}
