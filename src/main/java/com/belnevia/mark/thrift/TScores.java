/*
 * Serializable holder for one score summary: a comment, total credit and average result as
 * strings, plus a list of per-year scores. Each accessor reads or writes its field directly; the
 * list setter keeps the caller's reference, so later changes to that list show through the getter.
 */
package com.belnevia.mark.thrift;

import com.belnevia.scc.api.open.score.TYearAndScores;

import java.io.Serializable;
import java.util.List;

public class TScores implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;
	
	private String comment;
	private String totalCredit;
	private List<TYearAndScores> yearAndScores;
	private String avgResult;
	
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getTotalCredit() {
		return totalCredit;
	}
	public void setTotalCredit(String totalCredit) {
		this.totalCredit = totalCredit;
	}
	public List<TYearAndScores> getYearAndScores() {
		return yearAndScores;
	}
	public void setYearAndScores(List<TYearAndScores> yearAndScores) {
		this.yearAndScores = yearAndScores;
	}
	
	public String getAvgResult() {
		return avgResult;
	}
	public void setAvgResult(String avgResult) {
		this.avgResult = avgResult;
	}
	
}
