/*
 * Holds a response whose data is one record with a remark, a template name and an array of
 * template node strings.
 */
package com.renvovex.com.renvovex.bean;

public class ProFunDetailBean extends BaseBean{
    public ProFunDetail data;
    public class ProFunDetail{
        public String remark;
        public String tmplName;
        public String[] templetNodes;
    }
}
