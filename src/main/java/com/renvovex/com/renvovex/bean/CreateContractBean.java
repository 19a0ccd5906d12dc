/*
 * BaseBean subclass whose data field holds one created contract: its ids, name, charge user,
 * status, sub-project and enterprise.
 */
package com.renvovex.com.renvovex.bean;

public class CreateContractBean extends BaseBean {
    public CreateContract data;

    public class CreateContract {
        public String cntrChargeUserName;
        public int cntrChargeNo;
        public int cntrId;
        public String cntrName="";
        public int cntrStatus;
        public String subProjName;
        public int subProjId;
        public String entpName;
        public int entprId;
        public int projId;


    }
}
