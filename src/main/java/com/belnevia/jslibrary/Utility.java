/*
 * Collects static helpers for the hybrid web apps: mapping a page address to its local file,
 * checking files and the network, splitting server addresses, and picking MIME types and the page
 * language. The two dialog helpers keep at most one dialog of each kind in static fields. Each
 * show call closes the previous dialog first, and the close methods can be called safely when none
 * is open.
 */
package com.belnevia.jslibrary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * Helpers of the hybrid web apps (installed under FilePathManager.getFileJsAppPath).
 */
public class Utility {

    private static Dialog customDialog;
    private static ProgressDialog loadingDialog;

    /**
     * The local entry page of a hybrid app: "scc://host/Hybird/res/oa/index.html" gives
     * "file://<js apps folder>/oa/index.html".
     */
    public static String getJsUrlFromopenUrl(Context context, String openUrl) {
        String path = openUrl;
        // Only the first "Hybird/" counts; without it, the whole openUrl is appended to the
        // folder.
        int at = openUrl.indexOf("Hybird/");
        if (at >= 0) {
            path = openUrl.substring(at + "Hybird/".length());
            // The res/ step is optional: ".../Hybird/oa/index.html" maps to the same file as
            // ".../Hybird/res/oa/index.html".
            if (path.startsWith("res/")) {
                path = path.substring("res/".length());
            }
        }
        return "file://" + FilePathManager.getFileJsAppPath(context) + "/" + path;
    }

    /**
     * Whether the local file exists; the path may start with "file://".
     */
    public static boolean jsFileExsit(String path) {
        return path != null && new File(path.replace("file://", "")).exists();
    }

    /**
     * Whether a network connection is up.
     */
    public static boolean CheckNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The cookie domain of a server address: "http://host:8080/x" gives "host".
     */
    public static String toSplitDomain(String url) {
        // getHost drops the scheme, port and path, and gives null when the address has no host
        // part.
        return Uri.parse(url).getHost();
    }

    /**
     * The scheme, host and port of a server address: "http://host:8080/x" gives "http://host:8080".
     */
    public static String toSplitPortals(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getEncodedAuthority();
    }

    /**
     * Shows a message dialog whose OK button runs onOk; closeCustomDialog closes it.
     */
    public static void showCustomDialog(Context context, String title, String message, View.OnClickListener onOk) {
        closeCustomDialog();
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
        dialog.show();
        // This is set after show because the button exists only once the dialog is shown; because
        // the listener replaces the default one, a tap runs onOk without closing the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onOk);
        customDialog = dialog;
    }

    public static void closeCustomDialog() {
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
    }

    /**
     * Shows a spinner with the message; closeLoadingDialog closes it.
     */
    public static void showLoadingDialog(Context context, String message) {
        closeLoadingDialog();
        // true makes the spinner indeterminate and false makes it not cancelable, so only
        // closeLoadingDialog removes it.
        loadingDialog = ProgressDialog.show(context, null, message, true, false);
    }

    public static void closeLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * The MIME type of a file from the given extension, or from its name's when the extension is
     * empty; null when it is unknown.
     */
    public static String getMIMEType(File file, String extension) {
        String ext = extension;
        if (ext == null || ext.length() == 0) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            // For "report.PDF" with an empty extension, this takes "PDF", which is lowercased
            // below to "pdf"; a name without a dot gives "" and so a null result.
            ext = dot < 0 ? "" : name.substring(dot + 1);
        }
        // The extension is accepted with or without its leading dot, so ".png" and "png" give the
        // same result.
        if (ext.startsWith(".")) {
            ext = ext.substring(1);
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
    }

    /**
     * The language of the device for the pages: 0 for Chinese, 1 for any other.
     */
    public static int getLanguge(Context context) {
        // Only the language part is compared, so both zh_CN and zh_TW give 0.
        return "zh".equals(context.getResources().getConfiguration().locale.getLanguage()) ? 0 : 1;
    }
}
