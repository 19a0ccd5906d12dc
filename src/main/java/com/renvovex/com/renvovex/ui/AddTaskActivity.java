/*
 * Screen for creating or editing a task. The user picks a project, executors (project staff,
 * enterprise staff or outsourced workers), one acceptor and the task text, then either saves the
 * task to the server or hands the assembled TaskBean to PublishTaskActivity. Each picker is a
 * child activity started for a result. onActivityResult folds each reply into mTaskBean and the
 * shared lists execute_list, check_list and mExecuteItemList. execute_list is the flat list sent
 * with the task, while mExecuteItemList groups the same ObjectItemBean objects into rows for
 * ExecuteAdapter, so the two are always changed together. In create mode a saved task is fetched
 * from the server and loaded through setData; in modify mode the TaskBean comes from the intent.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ExecuteAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AccetptBean;
import com.renvovex.com.renvovex.bean.AttendanceNotifyProjectBean;
import com.renvovex.com.renvovex.bean.ExecuteItem;
import com.renvovex.com.renvovex.bean.ObjectItemBean;
import com.renvovex.com.renvovex.bean.OutSourceStaffBean;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.bean.TaskBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.fragment.TaskFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新建任务
 **/
public class AddTaskActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectNameTitle)
    TextView projectNameTitle;
    @BindView(R.id.projName)
    TextView projName;
    @BindView(R.id.project_members)
    TextView projectMembers;
    @BindView(R.id.wxr_members)
    TextView wxrMembers;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.execute_hint)
    TextView executeHint;
    @BindView(R.id.execute_recycler_view)
    MyRecyclerView executeRecyclerView;
    @BindView(R.id.picture_recycler_view)
    MyRecyclerView pictureRecyclerView;
    @BindView(R.id.file_recycler_view)
    MyRecyclerView fileRecyclerView;
    @BindView(R.id.task_content)
    TextView taskContent;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.task_hint)
    TextView taskHint;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.task_title)
    TextView taskTitle;
    @BindView(R.id.task_view_stub)
    LinearLayout taskViewStub;

    /**
     * True when opened with an existing task; it hides the save and clear controls and locks the
     * project choice.
     */
    boolean modify;
    /**
     * The task being built. It is replaced as a whole by the fetched saved task, by the edit
     * screen's result and by clearAll, so code must read this field rather than hold an earlier
     * reference.
     */
    TaskBean mTaskBean = new TaskBean();

    /**
     * Flat executor list. In create mode initView sets this same instance into mTaskBean, so
     * clearing or adding here also changes the bean's list until mTaskBean is replaced.
     */
    List<ObjectItemBean> execute_list = new ArrayList<>();
    List<ObjectItemBean> check_list = new ArrayList<>();

    /**
     * Rows shown by ExecuteAdapter. Each ExecuteItem holds the same ObjectItemBean instances that
     * are in execute_list, which lets onItemChildClick remove a row's members from the flat list.
     */
    List<ExecuteItem> mExecuteItemList = new ArrayList<>();
    TaskFragment mTaskFragment;

    /*内部人员*/
    List<AccetptBean> mAccetptBeanList;
    /**
     * Enterprise staff numbers from the last request-4 result; sent back into ChoReceiveActivity
     * when non-empty and reset to null when project staff are chosen.
     */
    ArrayList<Integer> userNos;
    ArrayList<String> userNames;

    /**
     * 0 means no project; in that case the project-staff and outsourced-staff buttons stay hidden.
     */
    int projId;

    /**
     * Read only in modify mode; it picks the title and is forwarded to PublishTaskActivity.
     */
    boolean timing;
    /**
     * Records which executor picker was opened last. It is set when the picker is launched, before
     * any result arrives, and is forwarded by next().
     */
    boolean isWX;

    @Override
    protected void parseArgumentsFromIntent(Intent data) {
        modify = data.getBooleanExtra("modify", false);
        if (modify) {
            // Modify mode needs a "taskBean" extra, because setData reads the bean without a null
            // check.
            mTaskBean = (TaskBean) data.getSerializableExtra("taskBean");
            timing = data.getBooleanExtra("timing", false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_task_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // In modify mode the clear, save and hint views are hidden and the project title loses its
        // drawable, matching the early return for projectNameTitle in onViewClicked.
        if (modify) {
            if (timing) {
                tvTitle.setText("修改定时任务");
            } else {
                tvTitle.setText("修改任务");
            }
            tvDetail.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);
            projectNameTitle.setCompoundDrawables(null, null, null, null);
        } else {
            tvTitle.setText("新建任务");
            tvDetail.setText("清除内容");
            // Share the activity's list instances with the new bean, so selections made later are
            // already part of the bean.
            mTaskBean.setExecute_list(execute_list);
            mTaskBean.setCheck_list(check_list);

            // The callback of this request calls setData, which uses mExecuteAdapter and
            // mTaskFragment; both are assigned below.
            getMySavedTask();
        }
        mExecuteAdapter = new ExecuteAdapter();
        executeRecyclerView.setAdapter(mExecuteAdapter);
        mExecuteAdapter.setOnItemChildClickListener(this);

        // setTask and clearAll call this fragment directly, so the layout must contain
        // R.id.taskFragment.
        mTaskFragment = (TaskFragment) getSupportFragmentManager().findFragmentById(R.id.taskFragment);

        // Runs after the adapter exists, because setData calls setNewData on it.
        if (modify) {
            setData();
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.projectNameTitle, R.id.project_members, R.id.check_layout, R.id.enterprise_members, R.id.save, R.id.next, R.id.task_layout, R.id.wxr_members})
    public void onViewClicked(View view) {
        Intent intent;
        // Request codes: 1 project staff, 2 acceptor, 3 task content, 4 enterprise staff, 5
        // publish, 6 project, 7 outsourced staff. onActivityResult dispatches on the same numbers.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                HintDialog dialog = new HintDialog();
                dialog.setMessage("已保存，编辑内容将被全部清除，确定继续？");
                dialog.setW(DeviceUtils.dip2Px(this, 280));
                // Any message delivered to this handler clears the form. A task with a server id
                // is first deleted on the server through clearSavedTask; one without an id (id 0)
                // is only cleared locally.
                dialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (mTaskBean.getId() != 0) {
                            clearSavedTask();
                        } else {
                            clearAll();
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            case R.id.projectNameTitle:
                // The project cannot change once the task exists.
                if (modify) {
                    return;
                }
                intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("intentType", "n");
                startActivityForResult(intent, 6);
                break;
            case R.id.project_members:
                intent = new Intent(this, ChooseProjectStaffActivity.class);
                intent.putExtra("projId", projId);
                startActivityForResult(intent, 1);
                isWX = false;
                break;
            case R.id.check_layout:
                intent = new Intent(this, DesigneeActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.enterprise_members:
                intent = new Intent(this, ChoReceiveActivity.class);
                intent.putExtra("receType", 1);
                // Earlier enterprise picks are passed only when there is at least one.
                if (userNos != null && userNos.size() > 0) {
                    intent.putExtra("userNos", userNos);
                }
                startActivityForResult(intent, 4);
                isWX = false;
                break;
            case R.id.wxr_members:
                intent = new Intent(this, ChooseWaiXieUserActivity.class);
                intent.putExtra("projId", projId);
                startActivityForResult(intent, 7);
                isWX = true;
                break;
            case R.id.task_layout:
                intent = new Intent(this, EditTaskActivity.class);
                intent.putExtra("taskBean", mTaskBean);
                startActivityForResult(intent, 3);
                break;
            case R.id.save:
                save();
                break;
            case R.id.next:
                next();
                break;
        }
    }

    /**
     * Loads the user's projects and shows them in a picker. Choosing one sets projId and discards
     * the chosen executors in the same way as the request-6 result.
     */
    private void getAllMyProjectList() {
        ApiUtils.get("https://tasks.example/app/task/getAllMyProjectList", null, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The response can arrive after the screen is gone; without this guard the picker
                // and views of a destroyed activity would be touched.
                if (isDestroyed()) return;

                List<AttendanceNotifyProjectBean> list = JSON.parseArray(data, AttendanceNotifyProjectBean.class);
                if (list == null || list.isEmpty()) {
                    DialogUtil.getInstance().makeToast(AddTaskActivity.this, "暂无数据");
                } else {
                    PickerViewUtils.show(AddTaskActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the index into list; choosing the third entry gives
                            // options1 = 2.
                            projId = list.get(options1).getProjId();
                            projName.setText(list.get(options1).getProjectName());
                            projectMembers.setVisibility(View.VISIBLE);
                            wxrMembers.setVisibility(View.VISIBLE);
                            mTaskBean.setProjId(projId);

                            // Executors belong to a project, so switching project drops them from
                            // both lists and shows the hint again.
                            mExecuteItemList.clear();
                            execute_list.clear();
                            mAccetptBeanList = null;
                            mExecuteAdapter.notifyDataSetChanged();
                            executeHint.setVisibility(View.VISIBLE);
                            executeRecyclerView.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String url, String error_msg) {

            }
        });
    }

    /**
     * A null data means the child was cancelled or returned nothing, and every picker case is then
     * ignored. The publish check below sits outside that test because setResult(int) delivers null
     * data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            switch (requestCode) {
                case 1:
                    //选择项目部人员
                    execute_list.clear();
                    // A new project-staff pick replaces all executors. userNos is cleared so the
                    // enterprise picker starts empty next time.
                    mExecuteItemList.clear();
                    userNos = null;
                    List<ProjUserBean> list = (List<ProjUserBean>) data.getSerializableExtra("projUserList");
                    ObjectItemBean itemBean;

                    // All chosen staff go into one row. For example, three chosen users put the
                    // same three beans in execute_list and in this row's list.
                    ExecuteItem item = new ExecuteItem();
                    item.setObject_type(1);
                    for (ProjUserBean bean : list) {
                        itemBean = new ObjectItemBean();
                        itemBean.setObject_type(1);
                        itemBean.setObject_name(bean.getUserName());
                        itemBean.setObject_no(bean.getUserNo());
                        itemBean.setProjId(projId);
                        execute_list.add(itemBean);
                        item.getList().add(itemBean);
                    }
                    mExecuteItemList.add(item);
                    mExecuteAdapter.setNewData(mExecuteItemList);

                    executeHint.setVisibility(View.GONE);
                    executeRecyclerView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    //选择验收人
                    int designeeNo = data.getIntExtra("id", 0);
                    String designeeName = data.getStringExtra("name");

                    check.setText(designeeName);
                    // Only one acceptor is kept: the list is emptied and then holds the single new
                    // bean.
                    check_list.clear();

                    itemBean = new ObjectItemBean();
                    itemBean.setObject_type(1);
                    itemBean.setObject_name(designeeName);
                    itemBean.setObject_no(designeeNo);

                    check_list.add(itemBean);
                    break;
                case 3:
                    //编辑任务内容返回
                    mTaskBean = (TaskBean) data.getSerializableExtra("taskBean");
                    // The returned bean's executor and acceptor lists are not the activity's
                    // lists; next() and save() set them again before sending.
                    setTask();

                    break;
                case 4:
                    //选择企业人员
                    execute_list.clear();
                    mExecuteItemList.clear();
                    mAccetptBeanList = null;
                    // userNos and userNames are parallel lists: index i pairs a name with its
                    // number, so they must have the same length.
                    userNos = data.getIntegerArrayListExtra("userNos");
                    userNames = data.getStringArrayListExtra("userNames");

                    item = new ExecuteItem();
                    item.setObject_type(1);
                    for (int i = 0; i < userNames.size(); i++) {
                        itemBean = new ObjectItemBean();
                        itemBean.setObject_type(1);
                        itemBean.setObject_name(userNames.get(i));
                        itemBean.setObject_no(userNos.get(i));
                        execute_list.add(itemBean);
                        item.getList().add(itemBean);
                    }
                    mExecuteItemList.add(item);
                    mExecuteAdapter.setNewData(mExecuteItemList);

                    executeHint.setVisibility(View.GONE);
                    executeRecyclerView.setVisibility(View.VISIBLE);
                    break;
                /*选择项目部信息返回*/
                case 6:
                    // A project id of 0 means none was chosen, which hides the member buttons.
                    projId = data.getIntExtra("projId", 0);
                    projName.setText(data.getStringExtra("projName"));
                    if (projId == 0) {
                        projectMembers.setVisibility(View.GONE);
                        wxrMembers.setVisibility(View.GONE);
                    } else {
                        projectMembers.setVisibility(View.VISIBLE);
                        wxrMembers.setVisibility(View.VISIBLE);
                    }
                    mTaskBean.setProjId(projId);

                    // Changing the project invalidates every executor, as in the project picker
                    // dialog.
                    mExecuteItemList.clear();
                    execute_list.clear();
                    mAccetptBeanList = null;
                    mExecuteAdapter.notifyDataSetChanged();
                    executeHint.setVisibility(View.VISIBLE);
                    executeRecyclerView.setVisibility(View.GONE);
                    break;
                case 7:
                    //选择外协人员
                    mExecuteItemList.clear();
                    // Outsourced workers replace all earlier executors.
                    execute_list.clear();

                    List<OutSourceStaffBean> waixieUserList = (List<OutSourceStaffBean>) data.getSerializableExtra("waixieUserList");
                    ExecuteItem executeItem = new ExecuteItem();
                    executeItem.setObject_type(1);
                    for (OutSourceStaffBean bean : waixieUserList) {
                        ObjectItemBean objectItem = new ObjectItemBean();
                        // Outsourced workers are typed 3 and also carry their waixie_id from
                        // OutSourceStaffBean.
                        objectItem.setObject_type(3);
                        objectItem.setObject_name(bean.getWorkerName());
                        objectItem.setObject_no(bean.getWorkerNo());
                        objectItem.setWaixie_id(bean.getId());
                        execute_list.add(objectItem);
                        executeItem.getList().add(objectItem);
                    }
                    mExecuteItemList.add(executeItem);
                    mExecuteAdapter.setNewData(mExecuteItemList);

                    executeHint.setVisibility(View.GONE);
                    executeRecyclerView.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // When PublishTaskActivity (request 5) ends with result code 6, this screen passes code 6
        // to its own caller and closes.
        if (resultCode == 6 && requestCode == 5) {
            setResult(6);
            finish();
        }
    }

    /**
     * Created in initView; still null before that runs.
     */
    ExecuteAdapter mExecuteAdapter;

    /**
     * Deletes one executor row: its beans are removed from execute_list through List.removeAll,
     * which compares with equals, and then the row at the same position is removed from the
     * adapter.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExecuteItem item = mExecuteItemList.get(position);
        execute_list.removeAll(item.getList());

        mExecuteAdapter.remove(position);

        // The empty hint comes back only when no executor is left in any row.
        if (execute_list.isEmpty()) {
            executeHint.setVisibility(View.VISIBLE);
            executeRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the placeholder for the fragment's view and hands the current bean to the fragment; it
     * must run again after every replacement of mTaskBean.
     */
    private void setTask() {
        line.setVisibility(View.GONE);
        taskHint.setVisibility(View.GONE);
        taskViewStub.setVisibility(View.VISIBLE);

        mTaskFragment.setTask(mTaskBean, 0);
    }

    /**
     * Validates, then reattaches the activity's lists, because mTaskBean may have been replaced by
     * the edit screen or by the fetched saved task. Request code 5 lets onActivityResult close
     * this screen after publishing.
     */
    private void next() {
        if (judgingCondition()) return;

        mTaskBean.setExecute_list(execute_list);
        mTaskBean.setCheck_list(check_list);

        Intent intent = new Intent(this, PublishTaskActivity.class);
        intent.putExtra("taskBean", mTaskBean);
        intent.putExtra("modify", modify);
        intent.putExtra("timing", timing);
        intent.putExtra("isWX", isWX);
        startActivityForResult(intent, 5);
    }

    /**
     * Posts the whole bean with opr_type 1 and without the checks that next() runs. The loading
     * dialog is shown in onStart and dismissed in onFinish, and the screen closes on success.
     */
    private void save() {
        mTaskBean.setOpr_type(1);
        mTaskBean.setExecute_list(execute_list);
        mTaskBean.setCheck_list(check_list);

        ApiUtils.post("https://tasks.example/app/task/addTask", mTaskBean, new APersenter(this) {
            @Override
            public void onStart(String url) {

                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String data) {
                finish();
            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String url, String error_msg) {

            }
        });
    }

    /**
     * Returns true and shows one toast for the first missing item, in order: executors, acceptor,
     * title, content. For example, with executors and an acceptor set but an empty title, only the
     * title message appears.
     */
    private boolean judgingCondition() {
        if (execute_list.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择执行人");
            return true;
        }
        if (check_list.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择验收人");
            return true;
        }
        if (TextUtils.isEmpty(mTaskBean.getTitle())) {
            DialogUtil.getInstance().makeToast(this, "任务标题不能为空");
            return true;
        }
        if (TextUtils.isEmpty(mTaskBean.getContent())) {
            DialogUtil.getInstance().makeToast(this, "任务内容不能为空");
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the screen from mTaskBean, both in modify mode and for a fetched saved task.
     * Afterwards execute_list and check_list are the bean's own list objects.
     */
    private void setData() {
        projId = mTaskBean.getProjId();
        if (mTaskBean.getProjId() != 0) {
            projectMembers.setVisibility(View.VISIBLE);
            wxrMembers.setVisibility(View.VISIBLE);
            projName.setText(mTaskBean.getProjectName());
        }
        // The field now points to the bean's list, which may be null; null is replaced further
        // down.
        check_list = mTaskBean.getCheck_list();
        if (check_list != null && !check_list.isEmpty()) {
            check.setText(check_list.get(0).getObject_name());
        }

        execute_list = mTaskBean.getExecute_list();
        mExecuteItemList.clear();
        if (execute_list != null && !execute_list.isEmpty()) {
            // group executors by company
            Map<Integer, List<ObjectItemBean>> map = new HashMap<>();
            List<ObjectItemBean> orgDataList;
            for (ObjectItemBean bean : execute_list) {
                orgDataList = map.get(bean.getCompanyNo());
                if (orgDataList == null) {
                    orgDataList = new ArrayList<>();
                    map.put(bean.getCompanyNo(), orgDataList);
                }
                orgDataList.add(bean);
            }

            // HashMap iteration decides the row order, so rows need not follow the order of
            // execute_list.
            for (int companyNo : map.keySet()) {
                List<ObjectItemBean> list = map.get(companyNo);
                ExecuteItem item = new ExecuteItem();

                // The row takes its company name from its first bean, and every row takes the
                // object type of the first executor in the whole list.
                item.setCompanyName(list.get(0).getCompanyName());
                item.setCompanyNo(companyNo);
                item.setObject_type(execute_list.get(0).getObject_type());
                item.setList(list);

                mExecuteItemList.add(item);
            }
            mExecuteAdapter.setNewData(mExecuteItemList);

            executeRecyclerView.setVisibility(View.VISIBLE);
            executeHint.setVisibility(View.GONE);
        }
        // Null lists become empty ones stored back into the bean, so later adds and clears reach
        // the bean.
        if (execute_list == null) {
            execute_list = new ArrayList<>();
            mTaskBean.setExecute_list(execute_list);
        }
        if (check_list == null) {
            check_list = new ArrayList<>();
            mTaskBean.setCheck_list(check_list);
        }
        // The fragment is shown even when the task text is empty.
        setTask();
    }

    /**
     * An empty response means there is no saved task. Otherwise the response replaces mTaskBean
     * and refills the screen through setData.
     */
    private void getMySavedTask() {
        ApiUtils.get("https://tasks.example/app/task/getMySavedTask", null, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (isDestroyed()) return;

                if (!TextUtils.isEmpty(data)) {
                    mTaskBean = GsonUtils.jsonToBean(data, TaskBean.class);
                    setData();
                }
            }

            @Override
            public void onFailure(String url, String error_msg) {

            }
        });
    }

    /**
     * Resets to a fresh TaskBean that does not reference execute_list or check_list; next() and
     * save() attach them again. The lists are cleared rather than replaced, keeping the instances
     * the adapter rows and bean setters use.
     */
    private void clearAll() {
        mTaskBean = new TaskBean();

        projectMembers.setVisibility(View.GONE);
        wxrMembers.setVisibility(View.GONE);

        mExecuteItemList.clear();
        execute_list.clear();
        mAccetptBeanList = null;
        mExecuteAdapter.notifyDataSetChanged();
        executeHint.setVisibility(View.VISIBLE);
        executeRecyclerView.setVisibility(View.GONE);

        projName.setText(null);
        check.setText(null);
        check_list.clear();

        taskHint.setVisibility(View.VISIBLE);
        taskViewStub.setVisibility(View.GONE);
        mTaskFragment.setTask(mTaskBean, 0);
    }

    private void clearSavedTask() {
        // The saved task's id goes in the query string; for example, id 42 gives
        // "clearSavedTask?id=42" after the endpoint.
        String pareames = "id=" + mTaskBean.getId();
        String queryString = String.format("%s?%s",
                "https://tasks.example/app/task/clearSavedTask", pareames, "utf-8");

        // The form is cleared locally only after the server delete succeeds; on failure nothing
        // changes.
        ApiUtils.delete(queryString, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (isDestroyed()) return;

                clearAll();
            }

            @Override
            public void onFailure(String url, String error_msg) {

            }
        });
    }
}
