/*
 * Record for a trade-to-outsourcing pick: an id, a display name and a worker number. It has plain
 * getters and setters only.
 */
package com.renvovex.com.renvovex.bean;

//工种选外协
public class WaiXieUserBean {

    /**
     * The id and workerNo are separate ints, and the class never keeps them in step.
     */
    private int waixie_id;
    private String waixie_userName;
    private int workerNo;

    public int getWaixie_id() {
        return waixie_id;
    }

    public void setWaixie_id(int waixie_id) {
        this.waixie_id = waixie_id;
    }

    public String getWaixie_userName() {
        return waixie_userName;
    }

    public void setWaixie_userName(String waixie_userName) {
        this.waixie_userName = waixie_userName;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }
}
