/*
 * Extends BaseBean with one public team record holding team, unit and contact fields.
 */
package com.renvovex.com.renvovex.bean;

public class LaborOneTeamBean extends BaseBean {
    public LaborOneTeam data;
    public class LaborOneTeam{
        //接口根据参数返回的是所属单位的名称
        public String entpName;
        //接口根据参数返回的是所属单位id
        public int entpId;
        public String entpUserName;
        /**
         * attendTime is kept as text.
         */
        public String attendTime;
        public String phone;
        public int teamId;
        public String teamName;
}
}
