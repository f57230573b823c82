/*
 * Gender codes 0 to 2, with getValue for the code and findByValue for the reverse mapping.
 */
package com.belnevia.scc.api.internal.standard;

public enum TGender {
    

/**
 *未知
 */
 UNKNOWN(0),

/**
 *男
 */
 BOY(1),

/**
 *女
 */
 GIRL(2);

    private final int value;

    private TGender(int value) {
        this.value = value;
    }

    public int getValue() { 
        return value; 
    }

    /**
     * Codes other than 0, 1 or 2 return null, not UNKNOWN; for example, findByValue(2) gives GIRL.
     */
    public static TGender findByValue(int _val_) {
            TGender rv = null;
            switch (_val_) {
        		case 0:// 未知
        			rv = TGender.UNKNOWN;
        			break;

        		case 1:// 男
        			rv = TGender.BOY;
        			break;

        		case 2:// 女
        			rv = TGender.GIRL;
        			break;

            	default:
            	    break;
            }
        return rv;
    }
}
