/*
 * Plain serializable holder for one salary row: label marks the summary row and leaves all others
 * as details, and amount is kept as a String, so no number parsing or formatting happens here.
 */
package com.belnevia.salary.entity;

import java.io.Serializable;

/**
 * One row of a month's salary: a summary row (label) with its type name and amount, or one of its
 * detail rows.
 */
public class SalaryItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String type;
	private String amount;
	private boolean label;

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public boolean isLabel() {
		return label;
	}
	public void setLabel(boolean label) {
		this.label = label;
	}
}
