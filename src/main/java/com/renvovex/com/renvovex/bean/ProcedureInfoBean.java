/*
 * Holds one process's details: its approval nodes as ProceApprove objects and three lists of copy
 * targets that share the PUObject shape.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 流程详情
 */
public class ProcedureInfoBean extends BaseBean {

    public ProcedureInfo data;


    public class ProcedureInfo implements Serializable {

        public int tempId;
        public String tmplName;
        public String remark;
        public boolean notice_copyer;
        public boolean copyManager;
        public boolean allow_no_projpost;
        public int on_off;
        public List<ProceApprove> apprNodes;
        // 抄送到企业职位数组
        public List<PUObject> entpPostObject;
        // 抄送到用户数组
        public List<PUObject> userObject;
        // 抄送到项目职位数组
        public List<PUObject> postObject;

        /**
         * One field pair serves both post and user targets; which meaning applies depends on the
         * list that holds the object.
         */
        public class PUObject implements Serializable {
            public int copyPostIdOrUserNo;
            public String copyPostNameOrUserName;
        }
    }
}
