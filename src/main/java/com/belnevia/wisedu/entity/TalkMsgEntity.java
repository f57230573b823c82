/*
 * Read-only system message: the class has only getters, so its fields hold what the code building
 * it put in, and null or 0 otherwise.
 */
package com.belnevia.wisedu.entity;

import java.io.Serializable;

/**
 * One system message as the message list shows it: id, subject, HTML body and its time in epoch
 * milliseconds.
 */
public class TalkMsgEntity implements Serializable {

    /**
     * A fixed version id keeps serialized messages readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String messageId;
    private String subject;
    private String body;
    private long timeline;

    public String getMessageId() {
        return messageId;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public long getTimeline() {
        return timeline;
    }
}
