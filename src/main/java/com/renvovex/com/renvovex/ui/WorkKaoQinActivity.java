/*
 * Shows attendance records for one worker. It reads the worker number, an optional project id and
 * attend_str from the intent, requests the records and puts the worker name with the attendance
 * label into the header and the records into the list. The adapter is created and attached to the
 * RecyclerView in initView before the request is sent, so the callback only has to hand it data.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.WorkKaoQinAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.WorkKaoQinBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class WorkKaoQinActivity extends BaseActivity {
    @BindView(R.id.workerName)
    TextView workerName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    WorkKaoQinAdapter mWorkKaoQinAdapter;
    /**
     * 0 when the extra is missing; it is sent as given either way.
     */
    int workerNo;
    /**
     * 0 means no project; the request then omits projId.
     */
    int projId;
    String attend_str;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.work_kao_qin_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        workerNo = intent.getIntExtra("workerNo", 0);
        attend_str = intent.getStringExtra("attend_str");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("考勤详情");
        mWorkKaoQinAdapter = new WorkKaoQinAdapter();
        recycleView.setAdapter(mWorkKaoQinAdapter);
        // The list is set up, adapter included, before the request is made.
        NoMoreUtils.isShowNoMore(this, recycleView);
        getKaoqinRecordListByDayNew();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }


    private void getKaoqinRecordListByDayNew() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("workerNo", workerNo);
        httpParams.put("attend_str", attend_str);
        // Leaving the parameter out when the id is 0 keeps "no project" distinct from a project
        // numbered 0.
        if (projId != 0) {
            httpParams.put("projId", projId);
        }
        ApiUtils.get("https://api.example/app/sceneNew/record/getKaoqinRecordListByDayNew", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {

                // The response can come back after the user has left, and then no views are
                // updated.
                if (WorkKaoQinActivity.this.isDestroyed()) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(data);
                // The two fields are joined with four spaces; a missing key appears as the text
                // "null" through string concatenation.
                workerName.setText(jsonObject.getString("workerName") + "    " + jsonObject.getString("attendStr"));
                // The records array is serialized back to a string and parsed with Gson into a
                // typed list, using an anonymous TypeToken subclass to carry the element type.
                List<WorkKaoQinBean> workKaoQinBeans = GsonUtils.jsonToBean(jsonObject.getJSONArray("records").toJSONString(), new TypeToken<List<WorkKaoQinBean>>() {
                });

                // New data replaces any previous rows; an empty or null result then also gets the
                // no-data layout as the empty view.
                mWorkKaoQinAdapter.setNewData(workKaoQinBeans);
                if (workKaoQinBeans == null || workKaoQinBeans.isEmpty()) {
                    mWorkKaoQinAdapter.setEmptyView(R.layout.no_datas89, recycleView);
                }
            }

            // Failures are ignored; the list stays empty and the header keeps its layout text.
            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }
}
