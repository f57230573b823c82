/*
 * A key fixed at construction with a mutable payload; data stays null until setData is called.
 */
package com.belnevia.sdk.model.entity;

/**
 * One command request: the key tells the command what to do, data carries its argument.
 */
public class Request {

    private final int key;
    private Object data;

    public Request(int key) {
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
