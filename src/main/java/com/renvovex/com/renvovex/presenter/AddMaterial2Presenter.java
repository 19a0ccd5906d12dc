/*
 * Deletes or updates a material plan row. A successful delete closes the Activity with result 6,
 * and a successful update shows a toast and posts 5 on EventBus. delUrl is kept so onSuccess can
 * tell the delete reply from the update reply.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.renvovex.com.renvovex.bean.UpdMtrlInfoBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.AddMaterialActivity2;
import com.renvovex.com.renvovex.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;

public class AddMaterial2Presenter extends APersenter {
    String delUrl;
    public AddMaterial2Presenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(String api, String result) {
        if (isDetached()) return;

        if (api.equals(delUrl)) {
            DialogUtil.getInstance().makeToast(mContext, "已删除");
            ((AddMaterialActivity2)mContext).setResult(6);
            ((AddMaterialActivity2)mContext).finish();
        } else if (api.equals("https://app.builder.example/app/createPlan/updMtrlPlanMtrlInfo")) {
            DialogUtil.getInstance().makeToast(mContext, "修改成功");
            EventBus.getDefault().post(5);
        }
    }

    @Override
    public void onFailure(String api, String msg) {
        if (isDetached()) return;
        DialogUtil.getInstance().makeToast(mContext, msg);
    }

    public void deleteMaterial(String planDetailId) {
        String ids = "planDetailId=" + planDetailId;
        // Three placeholders take all three arguments, so planDetailId "7" gives
        // ".../delMaterialById?planDetailId=7&utf-8".
        delUrl = String.format("%s?%s&%s", "https://app.builder.example/app/createPlan/delMaterialById", ids, "utf-8");
        ApiUtils.delete(delUrl, this);
    }

    public void updateMaterial(UpdMtrlInfoBean updMtrlInfoBean) {
        ApiUtils.put("https://app.builder.example/app/createPlan/updMtrlPlanMtrlInfo", updMtrlInfoBean, this);
    }
}
