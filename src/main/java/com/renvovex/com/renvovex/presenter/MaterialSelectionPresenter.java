/*
 * Runs a material picker screen. It pages material lists from one of three endpoints, loads
 * category and type filter lists, and adds materials to a contract, a material plan or a
 * direct-cost form. The mode comes from isCntr and formDirectCost, which are checked in that
 * order, so isCntr wins when both are set; with neither set the screen works on a material plan.
 * Requests go through ApiUtils with this presenter as the callback, and onSuccess and onFailure
 * pick a branch by the request URL. A new material takes two requests: addMaterialBase first, then
 * a step chosen by the mode.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.AddMtrilBean;
import com.renvovex.com.renvovex.bean.MaterialSelectItemBean;
import com.renvovex.com.renvovex.bean.MtrlCategoryTypeBean;
import com.renvovex.com.renvovex.dialog.AddMtrilConfirmDialog;
import com.renvovex.com.renvovex.dialog.AddMtrilDialog;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.MaterialSelectionActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MaterialSelectionPresenter extends BasePresenter<IAction> implements RefreshLoadView.OnRefreshLoadListener,
        BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener{

    /**
     *  mtrlPlanId 计划ID
     *  type        默认为0
     *  mtrlType    类型
     *  mtrlCategory 类别
     */
    public int mtrlPlanId, type = 0, mtrlType = -1, mtrlCategory = -1;
    /**
     * True makes the next list response replace the list and restart paging at page 1; false
     * appends it and moves to the next page.
     */
    private boolean isRefresh;
    /**所有查询参数 关键字搜素*/
    private String keywords;
    /**
     * pageNo starts at 1 and is set only in getMtrlList; pageSize also marks the last page when a
     * load-more returns fewer rows.
     */
    public int pageSize = 20,pageNo;
    /** cntrId 合同id*/
    public int cntrId,projId;
    /**是否新增合同物料*/
    public boolean isCntr,formDirectCost;
    /**
     * In direct-cost mode this holds a tapped item of resourceType 3 while its addMaterialBase
     * request runs, so the success handler can give it the new id and post it.
     */
    private MaterialSelectItemBean materialSelectItemBean;
    /**
     * Kept by addMtri so the addMaterialBase success branch can reuse the same bean for the
     * follow-up request.
     */
    private AddMtrilBean addMtrilBean;
    public int subProjId;

    public MaterialSelectionPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String api, String result) {
        // Responses that arrive after the view has detached are dropped, so nothing touches a
        // screen that is gone.
        if (isDetached()) return;
        switch (api) {
            case "https://gc.example/app/createPlan/getMtrlBaseNew2New":
            case "https://gc.example/app/createPlan/getMtrlBaseNew3New":
            case "https://gc.example/app/bill/getMtrlListByConditions":
                loadListData(result);
                break;
            case "https://gc.example/app/outStock/getMtrlCategorys":
                List<MtrlCategoryTypeBean> category = JSON.parseArray(result, MtrlCategoryTypeBean.class);
                // The cast only works when the presenter was built with a
                // MaterialSelectionActivity as its context.
                MaterialSelectionActivity activity = (MaterialSelectionActivity) mContext;
                activity.setMtrlCategoryList(category);
                break;
            case "https://gc.example/app/outStock/getMtrlTypes":
                List<MtrlCategoryTypeBean> types = JSON.parseArray(result, MtrlCategoryTypeBean.class);
                activity = (MaterialSelectionActivity) mContext;
                activity.setMtrlTypeList(types);
                break;
            case "https://gc.example/app/createPlan/addMaterialBase":
                // Second step after addMaterialBase succeeds. Contract mode adds the bean to the
                // contract list, direct-cost mode returns the item to the caller, and plan mode
                // adds it as a plan detail.
                if (isCntr){
                    addCntrListMtrl(addMtrilBean);
                }else if (formDirectCost){
                    // This is null when the add came from the dialog through addMtri, so an item
                    // is built from the dialog bean. When the add came from tapping a resourceType
                    // 3 item, that item is reused as it is.
                    if (materialSelectItemBean==null) {
                        materialSelectItemBean=new MaterialSelectItemBean();
                        materialSelectItemBean.setMtrlName(addMtrilBean.getMtrlName());
                        materialSelectItemBean.setSpecBrand(addMtrilBean.getSpecBrand());
                        materialSelectItemBean.setUnit(addMtrilBean.getUnit());
                        // The int type id becomes a string by concatenation, for example 5 becomes
                        // "5".
                        materialSelectItemBean.setMtrlType(addMtrilBean.getMtrlType()+"");
                        materialSelectItemBean.setResourceType(2);
                    }
                    EventBus.getDefault().post("AddMtrilDialog");
                    DialogUtil.getInstance().makeToast(mContext, "添加成功");
                    // An empty response leaves mtrlId unset; a non-empty one must parse as an
                    // integer.
                    if (!TextUtils.isEmpty(result)) {
                        materialSelectItemBean.setMtrlId(Integer.valueOf(result));
                    }
                    EventBus.getDefault().post(materialSelectItemBean);
                    ((MaterialSelectionActivity) mContext).finish();
                }else {
                    addMtrlPlanDetailNew(addMtrilBean);
                }
                break;
            case "https://gc.example/app/createPlan/addMtrlPlanDetailNew":
            case "https://gc.example/app/contract/addCntrListMtrl":
            case "https://gc.example/app/createPlan/addMtrlPlanDetailFollowCount":
                DialogUtil.getInstance().makeToast(mContext, "添加成功");
                activity = (MaterialSelectionActivity) mContext;
                // Result code 6 goes back to the caller, but the activity stays open so more
                // materials can be added.
                activity.setResult(6);
                EventBus.getDefault().post("1");
                break;
        }
    }

    @Override
    public void onFailure(String api, String msg) {
        if (isDetached()) return;
        switch (api) {
            case "https://gc.example/app/createPlan/getMtrlBaseNew2New":
            case "https://gc.example/app/createPlan/getMtrlBaseNew3New":
            case "https://gc.example/app/bill/getMtrlListByConditions":
                // A failed load-more keeps the same page for the next attempt.
                if (!isRefresh) {
                    pageNo--;
                    view.getAdapter().loadMoreFail();
                }
                break;
            case "https://gc.example/app/outStock/getMtrlCategorys":
            // Failures of the filter lists are ignored and the filters simply stay empty.
            case "https://gc.example/app/outStock/getMtrlTypes":
                break;
            case "https://gc.example/app/createPlan/addMaterialBase":
                DialogUtil.getInstance().makeToast(mContext, msg);
                break;
            case "https://gc.example/app/createPlan/addMtrlPlanDetailNew":
            case "https://gc.example/app/contract/addCntrListMtrl":
            case "https://gc.example/app/createPlan/addMtrlPlanDetailFollowCount":
                DialogUtil.getInstance().makeToast(mContext, msg);
                break;
        }
    }

    /**
     * 加载数据
     */
    private void loadListData(String result) {
        List<MaterialSelectItemBean> list = JSON.parseArray(result, MaterialSelectItemBean.class);
        if (isRefresh) {
            view.getAdapter().setNewData(list);
            // An empty first page shows the empty view. Otherwise load-more is turned off if the
            // rows do not fill the screen.
            if (list==null||list.isEmpty()){//没有数据 加载空面
                view.emptyPage();
            }else {
                view.getAdapter().disableLoadMoreIfNotFullPage();
            }
        } else {
            view.getAdapter().loadMoreComplete();
            if (list!=null) {
                view.getAdapter().addData(list);
            }
            // For example, with pageSize 20 a page of 13 rows ends load-more. A full page of 20
            // leaves it on, and the next request decides.
            if (list == null || list.isEmpty()||list.size()<pageSize) {
                view.getAdapter().loadMoreEnd();
            }
        }
    }

    @Override
    public void onFinish(String api) {
        // Runs after both success and failure for every api. It stops the refresh spinner and
        // hides the loading dialog, and it catches any exception so that finishing a request
        // cannot crash the screen.
        try {
            view.refreshLoadComplete();
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载数据
     */
    public void initData() {
        // Reloads from page 1 and keeps the current filters and keywords, unlike refresh.
        isRefresh = true;
        getMtrlList();
    }

    @Override
    public void refresh() {
        // Pull-to-refresh clears every filter and the keywords, reloads, and posts the integer 6
        // on EventBus.
        mtrlCategory = -1;
        mtrlType = -1;
        keywords = null;
        type = 0;
        isRefresh = true;
        getMtrlList();
        EventBus.getDefault().post(6);
    }

    @Override
    public void load() {
        isRefresh = false;
        getMtrlList();
    }

    /**
     * 获取物料列表
     */
    public void getMtrlList() {
        // A refresh resets to page 1. A load-more increments pageNo before sending, and onFailure
        // steps it back.
        if (isRefresh) {
            pageNo = 1;
        }else {
            pageNo++;
        }
        HttpParams params = new HttpParams();
        // This endpoint is the default for plan mode; the branches below replace it for the other
        // two modes.
        String url = "https://gc.example/app/createPlan/getMtrlBaseNew2New";
        //如果类型或者类别发生变动则加上 查询条件
        if (mtrlType != -1) {
            params.put("mtrlType", mtrlType);
        }
        if (mtrlCategory != -1) {
            params.put("mtrlCategory", mtrlCategory);
        }

        if (!TextUtils.isEmpty(keywords)) {
            params.put("keyWords", keywords);
        }
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("type", type);
        // The filter and paging parameters are shared. Contract mode adds cntrId and uses the
        // New3New list, direct-cost mode adds projId and subProjId, and plan mode adds mtrlPlanId.
        if (isCntr) {
            url = "https://gc.example/app/createPlan/getMtrlBaseNew3New";
            params.put("cntrId", cntrId);
            ApiUtils.get(url, params, this);
        } else  if (formDirectCost){
            url="https://gc.example/app/bill/getMtrlListByConditions";
            params.put("projId",projId);
            params.put("subProjId",subProjId);
            ApiUtils.get(url, params, this);
        }else {
            params.put("mtrlPlanId", mtrlPlanId);
            ApiUtils.get(url, params, this);
        }

    }

    /**
     * 获取物料类别
     */
    public void getMtrlCategorys() {
        String url = "https://gc.example/app/outStock/getMtrlCategorys";
        ApiUtils.get(url, null, this);
    }

    /**
     * 获取物料类型
     */
    public void getMtrlTypes(int mtrl) {
        HttpParams params = new HttpParams();
        String url = "https://gc.example/app/outStock/getMtrlTypes";
        // Types are always asked for within one category id.
        params.put("mtrlCategory", mtrl);
        ApiUtils.get(url, params, this);
    }

    /**
     * 添加物料
     *
     * @param addMtrilBean 添加物料Bean
     */
    public void addMtri(AddMtrilBean addMtrilBean) {
        // The bean is stored before posting, because the success branch reads it for the second
        // step.
        this.addMtrilBean = addMtrilBean;
        String url = "https://gc.example/app/createPlan/addMaterialBase";
        ApiUtils.post(url, addMtrilBean, this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MaterialSelectItemBean materialSelectItemBean= ( MaterialSelectItemBean) adapter.getData().get(position);
        // Contract mode adds the tapped item directly. Direct-cost mode may first register it
        // through addMaterialBase. Plan mode asks for a planned count in a confirm dialog.
        if(isCntr){
            addCntrMtrl(materialSelectItemBean);
        }else if (formDirectCost){
            // Items of resourceType 3 are registered through addMaterialBase first, and the item
            // is returned only after that succeeds. Other items are posted and the activity closes
            // at once.
            if (materialSelectItemBean.getResourceType()==3){
                this.materialSelectItemBean=materialSelectItemBean;
                AddMtrilBean addMtrilBean = new AddMtrilBean(null, materialSelectItemBean.getMtrlName(),
                        materialSelectItemBean.getSpecBrand(), materialSelectItemBean.getUnit());
                ApiUtils.post("https://gc.example/app/createPlan/addMaterialBase", addMtrilBean, this);
            }else {
                EventBus.getDefault().post(materialSelectItemBean);
                ((MaterialSelectionActivity) mContext).finish();
            }
        }else{
            AddMtrilBean addMtrilBean = new AddMtrilBean();
            addMtrilBean.setMtrlName(materialSelectItemBean.getMtrlName());
            addMtrilBean.setMtrlType(materialSelectItemBean.getMtrlId());
            addMtrilBean.setSpecBrand(materialSelectItemBean.getSpecBrand());
            addMtrilBean.setUnit(materialSelectItemBean.getUnit());
            AddMtrilConfirmDialog addMtrilConfirmDialog = new AddMtrilConfirmDialog();
            addMtrilConfirmDialog.addMtrilBean=addMtrilBean;
            // The dialog sends the chosen count through this handler. The no-argument Handler uses
            // the looper of the thread running onItemClick, so the request is sent from that
            // thread.
            addMtrilConfirmDialog.handler=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    // msg.obj must hold a boxed Double, or this cast throws.
                    double planCount= (double) msg.obj;
                    addMtrilBean.setPlanCount(planCount);
                    addMtrilBean.setProjId(projId);
                    addMtrilBean.setMtrlPlanId(mtrlPlanId);
                    ApiUtils.post("https://gc.example/app/createPlan/addMtrlPlanDetailFollowCount", addMtrilBean, MaterialSelectionPresenter.this);
                }
            };
            addMtrilConfirmDialog.show(((MaterialSelectionActivity) mContext).getSupportFragmentManager(),AddMtrilConfirmDialog.class.getName());
        }
    }

    /**
     * 添加合同物料
     */
    private void addCntrMtrl(MaterialSelectItemBean materialSelectItemBean) {
        // The contract endpoint takes a string map, so the ids are turned into strings.
        Map<String, String> parms = new HashMap<>();
        parms.put("cntrId", String.valueOf(cntrId));
        parms.put("mtrlName", materialSelectItemBean.getMtrlName());
        parms.put("projId", String.valueOf(projId));
        parms.put("specBrand", materialSelectItemBean.getSpecBrand());
        parms.put("unit", materialSelectItemBean.getUnit());
        ApiUtils.post("https://gc.example/app/contract/addCntrListMtrl", parms, this);
    }

    /**
     * 添加材料
     */
    private void addMtrlPlanDetailNew(AddMtrilBean addMtrilBean) {
        // Changes the passed bean in place by adding projId and mtrlPlanId before posting it.
        addMtrilBean.setProjId(projId);
        addMtrilBean.setMtrlPlanId(mtrlPlanId);
        ApiUtils.post("https://gc.example/app/createPlan/addMtrlPlanDetailNew", addMtrilBean, this);
    }

    /**
     * 添加合同物料
     */
    private void addCntrListMtrl(AddMtrilBean addMtrilBean) {
        // Sends the same fields as addCntrMtrl, but taken from the bean of the add dialog.
        Map<String, String> parms = new HashMap<>();
        parms.put("cntrId", String.valueOf(cntrId));
        parms.put("mtrlName", addMtrilBean.getMtrlName());
        parms.put("projId", String.valueOf(projId));
        parms.put("specBrand", addMtrilBean.getSpecBrand());
        parms.put("unit", addMtrilBean.getUnit());
        ApiUtils.post("https://gc.example/app/contract/addCntrListMtrl", parms, this);
    }

    /**
     * 设置材料类型
     *
     * @param mtrlType 材料类型id
     */
    public void setMtrlType(int mtrlType) {
        // Each filter setter replaces one value and reloads from page 1, keeping the other
        // filters.
        this.mtrlType = mtrlType;
        initData();
    }

    /**
     * 设置材料类别
     *
     * @param mtrlCategory 材料类别id
     */
    public void setMtrlCategory(int mtrlCategory) {
        this.mtrlCategory = mtrlCategory;
        initData();
    }

    /**
     * 设置关键字
     * @param keywords 关键字
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
        initData();
    }

    /**
     * 显示loading弹窗
     */
    public void showLoadingDialog(){
        // The loading dialog comes from the base presenter and is hidden in onFinish once any
        // request ends.
        loadingDialog.show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // "Add of the same kind": the dialog is prefilled with the tapped item's type, name, spec
        // and unit, and it is told whether the screen is in direct-cost mode.
        MaterialSelectItemBean materialSelectItemBean = (MaterialSelectItemBean) adapter.getData().get(position);
        MtrlCategoryTypeBean mtrlCategoryTypeBean = new MtrlCategoryTypeBean();
        mtrlCategoryTypeBean.setId(materialSelectItemBean.getTypeId());
        mtrlCategoryTypeBean.setObjName(materialSelectItemBean.getMtrlTypeName());
        mtrlCategoryTypeBean.setMtrlName(materialSelectItemBean.getMtrlName());
        mtrlCategoryTypeBean.setSpecBrand(materialSelectItemBean.getSpecBrand());
        mtrlCategoryTypeBean.setUnit(materialSelectItemBean.getUnit());
        AddMtrilDialog addMtrilDialog = new AddMtrilDialog("同类新增");
        addMtrilDialog.formDirectCost=formDirectCost;
        addMtrilDialog.show(((MaterialSelectionActivity) mContext).getSupportFragmentManager(), "同类新增");
        // The prefill bean is set after show is called.
        addMtrilDialog.setCategoryTypeBean(mtrlCategoryTypeBean);

    }
}
