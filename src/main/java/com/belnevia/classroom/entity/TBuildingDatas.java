/*
 * Carries the saved free-classroom query as a plain bean: the chosen campus, building, day and
 * lesson range, together with the owner checks. Nothing here validates the values. Every field
 * except dateTime has both a getter and a setter.
 */
package com.belnevia.classroom.entity;

import java.io.Serializable;

/**
 * The free-classroom query last searched, saved as JSON under "classroom_setting_class": it is
 * restored only for the same user name (token) and login state (isUser 1 = logged in).
 * lessongStart and lessonEnd are 1-based lesson numbers, dateIndex counts days from today.
 */
public class TBuildingDatas implements Serializable {

    private static final long serialVersionUID = 1L;
    private String token;
    private String campusId;
    private String campusName;
    private String buildingId;
    private String buildingName;
    /**
     * Read-only here: there is no setter, so code in this class never assigns it and a new
     * instance has it null.
     */
    private String dateTime;
    /**
     * Together with lessonEnd, this bounds the lesson range; for lessons 3 to 4, lessongStart is 3
     * and lessonEnd is 4.
     */
    private int lessongStart;
    private int lessonEnd;
    /**
     * 0 means today and 1 means tomorrow.
     */
    private int dateIndex;
    private int isUser;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCampusId() {
        return campusId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getLessongStart() {
        return lessongStart;
    }

    public void setLessongStart(int lessongStart) {
        this.lessongStart = lessongStart;
    }

    public int getLessonEnd() {
        return lessonEnd;
    }

    public void setLessonEnd(int lessonEnd) {
        this.lessonEnd = lessonEnd;
    }

    public int getDateIndex() {
        return dateIndex;
    }

    public void setDateIndex(int dateIndex) {
        this.dateIndex = dateIndex;
    }

    public int getIsUser() {
        return isUser;
    }

    public void setIsUser(int isUser) {
        this.isUser = isUser;
    }
}
