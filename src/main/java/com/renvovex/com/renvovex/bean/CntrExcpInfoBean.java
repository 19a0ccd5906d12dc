/*
 * Holds a contract exception summary: two counts and a list of UnusualBean entries, each kept by
 * plain accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 合同异常提醒
 *
 * */
public class CntrExcpInfoBean {


    /**
     * cntrExcpCount : 2
     * unusuals : [{"cntrNo":"CG-202005","excpContent":"测试，描述","excpDate":"2020-05-08","status":1}]
     * unusualCount : 2
     */

    private int cntrExcpCount;
    /**
     * Stored apart from unusuals and never checked against its size; in the sample above the count
     * is 2 while the list shows one entry.
     */
    private int unusualCount;
    private List<UnusualBean> unusuals;

    public int getCntrExcpCount() {
        return cntrExcpCount;
    }

    public void setCntrExcpCount(int cntrExcpCount) {
        this.cntrExcpCount = cntrExcpCount;
    }

    public List<UnusualBean> getUnusuals() {
        return unusuals;
    }

    public void setUnusuals(List<UnusualBean> unusuals) {
        this.unusuals = unusuals;
    }

    public int getUnusualCount() {
        return unusualCount;
    }

    public void setUnusualCount(int unusualCount) {
        this.unusualCount = unusualCount;
    }

}
