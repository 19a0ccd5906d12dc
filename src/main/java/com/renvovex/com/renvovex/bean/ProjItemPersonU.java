/*
 * Holds one responsible person of a project: project and organization ids, user and post names,
 * status, user number, post type, project position id and item type, all passed to the only
 * constructor.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 项目中 责任人Bean
 */
public class ProjItemPersonU{
    public int projId;
    public int organizeId;
    public String userName;
    public String postName;
    public String sysPostName;
    public int status;

    public int userNo;
    public int postType;
    public int projPosId;

    public int itemType;

    /**
     * Arguments are assigned as given with no checks; there is no no-argument constructor.
     */
    public ProjItemPersonU(int projId, int organizeId, String userName, String postName, String sysPostName, int status, int userNo, int postType, int projPosId, int itemType) {
        this.projId = projId;
        this.organizeId = organizeId;
        this.userName = userName;
        this.postName = postName;
        this.sysPostName = sysPostName;
        this.status = status;
        this.userNo = userNo;
        this.postType = postType;
        this.projPosId = projPosId;
        this.itemType = itemType;
    }

}
