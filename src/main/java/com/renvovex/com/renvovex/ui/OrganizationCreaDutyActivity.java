/*
 * Lets the user name a post and switch its permissions on or off, then saves it as a new post or
 * as an update of an existing one, depending on the intentType extra. getData picks the load
 * request, and both load requests post message 1 to a main-thread Handler that fills the shared
 * permission list. The two save requests post message 2, which reports success, sets result code 6
 * and closes the screen. The rows' resourceStatus values are the shared state: the row listener
 * and the master switch rewrite them, and the submit click collects every row at status 1 or 3
 * into a semicolon-separated id string. Views are found in initView, so it has to run before
 * setListener and getData touch them.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.OrganizationCreaDutyBean;
import com.renvovex.com.renvovex.azinterface.OrganizationCreaDutyListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @Description 组织架构新建和编辑职务
 */
public class OrganizationCreaDutyActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_detail;

    private EditText et_content;
    private LinearLayout ll_power;
    private ImageView iv_power;
    private LinearLayout ll_duty;
    private TextView tv_duty;
    /**
     * Built on each submit click from the granted rows, such as "10;11;" for rows 10 and 11; it
     * stays null when no row is granted.
     */
    private String resourceIds;

    /**
     * Bound to the main looper so the OkHttp callbacks, which run off the UI thread, hand their
     * response text here before any view is touched; what=1 carries a permission list and what=2 a
     * save result.
     */
    private Handler mHandler;
    /**
     * The single list shared by the adapter, the row listener, the master switch and the submit
     * loop; all of them edit resourceStatus in place on these same objects.
     */
    private ArrayList<OrganizationCreaDutyBean.OrganizationCreaDuty> organiCreaDutyList = new ArrayList<>();
    private MyRecyclerView recycler_view;
    private OrganizationCreaDutyAdapter adapter;
    /**
     * Number of rows at status 1 after a load; compared with the list size to decide whether the
     * master switch starts open.
     */
    private int userNum;
    /**
     * Master switch state, 1 open and 2 closed, starting closed; only a load in which every row is
     * at status 1, or a click on ll_power, changes it.
     */
    private int powerState = 2;
    /**
     * Read from the postId extra, 0 when the extra is absent; sent in the detail query and in the
     * update body.
     */
    private int postId;
    private String postName;
    /**
     * 1 creates a post and 2 edits one; any other value loads nothing, and the finish button then
     * does nothing.
     */
    private int intentType;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organizationcreaduty);

        //刘海屏幕
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only when hasNotchScreen reports a notch, and is removed from
        // layout otherwise.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // When jsonToBean returns null, the message is dropped and the screen
                        // keeps its current list.
                        OrganizationCreaDutyBean data = GsonUtils.jsonToBean((String) msg.obj, OrganizationCreaDutyBean.class);
                        if (data != null) {
                            if (data.code == 1) {
                                // Cleared first so that a second load replaces the rows instead of
                                // appending to them.
                                organiCreaDutyList.clear();
                                organiCreaDutyList.addAll(data.data);
                                adapter.resetData(organiCreaDutyList);
                                for (int i = 0; i < organiCreaDutyList.size(); i++) {
                                    if (organiCreaDutyList.get(i).resourceStatus == 1) {
                                        userNum++;
                                    }
                                }
                                // Only status 1 is counted, so a single row at 3 leaves the switch
                                // closed; with 4 rows all at 1, userNum is 4 and the switch opens.
                                // An empty list gives 0 == 0, which also opens it.
                                if (userNum == organiCreaDutyList.size()) {
                                    iv_power.setImageResource(R.mipmap.switch_open);
                                    powerState = 1;
                                }
                            } else {
                                // Code 16 gets its own toast through makeCodeToast; any other
                                // failure code shows the server's desc text.
                                if (data.code == 16) {
                                    DialogUtil.getInstance().makeCodeToast(OrganizationCreaDutyActivity.this, data.code);
                                } else {
                                    DialogUtil.getInstance().makeToast(OrganizationCreaDutyActivity.this, data.desc);
                                }
                            }
                        }
                        break;
                    case 2:
                        BaseBean bean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // Result code 6 is set in both modes; only the edit result carries
                                // the typed name under the postName extra.
                                switch (intentType) {
                                    case 1:
                                        DialogUtil.getInstance().makeToast(OrganizationCreaDutyActivity.this, "已添加");
                                        setResult(6);
                                        break;
                                    case 2:
                                        DialogUtil.getInstance().makeToast(OrganizationCreaDutyActivity.this, "已编辑");
                                        Intent intent = new Intent();
                                        intent.putExtra("postName", et_content.getText().toString());
                                        setResult(6, intent);
                                        break;
                                }
                                // Runs after any successful save, even for an intentType that
                                // matched neither case and so set no result.
                                finish();
                            } else {
                                if (bean.code == 16) {
                                    DialogUtil.getInstance().makeCodeToast(OrganizationCreaDutyActivity.this, bean.code);
                                } else {
                                    DialogUtil.getInstance().makeToast(OrganizationCreaDutyActivity.this, bean.desc);
                                }
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        et_content = (EditText) findViewById(R.id.et_content);
        ll_power = (LinearLayout) findViewById(R.id.ll_power);
        iv_power = (ImageView) findViewById(R.id.iv_power);
        ll_duty = (LinearLayout) findViewById(R.id.ll_duty);
        tv_duty = (TextView) findViewById(R.id.tv_duty);

        // Scrolling of the list itself is switched off through CustomLinearLayoutManager.
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
        CustomLinearLayoutManager cll2 = new CustomLinearLayoutManager(this);
        cll2.setScrollEnabled(false);
        recycler_view.setLayoutManager(cll2);
        // The listener receives the clicked row's id, its status before the click and its index.
        // Status 1 turns the row off (2) and status 2 turns it on (1); any other status, such as
        // 3, leaves every row unchanged.
        adapter = new OrganizationCreaDutyAdapter(this, organiCreaDutyList, R.layout.item_power, new OrganizationCreaDutyListener() {
            @Override
            public void onClick(int resourceId, int resourceStatus, int position) {
                // Parent permissions also switch the sub-permissions that follow them in the list
                switch (resourceId) {
                    // For id 17 the one row after it follows the parent. Off sets it to 2 and on
                    // sets it to 3: clicking position 4 while it is at 2 sets position 4 to 1 and
                    // position 5 to 3. The rows at position + 1 (and + 2 in the larger groups)
                    // must exist, or get throws IndexOutOfBoundsException.
                    case 17:
                        switch (resourceStatus) {
                            case 1:     //点击开关>>关
                                organiCreaDutyList.get(position).resourceStatus = 2;
                                organiCreaDutyList.get(position + 1).resourceStatus = 2;
                                // Each resetJust refreshes one index, so every row whose status
                                // changed is passed separately.
                                adapter.resetJust(organiCreaDutyList, position);
                                adapter.resetJust(organiCreaDutyList, position + 1);
                                break;
                            case 2:     //点击开关>>开
                                organiCreaDutyList.get(position).resourceStatus = 1;
                                organiCreaDutyList.get(position + 1).resourceStatus = 3;
                                adapter.resetJust(organiCreaDutyList, position);
                                adapter.resetJust(organiCreaDutyList, position + 1);
                                break;
                        }
                        break;
                    // Id 30 carries the two rows after it, both set to 2 on off and to 3 on on.
                    case 30:
                        switch (resourceStatus) {
                            case 1:     //点击开关>>关
                                organiCreaDutyList.get(position).resourceStatus = 2;
                                organiCreaDutyList.get(position + 1).resourceStatus = 2;
                                organiCreaDutyList.get(position + 2).resourceStatus = 2;
                                adapter.resetJust(organiCreaDutyList, position);
                                adapter.resetJust(organiCreaDutyList, position + 1);
                                adapter.resetJust(organiCreaDutyList, position + 2);
                                break;
                            case 2:     //点击开关>>开
                                organiCreaDutyList.get(position).resourceStatus = 1;
                                organiCreaDutyList.get(position + 1).resourceStatus = 3;
                                organiCreaDutyList.get(position + 2).resourceStatus = 3;
                                adapter.resetJust(organiCreaDutyList, position);
                                adapter.resetJust(organiCreaDutyList, position + 1);
                                adapter.resetJust(organiCreaDutyList, position + 2);
                                break;
                        }
                        break;
                    // These five ids behave like 17, each carrying only the next row.
                    case 10:
                    case 12:
                    case 14:
                    case 26:
                    case 37:
                        switch (resourceStatus) {
                            case 1:     //点击开关>>关
                                organiCreaDutyList.get(position).resourceStatus = 2;
                                organiCreaDutyList.get(position + 1).resourceStatus = 2;
                                adapter.resetJust(organiCreaDutyList, position);
                                adapter.resetJust(organiCreaDutyList, position + 1);
                                break;
                            case 2:     //点击开关>>开
                                organiCreaDutyList.get(position).resourceStatus = 1;
                                organiCreaDutyList.get(position + 1).resourceStatus = 3;
                                adapter.resetJust(organiCreaDutyList, position);
                                adapter.resetJust(organiCreaDutyList, position + 1);
                                break;
                        }
                        break;
                    // Id 16 carries the two following rows, the same way as id 30.
                    case 16:
                        switch (resourceStatus) {
                            case 1:     //点击开关>>关
                                organiCreaDutyList.get(position).resourceStatus = 2;
                                organiCreaDutyList.get(position + 1).resourceStatus = 2;
                                organiCreaDutyList.get(position + 2).resourceStatus = 2;
                                adapter.resetJust(organiCreaDutyList, position);
                                adapter.resetJust(organiCreaDutyList, position + 1);
                                adapter.resetJust(organiCreaDutyList, position + 2);
                                break;
                            case 2:     //点击开关>>开
                                organiCreaDutyList.get(position).resourceStatus = 1;
                                organiCreaDutyList.get(position + 1).resourceStatus = 3;
                                organiCreaDutyList.get(position + 2).resourceStatus = 3;
                                adapter.resetJust(organiCreaDutyList, position);
                                adapter.resetJust(organiCreaDutyList, position + 1);
                                adapter.resetJust(organiCreaDutyList, position + 2);
                                break;
                        }
                        break;
                    // Id 31 carries the one following row.
                    case 31:
                        switch (resourceStatus) {
                            case 1:     //点击开关>>关
                                organiCreaDutyList.get(position).resourceStatus = 2;
                                organiCreaDutyList.get(position + 1).resourceStatus = 2;
                                adapter.resetJust(organiCreaDutyList, position);
                                adapter.resetJust(organiCreaDutyList, position + 1);
                                break;
                            case 2:     //点击开关>>开
                                organiCreaDutyList.get(position).resourceStatus = 1;
                                organiCreaDutyList.get(position + 1).resourceStatus = 3;
                                adapter.resetJust(organiCreaDutyList, position);
                                adapter.resetJust(organiCreaDutyList, position + 1);
                                break;
                        }
                        break;
                    // Any other id changes only its own row. Placing default before cases 19, 24
                    // and 35 does not affect matching, so those ids still take their own branch
                    // below.
                    default:
                        switch (resourceStatus) {
                            case 1:     //点击开关>>关
                                organiCreaDutyList.get(position).resourceStatus = 2;
                                adapter.resetJust(organiCreaDutyList, position);
                                break;
                            case 2:     //点击开关>>开
                                organiCreaDutyList.get(position).resourceStatus = 1;
                                adapter.resetJust(organiCreaDutyList, position);
                                break;
                        }
                        break;
                    // Ids 19, 24 and 35 each carry the one following row.
                    case 19:
                    case 24:
                    case 35:
                        switch (resourceStatus) {
                            case 1:     //点击开关>>关
                                organiCreaDutyList.get(position).resourceStatus = 2;
                                organiCreaDutyList.get(position + 1).resourceStatus = 2;
                                adapter.resetJust(organiCreaDutyList, position);
                                adapter.resetJust(organiCreaDutyList, position + 1);
                                break;
                            case 2:     //点击开关>>开
                                organiCreaDutyList.get(position).resourceStatus = 1;
                                organiCreaDutyList.get(position + 1).resourceStatus = 3;
                                adapter.resetJust(organiCreaDutyList, position);
                                adapter.resetJust(organiCreaDutyList, position + 1);
                                break;
                        }
                        break;
                }
            }

        });
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        // The activity itself receives these three clicks in onClick.
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        ll_power.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_detail.setText("完成");
        // Reads postId, postName and intentType from the launching intent.
        postId = getIntent().getIntExtra("postId", 0);
        postName = getIntent().getStringExtra("postName");
        intentType = getIntent().getIntExtra("intentType", 0);
        switch (intentType) {
            case 1:
                // Creating loads every system resource, while editing loads the resources of the
                // post given by postId.
                getPowers();
                tv_title.setText("新建职务");
                break;

            case 2:
                if (!TextUtils.isEmpty(postName)) {
                    et_content.setText(postName);
                    // Moves the cursor to the end of the prefilled name.
                    et_content.setSelection(postName.length());
                }
                getEditPowers();
                tv_title.setText("编辑权限");
                break;
        }
    }

    //获取所有权限
    private void getPowers() {
        // Every onFailure here and in the other requests is empty, so a network error leaves the
        // screen as it was and shows no message.
        AZHttpClient.getInstance().getAsyncHttp("https://api.service.example/app/deptAndPost/getAllSysResources", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response whose cacheResponse() is non-null is dropped. Otherwise the body is
                // read here on OkHttp's thread and only its text is passed to the handler.
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    //获取编辑的权限
    private void getEditPowers() {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("postId", String.valueOf(postId));
        // Uses the same what=1 as getPowers, so the detail response is parsed into the same bean;
        // the rows and the master switch take their starting state from its resourceStatus values.
        AZHttpClient.getInstance().getAsyncHttp("deptAndPost/getPostResourceDetailById", hm, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    //修改权限
    private void editPermissions() {
        // Sent through putAsyncHttp3, with postId naming the post and the current text as its new
        // name; resourceIds may be null.
        JsonObject jo = new JsonObject();
        jo.addProperty("postId", postId);
        jo.addProperty("postName", et_content.getText().toString());
        jo.addProperty("resourceIds", resourceIds);
        AZHttpClient.getInstance().putAsyncHttp3("https://api.service.example/app/deptAndPost/updPost", jo, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    // what=2 routes the reply to the save-result branch, which in edit mode
                    // returns the new name to the caller.
                    msg.what = 2;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    //新建职务
    private void addDuty() {
        // No postId is sent here; the body holds only the name and the granted ids.
        JsonObject jo = new JsonObject();
        jo.addProperty("postName", et_content.getText().toString());
        jo.addProperty("resourceIds", resourceIds);
        AZHttpClient.getInstance().postAsyncHttp("https://api.service.example/app/deptAndPost/savePost", jo, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    // Shares what=2 with the update, so the handler tells the two apart by
                    // intentType, not by the message.
                    msg.what = 2;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first; the cases below then act on these three view ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                switch (intentType) {
                    case 1:
                        // Only creation refuses an empty name; the edit branch sends whatever the
                        // field holds.
                        if (TextUtils.isEmpty(et_content.getText().toString())) {
                            DialogUtil.getInstance().makeToast(OrganizationCreaDutyActivity.this, "请输入职位名称");
                        } else {
                            StringBuilder sb = new StringBuilder();
                            // Reset to null so ids from an earlier click don't carry over when no
                            // row is granted now.
                            resourceIds = null;
                            for (int i = 0; i < organiCreaDutyList.size(); i++) {
                                // Status 3 counts as granted as well as 1. Rows 10 at 1, 11 at 3
                                // and 12 at 2 give "10;11;", keeping the trailing semicolon.
                                if (organiCreaDutyList.get(i).resourceStatus == 1 || organiCreaDutyList.get(i).resourceStatus == 3) {
                                    sb.append(organiCreaDutyList.get(i).resourceId + ";");
                                    // resourceIds is only assigned when a row is granted, so with
                                    // nothing granted it stays null and is sent as JSON null by
                                    // Gson's addProperty.
                                    resourceIds = sb.toString();
                                }
                            }
                            addDuty();
                        }
                        break;
                    case 2:
                        StringBuilder sb = new StringBuilder();
                        // Same reset and collection as in creation, followed by the update
                        // request.
                        resourceIds = null;
                        for (int i = 0; i < organiCreaDutyList.size(); i++) {
                            if (organiCreaDutyList.get(i).resourceStatus == 1 || organiCreaDutyList.get(i).resourceStatus == 3) {
                                sb.append(organiCreaDutyList.get(i).resourceId + ";");
                                resourceIds = sb.toString();
                            }
                        }
                        editPermissions();
                        break;
                }
                break;
            case R.id.ll_power:
                // powerState changes only here and after a load; row clicks leave the switch image
                // and state as they are.
                switch (powerState) {
                    case 1:     //开启状态,点击>>关闭
                        // Turning off sets every row to 2 and redraws the whole list, so a later
                        // submit sends null resourceIds.
                        iv_power.setImageResource(R.mipmap.switch_close);
                        for (int i = 0; i < organiCreaDutyList.size(); i++) {
                            organiCreaDutyList.get(i).resourceStatus = 2;
                        }
                        adapter.resetData(organiCreaDutyList);
                        powerState = 2;
                        break;
                    case 2:     //关闭状态,点击>>开启
                        iv_power.setImageResource(R.mipmap.switch_open);
                        for (int i = 0; i < organiCreaDutyList.size(); i++) {
                            int resourceId = organiCreaDutyList.get(i).resourceId;
                            // Turning on gives these twelve ids status 3 and every other row
                            // status 1, so a submit afterwards includes every row. Ids 17 and 31
                            // are among them; at status 3 a click on their rows does nothing in
                            // the row listener, which acts only on 1 or 2.
                            if (resourceId == 11
                                    || resourceId == 13
                                    || resourceId == 15
                                    || resourceId == 20
                                    || resourceId == 25
                                    || resourceId == 27
                                    || resourceId == 36
                                    || resourceId == 38
                                    || resourceId == 17
                                    || resourceId == 18
                                    || resourceId == 31
                                    || resourceId == 32
                                    ) {

                                organiCreaDutyList.get(i).resourceStatus = 3;
                            } else {
                                organiCreaDutyList.get(i).resourceStatus = 1;
                            }
                        }
                        // The whole list is redrawn because every row may have changed.
                        adapter.resetData(organiCreaDutyList);
                        powerState = 1;
                        break;
                }
                break;
        }
    }


}
