/*
 * Shows the details of one task passed in through the launching intent, and lists its view and
 * update records fetched from the server. parseArgumentsFromIntent must run before initView.
 * initView fills the text fields from the task and then starts two independent requests keyed by
 * the task id, and each response replaces the contents of its own adapter. Tapping a section
 * header toggles its list between shown and hidden and turns the header's arrow image to match.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ViewUpdAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.TaskBean;
import com.renvovex.com.renvovex.bean.ViewUpdRecord;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class TaskPublishDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.source)
    TextView source;
    @BindView(R.id.punish_user_name)
    TextView punishUserName;
    @BindView(R.id.punish_time)
    TextView punishTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.execute_user)
    TextView executeUser;
    @BindView(R.id.check_user_name)
    TextView checkUserName;
    @BindView(R.id.view_count)
    TextView viewCount;
    @BindView(R.id.view_recycle_view)
    MyRecyclerView viewRecycleView;
    @BindView(R.id.upd_count)
    TextView updCount;
    @BindView(R.id.upd_recycle_view)
    MyRecyclerView updRecycleView;
    @BindView(R.id.view_image)
    ImageView viewImage;
    @BindView(R.id.upd_image)
    ImageView updImage;

    /**
     * Task received from the intent; initView reads it without a null check, so it must be set
     * first.
     */
    TaskBean mTaskBean;
    /**
     * Copied from mTaskBean and sent as the task_id parameter in both record requests.
     */
    int task_id;

    /**
     * Separate adapter instances for the view list and the update list, so each response fills
     * only its own list.
     */
    ViewUpdAdapter mViewAdapter;
    ViewUpdAdapter mUpdAdapter;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The intent must carry a TaskBean under the key taskBean; its id is read at once, so a
        // missing extra fails here.
        mTaskBean = (TaskBean) intent.getSerializableExtra("taskBean");
        task_id = mTaskBean.getTask_id();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.task_publish_detail;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("任务发布详情");

        // With position_type 1 and a non-empty team company name, that name plus two spaces is
        // prefixed to both the publisher and checker names; e.g. company Q and publisher P gives
        // 'Q  P'. Otherwise only the plain names are shown.
        if (mTaskBean.getPosition_type() == 1 && !TextUtils.isEmpty(mTaskBean.getTeam_companyName())) {
            punishUserName.setText(mTaskBean.getTeam_companyName() + "  " + mTaskBean.getPunish_user_name());
            checkUserName.setText(mTaskBean.getTeam_companyName() + "  " + mTaskBean.getCheck_user_name());
        } else {
            punishUserName.setText(mTaskBean.getPunish_user_name());
            checkUserName.setText(mTaskBean.getCheck_user_name());
        }

        // A time of zero or less is treated as unset and leaves the layout's text in place.
        if (mTaskBean.getPunish_time() > 0) {
            punishTime.setText(DateUtils.getTimeStampToStringYYYY_MM_DD_HH_MM_EN(mTaskBean.getPunish_time()));
        }
        if (mTaskBean.getEnd_time() > 0) {
            endTime.setText(DateUtils.getTimeStampToStringYYYY_MM_DD_HH_MM_EN(mTaskBean.getEnd_time()));
        }
        projectName.setText(mTaskBean.getProjectName());
        // Concatenating with an empty string passes a String, because TextView.setText(int) would
        // treat the count as a resource id.
        viewCount.setText("" + mTaskBean.getView_count());
        updCount.setText("" + mTaskBean.getUpd_count());
        List<String> username = mTaskBean.getExecute_user_arr();
        // A null or empty executor list leaves the field untouched. For position_type 2 the
        // company name comes first, and every name is followed by two spaces, so company Q with
        // users A and B gives 'Q  A  B  ' with trailing spaces.
        if (username != null && !username.isEmpty()) {
            StringBuffer stringBuffer = new StringBuffer();
            if (mTaskBean.getPosition_type() == 2 && !TextUtils.isEmpty(mTaskBean.getTeam_companyName())) {
                stringBuffer.append(mTaskBean.getTeam_companyName() + "  ");
            }
            for (String user : username) {
                stringBuffer.append(user + "  ");
            }
            executeUser.setText(stringBuffer.toString());
        }

        mViewAdapter = new ViewUpdAdapter();
        mUpdAdapter = new ViewUpdAdapter();
        // Adapters are attached before the requests start, because the success callbacks write
        // straight into them.
        viewRecycleView.setAdapter(mViewAdapter);
        updRecycleView.setAdapter(mUpdAdapter);

        getViewRecordList();
        getUpdRecordList();
    }

    @OnClick({R.id.rl_back, R.id.upd_layout, R.id.view_layout})
    public void onViewClicked(View view) {
        // One handler is shared by three views and picks the action by the clicked view's id.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.view_layout:
                // A hidden list uses GONE so it takes no space; the arrow is turned 180 degrees
                // while the list is shown and reset to 0 when it is hidden.
                if (viewRecycleView.getVisibility() == View.VISIBLE) {
                    viewRecycleView.setVisibility(View.GONE);
                    viewImage.setRotation(0);
                } else {
                    viewRecycleView.setVisibility(View.VISIBLE);
                    viewImage.setRotation(180);
                }
                break;
            case R.id.upd_layout:
                if (updRecycleView.getVisibility() == View.VISIBLE) {
                    updRecycleView.setVisibility(View.GONE);
                    updImage.setRotation(0);
                } else {
                    updRecycleView.setVisibility(View.VISIBLE);
                    updImage.setRotation(180);
                }
                break;
        }
    }

    private void getViewRecordList() {
        HttpParams params = new HttpParams();
        params.put("task_id", task_id);
        ApiUtils.get("https://api.tasks.example/app/task/getViewRecordList", params, new APersenter(TaskPublishDetailActivity.this) {
            @Override
            public void onSuccess(String msg, String data) {
                // The response can arrive after the activity has been destroyed; returning early
                // avoids touching its adapter then.
                if (TaskPublishDetailActivity.this.isDestroyed()) return;
                // The data string is parsed as a JSON array of records, which replaces whatever
                // the view adapter held.
                List<ViewUpdRecord> list = JSON.parseArray(data, ViewUpdRecord.class);
                mViewAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }

    private void getUpdRecordList() {
        HttpParams params = new HttpParams();
        params.put("task_id", task_id);
        ApiUtils.get("https://api.tasks.example/app/task/getUpdRecordList", params, new APersenter(TaskPublishDetailActivity.this) {
            @Override
            public void onSuccess(String msg, String data) {
                // Same destroy guard and parsing as the view-record request, but the result fills
                // the update list.
                if (TaskPublishDetailActivity.this.isDestroyed()) return;
                List<ViewUpdRecord> list = JSON.parseArray(data, ViewUpdRecord.class);
                mUpdAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }
}
