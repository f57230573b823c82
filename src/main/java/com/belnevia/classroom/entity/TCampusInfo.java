/*
 * Wraps each campus of the queryCampus reply so its buildings can be added later. parseList builds
 * one info per campus with only tCampus set; buildingList and buildingArr stay null until they are
 * set from outside. The two building fields are set separately, so nothing here keeps them in
 * step.
 */
package com.belnevia.classroom.entity;

import com.belnevia.scc.api.open.classroom.TCampus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One campus of the free-classroom query with its buildings once they are loaded
 * (TBuilding.attachToCampuses). buildingArr is the building dialog's list: "所有" (all buildings)
 * first, then the names in buildingList order.
 */
public class TCampusInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private TCampus tCampus;
    private List<TBuilding> buildingList;
    private String[] buildingArr;

    public TCampus gettCampus() {
        return tCampus;
    }

    public List<TBuilding> getBuildingList() {
        return buildingList;
    }

    public void setBuildingList(List<TBuilding> buildingList) {
        this.buildingList = buildingList;
    }

    public String[] getBuildingArr() {
        return buildingArr;
    }

    public void setBuildingArr(String[] buildingArr) {
        this.buildingArr = buildingArr;
    }

    /**
     * Reads the queryCampus reply, a JSON array of campuses ({"id","name"}); a reply that does not
     * parse gives an empty list.
     */
    public static List<TCampusInfo> parseList(String json) {
        List<TCampusInfo> infos = new ArrayList<TCampusInfo>();
        try {
            // Gson maps each array element to a TCampus; the anonymous TypeToken keeps the
            // List<TCampus> element type, which erasure would otherwise lose.
            List<TCampus> campuses = new Gson().fromJson(json, new TypeToken<List<TCampus>>() {
            }.getType());
            // An empty or "null" reply makes Gson return null; the loop then throws into the
            // catch, which also ends in an empty list.
            for (TCampus campus : campuses) {
                TCampusInfo info = new TCampusInfo();
                info.tCampus = campus;
                infos.add(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos;
    }
}
