/*
 * BaseBean subclass whose data is a list of Department entries, each pairing an int id with a
 * subProjName.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class DepartmentBean extends BaseBean {

    /**
     * code : 200
     * data : [{"id":1,"subProjName":"111"},{"id":3,"subProjName":"333"}]
     * desc : ok
     */

    public List<Department> data;

    public class Department {
        /**
         * id : 1
         * subProjName : 111
         */

        public int id;
        public String subProjName;

    }
}
