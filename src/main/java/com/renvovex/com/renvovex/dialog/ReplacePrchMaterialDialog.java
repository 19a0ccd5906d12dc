/*
 * Asks the user for a replacement coefficient and sends it to the server to swap one procurement
 * material for a budget material. Callers must set mBindBudgetBean and toProcureSettlementBean
 * before the view is built, because initView reads their units. Confirm checks the input, stores
 * the parsed number in bdxs, and then replacePrchMaterial builds the request from bdxs and both
 * beans. On success the dialog closes, and the hosting activity finishes with result code 6.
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
import java.util.Map;

public class ReplacePrchMaterialDialog extends BaseDialog {

    /**
     * The budget material that replaces the procurement one; its name, unit and spec/brand go into
     * the request.
     */
    public BindBudgetBean mBindBudgetBean;
    /**
     * The procurement settlement row being replaced; its id identifies the row to the server, and
     * its unit labels the left side of the ratio.
     */
    public SettlementFeeBean toProcureSettlementBean;
    @BindView(R.id.bangding_xishu)
    EditText bangdingXishu;
    @BindView(R.id.unit1)
    TextView unit1;
    @BindView(R.id.unit2)
    TextView unit2;

    /**
     * Last parsed coefficient, kept in a field because replacePrchMaterial reads it after
     * onViewClicked returns.
     */
    double bdxs;

    @Override
    protected int getLayoutResId() {
        return R.layout.replace_prch_materia_layout;
    }

    @Override
    protected void initView() {
        // The label is prefixed with the literal "1", so a unit "t" shows as "1t", next to the
        // typed coefficient and the budget unit.
        unit1.setText("1" + toProcureSettlementBean.getUnit());
        unit2.setText(mBindBudgetBean.getUnit());
    }


    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // Examples: "" shows the prompt toast; "abc" fails to parse, shows the same toast
                // and leaves through the break; "0" or "0.00" shows the zero warning; "1.5" sets
                // bdxs to 1.5 and sends the request.
                String bd = bangdingXishu.getText().toString();
                if (TextUtils.isEmpty(bd)) {
                    DialogUtil.getInstance().makeToast(getContext(), "请输入");
                } else {
                    try {
                        bdxs = Double.valueOf(bd);
                    } catch (NumberFormatException e) {
                        DialogUtil.getInstance().makeToast(getContext(), "请输入");
                        // Leaves the switch at once, so no request is sent with a stale bdxs from
                        // an earlier confirm.
                        break;
                    }
                    if (bdxs == 0) {
                        DialogUtil.getInstance().makeToast(getContext(), "不能为0");
                    } else {
                        replacePrchMaterial();
                    }
                }
                break;
        }
    }


    private void replacePrchMaterial() {
        //请求接口
        Map<String, Object> params = new HashMap<>();
        params.put("replace_xishu", bdxs);
        params.put("mtrlName", mBindBudgetBean.getMtrlName());
        params.put("unit", mBindBudgetBean.getUnit());
        params.put("specBrand", mBindBudgetBean.getSpecBrand());
        params.put("id", toProcureSettlementBean.getId());
        // APersenter is built with the dialog's context; onSuccess and onFailure run when the POST
        // completes.
        ApiUtils.post("https://api.sitework.example/app/mtrlPlanNew/member/replacePrchMaterial", params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String code, String body) {
                ReplacePrchMaterialDialog.this.dismiss();
                // The result code 6 is set before finish so that it reaches the activity that
                // started this one.
                ReplacePrchMaterialDialog.this.getActivity().setResult(6);
                ReplacePrchMaterialDialog.this.getActivity().finish();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }
}
