/*
 * Holds a project's attendance configuration: a project id and name, two int counters and four
 * nested settings groups, all as plain fields with getters and setters. Two of the groups,
 * kaoqinDakaSet and waiqinSignSet, share the KaoqinDakaSetBean shape. The labor group adds
 * designated-user and location lists, and the self-service group adds count_on and a location
 * list. Nothing is computed or checked: each getter returns what its setter last stored, unset
 * ints read as 0, and unset strings and lists read as null.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 考勤设置信息
 */
public class ProjKaoqinSetVOBean {

    /**
     * kaoqinDakaSet : {"dakaWay":1,"status":1}
     * off_line_count : 2
     * on_line_count : 118
     * projId : 117
     * projectName : 2020-12-7费控费用冻结重复提交及内部员工退单修复
     * waiqinSignSet : {"dakaWay":0,"status":0}
     * waixieLaborKaoqinSet : {"authUserList":[],"bulu_type":0,"rangeList":[],"status":0}
     * zizhuDakaSet : {"count_on":2,"dakaWay ":1,"dakaWay_str":"GPS定位","status":1}
     */

    private KaoqinDakaSetBean kaoqinDakaSet;
    /**
     * Paired with on_line_count below. The sample in the class doc shows 2 here and 118 there.
     * Both are primitive ints, so a value that was never set reads as 0, not null.
     */
    private int off_line_count;
    private int on_line_count;
    private int projId;
    private String projectName;
    /**
     * Reuses KaoqinDakaSetBean, so this group has the same dakaWay, dakaWay_str and status fields
     * and codes as kaoqinDakaSet. Any change to that nested class affects both groups.
     */
    private KaoqinDakaSetBean waiqinSignSet;
    /**
     * Labor attendance group. The sample shows its lists as [], so an empty list is possible here,
     * and so is an unset list that reads as null.
     */
    private WaixieLaborKaoqinSetBean waixieLaborKaoqinSet;
    /**
     * Self-service punch group. Its own type adds count_on and rangeList on top of the way/status
     * fields.
     */
    private ZizhuDakaSetBean zizhuDakaSet;

    public KaoqinDakaSetBean getKaoqinDakaSet() {
        return kaoqinDakaSet;
    }

    public void setKaoqinDakaSet(KaoqinDakaSetBean kaoqinDakaSet) {
        this.kaoqinDakaSet = kaoqinDakaSet;
    }

    public int getOff_line_count() {
        return off_line_count;
    }

    public void setOff_line_count(int off_line_count) {
        this.off_line_count = off_line_count;
    }

    public int getOn_line_count() {
        return on_line_count;
    }

    public void setOn_line_count(int on_line_count) {
        this.on_line_count = on_line_count;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public KaoqinDakaSetBean getWaiqinSignSet() {
        return waiqinSignSet;
    }

    public void setWaiqinSignSet(KaoqinDakaSetBean waiqinSignSet) {
        this.waiqinSignSet = waiqinSignSet;
    }

    public WaixieLaborKaoqinSetBean getWaixieLaborKaoqinSet() {
        return waixieLaborKaoqinSet;
    }

    public void setWaixieLaborKaoqinSet(WaixieLaborKaoqinSetBean waixieLaborKaoqinSet) {
        this.waixieLaborKaoqinSet = waixieLaborKaoqinSet;
    }

    public ZizhuDakaSetBean getZizhuDakaSet() {
        return zizhuDakaSet;
    }

    public void setZizhuDakaSet(ZizhuDakaSetBean zizhuDakaSet) {
        this.zizhuDakaSet = zizhuDakaSet;
    }

    /**
     * Shape shared by two groups: a numeric punch-way code, its display text and an on/off status.
     * The text is a separate stored field, so nothing keeps dakaWay_str in step with dakaWay, and
     * whoever sets one must also set the other.
     */
    public static class KaoqinDakaSetBean {
        /**
         * dakaWay : 1
         * status : 1
         */

        private int dakaWay;  //打卡方式   1GPS定位 2Wi-fi定位 3人脸识别
        /**
         * Display text for dakaWay. The sample pairs code 1 with GPS定位. It stays null if never
         * set, because no getter derives it from the code.
         */
        private String dakaWay_str;  //打卡方式描述
        private int status;  //是否开启 1开启 2关闭

        public int getDakaWay() {
            return dakaWay;
        }

        public void setDakaWay(int dakaWay) {
            this.dakaWay = dakaWay;
        }

        public String getDakaWay_str() {
            return dakaWay_str;
        }

        public void setDakaWay_str(String dakaWay_str) {
            this.dakaWay_str = dakaWay_str;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Labor attendance settings. bulu_type and dakaWay each have a separate _str text field that
     * is stored rather than derived, so a code and its text can disagree if only one of them is
     * set.
     */
    public static class WaixieLaborKaoqinSetBean {
        /**
         * authUserList : []
         * bulu_type : 0
         * rangeList : []
         * status : 0
         */

        private int bulu_type;  //指定考勤员类型 1配置人 2所有考勤人员
        private String bulu_type_str; //指定考勤员类型中文
        private int dakaWay;  //打卡方式   1GPS定位 2Wi-fi定位 3人脸识别
        private String dakaWay_str;  //打卡方式
        private int status;  //是否开启 1开启 2关闭
        /**
         * The getter and setter pass this list reference straight through with no copy. A change
         * made through a reference obtained from either side is therefore visible through this
         * bean.
         */
        private List<String> authUserList;//指定考勤员
        /**
         * Location entries kept as strings, with the same pass-through rule as authUserList.
         */
        private List<String> rangeList; //地点

        public int getBulu_type() {
            return bulu_type;
        }

        public void setBulu_type(int bulu_type) {
            this.bulu_type = bulu_type;
        }

        public String getBulu_type_str() {
            return bulu_type_str;
        }

        public void setBulu_type_str(String bulu_type_str) {
            this.bulu_type_str = bulu_type_str;
        }

        public int getDakaWay() {
            return dakaWay;
        }

        public void setDakaWay(int dakaWay) {
            this.dakaWay = dakaWay;
        }

        public String getDakaWay_str() {
            return dakaWay_str;
        }

        public void setDakaWay_str(String dakaWay_str) {
            this.dakaWay_str = dakaWay_str;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<String> getAuthUserList() {
            return authUserList;
        }

        public void setAuthUserList(List<String> authUserList) {
            this.authUserList = authUserList;
        }

        public List<String> getRangeList() {
            return rangeList;
        }

        public void setRangeList(List<String> rangeList) {
            this.rangeList = rangeList;
        }
    }

    /**
     * Self-service punch settings. It has the same way/status fields as KaoqinDakaSetBean but
     * declares them separately, so a change to one class does not carry over to the other.
     */
    public static class ZizhuDakaSetBean {
        /**
         * count_on : 2
         * dakaWay  : 1
         * dakaWay_str : GPS定位
         * status : 1
         */

        private int count_on;
        private int dakaWay;
        private String dakaWay_str;
        private int status;
        /**
         * Only this group and the labor group hold a location list. kaoqinDakaSet and
         * waiqinSignSet have none.
         */
        private List<String> rangeList;

        public int getCount_on() {
            return count_on;
        }

        /**
         * Stores the value as given, with no range check. The sample value is 2.
         */
        public void setCount_on(int count_on) {
            this.count_on = count_on;
        }

        public int getDakaWay() {
            return dakaWay;
        }

        public void setDakaWay(int dakaWay) {
            this.dakaWay = dakaWay;
        }

        public String getDakaWay_str() {
            return dakaWay_str;
        }

        public void setDakaWay_str(String dakaWay_str) {
            this.dakaWay_str = dakaWay_str;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<String> getRangeList() {
            return rangeList;
        }

        public void setRangeList(List<String> rangeList) {
            this.rangeList = rangeList;
        }
    }
}
