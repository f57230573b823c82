/*
 * Holds one campus-card income or expense record read from a JSON object; there are no setters, so
 * parse sets every field once and the values stay fixed after that.
 */
package com.belnevia.campuscard.entity;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One income or expense record of the campus card (an entry of "ecardItems").
 */
public class CampusCardItemEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String amount;
    private String time;

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    /**
     * Missing keys become "".
     */
    public static CampusCardItemEntity parse(JSONObject json) {
        CampusCardItemEntity item = new CampusCardItemEntity();
        // type, amount and time are kept as the raw text of the reply, with no number or date
        // parsing, so callers must format them.
        item.type = json.optString("type");
        item.amount = json.optString("amount");
        item.time = json.optString("time");
        return item;
    }
}
