/*
 * The key is fixed at construction and data is null until setData, so a reader must check the
 * data's type to tell a result from an exception.
 */
package com.belnevia.sdk.model.entity;

/**
 * A command's answer to one request: the request's key, and the result (or, on failure, the
 * exception) as data.
 */
public class Response {

    private final int key;
    private Object data;

    public Response(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
