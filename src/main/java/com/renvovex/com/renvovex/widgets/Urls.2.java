package com.renvovex.com.renvovex.widgets;

/**
 * Endpoint address constants.
 */
public interface Urls {
  /**
   * Every field here is implicitly public static final and a compile-time constant, so javac
   * copies the string into each class that reads it. After changing a value, rebuild every user,
   * or classes compiled earlier keep sending the old address.
   */
  String CHECKPLANORZIGOUMATERIALEXCP = "https://gc.sitework.example/app/mtrlPlanNew/checkPlanOrZiGouMaterialExcp";
  /**
   * Unlike CHECKPLANORZIGOUMATERIALEXCP above, this path sits under mtrlPrch, and the trailing "2"
   * is part of the path. The two constants are not interchangeable.
   */
  String CHECKZIGOUMATERIALEXCP2 = "https://gc.sitework.example/app/mtrlPlanNew/mtrlPrch/checkZiGouMaterialExcp2";
  /**
   * This entry is a relative path with no scheme or host, unlike the absolute entries around it.
   * It is not a requestable address on its own and has to be joined to a base first. Passing a
   * relative constant where an absolute one is expected, or the reverse, produces a malformed or
   * doubled address.
   */
  String CHECK_CODE = "login_regist/checkAuthCode";
  String CHECK_COMPLETE = "check/checkComplete";
  String CHECK_DETAIL = "check/getCheckPlanDetail";
  String CHECK_LIST = "check/getCheckList";
  String CHECK_MATERIAL = "check/getCheckMtrlDetail";
  String CHECK_MTRLDETAIL = "check/getCheckMtrlList";
  String CHECK_TURN_DOWN = "check/regectRequest";
  /**
   * The clear* entries share a verb prefix but sit in unrelated modules (cost, logbook,
   * settlement, task, waixie, kaoqin). Grouping by name says nothing about which service handles
   * the call.
   */
  String CLEARCOSTMATERIAL = "https://gc.sitework.example/app/mtrlPlanNew/cost/clearCostMaterial";
  String CLEARLOGBOOKBASE = "https://gc.sitework.example/app/logbookNew/base/clearLogbookBase";
  String CLEARPRCHSETTLEBYID = "https://gc.sitework.example/app/mtrlPlanNew/waitToSettle/clearPrchSettleById";
  String CLEARSAVEDTASK = "https://gc.sitework.example/app/task/clearSavedTask";
  String CLEARWAIXIEAUTH = "https://gc.sitework.example/app/waixie/auth/clearWaiXieAuth";
  String CLEARZHIHUI = "https://gc.sitework.example/app/kaoqinNew/zhihui/clearZhiHui";
  String CLEAR_TASK_SET = "https://gc.sitework.example/app/blog/blogSet/clear_task_set";
  String CLIAM_COMMENT_LIST = "https://gc.sitework.example/app/sceneNew/scene/getHomeCommentList";
  String CLIAM_DETAIL = "https://gc.sitework.example/app/sceneNew/scene/getUnusualProcessDetail";
  String COMPLETECHECK = "https://gc.sitework.example/app/mtrlStockNew/waitToCheck/completeCheck";
  // 企业账户注册接口
  String COMPY_REGIST = "login_regist/companyRegist";
  String COSTLIST = "https://gc.sitework.example/app/inAndOut/costList";
  String COSTREBUILD = "https://gc.sitework.example/app/mtrlPlanNew/cost/costRebuild";
  String CREATE_APPLY = "approve/apply";
  String CREATE_PLAN_ALREADY = "createPlan/getPlanMtrlList";
  String CREATE_SHARE_SPACE = "https://gc.sitework.example/app/documentNew/share/addSpaceShare";
  /**
   * The path ends in "2" but the constant name does not, and the same holds for DINGWEIDAKA,
   * GETALLPROJECTNEW, GETAPPMESSAGECHAYUELIST and GETAPPMESSAGEREMINDLIST. Search by path string,
   * not by name, when looking for the endpoint a numbered path belongs to.
   */
  String DAKAFOROTHERPERSON = "https://gc.sitework.example/app/kaoqinNew/daka/dakaForOtherPerson2";
  String DELANUNCOMMENT = "https://gc.sitework.example/app/announce/delAnunComment";
  String DELATTACHBYMTRLPLANID = "https://gc.sitework.example/app/purchaseNew/delAttachByMtrlPlanId";
  String DELBATCHKUCUNGUANLI = "https://gc.sitework.example/app/mtrlStockNew/kanban/kuCunGuanLi/delBatchKuCunGuanLi";
  /**
   * This shares its last segment, delCabinetFile, with DELPROCABINETFILE. Only the module differs:
   * documentNew here, projFileNew there. Choose by module, not by the final segment.
   */
  String DELCABINETFILE = "https://gc.sitework.example/app/documentNew/cabinet/delCabinetFile";
  String DELCANGKU = "https://gc.sitework.example/app/mtrlStockNew/cangku/delCangKu";
  String DELENTERPRISEBYID = "https://gc.sitework.example/app/enterprise/delEnterpriseById";
  String DELETEATTACH = "https://gc.sitework.example/app/approve/deleteAttach";
  String DELETEMESHAREOTHER = "https://gc.sitework.example/app/worker/deleteMeShareOther";
  /**
   * This relative delete lives under purchaseNew, the same module as DEL_CLEARPUCHINFO and the
   * absolute DELATTACHBYMTRLPLANID. One module can therefore be reached through both address
   * forms.
   */
  String DELETE_CLEANPRCHMTRL = "purchaseNew/cleanPrchMtrl";
  String DELETE_CONTRACT = "contract/deleteContract";
  String DELETE_MATERIAL = "createPlan/delMaterialById";
  String DELETE_MTRLPLAN = "createPlan/delMtrlPlanById";
  String DELETE_ORDER = "purchase/delOrderById";
  String DELETE_PLAN = "schedule/delPlanStep";
  String DELETE_PLANLIST = "createPlan/delList";
  String DELETE_SCHEDULEPLAN = "schedule/plan";
  // %1$d: space id
  String DELETE_SHARE_SPACE = "https://gc.sitework.example/app/documentNew/share/delSpaceShare?space_id=%1$d";
  /**
   * These financeUpdate deletes are absolute, while DEL_FINANCEOUTPUT and the GETCOST*LIST entries
   * in the same module are relative. Moving an entry between the two forms means changing how
   * callers build the request.
   */
  String DELFINANCEOUTPUTPAYRECORD = "https://gc.sitework.example/app/financeUpdate/delFinanceOutPutPayRecord";
  String DELFINANCEOUTPUTSHOULDPAY = "https://gc.sitework.example/app/financeUpdate/delFinanceOutPutShouldPay";
  String DELFINANCEOUTPUTTOTAL = "https://gc.sitework.example/app/financeUpdate/delFinanceOutPutTotal";
  String DELFINANCEOUTPUT_PAY = "https://gc.sitework.example/app/financeUpdate/delFinanceOutPut_Pay";
  String DELHOMEPAGEBASEBYID = "https://gc.sitework.example/app/projHomePage/delHomepageBaseById";
  String DELJIEYONGBYID = "https://gc.sitework.example/app/mtrlStockNew/jieyong/delJieYongById";
  String DELJIEYONGRECORDBYID = "https://gc.sitework.example/app/mtrlStockNew/jieyong/delJieYongRecordById";
  String DELJIJIANBASE = "https://gc.sitework.example/app//workAndSalary/jijian/delJijianBase";
  String DELJIJIANDETAIL = "https://gc.sitework.example/app//workAndSalary/jijian/delJijianDetail";
  String DELJIJIANWORKERSIGN = "https://gc.sitework.example/app//workAndSalary/jijian/delJijianWorkerSign";
  String DELJINZHANREPORT = "https://gc.sitework.example/app/schedule/wait/delJinzhanReport";
  String DELKAOQIN = "https://gc.sitework.example/app/kaoqinNew/delKaoQin";
  String DELLOGBOOKNEWBYID = "https://gc.sitework.example/app/logbookNew/base/delLogbookNewById";
  String DELLOGBOOKNEWCOMMENTBYID = "https://gc.sitework.example/app/logbookNew/base/delLogbookNewCommentById";
  String DELLOGBOOKNEWTEMPBYID = "https://gc.sitework.example/app/logbookNew/temp/delLogbookNewTempById";
  String DELMACHINE = "https://gc.sitework.example/app/machine/delMachine";
  String DELMACHINEBASE = "https://gc.sitework.example/app/settleNew/machine/delMachineBase";
  String DELMATERIALCHECKRECORD = "https://gc.sitework.example/app/mtrlStockNew/waitToCheck/delMaterialCheckRecord";
  String DELMATERIALNEWORDER = "https://gc.sitework.example/app/mtrlPlanNew/order/delMaterialNewOrder";
  String DELMATERIALNEWORDERENTP = "https://gc.sitework.example/app/mtrlPlanNew/order/delMaterialNewOrderEntp";
  String DELMATERIALPLAN = "https://gc.sitework.example/app/mtrlPlanNew/plan/delMaterialPlan";
  String DELMYACCOUNTBOOKBYID = "https://gc.sitework.example/app/approve/delMyAccountBookById";
  String DELMYFOCUSAPPROVEBYID = "https://gc.sitework.example/app/approve/delMyFocusApproveById";
  String DELOPERATION = "https://gc.sitework.example/app/task/delOperation";
  String DELORRESTOREREOCRDWORKER = "https://gc.sitework.example/app/workAndSalary/project/delOrRestoreReocrdWorker";
  String DELPLANMATERIAL = "https://gc.sitework.example/app/mtrlPlanNew/planDetail/delPlanMaterial";
  String DELPLANSTEPHISTORY = "https://gc.sitework.example/app/schedule/delPlanStepHistory";
  // 删除项目的柜
  String DELPROCABINETFILE = "https://gc.sitework.example/app/projFileNew/cabinet/delCabinetFile";
  String DELPROJECTNOTICE = "https://gc.sitework.example/app/projNotice/delProjectNotice";
  String DELPROJECTWORKER = "https://gc.sitework.example/app/workAndSalary/laborManage/delProjectWorker";
  String DELPROJID = "https://gc.sitework.example/app/project/delProjId";
  String DELRENTBASE = "https://gc.sitework.example/app/settleNew/rent/delRentBase";
  String DELRENTDETAILBYID = "https://gc.sitework.example/app/settleNew/rent/detail/delRentDetailById";
  String DELSETTLEBYCNTRID = "https://gc.sitework.example/app/settle/delSettleByCntrId";
  String DELSETTLECNTRLISTBYIDS = "https://gc.sitework.example/app/contract/delSettleCntrListByIds";
  String DELSETTLECNTRLISTMTRLBYID = "https://gc.sitework.example/app/contract/delSettleCntrListMtrlById";
  String DELSHOUFANGBYID = "https://gc.sitework.example/app/settleNew/shoufang/delShouFangById";
  String DELSHOUFANGDETAILBYID = "https://gc.sitework.example/app/settleNew/shoufang/detail/delShouFangDetailById";
  String DELTEAMFILE = "https://gc.sitework.example/app/teamFile/delTeamFile";
  String DELTEAMWORK = "https://gc.sitework.example/app/teamWork/delTeamWork";
  String DELTIMINGTASK = "https://gc.sitework.example/app/task/timing/delTimingTask";
  String DELVALUATION = "https://gc.sitework.example/app/settle/delValuation";
  String DELWAITTOSETTLEMTRL = "https://gc.sitework.example/app/mtrlPlanNew/waitToSettle/delWaitToSettleMtrl";
  String DELWAIXIEUSER = "https://gc.sitework.example/app/waixie/user/delWaiXieUser";
  String DEL_ANNOUNCETYPE = "announce/delAnnounceType";
  String DEL_BUILDNEW = "buildNews/delBuildNew";
  String DEL_BUILDNEWSTYPE = "buildNews/delBuildNewsType";
  String DEL_CATEGORY = "projFile/delCategory";
  String DEL_CLEARPUCHINFO = "purchaseNew/clearPrchInfo";
  String DEL_CLIAM_COMMENT = "https://gc.sitework.example/app/sceneNew/scene/delHomeComment";
  String DEL_CNTRMTRL = "contract/delCntrListMtrlById";
  String DEL_CNTRNOEDIT = "contract/delCntrNoEditMtrl";
  String DEL_DELEMPLOYEE = "https://gc.sitework.example/app/deptAndPost/delEmployee";
  String DEL_DEL_PROJDEPTEMP = "project/delProjDeptEmp";
  String DEL_DEPARTMENT = "deptAndPost/delDepartment";
  String DEL_DUTIESPOST = "deptAndPost/delPost";
  // 删除柜
  String DEL_FILE = "document/delFileCabinet";
  String DEL_FILEFOLD = "entpDocument/delFileFold";
  // 删除文件
  String DEL_FILE_BYID = "projFile/delFileById";
  String DEL_FILE_TYPE = "projFile/delType";
  String DEL_FINANCEOUTPUT = "financeUpdate/delFinanceOutput";
  String DEL_LOGBOOK = "logbook/delLogbook";
  String DEL_LOGBOOKCOMMENT = "logbook/delLogbookComment";
  // 删除日志类型
  String DEL_LOGBOOKTYPE = "logbook/delLogbookType";
  String DEL_MY_BLOG = "https://gc.sitework.example/app/blog/myBlog/del_my_blog";
  String DEL_NOTE = "note/delNote";
  String DEL_NOTICE = "projMain/delNoticeById";
  String DEL_OUTPUT = "inAndOut/delOutput";
  String DEL_PROJPOST = "system/delProjPost";
  String DEL_PROJTYPE = "project/delProjType";
  String DEL_RECORD_WORKER = "https://gc.sitework.example/app/workAndSalary/record/del_record_worker";
  String DEL_STOPCONTRACT = "https://gc.sitework.example/app/contract/contract";
  String DEL_SUBPROJ = "focusProj/delSubProjById";
  String DEL_TEMP = "approve/delTemp";
  String DEL_TEMPTYPE = "approve/delTempType";
  String DEL_UPROCESS = "unusual/delUnusualProcess";
  String DEL_WORKER = "laborManage/delWorker";
  String DEL_WORK_STATISTICS = "https://gc.sitework.example/app/workAndSalary/statistics/del_work_statistics";
  /**
   * DEPTANDSORT and EMPLOYEESORT differ only in the department/employee segment before "sort".
   * Swapping them still compiles but reorders the other list.
   */
  String DEPTANDSORT = "https://gc.sitework.example/app/deptAndPost/department/sort";
  String DETAIL_MTRLPLAN = "createPlan/addMtrlPlanDetail";
  String DINGWEIDAKA = "https://gc.sitework.example/app/kaoqinNew/daka/dingWeiDaka2";
  String DOCUMENTADDBROWSERECORD = "https://gc.sitework.example/app/documentNew/cabinet/addBrowseRecord";
  String EDITDINGYUEPROJECT = "https://gc.sitework.example/app/waixie/dingyue/editDingYueProject";
  String EDITKAOQINSTATUS = "https://gc.sitework.example/app/kaoqinNew/set/editKaoqinStatus";
  String EDITMYBLOGTYPESET = "https://gc.sitework.example/app/blog/set/editMyBlogTypeSet";
  String EDITZIGOUMTRL = "https://gc.sitework.example/app/mtrlPlanNew/mtrlPrch/editZiGouMtrl";
  String EDITZIZHUKAOQINAUTH = "https://gc.sitework.example/app/workAndSalary/laborManage/editZizhuKaoqinAuth";
  String EDIT_SHARE_SPACE = "https://gc.sitework.example/app/documentNew/share/updSpaceShare";
  String EMPLOYEESORT = "https://gc.sitework.example/app/deptAndPost/employee/sort";
  String EXPRESS_BACKSPACE = "buildNews/delBuildNewsNew";
  String FINDCOUTINFO = "https://gc.sitework.example/app/mtrlPlanNew/mtrlPrch/findCoutInfo";
  String FINDPRICEINFO = "https://gc.sitework.example/app/mtrlPlanNew/mtrlPrch/findPriceInfo";
  String GETACCEPTLIST = "https://gc.sitework.example/app/teamWork/getAcceptList";
  String GETACCOUNTBOOKLIST = "https://gc.sitework.example/app/approve/getAccountBookList";
  String GETAIKEFUSHOWSTATUS = "https://gc.sitework.example/app/login_regist/constant/getAIKefuShowStatus";
  String GETALLMYFOCUSPROJECTLIST = "https://gc.sitework.example/app/homepage/getAllMyFocusProjectList";
  String GETALLMYPROJECTLIST = "https://gc.sitework.example/app/task/getAllMyProjectList";
  String GETALLOPENPROJECTLIST2 = "https://gc.sitework.example/app/homepage/getAllOpenProjectList2";
  String GETALLPROJECTLIST = "https://gc.sitework.example/app/approve/getAllProjectList";
  /**
   * The name says "New" and the path adds a "2" (getAllProjectNew2). Neither suffix is implied by
   * the other, so keep the path exactly as written.
   */
  String GETALLPROJECTNEW = "https://gc.sitework.example/app/focusProj/getAllProjectNew2";
  String GETALLSPAREPROJECTLIST = "https://gc.sitework.example/app/bill/getAllSpareProjectList";
  String GETALLTASKLIST = "https://gc.sitework.example/app/task/manage/getAllTaskList";
  String GETALLTASKMANAGEDETAIL = "https://gc.sitework.example/app/task/manage/getAllTaskManageDetail";
  String GETALLTEMPLIST = "https://gc.sitework.example/app/approve/getAllTempList";
  // 获取公告详情
  String GETANNDETAIL = "https://gc.sitework.example/app/announce/getAnnDetail";
  String GETAPPMESSAGECHAYUELIST = "https://gc.sitework.example/app/appMessageRemind/chayue/getAppMessageChayueList2";
  String GETAPPMESSAGEREMINDCOUNT = "https://gc.sitework.example/app/appMessageRemind/getAppMessageRemindCount";
  String GETAPPMESSAGEREMINDLIST = "https://gc.sitework.example/app/appMessageRemind/getAppMessageRemindList2";
  /**
   * This path and GETCCREMINDLIST's both end in getRemindList. Only the preceding segment
   * (shenpijieguo versus chaosongshenqing) tells them apart.
   */
  String GETAPPROVALREMINDLIST = "https://gc.sitework.example/app/appMessageRemind/shenpijieguo/getRemindList";
  String GETAPPROVEDETAILBYID = "https://gc.sitework.example/app/approve/getApproveDetailById";
  String GETAPPROVEMANAGE = "approve/getApproveManage";
  String GETAPPROVETEMPBYID = "https://gc.sitework.example/app/approve/getApprTempById";
  String GETAPPROVINGLIST = "https://gc.sitework.example/app/appMessageRemind/chayue/getApprovingList";
  String GETAPPRPOSTLISTBYCOMPANYNO = "https://gc.sitework.example/app/approve/getApprPostListByCompanyNo";
  String GETATTACHLISTBYIDS = "https://gc.sitework.example/app/attach/getAttachListByIds";
  String GETATTACHSBYMTRLPLANID = "https://gc.sitework.example/app/purchaseNew/getAttachsByMtrlPlanId";
  String GETATTENDPROJECTLIST = "https://gc.sitework.example/app/sceneNew/record/getAttendProjectList";
  String GETBUDLABORLIST = "https://gc.sitework.example/app/budget/getBudLaborList";
  String GETBUDMEASURELIST = "https://gc.sitework.example/app/budget/getBudMeasureList";
  String GETBUDMTRLLIST = "https://gc.sitework.example/app/budget/getBudMtrlList";
  String GETBUDOVERHEADLIST = "https://gc.sitework.example/app/budget/getBudOverHeadList";
  String GETBUDSECMTRLLIST = "https://gc.sitework.example/app/budget/getBudSecMtrlList";
  String GETBUDSUBLETLIST = "https://gc.sitework.example/app/budget/getBudSubletList";
  String GETBUILDNEWSBYID = "https://gc.sitework.example/app/buildNews/getBuildNewsById";
  String GETBUILDNEWSNEWDETAIL = "https://gc.sitework.example/app/buildNews/getBuildNewsNewDetail";
  // 文件柜树
  String GETCABINETTREE = "https://gc.sitework.example/app/documentNew/cabinet/getCabinetTree";
  String GETCAIGOUHUIZONGDETAILLIST = "https://gc.sitework.example/app/mtrlPlanNew/kanban/caiGouHuiZong/getCaiGouHuiZongDetailList";
  String GETCAIGOUHUIZONGLIST = "https://gc.sitework.example/app/mtrlPlanNew/kanban/caiGouHuiZong/getCaiGouHuiZongList";
  String GETCANGKULIST = "https://gc.sitework.example/app/mtrlStockNew/cangku/getCangKuList";
  String GETCCREMINDLIST = "https://gc.sitework.example/app/appMessageRemind/chaosongshenqing/getRemindList";
  /**
   * Same final name as GETCHARGEUSERLISTNEW but a different module: mtrlPlanNew here, inAndOut
   * there. The "NEW" suffix also appears in the path itself, so these are two separate endpoints.
   */
  String GETCHARGEUSERLIST = "https://gc.sitework.example/app/mtrlPlanNew/getChargeUserList";
  String GETCHARGEUSERLISTNEW = "https://gc.sitework.example/app/inAndOut/getChargeUserListNew";
  String GETCHECKRECORDDATELIST = "https://gc.sitework.example/app/mtrlStockNew/AIcheck/getCheckRecordDateList";
  String GETCHECKRECORDLIST = "https://gc.sitework.example/app/mtrlStockNew/AIcheck/getCheckRecordList";
  String GETCHECKUSERINFO = "https://gc.sitework.example/app/mtrlStockNew/chuKu/getCheckUserInfo";
  String GETCHECKUSERLIST = "https://gc.sitework.example/app//task/getCheckUserList";
  String GETCHUKUMINGXIDETAIL = "https://gc.sitework.example/app/mtrlStockNew/kanban/chuKuMingXi/getChuKuMingXiDetail";
  String GETCHUKUMINGXILIST = "https://gc.sitework.example/app/mtrlStockNew/kanban/chuKuMingXi/getChuKuMingXiList";
  String GETCNTRDETAILXLIST = "https://gc.sitework.example/app/settleNew/shoufang/getCntrDetailxList";
  String GETCNTRDETAILYLIST = "https://gc.sitework.example/app/settleNew/rent/getCntrDetailyList";
  String GETCNTREXCPINFO = "https://gc.sitework.example/app/contract/getCntrExcpInfo";
  String GETCNTRLIST = "https://gc.sitework.example/app/mtrlPlanNew/getCntrList";
  String GETCNTRNAMELISTNEW = "https://gc.sitework.example/app/inAndOut/getCntrNameListNew";
  String GETCNTRQINGDANLIST = "https://gc.sitework.example/app/mtrlPlanNew/mtrlPrch/getCntrQingdanList";
  String GETCNTRTYPELIST = "https://gc.sitework.example/app/contract/cntrType/getCntrTypeList";
  String GETCONTRACTLIST = "https://gc.sitework.example/app/mtrlPlanNew/getContractList";
  String GETCOSTGUIJILIST = "https://gc.sitework.example/app/mtrlPlanNew/cost/getCostGuiJIList";
  String GETCOSTMATERIALLIST = "https://gc.sitework.example/app/mtrlPlanNew/cost/getCostMaterialList";
  String GETCOSTMATERIALLISTBYAPPROVEID = "https://gc.sitework.example/app/mtrlPlanNew/approve/getCostMaterialListByApproveId";
  String GETCOSTPAYLIST = "financeUpdate/getCostPayList";
  String GETCOSTSHOULDPAYLIST = "financeUpdate/getCostShouldPayList";
  String GETCOSTTOTALLIST = "financeUpdate/getCostTotalList";
  String GETCOUNTFIND = "https://gc.sitework.example/app/mtrlPlanNew/find/getCountFind";
  String GETCURRENTWEATHER = "https://gc.sitework.example/app/system/getCurrentWeather";
  /**
   * Here the path adds "New" (getDakaBaseDetailNew) while the constant name does not. The name
   * alone does not show which variant is called.
   */
  String GETDAKABASEDETAIL = "https://gc.sitework.example/app/kaoqinNew/set/getDakaBaseDetailNew";
  /**
   * This name and the next two differ only by a missing letter or a trailing digit, yet they point
   * into three different modules (schedule/view, mtrlStockNew and waixie). Picking the wrong one
   * still compiles and calls another module's list.
   */
  String GETDINGYUEPROJECTLIS = "https://gc.sitework.example/app/schedule/view/getDingyueProjectList";
  /**
   * The "1" suffix on the next constant does not appear in its path. Both paths end in
   * getDingYueProjectList and differ only in module.
   */
  String GETDINGYUEPROJECTLIST = "https://gc.sitework.example/app/mtrlStockNew/dingyue/getDingYueProjectList";
  String GETDINGYUEPROJECTLIST1 = "https://gc.sitework.example/app/waixie/dingyue/getDingYueProjectList";
  String GETDIRECT_COSTLIST = "https://gc.sitework.example/app/bill/getDirect_CostList";
  String GETEMPLOYEELISTBYPOSTID = "https://gc.sitework.example/app/approve/getEmployeeListByPostId";
}
