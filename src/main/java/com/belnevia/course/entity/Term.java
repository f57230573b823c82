/*
 * Term adds local state to TTerm, including its own id, the user, the current and selected weeks,
 * the activation flag, the times and an update flag. copyFrom copies only seven schedule fields
 * from a TTerm, so the local fields keep their defaults: 0 for primitives and null for boxed
 * Longs. equals treats two terms as equal when their year and term match, whatever their other
 * fields hold.
 */
package com.belnevia.course.entity;

import com.belnevia.scc.api.open.curriculum.TTerm;

/**
 * 学期信息
 */

public class Term extends TTerm implements Cloneable{
	
//	主键
	private long id;
//	登陆用户
	private Long userId;
//	当前周
	private int currentWeek;
//	选择周
	private int selectWeek;
//	学期是否被激活了
	private int activate;
	
	private long enableAt;
	
	/**
	 * Boxed, unlike enableAt, so it can be null when no update time is known; unboxing it then
	 * throws.
	 */
	private Long updateAt;
	
//	本周是否有更新验证
	private int newFlag;
	/*
	 * 学期同步时间
	 */
	private Long syncAt;
	
	public long getId() {
		return id;
	}
	
	public Long getUpdateAt(){
		return updateAt;
	}
	public long getEnableAt() {
		return enableAt;
	}
	public Long getUserId() {
		return userId;
	}
	public int getCurrentWeek() {
		return currentWeek;
	}
	public int getSelectWeek() {
		return selectWeek;
	}
	public int getActivate() {
		return activate;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setUpdateAt(Long updateAt){
		this.updateAt = updateAt;
	}
	public void setEnableAt(long enableAt) {
		this.enableAt = enableAt;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public void setCurrentWeek(int currentWeek) {
		this.currentWeek = currentWeek;
	}
	public void setSelectWeek(int selectWeek) {
		this.selectWeek = selectWeek;
	}
	public void setActivate(int activate) {
		this.activate = activate;
	}
	
	public int getNewFlag() {
		return newFlag;
	}
	public void setNewFlag(int newFlag) {
		this.newFlag = newFlag;
	}
	public Long getSyncAt() {
		return syncAt;
	}
	public void setSyncAt(Long syncAt) {
		this.syncAt = syncAt;
	}

	// 克隆函数
	@Override
	protected Object clone() {
		Term o = null;
		try {
			// A shallow copy; since Term implements Cloneable no exception is expected, but if one
			// is thrown the method returns null.
			o = (Term) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;

	}
	
	public static Term copyFrom(TTerm term) {
		Term reuslt = new Term();
		// id, userId, the week fields, activate, newFlag and the times are not copied and stay at
		// their defaults in the result.
		reuslt.setYear(term.getYear());
		reuslt.setTerm(term.getTerm());
		reuslt.setStartDate(term.getStartDate());
		reuslt.setEndDate(term.getEndDate());
		reuslt.setWeekDayType(term.getWeekDayType());
		reuslt.setMaxLesson(term.getMaxLesson());
		reuslt.setNumOfWeek(term.getNumOfWeek());
		return reuslt;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		// null gives false; otherwise the argument is cast to TTerm, and getYear and getTerm of
		// this term must be non-null.
		if (o != null) {
			TTerm compare = (TTerm) o;
			// Example: two terms with the same year and term but ids 1 and 2 compare equal, so
			// lookups by equals find either one.
			if (this.getYear().equals(compare.getYear()) 
					&& this.getTerm().equals(compare.getTerm())) {
					result = true;
			}
		}
		return result;
	}
	
	
}
