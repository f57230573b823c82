package com.belnevia.scc.api.internal.application;

/**
 * Holds key strings shared across the application API. BIZKEY_APP_RATING has the same value as
 * BIZKEY_APP_COMMON, so the two keys cannot be told apart.
 */
public class ApplicationConstants {
    /** APPkey app */
    public static final String APPKEY_APP = "app";
    /** BizKey APP公共 */
    public static final String BIZKEY_APP_COMMON = "app-common";
    /** BizKey APP安装包 */
    public static final String BIZKEY_APP_PKG = "app-pkg";
    /** BizKey APP图标 */
    public static final String BIZKEY_APP_ICON = "app-icon";
    /** BizKey App评分 */
    public static final String BIZKEY_APP_RATING = "app-common";
    /** 评分类型 App */
    public static final int RATING_TYPE_APP = 1;

}
