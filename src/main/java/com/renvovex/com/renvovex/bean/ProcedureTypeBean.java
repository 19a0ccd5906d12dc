/*
 * Holds a list of process categories, each with id, name, remark, and counts of its processes and
 * exceptional processes.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProcedureTypeBean extends BaseBean {

    public List<ProcedureType> data;

    public class ProcedureType {
        // 流程分类id
        public int tempTypeId;
        // 流程分类名称
        public String tmplTypeName;
        // 分类说明
        public String remark;
        // 流程个数
        public int tempCount;
        // 异常流程个数
        public int excpCount;
    }
}
