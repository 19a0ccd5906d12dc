/*
 * Loads pages of payable records for a project, filtered by the public fields, from one endpoint.
 * getListData rebuilds the query from scratch on each call. onSuccess parses the data array and
 * re-marks rows whose id matches an item in checkedList before passing the page to loadListData,
 * so earlier choices stay ticked across pages and reloads.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.AccountsPayableBean;
import com.renvovex.com.renvovex.bean.NewAccountsPayableBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class NewAccountsPayablePersenter extends BaseRefreshLoadPresenter<INewAccountsPayable> {
    /**
     * projId is always sent, even when it is 0; source_type is sent only when non-zero.
     */
    public int projId, source_type;
    public String
            date_begin_str,
            date_end_str,
            cntrId,
            keywords,
            lastPrice_status,
            entpId;
    /**
     * Items chosen earlier; matching rows on each new page are ticked and reported to the view.
     */
    public List<AccountsPayableBean> checkedList;

    public NewAccountsPayablePersenter(INewAccountsPayable iListAction, Context context) {
        super(iListAction, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        try {
            List<NewAccountsPayableBean> list = null;

            JSONObject jsonObject = JSON.parseObject(response);
            String dataStr = jsonObject.getJSONArray("data").toJSONString();
            list = JSON.parseArray(dataStr, NewAccountsPayableBean.class);

            if (checkedList != null) {
                // Checks every chosen item against every new row, so the work is chosen count
                // times page size. Each match calls addChoose once, including repeat ids in
                // checkedList.
                for (AccountsPayableBean bean:checkedList){
                    for (NewAccountsPayableBean newBean:list){
                        if (bean.getId()==newBean.getId()){
                            newBean.checked = true;
                            view.addChoose(newBean);
                        }
                    }
                }
            }

            loadListData(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    protected void getListData() {
        // Clearing first drops filters from the previous query before the base class and this
        // method add the current ones.
        httpParams.clear();
        super.getListData();

        httpParams.put("projId", projId);
        if (source_type != 0)
            httpParams.put("source_type", source_type);
        if (!TextUtils.isEmpty(date_begin_str))
            httpParams.put("date_begin_str", date_begin_str);
        if (!TextUtils.isEmpty(date_end_str))
            httpParams.put("date_end_str", date_end_str);
        if (!TextUtils.isEmpty(cntrId))
            httpParams.put("cntrId", cntrId);
        if (!TextUtils.isEmpty(entpId))
            httpParams.put("entpId", entpId);
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords);
        if (!TextUtils.isEmpty(lastPrice_status))
            httpParams.put("lastPrice_status", lastPrice_status);

        ApiUtils.get("https://backend.example/app/moneyApply/getPayAbleByName3", httpParams, this);
    }

}
