/*
 * Holds one exception entry: a numeric type with its display text, a remark, a price kept as
 * formatted text and two content lines, as a plain class with getters and setters.
 */
package com.renvovex.com.renvovex.bean;

public class ExcpMtr {


    /**
     * excp_type : 24
     * excp_type_str : 点工成本
     * excp_remark : 交易事务
     * settle_price_str : \u20ac42566.00
     * content_1 : 同步点工费用一千二百二十二日入账
     * content_2 : 爱省电国际航贸
     */

    private int excp_type;
    private String excp_type_str;
    private String excp_remark;
    /**
     * The price is stored as a display string, so any arithmetic needs the caller to parse it
     * first.
     */
    private String settle_price_str;
    private String content_1;
    private String content_2;

    /**
     * excp_type and excp_type_str are set separately, so nothing here keeps the code and its text
     * in agreement.
     */
    public int getExcp_type() {
        return excp_type;
    }

    public void setExcp_type(int excp_type) {
        this.excp_type = excp_type;
    }

    public String getExcp_type_str() {
        return excp_type_str;
    }

    public void setExcp_type_str(String excp_type_str) {
        this.excp_type_str = excp_type_str;
    }

    public String getExcp_remark() {
        return excp_remark;
    }

    public void setExcp_remark(String excp_remark) {
        this.excp_remark = excp_remark;
    }

    public String getSettle_price_str() {
        return settle_price_str;
    }

    public void setSettle_price_str(String settle_price_str) {
        this.settle_price_str = settle_price_str;
    }

    public String getContent_1() {
        return content_1;
    }

    public void setContent_1(String content_1) {
        this.content_1 = content_1;
    }

    public String getContent_2() {
        return content_2;
    }

    public void setContent_2(String content_2) {
        this.content_2 = content_2;
    }
}
