/*
 * Declares an empty class with no fields and no methods beyond the default constructor.
 */
package com.renvovex.com.renvovex.bean;

public class Schedule {
}
