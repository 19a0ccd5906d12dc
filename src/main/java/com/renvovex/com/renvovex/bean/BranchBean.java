/*
 * Wraps a list of Branch entries, each just a String id and an objName.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class BranchBean extends BaseBean {
    public List<Branch> data;
    
    public class Branch {
        public String id;
        public String objName;
    }
}
