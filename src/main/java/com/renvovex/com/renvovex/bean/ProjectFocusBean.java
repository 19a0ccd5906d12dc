/*
 * Wraps a list of followed projects. Here projId is a String, unlike the int ids in the other
 * project beans.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProjectFocusBean extends BaseBean{

    public List<ProjectFocus> data;

    public class ProjectFocus{
        public String projId;
        public String projectName;
        public String userName;

        public int projState;
    }

}
