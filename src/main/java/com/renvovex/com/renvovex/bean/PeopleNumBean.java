/*
 * Extends BaseBean with one PeopleNum in data, which carries two int counts.
 */
package com.renvovex.com.renvovex.bean;

public class PeopleNumBean extends BaseBean {
    public PeopleNum data;

    public class PeopleNum {
        public int deptCount;
        public int empCount;
    }
}
