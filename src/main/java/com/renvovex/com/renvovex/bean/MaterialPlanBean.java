/*
 * Wraps one MaterialPlan record, whose fields are all String, in the public data field of a
 * BaseBean subclass.
 */
package com.renvovex.com.renvovex.bean;

public class MaterialPlanBean extends BaseBean{

    public MaterialPlan data;

    public class MaterialPlan{
        public String mtrlName;
        public String budPrice;
        public String unit;
        public String lastQpy;
        public String specBrand;
    }
}
