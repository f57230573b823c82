/*
 * Builds a card summary from a JSON string. fromJson reads the scalar fields and turns the raw
 * status code into a display label through mapStatus. It also parses two arrays into item lists,
 * leaving the parsing of each element to the item entity classes. The getters and setters hold the
 * result, and because the class is Serializable it can be put into a Bundle.
 */
package com.belnevia.campuscard.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CampusCardHomeEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idsNo;
    private String cardNo;
    private String amount;
    /**
     * Holds the display label produced by mapStatus, not the raw code from the JSON.
     */
    private String status;
    private String lossUrl;
    private List<CampusCardItemEntity> itemList;
    private List<CampusCardHomeItemEntity> monthItemList;

    public String getLossUrl() {
        return lossUrl;
    }

    public void setLossUrl(String lossUrl) {
        this.lossUrl = lossUrl;
    }

    public String getIdsNo() {
        return idsNo;
    }

    public List<CampusCardHomeItemEntity> getMonthItemList() {
        return monthItemList;
    }

    public void setMonthItemList(List<CampusCardHomeItemEntity> monthItemList) {
        this.monthItemList = monthItemList;
    }

    public void setIdsNo(String idsNo) {
        this.idsNo = idsNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CampusCardItemEntity> getItemList() {
        return itemList;
    }

    public void setItemList(List<CampusCardItemEntity> itemList) {
        this.itemList = itemList;
    }

    /**
     * Never returns null. A missing key yields an empty string, and a missing or empty array
     * yields an empty list. If parsing throws, the trace is printed and the partly filled object
     * is returned, with the fields not yet reached still null; a response that is not valid JSON
     * gives an object whose fields are all null.
     */
    public static CampusCardHomeEntity fromJson(String response) {
        CampusCardHomeEntity data = new CampusCardHomeEntity();
        JSONObject json;
        try {
            json = new JSONObject(response);
            data.setIdsNo(json.has("idsNo") ? json.getString("idsNo") : "");
            data.setCardNo(json.has("cardNo") ? json.getString("cardNo") : "");
            data.setAmount(json.has("amount") ? json.getString("amount") : "");
            // A missing status key is treated as "DISABLED", so it gets the same label as an
            // explicit disabled code.
            data.setStatus(mapStatus(json.has("status") ? json.getString("status") : "DISABLED"));
            data.setLossUrl(json.has("lossUrl") ? json.getString("lossUrl") : "");
            JSONArray jsonArray;
            List<CampusCardItemEntity> itemList = new ArrayList<CampusCardItemEntity>();
            if (json.has("ecardItems")) {
                jsonArray = json.getJSONArray("ecardItems");
                if (null != jsonArray && jsonArray.length() > 0) {
                    int size = jsonArray.length();
                    for (int i = 0; i < size; i++) {
                        itemList.add(CampusCardItemEntity.parse(jsonArray.getJSONObject(i)));
                    }
                }
            }
            // The list is set even when the key is absent, so after a successful parse callers get
            // an empty list rather than null.
            data.setItemList(itemList);

            List<CampusCardHomeItemEntity> monthItemList = new ArrayList<CampusCardHomeItemEntity>();
            if (json.has("ecardMonths")) {
                jsonArray = json.getJSONArray("ecardMonths");
                if (null != jsonArray && jsonArray.length() > 0) {
                    int size = jsonArray.length();
                    for (int i = 0; i < size; i++) {
                        monthItemList.add(CampusCardHomeItemEntity.parse(jsonArray.getJSONObject(i)));
                    }
                }
            }
            // Set the same way as itemList: empty, not null, when "ecardMonths" is missing or
            // empty.
            data.setMonthItemList(monthItemList);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Maps a raw status code to one of three fixed labels. Null, empty, "DISABLED" and any unknown
     * code all keep the first label, the initial value. "ENABLED" gives the second label. "LOSE"
     * fails the first two tests and gives the third.
     */
    private static String mapStatus(String _status) {
        String status = "停用";
        if (TextUtils.isEmpty(_status) || "DISABLED".equals(_status)) {
            status = "停用";
        } else if ("ENABLED".equals(_status)) {
            status = "正常";
        } else if ("LOSE".equals(_status)) {
            status = "挂失";
        }
        return status;
    }
}
