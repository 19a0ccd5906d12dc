/*
 * Holds a remark and a list of process templates, each with id, name, on_off and an exception flag
 * or count.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProcedureInnerBean extends BaseBean {

    public String remark;
    public List<ProcedureInner> data;

    public class ProcedureInner {
        public int tempId;
        public String tmplName;
        public int on_off;
        // 有异常
        public int haveExcp;
    }
}
