/*
 * Read-only holder of one uploaded file's id, which stays null until something fills the private
 * field.
 */
package com.belnevia.lostfound.utils;

/**
 * One file in the file server's upload reply: {"id": ...}.
 */
public class UploadFileBean {

    private Long id;

    public Long getId() {
        return id;
    }
}
