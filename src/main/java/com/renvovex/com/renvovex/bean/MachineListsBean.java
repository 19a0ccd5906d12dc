/*
 * Describes one attendance machine: its name, serial number, an open flag and the attendance
 * groups bound to it, all held in private fields behind getters and setters.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MachineListsBean {

	/**
	 * isOpen : false
	 * kaoqinName : jimac
	 * teamList : []
	 * serialNo : 12
	 */
	private boolean isOpen;
	private String kaoqinName;
	private String serialNo;
	private List<AttendanceGroupBean> teamLists;

	/**
	 * The isOpen and setOpen accessors expose the boolean field isOpen as the bean property
	 * "open", not "isOpen".
	 */
	public boolean isOpen() {
		return isOpen;
	}

	public void setOpen(boolean open) {
		isOpen = open;
	}

	public String getKaoqinName() {
		return kaoqinName;
	}

	public void setKaoqinName(String kaoqinName) {
		this.kaoqinName = kaoqinName;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public List<AttendanceGroupBean> getTeamLists() {
		return teamLists;
	}

	public void setTeamLists(List<AttendanceGroupBean> teamLists) {
		this.teamLists = teamLists;
	}
}
