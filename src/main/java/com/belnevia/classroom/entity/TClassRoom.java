/*
 * Turns JSON classroom records into TClassRoom beans, one object at a time through buildFromJson
 * or a whole array through parseList. Parse errors are printed and swallowed.
 */
package com.belnevia.classroom.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TClassRoom implements Serializable {

	private String roomId;
	private String roomName;
	private String lessons;
	private String dayParts;
	public String getRoomId() {
		return roomId;
	}
	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}
	public String getRoomName() {
		return roomName;
	}
	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}
	public String getLessons() {
		return lessons;
	}
	public void setLessons(String lessons) {
		this.lessons = lessons;
	}
	public String getDayParts() {
		return dayParts;
	}
	public void setDayParts(String dayParts) {
		this.dayParts = dayParts;
	}
	
	 
	/**
	 * roomId is read from the "roomNo" key, not "roomId". Any missing key leaves its field as "",
	 * and an exception keeps the fields already set.
	 */
	public static TClassRoom buildFromJson(JSONObject json) {
		TClassRoom classRoom = new TClassRoom();
		try {
			classRoom.setRoomId(json.has("roomNo") ? json.getString("roomNo") : "");
			classRoom.setRoomName(json.has("roomName") ? json.getString("roomName") : "");
			classRoom.setLessons(json.has("lessons") ? json.getString("lessons") : "");
			classRoom.setDayParts(json.has("dayParts") ? json.getString("dayParts") : "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return classRoom;
	}
	
	/**
	 * Invalid JSON gives an empty list, and a failure at element i keeps rooms 0 to i-1.
	 */
	public static List<TClassRoom> parseList(String json) {
		List<TClassRoom> classRooms = new ArrayList<TClassRoom>();
		try {
			JSONArray jsonArray = new JSONArray(json);
			
			int size = jsonArray.length();
			for (int i = 0; i < size; i++) {
				classRooms.add(buildFromJson(jsonArray.getJSONObject(i)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return classRooms;
	}
}
