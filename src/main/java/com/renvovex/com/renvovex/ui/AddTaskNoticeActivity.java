/*
 * Builds and publishes a project task or notice. The user picks a project on another screen, picks
 * one of two publish types from a wheel picker, and enters a title and body; a temporary task also
 * needs receivers. Attachments are optional, and the form can be previewed or posted. OkHttp
 * callbacks run off the main thread and pass raw response bodies to a main-looper Handler keyed by
 * message.what: 1 for the publish result, 2 for the project list. Child screens report back
 * through onActivityResult, which acts only on resultCode 6. Choosing a project clears the
 * receivers, and the receiver screen's result rebuilds chooseAcceptUser, which both preview and
 * publish send. EventBus registration in onCreate is paired with unregistration in onDestroy so
 * callBack can refresh the receiver name text.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AcceptUser;
import com.renvovex.com.renvovex.bean.AccetptBean;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.bean.MainTransferBean;
import com.renvovex.com.renvovex.bean.NewFocusMainBean;
import com.renvovex.com.renvovex.dialog.ChooseReceiverDialog;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建通知
 */
public class AddTaskNoticeActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private UploadFileFragment mUploadFileFragment;
    private LinearLayout allView;
    private RelativeLayout rl_choose_state;//选择
    private TextView tv_content1, tv_content2;
    private RelativeLayout rl_nodatas;
    private TextView tv_tips, tv_remark, tv_go1, tv_go3;
    private LinearLayout ll_proj;

    private ImageView iv_icon;
    private TextView tv_cancel, tv_commit;

    private LinearLayout ll_content1, ll_content2, ll_content3;
    private EditText et_content3;
    private EditText et_content4;
    private TextView tv_content3;
    private View view_3;
    private TextView receivers;
    private TextView tv_uploadfile;

    private View cla_bottomview;
    private LinearLayout ll_bottom;

    /**
     * Stays 0 until the type picker sets 1 or 2, so the checks written as noticeType != 1 treat an
     * unpicked type like a temporary task and demand receivers.
     */
    private int noticeType;  //1为内部通知 2为临时任务

    /**
     * Picker labels whose positions match the picker's indexes; the select listener switches on
     * this text, so the labels must equal its case strings.
     */
    private ArrayList<String> datas2 = new ArrayList<>();
    private Handler mHandler;


    private OptionsPickerView pickerView1;
    /**
     * 0 means no project chosen; the receiver row refuses to open while it is 0.
     */
    private int projId;
    /**
     * Empty parameter map sent with the project-list request.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Replaced wholesale (cleared, then refilled) on each project-list response with code 1 and
     * non-null data.
     */
    private List<MainTransferBean.MainTransfer> mainTransferList = new ArrayList<>();

    /**
     * Employees checked in list, rebuilt by callBack and cleared when the project changes.
     */
    private List<EmpsBean> chooseList = new ArrayList<>();
    /**
     * Flat receiver list sent by both preview and publish; built from mAccetptBeanList in
     * onActivityResult case 3.
     */
    private List<AcceptUser> chooseAcceptUser = new ArrayList<>();

    /**
     * Grouped receiver selection returned by SelectReceiverActivity and handed back to it on the
     * next open; null before any selection and after a project change.
     */
    private List<AccetptBean> mAccetptBeanList;
    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_addtaskno);
        notch_view=findViewById(R.id.notch_view);
        // The notch spacer is shown only on notched screens and otherwise takes no space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);

    }



    @Override
    public void initView() {
        // Bound to the main looper so views are touched on the UI thread even though the OkHttp
        // callbacks post from worker threads; created here, so it must exist before initProj's
        // response arrives.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // A parse result of null is ignored silently; code 1 returns result 6 to
                        // the caller and closes, and any other code shows the server's desc.
                        BaseBean bean2 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean2 != null) {
                            if (bean2.code == 1) {
                                DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this, "发布成功");
                                setResult(6);
                                finish();
                            }else {
                                DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this, bean2.desc);
                            }
                        }
                        break;
                    case 2:
                        // A project-list response only fills mainTransferList on code 1; code 7
                        // and the remaining codes change the empty-state UI or show a code toast
                        // instead.
                        MainTransferBean bean3 = GsonUtils.jsonToBean((String) msg.obj, MainTransferBean.class);
                        if (bean3 != null) {
                            if (bean3.code == 1) {
                                if (bean3.data != null) {
                                    mainTransferList.clear();
                                    mainTransferList.addAll(bean3.data);
                                }
                            } else if (bean3.code == 7) {

                                // With code 7, AppContext.POWER11 picks the tip: 1 also reveals
                                // the tv_go1 link, 2 shows text only, and any other value leaves
                                // the tip unchanged.
                                switch (AppContext.POWER11) {
                                    case 1:
                                        tv_tips.setText("您还没有关联的项目，快去创建一个吧！");
                                        tv_go1.setVisibility(View.VISIBLE);

                                        break;
                                    case 2:
                                        tv_tips.setText("抱歉！没有与您关联的项目。请联系管理员，\n以免影响您的正常工作。");

                                        break;

                                    default:
                                        break;
                                }

                            } else {
                                DialogUtil.getInstance().makeCodeToast(AddTaskNoticeActivity.this, bean3.code);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_choose_state = (RelativeLayout) findViewById(R.id.rl_choose_state);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        rl_nodatas = (RelativeLayout) findViewById(R.id.rl_nodatas);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);

        tv_go1 = (TextView) findViewById(R.id.tv_go1);
        tv_go3 = (TextView) findViewById(R.id.tv_go3);
        ll_proj = (LinearLayout) findViewById(R.id.ll_proj);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);

        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);

        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        et_content3 = (EditText) findViewById(R.id.et_content3);

        // The watcher only warns and never truncates, so every change while the text is over 50
        // characters toasts again; typing the 51st character is the first to trigger it.
        et_content3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int editStart=s.length();
                if (editStart>50){
                    DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this,"输入字符数已超过限制");

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_content4 = (EditText) findViewById(R.id.et_content4);

        ll_content3 = (LinearLayout) findViewById(R.id.ll_content3);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        view_3 = findViewById(R.id.view_3);
        receivers = (TextView) findViewById(R.id.receivers);

        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.uploadFileFragment);
        // These fragment flags are set before any tv_uploadfile click can forward to
        // onViewClicked.
        mUploadFileFragment.isCameraFile = false;
        mUploadFileFragment.isHideAttachLayout = true;

        tv_uploadfile = (TextView) findViewById(R.id.tv_uploadfile);


    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);

        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        ll_content3.setOnClickListener(this);

        tv_go1.setOnClickListener(this);
        tv_go3.setOnClickListener(this);
        tv_uploadfile.setOnClickListener(this);


    }

    @Override
    public void getData() {
        // A caller may preset the project; without the extra it stays 0, meaning none chosen.
        projId = getIntent().getIntExtra("projId", 0);
        tv_title.setText("新建任务/通知");
        tv_cancel.setText("预览");
        tv_commit.setText("发布");
        // Cleared first so a repeated getData does not duplicate labels; initOptionPicker1 must
        // run after this because setPicker reads datas2.
        datas2.clear();
        datas2.add("内部通知");
        datas2.add("临时任务");
        initOptionPicker1();


        tv_remark.setText("在这里发布建设、监理、项目部各项决议，\n分配任务、责任到人。");
        initProj();
        iv_icon.setImageResource(R.mipmap.noproject_prc);
    }

    /**
     * 获取项目列表
     */
    private void initProj() {
        // A failed request is dropped without feedback, leaving the screen as it was.
        AZHttpClient.getInstance().getAsyncHttp("homepage/getAllOpenProjectList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that carry a cache response are skipped, so only network-fetched
                // bodies reach handler case 2; the body is read here on the worker thread.
                if (response.cacheResponse() == null) {
                    Message message = Message.obtain();
                    message.what = 2;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_uploadfile:
                mUploadFileFragment.onViewClicked();

                break;
            case R.id.tv_cancel:
                // The project check compares the displayed text with the placeholder "请选择", so it
                // depends on tv_content1 keeping that text until a project is picked.
                if (TextUtils.equals(tv_content1.getText().toString(),"请选择")){
                    DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this,"请选择项目");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(et_content4.getText().toString())) {
                    DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this, "请编辑内容");
                    return;
                }
                // Receivers are optional only for an internal notice (noticeType 1).
                if (noticeType != 1 && chooseAcceptUser.isEmpty()) {
                    DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this, "请选择接收人");
                    return;
                }

                // The preview bean mirrors the form, including both attachment lists, the current
                // time and the signed-in user and company from AppContext, and is flagged as a
                // preview.
                NewFocusMainBean mainBean = new NewFocusMainBean();
                mainBean.setTitle(et_content3.getText().toString());
                mainBean.setContent(et_content4.getText().toString());

                mainBean.setProjId(projId);
                mainBean.setNoticeType(noticeType);
                mainBean.setAttaches(mUploadFileFragment.getAttachList());
                mainBean.setAttaches2(mUploadFileFragment.getAttachList2());

                mainBean.setChooseAcceptUser(chooseAcceptUser);
                mainBean.setAccepts(mAccetptBeanList);
                mainBean.setAddTime(DateUtils.getTimeMillis());
                mainBean.setAddUserName(AppContext.userName);
                mainBean.setAddCompanyName(AppContext.companyName);
                mainBean.setNoticeTypeName("任务通知");
                mainBean.setItemType(1);
                mainBean.setPreview(true);

                Intent intent = new Intent(AddTaskNoticeActivity.this, PreviewActivity.class);
                intent.putExtra("mainBean", mainBean);
                intent.putExtra("flag",1);
                // Request code 2: if PreviewActivity returns 6, onActivityResult case 2 passes 6
                // up and closes this screen too.
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_commit:

                if (TextUtils.equals(tv_content1.getText().toString(),"请选择")){
                    DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this,"请选择项目");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(et_content4.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this, "请输入内容");
                    return;
                }
                if (noticeType != 1 && chooseAcceptUser.isEmpty()) {
                    DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this, "请选择接收人");
                    return;
                }
                // The double-click guard comes after validation, so rapid taps on an invalid form
                // still show the toasts but only one publish request is sent.
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.tv_commit)) {
                    return;
                }

                pushNotice();
                break;
            case R.id.tv_go1:
                // tv_go1 and tv_go3 share request code 45; their result reloads projects or shows
                // the organization prompt, depending on the employee count.
                intent = new Intent(AddTaskNoticeActivity.this, ProjectManageActivity.class);
                startActivityForResult(intent, 45);
                break;
            case R.id.tv_go3:
                intent= new Intent(AddTaskNoticeActivity.this, OrganizationActivity.class);
                startActivityForResult(intent, 45);
                break;
            case R.id.ll_content1:
                 // Request code 1 expects projId and projName extras back; see case 1 in
                 // onActivityResult.
                 intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c7");
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_content2:
                // Null guard; the picker is created in getData.
                if (pickerView1 != null) {
                    pickerView1.show();
                }
                break;
            case R.id.ll_content3:

                // Receivers are tied to a project, so the selector needs projId first.
                if (projId == 0){
                    DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this, "请选择项目");
                    return;
                }
                intent = new Intent(AddTaskNoticeActivity.this, SelectReceiverActivity.class);
                intent.putExtra("projId", projId);
                // The current grouped selection is sent along; it may be null when nothing has
                // been chosen yet.
                intent.putExtra("mAccetptBeanList", (Serializable) mAccetptBeanList);
                startActivityForResult(intent, 3);
                break;
            default:
                break;
        }
    }

    /***
     * 弹框类型
     */
    private void initOptionPicker1() {//条件选择器初始化
        // Maps the chosen label to noticeType and shows or hides the receiver row with its
        // divider. A label outside the two cases would only update tv_content2.
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = datas2.get(options1);


                switch (tx) {
                    case "内部通知":
                        noticeType = 1;
                        ll_content3.setVisibility(View.GONE);
                        view_3.setVisibility(View.GONE);

                        break;
                    case "临时任务":
                        noticeType = 2;
                        ll_content3.setVisibility(View.VISIBLE);
                        view_3.setVisibility(View.VISIBLE);


                        break;

                }

                tv_content2.setText(tx);
                tv_content2.setTextColor(Color.parseColor("#333333"));

            }
        })
                .setTitleText("发布类型")
                .setContentTextSize(18)//设置滚轮文字大小

                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)

                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)

                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        // A single-level picker over datas2.
        pickerView1.setPicker(datas2);//一级选择器


    }

    /**
     * Posts the form; unlike the preview, only getAttachList2 is sent as attachments.
     */
    private void pushNotice() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("title", et_content3.getText().toString().trim());
        map.put("content", et_content4.getText().toString().trim());
        map.put("noticeType", noticeType);
        // These are the receivers flattened in onActivityResult case 3. The commit checks
        // guarantee the list is non-empty at this point unless the type is an internal notice.
        map.put("addAcceptUserLists", chooseAcceptUser);
        map.put("attaches", mUploadFileFragment.getAttachList2());

        // The loading dialog is dismissed in both the failure and response callbacks.
        showLoadingDialog2("");
        AZHttpClient.postAsyncHttp2("https://api.example/app/projNotice/addTask", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();

                // As in initProj, only network responses reach the handler, here as what = 1.
                if (response.cacheResponse() == null) {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than 6 are ignored for every request code.
        if (resultCode == 6) {
            switch (requestCode) {
                case 45:

                    // Fewer than 3 employees: show the organization link and no-one image and hide
                    // the project area; otherwise refetch projects with the no-project image.
                    if (AppContext.empCount < 3) {
                        tv_go3.setVisibility(View.VISIBLE);
                        rl_nodatas.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.mipmap.noone_prc);
                        ll_proj.setVisibility(View.GONE);
                    } else {
                        initProj();
                        iv_icon.setImageResource(R.mipmap.noproject_prc);
                    }
                    break;
                case 1:
                    if (data != null) {
                        // Receivers belong to the old project, so the name text, chooseList,
                        // chooseAcceptUser, count and grouped list are all reset.
                        projId = data.getIntExtra("projId", 0);
                        tv_content1.setText(data.getStringExtra("projName"));
                        tv_content1.setTextColor(Color.parseColor("#333333"));

                        tv_content3.setText(null);
                        chooseList.clear();
                        chooseAcceptUser.clear();
                        receivers.setText(String.valueOf(0));
                        mAccetptBeanList = null;
                    }
                    break;
                case 3:
                    if (data != null) {
                        chooseAcceptUser.clear();
                        // Flattens the groups: one AcceptUser per checked employee, carrying the
                        // company fields of its group. For example, groups with 2 and 1 checked
                        // users give 3 entries and the count shows "3"; groups with null userLists
                        // add nothing.
                        mAccetptBeanList = (List<AccetptBean>) data.getSerializableExtra("mAccetptBeanList");

                        for (int i = 0; i < mAccetptBeanList.size(); i++) {
                            AccetptBean accetptBean = mAccetptBeanList.get(i);
                            List<EmpsBean> userLists = accetptBean.getUserLists();
                            if (userLists != null) {
                                for (int j = 0; j < userLists.size(); j++) {
                                    EmpsBean empsBean = userLists.get(j);
                                    if (empsBean.isChecked()) {
                                        AcceptUser user = new AcceptUser();
                                        user.setAcceptCompanyName(accetptBean.getCompanyName());
                                        user.setAcceptCompanyNo(accetptBean.getCompanyNo());
                                        user.setAcceptUserName(empsBean.getUserName());
                                        user.setAcceptUserNo(empsBean.getUserNo());
                                        user.setProjId(accetptBean.getProjId());
                                        chooseAcceptUser.add(user);
                                    }
                                }
                            }
                        }

                        receivers.setText(String.valueOf(chooseAcceptUser.size()));
                    }

                    break;

                case 2:
                    // The preview screen returned 6, so this screen closes with the same result.
                    setResult(6);
                    finish();
                    break;
            }
        }

    }

    /**
     * Employees loaded by getReceiver, whose checked flags callBack reads.
     */
    private List<EmpsBean> list;

    /**
     * Loads project receivers by projId and shows a choice dialog; the loading dialog spans
     * onStart to onFinish.
     */
    private void getReceiver() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app/createPlan/getPurchaser", params, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String tag, String data) {
                list = JSON.parseArray(data, EmpsBean.class);
                // A null or empty result shows a toast instead of the dialog.
                if (list != null && !list.isEmpty()) {
                    ChooseReceiverDialog dialog = new ChooseReceiverDialog();
                    dialog.setEmpsBeans(list);
                    dialog.show(getSupportFragmentManager(), ChooseReceiverDialog.class.getName());
                } else {
                    DialogUtil.getInstance().makeToast(AddTaskNoticeActivity.this, "暂无接收人");

                }
            }

            @Override
            public void onFinish(String tag) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String tag, String msg) {

            }
        });
    }

    /**
     * Runs on the main thread for any Integer event, whose value is ignored. Checked names are
     * joined with "、" and the first separator is removed: checked A and B give "、A、B", which
     * becomes "A、B".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Integer msg) {
        chooseList.clear();

        StringBuffer unionsBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            EmpsBean empsBean = list.get(i);

            if (empsBean.isChecked()) {
                chooseList.add(empsBean);
                unionsBuffer.append("、" + empsBean.getUserName());
            }
        }
        String string = unionsBuffer.toString().replaceFirst("、", "");
        tv_content3.setText(string);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
