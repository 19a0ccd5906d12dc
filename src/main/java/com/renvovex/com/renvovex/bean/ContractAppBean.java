/*
 * Carries one contract's details in data: identity and numbering, parties and contacts, start and
 * end dates, budget, prepayment and risk amounts, warranty terms, status, rejection flag and
 * attachments. All fields are public and nothing is computed from them. Most money values are
 * strings, while ensurePer is a double.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ContractAppBean extends BaseBean {
    public ContractApp data;
    public class ContractApp{
        public String id;
        /**
         * A boxed Integer can be null when absent, unlike entprId, whose int type reads 0 when
         * unset.
         */
        public Integer entpId;
        public int entprId;
        public int projId;
        public int taxType;
        public int settlementType;
        public int cntrType;
        public String entpName;
        /**
         * Held as a String here, so comparing it with int sub-project ids elsewhere needs a
         * conversion.
         */
        public String subProjId;//子项目ID
        public String subProjName;//子项目名称
        public int cntrChargeNo;//项目经理/合同负责人ID(分包合同)
        public String chargeUserName;//项目经理(分包合同)
        public int cntrId;//合同主键ID
        public String cntrNo;//合同编号
        public String cntrName;//合同名称
        public int cntrDays;
        public String cntrPrice;//合同金额
        public String cntrParty;//签订方
        public String contactName;//联系人
        public String phone;//联系方式
        public String cntrStartTime;//合同签订时间
        public String cntrEndTime;//合同结束时间
        public String cntrContent;//合同内容
        public String payTypeDesc;//支付方式
        public String otherDesc;//其它
        /**
         * Reuses the UploadAttach.Upload type for each attachment entry, and stays null until
         * assigned.
         */
        public List<UploadAttach.Upload> attachs;//附件列表
        public String budMoney;//合同预算价
        public String budTotalMoney;//合同预算总价
        public String subMoney;//预付款/进场款
        public String riskMoney;//风险保证金
        public int ensureMonth;//保修期
        public double ensurePer;//保修扣款
        /**
         * An unset status reads 0, which is the same as the first listed code.
         */
        public int cntrStatus;//合同状态<br>0.拟定,1.已审批,2.执行中,3.已完成,4.签字盖章完成
        public String cntrTypeStr;//合同状态描述
        /**
         * Only the value 1 marks a rejection; 0, the default, and every other value do not.
         */
        public int flag;//是否被拒绝  1-拒绝
        public int unusualCount;
        public int excpCount;
        public int baseType;
        public String addUserName;
        public String listTotalMoney;
        public String outBudMoney;
        public String outBudTotalMoney;
        public String cntrChargeUserName;//项目经理/合同负责人
    }
}
