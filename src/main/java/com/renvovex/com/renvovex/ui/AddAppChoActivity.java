/*
 * Shows a searchable list of approval templates fetched from approve/getAllTempletsList, and
 * offers to create a process or add people when there are none. initView builds a main-thread
 * Handler, the views and the RecyclerView adapter; the adapter shares the stickyAppList instance,
 * so clearing and refilling it and then calling notifyDataSetChanged refreshes the list.
 * initStickys sends the OkHttp response body to that Handler as message 1, where it is parsed and
 * either the list or the no-data panel is shown. Results from the launched screens arrive in
 * onActivityResult, which can close this screen or reload the templates.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.StickyAppAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.StickyAppBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AddAppChoActivity extends AZhuBaseActivity {
    private RecyclerView recyclerView;
    /**
     * The adapter gets this same instance; it is only cleared and refilled, never replaced, so the
     * adapter always sees the current data.
     */
    private List<StickyAppBean.StickyApp> stickyAppList = new ArrayList<>();
    private StickyAppAdapter adapter;
    private RelativeLayout rl_back,rl_nodatas;
    private LinearLayout ll_content, ll_search;
    private TextView tv_title,tv_go1,tv_go3,tv_tips,tv_remark;
    private ImageView iv_icon;
    private Handler mHandler;
    private EditText et_search;
    /**
     * Only ever holds its initial value, so getData and the reload after a result both request
     * with it rather than with the search box text.
     */
    private String keywords = "";
    /**
     * Reused request parameters; each initStickys call overwrites the single keywords entry before
     * sending.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private View notch_view;
    private int editType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_addappcho);
        notch_view = findViewById(R.id.notch_view);
        // The notch_view spacer takes up room only on screens with a notch; GONE removes it from
        // the layout entirely.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because OkHttp calls onResponse on a background thread, and
        // views may only be changed on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    StickyAppBean bean = GsonUtils.jsonToBean((String) msg.obj, StickyAppBean.class);
                    if (bean != null) {
                        // Code 1 carries the template list; code 7 shows the no-data panel with a
                        // tip chosen by AppContext.POWER5; any other code changes nothing on
                        // screen.
                        if (bean.code == 1) {
                            stickyAppList.clear();
                            stickyAppList.addAll(bean.data);
                            // An empty result swaps ll_content for the no-data panel, and a
                            // non-empty one restores it, so a later search can bring the list
                            // back.
                            if (stickyAppList != null && stickyAppList.size() <= 0) {
                                rl_nodatas.setVisibility(View.VISIBLE);
                                ll_content.setVisibility(View.GONE);
                            } else {
                                rl_nodatas.setVisibility(View.GONE);
                                ll_content.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        } else if(bean.code==7){
                            // A POWER5 of 1 also reveals the create button tv_go1; 2 only changes
                            // the tip; any other value keeps the current tip text, but the panel
                            // is still shown below.
                            switch (AppContext.POWER5) {
                                case 1://创建审批流程，跳转至审批流程设置界面
                                    tv_go1.setVisibility(View.VISIBLE);
                                    tv_tips.setText("您还没有日常审批流程（非内置类型），\n快去创建一个吧！");
                                    break;
                                case 2:
                                    tv_tips.setText("抱歉！您公司还未设置日常（非内置类型）审批流程，\n请联系管理员，以免影响您的正常工作。  ");
                                    break;
                            }
                            rl_nodatas.setVisibility(View.VISIBLE);
                            ll_content.setVisibility(View.GONE);
                        }
                    }
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_go1 = (TextView) findViewById(R.id.tv_go1);
        tv_go3 = (TextView) findViewById(R.id.tv_go3);
        rl_nodatas = (RelativeLayout) findViewById(R.id.rl_nodatas);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        ll_search = (LinearLayout) findViewById(R.id.ll_search);
        initRecyclerView();

        et_search = (EditText) findViewById(R.id.et_search);
        // Every text change sends a new request with the current text as keywords; clearing the
        // box shows the ll_search row again and requests with an empty keyword.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    ll_search.setVisibility(View.GONE);
                    initStickys(et_search.getText().toString());
                } else {
                    ll_search.setVisibility(View.VISIBLE);
                    initStickys("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRecyclerView() {
        TextView tvStickyHeaderView = (TextView) findViewById(R.id.tv_sticky_header_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Defaults to 0 when the caller passes no editType; the value is only handed to the
        // adapter.
        editType = getIntent().getIntExtra("editType", 0);
        adapter = new StickyAppAdapter(this, stickyAppList,editType);
        // 修改布局为LinearLayout
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        // This activity handles clicks for all three views, which must already have been found in
        // initView, or these calls throw a NullPointerException.
        rl_back.setOnClickListener(this);
        tv_go1.setOnClickListener(this);
        tv_go3.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_go1.setText("去创建");
        tv_go3.setText("添加人员");
        tv_title.setText("申请流程");
        initStickys(keywords);
    }

    private void initStickys(String keywords) {
        hashMap.put("keywords", keywords);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("approve/getAllTempletsList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that OkHttp reports as having a cache response is ignored, so only
                // network responses update the list.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here, on the background thread, because string() does a
                // blocking read of the stream.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_go1://去创建
                // Both buttons use request code 1, so onActivityResult cannot tell which screen
                // returned and decides by AppContext.empCount instead.
                startActivityForResult(new Intent(this, ProcedureManageActivity.class), 1);
                break;
            case R.id.tv_go3://添加人员
                startActivityForResult(new Intent(AddAppChoActivity.this, OrganizationActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is handled; any other result, including a cancel, leaves the screen
        // as it is.
        if (resultCode == 6) {
            switch (requestCode) {
                // A request code 0 result is passed unchanged to this screen's caller, and this
                // screen then closes.
                case 0:
                    setResult(resultCode, data);
                    finish();
                    break;
                case 1:
                    // Fewer than three employees (for example, empCount 2) keeps the no-data panel
                    // and offers the add-people button; three or more offers creation instead and
                    // reloads the templates.
                    if (AppContext.empCount < 3) {
                        rl_nodatas.setVisibility(View.VISIBLE);
                        tv_go1.setVisibility(View.GONE);
                        tv_go3.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.mipmap.noone_prc);
                    } else {
                        tv_remark.setText("在这里，您可以发起各项日常审批申请。");
                        tv_go1.setVisibility(View.VISIBLE);
                        tv_go3.setVisibility(View.GONE);
                        initStickys(keywords);
                        iv_icon.setImageResource(R.mipmap.noprocess_prc);
                    }
                    break;
            }
        }
    }
}
