/*
 * Carries a list of project-department positions, each a name with a numeric id.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 企业基本资料-项目部人员岗位职责列表
 */
public class EPProjDutiesBean extends BaseBean{
    public List<EPProjDuties> data;

    public class EPProjDuties{
        public String projPostName; //人员职位
        public int projPostId; //职位ID -1是自定义的
    }
}
