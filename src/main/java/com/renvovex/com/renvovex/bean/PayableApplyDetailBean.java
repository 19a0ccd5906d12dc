package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * Public fields with no accessors. Unset doubles read 0.0 and unset lists stay null.
 */
public class PayableApplyDetailBean {
    public int myBillId;//	账单id
    public String bankInfo;//	银行账号总型
    public String projectName;//	项目名称
    public int projId;//	项目id
    public String entpName;//	发放单位
    public int entpId;//	发放单位id
    public List<UploadAttach.Upload> attachVOS;//	附件列表
    public double taxMoney;//	税费
    public String costName;//	应付名称
    public double billMoney;//	总账单
    public int fundResc;//	资金来源
    public String costRemark;//	备注
    public List<AccountsPayableBean> costListVOS;//	费用明细列表
}
