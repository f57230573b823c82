/*
 * Holds one month's campus-card total read from a JSON object; there are no setters, so parse is
 * the only place the fields are set and an instance does not change after it returns.
 */
package com.belnevia.campuscard.entity;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The total of one month of the campus card (an entry of "ecardMonths").
 */
public class CampusCardHomeItemEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private int year;
    private int month;
    private String amount;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Missing keys become 0 (year, month) and "" (amount).
     */
    public static CampusCardHomeItemEntity parse(JSONObject json) {
        CampusCardHomeItemEntity item = new CampusCardHomeItemEntity();
        // optInt also gives 0 for a value that is not a number, so a year or month of 0 means the
        // key was missing or unreadable.
        item.year = json.optInt("year");
        item.month = json.optInt("month");
        // The amount is kept as the reply's text, with no number parsing or rounding.
        item.amount = json.optString("amount");
        return item;
    }
}
