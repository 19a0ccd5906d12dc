/*
 * Serializable holder for a spare record with amounts, cost texts, a project link, two type codes
 * and two separate attachment lists. Money comes in mixed types: billMoney is a Double, while
 * surplusMoney and offsettableMoney are Strings that callers must parse themselves. Every accessor
 * reads or writes one field directly.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class AddSpareBean implements Serializable {

	private Double     billMoney  ;
	private String   costName ;
	private int id;
	private String costRemark ;
	/**
	 * Integer rather than int, so a missing project stays null instead of 0.
	 */
	private Integer projId;
	private String projectName;
	private int   spareType  ;
	private int           tmplId;   //备用金类型
	/**
	 * attaches and attach are two independent lists with separate accessors, and setting one
	 * leaves the other unchanged.
	 */
	private List<UploadAttach.Upload> attaches;
	private List<UploadAttach.Upload> attach;
	/**
	 * Kept as text with no parsing or rounding here, so an empty or non-numeric value is stored as
	 * it is.
	 */
	private String surplusMoney;
	private String offsettableMoney;

	public List<UploadAttach.Upload> getAttaches() {
		return attaches;
	}

	public void setAttaches(List<UploadAttach.Upload> attaches) {
		this.attaches = attaches;
	}

	public List<UploadAttach.Upload> getAttach() {
		return attach;
	}

	public void setAttach(List<UploadAttach.Upload> attach) {
		this.attach = attach;
	}

	public Double getBillMoney() {
		return billMoney;
	}

	public void setBillMoney(Double billMoney) {
		this.billMoney = billMoney;
	}

	public String getCostName() {
		return costName;
	}

	public void setCostName(String costName) {
		this.costName = costName;
	}

	public String getCostRemark() {
		return costRemark;
	}

	public void setCostRemark(String costRemark) {
		this.costRemark = costRemark;
	}

	public Integer getProjId() {
		return projId;
	}

	public void setProjId(Integer projId) {
		this.projId = projId;
	}

	public int getSpareType() {
		return spareType;
	}

	public void setSpareType(int spareType) {
		this.spareType = spareType;
	}

	public int getTmplId() {
		return tmplId;
	}

	public void setTmplId(int tmplId) {
		this.tmplId = tmplId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSurplusMoney() {
		return surplusMoney;
	}

	public void setSurplusMoney(String surplusMoney) {
		this.surplusMoney = surplusMoney;
	}

	public String getOffsettableMoney() {
		return offsettableMoney;
	}

	public void setOffsettableMoney(String offsettableMoney) {
		this.offsettableMoney = offsettableMoney;
	}
}
