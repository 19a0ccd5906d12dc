/*
 * Holds a response whose data is a list of cost rows with id, number, account type, sub-project,
 * entprName and status.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProMtrlCostBean extends BaseBean {
    public List<ProMtrlCost> data;
    public class ProMtrlCost{
        public int costId;
        public String costNo;
        public int acctType;
        public String subProjName;
        public String entprName;
        public int status;
    }
}
