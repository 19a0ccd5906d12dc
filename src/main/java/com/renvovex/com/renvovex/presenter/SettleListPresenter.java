/*
 * Sends settlement-list requests for a contract and routes each reply by url. The settlement list
 * is posted on EventBus as a SettleListItemBean array, a finished delete sets RESULT_OK and closes
 * the hosting activity, exception info goes to SettlementListEditActivity.cntrExcpInfo, and an
 * added cost posts an LMSBean event. delete stores the url it builds in delUrl so onSuccess can
 * recognise its reply. Failures toast the body. mContext must be an AppCompatActivity, and a
 * SettlementListEditActivity when getCntrExcpInfo is used.
 */
package com.renvovex.com.renvovex.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.bean.AddSettleCostBean;
import com.renvovex.com.renvovex.bean.CntrExcpInfoBean;
import com.renvovex.com.renvovex.bean.LMSBean;
import com.renvovex.com.renvovex.bean.ReterievaBean;
import com.renvovex.com.renvovex.bean.SettleListItemBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.SettlementListEditActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

public class SettleListPresenter extends APersenter {

    /**
     * Last delete url, null until delete runs; onSuccess matches replies against it with equals.
     */
    String delUrl;

    public SettleListPresenter(Context context) {
        super(context);
    }


    @Override
    public void onSuccess(String url, String body) {
        if (isDetached())
            return;
        if (url.equals("https://api.sample.example/app/contract/getSettleCntrSettleList2")) {
            // Posted as an array, so subscribers must take SettleListItemBean[].
            SettleListItemBean[] beans = JSON.parseArray(body, SettleListItemBean.class).toArray(new SettleListItemBean[0]);
            EventBus.getDefault().post(beans);
        } else if (url.equals(delUrl)) {
            ((AppCompatActivity) mContext).setResult(Activity.RESULT_OK);
            ((AppCompatActivity) mContext).finish();
        } else if ("https://api.sample.example/app/contract/getCntrExcpInfo".equals(url)) {
            CntrExcpInfoBean infoBean = JSON.parseObject(body, CntrExcpInfoBean.class);
            ((SettlementListEditActivity) mContext).cntrExcpInfo(infoBean);
        } else if ("https://api.sample.example/app/contract/addSettleCntrListCost".equals(url)) {
            // A new LMSBean is posted as a signal that the cost was added.
            EventBus.getDefault().post(new LMSBean());
        }
    }

    @Override
    public void onFailure(String url, String body) {
        if (isDetached())
            return;
        DialogUtil.getInstance().makeToast(mContext, body);
    }


    /**
     * 获取结算单数据
     *
     * @param cntrId
     */
    public void getData(int cntrId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("cntrId", cntrId);
        ApiUtils.get("https://api.sample.example/app/contract/getSettleCntrSettleList2", httpParams, SettleListPresenter.this);
    }


    /**
     * 例如：删除结算单
     *
     * @param cntrId
     * @param listId 多个用，号拼接
     */
    public void delete(int cntrId, String listId) {
        // The ids go into the query string, e.g. cntrId 7 and listId "3,5" give
        // ".../delSettleCntrListByIds?cntrId=7&listId=3,5".
        delUrl = String.format("%s?%s&%s", "https://api.sample.example/app/contract/delSettleCntrListByIds", "cntrId=" + cntrId, "listId=" + listId, "utf-8");

        ApiUtils.delete(delUrl, this);
    }

    /**
     * 关联过程计量
     *
     * @param cntrId
     */
    public void getCntrExcpInfo(int cntrId) {
        HttpParams params = new HttpParams();
        params.put("cntrId", cntrId);
        ApiUtils.get("https://api.sample.example/app/contract/getCntrExcpInfo", params, this);

    }

    /**
     * 添加结算单
     *
     * @param cntrId
     */
    public void addSettleCntrListCost(int cntrId, ReterievaBean reterievaBean) {
        AddSettleCostBean settleCostBean = new AddSettleCostBean();
        settleCostBean.setCntrId(cntrId);
        settleCostBean.setWorkSource(reterievaBean.sourseType);
        // costType 1, 2 and 3 map to workType 3, 4 and 5; any other value sets no work type.
        switch (reterievaBean.costType) {
            case 1:
                settleCostBean.setWorkType(3);
                break;
            case 2:
                settleCostBean.setWorkType(4);
                break;
            case 3:
                settleCostBean.setWorkType(5);
                break;
        }
        // The picked item's id and sourseType identify the work being added.
        settleCostBean.setWorkId(reterievaBean.id);
        ApiUtils.post("https://api.sample.example/app/contract/addSettleCntrListCost", settleCostBean, this);

    }
}
