/*
 * Describes one selectable material item: identifiers, names and type labels, source, spec and
 * unit, budget and average prices, planned count, tax and no-tax counts, and a total amount. It is
 * a flat holder whose private fields are reached through getter/setter pairs that store and return
 * values with no computation. Numeric fields are primitives and read 0 when never set, while
 * String fields read null.
 */
package com.renvovex.com.renvovex.bean;

public class MaterialSelectItemBean {
    /**
     * The prices and totals here are double, so they carry binary floating-point rounding: 0.1 +
     * 0.2 is not exactly 0.3. Sums that must be exact need a decimal type wherever they are
     * calculated.
     */
    private double avgPrice;
    /**
     * budMtrlPrice, a String, and budPrice, a double, are separate fields; neither setter converts
     * or updates the other.
     */
    private String budMtrlPrice;
    private double budPrice;
    /**
     * id and mtrlId are distinct int fields, and both are 0 until set.
     */
    private int id;
    /**
     * An int with no range check, so any value passed to setIsPriceDisplay is stored as given.
     */
    private int isPriceDisplay;
    private String lastQpy;
    private String mtrlCategoryName;
    private int mtrlId;
    private String mtrlName;
    private String mtrlSource;
    private String mtrlType;
    private String mtrlTypeName;
    /**
     * noTaxCount and taxCount are int and independent; neither is derived from planCount.
     */
    private int noTaxCount;
    /**
     * planCount is a double, unlike the int counts, so fractional quantities such as 2.5 fit. Its
     * accessors are declared last in the class.
     */
    private double   planCount;
    private int resourceType;
    private String specBrand;
    private String subProjName;
    private int taxCount;
    /**
     * totalMoney is stored, not derived. It is never recomputed from a price and planCount, so
     * planCount 2.5 with budPrice 4.0 leaves totalMoney at whatever was last set rather than 10.0.
     */
    private double totalMoney;
    private int typeId;
    private String unit;

    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public String getBudMtrlPrice() {
        return budMtrlPrice;
    }

    public void setBudMtrlPrice(String budMtrlPrice) {
        this.budMtrlPrice = budMtrlPrice;
    }

    public double getBudPrice() {
        return budPrice;
    }

    public void setBudPrice(double budPrice) {
        this.budPrice = budPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsPriceDisplay() {
        return isPriceDisplay;
    }

    public void setIsPriceDisplay(int isPriceDisplay) {
        this.isPriceDisplay = isPriceDisplay;
    }

    public String getLastQpy() {
        return lastQpy;
    }

    public void setLastQpy(String lastQpy) {
        this.lastQpy = lastQpy;
    }

    public String getMtrlCategoryName() {
        return mtrlCategoryName;
    }

    public void setMtrlCategoryName(String mtrlCategoryName) {
        this.mtrlCategoryName = mtrlCategoryName;
    }

    public int getMtrlId() {
        return mtrlId;
    }

    public void setMtrlId(int mtrlId) {
        this.mtrlId = mtrlId;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getMtrlSource() {
        return mtrlSource;
    }

    public void setMtrlSource(String mtrlSource) {
        this.mtrlSource = mtrlSource;
    }

    public String getMtrlType() {
        return mtrlType;
    }

    public void setMtrlType(String mtrlType) {
        this.mtrlType = mtrlType;
    }

    public String getMtrlTypeName() {
        return mtrlTypeName;
    }

    public void setMtrlTypeName(String mtrlTypeName) {
        this.mtrlTypeName = mtrlTypeName;
    }

    public int getNoTaxCount() {
        return noTaxCount;
    }

    public void setNoTaxCount(int noTaxCount) {
        this.noTaxCount = noTaxCount;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getSpecBrand() {
        return specBrand;
    }

    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public int getTaxCount() {
        return taxCount;
    }

    public void setTaxCount(int taxCount) {
        this.taxCount = taxCount;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getPlanCount() {
        return planCount;
    }

    public void setPlanCount(double planCount) {
        this.planCount = planCount;
    }
}
