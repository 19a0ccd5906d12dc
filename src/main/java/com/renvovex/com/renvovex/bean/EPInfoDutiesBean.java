/*
 * Carries a list of position rows in data; each row holds both default and custom position names
 * and ids plus an employee count.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 企业基础信息-责任岗位职责列表
 */
public class EPInfoDutiesBean extends BaseBean{
    public List<EPInfoDuties> data;

    public class EPInfoDuties{
        public int flag;
        public String posName; //修改自己岗位时用的职位
        public String postName; //项目部、或者司机用的职位名字 可能是自定义的
        public String projPostName; //默认的职位的名称
        public int projPostId; //职位ID
        public int postId; //自定义职位的ID
        public int empCount; //职位拥有员工数量
    }
}
