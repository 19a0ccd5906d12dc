/*
 * Lists and deletes files in a managed file cabinet, switching between project and company
 * endpoints with isProFile. getListData resets the shared params, lets the base class fill in its
 * own, then picks the endpoint. onSuccess unwraps the "data" array for a list reply, or removes
 * the deleted row when the reply matches delUrl. delCabinetFile stores the row position and URL
 * before sending, because the reply carries only the URL.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.NewDocumentBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.AddMangerDocumentActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.List;

public class AddMangerDocumentPresenter extends BaseRefreshLoadPresenter<IAction> {
    /**
     * true selects the project endpoints and adds projId; false uses the company endpoints.
     */
    public boolean isProFile;
    String delUrl;
    /**
     * Adapter position that is removed once the delete succeeds.
     */
    int delPosition;

    public AddMangerDocumentPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String api, String result) {
        if (isDetached()) return;

        if (api.equals("https://app.builder.example/app/documentNew/cabinet/getManageCabinetFileList")
                || api.equals("https://app.builder.example/app/projFileNew/cabinet/getManageCabinetFileList")) {
            // The list reply wraps its rows in "data"; an empty reply skips the unwrapping.
            String data = TextUtils.isEmpty(result) ?
                    null : JSON.parseObject(result).getJSONArray("data").toJSONString();
            List<NewDocumentBean> beans = JSON.parseArray(data, NewDocumentBean.class);
            loadListData(beans);
        } else if (api.equals(delUrl)) {
            DialogUtil.getInstance().makeToast(mContext, "已删除");
            // Result code 4 tells the caller that a file was removed.
            view.getAdapter().remove(delPosition);
            ((AddMangerDocumentActivity) mContext).setResult(4);
        }
    }

    @Override
    public void onFailure(String api, String msg) {
        if (api.equals(delUrl))
            DialogUtil.getInstance().makeToast(mContext, msg);
    }

    @Override
    public void onFinish(String api) {
        // Only list requests end the refresh/load indicator; the delete does not.
        if (api.equals("https://app.builder.example/app/documentNew/cabinet/getManageCabinetFileList")
                || api.equals("https://app.builder.example/app/projFileNew/cabinet/getManageCabinetFileList"))
            view.refreshLoadComplete();
    }

    /**
     * 获取列表数据
     */
    @Override
    protected void getListData() {
        // httpParams is reused between calls, so it is cleared before the base class adds its
        // parameters.
        httpParams.clear();
        super.getListData();
        if (isProFile) {
            httpParams.put("projId", Integer.valueOf(AppContext.projId).intValue());
            // 获取项目管理文件柜列表
            ApiUtils.get("https://app.builder.example/app/projFileNew/cabinet/getManageCabinetFileList", httpParams, this);
        } else {
            // 公司后台文件管理:获取文件柜列表
            ApiUtils.get("https://app.builder.example/app/documentNew/cabinet/getManageCabinetFileList", httpParams, this);
        }
    }

    public void delCabinetFile(NewDocumentBean documentBean, int position) {
        delPosition = position;
        String ids;

        if (isProFile) {
            // Project deletes send file_id and projId, e.g. file 3 in project 5 gives
            // "?file_id=3&projId=5"; company deletes send file_ids alone, and the extra format
            // argument has no placeholder.
            ids = String.format("%s&%s",
                    "file_id=" + documentBean.getId(), "projId=" + AppContext.projId);
            delUrl = String.format("%s?%s", "https://app.builder.example/app/projFileNew/cabinet/delCabinetFile", ids, "utf-8");
        } else {
            ids = String.format("%s", "file_ids=" + documentBean.getId());
            delUrl = String.format("%s?%s", "https://app.builder.example/app/documentNew/cabinet/delCabinetFile", ids, "utf-8");
        }
        ApiUtils.delete(delUrl, this);
    }
}
