/*
 * Records the same work and overtime counts for a group of workers on one day. The intent carries
 * the serialized workRecordList, the timestamp and the project id. initView shows the date and
 * head count, lists the workers in a five-column grid and registers on the EventBus. Tapping a
 * worker's child view asks, through HintDialog, whether to remove that worker, unless only one
 * remains. The count dialogs fill the count fields through flag and callBack. Confirm checks both
 * counts, gathers the record_worker_id of each entry in workRecordList into workLists and posts
 * the batch; success returns result code 6 and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WorkBatchAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WorkRecordBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.RecordOverTimeCountDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddRecordWorkBatchActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.workCount)
    TextView workCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recordCount)
    EditText recordCount;
    @BindView(R.id.overTimeCount)
    EditText overTimeCount;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    int projId;
    /**
     * Read from the "workRecordList" extra. It feeds the head count, the grid and workLists. It
     * must not be null, because initView calls size() on it.
     */
    List<WorkRecordBean>  workRecordList;
    AddPictureFragment addPictureFragment;

    long longTimeStamp;
     WorkBatchAdapter workBatchAdapter;
    /**
     * Set by onClick and read by callBack to choose which count field receives the next String
     * event; 0 matches neither case.
     */
    int flag; //1 记工   2 加班
    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        super.parseArgumentsFromIntent(intent);
        // An unchecked cast: the extra is only assumed to be a List of WorkRecordBean.
        workRecordList = (List<WorkRecordBean>) intent.getSerializableExtra("workRecordList");
        longTimeStamp = intent.getLongExtra("time",0);
        projId = intent.getIntExtra("projId",0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("批量记工");
        Date date = DateUtils.getTimeStampToDate(longTimeStamp);
        time.setText(DateUtils.getDateToString_YYYY_MM_DD_EN(date) + "    " + DateUtils.getDayOfWeekCN(date));
        workCount.setText("相同出勤："+workRecordList.size()+"人");

        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        addPictureFragment.tvContent6.setVisibility(View.GONE);
        addPictureFragment.count = 20;

        // Five workers per row, so 12 workers fill 3 rows (5, 5 and 2).
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,5);
        recyclerView.setLayoutManager(gridLayoutManager);
        workBatchAdapter = new WorkBatchAdapter();
        recyclerView.setAdapter(workBatchAdapter);
        workBatchAdapter.setNewData(workRecordList);
        // Child-view clicks in the grid are routed to onItemChildClick on this activity.
        workBatchAdapter.setOnItemChildClickListener(this);
        CommonUtil.lengthDecimalFilter(recordCount,3,3);
        CommonUtil.lengthDecimalFilter(overTimeCount,3,3);
        CommonUtil.editTextFilter(remark,100);
        // Registration lets callBack receive the dialog values; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_record_work_batch_activity;
    }

    @OnClick({R.id.confirm, R.id.rl_back, R.id.recordCountLayout, R.id.overTimeCountLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recordCountLayout:
                flag = 1;
                RecordOverTimeCountDialog  recordOverTimeCountDialog = new RecordOverTimeCountDialog();
                recordOverTimeCountDialog.flag = flag;
                recordOverTimeCountDialog.show(getSupportFragmentManager(), RecordOverTimeCountDialog.class.getName());
                break;
            case R.id.overTimeCountLayout:
                flag = 2;
                 // A new dialog is built for each tap and given flag, so it knows which count it
                 // is for.
                 recordOverTimeCountDialog = new RecordOverTimeCountDialog();
                recordOverTimeCountDialog.flag = flag;
                recordOverTimeCountDialog.show(getSupportFragmentManager(), RecordOverTimeCountDialog.class.getName());
                break;
            case R.id.confirm:
                addRecordWorkBatch();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Any String posted on the default bus is written into the field that
     * flag selects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(String weight){
        switch (flag) {
            case 1: //记工
                recordCount.setText(weight);
                break;
            case 2: //加班
                overTimeCount.setText(weight);
                break;
        }
    }

    /**
     * i is the adapter position of the tapped worker.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
            // With a single worker, only a message is shown, with no handler set.
            if (workRecordList.size() == 1) {
                HintDialog dialog = new HintDialog();
                dialog.setMessage("仅余一人不可删除");
                dialog.showNow(getSupportFragmentManager(), HintDialog.class.getName());
            } else {
                HintDialog dialog = new HintDialog();
                dialog.setMessage("是否确定他不参与本次批量记工？");
                // Removal happens only when HintDialog delivers a message to this handler. It uses
                // position i from the tap and then refreshes the head count from
                // workRecordList.size().
                dialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        workBatchAdapter.remove(i);
                        workCount.setText("相同出勤："+workRecordList.size()+"人");
                    }
                });
                dialog.showNow(getSupportFragmentManager(), HintDialog.class.getName());
            }
    }

    private void addRecordWorkBatch() {
        String remarkContent = remark.getText().toString().trim();
        String recordCountContent = recordCount.getText().toString().trim();
        String overTimeCountContent = overTimeCount.getText().toString().trim();
        // Both counts are required before sending; the remark may be empty.
        if (TextUtils.isEmpty(recordCountContent)){
            DialogUtil.getInstance().makeToast(this,"请输入记工");
            return;
        }
        if (TextUtils.isEmpty(overTimeCountContent)){
            DialogUtil.getInstance().makeToast(this,"请输入加班");
            return;
        }
        List<UploadAttach.Upload>  attaches =  addPictureFragment.getAttachList2();
        HashMap<String, Object> params = new HashMap<>();
        params.put("projId", projId);
        // The trimmed texts are parsed to Doubles, so "2" is sent as 2.0.
        params.put("overTimeCount", Double.valueOf(overTimeCountContent));
        params.put("recordCount", Double.valueOf(recordCountContent));
        params.put("remark", remarkContent);
        params.put("attaches", attaches);
        params.put("attendTime", longTimeStamp);
        // One slot per entry in workRecordList, in list order: records with ids 11, 12 and 15 give
        // [11, 12, 15].
        int[] workLists = new int[workRecordList.size()];
        for (int m = 0;m<workRecordList.size();m++){
            workLists[m] = workRecordList.get(m).getRecord_worker_id();
        }
        params.put("workLists", workLists);

        ApiUtils.post("https://service.example/app/workAndSalary/record/add_record_work_batch", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // Result code 6 tells the caller that the batch was saved.
                setResult(6);
                finish();
            }
            @Override
            public void onFailure(String code, String msg) {
                // The server's message is shown and the screen stays open, so the user can retry.
                DialogUtil.getInstance().makeToast(AddRecordWorkBatchActivity.this, msg);
            }
        });
    }
}
