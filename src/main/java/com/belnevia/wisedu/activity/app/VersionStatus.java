/*
 * Queues a client update download through the injected AppDownloadManager, as an APK that carries
 * the version number and a title taken from the URL. One instance is shared as a Guice singleton.
 */
package com.belnevia.wisedu.activity.app;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.belnevia.scc.api.internal.version.TClientVersion;
import com.belnevia.szjsxy.R;

import unnamed.AppDownloadManager;
import unnamed.ToastUtils;

/**
 * 版本状态单例对象
 */
@Singleton
public class VersionStatus {
    private AppDownloadManager mDownloadManager;

    @Inject
    private VersionStatus(AppDownloadManager downloadManager ) 
    {
    	 mDownloadManager = downloadManager;

    
    }
    
    public final void startDownload(Context m_context, TClientVersion clientVersion) 
    {
	    try 
	    {
			Log.d("getURL", clientVersion.getUrl());
			Uri uri = Uri.parse(clientVersion.getUrl());
			AppDownloadManager.Request req = new AppDownloadManager.Request(uri);
			// The title is the text after the last slash, so .../client-3.1.apk gives
			// client-3.1.apk.
			req.setTitle(clientVersion.getUrl().substring(clientVersion.getUrl().lastIndexOf("/")+1));
			req.setVersionName(clientVersion.getNumber());
			req.setMimeType("application/vnd.android.package-archive");
			mDownloadManager.enqueue(req);
	    } catch (NullPointerException e) {
	    	Log.e("VersionStatus", "NullPointerException e--> " + e.toString());
	    	if (m_context != null)
	    	ToastUtils.showToast(m_context,R.string.version_update_uri_err);
	    } catch (IllegalArgumentException e) {
	    	Log.e("VersionStatus", "IllegalArgumentException e--> " + e.toString());
	    	if (m_context != null)
	    	ToastUtils.showToast(m_context, R.string.version_update_uri_err);
	    }
    }

}
