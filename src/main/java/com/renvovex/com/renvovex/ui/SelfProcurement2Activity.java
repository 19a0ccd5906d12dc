/*
 * Second step of creating a self-procurement record. It shows the project name, sub-project name
 * and number of the ZiZhuCaiGouBean passed in the intent. The user edits the record's materials in
 * MaterialPlanListActivity, which reports a material count back through the result intent. That
 * count is kept in mtrlCount, shown on editMaterial, and makes leaving by the back row or system
 * back ask for confirmation when above zero. Commit posts the project id and record id; on success
 * it returns result code 6 and finishes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ZiZhuCaiGouBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

/** 添加自主采购 */
public class SelfProcurement2Activity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.projName)
    TextView projName;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.zhigouNo)
    TextView zhigouNo;
    @BindView(R.id.editMaterial)
    TextView editMaterial;

    /**
     * Count of material items last reported by the material screen. Zero means nothing was edited,
     * so back exits without asking.
     */
    int mtrlCount;
    /**
     * Must be present in the intent, since initView reads its fields without a null check.
     */
    ZiZhuCaiGouBean ziZhuCaiGouBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        ziZhuCaiGouBean = (ZiZhuCaiGouBean) intent.getSerializableExtra("ziZhuCaiGouBean");
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.self_procurement2_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("新建自主采购");
        projName.setText(ziZhuCaiGouBean.getProjName());
        subProjName.setText(ziZhuCaiGouBean.getSubProjName());
        zhigouNo.setText(ziZhuCaiGouBean.getZhigouNo());
    }

    @OnClick({R.id.rl_back, R.id.editMaterial, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
               back();
                break;
            case R.id.editMaterial:
                Intent intent2 = new Intent(this, MaterialPlanListActivity.class);
                intent2.putExtra("id", ziZhuCaiGouBean.getId());              // 自主采购id
                intent2.putExtra("projId", ziZhuCaiGouBean.getProjId());
                intent2.putExtra("subProjId", ziZhuCaiGouBean.getSubProjId());

                // module_type 2 marks the material list as opened for self-procurement. Its result
                // comes back to onActivityResult, which checks only the result code.
                intent2.putExtra("module_type", 2);       //2:自主采购
                startActivityForResult(intent2, 1);
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    private void commit() {
        Map<String, Object> map = new HashMap<>();
        map.put("projId", ziZhuCaiGouBean.getProjId());
        map.put("ziGouId", ziZhuCaiGouBean.getId());
        ApiUtils.post("https://gc.example/app/mtrlPlanNew/waitToSettle/addMaterialToPrch", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // Skips the toast and result when the reply arrives after the activity was
                // destroyed.
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(mContext, "创建成功，请在待采购中操作、查看！");
                // Result code 6 is the success code that this module's onActivityResult handlers
                // test for.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
                // Shows the server's message, and the screen stays open so the user can retry.
                DialogUtil.getInstance().makeToast(mContext, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 with data updates the count. For example, planMtrlCount 3 shows "编辑材料3项",
        // while a missing extra defaults to 0 and shows "未编辑".
        if (resultCode == 6) {
            if (data != null) { //添加材料 成功
                int planMtrlCount = data.getIntExtra("planMtrlCount", 0);
                setEditMaterialText(planMtrlCount);
            }
        }
    }

    private void setEditMaterialText(int planMtrlCount) {
        this.mtrlCount = planMtrlCount;
        String str;
        if (planMtrlCount == 0) {
            str = "未编辑";
        } else {
            str = "编辑材料" + planMtrlCount + "项";
        }
        editMaterial.setText(str);
    }

    private void back() {
        // Only a positive count asks for confirmation; with zero items the screen closes at once.
        if (mtrlCount > 0) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setMessage("继续退出编辑内容将被清除");
            // Finishing is left to the handler that the dialog calls back, so the screen stays
            // open until that callback runs.
            hintDialog.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    finish();
                }
            });
            hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
        }else{
            finish();
        }
    }

    /**
     * Sends system back through the same confirmation check as the back row.
     */
    @Override
    public void onBackPressed() {
        back();
    }
}
