/*
 * Serializable row holding purchase fields as strings, three of which are paired with double
 * fields. Setting prchCount, prchPrice or prchPriceTotal parses the text into thisPrchCount,
 * thisPrchPrice or thisPrchPriceTotal. Only the total syncs back the other way, because
 * setThisPrchPriceTotal rewrites prchPriceTotal, while the other double setters leave their
 * strings unchanged. The row also carries a checked flag, kucun_status and an attaches list.
 */
package com.renvovex.com.renvovex.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AIShiBieMtrl implements Serializable {
    private String mtrlName;
    private String planAppearTime;
    private String prchCount;
    private String prchPrice;
    private String prchPriceTotal;
    private String remark;
    private String specBrand;
    private String unit;
    private String xxx;
    private int kucun_status;

    private double thisPrchCount;

    public double getThisPrchCount() {
        return thisPrchCount;
    }

    public void setThisPrchCount(double thisPrchCount) {
        this.thisPrchCount = thisPrchCount;
    }

    public double getThisPrchPrice() {
        return thisPrchPrice;
    }

    public void setThisPrchPrice(double thisPrchPrice) {
        this.thisPrchPrice = thisPrchPrice;
    }

    public double getThisPrchPriceTotal() {
        return thisPrchPriceTotal;
    }

    public void setThisPrchPriceTotal(double thisPrchPriceTotal) {
        // Stores the value and its text form, so 30.0 makes prchPriceTotal "30.0".
        this.thisPrchPriceTotal = thisPrchPriceTotal;
        this.prchPriceTotal =String.valueOf(thisPrchPriceTotal);
    }

    private double thisPrchPrice;
    private double thisPrchPriceTotal;

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getPlanAppearTime() {
        return planAppearTime;
    }

    public void setPlanAppearTime(String planAppearTime) {
        this.planAppearTime = planAppearTime;
    }

    public String getPrchCount() {
        return prchCount;
    }

    public void setPrchCount(String prchCount) {
        this.prchCount = prchCount;
        // Empty or null text sets 0, and otherwise Double.valueOf parses it, so "12.5" gives 12.5.
        // Text that is not a number throws NumberFormatException before thisPrchCount changes, but
        // prchCount is already stored by then.
        if (!TextUtils.isEmpty(prchCount)){
            thisPrchCount = Double.valueOf(prchCount);
        }else {
            thisPrchCount = 0;
        }

    }

    public String getPrchPrice() {
        return prchPrice;
    }

    public void setPrchPrice(String prchPrice) {
        this.prchPrice = prchPrice;
        // Parses the same way as setPrchCount: "" gives 0 and "8" gives 8.0. prchPrice is stored
        // even if parsing then throws.
        if (!TextUtils.isEmpty(prchPrice)){
            thisPrchPrice = Double.valueOf(prchPrice);
        }else {
            thisPrchPrice = 0;
        }
    }

    public String getPrchPriceTotal() {
        return prchPriceTotal;
    }

    public void setPrchPriceTotal(String prchPriceTotal) {
        this.prchPriceTotal = prchPriceTotal;
        // Parses into thisPrchPriceTotal without calling setThisPrchPriceTotal, so the text is
        // kept as given. For example, "30" stays "30" while the double becomes 30.0.
        if (!TextUtils.isEmpty(prchPriceTotal)){
            thisPrchPriceTotal = Double.valueOf(prchPriceTotal);
        }else {
            thisPrchPriceTotal = 0;
        }
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSpecBrand() {
        return specBrand;
    }

    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getXxx() {
        return xxx;
    }

    public void setXxx(String xxx) {
        this.xxx = xxx;
    }


    public boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getKucun_status() {
        return kucun_status;
    }

    public void setKucun_status(int kucun_status) {
        this.kucun_status = kucun_status;
    }

    /**
     * Starts as an empty list, and setAttaches replaces it.
     */
    private List<UploadAttach.Upload> attaches = new ArrayList<>();

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
