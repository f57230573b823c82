/*
 * Serializable pair of cursors for one user, kept as plain longs with getters and setters.
 */
package com.belnevia.wisedu.entity;

import java.io.Serializable;

/**
 * A user's newest seen publish times: of news (newsCursor) and of announcements (noticeCursor).
 */
public class CursorEntity implements Serializable {

    /**
     * A fixed version id keeps stored serialized copies readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private long newsCursor;
    private long noticeCursor;

    /**
     * Returns a fresh instance with both cursors at 0, the same as calling the constructor.
     */
    public static CursorEntity buildNew() {
        return new CursorEntity();
    }

    public long getNewsCursor() {
        return newsCursor;
    }

    public void setNewsCursor(long newsCursor) {
        this.newsCursor = newsCursor;
    }

    public long getNoticeCursor() {
        return noticeCursor;
    }

    public void setNoticeCursor(long noticeCursor) {
        this.noticeCursor = noticeCursor;
    }
}
