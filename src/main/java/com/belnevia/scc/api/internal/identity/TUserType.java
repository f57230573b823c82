/*
 * Lists the kinds of user, each tied to a fixed int code from 0 to 6 that travels on the wire;
 * findByValue maps a code back to its constant.
 */
package com.belnevia.scc.api.internal.identity;

/**
 * 用户类型
 */
public enum TUserType
{

    /**
     * 普通客户端用户
     */
    END_USER( 0 ),

    /**
     * 管理员账户<br/>
     */
    ADMIN_USER( 1 ),

    /**
     * 超级管理员 <br/>
     */
    SUPER_ADMIN_USER( 2 ),

    /**
     * 应用账号 <br/>
     */
    APPLICATION( 3 ),

    /**
     * 开发者<br/>
     */
    DEVELOPER( 4 ),

    /**
     * 商户店主<br/>
     */
    SHOP_OWNER( 5 ),

    /**
     * 商户店员 <br/>
     */
    SHOP_WAITER( 6 );

    /**
     * The code stored for each constant, which getValue returns for writing.
     */
    private final int value;

    TUserType( int value )
    {
        this.value = value;
    }

    /**
     * Retrieves an enum value from its value.
     */
    public static TUserType findByValue( int value )
    {
        // A code outside 0 to 6 gives null rather than an exception, so callers must check the
        // result for null.
        switch ( value )
        {
        case 0:
            return END_USER;
        case 1:
            return ADMIN_USER;
        case 2:
            return SUPER_ADMIN_USER;
        case 3:
            return APPLICATION;
        case 4:
            return DEVELOPER;
        case 5:
            return SHOP_OWNER;
        case 6:
            return SHOP_WAITER;
        default:
            return null;
        }
    }

    public int getValue()
    {
        return value;
    }
}
