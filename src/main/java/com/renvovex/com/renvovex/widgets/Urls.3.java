package com.renvovex.com.renvovex.widgets;

/**
 * Fields of an interface are implicitly public, static and final, so each URL is a compile-time
 * constant that cannot be reassigned at run time. The Java compiler copies such constants into the
 * classes that read them, so a changed value reaches a caller only after that caller is recompiled
 * too. Most entries are full URLs on one host, but a few are bare paths with no scheme or host.
 */
public interface Urls {
    //获取最新公司名称和上次选择项目
    public static String GETENTPANDLASTINFO = "https://server.example/app/moneyApply/yingfu/getYingFuEntpAndLastInfo";
    //获取工班信息（根据条件筛选）
    public static String GETENTPBASEBYID = "https://server.example/app/enterprise/getEntpBaseById";
    //     收付管理首页（新）
    public static String GETENTPNAMELISTNEW = "https://server.example/app/inAndOut/getEntpNameListNew";
    //获取班组信息
    public static String GETENTPTEAMLISTNEW = "https://server.example/app/laborManage/getEntpTeamListNew";
    //获取档案室文件列表
    public static String GETFILECABINETFILELIST = "https://server.example/app/documentNew/cabinet/getFileCabinetFileList";
    //项目档案室（原：档案管理/文件柜）档案室文件列表
    public static String GETFILEMANAGECABINETFILELIST = "https://server.example/app/projFileNew/cabinet/getManageCabinetFileList";
    //销售下单/退货流水金额/直接成本关联合同检索列表（已做）
    public static String GETFINANCEDIRECTLIST = "https://server.example/app/moneyApply/getFinanceDirectList";
    //异常打卡界面订单检索(杰智)工人字段
    public static String GETFINANCEJIEZHILIST = "https://server.example/app/inAndOutNew/getFinanceJieZhiList";
    //支出检索条件界面接口（旧）
    public static String GETFINANCEOUTPUTPAYLIST = "https://server.example/app/financeUpdate/getFinanceOutPutPayList";
    //实付明细
    public static String GETFINANCEOUTPUTPAYRECORDLIST = "https://server.example/app/financeUpdate/getFinanceOutPutPayRecordList";
    //    支出检索条件界面接口（旧）
    public static String GETFINANCEOUTPUTSHOULDPAYLIST = "https://server.example/app/financeUpdate/getFinanceOutPutShouldPayList";

        //支出列表检索（老）
    public static String GETFINANCEOUTPUTTOTALLIST = "https://server.example/app/financeUpdate/getFinanceOutPutTotalList";
    //应付检索条件界面（新）
    public static String GETFINANCEREPORTNEW = "https://server.example/app/inAndOutNew/getFinanceReportNew";
    //应收检索条件界面接口（新）
    public static String GETFINANCEUPDATENEW = "https://server.example/app/financeUpdate/getFinanceUpdateNew";
    //获取发送文件消息提醒列表
    public static String GETFSGWJREMINDLIST = "https://server.example/app/appMessageRemind/fasongwenjian/getRemindList";
    //获取工时明细（按人或组）
    public static String GETGONGSHIMINGXILIST = "https://server.example/app/settleNew/machine/getGongShiMingXiList";
    //（应付）工时结算临时数据列表
    public static String GETGONGSHITAIZHANGDETAILLIST = "https://server.example/app//workAndSalary/jigong/new/getGongshitaizhangDetailListForAndroid";
    //（应付）工时结算台账记录列表
    public static String GETGONGSHITAIZHANGLIST = "https://server.example/app//workAndSalary/jigong/new/getGongshitaizhangList";
    //    计工台账（根据月份、项目）
    public static String GETGONGSHITAIZHANGLISTWORKERCOUNT = "https://server.example/app//workAndSalary/jigong/new/getGongshitaizhangListWorkerCount";
    //    物料轨迹列表
    public static String GETGUIJILIST = "https://server.example/app/mtrlStockNew/guankong/getGuijiList";
    //获取培训视频链接
    public static String GETHELPVIDEO = "https://server.example/app/center/getHelpVideo ";
//    获取项目首页下的基础信息（最新日志、最新公告、即将到期进度）
    public static String GETHOMEPAGEBASELIST = "https://server.example/app/projHomePage/getHomepageBaseList";
    //项目首页下的测量、工料、考勤、施工日志、进度（都有）的未完成数量
    public static String GETHOMEPAGERELEVANTCOUNT = "https://server.example/app/projHomePage/getHomepageRelevantCount";
//    间接成本检索界面接口
    public static String GETINDIRECTCOSTLIST = "https://server.example/app/moneyApply/getIndirectCostList";
//    消息提示
    public static String GETINFORMATION = "https://server.example/app/homepage/getInformation";
//    （新）施工日志查询条件（项目、用户）数据
    public static String GETITEMUSERLIST = "https://server.example/app/blog/blogSet/get_item_user_list";
//    结换记录列表
    public static String GETJIEHUANRECORDLIST = "https://server.example/app/mtrlStockNew/jieyong/getJieHuanRecordList";
    //    借用明细列表
    public static String GETJIEYONGMINGXILIST = "https://server.example/app/mtrlStockNew/jieyong/getJieYongMingXiList";
    //获取结指界面工人列表分内外部
    public static String GETJIEZHIWORKERLIS = "https://server.example/app/moneyApply/jiezhi/getJieZhiWorkerList";
    //获取计件明细
    public static String GETJIJIANDETAIL = "https://server.example/app//workAndSalary/jijian/getJijianDetail";
    //获取计件列表
    public static String GETJIJIANLIST = "https://server.example/app//workAndSalary/jijian/getJijianList";
    //获取工单编号列表
    public static String GETJIJIANNOLIST = "https://server.example/app//workAndSalary/jijian/getJijianNoList";
    //    查询工人计件台账
    public static String GETJIJIANWORKERLIST = "https://server.example/app//workAndSalary/jijian/getJijianWorkerList";
    //获取计件签名工人列表
    public static String GETJIJIANWORKERSIGNLIST = "https://server.example/app//workAndSalary/jijian/getJijianWorkerSignList";
    //获取计件工人列表
    public static String GETJIJIANWORKERXLIST = "https://server.example/app//workAndSalary/jijian/getJijianWorkerxList";
    /**
     * This is the JiJia record list under settleNew/settle, a different module from the
     * workAndSalary/jijian constants just above despite the similar name.
     */
    public static String GETJIJIARECORDLIST = "https://server.example/app/settleNew/settle/getJiJiaRecordList";
    //进度明细
    public static String GETJINDUDETAILS = "https://server.example/app/schedule/wait/getJinduDetails";
    //进度列表
    public static String GETJINDUGUANLILIST = "https://server.example/app/schedule/wait/getJinduguanliList";
    //进度列表
    public static String GETJINDUVIEWLIST = "https://server.example/app/schedule/view/getJinduViewList";
    //进度项明细
    public static String GETJINDUXIANGDETAILS = "https://server.example/app/schedule/wait/getJinduxiangDetails";
    //获取进度项列表
    public static String GETJINDUXIANGLIST = "https://server.example/app/schedule/wait/getJinduxiangList";
    //获取进度报验列表
    public static String GETJINDUXIANGREPORTLIST = "https://server.example/app/schedule/wait/getJinduxiangReportList";
    /**
     * JinSiXiang material list under mtrlPlanNew/jinsixiang.
     */
    public static String GETJINSIXIANGMATERIALLIST = "https://server.example/app/mtrlPlanNew/jinsixiang/getJinSiXiangMaterialList";
    //获取机械详情
    public static String GETJIXIECNTRLIST = "https://server.example/app/settleNew/machine/getJiXieCntrList";
    //获取机械和设备详情
    public static String GETJIXIEDETAIL = "https://server.example/app/settleNew/machine/getJiXieDetail";
    //获取机械和设备施工方列表
    public static String GETJIXIEENTPLIST = "https://server.example/app/settleNew/machine/getJiXieEntpList";
    //机械和设备总览
    public static String GETJIXIEZONGLAN = "https://server.example/app/settleNew/machine/getJiXieZongLan";
    //获取计件机器人台账
    public static String GETJJTAIZHANG = "https://server.example/app//workAndSalary/jijian/getJJTaiZhang";
    //获取计件机器人台账
    public static String GETJJTAIZHANGWORKERCOUNT = "https://server.example/app//workAndSalary/jijian/getJJTaiZhangWorkerCount";
    //获取计件新台账
    public static String GETJJXTAIZHANG = "https://server.example/app//workAndSalary/jijian/getJJXTaiZhang";
    //查询考勤打卡日志列表（包括存考勤用户、存文件path和点击次数，查询文件列表）
    public static String GETKAOQINATTENDRECORD2LIST = "https://server.example/app/sceneNew/attend/getKaoqinAttendRecord2List";
    //选外部人员界面其他班组列表
    public static String GETKAOQINFOROTHERRECORDLIST = "https://server.example/app/kaoqinNew/daka/getKaoqinForOtherRecordList";
    //获取工人考勤头像
    public static String GETKAOQINHEADIMG = "https://server.example/app/laborManage/getKaoqinHeadImg";
    //    获取工人头像和idCard
    public static String GETKAOQINHEADIMGANDNO = "https://server.example/app/laborManage/getKaoqinHeadImgAndIdNo";
    //工资明细设备考勤部分
    public static String GETKAOQINJIXIELIST = "https://server.example/app/settleNew/machine/getKaoQinJiXieList";
    //获取项目考勤范围
    public static String GETKAOQINRANGEBYPROJID = "https://server.example/app/kaoqinNew/daka/getKaoqinRangeByProjId";
    //异常打卡界面获取各公司打卡人员考勤记录
    public static String GETKAOQINRECORDLIST = "https://server.example/app/kaoqinNew/daka/getKaoqinRecordList2";
//    根据日期查询实时考勤应用
public static String GETKAOQINRECORDLISTBYDAYNEW = "https://server.example/app/sceneNew/record/getKaoqinRecordListByDayNew";
    //    打卡明细
    public static String GETKAOQINRECORDLISTDETAIL = "https://server.example/app/kaoqinNew/daka/getKaoqinRecordListDetail";
    //获取工人工资明细考勤记录
    public static String GETKAOQINRECORLIST = "https://server.example/app/settleNew/machine/getKaoQinRecorList";
    //获取项目考勤规则
    public static String GETKAOQINRULE = "https://server.example/app/kaoqinNew/daka/getKaoqinRule";
    //获取选择框考勤应用数量
    public static String GETKAOQINSELECT = "https://server.example/app/workerDynamic/getKaoqinSelect";
    //    考勤规则总开关(用于人脸识别按钮的显示)
    public static String GETKAOQINSET = "https://server.example/app/machine/getKaoqinSet";
    //库存管理的列表
    public static String GETKUCUNGUANLILIST = "https://server.example/app/mtrlStockNew/kanban/kuCunGuanLi/getKuCunGuanLiList";
    //获取工人基本资料
    public static String GETLABOR = "https://server.example/app/worker/getLabor";
    //根据班组id获取具体相关信息
    public static String GETLABORBASELIST = "https://server.example/app/labor/getLaborBaseList";
    //获取项目下的工种数量列表
    public static String GETLABORINFOBYPROJID = "https://server.example/app/workAndSalary/laborManage/getLaborInfoByProjId";
    //    获取工种列表信息
    public static String GETLABORTYPE = "https://server.example/app/labor/getLaborType";
    //    出库最后的日期与批次号列表
    public static String GETLASTDSANDPICINO = "https://server.example/app/mtrlStockNew/AIcheck/getLastDSAndPiciNo";
//    获取当前登录人本人施工日志的最后一条日志
    public static String GETLASTPROJBLOGDATE = "https://server.example/app/blog/getLastProjBlogDate";
    //消费账户的列表
    public static String GETLIST_4 = "https://server.example/app/financeCenter/new/getList_4";
    //获取收款head内容 软件申请
    public static String GETLIST_5 = "https://server.example/app/financeCenter/new/getList_5";
//    软件申请
    public static String GETLIST_5_DETAIL = "https://server.example/app/financeCenter/new/getList_5_detail";
    //零星物料软件申请销售单
    public static String GETLIST_7 = "https://server.example/app/financeCenter/new/getList_7";
    //搜查收到的单
    public static String GETLIST_7_DETAIL = "https://server.example/app/financeCenter/new/getList_7_detail";
    //检索我的暂存单
    public static String GETLIST_8 = "https://server.example/app/financeCenter/new/getList_8";
    //获取暂存单明细
    public static String GETLIST_8_DETAIL = "https://server.example/app/financeCenter/new/getList_8_detail";
    //    查询所有服务结算单
    public static String GETLMSLISTBYCONDITIONS = "https://server.example/app/bill/getLMSListByConditions";
    //获取日志管理列表
    public static String GETLOGBOOKMANAGELIST = "logbook/getLogbookManageList";
    //    日志评论列表
    public static String GETLOGBOOKNEWCOMMENTLIST = "https://server.example/app/logbookNew/base/getLogbookNewCommentList";
    //    日志详情
    public static String GETLOGBOOKNEWDETAIL = "https://server.example/app/logbookNew/base/getLogbookNewDetail";
    //    日志列表
    public static String GETLOGBOOKNEWLIST = "https://server.example/app/logbookNew/base/getLogbookNewList";
    //    日志审阅列表
    public static String GETLOGBOOKNEWREVIEWLIST = "https://server.example/app/logbookNew/base/getLogbookNewReviewList";
    /**
     * The path ends in getLogbookNewTempDetailNew while the field name stops at TEMPDETAIL, so the
     * field name alone does not show that the New variant is called.
     */
    public static String GETLOGBOOKNEWTEMPDETAIL = "https://server.example/app/logbookNew/temp/getLogbookNewTempDetailNew";
    //       我的/本人模板列表
    public static String GETLOGBOOKNEWTEMPLIST = "https://server.example/app/logbookNew/temp/getLogbookNewTempList";
    //    获取登陆界面背景信息
    public static String GETLOGINBACKGROUND = "https://server.example/app/login_regist/getLoginBackground";
    //    机械和设备列表
    public static String GETMACHINELIST = "https://server.example/app/machine/getMachineList";
    //获取当前项目的机械设备班组
    public static String GETMACHINETEAMLIST = "https://server.example/app/machine/getMachineTeamList";
    //    获取档案室文件列表
    public static String GETMANAGECABINETFILELIST = "https://server.example/app/documentNew/cabinet/getManageCabinetFileList";
    //施工日志设置（新）--总开关
    public static String GETMANAGERULE = "https://server.example/app/blog/rule/getManageRule";
//    物料验收记录
public static String GETMATERIALCHECKRECORD = "https://server.example/app/mtrlStockNew/waitToCheck/getMaterialCheckRecord";
    //项目成本列表
    public static String GETMATERIALCOSTLIST = "https://server.example/app/mtrlPlanNew/projMtrl/cost/getMaterialCostList";
    //项目成本-结算单中项目物料品名数量信息
    public static String GETMATERIALCOSTSETTLEDETAIL = "https://server.example/app/mtrlPlanNew/projMtrl/cost/getMaterialCostSettleDetail";
    //获取盘点异常数据列表信息
    public static String GETMATERIALCOUNTEXCPLIST = "https://server.example/app/mtrlPlanNew/cost/getMaterialCountExcpList";
    //    获取项目材料首页列表
    public static String GETMATERIALHOMEPAGELIST = "https://server.example/app/mtrlPlanNew/projMtrl/getMaterialHomepageList";
    //材料待审核查看明细
    public static String GETMATERIALINFODETAIL = "https://server.example/app/mtrlStockNew/waitToSettle/getMaterialInfoDetail";
//    获取材料看板列表
    public static String GETMATERIALKANBANLIS = "https://server.example/app/mtrlPlanNew/kanban/getMaterialKanBanList";
    //零星物料软件申请
    public static String GETMATERIALKANBANLIS2 = "https://server.example/app/mtrlPlanNew/kanban/getMaterialKanBanList2";
    //(待审)成本结算中螺钉对比物理成本明细
    public static String GETMATERIALNEWCOSTDETAIL = "https://server.example/app/mtrlPlanNew/cost/getMaterialNewCostDetail";
    //        订单结算列表展示
    public static String GETMATERIALNEWORDERLIST = "https://server.example/app/mtrlPlanNew/order/getMaterialNewOrderList";
    /**
     * Order settlement endpoint under mtrlPlanNew/order. It shares that prefix with the order list
     * above and the settlement material list below.
     */
    public static String GETMATERIALNEWORDERSETTLE = "https://server.example/app/mtrlPlanNew/order/getMaterialNewOrderSettle";
    //    订单结算列表查看结算单中螺钉型号列表(待结)
    public static String GETMATERIALNEWORDERSETTLEMTRLLIST = "https://server.example/app/mtrlPlanNew/order/getMaterialNewOrderSettleMtrlList";
    //待审核查看明细
    public static String GETMATERIALNEWSETTLEDETAIL = "https://server.example/app/mtrlPlanNew/waitToSettle/getMaterialNewSettleDetail";
    //获取螺钉进度计划明细列表（按项目进度计划）
    public static String GETMATERIALPLANDETAIL = "https://server.example/app/mtrlPlanNew/plan/getMaterialPlanDetail";
    //获取项目螺钉计划材料需求列表列表（与预算用料比对）
    public static String GETMATERIALPLANLIST = "https://server.example/app/mtrlPlanNew/projMtrl/plan/getMaterialPlanList";
    //项目成本-结算单中项目物料品名数量信息
    public static String GETMATERIALPLANSETTLEDETAIL = "https://server.example/app/mtrlPlanNew/projMtrl/cost/getMaterialPlanSettleDetail";
    //螺钉价格异常列表
    public static String GETMATERIALPRICEEXCPLIST = "https://server.example/app/mtrlPlanNew/cost/getMaterialPriceExcpList";
    //获取项目经理提交测量看板工具
    public static String GETMEASUREBASELIST = "https://server.example/app/measure/getMeasureBaseList";
    //  获取测量类型
    public static String GETMEASURETYPE = "https://server.example/app/measure/getMeasureType";
    //    获取我的共享项
    public static String GETMESHARETOOTHER = "https://server.example/app/worker/getMeShareToOther";
    //    获取工时明细
    public static String GETMINGXISALRYLIST = "https://server.example/app/workAndSalary/salaryNew/getMingxiSalryList";
    //     获取工资明细班组
    public static String GETMINGXITEAMLIST = "https://server.example/app/workAndSalary/salaryNew/getMingxiTeamList";
    //    待办事项
    public static String GETMODULEDEFAULT = "https://server.example/app/approve/getModuleDefault";
//    首页应用
    public static String GETMODULETYPEPROJECTLIST = "https://server.example/app/mtrlPlanNew/kanban/getModuleTypeProjectList";

    //    出库明细
    public static String GETMTRLCHUKUDETAILLIST = "https://server.example/app/mtrlStockNew/chuKu/getMtrlChuKuDetailList2";
    /**
     * Material detail looked up by purchase id, under mtrlPlanNew/mtrlPrch.
     */
    public static String GETMTRLDETAILBYPRCHID = "https://server.example/app/mtrlPlanNew/mtrlPrch/getMtrlDetailByPrchId";
    //   待审核查看采购单子触发提醒查询
    public static String GETMTRLLISTBYCONDITIONS = "https://server.example/app/bill/getMtrlListByConditions";
    //    获取所填日志的情况（领用详单）
    public static String GETMTRLOUTSTOCKINFOIDETAIL = "https://server.example/app/outStock/getMtrlOutstockInfoiDetail";
    /**
     * List counterpart of GETMTRLOUTSTOCKINFOIDETAIL above, with the same outStock prefix and the
     * same spelling of Infoi.
     */
    public static String GETMTRLOUTSTOCKINFOILIST = "https://server.example/app/outStock/getMtrlOutstockInfoiList";
    //  计划清单
    public static String GETMTRLPLANLIST = "https://server.example/app/mtrlStockNew/projMtrl/getMtrlPlanList";
    // 材料计划清单编号
    public static String GETMTRLPLANNOLIST = "https://server.example/app/waitToPrch/getMtrlPlanNoList";
    //    获取计划申请人/制单人
    public static String GETMTRLPLANPLANUSERLIS = "https://server.example/app/materialNew/getMtrlPlanPlanUserList";
    /**
     * Purchase info under mtrlStockNew/AIcheck, the same module as GETLASTDSANDPICINO.
     */
    public static String GETMTRLPRCHINFO = "https://server.example/app/mtrlStockNew/AIcheck/getMtrlPrchInfo";
    //    (待审)物料来源类别
    public static String GETMTRLSOURCETYPELIST = "https://server.example/app/mtrlPlanNew/waitToSettle/getMtrlSourceTypeList";
    /**
     * This has the same final path segment as GETMTRLSOURCETYPELIST above but sits under the
     * mtrlStockNew/waitToCheck module instead of mtrlPlanNew/waitToSettle. The two are separate
     * endpoints, and the trailing 1 is the only thing that tells the fields apart.
     */
    public static String GETMTRLSOURCETYPELIST1 = "https://server.example/app/mtrlStockNew/waitToCheck/getMtrlSourceTypeList";
    /**
     * Source name list for my account book, under the approve module.
     */
    public static String GETMYACCOUNTBOOKSOURCENAMELIST = "https://server.example/app/approve/getMyAccountBookSourceNameList";
    //    获取我的日志编写设置
    public static String GETMYBLOGTYPESET = "https://server.example/app/blog/set/getMyBlogTypeSet";
    //     我审核的任务
    public static String GETMYCHECKTASKLIST = "https://server.example/app/task/mycheck/getMyCheckTaskList";
    public static String GETMYEXECUTETASKLIST = "https://server.example/app/task/manage/getMyExecuteTaskList";
//    我的财务提醒列表
public static String GETMYFINANCESPARELIST = "https://server.example/app/appMessageRemind/chayue/getMyFinanceSpareList";
    //    获取我关注的流程
    public static String GETMYFOCUSAPPROVELIST = "https://server.example/app/approve/getMyFocusApproveList";
    //    我关注的流程查询条件分类(已做)
    public static String GETMYFOCUSCOSTTYPENAMELIST = "https://server.example/app/approve/getMyFocuscostTypeNameList";
//    获取我的日志模板
    public static String GETMYLOGBOOKNEWTEMPLIST = "https://server.example/app/logbookNew/temp/getMyLogbookNewTempList";
    /**
     * Unread file list from the homepage module.
     */
    public static String GETMYNOREADFILELIST = "https://server.example/app/homepage/getMyNoReadFileList";
//    惩罚任务列表
public static String GETMYPUNISHTASKLIST = "https://server.example/app//task/manage/getMyPunishTaskList";
//    我的项目新闻列表（获取登陆人自己发的项目新闻)
    public static String GETMYSAVEDBUILDNEWS = "https://server.example/app/buildNews/getMySavedBuildNews";
    //获取我创建的已发布的任务列表
    public static String GETMYSAVEDTASK = "https://server.example/app/task/getMySavedTask";
//    文件柜我的空间
public static String GETMYSPACEFILELIST  = "https://server.example/app/documentNew/mySpace/getMySpaceFileList";
    //    我的备用金清单
    public static String GETMYSPAREBILLLIST = "https://server.example/app/bill/getMySpareBillList";
    /**
     * The path goes to the sceneNew project list, and the field name gives no hint of that. Search
     * by path when tracing which screen uses it.
     */
    public static String GETMYSUBSCRIBEPROJECTLIST = "https://server.example/app/sceneNew/scene/getSceneNewProjectList";
    /**
     * This is the sceneNew type list, the companion of the project list above under the same
     * sceneNew/scene prefix. The name does not match the path here either.
     */
    public static String GETMYSUBSCRIBETYPELIST = "https://server.example/app/sceneNew/scene/getSceneNewTypeList";
    //我获得的事故款
    public static String GETMYSURPLUSMONEY = "https://server.example/app/moneyApply/getMySurplusMoney";
    //我的财务提醒详情
    public static String GETMYSYSPOWERCENTRE = "https://server.example/app/appMessageRemind/chayue/getMySysPowerCentre";
    //获取我执行的任务列表
    public static String GETMYTASKLIST = "https://server.example/app/task/mytask/getMyTaskList";
    // 查看我的任务明细
    public static String GETMYTASKMANAGEDETAIL = "https://server.example/app/task/manage/getMyTaskManageDetail";
    //    获取所有项目的未推送公告列表
    public static String GETNOPUSHANNOUNCESCOUNT = "announce/getNoPushAnnouncesCount";
    //获取所有项目的未推送新闻
    public static   String GETNOPUSHEDBUILDNEWSCOUNT = "buildNews/getNoPushedBuildNewsCount";
        //获取项目公告详情
    public static String GETNOTICEDETAIL = "https://server.example/app/projHomePage/getNoticeDetail";
    //  应付款获取操作人列表
    public static String GETOPERATORNOLIST = "https://server.example/app/inAndOut/getOperatorNoList";
    //    采购结算订单明细结算对比(结)
    public static String GETORDERMATERIALDUIBI = "https://server.example/app/mtrlPlanNew/order/getOrderMaterialDuiBi";
    /**
     * Looks up another person's info by face token, under kaoqinNew/daka.
     */
    public static String GETOTHERPERSONINFOBYFACETOKEN = "https://server.example/app/kaoqinNew/daka/getOtherPersonInfoByFaceToken";
    //      收支管理（获取）应收列表接口
    public static String GETOUTPUTSHOULD_PAYLIST = "https://server.example/app/financeUpdate/getOutPutShould_PayList";
    //    应收抵消（销项）列表
    public static String GETOUTPUTSHOULD_PAYOFFSETLIST = "https://server.example/app/financeUpdate/getOutPutShould_PayOffsetList";
    /**
     * This value is a relative path with no scheme or host, unlike its neighbours, so whatever
     * sends it has to prefix a base address. Keep that in mind before moving it to the full-URL
     * form or passing it somewhere that expects an absolute URL.
     */
    public static String GETOUTSTOCKTEAMLIST = "outStock/getOutstockTeamList";
    //获取领用管理工人
    public static String GETOUTSTOCKUSER = "https://server.example/app/outStock/getOutStockUser";
    //获取付款时一级台账的列表
    public static String GETPAYABLEBYNAME2 = "https://server.example/app/moneyApply/getPayAbleByName2";
    //获取付款时是否需要签章，演示签章列表是否有
    public static String GETPAYABLEBYNAME3 = "https://server.example/app/moneyApply/getPayAbleByName3";
    //获取实付款账单详情里列表
    public static String GETPAYABLECOSTLIST = "https://server.example/app/moneyApply/getPayableCostList";
    //获取实付款账单详情里列表
    public static String GETPAYABLECOSTLIST2 = "https://server.example/app/moneyApply/getPayableCostList2";
    //    获取应付账单详情
    public static String GETPAYABLEDETAILBYMYBILLID = "https://server.example/app/bill/getPayableDetailByMyBillId";
    //     获取实付款拨付人列表
    public static String GETPAYABLEENTPNAMELIST = "https://server.example/app/moneyApply/getPayableEntpnameList";
    //     应付款数据获取
    public static String GETPAYABLELIST = "https://server.example/app/appMessageRemind/chayue/getPayableList";
    //    应付列表(新)（不去分页列表显示后期全部显示的接口）
    public static String GETPAYABLELISTNEW = "https://server.example/app/inAndOut/getPayableListNew";
    //      应付科目余额
    public static String GETPAYABLEQICHUCOSTDETAI = "https://server.example/app/inAndOutNew/getPayableQiChuCostDetail";
    /**
     * This path is the one in GETPAYABLEQICHUCOSTDETAI with "New" appended, and the two field
     * names differ by more than that suffix. Check which of the two a caller reads before changing
     * either.
     */
    public static String GETPAYABLEQICHUCOSTDETAILNEW = "https://server.example/app/inAndOutNew/getPayableQiChuCostDetailNew";
    //登陆获取验证码
    public static String GETPHONECODE = "https://server.example/app/login_regist/getPhoneCode";
    // 材料项目计划列表，最新计划和历史计划都有
    public static String GETPLANLIST = "https://server.example/app/mtrlPlanNew/getPlanList";
    //    查询更多螺钉明细列表
    public static String GETPLANMATERIALDETAIL = "https://server.example/app/mtrlPlanNew/planDetail/getPlanMaterialDetail";
    //获取项目螺钉主材列表(最新 + 历史)
    public static String GETPLANMATERIALLIST = "https://server.example/app/mtrlPlanNew/planDetail/getPlanMaterialList";
    //    获取项目螺钉主材列表(历史辅材料)
    public static String GETPLANMATERIALLISTBYAPPROVEID = "https://server.example/app/mtrlPlanNew/approve/getPlanMaterialListByApproveId";

}
