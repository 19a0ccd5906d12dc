/*
 * Shows a small menu for one material plan held in applyMaterialBean; in initView the plan's
 * budget type decides which of the yssx, bdysx and bdfc entries stay visible. A bdfc click posts a
 * request and signals mHandler on success. A bdysx click starts BindBudgetActivity for a result
 * owned by the hosting activity. A yssx click fetches data with a GET and opens a BudgetDialog
 * with it, and an fx click closes this dialog and opens MaterialCountFXDialog. Both requests send
 * the plan id with module_type 1. Callers must set applyMaterialBean before the views are
 * initialised, and mHandler before bdfc is used.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.ApplyMaterialBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.BindBudgetActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;

public class MaterPlanDialog extends BaseDialog {
    @BindView(R.id.yssx)
    TextView yssx;
    @BindView(R.id.bdysx)
    TextView bdysx;
    @BindView(R.id.bdfc)
    TextView bdfc;
    public ApplyMaterialBean applyMaterialBean;
    public Handler mHandler;
    /**
     * Holds the parsed GET response only long enough to hand it to BudgetDialog.
     */
    JSONObject yuSuanShuXing;
    @BindView(R.id.fx)
    TextView fx;

    @Override
    protected void initView() {
        // Types 2 and 3 show yssx and hide the other two. Type 4 hides bdfc and bdysx and leaves
        // yssx as the layout has it. Any other value changes nothing.
        int budget_type = applyMaterialBean.getBudget_type();
        switch (budget_type) {
            case 2:
                yssx.setVisibility(View.VISIBLE);
                bdysx.setVisibility(View.GONE);
                bdfc.setVisibility(View.GONE);
                break;
            case 3:
                bdysx.setVisibility(View.GONE);
                bdfc.setVisibility(View.GONE);
                yssx.setVisibility(View.VISIBLE);
                break;
            case 4:
                bdfc.setVisibility(View.GONE);
                bdysx.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Centring and sizing need the dialog's window, which exists by the time onResume runs.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mater_plan_dialog;
    }

    @OnClick({R.id.bdfc, R.id.bdysx, R.id.yssx, R.id.fx})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bdfc:
                bangDingFucai();

                break;
            case R.id.bdysx:
                intent = new Intent(getActivity(), BindBudgetActivity.class);
                // The bean goes along as an extra under toProcureSettlementBean, together with the
                // project id and module_type 1.
                intent.putExtra("toProcureSettlementBean", applyMaterialBean);
                intent.putExtra("projId", Integer.valueOf(AppContext.projId));
                intent.putExtra("module_type", 1);
                // Started through the activity, so request code 1 is delivered to the activity's
                // onActivityResult and not to this dialog, which is closed right after.
                getActivity().startActivityForResult(intent, 1);
                dismiss();
                break;
            case R.id.yssx:
                getYusuanShuXing();


                break;
            case R.id.fx:
                // This dialog closes first; the new one is opened from the same activity with the
                // plan id and module_type 1.
                dismiss();
                MaterialCountFXDialog fxDialog = new MaterialCountFXDialog();
                fxDialog.id = applyMaterialBean.getId();
                fxDialog.module_type = 1;
                fxDialog.show(getActivity());
                break;
        }
    }

    private void getYusuanShuXing() {
        HttpParams params = new HttpParams();
        params.put("id", applyMaterialBean.getId());
        params.put("module_type", 1);
        ApiUtils.get("https://server.example/app/mtrlPlanNew/getYusuanShuXing", params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String code, String body) {
                // Closes this dialog before opening BudgetDialog, which gets the budget type and
                // the response body parsed as a JSONObject.
                dismiss();
                yuSuanShuXing = JSON.parseObject(body);
                BudgetDialog budgetDialog = new BudgetDialog();
                budgetDialog.budget_type = applyMaterialBean.getBudget_type();
                budgetDialog.yuSuanShuXing = yuSuanShuXing;
                budgetDialog.show(getActivity().getSupportFragmentManager(), BudgetDialog.class.getName());
            }

            // The override is empty, so nothing in this class reacts to a failed GET.
            @Override
            public void onFailure(String code, String msg) {

            }

        });
    }

    private void bangDingFucai() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", applyMaterialBean.getId());
        params.put("module_type", 1);
        ApiUtils.post("https://server.example/app/mtrlPlanNew/bangDingFucai", params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String code, String body) {
                // mHandler is read without a null check, so it must be set before bdfc is clicked;
                // the message has what 0.
                dismiss();
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onFailure(String code, String msg) {
                // The failure message from the server is shown as a toast.
                DialogUtil.getInstance().makeToast(getContext(), msg);

            }

            @Override
            public void onFinish(String code) {
                // dismiss is also called here, so the dialog closes on whichever outcome reaches
                // this hook.
                dismiss();
            }
        });
    }
}
