/*
 * Carries one material acceptance record as public mutable fields with no methods: plan-detail
 * data, purchase and inspection values, exception ids, two attachment lists and subcontractor
 * data, all read and written directly by callers.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 新增加入库验收对象
 */
public class NewCheckAcceptBean {
    //申请明细
    public int mtrlPlanDetailId;
    public int mtrlId;
    public String mtrlName;
    public String specBrand;
    public String unit;
    public double planCount;
    public String planRemark;
    public int cntrId;
    public String cntrName;
    public String cntrNo;
    public String cntrParty;
    public int subProjId;
    public String subProjName;
    public int costId;
    public String costNo;
    public int mtrlSource;
    //加入列表
    public int mtrlPlanId;
    public int attachCount;
    public int acctType;

    //采购和质量验收
    public String prchPlace;
    /**
     * Purchase price and count are Strings while planCount and checkCount are doubles, so callers
     * must parse these before comparing or summing them.
     */
    public String prchPrice;
    public int prchTaxType;
    public String prchCount;
    public long prchTime;
    public int planQpyExcpId;
    public double checkCount;
    public int checkUserNo;
    public String checkUserName;
    public long checkTime;
    public int checkQpyExcpId;
    //价格异常
    public int prchPriceExcpId;
    //超计划超合同数量异常
    public int prchQpyExcpId;
    public List<UploadAttach.Upload> attaches;
    /**
     * attaches2 is a separate list, and attachCount2 is not derived from its size here.
     */
    public List<UploadAttach.Upload> attaches2;
    public int attachCount2;
    //分包商
    public int entprId;
    public String entprName;
    public int projId;
    //采购用户编号，采购用户姓名
    public String prchUserName;
    public int prchUserNo;

}
