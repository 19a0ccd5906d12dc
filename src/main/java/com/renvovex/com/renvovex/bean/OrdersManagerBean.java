/*
 * Declares an empty class with no fields or methods.
 */
package com.renvovex.com.renvovex.bean;

public class OrdersManagerBean {
}
