package com.renvovex.com.renvovex.widgets;

/**
 * Every field here is implicitly public, static and final, and each is a compile-time String
 * constant. Java copies the value into every class that reads it, so after editing a value,
 * recompile those classes too or they keep the old address.
 */
public interface Urls {
    /**
     * This entry and the other short ones have no scheme or host, unlike the full https addresses.
     * A relative path is not a complete URL until it is joined to a base, so the two kinds are not
     * interchangeable.
     */
    String ATTACH_UPLOAD = "approve/upload";
    /*班组劳务管理*/
    String ATTENDSTRUCTURE = "https://api.sitework.example/app/worker/attendStructure";
    String ADDKAOQINSHARE = "https://api.sitework.example/app/worker/addKaoqinShare";
    String ADDLABOR = "https://api.sitework.example/app/labor/addLabor";
    String ADDMEASURE = "https://api.sitework.example/app/measure/addMeasure";
    String ADDMACHINE = "https://api.sitework.example/app/machine/addMachine";
    String ADDSUBLET = "https://api.sitework.example/app/sublet/addSublet";
    /*考勤管理*/
    String ATTENDDYNAMIC = "https://api.sitework.example/app/workerDynamic/attendDynamic";
    /**
     * This is not a second name for ATTENDDYNAMIC. That one sits under workerDynamic and this one
     * sits under workerManage, so they reach different endpoints.
     */
    String ATTENDDYNAMIC2 = "https://api.sitework.example/app/workerManage/attendDynamic2";

    String ADDCOPYLOGBOOKNEWBASE = "https://api.sitework.example/app/logbookNew/base/addCopyLogbookNewBase";


    String ADDWORKERTOPROJECTTEAM = "https://api.sitework.example/app/workAndSalary/laborManage/addWorkerToProjectTeam";
    String CHANGEPROJPOST = "https://api.sitework.example/app/project/new/changeProjPost";
    String ADDFILETOMYSPACE = "https://api.sitework.example/app/approve/addFileToMySpace";
    String ADDPROSPACECABINETFILE = "https://api.sitework.example/app/projFileNew/cabinet/addSpaceCabinetFile";
    String ADDPROJFILECABINETFILE = "https://api.sitework.example/app/projFileNew/cabinet/addProjFileCabinetFile";
    String ADDPROJFILECABINET = "https://api.sitework.example/app/projFileNew/cabinet/addProjFileCabinet";
    String ADDFINANCEOUTPUTTOTAL = "https://api.sitework.example/app/financeUpdate/addFinanceOutPutTotal";
    String ADDFINANCEOUTPUTSHOULDPAY = "https://api.sitework.example/app/financeUpdate/addFinanceOutPutShouldPay";
    String ADDFINANCEOUTPUTPAYRECORD = "https://api.sitework.example/app/financeUpdate/addFinanceOutPutPayRecord";
    String CHANGE_SPACE_MARK_TYPE = "https://api.sitework.example/app/documentNew/share/changeMarkStatus";
    /**
     * This path is addDingYueProject under sceneNew/attend. ADDDINGYUEPROJECT uses
     * addDingyueProject under schedule/view. URL paths are case-sensitive, so keep each case
     * exactly as written.
     */
    String ATTEND_SUBSCRIBE_PROJECT_LIST = "https://api.sitework.example/app/sceneNew/attend/addDingYueProject";
    String ADDWEATHERSUBSCRIBEPROJECTLIST = "https://api.sitework.example/app/sceneNew/weather/addWeatherSubscribeProjectList";
    /**
     * Keep this case as written: addDingyueProject, with a lower-case y.
     */
    String ADDDINGYUEPROJECT = "https://api.sitework.example/app/schedule/view/addDingyueProject";
    /**
     * addSpaceCabinetFile also appears under projFileNew in ADDPROSPACECABINETFILE. Choose between
     * them by module, not by the last segment.
     */
    String ADDSPACECABINETFILE = "https://api.sitework.example/app/documentNew/cabinet/addSpaceCabinetFile";
    String ADDCABINETFILE = "https://api.sitework.example/app/documentNew/cabinet/addCabinetFile";
    String ADDDOWNLOADRECORD = "https://api.sitework.example/app/projFileNew/cabinet/addDownloadRecord";
    /**
     * This differs from ADDDOWNLOADRECORD in two ways: its module is documentNew rather than
     * projFileNew, and its last segment is spelled addDownloadReocr. Keep that spelling as
     * written, because a path only matches when it is spelled exactly.
     */
    String ADDDOWNLOADREOCR = "https://api.sitework.example/app/documentNew/cabinet/addDownloadReocr";
    String ADDFILEREAD = "https://api.sitework.example/app/teamFile/addFileRead";
    String ADDSCENENEWPROJECT = "https://api.sitework.example/app/mtrlStockNew/dingyue/addSceneNewProject";
    String ADDSPARE = "https://api.sitework.example/app/moneyApply/addSpare";
    String ADDDIRECT = "https://api.sitework.example/app/moneyApply/addDirect";
    String ADDREWARDANDPUNISH = "https://api.sitework.example/app/moneyApply/addRewardAndPunish";
    String ADDJIEZHIAPPLY = "https://api.sitework.example/app/moneyApply/jiezhi/addJieZhiApply";
    String ADDUNITCHANGE = "https://api.sitework.example/app/mtrlStockNew/kanban/kuCunGuanLi/addUnitChange";
    String ADDCANCELHEBINGGUANLI = "https://api.sitework.example/app/mtrlStockNew/kanban/kuCunGuanLi/addCancelHeBingGuanLi";
    String ADDLOGBOOKNEWLIKE = "https://api.sitework.example/app/logbookNew/base/addLogbookNewLike";
    String ADDLOGBOOKNEWREPLY = "https://api.sitework.example/app/logbookNew/base/addLogbookNewReply";
    String ADD_ANNOUNCE = "announce/addAnnounce";
    String ADD_COMMENT = "announce/addComment";
    String APPROVE = "approve/approve";
    String ADDCNTRQINGDANTOZIGOU = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/addCntrQingdanToZiGou";


    String ADD_NOTE = "note/addNote";
    String ADD_BUILDNEWS = "buildNews/addBuildNews";
    String ADD_FILEDOWNLOAD = "projFile/addFileDownHistory";
    String ADD_NOTICE = "projNotice/addTask";
    String ADD_SCENES = "projNotice/addScene";
    /**
     * This full address ends in addScene2New, while ADD_SCENES is the relative
     * projNotice/addScene. They are different endpoints, not two forms of one.
     */
    String ADDSCENENEW = "https://api.sitework.example/app/projNotice/addScene2New";
    String ADD_FINJUDGE = "inAndOut/addFinanceJudge";
    String ADD_COMMCOUNT = "announce/addCommCount";
    String ADD_KNOWCOMMCOUNT = "knowledge/addCommCount";
    String ADD_COMPANY = "center/addCompany";
    /**
     * This reaches center/addCompanyNew, a different path from ADD_COMPANY's center/addCompany.
     */
    String ADD_COMPANY2 = "center/addCompanyNew";
    String CHANGE_COMPANY = "center/changeCompany";
    String ADD_MTRLPLAN = "createPlan/addMtrlPlanNew";
    String ADD_MTRLSTOCK = "check/addMtrlStock";
    String ADD_PROJFILE = "projFile/addProjFile";
    String ADD_OUTPUT = "inAndOut/addOutput";
    String ADD_SUBPROJ = "focusProj/addSubProj";
    String ADD_PROJSET = "focusProj/addProjectSet";
    String ADD_SCHPLAN = "schedule/addSchPlanHistory";
    /**
     * This holds exactly the same path as ADD_SCHPLAN, but the two are separate constants. Editing
     * one leaves the other pointing at the old path.
     */
    String ADD_SCHEPLANHIS = "schedule/addSchPlanHistory";
    /**
     * This shares createPlan with ADD_MTRLPLAN but ends in addMtrlPlan rather than addMtrlPlanNew,
     * so the two reach different endpoints.
     */
    String ADD_PLANBILL = "createPlan/addMtrlPlan";
    String ADD_PRO_MEMORY = "unusual/addUnusualProcess";
    String ADD_EXCEREMARK = "unusual/addUnusual";
    String APPEND_FOCUS = "focusProj/appendFocus";
    String CANCEL_FOCUS = "focusProj/cancelFocus";


    String AZ_WELCOME = "login_regist/getDuanWuPicture2";


    String ADD_PROJ_BLOG = "https://api.sitework.example/app/blog/myBlog/add_proj_blog";

    String ADDPROJBLOGNEW = "https://api.sitework.example/app/blog/blog/add_proj_blog_new";


    String ADD_RECORD_WORK = "https://api.sitework.example/app/workAndSalary/record/add_record_work";

    String ADD_RECORD_WORK_BATCH = "https://api.sitework.example/app/workAndSalary/record/add_record_work_batch";
    String ADD_ITEM_USER_TASK_SET = "https://api.sitework.example/app/blog/blogSet/add_item_user_task_set";
    String ADD_PROJECT_TEAM = "https://api.sitework.example/app/workAndSalary/statistics/add_project_team";
    String ADD_WORK_STATISTICS = "https://api.sitework.example/app/workAndSalary/statistics/add_work_statistics";


    String ADD_SALARY_APPLY = "https://api.sitework.example/app/workAndSalary/salary_apply/add_salary_apply";


    String ADDREPORTSHARETOMINIAPP = "https://api.sitework.example/app//blog/share/addReportShareToMiniapp";

    String ADD_BUILDCOMMENT = "buildNews/addComment";
    String ADD_CHECKUSER = "purchaseNew/addCheckUser";
    /**
     * The name ends in 2, but the path is prchCompleteNew, not a variant of addCheckUser.
     */
    String ADD_CHECKUSER2 = "purchaseNew/prchCompleteNew";


    /**
     * 点赞
     */
    String ADD_CLIAM_LIKE = "https://api.sitework.example/app/sceneNew/scene/addLike";

    /**
     * 评论点赞
     */
    String ADD_CLIAM_COMMENT_LIKE = "https://api.sitework.example/app/sceneNew/scene/addCommentLike";
    /**
     * 新评论
     * addHomeComment
     */
    String ADD_CLIAM_COMMENT = "https://api.sitework.example/app/sceneNew/scene/addHomeComment";

    String CANCELAPPLY = "https://api.sitework.example/app/approve/cancelApply";//撤回申请

    String ADDORDERSETTLECOST = "https://api.sitework.example/app/mtrlPlanNew/order/addOrderSettleCost";
    String BANGDINGWAITTOPRCHMTRL = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/bangdingWaittoprchMtrl";


    String ADDMATERIALPLAN = "https://api.sitework.example/app/mtrlPlanNew/plan/addMaterialPlan";

     /*费控管理*/

    String ADDQYCOSTAPPROVE1 = "https://api.sitework.example/app/mtrlPlanNew/cost/addQYCostApprove1";
    String ADDQYMATERIALCOST = "https://api.sitework.example/app/mtrlPlanNew/cost/addQYMaterialCost";

    String ADDQYCOSTAPPROVE2 = "https://api.sitework.example/app/mtrlPlanNew/cost/addQYCostApprove2";


    String ADDMATERIALNEWORDERENTP = "https://api.sitework.example/app/mtrlPlanNew/order/addMaterialNewOrderEntp ";

    /**
     * This is a separate path from ADDMATERIALNEWORDERENTP above. The two share only the order
     * module.
     */
    String ADDMATERIALNEWORDER = "https://api.sitework.example/app/mtrlPlanNew/order/addMaterialNewOrder";

    String ADDATTACHANDREMARK = "https://api.sitework.example/app/mtrlPlanNew/plan/addAttachAndRemark";

    String ADDMATERIALTOPRCH3 = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/addMaterialToPrch3";


    String ADDGRMATERIALCOST = "https://api.sitework.example/app/mtrlPlanNew/cost/addGRMaterialCost";
    String ADDGRCOSTAPPROVE2 = "https://api.sitework.example/app/mtrlPlanNew/cost/addGRcostApprove2";
    String ADDGRCOSTAPPROVE1 = "https://api.sitework.example/app/mtrlPlanNew/cost/addGRcostApprove1";

    /**
     * This sits under waitToSettle, while ADDMATERIALTOPRCH3 sits under mtrlPrch. The numbered
     * name does not mean the same module.
     */
    String ADDMATERIALTOPRCH = "https://api.sitework.example/app/mtrlPlanNew/waitToSettle/addMaterialToPrch";

    String ADDATTACHSBYMTRLPLANID = "https://api.sitework.example/app/purchaseNew/addAttachsByMtrlPlanId";

    String ADDMATERIALPRCHMERGE = "https://api.sitework.example/app/mtrlPlanNew/waitToSettle/addMaterialPrchMerge";
    String ADDPRCHBATCH = "https://api.sitework.example/app/mtrlPlanNew/waitToSettle/addPrchBatch";

    String ADDMATERIALTO1ZIGOU = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/addMaterialTo1ZiGou";

    String ADDZIZHUCAIGOU = "https://api.sitework.example/app/mtrlPlanNew/waitToSettle/addZiZhuCaiGou";//自购

    String ADDMATERIALTOZIGOU2 = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/addMaterialToZiGou2";


    /*大批量 入库*/
    String BATCHZIZHURUKUMATERIAL = "https://api.sitework.example/app/mtrlStockNew/zizhudengji/batchZiZhuRuKuMaterial";
    /**
     * This is the batch form of outbound issuing and stands apart from any single-item path.
     */
    String ADDBATCHCHUKULINGYONG = "https://api.sitework.example/app/mtrlStockNew/chuKu/addBatchChuKuLingYong";

    String ADDTEAMWORK = "https://api.sitework.example/app/teamWork/addTeamWork";

    String ACCEPTURGE = "https://api.sitework.example/app/task/acceptUrge";
    String ADBATCHKAOQIN3DENGJI = "https://api.sitework.example/app/settleNew/machine/adBatchKaoqin3DengJi";
    String ADDADOPTCHECK = "https://api.sitework.example/app/task/mycheck/addAdoptCheck";
    String ADDAIBATCHCHECK = "https://api.sitework.example/app/mtrlStockNew/AIcheck/addAIBatchCheck";
    String ADDAICHECK = "https://api.sitework.example/app/mtrlStockNew/AIcheck/addAIcheck";
    String ADDAISHIBIE = "https://api.sitework.example/app/blog/blog/addAIShibie";
    String ADDAPPLYCUIBAN = "https://api.sitework.example/app/approve/cuiban/addApplyCuiban";
    String ADDBATCHCHECK = "https://api.sitework.example/app/mtrlStockNew/waitToCheck/addBatchCheck";
    String ADDBATCHKAOQIN1DENGJI = "https://api.sitework.example/app/settleNew/machine/addBatchKaoqin1DengJi";
    String ADDBATCHRENTBASE = "https://api.sitework.example/app/settleNew/rent/addBatchRentBase";
    String ADDBATCHSHOUFANGBASE = "https://api.sitework.example/app/settleNew/shoufang/addBatchShouFangBase";
    String ADDBATCHSTOCKCANGKU = "https://api.sitework.example/app/mtrlStockNew/kanban/kuCunGuanLi/addBatchStockCangKu";
    String ADDBROWSERECORD = "https://api.sitework.example/app/projFileNew/cabinet/addBrowseRecord";
    /**
     * This full address reaches buildNews/addBuildNewsNew, while ADD_BUILDNEWS is the relative
     * buildNews/addBuildNews.
     */
    String ADDBUILDNEWSNEW = "https://api.sitework.example/app/buildNews/addBuildNewsNew";
    String ADDCANGKU = "https://api.sitework.example/app/mtrlStockNew/cangku/addCangKu";
    /**
     * The constant name has no New suffix, but the path ends in addDakaBaseNew.
     */
    String ADDDAKABASE = "https://api.sitework.example/app/kaoqinNew/set/addDakaBaseNew";
    String ADDDIAOBOSET = "https://api.sitework.example/app/mtrlStockNew/kanban/kuCunGuanLi/addDiaoboSet";
    String ADDENTPBASEXNEW = "https://api.sitework.example/app/enterprise/new/addEntpBaseXNew";
    String ADDFILECABINET = "https://api.sitework.example/app/entpDocument/addFileCabinet";
    String ADDFILECATEGORY = "https://api.sitework.example/app/projFile/addFileCategory";
    String ADDFINANCEOUTPUT_PAY = "https://api.sitework.example/app/financeUpdate/addFinanceOutPut_Pay";
    String ADDFINISHCHECK = "https://api.sitework.example/app/task/mytask/addFinishCheck";
    /**
     * The 1Y form sits under mtrlPrch/cost, while ADDGRCOSTAPPROVE1 sits under cost directly. They
     * are separate paths.
     */
    String ADDGRCOSTAPPROVE1Y = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/cost/addGRcostApprove1Y";
    String ADDGUIHUANDENGJI = "https://api.sitework.example/app/mtrlStockNew/jieyong/addGuiHuanDengJi";
    String ADDJIAXQIAN = "https://api.sitework.example/app/approve/addJiaxqian";
    String ADDJIEYONGCHUKU = "https://api.sitework.example/app/mtrlStockNew/jieyong/addJieYongChuKu";
    String ADDJIJIANBASE = "https://api.sitework.example/app//workAndSalary/jijian/addJijianBase";
    String ADDJIJIANDETAIL = "https://api.sitework.example/app//workAndSalary/jijian/addJijianDetail";
    String ADDJIJIANWORKERSIGN = "https://api.sitework.example/app//workAndSalary/jijian/addJijianWorkerSign";
    String ADDJINCHANGDENGJI = "https://api.sitework.example/app/settleNew/rent/addJinChangDengJi";
    String ADDJINZHANREPORT = "https://api.sitework.example/app/schedule/wait/addJinzhanReport";
    String ADDLOGBOOKNEWBASE = "https://api.sitework.example/app/logbookNew/base/addLogbookNewBase";
    String ADDLOGBOOKNEWCOMMENT = "https://api.sitework.example/app/logbookNew/base/addLogbookNewComment";
    /**
     * The constant name has no New suffix, but the path ends in addLogbookNewTempNew.
     */
    String ADDLOGBOOKNEWTEMP = "https://api.sitework.example/app/logbookNew/temp/addLogbookNewTempNew";
    String ADDMACHINEBASE = "https://api.sitework.example/app/settleNew/machine/addMachineBase";
    String ADDMATERIALTOPLAN = "https://api.sitework.example/app/mtrlPlanNew/planDetail/addMaterialToPlan";
    /**
     * This is a distinct path from ADDMATERIALTOPLAN, not an alias of it.
     */
    String ADDMATERIALTOPLAN2 = "https://api.sitework.example/app/mtrlPlanNew/planDetail/addMaterialToPlan2";
    String ADDMATERIALTOSTOCK1 = "https://api.sitework.example/app/mtrlStockNew/projMtrl/ruKuMingXi/addMaterialToStock1";
    String ADDMATERIALTOZIZHUDENGJI2 = "https://api.sitework.example/app/mtrlStockNew/zizhudengji/addMaterialToZiZhuDengJi2";
    String ADDMATERIALZIZHUDENGJI = "https://api.sitework.example/app/mtrlStockNew/zizhudengji/addMaterialZiZhuDengJi";
    String ADDMYBLOGOPERATE = "https://api.sitework.example/app//blog/myBlog/addMyBlogOperate";
    String ADDNOADOPTCHECK = "https://api.sitework.example/app/task/mycheck/addNoAdoptCheck";
    String ADDORCANCELSIGN = "https://api.sitework.example/app/mtrlStockNew/waitToCheck/addOrCancelSign";
    String ADDPLANAPPLY = "https://api.sitework.example/app/mtrlPlanNew/plan/addPlanApply";
    String ADDPRCHTASK = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/addPrchTask";
    String ADDPROJEMPLOYEE = "https://api.sitework.example/app/project/new/addProjEmployee";
    /**
     * Like ADDGRCOSTAPPROVE1Y, this sits under mtrlPrch/cost and not under cost, where
     * ADDQYCOSTAPPROVE1 is.
     */
    String ADDQYCOSTAPPROVE1Y = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/cost/addQYCostApprove1Y";
    /**
     * This is not the same path as ADD_RECORD_WORK. This one is jigong/new/addRecordWork, and that
     * one is record/add_record_work.
     */
    String ADDRECORDWORK = "https://api.sitework.example/app//workAndSalary/jigong/new/addRecordWork";
    /**
     * Likewise, this is separate from ADD_RECORD_WORK_BATCH, which uses
     * record/add_record_work_batch.
     */
    String ADDRECORDWORKBATCH = "https://api.sitework.example/app//workAndSalary/jigong/new/addRecordWorkBatch";
    String ADDRENTBASE = "https://api.sitework.example/app/settleNew/rent/addRentBase";
    String ADDSETTLECNTRLISTCOST = "https://api.sitework.example/app/contract/addSettleCntrListCost";
    String ADDSETTLECNTROTHER = "https://api.sitework.example/app/contract/addSettleCntrOther";
    String ADDSETTLECONTRACT = "https://api.sitework.example/app/contract/addSettleContract";
    String ADDSHOUFANGBASE = "https://api.sitework.example/app/settleNew/shoufang/addShouFangBase";
    String ADDSHOUFANGDETAILBASE = "https://api.sitework.example/app/settleNew/shoufang/detail/addShouFangDetailBase";
    String ADDSINGLECHECK = "https://api.sitework.example/app/mtrlStockNew/waitToCheck/addSingleCheck";
    String ADDTASK = "https://api.sitework.example/app/task/addTask";
    String ADDTEAMFILE = "https://api.sitework.example/app/teamFile/addTeamFile";
    String ADDTOJIAGONGCAI = "https://api.sitework.example/app/mtrlStockNew/projMtrl/ruKuMingXi/addToJiaGongCai";
    String ADDTUIHUANDENGJI = "https://api.sitework.example/app/settleNew/rent/addTuiHuanDengJi";
    String ADDURGERECORD = "https://api.sitework.example/app/task/addUrgeRecord";
    String ADDWAITTOPRCHMATERIALTOZIGOU = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/addWaittoprchMaterialToZiGou";
    String ADDWAIXIEAUTH = "https://api.sitework.example/app/waixie/auth/addWaiXieAuth";
    String ADDWAIXIEPAYORDER = "https://api.sitework.example/app/waixie/waixie/cost/addWaiXiePayOrder";
    String ADDWAIXIEUSER = "https://api.sitework.example/app/waixie/user/addWaiXieUser";
    String ADDWORKPROGRESS = "https://api.sitework.example/app/task/mytask/addWorkProgress";
    String ADDZHANGWAIKUCUN = "https://api.sitework.example/app/mtrlStockNew/zhangwaikucun/addZhangwaikucun";
    String ADDZHANGWAIKUCUNSUBMIT = "https://api.sitework.example/app/mtrlStockNew/zhangwaikucun/addZhangwaikucunSubmit";
    String BAIDU_PUSH = "login_regist/getTuiSongInfo";
    String BANGDINGFUCAI = "https://api.sitework.example/app/mtrlPlanNew/bangDingFucai";
    String BANGDINGYUSUAN2 = "https://api.sitework.example/app/mtrlPlanNew/bangDingYusuan2";
    String BILLGETALLSPAREPROJECTLIST = "bill/getAllSpareProjectList";
    String CANCELREMIND = "https://api.sitework.example/app/kaoqinNew/zhihui/cancelRemind";
    String CHANGEPOSTAPPRUSERNO = "https://api.sitework.example/app/approve/changePostApprUserNo";
    String CHECKCOSTMATERIALEXCP = "https://api.sitework.example/app/mtrlPlanNew/cost/checkCostMaterialExcp";
    String CHECKDELETEDENTP = "https://api.sitework.example/app/enterprise/new/checkDeletedEntp";
    String CHECKENTPANDPHONE = "https://api.sitework.example/app/enterprise/new/checkEntpAndPhone";
    String CHECKIDNOVALIDITY = "https://api.sitework.example/app/laborManage/checkIDNoValidity";
    String CHECKPCLOGININFO = "https://api.sitework.example/app/homepage/checkPCLoginInfo";
    String CHECKPHONEANDCODE = "https://api.sitework.example/app/login_regist/checkPhoneAndCode";
    /**
     * This is its own path alongside CHECKPHONEANDCODE. Changing one does not affect the other.
     */
    String CHECKPHONEANDCODE3 = "https://api.sitework.example/app/login_regist/checkPhoneAndCode3";
    String CHECKPLANMATERIAL = "https://api.sitework.example/app/mtrlPlanNew/plan/checkPlanMaterial";
}
