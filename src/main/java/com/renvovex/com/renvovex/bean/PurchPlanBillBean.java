package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购计划 (申请)
 */
public class PurchPlanBillBean extends BaseBean {

    public ArrayList<PurchBill> data;

    public class PurchBill {
        public int id;               //  : 4284, 材料计划明细编号
        public int attachCount;      //  : 0, 附件数目
        public List<UploadAttach.Upload> attachVOS;
        /**
         * isCho is 0 or 1 rather than a boolean. attachCount and attachVOS are separate keys, and
         * nothing here keeps them in step.
         */
        public int isCho;            //  : 0, 是否选择( 0未选择; 1已选择 )
        public int mtrlId;             //  : 34, 材料编号
        public String mtrlName;        //  : 电缆终端接线端子, 材料名字
        public double planCount;     // 计划材料数量
        public String planRemark;    //  : 底部托轮, 计划材料备注
        public String specBrand;       //  : 0, 规格型号
        public String unit;            //  : 套, 单位

    }
}
