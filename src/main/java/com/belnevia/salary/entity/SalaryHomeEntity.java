/*
 * Holds one salary summary (id number, pay card, salary) plus a list of monthly records, all
 * parsed from a JSON string by fromJson, which hands each element of the salaryMonths array to
 * SalaryMonths.fromJsonObject. The object is Serializable, so it can be passed as a whole, nested
 * months included.
 */
package com.belnevia.salary.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalaryHomeEntity implements Serializable{	
	private static final long serialVersionUID = 1L;
	
	private String idsNo;
	private String payCard;
	private String salary;
	/**
	 * Stays null when the JSON has no salaryMonths key or when parsing fails before the list is
	 * set.
	 */
	private List<SalaryMonths> salaryMonths;
	
	public List<SalaryMonths> getSalaryMonths() {
		return salaryMonths;
	}
	public void setSalaryMonths(List<SalaryMonths> salaryMonths) {
		this.salaryMonths = salaryMonths;
	}
	
	public String getIdsNo() {
		return idsNo;
	}
	public void setIdsNo(String idsNo) {
		this.idsNo = idsNo;
	}
	public String getPayCard() {
		return payCard;
	}
	public void setPayCard(String payCard) {
		this.payCard = payCard;
	}
	public String getSalary() {
		return salary;
	}
	public void setSalary(String salary) {
		this.salary = salary;
	}
	
	public static SalaryHomeEntity fromJson(String json){
		SalaryHomeEntity shE = new SalaryHomeEntity();
		// Never returns null: on bad JSON the exception is printed, fields already set are kept,
		// and absent string keys become empty strings.
		try {
			JSONObject obj = new JSONObject(json);
			shE.setIdsNo(obj.has("idsNo")? obj.getString("idsNo") : "");
			shE.setPayCard(obj.has("payCard")? obj.getString("payCard") : "");
			shE.setSalary(obj.has("salary")? obj.getString("salary") : "");
			
			if(obj.has("salaryMonths")){
				JSONArray sms = obj.getJSONArray("salaryMonths");
				List<SalaryMonths> smList = new ArrayList<SalaryMonths>();
				for(int i = 0,len = sms.length(); i < len;i++){
					SalaryMonths sol = SalaryMonths.fromJsonObject(sms.getJSONObject(i));
					smList.add(sol);
				}
				shE.setSalaryMonths(smList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return shE;
	}
}
