/*
 * Extends BaseBean with a list of reminders, each with parent and project names, a text add time
 * and three reminder strings.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 我的提醒
 */
public class MyRemindBean extends BaseBean {
    public List<MyRemind> data;

    public class MyRemind {
        public String parentName;
        public String projectName;
        public String addTime;
        public String remind1;
        public String remind2;
        public String remind3;
    }
}
