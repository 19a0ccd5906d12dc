/*
 * Splits a procurement plan line into a purchase and a remaining batch. initView fills plan count,
 * check count and unit from the SettlementFeeBean. A text watcher then keeps pc (the parsed input)
 * and bc (plan minus input) in step with the field. Confirm checks pc against the plan and posts
 * batchCount, prchCount and the bean id to the server; on success it sends what 0 to mHandler.
 * Both public fields must be set before the dialog is shown.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;

public class PrchBatchDialog extends BaseDialog {
    @BindView(R.id.planCount)
    TextView planCount;
    @BindView(R.id.prchCount)
    EditText prchCount;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.checkCount)
    TextView checkCount;
    @BindView(R.id.batchCount)
    TextView batchCount;

    public Handler mHandler;
    /**
     * pc is null while the input is empty. bc holds the plan count minus pc from the last
     * non-empty input.
     */
    Double pc;
    Double bc;
    public SettlementFeeBean toProcureSettlementBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.prch_batch_dialog;
    }

    @Override
    protected void initView() {
        CommonUtil.lengthDecimalFilter(prchCount, 7, 4);

        // A plan count of "-" is shown as 0, so the later Double.valueOf on planCount's text gets
        // a number.
        if ("-".equals(toProcureSettlementBean.getPlanCount())){
            planCount.setText("0");
        }else{
            planCount.setText((String) toProcureSettlementBean.getPlanCount());
        }

        String sc = toProcureSettlementBean.getCheckCount();
        // An empty or null check count is displayed as 0.
        if (TextUtils.isEmpty(sc)){
            checkCount.setText("0");
        }else{
            checkCount.setText(sc);
        }
        unit.setText(toProcureSettlementBean.getUnit());
        prchCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Clearing the field resets pc to null.
                if (!TextUtils.isEmpty(str)){
                    pc = Double.valueOf(str);
                } else {
                    pc = null;
                    return;
                }
                // bc is derived from the displayed plan count, e.g. a plan of 10 and an input of
                // 3.5 give bc 6.5, and batchCount shows 6.5.
                String su = planCount.getText().toString();
                bc = Double.valueOf(su) - pc;
                batchCount.setText(String.valueOf(bc));
            }
        });
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // The null check must come before pc == 0, which unboxes pc.
                if (pc == null){
                    DialogUtil.getInstance().makeToast(getContext(), "请输入采购量");
                    return;
                }
                if (pc == 0){
                    DialogUtil.getInstance().makeToast(getContext(), "采购量不可为0");
                    return;
                }
                String s = planCount.getText().toString();
                // A purchase equal to the plan is allowed and only a larger one is rejected, e.g.
                // a plan of 10 accepts 10 but not 10.5.
                if (pc > Double.valueOf(s)){
                    DialogUtil.getInstance().makeToast(getContext(), "采购量不可大于计划量");
                    return;
                }
                // The request is sent and the dialog closed at once; the success toast and the
                // handler message arrive later from the callback.
                addPrchBatch();
                dismiss();
                break;
        }
    }

    private void addPrchBatch() {
        HashMap hs = new HashMap();
        // bc is sent as the watcher computed it from the same input that set pc.
        hs.put("batchCount", bc);
        hs.put("prchCount", pc);
        hs.put("id", toProcureSettlementBean.getId());
        ApiUtils.post("https://gc.api.example/app/mtrlPlanNew/waitToSettle/addPrchBatch", hs, new APersenter(getContext()) {
            @Override
            public void onSuccess(String code, String msg) {
                DialogUtil.getInstance().makeToast(getContext(), "分批成功");
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

}
