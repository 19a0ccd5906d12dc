package com.renvovex.com.renvovex.bean;

/*
* {
    "data": [
        {
            "checkStatus": 10,     //负责人提供清单   当<状态>=110时需负责人提供清单,否则不弹出该消息                  disable_days
            "checkStatus2": 90,    //选择组织机构或者填写编号  当<状态>(供应商填写编号)=90且<状态>(没有结算)=90需填写编号,否则不弹出该消息
            "costId": 112,
            "evenNum": 0,
            "id": 91813,
            "localNum": 1,
            "mtrlName": "定资产设备(业务有关)",
            "mtrlPlanDetailId": 91172,
            "planAppearTime": 1,
            "planCount": 1000,
            "planRemark": "设备需求计划",
            "prchStatus": 60,        //未结算  选择物资、计划单价、采购量
            "specBrand": "1",
            "unit": "件"
        },
        {
            "checkStatus": 90,           //负责人提供清单   当<状态>=110时需负责人提供清单
            "checkStatus2": 30,       //选择组织机构或者填写编号  当<状态>=90需填写编号
            "costId": 112,
            "evenNum": 0,
            "id": 91828,
            "localNum": 1,
            "mtrlName": "拖车",
            "mtrlPlanDetailId": 91102,
            "planAppearTime": 1,
            "planCount": 560,
            "planRemark": "####",
            "prchStatus": 60,         //未结算  选择物资、计划单价、采购量
            "specBrand": "####",
            "unit": "箱"
        }
    ],
    "errorCode": "0",
    "errorMsg": "查找待办信息成功",
    "firstError": false,
    "isSuccess": true

}
* */
//待采购计划明细
public class WaitPrchMterlBean {

    /**
     * checkStatus : 10
     * checkStatus2 : 90
     * costId : 112
     * mtrlName : 定资产设备(业务有关)
     * mtrlPlanDetailId : 91172
     * planAppearTime : 1
     * planCount : 1000.0
     * planRemark : 设备需求计划
     * prchStatus : 60
     * specBrand : 1
     * unit : 件
     */

    //需负责人提供清单
    private int checkStatus;
    //需选择组织机构或者填写编号
    private int checkStatus2;
    /**
     * 排序用
     */
    private int costId;
    private String mtrlName;
    /**
     * 停用使用
     */
    private int mtrlPlanDetailId;
    private int planAppearTime;
    /**
     * A float: whole counts such as 1000 or 560 are exact up to 16777216. Float keeps only about 7
     * significant digits, so larger or fractional counts are rounded.
     */
    private float planCount;
    private String planRemark;
    /**
     * Per the sample note, 60 marks a line not yet settled, still needing material, planned unit
     * price and purchase amount.
     */
    private int prchStatus;
    private String specBrand;
    private String unit;

    /**
     * Per the sample notes, the prompt for the responsible person's list appears only when this is
     * 110. The sample values 10 and 90 show none.
     */
    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * Per the sample notes, a number must be entered only when this is 90 and the unsettled status
     * is also 90. The second sample's 30 asks for nothing.
     */
    public int getCheckStatus2() {
        return checkStatus2;
    }

    public void setCheckStatus2(int checkStatus2) {
        this.checkStatus2 = checkStatus2;
    }

    /**
     * Used for ordering. Both sample entries share 112, so sorting on it alone leaves them tied.
     */
    public int getCostId() {
        return costId;
    }

    public void setCostId(int costId) {
        this.costId = costId;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public int getMtrlPlanDetailId() {
        return mtrlPlanDetailId;
    }

    public void setMtrlPlanDetailId(int mtrlPlanDetailId) {
        this.mtrlPlanDetailId = mtrlPlanDetailId;
    }

    public int getPlanAppearTime() {
        return planAppearTime;
    }

    public void setPlanAppearTime(int planAppearTime) {
        this.planAppearTime = planAppearTime;
    }

    public float getPlanCount() {
        return planCount;
    }

    public void setPlanCount(float planCount) {
        this.planCount = planCount;
    }

    public String getPlanRemark() {
        return planRemark;
    }

    public void setPlanRemark(String planRemark) {
        this.planRemark = planRemark;
    }

    public int getPrchStatus() {
        return prchStatus;
    }

    public void setPrchStatus(int prchStatus) {
        this.prchStatus = prchStatus;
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
}
