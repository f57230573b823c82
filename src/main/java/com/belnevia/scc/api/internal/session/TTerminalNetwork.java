/*
 * Maps three network kinds to the i32 codes 0, 1 and 2 used on the wire. findByValue returns null
 * for any other code.
 */
package com.belnevia.scc.api.internal.session;

/**
 * 网络类型
 */
public enum TTerminalNetwork {

    OPERATORS(0), //运营商网络

    WIFI(1), //WIFI网络

    OTHER(2); //其他

    private final int value;

    private TTerminalNetwork(int value) {
        this.value = value;
    }

    public static TTerminalNetwork findByValue(int value) {
        switch (value) {
            case 0:
                return OPERATORS;
            case 1:
                return WIFI;
            case 2:
                return OTHER;
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
