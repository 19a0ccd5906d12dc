/*
 * Holds one news item as public fields with no methods, so all reads and writes go straight to the
 * fields; newsContent and newNewsContent are separate fields, and nothing links them.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class BuildNewsBean {
    public int id;
    public String newsTitle;
    public String newsTypeName;
    public int newsType;
    public String newsContent;
    public String newNewsContent;
    public long publishTime;
    public int isDelete;
    public String userName;
    public int userNo;
    public int commentCount;
    public int projId;
    public String projectName;
    public int projDeptId;
    public String projDeptName;
    public int isHomePageShow;
    public List<UploadAttach.Upload> attaches;
}
