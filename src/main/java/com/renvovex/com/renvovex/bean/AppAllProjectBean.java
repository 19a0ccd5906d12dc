/*
 * Response wrapper carrying a list of project entries, each holding a department name and an int
 * id.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AppAllProjectBean extends BaseBean {
    public List<AllProject> data;

    public class AllProject {
        public String projDeptName;
        public int id;
    }
}
