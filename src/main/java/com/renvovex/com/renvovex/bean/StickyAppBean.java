package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 流程管理中心 菜单
 */
public class StickyAppBean extends BaseBean {

    /**
     * Null when absent; check before iterating.
     */
    public List<StickyApp> data;

    /**
     * Non-static inner class; apprNodes is an array that may be null.
     */
    public class StickyApp {

        /**
         * 模板ID 详情和审批接口需要
         */
        public int id;
        /**
         * 模板名称 在创建审批菜单包显示
         */
        public String tmplName;
        /**
         * 模板类型名称 ，审批发起标签显示
         */
        public String tmplTypeName;
        /**
         *模板类型ID 审批搜索时 需要
         */
        public int typeId;
        /**
         * 抄送人 在创建审批菜单包显示 未填为空 格式不统一 比如说 张三、张三等
         */
        public String copyPeopleName;
        /**
         * 备注 在创建审批菜单包显示 未填为空
         */
        public String remark;
        /**
         * 已使用的模板 在创建审批菜单包显示 未使用 为空
         */
        public String tmplUsed;

        /**
         * 审批节点 在创建审批菜单包显示
         */
        public String[] apprNodes;
    }
}
