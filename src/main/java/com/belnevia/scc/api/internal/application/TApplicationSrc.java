/*
 * Maps application entry codes to constants and back; only 0 and 1 have constants.
 */
package com.belnevia.scc.api.internal.application;

/**
 * 应用入口
 */
public enum TApplicationSrc {
    /**
     * 商店
     */
    STORE(0),
    /**
     * 开放
     */
    OPEN(1);
    private final int value;

    public static TApplicationSrc findByValue(int applicationSrcValue) {
        TApplicationSrc appSrc;
        switch (applicationSrcValue) {
            case 0:
                appSrc = STORE;
                break;
            case 1:
                appSrc = OPEN;
                break;
            default:
                // Unknown codes give null, not an exception.
                appSrc = null;
                break;
        }
        return appSrc;
    }

    private TApplicationSrc(int value) {
        this.value = value;
    }

    /**
     * The code TApplicationQuery writes for this constant.
     */
    public int getValue() {
        return this.value;
    }
}
