/*
 * Holds four string keys for business kinds and a default TTL of 3600 / 6, which evaluates to 600.
 */
package com.belnevia.scc.api.internal.fs;

public class FileStoreConstants {

    public static final String BIZ_AVATAR = "avatar";

    public static final String BIZ_IMAGE = "image";

    public static final String BIZ_VIDEO = "video";

    public static final String BIZ_APP = "app";

    public static final int TTL_DEFAULT = 3600 / 6;

}
