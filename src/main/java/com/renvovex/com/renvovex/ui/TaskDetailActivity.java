/*
 * Shows a single task's details, loads them from the server by task id and lets the user urge,
 * edit, delete or check progress on it. Intent extras set the task id, status and a mode flag, and
 * the flag may be overridden by the push type. setTitleBottom then picks the title and bottom
 * buttons before any data arrives. If nobody is logged in, an auto-login runs before the detail
 * request. Confirmation dialogs and the bottom sheet report back through mHandler's message codes,
 * which start the network calls. Result code 6 is passed back to the caller to tell it the task
 * changed.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.TaskDetailAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ChekFinishTaskBean;
import com.renvovex.com.renvovex.bean.LoginBean;
import com.renvovex.com.renvovex.bean.TaskBean;
import com.renvovex.com.renvovex.bean.TaskDetailBean;
import com.renvovex.com.renvovex.bean.UrgeBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.TaskBottomDialog;
import com.renvovex.com.renvovex.dialog.UrgeDialog;
import com.renvovex.com.renvovex.fragment.TaskFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

public class TaskDetailActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.line)
    View line1;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Sent as "task_id" or "id" to every request here, and passed on to the progress-check screen.
     */
    int task_id;
    /**
     * Read only in parseArgumentsFromIntent, where certain push types replace flag.
     */
    int pushType;
    /**
     * Mode from the caller or from the push type; 1 and 4 open the bottom action sheet, while 5
     * and 6 show the urge bottom bar and confirmation.
     */
    int flag;
    View footView, topView, line;
    TextView createTime, projectName;
    /**
     * Caller-supplied text forwarded to the progress-check screen; setData replaces it with the
     * server value when fromNewProFocusMainFragment is set.
     */
    String string1;

    boolean string1_colour;
    int task_status, percentage;
    TaskDetailAdapter mTaskDetailAdapter;
    TaskFragment taskFragment;
    TaskDetailBean taskDetailBean;
    //是否来自于新焦点主页
    boolean fromNewProFocusMainFragment;
    /**
     * True only when initView found no logged-in user name; onFinish then returns to the main
     * activity instead of just finishing.
     */
    boolean isPush;
    /**
     * Filled by the auto-login callback and handed to the main activity on exit; stays null when a
     * user was already logged in.
     */
    LoginBean.Login login;
    /**
     * Row index saved by onItemChildClick so that delTaskOperation can use it after the user
     * confirms.
     */
    int position;

    @Override
    protected int getLayoutResId() {
        return R.layout.task_detail_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extras default to 0 or false, so a bare intent gives task id 0 and a flag that
        // matches no branch in setTitleBottom.
        pushType = intent.getIntExtra("pushType", 0);
        task_id = intent.getIntExtra("task_id", 0);
        task_status = intent.getIntExtra("task_status", 0);
        flag = intent.getIntExtra("flag", 0);
        percentage = intent.getIntExtra("percentage", 0);
        string1 = intent.getStringExtra("string1");
        string1_colour = intent.getBooleanExtra("string1_colour", false);
        fromNewProFocusMainFragment = intent.getBooleanExtra("fromNewProFocusMainFragment", false);

        // some push types override the flag passed by the caller
        if (pushType == 12 || pushType == 15 || pushType == 16) {
            // For example, pushType 15 lands here and forces flag to 5 whatever the caller sent;
            // pushType 13 takes the next branch and gets 6, and any other push type keeps the
            // caller's flag.
            flag = 5;
        } else if (pushType == 13 || pushType == 14) {
            flag = 6;
        }
    }

    @Override
    protected void onInitPresenters() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mTaskDetailAdapter = new TaskDetailAdapter();
        mTaskDetailAdapter.mFragmentManager = getSupportFragmentManager();
        mTaskDetailAdapter.mActivity = this;
        // The adapter keeps its own copy of the status taken at creation; a later reload does not
        // update it.
        mTaskDetailAdapter.task_status = task_status;
        footView = new View(this);
        // A blank row 50dp tall, used as the list footer so there is empty space after the last
        // row.
        footView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));
        topView = LayoutInflater.from(this).inflate(R.layout.task_detail_top_layout, null);
        createTime = topView.findViewById(R.id.create_time);
        projectName = topView.findViewById(R.id.projectName);
        line = topView.findViewById(R.id.line);
        // Tapping the header opens the publish-detail screen; this is safe because the header is
        // only attached in setData, after taskDetailBean is set.
        topView.findViewById(R.id.top_layout).setOnClickListener(this);
        mTaskDetailAdapter.setOnItemChildClickListener(this);
        // Runs before any network data, so the title and buttons depend only on the intent's
        // status and flag.
        setTitleBottom();
        // An empty user name means the session was not restored, so a login must complete before
        // the authenticated detail request is sent.
        if (TextUtils.isEmpty(AppContext.loginUserName)) {
            isPush = true;
            CommonUtil.autoLogin(this, new Handler.Callback() {


                @Override
                public boolean handleMessage(Message msg) {
                    // The login result is kept for onFinish; the detail request starts only after
                    // the login message arrives.
                    login = (LoginBean.Login) msg.obj;
                    getTaskDetailById();
                    return false;
                }
            });
        } else {
            getTaskDetailById();
        }

    }

    /**
     * Sets the status title and decides which of tv1 to tv4 remain visible. For example, flag 6
     * with status 1 shows the bar with only tv2 and turns tv_detail into the urge button. Flag 5
     * with status 3 leaves only tv4, and flag 6 with status 3 leaves tv1 and tv2. A status outside
     * 1 to 4 changes nothing.
     */
    private void setTitleBottom() {
        // Flags 1 and 4 use the detail icon, matching the bottom-sheet branch in onViewClicked.
        if (flag == 1 || flag == 4) {
            ivDetail.setImageResource(R.mipmap.img_detail);
        }
        switch (task_status) {
            case 1:
                tvTitle.setText("进行中");
                if (flag == 6) {
                    setTvDetail();
                    bottomLayout.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.GONE);
                    tv3.setVisibility(View.GONE);
                    tv4.setVisibility(View.GONE);
                }
                if (flag == 5) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                }
                break;
            case 2:
                tvTitle.setText("已逾期");
                if (flag == 6) {
                    setTvDetail();
                    bottomLayout.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.GONE);
                    tv3.setVisibility(View.GONE);
                    tv4.setVisibility(View.GONE);
                }
                if (flag == 5) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                }
                break;
            case 3:
                tvTitle.setText("待验收");
                if (flag == 5) {
                    setTvDetail();
                    bottomLayout.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                    tv3.setVisibility(View.GONE);
                }
                if (flag == 6) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    tv3.setVisibility(View.GONE);
                    tv4.setVisibility(View.GONE);
                }

                break;
            case 4:
                tvTitle.setText("已验收");
                // An accepted task hides the icon, and onViewClicked also refuses the bottom sheet
                // for status 4.
                ivDetail.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Turns tv_detail into a text button with a bell icon on its left; bounds must be set because
     * setCompoundDrawables does not size the drawable.
     */
    private void setTvDetail() {
        tvDetail.setText("催办");
        Drawable photo = getResources().getDrawable(R.mipmap.ic_lingdang2);
        photo.setBounds(0, 0, photo.getMinimumWidth(), photo.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(photo, null, null, null);
    }


    private void getTaskDetailById() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("task_id", task_id);
        ApiUtils.get("https://server.example/app/task/getTaskDetail2", httpParams, new APersenter(TaskDetailActivity.this) {
            @Override
            public void onSuccess(String msg, String obj) {
                // The response can arrive after the screen is closed, so the UI is left untouched
                // then.
                if (isDestroyed()) return;
                taskDetailBean = GsonUtils.jsonToBean(obj, TaskDetailBean.class);
                setData();
            }

            @Override
            public void onFailure(String msg, String cause) {

            }
        });
    }

    private void getTaskDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", task_id);
        ApiUtils.get("https://server.example/app/projHomePage/getTaskDetail", httpParams, new APersenter(TaskDetailActivity.this) {
            @Override
            public void onSuccess(String msg, String obj) {
                if (isDestroyed()) return;
                taskDetailBean = GsonUtils.jsonToBean(obj, TaskDetailBean.class);
                setData();
            }

            @Override
            public void onFailure(String msg, String cause) {

            }
        });
    }


    /**
     * Attaches the header and footer, fills the list and hands the task to the embedded fragment.
     * It runs again on each reload after result code 8.
     */
    private void setData() {
        TaskBean taskBean = taskDetailBean.getPunishVO();
        // In this mode the caller's extras are not used; the server's string1 and colour flag go
        // to the progress-check screen instead.
        if (fromNewProFocusMainFragment) {
            string1 = taskBean.getString1();
            string1_colour = taskBean.isString1_colour();
        }

        mTaskDetailAdapter.setHeaderView(topView);
        mTaskDetailAdapter.setFooterView(footView);
        recycleView.setAdapter(mTaskDetailAdapter);
        // With no records the divider in the header is hidden; a null list still reaches
        // setNewData below.
        if (taskDetailBean.getLists() == null || taskDetailBean.getLists().isEmpty()) {
            line.setVisibility(View.GONE);
        }
        mTaskDetailAdapter.setNewData(taskDetailBean.getLists());

        taskFragment = (TaskFragment) getSupportFragmentManager().findFragmentById(R.id.taskFragment);
        // Assumes the layout contains a TaskFragment with this id.
        taskFragment.setTask(taskBean, 1);
        projectName.setText(taskBean.getProjectName());
        // A zero or negative end time leaves the header date as it is in the layout.
        if (taskBean.getEnd_time() > 0) {
            createTime.setText(DateUtils.getTimeStampToYYYY_MM_DD_EN(taskBean.getEnd_time()));
        }

    }


    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onFinish();
                break;
            case R.id.tv_detail:
                // Flags 1 and 4 open the action sheet, whose choices come back to mHandler, unless
                // the task is already accepted.
                if ((flag == 1 || flag == 4) && task_status != 4) {
                    TaskBottomDialog taskBottomDialog = new TaskBottomDialog(false, mHandler);
                    taskBottomDialog.show(getSupportFragmentManager(), TaskBottomDialog.class.getName());
                } else if (flag == 5 || flag == 6) {
                    HintDialog hintDialog = new HintDialog();
                    if (flag == 5) {
                        hintDialog.setMessage("系统将通过微信提醒验收人\n催办记录不可清除，是否继续？");

                    } else if (flag == 6) {
                        hintDialog.setMessage("系统将通过微信提醒执行人\n催办记录不可清除，是否继续？");

                    }
                    hintDialog.setHandler(mHandler);
                    // What 4 makes the dialog's confirm message trigger addUrgeRecord in mHandler.
                    hintDialog.what = 4;
                    hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());

                }
                break;
            case R.id.tv1:
                toWorkProgressCheck(1);
                break;
            case R.id.tv2:
                toWorkProgressCheck(2);
                break;
            case R.id.tv3:
                toWorkProgressCheck(3);
                break;
            case R.id.tv4:
                toWorkProgressCheck(4);
                break;

        }
    }

    /**
     * The parameter hides the field of the same name, so the screen receives the button number 1
     * to 4, not the activity's mode flag.
     */
    private void toWorkProgressCheck(int flag) {
        Intent intent = new Intent(this, WorkProgressCheckActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("string1", string1);
        intent.putExtra("task_id", task_id);
        intent.putExtra("string1_colour", string1_colour);
        intent.putExtra("percentage", percentage);
        // Before the detail has loaded the title is left out rather than failing.
        if (taskDetailBean != null && taskDetailBean.getPunishVO() != null) {
            intent.putExtra("title", taskDetailBean.getPunishVO().getTitle());
        }
        // Request code 2; whatever result it returns is handled by onActivityResult.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, TaskPublishDetailActivity.class);
        intent.putExtra("taskBean", taskDetailBean.getPunishVO());
        startActivity(intent);
    }


    /**
     * Dispatches codes from the dialogs. 0, 4, 5 and 6 start network actions, 1 and 3 open
     * confirmations that feed back into this handler, and 2 opens the editor.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 0 deletes the whole task.
                case 0:
                    delTask();

                    break;
                case 1:
                    // Asks before deleting; what is left at the dialog's default here.
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setMessage("您确定要删除吗？");
                    hintDialog.setHandler(mHandler);
                    hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());

                    break;

                // Opens the editor in modify mode with request code 1, but only once the detail
                // has loaded.
                case 2:
                    if (taskDetailBean != null) {
                        Intent intent = new Intent(TaskDetailActivity.this, AddTaskActivity.class);
                        intent.putExtra("taskBean", taskDetailBean.getPunishVO());
                        intent.putExtra("timing", false);
                        intent.putExtra("modify", true);
                        startActivityForResult(intent, 1);
                    }
                    break;
                case 3:
                    HintDialog hintDialog2 = new HintDialog();
                    // The message follows task_status: 3 notifies the acceptor, 1 and 2 the
                    // executor, and other statuses keep the dialog's default message.
                    if (task_status == 3) {
                        hintDialog2.setMessage("系统将通过微信提醒验收人\n催办记录不可清除，是否继续？");
                    } else if (task_status == 1 || task_status == 2) {
                        hintDialog2.setMessage("系统将通过微信提醒执行人\n催办记录不可清除，是否继续？");
                    }
                    hintDialog2.setHandler(mHandler);
                    hintDialog2.what = 4;
                    hintDialog2.show(getSupportFragmentManager(), HintDialog.class.getName());
                    break;
                case 4:
                    addUrgeRecord();
                    break;
                // Code 5 reports that the urge was acknowledged.
                case 5:
                    know();
                    break;
                case 6:
                    delTaskOperation();
                    break;
            }

        }
    };

    /**
     * Acknowledges an urge for this task and sets result 6 but stays open, so the caller sees the
     * change only after this screen closes.
     */
    private void know() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("task_id", task_id);
        ApiUtils.post("https://server.example/app/task/acceptUrge", params, new APersenter(TaskDetailActivity.this) {
            @Override
            public void onSuccess(String msg, String obj) {
                setResult(6);
            }

            @Override
            public void onFailure(String msg, String cause) {

            }
        });
    }

    private void addUrgeRecord() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("task_id", task_id);
        ApiUtils.post("https://server.example/app/task/addUrgeRecord", params, new APersenter(TaskDetailActivity.this) {
            @Override
            public void onSuccess(String msg, String obj) {
                // Sets result 6 so the caller will refresh; the screen itself stays open.
                DialogUtil.getInstance().makeToast(TaskDetailActivity.this, "已催办");
                setResult(6);
            }

            @Override
            public void onFailure(String msg, String cause) {

            }
        });
    }


    /**
     * Does nothing until the detail has loaded, because the request needs the task's opr_type.
     */
    private void delTask() {
        if (taskDetailBean == null) return;
        ApiUtils.delete(String.format("%s?%s&%s", "https://server.example/app/task/delOperation", "id=" + task_id, "opr_type=" + taskDetailBean.getPunishVO().getOpr_type(), "utf-8"), new APersenter(TaskDetailActivity.this) {
            @Override
            public void onSuccess(String msg, String obj) {
                if (isDestroyed()) return;
                // The result is set before closing, so the caller receives 6 after the finish.
                setResult(6);
                TaskDetailActivity.this.onFinish();

            }

            @Override
            public void onFailure(String msg, String cause) {
                DialogUtil.getInstance().makeToast(TaskDetailActivity.this, cause);

            }
        });
    }

    /**
     * Passes every child result on to this activity's caller. Code 6 closes this screen too, code
     * 8 reloads the detail, and any other code only updates the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode);
        if (resultCode == 6) {
            onFinish();
        } else if (resultCode == 8) {
            getTaskDetailById();
        }

    }

    private void getUrgeRecordList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("task_id", task_id);
        ApiUtils.get("https://server.example/app/task/getUrgeRecordList", httpParams, new APersenter(TaskDetailActivity.this) {
            @Override
            public void onSuccess(String msg, String obj) {
                if (isDestroyed()) return;
                List<UrgeBean> list = JSON.parseArray(obj, UrgeBean.class);
                if (list == null || list.isEmpty()) {
                    DialogUtil.getInstance().makeToast(TaskDetailActivity.this, "暂无催办记录");
                } else {
                    try {
                        UrgeDialog urgeDialog = new UrgeDialog();
                        urgeDialog.task_id = task_id;
                        urgeDialog.list = list;
                        urgeDialog.mHandler = mHandler;
                        urgeDialog.urge_type = taskDetailBean.getPunishVO().getUrge_type();
                        urgeDialog.show(getSupportFragmentManager(), UrgeDialog.class.getName());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(String msg, String cause) {

            }
        });
    }


    /**
     * Row buttons only ask for confirmation; code 6 sent back to mHandler runs delTaskOperation
     * with the saved index.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("您确定要删除吗？");
        hintDialog.setHandler(mHandler);
        hintDialog.what = 6;
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());

    }

    /**
     * Deletes one record by its own id and opr_type, taken from the adapter at the saved index,
     * and removes that same index on success.
     */
    private void delTaskOperation() {
        ChekFinishTaskBean taskBean = mTaskDetailAdapter.getItem(position);
        ApiUtils.delete(String.format("%s?%s&%s", "https://server.example/app/task/delOperation", "id=" + taskBean.getId(), "opr_type=" + taskBean.getOpr_type(), "utf-8"), new APersenter(TaskDetailActivity.this) {
            @Override
            public void onSuccess(String msg, String obj) {
                if (isDestroyed()) return;
                mTaskDetailAdapter.remove(position);
            }

            @Override
            public void onFailure(String msg, String cause) {
                DialogUtil.getInstance().makeToast(TaskDetailActivity.this, cause);
            }
        });
    }

    /**
     * Every exit path goes through here: back, the back arrow, deletion and result 6. A screen
     * that had to auto-login goes to the main activity with the login result.
     */
    private void onFinish() {
        if (isPush) {
            CommonUtil.toMainActivity(TaskDetailActivity.this, login);
        } else {
            finish();
        }
    }

    /**
     * Overrides the default back action so that screens opened after an auto-login also go to the
     * main activity.
     */
    @Override
    public void onBackPressed() {
        onFinish();
    }
}
