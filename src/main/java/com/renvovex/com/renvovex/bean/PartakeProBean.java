/*
 * Extends BaseBean; its data field holds a list of PartakePro entries, each with a project id, a
 * name and two status ints.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PartakeProBean extends BaseBean {
    public List<PartakePro> data;

    public class PartakePro {
        public int focusStatus;
        public int projId;
        public String projectName;
        public int setStatus;
    }
}
