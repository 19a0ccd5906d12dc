/*
 * Empty class with no fields or methods, so instances carry no data of their own.
 */
package com.renvovex.com.renvovex.bean;

public class AdvancePaymentBean {
}
