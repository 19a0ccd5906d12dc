/*
 * Form screen for adding one material: the user fills up to six fields, the first four are
 * required, and a valid form is posted as a map to the add-material endpoint. The OkHttp callback
 * runs off the UI thread, so it sends the raw reply body to mHandler with what 3, and the handler
 * parses it on the main looper. On code 1 the screen sets result 6 and closes; on any other code
 * it toasts the server's desc. Separately, a layout listener on the root view collapses the bottom
 * button bar to zero height when the root shrinks past keyHeight, and restores the remembered
 * height when it grows back.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 添加材料
 */
public class EnterAddMaterialActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {
    private RelativeLayout rl_back, rl_choose_state1, rl_choose_state2;
    private TextView tv_title, tv_cancel, tv_commit;
    private LinearLayout allView, ll_bottom;
    private Handler mHandler;
    private EditText et_content1, et_content2, et_content3, et_content4, et_content5, et_content6;
    /**
     * Request body kept as a field; each submit overwrites the required keys, and planPrice and
     * planRemark are written only when their fields are non-empty.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Filled from the launching intent in getData; either is 0 when its extra is absent.
     */
    private int projId, mtrlPlanId;
    /**
     * Pixel threshold for the layout-change check; at 0 any change in the root's bottom edge, even
     * of one pixel, counts.
     */
    private int keyHeight = 0;
    private int ll_comfirmH;//底部按钮栏原来的高度
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiity_enteraddmater);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only on notched screens, so content starts below the cut-out.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so the toast, setResult and finish run on the UI thread even
        // though the reply arrives on an OkHttp thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Code 3 is the only message this screen posts, from commitMtrl's response
                // callback.
                if (msg.what==3){
                    BaseBean mBaseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                    // A body that does not parse into a BaseBean gives null, and then nothing is
                    // shown.
                    if (mBaseBean != null) {
                        if (mBaseBean.code == 1) {
                            DialogUtil.getInstance().makeToast(EnterAddMaterialActivity.this, "已添加材料");
                            // Result code 6 tells the caller a material was added.
                            setResult(6);
                            finish();
                        } else {
                            DialogUtil.getInstance().makeToast(EnterAddMaterialActivity.this, mBaseBean.desc);
                        }
                    }
                }
            }
        };
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_choose_state1 = (RelativeLayout) findViewById(R.id.rl_choose_state1);
        rl_choose_state2 = (RelativeLayout) findViewById(R.id.rl_choose_state2);
        et_content1 = (EditText) findViewById(R.id.et_content1);
        et_content2 = (EditText) findViewById(R.id.et_content2);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        et_content4 = (EditText) findViewById(R.id.et_content4);
        et_content5 = (EditText) findViewById(R.id.et_content5);
        et_content6 = (EditText) findViewById(R.id.et_content6);
        initEditText3(et_content4);
        initEditText3(et_content5);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState(tv_commit);
    }

    @Override
    public void setListener() {
        // The activity is its own click listener; onClick tells the three views apart by id.
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        mtrlPlanId = getIntent().getIntExtra("mtrlPlanId", 0);
        projId = getIntent().getIntExtra("projId", 0);
        tv_title.setText("企业库添加材料");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_commit:
                // Fields are checked in order name, spec/model, unit, quantity; the first empty
                // one gets a toast and stops the submit, while price and remark are optional.
                if (TextUtils.isEmpty(et_content1.getText().toString())) {
                    DialogUtil.getInstance().makeToast(EnterAddMaterialActivity.this, "请输入材料名称");
                    return;
                } else if (TextUtils.isEmpty(et_content2.getText().toString())) {
                    DialogUtil.getInstance().makeToast(EnterAddMaterialActivity.this, "请输入材料规格/型号");
                    return;
                } else if (TextUtils.isEmpty(et_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(EnterAddMaterialActivity.this, "请输入材料单位");
                    return;
                } else if (TextUtils.isEmpty(et_content4.getText().toString())) {
                    DialogUtil.getInstance().makeToast(EnterAddMaterialActivity.this, "请输入本次需要计划数量");
                    return;
                }
                commitMtrl();
                break;
        }
    }

    private void commitMtrl() {
        hashMap.put("mtrlName", et_content1.getText().toString());
        hashMap.put("mtrlPlanId", mtrlPlanId);
        // Quantity is sent as a Double, while price stays a string; text that does not parse as a
        // number, such as ".", makes Double.valueOf throw here.
        hashMap.put("planCount", Double.valueOf(et_content4.getText().toString()));
        if (!TextUtils.isEmpty(et_content5.getText().toString()))
            hashMap.put("planPrice", et_content5.getText().toString());
        if (!TextUtils.isEmpty(et_content6.getText().toString()))
            hashMap.put("planRemark", et_content6.getText().toString());
        hashMap.put("projId", projId);
        hashMap.put("specBrand", et_content2.getText().toString());
        hashMap.put("unit", et_content3.getText().toString());
        // The callback runs on an OkHttp worker thread, not the UI thread.
        AZHttpClient.postAsyncHttp2("https://app.example/app/createPlan/addBaseNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Replies served from the HTTP cache are dropped, so only a network reply reaches
                // the handler.
                if (null != response.cacheResponse()) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 3;
                // The body is read here on the worker thread because string() does blocking I/O
                // and can be read only once.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        //监听根布局的高度变化
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both bottoms must be non-zero to skip a pass with no earlier bounds; e.g. oldBottom 1800
        // and bottom 1100 gives 700 > keyHeight, so the bar is hidden.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            if (ll_comfirmH == 0) {
                // The bar's measured height is taken once, on the first collapse, so later
                // restores use the original size.
                ll_comfirmH =ll_bottom.getMeasuredHeight();
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            layoutParams.height =0;
            ll_bottom.setLayoutParams(layoutParams);
            Log.i(AppContext.TAG2, "ll_bottom.height == 0");
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            layoutParams.height = ll_comfirmH;
            ll_bottom.setLayoutParams(layoutParams);
            Log.i(AppContext.TAG2, "ll_bottom.height == " + layoutParams.height);
        }
    }
}
