/*
 * Shows one worker's existing work record for a single day in a project, lets the user edit it and
 * sends it back. The intent supplies the day's timestamp, the project id and record_worker_id.
 * initView formats the date, sets up the picture fragment and input filters, registers on the
 * EventBus, and then requests the stored record; its response fills the views through setData.
 * Tapping either count layout sets flag and opens RecordOverTimeCountDialog, and callBack writes
 * the next String event into the field that flag names. Confirm checks that both counts are
 * filled, posts them with the remark, attachments and timestamp, and on success returns result
 * code 6 and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttendRecordAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WorkRecordBean;
import com.renvovex.com.renvovex.dialog.RecordOverTimeCountDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.library.flowlayout.FlowLayoutManager;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddRecordWorkActivity extends BaseActivity {

    @BindView(R.id.workName)
    TextView workName;
    @BindView(R.id.workNo)
    TextView workNo;
    @BindView(R.id.jobName)
    TextView jobName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.headImg)
    RoundedImageView headImg;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.recordCount)
    EditText recordCount;
    @BindView(R.id.overTimeCount)
    EditText overTimeCount;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.attendLayout)
    LinearLayout attendLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wuText)
    TextView wuText;

    int projId;
    AddPictureFragment addPictureFragment;

    /**
     * Day being recorded, read from the "time" extra (0 if absent). It is sent as attendTime in
     * both requests and converted to a Date for the header.
     */
    long longTimeStamp;
    AttendRecordAdapter attendRecordAdapter;
    /**
     * Written by onClick just before a count dialog opens and read by callBack. It keeps its last
     * value between dialogs, and while it is still 0 callBack ignores every event.
     */
    int flag; //1 记工   2 加班
    int record_worker_id;
    /**
     * Formatted day string built in initView. It is shown in the header and passed as the "date"
     * extra to AttendanceRecordDetailActivity.
     */
    String attendTime;
    /**
     * Stays null until get_team_work_record_detail succeeds. setData and the attendLayout click
     * listener both read it.
     */
    WorkRecordBean workRecordBean;
    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Each missing extra falls back to 0, and that 0 is then sent as-is in the requests.
        longTimeStamp = intent.getLongExtra("time",0);
        projId = intent.getIntExtra("projId",0);
        record_worker_id = intent.getIntExtra("record_worker_id",0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("实名记工");
        Date date = DateUtils.getTimeStampToDate(longTimeStamp);

        attendTime = DateUtils.getDateToString_YYYY_MM_DD_EN(date);
        time.setText(attendTime + "    " + DateUtils.getDayOfWeekCN(date));
        // The fragment is declared in the layout, so it already exists here; its tvContent6 and
        // count fields are changed directly.
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        addPictureFragment.tvContent6.setVisibility(View.GONE);
        addPictureFragment.count = 20;
        // Registration lets callBack receive the values chosen in RecordOverTimeCountDialog;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        CommonUtil.lengthDecimalFilter(recordCount,3,3);
        CommonUtil.lengthDecimalFilter(overTimeCount,3,3);
        CommonUtil.editTextFilter(remark,100);
        // The detail request comes after the views and fragment are configured, because its
        // success callback writes into them through setData.
        get_team_work_record_detail();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_record_work_activity;
    }

    @OnClick({R.id.confirm, R.id.rl_back, R.id.recordCountLayout, R.id.overTimeCountLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recordCountLayout:
                flag = 1;
                // A new dialog is built on every tap and given the current flag, so it knows which
                // count it is for.
                RecordOverTimeCountDialog  recordOverTimeCountDialog = new RecordOverTimeCountDialog();
                recordOverTimeCountDialog.flag = flag;
                recordOverTimeCountDialog.show(getSupportFragmentManager(), RecordOverTimeCountDialog.class.getName());
                break;
            case R.id.overTimeCountLayout:
                flag = 2;
                 recordOverTimeCountDialog = new RecordOverTimeCountDialog();
                recordOverTimeCountDialog.flag = flag;
                recordOverTimeCountDialog.show(getSupportFragmentManager(), RecordOverTimeCountDialog.class.getName());
                break;
            case R.id.confirm:
                addRecordWork();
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
     * Runs on the main thread, so it can touch views directly. Any String posted on the default
     * bus reaches it, not only values from the dialog.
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


    private void addRecordWork() {
        String remarkContent = remark.getText().toString().trim();
        String recordCountContent = recordCount.getText().toString().trim();
        String overTimeCountContent = overTimeCount.getText().toString().trim();
        // Both counts are required; the remark may be empty.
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
        params.put("record_worker_id", record_worker_id);
        // The trimmed text is parsed to a Double, so "1.5" is sent as 1.5.
        params.put("overTimeCount", Double.valueOf(overTimeCountContent));
        params.put("recordCount", Double.valueOf(recordCountContent));
        params.put("remark", remarkContent);
        params.put("attaches", attaches);
        // attendTime is sent as the raw long timestamp, not as the formatted attendTime string.
        params.put("attendTime", longTimeStamp);

        ApiUtils.post("https://service.example/app/workAndSalary/record/add_record_work", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // Result code 6 tells the caller that a record was saved.
                setResult(6);
                finish();
            }
            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(AddRecordWorkActivity.this, msg);
            }
        });
    }

    private void get_team_work_record_detail() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("record_worker_id", record_worker_id);
        params.put("attendTime", longTimeStamp);

        ApiUtils.get("https://service.example/app/workAndSalary/record/get_team_work_record_detail", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                 // Stores the parsed record before setData reads it. A failed request leaves the
                 // screen as initView set it up.
                 workRecordBean = GsonUtils.jsonToBean(data,WorkRecordBean.class);
                 setData();
            }
            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    private void setData(){
        workName.setText(workRecordBean.getWorkName());
        // Concatenating with "" turns whatever getWorkNo returns into text before it is shown.
        workNo.setText(workRecordBean.getWorkNo() + "");
        jobName.setText(workRecordBean.getJobName());
        phone.setText(workRecordBean.getPhone());
        recordCount.setText(workRecordBean.getRecordCount());
        overTimeCount.setText(workRecordBean.getOverTimeCount());
        remark.setText(workRecordBean.getRemark());

        // The avatar is loaded only when headUrl is non-empty; ic_no_head serves as both
        // placeholder and error image.
        if (!TextUtils.isEmpty(workRecordBean.getHeadUrl())){
            Glide.with(this).load(workRecordBean.getHeadUrl())
                    .apply(new RequestOptions().error(R.mipmap.ic_no_head).placeholder(R.mipmap.ic_no_head))
                    .into(headImg);
        }
        List list = workRecordBean.getAttendRecords();
        if (list != null && !list.isEmpty()) {
            FlowLayoutManager flowLayoutManager=new FlowLayoutManager();
            recyclerView.setLayoutManager(flowLayoutManager);
            attendRecordAdapter = new AttendRecordAdapter(R.layout.item_attend_record_layout);
            recyclerView.setAdapter(attendRecordAdapter);
            // At most five records are shown: with 8 records, subList(0,5) shows indices 0–4. With
            // 5 or fewer, the whole list is shown.
            if (list.size() > 5){
                attendRecordAdapter.setNewData(list.subList(0,5));
            }else {
                attendRecordAdapter.setNewData(list);
            }

            // Status 1 and status 2 pick different images; any other value leaves the image as the
            // layout defines it.
            if (workRecordBean.getKaoqinStatus() == 1) {
                image.setImageResource(R.mipmap.ic_image2);
            } else if (workRecordBean.getKaoqinStatus() == 2) {
                image.setImageResource(R.mipmap.ic_image22);
            }

            attendLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AddRecordWorkActivity.this, AttendanceRecordDetailActivity.class);
                    intent.putExtra("date", attendTime);
                    intent.putExtra("projId", projId);
                    intent.putExtra("workerNo", workRecordBean.getWorkNo());
                    startActivity(intent);
                }
            });

            // Touches on the list are passed to attendLayout.onTouchEvent and its result is
            // returned, so tapping the records fires attendLayout's click listener instead of
            // being consumed by the list.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return attendLayout.onTouchEvent(event);
                }
            });
        } else {
            // With no attendance records, the whole attendance block is hidden.
            attendLayout.setVisibility(View.GONE);
        }

        // The stored attachments reach the fragment 300 ms later, on a new Handler. This runs
        // whether or not there are attendance records.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                addPictureFragment.setAttachList2(workRecordBean.getAttaches());
            }
        },300);

    }
}
