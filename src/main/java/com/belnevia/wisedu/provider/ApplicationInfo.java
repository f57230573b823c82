/*
 * Public-field record of one launcher app, Serializable so that lists of apps can be written out
 * and read back. Fields are assigned directly, with no getters and no checks.
 */
package com.belnevia.wisedu.provider;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * One app on the launcher grid, as kept in the favorites table of the launcher provider (and in
 * the guest's saved list). The icon bitmap is not saved.
 */
public class ApplicationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Row id in the favorites table. */
    public long id;
    /** Server id of the app; -1 for the "more" item. */
    public long appId;
    public String title;
    public String iconUrl;
    /**
     * transient keeps the bitmap out of serialization, so a copy that is read back has it null.
     */
    public transient Bitmap iconBitmap;
    public String openUrl;
    public String intallUrl;
    public String downloadUrl;
    public String versionName;
    public int runType;
    public int operateType;
    public int osType;
    public int sync;
    /** Above 0 when a newer version is out. */
    public int newVersion;
    /** Local H5 page of the app. */
    public String h5;
    public int unReadNum;
    /** Place on the grid. */
    public int index;

}
