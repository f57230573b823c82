/*
 * Four run types with the codes 0 to 3. getValue yields the code, and findByValue turns a code
 * back into its constant.
 */
package com.belnevia.scc.api.internal.application;

public enum TAppRunType {
    BUILD_IN(0),
    STANDALONE(1),
    THIRDPARTY(2),
    HTML(3);
    
    private final int value;

    private TAppRunType(int value) {
        this.value = value;
    }

    /**
     * A code outside 0..3 returns null rather than throwing.
     */
    public static TAppRunType findByValue(int value) {
        switch (value) {
            case 0:
                return BUILD_IN;
            case 1:
                return STANDALONE;
            case 2:
                return THIRDPARTY;
            case 3:
                return HTML;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
