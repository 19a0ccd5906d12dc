/*
 * Holds a response whose data holds three lists of Accept rows, check1 to check3, each with a
 * count field beside it. TaskBill and Accept are non-static inner classes, so each instance is
 * tied to an enclosing object.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class CheckTaskBillBean extends BaseBean {

    public TaskBill data;

    /**
     * Non-static, so a TaskBill instance only exists inside an enclosing CheckTaskBillBean.
     */
    public class TaskBill{
        public List<Accept> check1; //验收单
        public List<Accept> check2;
        public List<Accept> check3;

        /**
         * count1 to count3 pair with check1 to check3 by suffix only; nothing here ties them to
         * the list sizes.
         */
        public int count1;
        public int count2;
        public int count3;

        public class Accept implements Serializable{

            public String mtrlName;
            public String specBrand;
            public String unit;

            public String checkCount;  //本次报验数量
            public String checkQpyExcpId;  //本次异常
            public int attachCount; //工人上传的图片/视频数量
            public int attachCount2;
            public List<UploadAttach.Upload> attaches; //工人上次的附件
            public List<UploadAttach.Upload> attaches2;

            public int checkCountX;
            public int checkQpyExcpIdX;
            public int count;
            public String tipsFlag;
            public int mtrlPlanDetailId;
            public int isCheckAlready;

            /**
             * The only constructor, so an Accept is built through a TaskBill instance, as in
             * bill.new Accept(flag, n); every other field keeps its default of 0 or null.
             */
            public Accept(String tipsFlag, int count) {
                this.tipsFlag = tipsFlag;
                this.count = count;
            }
        }
    }

}
