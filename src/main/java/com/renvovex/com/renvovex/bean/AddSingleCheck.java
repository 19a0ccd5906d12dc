/*
 * Serializable record of one material check entry, holding a count, an id, descriptive texts, a
 * planned time kept as a string, an optional Integer flag and a list of uploaded attachments.
 * Getters and setters pass values straight through with no checks.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class AddSingleCheck implements Serializable{
   /**
    * Boxed Double, so it stays null until set, and unboxing it into a double while null throws
    * NullPointerException.
    */
   private Double checkCount;
   private int  id;
	private String  mtrlName;
	private int  operate_type;
	private String  planAppearTime;
	private String  remark;
	private String  specBrand;
	/**
	 * Boxed Integer, unlike the int fields, so null marks an unset value, and unboxing it while
	 * null throws NullPointerException.
	 */
	private Integer  toKuCun;
	private String  unit;
	private List<UploadAttach.Upload> attaches;
	public List<UploadAttach.Upload> getAttaches() {
		return attaches;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through this
	 * object.
	 */
	public void setAttaches(List<UploadAttach.Upload> attaches) {
		this.attaches = attaches;
	}

	public Double getCheckCount() {
		return checkCount;
	}

	public void setCheckCount(Double checkCount) {
		this.checkCount = checkCount;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMtrlName() {
		return mtrlName;
	}

	public void setMtrlName(String mtrlName) {
		this.mtrlName = mtrlName;
	}

	public int getOperate_type() {
		return operate_type;
	}

	public void setOperate_type(int operate_type) {
		this.operate_type = operate_type;
	}

	public String getPlanAppearTime() {
		return planAppearTime;
	}

	public void setPlanAppearTime(String planAppearTime) {
		this.planAppearTime = planAppearTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSpecBrand() {
		return specBrand;
	}

	public void setSpecBrand(String specBrand) {
		this.specBrand = specBrand;
	}

	public Integer getToKuCun() {
		return toKuCun;
	}

	public void setToKuCun(Integer toKuCun) {
		this.toKuCun = toKuCun;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
