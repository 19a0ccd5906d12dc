/*
 * Models a list of balance-bill line items. The outer bean keeps them in the public data list.
 * Each ConBalanceBill pairs an item's contract price, quantity and total with its settlement
 * price, quantity, formula, rule and attachments. Every accessor only stores or returns its field,
 * without checks or computation. Fields typed Object hold whatever was assigned, including null,
 * so callers must test and cast them before use.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ConBalanceBillBean extends BaseBean {
    /**
     * Stays null until assigned, so callers have to handle both a null list and an empty one.
     */
    public List<ConBalanceBill> data;
    /**
     * Declared non-static, so each ConBalanceBill is bound to an enclosing ConBalanceBillBean;
     * creating one outside the outer class takes the form outer.new ConBalanceBill().
     */
    public class ConBalanceBill{
        private int id;//ID
        private int companyNo;//公司ID
        private int addUserNo;//添加人ID
        private long addTime;//添加时间
        private int workType;//工作清单类型 1:计量 2:计价
        private String workRealType;//分部分项类型 （单位估算、分部估算、单项估算）
        private int workId;//基础资料ID
        private String workContent;//工程名称
        private String workName;//施工内容
        private String unit;//单位
        /**
         * Primitive doubles default to 0.0 when never set, so a missing contract price reads the
         * same as a real zero.
         */
        private double cntrMoney;//合同单价
        private double cntrQpy;//合同工程量
        /**
         * Stored independently of cntrMoney and cntrQpy: setting a price of 2.5 and a quantity of
         * 4 leaves this at whatever was last set, not 10.
         */
        private double cntrTotalMoney;//合同总价
        private int subProjId;//子项目Id
        /**
         * Typed Object like the other settlement and exception fields, so the getter can return
         * null or any runtime type, and the caller decides how to read it.
         */
        private Object budWorkId;//自定义识别码
        private Object subProjName;//子项目名称
        private int projId;//项目ID
        private int workSource;//数据来源 1:合同 2:非合同变更
        private Object excpPriceId;//例外计价ID
        private Object excpQpyId;//例外计量ID
        private int cntrId;//合同ID
        private Object budPrice;//项目预算单价(预算书中对应的单价)
        private Object excpSettlePriceId;//例外结算计价
        private Object excpSettleQpyId;//例外结算计量

        /**
         * Like settleMoney and settleQpy it is an Object, so a numeric total cannot be relied on
         * without checking its runtime type first.
         */
        private Object settleTotalMoney;

        public Object getSettleTotalMoney() {
            return settleTotalMoney;
        }

        public void setSettleTotalMoney(Object settleTotalMoney) {
            this.settleTotalMoney = settleTotalMoney;
        }

        public Object getSettleMoney() {
            return settleMoney;
        }

        public void setSettleMoney(Object settleMoney) {
            this.settleMoney = settleMoney;
        }

        public Object getSettleQpy() {
            return settleQpy;
        }

        public void setSettleQpy(Object settleQpy) {
            this.settleQpy = settleQpy;
        }

        /**
         * Declared after the accessors that use it, which Java allows because field order inside a
         * class does not affect name lookup.
         */
        private Object settleMoney;//结算单价
        private Object settleQpy;//结算工程量

        public Object getSettleQpyFormula() {
            return settleQpyFormula;
        }

        public void setSettleQpyFormula(Object settleQpyFormula) {
            this.settleQpyFormula = settleQpyFormula;
        }

        private Object settleQpyFormula;//结算工程量算式
        /**
         * Being an int, an unset baseType reads 0, which matches none of the codes 1 to 5 listed
         * here.
         */
        private int baseType;//1：施工班组结算 2：税后专业分包结算   3：其他结算(多选) 4：劳务分包结算 5：税前专业分包结算
        private String calcRule;//结算规则


        /**
         * Kept separately from attaches; setting one does not update the other, so the count and
         * the attachment object can disagree.
         */
        private int attachCount;//附件个数
        private Object attaches;//结算附件
        public int  getBaseType() {
            return baseType;
        }

        public void setBaseType(int baseType) {
            this.baseType = baseType;
        }

        public String getCalcRule() {
            return calcRule;
        }

        public void setCalcRule(String calcRule) {
            this.calcRule = calcRule;
        }

        public int getAttachCount() {
            return attachCount;
        }

        public void setAttachCount(int attachCount) {
            this.attachCount = attachCount;
        }

        public Object getAttaches() {
            return attaches;
        }

        public void setAttaches(Object attaches) {
            this.attaches = attaches;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(int companyNo) {
            this.companyNo = companyNo;
        }

        public int getAddUserNo() {
            return addUserNo;
        }

        public void setAddUserNo(int addUserNo) {
            this.addUserNo = addUserNo;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public int getWorkType() {
            return workType;
        }

        /**
         * An unset workType reads 0, which is neither of the listed codes 1 and 2.
         */
        public void setWorkType(int workType) {
            this.workType = workType;
        }

        public String getWorkRealType() {
            return workRealType;
        }

        public void setWorkRealType(String workRealType) {
            this.workRealType = workRealType;
        }

        public int getWorkId() {
            return workId;
        }

        public void setWorkId(int workId) {
            this.workId = workId;
        }

        public String getWorkContent() {
            return workContent;
        }

        public void setWorkContent(String workContent) {
            this.workContent = workContent;
        }

        public String getWorkName() {
            return workName;
        }

        public void setWorkName(String workName) {
            this.workName = workName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public double getCntrMoney() {
            return cntrMoney;
        }

        public void setCntrMoney(double cntrMoney) {
            this.cntrMoney = cntrMoney;
        }

        public double getCntrQpy() {
            return cntrQpy;
        }

        public void setCntrQpy(double cntrQpy) {
            this.cntrQpy = cntrQpy;
        }

        public double getCntrTotalMoney() {
            return cntrTotalMoney;
        }

        public void setCntrTotalMoney(double cntrTotalMoney) {
            this.cntrTotalMoney = cntrTotalMoney;
        }
        /**
         * An int argument binds to this overload rather than the double one, and the value is
         * widened exactly to double before it is stored in the same field.
         */
        public void setCntrTotalMoney(int cntrTotalMoney) {
            this.cntrTotalMoney = cntrTotalMoney;
        }

        public int getSubProjId() {
            return subProjId;
        }

        public void setSubProjId(int subProjId) {
            this.subProjId = subProjId;
        }

        public Object getBudWorkId() {
            return budWorkId;
        }

        public void setBudWorkId(Object budWorkId) {
            this.budWorkId = budWorkId;
        }

        public Object getSubProjName() {
            return subProjName;
        }

        public void setSubProjName(Object subProjName) {
            this.subProjName = subProjName;
        }

        public int getProjId() {
            return projId;
        }

        public void setProjId(int projId) {
            this.projId = projId;
        }

        public int getWorkSource() {
            return workSource;
        }

        /**
         * A default of 0 matches neither listed source code, so callers must treat 0 as "not set".
         */
        public void setWorkSource(int workSource) {
            this.workSource = workSource;
        }

        public Object getExcpPriceId() {
            return excpPriceId;
        }

        public void setExcpPriceId(Object excpPriceId) {
            this.excpPriceId = excpPriceId;
        }

        public Object getExcpQpyId() {
            return excpQpyId;
        }

        public void setExcpQpyId(Object excpQpyId) {
            this.excpQpyId = excpQpyId;
        }

        public int getCntrId() {
            return cntrId;
        }

        public void setCntrId(int cntrId) {
            this.cntrId = cntrId;
        }

        public Object getBudPrice() {
            return budPrice;
        }

        public void setBudPrice(Object budPrice) {
            this.budPrice = budPrice;
        }

        public Object getExcpSettlePriceId() {
            return excpSettlePriceId;
        }

        public void setExcpSettlePriceId(Object excpSettlePriceId) {
            this.excpSettlePriceId = excpSettlePriceId;
        }

        public Object getExcpSettleQpyId() {
            return excpSettleQpyId;
        }

        public void setExcpSettleQpyId(Object excpSettleQpyId) {
            this.excpSettleQpyId = excpSettleQpyId;
        }
    }

}
