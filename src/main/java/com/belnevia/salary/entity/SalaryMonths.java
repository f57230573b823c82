/*
 * Parses one month of salary data from JSON into year, month, amount and a flat list of SalaryItem
 * rows. parseJson takes a string and returns null only when that string cannot be turned into a
 * JSON object. fromJsonObject does the field work and always returns an object, possibly
 * part-filled after a printed exception.
 */
package com.belnevia.salary.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalaryMonths implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String year;
	private String month;
	private String amount;
	
	private List<SalaryItem> salaryItems;

	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getMonth() {
		return month;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	
	public List<SalaryItem> getSalaryItems() {
		return salaryItems;
	}
	public void setSalaryItems(List<SalaryItem> salaryItems) {
		this.salaryItems = salaryItems;
	}
	
	public static SalaryMonths parseJson(String json){
		SalaryMonths sm = null;
		try {
			sm = fromJsonObject(new JSONObject(json));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return sm;
	}
	
	public static SalaryMonths fromJsonObject(JSONObject obj){
		SalaryMonths sm = new SalaryMonths();
		try {
			sm.setYear(obj.has("year")? obj.getString("year") : "");
			sm.setMonth(obj.has("month")? obj.getString("month") : "");
			sm.setAmount(obj.has("amount")? obj.getString("amount") : "");
			
			// Flattens two levels into one list and marks header rows with label true. An entry
			// with two salaryDetail items yields three rows: first the entry itself, with nameType
			// as its type and label true, then its two details, with type as their type and label
			// false.
			if(obj.has("salarys")){
				JSONArray sis = obj.getJSONArray("salarys");
				List<SalaryItem> siList = new ArrayList<SalaryItem>();
				for(int i = 0,len = sis.length(); i < len;i++){
					JSONObject siObj = sis.getJSONObject(i);
					SalaryItem si = new SalaryItem();
					si.setAmount(siObj.has("amount")? siObj.getString("amount") : "");
					si.setType(siObj.has("nameType")? siObj.getString("nameType") : "");
					si.setLabel(true);
					siList.add(si);
					
					if(siObj.has("salaryDetail")){
						JSONArray sds = siObj.getJSONArray("salaryDetail");
						for(int j = 0,jlen = sds.length(); j < jlen; j++){
							si = new SalaryItem();
							si.setAmount(sds.getJSONObject(j).has("amount")? sds.getJSONObject(j).getString("amount") : "");
							si.setType(sds.getJSONObject(j).has("type")? sds.getJSONObject(j).getString("type") : "");
							si.setLabel(false);
							siList.add(si);
						}
					}
				}
				// Set only after the whole loop, so an error in any entry leaves salaryItems null
				// rather than partly built.
				sm.setSalaryItems(siList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return sm;
	}
}
