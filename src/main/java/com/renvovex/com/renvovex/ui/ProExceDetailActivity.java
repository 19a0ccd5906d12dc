/*
 * Shows one anomaly record and lets the user add a memo to it. Every displayed value comes from
 * Intent extras read in getData; only the memo goes to the server. When the "isCanEdit" extra is
 * 1, tapping rl_detail switches to edit mode, enabling et_content and showing the cancel/confirm
 * bar. Confirm posts the id and memo as JSON; the response reaches mHandler on the main thread,
 * which on code 1 toasts, posts the Integer 1 on the default EventBus and closes. While the screen
 * is resumed, onLayoutChange collapses the bottom bar when the root view shrinks for the keyboard
 * and restores it when the root grows back.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 异常详情
 */

public class ProExceDetailActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {

    //异常id
    private int id;
    //异常的类型
    private int basicType;

    private Dialog dialog;

    /**
     * 1 enables the edit icon and its click handler; any other value, including the default 0,
     * leaves the record read-only.
     */
    private int isCanEdit;

    private TextView tv_title,
            tv_content1,
            tv_content2,
            tv_content3,
            //用量
            tv_content4,
            //预算量
            tv_content5,
            //相差量
            tv_content6,
            //预警类型
            tv_content7,
            //添加时间
            tv_content8,
            //发起人
            tv_content9,
            //备注
            tv_nodatas;

    private TextView tv_remark;

    private ImageView iv_detail;

    private LinearLayout allView, ll_content;

    private LinearLayout ll_bottom;

    private TextView tv_cancel, tv_commit;

    private Handler mHandler;

    private RelativeLayout rl_back;

    /**
     * Filled from Intent extras; getStringExtra may set them to null, which the isEmpty checks in
     * getData handle.
     */
    private String objNo = "", objName = "", excpValue = "", objTypeName = "", userName = "", remark = "";
    private long addTime;
    private double usedValue, sysValue;

    private EditText et_content;

    private TextView tv_ettitle;
    private RelativeLayout rl_detail;

    //过滤最小滑动值
    private int ll_comfirmH, keyHeight = 0;

    //刘海屏
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proexcedetail);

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
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // The memo response arrives here as the raw body string posted by
                        // postContent.
                        String jsons = (String) msg.obj;
                        BaseBean bean = GsonUtils.jsonToBean(jsons, BaseBean.class);

                        if (bean != null) {
                            if (bean.code == 1) {
                                DialogUtil.getInstance().makeToast(ProExceDetailActivity.this, "已添加备忘");

                                // Notifies every subscriber on the default bus that takes Integer
                                // events, before this screen finishes.
                                EventBus.getDefault().post(1);

                                finish();

                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProExceDetailActivity.this, bean.code);
                            }
                        }
                        break;
                }
            }
        };

        allView = findViewById(R.id.act_nearby_all_view);

        ll_bottom = findViewById(R.id.ll_bottom);

        ll_content = findViewById(R.id.ll_content);

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);

        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content4 = findViewById(R.id.tv_content4);
        tv_content5 = findViewById(R.id.tv_content5);
        tv_content6 = findViewById(R.id.tv_content6);
        tv_content7 = findViewById(R.id.tv_content7);
        tv_content8 = findViewById(R.id.tv_content8);
        tv_content9 = findViewById(R.id.tv_content9);
        tv_nodatas = findViewById(R.id.tv_nodatas);

        tv_remark = findViewById(R.id.tv_remark);

        ll_bottom = findViewById(R.id.ll_bottom);

        //默认隐藏
        ll_bottom.setVisibility(View.GONE);

        tv_nodatas = findViewById(R.id.tv_nodatas);

        et_content = findViewById(R.id.et_content);
        // When setVerticalScroll reports true, the parent is asked not to intercept touches, so a
        // drag scrolls the memo text rather than the page; the request is released on ACTION_UP.
        // Returning false leaves normal EditText handling in place.
        et_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_content) {
                    if (setVerticalScroll(et_content)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);

                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
        tv_ettitle = findViewById(R.id.tv_ettitle);
        rl_detail = findViewById(R.id.rl_detail);
        iv_detail = findViewById(R.id.iv_detail);

        // Read here rather than in getData so the edit icon and its listener are ready before any
        // click.
        isCanEdit = getIntent().getIntExtra("isCanEdit", 0);

        if (isCanEdit == 1) {
            iv_detail.setVisibility(View.VISIBLE);
            iv_detail.setImageResource(R.drawable.img_edit);
            rl_detail.setOnClickListener(this);
        }

        tv_cancel = findViewById(R.id.tv_cancel);
        tv_commit = findViewById(R.id.tv_commit);

        //设置背景颜色
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("异常详情");
        tv_cancel.setText("取消");
        tv_commit.setText("确定");

        id = getIntent().getIntExtra("id", 0);
        basicType = getIntent().getIntExtra("basicType", 0);

        // Types 1 to 4 map to module labels; any other value leaves tv_content1 as it is in the
        // layout.
        switch (basicType) {
            case 1:
                tv_content1.setText("成本预算");
                break;
            case 2:
                tv_content1.setText("材料管理");
                break;
            case 3:
                tv_content1.setText("合同管理");
                break;
            case 4:
                tv_content1.setText("结算管理");
                break;
        }

        objNo = getIntent().getStringExtra("objNo");

        if (!TextUtils.isEmpty(objNo)) {
            tv_content2.setText(objNo);
        }
        objName = getIntent().getStringExtra("objName");

        if (!TextUtils.isEmpty(objName)) {
            tv_content3.setText(objName);
        }

        // A missing extra gives 0. String.valueOf on a double always has a decimal part, e.g. 12.0
        // gives "12.0", before CommonUtil.subZeroAndDot formats it.
        usedValue = getIntent().getDoubleExtra("usedValue", 0);
        tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(usedValue)));

        sysValue = getIntent().getDoubleExtra("sysValue", 0);
        tv_content5.setText(CommonUtil.subZeroAndDot(String.valueOf(sysValue)));

        excpValue = getIntent().getStringExtra("excpValue");

        if (!TextUtils.isEmpty(excpValue)) {
            tv_content6.setText(excpValue);
        }

        objTypeName = getIntent().getStringExtra("objTypeName");

        if (!TextUtils.isEmpty(objTypeName)) {
            tv_content7.setText(objTypeName);
        }

        // A missing extra gives 0, which is still passed to formatTimeToString.
        addTime = getIntent().getLongExtra("addTime", 0);
        tv_content8.setText(DateUtils.formatTimeToString(addTime, "yyyy/MM/dd"));

        userName = getIntent().getStringExtra("userName");

        if (!TextUtils.isEmpty(userName)) {
            tv_content9.setText(userName);
        }

        remark = getIntent().getStringExtra("remark");

        // With a memo, it is shown read-only until edit mode is chosen; with none, only the "no
        // data" label is shown.
        if (!TextUtils.isEmpty(remark)) {
            //显示content
            ll_content.setVisibility(View.VISIBLE);

            //将备忘显示
            et_content.setText(remark);

            et_content.setEnabled(false);

        } else {
            tv_nodatas.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // rl_back and tv_cancel both close the screen without saving anything.
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.tv_cancel:
                finish();
                break;
            // Only reachable when isCanEdit was 1, since that is the only case in which the
            // listener is attached.
            case R.id.rl_detail:
                tv_title.setText("异常备忘编辑");

                et_content.setEnabled(true);

                // Places the cursor after the existing memo. remark is null when the extra was
                // absent, and the empty catch lets edit mode open anyway.
                try {
                    et_content.setSelection(remark.length());
                } catch (Exception e) {
                }

                iv_detail.setVisibility(View.GONE);

                tv_nodatas.setVisibility(View.GONE);

                ll_content.setVisibility(View.VISIBLE);

                ll_bottom.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_commit:
                // Only this check uses the trimmed text; postContent sends the field's text as it
                // is, whitespace included.
                String content = et_content.getText().toString().trim();

                if (TextUtils.isEmpty(content)) {
                    DialogUtil.getInstance().makeToast(this, "请输入备忘内容");
                    return;
                }
                // id is the "id" extra read in getData, or 0 when it was absent.
                postContent(id);
                break;
        }
    }

    /**
     * 发布内容
     */
    private void postContent(int id) {
        JsonObject jsonObject = new JsonObject();
        // The id is sent as a JSON string, not a number.
        jsonObject.addProperty("id", String.valueOf(id));
        jsonObject.addProperty("remark", et_content.getText().toString());


        AZHttpClient.getInstance().postAsyncHttp("https://service.example/app/unusual/addUnusual", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }

                // Message.obtain takes a pooled Message instead of allocating a new one.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume so keyboard-driven layout changes are tracked while the screen is
        // shown.
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        //键盘弹出
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            ll_comfirmH = ll_bottom.getMeasuredHeight();

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            // Height 0 hides the bar above the keyboard while it stays VISIBLE, so edit mode is
            // unchanged.
            layoutParams.height = 0;
            ll_bottom.setLayoutParams(layoutParams);

            //键盘收起
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            // Restores the height saved on the last keyboard opening; ll_comfirmH starts at 0, so
            // a rise seen before any drop sets the height to 0.
            layoutParams.height = ll_comfirmH;
            ll_bottom.setLayoutParams(layoutParams);
        }
    }


}
