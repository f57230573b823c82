/*
 * Reads and writes UTF-8 text files and downloads files for the hybrid web apps. readTxtFile and
 * saveFile are static and run on the calling thread. downLoadFile runs in two steps: it posts
 * downloading to the main thread, then copies the response body into the target file on
 * AsyncExecutor, whose onComplete or onError reports the result. The singleton holds no state.
 */
package com.belnevia.jslibrary.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.AsyncCallback;
import unnamed.AsyncExecutor;

/**
 * Local files of the hybrid web apps, and their downloads.
 */
public class FileManager {

    private static FileManager instance;

    /**
     * downloading is posted before the download starts; downloadSuccess or downloadErr comes when
     * the download ends.
     */
    public interface downloadListener {
        /** The download has started. */
        void downloading();

        void downloadSuccess(File file);

        void downloadErr();
    }

    /**
     * synchronized keeps two concurrent first calls from making two instances.
     */
    public static synchronized FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    /**
     * The whole text file as UTF-8, or null when it cannot be read.
     */
    public static String readTxtFile(String path) {
        try {
            InputStream in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            // The whole file is collected before decoding, so a character split across the
            // 4096-byte buffer edge still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes content as UTF-8 to the file, replacing it; its folder is made when missing.
     */
    public static void saveFile(String path, String content) throws IOException {
        File file = new File(path);
        // A path with no folder part makes getParentFile return null, and this line then throws.
        file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(content.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    /**
     * Downloads url into dirPath/fileName off the main thread; the listener is called on the main
     * thread.
     */
    public void downLoadFile(Context context, final String url, final String dirPath, final String fileName,
            final downloadListener listener) {
        // The call is posted so the listener runs on the main thread even when downLoadFile is
        // called from another thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.downloading();
            }
        });
        AsyncExecutor.execute(new AsyncCallback<File>() {
            @Override
            public File call() throws Exception {
                File dir = new File(dirPath);
                // The result of mkdirs is ignored; if the folder cannot be made, opening the file
                // throws and the listener gets downloadErr.
                dir.mkdirs();
                File file = new File(dir, fileName);
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    // Any status other than 200 is an error, and it is raised before the file is
                    // opened, so an existing file is left as it was.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
                    }
                    InputStream in = connection.getInputStream();
                    // FileOutputStream replaces an existing file of the same name; a failure
                    // partway through the copy leaves a partial file and reports downloadErr.
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                } finally {
                    connection.disconnect();
                }
                return file;
            }

            @Override
            public void onComplete(File file) {
                listener.downloadSuccess(file);
            }

            @Override
            public void onError(Exception ex) {
                listener.downloadErr();
            }
        });
    }
}
