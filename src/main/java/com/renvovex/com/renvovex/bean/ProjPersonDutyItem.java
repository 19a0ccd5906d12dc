/*
 * Carries a list of person-to-post assignments, each a user number, project post id and post type
 * set by the constructor.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProjPersonDutyItem {

    public List<AddProjDetpEmps> addProjDetpEmps;

    /**
     * Non-static inner class, so creating one needs an enclosing instance, e.g. item.new
     * AddProjDetpEmps(1, 2, 3).
     */
    public class AddProjDetpEmps{
        public int userNo;

        public int projPostId;

        public int postType;

        public AddProjDetpEmps(int userNo,int projPostId,int postType){
            this.userNo = userNo;
            this.projPostId = projPostId;
            this.postType = postType;
        }

    }
}
