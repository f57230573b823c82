package com.belnevia.scc.api.internal.application;

/**
 * 应用状态
 */
public enum TApplicationStatus {
    /** 草稿 */
    DRAFT(0),

    /**
     * Values 1 and 2 are held only so that findByValue maps every number from 0 to 4 and none is
     * reassigned.
     */
    PLACEHOLDER1(1),

    PLACEHOLDER2(2),

    /** 在线 */
    ONLINE(3),

    /** 下线 */
    OFFLINE(4);

    private final int value;

    private TApplicationStatus(int value) {
        this.value = value;
    }

    /**
     * Find a the enum type by its integer value, as defined in the Thrift IDL.
     */
    public static TApplicationStatus findByValue(int value) {
        // Values outside 0 to 4 give null, not an exception, so callers reading an unknown status
        // must handle a null result.
        switch (value) {
        case 0:
            return DRAFT;
        case 1:
            return PLACEHOLDER1;
        case 2:
            return PLACEHOLDER2;
        case 3:
            return ONLINE;
        case 4:
            return OFFLINE;
        default:
            return null;
        }
    }

    public int getValue() {
        return value;
    }
}
