/*
 * Device categories with fixed integer codes 0 to 6, exchanged as the value of a device type.
 * getValue gives the code and findByValue maps a code back to its constant.
 */
package com.belnevia.scc.api.internal.standard;

public enum TDeviceType {
    

/**
 *未知
 */
 UNKNOWN(0),

/**
 *PC
 */
 PC(1),

/**
 *PAD
 */
 PAD(2),

/**
 *phone
 */
 PHONE(3),

/**
 *TV
 */
 TV(4),

/**
 *手表
 */
 WATCH(5),

/**
 *眼镜
 */
 GLASSES(6);

    private final int value;

    private TDeviceType(int value) {
        this.value = value;
    }

    public int getValue() { 
        return value; 
    }

    /**
     * Reverse lookup by switch. Any code outside 0 to 6 returns null, not UNKNOWN. For example,
     * findByValue(5) is WATCH and findByValue(7) is null, so callers must handle null.
     */
    public static TDeviceType findByValue(int _val_) {
            TDeviceType rv = null;
            switch (_val_) {
        		case 0:// 未知
        			rv = TDeviceType.UNKNOWN;
        			break;

        		case 1:// PC
        			rv = TDeviceType.PC;
        			break;

        		case 2:// PAD
        			rv = TDeviceType.PAD;
        			break;

        		case 3:// phone
        			rv = TDeviceType.PHONE;
        			break;

        		case 4:// TV
        			rv = TDeviceType.TV;
        			break;

        		case 5:// 手表
        			rv = TDeviceType.WATCH;
        			break;

        		case 6:// 眼镜
        			rv = TDeviceType.GLASSES;
        			break;

            	default:
            	    break;
            }
        return rv;
    }
}
