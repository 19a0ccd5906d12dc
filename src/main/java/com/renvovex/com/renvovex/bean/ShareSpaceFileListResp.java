/*
 * Carries one page of a share space's files: paging numbers plus a SpaceData block whose fileLists
 * reuse SpaceFileBean.FileBean entries.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ShareSpaceFileListResp {

    public int pageNo;
    public int pageSize;
    public int total;
    public SpaceData data;

    public static class SpaceData {
        public int space_id;
        public String space_name;
        public int user_count;
        public List<UserListsBean> userLists;
        public List<SpaceFileBean.FileBean> fileLists;

    }

}
