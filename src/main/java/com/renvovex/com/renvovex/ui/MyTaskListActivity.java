/*
 * Shows a task list whose title and filter bar depend on the integer "flag" from the launching
 * intent, and keeps one TaskConditionBean that it shares with MyTaskPresenter as the query filter.
 * Pickers, EventBus search events and the condition-query screen's result each edit that bean and
 * then call initData on the presenter, which is also the RefreshLoadView's refresh/load listener.
 * Tapping a row opens TaskDetailActivity with request code 2. Tapping a row's child view for urge
 * types 2 or 3 fetches urge records and shows an UrgeDialog that is handed mHandler, through which
 * a message can trigger the accept-urge request. initView writes into mMyTaskPresenter, so the
 * presenter must already exist when it runs.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.MyTaskAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TaskConditionBean;
import com.renvovex.com.renvovex.bean.TaskItemBean;
import com.renvovex.com.renvovex.bean.UrgeBean;
import com.renvovex.com.renvovex.dialog.UrgeDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.MyTaskPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的任务列表
public class MyTaskListActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.task_status)
    TextView taskStatus;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.top_layout)
    LinearLayout top_layout;
    @BindView(R.id.top_layout1)
    LinearLayout top_layout1;
    @BindView(R.id.task_status1)
    TextView taskStatus1;
    @BindView(R.id.sort_type)
    TextView sortType;
    @BindView(R.id.line)
    View line;
    /**
     * Read once from the intent with default 0; 0 matches no case in initView, so the title stays
     * unset and the first filter bar stays shown.
     */
    int flag;//flag:1=我的发布,2=我的执行,3=我的验收，4=全部， 5 待执行 6 待验收
    MyTaskPresenter mMyTaskPresenter;
    MyTaskAdapter mMyTaskAdapter;
    /**
     * Shared by reference with the presenter; whenever this field is replaced, the presenter's
     * field must be reassigned too, or it keeps querying with the old object.
     */
    TaskConditionBean mTaskConditionBean;
    SearchFragment searchFragment;

    /**
     * Picker labels; a chosen index i is stored as task_status i + 1, so the order here fixes the
     * numeric codes sent. strs1 drops the last entry, so the second filter bar can only select
     * codes 1 to 3.
     */
    String[] strs = {"进行中", "已逾期", "待验收", "已验收"};
    String[] strs1 = {"进行中", "已逾期", "待验收"};
    /**
     * Sort labels follow the same rule: index i becomes sort_type i + 1.
     */
    String[] strs3 = {"按剩余工期排序", "按发布先后排序", "按末次汇报排序"};
    List<String> status;
    List<String> status1;
    List<String> status3;
    /**
     * Only what == 5 is handled, and obj must be an Integer task id or the cast throws; this
     * handler is given to UrgeDialog in getUrgeRecordList.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 5) {
                know((int) msg.obj);
            }
        }
    };

    @Override
    protected void onInitPresenters() {
        addPresenter(mMyTaskPresenter = new MyTaskPresenter(this, this));
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        flag = intent.getIntExtra("flag", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Flags 5 and 6 hide the first filter bar and the condition-query link and show
        // top_layout1 instead; every other value keeps the layout as inflated.
        switch (flag) {
            case 1:
                tvTitle.setText("我的发布");
                break;
            case 2:
                tvTitle.setText("我的执行");
                break;
            case 3:
                tvTitle.setText("我的验收");
                break;
            case 4:
                tvTitle.setText("全部任务");
                break;
            case 5:
                tvTitle.setText("待执行任务");
                top_layout.setVisibility(View.GONE);
                tvDetail.setVisibility(View.GONE);
                top_layout1.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvTitle.setText("待验收任务");
                top_layout.setVisibility(View.GONE);
                tvDetail.setVisibility(View.GONE);
                top_layout1.setVisibility(View.VISIBLE);
                break;
        }
        tvDetail.setText("条件查询");
        status = Arrays.asList(strs);
        status1 = Arrays.asList(strs1);
        status3 = Arrays.asList(strs3);
        // Kept so that refresh can reset the search fragment's own state.
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mMyTaskAdapter = new MyTaskAdapter();
        mMyTaskAdapter.flag = flag;
        refreshLoadView.setAdapter(mMyTaskAdapter);
        // The presenter receives pull-to-refresh and load-more callbacks directly from the list
        // view.
        refreshLoadView.setRefreshLoadListener(mMyTaskPresenter);
        mTaskConditionBean = new TaskConditionBean();
        // Both the presenter's flag and the shared bean must be set before the first initData call
        // below.
        mMyTaskPresenter.flag = flag;
        mMyTaskPresenter.mTaskConditionBean = mTaskConditionBean;
        // Default sort is strs3 index 1, stored as sort_type 2, which matches the index + 1 rule
        // the sort picker uses.
        sortType.setText(status3.get(1));
        mTaskConditionBean.setSort_type(2);
        mMyTaskPresenter.initData();
        mMyTaskAdapter.setOnItemClickListener(this);
        mMyTaskAdapter.setOnItemChildClickListener(this);
        // Registration lets search and refresh receive events; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        CommonUtil.setGrCompoundDrawables(sortType, true);
    }

    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.sort_type, R.id.task_status, R.id.task_status1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail://条件查询
                Intent intent = new Intent(MyTaskListActivity.this, TaskConditionQueryActivity.class);
                intent.putExtra("mTaskConditionBean", mTaskConditionBean);
                intent.putExtra("flag", flag);
                // Request code 1; the returned bean is picked up by the data != null branch in
                // onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.task_status:
                PickerViewUtils.show(MyTaskListActivity.this, status, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        taskStatus.setText(status.get(options1));
                        // Example: choosing the third label, index 2, stores task_status 3 and
                        // reloads.
                        mTaskConditionBean.setTask_status(options1 + 1);
                        mMyTaskPresenter.initData();
                    }
                });
                break;
            case R.id.sort_type:
                PickerViewUtils.show(MyTaskListActivity.this, status3, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        sortType.setText(status3.get(options1));
                        // Example: choosing the first label, index 0, stores sort_type 1.
                        mTaskConditionBean.setSort_type(options1 + 1);
                        mMyTaskPresenter.initData();
                        CommonUtil.setGrCompoundDrawables(sortType, true);
                    }
                });
                break;
            case R.id.task_status1:
                PickerViewUtils.show(MyTaskListActivity.this, status1, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        taskStatus1.setText(status1.get(options1));
                        // The three labels here map to the same codes 1 to 3 as the first status
                        // picker.
                        mTaskConditionBean.setTask_status(options1 + 1);
                        mMyTaskPresenter.initData();
                        CommonUtil.setGrCompoundDrawables(taskStatus1, true);
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here keeps EventBus from holding and calling into a destroyed activity.
        EventBus.getDefault().unregister(MyTaskListActivity.this);
        super.onDestroy();
    }

    /**
     * Only the keywords are replaced; every other filter already in the bean is kept for the
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        mTaskConditionBean.setKeywords(searchBean.keywords);
        mMyTaskPresenter.initData();
    }

    /**
     * Runs for any Integer posted on EventBus, whatever its value. It clears every label and
     * filter, including sort_type, and resets the search fragment, but does not call initData
     * itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer i) {
        taskStatus.setText(null);
        taskStatus1.setText(null);
        sortType.setText(null);
        mTaskConditionBean.setTask_status(null);
        mTaskConditionBean.setKeywords(null);
        mTaskConditionBean.setProjId(null);
        mTaskConditionBean.setTeam_companyNo(null);
        mTaskConditionBean.setUserNo1(null);
        mTaskConditionBean.setUserNo2(null);
        mTaskConditionBean.setUserNo3(null);
        mTaskConditionBean.setBegin_time(null);
        mTaskConditionBean.setEnd_time(null);
        mTaskConditionBean.setSort_type(null);
        searchFragment.init();
        CommonUtil.setGrCompoundDrawables(taskStatus1, false);
        CommonUtil.setGrCompoundDrawables(sortType, false);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mMyTaskAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.my_task_list_activity;
    }

    @Override
    public void emptyPage() {
        // Shows the no-data layout inside the list's RecyclerView when the presenter reports an
        // empty result.
        mMyTaskAdapter.setEmptyView(R.layout.no_datas21, refreshLoadView.recyclerView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent replaces the whole filter bean, whatever the request code, so the
        // presenter's reference is updated before reloading.
        if (data != null) {
            mTaskConditionBean = (TaskConditionBean) data.getSerializableExtra("mTaskConditionBean");
            mMyTaskPresenter.mTaskConditionBean = mTaskConditionBean;
            mMyTaskPresenter.initData();
        }
        // Request code 2 comes from onItemClick. Result code 6 also becomes this activity's own
        // result 6 for its caller, while 8 only reloads.
        if (requestCode == 2) {
            if (resultCode == 6 || resultCode == 8) {
                mMyTaskPresenter.initData();
                if (resultCode == 6)
                    setResult(6);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to TaskItemBean, so the adapter must hold only that type.
        TaskItemBean taskItemBean = (TaskItemBean) adapter.getItem(position);
        Intent intent = new Intent(MyTaskListActivity.this, TaskDetailActivity.class);
        intent.putExtra("task_id", taskItemBean.getTask_id());
        intent.putExtra("task_status", taskItemBean.getTask_status());
        intent.putExtra("flag", flag);
        intent.putExtra("string1", taskItemBean.getString1());
        intent.putExtra("string1_colour", taskItemBean.isString1_colour());
        intent.putExtra("percentage", taskItemBean.getPercentage());
        startActivityForResult(intent, 2);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaskItemBean taskItemBean = (TaskItemBean) adapter.getItem(position);
        // Other urge types ignore the child click and make no request.
        if (taskItemBean.getUrge_type() == 2 || taskItemBean.getUrge_type() == 3) {
            getUrgeRecordList(taskItemBean);
        }
    }

    private void getUrgeRecordList(final TaskItemBean taskItemBean) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("task_id", taskItemBean.getTask_id());
        ApiUtils.get("https://gc.taskhub.example/app/task/getUrgeRecordList", httpParams, new APersenter(MyTaskListActivity.this) {
            @Override
            public void onSuccess(String code, String data) {
                // The response can arrive after the activity is gone, and a dialog must not be
                // shown on a destroyed activity.
                if (MyTaskListActivity.this.isDestroyed()) return;
                List<UrgeBean> urgeList = JSON.parseArray(data, UrgeBean.class);
                // A null or empty record list shows a toast instead of the dialog.
                if(urgeList==null || urgeList.isEmpty()){
                    DialogUtil.getInstance().makeToast(MyTaskListActivity.this, "暂无催办记录");
                    return;
                }
                try {
                    UrgeDialog urgeDialog = new UrgeDialog();
                    urgeDialog.task_id = taskItemBean.getTask_id();
                    urgeDialog.list = urgeList;
                    urgeDialog.mHandler = mHandler;

                    // Picks the dialog's urge_type. Flags 2 and 5 look for a record with urge_type
                    // 1 and view_type 2, flags 3 and 6 look for urge_type 2 and view_type 2; a
                    // match gives 2, otherwise 3. Example: flag 5 with records (2,2) and (1,2)
                    // matches the second one, giving 2. Any other flag gives 3.
                    boolean isUrge = false;
                    if (flag == 2 || flag == 5) {//2.我的执行 ，5 待执行任务
                        for (UrgeBean urge : urgeList) {
                            if (urge.getUrge_type() == 1 && urge.getView_type() == 2) {
                                isUrge = true;
                                break;
                            }
                        }
                        if (isUrge) {
                            urgeDialog.urge_type = 2;
                        } else {
                            urgeDialog.urge_type = 3;
                        }
                    } else if (flag == 3 || flag == 6) {//3.我的验收，6 待验收任务
                        for (UrgeBean urge : urgeList) {
                            if (urge.getUrge_type() == 2 && urge.getView_type() == 2) {
                                isUrge = true;
                                break;
                            }
                        }
                        if (isUrge) {
                            urgeDialog.urge_type = 2;
                        } else {
                            urgeDialog.urge_type = 3;
                        }
                    } else {
                        urgeDialog.urge_type = 3;
                    }
                    urgeDialog.show(getSupportFragmentManager(), UrgeDialog.class.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Request failures are ignored here, with no message shown.
            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Posts the task id from the handler's message to the accept-urge endpoint and reloads the
     * list only on success.
     */
    private void know(int task_id) {
        HashMap params = new HashMap<>();
        params.put("task_id", task_id);
        ApiUtils.post("https://gc.taskhub.example/app/task/acceptUrge", params, new APersenter(MyTaskListActivity.this) {
            @Override
            public void onSuccess(String code, String data) {
                mMyTaskPresenter.initData();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }
}
