/*
 * Edits per-person borrowing amounts for a project and returns the head count and total to the
 * caller. Rows live in the static chooseList, which the screen reads on start and which the member
 * picker adds to through onActivityResult. workNoList mirrors it with each row's record_worker_id,
 * in the same order, so duplicates can be dropped. The adapter reports amount edits through
 * onCostMoney, which recomputes totalMoney. Confirm requires every row to have a non-zero amount,
 * while back offers to drop unfilled rows before returning RESULT_OK with count and money.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.DebitAmountAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.DebitAmountBean;
import com.renvovex.com.renvovex.bean.ProjectTeamMemberBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人借支人
 *
 */
public class DebitAmountActivity extends BaseActivity implements DebitAmountAdapter.OnCostMoneyListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    DebitAmountAdapter mDebitAmountAdapter;
    /**
     * Static, so it is shared by every instance and outlives this activity; whatever it holds on
     * start becomes the initial rows.
     */
    public static List<DebitAmountBean> chooseList;
    /**
     * Ids of the rows in chooseList, in the same order; deleting by row position in
     * onItemChildClick depends on that order.
     */
    List<Integer> workNoList = new ArrayList<>();
    int selectedCount;
    /**
     * Sum of the row amounts rounded to two decimals by onCostMoney; this is the value confirm and
     * back return.
     */
    double totalMoney;
    String projName;
    int projId;

    @Override
    protected int getLayoutResId() {
        return R.layout.debit_amount_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Only forwarded to ProjectMemberActivity so it can list this project's members.
        projId = intent.getIntExtra("projId",0);
        projName = intent.getStringExtra("projName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("借支金额");
        tvDetail.setText("借支人员");
        mDebitAmountAdapter = new DebitAmountAdapter();
        recyclerView.setAdapter(mDebitAmountAdapter);
        mDebitAmountAdapter.setNewData(chooseList);
        mDebitAmountAdapter.mOnCostMoneyListener = this;
        mDebitAmountAdapter.setOnItemChildClickListener(this);
        NoMoreUtils.isShowNoMore(this,recyclerView);

        // With existing rows, their ids seed workNoList so the picker cannot add them again, and
        // the total is computed once up front.
        if(chooseList == null || chooseList.isEmpty()){
            mDebitAmountAdapter.setEmptyView(R.layout.no_datas42,recyclerView);
        }else {
            for (DebitAmountBean debitAmountBean : chooseList) {
                workNoList.add(debitAmountBean.getRecord_worker_id());
            }
            selectedCount = chooseList.size();
            count.setText(String.valueOf(chooseList.size()));
            onCostMoney();
        }
    }

    @OnClick({R.id.rl_detail, R.id.rl_back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                back();
                break;
            case R.id.rl_detail:// 调到借支人员
                Intent intent = new Intent(this,ProjectMemberActivity.class);
                intent.putExtra("projId",projId);
                intent.putExtra("projName",projName);
                // Request code 1 is sent, but onActivityResult acts only on the result code.
                startActivityForResult(intent,1);
                break;
            case R.id.confirm:

                if(chooseList != null && !chooseList.isEmpty()){
                    for (DebitAmountBean debitAmountBean : chooseList) {
                        // A null or zero amount on any row blocks confirm; the whole list is
                        // checked before anything is returned.
                        if(debitAmountBean.getCost_money() == null || debitAmountBean.getCost_money() == 0){
                            DialogUtil.getInstance().makeToast(this,  "个人借支不可为0");
                            return;
                        }
                    }
                    Intent i = new Intent();
                    i.putExtra("count",selectedCount);
                    i.putExtra("money",totalMoney);
                    setResult(RESULT_OK,i);
                    finish();
                }else {
                    DialogUtil.getInstance().makeToast(this,  "请选择借支人员");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 marks a member selection; any other result leaves the list unchanged.
        if(resultCode == 6){
            if(chooseList == null){
                chooseList = new ArrayList<>();
            }
            List<ProjectTeamMemberBean> list = (List<ProjectTeamMemberBean>) data.getSerializableExtra("chooseList");
            for (int i = 0 ; i < list.size() ; i++){
                ProjectTeamMemberBean projectTeamMemberBean = list.get(i);
                DebitAmountBean debitAmountBean = new DebitAmountBean();
                debitAmountBean.setHeadImageUrl(projectTeamMemberBean.getHeadImgUrl());
                debitAmountBean.setJobName(projectTeamMemberBean.getJobName());
                debitAmountBean.setWorkerName(projectTeamMemberBean.getWorkName());
                debitAmountBean.setMoney_zhangmian(projectTeamMemberBean.getMoney_zhangmian());
                debitAmountBean.setWorkerNo(projectTeamMemberBean.getWorkerNo());
                debitAmountBean.setRecord_worker_id(projectTeamMemberBean.getId());

                // Members already present are skipped by id: with ids [7] held and [7, 9]
                // returned, only 9 is appended, so picking someone again never duplicates a row.
                if(!workNoList.contains(projectTeamMemberBean.getId())){
                    workNoList.add(projectTeamMemberBean.getId());
                    chooseList.add(debitAmountBean);
                }
            }
            mDebitAmountAdapter.setNewData(chooseList);

            if(chooseList == null || chooseList.isEmpty()){
                mDebitAmountAdapter.setEmptyView(R.layout.no_datas42,recyclerView);
                selectedCount = 0;
                totalMoney = 0;
                count.setText(String.valueOf(0));
                money.setText(String.valueOf(0f));
            }else {
                selectedCount = chooseList.size();
                count.setText(String.valueOf(chooseList.size()));
            }
        }
    }

    @Override
    public void onCostMoney() {
        List<DebitAmountBean> data = mDebitAmountAdapter.getData();
        // Sums with BigDecimal, treating a null amount as 0, then rounds half up to two places;
        // amounts 100, null and 250 give 350, stored as 350.0.
        BigDecimal totalMoneyBD = new BigDecimal(0);
        for (DebitAmountBean datum : data) {
            totalMoneyBD = totalMoneyBD.add(new BigDecimal(datum.getCost_money() == null ? 0 : datum.getCost_money()));
        }
        totalMoney = totalMoneyBD.setScale(2, RoundingMode.HALF_UP).doubleValue();
        money.setText(CommonUtil.DeciFormat(String.valueOf(totalMoney)));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("确定删除吗？");
        // The deletion runs inside the handler given to HintDialog, so nothing changes until the
        // dialog delivers its message; position is the one captured at click time.
        hintDialog.setHandler(new Handler(){
            @Override
            public void handleMessage(Message msg) {
                adapter.remove(position);
                // List<Integer>.remove(int) removes by index, not by id value, which is why
                // workNoList must stay aligned with the adapter rows.
                workNoList.remove(position);
                selectedCount = chooseList.size();
                count.setText(String.valueOf(selectedCount));
                onCostMoney();

                // Shows the empty layout once the last row is deleted.
                if(chooseList.isEmpty()){
                    mDebitAmountAdapter.setEmptyView(R.layout.no_datas42,recyclerView);
                }
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }

    private void back(){
        // With no rows the screen closes without setting any result.
        if(chooseList == null || chooseList.isEmpty()){
            finish();
        }else {

            List<DebitAmountBean> cancelList = new ArrayList<>();
            List<Integer> cancelWorkNoList = new ArrayList<>();

            for (DebitAmountBean debitAmountBean : chooseList) {
               // Rows with a null or zero amount count as unedited and are the ones offered for
               // deletion.
               if(debitAmountBean.getCost_money() == null || debitAmountBean.getCost_money() == 0){
                   cancelList.add(debitAmountBean);
                   cancelWorkNoList.add(debitAmountBean.getRecord_worker_id());
               }
            }

            if(cancelList.size() > 0){
                HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage("继续退出将自动删除未编辑项");
                hintDialog.setHandler(new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        // Dropping these rows leaves totalMoney valid without recomputing, since
                        // null and zero amounts added nothing to the sum; the returned count is
                        // the number of rows left.
                        chooseList.removeAll(cancelList);
                        workNoList.removeAll(cancelWorkNoList);

                        Intent intent = new Intent();
                        intent.putExtra("count",chooseList.size());
                        intent.putExtra("money",totalMoney);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());

            }else {
                // Every row has an amount, so the current count and total are returned directly.
                Intent intent = new Intent();
                intent.putExtra("count",chooseList.size());
                intent.putExtra("money",totalMoney);
                setResult(RESULT_OK,intent);
                finish();
            }



        }
    }


}
