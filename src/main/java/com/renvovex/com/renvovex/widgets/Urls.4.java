package com.renvovex.com.renvovex.widgets;

/**
 * Endpoint URL constants for the app's server calls.
 */
public interface Urls {

    /**
     * Every full URL here repeats the same scheme, host and "/app/" prefix literally. Moving to
     * another host means editing each of these strings. The path-only constants are not affected
     * by such an edit.
     */
    public static final String GETPLANUSERLIST = "https://api.worksite.example/app/mtrlPlanNew/getPlanUserList";

    /**
     * This holds only a path, with no scheme or host. Whatever sends it must prepend a base URL.
     * Used where a complete URL is expected, it would not point at the server.
     */
    public static final String GETPLATENTPBYENTPSERIALNO = "enterprise/getPlatEntpByEntpSerialNo";

    public static final String GETPLATFORMMTRLLISTBYKEYWORDS = "https://api.worksite.example/app/purchaseNew/getPlatFormMtrlListByKeywords";

    public static final String GETPOWERCENTRE = "https://api.worksite.example/app/centre/getPowerCentre";

    public static final String GETPRCHUSERLIST = "https://api.worksite.example/app/waitToPrch/getPrchUserList";

    public static final String GETPREPAYCNTRDETAIL = "https://api.worksite.example/app/moneyApply/yufu/getPrepayCntrDetail";

    public static final String GETPREPAYCNTRLIST = "https://api.worksite.example/app/moneyApply/yufu/getPrepayCntrList";

    public static final String GETPRICEFIND = "https://api.worksite.example/app/mtrlPlanNew/find/getPriceFind";

    public static final String GETPROGRESSUSERLIST = "https://api.worksite.example/app/task/getProgressUserList";

    public static final String GETPROJBLOGDETAIL = "https://api.worksite.example/app/blog/manage/getProj_Blog_detail";

    public static final String GETPROJBLOGLIST = "https://api.worksite.example/app/blog/manage/getProj_Blog_List";

    public static final String GETPROJBUDCONSTITUTE = "https://api.worksite.example/app/budget/getProjBudConstitute";

    public static final String GETPROJCABINETFILELIST = "https://api.worksite.example/app/projFileNew/cabinet/getProjCabinetFileList";

    public static final String GETPROJCABINETRECORDLIST = "https://api.worksite.example/app/projFileNew/cabinet/getProjCabinetRecordList";

    public static final String GETPROJCABINETTREE = "https://api.worksite.example/app/projFileNew/cabinet/getProjCabinetTree";

    public static final String GETPROJDETPUSERLIST = "https://api.worksite.example/app/projNotice/getProjDetpUserList";

    public static final String GETPROJECTKAOQINATTENDRECORD2LIST = "https://api.worksite.example/app/sceneNew/attend/getProjectKaoqinAttendRecord2List";

    public static final String GETPROJECTLIST = "https://api.worksite.example/app/machine/getProjectList";

    public static final String GETPROJECTNOTICELIST = "https://api.worksite.example/app/projNotice/getProjectNoticeList";

    /**
     * The path has a doubled slash after "app". The string is sent exactly as written, so
     * collapsing the slash changes the request path.
     */
    public static final String GETPROJECTREMINDLIST = "https://api.worksite.example/app//appMessageRemind/xiangmutongzhi/getRemindList";

    public static final String GETPROJECTSPAREBILLLIST = "https://api.worksite.example/app/inAndOutNew/getProjectSpareBillList";

    /**
     * The path keeps a doubled slash after "app". Editing it alters the path the server receives.
     */
    public static final String GETPROJECTTEAM2LIST = "https://api.worksite.example/app//workAndSalary/jigong/new/getProjectTeam2List";

    public static final String GETPROJECTTEAMDELETEWORKERLIST = "https://api.worksite.example/app/workAndSalary/project/getProjectTeamDeleteWorkerList";

    public static final String GETPROJECTTEAMLIST = "https://api.worksite.example/app/workAndSalary/project/getProjectTeamList";

    /**
     * This has the same final segment as GETPROJECTTEAMLIST but sits under "laborManage" instead
     * of "project". The two are different endpoints despite the near-identical names.
     */
    public static final String GETPROJECTTEAMLIST1 = "https://api.worksite.example/app/workAndSalary/laborManage/getProjectTeamList";

    public static final String GETPROJECTTEAMWORKERLIST = "https://api.worksite.example/app/workAndSalary/project/getProjectTeamWorkerList";

    public static final String GETPROJECTTEAMWORKERLISTCOUNT = "https://api.worksite.example/app/workAndSalary/project/getProjectTeamWorkerListCount";

    public static final String GETPROJECTTYPELIST = "https://api.worksite.example/app/focusProj/getProjectTypeList";

    public static final String GETPROJECTUSERLIST = "https://api.worksite.example/app/workAndSalary/laborManage/getProjectUserList";

    public static final String GETPROJEMPLOYEEINFO = "https://api.worksite.example/app/project/new/getProjEmployeeInfo";

    public static final String GETPROJEMPLOYEELIST = "https://api.worksite.example/app/project/new/getProjEmployeeList";

    public static final String GETPROJFILEUSERLIST = "https://api.worksite.example/app/projFileNew/cabinet/getProjFileUserList";

    public static final String GETPROJJINDULIST = "https://api.worksite.example/app/schedule/project/getProjJinduList";

    public static final String GETPROJKAOQINSET = "https://api.worksite.example/app/kaoqinNew/set/getProjKaoqinSetNew";

    public static final String GETPROJNOTICEBYID = "https://api.worksite.example/app/projNotice/getProjNoticeById";

    /**
     * The paging values are fixed inside the string: pageNo=1 and pageSize=1000. Every request
     * asks for the first page of up to 1000 entries. Any further parameter must be joined with
     * "&", because the "?" is already present.
     */
    public static final String GETPROJSHARESHARELIST = "https://api.worksite.example/app/projFileNew/cabinet/getProjShareShareList?pageNo=1&pageSize=1000";

    public static final String GETPROJTEAMLIST = "https://api.worksite.example/app/mtrlStockNew/chuKu/get_proj_team_list";

    public static final String GETPUNISHUSERLIST = "https://api.worksite.example/app/task/getPunishuserList";

    public static final String GETQICHUCNTRDETAIL = "https://api.worksite.example/app/contract/getQiChuCntrDetail";

    public static final String GETQICHURECORD = "https://api.worksite.example/app/outStock/planDetail/getQiChuRecord";

    /**
     * This constant, GETPROJECTREMINDLIST, GETSPZFREMINDLIST, GETURGEREMINDLIST,
     * GETWORKLOGREMINDLIST and GETWQZHREMINDLIST all end in "getRemindList". Only the segment
     * after "appMessageRemind" tells them apart.
     */
    public static final String GETQXREMINDLIST = "https://api.worksite.example/app/appMessageRemind/qixuan/getRemindList";

    public static final String GETRECOBJNAMELIST = "https://api.worksite.example/app/inAndOut/getRecObjNameList";

    public static final String GETRECORDUSERLIST = "https://api.worksite.example/app/blog/manage/getRecordUserList";

    public static final String GETREGIONLIST = "https://api.worksite.example/app/login_regist/getRegionList";

    public static final String GETREMOVEPROJECTUSERCOUNT = "https://api.worksite.example/app/workAndSalary/laborManage/getRemoveProjectUserCount";

    public static final String GETREMOVEPROJECTUSERLIST = "https://api.worksite.example/app/workAndSalary/laborManage/getRemoveProjectUserList";

    public static final String GETRENTBASEDETAIL = "https://api.worksite.example/app/settleNew/rent/getRentBaseDetail";

    public static final String GETRENTCNTRLIST = "https://api.worksite.example/app/settleNew/rent/getRentCntrList";

    public static final String GETRENTDETAILLIST = "https://api.worksite.example/app/settleNew/rent/detail/getRentDetailList";

    public static final String GETRENTENTPLIST = "https://api.worksite.example/app/settleNew/rent/getRentEntpList";

    public static final String GETRENTINGCOUNT = "https://api.worksite.example/app/settleNew/rent/getRentingCount";

    public static final String GETRENTLIST = "https://api.worksite.example/app/settleNew/rent/getRentList";

    public static final String GETRENTPLANBYID = "https://api.worksite.example/app/approve/getRentPlanById";

    public static final String GETRENTPLANDETAILBYID = "https://api.worksite.example/app/approve/getRentPlanDetailById";

    public static final String GETREWARDANDPUNISHCNTRLIST = "https://api.worksite.example/app/moneyApply/getRewardAndPunishCntrList";

    /**
     * This sits under "bill", while the other reward-and-punish constants sit under "moneyApply".
     * The shared name stem does not imply a shared module.
     */
    public static final String GETREWARDANDPUNISHDETAIL = "https://api.worksite.example/app/bill/getRewardAndPunishDetail";

    public static final String GETREWARDANDPUNISHLISTBYCNTRID = "https://api.worksite.example/app/moneyApply/getRewardAndPunishListByCntrId";

    public static final String GETRUKUMINGXILIST = "https://api.worksite.example/app/mtrlStockNew/projMtrl/ruKuMingXi/getRuKuMingXiList";

    public static final String GETRUZHANGRECORDLIST = "https://api.worksite.example/app/settleNew/settle/getRuZhangRecordList";

    public static final String GETSALARYCHECKLIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryCheckList";

    /**
     * The path segment is "getSalaryCheckxDetail", with the x kept as written.
     */
    public static final String GETSALARYCHECKXDETAIL = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryCheckxDetail";

    public static final String GETSALARYDETAILLIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryDetailList";

    public static final String GETSALARYJIEZHIDETAIL = "https://api.worksite.example/app/approve/jiezhi/getSalaryJiezhiDetail";

    public static final String GETSALARYJIEZHILIST = "https://api.worksite.example/app/approve/jiezhi/getSalaryJiezhiList";

    public static final String GETSALARYLIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryList";

    public static final String GETSALARYPAYMINGXILIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryPayMingXiList";

    public static final String GETSALARYTAIZHANGLIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryTaiZhangList";

    /**
     * "getSalaryxDetail" and the "Checkx" variant above include a lowercase x in the path. The
     * string must match exactly.
     */
    public static final String GETSALARYXDETAIL = "https://api.worksite.example/app/workAndSalary/salaryNew/getSalaryxDetail";

    public static final String GETSAVEDLOGBOOKNEWBASE = "https://api.worksite.example/app/logbookNew/base/getSavedLogbookNewBase";

    public static final String GETSAVEDSCENEDETAIL = "https://api.worksite.example/app/projNotice/getSavedSceneDetail";

    public static final String GETSCENEDETAIL = "https://api.worksite.example/app/projHomePage/getSceneDetail";

    public static final String GETSCENENEWLIST = "https://api.worksite.example/app/sceneNew/scene/getSceneNewList";

    /**
     * The doubled slash after "app" is kept as part of the request path.
     */
    public static final String GETSCENETYPE2LIST = "https://api.worksite.example/app//projNotice/type/scene/getSceneType2List";

    public static final String GETSCHEDULEDETAIL = "https://api.worksite.example/app/projHomePage/getScheduleDetail";

    public static final String GETSCHEDULEFEEDBACK = "https://api.worksite.example/app/workerDynamic/getScheduleFeedback";

    /**
     * Like every constant here, this is implicitly public, static and final, being an interface
     * field. Any class that implements Urls can use these names unqualified.
     */
    public static final String GETSECURITYTOKEN = "https://api.worksite.example/app/attach/getSecurityToken";

    public static final String GETSENDSENDUSERLIST = "https://api.worksite.example/app/teamFile/getSendSendUserList";

    public static final String GETSETTLECNTRDETAILBYID = "https://api.worksite.example/app/contract/getSettleCntrDetailById";

    public static final String GETSETTLECNTRSETTLELIST = "https://api.worksite.example/app/contract/getSettleCntrSettleList";

    /**
     * This is a path only, unlike GETSETTLECNTRSETTLELIST just above, which is a full URL under
     * "/app/contract/". The two cannot be swapped without also changing how the caller builds the
     * address.
     */
    public static final String GETSETTLECNTRSETTLELIST2 = "contract/getSettleCntrSettleList2";

    public static final String GETSETTLEDETAILBYID = "https://api.worksite.example/app/settleNew/settle/getSettleDetailById";

    /**
     * This is a path only, with no host. The caller must supply the base URL.
     */
    public static final String GETSETTLEENTPLIST = "settleNew/settle/getSettleEntpList";

    /**
     * This is a path only. It shares the "settleNew/settle/" segment with the full URLs nearby but
     * needs a base URL prepended.
     */
    public static final String GETSETTLELIST = "settleNew/settle/getSettleList";

    public static final String GETSETTLEMINGXILLIST = "https://api.worksite.example/app/settleNew/settle/getSettleMingxilList";

    public static final String GETSHARETOME = "https://api.worksite.example/app/worker/getShareToMe";

    public static final String GETSHARETOMESOURCEINFO = "https://api.worksite.example/app/worker/getShareToMeSourceInfo";

    public static final String GETSHOUFANGBASEDETAIL = "https://api.worksite.example/app/settleNew/shoufang/getShouFangBaseDetail";

    public static final String GETSHOUFANGCNTRLIST = "https://api.worksite.example/app/settleNew/shoufang/getShouFangCntrList";

    public static final String GETSHOUFANGDETAILLIST = "https://api.worksite.example/app/settleNew/shoufang/detail/getShouFangDetailList";

    public static final String GETSHOUFANGENTPLIST = "https://api.worksite.example/app/settleNew/shoufang/getShouFangEntpList";

    public static final String GETSHOUFANGLIST = "https://api.worksite.example/app/settleNew/shoufang/getShouFangList";

    /**
     * The doubled slash after "app" is part of the path. It matches the other "jigong/new"
     * constants, which are written the same way.
     */
    public static final String GETSIGNCLASSLIST = "https://api.worksite.example/app//workAndSalary/jigong/new/getSignClassList";

    public static final String GETSIGNLIST = "https://api.worksite.example/app/sceneNew/record/getSignList";

    public static final String GETSPACECABINETRECORDLIST = "https://api.worksite.example/app/documentNew/cabinet/getSpaceCabinetRecordList";

    public static final String GETSPACEFILELIST = "https://api.worksite.example/app/documentNew/share/getSpaceFileList";

    public static final String GETSPACESHARESPACELIST = "https://api.worksite.example/app/documentNew/share/getSpaceShareSpaceList";

    public static final String GETSPACESHAREUSERLIST = "https://api.worksite.example/app/documentNew/share/getSpaceShareUserList";

    /**
     * The doubled slash after "app" is part of this remind-list path. It is not present in every
     * sibling, such as GETQXREMINDLIST.
     */
    public static final String GETSPZFREMINDLIST = "https://api.worksite.example/app//appMessageRemind/shenpizuofei/getRemindList";

    public static final String GETSUBLETBASELIST = "https://api.worksite.example/app/sublet/getSubletBaseList";

    public static final String GETSUBLETTYPE = "https://api.worksite.example/app/sublet/getSubletType";

    public static final String GETSUBMITCOSTINFO = "https://api.worksite.example/app/mtrlPlanNew/mtrlPrch/getSubmitCostInfo";

    public static final String GETSUBPROJCOSTINFO = "https://api.worksite.example/app/budget/getSubprojCostInfo";

    /**
     * The path segment is "getDingYueProjectList", not the word in the constant name. A search by
     * path text will not find this constant by its name.
     */
    public static final String GETSUBSCRIBEPROJECTLIST = "https://api.worksite.example/app/sceneNew/attend/getDingYueProjectList";

    /**
     * This is a path with no scheme or host. It resolves only against a base URL supplied by the
     * caller.
     */
    public static final String GETSYSPICTURES = "homepage/getSysPictures";

    public static final String GETSYSTEMMESSAGELIST = "https://api.worksite.example/app/appMessageRemind/chayue/getSystemMessageList";

    /**
     * The path ends in "getTableView2", although the constant name has no trailing 2.
     */
    public static final String GETTABLEVIEW = "https://api.worksite.example/app/schedule/getTableView2";

    public static final String GETTAIZHANGSALRYLIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getTaiZhangSalryList";

    public static final String GETTASKCHECKLIST = "https://api.worksite.example/app/mtrlStockNew/AIcheck/getTaskCheckList";

    public static final String GETTASKDETAIL = "https://api.worksite.example/app/projHomePage/getTaskDetail";

    /**
     * This differs from GETTASKDETAIL in both module and final segment: "task/getTaskDetail2"
     * versus "projHomePage/getTaskDetail".
     */
    public static final String GETTASKDETAIL2 = "https://api.worksite.example/app/task/getTaskDetail2";

    /**
     * This is a third task-detail endpoint, under "task/publish". It is separate from
     * GETTASKDETAIL and GETTASKDETAIL2.
     */
    public static final String GETTASKDETAILBYID = "https://api.worksite.example/app/task/publish/getTaskDetailById";

    public static final String GETTASKMODULEDEFAULT = "https://api.worksite.example/app/task/getTaskModuleDefault";

    public static final String GETTEAMANDWORKERCOUNT = "https://api.worksite.example/app/laborManage/getTeamAndWorkerCount";

    public static final String GETTEAMCOMPANYLIST = "https://api.worksite.example/app/task/getTeamCompanyList";

    public static final String GETTEAMFILEACCEPTLIST = "https://api.worksite.example/app/teamFile/getTeamFileAcceptList";

    public static final String GETTEAMFILESENDLIST = "https://api.worksite.example/app/teamFile/getTeamFileSendList";

    public static final String GETTEAMLIST = "https://api.worksite.example/app/financeCenter/getTeamList";

    public static final String GETTEAMWORKCOMPANYLIST = "https://api.worksite.example/app/teamWork/getTeamWorkCompanyList";

    /**
     * The final segment is "getTeamWorkerRecordx2List", with an "x2" that the constant name leaves
     * out. There is also a doubled slash after "app".
     */
    public static final String GETTEAMWORKERRECORDXLIST = "https://api.worksite.example/app//workAndSalary/jigong/new/getTeamWorkerRecordx2List";

    public static final String GETTEAMWORKLIST = "https://api.worksite.example/app/teamWork/getTeamWorkList";

    public static final String GETTEAMWORKTEAMINFO = "https://api.worksite.example/app/teamWork/getTeamWorkTeamInfo";

    public static final String GETTIMINGEXPLIST = "https://api.worksite.example/app/task/timing/getTimingExpList";

    public static final String GETTIMINGTASKDETAIL = "https://api.worksite.example/app/task/timing/getTimingTaskDetail";

    public static final String GETTIMINGTASKLIST = "https://api.worksite.example/app/task/timing/getTimingTaskList";

    public static final String GETUNUSUALLISTBYOBJECTID = "https://api.worksite.example/app/unusual/getUnusualListByObjectId";

    public static final String GETUNUSUALTYPELIST = "https://api.worksite.example/app/unusual/getUnusualTypeList";

    public static final String GETUPDRECORDLIST = "https://api.worksite.example/app/task/getUpdRecordList";

    public static final String GETURGERECORDLIST = "https://api.worksite.example/app/task/getUrgeRecordList";

    public static final String GETURGEREMINDLIST = "https://api.worksite.example/app/appMessageRemind/cuiban/getRemindList";

    public static final String GETUSERLIST = "https://api.worksite.example/app/kaoqinNew/zhihui/getUserList";

    public static final String GETVIEWRECORDLIST = "https://api.worksite.example/app/task/getViewRecordList";

    public static final String GETWAITOBANGDINGMTRLLIST = "https://api.worksite.example/app/mtrlPlanNew/mtrlPrch/getWaitoBangdingMtrlList";

    public static final String GETWAITTOAPPLYCOSTLIST = "https://api.worksite.example/app/mtrlPlanNew/cost/getWaitToApplyCostList";

    public static final String GETWAITTOAPPLYMTRLLIST = "https://api.worksite.example/app/mtrlPlanNew/waitToSettle/getWaitToApplyMtrlList";

    /**
     * This is a path only. The other "waitToApply" constants are full URLs, so each group needs
     * different handling at the call site.
     */
    public static final String GETWAITTOAPPLYSETTLECNTRLIST = "homepage/getWaitToApplySettleCntrList";

    public static final String GETWAITTOAPPRMTRLPLANLIST = "https://api.worksite.example/app/mtrlPlanNew/plan/getWaitToApprMtrlPlanList";

    public static final String GETWAITTOCHECKMATERIALLIST = "https://api.worksite.example/app/mtrlStockNew/waitToCheck/getWaitToCheckMaterialList";

    public static final String GETWAITTOCHECKPROJECTLIST = "https://api.worksite.example/app/mtrlStockNew/waitToCheck/getWaitToCheckProjectList";

    public static final String GETWAITTOCHUKUMTRLLIST = "https://api.worksite.example/app/mtrlStockNew/chuKu/getWaitToChuKuMtrlList";

    public static final String GETWAITTOMEPRCHDETAIL = "https://api.worksite.example/app/mtrlPlanNew/waitToSettle/getWaitToMePrchDetail";

    public static final String GETWAITTOOPERATELIST = "https://api.worksite.example/app/appMessageRemind/chayue/getWaitToOperateList";

    public static final String GETWAITTOPRCHLIST = "https://api.worksite.example/app/mtrlPlanNew/waitToSettle/getWaitToPrchList";

    public static final String GETWAITTOPRCHMTRLLIST = "https://api.worksite.example/app/waitToPrch/getWaitToPrchMtrlList";

    /**
     * This shares the final segment with GETWAITTOPRCHMTRLLIST but sits under
     * "mtrlPlanNew/mtrlPrch" instead of "waitToPrch". The suffix 1 is the only difference in the
     * names.
     */
    public static final String GETWAITTOPRCHMTRLLIST1 = "https://api.worksite.example/app/mtrlPlanNew/mtrlPrch/getWaitToPrchMtrlList";

    /**
     * The path keeps a doubled slash after "app". It is also the only "waitToPrch" constant
     * written that way, so it is not interchangeable with the one above by prefix.
     */
    public static final String GETWAITTOPRCHMTRLLISTDETAIL = "https://api.worksite.example/app//waitToPrch/getWaitToPrchMtrlListDetail";

    public static final String GETWAITTORECORDWORKERLIST = "https://api.worksite.example/app/workAndSalary/record/getWaitToRecordWorkerList";

    public static final String GETWAITTOSETTLELIST = "https://api.worksite.example/app/mtrlPlanNew/kanban/mtrlManage/getWaitToSettleList";

    public static final String GETWAITTOSETTLEMTRLLIST = "https://api.worksite.example/app/mtrlPlanNew/waitToSettle/getWaitToSettleMtrlList";

    /**
     * There is a doubled slash after "app", and the final segment uses underscores. Both are part
     * of the exact path sent.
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
     * This is a path only. Like GETPLATENTPBYENTPSERIALNO, it depends on a base URL being added.
     */
    public static final String GETWEIXINENTPBASEBYSERIALNO2 = "enterprise/getWeiXinEntpBaseBySerialNo2";

    public static final String GETWORKERATTENDSITUATION = "https://api.worksite.example/app/workerDynamic/getWorkerAttendSituation";

    public static final String GETWORKERINFOBYSERIALNO = "https://api.worksite.example/app/laborManage/getWorkerInfoBySerialNo";

    /**
     * The path keeps a doubled slash after "app". Changing it alters the path the server receives.
     */
    public static final String GETWORKERJIJIANDETAILLIST = "https://api.worksite.example/app//workAndSalary/jijian/getWorkerJijianDetailList";

    public static final String GETWORKERMANAGE = "https://api.worksite.example/app/workerManage/getWorkerManage";

    public static final String GETWORKERNATIVEPLACE = "https://api.worksite.example/app/laborManage/getWorkerNativePlace";

    public static final String GETWORKERNOANDKAOQINTYPE = "https://api.worksite.example/app/laborManage/getWorkerNoAndKaoqinType";

    /**
     * The doubled slash after "app" is sent as written.
     */
    public static final String GETWORKERRECORDDETAILBYDATE = "https://api.worksite.example/app//workAndSalary/jigong/new/getWorkerRecordDetailByDate";

    public static final String GETWORKERREGISTINFOBYWORKERNO = "https://api.worksite.example/app/laborManage/getWorkerRegistInfoByWorkerNo";

    public static final String GETWORKERSALARYLIST = "https://api.worksite.example/app/workAndSalary/salaryNew/getWorkerSalaryList";

    public static final String GETWORKERSIGNLIST = "https://api.worksite.example/app/workAndSalary/laborManage/getWorkerSignList";

    public static final String GETWORKINGJIXIELIST = "https://api.worksite.example/app/settleNew/machine/getWorkingJiXieList";

    public static final String GETWORKLOGREMINDLIST = "https://api.worksite.example/app/appMessageRemind/rizhipingyue/getRemindList";

    /**
     * This one has a doubled slash after "app", while GETWORKLOGREMINDLIST above has none. The
     * remind-list paths are not uniform in this respect.
     */
    public static final String GETWQZHREMINDLIST = "https://api.worksite.example/app//appMessageRemind/waiqinzhihui/getRemindList";

    public static final String GETXUANCAIMATERIALLIST = "https://api.worksite.example/app/mtrlPlanNew/xuancai/getXuanCaiMaterialList";

    public static final String GETYUFUENTPANDLASTINFO = "https://api.worksite.example/app/moneyApply/yufu/getYuFuEntpAndLastInfo";

    public static final String GETYUSUANMTRLLIST2 = "https://api.worksite.example/app/mtrlPlanNew/getYusuanMtrlList2";

}
