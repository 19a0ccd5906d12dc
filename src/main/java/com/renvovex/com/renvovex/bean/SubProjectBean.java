/*
 * Lists sub-project rows; the static SubProject needs no enclosing instance, and its Integer id
 * may stay null.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SubProjectBean extends BaseBean{

    public List<SubProject> data;


    public static class SubProject{

        public Integer id;
        public int projId;
        public String subProjName;
        public String cntrMoney;

    }
}
