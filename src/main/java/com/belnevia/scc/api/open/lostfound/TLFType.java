/*
 * Maps two item kinds to fixed integer codes that are carried as 32-bit values on the wire, with a
 * reverse lookup from code to constant.
 */
package com.belnevia.scc.api.open.lostfound;

public enum TLFType {
    NORMAL( 0),

    CARD_PAPER( 1),

    ;
    private final int value;

    private TLFType( int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any code other than 0 or 1 yields null, so for example findByValue(2) returns null instead
     * of throwing.
     */
    public static TLFType findByValue(int value) {
        TLFType type;
        switch(value){

            case
                    0:
                type = NORMAL;
                break;

            case
                    1:
                type = CARD_PAPER;
                break;

            default :
                type = null;
                break;
        }
        return type;
    }

}
