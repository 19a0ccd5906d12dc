/*
 * Wraps the project list rows that ProjectItemHolder binds. projState and projStatus are two
 * separate codes, used there for the text label and the icon.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProjectItemBean extends BaseBean {
    public List<ProjectItem> data;

    public class ProjectItem{
        public int projectId;
        public String projectName;
        public int projState;

        public String chargeUserName;

        // 开工状态 0未开工 1已开工 2已停工 3已竣工
        public int projStatus;

        // 项目编码
        public String projectNo;
    }
}
