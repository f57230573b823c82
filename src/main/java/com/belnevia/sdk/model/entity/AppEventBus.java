/*
 * Plain mutable holder for one count notice, in which the type field decides which of the two
 * counts matters.
 */
package com.belnevia.sdk.model.entity;

/**
 * Count notice for the screens: type 0 carries the unread message count (-1 = read the stored
 * count), type 1 the number of apps with an update to download.
 */
public class AppEventBus {

    /**
     * Expected to be 0 or 1, as the class comment says; nothing here checks the range.
     */
    private int type;
    private long messageNum;
    private long appDownloadNum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(long messageNum) {
        this.messageNum = messageNum;
    }

    public void setAppDownloadNum(long appDownloadNum) {
        this.appDownloadNum = appDownloadNum;
    }
}
