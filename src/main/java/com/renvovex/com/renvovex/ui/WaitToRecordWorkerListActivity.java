/*
 * Shows, for one project, team and timestamp, two collapsible lists of workers waiting to be
 * recorded, and lets the user pick workers through row checkboxes or a select-all box. initView
 * builds both adapters, registers with the EventBus and calls getData, whose callback fills the
 * two section counts and lists. Both check handlers rebuild the shared checkList, which batch
 * reads to open the batch screen. A search event opens a search screen, and a result code of 6
 * from any child screen becomes this screen's result before it finishes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.WaitToRecordWorkerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.WaitToRecordWorkerBean;
import com.renvovex.com.renvovex.bean.WorkRecordBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the item-click listener for both adapters, the change listener for the select-all box
 * and the adapters' per-row check callback; the two onCheckedChanged overloads are told apart only
 * by their parameters.
 */
public class WaitToRecordWorkerListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener, WaitToRecordWorkerAdapter.OnCheckedChanged {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.count1)
    TextView count1;
    @BindView(R.id.recycle_view1)
    MyRecyclerView recycleView1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.count2)
    TextView count2;
    @BindView(R.id.recycle_view2)
    MyRecyclerView recycleView2;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.tv_checkCount)
    TextView tvCheckCount;
    /**
     * Looked up from the layout in initView and reset through init after each search hand-off.
     */
    SearchFragment mSearchFragment;

    /**
     * Adapter 1 backs recycleView1 and adapter 2 backs recycleView2; onItemClick tells them apart
     * by reference.
     */
    WaitToRecordWorkerAdapter mWaitToRecordWorkerAdapter1;
    WaitToRecordWorkerAdapter mWaitToRecordWorkerAdapter2;

    /**
     * Both stay null until getData succeeds. Bean 1 is parsed from the response's "no_kaoqin"
     * object and bean 2 from "kaoqin", so section 1 shows the first and section 2 the second.
     */
    WaitToRecordWorkerBean waitToRecordWorkerBean1;
    WaitToRecordWorkerBean waitToRecordWorkerBean2;

    /**
     * Read once from the intent extras, each defaulting to 0 when absent, and passed unchanged to
     * the request and to every child screen.
     */
    private long attendTime;
    private int projId;
    private int teamId;
    private String keywords;

    /**
     * Current selection: cleared and refilled by both check handlers, and sent whole to the batch
     * screen.
     */
    private List<WorkRecordBean> checkList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.wait_to_record_worker_list_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        teamId = intent.getIntExtra("teamId", 0);
        attendTime = intent.getLongExtra("attendTime", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title joins the formatted date and the weekday with four spaces.
        Date date = DateUtils.getTimeStampToDate(attendTime);
        tvTitle.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(date) + "    " + DateUtils.getDayOfWeekCN(date));
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mWaitToRecordWorkerAdapter1 = new WaitToRecordWorkerAdapter();
        mWaitToRecordWorkerAdapter2 = new WaitToRecordWorkerAdapter();
        recycleView1.setAdapter(mWaitToRecordWorkerAdapter1);
        recycleView2.setAdapter(mWaitToRecordWorkerAdapter2);
        mWaitToRecordWorkerAdapter1.setOnItemClickListener(this);
        mWaitToRecordWorkerAdapter2.setOnItemClickListener(this);
        mWaitToRecordWorkerAdapter1.setOnCheckedChanged(this);
        mWaitToRecordWorkerAdapter2.setOnCheckedChanged(this);
        allCheck.setOnCheckedChangeListener(this);
        // Registers the @Subscribe search method; onDestroy unregisters, so the bus stops holding
        // this activity once it is gone.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.rl_back, R.id.batch_recording, R.id.linearLayout1, R.id.linearLayout2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.linearLayout1:
                // Tapping a header collapses or expands its list; the arrow image is rotated -90
                // degrees while collapsed and back to 0 while open. Section 2 follows the same
                // pattern.
                if (recycleView1.getVisibility() == View.VISIBLE) {
                    recycleView1.setVisibility(View.GONE);
                    image1.setRotation(-90);
                } else {
                    recycleView1.setVisibility(View.VISIBLE);
                    image1.setRotation(0);
                }
                break;
            case R.id.linearLayout2:
                if (recycleView2.getVisibility() == View.VISIBLE) {
                    recycleView2.setVisibility(View.GONE);
                    image2.setRotation(-90);
                } else {
                    recycleView2.setVisibility(View.VISIBLE);
                    image2.setRotation(0);
                }
                break;
            case R.id.batch_recording:
                batch();
                break;
        }
    }

    /**
     * Runs on the main thread for each SearchBean posted on the bus. The keyword and the three
     * screen values go to the search screen with request code 1, the same code used for single
     * recording.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        keywords = bean.keywords;
        Intent intent = new Intent(this, SearchWaitToRecordWorkerListActivity.class);
        intent.putExtra("attendTime", attendTime);
        intent.putExtra("projId", projId);
        intent.putExtra("teamId", teamId);
        intent.putExtra("keywords", keywords);
        startActivityForResult(intent, 1);
        mSearchFragment.init();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("teamId", teamId);
        params.put("attendTime", attendTime);
        ApiUtils.get("https://service.example/app/workAndSalary/record/getWaitToRecordWorkerList", params, new APersenter(this) {
            @Override
            public void onSuccess(String s_response_msg, String s_response_data) {
                // The callback can arrive after the activity is gone, so it stops when destroyed
                // or when the data is empty, before touching any view.
                if (WaitToRecordWorkerListActivity.this.isDestroyed() || TextUtils.isEmpty(s_response_data)) return;
                String strWorkers1 = JSON.parseObject(s_response_data).getJSONObject("kaoqin").toJSONString();
                String strWorkers2 = JSON.parseObject(s_response_data).getJSONObject("no_kaoqin").toJSONString();
                waitToRecordWorkerBean1 = JSON.parseObject(strWorkers2, WaitToRecordWorkerBean.class);
                waitToRecordWorkerBean2 = JSON.parseObject(strWorkers1, WaitToRecordWorkerBean.class);
                // Counts come from each bean's count field, not from the list sizes.
                count1.setText(waitToRecordWorkerBean1.getCount()+"人");
                count2.setText(waitToRecordWorkerBean2.getCount()+"人");
                // The adapters receive the beans' worker lists, the same lists the select-all
                // handler walks to set checked flags.
                mWaitToRecordWorkerAdapter1.setNewData(waitToRecordWorkerBean1.getWorkers());
                mWaitToRecordWorkerAdapter2.setNewData(waitToRecordWorkerBean2.getWorkers());

            }

            // A failure leaves both sections as they were, which is empty on first load.
            @Override
            public void onFailure(String s_response_msg, String s_error_msg) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter reference decides which section's list the position indexes into.
        WorkRecordBean workRecordBean = null;
        if (adapter == mWaitToRecordWorkerAdapter1) {
            workRecordBean = mWaitToRecordWorkerAdapter1.getData().get(position);
        } else if (adapter == mWaitToRecordWorkerAdapter2) {
            workRecordBean = mWaitToRecordWorkerAdapter2.getData().get(position);
        }
        Intent intent = new Intent(this, AddRecordWorkActivity.class);
        // Only the timestamp, project and the row's record_worker_id go to the single recording
        // screen; the timestamp key here is "time", not "attendTime".
        intent.putExtra("time", attendTime);
        intent.putExtra("projId", projId);
        intent.putExtra("record_worker_id", workRecordBean.getRecord_worker_id());
        startActivityForResult(intent, 1);
    }

    /**
     * Select-all handler. It reads both beans, which stay null until getData succeeds. A
     * null bean or worker list is skipped.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: with 3 workers in section 1 and 2 in section 2, checking gives a checkList of 5
        // and the label 已选：5人; unchecking leaves it empty and shows 0.
        checkList.clear();
        if (isChecked) {
            if(waitToRecordWorkerBean1 != null && waitToRecordWorkerBean1.getWorkers()!=null){
                checkList.addAll(waitToRecordWorkerBean1.getWorkers());
            }
            if(waitToRecordWorkerBean2 != null && waitToRecordWorkerBean2.getWorkers()!=null) {
                checkList.addAll(waitToRecordWorkerBean2.getWorkers());
            }
        }
        // Flags are written on every worker whether checking or unchecking, then both adapters are
        // refreshed so the row checkboxes redraw.
        if(waitToRecordWorkerBean1 != null && waitToRecordWorkerBean1.getWorkers()!=null) {
            for (WorkRecordBean bean : waitToRecordWorkerBean1.getWorkers()) {
                bean.setChecked(isChecked);
            }
        }
        if(waitToRecordWorkerBean2 != null && waitToRecordWorkerBean2.getWorkers()!=null) {
            for (WorkRecordBean bean : waitToRecordWorkerBean2.getWorkers()) {
                bean.setChecked(isChecked);
            }
        }
        tvCheckCount.setText("已选：" + checkList.size() + "人");
        mWaitToRecordWorkerAdapter1.notifyDataSetChanged();
        mWaitToRecordWorkerAdapter2.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged() {
        checkList.clear();
        checkList.addAll(mWaitToRecordWorkerAdapter1.getCheckList());
        checkList.addAll(mWaitToRecordWorkerAdapter2.getCheckList());
        tvCheckCount.setText("已选：" + checkList.size() + "人");
    }

    private void batch() {
        // An empty selection only shows a toast; no screen opens.
        if (checkList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "至少我选择一个工人");
        } else {
            Intent intent = new Intent(this, AddRecordWorkBatchActivity.class);
            // checkList is an ArrayList, so the cast to Serializable holds; request code 2 marks
            // the batch screen.
            intent.putExtra("workRecordList", (Serializable) checkList);
            intent.putExtra("time", attendTime);
            intent.putExtra("projId", projId);
            startActivityForResult(intent, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked: result 6 from the single, batch or search screen is
        // passed up with the same code and this screen closes; any other result is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            setResult(6);
            finish();
        }
    }
}
