/*
 * Collects an advance-pay application into one AddJieZhiApplyBean: the project comes from a
 * project picker, the workers and total from DebitAmountActivity, and the name, remark and
 * attachments from this screen. The chosen workers live in the static
 * DebitAmountActivity.chooseList. This screen resets that list on open and on a project change,
 * fills it from the saved application in edit mode, and copies it into the bean on submit.
 * Submitting only validates and fills the bean, then hands it to ChooseProcedureActivity; when
 * that returns OK, this screen finishes with result 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AddJieZhiApplyBean;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.Urls;
import com.lzy.okgo.model.HttpParams;

/**
 * 借支预支申请：选择项目和借支人员及金额，选择审批流程后提交；编辑时（isEdit）加载原申请
 */
public class MoneyApplyActivity extends AZhuBaseActivity {

    private TextView projectName, workers;
    private EditText apply_name, remark;
    private AddPictureFragment addPictureFragment;
    /**
     * Holds every field of the application; it is replaced as a whole when an existing one loads,
     * and is sent as an extra to the procedure screen.
     */
    private AddJieZhiApplyBean bean = new AddJieZhiApplyBean();
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.money_apply_activity);
    }

    @Override
    public void initView() {
        projectName = findViewById(R.id.projectName);
        workers = findViewById(R.id.workers);
        apply_name = findViewById(R.id.apply_name);
        remark = findViewById(R.id.remark);
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        AppContext.getInstance().getSecurityToken();
        // The static list is shared with DebitAmountActivity, and clearing it here stops workers
        // picked on an earlier visit from carrying into a new application.
        DebitAmountActivity.chooseList = null;
    }

    @Override
    public void setListener() {
        int[] ids = {R.id.rl_back, R.id.projectName, R.id.workers, R.id.commit};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("借支预支");
        // isEdit is set here, and commit reads it later to pick the flag it sends.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (!isEdit) return;
        // projId comes from the extra before the request; a loaded detail then replaces the whole
        // bean, so its own projId is what gets submitted.
        bean.setProjId(getIntent().getIntExtra("projId", 0));
        HttpParams params = new HttpParams();
        params.put("approve_id", getIntent().getIntExtra("applyId", 0));
        ApiUtils.get(Urls.GETSALARYJIEZHIDETAIL, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (isDestroyed()) return;
                // When parsing gives null the form stays empty but keeps the projId taken from the
                // extra.
                AddJieZhiApplyBean detail = GsonUtils.jsonToBean(data, AddJieZhiApplyBean.class);
                if (detail == null) return;
                bean = detail;
                projectName.setText(bean.getProjName());
                apply_name.setText(bean.getApply_name());
                remark.setText(bean.getRemark());
                // Seeding the shared list with the saved workers lets commit pass its worker check
                // without picking them again.
                DebitAmountActivity.chooseList = bean.getLists();
                // The count comes from the list size and the money from the saved cost: 3 workers
                // costing 450.0 show as 3 people with a total of 450.0.
                setWorkers(bean.getLists() == null ? 0 : bean.getLists().size(), bean.getCost_money());
                if (bean.getAttaches() != null) addPictureFragment.setAttachList2(bean.getAttaches());
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    private void setWorkers(int count, double money) {
        // The total is also written into the bean, so the shown amount and the submitted
        // cost_money stay equal.
        workers.setText(count + "人，合计¥" + money);
        bean.setCost_money(money);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.projectName:
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c5");
                startActivityForResult(intent, 1);
                break;
            case R.id.workers:
                // Workers belong to a project, so their picker does not open until one is chosen.
                if (bean.getProjId() == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                Intent intent2 = new Intent(this, DebitAmountActivity.class);
                // Only the project is passed in. Count and money come back in the result, while
                // the worker list itself is read later from the static chooseList.
                intent2.putExtra("projId", bean.getProjId());
                intent2.putExtra("projName", bean.getProjName());
                startActivityForResult(intent2, 2);
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    private void commit() {
        // The checks run in order and stop at the first failure with a toast: project, then name
        // (whitespace-only counts as empty), then at least one worker. Remark and attachments are
        // optional.
        if (bean.getProjId() == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择项目");
            return;
        }
        if (TextUtils.isEmpty(apply_name.getText().toString().trim())) {
            DialogUtil.getInstance().makeToast(this, "请输入借支名称");
            return;
        }
        if (DebitAmountActivity.chooseList == null || DebitAmountActivity.chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择借支人员");
            return;
        }
        // Form values are copied into the bean only after every check has passed.
        bean.setApply_name(apply_name.getText().toString().trim());
        bean.setRemark(remark.getText().toString().trim());
        bean.setLists(DebitAmountActivity.chooseList);
        bean.setAttaches(addPictureFragment.getAttachList2());
        Intent intent = new Intent(this, ChooseProcedureActivity.class);
        intent.putExtra("innerType", 17);
        intent.putExtra("flag", isEdit ? 4 : 3);
        intent.putExtra("projId", bean.getProjId());
        intent.putExtra("addJieZhiApplyBean", bean);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The project picker signals success with result code 6, not RESULT_OK. A new project
        // drops the old workers and clears the summary, because they belonged to the previous
        // project.
        if (requestCode == 1 && resultCode == 6 && data != null) {
            bean.setProjId(data.getIntExtra("projId", 0));
            bean.setProjName(data.getStringExtra("projName"));
            projectName.setText(bean.getProjName());
            DebitAmountActivity.chooseList = null;
            workers.setText(null);
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            // Missing extras fall back to 0 workers and 0.0 money.
            setWorkers(data.getIntExtra("count", 0), data.getDoubleExtra("money", 0));
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Reports result 6 to the caller, the same code this screen accepts from its project
            // picker.
            setResult(6);
            finish();
        }
    }
}
