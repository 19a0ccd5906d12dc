/*
 * Plain holder for four labor counters: absent workers, two share counts and today's attendance
 * count. Unlike the response beans it does not extend BaseBean. Its state is reached only through
 * getters and setters, and every int is zero until it is set.
 */
package com.renvovex.com.renvovex.bean;

public class LaborVOBean {

    private int lackWorkerCount;
    private int shareCount1;
    private int shareCount2;
    private int todayKaoqinCount;

    public int getLackWorkerCount() {
        return lackWorkerCount;
    }

    public void setLackWorkerCount(int lackWorkerCount) {
        this.lackWorkerCount = lackWorkerCount;
    }

    public int getShareCount1() {
        return shareCount1;
    }

    public void setShareCount1(int shareCount1) {
        this.shareCount1 = shareCount1;
    }

    public int getShareCount2() {
        return shareCount2;
    }

    public void setShareCount2(int shareCount2) {
        this.shareCount2 = shareCount2;
    }

    public int getTodayKaoqinCount() {
        return todayKaoqinCount;
    }

    public void setTodayKaoqinCount(int todayKaoqinCount) {
        this.todayKaoqinCount = todayKaoqinCount;
    }
}
