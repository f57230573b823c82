package com.belnevia.scc.api.internal.poster;

/**
 * 广告状态
 */
public enum TPosterStatus {
    /** 下线 */
    OFFLINE(0),
    /** 上线 */
    ONLINE(1);

    /**
     * The integer sent on the wire; changing it breaks compatibility with the server.
     */
    private final int value;

    private TPosterStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 查找相应的{@code TPosterStatus}
     *
     * @param value key
     * @return {@code null} if none found
     */
    public static TPosterStatus findByValue(int value) {
        // Inverse of getValue; an unknown wire value yields null, so callers must check before
        // use.
        switch (value) {
            case 0:
                return OFFLINE;
            case 1:
                return ONLINE;
            default:
                return null;
        }
    }
}
