/*
 * Holds the fields of one sent text item as a mutable JavaBean; each private field has a plain
 * getter and setter with no checks, so values go in and come out unchanged. It implements
 * Serializable, and Java serialization of an instance succeeds only if the objects held in
 * acceptLists and attaches are themselves serializable.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and older serialized forms then no longer read back.
 */
public class SendTextBean implements Serializable{
	/**
	 * acceptUserNameList is a single String while acceptLists holds AcceptUser objects, and
	 * nothing here keeps the two in step.
	 */
	private String acceptUserNameList;

	/**
	 * attachCount is stored apart from attaches, so it need not equal attaches.size(); for
	 * example, a null list with a count of 3 is possible.
	 */
	private int attachCount;
	private int buttonType;
	private int id;
	private String sendCompanyName;
	private long sendTime;
	private String sendUserName;
	private String title;
	private List<AcceptUser> acceptLists;
	private List<UploadAttach.Upload> attaches;
	private String acceptUserName;
	private int acceptUserNo;
	private int companyNo;
	private int isRead;

	public String getAcceptUserNameList() {
		return acceptUserNameList;
	}

	public void setAcceptUserNameList(String acceptUserNameList) {
		this.acceptUserNameList = acceptUserNameList;
	}

	public int getAttachCount() {
		return attachCount;
	}

	public void setAttachCount(int attachCount) {
		this.attachCount = attachCount;
	}

	public int getButtonType() {
		return buttonType;
	}

	public void setButtonType(int buttonType) {
		this.buttonType = buttonType;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSendCompanyName() {
		return sendCompanyName;
	}

	public void setSendCompanyName(String sendCompanyName) {
		this.sendCompanyName = sendCompanyName;
	}

	public long getSendTime() {
		return sendTime;
	}

	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	public String getSendUserName() {
		return sendUserName;
	}

	public void setSendUserName(String sendUserName) {
		this.sendUserName = sendUserName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<AcceptUser> getAcceptLists() {
		return acceptLists;
	}

	public void setAcceptLists(List<AcceptUser> acceptLists) {
		this.acceptLists = acceptLists;
	}

	public List<UploadAttach.Upload> getAttaches() {
		return attaches;
	}

	public void setAttaches(List<UploadAttach.Upload> attaches) {
		this.attaches = attaches;
	}

	public String getAcceptUserName() {
		return acceptUserName;
	}

	public void setAcceptUserName(String acceptUserName) {
		this.acceptUserName = acceptUserName;
	}

	public int getAcceptUserNo() {
		return acceptUserNo;
	}

	public void setAcceptUserNo(int acceptUserNo) {
		this.acceptUserNo = acceptUserNo;
	}

	public int getCompanyNo() {
		return companyNo;
	}

	public void setCompanyNo(int companyNo) {
		this.companyNo = companyNo;
	}

	public int getIsRead() {
		return isRead;
	}

	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}
}
