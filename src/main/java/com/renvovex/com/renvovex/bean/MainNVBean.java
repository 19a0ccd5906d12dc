/*
 * Models the home view. empCount sits beside data, not inside it. data groups the project notice
 * with its count, tool modules that each list key items with counts, and building or announcement
 * posts with time, comment count, module type and attachments.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MainNVBean extends BaseBean {

    public int empCount;
    public MainNV data;

    public class MainNV {

        public ProjNotices projNotice;
        public List<OperateTools> operateTools;
        public List<BuildAndAnuns> buildAndAnuns;

        public class ProjNotices {
            /**
             * noticeCount : 1
             */

            public String noticeContent;
            public int noticeCount;
        }

        public class OperateTools {
            /**
             * moduleName : 日志
             * moduleId : 7
             */

            public String moduleName;
            public int moduleId;
            public List<ModuleContent> moduleContent;

            /**
             * ModuleContent repeats moduleId from its OperateTools parent; the sample shows 7 for
             * both.
             */
            public class ModuleContent {
                /**
                 * moduleId : 7
                 * keyContent : 待批
                 * count : 0
                 * keyCount : 2
                 */

                public int moduleId;
                public String keyContent;
                public int count;
                public int keyCount;
            }
        }

        public class BuildAndAnuns {
            /**
             * isDelete : 0
             * objectId : 15001
             * happendTime : 1467966007563
             * commCount : 1
             * moduleType : 13
             */

            public String titleName;
            public String content;
            public int isDelete;
            /**
             * projDetpName and projDeptName are separate fields, and nothing here copies one into
             * the other.
             */
            public String projDetpName;
            public int objectId;
            public long happendTime;
            public int commCount;
            public String pushUserName;
            public String projDeptName;
            public int moduleType;
            public List<ExpressBean.ExpressBeanResult.Attaches> attachs;
        }
    }
}
