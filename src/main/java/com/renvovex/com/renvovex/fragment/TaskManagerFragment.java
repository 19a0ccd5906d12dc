/*
 * Lists the user's tasks and lets them be filtered by status and by type, with both choices shown
 * in one shared dropdown list. Loading is done by MyTaskPresenter, which reads the status from the
 * shared mTaskConditionBean and the type from its own flag field. Each filter change sets one of
 * these and then calls initData. On start the user's default type is fetched from the server, and
 * a child click in the type menu saves a new default. Tapping a row opens the task detail for a
 * result. Tapping a row's child view loads its reminder records into an UrgeDialog, which reports
 * back through mHandler so the reminder can be accepted.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.EaxStateAdapter;
import com.renvovex.com.renvovex.adapter.LiveClaAdapter;
import com.renvovex.com.renvovex.adapter.MyTaskAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.TaskConditionBean;
import com.renvovex.com.renvovex.bean.TaskItemBean;
import com.renvovex.com.renvovex.bean.UrgeBean;
import com.renvovex.com.renvovex.dialog.UrgeDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.MyTaskPresenter;
import com.renvovex.com.renvovex.ui.TaskDetailActivity;
import com.renvovex.com.renvovex.ui.TaskManagerActivity;
import com.renvovex.com.renvovex.ui.TimeTaskListActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskManagerFragment extends BaseFragment implements IAction, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;


    MyTaskAdapter mMyTaskAdapter;
    MyTaskPresenter mMyTaskPresenter;
    LiveClaAdapter mLiveClaAdapter;
    EaxStateAdapter mEaxStateAdapter;
    @BindView(R.id.task_status)
    TextView taskStatus;
    @BindView(R.id.task_type)
    TextView taskType;
    /**
     * The down-arrow icons are green once a filter is chosen and gray after a reset by refresh(0).
     */
    Drawable drawableGreen, drawableGray;

    /**
     * The presenter holds this same instance, so setTask_status here changes what its next
     * initData call loads.
     */
    TaskConditionBean mTaskConditionBean;
    @BindView(R.id.menu_recyclerView)
    RecyclerView menuRecyclerView;


    /**
     * The status labels map to task_status 1 to 4 by index + 1.
     */
    String[] strs = {"进行中", "已逾期", "待验收", "已验收"};
    /**
     * This four-entry type list is used only when AppContext.POWER3 == 1. Otherwise the
     * three-entry list below is used. A type's index + 1 is the module number that flag and the
     * server use.
     */
    String[] strs1 = {"我的发布", "我执行的", "我验收的", "全部任务"};
    String[] strs2 = {"我的发布", "我执行的", "我验收的"};
    List<String> status;
    List<String> types;
    /**
     * flag holds the selected type module, from 1 up to the number of types. It stays 0 until the
     * default arrives from getTaskModuleDefault or the user picks a type.
     */
    int flag;

    @Override
    protected void onInitPresenters() {
        // initView dereferences mMyTaskPresenter, so this must run before it.
        mMyTaskPresenter = new MyTaskPresenter(this, mContext);

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.task_manager_frament;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        // setCompoundDrawables draws a drawable only within its own bounds, so each icon's bounds
        // are set to its minimum size here. Without that, the arrows would not show.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_down_green);
        drawableGreen = drawable;
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        Drawable drawable11 = getResources().getDrawable(R.mipmap.ic_down_gray);
        drawableGray = drawable11;
        drawable11.setBounds(0, 0, drawable11.getMinimumWidth(), drawable11.getMinimumHeight());

        mMyTaskAdapter = new MyTaskAdapter();
        refreshLoadView.setAdapter(mMyTaskAdapter);
        // The presenter handles pull-to-refresh and load-more, and it reaches the list adapter
        // through getAdapter().
        refreshLoadView.setRefreshLoadListener(mMyTaskPresenter);
        mTaskConditionBean = new TaskConditionBean();
        mMyTaskPresenter.mTaskConditionBean = mTaskConditionBean;
        // This first load runs before the default type is known, with flag still 0.
        // getTaskModuleDefault loads again once it arrives.
        mMyTaskPresenter.initData();


        mMyTaskAdapter.setOnItemClickListener(this);

        mMyTaskAdapter.setOnItemChildClickListener(this);

        status = Arrays.asList(strs);
        mLiveClaAdapter = new LiveClaAdapter(getActivity(), status, R.layout.item_channel, new OnAddressClickListener() {
            @Override
            public void onClick(String area) {

                // The chosen label's position becomes the status number. For example, picking the
                // second label sets task_status 2.
                int index = status.indexOf(area);
                TaskManagerFragment.this.mTaskConditionBean.setTask_status(index + 1);
                mMyTaskPresenter.initData();
                taskStatus.setText(area);
                menuRecyclerView.setVisibility(View.GONE);
                taskStatus.setCompoundDrawables(null, null, drawableGreen, null);
            }
        });

        // AppContext.POWER3 == 1 adds the fourth type option.
        if (AppContext.POWER3 == 1) {
            types = Arrays.asList(strs1);
        } else {
            types = Arrays.asList(strs2);
        }
        mEaxStateAdapter = new EaxStateAdapter();
        mEaxStateAdapter.setNewData(types);

        mEaxStateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The type number is position + 1, so the first entry gives flag 1. The fragment's
                // flag and the presenter's flag are kept equal.
                flag = position + 1;
                mMyTaskPresenter.flag = flag;
                mMyTaskPresenter.initData();
                taskType.setText(types.get(position));
                taskType.setCompoundDrawables(null, null, drawableGreen, null);
                menuRecyclerView.setVisibility(View.GONE);

            }
        });

        mEaxStateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child-view tap saves that type as the server default. It is applied locally
                // only if the save succeeds.
                updTaskModuleDefault(position + 1);
                menuRecyclerView.setVisibility(View.GONE);


            }
        });

        // Any touch on the dropdown hides it. Returning false leaves the event unconsumed, so the
        // list still handles it itself.
        menuRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                menuRecyclerView.setVisibility(View.GONE);
                return false;
            }
        });

        // This is called last because its callback uses types and mEaxStateAdapter, which are both
        // set above.
        getTaskModuleDefault();

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run again without an onStop in between, and EventBus then throws for a
        // subscriber that is already registered. This catch absorbs that, and unregistering
        // happens in onStop.
        try {

            EventBus.getDefault().register(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.timing, R.id.statistics, R.id.task_status, R.id.task_type})
    public void onViewClicked(View view) {


        switch (view.getId()) {

            case R.id.task_status:
                // One RecyclerView serves as both dropdowns by swapping in the status adapter or
                // the type adapter before it is shown.
                menuRecyclerView.setAdapter(mLiveClaAdapter);
                menuRecyclerView.setVisibility(View.VISIBLE);
                break;

            case R.id.task_type:
                menuRecyclerView.setAdapter(mEaxStateAdapter);
                menuRecyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.timing:
                startActivity(new Intent(mContext, TimeTaskListActivity.class));
                menuRecyclerView.setVisibility(View.GONE);

                break;
            case R.id.statistics:
                startActivity(new Intent(mContext, TaskManagerActivity.class));
                menuRecyclerView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mMyTaskAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    /**
     * The empty-state layout depends on the selected type module 1 to 4. With any other flag, such
     * as 0 before the default loads, no empty view is set.
     */
    @Override
    public void emptyPage() {
        switch (flag) {
            case 1:
                mMyTaskAdapter.setEmptyView(R.layout.no_datas37, refreshLoadView.recyclerView);
                break;
            case 2:
                mMyTaskAdapter.setEmptyView(R.layout.no_datas38, refreshLoadView.recyclerView);
                break;
            case 3:
                mMyTaskAdapter.setEmptyView(R.layout.no_datas39, refreshLoadView.recyclerView);
                break;
            case 4:
                mMyTaskAdapter.setEmptyView(R.layout.no_datas40, refreshLoadView.recyclerView);
                break;
        }

    }


    /**
     * An event value of 0 clears the status filter and the chosen type text. It shows the default
     * type (cPosition) again as a hint and puts the presenter's flag back to that default. No
     * reload is started here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer integer) {
        switch (integer) {
            case 0://刷新数据
                taskStatus.setCompoundDrawables(null, null, drawableGray, null);
                taskType.setCompoundDrawables(null, null, drawableGray, null);
                taskType.setHint(types.get(mEaxStateAdapter.cPosition));
                taskType.setText(null);
                taskStatus.setText(null);
                mTaskConditionBean.setTask_status(null);
                mMyTaskPresenter.flag = mEaxStateAdapter.cPosition + 1;
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskItemBean taskItemBean = (TaskItemBean) adapter.getItem(position);
        Intent intent = new Intent(mContext, TaskDetailActivity.class);
        intent.putExtra("task_id", taskItemBean.getTask_id());
        intent.putExtra("task_status", taskItemBean.getTask_status());
        // The detail screen gets the type module shifted by 3. For example, flag 2 ("executed by
        // me") is sent as 5.
        intent.putExtra("flag", flag + 3);
        intent.putExtra("string1", taskItemBean.getString1());
        intent.putExtra("string1_colour", taskItemBean.isString1_colour());
        intent.putExtra("percentage", taskItemBean.getPercentage());
        // Request code 2 is matched in onActivityResult, and a result of 6 or 8 reloads the list.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaskItemBean taskItemBean = (TaskItemBean) adapter.getItem(position);

        // Only rows with urge_type 2 or 3 look up reminder records. Other values do nothing.
        if (taskItemBean.getUrge_type() == 2 || taskItemBean.getUrge_type() == 3) {
            getUrgeRecordList(taskItemBean);
        }
    }


    private void getUrgeRecordList(final TaskItemBean taskItemBean) {

        HttpParams params = new HttpParams();
        params.put("task_id", taskItemBean.getTask_id());

        ApiUtils.get("https://api.example/app/task/getUrgeRecordList", params, new APersenter(mContext) {
            @Override
            public void onSuccess(String info, String data) {
                // The request may finish after the fragment has been detached, and then the dialog
                // must not be shown.
                if (isDetached()) return;

                List<UrgeBean> list = JSON.parseArray(data, UrgeBean.class);
                if (list == null || list.isEmpty()) {
                    DialogUtil.getInstance().makeToast(mContext, "暂无催办记录");

                } else {
                    try {
                        UrgeDialog urgeDialog = new UrgeDialog();
                        urgeDialog.task_id = taskItemBean.getTask_id();
                        urgeDialog.list = list;
                        urgeDialog.mHandler = mHandler;
                        // For modules 2 and 5, the dialog gets urge_type 2 if any record has
                        // urge_type 1 and view_type 2. For modules 3 and 6, it needs urge_type 2
                        // and view_type 2 instead. Every other case, or no match, gives urge_type
                        // 3.
                        if (flag == 2 || flag == 5) {
                            boolean is = false;
                            for (UrgeBean urgeBean : list) {
                                if (urgeBean.getUrge_type() == 1 && urgeBean.getView_type() == 2) {
                                    is = true;
                                    break;
                                }
                            }
                            if (is) {
                                urgeDialog.urge_type = 2;
                            } else {
                                urgeDialog.urge_type = 3;
                            }
                        } else if (flag == 3 || flag == 6) {
                            boolean is = false;
                            for (UrgeBean urgeBean : list) {
                                if (urgeBean.getUrge_type() == 2 && urgeBean.getView_type() == 2) {
                                    is = true;
                                    break;
                                }
                            }
                            if (is) {
                                urgeDialog.urge_type = 2;
                            } else {
                                urgeDialog.urge_type = 3;
                            }
                        } else {
                            urgeDialog.urge_type = 3;
                        }

                        // Showing the dialog can throw, for example after the fragment's state has
                        // been saved, so the call sits inside the try.
                        urgeDialog.show(getChildFragmentManager(), UrgeDialog.class.getName());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String info, String data) {

            }
        });
    }

    /**
     * This is reached from UrgeDialog through mHandler message 5 with the task id. It accepts the
     * reminder on the server and reloads the list once that succeeds.
     */
    private void know(int task_id) {
        Map<String, Integer> hashMap = new HashMap();
        hashMap.put("task_id", task_id);
        ApiUtils.post("https://api.example/app/task/acceptUrge", hashMap, new APersenter(mContext) {
            @Override
            public void onSuccess(String info, String data) {
                mMyTaskPresenter.initData();
            }

            @Override
            public void onFailure(String info, String data) {
            }
        });
    }


    private void getTaskModuleDefault() {

        ApiUtils.get("https://api.example/app/task/getTaskModuleDefault", null, new APersenter(mContext) {
            @Override
            public void onSuccess(String info, String data) {

                // The response is the default module number as plain text. For example, "2" sets
                // flag 2, selects cPosition 1 in the type menu and shows types.get(1) as the hint.
                flag = Integer.valueOf(data);

                mMyTaskPresenter.flag = flag;
                int index = Integer.valueOf(data) - 1;
                mEaxStateAdapter.cPosition = index;
                mMyTaskPresenter.initData();
                taskType.setHint(types.get(index));
            }

            @Override
            public void onFailure(String info, String data) {

            }
        });
    }

    /**
     * The module is saved on the server first, and only on success is it applied like a selection.
     * The type name is then set as text, not as a hint.
     */
    private void updTaskModuleDefault(final int module_type) {
        Map map = new HashMap();
        map.put("module_type", module_type);

        ApiUtils.put("https://api.example/app/task/updTaskModuleDefault", map, new APersenter(mContext) {
            @Override
            public void onSuccess(String info, String data) {
                flag = module_type;
                mMyTaskPresenter.flag = flag;
                int index = module_type - 1;
                mEaxStateAdapter.cPosition = index;
                mMyTaskPresenter.initData();
                taskType.setText(types.get(index));

            }

            @Override
            public void onFailure(String info, String data) {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail screen opened with request code 2 is handled, and only result codes 6
        // and 8 reload the list.
        if (requestCode == 2) {
            if (resultCode == 6 || resultCode == 8) {
                mMyTaskPresenter.initData();
            }
        }
    }

    /**
     * This handler is given to UrgeDialog. Message 5 carries a task id as an Integer in obj and
     * triggers know(). Every other message is ignored.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5:
                    know((Integer) msg.obj);
                    break;

                default:
                    break;
            }

        }

    };


}
