/*
 * Wraps a single project's detail record under data: names and codes, the manager, region ids and
 * names, the project type, status codes and coordinates.
 */
package com.renvovex.com.renvovex.bean;

public class ProjectItemInfoBean extends BaseBean{

    public ProjectItemInfo data;

    public class ProjectItemInfo{

        public String projectName; //项目名称

        public int projId; //项目Id

        public String chargeUserName; //项目经理

        public int chargeUserNo; //项目经理userNo

        public String projShortTitle; //简称

        public String projectNo; //项目编号

        /**
         * The region ids are Integer rather than int, so an absent id stays null instead of
         * reading as 0. The region name fields start as empty strings instead.
         */
        public Integer provinceId; //省Id

        public Integer cityId; //市区

        public Integer districtId; //县区

        public String projDeptName; //组织机构

        public int financeStatus; // 1:已设置财务，2：未设置财务

        public int projStatus; //项目开工状态

        public int projState; // 仅当项目创建者可设置财务：1：正常 2：已逻辑删除

        public int projTypeId; //项目类别Id

        public String projTypeName; //项目类别Name

        public String provinceName = "";

        public String cityName = "";

        public String districtName = "";

        public double longitude; //经度

        public double latitude; //纬度

    }
}
