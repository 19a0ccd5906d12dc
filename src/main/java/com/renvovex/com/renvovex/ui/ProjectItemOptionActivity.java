/*
 * Lists the settings areas of one project as three rows: project information, system settings and
 * project personnel. Each row is paired with a value from the project-settings response. The
 * request for projId goes through AZHttpClient, the body reaches mHandler as message 1, and the
 * main looper rebuilds optionList and hands it to the adapter, which also receives projId. Results
 * that come back with code 6 either update the title and pass the result on, or reload the
 * settings.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProjectItemOptionAdapter;
import com.renvovex.com.renvovex.bean.ProjItemOptionBean;
import com.renvovex.com.renvovex.bean.ProjSetBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class ProjectItemOptionActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private RecyclerView recycler_view;
    private View notch_view;

    private int projId;
    private String projectName = "";
    private Handler mHandler;

    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Rows shown by the adapter, rebuilt from scratch on every successful response.
     */
    private ArrayList<ProjItemOptionBean.ProjItemOption> optionList = new ArrayList<>();
    private ProjectItemOptionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_projectitemoption);
        notch_view = findViewById(R.id.notch_view);

        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1){
                    // A null bean from an unparsable body is ignored, and a code other than 1
                    // shows the server's desc.
                    ProjSetBean bean = GsonUtils.jsonToBean((String) msg.obj,ProjSetBean.class);
                    if (bean!=null){
                        if (bean.code == 1){
                            ProjItemOptionBean bean1 = new ProjItemOptionBean();
                            // Clearing first means a reload after an edit replaces the three rows
                            // instead of appending three more.
                            optionList.clear();
                            // ProjItemOption is an inner class, so an outer ProjItemOptionBean
                            // instance is created only to construct the rows.
                            optionList.add(bean1.new ProjItemOption("项目信息",bean.data.projInfo));
                            optionList.add(bean1.new ProjItemOption("系统设置",bean.data.projPara));
                            optionList.add(bean1.new ProjItemOption("项目人员",bean.data.projEmp));
                            adapter.resetData(optionList);
                        }else {
                            DialogUtil.getInstance().makeToast(ProjectItemOptionActivity.this,bean.desc);
                        }
                    }
                }
            }
        };

        rl_back = (RelativeLayout)findViewById(R.id.rl_back);
        tv_title = (TextView)findViewById(R.id.tv_title);

        // projId is read here rather than in getData because the adapter constructed below needs
        // it.
        projId = getIntent().getIntExtra("projId",0);
        recycler_view = (RecyclerView)findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new ProjectItemOptionAdapter(this,optionList,R.layout.item_projectitemoption,projId);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // A missing or empty name leaves the layout's default title.
        projectName = getIntent().getStringExtra("projectName");
        if (!TextUtils.isEmpty(projectName)){
            tv_title.setText(projectName);
        }

        getProjSet();
    }

    private void getProjSet(){
        hashMap.clear();
        hashMap.put("projId",String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("project/getProjectSetInfo", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are dropped, so the list only changes on a network response.
                if (response.cacheResponse()!=null){
                    return;
                }

                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 is acted on. Request 1 returns edited project info, so str2 becomes the
        // title and result 6 is passed to this screen's caller without the data. Requests 2 and 3
        // reload the rows so their values reflect the change.
        if (resultCode == 6){
            switch (requestCode){
                case 1:
                    if (data != null){
                        tv_title.setText(data.getStringExtra("str2"));
                        setResult(resultCode);
                    }
                    break;

                case 2:
                case 3:
                    getProjSet();
                    break;

                default:
                    break;
            }
        }
    }
}
