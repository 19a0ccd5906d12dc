/*
 * Presenter for a paged cost-item list whose category (measure, sublet or labor) is fixed by flag;
 * every request URL and request parameter name is picked from that flag. Network results come back
 * through onSuccess, onFailure and onFinish, which dispatch on the request URL. List pages go into
 * the view's adapter, and category types are posted on EventBus as an array. Adding an item is a
 * chain: addCost sends the new bean and keeps it in lmsBean, and the add response fills in its id.
 * The bean is then either posted on EventBus with the activity closed (directCosts), or first sent
 * to addSettleCntrListCost. The add and item-click paths cast mContext to
 * LaborMeasureSubletActivity, so the presenter must be built with that activity.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.AddCostBean;
import com.renvovex.com.renvovex.bean.AddSettleCostBean;
import com.renvovex.com.renvovex.bean.LMSBean;
import com.renvovex.com.renvovex.bean.LMSTypeBean;
import com.renvovex.com.renvovex.dialog.AddCostDialog;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.LaborMeasureSubletActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LMSPresenter extends BasePresenter<IAction> implements RefreshLoadView.OnRefreshLoadListener,
        BaseQuickAdapter.OnItemChildClickListener {
    // 1 = measure, 2 = sublet, 3 = labor
    private int flag;
    /**
     * Page size sent with every list request; it also marks the last page when a load-more returns
     * fewer rows.
     */
    private int pageSize = 20;
    /**
     * Page last requested; set before the request goes out, so it stays correct only if failures
     * undo the step.
     */
    private int pageNo;
    /**
     * Type filter for the list; -1 means no type parameter is sent.
     */
    private int type = -1;
    private String keywords;
    /**
     * Set by initData, refresh and load; it decides both how getListData picks the page and how
     * loadListData applies the result.
     */
    private boolean isRefresh;
    private int projId;
    private int subProjId;
    private int cntrId;
    private boolean directCosts;
    /**
     * Item being added, shared between the add calls and the add and settlement success handlers
     * that complete and post it.
     */
    private LMSBean lmsBean;

    public LMSPresenter(IAction view, Context mContext, int flag, int projId, int subProjId, int cntrId,
                        boolean directCosts) {
        super(view, mContext);

        this.flag = flag;
        this.projId = projId;
        this.subProjId = subProjId;
        this.cntrId = cntrId;
        this.directCosts = directCosts;
    }

    /**
     * Each category has its own type, list and add URLs, so three URLs share one branch and only
     * the settlement URL stands alone.
     */
    @Override
    public void onSuccess(String url, String result) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://app.example/app/measure/getMeasureType":
            case "https://app.example/app/sublet/getSubletType":
            case "https://app.example/app/labor/getLaborType":
                loadTypeData(result);
                break;
            case "https://app.example/app/measure/getMeasureBaseList":
            case "https://app.example/app/sublet/getSubletBaseList":
            case "https://app.example/app/labor/getLaborBaseList":
                loadListData(result);
                break;
            case "https://app.example/app/measure/addMeasure":
            case "https://app.example/app/sublet/addSublet":
            case "https://app.example/app/labor/addLabor":
                DialogUtil.getInstance().makeToast(mContext, "新增成功");

                // For add requests the body is read as a decimal id; for example "57" becomes id
                // 57. An empty body leaves the bean's id as it was.
                if (!TextUtils.isEmpty(result)) {
                    lmsBean.setId(Integer.valueOf(result));
                }
                // flag and source type are stamped here because addSettleCntrListCost copies
                // getSourseType into workSource, so the value 2 travels on to the settlement
                // request.
                lmsBean.setFlag(flag);
                lmsBean.setSourseType(2);
                if (directCosts) {
                    EventBus.getDefault().post(lmsBean);
                    ((LaborMeasureSubletActivity)mContext).finish();
                } else {
                    addSettleCntrListCost(lmsBean);
                }
                break;
            // Posts the bean kept by addSettleCntrListCost, which is the same lmsBean the add
            // branch completed.
            case "https://app.example/app/contract/addSettleCntrListCost":
                EventBus.getDefault().post(lmsBean);
                ((LaborMeasureSubletActivity)mContext).finish();
                break;
        }
    }

    private void loadTypeData(String result) {
        List<LMSTypeBean> typeList = JSON.parseArray(result, LMSTypeBean.class);
        // A null parse result becomes an empty array, so subscribers always receive an
        // LMSTypeBean[] and never null.
        LMSTypeBean[] beans = typeList == null ? new LMSTypeBean[0] : typeList.toArray(new LMSTypeBean[0]);
        EventBus.getDefault().post(beans);
    }

    private void loadListData(String result) {
        List<LMSBean> list = JSON.parseArray(result, LMSBean.class);

        // A refresh replaces the adapter data and shows the empty page when nothing came back. A
        // load-more appends rows and ends paging once a page is short; for example, 13 rows
        // against a pageSize of 20 calls loadMoreEnd.
        if (isRefresh) {
            view.getAdapter().setNewData(list);
            if (list == null || list.isEmpty()) {
                view.emptyPage();
            } else {
                view.getAdapter().disableLoadMoreIfNotFullPage();
            }
        } else {
            view.getAdapter().loadMoreComplete();
            if (list != null) {
                view.getAdapter().addData(list);
            }
            if (list == null || list.isEmpty() || list.size() < pageSize) {
                view.getAdapter().loadMoreEnd();
            }
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://app.example/app/measure/getMeasureType":
            case "https://app.example/app/sublet/getSubletType":
            case "https://app.example/app/labor/getLaborType":
                getTypeData();
                break;
            case "https://app.example/app/measure/getMeasureBaseList":
            case "https://app.example/app/sublet/getSubletBaseList":
            case "https://app.example/app/labor/getLaborBaseList":
                // A failed refresh leaves pageNo at 1. A failed load-more undoes the increment, so
                // from pageNo 3 it drops back to 2 and the next load asks for page 3 again.
                if (!isRefresh) {
                    pageNo--;
                    view.getAdapter().loadMoreFail();
                }
                break;
            case "https://app.example/app/measure/addMeasure":
            case "https://app.example/app/sublet/addSublet":
            case "https://app.example/app/labor/addLabor":
                DialogUtil.getInstance().makeToast(mContext, msg);
                break;
            case "https://app.example/app/contract/addSettleCntrListCost":
                DialogUtil.getInstance().makeToast(mContext, msg);
                break;
        }
    }

    @Override
    public void onFinish(String url) {
        if (isDetached()) {
            return;
        }
        // Runs for every URL, including type and add requests, so the refresh indicator and
        // loading dialog are closed after any request.
        view.refreshLoadComplete();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * First load: it keeps any keyword or type set beforehand, unlike refresh.
     */
    public void initData() {
        isRefresh = true;
        getListData();
    }

    @Override
    public void refresh() {
        // Pull-to-refresh clears both filters and posts Integer 0 on EventBus before requesting
        // page 1 again.
        isRefresh = true;
        keywords = null;
        type = -1;
        EventBus.getDefault().post(0);
        getListData();
    }

    @Override
    public void load() {
        isRefresh = false;
        getListData();
    }

    /**
     * A refresh restarts at page 1 and load-more advances a page. pageNo is raised before the
     * request and is lowered again when a load-more request fails.
     */
    public void getListData() {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        // keywords can be null here after refresh; it is put into the params as is.
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("subProjId", subProjId);
        params.put("keywords", keywords);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Only the parameter name of the type filter differs per category. A flag other than 1 to
        // 3 sends no request, even though pageNo has already moved.
        switch (flag) {
            case 1:
                if (type != -1) {
                    params.put("measureType", type);
                }
                ApiUtils.get("https://app.example/app/measure/getMeasureBaseList", params, this);
                break;
            case 2:
                if (type != -1) {
                    params.put("subletType", type);
                }
                ApiUtils.get("https://app.example/app/sublet/getSubletBaseList", params, this);
                break;
            case 3:
                if (type != -1) {
                    params.put("laborType", type);
                }
                ApiUtils.get("https://app.example/app/labor/getLaborBaseList", params, this);
                break;
        }
    }

    /**
     * Type lists take no parameters; onFailure calls this again whenever a type request fails.
     */
    public void getTypeData() {
        switch (flag) {
            case 1:
                ApiUtils.get("https://app.example/app/measure/getMeasureType", null, this);
                break;
            case 2:
                ApiUtils.get("https://app.example/app/sublet/getSubletType", null, this);
                break;
            case 3:
                ApiUtils.get("https://app.example/app/labor/getLaborType", null, this);
                break;
        }
    }

    /**
     * Storing the bean lets the settlement success branch post it. When this is called from
     * onSuccess, bean is already lmsBean.
     */
    public void addSettleCntrListCost(LMSBean bean) {
        lmsBean = bean;
        AddSettleCostBean costBean = new AddSettleCostBean();
        costBean.setCntrId(cntrId);
        costBean.setWorkSource(bean.getSourseType());
        // workType follows the switch: flag 3 gives 3, flag 1 gives 4 and flag 2 gives 5. Any
        // other flag leaves workType unset.
        switch (flag) {
            case 3:
                costBean.setWorkType(3);
                break;
            case 1:
                costBean.setWorkType(4);
                break;
            case 2:
                costBean.setWorkType(5);
                break;
        }
        costBean.setWorkId(bean.getId());
        ApiUtils.post("https://app.example/app/contract/addSettleCntrListCost", costBean, this);
    }

    /**
     * Builds a fresh LMSBean from the dialog input. Only the measure category carries isFlag,
     * cycle and originUnit.
     */
    public void addCost(AddCostBean bean) {
        LMSBean lmsBean = new LMSBean();
        lmsBean.setWorkContent(bean.getWorkContent());
        lmsBean.setUnit(bean.getUnit());

        switch (flag) {
            case 3:
                lmsBean.setLaborType(bean.getType());
                lmsBean.setLaborName(bean.getName());
                ApiUtils.post("https://app.example/app/labor/addLabor", lmsBean, this);
                break;
            case 1:
                lmsBean.setMeasureType(bean.getType());
                lmsBean.setMeasureName(bean.getName());
                lmsBean.setIsFlag(bean.getIsFlag());
                lmsBean.setCycle(bean.getCycle());
                lmsBean.setOriginUnit(bean.getOriginUnit());
                ApiUtils.post("https://app.example/app/measure/addMeasure", lmsBean, this);
                break;
            case 2:
                lmsBean.setSubletType(bean.getType());
                lmsBean.setSubletName(bean.getName());
                ApiUtils.post("https://app.example/app/sublet/addSublet", lmsBean, this);
                break;
        }

        // Saved after the request is issued; the add success branch later sets the id and flag on
        // this same object.
        this.lmsBean = lmsBean;
    }

    /**
     * Prefills the add-same-kind dialog from the tapped row. All three type names are copied
     * whatever the flag, while id and name come from the flag's own category fields.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LMSBean bean = (LMSBean) adapter.getData().get(position);
        LMSTypeBean typeBean = new LMSTypeBean();
        typeBean.setLaborTypeName(bean.getLaborTypeName());
        typeBean.setMeasureTypeName(bean.getMeasureTypeName());
        typeBean.setSubletTypeName(bean.getSubletTypeName());
        typeBean.setWorkContent(bean.getWorkContent());
        typeBean.setUnit(bean.getUnit());
        typeBean.setOriginUnit(bean.getOriginUnit());
        typeBean.setIsFlag(bean.getIsFlag());
        typeBean.setCycle(bean.getCycle());
        switch (flag) {
            case 3:
                typeBean.setId(bean.getLaborType());
                typeBean.setName(bean.getLaborName());
                break;
            case 1:
                typeBean.setId(bean.getMeasureType());
                typeBean.setName(bean.getMeasureName());
                break;
            case 2:
                typeBean.setId(bean.getSubletType());
                typeBean.setName(bean.getSubletName());
                break;
        }
        // The dialog gets flag directly and receives the prefilled type bean right after show.
        AddCostDialog dialog = new AddCostDialog("同类新增");
        dialog.flag = flag;
        dialog.show(((LaborMeasureSubletActivity) mContext).getSupportFragmentManager(), "同类新增");
        dialog.setLmsTypeBean(typeBean);
    }

    /**
     * Takes effect on the next getListData; refresh clears it again.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Passing -1 removes the type filter on the next list request; refresh also resets it to -1.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * The dialog shown here is dismissed in onFinish when the request completes.
     */
    public void showLoadingDialog() {
        loadingDialog.show();
    }
}
