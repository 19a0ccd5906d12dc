/*
 * Lets the user pick an administrator from a list of employees. initDatas fetches the list,
 * mHandler parses the reply on the main looper, and parseResult drops entries with sysType 2 and
 * loads the rest into adapter1. Tapping a row returns result 6 with that employee's details and
 * closes the screen. initView must run before initDatas, because it creates mHandler and adapter1.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.OrgaChoAdminAdapter1;
import com.renvovex.com.renvovex.adapter.OrgaChoAdminAdapter2;
import com.renvovex.com.renvovex.azinterface.OrgaChoAdminListener;
import com.renvovex.com.renvovex.bean.OrganizationChoAdminBean;
import com.renvovex.com.renvovex.bean.OrganizationInnerBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 选择管理员
 */

public class OrganizationChoAdminActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_tips1;
    private MyRecyclerView recycler_view1;
    private LinearLayout ll_tips2;
    private MyRecyclerView recycler_view2;
    private LinearLayout ll_bottom;
    private TextView tv_cancel;
    private TextView tv_commit;
    /**
     * Created in initView on the main looper; the network callback hands the reply body to it as
     * message 1.
     */
    private Handler mHandler;

    private HashMap<String, String> hashMap = new HashMap<String, String>();
    /**
     * The rows shown by adapter1, replaced as a whole on each successful load.
     */
    private ArrayList<OrganizationChoAdminBean.OrganizationChoAdmin> organizationInnerList1 = new ArrayList<OrganizationChoAdminBean.OrganizationChoAdmin>();
    private ArrayList<OrganizationInnerBean.OrganizationInner.DisEnAble> organizationInnerList2 = new ArrayList<OrganizationInnerBean.OrganizationInner.DisEnAble>();
    private OrgaChoAdminAdapter1 adapter1;
    private OrgaChoAdminAdapter2 adapter2;
    private int newManagerNo;
    private String adminName;
    /**
     * Read from the "deptId" extra of the starting Intent, and 0 when the extra is absent.
     */
    private int deptId;
    private Dialog dialog;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before the notch view is looked up; notch_view is visible only
        // when hasNotchScreen reports a notch.
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_orgachoadmin);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // A null bean is ignored; code 1 fills the list, code 16 gets its own
                        // toast from makeCodeToast, and any other code shows desc.
                        OrganizationChoAdminBean bean = GsonUtils.jsonToBean((String) msg.obj, OrganizationChoAdminBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                parseResult(bean.data);
                            } else if (bean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(OrganizationChoAdminActivity.this, bean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(OrganizationChoAdminActivity.this, bean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_tips1 = (LinearLayout) findViewById(R.id.ll_tips1);
        ll_tips2 = (LinearLayout) findViewById(R.id.ll_tips2);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        recycler_view1 = (MyRecyclerView) findViewById(R.id.recycler_view1);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        recycler_view1.setLayoutManager(manager);
        // Tapping a row hands back empId, newManagerNo, postId, sex and adminName with result code
        // 6 and finishes, for the caller to read in onActivityResult.
        adapter1 = new OrgaChoAdminAdapter1(this, organizationInnerList1, R.layout.item_staff, new OrgaChoAdminListener() {
            @Override
            public void onClick(int empId, int newManagerNo, int postId, int sex, String adminName) {

                Intent intent = new Intent();
                intent.putExtra("empId", empId);
                intent.putExtra("newManagerNo", newManagerNo);
                intent.putExtra("postId", postId);
                intent.putExtra("sex", sex);
                intent.putExtra("adminName", adminName);

                setResult(6, intent);
                finish();
            }
        });
        recycler_view1.setAdapter(adapter1);

    }

    private void parseResult(ArrayList<OrganizationChoAdminBean.OrganizationChoAdmin> data) {
        // A null list changes nothing, and ll_tips1 is hidden whether or not the list has entries.
        if (data != null) {
            if (data != null && data.size() > 0) {
                ll_tips1.setVisibility(View.GONE);
                // Removes sysType 2 entries in place; the i-- after each removal re-checks the
                // slot the next item shifted into. For example, sysTypes [2, 2, 1]: removing at 0
                // gives [2, 1], i returns to 0, removing again gives [1], and the 1 is kept.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).sysType == 2) {
                        data.remove(i);
                        i--;
                    }
                }
                // The filtered rows are copied into organizationInnerList1 before resetData, so
                // the adapter gets only those rows.
                organizationInnerList1.clear();
                organizationInnerList1.addAll(data);
                adapter1.resetData(organizationInnerList1);
            } else {
                ll_tips1.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("选择管理员");
        deptId = getIntent().getIntExtra("deptId", 0);
        initDatas();
    }

    private void initDatas() {
        // Failures are ignored and the list stays as it was; cached replies are skipped, and a
        // network reply goes to mHandler as message 1.
        AZHttpClient.getInstance().getAsyncHttp("https://gc.builder.example/app/deptAndPost/getAllEmpsByDeptIdNew", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only rl_back has a listener here, and it closes the screen without setting a result.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
