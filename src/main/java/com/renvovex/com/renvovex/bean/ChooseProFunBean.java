/*
 * Wraps a BaseBean response whose data is a list of ChooseProFun entries, each a record of public
 * fields.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ChooseProFunBean extends BaseBean {


    public List<ChooseProFun> data;

    /**
     * Non-static, so each entry is tied to an enclosing ChooseProFunBean.
     */
    public class ChooseProFun{
        public int id;
        public String tmplName;
        public String tmplTypeName;
        public String remark;
        public int tmplUsed;
        public String copyPeopleName;
        public String[] apprNodes;
        public int typeId;
    }
}
