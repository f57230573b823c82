/*
 * Posts files as one multipart request to an upload endpoint built from app metadata. init must
 * run, with context already set, before upload.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.SyncHttpClient;

import java.io.File;
import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class UploadClient {

    Context context;

    /**
     * Null until init runs, and stays null if upload is called before that.
     */
    private String PREFIX = null;

    AsyncHttpClient asyncClient = new AsyncHttpClient();
    SyncHttpClient syncClient = new SyncHttpClient();

    void init() {
        initPrefix(context);
    }

    private final void initPrefix(Context context) {
        // The base URL comes from the fsCloudUrl metadata entry, with /upload added.
        PREFIX = AppUtils2.getMetaString(context, "fsCloudUrl") + "/upload";

        Log.d("devlog", "upload url: " + PREFIX);
    }

    public void upload(List<File> files, String uploadType, ResponseHandlerInterface h) {
        try {
            RequestParams params = new RequestParams();
            params.put("space", uploadType);

            // Each file is sent under its own file name, next to the space field.
            for (File file : files) {
                params.put(file.getName(), file);
            }

            asyncClient.post(PREFIX, params, h);
        } catch (Exception e) {
            Log.e("devlog", "upload failed: " + e.getMessage(), e);
            h.sendFailureMessage(0, null, null, e);
            h.sendFinishMessage();
        }
    }
}
