/*
 * Holds a list of process templates, each with id, name, remark and approval node strings.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProcedureBean extends BaseBean {

    public List<ProcedureResult> data;

    public class ProcedureResult {
        // 流程id
        public String id;
        // 流程名称
        public String tmplName;
        // 流程备注
        public String remark;
        public String[] apprNode;
    }
}
