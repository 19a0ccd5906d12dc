/*
 * Lists labor teams as pairs of a name and a numeric teamId, held in data as non-static inner
 * LaborTeams objects.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class LaborTeamsBean extends BaseBean {

    /**
     * data : [{"teamName":"伟大的伟大的","teamId":9638}]
     */

    public ArrayList<LaborTeams> data;

    public class LaborTeams {
        /**
         * teamName : 伟大的伟大的
         * teamId : 9638
         */

        public String teamName;
        public int teamId;
    }
}
