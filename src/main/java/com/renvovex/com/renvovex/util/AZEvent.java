/*
 * Groups small event payload classes as static nested types. Each one only stores what its
 * constructor receives and hands it back through getters, with no checks or behavior. Fields a
 * constructor does not set keep Java defaults (zero for ints, null for references), so a reader
 * must know which constructor built an object before trusting a getter.
 */
package com.renvovex.com.renvovex.util;

import com.renvovex.com.renvovex.bean.ConsCalendarBean;

import java.util.List;

public class AZEvent {
    /**
     * Carries no data; receiving an instance of this type is the whole message.
     */
    public static class AZPermissionsResult {
        public AZPermissionsResult() {
        }

    }

    public static class AZRemindRefreshEvent {
        /**
         * Only the two-list constructor fills the list fields, and only the other constructor
         * fills the single fields. Neither constructor sets remindIds, so it stays null unless
         * assigned through the public field.
         */
        public List<String>remindTimes;
        public List<String>remindContents;
        public List<Integer>remindIds;

        public String remindTime;
        public String remindContent;
        public int id;

        /**
         * Single-reminder form: remindTimes, remindContents and remindIds stay null.
         */
        public AZRemindRefreshEvent(int id, String remindTime, String remindContent) {
            this.id = id;
            this.remindTime = remindTime;
            this.remindContent = remindContent;
        }
        /**
         * Batch form: id stays 0, and remindTime and remindContent stay null.
         */
        public AZRemindRefreshEvent(List<String>remindTimes, List<String>remindContents) {
            this.remindTimes = remindTimes;
            this.remindContents = remindContents;
        }

        public List<Integer> getRemindIds() {
            return remindIds;
        }

        /**
         * Boxes the int id, so for an event built from lists this returns 0.
         */
        public Integer getRemindId() {
            return id;
        }

        public List<String> getRemindTimes() {
            return remindTimes;
        }

        public List<String> getRemindContents() {
            return remindContents;
        }

        public String getRemindTime() {
            return remindTime;
        }

        public String getRemindContent() {
            return remindContent;
        }
    }

    public static class AZLiveCallBack {
        private int currentPage;
        public AZLiveCallBack(int page) {
            this.currentPage = page;
        }

        public int getCurrentPage() {
            return currentPage;
        }
    }

    /**
     * Like the next three classes, holds one int fixed at construction; no meaning for its values
     * is defined here.
     */
    public static class AZMainCallBack {
        private int state;
        public AZMainCallBack(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    public static class AZTabCallBack {
        private int state;
        public AZTabCallBack(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    public static class AZFocusCallBack {
        private int state;
        public AZFocusCallBack(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }


    public static class AZPayForCallback {
        private int state;
        public AZPayForCallback(int state){
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    /**
     * The bean constructors leave state at 0, and the state constructors leave getResult returning
     * null. editType is 0 unless a three-argument constructor is used.
     */
    public static class AZConsCalendarCallback {
        private int state;
        private int editType;
        private ConsCalendarBean bean;
        private String remarkDate;

        public AZConsCalendarCallback(int state, String remarkDate){
            this.state = state;
            this.remarkDate = remarkDate;
        }
        public AZConsCalendarCallback(int state, String remarkDate, int editType){
            this.state = state;
            this.remarkDate = remarkDate;
            this.editType = editType;
        }
        public AZConsCalendarCallback(ConsCalendarBean bean, String remarkDate){
            this.bean = bean;
            this.remarkDate = remarkDate;
        }
        public AZConsCalendarCallback(ConsCalendarBean bean, String remarkDate, int editType){
            this.bean = bean;
            this.remarkDate = remarkDate;
            this.editType = editType;
        }

        public ConsCalendarBean getResult() {
            return bean;
        }
        public String getRemarkDate() {
            return remarkDate;
        }
        public int getState() {
            return state;
        }
        public int getEditType() {
            return editType;
        }
    }
}
