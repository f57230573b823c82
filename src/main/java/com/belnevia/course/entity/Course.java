/*
 * Course adds a term id to TCourse. clone returns a shallow copy. copyFrom builds a new Course
 * from a TCourse one field at a time, and leaves termId at 0 until setTermId is called.
 */
package com.belnevia.course.entity;

import com.belnevia.scc.api.open.curriculum.TCourse;

public class Course extends TCourse implements Cloneable {

	private long termId;
	
	public long getTermId() {
		return termId;
	}

	public void setTermId(long termId) {
		this.termId = termId;
	}

	// 克隆函数
	@Override
	protected Object clone() {
		Course o = null;
		try {
			// Object.clone copies the fields shallowly; since Course implements Cloneable no
			// exception is expected, but if one is thrown the method returns null.
			o = (Course) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

	public  static Course copyFrom(TCourse course) {
		// termId is not taken from the source, so the caller must set it after copying.
		Course reuslt = new Course();
		reuslt.setId(course.getId());
		reuslt.setCourseName(course.getCourseName());
		reuslt.setCourseEName(course.getCourseEName());
		reuslt.setTeacher(course.getTeacher());
		reuslt.setWeeks(course.getWeeks());
		reuslt.setWeek(course.getWeek());
		reuslt.setClassroom(course.getClassroom());
		reuslt.setBt(course.getBt());
		reuslt.setEt(course.getEt());
		reuslt.setBuildingName(course.getBuildingName());
		reuslt.setCampusName(course.getCampusName());
		reuslt.setKbid(course.getKbid());
		reuslt.setYear(course.getYear());
		reuslt.setTerm(course.getTerm());
		reuslt.setEduNo(course.getEduNo());
		reuslt.setCourseTime(course.getCourseTime());
		reuslt.setSysFlag(course.getSysFlag());
		reuslt.setClassNo(course.getClassNo());
		reuslt.setCourseNo(course.getCourseNo());
		reuslt.setUpdateAt(course.getUpdateAt());
		reuslt.setWeeksName(course.getWeeksName());
		return reuslt;
	}
}
