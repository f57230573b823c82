/*
 * Shares text through the system chooser. setContent stores the title, text and link. isShare
 * checks that some activity handles the send intent. send builds that same intent with the content
 * and starts the chooser. After release drops the activity, isShare returns false.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares a page through the apps on the device that take text (the system chooser): the title as
 * the subject, the text and the link as the body. The icon is not sent.
 */
public class ShareHelper {

    private Activity activity;
    private String title;
    private String text;
    private String url;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * iconUrl is accepted but not stored.
     */
    public void setContent(String title, String text, String iconUrl, String url) {
        this.title = title;
        this.text = text;
        this.url = url;
    }

    /** True when some app on the device takes shared text. */
    public boolean isShare() {
        // Uses the same intent that send builds, so true means send will find at least one target.
        return activity != null
                && !activity.getPackageManager().queryIntentActivities(sendIntent(), 0).isEmpty();
    }

    public void send() {
        Intent intent = sendIntent();
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Example: text "Read this" and link u give "Read this " followed by u; empty or null text
        // gives the link alone.
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(text) ? url : text + " " + url);
        // The chooser title is the page title, the same as the subject.
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /** The chooser reports nothing back. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        // Only the activity is dropped; the stored content stays.
        activity = null;
    }

    private static Intent sendIntent() {
        return new Intent(Intent.ACTION_SEND).setType("text/plain");
    }
}
