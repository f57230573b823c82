/*
 * A WebView with a thin horizontal progress bar laid over its top edge, and with page dialogs
 * shown through the app's own dialogs. The bar is a child view placed by x and y. onScrollChanged
 * moves it to the current scroll offset, and ProgressChromeClient hides or updates it as load
 * progress comes in. When a RedirectUrlListener is set, every one-argument loadUrl call goes to
 * the listener instead of loading. ProgressChromeClient also turns JavaScript alert, confirm and
 * prompt calls into app dialogs and completes their results from the button callbacks.
 */
package com.belnevia.widget.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import unnamed.DialogButtonListener;
import unnamed.DialogFactory2;
import unnamed.FileChooserWebChromeClient;
import unnamed.WebViewUtil;
import com.belnevia.szjsxy.R;

public class ProgressWebView extends WebView {
    /**
     * Kept as a field so setOpenFileChooserCallBack can pass the callback to the same client
     * instance that was installed on this view.
     */
    private ProgressChromeClient chromeClient;
    private ProgressBar progressBar;

    /**
     * When non-null, this listener receives every URL given to loadUrl(String), and the view
     * itself loads nothing.
     */
    private RedirectUrlListener redirectListener;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The bar is added as a child of the WebView itself. Its params span the full width, take
        // their height from a dimension resource, and start at x=0, y=0.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.progressbar_height), 0, 0));
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_horizontal_web));
        addView(progressBar);

        chromeClient = new ProgressChromeClient();
        setWebChromeClient(chromeClient);
        WebViewUtil.setupWebView(this);
    }

    @Override
    public void loadUrl(String url) {
        // Only this one-argument overload is intercepted; the listener decides whether and how the
        // URL is loaded.
        if(redirectListener != null) {
            redirectListener.onRedirect(this, url);
        } else {
            super.loadUrl(url);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The bar's x and y are content coordinates, so it would scroll away with the page.
        // Setting them to the scroll offset keeps it pinned to the visible top-left; after
        // scrolling down 300px, y becomes 300.
        LayoutParams layoutParams = (LayoutParams) progressBar.getLayoutParams();
        layoutParams.x = l;
        layoutParams.y = t;
        progressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setRedirectUrlListener(RedirectUrlListener redirectUrlListener) {
        this.redirectListener = redirectUrlListener;
    }

    /**
     * Receives the WebView and the URL that loadUrl was called with.
     */
    public interface RedirectUrlListener {
        void onRedirect(WebView view, String url);
    }

    public void setOpenFileChooserCallBack(FileChooserWebChromeClient.FileChooserCallback callBack) {
        chromeClient.setOpenFileChooserCallBack(callBack);
    }

    /**
     * An inner class because it reads the outer view's progressBar and context.
     */
    public class ProgressChromeClient extends FileChooserWebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden. Any lower value shows it again if hidden, so a new load after
        // a finished one brings the bar back. The bar's default maximum of 100 matches the WebView
        // progress range.
        if(newProgress == 100) {
            progressBar.setVisibility(View.GONE);
            } else {
                if(progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // A JavaScript alert has a single outcome, so both the positive button and a cancel
            // confirm the result. Returning true tells the WebView the app handles the dialog, and
            // the script waits until result is completed.
            Dialog dialog = DialogFactory2.createConfirmDialog(getContext(), getContext().getString(R.string.delete_title), message, new DialogButtonListener() {
                @Override
                public void onPositiveClick(View view) {
                    result.confirm();
                }
            });
            // Without this, dismissing the dialog by back press would leave the page's alert call
            // unanswered.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.confirm();
                    dialog.dismiss();
                }
            });
            dialog.show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // The positive button makes the page's confirm() return true. The negative button and
            // a cancel both call cancel, which makes it return false.
            Dialog dialog = DialogFactory2.createChoiceDialog(getContext(), getContext().getString(R.string.delete_title), message, new DialogButtonListener() {
                @Override
                public void onPositiveClick(View view) {
                    result.confirm();
                }

                @Override
                public void onNegativeClick(View view) {
                    result.cancel();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                    dialog.dismiss();
                }
            });
            dialog.show();

            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            // The inflated EditText is handed to the dialog factory along with defaultValue. The
            // positive button reads it at click time, so it returns whatever the user typed.
            final EditText editText = (EditText) LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_edit_text, null);
            Dialog dialog = DialogFactory2.createEditDialog(getContext(), getContext().getString(R.string.delete_title), false, defaultValue, editText, new DialogButtonListener() {
                @Override
                public void onPositiveClick(View view) {
                    // The string passed to confirm becomes the return value of the page's prompt()
                    // call; cancel makes it return null.
                    result.confirm(editText.getText().toString());
                }

                @Override
                public void onNegativeClick(View view) {
                    result.cancel();
                }
            });
            dialog.show();

            return true;
        }
    }
}
