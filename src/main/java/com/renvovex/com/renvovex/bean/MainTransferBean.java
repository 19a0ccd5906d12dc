/*
 * Wraps a list of transfer entries on top of BaseBean using public fields only.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class MainTransferBean extends BaseBean {

	public List<MainTransfer> data;

	/**
	 * Being an inner class, each instance keeps a hidden reference to its enclosing bean, and Java
	 * serialization writes that reference out too.
	 */
	public class MainTransfer implements Serializable{
		public int projId;
		public String projectName;
		/**
		 * The money amounts are strings, not numbers.
		 */
		public String offsetMoney;
		public String surplusMoney;
		public int checkUserNo;
		public String checkUserName;
		public int status;
		public String projDeptName;
	}
}
