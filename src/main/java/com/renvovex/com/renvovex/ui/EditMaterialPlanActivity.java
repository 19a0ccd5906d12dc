/*
 * Loads one planned material by the id and module_type extras, shows its read-only totals, and
 * lets the user change the planned count, budget type, required date and remark before sending
 * them back. initView starts the detail request and fills the form from the response. The pickers
 * update budget_type and the date text. commit checks the count, posts the form and finishes with
 * result 6 on success. If loading fails, the screen shows the message and closes, since there is
 * nothing to edit.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PlanMaterialDetailBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.Urls;
import com.lzy.okgo.model.HttpParams;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑计划材料：计划数量、预算类型、需求时间和备注，保存成功返回结果 6
 */
public class EditMaterialPlanActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields from the layout ids named in each annotation, so a renamed id
     * has to change in both places.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.count_settle)
    TextView countSettle;
    @BindView(R.id.count_check)
    TextView countCheck;
    @BindView(R.id.count_cntr)
    TextView countCntr;
    @BindView(R.id.count_layout)
    LinearLayout countLayout;
    @BindView(R.id.planCount)
    EditText planCount;
    @BindView(R.id.budget)
    TextView budget;
    @BindView(R.id.planAppearTime)
    TextView planAppearTime;
    @BindView(R.id.remark)
    EditText remark;

    /**
     * Labels for budget_type, which counts from 1: type 1 reads index 0 and type 2 reads index 1.
     */
    private static final List<String> BUDGETS = Arrays.asList("预算内", "预算外");
    /**
     * 0 means no budget type has been loaded or chosen; it is still sent as 0 on save.
     */
    private int budget_type;

    @Override
    protected int getLayoutResId() {
        return R.layout.edit_material_plan_activity;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("编辑材料");
        // Builds the year, month and day lists that the date picker and its callback index into.
        PickerViewUtils.initYMDList();
        HttpParams params = new HttpParams();
        // Missing extras default to 0 and are sent that way.
        params.put("id", getIntent().getIntExtra("id", 0));
        params.put("module_type", getIntent().getIntExtra("module_type", 0));
        ApiUtils.get(Urls.GETPLANMATERIALDETAIL, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (isDestroyed()) return;
                PlanMaterialDetailBean bean = GsonUtils.jsonToBean(data, PlanMaterialDetailBean.class);
                if (bean == null) return;
                mtrlName.setText(bean.getMtrlName());
                specBrand.setText(bean.getSpecBrand());
                unit.setText(bean.getUnit());
                countSettle.setText("已结算：" + bean.getCount_settle());
                countCheck.setText("已点收：" + bean.getCount_check());
                countCntr.setText("合同量：" + bean.getCount_cntr());
                // planCount may be null, which leaves the box empty; it must then be filled before
                // saving.
                if (bean.getPlanCount() != null) planCount.setText(String.valueOf(bean.getPlanCount()));
                budget_type = bean.getBudget_type();
                // For example, budget_type 2 shows 预算外, while 0 leaves the label blank.
                if (budget_type > 0) budget.setText(BUDGETS.get(budget_type - 1));
                planAppearTime.setText(bean.getPlanAppearTime());
                remark.setText(bean.getRemark());
            }

            @Override
            public void onFailure(String url, String msg) {
                // The screen closes on failure because the form would otherwise stay empty.
                if (isDestroyed()) return;
                DialogUtil.getInstance().makeToast(EditMaterialPlanActivity.this, msg);
                finish();
            }

            @Override
            public void onError(String url, String msg) {
                // Network errors reuse the failure path with a fixed message, so they also close
                // the screen.
                onFailure(url, "网络异常，请稍后重试");
            }
        });
    }

    @OnClick({R.id.budget, R.id.planAppearTime, R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.budget:
                PickerViewUtils.show(this, BUDGETS, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the picker row counted from 0; adding 1 keeps budget_type in
                        // the same range the server returns, and row 0 becomes type 1.
                        budget_type = options1 + 1;
                        budget.setText(BUDGETS.get(options1));
                    }
                });
                break;
            case R.id.planAppearTime:
                // Hides the keyboard so it does not cover the picker.
                CommonUtil.hideSoftInput(view);
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Joins the chosen year, month and day entries with hyphens. The nested
                        // lists are walked with the same indexes, so options2 only has meaning
                        // within the chosen year and options3 only within the chosen month.
                        planAppearTime.setText(PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2)
                                + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3));
                    }
                });
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    private void commit() {
        String count = planCount.getText().toString().trim();
        // Only the count is required; budget type, date and remark may be 0 or empty.
        if (TextUtils.isEmpty(count)) {
            DialogUtil.getInstance().makeToast(this, "请输入计划数量");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getIntExtra("id", 0));
        // The count has been checked as non-empty; Double.valueOf turns text such as "3.5" into
        // 3.5.
        map.put("planCount", Double.valueOf(count));
        map.put("budget_type", budget_type);
        // The date is sent exactly as it is shown: either the loaded value or the picker text.
        map.put("planAppearTime", planAppearTime.getText().toString());
        map.put("remark", remark.getText().toString().trim());
        ApiUtils.post(Urls.UPDMATERIALPLANDETAIL, map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // 6 is this screen's saved result; after a failed save the screen stays open and
                // shows the message.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(EditMaterialPlanActivity.this, msg);
            }
        });
    }
}
