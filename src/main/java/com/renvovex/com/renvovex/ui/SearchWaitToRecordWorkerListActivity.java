/*
 * Lists the workers still waiting for a work record for the project, team, attendance time and
 * keywords passed in the launching intent. initView builds the adapter with a footer spacer and
 * fetches the list at once. Tapping a row opens AddRecordWorkActivity for a result. If that screen
 * returns result code 6, this one passes 6 back to its caller and closes. The back and cancel
 * buttons both just finish.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.SearchWaitRecordWorkerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.WorkRecordBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class SearchWaitToRecordWorkerListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    SearchWaitRecordWorkerAdapter mSearchWaitRecordWorkerAdapter;

    private int projId;
    private int teamId;
    private long attendTime;
    private String keywords;

    @Override
    protected int getLayoutResId() {
        return R.layout.search_wait_to_record_list;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extras fall back to 0, and keywords to null, and these values go into the
        // request unchanged.
        projId = intent.getIntExtra("projId", 0);
        teamId = intent.getIntExtra("teamId", 0);
        attendTime = intent.getLongExtra("attendTime", 0);
        keywords = intent.getStringExtra("keywords");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("条件查询");

        mSearchWaitRecordWorkerAdapter = new SearchWaitRecordWorkerAdapter();
        // The footer is a blank view 50dp tall, which lets the list scroll that far past its last
        // row.
        View v = new View(this);

        //加边距
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this,50));
        v.setLayoutParams(lp);

        mSearchWaitRecordWorkerAdapter.addFooterView(v);
        recycleView.setAdapter(mSearchWaitRecordWorkerAdapter);

        mSearchWaitRecordWorkerAdapter.setOnItemClickListener(this);
        getData();
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.cancel:
                finish();
                break;
        }
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("teamId", teamId);
        params.put("attendTime", attendTime);
        params.put("keywords", keywords);
        ApiUtils.get("https://api.example/app/workAndSalary/record/getWaitToRecordWorkerList", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                // The response can arrive after the screen has closed. Returning here keeps the
                // adapter and views from being touched after destruction.
                if(isDestroyed()){
                    return;
                }
                List<WorkRecordBean> beans = JSON.parseArray(body,WorkRecordBean.class);
                mSearchWaitRecordWorkerAdapter.setNewData(beans);
                // The no_datas1 layout is attached as the empty view only when the parsed list is
                // null or empty.
                if(beans == null || beans.isEmpty()){
                    mSearchWaitRecordWorkerAdapter.setEmptyView(R.layout.no_datas1, recycleView);
                }
            }

            @Override
            public void onFailure(String url, String error) {

            }
        });
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data list. The row's record_worker_id, the attendance
        // time and projId are forwarded, but teamId is not.
        WorkRecordBean mWorkRecordBean = mSearchWaitRecordWorkerAdapter.getData().get(position);
        Intent intent = new Intent(this, AddRecordWorkActivity.class);
        intent.putExtra("time", attendTime);
        intent.putExtra("projId", projId);
        intent.putExtra("record_worker_id", mWorkRecordBean.getRecord_worker_id());
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted here, so any child returning 6 closes this screen and hands
        // 6 up to the caller.
        if (resultCode == 6) {
            setResult(6);
            finish();
        }
    }

}
