/*
 * Serializable record of one course's strings; every field may be null and nothing is parsed or
 * checked, so a score is kept exactly as the server wrote it.
 */
package com.belnevia.mark.entity;

import java.io.Serializable;

/**
 * One course result: course name, course type, credit and score, as the server sends them (text).
 */
public class Mark implements Serializable {

	/**
	 * The fixed id keeps Mark readable inside serialized AllMark and YearMark graphs while its
	 * fields stay unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String course;
	private String courseType;
	private String credit;
	private String score;

	public String getCourse() {
		return course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getCourseType() {
		return courseType;
	}

	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}

	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}
}
