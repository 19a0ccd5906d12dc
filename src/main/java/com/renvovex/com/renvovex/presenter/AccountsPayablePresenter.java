/*
 * Loads a paged list of payable items for one project, optionally filtered by a payee (entprId),
 * and lets the user select rows that the server must approve. initData, refresh and load set
 * isRefresh and call getListData, which sets pageNo and requests a page. onSuccess routes the
 * reply to loadListData, which reapplies earlier selections from checkedList and then replaces or
 * appends the adapter data. Tapping a row either unchecks it locally, or checks it and sends every
 * checked id for validation, with the row held in accountsPayableBean until onSuccess or onFailure
 * settles it. Payee names are fetched separately and handed on through EventBus.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.AccountsPayableBean;
import com.renvovex.com.renvovex.bean.ContractPayeeBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccountsPayablePresenter extends BasePresenter<IAction> implements RefreshLoadView.OnRefreshLoadListener, BaseQuickAdapter.OnItemClickListener {
    public int projId;
    /**
     * 		为 {@code -1} 时不作为请求参数
     */
    public int entprId = -1;
    /**
     * Rows chosen earlier. Any loaded row with a matching id comes back checked, with that row's
     * payment copied over; a null list skips the merge.
     */
    public List<AccountsPayableBean> checkedList;
    /**
     * Decides both the page number in getListData and, in loadListData, whether the reply replaces
     * the list or is appended to it.
     */
    private boolean isRefresh;
    /** 页数 */
    public int pageNo;
    /** 每页显示行数 */
    public int pageSize = 20;
    /**
     * The row just tapped and awaiting the isRightPayableApply answer; a later tap replaces it.
     */
    private AccountsPayableBean accountsPayableBean;

    public AccountsPayablePresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String api, String result) {
        if (isDetached()) return;

        switch (api) {
            case "https://app.builder.example/app/moneyApply/getPayAbleByName2":
                loadListData(result);
                break;
            case "https://app.builder.example/app/moneyApply/getPayableEntpnameList":
                // The parsed payees are posted as an array, so subscribers must take
                // ContractPayeeBean[] rather than a List.
                ContractPayeeBean[] contractPayeeBeans = JSON.parseArray(result, ContractPayeeBean.class).toArray(new ContractPayeeBean[0]);
                EventBus.getDefault().post(contractPayeeBeans);
                break;
            case "https://app.builder.example/app/moneyApply/isRightPayableApply":
                // The row was already marked checked in onItemClick; this marks it again and
                // redraws the list so the check shows.
                accountsPayableBean.setChecked(true);
                view.getAdapter().notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onFailure(String api, String msg) {
        if (isDetached()) return;

        switch (api) {
            case "https://app.builder.example/app/moneyApply/isRightPayableApply":
                // The server rejected the selection, so the optimistic check is undone and the
                // server's message is shown.
                accountsPayableBean.setChecked(false);
                DialogUtil.getInstance().makeToast(mContext, msg);
                break;
        }
    }

    @Override
    public void onFinish(String api) {
        super.onFinish(api);
        // Runs after every request, including the payee and validation calls, so the refresh/load
        // indicator is stopped each time.
        view.refreshLoadComplete();
    }

    private void loadListData(String result) {
        List<AccountsPayableBean> datas = JSON.parseArray(result, AccountsPayableBean.class);

        if (checkedList != null && datas != null)
            for (int i = 0; i < datas.size(); i++) {
                AccountsPayableBean payableBean = datas.get(i);
                for (AccountsPayableBean checkedBean : checkedList) {
                    // Compares every loaded row against every checked row, so the cost grows with
                    // both list sizes.
                    if (checkedBean.getId() == payableBean.getId()) {
                        payableBean.setChecked(true);
                        payableBean.setPayment(checkedBean.getPayment());
                    }
                }
            }

        // A refresh replaces the adapter data; a load-more appends it and ends paging once a page
        // comes back empty or shorter than pageSize, e.g. 12 rows with pageSize 20 ends it.
        if (isRefresh) {// 刷新才清空原有数据
            view.getAdapter().setNewData(datas);

            // On an empty first page the empty view is shown and the method returns before
            // touching load-more.
            if (datas == null || datas.isEmpty()) {// 数据为空调用
                view.emptyPage();
                return;
            }
            // 当数据没有填充整个页面时禁用上拉加载更多
            view.getAdapter().disableLoadMoreIfNotFullPage();
        } else {
            // 加载更多（刚好请求完）
            view.getAdapter().loadMoreComplete();

            // 添加新数据
            if (datas != null)
                view.getAdapter().addData(datas);

            // 当返回数据为空或者少于每页行数时
            if (datas == null || datas.isEmpty() ||
                    datas.size() < pageSize)
                // 显示加载结束
                view.getAdapter().loadMoreEnd();
        }
    }

    /**
     * 初始化刷新
     */
    public void initData() {
        isRefresh = true;
        getListData();
    }

    @Override
    public void refresh() {
        isRefresh = true;
        // Refresh drops the payee filter so page 1 covers all payees again, and posts 0 on
        // EventBus for subscribers that listen for this reset.
        entprId = -1;
        EventBus.getDefault().post(0);
        getListData();
    }

    @Override
    public void load() {
        isRefresh = false;
        getListData();
    }

    /**
     * 获取列表数据
     */
    public void getListData() {
        // Example: initData requests page 1, two load calls then ask for pages 2 and 3, and a
        // refresh goes back to 1.
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        // -1 means no payee filter, so the parameter is left out.
        if (entprId != -1)
            httpParams.put("entprId", entprId);
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", pageSize);
        ApiUtils.get("https://app.builder.example/app/moneyApply/getPayAbleByName2", httpParams, this);
    }

    /**
     * get Contract Payee List
     */
    public void getPayableEntpnameList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://app.builder.example/app/moneyApply/getPayableEntpnameList", httpParams, this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AccountsPayableBean payableBean = (AccountsPayableBean) adapter.getData().get(position);
        // Rows with nothing left to pay are refused before any selection change.
        if (payableBean.getLastPayablePrice() == 0) {
            DialogUtil.getInstance().makeToast(mContext, "余额为'0'，不可申请");
            return;
        }

        // Tapping a checked row unchecks it locally, without asking the server.
        if (payableBean.isChecked()) {
            payableBean.setChecked(false);
            adapter.notifyDataSetChanged();
            return;
        }

        // Marked checked before the id list is built so that the tapped row's id is included.
        accountsPayableBean = payableBean;
        accountsPayableBean.setChecked(true);
        StringBuffer buffer = new StringBuffer();
        // Despite its name, isFirst records whether an id has been written yet, so only later ids
        // get a ";" prefix; checked ids 4, 9 and 15 give "4;9;15".
        boolean isFirst = false;

        // 选中项的 id 以 ";" 拼接
        for (AccountsPayableBean bean : (List<AccountsPayableBean>) adapter.getData()) {
            if (bean.isChecked()) {
                if (!isFirst) {
                    isFirst = true;
                    buffer.append(bean.getId());
                } else
                    buffer.append(";" + bean.getId());
            }
        }

        HttpParams httpParams = new HttpParams();
        // The whole current selection goes to the server, not just the new row, so the answer
        // covers the combination.
        httpParams.put("payableIds", buffer.toString());
        ApiUtils.get("https://app.builder.example/app/moneyApply/isRightPayableApply", httpParams, this);
    }
}
