/*
 * Runtime-retained class annotation that can be read by reflection while the app runs, giving the
 * row class's table name.
 */
package com.belnevia.sdk.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The table that DbManager keeps a row class in.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name();
}
