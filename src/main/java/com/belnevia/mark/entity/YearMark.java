/*
 * Serializable group of one year's Mark list plus its label, user and comment; user and comment
 * repeat what AllMark also holds, with no link kept between the two copies.
 */
package com.belnevia.mark.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The marks of one school year (or term) with its label, the student's name and the comment.
 */
public class YearMark implements Serializable {

	private static final long serialVersionUID = 1L;

	private String year;
	private String user;
	private String comment;
	/**
	 * Mark is Serializable, but the List given here must be too for the whole graph to serialize.
	 */
	private List<Mark> marks;

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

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

	public List<Mark> getMarks() {
		return marks;
	}

	public void setMarks(List<Mark> marks) {
		this.marks = marks;
	}
}
