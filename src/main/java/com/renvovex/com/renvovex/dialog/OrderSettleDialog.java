/*
 * Confirmation dialog for settling a stock order. initView shows the cost bean's names, account
 * type and ¥-prefixed amount, and confirm posts the whole bean to Urls.ADDORDERSETTLECOST. On
 * success it toasts, dismisses itself, sets result code 7 on the host activity and finishes it. On
 * failure it toasts the returned message and stays open, so confirm can be tapped again.
 */
package com.renvovex.com.renvovex.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.MaterialCostBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.Urls;

/**
 * 存量订单结算确认：提交订单结算费用单，成功后页面返回结果 7 并关闭
 */
public class OrderSettleDialog extends BaseDialog {

    /**
     * Must be assigned before show. The same object is displayed and sent unchanged as the request
     * body.
     */
    public MaterialCostBean mMaterialCostBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.order_settle_dialog;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.entpName)).setText(mMaterialCostBean.getEntpName());
        ((TextView) view.findViewById(R.id.subProjName)).setText(mMaterialCostBean.getSubProjName());
        ((TextView) view.findViewById(R.id.acctType_str)).setText(mMaterialCostBean.getAcctType_str());
        ((TextView) view.findViewById(R.id.money_settle)).setText("¥" + mMaterialCostBean.getMoney_settle());
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is captured at click time because the callbacks run later. After
                // dismiss detaches the dialog, getActivity would return null.
                final Activity activity = getActivity();
                ApiUtils.post(Urls.ADDORDERSETTLECOST, mMaterialCostBean, new APersenter(activity) {
                    @Override
                    public void onSuccess(String tag, String data) {
                        DialogUtil.getInstance().makeToast(activity, "结算成功");
                        dismiss();
                        // setResult has to come before finish for code 7 to reach the previous
                        // screen.
                        activity.setResult(7);
                        activity.finish();
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        DialogUtil.getInstance().makeToast(activity, msg);
                    }
                });
            }
        });
    }
}
