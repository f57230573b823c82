/*
 * Operating-system kinds with integer codes 0 to 8. getValue returns the code and findByValue maps
 * a code back to its constant.
 */
package com.belnevia.scc.api.internal.standard;

public enum TOSType {
    

/**
 *未知
 */
 UNKNOWN(0),

/**
 *Android
 */
 Android(1),

/**
 *iOS
 */
 iOS(2),

/**
 *WindowsPhone
 */
 WindowsPhone(3),

/**
 *Windows
 */
 Windows(4),

/**
 *Linux
 */
 Linux(5),

/**
 *Mac
 */
 Mac(6),

/**
 *其他
 */
 Other(7),

/**
 *混合
 */
 Hybird(8);

    private final int value;

    private TOSType(int value) {
        this.value = value;
    }

    public int getValue() { 
        return value; 
    }

    /**
     * Only codes 0 to 8 map to a constant. Any other code, such as 9 or -1, returns null rather
     * than UNKNOWN or Other, so callers must handle null. findByValue(8) gives Hybird.
     */
    public static TOSType findByValue(int _val_) {
            TOSType rv = null;
            switch (_val_) {
        		case 0:// 未知
        			rv = TOSType.UNKNOWN;
        			break;

        		case 1:// Android
        			rv = TOSType.Android;
        			break;

        		case 2:// iOS
        			rv = TOSType.iOS;
        			break;

        		case 3:// WindowsPhone
        			rv = TOSType.WindowsPhone;
        			break;

        		case 4:// Windows
        			rv = TOSType.Windows;
        			break;

        		case 5:// Linux
        			rv = TOSType.Linux;
        			break;

        		case 6:// Mac
        			rv = TOSType.Mac;
        			break;

        		case 7:// 其他
        			rv = TOSType.Other;
        			break;

        		case 8:// 混合
        			rv = TOSType.Hybird;
        			break;

            	default:
            	    break;
            }
        return rv;
    }
}
