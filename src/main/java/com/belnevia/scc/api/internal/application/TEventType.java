package com.belnevia.scc.api.internal.application;

/**
 * 行为类型
 */
public enum TEventType {
    /** 首页显示 */
    HOME(0),

    /** 应用点击 */
    HIT(1),

    /** 应用下载 */
    DOWN(2);

    private final int value;

    private TEventType(int value) {
        this.value = value;
    }

    /**
     * Find a the enum type by its integer value, as defined in the Thrift IDL.
     */
    public static TEventType findByValue(int value) {
        // Values other than 0 to 2 give null instead of an exception.
        switch (value) {
        case 0:
            return HOME;
        case 1:
            return HIT;
        case 2:
            return DOWN;
        default:
            return null;
        }
    }

    public int getValue() {
        return value;
    }
}
