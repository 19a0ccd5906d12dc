/*
 * Lets the user pick a person from a department-grouped expandable list and returns that person to
 * the caller. getData reads choType and projId from the intent and fires two independent requests,
 * one for departments and one for project posts; each callback forwards the raw body to a
 * main-looper handler under its own message code. With choType 1 a tap returns the person at once.
 * With choType 2 the person is held in fields while a post-selection screen runs, and its result
 * is merged with the person into the returned intent. Only one department group stays expanded at
 * a time.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProManagePeoAdapter;
import com.renvovex.com.renvovex.azinterface.OnProjPerChoListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.bean.EPProjDutiesBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加项目成员-选择人员
 */

public class ProjectManagePeopleActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_nodatas;

    /**
     * Departments returned by the server, each holding its staff; handed to a new adapter on every
     * successful load.
     */
    private ArrayList<DepartBean.Depart> departList = new ArrayList<>();
    private ExpandableListAdapter mAdapter;
    private ExpandableListView mPeopleListView;
    private Handler mHandler;
    /**
     * Both default to 0 when the intent lacks them; with choType 0 a tap matches neither branch of
     * the click switch and does nothing.
     */
    private int choType,projId;//1为仅选择用户 2为添加项目成员  projId项目ID
    private String projPostName = "", userName = "", postName = "";
    /**
     * The user fields are filled when a person is tapped in choType 2 and read back once the post
     * screen returns.
     */
    private int projPostId, userNo;//projPostName项目职务，userName用户姓名 postName系统角色 projPostId项目职务ID  userNo用户编号

    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_promanagepeo);
        notch_view = findViewById(R.id.notch_view);

        if (hasNotchScreen(ProjectManagePeopleActivity.this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Runs on the main looper so the network callbacks, which arrive on a background thread,
        // can update views and lists here.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        DepartBean bean = GsonUtils.jsonToBean((String) msg.obj, DepartBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // The department list is replaced, not appended, so a repeated
                                // load never shows duplicates.
                                departList.clear();
                                departList.addAll(bean.data);
                                if (departList.size() <= 0) {
                                    if (ll_nodatas.getVisibility() == View.GONE) {
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (ll_nodatas.getVisibility() == View.VISIBLE) {
                                        ll_nodatas.setVisibility(View.GONE);
                                    }
                                }

                                // A fresh adapter is built and set on each successful response
                                // rather than updating the old one.
                                mAdapter = new ProManagePeoAdapter(ProjectManagePeopleActivity.this, departList,new OnProjPerChoListener() {
                                    @Override
                                    public void onClick(int userNo, String name, String postName) {
                                        // Type 1 finishes straight away with result 6 and the
                                        // person's number, name and role; type 2 stores the person
                                        // and opens the post screen under request code 10.
                                        switch (choType) {
                                            case 1:
                                                Intent intent = new Intent();
                                                intent.putExtra("userNo", userNo);
                                                intent.putExtra("name", name);
                                                intent.putExtra("postName", postName);
                                                setResult(6, intent);
                                                finish();
                                                break;
                                            case 2:
                                                ProjectManagePeopleActivity.this.userNo = userNo;
                                                userName = name;
                                                ProjectManagePeopleActivity.this.postName = postName;
                                                Intent intent2 = new Intent(ProjectManagePeopleActivity.this,EPProDutiesActivity.class);
                                                startActivityForResult(intent2,10);
                                                break;
                                        }
                                    }
                                });

                                mPeopleListView.setAdapter(mAdapter);

                            } else if (bean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(ProjectManagePeopleActivity.this, bean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(ProjectManagePeopleActivity.this, bean.desc);
                            }
                        }
                        break;
                    // Message 2 only makes the empty view visible, leaving any list already shown
                    // in place.
                    case 2:
                        if (ll_nodatas.getVisibility() == View.GONE) {
                            ll_nodatas.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        // Message 3 carries the project-post list; it replaces epProjDuties and
                        // builds the picker only when at least one post exists, otherwise a toast
                        // says none are available.
                        EPProjDutiesBean bean3 = GsonUtils.jsonToBean((String) msg.obj, EPProjDutiesBean.class);
                        if (bean3 != null) {
                            if (bean3.code == 1) {
                                epProjDuties.clear();
                                epProjDuties.addAll(bean3.data);
                                if (epProjDuties.size() <= 0) {
                                    DialogUtil.getInstance().makeToast(ProjectManagePeopleActivity.this, "暂无职务");
                                } else {
                                    initOptionPicker();
                                }
                            } else if (bean3.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(ProjectManagePeopleActivity.this, bean3.code);
                            } else {
                                DialogUtil.getInstance().makeToast(ProjectManagePeopleActivity.this, bean3.desc);
                            }
                        }
                        break;
                    case 4:
                        BaseBean bean4 = GsonUtils.jsonToBean((String) msg.obj, EPProjDutiesBean.class);
                        if (bean4 != null) {
                            if (bean4.code == 1) {
                                DialogUtil.getInstance().makeToast(ProjectManagePeopleActivity.this, "已添加");
                                setResult(6);
                                finish();
                            } else if (bean4.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(ProjectManagePeopleActivity.this, bean4.code);
                            } else {
                                DialogUtil.getInstance().makeToast(ProjectManagePeopleActivity.this, bean4.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        mPeopleListView = (ExpandableListView) findViewById(R.id.mPeopleListView);
        // Keeps a single group open: expanding group 2 after group 0 collapses group 0, while
        // expanding the same group again collapses nothing.
        mPeopleListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // 设置单选
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (previousGroup != -1 && groupPosition != previousGroup) {
                    mPeopleListView.collapseGroup(previousGroup);
                }
                previousGroup = groupPosition;
            }

        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("选择人员");
        projId = getIntent().getIntExtra("projId", 0);
        choType = getIntent().getIntExtra("choType",0);
        // The two requests run concurrently and may answer in either order; each answer is told
        // apart by its message code, not by arrival order.
        initDatas();
        initProjDuties();
    }

    private void initDatas() {
        AZHttpClient.getInstance().getAsyncHttp("https://api.example/app/staff/getDepartments", new okhttp3.Callback() {

            // On failure nothing is posted, so the screen keeps whatever it already shows.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are skipped, and no message is sent for them.
                if (response.cacheResponse() != null) {
                    return;
                }

                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                // Guards against the callback arriving before initView has created the handler.
                if (mHandler != null) {
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    private void initProjDuties() {
        AZHttpClient.getInstance().getAsyncHttp("https://api.example/app/project/getAllProjPost", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private OptionsPickerView pickerView;
    /**
     * Posts from the latest message-3 response; indexes match the picker labels built from them.
     */
    private ArrayList<EPProjDutiesBean.EPProjDuties> epProjDuties = new ArrayList<>();
    /**
     * Picker labels, appended in the same order as epProjDuties so a selected index maps straight
     * to its post.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();

    /**
     * On selection, options1 is used as the index into epProjDuties, and the chosen post is
     * returned together with the stored person under result 6.
     */
    private void initOptionPicker() {//项目职务选选择器
        pickerView = new OptionsPickerView.Builder(ProjectManagePeopleActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                projPostId = epProjDuties.get(options1).projPostId;
                projPostName = epProjDuties.get(options1).projPostName;
                Intent intent = new Intent();
                intent.putExtra("userNo", userNo);
                intent.putExtra("userName", userName);
                intent.putExtra("sysPostName", postName);
                intent.putExtra("postName", projPostName);
                intent.putExtra("projPosId", projPostId);
                setResult(6, intent);
                finish();
            }
        })
                .setTitleText("选择项目职务")
                .setContentTextSize(18)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
        // Labels are taken from projPostName in list order, e.g. posts [A, B] give labels [A, B],
        // and selecting index 1 returns post B.
        for (int i = 0; i < epProjDuties.size(); i++) {
            optionsItems.add(epProjDuties.get(i).projPostName);
        }
        pickerView.setPicker(optionsItems);
    }

    private void addPerson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("projId", projId);
        jsonObject.addProperty("projPostId", projPostId);
        jsonObject.addProperty("userNo", userNo);
        AZHttpClient.getInstance().postAsyncHttp("https://api.example/app/project/addProjDeptEmp", jsonObject, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Only result 6 from request 10 (the post screen) is acted on; its projPostId and projPostName
     * are combined with the person stored at tap time.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            if (requestCode == 10) {
                projPostId = data.getIntExtra("projPostId",0);
                projPostName = data.getStringExtra("projPostName");
                Intent intent = new Intent();
                intent.putExtra("userNo", userNo);
                intent.putExtra("userName", userName);
                intent.putExtra("sysPostName", postName);
                intent.putExtra("postName", projPostName);
                // The post id is returned under the key "projPosId", as spelled here, so the
                // caller must read that exact key.
                intent.putExtra("projPosId", projPostId);
                setResult(6, intent);
                finish();
            }
        }
    }
}
