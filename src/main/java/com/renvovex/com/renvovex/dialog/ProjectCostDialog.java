/*
 * Centered detail dialog for one project cost record, whose layout depends on the record's source
 * type. The caller sets projectCostBean first. getLayoutResId picks one of three layouts from
 * getSourceType. initView fills the three always-bound text views, then tries the amount and
 * account-type views that only some layouts have. onResume sizes the window to dip2Px of 300 wide.
 * The bean is stored as JSON in the saved state and parsed back in onCreate, so a re-created
 * dialog keeps its record.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.ProjectCostBean;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class ProjectCostDialog extends BaseDialog {

    @BindView(R.id.data_type_name)
    TextView dataTypeName;
    @BindView(R.id.applyUserName)
    TextView applyUserName;
    @BindView(R.id.payTimeStr)
    TextView payTimeStr;
    /**
     * Must be set before the view is created, because both getLayoutResId and initView read it; a
     * re-created dialog takes it from its saved state.
     */
    public ProjectCostBean projectCostBean;
    /**
     * Looked up by hand in initView instead of through ButterKnife, because findViewById yields
     * null for any of them the chosen layout lacks.
     */
    TextView money_final, money_offset, money_pay, acctType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a re-created dialog has saved state; a fresh one keeps the bean the caller
        // assigned.
        if (savedInstanceState != null) {
            projectCostBean = JSON.parseObject(savedInstanceState.getString("projectCostBean"), ProjectCostBean.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, or the restored bean will be missing.
        outState.putString("projectCostBean", JSON.toJSONString(projectCostBean));
    }

    @Override
    protected int getLayoutResId() {
        // For example, sourceType 5 gives project_cost_dialog2 and 9 gives project_cost_dialog3.
        // 1, or any other unlisted value, falls to project_cost_dialog.
        switch (projectCostBean.getSourceType()) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return R.layout.project_cost_dialog2;
            case 8:
            case 9:
                return R.layout.project_cost_dialog3;
            default:
                return R.layout.project_cost_dialog;
        }
    }

    @Override
    protected void initView() {
        money_final = view.findViewById(R.id.money_final);
        money_offset = view.findViewById(R.id.money_offset);
        money_pay = view.findViewById(R.id.money_pay);
        acctType = view.findViewById(R.id.acct_type);

        dataTypeName.setText(projectCostBean.getData_type_name());
        applyUserName.setText(projectCostBean.getApplyUserName());
        payTimeStr.setText(projectCostBean.getPayTimeStr());
        // not every layout variant contains these views
        try {
            // If a view is absent, the NullPointerException from setText is caught below.
            // Assignments before the missing view still take effect, and those after it are
            // skipped.
            money_final.setText("¥" + projectCostBean.getMoney_final());
            money_offset.setText("¥" + projectCostBean.getMoney_offset());
            money_pay.setText("¥" + projectCostBean.getMoney_pay());
            // acct_type 1 shows the personal-payment label, and any other value shows the
            // company-account label.
            acctType.setText(projectCostBean.getAcct_type() == 1 ? "个人支付" : "企业往来");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Centered, with a width of dip2Px of 300 and a height that wraps the chosen layout.
        window.setLayout(DeviceUtils.dip2Px(getContext(), 300), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
