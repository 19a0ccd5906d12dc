/*
 * Carries three int counts under data, which is null until assigned.
 */
package com.renvovex.com.renvovex.bean;

public class RevCountBean extends BaseBean {

    public class RevCount {
        public int count1;
        public int count2;
        public int count3;
    }

    public RevCount data;
}
