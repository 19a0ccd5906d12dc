package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ContractBean extends BaseBean {
    public List<Contract> data;
    public class Contract{
        /**
         * The codes are not contiguous: 8 lies outside the 0 to 3 run, so a range check on status
         * misses it.
         */
        public  int cntrStatus;//0.未审批,8.已作废,1.已审批,2.执行中,3.已完成
        public  int associated;
        /**
         * The id is a String, while cntrType and cntrStatus are ints.
         */
        public String id;
        public  int cntrType;//合同类型
        public boolean see;//是否能看合同详情
        public String cntrStatusName;//合同状态描述
        public String cntrNo;//合同编号
        public int cntrSource;//合同数据来源 1：项目登记 2: 变更 3: 补合同 4: 从合同结算提交
        public String cntrName;//合同名称
        public String cntrParty;//合同签订方
        public String createUserName;//添加人姓名
        public String userName;//合同负责人
    }
}
