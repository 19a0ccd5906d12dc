/*
 * A dialog that links a provisional material (mSettlemenBean) to a final one (mMtrlSettlementBean)
 * through a coefficient. It shows both units, checks the typed number, and posts the coefficient
 * with both ids to the backend. On success it closes and finishes the host activity with result
 * code 6.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.MtrlSettlementBean;
import com.renvovex.com.renvovex.bean.PendingProcurementSettlemenBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

public class ReplaceMaterialDialog extends BaseDialog {

    @BindView(R.id.bangding_xishu)
    EditText bangdingXishu;
    @BindView(R.id.unit1)
    TextView unit1;
    @BindView(R.id.unit2)
    TextView unit2;

    /**
     * Both beans must be set before showing, because initView and the request read them without
     * null checks.
     */
    public PendingProcurementSettlemenBean mSettlemenBean;// 左边暂定材料
    public MtrlSettlementBean mMtrlSettlementBean;// 右面最终材料
    /**
     * Holds the last parsed coefficient, which replacePrchMaterial sends.
     */
    double bdxs;

    @Override
    protected int getLayoutResId() {
        return R.layout.replace_mater_dialog;
    }

    @Override
    protected void initView() {
        // Puts "1" before the provisional unit, so it reads like "1kg" next to the final unit.
        unit1.setText("1" + mSettlemenBean.getUnit());
        unit2.setText(mMtrlSettlementBean.getUnit());
    }

    @OnClick({R.id.cancel, R.id.confirm, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel and close fall through to the same dismissal.
            case R.id.cancel:
            case R.id.close:
                dismiss();
                break;
            case R.id.confirm:
                String s = bangdingXishu.getText().toString();
                // The keyboard is hidden on confirm whether or not the input passes.
                CommonUtil.hideSoftInput(bangdingXishu);
                if (TextUtils.isEmpty(s))
                    DialogUtil.getInstance().makeToast(getContext(), "请输入");
                else {
                    try {
                        // Double.valueOf ignores surrounding spaces and accepts forms like "1e3".
                        // Non-numeric text gets the same toast as empty input, and break leaves
                        // without sending a request.
                        bdxs = Double.valueOf(s);
                    } catch (NumberFormatException e) {
                        DialogUtil.getInstance().makeToast(getContext(), "请输入");
                        break;
                    }
                    // Any value equal to zero, such as "0.00", is rejected. Every other number,
                    // including a negative one, goes on to the request.
                    if (bdxs == 0)
                        DialogUtil.getInstance().makeToast(getContext(), "不能为0");
                    else
                        replacePrchMaterial();
                }
                break;
        }
    }

    private void replacePrchMaterial() {
        Map<String, Object> params = new HashMap<>();
        // The request carries three fields: xishu is the coefficient, zigou_detail_id the final
        // material id, and wait_prch_id the provisional material id.
        params.put("xishu", bdxs);
        params.put("zigou_detail_id", mMtrlSettlementBean.getId());
        params.put("wait_prch_id", mSettlemenBean.getId());
        ApiUtils.post("https://backend.example/app/mtrlPlanNew/mtrlPrch/bangdingWaittoprchMtrl", params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String result, String msg) {
                dismiss();
                // Sets result code 6 with an empty intent before finishing, so the launching
                // activity can react in its result handling.
                getActivity().setResult(6,new Intent());
                getActivity().finish();
            }

            // Nothing happens here on failure, so the dialog stays open and the user can try
            // again.
            @Override
            public void onFailure(String result, String msg) {
            }
        });
    }
}
