/*
 * Resolves an app's open URL to a package name and answers questions about that package through
 * PackageManager. The questions are whether it is installed, whether it can be launched, and
 * whether an APK of it waits in Downloads. The class also starts the system installer. Every
 * public lookup goes through getPackageName first, so both URL forms behave the same.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Native apps on the device. The open URL of a native app is its package name, bare or as
 * "package:<name>".
 */
public final class AppPackageUtils {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * The url names an installed app that can be launched.
     */
    public static boolean isAppUrl(Context context, String url) {
        // A package that is installed but has no launcher activity still counts as false here.
        return context.getPackageManager().getLaunchIntentForPackage(getPackageName(url)) != null;
    }

    /**
     * The launch intent of the app the url names; null if it has none.
     */
    public static Intent buildAppIntent(Context context, String url) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(getPackageName(url));
        if (intent != null) {
            // The intent may be started from a context that is not an activity, which requires a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Some installed activity (this app's own included) opens the uri.
     */
    public static boolean isHandledByApp(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Flags 0 means no filtering of the matched activities; any single match makes this true.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Null when the app is not installed.
     */
    public static PackageInfo getPackageInfo(Context context, String openUrl) {
        try {
            return context.getPackageManager().getPackageInfo(getPackageName(openUrl), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String openUrl) {
        return getPackageInfo(context, openUrl) != null;
    }

    /**
     * An APK of the app lies in the public download folder.
     */
    public static boolean isApkFileExist(Context context, String openUrl) {
        // listFiles gives null when the folder is missing or unreadable, handled just below.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        if (files == null) {
            return false;
        }
        String packageName = getPackageName(openUrl);
        for (File file : files) {
            // Only names ending in ".apk" are parsed, and the first archive whose package matches
            // ends the search.
            if (file.getName().endsWith(".apk")) {
                // A file that is not a valid archive yields null info and is passed over.
                PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
                if (info != null && packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the system installer on the APK file.
     */
    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), APK_MIME_TYPE);
        // Needed because the caller's context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String getPackageName(String url) {
        Uri uri = Uri.parse(url);
        // "package:org.sample.app" gives "org.sample.app"; a bare "org.sample.app" parses with a
        // null scheme and is returned unchanged.
        return "package".equals(uri.getScheme()) ? uri.getSchemeSpecificPart() : url;
    }

    private AppPackageUtils() {
    }
}
