package com.renvovex.com.renvovex.widgets;

/**
 * Server endpoint addresses used by the app.
 */
public interface Urls {

    /**
     * Interface fields are implicitly public static final, and string literals like these are
     * compile-time constants. A class that names one directly compiles the text into itself, so
     * callers must be rebuilt after a value changes. Entries without a scheme are relative paths,
     * and entries starting with https are complete addresses.
     */
    String GET_MTRLPRCHINFO = "purchaseNew/getMtrlPrchInfo";

    String GET_ENTPONEDOCINFO = "entpDocument/getOneDocumentInfo";

    String GET_MTRLTYPE = "material/getMtrlType";
    String GET_PLANSTEPLIST = "schedule/getPlanStepList";
    String GET_PLANSETPDETAIL = "schedule/getPlanStepDetail";
    String GET_PLANSETPCHARGELIST = "schedule/getPlanStepChargeList";
    String GET_ONESCHEPLANSETP = "schedule/getOneSchePlanStepDetail";
    String GET_ONESCHEPLANDETAIL = "schedule/getOneSchedulePlanDetail";
    String GET_INANDOUTBASE = "inAndOut/getInAndOutBase";
    String GET_FININFOOVERVIEW = "inAndOutNew/getFinanceInfoOverView";
    String GET_ENTPDOCLIST = "entpDocument/getEntpDocumentList";
    String GET_FILETRANSTREE = "entpDocument/getFileTransTree";
    /**
     * This uses the same method name as GET_FILETRANSTREE, but under "myDocument" instead of
     * "entpDocument".
     */
    String GET_FILETRANSTREE2 = "myDocument/getFileTransTree";
    String GET_FILECABINTATTR = "document/getFileCabintAttr";
    String GET_MYDOCULIST = "myDocument/getMyDocumentList";
    /**
     * Suffixes such as "New15", "3" or "New2" are part of the server path and are not reflected in
     * the constant names. Each must match the server exactly.
     */
    String GET_FREUSEDTOOLS = "homepage/getAllCommentToolsNew15";
    String GET_FILES = "projFile/getFiles";
    String GET_DOWNLOAD = "document/getDownload";
    String GET_FOLDER = "document/getFolderByName";
    String GET_FOCUS_PRO = "focusProj/getFocusProjects";
    String GET_MAIN_LISTINFO = "homepage/getHomePageInfoNew15";
    String GET_ALL_FILE_TYPE = "projFile/getAllFileType";
    String GET_MTRL_COST = "waitToSubmit/getMtrlCost";
    String GET_CNTRPARTLIST = "settle/getCntrPartyList";
    /**
     * The name differs from GET_CNTRLIST only by the underscore, but this one is under "bill" and
     * GET_CNTRLIST is under "contract". Mixing them up calls a different endpoint.
     */
    String GET_CNTR_LIST = "bill/getCntrList";
    /**
     * This is a complete address that already carries its whole query and ends in a fragment.
     * Anything appended to the end lands after the '#', so it becomes part of the fragment rather
     * than the query.
     */
    String GET_CODE = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=app-server.example/customer/upload&response_type=code&scope=snsapi_base&connect_redirect=1#wechat_redirect";

    //施工日志类型
    String GET_LOGBOOKTYPE = "logbook/getLogbookTypeList";
    //施工日志
    String GET_ALLNOTREVIEWCOUNT = "logbook/getAllNotReviewCount";
    //施工日志表列表
    String GET_LOGBOOKLIST = "logbook/getLogbookList";
    //施工日志详情
    String GET_MYLOGBOOKDETAIL = "logbook/getMyLogbookDetail";
    //查询施工日志的审核人列表
    String GET_LOGBOOKREVIEWLIST = "logbook/getLogbookReviewList";
    //查询施工日志审核详情
    String GET_LOGBOOKREVIEWDETAIL = "logbook/getLogbookReviewDetail";
    //公司列表
    String GET_ALLDEPARTMENT = "deptAndPost/getAllDepartment";
    //公司列表获取岗位未完成
    String GET_ALLDEPARTMENT2 = "deptAndPost/getAllDepartmentNew2";
    //获取资源列表
    String GET_ALLSYSRESOURCES = "deptAndPost/getAllSysResources";

    //   -------- 这里是 通知公告---------------------------------------------------
    //查询小红点
    String GET_NOPUSHANNOUNCES = "announce/getNoPushAnnounces";
    //查询公告类型列表
    String GET_ANNOUNCETYPELIST = "announce/getAnnounceTypeList";
    //查询公告类型列表  本公司列表
    String GET_ALLANUNTYPE = "announce/getAllAnunType";
    //查询公告列表
    String GET_ANNOUNCES = "announce/getAnnounceList";
    //查询公告评论列表
    String GET_COMMENT = "announce/getComment";

    //   -------- 这里是 施工动态---------------------------------------------------
    //查询小红点
    String GET_NOPUSHEDBUILDNEWS = "buildNews/getNoPushedBuildNews";
    //查询施工动态类型列表
    String GET_ALL_NEWSTYPE = "buildNews/getBuildNewsTypes";
    //查询施工动态列表
    String GET_ALLBUILDNEWS = "buildNews/getBuildNewsNewList";
    //查询施工动态评论列表
    String GET_BUILDCOMMENT = "buildNews/getComment";


    //申请模块
    //查询项目列表
    String GET_ALLPROJECTSBYTYPEID = "project/getAllProjectsByTypeId";


    String GET_ALLSUBPRO = "focusProj/getAllSubProjList";

    String GET_ALLPRO = "scene/getAllProjects";

    String GET_DYNAMICCOST = "inAndOut/getDynamicCost";

    String GET_MAIN_SCHEDULEAD = "homepage/getScheduleList";

    String GET_ALL_FILE = "projFile/getAllFileCategory";

    String GET_PICTURES = "homepage/getPictures3";

    String GET_MAIN_COSTBILLLIST = "homepage/getHomePageMtrlCostList";

    /**
     * The same method name appears in GET_PROCITYLIST under "enterprise". This one is under
     * "login_regist", and the two are separate endpoints.
     */
    String GET_PROCITY = "login_regist/getProCityList";

    String GET_ENTPTYPE = "purchaseNew/getEntpTypeList";

    String GET_ENTPLIST = "purchaseNew/getEntpList";

    String GET_ONEORDERDETAIL = "purchaseNew/getOneOrderDetail";

    String GET_PAYORDERLIST = "pay/getPayOrderList";

    String GET_PAYORDERDETAIL = "pay/getPayOrderDetail";

    String GET_MTRLDETAIL = "bill/mtrlDetail";

    String GET_APPLYDETAIL = "bill/applyDetail";

    String GET_PAYABLEDET = "bill/queryPayableDetail";

    String GET_NOTOFFSETPRE = "inAndOutNew/getNotOffsetPreparePrice";

    String GET_PREPAREPAYHIS = "inAndOut/getPreparePayHistory";

    String GET_CNTRWTPAY = "inAndOutNew/getCntrWaitToPay";

    String GET_PAYABLELIST = "inAndOut/getPayableList";

    String GET_FINANCE_SUBPROJ = "inAndOut/getFinanceSubProj";

    String GET_PAYABLEMTRLCOSTDETAIL = "inAndOutNew/getPayableMtrlCostDetail";

    String GET_PAYABLESETTLECOSTDETAIL = "inAndOutNew/getPayableSettleCostDetail";

    String GET_CNTRNAME = "waitToSubmit/getCntrName";

    String GET_ALLPROJS = "bill/getAllProjects";

    /**
     * Despite the "2", this is not a newer form of GET_CNTRINFO. It is the same method name under
     * "bill" instead of "waitToSubmit".
     */
    String GET_CNTRINFO2 = "bill/getCntrInfo";

    String GET_CNTRINFO = "waitToSubmit/getCntrInfo";

    String GET_CHECKMTRLLIST = "contract/getCheckMtrlList";

    String GET_COMPAYNS = "center/getCompanys";

    String GET_COMPAYNS2 = "center/getMyManageCompanys";

    String GET_ALLRELATIONCNTR = "inAndOutNew/getTaxCostCntrList";

    String GET_ALSIGNCNTR = "inAndOutNew/getAlreadySignCntrPrice";

    String GET_OUTSTOCKRECORD = "outStock/getOutStockRecord";

    String GET_COUNTS = "staff/getCounts";

    String GET_DEPARTMENTS = "staff/getDepartments";

    /**
     * GET_ENTPNAMELIST has the same method name under "inAndOut". This one is under "staff".
     */
    String GET_ENTPNAME = "staff/getEntpNameList";

    String GET_ENTPBASEBYPHONE = "enterprise/getEntpBaseByPhone";

    String GET_ENTPINFOBYPHONE = "enterprise/getEntpInfoByPhone";

    String GET_PROCITYLIST = "enterprise/getProCityList";

    String GET_PLATENTPINFO = "enterprise/getPlatEntpDetailInfo";

    String GET_COSTMTRLLIST = "purchaseNew/getCostMtrlList";

    String GET_COSTDETAIL = "material/getCostDetailVO";

    /**
     * This holds the same path as GET_PLANCOSTLIST. The two constants are independent, so editing
     * one leaves the other pointing at the old path.
     */
    String GET_MTRLCOSTLIST = "material/getPlanCostList";

    String GET_BILLLISTNEW = "purchaseNew/getMtrlCostListNew";

    String GET_MTRLCOSTBYID = "purchaseNew/getMtrlCostById";

    String GET_CHECKCOSTCOUNT = "checkNew/getCheckCostCount";

    String GET_CHECKCOSTLIST = "checkNew/getCheckCostListNew";

    String GET_BILLMTRLDETAIL = "checkNew/getOneMtrlDetail";

    String GET_EXCELIST = "unusual/getUnusualList";

    String GET_LACKWORKERS = "kaoqin/lackWorkerStatistics";

    String GET_ONETEAMINFO = "kaoqin/oneTeamInfo";

    String GET_LABORWORKERINFO = "kaoqin/workerInfo";

    String GET_PLANCHECKDETAIL = "material/getPlanDetail";

    String GET_BTNSIGN = "checkSign/getButtonSign";

    String GET_ONEMONTHRECORD = "homepage/getOneMonthAttendRecord";

    String GET_ONEDAYATTEND = "homepage/getOneDayAttendRecord";

    String GET_ATTENDMONTHLIST = "homepage/getAttendMonthList";

    String GET_ATTENCEPLACE = "homepage/getAttendProjectNameList";

    String GET_MAIN_WAITFORPUR = "homepage/getHomePageMtrlPrchList";

    String GET_MAIN_WAITFORACCEPT = "homepage/getHomePageMtrlCheckList";

    String GET_MAIN_WAITFORPLAN = "homepage/getHomePageMtrlPlanList";

    String GET_ATTENDSTRUCTURE = "kaoqin/attendStructure";

    String GET_ATTENDDYNAMIC = "kaoqin/attendDynamic";

    String GET_NOTEBYMONTH = "note/getNoteByMonth";

    String GET_MAIN_PROJS = "homepage/getAllOpenProjectList";

    String GET_PAYORDEREXIST = "pay/isPayOrderExist";

    String GET_DISTINCOPERATIONUSERNO = "inAndOutNew/getDistincOperationUserNo";

    String GET_CITIES = "login_regist/getCities";

    String GET_CHRISTMAS = "login_regist/getChristmasPicture";

    String GET_MTRLONEDETAIL = "createPlan/getOneMtrlPlan";

    String GET_MTRLBASE = "createPlan/getMtrlBaseNew";

    String GET_BUDMTRLLIST = "createPlan/getBudMtrlBaseList";

    String GET_MTRLBASECNTR = "contract/getMtrlBaseOnCntr";

    String GET_OFTENUSERDMTRL = "createPlan/getOfenUsedMtrl";

    String GET_BESECONDPLANLIST = "createPlan/getCanBeSecondPlanList";

    String GET_MTRLDEFINITE = "tender/getMtrDefinite";

    String GET_BIDMTRLDETAIL = "tender/getBidMtrlDetail";

    String GET_OUTPUTLIST = "inAndOut/getOutputList";

    String GET_ENTPNAMELIST = "inAndOut/getEntpNameList";

    /**
     * This is not the same as GET_PAY_HISTORY, which is a complete address under workAndSalary.
     * This one is a relative path ending in "getPayHistory2".
     */
    String GET_PAYHISTORY = "inAndOut/getPayHistory2";

    String GET_FINJUDGE = "inAndOut/getFinanceJudge";

    String GET_FINREPORT = "inAndOutNew/getFinanceReport";

    String GET_FINREFRESH = "financeUpdate/getFinanceUpdate";

    String GET_ONEFINDREFRESHETAIL = "financeUpdate/getOneFinanceDetail";

    String GET_PLANS_MTRL = "materialNew/getMtrlPlanMtrlListNew";

    String GET_MTRLPLANLIST_X = "materialNew/mtrlPlanMtrlListX";

    /**
     * Many entries from here on are complete https addresses, each repeating the host and the
     * "app" prefix. A change of host has to be made in every one of them, since they share no base
     * string in this interface.
     */
    String GET_KAOQIN_LIST = "https://app-server.example/app/sceneNew/attend/getKaoqinAttendRecordList";

    String GET_NEW_PROJECT_LIST = "https://app-server.example/app//sceneNew/get_project_tree";

    /**
     * This is a format pattern, not a finished address. %1$d must be filled by String.format with
     * an integer type, such as String.format(GET_JIGONG_LIST, 2) giving "...getJiGongList?type=2".
     * Sent without formatting, the literal "%1$d" goes to the server.
     */
    String GET_JIGONG_LIST = "https://app-server.example/app/sceneNew/attend/getJiGongList?type=%1$d";

    /**
     * This is a format pattern like GET_JIGONG_LIST, with one integer argument for type.
     * Reordering or renaming the placeholder changes which argument lands where for every caller.
     */
    String GET_ATTEND_LIST = "https://app-server.example/app/sceneNew/attend/getAttendList?type=%1$d";

    String GET_ATTEND_SUBSCRIBE_PROJECT_LIST = "https://app-server.example/app/sceneNew/attend/getDingYueProjectList";

    String GET_NEW_RECORD_WORK_LIST = "https://app-server.example/app/sceneNew/attend/getRecordWorkList";

    String GET_PLAN_COSTDETAIL = "material/getPlanCostDetail";

    String GET_ORDERMANAGE = "purchaseNew/getOrderManageList";

    String GET_ENTPTEAM = "laborManage/getEntpTeamList";

    String GET_KAOQINPROJ = "laborManage/getKaoQinProjectList";

    String GET_AUTO_WEATHER = "https://app-server.example/app/blog/myBlog/get_auto_weather";

    String GET_MY_BLOG_BY_DATE = "https://app-server.example/app/blog/myBlog/get_my_blog_by_date";

    String GET_BLOG_TASK_LIST = "https://app-server.example/app/blog/projBlog/get_blog_task_list";

    String GET_CZ_BY_MONTH = "https://app-server.example/app/financeCenter/cz/get_cz_by_month";

    String GET_CZ_STATISTICS = "https://app-server.example/app/financeCenter/cz/get_cz_statistics";

    String GET_OTHER_INCOME_DETAIL = "https://app-server.example/app/financeCenter/ysyyf/get_other_income_detail";

    String GET_OTHER_INCOME_PROJ_LIST = "https://app-server.example/app/financeCenter/ysyyf/get_other_income_proj_list";

    String GET_LACK_WORKER_LIST = "https://app-server.example/app/workerManage/get_lack_worker_list";

    String GET_ENTP_TYPE_LIST = "https://app-server.example/app/blog/myBlog/get_entp_type_list";

    String GET_ENTP_TEAM_LIST = "https://app-server.example/app/workAndSalary/record/get_entp_team_list";

    String GET_NON_SETTLE_CNTR_LIST = "https://app-server.example/app/workAndSalary/salary/get_non_settle_cntr_list";

    /**
     * Takes two integer arguments in order: %1$d is moduleId and %2$d is pId. For example,
     * String.format(GET_ATTACH_LIST, 3, 42) ends in "?moduleId=3&pId=42". A non-integer argument
     * makes String.format throw IllegalFormatConversionException, and too few arguments throw
     * MissingFormatArgumentException.
     */
    String GET_ATTACH_LIST  = "https://app-server.example/app/attach/getAttachList?moduleId=%1$d&pId=%2$d";

    String GET_BANK_TOTAL_LIST = "https://app-server.example/app/financeCenter/zj/get_bank_total_list";

    String GET_ALLPROJECT = "focusProj/getAllProject";

    String GET_MYAPPROVE = "approve/getApprove3";

    String GET_ALLEMPSBYDEPTID = "deptAndPost/getAllEmpsByDeptId";

    String GET_ALLEMPSBYDEPT = "deptAndPost/getAllEmpsByDeptIdNew";

    String GET_APPR_COUNT = "approve/getToApprCount";

    String GET_MYAPPLYS = "approve/getMyApplys3";

    String GET_MYCOPY = "approve/getMyCopy3";

    String GET_APPROVESET = "approve/getApproveSetMeal";

    String GET_ALLTEMPLET = "approve/getAllTempletsList";

    String GET_ALLTEMPTYPE = "approve/getAllTempType";

    String GET_ALLTEMPBYTEMP = "approve/getAllTempByTempType";

    String GET_APPROVETEMP = "approve/getApproveTempById";

    String GET_ALLPROJECTTYPE = "project/getAllProjectType";

    String GET_ALLPOSTLIST = "deptAndPost/getAllPostList";

    String GET_CHECKUSER = "purchaseNew/getCheckUser";

    String GET_APPLYUSER = "outStock/getApplyUser";

    String GET_ENTERPRISELIST = "outStock/getEnterpriseList";

    String GET_BILL = "bill/getBillNew";

    String GET_APPRBILL = "bill/getApproveInner";

    String GET_CMTRLHECKCOSTCOUNT = "materialNew/getCheckCostCount";

    String GET_CHECKMTRLCOSTLIST = "materialNew/getCheckCostListNew";

    String GET_MTRLCOSTMTRLLIST = "checkNew/getMtrlCostMtrlListNew2";

    String GET_BILLLISTNEW2 = "purchaseNew/getMtrlCostListNew2";

    String GET_PROCOSTBILLATTACHS = "materialNew/getMtrlCostAttachs";

    String GET_PROCOSTBILLINFO = "materialNew/getPlanCostDetailNew";

    String GET_PRCHHISTORY = "https://app-server.example/app/outStock/planDetail/prchHistory";

    String GET_GETPRCHCNTRLIST = "https://app-server.example/app/createPlan/getPrchCntrList";

    String GET_GETDIRECTCOSTLIST = "https://app-server.example/app/bill/getDirectCostList";

    String GET_GETPROJECTLISTBYCONDITION = "project/getProjectListByCondition";

    String GET_GETSTAFFSEARCH = "https://app-server.example/app/staff/getStaffSearch";

    /**
     * This is not the same endpoint as GET_ALLPOSTLIST. It is a complete address, and its method
     * name carries the "ContainManager" ending.
     */
    String GET_GETALLPOSTLIST = "https://app-server.example/app/deptAndPost/getAllPostListContainManager";

    String GET_GETMTRLBASENEW2 = "https://app-server.example/app/createPlan/getMtrlBaseNew2New";

    String GET_GETMTRLBASENEW3 = "https://app-server.example/app/createPlan/getMtrlBaseNew3New";

    String GET_GETALLENTPTEAMS = "https://app-server.example/app/machine/getAllEntpTeams";

    String GETZAICEJIXIELIST = "https://app-server.example/app/settleNew/machine/getZaiCeJiXieList";

    String GETZIGOUINFOVO = "https://app-server.example/app/mtrlPlanNew/mtrlPrch/getZigouInfoVO";

    String GETZIGOUMATERIALLIST3 = "https://app-server.example/app/mtrlPlanNew/mtrlPrch/getZiGouMaterialList3";

    String GETZIZHUDENGJIMATERIALLIST = "https://app-server.example/app/mtrlStockNew/zizhudengji/getZiZhuDengJiMaterialList";

    String GETZIZHUDENGJIMATERIALDETAIL = "https://app-server.example/app/mtrlStockNew/zizhudengji/getZiZhuDengJiMaterialDetail";

    String GETZHPROJECTLIST = "https://app-server.example/app/kaoqinNew/zhihui/getZHProjectList";

    String GETZHIHUILIST = "https://app-server.example/app/kaoqinNew/zhihui/getZhiHuiList";

    String GETZHIHUILISTDETAIL = "https://app-server.example/app/kaoqinNew/zhihui/getZhiHuiListDetail";

    String GET_PAY_SALARY_DETAIL_LIST = "https://app-server.example/app/workAndSalary/wait_to_approve/get_pay_salary_detail_list";

    String GET_PAY_HISTORY = "https://app-server.example/app/workAndSalary/salary/get_pay_history";

    String GET_CONTRACT_LIST = "https://app-server.example/app/workerManage/salary/get_contract_list";

    String GET_APPLY_SALARY_LIST = "https://app-server.example/app/workAndSalary/salary_apply/get_apply_salary_list";

    String GET_MYSPACE_FILE_LIST = "https://app-server.example/app/documentNew/mySpace/getMySpaceFileList";

    String GET_DWCCZ_STATISTICS = "https://app-server.example/app/financeCenter/dwccz/get_dwccz_statistics";

    String GET_DWCCZ_BY_PROJSTATE = "https://app-server.example/app/financeCenter/dwccz/get_dwccz_by_projState";

    String GETYUSUANSHUXING = "https://app-server.example/app/mtrlPlanNew/getYusuanShuXing";

    String GET_ALLKNOWTYPE = "knowledge/getAllKnowType";

    String GET_ALLPROJ = "approve/getAllProjDept";

    String GET_ALLPROJPOST = "project/getAllProjPost";

    String GET_APPRLIST = "homepage/getApprApplyListByTempType2";

    String GET_BILLDETAIL = "bill/getBillDetail";

    String GET_BUDGET = "budget/getBudget";

    String GET_BUDGETDET = "budget/getSubBudgetDetail";

    String GET_CNTRANDNOCNTRDETAIL = "settle/getCntrAndNoCntrSettleDetail";

    String GET_CNTRDETAIL = "contract/getCntrDetail";

    String GET_CNTRDETBYID = "contract/getCntrDetailById";

    String GET_CNTRLIST = "contract/getCntrList";

    String GET_CNTRMTRLLIST = "contract/getCntrMtrlList";

    String GET_CNTR_BYID = "moneyApply/getCntrById";

    String GET_CURDAYPROJBLOG = "blog/getCurDayProjBlog";

    String GET_DL_RECORD = "projFile/getDownHistory";

    String GET_ENTPPAYINFO = "homepage/getEntpPayInfo";

    String GET_EPINFO = "system/getSystemEntpMessage";

    String GET_FILETREE = "projFile/fileTree";

    String GET_FIN_COST = "inAndOut/cost";

    String GET_HOMEPAGEMTRLCHECK = "homepage/getHomePageMtrlCheckListNew";

    String GET_HOMEPAGEOROJBLOG = "homepage/getHomePageProjBlogList";

    String GET_ITEM_USER_TASK_SET = "https://app-server.example/app/blog/blogSet/get_item_user_task_set";

    String GET_JIEZHI_TEAM_LIST = "https://app-server.example/app/moneyApply/jiezhi/get_jiezhi_team_list";

    String GET_KNOWLEDGE = "knowledge/getKnowledge";

    String GET_LAYERFOLDER = "document/getNextLayerFolder";

    String GET_LR_BY_MONTH = "https://app-server.example/app/financeCenter/lr/get_lr_by_month";

    String GET_LR_STATISTICS = "https://app-server.example/app/financeCenter/lr/get_lr_statistics";

    String GET_MAIN_PROJS2 = "homepage/getFinanceRemindList";

    String GET_MORE_PRO = "projMain/getNoticeList";

    String GET_MTRLPLANLIST = "material/getPlanMtrlList";

    String GET_MTRLPLANS = "materialNew/getMtrlPlanList";

    String GET_NEWSTYPE = "buildNews/getAllNewsType";

    String GET_NOCNTRDETAIL = "settle/getNoCntrDetail";

    String GET_NOTOFFSETPRECNTR = "inAndOutNew/getNotOffsetPrePriceCntrList";

    String GET_PARTINPRO = "focusProj/getPartInProjList";

    String GET_PAY_SALARY_WORKER_DETAIL_LIST = "https://app-server.example/app/workAndSalary/wait_to_approve/get_pay_salary_worker_detail_list";

    /**
     * This holds the same path as GET_MTRLCOSTLIST, and it must be edited separately to stay in
     * step.
     */
    String GET_PLANCOSTLIST = "material/getPlanCostList";

    String GET_POSTRESOURCEDETAILBYID = "deptAndPost/getPostResourceDetailById";

    /**
     * This differs from GET_POSTRESOURCEDETAILBYID only by the "New" ending of the path. The "2"
     * in the constant name is not part of the path.
     */
    String GET_POSTRESOURCEDETAILBYID2 = "deptAndPost/getPostResourceDetailByIdNew";

    String GET_PROBUDGET = "budget/getProjBudget";
}
