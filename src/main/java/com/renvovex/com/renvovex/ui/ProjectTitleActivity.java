/*
 * Shows the project posts fetched from the server as a list and hands the tapped one back to the
 * caller. getData starts an asynchronous request, and its body string is passed through mHandler
 * to the main thread. There it is parsed and pushed into the adapter, which shares the list field.
 * The adapter reports a tap through EPChoPeopleListener.onItemSelected, which sets the result and
 * closes the screen. initView must run before getData, because the network callback posts to
 * mHandler.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.EPProjDutiesAdapter;
import com.renvovex.com.renvovex.azinterface.EPChoPeopleListener;
import com.renvovex.com.renvovex.bean.EPProjDutiesBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 项目职务：选择审批/抄送的项目职务，以结果 8 返回 id、name、type 2
 */
public class ProjectTitleActivity extends AZhuBaseActivity implements EPChoPeopleListener {

    /**
     * Passed to the adapter when it is built; this class never writes to it directly.
     */
    private final ArrayList<EPProjDutiesBean.EPProjDuties> list = new ArrayList<>();
    private EPProjDutiesAdapter adapter;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.project_title_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EPProjDutiesAdapter(this, list, R.layout.item_epprojduties, this);
        recyclerView.setAdapter(adapter);
        // Bound to the main looper so that parsing and the adapter update run on the UI thread,
        // while the OkHttp callback runs on a background thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                EPProjDutiesBean bean = GsonUtils.jsonToBean((String) msg.obj, EPProjDutiesBean.class);
                // Only a reply with code 1 and a non-null data list replaces the rows. Any other
                // code, or a null bean from unparsable JSON, leaves the list as it was.
                if (bean != null && bean.code == 1 && bean.data != null) {
                    adapter.resetData(bean.data);
                }
            }
        };
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("项目职务");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("https://api.example/app/project/getAllProjPost", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                // The body is read here, off the UI thread, and only the raw string crosses over
                // to mHandler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onItemSelected(int projPostId, String projPostName, int position) {
        Intent intent = new Intent();
        intent.putExtra("id", projPostId);
        intent.putExtra("name", projPostName);
        intent.putExtra("type", 2);
        setResult(8, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only rl_back has a listener, so any click here is the back button, which closes the
        // screen without setting a result.
        finish();
    }
}
