/*
 * Lists departments fetched from the server in a RecyclerView and returns the one the user taps to
 * the caller, as deptId and deptName with result code 6. initView builds the main-looper Handler,
 * builds the adapter around the shared dutyList, and reads isEdit. getData then sets the title and
 * starts the first load, and a code-1 reply replaces the contents of dutyList. The add button
 * opens OrgEditDepartmentActivity in add mode. Unless isEdit is set, the top-right item opens
 * OrganizationDepartActivity. Both are started with request code 2, and a result code of 6 from
 * either one reloads the list.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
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

import com.renvovex.com.renvovex.adapter.OrganizationChoDepartAdapter;
import com.renvovex.com.renvovex.azinterface.OnProjectChoListener;
import com.renvovex.com.renvovex.bean.OrganiaztionDepartBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.RightTopPopWindow;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 选择组织部门
 */
public class OrganiaztionChoDepartActivity extends AZhuBaseActivity{
    
    private View notch_view;
    private Handler mHandler;
    private RelativeLayout rl_back; // 返回按钮
    private TextView tv_title; // 标题栏文字
    private LinearLayout ll_add;//添加
    private LinearLayout rl_top;
    private RelativeLayout rl_detail;
    private ImageView iv_detail;
    private RightTopPopWindow popupWindow;

    private RecyclerView recycler_view;
    /**
     * This same list instance is given to the adapter. Each load clears and refills it in place
     * rather than replacing it.
     */
    private ArrayList<OrganiaztionDepartBean.OrganiaztionDepart> dutyList = new ArrayList<>();
    private OrganizationChoDepartAdapter adapter;
    /**
     * Comes from the isEdit extra and defaults to false. When it is true, the top-right item gets
     * no click listener and no icon is set for it in code.
     */
    private boolean isEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_organizationchodepart);
        notch_view = this.findViewById(R.id.notch_view);
        boolean hasNotch = hasNotchScreen(this);
        if (hasNotch){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Created first in initView, so it exists before getData starts the request whose reply it
        // handles as message 1.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                String result;
                OrganiaztionDepartBean fBean;
                switch (msg.what) {
                    case 1:
                        result = (String)msg.obj;
                        fBean = GsonUtils.jsonToBean(result, OrganiaztionDepartBean.class);
                        if (fBean != null){
                            if (fBean.code == 1){
                                // The reply replaces the list instead of adding to it, so
                                // reloading after an add does not duplicate entries. A reply with
                                // any code other than 1 leaves the current list on screen.
                                dutyList.clear();
                                dutyList.addAll(fBean.data);
                                adapter.resetData(dutyList);
                            } else if (fBean.code == 16){
                                DialogUtil.getInstance().makeCodeToast(OrganiaztionChoDepartActivity.this, fBean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(OrganiaztionChoDepartActivity.this, fBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        rl_top = (LinearLayout) findViewById(R.id.rl_top);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);
        // The item click callback ends the picker: the tapped id and name go back to the caller
        // with result code 6, and the activity closes.
        adapter = new OrganizationChoDepartAdapter(OrganiaztionChoDepartActivity.this, dutyList, R.layout.item_organizationduties, new OnProjectChoListener() {
            @Override
            public void onClick(int id, String name) {
                Intent intent = new Intent();
                intent.putExtra("deptId",id);
                intent.putExtra("deptName",name);
                setResult(6,intent);
                finish();
            }
        });
        recycler_view.setAdapter(adapter);
        // setListener and getData both branch on this flag, so it has to be read before either of
        // them runs.
        isEdit = getIntent().getBooleanExtra("isEdit",false);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_add.setOnClickListener(this);
        if (!isEdit) rl_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("选择部门");
        if (!isEdit) {
            iv_detail.setImageResource(R.mipmap.iv_property);
        }
        initDatas();
    }

    private void initDatas(){
        AZHttpClient.getInstance();
        // This one fetch serves both the first load and every reload from onActivityResult. A
        // cached reply is skipped, and a failed call leaves the list as it was.
        AZHttpClient.getAsyncHttp("https://server.example/app/deptAndPost/getAllDepartmentNew2", new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The raw body is handed over as message 1, and the list is only changed on the
                // main thread inside handleMessage.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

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
            case R.id.ll_add:
                Intent intent = new Intent(this,OrgEditDepartmentActivity.class);
                // Opened in add mode with no deptId or deptName, so the edit screen starts with an
                // empty field and deptId 0.
                intent.putExtra("editType",1);
                startActivityForResult(intent,2);
                break;
            case R.id.rl_detail:
                startActivityForResult(new Intent(this,OrganizationDepartActivity.class),2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens are started with request code 2, so a result of 6 from either one
        // reloads the list. A back press, or any other result code, leaves the list unchanged.
        if ((resultCode == 6) && (requestCode == 2)) {
            initDatas();
        }
    }
}
