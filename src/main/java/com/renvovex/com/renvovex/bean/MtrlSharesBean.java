/*
 * Plain holder for one shared material line, filled only through its constructor and read through
 * its public fields.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 材料共享
 * */

public class MtrlSharesBean {

    public int id;
    /**
     * Takes arguments in the order id, name, plan count, plan remark, spec, unit.
     */
    public MtrlSharesBean(int id, String mtrlName,double planCount,String planRemark,String specBrand,String unit ){
        this.mtrlName = mtrlName;
        this.planCount = planCount;
        this.planRemark = planRemark;
        this.specBrand = specBrand;
        this.unit = unit;
        this.id = id;
    }

    public String mtrlName; // 材料名称
    public double planCount; // 计划数量
    public String planRemark; // 计划备注
    public String specBrand; // 规格型号
    public String unit; // 单位


}
