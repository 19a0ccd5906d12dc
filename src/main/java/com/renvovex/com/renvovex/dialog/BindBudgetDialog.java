/*
 * Collects a binding conversion factor from the user and posts it to the server to bind a purchase
 * request to a procurement budget. The caller must set mBindBudgetBean, toProcureSettlementBean,
 * id and module_type before the view is built, because initView reads both beans and
 * bangDingYusuan2 sends the rest. Confirm validates the typed text, parses it into bdxs and then
 * starts the request. On success the dialog closes and the hosting activity finishes with result
 * code 6.
 */
package com.renvovex.com.renvovex.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.BindBudgetBean;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;

public class BindBudgetDialog extends BaseDialog {


    @BindView(R.id.count_total)
    TextView countTotal;
    @BindView(R.id.count_last)
    TextView countLast;
    @BindView(R.id.unit1)
    TextView unit1;
    @BindView(R.id.bangding_xishu)
    EditText bangdingXishu;
    @BindView(R.id.unit2)
    TextView unit2;

    /**
     * Both beans are public and assigned by the caller, and they must be non-null by the time
     * initView runs. mBindBudgetBean supplies the displayed counts, the second unit and budget_id.
     * toProcureSettlementBean supplies only the first unit.
     */
    public BindBudgetBean mBindBudgetBean;
    public SettlementFeeBean toProcureSettlementBean;

    //绑定转换系数
    double bdxs;
    /**
     * Sent unchanged as the "id" and "module_type" request parameters.
     */
    public int id, module_type;

    @Override
    protected int getLayoutResId() {
        return R.layout.bind_budget_layout;
    }

    @Override
    protected void initView() {
        // The counts are shown as the bean returns them, with no formatting or rounding.
        countTotal.setText(mBindBudgetBean.getCount_total());
        countLast.setText(mBindBudgetBean.getCount_last());
        unit1.setText("1" + toProcureSettlementBean.getUnit());//显示为 1+计量单位
        unit2.setText(mBindBudgetBean.getUnit());
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // Empty text and unparsable text get the same toast, and in both cases the method
                // returns without sending anything.
                String bd = bangdingXishu.getText().toString();
                if (TextUtils.isEmpty(bd)) {
                    DialogUtil.getInstance().makeToast(getContext(), "请输入");
                    return;
                }
                try {
                    bdxs = Double.valueOf(bd);
                } catch (NumberFormatException e) {
                    DialogUtil.getInstance().makeToast(getContext(), "请输入");
                    return;
                }
                // Only an exact zero is rejected here. For example, "0.00" parses to 0.0 and is
                // stopped, while "2.5" goes on with bdxs = 2.5.
                if (bdxs == 0) {
                    DialogUtil.getInstance().makeToast(getContext(), "不能为0");
                    return;
                }

                bangDingYusuan2();
                break;
        }
    }


    /**
     * 申购单绑定采购预算
     */
    private void bangDingYusuan2() {

        // The key names form the request contract, and bdxs is sent as a double.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bangding_xishu", bdxs);
        params.put("budget_id", mBindBudgetBean.getBudget_id());
        params.put("id", id);
        params.put("module_type", module_type);
        ApiUtils.post("https://gc.sample-host.example/app/mtrlPlanNew/bangDingYusuan2", params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String response, String msg) {
                // The dialog is dismissed first. The activity check is needed because the fragment
                // may no longer be attached when the response arrives.
                BindBudgetDialog.this.dismiss();
                if (BindBudgetDialog.this.getActivity() == null) {
                    return;
                }
                // Result code 6 lets the calling activity tell that the binding succeeded before
                // this screen finishes.
                BindBudgetDialog.this.getActivity().setResult(6);
                BindBudgetDialog.this.getActivity().finish();
            }

            // Nothing happens here on failure, so the dialog stays open and the user can confirm
            // again.
            @Override
            public void onFailure(String response, String msg) {

            }
        });
    }

}
