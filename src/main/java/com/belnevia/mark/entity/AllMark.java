/*
 * Plain serializable bag of strings and a YearMark list with no logic of its own; credit stays
 * text, so any arithmetic on it needs parsing by the reader.
 */
package com.belnevia.mark.entity;

import java.io.Serializable;
import java.util.List;

/**
 * All marks handed between the mark screens (extra "DATA"): the student's name, the comment, the
 * total credit (text) and one YearMark per year.
 */
public class AllMark implements Serializable {

	private static final long serialVersionUID = 1L;

	private String user;
	private String comment;
	private String credit;
	private List<YearMark> yearMarks;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public List<YearMark> getYearMarks() {
		return yearMarks;
	}

	/**
	 * The list must itself be serializable, such as an ArrayList, or putting the AllMark into an
	 * Intent extra fails.
	 */
	public void setYearMarks(List<YearMark> yearMarks) {
		this.yearMarks = yearMarks;
	}
}
