package com.belnevia.scc.api.internal.weibo;

/**
 * 第三方合作微博类型定义
 * 
 */
public enum TWboType {
    /**
     * sina
     */
    SINA(0),
    /**
     * tencent
     */
    TENCENT(1),
    /**
     * 人人
     */
    RENREN(2);

    /**
     * Integer codes 0, 1, 2 are the wire form of each provider and must stay stable.
     */
    private final int value;

    private TWboType(int value) {
        this.value = value;
    }

    /**
     * Get the integer value of this enum value, as defined in the Thrift IDL.
     */
    public int getValue() {
        return value;
    }

    /**
     * Find a the enum type by its integer value, as defined in the Thrift IDL.
     * @return null if the value is not found.
     */
    public static TWboType findByValue(int value) {
        // Values outside 0 to 2 return null, which the struct readers store as a missing type.
        switch (value) {
            case 0:
                return SINA;
            case 1:
                return TENCENT;
            case 2:
                return RENREN;
            default:
                return null;
        }
    }
}
