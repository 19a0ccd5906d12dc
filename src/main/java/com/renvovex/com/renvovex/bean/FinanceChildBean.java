/*
 * Holds one cost-category amount with its type code and update time.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class FinanceChildBean implements Serializable{
    /**
     * financeType : 0
     * objectMoney : 0,0.0
     * updateTime : 1522025358740
     */
    //0:人工费 1:材料费 2班组分包 3专业分包 4机械费'5专项费 6组织措施费 7其他
    private int financeType;
    /**
     * objectMoney is text; the sample 0,0.0 holds a comma, so Double.parseDouble would throw on
     * it.
     */
    private String objectMoney;
    /**
     * As a boxed Long, updateTime may be null, and unboxing null throws.
     */
    private Long updateTime;

    public int getFinanceType() {
        return financeType;
    }

    public void setFinanceType(int financeType) {
        this.financeType = financeType;
    }

    public String getObjectMoney() {
        return objectMoney;
    }

    public void setObjectMoney(String objectMoney) {
        this.objectMoney = objectMoney;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
