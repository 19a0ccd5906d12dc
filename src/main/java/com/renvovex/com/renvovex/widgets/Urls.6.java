package com.renvovex.com.renvovex.widgets;

/**
 * Holds the app's endpoint strings. Fields of an interface are implicitly public, static and
 * final, and each one here is a compile-time constant, so javac copies the value into every class
 * that reads it. After changing a value, recompile those classes too, or they keep the old string.
 * Values come in two forms: paths relative to a base, written with no leading slash, and complete
 * URLs that start with a scheme. Only the relative paths follow a change to a base.
 */
public interface Urls {

    public final static String HTTP = "https://gc.builder.example/app/";
    /**
     * Unlike HTTP, this base has no trailing slash and uses plain http. A "/" has to go between it
     * and any of the relative paths below.
     */
    public final static String HTTPPARAM = "http://192.168.0.181:8080/app";
    /**
     * A different host from HTTP. It ends with "/" like HTTP, so a relative path can be appended
     * directly.
     */
    public final static String HTTPWEBCHAT = "https://weixin.builder.example/";
    public final static String HTML1 = "https://mp.weixin.qq.com/s?__biz=MzIwNzg1ODU0Mw==&mid=2247483929&idx=1&sn=f23db655c08a2d005d2d04aa85a9c4ee&chksm=970abc19a07d350f9b262cc079334509a86b030294cb18ce2a82c3526adc400125c592c6aeb1&token=1944476260&lang=zh_CN#rd";
    public final static String HTML2 = "https://gc.builder.example/customer/upload/help/view/solution/index.html";
    public final static String HTML3 = "https://gc.builder.example/customer/upload/help/view/admin-handbook/";
    public final static String HTML4 = "https://gc.builder.example/customer/upload/help/view/operation/";
    public final static String HTML5 = "https://gc.builder.example/customer/upload/help/view/FAQ/";
    public final static String HTML6 = "https://gc.builder.example/customer/upload/H5/get-started/view/index.html";
    public final static String HTML7 = "https://gc.builder.example/customer/upload/PC/builder/resources/privacy-protocol.html";
    public final static String HTML8 = "https://docs.builder.example/staff-wkgnr3/rv1b3d?#";
    public final static String HTML9 = "kf.builder.example";
    public final static String HTML10 = "http://www.builder.example";
    public final static String LIVE_BACKSPACE = "scene/delScene";
    public final static String LIVE_CANCEL_FOCUS = "scene/cancelFocus";
    public final static String LIVE_ADD_FOCUS = "scene/addFocus";
    public final static String LIVE_GETSCENES = "scene/getScenes";
    public final static String NOTICE_DELETE = "announce/delAnnounce";
    public final static String KNOW_DELETE = "knowledge/delKnowledge";
    public final static String MODIFY_PROJ = "focusProj/name";
    public final static String GET_SEARCHENTPRI = "enterprise/searchEnterprise2";
    public final static String GET_USERINFO = "center/userInfo";
    public final static String MODIFY_ICON = "center/modifyUrl";
    public final static String MODIFY_PWD = "center/modifyPwd";
    public final static String MODIFY_SEX = "center/modifySax";
    public final static String MODIFY_MOBILE = "center/modifyMobile";
    public final static String GET_SYS_LOGS = "homepage/getSystemLogs";
    public final static String GET_SYS_LISTINFO = "homepage/getSystemWaitToDo";
    public final static String GET_SEARCH_BETTER_ENTPRI = "enterprise/searchDefaultEnterprise";
    public final static String GET_WORK_NOTICE = "homepage/getHomepageNoticeList";
    public final static String GET_UPROCESSLIST = "unusual/getUnusualProcessList";
    public final static String GET_TRANSORGANIZETASK = "project/transOrganizeTask";
    public final static String GET_PROJECTPEOPLE = "project/getProjectEmployee";
    public final static String GET_PROJECTPROJINFO = "project/getProjectProjInfo";
    public final static String GET_PROJSET = "focusProj/getProjectSet";
    public final static String GET_PROJSETINFO = "project/getProjectSetInfo";
    public final static String GET_PROJBTNSIGN = "checkSign/getProjButtonSign";
    public final static String GET_PROJDEPTEMPINFO2 = "project/getProjDeptEmpInfo2";
    public final static String GET_PROJDETPUSERLIST = "schedule/getProjDetpUserList";
    /**
     * The first of several complete URLs that repeat the HTTP prefix as literal text. Editing HTTP
     * leaves these unchanged, so a host or path change has to be made in each of them as well.
     */
    public final static String ONETEAMINFO = "https://gc.builder.example/app/worker/oneTeamInfo";

    public final static String GET_PROJ_DEPTS = "staff/getProjDepts";
    public final static String MOVEPROJCABINETFILE = "https://gc.builder.example/app/projFileNew/cabinet/moveProjCabinetFile";
    public final static String GET_PROJDEPTEMPS = "contract/getProjDeptEmps";
    public final static String GET_PROJPOST = "system/getProjPost";
    public final static String POST_ADDDEPARTMENT = "deptAndPost/addDepartment";
    public final static String POST_ADDPROJDEPTEMP = "project/addProjDeptEmp";
    public final static String POST_ADDEMPLOYEE = "deptAndPost/addEmployee";
    public final static String POST_ADDCONTRACT = "contract/addContract";
    public final static String POST_ADDCNTRMTRL = "contract/addCntrListMtrl";
    public final static String ISRIGHTPAYABLEAPPLY = "https://gc.builder.example/app/moneyApply/isRightPayableApply";
    public final static String NEWADDFILECABINET = "https://gc.builder.example/app/documentNew/cabinet/addFileCabinet";
    public final static String GET_PROJBLOGBYMONTH = "blog/getProjBlogByMonth";


    public final static String POSTSENDCODE = "https://gc.builder.example/app/laborManage/sendcode";


    /**
     * Points at a third-party host, not the app server, so it does not depend on HTTP.
     */
    public final static String OCRIDCARD = "https://api-cn.faceplusplus.com/cardpp/v1/ocridcard";

    public final static String GET_SALARY_BASE_INFO = "https://gc.builder.example/app/workAndSalary/wait_to_approve/get_salary_base_info";
    public final static String GET_PURCHASER = "outStock/getPurchaser";
    public final static String GET_RECENT_NOTICES = "projMain/getRecentNotices";
    public final static String GET_REFRESHSETTLE = "inAndOutNew/updSubProjSettle";
    public final static String OUTSTOCK_MTRL = "outStock/getMtrlStocks";
    public final static String MYSPACE_FILE_SHARE_TO = "https://gc.builder.example/app/documentNew/mySpace/shareMySpaceFile";
    public final static String MYSPACE_FILE_SEND_TO = "https://gc.builder.example/app/documentNew/mySpace/transMySpaceFile";
    public final static String MYSPACE_RENAME_FILE = "https://gc.builder.example/app/documentNew/mySpace/updMySpaceFileName";

    public final static String MY_REMIND = "remind/reminder";

    /**
     * Format template. The file id goes in at %1$s through String.format, e.g.
     * String.format(MYSPACE_DEL_FILE, "12") ends in "?file_ids=12". String.format does no URL
     * encoding, so the argument must already be valid inside a query string. If the constant is
     * used without formatting, the literal "%1$s" is sent.
     */
    public final static String MYSPACE_DEL_FILE = "https://gc.builder.example/app/documentNew/mySpace/delMySpaceFile?file_ids=%1$s";
    public final static String MYSPACE_ADD_FILE = "https://gc.builder.example/app/documentNew/mySpace/addMySpaceFile";
    public final static String JIEBANGWAITTOPRCHMTRL = "https://gc.builder.example/app/mtrlPlanNew/mtrlPrch/jiebangWaittoprchMtrl";
    public final static String OUTSTOCK_MTRLTYPE = "outStock/getMtrlCategorys";
    public static final String LOOKUP_CATEGORYNEW = "createPlan/getMtrlCategorysNew";
    public static final String LOOKUP_GORYTYPENEW = "createPlan/getMtrlTypesNew";
    public final static String PLAN_EMPLOYEE = "createPlan/getPurchaser";
    public final static String PLAN_LIST = "createPlan/getMtrlPlanList";
    public final static String POST_ACCEPTPLANBILL = "checkNew/planCheckComplete";
    public final static String POST_ACCEPTCOSTBILL = "checkNew/costCheckComplete";
    public final static String MTRL_APPROVE = "createPlan/mtrlPlanApprove";
    public final static String MODI_PLANMTRL = "createPlan/updMtrlPlanMtrlInfo";
    public final static String GET_PROMTRLDETAIL = "material/getMtrlPrchDetail";
    public final static String GET_PURCHMTRLLIST = "homepage/getHomePageMtrlPrchListNew";
    public final static String GET_WAITPURCNTRLIST = "homepage/getWaitToApplyCntrList";
    public final static String GET_WAITPURCHMTRLLIST = "purchaseNew/getPrchMtrlListNew";

    public final static String GET_TOKEN = "https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=YOUR_APP_ID&secret=YOUR_APP_SECRET";
    public final static String POST_ADDORDER = "purchaseNew/addOrder";
    public final static String GET_SUMMERYSUBPROJ = "materialNew/getSummerySubprojList";
    public final static String GET_WAITPURCHMTRLLIST2 = "purchaseNew/getPrchMtrlListNew2";
    public final static String POST_ADDPRCHINFO = "purchaseNew/addPrchInfo";
    public final static String GET_PURCHSUMMARY = "materialNew/prchMtrlSummary";
    public final static String POST_ACCEPTMTRL = "checkNew/planDetail/checkMtrl";
    /**
     * The path ends in "checkMtrl2", so this is a different endpoint from POST_ACCEPTMTRL, not its
     * absolute form.
     */
    public final static String POST_ACCEPTMTRL2 = "https://gc.builder.example/app/checkNew/planDetail/checkMtrl2";
    public final static String POST_ADDBASEMTRL = "createPlan/addBaseNew";
    public final static String POST_ADDMATERIALBASE = "https://gc.builder.example/app/createPlan/addMaterialBase";
    public final static String POST_ADDMTRLPLANDETAILFOLLOWCOUNT = "https://gc.builder.example/app/createPlan/addMtrlPlanDetailFollowCount";
    public final static String POST_ADDMTRLPLANDETAILLIST = "https://gc.builder.example/app/createPlan/addMtrlPlanDetailList";
    /**
     * Same path as POST_ADDMTRLPLAN, and HTTP + POST_ADDMTRLPLAN equals this string. Only
     * POST_ADDMTRLPLAN follows a change to HTTP.
     */
    public final static String POST_ADDMTRLPLANDETAILNEW = "https://gc.builder.example/app/createPlan/addMtrlPlanDetailNew";
    public final static String POST_ADDPROJBLOG = "blog/addProjBlog";
    public static final String POST_ADDENTPBASE = "enterprise/addEntpBase";
    public static final String POST_ADDENTPTEAM = "laborManage/addEntpTeam";

    public final static String GET_WFMS_DETAIL = "waitToSubmit/getCntrPrepareRecordList";
    public final static String GET_SUBPROJ = "bill/getSubProj";
    public static final String LOOKUP_CATEGORY = "createPlan/getMtrlCategorys";
    public static final String LOOKUP_GORYTYPE = "createPlan/getMtrlTypes";
    public static final String LOOKUP_MATERIAL = "createPlan/getMtrlBase";
    public static final String LOOKUP_SUBPROJ = "createPlan/getSubProjects";
    public static final String POST_ADDMTRLPLAN = "createPlan/addMtrlPlanDetailNew";
    public static final String GET_SETTLEDET = "bill/querySettleDetail";
    /**
     * Same value as GET_SETTLEDT. The two are independent constants, so editing one leaves the
     * other pointing at the old path.
     */
    public static final String GET_SETTLEDETAIL = "inAndOut/getSettleDetail";
    public static final String GET_UNREL = "bill/getUnRelative";
    public static final String GET_UPDAPPROVE = "bill/updApprove";
    public static final String GET_SETTLE_LIST = "settle/getSettleAndValuateList";
    public final static String GET_SETTLE_DETAIL = "settle/getSettleDetail";
    public final static String GET_VALUATEDETAIL = "settle/getValuateDetail";

    public final static String GET_REAL_PAYINFO = "waitToSubmit/getRealPayInfo";
    public final static String GET_SHOULDPAY_INFO = "waitToSubmit/getShouldPayInfo";
    public final static String GET_SETTLE_COST = "waitToSubmit/getSettleCostInfo";

    public final static String MONEY_GETTEMP_DEAIL = "moneyApply/getTempletDetail";
    public final static String MONEY_APP_GETINFO = "moneyApply/getPayAbleByName2";
    public static final String OUTSTOCK_GETPRO = "outStock/getSubProjects";
    public static final String OUTSTOCK_MTRLCLASSI = "outStock/getMtrlTypes";
    public static final String OUTSTOCK_ADD = "outStock/addOutBand";

    public static final String GET_VALUATEITEMLIST = "settle/getValuateItemList";
    public static final String GET_VALUATEITEMLIST2 = "settle/getValuateItemList2";
    public static final String GET_SETTLEITEM = "settle/getSettleItemList";
    public static final String GET_SETTLEITEM2 = "settle/getSettleItemList2";
    public final static String GET_SETTLERI = "inAndOut/getSettleRelateInfo";
    /**
     * Same value as GET_SETTLEDETAIL. The two have to be edited together if both should stay on
     * one path.
     */
    public final static String GET_SETTLEDT = "inAndOut/getSettleDetail";


    public final static String POST_ADDDOCUMENT = "entpDocument/addFile";
    public final static String POST_ADDDOCUMENTFOLD = "entpDocument/addFileFold";


    public static final String GET_UPDBYONEFINREFRESH = "financeUpdate/getOneFinanceUpdate";
    public static final String GET_SAVECNTRMTRLLIST = "contract/saveCntrMtrlList";
    public static final String GET_SUBREPORT = "inAndOutNew/getFinanceSubprojCostInfo";

    public static final String GET_PUCHMTRL = "purchaseNew/getPrchMtrlList";


    public final static String ISWORKERREGISTBYPHONE = "https://gc.builder.example/app/laborManage/isWorkerRegistByPhone";
    public final static String ISWORKERREGISTBYPHONE2 = "https://gc.builder.example/app/laborManage/isWorkerRegistByPhone2";

    public static final String GET_SCHEPLANSTEPLIST = "schedule/getSchePlanStepListPH";
    public static final String GET_STATISTICE_LIST = "https://gc.builder.example/app/sceneNew/attend/getStatisticeList";
    public static final String GET_RLDT_INFO = "https://gc.builder.example/app/sceneNew/attend/getRenlidogntaiInfo";
    public static final String GET_YONGGONG_LIST = "https://gc.builder.example/app/sceneNew/attend/getYongGongList";
    public static final String GET_STEPHIS = "schedule/getStepHistoryList";
    public static final String GET_SCHE_PLANSTEP = "schedule/getSchePlanStepDetail";
    public static final String GET_SCHE_USERNO = "schedule/getOrganizeUserNo";
    public static final String GET_SCHELIST = "schedule/getScheListNew";
    public static final String GET_SCHEPLANDETAIL = "schedule/getSchePlanDetail";
    public static final String GET_SCHESTEPLIST = "schedule/getSchePlanStepList";
    public static final String GET_SCHEDETAIL = "schedule/getScheduleDetail";
    public static final String GET_SCHEDULELIST = "schedule/getScheduleList";
    public static final String GET_SCHEDULELISTHP = "schedule/getScheduleListHP";
    public static final String GET_SCHEDULELISTBYPROJID = "schedule/getScheduleListByProjId";
    public static final String MTRL_ADDBASE = "createPlan/addBase";
    public static final String GET_SYSENTPTICKET = "system/getSysEntpTicketInfo";
    public static final String GET_PROJUDGE = "budget/getProjJudge";

    public static final String POST_ADDPROJECT = "project/addProject";

    public final static String LOGOUT_PC = "https://gc.builder.example/app/homepage/logout_pc";

    public final static String GET_REV_COUNT = "purchaseNew/getRelevantCount";



    public static final String GET_WAIT_TO_SUBMIT_BLOG = "https://gc.builder.example/app/blog/homepage/get_wait_to_submit_blog";
    public static final String GET_WEIXINENTPNO = "enterprise/getWeiXinEntpBaseBySerialNo";


    public final static String GET_WEIXINENTPNO2 = "enterprise/getWeiXinEntpBaseBySerialNo2";

    public final static String GET_UPDVERSION = "appVersion/getRecentAppVeriosn";
    public static final String GET_SYSENTPMAILBUSI = "system/getSysEntpMailBusiness";

    public final static String MOVECABINETFILE = "https://gc.builder.example/app/documentNew/cabinet/moveCabinetFile";

    public final static String GET_PROVINCES = "login_regist/getProvinces";
    public final static String LOGIN = "login_regist/login";

    public final static String GET_TODAYRECORD = "kaoqin/todayAttendRecordList";
    public final static String GET_TODAYTOTAL = "kaoqin/todayStatistics";
    public final static String GET_TODAYTEAMLIST = "kaoqin/todayAttendTeamList";
    public final static String GET_TEAMRECORD = "kaoqin/teamAttendRecord";


    public final static String GET_PROJECT_LIST = "https://gc.builder.example/app/financeCenter/get_project_list";
    public final static String GET_PROJECT_TEAM_LIST = "https://gc.builder.example/app/workAndSalary/record/get_project_team_list";


    public final static String GET_SALARY_LIST = "https://gc.builder.example/app/workerManage/salary/get_salary_list";
    public final static String GET_SALARY_TEAM_LIST = "https://gc.builder.example/app/workAndSalary/salary/get_salary_team_list";
    public final static String GET_SALARY_CHECK_LIST = "https://gc.builder.example/app/workAndSalary/wait_to_approve/get_salary_check_list";
    public final static String GET_SALARY_BILL_LIST = "https://gc.builder.example/app/workerManage/salary/get_salary_bill_list";
    public final static String GET_SALARY_BILL_DETAIL_LIST = "https://gc.builder.example/app/workerManage/salary/get_salary_bill_detail_list";
    public final static String GET_RECORD_WORK_LIST = "https://gc.builder.example/app/workerManage/get_record_work_list";
    public final static String GET_RECORD_WORK_DETAIL_LIST = "https://gc.builder.example/app/workerManage/get_record_work_detail_list";
    public final static String GET_WORKER_PAY_DETAIL_LIST = "https://gc.builder.example/app/workAndSalary/salary/get_worker_pay_detail_list";
    public final static String GET_WORK_STATISTICS_LIST = "https://gc.builder.example/app/workerManage/statistics/get_work_statistics_list";
    public final static String GET_STATISTICE_LIST_BY_DATE = "https://gc.builder.example/app/workerManage/get_statistice_list_by_date";
    public final static String GET_WORK_STATISTICS_DETAIL_LIST = "https://gc.builder.example/app/workerManage/statistics/get_work_statistics_detail_list";
    public final static String GET_WORK_STATISTICS_DETAIL = "https://gc.builder.example/app/workerManage/statistics/get_work_statistics_detail";
    public final static String GET_WORK_AND_SALARY_TEAM_LIST = "https://gc.builder.example/app/workerManage/get_work_and_salary_team_list";

    public final static String GET_TEAM_CALENDAR_LIST = "https://gc.builder.example/app/workAndSalary/record/get_team_calendar_list";
    public final static String GET_RECORD_WORKER_LIST_BY_PROJID = "https://gc.builder.example/app/workAndSalary/record/get_record_worker_list_by_projId";
    /**
     * The path ends in "get_team_work_record_list3", not the unsuffixed name the constant
     * suggests.
     */
    public final static String GET_TEAM_WORK_RECORD_LIST = "https://gc.builder.example/app/workAndSalary/record/get_team_work_record_list3";
    public final static String GET_TEAM_WORK_RECORD_DETAIL = "https://gc.builder.example/app/workAndSalary/record/get_team_work_record_detail";

    public final static String GET_RECORD_WORKER_LIST_BY_PROJID2 = "https://gc.builder.example/app/workAndSalary/record/get_record_worker_list_by_projId2";
    public final static String GET_WORKER_INFO = "https://gc.builder.example/app/workAndSalary/salary_apply/get_worker_info";
    public final static String GET_PROJ_TEAM_LIST = "https://gc.builder.example/app/workAndSalary/salary/get_proj_team_list";
    public final static String GET_SALARY_PAY_DETAIL = "https://gc.builder.example/app/workAndSalary/salary_apply/get_salary_pay_detail";
    public final static String GET_SALARY_WORKER_LIST = "https://gc.builder.example/app/workAndSalary/salary_apply/get_salary_worker_list";
    public final static String GET_SALARY_CHECK_LIST_DETAIL = "https://gc.builder.example/app/workAndSalary/wait_to_approve/get_salary_check_list_detail";

    public final static String GET_ZJ_CURVE = "https://gc.builder.example/app/financeCenter/zj/get_zj_curve";
    public final static String GET_ZJ_ENVIRONMENT = "https://gc.builder.example/app/financeCenter/zj/get_zj_environment";
    public final static String GET_ZJ_STATISTICS = "https://gc.builder.example/app/financeCenter/zj/get_zj_statistics";
    public final static String GET_YSZL_STATISTICS = "https://gc.builder.example/app/financeCenter/yszl/get_yszl_statistics";
    public final static String GET_YSZL_BY_TYPE = "https://gc.builder.example/app/financeCenter/yszl/get_yszl_by_type";
    public final static String GET_YSYYF_STATISTICS = "https://gc.builder.example/app/financeCenter/ysyyf/get_ysyyf_statistics";
    public final static String GET_YF_DETAIL_LIST = "https://gc.builder.example/app/financeCenter/ysyyf/get_yf_detail_list";
    public final static String GET_YS_DETAIL_LIST = "https://gc.builder.example/app/financeCenter/ysyyf/get_ys_detail_list";
    public final static String GET_SZ_STATISTICS = "https://gc.builder.example/app/financeCenter/sz/get_sz_statistics";
    public final static String GET_SZ_BY_MONTH = "https://gc.builder.example/app/financeCenter/sz/get_sz_by_month";

    /**
     * Format template that needs an integer: String.format(GET_PROJECT_LIST_BY_TYPE, 2) ends in
     * "?type=2". %d rejects a String argument with IllegalFormatConversionException, so a type
     * held as text has to be parsed to a number first.
     */
    public final static String GET_PROJECT_LIST_BY_TYPE = "https://gc.builder.example/app/sceneNew/attend/getProjectList?type=%1$d";


    public final static String GET_PROJECT_REGION = "https://gc.builder.example/app/blog/myBlog/get_project_region";


    public final static String GET_PROJ_BLOG_BY_DATE = "https://gc.builder.example/app/blog/projBlog/get_proj_blog_by_date";
    public final static String GET_PROJ_WEATHER_BY_DATE = "https://gc.builder.example/app/blog/projBlog/get_proj_weather_by_date";
    public final static String GET_WORK_RELEVANT_INFO_BY_TEAM = "https://gc.builder.example/app/workAndSalary/statistics/get_work_relevant_info_by_team";


    public final static String GET_SHARE_SPACE_LIST = "https://gc.builder.example/app/documentNew/share/getSpaceShareList";
    public final static String GET_SHARE_SPACE_FILE_LIST = "https://gc.builder.example/app/documentNew/share/getSpaceShareFileList";
    public final static String GET_TEAM_LIST = "https://gc.builder.example/app/sceneNew/attend/getTeamList";
    public final static String GET_PROJ_TEAM_WORKER_LIST = "https://gc.builder.example/app/mtrlStockNew/chuKu/get_proj_team_worker_list";


    public final static String GET_SHARE_ENTP_LIST = "https://gc.builder.example/app/workerManage/statistics/get_share_entp_list";
    public final static String GET_YF_DETAIL_LIST_DETAIL = "https://gc.builder.example/app/financeCenter/ysyyf/get_yf_detail_list_detail";

    public final static String GET_SETTLE_CNTR_PREPARE_PAY_LIST = "https://gc.builder.example/app/waitToSubmit/get_settle_cntr_prepare_pay_list";

    public final static String GET_PROCOSTMTRLLIST = "materialNew/getCostMtrlListNew2";
    public final static String GET_SEARCHWORKER = "laborManage/searchWorkerInfo";
    public final static String GET_SUBPROJLIST = "material/getSubProjList";
    public final static String GET_SUBPROJNAME = "moneyApply/getSubProjName";
    public final static String GET_SUBPROJUPDATE = "inAndOutNew/subProjUpdateList";
    public final static String GET_SYSUSERNO = "focusProj/getBuidLogUserNo";
    public final static String GET_TEMPLETE = "bill/getTemplete";
    public final static String GET_WAITACCEPTPLANMTRL = "checkNew/getWaitToCheckMtrlListNew";
    public final static String GET_WAITPRIVIDETAX = "inAndOutNew/getWaitToPrivideTaxList";
    public final static String GET_WORKERINFO = "laborManage/getWorkerInfoByPhone";
    public final static String KAOQINSELECTATTENDRECORDLIST = "https://gc.builder.example/app/workerManage/kaoqinSelectAttendRecordList";
    public final static String MONEY_SHOULDPAY_APP = "moneyApply/addShouldPayApply2";
    public final static String MONEY_TEMP_TYPE = "approve/getTempListByInnerType";
    public final static String MTRL_COST_APPLY = "waitToSubmit/mtrlCostApply";
    public final static String POST_ADDDOWNLOAD = "document/addDownload";
    public final static String POST_ADDPAYORDER = "pay/addPayOrder";

}
