/*
 * Checked exception for a command lookup that finds nothing; the message is the name asked for.
 */
package com.belnevia.sdk.exception;

/**
 * No command is registered under the requested name.
 */
public class NoSuchCommandException extends Exception {

    public NoSuchCommandException(String name) {
        super(name);
    }
}
