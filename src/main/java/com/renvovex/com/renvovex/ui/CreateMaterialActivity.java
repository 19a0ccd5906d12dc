/*
 * Form screen that creates or edits one material entry with a name, spec/brand, unit and quantity,
 * then sends it to one of four backend endpoints. Intent extras set the mode: a SettlementFeeBean
 * extra means edit and prefills the fields. The fromAutonomousWarehousingActivity flag picks the
 * stock-registration endpoints over the plan-detail ones. On confirm, commit validates the four
 * inputs, builds a parameter map and issues a POST for new entries or a PUT for edits. The shared
 * mAPersenter shows a loading dialog meanwhile and, on success, returns result code 6 and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;

import java.util.HashMap;

public class CreateMaterialActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mtrlName)
    EditText mtrlName;
    @BindView(R.id.specBrand)
    EditText specBrand;
    @BindView(R.id.unit)
    EditText unit;
    @BindView(R.id.planCount)
    EditText planCount;
    /**
     * id is the parent record id from the intent, defaulting to 0, and is sent only when creating.
     * module_type is sent only on the plan-detail path.
     */
    int module_type, id;
    /**
     * Set true in initView only when an existing bean was passed in. commit uses it to choose PUT
     * over POST.
     */
    boolean isEdit;
    SettlementFeeBean toProcureSettlementBean;
    boolean fromAutonomousWarehousingActivity;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        id = intent.getIntExtra("id", 0);
        module_type = intent.getIntExtra("module_type", 0);
        toProcureSettlementBean = (SettlementFeeBean) intent.getSerializableExtra("toProcureSettlementBean");
        fromAutonomousWarehousingActivity = intent.getBooleanExtra("fromAutonomousWarehousingActivity", false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.create_material_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing bean means create mode with an empty form. A present bean switches to edit
        // mode and copies its values into the inputs.
        if (toProcureSettlementBean == null) {
            tvTitle.setText("新建材料");
        } else {
            isEdit = true;
            tvTitle.setText("修改材料");
            initData();
        }
        // The input filter is installed in both modes, so prefilled and typed quantities follow
        // the same limits.
        CommonUtil.lengthDecimalFilter(planCount, 7, 4);
    }

    @OnClick({R.id.rl_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_ok:
                // The fast-double-click check is keyed on the button id. A second tap within its
                // window returns without calling commit, so the request is not sent twice.
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.btn_ok)) {
                    return;
                } else {
                    commit();
                }
                break;
        }

    }

    private void initData() {
        mtrlName.setText(toProcureSettlementBean.getMtrlName());
        specBrand.setText(toProcureSettlementBean.getSpecBrand());
        unit.setText(toProcureSettlementBean.getUnit());
        // The quantity prefill follows the same source flag as commit. Warehousing uses rukuCount
        // and the plan path uses planCount. A null count leaves the field empty.
        if (fromAutonomousWarehousingActivity) {
            if (toProcureSettlementBean.getRukuCount() != null) {
                planCount.setText(String.valueOf(toProcureSettlementBean.getRukuCount()));
            }
        } else {
            if (toProcureSettlementBean.getPlanCount() != null) {
                planCount.setText(String.valueOf(toProcureSettlementBean.getPlanCount()));
            }
        }
    }

    private void commit() {
        String mtrlNameStr = mtrlName.getText().toString().trim();
        if (TextUtils.isEmpty(mtrlNameStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入材料名称");
            return;
        }
        String specBrandStr = specBrand.getText().toString().trim();
        if (TextUtils.isEmpty(specBrandStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入规格型号");
            return;
        }
        String unitStr = unit.getText().toString().trim();
        if (TextUtils.isEmpty(unitStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入单位");
            return;
        }
        // Only emptiness is checked. The text is parsed with Double.valueOf below, so for example
        // "12.5" is sent as 12.5.
        String planCountStr = planCount.getText().toString();
        if (TextUtils.isEmpty(planCountStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入数量");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("mtrlName", mtrlNameStr);
        map.put("specBrand", specBrandStr);
        map.put("unit", unitStr);
        // Four cases: warehousing edit sends checkCount plus the bean's id via PUT; warehousing
        // create sends source_type 1, the parent id and rukuCount via POST; plan edit and plan
        // create both send module_type and planCount, with the bean's id (PUT) or the parent id
        // (POST).
        if (fromAutonomousWarehousingActivity) {
            if(isEdit){
                map.put("checkCount", Double.valueOf(planCountStr));
                map.put("id", toProcureSettlementBean.getId());
                ApiUtils.put("https://api.example/app/mtrlStockNew/zizhudengji/updMaterialZiZhuDengJiDetail", map, mAPersenter);

            }else {
                map.put("source_type", 1);
                map.put("id", id);
                map.put("rukuCount", Double.valueOf(planCountStr));
                ApiUtils.post("https://api.example/app/mtrlStockNew/zizhudengji/addMaterialToZiZhuDengJi2", map, mAPersenter);
            }
        } else {
            map.put("module_type", module_type);
            map.put("planCount", Double.valueOf(planCountStr));
            if (isEdit) {
                map.put("id", toProcureSettlementBean.getId());
                ApiUtils.put("https://api.example/app/mtrlPlanNew/planDetail/updMaterialPlanDetail2", map, mAPersenter);
            } else {
                map.put("id", id);
                ApiUtils.post("https://api.example/app/mtrlPlanNew/planDetail/addMaterialToPlan", map, mAPersenter);
            }
        }
    }

    /**
     * Callbacks shared by all four requests. onStart and onFinish bracket the loading dialog.
     * onFailure does nothing, so the form stays open with its input intact.
     */
    private APersenter mAPersenter = new APersenter(this) {
        @Override
        public void onStart(String api) {
            showLoadingDialog("");
        }

        @Override
        public void onSuccess(String api, String data) {
            // Reports result code 6 to the launching activity before closing. This happens only
            // after the server call succeeds.
            setResult(6);
            finish();
        }

        @Override
        public void onFinish(String api) {
            dismissLoadingDialog();
        }

        @Override
        public void onFailure(String api, String msg) {

        }
    };
}
