/*
 * Copies a source file to a new .jpg in external storage on a background thread. Back on the UI
 * thread it either announces the file to the media scanner and shows its path, or shows a failure
 * toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a file already downloaded (e.g. an image from the image cache) into the "DCIM/Camera"
 * folder of external storage as a .jpg, tells the media scanner, and toasts where it went.
 */
public class FileDownloadTask extends AsyncTask<File, Void, File> {

    private final Context mContext;

    public FileDownloadTask(Context context) {
        mContext = context;
    }

    @Override
    protected File doInBackground(File... files) {
        // Only the first file is used; no file, a missing file or unavailable external storage
        // yields null, which onPostExecute turns into the failure toast.
        File source = files.length > 0 ? files[0] : null;
        if (source == null || !source.exists() || !StorageUtils.isSdCardAvailable()) {
            return null;
        }
        // Named by the current time in milliseconds, so saving the same image again makes a
        // separate file rather than overwriting.
        File target = new File(StorageUtils.getDirectoryPath("DCIM/Camera"), System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = new FileInputStream(source);
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
        } catch (Exception e) {
            // Any read or write error is printed and reported as null.
            e.printStackTrace();
            return null;
        }
        return target;
    }

    @Override
    protected void onPostExecute(File saved) {
        if (saved == null) {
            ToastUtils.showToast(mContext, "保存失败");
        } else {
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saved)));
            ToastUtils.showToast(mContext, "图片已保存到" + saved.getAbsolutePath());
        }
    }
}
