/*
 * Lists the project posts fetched from the server and returns the one the user taps. getData
 * starts initProjDuties, whose response reaches mHandler as message 1; on code 1 the shared
 * epProjDuties list is replaced and handed to the adapter. Tapping a row returns projPostId and
 * projPostName with result code 6. The detail button opens EPInformationDutiesActivity with
 * request code 1, and when it returns result code 6 the list is fetched again.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.EPProjDutiesAdapter;
import com.renvovex.com.renvovex.azinterface.EPChoPeopleListener;
import com.renvovex.com.renvovex.bean.EPProjDutiesBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 项目职务
 */
public class EPProDutiesActivity extends AZhuBaseActivity {

    /**
     * Backing list owned by this activity and given to the adapter when it is built; the handler
     * clears and refills it in place before calling resetData.
     */
    private ArrayList<EPProjDutiesBean.EPProjDuties> epProjDuties = new ArrayList<>();

    private RecyclerView recycler_view;
    private EPProjDutiesAdapter adapter;

    private Handler mHandler;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private RelativeLayout rl_detail;
    private ImageView iv_detail;
    private View notch_view;// 刘海

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_epproduties);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            // The cutout spacer is shown only when hasNotchScreen reports a notch; otherwise it is
            // GONE so it takes no layout space.
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化控件
     */
    public void initView() {

        mHandler = new Handler(Looper.getMainLooper()) {


            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    EPProjDutiesBean epProjDutiesBean = GsonUtils.jsonToBean((String) msg.obj, EPProjDutiesBean.class);
                    if (epProjDutiesBean != null) {
                        if (epProjDutiesBean.code == 1) {
                            // Clearing and then adding keeps the same list instance the adapter
                            // was built with, so a reload replaces the rows instead of appending
                            // to them.
                            epProjDuties.clear();
                            epProjDuties.addAll(epProjDutiesBean.data);
                            adapter.resetData(epProjDuties);
                        } else {
                            DialogUtil.getInstance().makeToast(EPProDutiesActivity.this, epProjDutiesBean.desc);
                        }
                    }
                }

            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        rl_detail = findViewById(R.id.rl_detail);
        iv_detail = findViewById(R.id.iv_detail);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The listener receives the post id, name and row position; only the id and name are
        // returned, and the selection closes this screen with result code 6.
        adapter = new EPProjDutiesAdapter(this, epProjDuties, R.layout.item_epprojduties, new EPChoPeopleListener() {

            @Override
            public void onItemSelected(int projPostId, String projPostName, int position) {
                Intent intent = new Intent();
                intent.putExtra("projPostId", projPostId);
                intent.putExtra("projPostName", projPostName);
                setResult(6, intent);
                finish();
            }
        });
        recycler_view.setAdapter(adapter);
    }

    /**
     * 设置监听事件
     */
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
    }

    /**
     * 加载数据
     */
    public void getData() {
        // The request starts before the title is set, but its reply goes through the main-thread
        // handler, so it cannot be handled until getData has returned.
        initProjDuties();
        tv_title.setText("项目职务");
    }

    /**
     * 点击事件
     *
     * @param v
     */
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:// 返回
                finish();
                break;

            case R.id.rl_detail:
                Intent intent = new Intent(EPProDutiesActivity.this, EPInformationDutiesActivity.class);
                // Request code 1 is what onActivityResult matches on to reload the list.
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * 获取项目职务
     */
    private void initProjDuties() {
        AZHttpClient.getInstance().getAsyncHttp("https://api.example/app/project/getAllProjPost", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the cache is dropped, and only a network response is
                // forwarded as message 1.
                if (response.cacheResponse() != null) {// 获取缓存

                } else {// 获取最新数据
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 for request 1 triggers a reload; leaving the child screen with Back
        // gives a cancelled result and leaves the list unchanged.
        if (resultCode == 6) {
            if (requestCode == 1) {
                initProjDuties();
            }
        }
    }
}
