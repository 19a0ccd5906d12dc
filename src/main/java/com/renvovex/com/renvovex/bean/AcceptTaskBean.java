/*
 * Response wrapper listing AcceptTask rows whose fields, id and planStatus included, are all
 * strings.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AcceptTaskBean extends BaseBean {
    public List<AcceptTask> data;

    public class AcceptTask {
        public String mtrlPlanName;
        public String mtrlPlanNo;
        public String planStatus;
        public String planUserName;
        public String id;
        public String prchUserName;

    }
}
