/*
 * Lets the user pick a project post from a list loaded from the server, and hands the chosen
 * post's id and name back with result code 6. initView creates a main-looper Handler and the
 * adapter. getData sets the title and starts the asynchronous request. The request callback
 * forwards the raw body to the Handler as a what=1 message. The Handler parses the JSON, replaces
 * dutyList when code equals 1, and refreshes the adapter. initView must run before getData,
 * because the callback uses mHandler.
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

import com.renvovex.com.renvovex.adapter.ExclusiveDutiesAdapter;
import com.renvovex.com.renvovex.azinterface.OnProjectDutiesChoListener;
import com.renvovex.com.renvovex.bean.EPInfoDutiesBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class ExclusiveDutiesActivity extends AZhuBaseActivity{

    private RelativeLayout rl_back;
    private TextView tv_title;
    private RecyclerView recycler_view;
    private ExclusiveDutiesAdapter adapter;
    private View notch_view;//异形屏刘海
    //定义数据源
    private ArrayList<EPInfoDutiesBean.EPInfoDuties> dutyList = new ArrayList<>();

    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);//设置状态栏颜色
        setContentView(R.layout.activity_exclusiveduties);
        //异形屏刘海
        notch_view = findViewById(R.id.notch_view);
        // The notch view is shown only when hasNotchScreen reports a notched display. Otherwise it
        // is GONE and takes no space.
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        //创建Handler组件，该对象主要用于处理职务列表数据
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1){
                    EPInfoDutiesBean dutiesBean = GsonUtils.jsonToBean((String)msg.obj,EPInfoDutiesBean.class);
                    // A null bean, from JSON that did not parse, or a code other than 1 leaves the
                    // list untouched.
                    if (dutiesBean != null && dutiesBean.code == 1){
                        dutyList.clear();
                        // With null or empty data, dutyList is cleared but resetData is not
                        // called.
                        if (dutiesBean.data != null && dutiesBean.data.size()>0){
                            dutyList.addAll(dutiesBean.data);
                            adapter.resetData(dutyList);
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
        // The adapter gets the same dutyList instance. Its callback supplies the id and name of
        // the tapped post.
        adapter = new ExclusiveDutiesAdapter(this, dutyList, R.layout.item_exclusiveduties, new OnProjectDutiesChoListener() {
            @Override
            public void onClick(int projPostId,String posName) {
                Intent intent = new Intent();
                intent.putExtra("projPostId", projPostId);
                intent.putExtra("posName",posName);
                // Uses custom result code 6, not RESULT_OK, so the caller has to check for 6.
                setResult(6, intent);
                finish();
            }
        });
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        // Clicks go to this activity's onClick, which finishes on the back arrow.
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("选择职务");
        initProjDuties();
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

    //请求专属职务
    private void initProjDuties(){
        AZHttpClient httpClient = AZHttpClient.getInstance();
        httpClient.getAsyncHttp("https://api.server.example/app/project/getAllProjPost", new okhttp3.Callback() {

            public void onFailure(Call call, IOException e) {

            }

            public void onResponse(Call call, Response response) throws IOException {

                // Responses that carry a cache response are dropped, so only those without one
                // update the list.
                if (response.cacheResponse() != null)
                    return;
                // Message.obtain takes a message from the pool rather than allocating a new one.
                Message msg = Message.obtain();
                msg.what = 1;
                // string() reads and consumes the body on the callback thread. The Handler then
                // parses it on the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }

        });
    }
}
