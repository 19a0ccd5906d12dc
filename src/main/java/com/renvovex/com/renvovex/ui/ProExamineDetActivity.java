/*
 * Loads the approval detail for one material plan. getData reads the "mtrlPlanId" extra and, when
 * it is present, initExamineDet calls "material/getCostDetailVO" with that id and the current
 * AppContext.projId. The OkHttp callback runs off the main thread, so it hands the body to
 * mHandler, built on the main looper in initView, as a what=1 message; a failed request posts
 * what=2. The handler parses the JSON into ProExamineBean and shows a code toast whenever the code
 * is not 1.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.adapter.ExaminePeopleAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProExamineBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 审批详情界面
 */

public class ProExamineDetActivity extends AZhuBaseActivity {

    private Handler mHandler;

    private RelativeLayout rl_back;

    private TextView tv_title;

    private RoundedImageView iv_icon;

    private ImageView iv_open;

    private ImageView iv_detail;

    /**
     * Reused query parameters; each call overwrites the same two keys, so repeated loads never add
     * entries.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private String mtrlPlanId = "";

    private ExaminePeopleAdapter mAdapter;

    private MyRecyclerView rcy_examine_people;

    private AttachAdpter2 adapter;

    private MyRecyclerView recycler_view;

    //刘海屏
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_proexaminedet);

        notch_view = findViewById(R.id.notch_view);
        //判断是否是刘海屏
        boolean hasNotchScreen = hasNotchScreen(this);
        if (hasNotchScreen) {
            //是刘海屏
            notch_view.setVisibility(View.VISIBLE);
        } else {
            //不是刘海屏
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so the parsing and toasts triggered from network callbacks run
        // on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String jsons = (String) msg.obj;
                        ProExamineBean bean = GsonUtils.jsonToBean(jsons, ProExamineBean.class);

                        // A null bean is skipped without any feedback to the user.
                        if (bean != null) {
                            // Code 1 is treated as success; any other code is passed to
                            // makeCodeToast.
                            if (bean.code == 1) {

                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProExamineDetActivity.this, bean.code);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_title.setText("审批详情");
    }

    @Override
    public void getData() {
        mtrlPlanId = getIntent().getStringExtra("mtrlPlanId");
        // getStringExtra gives null when the extra is missing, and TextUtils.isEmpty covers both
        // null and "", so no request is made in either case.
        if (!TextUtils.isEmpty(mtrlPlanId)) {
            initExamineDet(mtrlPlanId);
        }
    }


    private void initExamineDet(String id) {
        // projId is read at call time, so the request goes out for whatever project AppContext
        // holds at that moment.
        hashMap.put("projId", AppContext.projId);
        hashMap.put("mtrlPlanId", id);

        AZHttpClient.getAsyncHttp("material/getCostDetailVO", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = new Message();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that came from, or were checked against, the OkHttp cache return here
                // without posting anything.
                if (response.cacheResponse() != null) {
                    return;
                }

                Message msg = new Message();
                msg.what = 1;
                // The body is read in full on the callback thread; an OkHttp body can be read only
                // once.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();

        if (i == R.id.rl_back) {
            finish();

        }
    }
}
