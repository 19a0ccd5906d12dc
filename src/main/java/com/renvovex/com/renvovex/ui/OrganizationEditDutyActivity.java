/*
 * Shows the list of duties (posts) fetched from the server and lets the user delete one after a
 * confirmation dialog, pick one to return to the caller, or open the screen that creates a new
 * one. Both network calls run their OkHttp callbacks off the main thread, so they only read the
 * body and post it to mHandler; message what=1 carries the list and what=3 carries the delete
 * reply. The handler parses the JSON, refills the shared dutyList the adapter was built on, and
 * shows toasts. Result code 6 tells the launching screen that a duty was chosen or that the list
 * changed.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.OrganizationChoDutyAdapter;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnProjectChoListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EPInfoDutiesBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OrganizationEditDutyActivity extends AZhuBaseActivity {

    private RecyclerView recycler_view;
    private RelativeLayout rl_back;
    private TextView tv_title, hint;
    /**
     * Backing list handed to the adapter; it is refilled in place rather than replaced, so the
     * adapter and this field keep pointing at the same instance.
     */
    private ArrayList<EPInfoDutiesBean.EPInfoDuties> dutyList = new ArrayList<>();
    private LinearLayout add_layout;
    private OrganizationChoDutyAdapter adapter;
    /**
     * Request parameters shared by delete calls; cleared before each use so no key from an earlier
     * call is sent.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Holds the most recently opened delete dialog so the click listener created with it can
     * dismiss it.
     */
    private Dialog dialog;
    private Handler mHandler;
    private ImageView iv_add;
    /**
     * Read from the launching intent (0 when absent) and passed to the adapter.
     */
    private int intentType;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_epinformationduties);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so JSON parsing and all view updates run on the UI thread,
        // whatever thread the HTTP callback used.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1://职务及权限列表
                        String json = (String) msg.obj;
                        EPInfoDutiesBean bean = GsonUtils.jsonToBean(json, EPInfoDutiesBean.class);
                        if (bean != null) {
                            // Code 1 is success, 16 gets a code-specific toast, and any other code
                            // shows the server's desc; a response that fails to parse (null bean)
                            // is ignored without any message.
                            if (bean.code == 1) {
                                dutyList.clear();
                                dutyList.addAll(bean.data);
                                adapter.resetData(dutyList);
                            } else if (bean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(OrganizationEditDutyActivity.this, bean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(OrganizationEditDutyActivity.this, bean.desc);
                            }
                        }
                        break;
                    case 3://删除岗位
                        String json4 = (String) msg.obj;
                        BaseBean bean4 = GsonUtils.jsonToBean(json4, BaseBean.class);
                        if (bean4 != null) {
                            if (bean4.code == 1) {
                                // After a successful delete the list is reloaded and result 6 is
                                // set, so the caller learns of the change even if the user only
                                // presses back.
                                getDuties();
                                setResult(6);
                                DialogUtil.getInstance().makeToast(OrganizationEditDutyActivity.this, "已删除");
                            } else {
                                DialogUtil.getInstance().makeToast(OrganizationEditDutyActivity.this, bean4.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        hint = findViewById(R.id.hint);
        add_layout = findViewById(R.id.add_layout);
        intentType = getIntent().getIntExtra("intentType", 0);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        // The adapter gets two callbacks: the first handles a delete request for a row, the second
        // handles choosing a row.
        adapter = new OrganizationChoDutyAdapter(this, dutyList, R.layout.item_organizationduties, new OnPlanDeleteListener() {//删除
            @Override
            public void onDelete(String id, int position) {
                // A new dialog is built on every delete tap and stored in the field, so the
                // confirm and cancel handlers below dismiss this latest one.
                dialog = new Dialog(OrganizationEditDutyActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, OrganizationEditDutyActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The delete request is asynchronous, so the dialog closes at once
                                // and the list refreshes later through message 3.
                                deleteDuty(id);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除该职务?");
            }
        }, new OnProjectChoListener() {//选择
            @Override
            public void onClick(int postId,String postName) {
                Intent intent = new Intent();
                intent.putExtra("postId",postId);
                intent.putExtra("postName",postName);
                // Hands the chosen post id and name back to the caller with the same result code 6
                // this screen uses for list changes, then closes.
                OrganizationEditDutyActivity.this.setResult(6,intent);
                finish();
            }
        }, intentType,2);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        add_layout.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("职务及权限管理");
        hint.setText("PC端【系统设置】可对职务进行排序");
        getDuties();
    }

    /**
     * 职务列表
     */
    private void getDuties() {
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("https://app-server.example/app/deptAndPost/getAllPostList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the HTTP cache are dropped; only network responses reach
                // the handler. Reading the body here keeps that blocking read off the main thread.
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 删除岗位
     *
     * @param postId
     */
    private void deleteDuty(String postId) {
        // Only postId is sent; clearing first removes anything left from a previous request.
        hashMap.clear();
        hashMap.put("postId", postId);
        AZHttpClient.getInstance();
        AZHttpClient.deleteAsyncHttp("deptAndPost/delPost", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 3;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A repeated tap on the same view id within the utility's time window is ignored, which
        // keeps two create screens from being opened.
        if (FastDoubleClickUtil.isFastDoubleClick(v.getId())) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.add_layout:
            case R.id.iv_add:
                // The create screen is started with intentType 1 and request code 2;
                // onActivityResult reloads the list when it returns 6.
                intent = new Intent(OrganizationEditDutyActivity.this, OrganizationCreaDutyActivity.class);
                intent.putExtra("intentType", 1);
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 from request 1 or 2 triggers a reload; result 6 is passed upward so every
        // screen in the chain refreshes too.
        if (resultCode == 6&&(requestCode==1||requestCode==2)) {
            getDuties();
            setResult(6);
        }
    }
}
