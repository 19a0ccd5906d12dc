/*
 * Sends two kinds of change to a settlement contract's material list: an edit of a settle quantity
 * by PUT, and a deletion by DELETE. onSuccess tells the two apart by URL and shows a matching
 * toast. In every success case it then marks the hosting activity RESULT_OK and finishes it.
 */
package com.renvovex.com.renvovex.presenter;

import android.app.Activity;
import android.content.Context;

import com.renvovex.com.renvovex.bean.UpdateCostBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.CostEditActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

public class CostEditPresenter extends APersenter {

    CostEditActivity mCostEditActivity;
    String delUrl;

    public CostEditPresenter(Context context) {
        super(context);
        // The context must be a CostEditActivity; any other context makes this cast throw
        // ClassCastException.
        mCostEditActivity = (CostEditActivity) context;
    }


    @Override
    public void onSuccess(String url, String data) {
        if (isDetached()) {
            return;
        }

        if (url.equals("https://api.sitework.example/app/contract/updSettleCntrListMtrl")) {
            DialogUtil.getInstance().makeToast(mContext, "编辑成功");
        } else if (url.equals(delUrl)) {
            DialogUtil.getInstance().makeToast(mContext, "删除成功");
        }
        mCostEditActivity.setResult(Activity.RESULT_OK);
        mCostEditActivity.finish();
    }

    @Override
    public void onFailure(String url, String data) {
        if (isDetached()) {
            return;
        }
        if (url.equals("https://api.sitework.example/app/contract/updSettleCntrListMtrl")) {
        } else if (url.equals(delUrl)) {
        }

    }

    /**
     * 编辑结算数量
     */
    public void commit(UpdateCostBean updateCostBean) {
        ApiUtils.put("https://api.sitework.example/app/contract/updSettleCntrListMtrl", updateCostBean, this);
    }

    /**
     * 删除清单材料
     */
    public void delete(int cntrId, int listId) {

        String content = "utf-8";
        // The built URL is kept in delUrl so that onSuccess can recognise the delete reply. For
        // cntrId 5 and listId 9 it reads delSettleCntrListByIds?cntrId=5&listId=9.
        delUrl = String.format("%s?%s&%s", "https://api.sitework.example/app/contract/delSettleCntrListByIds", "cntrId=" + cntrId, "listId=" + listId, content);
        ApiUtils.delete(delUrl, this);
    }
}
