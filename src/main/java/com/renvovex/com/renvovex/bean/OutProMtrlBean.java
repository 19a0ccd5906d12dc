/*
 * Extends BaseBean with a data list of material rows per sub-project; prchCount is a double while
 * lastCount is a String, so comparing them needs parsing.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class OutProMtrlBean extends BaseBean {

    public List<OutProMtrl> data;

    public class OutProMtrl{
        public int mtrlId;
        public String mtrlName;
        public int projId;
        public int subProjId;
        public String subProjName;
        public String specBrand;
        public String unit;
        public double prchCount;
        public String lastCount;
    }

}
