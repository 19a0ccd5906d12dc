/*
 * Shows the permissions of one post, found by postId and postName from the intent. It lets the
 * user delete the post or open OrganizationCreaDutyActivity to edit it. Network callbacks do not
 * touch views; they pack the raw response body into a Message, where what 1 means the permission
 * list and what 3 means the delete result, and post it to mHandler. mHandler parses the body and
 * updates the UI on the main thread. initView must run before getData, because getData uses
 * tv_duty and its request relies on mHandler and the adapter.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.OrgDutyPermissionsAdapter;
import com.renvovex.com.renvovex.adapter.OrganizationCreaDutyBean;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OrgDutyPermissionsActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;// 返回
    private View notch_view;
    private TextView tv_title;
    private TextView tv_duty;// 职位名称
    private RecyclerView recycler_view;
    private Handler mHandler;
    private int postId;
    private String postName;
    private OrgDutyPermissionsAdapter adapter;
    /**
     * This list is owned by the activity and passed to the adapter. The handler clears and refills
     * it in place before calling resetData.
     */
    private List<OrganizationCreaDutyBean.OrganizationCreaDuty> orgDutyPermissionses = new ArrayList<>();
    /**
     * One map is reused for request parameters. initDatas only overwrites the postId key, and
     * deleteDuty clears the map first.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Kept as a field so the dialog's inner listener can dismiss it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_orgdutypermissions);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only on notched screens and is otherwise GONE, so it takes no
        // space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends
        // the message.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1://职务权限列表
                        OrganizationCreaDutyBean orgDutyPermissions = GsonUtils.jsonToBean((String) msg.obj, OrganizationCreaDutyBean.class);
                        // A body that does not parse to a bean gives null, and nothing is shown.
                        if (orgDutyPermissions != null) {
                            // Code 1 replaces the list. Code 16 is passed to makeCodeToast. Any
                            // other code shows the server's desc text.
                            if (orgDutyPermissions.code == 1) {
                                orgDutyPermissionses.clear();
                                orgDutyPermissionses.addAll(orgDutyPermissions.data);
                                adapter.resetData(orgDutyPermissionses);
                            } else if (orgDutyPermissions.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(OrgDutyPermissionsActivity.this, orgDutyPermissions.code);
                            } else {
                                DialogUtil.getInstance().makeToast(OrgDutyPermissionsActivity.this, orgDutyPermissions.desc);
                            }
                        }
                        break;
                    case 3://删除职位
                        BaseBean orgDutyBean = GsonUtils.jsonToBean((String)msg.obj, BaseBean.class);
                        if (orgDutyBean != null) {
                            if (orgDutyBean.code == 1) {
                                // The result is set before finish so the caller receives code 6.
                                // The toast still uses this activity as context after finish is
                                // called.
                                setResult(6);
                                finish();
                                DialogUtil.getInstance().makeToast(OrgDutyPermissionsActivity.this, "已删除");
                            } else {
                                DialogUtil.getInstance().makeToast(OrgDutyPermissionsActivity.this, orgDutyBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_duty = findViewById(R.id.tv_duty);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new OrgDutyPermissionsAdapter(this, orgDutyPermissionses, R.layout.item_orgdutypermissions);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // A missing extra gives postId 0, which is then sent to the server.
        postId = getIntent().getIntExtra("postId", 0);
        postName = getIntent().getStringExtra("postName");
        if (!TextUtils.isEmpty(postName)) {
            // The label is built as HTML with the name inside a font tag. When postName is empty,
            // the layout's own text stays.
            tv_duty.setText(Html.fromHtml("职位名称:" + "<font color=" + '\'' + "#333333" + '\'' + ">" + postName + "</font>"));
        }
        tv_title.setText("职务权限");

        initDatas();
    }

    private void initDatas() {
        hashMap.put("postId", String.valueOf(postId));
        AZHttpClient.getInstance().getAsyncHttp("deptAndPost/getPostResourceDetailByIdNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served fully or partly from the HTTP cache are dropped, so only fresh
                // network responses reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here, on the callback's thread, because string() consumes the
                // body and can be read only once.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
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
            case R.id.tv_cancel:
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            // The dialog's own cancel button has the same id as the outer case, so
                            // this inner switch only handles clicks inside the dialog.
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // deleteDuty only queues the request and returns. The dialog
                                // closes right away, and the result arrives later as what 3.
                                deleteDuty();
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除该职务?");
                break;
            case R.id.tv_commit:
                Intent intent = new Intent(this, OrganizationCreaDutyActivity.class);
                intent.putExtra("intentType", 2);
                intent.putExtra("postName", postName);
                intent.putExtra("postId", postId);
                // Request code 2 matches the check in onActivityResult, and intentType 2 is passed
                // to the edit screen.
                startActivityForResult(intent, 2);
                break;
        }
    }

    /**
     * 删除职位
     */
    private void deleteDuty() {
        hashMap.clear();
        hashMap.put("postId", String.valueOf(postId));
        AZHttpClient.getInstance().deleteAsyncHttp("deptAndPost/delPost", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This path runs only for result code 6 from request 2 with data. The label is set to the
        // bare new name without the prefix, the list is reloaded, and code 6 is passed on to this
        // screen's own caller.
        if (resultCode ==6) {
            if (requestCode == 2 && data != null) {
                tv_duty.setText(data.getStringExtra("postName"));
                initDatas();
                setResult(resultCode);
            }
        }
    }
}
