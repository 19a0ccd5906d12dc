/*
 * Mutable holder for four integer identifiers and codes, each with a plain getter and setter and
 * no checks. An unset field reads as 0, so 0 cannot be told apart from a value that was never set.
 */
package com.renvovex.com.renvovex.bean;

public class AddSettleCostBean {

   private int  cntrId;
	private int  workId;
	private int  workSource;
	private int  workType;


	public int getCntrId() {
		return cntrId;
	}

	public void setCntrId(int cntrId) {
		this.cntrId = cntrId;
	}

	public int getWorkId() {
		return workId;
	}

	public void setWorkId(int workId) {
		this.workId = workId;
	}

	public int getWorkSource() {
		return workSource;
	}

	public void setWorkSource(int workSource) {
		this.workSource = workSource;
	}

	public int getWorkType() {
		return workType;
	}

	public void setWorkType(int workType) {
		this.workType = workType;
	}
}
