/*
 * Carries a list of employee groups, each with team and enterprise ids and names.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 获取企业下的员工组
 */
public class EntpTeamBean extends BaseBean{
    public List<EntpTeam> data;

    public class EntpTeam{
        public int teamId;
        public int entpId;
        public String teamName;
        public String entpName;
    }
}
