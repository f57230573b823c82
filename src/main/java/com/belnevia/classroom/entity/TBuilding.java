/*
 * Turns JSON building records into TBuilding beans. buildFromJson reads one object, and both list
 * parsers send each array element through it. attachToCampuses also builds a label array for the
 * list and stores the list and the labels on the TCampusInfo entries it matches. Exceptions are
 * printed and swallowed, so callers get the buildings parsed so far rather than an error.
 */
package com.belnevia.classroom.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TBuilding implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private String name;
	private int num;
	private String campusId;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getCampusId() {
		return campusId;
	}
	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}
	
	/**
	 * A missing key gives "" or 0, so {"id":"b1","num":3} yields id "b1", name "", num 3 and
	 * campusId "". If a get call throws, the fields set before it keep their values, the rest stay
	 * null or 0, and the partly filled object is still returned.
	 */
	public static TBuilding buildFromJson(JSONObject json) {
		TBuilding tBuilding = new TBuilding();
		try {
			tBuilding.setId(json.has("id") ? json.getString("id") : "");
			tBuilding.setName(json.has("name") ? json.getString("name") : "");
			tBuilding.setNum(json.has("num") ? json.getInt("num") : 0);
			tBuilding.setCampusId(json.has("campusId") ? json.getString("campusId") : "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tBuilding;
	}
	
	/**
	 * Parses the array and attaches it to every campus whose id equals the first building's
	 * campusId. tBuildingArr holds "所有" (all buildings) and then the names in the same order as
	 * the list, as the building dialog expects. On a parse failure,
	 * the buildings read so far are returned.
	 */
	public static List<TBuilding> attachToCampuses(List<TCampusInfo> campusInfoList, String json) {
		List<TBuilding> tBuildings = new ArrayList<TBuilding>();
		try {
			JSONArray jsonArray = new JSONArray(json);
			// The array is one slot longer than the list so the leading entry fits at index 0, and
			// building i lands at slot i+1. For example, two buildings give a three-slot array.
			String[] tBuildingArr = new String[jsonArray.length() + 1];
			tBuildingArr[0] = "所有";
			int size = jsonArray.length();
			for (int i = 0; i < size; i++) {
				tBuildings.add(buildFromJson(jsonArray.getJSONObject(i)));
				tBuildingArr[i + 1] = tBuildings.get(i).getName();
			}
			// An empty array adds nothing to the list, so this check fails and no campus is
			// changed.
			if (campusInfoList != null && campusInfoList.size() > 0 && tBuildings != null && tBuildings.size() > 0) {
				for (TCampusInfo tCampusInfo : campusInfoList) {
					// Every matching campus receives the same list and array instances. If the
					// first building has a null campusId, the exception is caught below and the
					// parsed list is still returned.
					if (tBuildings.get(0).getCampusId().equals(tCampusInfo.gettCampus().getId())) {
						tCampusInfo.setBuildingList(tBuildings);
						tCampusInfo.setBuildingArr(tBuildingArr);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tBuildings;
	}
	
	/**
	 * Same loop without the campus step. Text that is not a JSON array returns an empty list, and
	 * a failure partway returns the earlier buildings.
	 */
	public static List<TBuilding> parseList(String json) {
		List<TBuilding> tBuildings = new ArrayList<TBuilding>();
		try {
			JSONArray jsonArray = new JSONArray(json);
			
			int size = jsonArray.length();
			for (int i = 0; i < size; i++) {
				tBuildings.add(buildFromJson(jsonArray.getJSONObject(i)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tBuildings;
	}
	
}
