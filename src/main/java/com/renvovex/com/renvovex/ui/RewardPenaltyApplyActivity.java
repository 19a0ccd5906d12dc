/*
 * Collects a reward or penalty against a contract of a chosen project and hands it to
 * RewardPenaltyPresenter to submit. The project and the contract are chosen in turn: the project
 * comes back from NewChooseProjectActivity, then the contract list is fetched for that project and
 * picked from a wheel. The presenter holds the project id, the edit flag and the deal type, and it
 * receives the changes from the radio group and the notice checkbox. In edit mode the presenter
 * loads the saved bill and passes it back through initData. commit checks the fields in order and
 * fills addRewardAndPunish before passing it on.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddRewardAndPunish;
import com.renvovex.com.renvovex.bean.RewardPunishCntrBean;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IRewardPenaltyAction;
import com.renvovex.com.renvovex.presenter.RewardPenaltyPresenter;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.Urls;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖罚申请：选择项目与合同，填写奖罚事由、金额和附件，选择审批流程后提交；编辑时（isEdit）先加载原单
 */
public class RewardPenaltyApplyActivity extends BaseActivity implements IRewardPenaltyAction, View.OnClickListener {

    private TextView projectName, cntrName;
    private EditText costName, billMoney;
    private AddPictureFragment addPictureFragment;
    private RewardPenaltyPresenter presenter;
    /**
     * The request body being built. Choosing a contract writes into it, and initData replaces it
     * with the loaded bill.
     */
    private AddRewardAndPunish addRewardAndPunish = new AddRewardAndPunish();
    /**
     * Bill id from the intent, 0 when absent; it is sent back only in edit mode.
     */
    private int billId;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        billId = intent.getIntExtra("billId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.reward_penalty_apply_activity;
    }

    @Override
    protected void onInitPresenters() {
        presenter = new RewardPenaltyPresenter(this, this);
        // A projId of 0 means no project has been chosen yet, and chooseCntr refuses that case.
        presenter.isEdit = getIntent().getBooleanExtra("isEdit", false);
        presenter.projId = getIntent().getIntExtra("projId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("奖罚申请");
        projectName = findViewById(R.id.projectName);
        cntrName = findViewById(R.id.cntrName);
        costName = findViewById(R.id.costName);
        billMoney = findViewById(R.id.billMoney);
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        ((RadioGroup) findViewById(R.id.radioGroup)).setOnCheckedChangeListener(presenter);
        ((CheckBox) findViewById(R.id.notice)).setOnCheckedChangeListener(presenter);
        int[] ids = {R.id.rl_back, R.id.projectName, R.id.cntrName, R.id.commit};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        AppContext.getInstance().getSecurityToken();
        // The detail request runs only when editing; initData later fills the form from its
        // result.
        if (presenter.isEdit) {
            presenter.getRewardAndPunishDetail(billId);
        }
    }

    @Override
    public void initData(AddRewardAndPunish bean) {
        // A null bill leaves the form untouched.
        if (bean == null) return;
        // Keeping the loaded object keeps its contract id, so commit does not ask for a contract
        // again.
        addRewardAndPunish = bean;
        presenter.projId = bean.getProjId();
        projectName.setText(bean.getProjectName());
        // Shows only the contract party here, while a fresh pick shows the contract name and party
        // together.
        cntrName.setText(bean.getCntrParty());
        costName.setText(bean.getCostName());
        billMoney.setText(bean.getBillMoney());
        ((RadioButton) findViewById(bean.getDealType() == 2 ? R.id.radiobutton2 : R.id.radiobutton1)).setChecked(true);
        ((CheckBox) findViewById(R.id.notice)).setChecked(bean.getIsNotice() == 1);
        // Attachments are set only when the bill has any.
        if (bean.getAttachVOS() != null) addPictureFragment.setAttachList2(bean.getAttachVOS());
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
            case R.id.cntrName:
                chooseCntr();
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    private void chooseCntr() {
        // Contracts are fetched per project, so a project must be chosen first.
        if (presenter.projId == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择项目");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("projId", presenter.projId);
        ApiUtils.get(Urls.GETREWARDANDPUNISHCNTRLIST, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                final List<RewardPunishCntrBean> list = JSON.parseArray(data, RewardPunishCntrBean.class);
                // An empty or missing list shows a message and opens no picker.
                if (list == null || list.isEmpty()) {
                    DialogUtil.getInstance().makeToast(RewardPenaltyApplyActivity.this, "暂无合同");
                    return;
                }
                List<String> names = new ArrayList<>();
                for (RewardPunishCntrBean bean : list) {
                    names.add(bean.getCntrName());
                }
                PickerViewUtils.show(RewardPenaltyApplyActivity.this, names, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the row index in names, which was built in list order, so
                        // picking the second row takes list.get(1).
                        RewardPunishCntrBean bean = list.get(options1);
                        addRewardAndPunish.setCntrId(bean.getCntrId());
                        addRewardAndPunish.setCntrParty(bean.getCntrParty());
                        // The text shows the contract name with its party in full-width brackets.
                        cntrName.setText(bean.getCntrName() + "（" + bean.getCntrParty() + "）");
                    }
                });
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(RewardPenaltyApplyActivity.this, msg);
            }
        });
    }

    private void commit() {
        // The checks run in the order contract, deal type, reason, amount; the first one that
        // fails shows its message and stops the commit.
        if (addRewardAndPunish.getCntrId() == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择合同");
            return;
        }
        if (presenter.dealType == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择奖励或罚款");
            return;
        }
        if (TextUtils.isEmpty(costName.getText().toString().trim())) {
            DialogUtil.getInstance().makeToast(this, "请输入奖罚事由");
            return;
        }
        // The amount is checked only for being non-empty and is sent as the trimmed text.
        if (TextUtils.isEmpty(billMoney.getText().toString().trim())) {
            DialogUtil.getInstance().makeToast(this, "请输入金额");
            return;
        }
        addRewardAndPunish.setProjId(presenter.projId);
        addRewardAndPunish.setCostName(costName.getText().toString().trim());
        addRewardAndPunish.setBillMoney(billMoney.getText().toString().trim());
        // Attachments are read from the fragment at submit time.
        addRewardAndPunish.setAttaches(addPictureFragment.getAttachList2());
        // The bill id is set only when editing, so a new bill is sent without one.
        if (presenter.isEdit) addRewardAndPunish.setMyBillId(billId);
        presenter.commit(addRewardAndPunish);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 is acted on; any other result, a cancelled chooser included, leaves the
        // form as it is.
        if (resultCode != 6) return;
        if (requestCode == 1 && data != null) {
            presenter.projId = data.getIntExtra("projId", 0);
            projectName.setText(data.getStringExtra("projName"));
            // A new project clears the chosen contract, since contracts are listed per project.
            addRewardAndPunish.setCntrId(0);
            cntrName.setText(null);
        } else if (requestCode == 3) {
            // Result 6 for request 3 closes the form and passes 6 on to its caller.
            setResult(6);
            finish();
        }
    }
}
