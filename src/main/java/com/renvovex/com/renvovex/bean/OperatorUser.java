/*
 * Pairs an operator number with an operator name, and the name serves as the text IPickerViewData
 * asks for.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class OperatorUser implements IPickerViewData {
    private int operatorNo;
    private String operatorName;

    public int getOperatorNo() {
        return operatorNo;
    }

    public void setOperatorNo(int operatorNo) {
        this.operatorNo = operatorNo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Returns operatorName unchanged, so a null name yields null.
     */
    @Override
    public String getPickerViewText() {
        return operatorName;
    }
}
