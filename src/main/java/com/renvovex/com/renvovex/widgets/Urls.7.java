package com.renvovex.com.renvovex.widgets;

// Endpoint constants: POST, PUT and full-URL paths used for API requests.
public interface Urls {
	
	String POST_ADDPURCHORDER = "purchaseNew/addOrderNew";  //添加一个采购
	String POST_ADDWORKER = "laborManage/addWorkerInfo";//添加劳务
	String PUT_EDITWORKER = "laborManage/updWorkerInfo";//修改劳务
	String POST_ADDTEMP = "approve/addTemp";//添加模板
	String POST_ADDTEMPTYPE = "approve/addTempType";//添加模板分类
	String PUT_UPDTEMPTYPE = "approve/updTempType";//编辑模板分类
	String PUT_UPDTEMP = "approve/updTemp";//修改模板
	String PRO_EXCEPROJ = "unusual/getSubProjList";//获取异常子项目
	/**
	 * This path is identical to POST_ADDPURCHORDER, so both names must change together to keep
	 * reaching the same endpoint.
	 */
	String POST_ADDPURORDER = "purchaseNew/addOrderNew"; //发起采购请求
	String PUT_UPDDEPARTMENT = "deptAndPost/updDepartment"; //修改组织架构部门
	String POST_ORGSAVEPOST = "deptAndPost/savePost";//新建岗位
	String PUT_ORGUPDPOST = "deptAndPost/updPost";//修改岗位
	String PUT_UPDTEMPSTATUS = "approve/updTempStatus";//启用或者禁用模板
	String PUT_UPDSYSENTPLOGO = "system/updSysEntpLogo";//设置企业LOGO
	String UPLOADBATCH = "approve/uploadBatch";
	String PUT_UPDPROJ = "focusProj/updProjectSetNew";
	String POST_FEEDBACKRES = "center/addQuestionResponse";//添加反馈意见回复
	String PUT_UNREGISTERCOM = "center/logOffCompany";//注销公司
	String PSOT_ADDCONSUPPLIER = "enterprise/addEntpBaseNew"; //添加供应商
	String PUT_UPDPROCESS = "unusual/updUnusualProcess";//添加处理进度
	String PUT_UPDCATE ="projFile/updCategory";//分类管理编辑分类
	String PUT_UPDPROJPOST = "system/updProjPost";//编辑项目岗位
	String POST_ADDPROJPOST = "system/addProjPost";//新增项目岗位
	String PUT_PROJUDGE = "budget/updProjJudge";//编辑科学研判
	/**
	 * This path is identical to UPDATE_SETTLECOST, so both names must change together.
	 */
	String PUT_WAITTOSUB = "waitToSubmit/updSettleCost";//暂存
	/**
	 * The PUT_ prefix is only part of the name, and the path is an add operation. Nothing in the
	 * constant fixes the HTTP method.
	 */
	String PUT_MTRLPRCHINFO = "purchaseNew/addMtrlPrchInfo";//物资审核同意/不同意
	String POST_SCHEDULEPLAN = "schedule/saveSchedulePlan";//新建进度
	String PUT_SCHEDULEPLAN = "schedule/updSchedulePlan";//编辑进度
	String POST_SAVEBUILDNEWS = "buildNews/saveBuildNews";//添加动态
	String PUT_BUILDNEW  = "buildNews/updBuildNew";//编辑动态
	String POST_SETPROJDEPT  = "project/addProjDeptEmpNew";//指定项目部人员（项目经理）
	String PROJECTATTENDDETAIL  = "https://server.example/app/workerDynamic/projectAttendDetail";//项目考勤详情
	String SHAREENTPLIST  = "https://server.example/app/worker/shareEntpList";//劳务首页共享企业列表
	String SHARESPACEFILE  = "https://server.example/app/projFileNew/cabinet/shareSpaceFile";//共享和取消共享空间
	String UPDCANGKU  = "https://server.example/app/mtrlStockNew/cangku/updCangKu";//新增或者修改仓库
	String PRCHMTRLSUMMARYDETAIL  = "https://server.example/app/materialNew/prchMtrlSummaryDetail";//采购物资汇总详情
	String READORDELETEMESSAGE  = "https://server.example/app/appMessageRemind/readOrDeleteMessage"; //通知已读和删除
	String SYSTEMGETREMINDLIST  = "https://server.example/app/appMessageRemind/system/getRemindList"; //获取系统消息和提醒
	String REMOVEPROJECTUSER  = "https://server.example/app/workAndSalary/laborManage/removeProjectUser"; //项目管理移除项目人员
	String TEAMKAOQINSTATISTICS  = "https://server.example/app/worker/teamKaoqinStatistics"; //班组考勤列表
	String TEAMKAOQINSTATISTICSATTENDRECORD  = "https://server.example/app/worker/teamKaoqinStatisticsAttendRecord"; //班组考勤汇总图标（选中的班组，今天的考勤信息）
	String kaoqinSelectEntpList  = "https://server.example/app/worker/kaoqinSelectEntpList"; //搜索框可选企业列表
	String kaoqinSelectTeamList  = "https://server.example/app/worker/kaoqinSelectTeamList"; //搜索框可选班组列表
	String kaoqinSelectAttendRecordList  = "https://server.example/app/worker/kaoqinSelectAttendRecordList"; //搜索班组考勤列表
	String TASKGETPROJECTLIST  = "https://server.example/app/task/getProjectList"; //获取当前账号可关联的项目列表
	String SEARCHWORKERINFOANDROID  = "https://server.example/app/laborManage/searchWorkerInfoAndroid";
	String WGETPROJECTLIST  = "https://server.example/app/waitToPrch/getProjectList";
	String SUBSCRIBE_PROJ_TYPE  = "https://server.example/app/sceneNew/scene/addSceneNewProject";
	String  PUT_SWITCHHOMEPAGESHOW = "https://server.example/app/buildNews/toggleInIndexSlider";//是否显示首页轮播
	String UPDMACHINEBASE  = "https://server.example/app/settleNew/machine/updMachineBase";//修改租赁机械
	/**
	 * The path ends in "unSycWorkerList2", and renaming the constant does not change which
	 * endpoint is reached.
	 */
	String UNSYCWORKERLIST  = "https://server.example/app/machine/unSycWorkerList2";//未同步的人员列表
	/**
	 * Paging is fixed inside the constant, so only page 1 with at most 1000 entries is requested.
	 * Extra parameters must be appended with "&" because "?" is already present.
	 */
	String SPACE_FILE_SHARE_LIST = "https://server.example/app/documentNew/share/getSpaceShareShareList?pageNo=1&pageSize=1000";// 空间集锦共享文件列表
	/**
	 * This is a format template, not a ready URL: pass it through String.format with one integer,
	 * e.g. String.format(SPACE_MEMBER_LIST, 3) ends in "type_id=3". A non-integer argument such as
	 * a String makes %1$d throw IllegalFormatConversionException.
	 */
	String SPACE_MEMBER_LIST     ="https://server.example/app/documentNew/share/getSpaceShareUserList?type_id=%1$d";// 取得空间需要显示的用户列表
	String SHARE_SPACE_MEMBER_LIST    = "https://server.example/app/documentNew/share/getSpaceShareSpaceUserList";//取得空间的成员列表
	String SHARE_SPACE_MANAGE_LIST    = "https://server.example/app/documentNew/share/getSpaceShareManageList";//查询空间共享文件管理页列表


	String SHARE_SPACE_FILE_SHARE_TO = "https://server.example/app/documentNew/share/shareSpaceFile";//共享文件的发送至
	String SHARE_SPACE_FILE_SEND_TO  = "https://server.example/app/documentNew/share/transSpaceFile";//文件发送至
	String SHARE_SPACE_ADD_FILE      = "https://server.example/app/documentNew/share/addSpaceShareFile";//添加文件到空间
	/**
	 * This is a format template with two arguments in fixed order: a string for file_ids, then an
	 * integer for space_id. With "12" and 7 the query becomes "file_ids=12&space_id=7". %1$s
	 * inserts the text unchanged, so it must already be URL-encoded, and %2$d needs an integer or
	 * String.format throws.
	 */
	String SHARE_SPACE_DEL_FILE      = "https://server.example/app/documentNew/share/delSpaceFile?file_ids=%1$s&space_id=%2$d";//从空间删除共享
	String SHARE_SPACE_RENAME_FILE   = "https://server.example/app/documentNew/share/updSpaceFileName";//重命名共享文件
	String UPDQYCOSTAPPROVE3    = "https://server.example/app/mtrlPlanNew/cost/updQYCostApprove3";//供应商成本合同
	String UPDGRCOSTAPPROVE3    = "https://server.example/app/mtrlPlanNew/cost/updGRcostApprove3";//个人成本合同请求
	String UPDFILECABINET    = "https://server.example/app/entpDocument/updFileCabinet";//修改文件柜
	String UPDATESETTLECONTRACT    = "https://server.example/app/contract/updateSettleContract";//编辑结算合同
	String UPDSETTLECNTRLISTMTRL    = "https://server.example/app/contract/updSettleCntrListMtrl";//清单review
	String RESTOREDELETEENTP  = "https://server.example/app/enterprise/new/restoreDeleteEntp";// 还原删除企业
	String UPDATAREMIND  = "https://server.example/app/approve/updataRemind";// 发送提醒
	String UPDENTPBASEXNEW  = "https://server.example/app/enterprise/new/updEntpBaseXNew";//企业修改企业冻结/更改企业名称等
	String UPDJIJIANBASE  = "https://server.example/app//workAndSalary/jijian/updJijianBase";//修改计件工件名称/冻结计件工程
	String UPDJIJIANDETAIL  = "https://server.example/app//workAndSalary/jijian/updJijianDetail";//修改计件工件信息
	String UPDREWARDANDPUNISH  = "https://server.example/app/bill/updRewardAndPunish";//修改奖罚
	String UPDDIRECT  = "https://server.example/app//bill/updDirect";//编辑另报工资++
	String UPDSPARE  = "https://server.example/app/bill/updSpare";//编辑备用金
	String UPDJIEZHIAPPLY  = "https://server.example/app/bill/jiezhi/updJieZhiApply";//解支结算
	String SETSIGNTOJIJIANBASE  = "https://server.example/app//workAndSalary/jijian/setSignToJijianBase";//计件工程撤回
	String SETSIGNTOTEAMWORKER  = "https://server.example/app/workAndSalary/laborManage/setSignToTeamWorker";//班组通知撤回
	/**
	 * This is a relative path again, so it needs the base address in front, unlike the full URLs
	 * around it.
	 */
	String TENDER_LIST  = "tender/list";//新建招标计划后获取招标计划列表
	String TENDER_ACCEPT  = "tender/accept";//招标计划审批通过
	String TENDER_LIST_DETAIL  = "tender/listDetail";//获取某一个招标计划详情
	String SETPROJTEAMCAPTAIN  = "https://server.example/app/workAndSalary/project/setProjTeamCaptain";//设置或取消项目队长
	String SETCHARGEPERSON  = "https://server.example/app/deptAndPost/department/setChargePerson";//部门设置和解除部门负责人
	String SETPROJEMPLOYEE  = "https://server.example/app/project/new/setProjEmployee";//项目安全员管理设置员工和删除员工
	String SETPROJECTXUANCHUAN  = "https://server.example/app/project/setProjectXuanchuan";//项目工程师设置宣传或者停止
    String REPLACEPRCHMATERIAL  = "https://server.example/app/mtrlPlanNew/jinsixiang/replacePrchMaterial";//替换采购物资
    String REPLACEZIZHUDENGJIMATERIAL  = "https://server.example/app/mtrlStockNew/zizhudengji/jinsixiang/replaceZiZhuDengJiMaterial";//替换自主登记物资
    String REPLACEPLANMATERIAL  = "https://server.example/app/mtrlPlanNew/jinsixiang/replacePlanMaterial";//替换计划物资
    String SETTLECNTRAPPROVE  = "https://server.example/app/contract/settleCntrApprove";//结算合同列表提交审核
    String PUT_UPDACCOUNTTYPE  = "project/updAccountType";//内审会计
    String TEAMATTENDRECORD  = "https://server.example/app/worker/teamAttendRecord";//班组考勤记录
    String UPDKAOQINTIME  = "https://server.example/app/kaoqinNew/set/updKaoqinTime";//劳务考勤设置修改考勤时间
    String UPDMACHINE  = "https://server.example/app/machine/updMachine";//修改机械
    String UPD_PROJDEFAULT  = "focusProj/updProjAddTime";//修改全局默认
    String ZIZHUDENGJIADDMATERIALTOPRCH  = "https://server.example/app/mtrlStockNew/zizhudengji/addMaterialToPrch";//自住/商品登记提请采购记录
	//任务模块
	String UPDTIMINGTASK			="https://server.example/app/task/timing/updTimingTask";//修改定时任务
	String PUT_UPDSYSENTPNAME = "system/updSysEntpName";//修改企业名称
	String PUT_UPDSYSENTPTYPE = "system/updSysEntpType";//编辑企业性质
	String PUT_SYSENTPBUSI = "system/updSysEntpBusiness";//编辑企业业务
	String PUT_UPDSYSENTPPHONE = "system/updSysEntpPhone";//编辑企业联系方式
	String PUT_UPDSYSENTPEMIL = "system/updSysEntpEmail";//编辑企业电子邮箱
	String PUT_UPDSYSENTPNETADDRESS = "system/updSysEntpNetAddress";//编辑企业网址
	String PUT_UPDSYSENTPADDRESS = "system/updSysEntpAddress";//编辑企业地址
	String PUT_UPDSYSENTPPROANDCITY = "system/updSysEntpProvAndCity";//编辑所在省市
	String POST_SYSENTPTICKET = "system/addSysEntpTicketInfo";//添加企业开票信息
	String PUT_SYSENTPTICKET = "system/updSysEntpTicketInfo";//编辑企业开票信息
	/**
	 * The POST_ prefix goes with an "updateSysPictures" path, so the name alone does not show
	 * whether it adds or edits.
	 */
	String POST_UPDSYSPICTURES = "system/updateSysPictures";//修改企业图片
	/**
	 * This is a complete URL on the WeChat API host rather than the app server, so it must not be
	 * joined to the app's base address.
	 */
	String POST_TOKEN = "https://api.weixin.qq.com/cgi-bin/message/template/subscribe";//微信订阅消息推送
	String POST_TONGBUENTER = "enterprise/tongBuEnterprise";//同步企业
	String PUT_DEALORDER = "purchaseNew/dealOrder";//转单操作
	String PUT_UPDORDERSTATUS = "purchaseNew/updOrderStatus";//修改订单状态
	String PUT_TOOLVISIORUNVISI = "homepage/updToolDisplayStyle2";//编辑金刚区显隐和样式
	String PUT_TRANSFILE = "projFile/transFile";//分类管理编辑之左移
	String POST_UPDFILE = "entpDocument/updFile";//修改文件
	String POST_BESECONDPLAN = "createPlan/addSecondMtrlPlan";//再次发起采购计划
	String POST_SAVECNTR = "contract/addCntrOther";//添加结算合同
	/**
	 * The comment matches POST_ADD_QCRCODE, but the path ends in "addOrderByCodeNew", so the two
	 * names reach different endpoints.
	 */
	String POST_ADD_PURCHQCRCODE = "purchaseNew/addOrderByCodeNew";//扫码添加采购单
	/**
	 * This is the non-"New" variant of the scan-to-add order path, and it differs from
	 * POST_ADD_PURCHQCRCODE.
	 */
	String POST_ADD_QCRCODE = "purchaseNew/addOrderByCode";//扫码添加采购单
	String PUT_UPDPROJPERPOST = "project/updProjPost";//编辑项目负责人
	String PUT_PREPARE = "bill/updPrepare"; //编制
	String PUT_REMOVERMD = "homepage/removeRemind"; //删除提醒传Id
	String POST_APPLY_AGAIN = "approve/applyAgain"; //审批拒绝后重新申请
	String PUT_BILLSTATUS = "pay/updBillStatus"; //设置账单状态（撤回/批量推送）
	String PUT_PAYABLE = "bill/updPayable2"; //设置应付
	String PUT_CANCELPAYORDER = "pay/cancelPayOrder"; //取消付款
	String PUT_CANCELFOCUSPROJ = "focusProj/cancelFocusProject";//取消关注项目信息
	String PUT_CNTRMTRLLIST = "contract/updCntrListMtrl";//清单编辑
	String PUT_CANCELANNOUNCE = "announce/cancelAnnounce";//公告取消
	String PUT_ANNOUNCETYPE = "announce/updAccountType";//公告类型编辑
	String POST_ANNOUNCETYPE = "announce/addAnnounceType";//公告类型添加
	String PUT_UPDANNOUNCE = "announce/updAnnouncement";//公告编辑内容
	String POST_SAVELOGBOOK = "logbook/saveLogbook";//保存项目日志
	String PUT_ACTUAL = "bill/updActual";//设置结案
	String PUT_FINANCEOUTPUT = "financeUpdate/updFinanceOutput";//财务成果的编辑
	String PUT_REMOVEFIN = "financeUpdate/removeFinance";//财务成果的取消
	String POST_FINANCEOUTPUT = "financeUpdate/addFinanceOutput";//财务成果的添加
    String POST_LOGBOOKCOMMENT = "logbook/saveLogbookComment";//添加项目日志评论
    String PUT_STEPSORT = "schedule/planStepSort";//工程计划环节排序
    String POST_STEP = "schedule/step";//段落编辑
    String SAVEMATERIALSHARE2  = "https://server.example/app/createPlan/saveMaterialShare2";//保存物资分摊
    String UPDMATERIALREMARK  = "https://server.example/app/mtrlPlanNew/planDetail/updMaterialRemark";//编辑物资添加备注
    String UPDMATERIALPLANDETAIL2  = "https://server.example/app/mtrlPlanNew/planDetail/updMaterialPlanDetail2";//编辑物资确认是否需要
    String UPDMATERIALPLANDETAIL  = "https://server.example/app/mtrlPlanNew/planDetail/updMaterialPlanDetail";//编辑物资拆分物资编辑
    String UPDTASK  = "https://server.example/app/task/publish/updTask";//发布任务编辑
    String UPDTASKMODULEDEFAULT  = "https://server.example/app/task/updTaskModuleDefault";//修改任务模块默认设置
    String UPDREMARK  = "https://server.example/app/teamWork/updRemark";//编辑团队备注
    String UPD_BLOG_WEATHER  = "https://server.example/app/blog/myBlog/upd_blog_weather";
    String UPD_SALARY_APPLY  = "https://server.example/app/workAndSalary/salary_apply/upd_salary_apply";
    String UPD_MY_BLOG  = "https://server.example/app/blog/myBlog/upd_my_blog";
	String UPDMATERIALZIZHUDENGJIDETAIL   = "https://server.example/app/mtrlStockNew/zizhudengji/updMaterialZiZhuDengJiDetail";//自住/商品编辑
	String USERCANCEL   = "https://server.example/app/center/userCancel";//注销用户
	String RESET_PWD  = "login_regist/resetPwd";//重置密码
	String SENDCODE  = "login_regist/sendcodeNew";//发送验证码
	String UPDMYSPACEFILENAME   = "https://server.example/app/documentNew/cabinet/updMySpaceFileName";//文件重命名
	String UPDRENTDENGJI   = "https://server.example/app/settleNew/rent/detail/updRentDengJi";//编辑租金登记
	String PUT_UPDENTPBASE   = "enterprise/updEntpBase";//供应商电话号码编辑
	String PUT_UPD_TYPE   = "projFile/updType";//分类管理编辑类型
	String UPDMODULEDEFAULT   = "https://server.example/app/approve/updModuleDefault";//列表显隐编辑
	String PUT_UPDPROJBLOG   = "blog/updProjBlog";//项目晴雨表内容编辑
	String POST_ADD_COM     = "announce/addCommCount"; //公告评论追加
	String POST_ADD_COM2     = "buildNews/addBrowsedCount"; //动态浏览数追加
	String UPDLOGBOOKNEWBASE   = "https://server.example/app/logbookNew/base/updLogbookNewBase";//修改项目日志
	String UPDLOGBOOKNEWTEMP   = "https://server.example/app/logbookNew/temp/updLogbookNewTempNew";//修改项目日志模板
	String UPDSINGLEMATERIALPLANCOUNT   = "https://server.example/app/mtrlPlanNew/planDetail/updSingleMaterialPlanCount";//更新物资数量
	String UPDCABINETFILENAME   = "https://server.example/app/projFileNew/cabinet/updCabinetFileName";//文件柜文件重命名
	String UPDMATERIALAPPREARTIME   = "https://server.example/app/mtrlPlanNew/planDetail/updMaterialApprearTime";//修改物资需求计划显示时间
	String UPDMTRLPLANSORT   = "https://server.example/app/createPlan/updMtrlPlanSort";//物资计划排序

	String UPDMATERIALZIGOUDETAIL2     = "https://server.example/app/mtrlPlanNew/mtrlPrch/updMaterialZiGouDetail2"; //编辑自购物资
	String PUT_UPD_SETTOP = "homepage/updSetTop";		// 置顶

	String POST_ADD_TYPE = "projFile/addType";
	String POST_BUILDNEWSTYPE = "buildNews/addBuildNewsType";
	String POST_CNTRAPPR = "contract/cntrApprove";
	String POST_FOCUSPROJ = "focusProj/appendFocusProjecet";
	String POST_MAINCONMTRL = "contract/addCntrListRightSideMtrl";
	String POST_MAKE_MTRLCOST = "waitToSubmit/makeMtrlCost";
	String POST_MAKE_SETTLECOST = "waitToSubmit/makeSettleCost";
	String POST_MTRLCOSTAPPLY = "purchaseNew/mtrlCostApply";
	String POST_MTRLSHARE = "createPlan/saveMaterialShare";
	String POST_PRCHCOMPLETE = "purchaseNew/prchComplete";
	/**
	 * This path is identical to REFUSE_PURCH, so both names must change together.
	 */
	String POST_REFUSEPURMTRL = "purchaseNew/refusePrch";
	String POST_SAVEANDPUSHANNOUNCE = "announce/saveAndPushAnnounce";
	String POST_SAVEANNOUNCE = "announce/saveAnnounce";
	String POST_SAVEBROWSERECORD = "logbook/saveBrowseRecord";
	String POST_SAVELOGBOOKTYPE = "logbook/saveLogbookType";
	String POST_SAVEPROJECTTYPE = "project/saveProjectType";
	String POST_TASKTRANSFER = "https://server.example/app/project/taskTransfer";
	String PREPARE_PAY = "moneyApply/addPrepare";
	String PSOT_ADDENTPBYPHONE = "enterprise/addEntpBaseByPhone";
	String PURCHASE_BILLDETAIL = "purchaseNew/getListDetail";
	String PURCHASE_GETMTRDEF = "purchaseNew/getMtrDef";
	String PURCHASE_LIST = "purchaseNew/getList";
	String PURCHASE_MISSION = "purchaseNew/missionDetail";
	String PUT_BUILDNEWSTYPE = "buildNews/updBuildNewsType";
	String PUT_CHECKCOMPLETEMTRL = "check/checkCompleteNew";
	String PUT_PROJECTINFO = "project/updProjectProjInfo";
	String PUT_TRANSFILE2 = "entpDocument/transFile";
	String PUT_UPDADMIN = "deptAndPost/updateManager";
	String PUT_UPDAPPLY = "bill/updAccount";
	String PUT_UPDCONTRACT = "contract/updateContract";
	String PUT_UPDEMPLOYEE = "deptAndPost/updEmployee";
	String PUT_UPDEMPSTATUS = "deptAndPost/updEmpStatus";
	String PUT_UPDENTERPRISEBYID = "enterprise/updEnterpriseById";
	String PUT_UPDLOGBOOK = "logbook/updLogbook";
	String PUT_UPDLOGBOOKTYPE = "logbook/updLogbookType";
	String PUT_UPDMTRLPRCHINFO = "purchaseNew/updMtrlPrchInfo";
	String PUT_UPDORDER = "purchaseNew/updOrder";
	String PUT_UPDPLANINFO = "createPlan/updPlanInfoNew";
	String PUT_UPDPUSHBUILDNEW = "buildNews/updAndPushBuildNew";
	String PUT_UPDSCHESTEP = "schedule/updScheStep";
	/**
	 * This path is identical to POST_REFUSEPURMTRL.
	 */
	String REFUSE_PURCH = "purchaseNew/refusePrch";
	String REIMBURSEMENT_APP = "moneyApply/addReimbursement";
	String REVERTMATERIAL = "https://server.example/app/mtrlPlanNew/waitToSettle/revertMaterial";
	String SETTLE = "https://server.example/app/mtrlPlanNew/waitToSettle/settle";
	String STATISTICS_GET_PROJECT_TEAM_LIST = "https://server.example/app/workAndSalary/statistics/get_project_team_list";
	String TRANSCABINETFILE = "https://server.example/app/documentNew/cabinet/transCabinetFile";
	String TRANSFERPRCHTASK = "https://server.example/app/mtrlPlanNew/waitToSettle/transferPrchTask";
	String TRANSPROJCABINETFILE = "https://server.example/app/projFileNew/cabinet/transProjCabinetFile";
	String UPDATE_FINJUDGE = "inAndOut/updProjJudge";
	String UPDATE_NOTE = "note/updCldnNote";
	String UPDATE_PLANINFO = "createPlan/updPlanInfo";
	/**
	 * This path is identical to PUT_WAITTOSUB.
	 */
	String UPDATE_SETTLECOST = "waitToSubmit/updSettleCost";
	String UPDMATERIALZIZHUDETAIL = "https://server.example/app/mtrlStockNew/zizhudengji/updMaterialZiZhuDetail";
	String UPDRENTBASE = "https://server.example/app/settleNew/rent/updRentBase";
	String UPDSHOUFANGBASE = "https://server.example/app/settleNew/shoufang/updShouFangBase";
	String UPDSHOUFANGDETAILBASE = "https://server.example/app/settleNew/shoufang/detail/updShouFangDetailBase";
	String UPDSINGLEMATERIALAPPREARTIME = "https://server.example/app/mtrlPlanNew/planDetail/updSingleMaterialApprearTime";
	String WAIQINDAKA = "https://server.example/app/kaoqinNew/daka/waiQinDaka2";
	String WAITTOMECHECKTASK = "https://server.example/app/task/waitToMeCheckTask";
	String WAITTOMEEXECUTETASK = "https://server.example/app/task/waitToMeExecuteTask";
	String WAIT_MTRLPLAN = "waitToSubmit/getMtrlPlan";
	String WORKERATTENDDYNAMIC = "https://server.example/app/worker/attendDynamic";
	String WORKINGDAYSTATISTICS = "https://server.example/app/workerDynamic/workingDayStatistics";


}
