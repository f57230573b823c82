/*
 * Database row of table t_app_info that pairs an install URL with a download id. The URL is the
 * row's key, so there is one row per URL.
 */
package com.belnevia.wisedu.entity;

import com.belnevia.sdk.db.annotation.Id;
import com.belnevia.sdk.db.annotation.Table;

/**
 * The download of one app package: its install URL and the AppDownloadManager id of the download.
 */
@Table(name = "t_app_info")
public class AppInfo {

    @Id(column = "request_url")
    private String requestUrl;

    /**
     * Has no column annotation, and a new instance holds 0 until it is set.
     */
    private long downloadId;

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }
}
