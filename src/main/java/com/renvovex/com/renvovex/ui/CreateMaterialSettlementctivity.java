/*
 * Collects a name, spec/brand and unit for a self-created purchase settlement item and returns
 * them in a SettlementFeeBean through the activity result, with no network call. Text watchers
 * copy each field into a string member and show the jsx view only when all three are non-empty.
 * Confirm returns the bean with result code 6. The jsx view instead opens ApproximateTermActivity
 * with the bean and projId, and any data that screen returns is passed straight back with code 6.
 * An incoming MtrlSettlementBean only prefills the three fields.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MtrlSettlementBean;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;

/**
 * 新建材料名称
 */
public class CreateMaterialSettlementctivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.jsx)
    TextView jsx;
    @BindView(R.id.mtrlName)
    EditText mtrlName;
    @BindView(R.id.specBrand)
    EditText specBrand;
    @BindView(R.id.unit)
    EditText unit;
    /**
     * projId is only forwarded to ApproximateTermActivity. subProjId is copied into the returned
     * bean.
     */
    int projId, subProjId;
    MtrlSettlementBean mMtrlSettlementBean;
    /**
     * One bean is created with the activity and reused on every press. Only subProjId, name,
     * spec/brand and unit are set on it here.
     */
    SettlementFeeBean toProcureSettlementBean = new SettlementFeeBean();

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        subProjId = intent.getIntExtra("subProjId", 0);
        mMtrlSettlementBean = (MtrlSettlementBean) intent.getSerializableExtra("mMtrlSettlementBean");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.crate_material_settle_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toProcureSettlementBean.setSubProjId(subProjId);
        // The watchers are registered before the edit-mode prefill below, so those setText calls
        // fire them. The jsx view then appears if all three prefilled values are non-empty.
        mtrlName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The value is stored untrimmed, so whitespace-only text counts as filled for
                // visibility. Trimming happens only when a button is pressed.
                mtrNameStr = editable.toString();
                setJSXShow();
            }
        });

        specBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                specBrandStr = editable.toString();
                setJSXShow();
            }
        });

        unit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                unitStr = editable.toString();
                setJSXShow();
            }
        });

        if (mMtrlSettlementBean == null) {
            tvTitle.setText("自建采购结算项");
        } else {
            tvTitle.setText("修改自建采购结算项");
            mtrlName.setText(mMtrlSettlementBean.getMtrlName());
            specBrand.setText(mMtrlSettlementBean.getSpecBrand());
            unit.setText(mMtrlSettlementBean.getUnit());
        }
    }

    /**
     * These stay null until their field first changes. TextUtils.isEmpty treats null as empty, so
     * jsx keeps its layout visibility until all three fields have been edited.
     */
    String mtrNameStr, specBrandStr, unitStr;

    private void setJSXShow() {
        // For example, name "Steel", spec "" and unit "t" hide jsx; filling the spec shows it.
        if (TextUtils.isEmpty(mtrNameStr) || TextUtils.isEmpty(specBrandStr) || TextUtils.isEmpty(unitStr)) {
            jsx.setVisibility(View.GONE);
        } else {
            jsx.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_back, R.id.jsx, R.id.comfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // No emptiness check is made here. Whatever the trimmed fields hold, even empty
            // strings, goes back to the caller.
            case R.id.comfirm:
                mtrNameStr = mtrlName.getText().toString().trim();
                specBrandStr = specBrand.getText().toString().trim();
                unitStr = unit.getText().toString().trim();
                toProcureSettlementBean.setMtrlName(mtrNameStr);
                toProcureSettlementBean.setSpecBrand(specBrandStr);
                toProcureSettlementBean.setUnit(unitStr);
                Intent it = new Intent();
                it.putExtra("SettlementFeeBean", toProcureSettlementBean);
                setResult(6, it);
                finish();
                break;
            // The current trimmed values are written into the bean before launch, so
            // ApproximateTermActivity receives what is on screen. The result comes back under
            // request code 1.
            case R.id.jsx:
                mtrNameStr = mtrlName.getText().toString().trim();
                specBrandStr = specBrand.getText().toString().trim();
                unitStr = unit.getText().toString().trim();
                toProcureSettlementBean.setMtrlName(mtrNameStr);
                toProcureSettlementBean.setSpecBrand(specBrandStr);
                toProcureSettlementBean.setUnit(unitStr);
                Intent intent = new Intent(this, ApproximateTermActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("fromCreateMaterialSettlementctivity", true);
                intent.putExtra("toProcureSettlementBean", toProcureSettlementBean);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither requestCode nor resultCode is checked: any non-null returned intent is forwarded
        // unchanged with code 6 and this screen closes. Returning with no data leaves this screen
        // open.
        if (data != null) {
            setResult(6, data);
            finish();
        }
    }
}
