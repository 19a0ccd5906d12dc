/*
 * Describes one lease-ledger row for a rented item: contract and enterprise identifiers and names,
 * rent and settlement numbers, rent type, last registration time and operation type, current and
 * accumulated counts, the settled date range, unit and remark. Dates and counts arrive already
 * formatted as strings, so the class does no parsing or arithmetic and only stores and returns
 * values. Being Serializable with only String and int fields, a whole row can go through Java
 * object serialization.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class LeaseLedgerDetailBean implements Serializable{
	/**
	 * remark : 测试
	 * last_date : 2018-04-20
	 * rent_no : 200036
	 * id : 233183
	 * entpName : 测试1申请出场+入场确认审批-6.13（审批完设备更换）
	 * settle_no : 5
	 * rent_type : 5
	 * last_regist_time_str : 2018-04-02
	 * specBrand : 588
	 * cntrNo : mgwz_cntrNo_1506561563334
	 * last_regist_opr_type : 1
	 * count_rent_str : 9.550
	 * date_settled_str : 2010-01-01-2020-01-01
	 * unit : 次
	 * cntrId ： 100
	 */

	private String remark;
	/**
	 * last_date and last_regist_time_str are both plain "yyyy-MM-dd" text in the sample, such as
	 * "2018-04-20", and no date type is involved.
	 */
	private String last_date;
	/**
	 * rent_no and settle_no are Strings even though the sample shows digits like 200036 and 5, so
	 * comparing them needs equals, not ==, and no numeric ordering applies.
	 */
	private String rent_no;
	private int id;
	private String rentName;
	private String entpName;
	private String settle_no;
	private int rent_type;
	private String last_regist_time_str;
	private String specBrand;
	private String cntrNo;
	private int last_regist_opr_type;
	/**
	 * count_rent_str keeps a decimal as text, e.g. "9.550" with three places; parsing it to a
	 * double and printing it back gives "9.55", so keep the string wherever the exact form is
	 * shown.
	 */
	private String count_rent_str;
	/**
	 * date_settled_str packs start and end into one string, e.g. "2010-01-01-2020-01-01", so
	 * splitting on every hyphen yields six parts, not two dates.
	 */
	private String date_settled_str;
	private String unit;
	//累计租赁设备计数字段
	private String count_rent_total_str;
	/**
	 * cntrId is an int while cntrNo is a String; the two identify the contract separately, and
	 * neither is derived from the other here.
	 */
	private int cntrId;
	private int entpId;
	private String cntrName;

	public String getCntrName() {
		return cntrName;
	}

	public void setCntrName(String cntrName) {
		this.cntrName = cntrName;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getCount_rent_str() {
		return count_rent_str;
	}

	public void setCount_rent_str(String count_rent_str) {
		this.count_rent_str = count_rent_str;
	}

	public String getCount_rent_total_str() {
		return count_rent_total_str;
	}

	public void setCount_rent_total_str(String count_rent_total_str) {
		this.count_rent_total_str = count_rent_total_str;
	}

	public String getDate_settled_str() {
		return date_settled_str;
	}

	public void setDate_settled_str(String date_settled_str) {
		this.date_settled_str = date_settled_str;
	}

	public int getEntpId() {
		return entpId;
	}

	public void setEntpId(int entpId) {
		this.entpId = entpId;
	}

	public String getEntpName() {
		return entpName;
	}

	public void setEntpName(String entpName) {
		this.entpName = entpName;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLast_regist_opr_type() {
		return last_regist_opr_type;
	}

	public void setLast_regist_opr_type(int last_regist_opr_type) {
		this.last_regist_opr_type = last_regist_opr_type;
	}

	public String getLast_regist_time_str() {
		return last_regist_time_str;
	}

	public void setLast_regist_time_str(String last_regist_time_str) {
		this.last_regist_time_str = last_regist_time_str;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRentName() {
		return rentName;
	}

	public void setRentName(String rentName) {
		this.rentName = rentName;
	}

	public String getRent_no() {
		return rent_no;
	}

	public void setRent_no(String rent_no) {
		this.rent_no = rent_no;
	}

	public int getRent_type() {
		return rent_type;
	}

	public void setRent_type(int rent_type) {
		this.rent_type = rent_type;
	}

	public String getSettle_no() {
		return settle_no;
	}

	public void setSettle_no(String settle_no) {
		this.settle_no = settle_no;
	}

	public String getSpecBrand() {
		return specBrand;
	}

	public void setSpecBrand(String specBrand) {
		this.specBrand = specBrand;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getLast_date() {
		return last_date;
	}

	public void setLast_date(String last_date) {
		this.last_date = last_date;
	}

	public int getCntrId() {
		return cntrId;
	}

	public void setCntrId(int cntrId) {
		this.cntrId = cntrId;
	}
}
