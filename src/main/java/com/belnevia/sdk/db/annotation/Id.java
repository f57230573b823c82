/*
 * Runtime-retained field annotation, so the key field and its column name can be read by
 * reflection while the app runs.
 */
package com.belnevia.sdk.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The primary-key field of a DbManager row class, stored in the named column.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
    String column();
}
