/*
 * Holds a list of subproject entries, each a name with an int id.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * Function: 获取项目分部分项
 */
public class ProExceProjBean extends BaseBean {
    public List<ProExceProj> data;

    public class ProExceProj {
        public String subProjName;
        public int id;
    }
}
