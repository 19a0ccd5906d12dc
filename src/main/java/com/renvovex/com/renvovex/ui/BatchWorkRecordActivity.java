/*
 * Shows the workers chosen for batch work recording on one date, lets the user remove workers from
 * that selection, and submits one shared record for all of them. initView needs the project id,
 * date string and chosen list that parseArgumentsFromIntent reads from the intent. It draws a date
 * title, a five-column grid of the workers and a head count. On confirm, worker ids are collected
 * and the user is warned if some workers already have data. The embedded fragment's form values
 * are then posted, and the activity finishes with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.BatchWorkRecordAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddRecordWorkBean;
import com.renvovex.com.renvovex.bean.WorkerDailyRecordBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.fragment.WorkRecordFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BatchWorkRecordActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {


    int projId;
    String attendTimeStr;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    WorkRecordFragment workRecordFragment;
    List<WorkerDailyRecordBean> chooseList;
    BatchWorkRecordAdapter mBatchWorkRecordAdapter;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        attendTimeStr = intent.getStringExtra("dateStr");
        // If the extra is absent this is null, and initView calls size() on it.
        chooseList = (List<WorkerDailyRecordBean>) intent.getSerializableExtra("chooseList");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.batch_work_record_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        workRecordFragment = (WorkRecordFragment) getSupportFragmentManager().findFragmentById(R.id.workRecordFragment);
        Date date = DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTimeStr);

        // The title is the date reformatted, then two spaces, then the weekday.
        tvTitle.setText(DateUtils.dateToStr(date, DateUtils.format_yyyy_MM_dd_EN1) + "  " + DateUtils.getDayOfWeekCN(date));


        // The grid shows five worker cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        mBatchWorkRecordAdapter = new BatchWorkRecordAdapter();
        recyclerView.setAdapter(mBatchWorkRecordAdapter);

        mBatchWorkRecordAdapter.setNewData(chooseList);
        mBatchWorkRecordAdapter.setOnItemChildClickListener(this);

        // The head count is the list size followed by "人".
        count.setText(chooseList.size() + "人");
    }



    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

        // When only one worker is left, deletion is refused with a notice, so this screen cannot
        // empty the batch.
        if (chooseList.size() == 1) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setMessage("仅余一人不可删除");
            hintDialog.showNow(getSupportFragmentManager(), HintDialog.class.getName());
        } else {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setMessage("是否删除？");
            // This handler is passed to the dialog, and its message removes the tapped position
            // and refreshes the count. The position is the one captured when the item was tapped.
            hintDialog.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    mBatchWorkRecordAdapter.remove(position);
                    count.setText(chooseList.size() + "人");
                }
            });

            hintDialog.showNow(getSupportFragmentManager(), HintDialog.class.getName());
        }
    }

    private void confirm() {

        // Every chosen worker's record_worker_id goes into the submission, whether or not that
        // worker already has data.
        final List<Integer> workLists = new ArrayList<>();
        int num = 0;
        for (WorkerDailyRecordBean workerDailyRecordBean : chooseList) {
            workLists.add(workerDailyRecordBean.getRecord_worker_id());
            // Workers without any existing sign, overtime or record data
            boolean onlyWrite = TextUtils.isEmpty(workerDailyRecordBean.getSign_name())
                    && "0".equals(workerDailyRecordBean.getOverTimeCount())
                    && "0".equals(workerDailyRecordBean.getRecordCount());
            // num counts workers with a sign name, or an overtime or record count other than the
            // exact string "0". For example, three workers where one has recordCount "2" gives num
            // 1, so the warning says 1 person's data will be replaced.
            if (!onlyWrite) {
                num++;
            }
        }

        if (num > 0) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setTitle("提示");
            hintDialog.setMessage("其中" + num + "人原有记工数据将被完全替换！\n是否继续操作？");
            hintDialog.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // The submission runs only through the dialog's handler, so nothing is sent
                    // unless the dialog delivers that message.
                    addRecordWorkBatch(workLists);
                }
            });

            hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
        } else {
            // When no worker has existing data, the batch is submitted without a prompt.
            addRecordWorkBatch(workLists);
        }
    }

    private void addRecordWorkBatch(List<Integer> workLists) {

        // The fragment's current form values are used, and nothing is sent when hours, overtime
        // and sign are all empty.
        AddRecordWorkBean mAddRecordWorkBean = workRecordFragment.getData();
        if (mAddRecordWorkBean.getRecordCount() == 0
                && mAddRecordWorkBean.getOverTimeCount() == 0
                && mAddRecordWorkBean.getSign_id() == null) {
            DialogUtil.getInstance().makeToast(this, "无工时数据或符号，不可提交~");
            return;
        }

        // The project, worker ids and date are written onto the fragment's bean just before
        // posting, which overwrites any values already set there.
        mAddRecordWorkBean.setProjId(projId);
        mAddRecordWorkBean.setWorkLists(workLists);
        mAddRecordWorkBean.setAttendTimeStr(attendTimeStr);
        ApiUtils.post("https://api.example/app//workAndSalary/jigong/new/addRecordWorkBatch", mAddRecordWorkBean, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                // The response can arrive after the activity has been destroyed, and in that case
                // setting the result and finishing are skipped.
                if (BatchWorkRecordActivity.this.isDestroyed()) {
                    return;
                }
                // Result code 6 tells the calling screen that the batch was saved.
                BatchWorkRecordActivity.this.setResult(6);
                BatchWorkRecordActivity.this.finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure the server's message is shown as a toast and the activity stays open,
                // so the user can try again.
                DialogUtil.getInstance().makeToast(mContext, msg);
            }
        });
    }
}
