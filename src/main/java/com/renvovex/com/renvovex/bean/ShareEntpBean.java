/*
 * Pairs a share company's name with its number and exposes the name as picker text through
 * IPickerViewData.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class ShareEntpBean implements IPickerViewData {

    private String shareCompanyName;
    private int shareCompanyNo;

    public String getShareCompanyName() {
        return shareCompanyName;
    }

    public void setShareCompanyName(String shareCompanyName) {
        this.shareCompanyName = shareCompanyName;
    }

    public int getShareCompanyNo() {
        return shareCompanyNo;
    }

    public void setShareCompanyNo(int shareCompanyNo) {
        this.shareCompanyNo = shareCompanyNo;
    }


    /**
     * The picker shows exactly shareCompanyName, so a null name gives null text; the number is
     * never shown and must be read back with getShareCompanyNo.
     */
    @Override
    public String getPickerViewText() {
        return shareCompanyName;
    }


}
