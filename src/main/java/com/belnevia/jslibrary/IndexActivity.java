/*
 * Main hybrid web screen built on DetailActivity. On creation, when a user is logged in, it runs
 * the application's cleanUp and then asks the server for the latest hybrid zip information. The
 * JSON reply is mapped to HybirdInfo. When its msg is "ok" and the local page for the session
 * exists, the installed version in the config.xml next to index.html is compared with the
 * server's, and a newer zip is downloaded to js/oa/oa.zip. The download callback extracts it into
 * the js apps folder on a background executor and reloads the inherited web view when done.
 */
package com.belnevia.jslibrary;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.belnevia.jslibrary.http.FileManager;
import com.belnevia.sdk.android.AbsApplication;

import java.io.File;

import org.apache.http.Header;
import org.json.JSONObject;

import com.belnevia.scc.android.sdk.client.HttpClientFactory;
import unnamed.ToastUtils;
import unnamed.VersionUtils;
import unnamed.ZipUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.AsyncCallback;
import unnamed.AsyncExecutor;

public class IndexActivity extends DetailActivity {
    private final static String TAG = "IndexActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAppVersion();
        checkHybirdVersion();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only when checkPermission returns false; otherwise the key press
        // is swallowed.
        if (!AbsApplication.getInstance().checkPermission(this)) {
            super.onBackPressed();
        }
    }

    private void checkAppVersion(){
        if( AbsApplication.getInstance().isLoggedIn()){
            AbsApplication.getInstance().cleanUp(this);
        }
    }

    private void checkHybirdVersion(){
        if (AbsApplication.getInstance().isLoggedIn()){
            HttpClientFactory.getAsyncHttpClient().get(AbsApplication.getInstance().getCurrentUserId(), new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject
                        response) {
                    super.onSuccess(statusCode, headers, response);
                    // Null or empty JSON objects are ignored, so no update is attempted.
                    if (response!=null&& response.length()>0){
                        Gson jsonMapper = new Gson();
                        HybirdInfo hybirdInfo = jsonMapper.fromJson(response.toString(),
                                new TypeToken<HybirdInfo>() {
                                }.getType());
                        // getMsg() must be non-null here, because equals is called on it directly.
                        if (hybirdInfo.getMsg().equals("ok")) {
                            String url = Utility.getJsUrlFromopenUrl(IndexActivity.this,
                                    AbsApplication.getInstance().getSessionId());
                            // Only an app whose page is already present locally is updated;
                            // without that file nothing is downloaded.
                            if (Utility.jsFileExsit(url)) {
                                if (checkHybirdVersion(url, hybirdInfo.getResults().getOazip_version())) {
                                    Log.d(TAG, "Need to update");
                                    downloadHybirdFile(hybirdInfo.getResults().getZip_url(), "oa/", "oa.zip", IndexActivity.this);
                                }
                            }
                        }
                      }
                    }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // A failed request is only passed to the superclass, so no message or retry
                    // follows.
                    super.onFailure(statusCode, headers, responseString, throwable);
                }
            });

        }
    }

    private boolean checkHybirdVersion(String url, String newVersion) {
        boolean needUpdate = true;
        Log.d(TAG, "newVersion--> " + newVersion);
        try {
            // version from config.xml file
            String oldVersionPath = url.replace("file://", "").replace("index.html", "config.xml");

            File oldVersionFile = new File(oldVersionPath);
            if (oldVersionFile != null && oldVersionFile.exists()) {

                String content = FileManager.readTxtFile(oldVersionPath);
                if (content != null && content.length() != 0) {
                    Log.d(TAG, "fileContent : " + content);

                    // Takes the text between the first <version> and the following </version>,
                    // e.g. "<a><version>1.2</version>" gives 1.2. Content without a <version> tag
                    // makes arr[1] throw, which the catch turns into no update.
                    String[] arr = content.split("<version>");
                    String versionStr = arr[1].split("</version>")[0];
                    Log.d(TAG, "versionStr : " + versionStr);
                    // The installed version is passed first and the server version second; the
                    // result of VersionUtils.isNewerVersion becomes the update decision.
                    needUpdate = VersionUtils.isNewerVersion(versionStr, newVersion);
                } else {
                    Log.d(TAG, "content is null : " + oldVersionPath);
                }
            } else {
                Log.d(TAG, "version not exists : " + oldVersionPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "checkHybirdVersion---> " + e.toString());
            needUpdate = false;
        }
        return needUpdate;
    }
    public void downloadHybirdFile(String url, final String filePathWithOutName, final String fileName, final Context context) {
        Log.d(TAG, "url: " + url);
        // With "oa/" and "oa.zip" from the caller, the file lands at base/js/oa/oa.zip.
        final String filePath = FilePathManager.getFileJsPath(context) + "/" + filePathWithOutName;
        // The loading dialog opened here is closed in the success path's finally block and in
        // downloadErr, so every outcome dismisses it.
        Utility.showLoadingDialog(context, context.getString(R.string.hybird_updating));
        FileManager.getInstance().downLoadFile(context, url, filePath, fileName, new FileManager.downloadListener() {

            @Override
            public void downloadSuccess(File file) {
                try {
                    Log.d(TAG, "DownloadFile------完成下载");
                    if (file.exists()) {
                        Log.d(TAG, "DownloadFile存在：" + file.getPath());
                        unZip(context, file.getPath());
                    } else {
                        // A reported file that does not exist only produces a log line, with no
                        // message for the user.
                        Log.d(TAG, "DownloadFile不存在");

                    }
                } catch (Exception e) {
                    Log.e(TAG, "DownloadException e---> " + e.getMessage());
                    ToastUtils.showToast(context, getString(R.string.public_open_err));
                } finally {
                    Utility.closeLoadingDialog();
                }
            }

            @Override
            public void downloading() {

            }

            @Override
            public void downloadErr() {
                Utility.closeLoadingDialog();
                ToastUtils.showToast(context, getString(R.string.public_download_err));
            }
        });
    }
    /**
     * Extracts into js/apps, not the js/oa folder the zip was downloaded to. The one-second sleep
     * runs on the executor, not the UI thread.
     */
    private void unZip(final Context context, final String zipPath) {
        AsyncExecutor.execute(new AsyncCallback<Void>() {

                               @Override
                               public Void call() throws Exception {
                                   Thread.sleep(1000L);
                                   String path = FilePathManager.getFileJsAppPath(context);
                                   ZipUtils.unzip(zipPath, path);
                                   return null;
                               }

                               @Override
                               public void onComplete(Void aVoid) {
                                  // Reloading the inherited web view makes it pick up the freshly
                                  // extracted pages.
                                  mWebView.reload();
                               }

                               @Override
                               public void onError(Exception e) {
                                   e.printStackTrace();
                                   Log.e(TAG, "unZip e---> " + e.getMessage());
                                   Toast.makeText(getApplicationContext(), R.string.zip_err, Toast.LENGTH_SHORT).show();
                               }
                           }

        );
    }
}
