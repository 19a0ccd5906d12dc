/*
 * Response wrapper listing places, each a project name with its project id held as a String.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttencePlaceBean extends BaseBean {

    public List<AttencePlace> data;

    public class AttencePlace {
        public String projectName;
        public String projId;
    }
}
