/*
 * Shows the check list of one salary table. The salary id and project id come from the launching
 * intent. initView builds the list with a summary header and then requests the data once. The
 * response fills the title, name, number, worker count and category label, and its "lists" array
 * becomes the rows. A row tap opens the row's check detail by its id. A tap on a row's child view
 * opens a worker screen with the row's worker number and the project id. The detail button opens a
 * salary detail screen for the same salary id.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.SalaryCheckListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SalaryDetailXList;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 工资表审核列表
 */
public class SalaryCheckListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.salary_name)
    TextView salaryName;
    @BindView(R.id.salary_no)
    TextView salaryNo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView; getData's callback and both click handlers use it, so it must exist
     * before any data arrives.
     */
    SalaryCheckListAdapter mSalaryCheckListAdapter;
    /**
     * Both ids default to 0 when the intent lacks them. salary_id is sent to the server and to the
     * detail screen; projId only goes to the worker screen.
     */
    int salary_id, projId;
    TextView workerCount, salaryCategory;
    LinearLayout topLayout;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        salary_id = intent.getIntExtra("salary_id", 0);
        projId = intent.getIntExtra("projId", 0);//得到传递过来的projId
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.salary_check_list_avtivity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvDetail.setText("详情");
        // The header is inflated with no parent and handed to the adapter, so it scrolls as the
        // first item above the rows.
        View topView = LayoutInflater.from(this).inflate(R.layout.salary_check_list_top, null);
        workerCount = topView.findViewById(R.id.worker_count);
        salaryCategory = topView.findViewById(R.id.salary_category);
        topLayout = topView.findViewById(R.id.top_layout);
        mSalaryCheckListAdapter = new SalaryCheckListAdapter();
        mSalaryCheckListAdapter.addHeaderView(topView);
        recyclerView.setAdapter(mSalaryCheckListAdapter);
        mSalaryCheckListAdapter.setOnItemClickListener(this);
        mSalaryCheckListAdapter.setOnItemChildClickListener(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
        // Called last because the response callback writes to the header views and the adapter set
        // up above.
        getData();
    }


    @OnClick({R.id.rl_back, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                Intent intent = new Intent(this, NewSalaryDetailActivity.class);
                intent.putExtra("salary_id", salary_id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Requests the check list for salary_id and fills the header and rows from the JSON object in
     * data. It keeps only the last response, as setNewData replaces the rows. A failed request
     * changes nothing on screen.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("salary_id", salary_id);
        ApiUtils.get("https://api.example/app/workAndSalary/salaryNew/getSalaryCheckList", params, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                // The callback can arrive after the activity is gone; returning here avoids
                // touching views that are no longer shown.
                if (isDestroyed())
                    return;
                // An empty or null payload leaves every view as laid out.
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(data);
                    salaryName.setText(jsonObject.getString("salary_name"));
                    salaryNo.setText(jsonObject.getString("salary_no"));
                    // getIntValue yields 0 for a missing key, so the header would then read "0人".
                    workerCount.setText(jsonObject.getIntValue("worker_count") + "人");
                    int operate = jsonObject.getIntValue("salary_category");
                    // Only categories 1, 2 and 3 set the title and column label; any other value,
                    // including 0 when the key is absent, leaves both unchanged.
                    switch (operate) {
                        case 1:
                            tvTitle.setText("挂账工资表");
                            salaryCategory.setText("应发工资");
                            break;
                        case 2:
                            tvTitle.setText("直发工资表");
                            salaryCategory.setText("直发工资");
                            break;
                        case 3:
                            tvTitle.setText("代发工资表");
                            salaryCategory.setText("代发工资");
                            break;
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray("lists");
                    // Without a "lists" key the adapter keeps its rows and the header keeps its
                    // current visibility.
                    if (jsonArray != null) {
                        // The array is written back to a string and parsed again so that each
                        // element becomes a SalaryDetailXList.
                        List<SalaryDetailXList> datas = com.alibaba.fastjson.JSON.parseArray(jsonArray.toJSONString(), SalaryDetailXList.class);
                        mSalaryCheckListAdapter.setNewData(datas);
                        // An empty list hides the summary header and puts the no-data layout in
                        // its place; a non-empty one shows the header again.
                        if (datas == null || datas.isEmpty()) {
                            topLayout.setVisibility(View.GONE);
                            mSalaryCheckListAdapter.setEmptyView(R.layout.no_datas70, recyclerView);
                        } else {
                            topLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // Failures are ignored, so the screen stays as initView left it.
            @Override
            public void onFailure(String message, String data) {
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's id is passed on as "id".
        SalaryDetailXList salaryDetail = (SalaryDetailXList) adapter.getItem(position);
        Intent intent = new Intent(this, SalaryCheckDetailActivity.class);
        intent.putExtra("id", salaryDetail.getId());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The worker screen gets both the row's worker number and the projId this screen was
        // opened with.
        SalaryDetailXList salaryDetail = (SalaryDetailXList) adapter.getItem(position);
        Intent intent = new Intent(this, WorkInfoActivity.class);
        intent.putExtra("workerNo", salaryDetail.getWorkerNo());
        intent.putExtra("projId", projId);
        startActivity(intent);
    }

}
