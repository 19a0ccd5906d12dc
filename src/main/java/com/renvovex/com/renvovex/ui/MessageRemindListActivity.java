/*
 * Shows one list of message reminders, and the integer moduleType from the launching Intent picks
 * the title, adapter and click targets, with values 1 to 10 each choosing an adapter.
 * MessageRemindPresenter fills that adapter through the IAction callbacks and runs read and delete
 * requests under an operate_type code. When an Integer 0 arrives on EventBus, the activity clears
 * its filters and uses the last operate_type to adjust the unread badge. The approval-status and
 * template-type pickers write apprStatus and tempTypeId into the presenter and then reload. With
 * no user name in AppContext, the screen counts as opened from a push: it auto-logs in before
 * loading and on exit goes to the main activity instead of just finishing.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ApprovalCancelAdapter;
import com.renvovex.com.renvovex.adapter.ApprovalResultAdapter;
import com.renvovex.com.renvovex.adapter.AttendanceNotifyRemindAdapter;
import com.renvovex.com.renvovex.adapter.CCApplicationAdapter;
import com.renvovex.com.renvovex.adapter.EnterprisePublicRemindAdapter;
import com.renvovex.com.renvovex.adapter.MessageUrgeAdapter;
import com.renvovex.com.renvovex.adapter.ProjectRemindAdapter;
import com.renvovex.com.renvovex.adapter.SendFileRemindAdapter;
import com.renvovex.com.renvovex.adapter.SystemMessageRemindAdapter;
import com.renvovex.com.renvovex.adapter.WorkLogAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ApprovalResultBean;
import com.renvovex.com.renvovex.bean.AttendanceNotifyBean;
import com.renvovex.com.renvovex.bean.BaseMessageRemind;
import com.renvovex.com.renvovex.bean.EnterprisePublicBean;
import com.renvovex.com.renvovex.bean.LoginBean;
import com.renvovex.com.renvovex.bean.MessageUrgeBean;
import com.renvovex.com.renvovex.bean.ProjectRemindBean;
import com.renvovex.com.renvovex.bean.ProjectTempBean;
import com.renvovex.com.renvovex.bean.SendFileRemindBean;
import com.renvovex.com.renvovex.bean.SystemMessageRemindBean;
import com.renvovex.com.renvovex.bean.WorkLogBean;
import com.renvovex.com.renvovex.dialog.MessageRemindDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.MessageRemindPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息提醒的页面,通过module来区分
 */
public class MessageRemindListActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;

    /**
     * Approval status labels; the picked index plus one becomes the presenter's apprStatus, so 审批中
     * sends 1 and 被驳回 sends 3.
     */
    String[] strs1 = {"审批中", "已确认", "被驳回"};
    BaseQuickAdapter mAdapter;
    MessageRemindPresenter mMessageRemindPresenter;
    int moduleType;// 消息提醒模块的类型
    /**
     * Template types fetched by getAllTempList and cached; null means not loaded yet, so the next
     * type click fetches them.
     */
    private List<ProjectTempBean> list1;
    /**
     * Unread badge count taken from the Intent and then adjusted locally by refresh() rather than
     * reloaded.
     */
    int remindCount;
    /**
     * Set when the screen starts with no login user name; it makes onFinish go to the main
     * activity with the auto-login result instead of finishing.
     */
    private boolean isPush;
    /**
     * Result of autoLogin, passed to CommonUtil.toMainActivity on exit; stays null when a user was
     * already logged in.
     */
    private LoginBean.Login login;
    BaseMessageRemind messageRemind;
    /**
     * Whether the last long-press deletion hit an item with read_status 1, so refresh() knows
     * whether a single delete should lower the badge.
     */
    boolean delRead = false;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Both extras default to 0 when missing.
        moduleType = intent.getIntExtra("moduleType", 0);
        remindCount = intent.getIntExtra("remindCount", 0);
    }

    @Override
    protected void onInitPresenters() {
        mMessageRemindPresenter = new MessageRemindPresenter(this, this);
        // The presenter keeps its own copy of moduleType, so later changes to the activity field
        // would not reach it.
        mMessageRemindPresenter.moduleType = moduleType;
        addPresenter(mMessageRemindPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The badge is set from the Intent count before any data loads.
        setCount();
        // 根据模块类型设置标题和适配器
        switch (moduleType) {
            case 1:
                tvTitle.setText("催办");
                mAdapter = new MessageUrgeAdapter();
                break;
            case 2:
                tvTitle.setText("外勤知会");
                mAdapter = new AttendanceNotifyRemindAdapter();
                break;
            case 3:
                tvTitle.setText("审批结果");
                mAdapter = new ApprovalResultAdapter();
                break;
            case 4:
                tvTitle.setText("审批作废");
                mAdapter = new ApprovalCancelAdapter();
                break;
            case 5:
                tvTitle.setText("抄送我的申请");
                topLayout.setVisibility(View.VISIBLE);
                mAdapter = new CCApplicationAdapter();
                break;
            case 6:
                tvTitle.setText("发送我的文件");
                mAdapter = new SendFileRemindAdapter();
                break;
            case 7:
                tvTitle.setText("日志评阅");
                mAdapter = new WorkLogAdapter();
                break;
            case 8:
                tvTitle.setText("项目通知");
                mAdapter = new ProjectRemindAdapter();
                break;
            case 9:
                tvTitle.setText("企宣");
                mAdapter = new EnterprisePublicRemindAdapter();
                break;
            case 10:
                tvTitle.setText("系统提醒");
                mAdapter = new SystemMessageRemindAdapter();
                break;
        }

        // Wiring follows the switch because mAdapter is only assigned there.
        refreshLoadView.setAdapter(mAdapter);
        refreshLoadView.setRefreshLoadListener(mMessageRemindPresenter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        // Paired with unregister in onDestroy; this lets refresh() receive Integer events.
        EventBus.getDefault().register(this);

        // An empty user name is taken to mean no session, so the data load waits until autoLogin
        // calls back with the Login in msg.obj.
        if (TextUtils.isEmpty(AppContext.loginUserName)) {
            isPush = true;
            CommonUtil.autoLogin(this, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    login = (LoginBean.Login) msg.obj;
                    mMessageRemindPresenter.initData();
                    // Returning false leaves the message unconsumed, so the Handler may still
                    // process it.
                    return false;
                }
            });
        } else {
            mMessageRemindPresenter.initData();
        }


    }

    @Override
    public void emptyPage() {
        // Shows the no_datas44 layout inside the list's RecyclerView when the presenter reports
        // nothing to show.
        mAdapter.setEmptyView(R.layout.no_datas44, refreshLoadView.recyclerView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.meaasge_remind_list_activity;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the operation chosen in MessageRemindDialog as msg.what and passes it on with id 0,
     * since the dialog acts on no single message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mMessageRemindPresenter.readOrDeleteMessage(moduleType, msg.what, 0);
        }
    };


    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.status, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onFinish();
                break;
            case R.id.rl_detail:
                // 展示相应的弹窗
                MessageRemindDialog messageRemindDialog = new MessageRemindDialog(mHandler);
                messageRemindDialog.show(getSupportFragmentManager(), MessageRemindDialog.class.getName());
                break;
            case R.id.status:
                // Picking index 0, 1 or 2 sets apprStatus to 1, 2 or 3 and reloads the list.
                PickerViewUtils.show(this, Arrays.asList(strs1), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        status.setText(strs1[options1]);
                        mMessageRemindPresenter.apprStatus = (options1 + 1);
                        mMessageRemindPresenter.initData();
                    }
                });
                break;
            case R.id.type:
                // The template list is fetched on the first click only; later clicks reuse the
                // cached list1.
                if (list1 == null) {
                    getAllTempList();
                } else {
                    showType();
                }
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        messageRemind = (BaseMessageRemind) adapter.getItem(position);
        // read_status 1 is treated as unread: only then is operation 5 sent, and refresh() later
        // counts it off the badge.
        if (messageRemind.getRead_status() == 1) {
            // 把点开的消息标记为已读
            mMessageRemindPresenter.readOrDeleteMessage(moduleType, 5, messageRemind.getId());
        }
        switch (moduleType) {
            case 1:
                MessageUrgeBean urgeBean = (MessageUrgeBean) adapter.getItem(position);
                Intent intent;
                // cuiban_type 1 opens the approval detail; 2 and 3 open the task detail with flag
                // 5 or 6 (type plus 3); any other type opens nothing.
                switch (urgeBean.getCuiban_type()) {
                    case 1:// 跳转到审批详情
                        intent = new Intent(this, MyApplicationDetActivity.class);
                        intent.putExtra("applyId", urgeBean.getApprove_id());
                        intent.putExtra("apprType", 2);
                        intent.putExtra("fromMessageRemind", true);
                        // The request codes passed here are not checked in onActivityResult; only
                        // resultCode 6 triggers a reload.
                        startActivityForResult(intent, 11);
                        break;
                    case 2:
                    case 3:
                        intent = new Intent(this, TaskDetailActivity.class);
                        intent.putExtra("task_id", urgeBean.getTask_id());
                        intent.putExtra("flag", urgeBean.getCuiban_type() + 3);
                        intent.putExtra("task_status", urgeBean.getTask_status());
                        intent.putExtra("string1", urgeBean.getString1());
                        intent.putExtra("string1_colour", urgeBean.isString1_colour());
                        intent.putExtra("percentage", urgeBean.getPercentage());
                        startActivityForResult(intent, 12);
                        break;
                }
                break;
            case 2:
                AttendanceNotifyBean attendanceNotifyBean = (AttendanceNotifyBean) adapter.getItem(position);
                intent = new Intent(this, AttendanceNotifyDetailActivity.class);
                intent.putExtra("id", attendanceNotifyBean.getId());
                startActivityForResult(intent, 2);
                break;
            case 3:
                ApprovalResultBean bean1 = (ApprovalResultBean) adapter.getItem(position);
                intent = new Intent(this, MyApplicationDetActivity.class);
                intent.putExtra("applyId", bean1.getApprove_id());
                intent.putExtra("apprType", 1);
                startActivity(intent);
                break;
            case 4:
                ApprovalResultBean bean2 = (ApprovalResultBean) adapter.getItem(position);
                // Cancelled items with operate_type 1 open nothing, though they were still marked
                // read above.
                if (bean2.getOperate_type() == 1) {
                    return;
                }
                intent = new Intent(this, MyApplicationDetActivity.class);
                intent.putExtra("applyId", bean2.getApprove_id());
                intent.putExtra("apprType", 2);
                startActivity(intent);
                break;
            case 5:// 抄送我的申请
                ApprovalResultBean approvalResultBean = (ApprovalResultBean) adapter.getItem(position);
                intent = new Intent(this, MyApplicationDetActivity.class);
                intent.putExtra("applyId", approvalResultBean.getApprove_id());
                intent.putExtra("apprType", 3);
                startActivityForResult(intent, 5);
                break;
            case 6:
                SendFileRemindBean sendFileRemindBean = (SendFileRemindBean) adapter.getItem(position);
                // source_type 1 opens MySpaceActivity; 2 opens SendTextActivity for the item's
                // project with fileType 2; other values open nothing.
                switch (sendFileRemindBean.getSource_type()) {
                    case 1:
                        startActivity(new Intent(this, MySpaceActivity.class));
                        break;
                    case 2:
                        intent = new Intent(this, SendTextActivity.class);
                        intent.putExtra("fileType", 2);
                        intent.putExtra("projId", sendFileRemindBean.getProjId());
                        intent.putExtra("projectNameStr", sendFileRemindBean.getProjectName());
                        startActivity(intent);
                        break;
                }
                break;
            case 7:
                WorkLogBean worklLogBean = (WorkLogBean) adapter.getItem(position);
                intent = new Intent(this, WorkLogDetailActivity.class);
                intent.putExtra("id", worklLogBean.getLogbook_id());
                intent.putExtra("name", worklLogBean.getType_name());
                startActivity(intent);
                break;
            case 8:
                ProjectRemindBean projectRemindBean = (ProjectRemindBean) adapter.getItem(position);
                intent = new Intent(this, NewProFocusMainDetailsActivity.class);
                intent.putExtra("id", projectRemindBean.getNotice_id());
                intent.putExtra("type", 2);
                intent.putExtra("source_name", "通知");
                startActivity(intent);
                break;
            case 9:
                EnterprisePublicBean enterprisePublicBean = (EnterprisePublicBean) adapter.getItem(position);
                // qixuan_type 1 opens a notice detail and 2 a news detail, with the news id
                // converted to a String; other values open nothing.
                switch (enterprisePublicBean.getQixuan_type()) {
                    case 1:
                        intent = new Intent(this, NoticeDetailActivity.class);
                        intent.putExtra("noticeId", enterprisePublicBean.getAnnounce_id());
                        intent.putExtra("title", enterprisePublicBean.getTitle());
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(this, ExpressDetailActivity.class);
                        intent.putExtra("buildNewsId", enterprisePublicBean.getBuildNew_id() + "");
                        intent.putExtra("title", enterprisePublicBean.getTitle());
                        startActivity(intent);
                        break;
                }
                break;
            case 10:
                SystemMessageRemindBean systemMessageRemindBean = (SystemMessageRemindBean) adapter.getItem(position);
                // Only remind_type 8 and 9 lead to a screen; other system reminders are only
                // marked read.
                switch (systemMessageRemindBean.getRemind_type()) {
                    case 8:
                        startActivity(new Intent(this, EPInformationActivity.class));
                        break;
                    case 9:
                        intent = new Intent(this, ObjectTotalRegisterActivity.class);
                        intent.putExtra("isAll", 2);
                        intent.putExtra("projId", systemMessageRemindBean.getProjId());
                        intent.putExtra("projName", systemMessageRemindBean.getProjectName());
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // A local variable that shadows the messageRemind field; a long press leaves the field
        // unchanged.
        BaseMessageRemind messageRemind = (BaseMessageRemind) adapter.getItem(position);
        int id = messageRemind.getId();
        int read_status = messageRemind.getRead_status();// 只有是未读状态时才会去改变
        View locationView = view.findViewById(R.id.remind_time_str);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_del_message, null);
        // 测量View的宽高
        CommonUtil.measureView(contentView);
        final PopupWindow popupWindow = CommonUtil.getPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, this, 1F);
        // Centres the popup over the time label and lifts it by its own height, so its bottom
        // lines up with the label's bottom; for example, a label 200 wide and a popup 120 wide
        // give xoff 40.
        int xoff = (locationView.getWidth() - contentView.getMeasuredWidth()) / 2;
        int yoff = -contentView.getMeasuredHeight();
        popupWindow.showAsDropDown(locationView, xoff, yoff);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Operation 4 deletes this one message; delRead records whether it was unread so
                // refresh() can decide whether the badge drops.
                mMessageRemindPresenter.readOrDeleteMessage(moduleType, 4, id);
                popupWindow.dismiss();
                if (read_status == 1) {
                    delRead = true;
                } else {
                    delRead = false;
                }
            }
        });
        return true;
    }

    /**
     * Handles Integer 0 on the main thread: it clears both filters, adjusts the badge from the
     * last operate_type, then resets that type to 0 so a later plain refresh leaves the badge
     * alone. With a badge of 5, a single read gives 4, a bulk read or bulk delete gives 0, and a
     * single delete of an already-read item leaves 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer type) {
        switch (type) {
            case 0:// 刷新
                this.type.setText(null);
                status.setText(null);
                mMessageRemindPresenter.tempTypeId = 0;
                mMessageRemindPresenter.apprStatus = 0;
                switch (mMessageRemindPresenter.operate_type) {
                    case 1:// 全部已读
                    case 3:// 批量删除
                        remindCount = 0;
                        break;
                    case 4:// 单个删除
                        if (delRead)
                            remindCount -= 1;
                        break;
                    case 5:// 单个消息已读
                        remindCount -= 1;
                        break;
                }
                mMessageRemindPresenter.operate_type = 0;
                setCount();
                break;
        }
    }

    /**
     * Hides the badge at zero or below; a positive count only updates the text and leaves
     * visibility unchanged.
     */
    private void setCount() {
        if (remindCount <= 0) {
            count.setVisibility(View.INVISIBLE);
        } else {
            count.setText(String.valueOf(remindCount));
        }
    }


    public void getAllTempList() {
        // A loading dialog is shown for the request; a failure does nothing, leaving list1 null so
        // the next click tries again.
        ApiUtils.get("https://app.example/app/approve/getAllTempList", null, new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String data) {
                // Caches the parsed list, then opens the picker at once so the first click needs
                // no second tap.
                list1 = JSON.parseArray(data, ProjectTempBean.class);
                showType();
            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String url, String data) {
            }
        });
    }

    private void showType() {
        PickerViewUtils.show(this, list1, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ProjectTempBean bean = list1.get(options1);
                type.setText(bean.getTmplTypeName());
                // The chosen template's id becomes the filter and the list reloads with it.
                mMessageRemindPresenter.tempTypeId = bean.getId();
                mMessageRemindPresenter.initData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 6 from a detail screen reloads the list; the request code is ignored.
        if (resultCode == 6) {
            mMessageRemindPresenter.initData();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through onFinish so a screen opened from a push lands on the main activity.
        onFinish();
    }

    private void onFinish() {
        if (isPush) {
            CommonUtil.toMainActivity(this, login);
        } else {
            finish();
        }
    }
}
