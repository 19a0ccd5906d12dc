/*
 * Shows the people of one project as a list and lets the user pick one as the receiver of a task
 * move. initView builds the main-thread Handler, the list and its adapter, so it has to run before
 * getData, which reads projId and status from the launching Intent, sets tv_title and starts the
 * request. The OkHttp callback hands the raw response text to the Handler, which parses it, drops
 * people with status 2 and resets the adapter. Tapping a person ends the screen with result code 6
 * and that person's number and name.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProjItemTMPersonAdapter;
import com.renvovex.com.renvovex.azinterface.OnAttachStateUpdateListener;
import com.renvovex.com.renvovex.bean.ProjectItemPersonBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ProjItemTaskMoveActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private RecyclerView recycler_view;
    private View notch_view;
    private TextView tv_title;
    private ProjItemTMPersonAdapter adapter;
    /**
     * Backing list shared with the adapter; the Handler clears and refills it on each successful
     * reply.
     */
    private ArrayList<ProjectItemPersonBean.ProjectItemPerson> projectPersonList = new ArrayList<>();
    private Handler mHandler;
    private int projId;
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_projitemtaskmove);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main Looper so the parsing and the adapter update, triggered from the
        // network thread, run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    ProjectItemPersonBean projectItemPersonBean = com.renvovex.com.renvovex.util.GsonUtils.jsonToBean((String) msg.obj, ProjectItemPersonBean.class);
                    if (projectItemPersonBean != null) {
                        // Only code 1 fills the list; any other code shows desc as a toast and
                        // leaves the list as it was, and a null bean does nothing at all.
                        if (projectItemPersonBean.code == 1) {
                            projectPersonList.clear();
                            for (int i = 0; i < projectItemPersonBean.data.size(); i++) {
                                // Removing shifts later entries left, so i steps back to recheck
                                // the same index: statuses [2, 2, 1] remove index 0 twice and keep
                                // only the last entry.
                                if (projectItemPersonBean.data.get(i).status == 2){
                                    projectItemPersonBean.data.remove(i);
                                    i--;
                                }
                            }
                            projectPersonList.addAll(projectItemPersonBean.data);
                            adapter.resetData(projectPersonList);
                        } else {
                            DialogUtil.getInstance().makeToast(ProjItemTaskMoveActivity.this, projectItemPersonBean.desc);
                        }
                    }
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new ProjItemTMPersonAdapter(this, projectPersonList, R.layout.item_projectitemperson, 2,new OnAttachStateUpdateListener() {
            @Override
            public void OnClick(int userNo, String userName) {
                Intent intent = new Intent();
                intent.putExtra("userNo",userNo);
                intent.putExtra("userName",userName);
                // The caller gets result code 6 with userNo and userName extras; the back button
                // finishes without setting any result.
                setResult(6,intent);
                finish();
            }
        });
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Both default to 0 when the extra is absent; a status of 0 leaves the status parameter
        // out of the request.
        projId = getIntent().getIntExtra("projId", 0);
        status = getIntent().getIntExtra("status", 0);
        tv_title.setText("任务转移到");
        projectPeople();
    }

    /**
     * Request parameters are kept as a field, so keys put by an earlier call stay in the map.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private void projectPeople() {
        hashMap.put("projId", String.valueOf(projId));
        if (status != 0) {
            hashMap.put("status", String.valueOf(status));
        }
        com.renvovex.com.renvovex.widgets.AZHttpClient.getInstance().getAsyncHttp("project/getProjectEmployee", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {//有缓存就不用处理了。
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here on the OkHttp thread, and only the resulting string
                // crosses to the Handler.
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
        }
    }
}
