/*
 * Shows a centred menu of actions for one settlement or material row held in
 * toProcureSettlementBean. initView picks which options are visible from flag and the row's budget
 * type and, when the row is a ToProcureSettlementBean, from its batch and status fields. A tap
 * does one of three things: it starts an activity for result on the host, posts a message to the
 * caller's Handler, or calls a remote endpoint through ApiUtils, whose callbacks show a toast,
 * send a Handler code and close the dialog. The caller must set mHandler, the bean, flag, projId,
 * planFlag and module_type before the dialog is shown.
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
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.bean.ToProcureSettlementBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.ApproximateTermActivity;
import com.renvovex.com.renvovex.ui.BindBudgetActivity;
import com.renvovex.com.renvovex.ui.CreateMaterialActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;

public class ToProcureSettlementItemOperateDialog extends BaseDialog {

    /**
     * Receives code 0 or -1 after remote calls, and code 6 with the bean as obj. Its owner decides
     * what each code means.
     */
    public Handler mHandler;
    /**
     * Typed as SettlementFeeBean, but it may hold a ToProcureSettlementBean, which turns on the
     * batch and status checks. It is also passed as an Intent extra.
     */
    public SettlementFeeBean toProcureSettlementBean;
    /**
     * Values 1 to 4 change which options are visible; any other value leaves the layout's
     * defaults.
     */
    public int flag;
    public int projId;
    public int planFlag;
    public int module_type;
    @BindView(R.id.qcjsnr)
    TextView qcjsnr;
    @BindView(R.id.jsx)
    TextView jsx;
    @BindView(R.id.xg)
    TextView xg;
    @BindView(R.id.sc)
    TextView sc;
    @BindView(R.id.fp)
    TextView fp;
    @BindView(R.id.bdysx)
    TextView bdysx;
    @BindView(R.id.bdfc)
    TextView bdfc;
    @BindView(R.id.yssx)
    TextView yssx;

    /**
     * While this is true, jsx opens ApproximateTermActivity. initView sets it to false for a row
     * whose jinsixiang status is 2, and jsx then reverts the material instead.
     */
    boolean isJsx = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.to_procure_settlement_item_operate_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Centres the window and sizes it to wrap its content.
        Window lp = getDialog().getWindow();
        lp.setGravity(Gravity.CENTER);
        lp.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        // The checks run in order and later ones win. For example, flag 1 hides fp, but a
        // ToProcureSettlementBean with batch_status 1 shows it again further down.
        if (flag == 1) {
            qcjsnr.setVisibility(View.VISIBLE);
            fp.setVisibility(View.GONE);
            jsx.setVisibility(View.GONE);
            sc.setVisibility(View.GONE);
            // With flag 1, budget types 2, 3 and 4 also hide both binding options.
            if (toProcureSettlementBean.getBudget_type() == 2 || toProcureSettlementBean.getBudget_type() == 3 || toProcureSettlementBean.getBudget_type() == 4) {
                bdysx.setVisibility(View.GONE);
                bdfc.setVisibility(View.GONE);
            }
        }

        if (flag == 2) {
            fp.setVisibility(View.GONE);
            xg.setVisibility(View.VISIBLE);
        }

        if (flag == 3) {
            fp.setVisibility(View.GONE);
            xg.setVisibility(View.VISIBLE);
            bdysx.setVisibility(View.GONE);
            bdfc.setVisibility(View.GONE);
        }
        if (flag == 4) {
            bdysx.setVisibility(View.GONE);
            bdfc.setVisibility(View.GONE);
        }
        // Only this subtype has batch and status fields. A batch_status other than 1 or 2 leaves
        // fp as the flag checks set it.
        if (toProcureSettlementBean instanceof ToProcureSettlementBean) {
            ToProcureSettlementBean b = (ToProcureSettlementBean) toProcureSettlementBean;
            if (b.getBatch_status() == 1) {
                fp.setVisibility(View.VISIBLE);
            } else if (b.getBatch_status() == 2) {
                fp.setVisibility(View.GONE);
            }
            // Status 2 relabels jsx and switches its tap from opening the activity to reverting.
            if (b.getJinsixiang_status() == 2) {
                jsx.setText("还原");
                isJsx = false;
            }
        }
        // Shown for budget types 2 and 3 whatever the flag is; otherwise yssx keeps the layout's
        // default.
        if (toProcureSettlementBean.getBudget_type() == 2 || toProcureSettlementBean.getBudget_type() == 3) {
            yssx.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.qcjsnr, R.id.jsx, R.id.xg, R.id.sc, R.id.fp, R.id.bdfc, R.id.yssx, R.id.bdysx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qcjsnr:
                clearPrchSettleById();
                break;
            case R.id.jsx:
                dismiss();
                // All three activities are started with request code 1, so the host cannot tell
                // their results apart by code alone.
                if (isJsx) {
                    Intent intent = new Intent(getActivity(), ApproximateTermActivity.class);
                    intent.putExtra("toProcureSettlementBean", toProcureSettlementBean);
                    intent.putExtra("projId", projId);
                    intent.putExtra("planFlag", planFlag);
                    getActivity().startActivityForResult(intent, 1);
                } else {
                    revertMaterial();
                }
                break;
            case R.id.xg:
                dismiss();
                Intent intent = new Intent(getActivity(), CreateMaterialActivity.class);
                intent.putExtra("toProcureSettlementBean", toProcureSettlementBean);
                intent.putExtra("module_type", module_type);
                getActivity().startActivityForResult(intent, 1);
                break;
            case R.id.sc:
                // flag 2 deletes through the plan-material endpoint, which also takes module_type.
                // Every other flag uses the wait-to-settle delete.
                if (flag == 2) {
                    delPlanMaterial();
                } else {
                    delWaitToSettleMtrl();
                }
                break;
            case R.id.fp:
                // Hands the row to the Handler as obj with code 6 and leaves the rest to its
                // owner.
                mHandler.sendMessage(mHandler.obtainMessage(6, toProcureSettlementBean));
                dismiss();
                break;
            case R.id.bdfc:
                bangDingFucai();
                break;
            case R.id.yssx:
                getYusuanShuXing();
                break;
            case R.id.bdysx:
                // Unlike jsx and xg, this case starts the activity before it closes the dialog.
                Intent intent1 = new Intent(getActivity(), BindBudgetActivity.class);
                intent1.putExtra("toProcureSettlementBean", toProcureSettlementBean);
                intent1.putExtra("projId", projId);
                intent1.putExtra("module_type", module_type);
                getActivity().startActivityForResult(intent1, 1);
                dismiss();
                break;
        }
    }

    private void delWaitToSettleMtrl() {
        // Passes the row id as the ids query parameter. On success it sends code -1, not 0, and
        // onFinish closes the dialog after either outcome.
        String url = String.format("%s?%s", "https://api.sitemanager.example/app/mtrlPlanNew/waitToSettle/delWaitToSettleMtrl", "ids=" + toProcureSettlementBean.getId());
        ApiUtils.delete(url, new APersenter(getContext()) {
            @Override
            public void onSuccess(String state, String body) {
                ToProcureSettlementItemOperateDialog.this.mHandler.sendEmptyMessage(-1);
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
            }

            @Override
            public void onFailure(String state, String message) {
                DialogUtil.getInstance().makeToast(getContext(), message);
            }

            @Override
            public void onFinish(String state) {
                ToProcureSettlementItemOperateDialog.this.dismiss();
            }
        });
    }

    private void delPlanMaterial() {
        // For example, module_type 2 and id 15 give the delete path followed by
        // "?module_type=2&ids=15". On success it sends code 0.
        String url = String.format("%s?%s&%s", "https://api.sitemanager.example/app/mtrlPlanNew/planDetail/delPlanMaterial", "module_type=" + module_type, "ids=" + toProcureSettlementBean.getId());
        ApiUtils.delete(url, new APersenter(getContext()) {
            @Override
            public void onSuccess(String state, String body) {
                ToProcureSettlementItemOperateDialog.this.mHandler.sendEmptyMessage(0);
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
            }

            @Override
            public void onFailure(String state, String message) {
                DialogUtil.getInstance().makeToast(getContext(), message);
            }

            @Override
            public void onFinish(String state) {
                ToProcureSettlementItemOperateDialog.this.dismiss();
            }
        });
    }

    private void bangDingFucai() {
        // Posts the id and module_type as a map. On success it sends code 0 without a toast.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", toProcureSettlementBean.getId());
        params.put("module_type", module_type);
        String url = "https://api.sitemanager.example/app/mtrlPlanNew/bangDingFucai";
        ApiUtils.post(url, params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String state, String body) {
                ToProcureSettlementItemOperateDialog.this.mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onFailure(String state, String message) {
                DialogUtil.getInstance().makeToast(getContext(), message);
            }

            @Override
            public void onFinish(String state) {
                ToProcureSettlementItemOperateDialog.this.dismiss();
            }
        });
    }

    private void clearPrchSettleById() {
        // Uses the singular id parameter. The failure callback is empty, so a failure shows
        // nothing, though onFinish still closes the dialog.
        String url = String.format("%s?%s", "https://api.sitemanager.example/app/mtrlPlanNew/waitToSettle/clearPrchSettleById", "id=" + toProcureSettlementBean.getId());
        ApiUtils.delete(url, new APersenter(getContext()) {
            @Override
            public void onSuccess(String state, String body) {
                DialogUtil.getInstance().makeToast(getContext(), "清除成功");
                ToProcureSettlementItemOperateDialog.this.mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onFinish(String state) {
                ToProcureSettlementItemOperateDialog.this.dismiss();
            }

            @Override
            public void onFailure(String state, String message) {
            }
        });
    }

    private void revertMaterial() {
        // The jsx case has already closed the dialog before this call, so there is no onFinish
        // override here. A failure shows nothing.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", toProcureSettlementBean.getId());
        String url = "https://api.sitemanager.example/app/mtrlPlanNew/waitToSettle/revertMaterial";
        ApiUtils.post(url, params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String state, String body) {
                DialogUtil.getInstance().makeToast(getContext(), "已还原");
                ToProcureSettlementItemOperateDialog.this.mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onFailure(String state, String message) {

            }
        });
    }

    private void getYusuanShuXing() {
        // Sends id and module_type as query parameters on a GET request.
        HttpParams params = new HttpParams();
        params.put("id", toProcureSettlementBean.getId());
        params.put("module_type", module_type);
        String url = "https://api.sitemanager.example/app/mtrlPlanNew/getYusuanShuXing";
        ApiUtils.get(url, params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String state, String body) {
                // On success the response body is parsed as a JSON object and shown in a new
                // BudgetDialog, together with the row's budget type, using the host activity's
                // support fragment manager and the class name as the tag.
                ToProcureSettlementItemOperateDialog.this.dismiss();
                JSONObject jsonObject = JSON.parseObject(body);
                BudgetDialog budgetDialog = new BudgetDialog();
                budgetDialog.budget_type = ToProcureSettlementItemOperateDialog.this.toProcureSettlementBean.getBudget_type();
                budgetDialog.yuSuanShuXing = jsonObject;
                budgetDialog.show(ToProcureSettlementItemOperateDialog.this.getActivity().getSupportFragmentManager(), BudgetDialog.class.getName());
            }

            @Override
            public void onFailure(String state, String message) {

            }
        });
    }
}
