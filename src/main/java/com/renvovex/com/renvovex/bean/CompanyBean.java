/*
 * Describes one company choice for a picker, showing companyName as its text. The company number,
 * project ids and unique id sit behind plain accessors.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class CompanyBean implements IPickerViewData {
    /**
     * itemProjId":1,
     * projId": 1,
     * uniqueId":1524560364909 58,
     * companyNo":51415
     */

    private String companyName;
    private int companyNo;
    private int itemProjId;
    private int projId;
    /**
     * Kept as a String; the sample value above contains a space, which an int or long field could
     * not hold.
     */
    private String uniqueId;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    @Override
    public String getPickerViewText() {
        // Returns companyName unchanged, so the picker gets null when no name was set.
        return companyName;
    }

    public int getItemProjId() {
        return itemProjId;
    }

    public void setItemProjId(int itemProjId) {
        this.itemProjId = itemProjId;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
