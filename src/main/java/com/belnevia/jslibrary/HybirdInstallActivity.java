/*
 * Installs a hybrid app package from a dialog-styled activity. onCreate reads the title and the
 * zip's URI from the launching intent, then asks JsLoader to make sure the bundled JS assets match
 * the current app version. When the loader calls onFinish, the zip at the URI's path is extracted
 * into the js apps folder on a background executor. Success sends a package-scoped
 * install-complete broadcast and closes the activity; failure shows a toast and closes it too.
 */
package com.belnevia.jslibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import unnamed.ZipUtils;
import unnamed.AsyncCallback;
import unnamed.AsyncExecutor;

public class HybirdInstallActivity extends Activity implements JsLoader.Callback{
    /**
     * Pause in milliseconds before extraction starts.
     */
    private static final int DELAY = 1000;
    /**
     * Set from the intent data in onCreate and read in onFinish; only its getPath() is used, so
     * the zip must exist at that local path.
     */
    private Uri mPackageURI;
    private static final String TAG = "HybirdInstallActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.dialog_activity);
        Log.d(TAG,"HybirdInstallActivity");
        getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
                android.R.drawable.ic_dialog_info);
        Intent intent = getIntent();
        String title = intent.getStringExtra("EXTRA_INSTALL_NAME");
        if (!TextUtils.isEmpty(title)){
            setTitle(title);
        }
        mPackageURI = intent.getData();
        Log.v(TAG, "install title:" + title+" mPackageURI:"+mPackageURI);
        try {
            // The installed app's versionName is what JsLoader compares against its saved config.
            // If the package lookup fails, only the stack trace is printed and the loader never
            // runs, so no extraction happens and the activity stays open.
            PackageInfo pi = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            JsLoader.load(getApplicationContext(),this,pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
          // JsLoader calls this either directly on the calling thread when versions already match,
          // or from its worker thread after copying; either way the extraction itself is handed to
          // AsyncExecutor.
          unZip(getApplicationContext(), mPackageURI.getPath());
    }

    private void unZip(final Context context,final String zipPath){
        AsyncExecutor.execute(new AsyncCallback<Void>() {

                               @Override
                               public Void call() throws Exception {
                                   Thread.sleep(DELAY);
                                   String path = FilePathManager.getFileJsAppPath(context);
                                   ZipUtils.unzip(zipPath, path);
                                   return null;
                               }

                               @Override
                               public void onComplete(Void aVoid) {

                                   Intent intent = new Intent();
                                   // Limiting the broadcast to this package means only receivers
                                   // inside the app get the completion event.
                                   intent.setPackage(getPackageName());
                                   intent.setAction("android.intent.action.HYBIRD_INSTALL_COMPLETE");
                                   sendBroadcast(intent);
                                   finish();
                               }

                               @Override
                               public void onError(Exception e) {
                                   e.printStackTrace();
                                   Toast.makeText(getApplicationContext(),R.string.zip_err,Toast.LENGTH_SHORT).show();
                                   finish();
                               }
                           }
        );
    }
}
