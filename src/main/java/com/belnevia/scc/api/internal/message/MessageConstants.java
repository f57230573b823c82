/*
 * Holds shared constants: two long ids set to -1 and one string value.
 */
package com.belnevia.scc.api.internal.message;

public class MessageConstants {

    public static final long RECEIVER_ALL = -1;
    public static final long SENDER_SYS = -1;

    public static final String BIZ_SYS_MSG = "sys-message";

}
