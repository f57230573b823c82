package com.belnevia.scc.api.internal.poster;

/**
 * 广告类型
 */
public enum TPosterType {
    /** 外链 */
    LINK(0),
    /** APP */
    APP(1),
    /** 内容 */
    CONTENT(2);

    /**
     * Wire integer for this type; it must stay stable across client and server.
     */
    private final int value;

    private TPosterType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 查找相应的{@code TPosterType}
     *
     * @param value key
     * @return {@code null} if none found
     */
    public static TPosterType findByValue(int value) {
        // Inverse of getValue; values outside 0 to 2 yield null instead of throwing.
        switch (value) {
            case 0:
                return LINK;
            case 1:
                return APP;
            case 2:
                return CONTENT;
            default:
                return null;
        }
    }
}
