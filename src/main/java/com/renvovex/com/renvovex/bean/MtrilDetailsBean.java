package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * Material record with plan, purchase and acceptance fields, all public.
 */
public class MtrilDetailsBean {
    public int costId;//	记账id
    public String costNo;//	记账编号
    public int mtrlPlanId;//	计划id
    /**
     * For self-purchase the contract fields have no value: ints read 0, doubles 0.0, strings null.
     */
    public int entprId;//	承包商公司id,自采时无gid值
    public int mtrlSource;//	物资来源
    public double avgPrice;//	均价
    public int projId;//	项目id
    public int subProjId;//子项目id
    public String subProjName;//	子项目名称
    public int cntrId;//	合同id,自采时无gid值
    public String cntrNo;//	合同编号,自采时无gid值
    public String cntrName;//	合同名称,自采时无gid值
    public String cntrParty;//	合同方,自采时无gid值
    public double cntrPrice;//	合同约定单价,自采时无gid值
    public int acctType;//	记账类型	0 施工方案
    public String entprName;//	承包商公司名,自采时无gid值
    public int mtrlId;//	物资id
    public String mtrlName;//	物资名称
    public String specBrand;//	规格型号
    public String unit;//	单位
    public double planCount;//	计划理论量
    /**
     * Purchase count and price are text while plan and check counts are doubles; convert before
     * comparing them.
     */
    public String prchCount;//	采购数量
    public double checkCount;//	验收数量
    public int planQpyExcpId;//	计划量系数
    public int prchQpyExcpId;//	购货量系数
    public int prchPriceExcpId;//	采购单价系数
    public int checkQpyExcpId;//	验收量系数
    public double budPrice;//	预算单价
    public int mtrlPlanDetailId;//	计划明细id
    public double lastQpy;//	上次验收量累计
    public String prchPrice;//	采购单价
    public String prchPlace;//	采购地点
    public int prchTaxType;//	采购税费	0-不含税；1-含税
    public String planRemark;//	采购计划备注
    public long prchTime;//	采购提交时间
    public String prchUserName;//	采购人员姓名
    public int prchUserNo;//	采购人员编号
    public long checkTime;//	验收时间
    public String checkUserName;//验收人员姓名
    public int checkUserNo;//	验收人员编号
    /**
     * Counts are stored apart from the attach lists and may differ from their sizes.
     */
    public int attachCount;//	基础附件数量
    public List<UploadAttach.Upload> attaches;
    public int attachCount2;//      	采购附件数量不确定，不分页,使用此参数时,默认忽略分页参数pagenum。  physicaldata.acctType=0情况下，此参数值为：1
    public List<UploadAttach.Upload> attaches2;
    public double prchedCount;//	已采购量
    public double stockedCount;//	已验收量
    public double stockCount;//	已入库验收量
}
