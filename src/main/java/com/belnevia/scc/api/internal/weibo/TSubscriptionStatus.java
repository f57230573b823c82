/*
 * Two-valued enum mapped to the integers 0 and 1, with a reverse lookup from the integer back to
 * the constant.
 */
package com.belnevia.scc.api.internal.weibo;

public enum TSubscriptionStatus {
    NO(0),YES(1);
    
    private final int value;
    
    private TSubscriptionStatus( int value ){
        this.value = value;
    }
    
    public int getValue(){
        return value;
    }
    
    /**
     * Any integer other than 0 or 1 yields null rather than an exception, so callers must check
     * the result.
     */
    public static TSubscriptionStatus findByValue( int value ){
        switch(value){
            case 0:
                return NO;
            case 1:
                return YES;
            default:
                return null;
        }
    }
}
