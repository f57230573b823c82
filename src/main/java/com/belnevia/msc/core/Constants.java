package com.belnevia.msc.core;

import java.text.SimpleDateFormat;

/**
 * Shared formats of the cloud screens.
 */
public class Constants {

    /** A day without time, e.g. 2015-09-01 (lost & found post time). */
    public static final SimpleDateFormat BIRTHDAY_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
}
