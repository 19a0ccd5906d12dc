/*
 * Pairs a total, kept as a String, with a list of PRT1ItemBean rows behind plain getters and
 * setters.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PRT1Bean {

    /**
     * out_put_money_total : 2888888
     * outPutTotals : [{"out_put_money":11,"subProject":"11","totalNoTaxMoney":10,"totalTaxMoney":110},
     * {"out_put_money":3000000,"subProject":"地铁票亭地板","totalNoTaxMoney":8333.33,"totalTaxMoney":3333333.33}]
     */

    private String out_put_money_total;
    /**
     * The total is not summed from outPutTotals here, and both start null until their setters are
     * called.
     */
    private List<PRT1ItemBean> outPutTotals;

    public String getOut_put_money_total() {
        return out_put_money_total;
    }

    public void setOut_put_money_total(String out_put_money_total) {
        this.out_put_money_total = out_put_money_total;
    }

    public List<PRT1ItemBean> getOutPutTotals() {
        return outPutTotals;
    }

    public void setOutPutTotals(List<PRT1ItemBean> outPutTotals) {
        this.outPutTotals = outPutTotals;
    }
}
