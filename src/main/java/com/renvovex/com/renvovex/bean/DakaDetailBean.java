/*
 * Holds the settings and state for one project's daka: three sign flags, a way, a status, a
 * waiQinStatus and a worker_type. It also keeps lists of ranges, zhihui entries with a separate
 * list of strings, and workers. All members are plain getters and setters. No method checks or
 * combines values, so callers must keep the lists consistent with each other.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;
import java.util.List;

public class DakaDetailBean {
    private int dakaSign1;
    private int dakaSign2;
    private int dakaSign3;
    private int dakaWay;
    private int projId;
    private int waiQinStatus;
    /**
     * Each list starts as an empty ArrayList, so its getter returns a non-null list until a setter
     * stores null.
     */
    private List<RangeBean> ranges = new ArrayList<>();
    private List<ZhihuiBean> zhihuiList = new ArrayList<>();
    /**
     * Kept apart from zhihuiList. Nothing in this class fills one list from the other or keeps
     * their sizes in step.
     */
    private List<String> zhihuiStr = new ArrayList<>();
    private int dakaStatus;
    private int worker_type;
    private List<WorkBean> workers = new ArrayList<>();

    public int getDakaSign1() {
        return dakaSign1;
    }

    public void setDakaSign1(int dakaSign1) {
        this.dakaSign1 = dakaSign1;
    }

    public int getDakaSign2() {
        return dakaSign2;
    }

    public void setDakaSign2(int dakaSign2) {
        this.dakaSign2 = dakaSign2;
    }

    public int getDakaSign3() {
        return dakaSign3;
    }

    public void setDakaSign3(int dakaSign3) {
        this.dakaSign3 = dakaSign3;
    }

    public int getDakaWay() {
        return dakaWay;
    }

    public void setDakaWay(int dakaWay) {
        this.dakaWay = dakaWay;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getWaiQinStatus() {
        return waiQinStatus;
    }

    public void setWaiQinStatus(int waiQinStatus) {
        this.waiQinStatus = waiQinStatus;
    }

    /**
     * Returns the live list rather than a copy, so a caller's add or remove changes this bean
     * directly.
     */
    public List<RangeBean> getRanges() {
        return ranges;
    }

    /**
     * Stores the given reference as is. Later changes the caller makes to that list show up here,
     * and passing null replaces the empty default.
     */
    public void setRanges(List<RangeBean> ranges) {
        this.ranges = ranges;
    }

    public List<ZhihuiBean> getZhihuiList() {
        return zhihuiList;
    }

    public void setZhihuiList(List<ZhihuiBean> zhihuiList) {
        this.zhihuiList = zhihuiList;
    }

    public List<String> getZhihuiStr() {
        return zhihuiStr;
    }

    public void setZhihuiStr(List<String> zhihuiStr) {
        this.zhihuiStr = zhihuiStr;
    }

    public int getDakaStatus() {
        return dakaStatus;
    }

    public void setDakaStatus(int dakaStatus) {
        this.dakaStatus = dakaStatus;
    }

    public int getWorker_type() {
        return worker_type;
    }

    public void setWorker_type(int worker_type) {
        this.worker_type = worker_type;
    }

    public List<WorkBean> getWorkers() {
        return workers;
    }

    public void setWorkers(List<WorkBean> workers) {
        this.workers = workers;
    }
}
