/*
 * Edits a material found by the AI check. The caller passes an AICheckShiBieMtrl, and the form
 * shows its name, spec and brand, unit, and the count received this time. On done, the edited bean
 * goes back under the same extra key with result 6. A name is required, and a count, if given,
 * must parse as a number; back finishes without a result.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AICheckShiBieMtrl;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

/**
 * 编辑 AI 识别出的材料：名称、规格品牌、单位、本次点收数量，完成后以结果 6 返回 aiCheckShiBieMtrl
 */
public class EditMaterialActivity extends AZhuBaseActivity {

    private EditText mtrlName, specBrand, unit, thisCheckCount;
    private AICheckShiBieMtrl bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.edit_material_activity);
    }

    @Override
    public void initView() {
        mtrlName = findViewById(R.id.mtrlName);
        specBrand = findViewById(R.id.specBrand);
        unit = findViewById(R.id.unit);
        thisCheckCount = findViewById(R.id.thisCheckCount);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("编辑材料");
        ((TextView) findViewById(R.id.tv_detail)).setText("完成");
        // The bean must be present in the intent; it is edited in place and sent back.
        bean = (AICheckShiBieMtrl) getIntent().getSerializableExtra("aiCheckShiBieMtrl");
        mtrlName.setText(bean.getMtrlName());
        specBrand.setText(bean.getSpecBrand());
        unit.setText(bean.getUnit());
        // A null count leaves the box empty instead of showing text for null.
        if (bean.getThisCheckCount() != null) thisCheckCount.setText(String.valueOf(bean.getThisCheckCount()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_detail) {
            // This check runs before any field is written, so an empty name leaves the bean
            // unchanged.
            if (TextUtils.isEmpty(mtrlName.getText().toString().trim())) {
                DialogUtil.getInstance().makeToast(this, "请输入材料名称");
                return;
            }
            bean.setMtrlName(mtrlName.getText().toString().trim());
            bean.setSpecBrand(specBrand.getText().toString().trim());
            bean.setUnit(unit.getText().toString().trim());
            // An empty count is saved as null, and "12.5" becomes 12.5. Text that does not parse
            // shows a toast and keeps the screen open. By then name, spec and unit are already
            // written into the local bean, but no result is set, so the caller gets nothing until
            // a later save succeeds.
            String count = thisCheckCount.getText().toString().trim();
            Double checkCount = null;
            if (!TextUtils.isEmpty(count)) {
                try {
                    checkCount = Double.valueOf(count);
                } catch (NumberFormatException e) {
                    DialogUtil.getInstance().makeToast(this, "请输入正确的数量");
                    return;
                }
            }
            bean.setThisCheckCount(checkCount);
            Intent intent = new Intent();
            intent.putExtra("aiCheckShiBieMtrl", bean);
            setResult(6, intent);
        }
        finish();
    }
}
