/*
 * Clocks another person in or out on a project. Intent extras give the project id and name and the
 * person's user_id. On start it fetches that person's worker record, fills the profile views, and
 * uses this_daka_type and this_allnight_status to label the main button and show or hide the txxb
 * button. A tap posts a clock record built from AttendanceSignatureActivity's shared parameters
 * plus the worker id, project and chosen type, and the screen closes on success. A Handler
 * refreshes the on-screen clock every second while the activity lives.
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

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.WorkerBean1;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;

public class OtherAttendanceSignatureActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.workName)
    TextView workName;
    @BindView(R.id.teamName)
    TextView teamName;
    @BindView(R.id.workerNo)
    TextView workerNo;
    @BindView(R.id.jobName)
    TextView jobName;
    @BindView(R.id.localSign)
    TextView localSign;
    @BindView(R.id.txxb)
    TextView txxb;
    @BindView(R.id.headImg)
    RoundedImageView headImg;
    private String projectNameStr;
    private int projId;
    private String face_token;
    private String user_id;


    @Override
    protected int getLayoutResId() {
        return R.layout.other_attendance_signature;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // projId is 0 when the extra is absent.
        projId = intent.getIntExtra("projId", 0);
        projectNameStr = intent.getStringExtra("projectName");
        face_token = intent.getStringExtra("face_token");
        user_id = intent.getStringExtra("user_id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("给他人考勤");

        projectName.setText(projectNameStr);

        updateTime();
        getOtherPersonInfoByFaceToken();

    }


    // 更新时间
    private void updateTime() {

        // Each message formats the current time and posts the next one 1000 ms later, so the clock
        // keeps ticking until the screen is destroyed.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Returning without rescheduling ends the loop once the activity is destroyed.
                if (isDestroyed()) {
                    return;
                }
                try {
                    String timeStr = DateUtils
                            .getDateToString_HH_MM_EN_24(DateUtils
                                    .getDateNow());

                    time.setText(timeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The next tick is queued outside the try, so the clock keeps running even when
                // formatting throws.
                this.sendEmptyMessageDelayed(0, 1000);
            }
        }.sendEmptyMessage(0);
    }


    @OnClick({R.id.rl_back, R.id.localSign, R.id.txxb, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.cancel:
                finish();
                break;
            case R.id.localSign:
                // workerBean1 is null until the fetch succeeds, so taps before then do nothing;
                // this sends the worker's own this_daka_type with allnight status 2.
                if (workerBean1 != null) {
                    dakaForOtherPerson(workerBean1.getThis_daka_type(), 2);
                }
                break;
            case R.id.txxb:
                // Fixed values: type 2 with allnight status 1; dakaType shows this button only
                // when the worker's allnight status and daka type are both 1.
                dakaForOtherPerson(2, 1);
                break;
        }
    }


    /**
     * Filled by the info fetch; read by dakaType, by the click handler and when building the clock
     * request.
     */
    private WorkerBean1 workerBean1;

    // 获取被打卡人员信息
    private void getOtherPersonInfoByFaceToken() {

        HttpParams params = new HttpParams();

        params.put("user_id", user_id);
        // user_id identifies the person and projId scopes the lookup to the current project.
        params.put("projId", projId);

        ApiUtils.get("https://api.example/app/kaoqinNew/daka/getOtherPersonInfoByFaceToken", params, new APersenter(this) {
            @Override
            public void onSuccess(String method, String object) {
                // The response can arrive after the screen has closed, so views are only touched
                // while it is alive.
                if (isDestroyed()) {
                    return;
                }
                workerBean1 = JSON.parseObject(object, WorkerBean1.class);
                workName.setText(workerBean1.getWorkerName());
                jobName.setText(workerBean1.getJobName());
                workerNo.setText(workerBean1.getWorkerNo() + "");
                teamName.setText(workerBean1.getTeamName());

                // The no-head image shows while loading and replaces the photo if loading fails.
                Glide.with(OtherAttendanceSignatureActivity.this)
                        .load(workerBean1.getHeadImgUrl())
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_no_head)
                                .placeholder(R.mipmap.ic_no_head))
                        .into(headImg);

                dakaType();
            }


            @Override
            public void onFailure(String method, String json) {

            }

        });
    }

    private void dakaType() {
        // Example: type 1 with allnight 1 shows the button; type 2, or allnight 0, hides it.
        txxb.setVisibility(workerBean1.getThis_allnight_status() == 1 && workerBean1.getThis_daka_type() == 1 ? View.VISIBLE : View.GONE);

        // Type 1 gives "上班" on one background; any other value gives "下班" on the other.
        localSign.setText(workerBean1.getThis_daka_type() == 1 ? "上班" : "下班");
        localSign.setBackgroundResource(workerBean1.getThis_daka_type() == 1 ? R.drawable.bg_37cc37_radius5 : R.drawable.bg_0eafff_radius5);
    }


    // 为他人打卡（上班 / 下班）
    private void dakaForOtherPerson(int status, int this_allnight_status) {

        // Base fields come from AttendanceSignatureActivity's shared instance via getParams(1);
        // the puts below add or overwrite the per-person values.
        HashMap<String, Object> params = AttendanceSignatureActivity.getInstance().getParams(1);


        params.put("id", workerBean1.getId());
        params.put("projId", projId);
        params.put("this_daka_type", status);
        params.put("this_allnight_status", this_allnight_status);


        ApiUtils.post("https://api.example/app/kaoqinNew/daka/dakaForOtherPerson2", params, new APersenter(this) {
            @Override
            public void onSuccess(String method, String object) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(mContext, "打卡成功");
                finish();
            }

            @Override
            public void onStart(String method) {
                loadingDialog.show();
            }

            @Override
            public void onFinish(String method) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String method, String json) {
                // The failure response text is shown to the user as a toast.
                DialogUtil.getInstance().makeToast(OtherAttendanceSignatureActivity.this, json);
            }

        });

    }


}
