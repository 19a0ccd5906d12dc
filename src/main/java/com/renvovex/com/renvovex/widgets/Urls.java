/*
 * Holds the app's server endpoint addresses as String constants in one interface, with no methods
 * and no state. Callers name them as Urls.NAME or inherit them by implementing the interface. Two
 * kinds sit side by side. Relative paths such as approve/upload have no scheme or host and resolve
 * only once joined to a base such as HTTP. Absolute URLs fix their own host and are used as they
 * are. A few entries are String.format templates with %1$d or %1$s slots, and a few carry a fixed
 * query string or fragment, so each entry's form decides how it must be used.
 */
package com.renvovex.com.renvovex.widgets;

/**
 * Every field in an interface is implicitly public, static and final, whatever modifiers it is
 * written with. The mix of bare String, public static String and public final static String
 * declarations below therefore changes nothing: none can be reassigned. A class that implements
 * Urls can use the names unqualified, and a field or local of the same name declared in that class
 * hides the constant.
 */
public interface Urls {
    /**
     * Relative path with no scheme, host or leading slash, so it resolves only after being joined
     * to a base. HTTP ends in a slash, so HTTP + ATTACH_UPLOAD gives the base followed by
     * approve/upload with exactly one slash at the join. A base without a trailing slash would run
     * its last segment straight into approve.
     */
    String ATTACH_UPLOAD = "approve/upload";
    /*班组劳务管理*/
    String ATTENDSTRUCTURE = "https://api.sitework.example/app/worker/attendStructure";
    /**
     * Absolute URL that fixes its own scheme and host, so it is passed on unchanged. Putting HTTP
     * or any other base in front would nest one complete URL inside another and give a malformed
     * address. ADDKAOQINSHARE shares the worker module with DELETEMESHAREOTHER, GETMESHARETOOTHER,
     * GETSHARETOME and GETSHARETOMESOURCEINFO.
     */
    String ADDKAOQINSHARE = "https://api.sitework.example/app/worker/addKaoqinShare";
    /**
     * ADDLABOR, ADDMEASURE, ADDMACHINE and ADDSUBLET each go to a different module: labor,
     * measure, machine and sublet. GETLABORBASELIST, GETMEASUREBASELIST, GETMACHINELIST and
     * GETSUBLETBASELIST further down use the same module segments. No shared prefix constant
     * builds any of them, so a module rename has to be made in each string.
     */
    String ADDLABOR = "https://api.sitework.example/app/labor/addLabor";
    String ADDMEASURE = "https://api.sitework.example/app/measure/addMeasure";
    /**
     * UPDMACHINE and DELMACHINE use this same bare machine module. ADDMACHINEBASE, UPDMACHINEBASE
     * and DELMACHINEBASE sit under settleNew/machine instead. The two families are separate paths,
     * so swapping one for the other reaches a different route.
     */
    String ADDMACHINE = "https://api.sitework.example/app/machine/addMachine";
    String ADDSUBLET = "https://api.sitework.example/app/sublet/addSublet";
    /*考勤管理*/
    String ATTENDDYNAMIC = "https://api.sitework.example/app/workerDynamic/attendDynamic";
    /**
     * This differs from ATTENDDYNAMIC by more than the suffix: its module segment is workerManage,
     * not workerDynamic. WORKERATTENDDYNAMIC and the relative GET_ATTENDDYNAMIC also end in
     * attendDynamic, under worker and kaoqin, so the final segment alone does not identify an
     * endpoint here.
     */
    String ATTENDDYNAMIC2 = "https://api.sitework.example/app/workerManage/attendDynamic2";

    /**
     * Shares the logbookNew/base module with ADDLOGBOOKNEWBASE, UPDLOGBOOKNEWBASE,
     * CLEARLOGBOOKBASE, GETSAVEDLOGBOOKNEWBASE and DELLOGBOOKNEWBYID. Each of them spells the full
     * module path out itself, so moving that module means editing every one of these strings.
     */
    String ADDCOPYLOGBOOKNEWBASE = "https://api.sitework.example/app/logbookNew/base/addCopyLogbookNewBase";


    /**
     * Goes to workAndSalary/laborManage, the module also used by GETPROJECTTEAMLIST1,
     * DELPROJECTWORKER, REMOVEPROJECTUSER and EDITZIZHUKAOQINAUTH. GETPROJECTTEAMLIST, though
     * named almost alike, sits under workAndSalary/project instead.
     */
    String ADDWORKERTOPROJECTTEAM = "https://api.sitework.example/app/workAndSalary/laborManage/addWorkerToProjectTeam";
    /**
     * Sits under project/new together with ADDPROJEMPLOYEE, GETPROJEMPLOYEEINFO,
     * GETPROJEMPLOYEELIST and SETPROJEMPLOYEE. It is neither the relative system/updProjPost path
     * held by PUT_UPDPROJPOST nor the project/updProjPost path held by PUT_UPDPROJPERPOST; three
     * distinct routes end in a ProjPost segment.
     */
    String CHANGEPROJPOST = "https://api.sitework.example/app/project/new/changeProjPost";
    /**
     * Although the name speaks of my space, the path lives in the approve module. MYSPACE_ADD_FILE
     * is the separate documentNew/mySpace route, so the two are not interchangeable.
     */
    String ADDFILETOMYSPACE = "https://api.sitework.example/app/approve/addFileToMySpace";
    /**
     * ADDPROSPACECABINETFILE and ADDSPACECABINETFILE end in the same addSpaceCabinetFile segment
     * but sit under projFileNew/cabinet and documentNew/cabinet. The same split holds for
     * ADDBROWSERECORD and DOCUMENTADDBROWSERECORD, and for DELPROCABINETFILE and DELCABINETFILE.
     * Always check the module segment, not just the last one.
     */
    String ADDPROSPACECABINETFILE = "https://api.sitework.example/app/projFileNew/cabinet/addSpaceCabinetFile";
    String ADDPROJFILECABINETFILE = "https://api.sitework.example/app/projFileNew/cabinet/addProjFileCabinetFile";
    /**
     * Three cabinet-creating paths exist in different modules: this one under projFileNew/cabinet,
     * NEWADDFILECABINET under documentNew/cabinet, and ADDFILECABINET under entpDocument.
     * UPDFILECABINET edits in entpDocument only.
     */
    String ADDPROJFILECABINET = "https://api.sitework.example/app/projFileNew/cabinet/addProjFileCabinet";
    /**
     * ADDFINANCEOUTPUTTOTAL, ADDFINANCEOUTPUTSHOULDPAY and ADDFINANCEOUTPUTPAYRECORD pair one to
     * one with DELFINANCEOUTPUTTOTAL, DELFINANCEOUTPUTSHOULDPAY and DELFINANCEOUTPUTPAYRECORD, all
     * in financeUpdate. The readers are the GETFINANCEOUTPUT...LIST entries in the same module.
     * ADDFINANCEOUTPUT_PAY and DELFINANCEOUTPUT_PAY form a fourth pair whose segment is written
     * OutPut_Pay with an underscore.
     */
    String ADDFINANCEOUTPUTTOTAL = "https://api.sitework.example/app/financeUpdate/addFinanceOutPutTotal";
    String ADDFINANCEOUTPUTSHOULDPAY = "https://api.sitework.example/app/financeUpdate/addFinanceOutPutShouldPay";
    String ADDFINANCEOUTPUTPAYRECORD = "https://api.sitework.example/app/financeUpdate/addFinanceOutPutPayRecord";
    /**
     * The name speaks of a mark type, but the path segment is changeMarkStatus. It sits under
     * documentNew/share, the module that also holds CREATE_SHARE_SPACE, EDIT_SHARE_SPACE and
     * DELETE_SHARE_SPACE.
     */
    String CHANGE_SPACE_MARK_TYPE = "https://api.sitework.example/app/documentNew/share/changeMarkStatus";
    /**
     * The path segment is addDingYueProject under sceneNew/attend. GETSUBSCRIBEPROJECTLIST and
     * GET_ATTEND_SUBSCRIBE_PROJECT_LIST both end in getDingYueProjectList in that same module.
     * Each of the three names a different host, so they cannot be switched to another server by
     * changing one base.
     */
    String ATTEND_SUBSCRIBE_PROJECT_LIST = "https://api.sitework.example/app/sceneNew/attend/addDingYueProject";
    /**
     * Pairs with GETWEATHERSUBSCRIBEPROJECTLIST and GETWEATHERSUBSCRIBEPROJECTCOUNT under the same
     * sceneNew/weather module, which also serves GETWEATHERREPORT.
     */
    String ADDWEATHERSUBSCRIBEPROJECTLIST = "https://api.sitework.example/app/sceneNew/weather/addWeatherSubscribeProjectList";
    /**
     * Several subscription families share one word but not one module. ADDDINGYUEPROJECT shares
     * schedule/view with GETDINGYUEPROJECTLIS and GETJINDUVIEWLIST. ADDSCENENEWPROJECT matches
     * GETDINGYUEPROJECTLIST under mtrlStockNew/dingyue. GETDINGYUEPROJECTLIST1 and
     * EDITDINGYUEPROJECT use waixie/dingyue.
     */
    String ADDDINGYUEPROJECT = "https://api.sitework.example/app/schedule/view/addDingyueProject";
    String ADDSPACECABINETFILE = "https://api.sitework.example/app/documentNew/cabinet/addSpaceCabinetFile";
    /**
     * Shares documentNew/cabinet with DELCABINETFILE, MOVECABINETFILE and TRANSCABINETFILE. The
     * project-file equivalents are ADDPROJFILECABINETFILE, MOVEPROJCABINETFILE and
     * TRANSPROJCABINETFILE under projFileNew/cabinet.
     */
    String ADDCABINETFILE = "https://api.sitework.example/app/documentNew/cabinet/addCabinetFile";
    /**
     * ADDDOWNLOADRECORD (projFileNew/cabinet) and ADDDOWNLOADREOCR (documentNew/cabinet) are two
     * separate routes in two modules, not two spellings of one route.
     */
    String ADDDOWNLOADRECORD = "https://api.sitework.example/app/projFileNew/cabinet/addDownloadRecord";
    String ADDDOWNLOADREOCR = "https://api.sitework.example/app/documentNew/cabinet/addDownloadReocr";
    /**
     * Lives in the teamFile module with ADDTEAMFILE, DELTEAMFILE, GETTEAMFILEACCEPTLIST,
     * GETTEAMFILESENDLIST and GETSENDSENDUSERLIST.
     */
    String ADDFILEREAD = "https://api.sitework.example/app/teamFile/addFileRead";
    String ADDSCENENEWPROJECT = "https://api.sitework.example/app/mtrlStockNew/dingyue/addSceneNewProject";
    /**
     * ADDSPARE, ADDDIRECT, ADDREWARDANDPUNISH and ADDJIEZHIAPPLY create under moneyApply. The
     * matching UPDSPARE, UPDDIRECT, UPDREWARDANDPUNISH and UPDJIEZHIAPPLY sit under the bill
     * module, so an add and its update do not share a module prefix.
     */
    String ADDSPARE = "https://api.sitework.example/app/moneyApply/addSpare";
    String ADDDIRECT = "https://api.sitework.example/app/moneyApply/addDirect";
    String ADDREWARDANDPUNISH = "https://api.sitework.example/app/moneyApply/addRewardAndPunish";
    String ADDJIEZHIAPPLY = "https://api.sitework.example/app/moneyApply/jiezhi/addJieZhiApply";
    /**
     * ADDUNITCHANGE, ADDCANCELHEBINGGUANLI, ADDBATCHSTOCKCANGKU, ADDDIAOBOSET and
     * DELBATCHKUCUNGUANLI all sit under mtrlStockNew/kanban/kuCunGuanLi. GETKUCUNGUANLILIST reads
     * from the same module.
     */
    String ADDUNITCHANGE = "https://api.sitework.example/app/mtrlStockNew/kanban/kuCunGuanLi/addUnitChange";
    String ADDCANCELHEBINGGUANLI = "https://api.sitework.example/app/mtrlStockNew/kanban/kuCunGuanLi/addCancelHeBingGuanLi";
    /**
     * ADDLOGBOOKNEWLIKE, ADDLOGBOOKNEWREPLY and ADDLOGBOOKNEWCOMMENT use logbookNew/base.
     * DELLOGBOOKNEWCOMMENTBYID and GETLOGBOOKNEWCOMMENTLIST are in the same module. This family is
     * separate from the relative logbook/ entries such as POST_LOGBOOKCOMMENT.
     */
    String ADDLOGBOOKNEWLIKE = "https://api.sitework.example/app/logbookNew/base/addLogbookNewLike";
    String ADDLOGBOOKNEWREPLY = "https://api.sitework.example/app/logbookNew/base/addLogbookNewReply";
    /**
     * Relative, like most of the short announce/ entries, so it needs a base joined in front.
     * GETANNDETAIL and DELANUNCOMMENT are in the same announce module but are absolute and must
     * not get one. The form of each constant, not its module, decides how it is used.
     */
    String ADD_ANNOUNCE = "announce/addAnnounce";
    /**
     * ADD_COMMENT and ADD_BUILDCOMMENT both end in addComment, under announce and under buildNews.
     * GET_COMMENT and GET_BUILDCOMMENT split the same way.
     */
    String ADD_COMMENT = "announce/addComment";
    /**
     * CREATE_APPLY and POST_APPLY_AGAIN are its relative neighbours in the approve module.
     * CANCELAPPLY, GETAPPROVEDETAILBYID and many other approve entries are absolute, so both forms
     * coexist within one module.
     */
    String APPROVE = "approve/approve";
    /**
     * Shares mtrlPlanNew/mtrlPrch with GETCNTRQINGDANLIST, the other entry whose segment carries
     * CntrQingdan.
     */
    String ADDCNTRQINGDANTOZIGOU = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/addCntrQingdanToZiGou";


    /**
     * The note module entries ADD_NOTE, DEL_NOTE, UPDATE_NOTE and GET_NOTEBYMONTH are all
     * relative, so all four resolve against whichever base they are joined to.
     */
    String ADD_NOTE = "note/addNote";
    String ADD_BUILDNEWS = "buildNews/addBuildNews";
    /**
     * The name speaks of a file download, but the path segment records download history under
     * projFile. GET_DL_RECORD reads getDownHistory from the same module.
     */
    String ADD_FILEDOWNLOAD = "projFile/addFileDownHistory";
    /**
     * The path segment is addTask under projNotice, not a notice add. ADD_SCENES is addScene in
     * the same module, and the absolute ADDSCENENEW is the addScene2New variant.
     */
    String ADD_NOTICE = "projNotice/addTask";
    String ADD_SCENES = "projNotice/addScene";
    String ADDSCENENEW = "https://api.sitework.example/app/projNotice/addScene2New";
    /**
     * GET_FINJUDGE reads from the same inAndOut module. UPDATE_FINJUDGE ends in updProjJudge
     * there, and PUT_PROJUDGE has that same last segment under budget, so the two update paths
     * differ only by module.
     */
    String ADD_FINJUDGE = "inAndOut/addFinanceJudge";
    /**
     * ADD_COMMCOUNT goes to announce and ADD_KNOWCOMMCOUNT to knowledge. POST_ADD_COM near the end
     * holds the very same announce/addCommCount text as this constant.
     */
    String ADD_COMMCOUNT = "announce/addCommCount";
    String ADD_KNOWCOMMCOUNT = "knowledge/addCommCount";
    String ADD_COMPANY = "center/addCompany";
    /**
     * Differs from ADD_COMPANY by the New suffix on the segment; both sit under center with
     * CHANGE_COMPANY and GET_COMPAYNS.
     */
    String ADD_COMPANY2 = "center/addCompanyNew";
    String CHANGE_COMPANY = "center/changeCompany";
    /**
     * The segment is addMtrlPlanNew. ADD_PLANBILL below is addMtrlPlan in the same createPlan
     * module, so the two names map to separate routes.
     */
    String ADD_MTRLPLAN = "createPlan/addMtrlPlanNew";
    String ADD_MTRLSTOCK = "check/addMtrlStock";
    String ADD_PROJFILE = "projFile/addProjFile";
    /**
     * ADD_OUTPUT, DEL_OUTPUT and GET_OUTPUTLIST all sit under inAndOut and are all relative.
     */
    String ADD_OUTPUT = "inAndOut/addOutput";
    /**
     * ADD_SUBPROJ pairs with DEL_SUBPROJ, and ADD_PROJSET with GET_PROJSET, all under focusProj.
     */
    String ADD_SUBPROJ = "focusProj/addSubProj";
    String ADD_PROJSET = "focusProj/addProjectSet";
    /**
     * ADD_SCHPLAN and ADD_SCHEPLANHIS hold identical text, schedule/addSchPlanHistory. Editing one
     * leaves the other pointing at the old path, so both need the same change.
     */
    String ADD_SCHPLAN = "schedule/addSchPlanHistory";
    String ADD_SCHEPLANHIS = "schedule/addSchPlanHistory";
    String ADD_PLANBILL = "createPlan/addMtrlPlan";
    /**
     * Despite the name, the segment is addUnusualProcess. PUT_UPDPROCESS, DEL_UPROCESS and
     * GET_UPROCESSLIST cover the same unusual-process route family.
     */
    String ADD_PRO_MEMORY = "unusual/addUnusualProcess";
    /**
     * The segment is addUnusual in the unusual module. GET_EXCELIST reads getUnusualList there,
     * and the absolute GETUNUSUALLISTBYOBJECTID and GETUNUSUALTYPELIST share the module on another
     * host.
     */
    String ADD_EXCEREMARK = "unusual/addUnusual";
    /**
     * APPEND_FOCUS and CANCEL_FOCUS end in appendFocus and cancelFocus. POST_FOCUSPROJ and
     * PUT_CANCELFOCUSPROJ are longer segments in the same focusProj module. LIVE_ADD_FOCUS and
     * LIVE_CANCEL_FOCUS repeat the short segments under scene.
     */
    String APPEND_FOCUS = "focusProj/appendFocus";
    String CANCEL_FOCUS = "focusProj/cancelFocus";


    /**
     * Relative and in the login_regist module, as are GET_CHRISTMAS and BAIDU_PUSH.
     * GETLOGINBACKGROUND reaches the same module through an absolute URL.
     */
    String AZ_WELCOME = "login_regist/getDuanWuPicture2";


    /**
     * ADD_PROJ_BLOG, DEL_MY_BLOG, UPD_MY_BLOG, GET_MY_BLOG_BY_DATE, GET_AUTO_WEATHER and
     * UPD_BLOG_WEATHER all sit under blog/myBlog.
     */
    String ADD_PROJ_BLOG = "https://api.sitework.example/app/blog/myBlog/add_proj_blog";

    /**
     * Sits under blog/blog rather than blog/myBlog, with ADDAISHIBIE. The relative
     * POST_ADDPROJBLOG is a third blog route with no submodule segment.
     */
    String ADDPROJBLOGNEW = "https://api.sitework.example/app/blog/blog/add_proj_blog_new";


    /**
     * ADD_RECORD_WORK and ADDRECORDWORK differ in name only by underscores, but the first goes to
     * workAndSalary/record and the second to workAndSalary/jigong/new. Picking one by name
     * similarity reaches the other module.
     */
    String ADD_RECORD_WORK = "https://api.sitework.example/app/workAndSalary/record/add_record_work";

    /**
     * Batch form of ADD_RECORD_WORK in the record module. ADDRECORDWORKBATCH is the jigong/new
     * batch route.
     */
    String ADD_RECORD_WORK_BATCH = "https://api.sitework.example/app/workAndSalary/record/add_record_work_batch";
    /**
     * Pairs with GET_ITEM_USER_TASK_SET and CLEAR_TASK_SET, which share blog/blogSet with
     * GETITEMUSERLIST.
     */
    String ADD_ITEM_USER_TASK_SET = "https://api.sitework.example/app/blog/blogSet/add_item_user_task_set";
    /**
     * ADD_PROJECT_TEAM and STATISTICS_GET_PROJECT_TEAM_LIST sit in workAndSalary/statistics.
     * GET_PROJECT_TEAM_LIST, with almost the same name, is in workAndSalary/record.
     */
    String ADD_PROJECT_TEAM = "https://api.sitework.example/app/workAndSalary/statistics/add_project_team";
    /**
     * Add counterpart of DEL_WORK_STATISTICS in the same workAndSalary/statistics module, which
     * also holds GET_WORK_RELEVANT_INFO_BY_TEAM.
     */
    String ADD_WORK_STATISTICS = "https://api.sitework.example/app/workAndSalary/statistics/add_work_statistics";


    /**
     * The salary_apply module also serves UPD_SALARY_APPLY, GET_APPLY_SALARY_LIST,
     * GET_SALARY_WORKER_LIST, GET_WORKER_INFO and GET_SALARY_PAY_DETAIL.
     */
    String ADD_SALARY_APPLY = "https://api.sitework.example/app/workAndSalary/salary_apply/add_salary_apply";


    String ADDREPORTSHARETOMINIAPP = "https://api.sitework.example/app//blog/share/addReportShareToMiniapp";

    String ADD_BUILDCOMMENT = "buildNews/addComment";
    /**
     * ADD_CHECKUSER pairs with GET_CHECKUSER in purchaseNew. ADD_CHECKUSER2 does not repeat that
     * segment: its path is prchCompleteNew, which sits beside POST_PRCHCOMPLETE's prchComplete.
     */
    String ADD_CHECKUSER = "purchaseNew/addCheckUser";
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

    /**
     * Shares mtrlPlanNew/order with ADDMATERIALNEWORDER, DELMATERIALNEWORDER,
     * GETMATERIALNEWORDERLIST, GETMATERIALNEWORDERSETTLE and GETORDERMATERIALDUIBI.
     */
    String ADDORDERSETTLECOST = "https://api.sitework.example/app/mtrlPlanNew/order/addOrderSettleCost";
    /**
     * BANGDINGWAITTOPRCHMTRL, JIEBANGWAITTOPRCHMTRL and GETWAITOBANGDINGMTRLLIST sit together
     * under mtrlPlanNew/mtrlPrch.
     */
    String BANGDINGWAITTOPRCHMTRL = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/bangdingWaittoprchMtrl";


    /**
     * ADDMATERIALPLAN, DELMATERIALPLAN, GETMATERIALPLANDETAIL and ADDATTACHANDREMARK share
     * mtrlPlanNew/plan. GETMATERIALPLANLIST, despite the similar name, is under
     * mtrlPlanNew/projMtrl/plan.
     */
    String ADDMATERIALPLAN = "https://api.sitework.example/app/mtrlPlanNew/plan/addMaterialPlan";

     /*费控管理*/

    String ADDQYCOSTAPPROVE1 = "https://api.sitework.example/app/mtrlPlanNew/cost/addQYCostApprove1";
    /**
     * ADDQYCOSTAPPROVE1, ADDQYMATERIALCOST and ADDQYCOSTAPPROVE2 sit under mtrlPlanNew/cost, as
     * does UPDQYCOSTAPPROVE3. ADDQYCOSTAPPROVE1Y is under mtrlPlanNew/mtrlPrch/cost, so the Y
     * suffix changes the module as well as the segment.
     */
    String ADDQYMATERIALCOST = "https://api.sitework.example/app/mtrlPlanNew/cost/addQYMaterialCost";

    String ADDQYCOSTAPPROVE2 = "https://api.sitework.example/app/mtrlPlanNew/cost/addQYCostApprove2";


    String ADDMATERIALNEWORDERENTP = "https://api.sitework.example/app/mtrlPlanNew/order/addMaterialNewOrderEntp ";

    /**
     * ADDMATERIALNEWORDER and ADDMATERIALNEWORDERENTP are distinct segments in mtrlPlanNew/order.
     * They pair with DELMATERIALNEWORDER and DELMATERIALNEWORDERENTP.
     */
    String ADDMATERIALNEWORDER = "https://api.sitework.example/app/mtrlPlanNew/order/addMaterialNewOrder";

    String ADDATTACHANDREMARK = "https://api.sitework.example/app/mtrlPlanNew/plan/addAttachAndRemark";

    /**
     * Three routes carry the addMaterialToPrch stem. This one is under mtrlPlanNew/mtrlPrch with a
     * 3 suffix. ADDMATERIALTOPRCH is under mtrlPlanNew/waitToSettle. ZIZHUDENGJIADDMATERIALTOPRCH
     * is under mtrlStockNew/zizhudengji.
     */
    String ADDMATERIALTOPRCH3 = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/addMaterialToPrch3";


    /**
     * The GR family mirrors the QY family in mtrlPlanNew/cost. Its approval segments are spelled
     * GRcostApprove with a lower-case c, while the QY ones read QYCostApprove. One family's paths
     * therefore cannot be produced from the other's by swapping the prefix. ADDGRCOSTAPPROVE1Y,
     * like its QY twin, sits under mtrlPrch/cost.
     */
    String ADDGRMATERIALCOST = "https://api.sitework.example/app/mtrlPlanNew/cost/addGRMaterialCost";
    String ADDGRCOSTAPPROVE2 = "https://api.sitework.example/app/mtrlPlanNew/cost/addGRcostApprove2";
    String ADDGRCOSTAPPROVE1 = "https://api.sitework.example/app/mtrlPlanNew/cost/addGRcostApprove1";

    String ADDMATERIALTOPRCH = "https://api.sitework.example/app/mtrlPlanNew/waitToSettle/addMaterialToPrch";

    /**
     * GETATTACHSBYMTRLPLANID and DELATTACHBYMTRLPLANID cover the same attachment set in
     * purchaseNew; this is the add side.
     */
    String ADDATTACHSBYMTRLPLANID = "https://api.sitework.example/app/purchaseNew/addAttachsByMtrlPlanId";

    /**
     * ADDMATERIALPRCHMERGE, ADDPRCHBATCH, ADDZIZHUCAIGOU, CLEARPRCHSETTLEBYID,
     * DELWAITTOSETTLEMTRL, REVERTMATERIAL, SETTLE and TRANSFERPRCHTASK all live under
     * mtrlPlanNew/waitToSettle.
     */
    String ADDMATERIALPRCHMERGE = "https://api.sitework.example/app/mtrlPlanNew/waitToSettle/addMaterialPrchMerge";
    String ADDPRCHBATCH = "https://api.sitework.example/app/mtrlPlanNew/waitToSettle/addPrchBatch";

    /**
     * ADDMATERIALTO1ZIGOU, ADDMATERIALTOZIGOU2, ADDWAITTOPRCHMATERIALTOZIGOU, EDITZIGOUMTRL and
     * UPDMATERIALZIGOUDETAIL2 sit under mtrlPlanNew/mtrlPrch. ADDZIZHUCAIGOU is the waitToSettle
     * route.
     */
    String ADDMATERIALTO1ZIGOU = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/addMaterialTo1ZiGou";

    String ADDZIZHUCAIGOU = "https://api.sitework.example/app/mtrlPlanNew/waitToSettle/addZiZhuCaiGou";//自购

    String ADDMATERIALTOZIGOU2 = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/addMaterialToZiGou2";


    /*大批量 入库*/
    String BATCHZIZHURUKUMATERIAL = "https://api.sitework.example/app/mtrlStockNew/zizhudengji/batchZiZhuRuKuMaterial";
    /**
     * Shares mtrlStockNew/chuKu with GETWAITTOCHUKUMTRLLIST, GETCHECKUSERINFO,
     * GETMTRLCHUKUDETAILLIST, GETPROJTEAMLIST and GET_PROJ_TEAM_WORKER_LIST.
     */
    String ADDBATCHCHUKULINGYONG = "https://api.sitework.example/app/mtrlStockNew/chuKu/addBatchChuKuLingYong";

    String ADDTEAMWORK = "https://api.sitework.example/app/teamWork/addTeamWork";

    /**
     * Urge-related routes spread over several modules. ACCEPTURGE, ADDURGERECORD and
     * GETURGERECORDLIST use task. ADDAPPLYCUIBAN uses approve/cuiban. GETURGEREMINDLIST uses
     * appMessageRemind/cuiban.
     */
    String ACCEPTURGE = "https://api.sitework.example/app/task/acceptUrge";
    String ADBATCHKAOQIN3DENGJI = "https://api.sitework.example/app/settleNew/machine/adBatchKaoqin3DengJi";
    /**
     * ADDADOPTCHECK and ADDNOADOPTCHECK are sibling segments under task/mycheck, which
     * GETMYCHECKTASKLIST also reads.
     */
    String ADDADOPTCHECK = "https://api.sitework.example/app/task/mycheck/addAdoptCheck";
    /**
     * The mtrlStockNew/AIcheck module serves ADDAIBATCHCHECK, ADDAICHECK, GETCHECKRECORDDATELIST,
     * GETCHECKRECORDLIST, GETLASTDSANDPICINO, GETMTRLPRCHINFO and GETTASKCHECKLIST.
     */
    String ADDAIBATCHCHECK = "https://api.sitework.example/app/mtrlStockNew/AIcheck/addAIBatchCheck";
    String ADDAICHECK = "https://api.sitework.example/app/mtrlStockNew/AIcheck/addAIcheck";
    String ADDAISHIBIE = "https://api.sitework.example/app/blog/blog/addAIShibie";
    String ADDAPPLYCUIBAN = "https://api.sitework.example/app/approve/cuiban/addApplyCuiban";
    /**
     * mtrlStockNew/waitToCheck holds ADDBATCHCHECK, ADDSINGLECHECK, ADDORCANCELSIGN,
     * COMPLETECHECK, DELMATERIALCHECKRECORD, GETMATERIALCHECKRECORD, GETWAITTOCHECKMATERIALLIST,
     * GETWAITTOCHECKPROJECTLIST and GETMTRLSOURCETYPELIST1.
     */
    String ADDBATCHCHECK = "https://api.sitework.example/app/mtrlStockNew/waitToCheck/addBatchCheck";
    String ADDBATCHKAOQIN1DENGJI = "https://api.sitework.example/app/settleNew/machine/addBatchKaoqin1DengJi";
    /**
     * settleNew/rent holds ADDBATCHRENTBASE, ADDRENTBASE, UPDRENTBASE, DELRENTBASE,
     * ADDJINCHANGDENGJI, ADDTUIHUANDENGJI and the GETRENT... readers. DELRENTDETAILBYID,
     * GETRENTDETAILLIST and UPDRENTDENGJI sit one level deeper in settleNew/rent/detail.
     */
    String ADDBATCHRENTBASE = "https://api.sitework.example/app/settleNew/rent/addBatchRentBase";
    /**
     * settleNew/shoufang mirrors the rent layout. ADDSHOUFANGDETAILBASE, UPDSHOUFANGDETAILBASE,
     * DELSHOUFANGDETAILBYID and GETSHOUFANGDETAILLIST are the ones under the deeper
     * shoufang/detail module.
     */
    String ADDBATCHSHOUFANGBASE = "https://api.sitework.example/app/settleNew/shoufang/addBatchShouFangBase";
    String ADDBATCHSTOCKCANGKU = "https://api.sitework.example/app/mtrlStockNew/kanban/kuCunGuanLi/addBatchStockCangKu";
    String ADDBROWSERECORD = "https://api.sitework.example/app/projFileNew/cabinet/addBrowseRecord";
    /**
     * Absolute, while ADD_BUILDNEWS in the same buildNews module is relative.
     * GETBUILDNEWSNEWDETAIL reads the New-style records, and EXPRESS_BACKSPACE holds the relative
     * delBuildNewsNew segment for them.
     */
    String ADDBUILDNEWSNEW = "https://api.sitework.example/app/buildNews/addBuildNewsNew";
    /**
     * mtrlStockNew/cangku serves ADDCANGKU, UPDCANGKU, DELCANGKU and GETCANGKULIST.
     */
    String ADDCANGKU = "https://api.sitework.example/app/mtrlStockNew/cangku/addCangKu";
    /**
     * The constant drops the New suffix its path carries (addDakaBaseNew), as GETDAKABASEDETAIL
     * does for getDakaBaseDetailNew. Both share kaoqinNew/set with EDITKAOQINSTATUS,
     * GETPROJKAOQINSET and UPDKAOQINTIME.
     */
    String ADDDAKABASE = "https://api.sitework.example/app/kaoqinNew/set/addDakaBaseNew";
    String ADDDIAOBOSET = "https://api.sitework.example/app/mtrlStockNew/kanban/kuCunGuanLi/addDiaoboSet";
    /**
     * enterprise/new holds ADDENTPBASEXNEW, UPDENTPBASEXNEW, CHECKDELETEDENTP, CHECKENTPANDPHONE
     * and RESTOREDELETEENTP. DELENTERPRISEBYID sits one level up in enterprise.
     */
    String ADDENTPBASEXNEW = "https://api.sitework.example/app/enterprise/new/addEntpBaseXNew";
    String ADDFILECABINET = "https://api.sitework.example/app/entpDocument/addFileCabinet";
    String ADDFILECATEGORY = "https://api.sitework.example/app/projFile/addFileCategory";
    String ADDFINANCEOUTPUT_PAY = "https://api.sitework.example/app/financeUpdate/addFinanceOutPut_Pay";
    String ADDFINISHCHECK = "https://api.sitework.example/app/task/mytask/addFinishCheck";
    String ADDGRCOSTAPPROVE1Y = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/cost/addGRcostApprove1Y";
    /**
     * mtrlStockNew/jieyong holds ADDGUIHUANDENGJI, ADDJIEYONGCHUKU, DELJIEYONGBYID,
     * DELJIEYONGRECORDBYID, GETJIEHUANRECORDLIST and GETJIEYONGMINGXILIST.
     */
    String ADDGUIHUANDENGJI = "https://api.sitework.example/app/mtrlStockNew/jieyong/addGuiHuanDengJi";
    String ADDJIAXQIAN = "https://api.sitework.example/app/approve/addJiaxqian";
    String ADDJIEYONGCHUKU = "https://api.sitework.example/app/mtrlStockNew/jieyong/addJieYongChuKu";
    /**
     * ADDJIJIANBASE, ADDJIJIANDETAIL and ADDJIJIANWORKERSIGN pair with DELJIJIANBASE,
     * DELJIJIANDETAIL and DELJIJIANWORKERSIGN. Base and detail also have UPDJIJIANBASE and
     * UPDJIJIANDETAIL, but no update constant exists here for worker sign. SETSIGNTOJIJIANBASE is
     * in the same jijian module.
     */
    String ADDJIJIANBASE = "https://api.sitework.example/app//workAndSalary/jijian/addJijianBase";
    String ADDJIJIANDETAIL = "https://api.sitework.example/app//workAndSalary/jijian/addJijianDetail";
    String ADDJIJIANWORKERSIGN = "https://api.sitework.example/app//workAndSalary/jijian/addJijianWorkerSign";
    String ADDJINCHANGDENGJI = "https://api.sitework.example/app/settleNew/rent/addJinChangDengJi";
    /**
     * ADDJINZHANREPORT and DELJINZHANREPORT share schedule/wait with the GETJINDU... readers.
     */
    String ADDJINZHANREPORT = "https://api.sitework.example/app/schedule/wait/addJinzhanReport";
    String ADDLOGBOOKNEWBASE = "https://api.sitework.example/app/logbookNew/base/addLogbookNewBase";
    String ADDLOGBOOKNEWCOMMENT = "https://api.sitework.example/app/logbookNew/base/addLogbookNewComment";
    /**
     * The path ends in addLogbookNewTempNew although the constant name stops at TEMP.
     * UPDLOGBOOKNEWTEMP and GETLOGBOOKNEWTEMPDETAIL carry the same extra New.
     * GETLOGBOOKNEWTEMPLIST, GETMYLOGBOOKNEWTEMPLIST and DELLOGBOOKNEWTEMPBYID do not.
     */
    String ADDLOGBOOKNEWTEMP = "https://api.sitework.example/app/logbookNew/temp/addLogbookNewTempNew";
    String ADDMACHINEBASE = "https://api.sitework.example/app/settleNew/machine/addMachineBase";
    /**
     * mtrlPlanNew/planDetail holds ADDMATERIALTOPLAN, ADDMATERIALTOPLAN2, DELPLANMATERIAL,
     * GETPLANMATERIALDETAIL, GETPLANMATERIALLIST, UPDMATERIALREMARK, UPDMATERIALPLANDETAIL,
     * UPDMATERIALPLANDETAIL2, UPDSINGLEMATERIALPLANCOUNT, UPDMATERIALAPPREARTIME and
     * UPDSINGLEMATERIALAPPREARTIME.
     */
    String ADDMATERIALTOPLAN = "https://api.sitework.example/app/mtrlPlanNew/planDetail/addMaterialToPlan";
    String ADDMATERIALTOPLAN2 = "https://api.sitework.example/app/mtrlPlanNew/planDetail/addMaterialToPlan2";
    /**
     * ADDMATERIALTOSTOCK1, ADDTOJIAGONGCAI and GETRUKUMINGXILIST share
     * mtrlStockNew/projMtrl/ruKuMingXi.
     */
    String ADDMATERIALTOSTOCK1 = "https://api.sitework.example/app/mtrlStockNew/projMtrl/ruKuMingXi/addMaterialToStock1";
    /**
     * mtrlStockNew/zizhudengji also serves ADDMATERIALZIZHUDENGJI, BATCHZIZHURUKUMATERIAL,
     * UPDMATERIALZIZHUDENGJIDETAIL, UPDMATERIALZIZHUDETAIL, GETZIZHUDENGJIMATERIALLIST,
     * GETZIZHUDENGJIMATERIALDETAIL and ZIZHUDENGJIADDMATERIALTOPRCH. REPLACEZIZHUDENGJIMATERIAL
     * goes one level deeper into zizhudengji/jinsixiang.
     */
    String ADDMATERIALTOZIZHUDENGJI2 = "https://api.sitework.example/app/mtrlStockNew/zizhudengji/addMaterialToZiZhuDengJi2";
    String ADDMATERIALZIZHUDENGJI = "https://api.sitework.example/app/mtrlStockNew/zizhudengji/addMaterialZiZhuDengJi";
    String ADDMYBLOGOPERATE = "https://api.sitework.example/app//blog/myBlog/addMyBlogOperate";
    String ADDNOADOPTCHECK = "https://api.sitework.example/app/task/mycheck/addNoAdoptCheck";
    String ADDORCANCELSIGN = "https://api.sitework.example/app/mtrlStockNew/waitToCheck/addOrCancelSign";
    /**
     * Shares mtrlPlanNew/plan with CHECKPLANMATERIAL and GETWAITTOAPPRMTRLPLANLIST.
     */
    String ADDPLANAPPLY = "https://api.sitework.example/app/mtrlPlanNew/plan/addPlanApply";
    /**
     * ADDPRCHTASK sits under mtrlPlanNew/mtrlPrch, while TRANSFERPRCHTASK sits under
     * mtrlPlanNew/waitToSettle, so adding and transferring go to different modules.
     */
    String ADDPRCHTASK = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/addPrchTask";
    String ADDPROJEMPLOYEE = "https://api.sitework.example/app/project/new/addProjEmployee";
    String ADDQYCOSTAPPROVE1Y = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/cost/addQYCostApprove1Y";
    /**
     * workAndSalary/jigong/new also serves ADDRECORDWORKBATCH, GETGONGSHITAIZHANGLIST,
     * GETPROJECTTEAM2LIST, GETSIGNCLASSLIST, GETTEAMWORKERRECORDXLIST and
     * GETWORKERRECORDDETAILBYDATE.
     */
    String ADDRECORDWORK = "https://api.sitework.example/app//workAndSalary/jigong/new/addRecordWork";
    String ADDRECORDWORKBATCH = "https://api.sitework.example/app//workAndSalary/jigong/new/addRecordWorkBatch";
    String ADDRENTBASE = "https://api.sitework.example/app/settleNew/rent/addRentBase";
    /**
     * The contract module's settle routes are ADDSETTLECNTRLISTCOST, ADDSETTLECNTROTHER,
     * ADDSETTLECONTRACT, UPDATESETTLECONTRACT, UPDSETTLECNTRLISTMTRL, DELSETTLECNTRLISTBYIDS,
     * DELSETTLECNTRLISTMTRLBYID, GETSETTLECNTRDETAILBYID, GETSETTLECNTRSETTLELIST and
     * SETTLECNTRAPPROVE.
     */
    String ADDSETTLECNTRLISTCOST = "https://api.sitework.example/app/contract/addSettleCntrListCost";
    String ADDSETTLECNTROTHER = "https://api.sitework.example/app/contract/addSettleCntrOther";
    String ADDSETTLECONTRACT = "https://api.sitework.example/app/contract/addSettleContract";
    String ADDSHOUFANGBASE = "https://api.sitework.example/app/settleNew/shoufang/addShouFangBase";
    String ADDSHOUFANGDETAILBASE = "https://api.sitework.example/app/settleNew/shoufang/detail/addShouFangDetailBase";
    String ADDSINGLECHECK = "https://api.sitework.example/app/mtrlStockNew/waitToCheck/addSingleCheck";
    /**
     * Bare task module, shared with CLEARSAVEDTASK, GETMYSAVEDTASK, DELOPERATION and
     * GETTASKDETAIL2. UPDTASK and GETTASKDETAILBYID use task/publish instead.
     */
    String ADDTASK = "https://api.sitework.example/app/task/addTask";
    String ADDTEAMFILE = "https://api.sitework.example/app/teamFile/addTeamFile";
    String ADDTOJIAGONGCAI = "https://api.sitework.example/app/mtrlStockNew/projMtrl/ruKuMingXi/addToJiaGongCai";
    String ADDTUIHUANDENGJI = "https://api.sitework.example/app/settleNew/rent/addTuiHuanDengJi";
    String ADDURGERECORD = "https://api.sitework.example/app/task/addUrgeRecord";
    String ADDWAITTOPRCHMATERIALTOZIGOU = "https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/addWaittoprchMaterialToZiGou";
    /**
     * ADDWAIXIEAUTH, CLEARWAIXIEAUTH and GETWAIXIEAUTHLIST use waixie/auth. ADDWAIXIEUSER,
     * DELWAIXIEUSER, GETWAIXIEUSERINFO and GETWAIXIEUSERLIST use waixie/user. ADDWAIXIEPAYORDER
     * has its own waixie/waixie/cost path.
     */
    String ADDWAIXIEAUTH = "https://api.sitework.example/app/waixie/auth/addWaiXieAuth";
    String ADDWAIXIEPAYORDER = "https://api.sitework.example/app/waixie/waixie/cost/addWaiXiePayOrder";
    String ADDWAIXIEUSER = "https://api.sitework.example/app/waixie/user/addWaiXieUser";
    String ADDWORKPROGRESS = "https://api.sitework.example/app/task/mytask/addWorkProgress";
    /**
     * ADDZHANGWAIKUCUN and ADDZHANGWAIKUCUNSUBMIT are sibling segments in
     * mtrlStockNew/zhangwaikucun.
     */
    String ADDZHANGWAIKUCUN = "https://api.sitework.example/app/mtrlStockNew/zhangwaikucun/addZhangwaikucun";
    String ADDZHANGWAIKUCUNSUBMIT = "https://api.sitework.example/app/mtrlStockNew/zhangwaikucun/addZhangwaikucunSubmit";
    /**
     * Relative, in login_regist, so it resolves against whichever base the caller joins it to.
     */
    String BAIDU_PUSH = "login_regist/getTuiSongInfo";
    /**
     * BANGDINGFUCAI and BANGDINGYUSUAN2 sit directly under mtrlPlanNew with no submodule, like
     * GETYUSUANMTRLLIST2 and GETYUSUANSHUXING.
     */
    String BANGDINGFUCAI = "https://api.sitework.example/app/mtrlPlanNew/bangDingFucai";
    String BANGDINGYUSUAN2 = "https://api.sitework.example/app/mtrlPlanNew/bangDingYusuan2";
    /**
     * Holds the same bill/getAllSpareProjectList path as the absolute GETALLSPAREPROJECTLIST. This
     * relative form follows whatever base it is joined to, while the absolute one stays on its
     * fixed host.
     */
    String BILLGETALLSPAREPROJECTLIST = "bill/getAllSpareProjectList";
    /**
     * kaoqinNew/zhihui holds CANCELREMIND, CLEARZHIHUI, GETUSERLIST, GETZHPROJECTLIST,
     * GETZHIHUILIST and GETZHIHUILISTDETAIL. GETUSERLIST's generic name hides that module.
     */
    String CANCELREMIND = "https://api.sitework.example/app/kaoqinNew/zhihui/cancelRemind";
    String CHANGEPOSTAPPRUSERNO = "https://api.sitework.example/app/approve/changePostApprUserNo";
    /**
     * mtrlPlanNew/cost also serves CLEARCOSTMATERIAL, COSTREBUILD, GETCOSTMATERIALLIST,
     * GETCOSTGUIJILIST, GETMATERIALCOUNTEXCPLIST, GETMATERIALPRICEEXCPLIST, GETWAITTOAPPLYCOSTLIST
     * and GETMATERIALNEWCOSTDETAIL.
     */
    String CHECKCOSTMATERIALEXCP = "https://api.sitework.example/app/mtrlPlanNew/cost/checkCostMaterialExcp";
    String CHECKDELETEDENTP = "https://api.sitework.example/app/enterprise/new/checkDeletedEntp";
    String CHECKENTPANDPHONE = "https://api.sitework.example/app/enterprise/new/checkEntpAndPhone";
    /**
     * Uses the bare laborManage module, like GETKAOQINHEADIMG and GETWORKERINFOBYSERIALNO. That is
     * not workAndSalary/laborManage, which holds DELPROJECTWORKER and its neighbours, so a path
     * with the one module will not be found under the other.
     */
    String CHECKIDNOVALIDITY = "https://api.sitework.example/app/laborManage/checkIDNoValidity";
    /**
     * CHECKPCLOGININFO and LOGOUT_PC share the homepage module.
     */
    String CHECKPCLOGININFO = "https://api.sitework.example/app/homepage/checkPCLoginInfo";
    /**
     * CHECKPHONEANDCODE and CHECKPHONEANDCODE3 are absolute login_regist routes. CHECK_CODE in the
     * same module is relative.
     */
    String CHECKPHONEANDCODE = "https://api.sitework.example/app/login_regist/checkPhoneAndCode";
    String CHECKPHONEANDCODE3 = "https://api.sitework.example/app/login_regist/checkPhoneAndCode3";
    String CHECKPLANMATERIAL = "https://api.sitework.example/app/mtrlPlanNew/plan/checkPlanMaterial";
  /**
   * From here the absolute entries name a different host from the block above. Moving all
   * endpoints to one server therefore needs a separate edit per host block, as no shared constant
   * supplies the host.
   */
  String CHECKPLANORZIGOUMATERIALEXCP = "https://gc.sitework.example/app/mtrlPlanNew/checkPlanOrZiGouMaterialExcp";
  String CHECKZIGOUMATERIALEXCP2 = "https://gc.sitework.example/app/mtrlPlanNew/mtrlPrch/checkZiGouMaterialExcp2";
  /**
   * CHECK_CODE and the CHECK_ entries after it are relative. CHECK_COMPLETE through
   * CHECK_TURN_DOWN share the check module, and PUT_CHECKCOMPLETEMTRL is its checkCompleteNew
   * sibling.
   */
  String CHECK_CODE = "login_regist/checkAuthCode";
  String CHECK_COMPLETE = "check/checkComplete";
  String CHECK_DETAIL = "check/getCheckPlanDetail";
  String CHECK_LIST = "check/getCheckList";
  String CHECK_MATERIAL = "check/getCheckMtrlDetail";
  String CHECK_MTRLDETAIL = "check/getCheckMtrlList";
  String CHECK_TURN_DOWN = "check/regectRequest";
  String CLEARCOSTMATERIAL = "https://gc.sitework.example/app/mtrlPlanNew/cost/clearCostMaterial";
  /**
   * The logbookNew/base member that ends in clearLogbookBase. It sits beside the adds and deletes
   * listed earlier for that module.
   */
  String CLEARLOGBOOKBASE = "https://gc.sitework.example/app/logbookNew/base/clearLogbookBase";
  String CLEARPRCHSETTLEBYID = "https://gc.sitework.example/app/mtrlPlanNew/waitToSettle/clearPrchSettleById";
  String CLEARSAVEDTASK = "https://gc.sitework.example/app/task/clearSavedTask";
  String CLEARWAIXIEAUTH = "https://gc.sitework.example/app/waixie/auth/clearWaiXieAuth";
  String CLEARZHIHUI = "https://gc.sitework.example/app/kaoqinNew/zhihui/clearZhiHui";
  String CLEAR_TASK_SET = "https://gc.sitework.example/app/blog/blogSet/clear_task_set";
  /**
   * CLIAM_COMMENT_LIST, ADD_CLIAM_COMMENT, DEL_CLIAM_COMMENT, ADD_CLIAM_LIKE and
   * ADD_CLIAM_COMMENT_LIKE all use sceneNew/scene with its HomeComment segments.
   */
  String CLIAM_COMMENT_LIST = "https://gc.sitework.example/app/sceneNew/scene/getHomeCommentList";
  /**
   * Its segment is getUnusualProcessDetail, yet it lives in sceneNew/scene, not in the unusual
   * module used by GET_UPROCESSLIST.
   */
  String CLIAM_DETAIL = "https://gc.sitework.example/app/sceneNew/scene/getUnusualProcessDetail";
  String COMPLETECHECK = "https://gc.sitework.example/app/mtrlStockNew/waitToCheck/completeCheck";
  // 企业账户注册接口
  String COMPY_REGIST = "login_regist/companyRegist";
  /**
   * Absolute inAndOut route ending in costList. GET_FIN_COST, relative, ends in cost in the same
   * module.
   */
  String COSTLIST = "https://gc.sitework.example/app/inAndOut/costList";
  String COSTREBUILD = "https://gc.sitework.example/app/mtrlPlanNew/cost/costRebuild";
  String CREATE_APPLY = "approve/apply";
  /**
   * The segment getPlanMtrlList is reused: here under createPlan, and in GET_MTRLPLANLIST under
   * material.
   */
  String CREATE_PLAN_ALREADY = "createPlan/getPlanMtrlList";
  /**
   * CREATE_SHARE_SPACE, EDIT_SHARE_SPACE and DELETE_SHARE_SPACE use documentNew/share. Only the
   * delete form is a format template with a space_id slot.
   */
  String CREATE_SHARE_SPACE = "https://gc.sitework.example/app/documentNew/share/addSpaceShare";
  /**
   * kaoqinNew/daka holds DAKAFOROTHERPERSON, DINGWEIDAKA, WAIQINDAKA, GETKAOQINFOROTHERRECORDLIST,
   * GETKAOQINRANGEBYPROJID, GETKAOQINRECORDLIST, GETKAOQINRECORDLISTDETAIL, GETKAOQINRULE and
   * GETOTHERPERSONINFOBYFACETOKEN. Several of their path segments end in 2 while the constant
   * names do not.
   */
  String DAKAFOROTHERPERSON = "https://gc.sitework.example/app/kaoqinNew/daka/dakaForOtherPerson2";
  String DELANUNCOMMENT = "https://gc.sitework.example/app/announce/delAnunComment";
  String DELATTACHBYMTRLPLANID = "https://gc.sitework.example/app/purchaseNew/delAttachByMtrlPlanId";
  String DELBATCHKUCUNGUANLI = "https://gc.sitework.example/app/mtrlStockNew/kanban/kuCunGuanLi/delBatchKuCunGuanLi";
  String DELCABINETFILE = "https://gc.sitework.example/app/documentNew/cabinet/delCabinetFile";
  String DELCANGKU = "https://gc.sitework.example/app/mtrlStockNew/cangku/delCangKu";
  /**
   * Absolute enterprise route. PUT_UPDENTERPRISEBYID is the relative sibling for the same
   * enterprise module.
   */
  String DELENTERPRISEBYID = "https://gc.sitework.example/app/enterprise/delEnterpriseById";
  /**
   * An attachment delete in the approve module, unrelated by path to DELATTACHBYMTRLPLANID in
   * purchaseNew.
   */
  String DELETEATTACH = "https://gc.sitework.example/app/approve/deleteAttach";
  String DELETEMESHAREOTHER = "https://gc.sitework.example/app/worker/deleteMeShareOther";
  /**
   * From here to DELETE_SCHEDULEPLAN the entries are relative, so each needs a base joined in
   * front.
   */
  String DELETE_CLEANPRCHMTRL = "purchaseNew/cleanPrchMtrl";
  String DELETE_CONTRACT = "contract/deleteContract";
  /**
   * DELETE_MATERIAL, DELETE_MTRLPLAN and DELETE_PLANLIST use createPlan, the module of
   * ADD_MTRLPLAN and ADD_PLANBILL.
   */
  String DELETE_MATERIAL = "createPlan/delMaterialById";
  String DELETE_MTRLPLAN = "createPlan/delMtrlPlanById";
  /**
   * The module segment is purchase, not purchaseNew like DELETE_CLEANPRCHMTRL above it.
   */
  String DELETE_ORDER = "purchase/delOrderById";
  /**
   * The segment is delPlanStep under schedule. DELPLANSTEPHISTORY is the absolute schedule route
   * for the step history.
   */
  String DELETE_PLAN = "schedule/delPlanStep";
  String DELETE_PLANLIST = "createPlan/delList";
  /**
   * The path ends in schedule/plan and carries no verb segment, unlike POST_SCHEDULEPLAN
   * (saveSchedulePlan) and PUT_SCHEDULEPLAN (updSchedulePlan).
   */
  String DELETE_SCHEDULEPLAN = "schedule/plan";
  // %1$d: space id
  String DELETE_SHARE_SPACE = "https://gc.sitework.example/app/documentNew/share/delSpaceShare?space_id=%1$d";
  String DELFINANCEOUTPUTPAYRECORD = "https://gc.sitework.example/app/financeUpdate/delFinanceOutPutPayRecord";
  String DELFINANCEOUTPUTSHOULDPAY = "https://gc.sitework.example/app/financeUpdate/delFinanceOutPutShouldPay";
  String DELFINANCEOUTPUTTOTAL = "https://gc.sitework.example/app/financeUpdate/delFinanceOutPutTotal";
  String DELFINANCEOUTPUT_PAY = "https://gc.sitework.example/app/financeUpdate/delFinanceOutPut_Pay";
  /**
   * projHomePage also serves GETHOMEPAGEBASELIST, GETHOMEPAGERELEVANTCOUNT, GETNOTICEDETAIL,
   * GETSCENEDETAIL, GETSCHEDULEDETAIL and GETTASKDETAIL.
   */
  String DELHOMEPAGEBASEBYID = "https://gc.sitework.example/app/projHomePage/delHomepageBaseById";
  String DELJIEYONGBYID = "https://gc.sitework.example/app/mtrlStockNew/jieyong/delJieYongById";
  String DELJIEYONGRECORDBYID = "https://gc.sitework.example/app/mtrlStockNew/jieyong/delJieYongRecordById";
  String DELJIJIANBASE = "https://gc.sitework.example/app//workAndSalary/jijian/delJijianBase";
  String DELJIJIANDETAIL = "https://gc.sitework.example/app//workAndSalary/jijian/delJijianDetail";
  String DELJIJIANWORKERSIGN = "https://gc.sitework.example/app//workAndSalary/jijian/delJijianWorkerSign";
  String DELJINZHANREPORT = "https://gc.sitework.example/app/schedule/wait/delJinzhanReport";
  /**
   * Sits directly under kaoqinNew, outside its daka, set and zhihui submodules.
   */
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
  /**
   * DELMYACCOUNTBOOKBYID goes with GETACCOUNTBOOKLIST and GETMYACCOUNTBOOKSOURCENAMELIST.
   * DELMYFOCUSAPPROVEBYID goes with GETMYFOCUSAPPROVELIST and GETMYFOCUSCOSTTYPENAMELIST. All of
   * them are in approve.
   */
  String DELMYACCOUNTBOOKBYID = "https://gc.sitework.example/app/approve/delMyAccountBookById";
  String DELMYFOCUSAPPROVEBYID = "https://gc.sitework.example/app/approve/delMyFocusApproveById";
  String DELOPERATION = "https://gc.sitework.example/app/task/delOperation";
  /**
   * One segment covers both delete and restore, and sits in workAndSalary/project with
   * GETPROJECTTEAMDELETEWORKERLIST.
   */
  String DELORRESTOREREOCRDWORKER = "https://gc.sitework.example/app/workAndSalary/project/delOrRestoreReocrdWorker";
  String DELPLANMATERIAL = "https://gc.sitework.example/app/mtrlPlanNew/planDetail/delPlanMaterial";
  /**
   * Absolute schedule route. The relative ADD_SCHPLAN and GET_STEPHIS deal with the same step
   * history through relative paths.
   */
  String DELPLANSTEPHISTORY = "https://gc.sitework.example/app/schedule/delPlanStepHistory";
  // 删除项目的柜
  String DELPROCABINETFILE = "https://gc.sitework.example/app/projFileNew/cabinet/delCabinetFile";
  /**
   * projNotice holds DELPROJECTNOTICE, GETPROJECTNOTICELIST, GETPROJNOTICEBYID,
   * GETPROJDETPUSERLIST, GETSAVEDSCENEDETAIL and ADDSCENENEW.
   */
  String DELPROJECTNOTICE = "https://gc.sitework.example/app/projNotice/delProjectNotice";
  String DELPROJECTWORKER = "https://gc.sitework.example/app/workAndSalary/laborManage/delProjectWorker";
  String DELPROJID = "https://gc.sitework.example/app/project/delProjId";
  String DELRENTBASE = "https://gc.sitework.example/app/settleNew/rent/delRentBase";
  String DELRENTDETAILBYID = "https://gc.sitework.example/app/settleNew/rent/detail/delRentDetailById";
  /**
   * DELSETTLEBYCNTRID and DELVALUATION use the bare settle module, which the relative
   * GET_SETTLE_LIST, GET_SETTLE_DETAIL and GET_VALUATEDETAIL also use. settleNew/settle is a
   * different module.
   */
  String DELSETTLEBYCNTRID = "https://gc.sitework.example/app/settle/delSettleByCntrId";
  String DELSETTLECNTRLISTBYIDS = "https://gc.sitework.example/app/contract/delSettleCntrListByIds";
  String DELSETTLECNTRLISTMTRLBYID = "https://gc.sitework.example/app/contract/delSettleCntrListMtrlById";
  String DELSHOUFANGBYID = "https://gc.sitework.example/app/settleNew/shoufang/delShouFangById";
  String DELSHOUFANGDETAILBYID = "https://gc.sitework.example/app/settleNew/shoufang/detail/delShouFangDetailById";
  String DELTEAMFILE = "https://gc.sitework.example/app/teamFile/delTeamFile";
  String DELTEAMWORK = "https://gc.sitework.example/app/teamWork/delTeamWork";
  /**
   * task/timing holds DELTIMINGTASK, UPDTIMINGTASK, GETTIMINGEXPLIST, GETTIMINGTASKDETAIL and
   * GETTIMINGTASKLIST.
   */
  String DELTIMINGTASK = "https://gc.sitework.example/app/task/timing/delTimingTask";
  String DELVALUATION = "https://gc.sitework.example/app/settle/delValuation";
  String DELWAITTOSETTLEMTRL = "https://gc.sitework.example/app/mtrlPlanNew/waitToSettle/delWaitToSettleMtrl";
  String DELWAIXIEUSER = "https://gc.sitework.example/app/waixie/user/delWaiXieUser";
  /**
   * The relative DEL_ run continues here. DEL_CLIAM_COMMENT and DEL_DELEMPLOYEE inside it are
   * absolute, so each constant's form has to be checked on its own.
   */
  String DEL_ANNOUNCETYPE = "announce/delAnnounceType";
  String DEL_BUILDNEW = "buildNews/delBuildNew";
  String DEL_BUILDNEWSTYPE = "buildNews/delBuildNewsType";
  String DEL_CATEGORY = "projFile/delCategory";
  String DEL_CLEARPUCHINFO = "purchaseNew/clearPrchInfo";
  String DEL_CLIAM_COMMENT = "https://gc.sitework.example/app/sceneNew/scene/delHomeComment";
  String DEL_CNTRMTRL = "contract/delCntrListMtrlById";
  String DEL_CNTRNOEDIT = "contract/delCntrNoEditMtrl";
  /**
   * Absolute, although DEL_DEPARTMENT and DEL_DUTIESPOST in the same deptAndPost module are
   * relative. Joining a base to this one would break it.
   */
  String DEL_DELEMPLOYEE = "https://gc.sitework.example/app/deptAndPost/delEmployee";
  /**
   * Shares project with POST_ADDPROJDEPTEMP and POST_SETPROJDEPT, both relative like it.
   */
  String DEL_DEL_PROJDEPTEMP = "project/delProjDeptEmp";
  /**
   * deptAndPost holds the department routes DEL_DEPARTMENT, POST_ADDDEPARTMENT and
   * PUT_UPDDEPARTMENT. It also holds the post routes DEL_DUTIESPOST (delPost), POST_ORGSAVEPOST
   * (savePost) and PUT_ORGUPDPOST (updPost).
   */
  String DEL_DEPARTMENT = "deptAndPost/delDepartment";
  String DEL_DUTIESPOST = "deptAndPost/delPost";
  // 删除柜
  String DEL_FILE = "document/delFileCabinet";
  /**
   * Pairs with POST_ADDDOCUMENTFOLD in entpDocument.
   */
  String DEL_FILEFOLD = "entpDocument/delFileFold";
  // 删除文件
  String DEL_FILE_BYID = "projFile/delFileById";
  /**
   * POST_ADD_TYPE, PUT_UPD_TYPE and DEL_FILE_TYPE form the projFile type set.
   */
  String DEL_FILE_TYPE = "projFile/delType";
  /**
   * financeUpdate's relative set is POST_FINANCEOUTPUT, PUT_FINANCEOUTPUT, PUT_REMOVEFIN and this
   * delete. It is separate from the absolute ADDFINANCEOUTPUT... routes.
   */
  String DEL_FINANCEOUTPUT = "financeUpdate/delFinanceOutput";
  /**
   * The relative logbook module (POST_SAVELOGBOOK, PUT_UPDLOGBOOK, POST_LOGBOOKCOMMENT,
   * DEL_LOGBOOKCOMMENT) is a different route family from the absolute logbookNew/base one.
   */
  String DEL_LOGBOOK = "logbook/delLogbook";
  String DEL_LOGBOOKCOMMENT = "logbook/delLogbookComment";
  // 删除日志类型
  String DEL_LOGBOOKTYPE = "logbook/delLogbookType";
  String DEL_MY_BLOG = "https://gc.sitework.example/app/blog/myBlog/del_my_blog";
  String DEL_NOTE = "note/delNote";
  /**
   * projMain also serves GET_MORE_PRO (getNoticeList) and GET_RECENT_NOTICES.
   */
  String DEL_NOTICE = "projMain/delNoticeById";
  String DEL_OUTPUT = "inAndOut/delOutput";
  String DEL_PROJPOST = "system/delProjPost";
  /**
   * POST_SAVEPROJECTTYPE and DEL_PROJTYPE are the relative project type pair.
   */
  String DEL_PROJTYPE = "project/delProjType";
  String DEL_RECORD_WORKER = "https://gc.sitework.example/app/workAndSalary/record/del_record_worker";
  /**
   * Absolute, and its path ends in contract/contract with no verb segment.
   */
  String DEL_STOPCONTRACT = "https://gc.sitework.example/app/contract/contract";
  String DEL_SUBPROJ = "focusProj/delSubProjById";
  /**
   * The approve templates are covered by POST_ADDTEMP, PUT_UPDTEMP, PUT_UPDTEMPSTATUS and
   * DEL_TEMP. Template types are covered by POST_ADDTEMPTYPE, PUT_UPDTEMPTYPE and DEL_TEMPTYPE.
   */
  String DEL_TEMP = "approve/delTemp";
  String DEL_TEMPTYPE = "approve/delTempType";
  String DEL_UPROCESS = "unusual/delUnusualProcess";
  /**
   * The relative laborManage worker set is POST_ADDWORKER, PUT_EDITWORKER and DEL_WORKER.
   */
  String DEL_WORKER = "laborManage/delWorker";
  String DEL_WORK_STATISTICS = "https://gc.sitework.example/app/workAndSalary/statistics/del_work_statistics";
  /**
   * DEPTANDSORT (deptAndPost/department/sort) and EMPLOYEESORT (deptAndPost/employee/sort) share
   * the final sort segment. Only the middle segment separates them.
   */
  String DEPTANDSORT = "https://gc.sitework.example/app/deptAndPost/department/sort";
  /**
   * Named as a detail, but the segment is addMtrlPlanDetail under createPlan.
   */
  String DETAIL_MTRLPLAN = "createPlan/addMtrlPlanDetail";
  String DINGWEIDAKA = "https://gc.sitework.example/app/kaoqinNew/daka/dingWeiDaka2";
  String DOCUMENTADDBROWSERECORD = "https://gc.sitework.example/app/documentNew/cabinet/addBrowseRecord";
  String EDITDINGYUEPROJECT = "https://gc.sitework.example/app/waixie/dingyue/editDingYueProject";
  String EDITKAOQINSTATUS = "https://gc.sitework.example/app/kaoqinNew/set/editKaoqinStatus";
  /**
   * Pairs with GETMYBLOGTYPESET in blog/set.
   */
  String EDITMYBLOGTYPESET = "https://gc.sitework.example/app/blog/set/editMyBlogTypeSet";
  String EDITZIGOUMTRL = "https://gc.sitework.example/app/mtrlPlanNew/mtrlPrch/editZiGouMtrl";
  String EDITZIZHUKAOQINAUTH = "https://gc.sitework.example/app/workAndSalary/laborManage/editZizhuKaoqinAuth";
  /**
   * Carries no id in the path, unlike DELETE_SHARE_SPACE, so whatever identifies the edited space
   * is not part of this constant.
   */
  String EDIT_SHARE_SPACE = "https://gc.sitework.example/app/documentNew/share/updSpaceShare";
  String EMPLOYEESORT = "https://gc.sitework.example/app/deptAndPost/employee/sort";
  /**
   * Despite its name, the path is the relative buildNews delete route for the New-style news that
   * ADDBUILDNEWSNEW creates.
   */
  String EXPRESS_BACKSPACE = "buildNews/delBuildNewsNew";
  /**
   * FINDCOUTINFO and FINDPRICEINFO sit under mtrlPlanNew/mtrlPrch. GETCOUNTFIND and GETPRICEFIND
   * are a separate pair under mtrlPlanNew/find.
   */
  String FINDCOUTINFO = "https://gc.sitework.example/app/mtrlPlanNew/mtrlPrch/findCoutInfo";
  String FINDPRICEINFO = "https://gc.sitework.example/app/mtrlPlanNew/mtrlPrch/findPriceInfo";
  /**
   * teamWork holds GETACCEPTLIST, GETTEAMWORKCOMPANYLIST, GETTEAMWORKLIST, GETTEAMWORKTEAMINFO,
   * UPDREMARK, ADDTEAMWORK and DELTEAMWORK.
   */
  String GETACCEPTLIST = "https://gc.sitework.example/app/teamWork/getAcceptList";
  String GETACCOUNTBOOKLIST = "https://gc.sitework.example/app/approve/getAccountBookList";
  String GETAIKEFUSHOWSTATUS = "https://gc.sitework.example/app/login_regist/constant/getAIKefuShowStatus";
  /**
   * GETALLMYFOCUSPROJECTLIST and GETALLOPENPROJECTLIST2 come from homepage. GETALLMYPROJECTLIST
   * comes from task, GETALLPROJECTLIST from approve, and GETALLPROJECTNEW from focusProj. Similar
   * names here do not mean a shared module.
   */
  String GETALLMYFOCUSPROJECTLIST = "https://gc.sitework.example/app/homepage/getAllMyFocusProjectList";
  String GETALLMYPROJECTLIST = "https://gc.sitework.example/app/task/getAllMyProjectList";
  String GETALLOPENPROJECTLIST2 = "https://gc.sitework.example/app/homepage/getAllOpenProjectList2";
  String GETALLPROJECTLIST = "https://gc.sitework.example/app/approve/getAllProjectList";
  String GETALLPROJECTNEW = "https://gc.sitework.example/app/focusProj/getAllProjectNew2";
  String GETALLSPAREPROJECTLIST = "https://gc.sitework.example/app/bill/getAllSpareProjectList";
  /**
   * task/manage holds GETALLTASKLIST, GETALLTASKMANAGEDETAIL, GETMYEXECUTETASKLIST,
   * GETMYTASKMANAGEDETAIL and GETMYPUNISHTASKLIST.
   */
  String GETALLTASKLIST = "https://gc.sitework.example/app/task/manage/getAllTaskList";
  String GETALLTASKMANAGEDETAIL = "https://gc.sitework.example/app/task/manage/getAllTaskManageDetail";
  /**
   * Absolute approve route. GET_ALLTEMPLET further down is the relative getAllTempletsList segment
   * in the same module.
   */
  String GETALLTEMPLIST = "https://gc.sitework.example/app/approve/getAllTempList";
  // 获取公告详情
  String GETANNDETAIL = "https://gc.sitework.example/app/announce/getAnnDetail";
  /**
   * Two chayue routes read message lists; GETAPPMESSAGEREMINDLIST and GETAPPMESSAGEREMINDCOUNT sit
   * one level higher in appMessageRemind.
   */
  String GETAPPMESSAGECHAYUELIST = "https://gc.sitework.example/app/appMessageRemind/chayue/getAppMessageChayueList2";
  String GETAPPMESSAGEREMINDCOUNT = "https://gc.sitework.example/app/appMessageRemind/getAppMessageRemindCount";
  String GETAPPMESSAGEREMINDLIST = "https://gc.sitework.example/app/appMessageRemind/getAppMessageRemindList2";
  /**
   * Many remind readers end in the same getRemindList segment: GETAPPROVALREMINDLIST,
   * GETCCREMINDLIST, GETQXREMINDLIST, GETSPZFREMINDLIST, GETURGEREMINDLIST, GETWORKLOGREMINDLIST,
   * GETWQZHREMINDLIST, GETPROJECTREMINDLIST and SYSTEMGETREMINDLIST. Only the submodule before it
   * tells them apart.
   */
  String GETAPPROVALREMINDLIST = "https://gc.sitework.example/app/appMessageRemind/shenpijieguo/getRemindList";
  String GETAPPROVEDETAILBYID = "https://gc.sitework.example/app/approve/getApproveDetailById";
  /**
   * Relative, among absolute approve entries, so unlike its neighbours it needs a base.
   */
  String GETAPPROVEMANAGE = "approve/getApproveManage";
  /**
   * Its segment is getApprTempById. The relative GET_APPROVETEMP uses getApproveTempById, so the
   * two are different routes, not two forms of one.
   */
  String GETAPPROVETEMPBYID = "https://gc.sitework.example/app/approve/getApprTempById";
  String GETAPPROVINGLIST = "https://gc.sitework.example/app/appMessageRemind/chayue/getApprovingList";
  String GETAPPRPOSTLISTBYCOMPANYNO = "https://gc.sitework.example/app/approve/getApprPostListByCompanyNo";
  /**
   * GETATTACHLISTBYIDS and GETSECURITYTOKEN share the attach module, which the GET_ATTACH_LIST
   * template also uses.
   */
  String GETATTACHLISTBYIDS = "https://gc.sitework.example/app/attach/getAttachListByIds";
  String GETATTACHSBYMTRLPLANID = "https://gc.sitework.example/app/purchaseNew/getAttachsByMtrlPlanId";
  /**
   * sceneNew/record also serves GETKAOQINRECORDLISTBYDAYNEW and GETSIGNLIST.
   */
  String GETATTENDPROJECTLIST = "https://gc.sitework.example/app/sceneNew/record/getAttendProjectList";
  /**
   * The absolute budget readers are GETBUDLABORLIST through GETBUDSUBLETLIST, plus
   * GETPROJBUDCONSTITUTE and GETSUBPROJCOSTINFO. GET_BUDGET, GET_BUDGETDET, GET_PROBUDGET and
   * GET_PROJUDGE reach the same budget module relatively.
   */
  String GETBUDLABORLIST = "https://gc.sitework.example/app/budget/getBudLaborList";
  String GETBUDMEASURELIST = "https://gc.sitework.example/app/budget/getBudMeasureList";
  String GETBUDMTRLLIST = "https://gc.sitework.example/app/budget/getBudMtrlList";
  String GETBUDOVERHEADLIST = "https://gc.sitework.example/app/budget/getBudOverHeadList";
  String GETBUDSECMTRLLIST = "https://gc.sitework.example/app/budget/getBudSecMtrlList";
  String GETBUDSUBLETLIST = "https://gc.sitework.example/app/budget/getBudSubletList";
  /**
   * Absolute buildNews reader. Most older buildNews routes, such as DEL_BUILDNEW, are relative.
   */
  String GETBUILDNEWSBYID = "https://gc.sitework.example/app/buildNews/getBuildNewsById";
  String GETBUILDNEWSNEWDETAIL = "https://gc.sitework.example/app/buildNews/getBuildNewsNewDetail";
  // 文件柜树
  String GETCABINETTREE = "https://gc.sitework.example/app/documentNew/cabinet/getCabinetTree";
  /**
   * GETCAIGOUHUIZONGDETAILLIST and GETCAIGOUHUIZONGLIST share mtrlPlanNew/kanban/caiGouHuiZong.
   */
  String GETCAIGOUHUIZONGDETAILLIST = "https://gc.sitework.example/app/mtrlPlanNew/kanban/caiGouHuiZong/getCaiGouHuiZongDetailList";
  String GETCAIGOUHUIZONGLIST = "https://gc.sitework.example/app/mtrlPlanNew/kanban/caiGouHuiZong/getCaiGouHuiZongList";
  String GETCANGKULIST = "https://gc.sitework.example/app/mtrlStockNew/cangku/getCangKuList";
  String GETCCREMINDLIST = "https://gc.sitework.example/app/appMessageRemind/chaosongshenqing/getRemindList";
  /**
   * GETCHARGEUSERLIST is in mtrlPlanNew, while GETCHARGEUSERLISTNEW is in inAndOut. The New suffix
   * also changes the module.
   */
  String GETCHARGEUSERLIST = "https://gc.sitework.example/app/mtrlPlanNew/getChargeUserList";
  String GETCHARGEUSERLISTNEW = "https://gc.sitework.example/app/inAndOut/getChargeUserListNew";
  String GETCHECKRECORDDATELIST = "https://gc.sitework.example/app/mtrlStockNew/AIcheck/getCheckRecordDateList";
  String GETCHECKRECORDLIST = "https://gc.sitework.example/app/mtrlStockNew/AIcheck/getCheckRecordList";
  String GETCHECKUSERINFO = "https://gc.sitework.example/app/mtrlStockNew/chuKu/getCheckUserInfo";
  /**
   * task module, not mtrlStockNew/chuKu where GETCHECKUSERINFO sits.
   */
  String GETCHECKUSERLIST = "https://gc.sitework.example/app//task/getCheckUserList";
  /**
   * GETCHUKUMINGXIDETAIL and GETCHUKUMINGXILIST share mtrlStockNew/kanban/chuKuMingXi.
   */
  String GETCHUKUMINGXIDETAIL = "https://gc.sitework.example/app/mtrlStockNew/kanban/chuKuMingXi/getChuKuMingXiDetail";
  String GETCHUKUMINGXILIST = "https://gc.sitework.example/app/mtrlStockNew/kanban/chuKuMingXi/getChuKuMingXiList";
  /**
   * GETCNTRDETAILXLIST is under settleNew/shoufang and GETCNTRDETAILYLIST under settleNew/rent.
   * The X and Y letters match those modules' own segment names.
   */
  String GETCNTRDETAILXLIST = "https://gc.sitework.example/app/settleNew/shoufang/getCntrDetailxList";
  String GETCNTRDETAILYLIST = "https://gc.sitework.example/app/settleNew/rent/getCntrDetailyList";
  String GETCNTREXCPINFO = "https://gc.sitework.example/app/contract/getCntrExcpInfo";
  /**
   * Three near-identical names reach three modules. GETCNTRLIST is mtrlPlanNew, GET_CNTR_LIST is
   * bill, and GET_CNTRLIST is contract.
   */
  String GETCNTRLIST = "https://gc.sitework.example/app/mtrlPlanNew/getCntrList";
  /**
   * inAndOut also serves GETCHARGEUSERLISTNEW, GETENTPNAMELISTNEW, GETRECOBJNAMELIST,
   * GETOPERATORNOLIST and GETPAYABLELISTNEW.
   */
  String GETCNTRNAMELISTNEW = "https://gc.sitework.example/app/inAndOut/getCntrNameListNew";
  String GETCNTRQINGDANLIST = "https://gc.sitework.example/app/mtrlPlanNew/mtrlPrch/getCntrQingdanList";
  String GETCNTRTYPELIST = "https://gc.sitework.example/app/contract/cntrType/getCntrTypeList";
  /**
   * Not the same route as GET_CONTRACT_LIST, which is under workerManage/salary.
   */
  String GETCONTRACTLIST = "https://gc.sitework.example/app/mtrlPlanNew/getContractList";
  String GETCOSTGUIJILIST = "https://gc.sitework.example/app/mtrlPlanNew/cost/getCostGuiJIList";
  String GETCOSTMATERIALLIST = "https://gc.sitework.example/app/mtrlPlanNew/cost/getCostMaterialList";
  /**
   * GETCOSTMATERIALLISTBYAPPROVEID and GETPLANMATERIALLISTBYAPPROVEID share mtrlPlanNew/approve.
   */
  String GETCOSTMATERIALLISTBYAPPROVEID = "https://gc.sitework.example/app/mtrlPlanNew/approve/getCostMaterialListByApproveId";
  /**
   * GETCOSTPAYLIST, GETCOSTSHOULDPAYLIST and GETCOSTTOTALLIST are relative financeUpdate routes
   * among absolute neighbours, so they need a base.
   */
  String GETCOSTPAYLIST = "financeUpdate/getCostPayList";
  String GETCOSTSHOULDPAYLIST = "financeUpdate/getCostShouldPayList";
  String GETCOSTTOTALLIST = "financeUpdate/getCostTotalList";
  String GETCOUNTFIND = "https://gc.sitework.example/app/mtrlPlanNew/find/getCountFind";
  /**
   * Weather routes sit in several modules. GETCURRENTWEATHER uses system, GET_AUTO_WEATHER and
   * UPD_BLOG_WEATHER use blog/myBlog, GETWEATHERREPORT uses sceneNew/weather, and
   * GET_PROJ_WEATHER_BY_DATE uses blog/projBlog.
   */
  String GETCURRENTWEATHER = "https://gc.sitework.example/app/system/getCurrentWeather";
  String GETDAKABASEDETAIL = "https://gc.sitework.example/app/kaoqinNew/set/getDakaBaseDetailNew";
  String GETDINGYUEPROJECTLIS = "https://gc.sitework.example/app/schedule/view/getDingyueProjectList";
  String GETDINGYUEPROJECTLIST = "https://gc.sitework.example/app/mtrlStockNew/dingyue/getDingYueProjectList";
  String GETDINGYUEPROJECTLIST1 = "https://gc.sitework.example/app/waixie/dingyue/getDingYueProjectList";
  /**
   * Its segment is getDirect_CostList with an underscore. GET_GETDIRECTCOSTLIST holds
   * getDirectCostList in the same bill module, so the two strings differ by that one character.
   */
  String GETDIRECT_COSTLIST = "https://gc.sitework.example/app/bill/getDirect_CostList";
  /**
   * Shares approve with GETAPPRPOSTLISTBYCOMPANYNO and CHANGEPOSTAPPRUSERNO.
   */
  String GETEMPLOYEELISTBYPOSTID = "https://gc.sitework.example/app/approve/getEmployeeListByPostId";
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
     * Declared public static without final, like its neighbours. As an interface field it is final
     * anyway, so assigning to it elsewhere does not compile. It shares settleNew/settle with
     * GETRUZHANGRECORDLIST, GETSETTLEDETAILBYID and GETSETTLEMINGXILLIST, and with the relative
     * GETSETTLEENTPLIST and GETSETTLELIST.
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
     * mtrlPlanNew/jinsixiang also serves REPLACEPRCHMATERIAL and REPLACEPLANMATERIAL.
     * REPLACEZIZHUDENGJIMATERIAL uses mtrlStockNew/zizhudengji/jinsixiang instead.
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
     * The path segment ends in New while the constant name does not, matching ADDLOGBOOKNEWTEMP
     * and UPDLOGBOOKNEWTEMP.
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
     * Differs from GETMATERIALNEWORDERSETTLEMTRLLIST only in the final segment; both sit in
     * mtrlPlanNew/order.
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
     * A mtrlPlanNew/mtrlPrch reader keyed by purchase id, beside FINDCOUTINFO and FINDPRICEINFO in
     * the same module.
     */
    public static String GETMTRLDETAILBYPRCHID = "https://server.example/app/mtrlPlanNew/mtrlPrch/getMtrlDetailByPrchId";
    //   待审核查看采购单子触发提醒查询
    public static String GETMTRLLISTBYCONDITIONS = "https://server.example/app/bill/getMtrlListByConditions";
    //    获取所填日志的情况（领用详单）
    public static String GETMTRLOUTSTOCKINFOIDETAIL = "https://server.example/app/outStock/getMtrlOutstockInfoiDetail";
    /**
     * GETMTRLOUTSTOCKINFOILIST and its DETAIL partner are absolute outStock routes, as is
     * GETOUTSTOCKUSER. GET_OUTSTOCKRECORD, OUTSTOCK_MTRL and GETOUTSTOCKTEAMLIST reach outStock
     * through relative paths.
     */
    public static String GETMTRLOUTSTOCKINFOILIST = "https://server.example/app/outStock/getMtrlOutstockInfoiList";
    //  计划清单
    public static String GETMTRLPLANLIST = "https://server.example/app/mtrlStockNew/projMtrl/getMtrlPlanList";
    // 材料计划清单编号
    public static String GETMTRLPLANNOLIST = "https://server.example/app/waitToPrch/getMtrlPlanNoList";
    //    获取计划申请人/制单人
    public static String GETMTRLPLANPLANUSERLIS = "https://server.example/app/materialNew/getMtrlPlanPlanUserList";
    /**
     * AIcheck reader. GET_MTRLPRCHINFO, similar in name, is the relative
     * purchaseNew/getMtrlPrchInfo route.
     */
    public static String GETMTRLPRCHINFO = "https://server.example/app/mtrlStockNew/AIcheck/getMtrlPrchInfo";
    //    (待审)物料来源类别
    public static String GETMTRLSOURCETYPELIST = "https://server.example/app/mtrlPlanNew/waitToSettle/getMtrlSourceTypeList";
    /**
     * Ends in the same getMtrlSourceTypeList segment as GETMTRLSOURCETYPELIST, but under
     * mtrlStockNew/waitToCheck rather than mtrlPlanNew/waitToSettle.
     */
    public static String GETMTRLSOURCETYPELIST1 = "https://server.example/app/mtrlStockNew/waitToCheck/getMtrlSourceTypeList";
    public static String GETMYACCOUNTBOOKSOURCENAMELIST = "https://server.example/app/approve/getMyAccountBookSourceNameList";
    //    获取我的日志编写设置
    public static String GETMYBLOGTYPESET = "https://server.example/app/blog/set/getMyBlogTypeSet";
    //     我审核的任务
    public static String GETMYCHECKTASKLIST = "https://server.example/app/task/mycheck/getMyCheckTaskList";
    /**
     * In task/manage. WAITTOMEEXECUTETASK and WAITTOMECHECKTASK use the bare task module.
     */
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
     * homepage reader, next to GETALLMYFOCUSPROJECTLIST and GETALLOPENPROJECTLIST2.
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
     * Named for subscriptions, but the segments are getSceneNewProjectList and, on the next line,
     * getSceneNewTypeList in sceneNew/scene. SUBSCRIBE_PROJ_TYPE adds through addSceneNewProject
     * in the same module.
     */
    public static String GETMYSUBSCRIBEPROJECTLIST = "https://server.example/app/sceneNew/scene/getSceneNewProjectList";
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
     * Another kaoqinNew/daka route, the one whose key is a face token.
     */
    public static String GETOTHERPERSONINFOBYFACETOKEN = "https://server.example/app/kaoqinNew/daka/getOtherPersonInfoByFaceToken";
    //      收支管理（获取）应收列表接口
    public static String GETOUTPUTSHOULD_PAYLIST = "https://server.example/app/financeUpdate/getOutPutShould_PayList";
    //    应收抵消（销项）列表
    public static String GETOUTPUTSHOULD_PAYOFFSETLIST = "https://server.example/app/financeUpdate/getOutPutShould_PayOffsetList";
    /**
     * Relative, among absolute neighbours, so it needs a base.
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
     * GETPAYABLEQICHUCOSTDETAI and GETPAYABLEQICHUCOSTDETAILNEW both sit in inAndOutNew. The
     * shorter constant name still holds the full getPayableQiChuCostDetail segment.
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
    /**
     * From here the declarations switch to public static final and the absolute entries name
     * another host. The modifiers change nothing inside an interface.
     */
    public static final String GETPLANUSERLIST = "https://api.worksite.example/app/mtrlPlanNew/getPlanUserList";

    /**
     * Relative, although the entries around it are absolute.
     */
    public static final String GETPLATENTPBYENTPSERIALNO = "enterprise/getPlatEntpByEntpSerialNo";

    public static final String GETPLATFORMMTRLLISTBYKEYWORDS = "https://api.worksite.example/app/purchaseNew/getPlatFormMtrlListByKeywords";

    /**
     * centre module. GETMYSYSPOWERCENTRE, similar in name, is under appMessageRemind/chayue.
     */
    public static final String GETPOWERCENTRE = "https://api.worksite.example/app/centre/getPowerCentre";

    /**
     * waitToPrch also serves GETMTRLPLANNOLIST, GETWAITTOPRCHMTRLLIST, GETWAITTOPRCHMTRLLISTDETAIL
     * and WGETPROJECTLIST.
     */
    public static final String GETPRCHUSERLIST = "https://api.worksite.example/app/waitToPrch/getPrchUserList";

    /**
     * GETPREPAYCNTRDETAIL, GETPREPAYCNTRLIST and GETYUFUENTPANDLASTINFO share moneyApply/yufu.
     */
    public static final String GETPREPAYCNTRDETAIL = "https://api.worksite.example/app/moneyApply/yufu/getPrepayCntrDetail";

    public static final String GETPREPAYCNTRLIST = "https://api.worksite.example/app/moneyApply/yufu/getPrepayCntrList";

    public static final String GETPRICEFIND = "https://api.worksite.example/app/mtrlPlanNew/find/getPriceFind";

    public static final String GETPROGRESSUSERLIST = "https://api.worksite.example/app/task/getProgressUserList";

    /**
     * GETPROJBLOGDETAIL, GETPROJBLOGLIST and GETRECORDUSERLIST share blog/manage.
     */
    public static final String GETPROJBLOGDETAIL = "https://api.worksite.example/app/blog/manage/getProj_Blog_detail";

    public static final String GETPROJBLOGLIST = "https://api.worksite.example/app/blog/manage/getProj_Blog_List";

    public static final String GETPROJBUDCONSTITUTE = "https://api.worksite.example/app/budget/getProjBudConstitute";

    /**
     * GETPROJCABINETFILELIST, GETPROJCABINETRECORDLIST, GETPROJCABINETTREE and GETPROJFILEUSERLIST
     * read from projFileNew/cabinet. GETCABINETTREE is the documentNew counterpart of the tree.
     */
    public static final String GETPROJCABINETFILELIST = "https://api.worksite.example/app/projFileNew/cabinet/getProjCabinetFileList";

    public static final String GETPROJCABINETRECORDLIST = "https://api.worksite.example/app/projFileNew/cabinet/getProjCabinetRecordList";

    public static final String GETPROJCABINETTREE = "https://api.worksite.example/app/projFileNew/cabinet/getProjCabinetTree";

    public static final String GETPROJDETPUSERLIST = "https://api.worksite.example/app/projNotice/getProjDetpUserList";

    /**
     * Same sceneNew/attend module as GETKAOQINATTENDRECORD2LIST; only the Project part of the
     * segment differs.
     */
    public static final String GETPROJECTKAOQINATTENDRECORD2LIST = "https://api.worksite.example/app/sceneNew/attend/getProjectKaoqinAttendRecord2List";

    /**
     * A project list in the machine module. TASKGETPROJECTLIST (task), WGETPROJECTLIST
     * (waitToPrch), GET_PROJECT_LIST (financeCenter) and GET_PROJECT_LIST_BY_TYPE
     * (sceneNew/attend) are separate routes.
     */
    public static final String GETPROJECTLIST = "https://api.worksite.example/app/machine/getProjectList";

    public static final String GETPROJECTNOTICELIST = "https://api.worksite.example/app/projNotice/getProjectNoticeList";

    public static final String GETPROJECTREMINDLIST = "https://api.worksite.example/app//appMessageRemind/xiangmutongzhi/getRemindList";

    /**
     * inAndOutNew reader. GETMYSPAREBILLLIST, similar in name, uses bill.
     */
    public static final String GETPROJECTSPAREBILLLIST = "https://api.worksite.example/app/inAndOutNew/getProjectSpareBillList";

    public static final String GETPROJECTTEAM2LIST = "https://api.worksite.example/app//workAndSalary/jigong/new/getProjectTeam2List";

    /**
     * workAndSalary/project serves GETPROJECTTEAMDELETEWORKERLIST, GETPROJECTTEAMLIST,
     * GETPROJECTTEAMWORKERLIST, GETPROJECTTEAMWORKERLISTCOUNT and SETPROJTEAMCAPTAIN.
     */
    public static final String GETPROJECTTEAMDELETEWORKERLIST = "https://api.worksite.example/app/workAndSalary/project/getProjectTeamDeleteWorkerList";

    public static final String GETPROJECTTEAMLIST = "https://api.worksite.example/app/workAndSalary/project/getProjectTeamList";

    public static final String GETPROJECTTEAMLIST1 = "https://api.worksite.example/app/workAndSalary/laborManage/getProjectTeamList";

    public static final String GETPROJECTTEAMWORKERLIST = "https://api.worksite.example/app/workAndSalary/project/getProjectTeamWorkerList";

    public static final String GETPROJECTTEAMWORKERLISTCOUNT = "https://api.worksite.example/app/workAndSalary/project/getProjectTeamWorkerListCount";

    /**
     * focusProj reader. GET_ALLPROJECTTYPE is the relative project/getAllProjectType route.
     */
    public static final String GETPROJECTTYPELIST = "https://api.worksite.example/app/focusProj/getProjectTypeList";

    /**
     * Shares workAndSalary/laborManage with GETREMOVEPROJECTUSERCOUNT, GETREMOVEPROJECTUSERLIST
     * and GETWORKERSIGNLIST.
     */
    public static final String GETPROJECTUSERLIST = "https://api.worksite.example/app/workAndSalary/laborManage/getProjectUserList";

    public static final String GETPROJEMPLOYEEINFO = "https://api.worksite.example/app/project/new/getProjEmployeeInfo";

    public static final String GETPROJEMPLOYEELIST = "https://api.worksite.example/app/project/new/getProjEmployeeList";

    public static final String GETPROJFILEUSERLIST = "https://api.worksite.example/app/projFileNew/cabinet/getProjFileUserList";

    /**
     * Its module is schedule/project, apart from schedule/wait and schedule/view used by the other
     * jindu readers.
     */
    public static final String GETPROJJINDULIST = "https://api.worksite.example/app/schedule/project/getProjJinduList";

    public static final String GETPROJKAOQINSET = "https://api.worksite.example/app/kaoqinNew/set/getProjKaoqinSetNew";

    public static final String GETPROJNOTICEBYID = "https://api.worksite.example/app/projNotice/getProjNoticeById";

    /**
     * Already carries a query string with pageNo and pageSize fixed at 1 and 1000. Further
     * parameters must be appended with & rather than ?. Any other page needs a different string,
     * since these values are part of the constant.
     */
    public static final String GETPROJSHARESHARELIST = "https://api.worksite.example/app/projFileNew/cabinet/getProjShareShareList?pageNo=1&pageSize=1000";

    public static final String GETPROJTEAMLIST = "https://api.worksite.example/app/mtrlStockNew/chuKu/get_proj_team_list";

    /**
     * task module, beside GETPROGRESSUSERLIST.
     */
    public static final String GETPUNISHUSERLIST = "https://api.worksite.example/app/task/getPunishuserList";

    /**
     * GETQICHUCNTRDETAIL is in contract and GETQICHURECORD in outStock/planDetail. GET_PRCHHISTORY
     * also uses that outStock/planDetail module.
     */
    public static final String GETQICHUCNTRDETAIL = "https://api.worksite.example/app/contract/getQiChuCntrDetail";

    public static final String GETQICHURECORD = "https://api.worksite.example/app/outStock/planDetail/getQiChuRecord";

    public static final String GETQXREMINDLIST = "https://api.worksite.example/app/appMessageRemind/qixuan/getRemindList";

    public static final String GETRECOBJNAMELIST = "https://api.worksite.example/app/inAndOut/getRecObjNameList";

    public static final String GETRECORDUSERLIST = "https://api.worksite.example/app/blog/manage/getRecordUserList";

    /**
     * login_regist reader. Region data also comes from GET_PROCITY, GET_CITIES and GET_PROVINCES
     * in login_regist, and from GET_PROCITYLIST in enterprise.
     */
    public static final String GETREGIONLIST = "https://api.worksite.example/app/login_regist/getRegionList";

    public static final String GETREMOVEPROJECTUSERCOUNT = "https://api.worksite.example/app/workAndSalary/laborManage/getRemoveProjectUserCount";

    public static final String GETREMOVEPROJECTUSERLIST = "https://api.worksite.example/app/workAndSalary/laborManage/getRemoveProjectUserList";

    public static final String GETRENTBASEDETAIL = "https://api.worksite.example/app/settleNew/rent/getRentBaseDetail";

    public static final String GETRENTCNTRLIST = "https://api.worksite.example/app/settleNew/rent/getRentCntrList";

    public static final String GETRENTDETAILLIST = "https://api.worksite.example/app/settleNew/rent/detail/getRentDetailList";

    public static final String GETRENTENTPLIST = "https://api.worksite.example/app/settleNew/rent/getRentEntpList";

    public static final String GETRENTINGCOUNT = "https://api.worksite.example/app/settleNew/rent/getRentingCount";

    public static final String GETRENTLIST = "https://api.worksite.example/app/settleNew/rent/getRentList";

    /**
     * Reads rent plans from approve, not settleNew/rent, as does GETRENTPLANDETAILBYID.
     */
    public static final String GETRENTPLANBYID = "https://api.worksite.example/app/approve/getRentPlanById";

    public static final String GETRENTPLANDETAILBYID = "https://api.worksite.example/app/approve/getRentPlanDetailById";

    /**
     * GETREWARDANDPUNISHCNTRLIST and GETREWARDANDPUNISHLISTBYCNTRID sit in moneyApply.
     * GETREWARDANDPUNISHDETAIL sits in bill.
     */
    public static final String GETREWARDANDPUNISHCNTRLIST = "https://api.worksite.example/app/moneyApply/getRewardAndPunishCntrList";

    public static final String GETREWARDANDPUNISHDETAIL = "https://api.worksite.example/app/bill/getRewardAndPunishDetail";

    public static final String GETREWARDANDPUNISHLISTBYCNTRID = "https://api.worksite.example/app/moneyApply/getRewardAndPunishListByCntrId";

    public static final String GETRUKUMINGXILIST = "https://api.worksite.example/app/mtrlStockNew/projMtrl/ruKuMingXi/getRuKuMingXiList";

    public static final String GETRUZHANGRECORDLIST = "https://api.worksite.example/app/settleNew/settle/getRuZhangRecordList";

    /**
     * workAndSalary/salaryNew serves GETSALARYCHECKLIST, GETSALARYCHECKXDETAIL,
     * GETSALARYDETAILLIST, GETSALARYLIST, GETSALARYPAYMINGXILIST, GETSALARYTAIZHANGLIST,
     * GETSALARYXDETAIL, GETTAIZHANGSALRYLIST, GETWORKERSALARYLIST, GETMINGXISALRYLIST and
     * GETMINGXITEAMLIST.
     */
    public static final String GETSALARYCHECKLIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryCheckList";

    public static final String GETSALARYCHECKXDETAIL = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryCheckxDetail";

    public static final String GETSALARYDETAILLIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryDetailList";

    /**
     * GETSALARYJIEZHIDETAIL and GETSALARYJIEZHILIST sit in approve/jiezhi. ADDJIEZHIAPPLY and
     * GETJIEZHIWORKERLIS are in moneyApply/jiezhi.
     */
    public static final String GETSALARYJIEZHIDETAIL = "https://api.worksite.example/app/approve/jiezhi/getSalaryJiezhiDetail";

    public static final String GETSALARYJIEZHILIST = "https://api.worksite.example/app/approve/jiezhi/getSalaryJiezhiList";

    public static final String GETSALARYLIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryList";

    public static final String GETSALARYPAYMINGXILIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryPayMingXiList";

    public static final String GETSALARYTAIZHANGLIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryTaiZhangList";

    public static final String GETSALARYXDETAIL = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryxDetail";

    public static final String GETSAVEDLOGBOOKNEWBASE = "https://api.worksite.example/app/logbookNew/base/getSavedLogbookNewBase";

    public static final String GETSAVEDSCENEDETAIL = "https://api.worksite.example/app/projNotice/getSavedSceneDetail";

    public static final String GETSCENEDETAIL = "https://api.worksite.example/app/projHomePage/getSceneDetail";

    public static final String GETSCENENEWLIST = "https://api.worksite.example/app/sceneNew/scene/getSceneNewList";

    public static final String GETSCENETYPE2LIST = "https://api.worksite.example/app//projNotice/type/scene/getSceneType2List";

    public static final String GETSCHEDULEDETAIL = "https://api.worksite.example/app/projHomePage/getScheduleDetail";

    /**
     * workerDynamic also serves ATTENDDYNAMIC, GETKAOQINSELECT, GETWORKERATTENDSITUATION,
     * PROJECTATTENDDETAIL and WORKINGDAYSTATISTICS.
     */
    public static final String GETSCHEDULEFEEDBACK = "https://api.worksite.example/app/workerDynamic/getScheduleFeedback";

    public static final String GETSECURITYTOKEN = "https://api.worksite.example/app/attach/getSecurityToken";

    public static final String GETSENDSENDUSERLIST = "https://api.worksite.example/app/teamFile/getSendSendUserList";

    public static final String GETSETTLECNTRDETAILBYID = "https://api.worksite.example/app/contract/getSettleCntrDetailById";

    public static final String GETSETTLECNTRSETTLELIST = "https://api.worksite.example/app/contract/getSettleCntrSettleList";

    /**
     * Relative, while GETSETTLECNTRSETTLELIST just above, with the same stem, is absolute.
     */
    public static final String GETSETTLECNTRSETTLELIST2 = "contract/getSettleCntrSettleList2";

    public static final String GETSETTLEDETAILBYID = "https://api.worksite.example/app/settleNew/settle/getSettleDetailById";

    /**
     * GETSETTLEENTPLIST and GETSETTLELIST are relative settleNew/settle routes among absolute
     * neighbours.
     */
    public static final String GETSETTLEENTPLIST = "settleNew/settle/getSettleEntpList";

    public static final String GETSETTLELIST = "settleNew/settle/getSettleList";

    public static final String GETSETTLEMINGXILLIST = "https://api.worksite.example/app/settleNew/settle/getSettleMingxilList";

    public static final String GETSHARETOME = "https://api.worksite.example/app/worker/getShareToMe";

    public static final String GETSHARETOMESOURCEINFO = "https://api.worksite.example/app/worker/getShareToMeSourceInfo";

    public static final String GETSHOUFANGBASEDETAIL = "https://api.worksite.example/app/settleNew/shoufang/getShouFangBaseDetail";

    public static final String GETSHOUFANGCNTRLIST = "https://api.worksite.example/app/settleNew/shoufang/getShouFangCntrList";

    public static final String GETSHOUFANGDETAILLIST = "https://api.worksite.example/app/settleNew/shoufang/detail/getShouFangDetailList";

    public static final String GETSHOUFANGENTPLIST = "https://api.worksite.example/app/settleNew/shoufang/getShouFangEntpList";

    public static final String GETSHOUFANGLIST = "https://api.worksite.example/app/settleNew/shoufang/getShouFangList";

    public static final String GETSIGNCLASSLIST = "https://api.worksite.example/app//workAndSalary/jigong/new/getSignClassList";

    public static final String GETSIGNLIST = "https://api.worksite.example/app/sceneNew/record/getSignList";

    /**
     * documentNew/cabinet record reader. GETPROJCABINETRECORDLIST is the projFileNew twin.
     */
    public static final String GETSPACECABINETRECORDLIST = "https://api.worksite.example/app/documentNew/cabinet/getSpaceCabinetRecordList";

    /**
     * documentNew/share readers also include GETSPACESHARESPACELIST, GETSPACESHAREUSERLIST,
     * GET_SHARE_SPACE_LIST, GET_SHARE_SPACE_FILE_LIST, SHARE_SPACE_MEMBER_LIST and
     * SHARE_SPACE_MANAGE_LIST.
     */
    public static final String GETSPACEFILELIST = "https://api.worksite.example/app/documentNew/share/getSpaceFileList";

    public static final String GETSPACESHARESPACELIST = "https://api.worksite.example/app/documentNew/share/getSpaceShareSpaceList";

    /**
     * Holds the same documentNew/share/getSpaceShareUserList path as SPACE_MEMBER_LIST, without
     * that template's type_id query slot.
     */
    public static final String GETSPACESHAREUSERLIST = "https://api.worksite.example/app/documentNew/share/getSpaceShareUserList";

    public static final String GETSPZFREMINDLIST = "https://api.worksite.example/app//appMessageRemind/shenpizuofei/getRemindList";

    /**
     * GETSUBLETBASELIST and GETSUBLETTYPE share the sublet module with ADDSUBLET.
     */
    public static final String GETSUBLETBASELIST = "https://api.worksite.example/app/sublet/getSubletBaseList";

    public static final String GETSUBLETTYPE = "https://api.worksite.example/app/sublet/getSubletType";

    public static final String GETSUBMITCOSTINFO = "https://api.worksite.example/app/mtrlPlanNew/mtrlPrch/getSubmitCostInfo";

    public static final String GETSUBPROJCOSTINFO = "https://api.worksite.example/app/budget/getSubprojCostInfo";

    public static final String GETSUBSCRIBEPROJECTLIST = "https://api.worksite.example/app/sceneNew/attend/getDingYueProjectList";

    /**
     * Relative homepage reader. POST_UPDSYSPICTURES writes pictures through
     * system/updateSysPictures, a different module.
     */
    public static final String GETSYSPICTURES = "homepage/getSysPictures";

    public static final String GETSYSTEMMESSAGELIST = "https://api.worksite.example/app/appMessageRemind/chayue/getSystemMessageList";

    public static final String GETTABLEVIEW = "https://api.worksite.example/app/schedule/getTableView2";

    public static final String GETTAIZHANGSALRYLIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getTaiZhangSalryList";

    public static final String GETTASKCHECKLIST = "https://api.worksite.example/app/mtrlStockNew/AIcheck/getTaskCheckList";

    /**
     * Three task detail routes: GETTASKDETAIL (projHomePage), GETTASKDETAIL2 (task) and
     * GETTASKDETAILBYID (task/publish).
     */
    public static final String GETTASKDETAIL = "https://api.worksite.example/app/projHomePage/getTaskDetail";

    public static final String GETTASKDETAIL2 = "https://api.worksite.example/app/task/getTaskDetail2";

    public static final String GETTASKDETAILBYID = "https://api.worksite.example/app/task/publish/getTaskDetailById";

    /**
     * GETTASKMODULEDEFAULT and UPDTASKMODULEDEFAULT use task. GETMODULEDEFAULT and
     * UPDMODULEDEFAULT are the approve pair.
     */
    public static final String GETTASKMODULEDEFAULT = "https://api.worksite.example/app/task/getTaskModuleDefault";

    public static final String GETTEAMANDWORKERCOUNT = "https://api.worksite.example/app/laborManage/getTeamAndWorkerCount";

    public static final String GETTEAMCOMPANYLIST = "https://api.worksite.example/app/task/getTeamCompanyList";

    public static final String GETTEAMFILEACCEPTLIST = "https://api.worksite.example/app/teamFile/getTeamFileAcceptList";

    public static final String GETTEAMFILESENDLIST = "https://api.worksite.example/app/teamFile/getTeamFileSendList";

    /**
     * financeCenter reader. GET_TEAM_LIST, almost the same name, is in sceneNew/attend.
     */
    public static final String GETTEAMLIST = "https://api.worksite.example/app/financeCenter/getTeamList";

    public static final String GETTEAMWORKCOMPANYLIST = "https://api.worksite.example/app/teamWork/getTeamWorkCompanyList";

    public static final String GETTEAMWORKERRECORDXLIST = "https://api.worksite.example/app//workAndSalary/jigong/new/getTeamWorkerRecordx2List";

    public static final String GETTEAMWORKLIST = "https://api.worksite.example/app/teamWork/getTeamWorkList";

    public static final String GETTEAMWORKTEAMINFO = "https://api.worksite.example/app/teamWork/getTeamWorkTeamInfo";

    public static final String GETTIMINGEXPLIST = "https://api.worksite.example/app/task/timing/getTimingExpList";

    public static final String GETTIMINGTASKDETAIL = "https://api.worksite.example/app/task/timing/getTimingTaskDetail";

    public static final String GETTIMINGTASKLIST = "https://api.worksite.example/app/task/timing/getTimingTaskList";

    /**
     * GETUNUSUALLISTBYOBJECTID and GETUNUSUALTYPELIST are absolute routes into the unusual module
     * that the relative GET_EXCELIST also uses.
     */
    public static final String GETUNUSUALLISTBYOBJECTID = "https://api.worksite.example/app/unusual/getUnusualListByObjectId";

    public static final String GETUNUSUALTYPELIST = "https://api.worksite.example/app/unusual/getUnusualTypeList";

    /**
     * GETUPDRECORDLIST, GETURGERECORDLIST and GETVIEWRECORDLIST share the bare task module.
     */
    public static final String GETUPDRECORDLIST = "https://api.worksite.example/app/task/getUpdRecordList";

    public static final String GETURGERECORDLIST = "https://api.worksite.example/app/task/getUrgeRecordList";

    public static final String GETURGEREMINDLIST = "https://api.worksite.example/app/appMessageRemind/cuiban/getRemindList";

    public static final String GETUSERLIST = "https://api.worksite.example/app/kaoqinNew/zhihui/getUserList";

    public static final String GETVIEWRECORDLIST = "https://api.worksite.example/app/task/getViewRecordList";

    public static final String GETWAITOBANGDINGMTRLLIST = "https://api.worksite.example/app/mtrlPlanNew/mtrlPrch/getWaitoBangdingMtrlList";

    public static final String GETWAITTOAPPLYCOSTLIST = "https://api.worksite.example/app/mtrlPlanNew/cost/getWaitToApplyCostList";

    public static final String GETWAITTOAPPLYMTRLLIST = "https://api.worksite.example/app/mtrlPlanNew/waitToSettle/getWaitToApplyMtrlList";

    /**
     * Relative homepage route among absolute neighbours.
     */
    public static final String GETWAITTOAPPLYSETTLECNTRLIST = "homepage/getWaitToApplySettleCntrList";

    public static final String GETWAITTOAPPRMTRLPLANLIST = "https://api.worksite.example/app/mtrlPlanNew/plan/getWaitToApprMtrlPlanList";

    public static final String GETWAITTOCHECKMATERIALLIST = "https://api.worksite.example/app/mtrlStockNew/waitToCheck/getWaitToCheckMaterialList";

    public static final String GETWAITTOCHECKPROJECTLIST = "https://api.worksite.example/app/mtrlStockNew/waitToCheck/getWaitToCheckProjectList";

    public static final String GETWAITTOCHUKUMTRLLIST = "https://api.worksite.example/app/mtrlStockNew/chuKu/getWaitToChuKuMtrlList";

    public static final String GETWAITTOMEPRCHDETAIL = "https://api.worksite.example/app/mtrlPlanNew/waitToSettle/getWaitToMePrchDetail";

    /**
     * appMessageRemind/chayue also serves GETAPPMESSAGECHAYUELIST, GETAPPROVINGLIST,
     * GETMYFINANCESPARELIST, GETMYSYSPOWERCENTRE, GETPAYABLELIST and GETSYSTEMMESSAGELIST.
     */
    public static final String GETWAITTOOPERATELIST = "https://api.worksite.example/app/appMessageRemind/chayue/getWaitToOperateList";

    /**
     * The waiting-to-purchase readers sit in three modules. GETWAITTOPRCHLIST is
     * mtrlPlanNew/waitToSettle, GETWAITTOPRCHMTRLLIST is waitToPrch, and GETWAITTOPRCHMTRLLIST1 is
     * mtrlPlanNew/mtrlPrch.
     */
    public static final String GETWAITTOPRCHLIST = "https://api.worksite.example/app/mtrlPlanNew/waitToSettle/getWaitToPrchList";

    public static final String GETWAITTOPRCHMTRLLIST = "https://api.worksite.example/app/waitToPrch/getWaitToPrchMtrlList";

    public static final String GETWAITTOPRCHMTRLLIST1 = "https://api.worksite.example/app/mtrlPlanNew/mtrlPrch/getWaitToPrchMtrlList";

    public static final String GETWAITTOPRCHMTRLLISTDETAIL = "https://api.worksite.example/app//waitToPrch/getWaitToPrchMtrlListDetail";

    /**
     * workAndSalary/record serves GETWAITTORECORDWORKERLIST, GET_ENTP_TEAM_LIST,
     * GET_PROJECT_TEAM_LIST, GET_TEAM_CALENDAR_LIST, GET_RECORD_WORKER_LIST_BY_PROJID and its 2
     * variant, GET_TEAM_WORK_RECORD_LIST, GET_TEAM_WORK_RECORD_DETAIL and DEL_RECORD_WORKER.
     */
    public static final String GETWAITTORECORDWORKERLIST = "https://api.worksite.example/app/workAndSalary/record/getWaitToRecordWorkerList";

    /**
     * In mtrlPlanNew/kanban/mtrlManage. GETWAITTOSETTLEMTRLLIST is the waitToSettle reader.
     */
    public static final String GETWAITTOSETTLELIST = "https://api.worksite.example/app/mtrlPlanNew/kanban/mtrlManage/getWaitToSettleList";

    public static final String GETWAITTOSETTLEMTRLLIST = "https://api.worksite.example/app/mtrlPlanNew/waitToSettle/getWaitToSettleMtrlList";

    /**
     * Segment get_wait_to_submit_2blog. GET_WAIT_TO_SUBMIT_BLOG is the blog/homepage route without
     * the 2.
     */
    public static final String GETWAITTOSUBMIT2BLOG = "https://api.worksite.example/app//blog/homepage/get_wait_to_submit_2blog";

    public static final String GETWAIXIEAUTHLIST = "https://api.worksite.example/app/waixie/auth/getWaiXieAuthList";

    public static final String GETWAIXIEPROJECTLIST = "https://api.worksite.example/app/waixie/getWaixieProjectList";

    public static final String GETWAIXIESTATUS = "https://api.worksite.example/app/waixie/getWaiXieStatus";

    public static final String GETWAIXIEUSERINFO = "https://api.worksite.example/app/waixie/user/getWaiXieUserInfo";

    public static final String GETWAIXIEUSERLIST = "https://api.worksite.example/app/waixie/user/getWaiXieUserList";

    public static final String GETWEATHERREPORT = "https://api.worksite.example/app/sceneNew/weather/getWeatherReport";

    public static final String GETWEATHERSUBSCRIBEPROJECTCOUNT = "https://api.worksite.example/app/sceneNew/weather/getWeatherSubscribeProjectCount";

    public static final String GETWEATHERSUBSCRIBEPROJECTLIST = "https://api.worksite.example/app/sceneNew/weather/getWeatherSubscribeProjectList";

    /**
     * Holds exactly the same relative text as GET_WEIXINENTPNO2, so a change to one leaves the
     * other unchanged.
     */
    public static final String GETWEIXINENTPBASEBYSERIALNO2 = "enterprise/getWeiXinEntpBaseBySerialNo2";

    public static final String GETWORKERATTENDSITUATION = "https://api.worksite.example/app/workerDynamic/getWorkerAttendSituation";

    /**
     * GETWORKERINFOBYSERIALNO, GETWORKERNATIVEPLACE, GETWORKERNOANDKAOQINTYPE,
     * GETWORKERREGISTINFOBYWORKERNO and GETTEAMANDWORKERCOUNT use the bare laborManage module.
     */
    public static final String GETWORKERINFOBYSERIALNO = "https://api.worksite.example/app/laborManage/getWorkerInfoBySerialNo";

    public static final String GETWORKERJIJIANDETAILLIST = "https://api.worksite.example/app//workAndSalary/jijian/getWorkerJijianDetailList";

    public static final String GETWORKERMANAGE = "https://api.worksite.example/app/workerManage/getWorkerManage";

    public static final String GETWORKERNATIVEPLACE = "https://api.worksite.example/app/laborManage/getWorkerNativePlace";

    public static final String GETWORKERNOANDKAOQINTYPE = "https://api.worksite.example/app/laborManage/getWorkerNoAndKaoqinType";

    public static final String GETWORKERRECORDDETAILBYDATE = "https://api.worksite.example/app//workAndSalary/jigong/new/getWorkerRecordDetailByDate";

    public static final String GETWORKERREGISTINFOBYWORKERNO = "https://api.worksite.example/app/laborManage/getWorkerRegistInfoByWorkerNo";

    public static final String GETWORKERSALARYLIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getWorkerSalaryList";

    public static final String GETWORKERSIGNLIST = "https://api.worksite.example/app/workAndSalary/laborManage/getWorkerSignList";

    /**
     * settleNew/machine also serves GETZAICEJIXIELIST and the GETJIXIE... readers.
     */
    public static final String GETWORKINGJIXIELIST = "https://api.worksite.example/app/settleNew/machine/getWorkingJiXieList";

    public static final String GETWORKLOGREMINDLIST = "https://api.worksite.example/app/appMessageRemind/rizhipingyue/getRemindList";

    public static final String GETWQZHREMINDLIST = "https://api.worksite.example/app//appMessageRemind/waiqinzhihui/getRemindList";

    public static final String GETXUANCAIMATERIALLIST = "https://api.worksite.example/app/mtrlPlanNew/xuancai/getXuanCaiMaterialList";

    public static final String GETYUFUENTPANDLASTINFO = "https://api.worksite.example/app/moneyApply/yufu/getYuFuEntpAndLastInfo";

    /**
     * Like BANGDINGYUSUAN2 and GETYUSUANSHUXING, it sits directly under mtrlPlanNew.
     */
    public static final String GETYUSUANMTRLLIST2 = "https://api.worksite.example/app/mtrlPlanNew/getYusuanMtrlList2";
    /**
     * The declarations switch back to bare String here, and these entries are relative.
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
     * GET_FILETRANSTREE reads from entpDocument and GET_FILETRANSTREE2 from myDocument; only the
     * module differs.
     */
    String GET_FILETRANSTREE2 = "myDocument/getFileTransTree";
    String GET_FILECABINTATTR = "document/getFileCabintAttr";
    String GET_MYDOCULIST = "myDocument/getMyDocumentList";
    String GET_FREUSEDTOOLS = "homepage/getAllCommentToolsNew15";
    String GET_FILES = "projFile/getFiles";
    String GET_DOWNLOAD = "document/getDownload";
    String GET_FOLDER = "document/getFolderByName";
    String GET_FOCUS_PRO = "focusProj/getFocusProjects";
    /**
     * GET_FREUSEDTOOLS and GET_MAIN_LISTINFO both end in a New15 segment under homepage, a suffix
     * their constant names do not show.
     */
    String GET_MAIN_LISTINFO = "homepage/getHomePageInfoNew15";
    String GET_ALL_FILE_TYPE = "projFile/getAllFileType";
    String GET_MTRL_COST = "waitToSubmit/getMtrlCost";
    String GET_CNTRPARTLIST = "settle/getCntrPartyList";
    String GET_CNTR_LIST = "bill/getCntrList";
    /**
     * A complete authorize URL for the WeChat OAuth flow, with its query string built in, so it is
     * used as it is. It ends in a fragment after #. Anything concatenated onto it lands in the
     * fragment, which a browser does not send to the server, so added query parameters would have
     * to go before the #.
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


    /**
     * From here most entries are relative again, with absolute ones mixed in, so each constant's
     * own form decides whether a base is joined to it.
     */
    String GET_ALLSUBPRO = "focusProj/getAllSubProjList";

    String GET_ALLPRO = "scene/getAllProjects";

    String GET_DYNAMICCOST = "inAndOut/getDynamicCost";

    String GET_MAIN_SCHEDULEAD = "homepage/getScheduleList";

    String GET_ALL_FILE = "projFile/getAllFileCategory";

    String GET_PICTURES = "homepage/getPictures3";

    String GET_MAIN_COSTBILLLIST = "homepage/getHomePageMtrlCostList";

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

    String GET_ENTPNAME = "staff/getEntpNameList";

    String GET_ENTPBASEBYPHONE = "enterprise/getEntpBaseByPhone";

    String GET_ENTPINFOBYPHONE = "enterprise/getEntpInfoByPhone";

    String GET_PROCITYLIST = "enterprise/getProCityList";

    String GET_PLATENTPINFO = "enterprise/getPlatEntpDetailInfo";

    String GET_COSTMTRLLIST = "purchaseNew/getCostMtrlList";

    String GET_COSTDETAIL = "material/getCostDetailVO";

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

    /**
     * GET_ATTENDSTRUCTURE and GET_ATTENDDYNAMIC are relative kaoqin routes. ATTENDSTRUCTURE and
     * ATTENDDYNAMIC at the top are absolute routes in other modules.
     */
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

    String GET_PAYHISTORY = "inAndOut/getPayHistory2";

    String GET_FINJUDGE = "inAndOut/getFinanceJudge";

    String GET_FINREPORT = "inAndOutNew/getFinanceReport";

    String GET_FINREFRESH = "financeUpdate/getFinanceUpdate";

    String GET_ONEFINDREFRESHETAIL = "financeUpdate/getOneFinanceDetail";

    String GET_PLANS_MTRL = "materialNew/getMtrlPlanMtrlListNew";

    String GET_MTRLPLANLIST_X = "materialNew/mtrlPlanMtrlListX";

    /**
     * GET_KAOQIN_LIST and the sceneNew/attend entries after it use yet another host from those
     * above.
     */
    String GET_KAOQIN_LIST = "https://app-server.example/app/sceneNew/attend/getKaoqinAttendRecordList";

    String GET_NEW_PROJECT_LIST = "https://app-server.example/app//sceneNew/get_project_tree";

    /**
     * A String.format template. String.format(GET_JIGONG_LIST, 2) replaces %1$d with 2, so the
     * query ends in type=2. %d needs an integral argument such as Integer or Long: a String throws
     * IllegalFormatConversionException, and no argument at all throws
     * MissingFormatArgumentException. Used unformatted, the literal %1$d would be sent.
     */
    String GET_JIGONG_LIST = "https://app-server.example/app/sceneNew/attend/getJiGongList?type=%1$d";

    /**
     * Same template shape as GET_JIGONG_LIST: one integral argument fills type, and
     * String.format(GET_ATTEND_LIST, 0) ends the query in type=0.
     */
    String GET_ATTEND_LIST = "https://app-server.example/app/sceneNew/attend/getAttendList?type=%1$d";

    /**
     * Holds the same sceneNew/attend path as GETSUBSCRIBEPROJECTLIST, on a different host.
     */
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
     * A two-slot String.format template. Arguments fill moduleId and pId in order, so
     * String.format(GET_ATTACH_LIST, 3, 17) ends in moduleId=3&pId=17. Both slots are %d, so each
     * argument must be integral. A missing second argument throws MissingFormatArgumentException,
     * while extra arguments are ignored.
     */
    String GET_ATTACH_LIST  = "https://app-server.example/app/attach/getAttachList?moduleId=%1$d&pId=%2$d";

    String GET_BANK_TOTAL_LIST = "https://app-server.example/app/financeCenter/zj/get_bank_total_list";

    String GET_ALLPROJECT = "focusProj/getAllProject";

    /**
     * GET_MYAPPROVE, GET_MYAPPLYS and GET_MYCOPY end in a 3 suffix that their constant names leave
     * out, all in approve.
     */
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

    /**
     * GET_CMTRLHECKCOSTCOUNT is materialNew/getCheckCostCount, while GET_CHECKCOSTCOUNT is
     * checkNew/getCheckCostCount. The same segment sits in two modules.
     */
    String GET_CMTRLHECKCOSTCOUNT = "materialNew/getCheckCostCount";

    String GET_CHECKMTRLCOSTLIST = "materialNew/getCheckCostListNew";

    String GET_MTRLCOSTMTRLLIST = "checkNew/getMtrlCostMtrlListNew2";

    String GET_BILLLISTNEW2 = "purchaseNew/getMtrlCostListNew2";

    String GET_PROCOSTBILLATTACHS = "materialNew/getMtrlCostAttachs";

    String GET_PROCOSTBILLINFO = "materialNew/getPlanCostDetailNew";

    /**
     * GET_PRCHHISTORY through GET_GETMTRLBASENEW3 are absolute, while
     * GET_GETPROJECTLISTBYCONDITION among them is relative.
     */
    String GET_PRCHHISTORY = "https://app-server.example/app/outStock/planDetail/prchHistory";

    String GET_GETPRCHCNTRLIST = "https://app-server.example/app/createPlan/getPrchCntrList";

    String GET_GETDIRECTCOSTLIST = "https://app-server.example/app/bill/getDirectCostList";

    String GET_GETPROJECTLISTBYCONDITION = "project/getProjectListByCondition";

    String GET_GETSTAFFSEARCH = "https://app-server.example/app/staff/getStaffSearch";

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

    /**
     * Same documentNew/mySpace path as GETMYSPACEFILELIST, on another host.
     */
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

    /**
     * Absolute read partner of ADD_ITEM_USER_TASK_SET, on a different host from it.
     */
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
     * Holds the same material/getPlanCostList text as GET_MTRLCOSTLIST; the two names resolve to
     * one route.
     */
    String GET_PLANCOSTLIST = "material/getPlanCostList";

    String GET_POSTRESOURCEDETAILBYID = "deptAndPost/getPostResourceDetailById";

    String GET_POSTRESOURCEDETAILBYID2 = "deptAndPost/getPostResourceDetailByIdNew";

    String GET_PROBUDGET = "budget/getProjBudget";
    /**
     * Base for the relative entries. It ends in a slash, so HTTP + LOGIN gives the base followed
     * by login_regist/login with exactly one slash at the join. HTTP and the relative paths are
     * compile-time constants, so a concatenation such as HTTP + LOGIN in another class is folded
     * into one literal when that class compiles. That class must be recompiled before a changed
     * value here reaches it.
     */
    public final static String HTTP = "https://gc.builder.example/app/";
    /**
     * Ends without a slash, unlike HTTP, so a relative path such as LOGIN appended directly would
     * merge into its last segment. A slash has to be inserted between the two.
     */
    public final static String HTTPPARAM = "http://192.168.0.181:8080/app";
    /**
     * Ends in a slash like HTTP, so a relative path can be appended directly.
     */
    public final static String HTTPWEBCHAT = "https://weixin.builder.example/";
    /**
     * A complete page URL with its own query and fragment, used as it is. Nothing is meant to be
     * joined to it.
     */
    public final static String HTML1 = "https://mp.weixin.qq.com/s?__biz=MzIwNzg1ODU0Mw==&mid=2247483929&idx=1&sn=f23db655c08a2d005d2d04aa85a9c4ee&chksm=970abc19a07d350f9b262cc079334509a86b030294cb18ce2a82c3526adc400125c592c6aeb1&token=1944476260&lang=zh_CN#rd";
    /**
     * HTML2 through HTML8 are complete page addresses for viewing, not API routes. HTML3, HTML4
     * and HTML5 end in a slash, and the others end in a file name or a fragment.
     */
    public final static String HTML2 = "https://gc.builder.example/customer/upload/help/view/solution/index.html";
    public final static String HTML3 = "https://gc.builder.example/customer/upload/help/view/admin-handbook/";
    public final static String HTML4 = "https://gc.builder.example/customer/upload/help/view/operation/";
    public final static String HTML5 = "https://gc.builder.example/customer/upload/help/view/FAQ/";
    public final static String HTML6 = "https://gc.builder.example/customer/upload/H5/get-started/view/index.html";
    public final static String HTML7 = "https://gc.builder.example/customer/upload/PC/builder/resources/privacy-protocol.html";
    public final static String HTML8 = "https://docs.builder.example/staff-wkgnr3/rv1b3d?#";
    /**
     * Carries no scheme, unlike the other HTML constants, so a consumer that needs an absolute URL
     * has to add one.
     */
    public final static String HTML9 = "kf.builder.example";
    public final static String HTML10 = "http://www.builder.example";
    /**
     * LIVE_BACKSPACE, LIVE_CANCEL_FOCUS, LIVE_ADD_FOCUS and LIVE_GETSCENES are relative scene
     * routes, as is GET_ALLPRO.
     */
    public final static String LIVE_BACKSPACE = "scene/delScene";
    public final static String LIVE_CANCEL_FOCUS = "scene/cancelFocus";
    public final static String LIVE_ADD_FOCUS = "scene/addFocus";
    public final static String LIVE_GETSCENES = "scene/getScenes";
    public final static String NOTICE_DELETE = "announce/delAnnounce";
    public final static String KNOW_DELETE = "knowledge/delKnowledge";
    /**
     * The path ends in focusProj/name, a segment with no verb.
     */
    public final static String MODIFY_PROJ = "focusProj/name";
    public final static String GET_SEARCHENTPRI = "enterprise/searchEnterprise2";
    /**
     * GET_USERINFO and the MODIFY_ routes after it share the center module and are relative.
     */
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
     * Absolute worker route. GET_ONETEAMINFO ends in the same oneTeamInfo segment under the
     * relative kaoqin module.
     */
    public final static String ONETEAMINFO = "https://gc.builder.example/app/worker/oneTeamInfo";

    public final static String GET_PROJ_DEPTS = "staff/getProjDepts";
    public final static String MOVEPROJCABINETFILE = "https://gc.builder.example/app/projFileNew/cabinet/moveProjCabinetFile";
    public final static String GET_PROJDEPTEMPS = "contract/getProjDeptEmps";
    public final static String GET_PROJPOST = "system/getProjPost";
    /**
     * POST_ADDDEPARTMENT, POST_ADDPROJDEPTEMP, POST_ADDEMPLOYEE, POST_ADDCONTRACT and
     * POST_ADDCNTRMTRL are relative.
     */
    public final static String POST_ADDDEPARTMENT = "deptAndPost/addDepartment";
    public final static String POST_ADDPROJDEPTEMP = "project/addProjDeptEmp";
    public final static String POST_ADDEMPLOYEE = "deptAndPost/addEmployee";
    public final static String POST_ADDCONTRACT = "contract/addContract";
    public final static String POST_ADDCNTRMTRL = "contract/addCntrListMtrl";
    /**
     * moneyApply route, checked by segment name against isRightPayableApply.
     */
    public final static String ISRIGHTPAYABLEAPPLY = "https://gc.builder.example/app/moneyApply/isRightPayableApply";
    public final static String NEWADDFILECABINET = "https://gc.builder.example/app/documentNew/cabinet/addFileCabinet";
    public final static String GET_PROJBLOGBYMONTH = "blog/getProjBlogByMonth";


    /**
     * A laborManage code-sending route. SENDCODE is the relative login_regist/sendcodeNew route.
     */
    public final static String POSTSENDCODE = "https://gc.builder.example/app/laborManage/sendcode";


    /**
     * Points at an external ID-card OCR service rather than at the app's own server. No base may
     * be joined to it, and its request format is set by that service.
     */
    public final static String OCRIDCARD = "https://api-cn.faceplusplus.com/cardpp/v1/ocridcard";

    /**
     * workAndSalary/wait_to_approve serves GET_SALARY_BASE_INFO, GET_SALARY_CHECK_LIST,
     * GET_SALARY_CHECK_LIST_DETAIL, GET_PAY_SALARY_DETAIL_LIST and
     * GET_PAY_SALARY_WORKER_DETAIL_LIST.
     */
    public final static String GET_SALARY_BASE_INFO = "https://gc.builder.example/app/workAndSalary/wait_to_approve/get_salary_base_info";
    public final static String GET_PURCHASER = "outStock/getPurchaser";
    public final static String GET_RECENT_NOTICES = "projMain/getRecentNotices";
    public final static String GET_REFRESHSETTLE = "inAndOutNew/updSubProjSettle";
    public final static String OUTSTOCK_MTRL = "outStock/getMtrlStocks";
    /**
     * MYSPACE_FILE_SHARE_TO, MYSPACE_FILE_SEND_TO, MYSPACE_RENAME_FILE, MYSPACE_DEL_FILE and
     * MYSPACE_ADD_FILE share documentNew/mySpace. UPDMYSPACEFILENAME renames through
     * documentNew/cabinet instead.
     */
    public final static String MYSPACE_FILE_SHARE_TO = "https://gc.builder.example/app/documentNew/mySpace/shareMySpaceFile";
    public final static String MYSPACE_FILE_SEND_TO = "https://gc.builder.example/app/documentNew/mySpace/transMySpaceFile";
    public final static String MYSPACE_RENAME_FILE = "https://gc.builder.example/app/documentNew/mySpace/updMySpaceFileName";

    public final static String MY_REMIND = "remind/reminder";

    /**
     * A String.format template whose %1$s slot takes the file ids. String.format inserts the
     * argument's text unchanged, with no URL encoding, so characters special in a query pass
     * through unless the caller encodes them first. A null argument becomes the text null.
     */
    public final static String MYSPACE_DEL_FILE = "https://gc.builder.example/app/documentNew/mySpace/delMySpaceFile?file_ids=%1$s";
    public final static String MYSPACE_ADD_FILE = "https://gc.builder.example/app/documentNew/mySpace/addMySpaceFile";
    public final static String JIEBANGWAITTOPRCHMTRL = "https://gc.builder.example/app/mtrlPlanNew/mtrlPrch/jiebangWaittoprchMtrl";
    public final static String OUTSTOCK_MTRLTYPE = "outStock/getMtrlCategorys";
    /**
     * LOOKUP_CATEGORYNEW and LOOKUP_GORYTYPENEW are the New variants of LOOKUP_CATEGORY and
     * LOOKUP_GORYTYPE in createPlan. Each pair is two separate routes.
     */
    public static final String LOOKUP_CATEGORYNEW = "createPlan/getMtrlCategorysNew";
    public static final String LOOKUP_GORYTYPENEW = "createPlan/getMtrlTypesNew";
    /**
     * createPlan/getPurchaser. GET_PURCHASER ends in the same segment under outStock.
     */
    public final static String PLAN_EMPLOYEE = "createPlan/getPurchaser";
    public final static String PLAN_LIST = "createPlan/getMtrlPlanList";
    /**
     * POST_ACCEPTPLANBILL and POST_ACCEPTCOSTBILL are sibling checkNew routes.
     */
    public final static String POST_ACCEPTPLANBILL = "checkNew/planCheckComplete";
    public final static String POST_ACCEPTCOSTBILL = "checkNew/costCheckComplete";
    public final static String MTRL_APPROVE = "createPlan/mtrlPlanApprove";
    public final static String MODI_PLANMTRL = "createPlan/updMtrlPlanMtrlInfo";
    public final static String GET_PROMTRLDETAIL = "material/getMtrlPrchDetail";
    public final static String GET_PURCHMTRLLIST = "homepage/getHomePageMtrlPrchListNew";
    public final static String GET_WAITPURCNTRLIST = "homepage/getWaitToApplyCntrList";
    public final static String GET_WAITPURCHMTRLLIST = "purchaseNew/getPrchMtrlListNew";

    /**
     * A complete WeChat API token URL with all of its query parameters built in, used as it is. No
     * base is joined to it.
     */
    public final static String GET_TOKEN = "https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=YOUR_APP_ID&secret=YOUR_APP_SECRET";
    public final static String POST_ADDORDER = "purchaseNew/addOrder";
    public final static String GET_SUMMERYSUBPROJ = "materialNew/getSummerySubprojList";
    public final static String GET_WAITPURCHMTRLLIST2 = "purchaseNew/getPrchMtrlListNew2";
    public final static String POST_ADDPRCHINFO = "purchaseNew/addPrchInfo";
    public final static String GET_PURCHSUMMARY = "materialNew/prchMtrlSummary";
    public final static String POST_ACCEPTMTRL = "checkNew/planDetail/checkMtrl";
    /**
     * Absolute checkMtrl2 route. POST_ACCEPTMTRL just above is the relative checkMtrl route in the
     * same checkNew/planDetail module.
     */
    public final static String POST_ACCEPTMTRL2 = "https://gc.builder.example/app/checkNew/planDetail/checkMtrl2";
    public final static String POST_ADDBASEMTRL = "createPlan/addBaseNew";
    public final static String POST_ADDMATERIALBASE = "https://gc.builder.example/app/createPlan/addMaterialBase";
    public final static String POST_ADDMTRLPLANDETAILFOLLOWCOUNT = "https://gc.builder.example/app/createPlan/addMtrlPlanDetailFollowCount";
    public final static String POST_ADDMTRLPLANDETAILLIST = "https://gc.builder.example/app/createPlan/addMtrlPlanDetailList";
    /**
     * Ends in createPlan/addMtrlPlanDetailNew, the same path that the relative POST_ADDMTRLPLAN
     * holds. One is fixed to this host, and the other follows whatever base it is joined to.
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
    /**
     * GET_SETTLEDET is bill/querySettleDetail. GET_SETTLEDETAIL is inAndOut/getSettleDetail, the
     * same text as GET_SETTLEDT. GET_SETTLE_DETAIL is settle/getSettleDetail. These four names
     * cover three routes.
     */
    public static final String GET_SETTLEDET = "bill/querySettleDetail";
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
    /**
     * Holds moneyApply/getPayAbleByName2, the same path as the absolute GETPAYABLEBYNAME2 but
     * relative.
     */
    public final static String MONEY_APP_GETINFO = "moneyApply/getPayAbleByName2";
    public static final String OUTSTOCK_GETPRO = "outStock/getSubProjects";
    public static final String OUTSTOCK_MTRLCLASSI = "outStock/getMtrlTypes";
    public static final String OUTSTOCK_ADD = "outStock/addOutBand";

    /**
     * GET_VALUATEITEMLIST, GET_SETTLEITEM and their 2 variants are four separate settle routes.
     */
    public static final String GET_VALUATEITEMLIST = "settle/getValuateItemList";
    public static final String GET_VALUATEITEMLIST2 = "settle/getValuateItemList2";
    public static final String GET_SETTLEITEM = "settle/getSettleItemList";
    public static final String GET_SETTLEITEM2 = "settle/getSettleItemList2";
    public final static String GET_SETTLERI = "inAndOut/getSettleRelateInfo";
    public final static String GET_SETTLEDT = "inAndOut/getSettleDetail";


    public final static String POST_ADDDOCUMENT = "entpDocument/addFile";
    public final static String POST_ADDDOCUMENTFOLD = "entpDocument/addFileFold";


    public static final String GET_UPDBYONEFINREFRESH = "financeUpdate/getOneFinanceUpdate";
    public static final String GET_SAVECNTRMTRLLIST = "contract/saveCntrMtrlList";
    public static final String GET_SUBREPORT = "inAndOutNew/getFinanceSubprojCostInfo";

    public static final String GET_PUCHMTRL = "purchaseNew/getPrchMtrlList";


    /**
     * Two separate laborManage routes that differ by the 2 suffix.
     */
    public final static String ISWORKERREGISTBYPHONE = "https://gc.builder.example/app/laborManage/isWorkerRegistByPhone";
    public final static String ISWORKERREGISTBYPHONE2 = "https://gc.builder.example/app/laborManage/isWorkerRegistByPhone2";

    public static final String GET_SCHEPLANSTEPLIST = "schedule/getSchePlanStepListPH";
    /**
     * GET_STATISTICE_LIST, GET_RLDT_INFO and GET_YONGGONG_LIST are absolute sceneNew/attend
     * readers.
     */
    public static final String GET_STATISTICE_LIST = "https://gc.builder.example/app/sceneNew/attend/getStatisticeList";
    public static final String GET_RLDT_INFO = "https://gc.builder.example/app/sceneNew/attend/getRenlidogntaiInfo";
    public static final String GET_YONGGONG_LIST = "https://gc.builder.example/app/sceneNew/attend/getYongGongList";
    public static final String GET_STEPHIS = "schedule/getStepHistoryList";
    public static final String GET_SCHE_PLANSTEP = "schedule/getSchePlanStepDetail";
    public static final String GET_SCHE_USERNO = "schedule/getOrganizeUserNo";
    /**
     * The schedule readers from GET_SCHEPLANSTEPLIST to GET_SCHEDULELISTBYPROJID are relative.
     */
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
    /**
     * GET_WEIXINENTPNO and GET_WEIXINENTPNO2 differ by the 2 on the segment. The second matches
     * GETWEIXINENTPBASEBYSERIALNO2 character for character.
     */
    public static final String GET_WEIXINENTPNO = "enterprise/getWeiXinEntpBaseBySerialNo";


    public final static String GET_WEIXINENTPNO2 = "enterprise/getWeiXinEntpBaseBySerialNo2";

    public final static String GET_UPDVERSION = "appVersion/getRecentAppVeriosn";
    public static final String GET_SYSENTPMAILBUSI = "system/getSysEntpMailBusiness";

    public final static String MOVECABINETFILE = "https://gc.builder.example/app/documentNew/cabinet/moveCabinetFile";

    public final static String GET_PROVINCES = "login_regist/getProvinces";
    public final static String LOGIN = "login_regist/login";

    /**
     * GET_TODAYRECORD, GET_TODAYTOTAL, GET_TODAYTEAMLIST and GET_TEAMRECORD are relative kaoqin
     * routes. TEAMATTENDRECORD is the absolute worker route with a similar segment.
     */
    public final static String GET_TODAYRECORD = "kaoqin/todayAttendRecordList";
    public final static String GET_TODAYTOTAL = "kaoqin/todayStatistics";
    public final static String GET_TODAYTEAMLIST = "kaoqin/todayAttendTeamList";
    public final static String GET_TEAMRECORD = "kaoqin/teamAttendRecord";


    public final static String GET_PROJECT_LIST = "https://gc.builder.example/app/financeCenter/get_project_list";
    public final static String GET_PROJECT_TEAM_LIST = "https://gc.builder.example/app/workAndSalary/record/get_project_team_list";


    /**
     * workerManage/salary serves GET_SALARY_LIST, GET_SALARY_BILL_LIST and
     * GET_SALARY_BILL_DETAIL_LIST. GET_SALARY_TEAM_LIST and GET_WORKER_PAY_DETAIL_LIST are under
     * workAndSalary/salary.
     */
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
    public final static String GET_TEAM_WORK_RECORD_LIST = "https://gc.builder.example/app/workAndSalary/record/get_team_work_record_list3";
    public final static String GET_TEAM_WORK_RECORD_DETAIL = "https://gc.builder.example/app/workAndSalary/record/get_team_work_record_detail";

    public final static String GET_RECORD_WORKER_LIST_BY_PROJID2 = "https://gc.builder.example/app/workAndSalary/record/get_record_worker_list_by_projId2";
    public final static String GET_WORKER_INFO = "https://gc.builder.example/app/workAndSalary/salary_apply/get_worker_info";
    public final static String GET_PROJ_TEAM_LIST = "https://gc.builder.example/app/workAndSalary/salary/get_proj_team_list";
    public final static String GET_SALARY_PAY_DETAIL = "https://gc.builder.example/app/workAndSalary/salary_apply/get_salary_pay_detail";
    public final static String GET_SALARY_WORKER_LIST = "https://gc.builder.example/app/workAndSalary/salary_apply/get_salary_worker_list";
    public final static String GET_SALARY_CHECK_LIST_DETAIL = "https://gc.builder.example/app/workAndSalary/wait_to_approve/get_salary_check_list_detail";

    /**
     * The financeCenter statistics routes are grouped by their zj, yszl, ysyyf and sz submodules.
     * GET_YF_DETAIL_LIST_DETAIL and the other ysyyf entries share one submodule.
     */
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
     * A one-slot String.format template. String.format(GET_PROJECT_LIST_BY_TYPE, 1) ends in
     * type=1, and the argument must be integral.
     */
    public final static String GET_PROJECT_LIST_BY_TYPE = "https://gc.builder.example/app/sceneNew/attend/getProjectList?type=%1$d";


    public final static String GET_PROJECT_REGION = "https://gc.builder.example/app/blog/myBlog/get_project_region";


    public final static String GET_PROJ_BLOG_BY_DATE = "https://gc.builder.example/app/blog/projBlog/get_proj_blog_by_date";
    public final static String GET_PROJ_WEATHER_BY_DATE = "https://gc.builder.example/app/blog/projBlog/get_proj_weather_by_date";
    public final static String GET_WORK_RELEVANT_INFO_BY_TEAM = "https://gc.builder.example/app/workAndSalary/statistics/get_work_relevant_info_by_team";


    /**
     * GET_SHARE_SPACE_LIST and GET_SHARE_SPACE_FILE_LIST read documentNew/share, the same module
     * as CREATE_SHARE_SPACE.
     */
    public final static String GET_SHARE_SPACE_LIST = "https://gc.builder.example/app/documentNew/share/getSpaceShareList";
    public final static String GET_SHARE_SPACE_FILE_LIST = "https://gc.builder.example/app/documentNew/share/getSpaceShareFileList";
    public final static String GET_TEAM_LIST = "https://gc.builder.example/app/sceneNew/attend/getTeamList";
    /**
     * Shares mtrlStockNew/chuKu with GETPROJTEAMLIST, one level finer by worker.
     */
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
    /**
     * Absolute workerManage route. kaoqinSelectAttendRecordList, whose name differs only in letter
     * case, is the worker route; Java treats the two names as separate fields.
     */
    public final static String KAOQINSELECTATTENDRECORDLIST = "https://gc.builder.example/app/workerManage/kaoqinSelectAttendRecordList";
    public final static String MONEY_SHOULDPAY_APP = "moneyApply/addShouldPayApply2";
    public final static String MONEY_TEMP_TYPE = "approve/getTempListByInnerType";
    public final static String MTRL_COST_APPLY = "waitToSubmit/mtrlCostApply";
    public final static String POST_ADDDOWNLOAD = "document/addDownload";
    public final static String POST_ADDPAYORDER = "pay/addPayOrder";
	
	/**
	 * POST_ADDPURORDER below holds the same purchaseNew/addOrderNew text.
	 */
	String POST_ADDPURCHORDER = "purchaseNew/addOrderNew";  //添加一个采购
	String POST_ADDWORKER = "laborManage/addWorkerInfo";//添加劳务
	String PUT_EDITWORKER = "laborManage/updWorkerInfo";//修改劳务
	String POST_ADDTEMP = "approve/addTemp";//添加模板
	String POST_ADDTEMPTYPE = "approve/addTempType";//添加模板分类
	String PUT_UPDTEMPTYPE = "approve/updTempType";//编辑模板分类
	String PUT_UPDTEMP = "approve/updTemp";//修改模板
	String PRO_EXCEPROJ = "unusual/getSubProjList";//获取异常子项目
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
	String PUT_WAITTOSUB = "waitToSubmit/updSettleCost";//暂存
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
	/**
	 * kaoqinSelectEntpList, kaoqinSelectTeamList and kaoqinSelectAttendRecordList are the only
	 * lower-case names here. They are still implicitly static final constants, like every field in
	 * the interface.
	 */
	String kaoqinSelectEntpList  = "https://server.example/app/worker/kaoqinSelectEntpList"; //搜索框可选企业列表
	String kaoqinSelectTeamList  = "https://server.example/app/worker/kaoqinSelectTeamList"; //搜索框可选班组列表
	String kaoqinSelectAttendRecordList  = "https://server.example/app/worker/kaoqinSelectAttendRecordList"; //搜索班组考勤列表
	String TASKGETPROJECTLIST  = "https://server.example/app/task/getProjectList"; //获取当前账号可关联的项目列表
	String SEARCHWORKERINFOANDROID  = "https://server.example/app/laborManage/searchWorkerInfoAndroid";
	String WGETPROJECTLIST  = "https://server.example/app/waitToPrch/getProjectList";
	String SUBSCRIBE_PROJ_TYPE  = "https://server.example/app/sceneNew/scene/addSceneNewProject";
	String  PUT_SWITCHHOMEPAGESHOW = "https://server.example/app/buildNews/toggleInIndexSlider";//是否显示首页轮播
	String UPDMACHINEBASE  = "https://server.example/app/settleNew/machine/updMachineBase";//修改租赁机械
	String UNSYCWORKERLIST  = "https://server.example/app/machine/unSycWorkerList2";//未同步的人员列表
	/**
	 * Fixed query string with pageNo=1 and pageSize=1000, like GETPROJSHARESHARELIST. Extra
	 * parameters need &, and any other page needs a different string.
	 */
	String SPACE_FILE_SHARE_LIST = "https://server.example/app/documentNew/share/getSpaceShareShareList?pageNo=1&pageSize=1000";// 空间集锦共享文件列表
	/**
	 * A one-slot String.format template: String.format(SPACE_MEMBER_LIST, 4) ends in type_id=4.
	 * The slot is %d, so the argument must be integral.
	 */
	String SPACE_MEMBER_LIST     ="https://server.example/app/documentNew/share/getSpaceShareUserList?type_id=%1$d";// 取得空间需要显示的用户列表
	String SHARE_SPACE_MEMBER_LIST    = "https://server.example/app/documentNew/share/getSpaceShareSpaceUserList";//取得空间的成员列表
	String SHARE_SPACE_MANAGE_LIST    = "https://server.example/app/documentNew/share/getSpaceShareManageList";//查询空间共享文件管理页列表


	String SHARE_SPACE_FILE_SHARE_TO = "https://server.example/app/documentNew/share/shareSpaceFile";//共享文件的发送至
	String SHARE_SPACE_FILE_SEND_TO  = "https://server.example/app/documentNew/share/transSpaceFile";//文件发送至
	String SHARE_SPACE_ADD_FILE      = "https://server.example/app/documentNew/share/addSpaceShareFile";//添加文件到空间
	/**
	 * A two-slot template. %1$s takes the file ids as text, inserted without URL encoding, and
	 * %2$d takes an integral space id. String.format(SHARE_SPACE_DEL_FILE, ids, 9) ends in
	 * &space_id=9.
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
	String POST_UPDSYSPICTURES = "system/updateSysPictures";//修改企业图片
	/**
	 * A full WeChat API path used without a base.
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
	String POST_ADD_PURCHQCRCODE = "purchaseNew/addOrderByCodeNew";//扫码添加采购单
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
	/**
	 * Holds announce/addCommCount, the same text as ADD_COMMCOUNT.
	 */
	String POST_ADD_COM     = "announce/addCommCount"; //公告评论追加
	/**
	 * Not a comment count despite sitting next to POST_ADD_COM. Its path is the buildNews
	 * addBrowsedCount route.
	 */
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
	 * Holds the same purchaseNew/refusePrch text as REFUSE_PURCH further down.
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
	String REFUSE_PURCH = "purchaseNew/refusePrch";
	String REIMBURSEMENT_APP = "moneyApply/addReimbursement";
	/**
	 * REVERTMATERIAL, SETTLE and TRANSFERPRCHTASK are absolute waitToSettle routes, while most
	 * entries around them are relative.
	 */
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
	 * Holds waitToSubmit/updSettleCost, the same text as PUT_WAITTOSUB.
	 */
	String UPDATE_SETTLECOST = "waitToSubmit/updSettleCost";
	String UPDMATERIALZIZHUDETAIL = "https://server.example/app/mtrlStockNew/zizhudengji/updMaterialZiZhuDetail";
	String UPDRENTBASE = "https://server.example/app/settleNew/rent/updRentBase";
	String UPDSHOUFANGBASE = "https://server.example/app/settleNew/shoufang/updShouFangBase";
	String UPDSHOUFANGDETAILBASE = "https://server.example/app/settleNew/shoufang/detail/updShouFangDetailBase";
	String UPDSINGLEMATERIALAPPREARTIME = "https://server.example/app/mtrlPlanNew/planDetail/updSingleMaterialApprearTime";
	/**
	 * kaoqinNew/daka route whose segment ends in 2, like DINGWEIDAKA.
	 */
	String WAIQINDAKA = "https://server.example/app/kaoqinNew/daka/waiQinDaka2";
	/**
	 * WAITTOMECHECKTASK and WAITTOMEEXECUTETASK share the bare task module.
	 */
	String WAITTOMECHECKTASK = "https://server.example/app/task/waitToMeCheckTask";
	String WAITTOMEEXECUTETASK = "https://server.example/app/task/waitToMeExecuteTask";
	/**
	 * Relative waitToSubmit route, in the same module as GET_MTRL_COST and MTRL_COST_APPLY.
	 */
	String WAIT_MTRLPLAN = "waitToSubmit/getMtrlPlan";
	String WORKERATTENDDYNAMIC = "https://server.example/app/worker/attendDynamic";
	/**
	 * workerDynamic route, grouped with GETSCHEDULEFEEDBACK and ATTENDDYNAMIC.
	 */
	String WORKINGDAYSTATISTICS = "https://server.example/app/workerDynamic/workingDayStatistics";
}
