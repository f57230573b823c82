/*
 * Lists the credential kinds and ties each one to the int used on the wire, with findByValue
 * turning a received int back into a constant.
 */
package com.belnevia.scc.api.internal.identity;

/**
 * 认证类型的枚举类
 * 
 */
public enum TCredentialType {
    /**
     * 用户名
     */
    USERNAME(0),
    /**
     * 邮箱
     */
    EMAIL(1),
    /**
     * 手机
     */
    MOBILE(2),

    /**
     * 新浪
     */
    SINA(3),
    /**
     * 腾讯
     */
    TENCENT(4),

    /**
     * 人人
     */
    RENREN(5),

    /**
     * IDS
     */
    IDS(6),

    /**
     * OTHER
     */
    OTHER(7),

    /**
     * SNC 飞信个人帐号
     */
    SNC(8),

    /**
     * IDS
     */
    IDS5(9),

    /**
     * OAUTH
     */
    OAUTH(10),

    /**
     * CAS
     */
    CAS(11),

    /**
     * SNC_SERVER 飞信服务帐号
     */
    SNC_SERVER(12),

    /**
     * QQ
     */
    QQ(13),

    /**
     * IDS WEB用户登录
     */
    IDSWEB(14),

    /**
     * 飞信环境服务帐号
     */
    SNC_AUTO(15),

    /**
     * 校园卡系统认证
     */
    SYS_JW(16);

    /**
     * Wire value sent by TCredential.write; the numbers run from 0 to 16 without gaps.
     */
    private final int value;

    private TCredentialType(int value) {
        this.value = value;
    }

    /**
     * Maps an int back to its constant through an explicit switch, so a constant added above also
     * needs a case here. Any int outside 0 to 16 returns null. For example, 8 gives SNC and 17
     * gives null.
     */
    public static TCredentialType findByValue(int value) {
        switch (value) {
        case 0:
            return USERNAME;
        case 1:
            return EMAIL;
        case 2:
            return MOBILE;
        case 3:
            return SINA;
        case 4:
            return TENCENT;
        case 5:
            return RENREN;
        case 6:
            return IDS;
        case 7:
            return OTHER;
        case 8:
            return SNC;
        case 9:
            return IDS5;
        case 10:
            return OAUTH;
        case 11:
            return CAS;
        case 12:
            return SNC_SERVER;
        case 13:
            return QQ;
        case 14:
            return IDSWEB;
        case 15:
            return SNC_AUTO;
        case 16:
            return SYS_JW;
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
