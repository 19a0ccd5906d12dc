/*
 * Shows one material plan line fetched from the server and lets the user enter and save an
 * accepted quantity for it. getData reads the status, detail id, edit type and any earlier count
 * from the intent, then initDatas requests the line. The network callbacks pass the raw response
 * body to mHandler as message 1 (detail) or message 2 (save result), and parsing and view updates
 * happen on the main looper. Save checks the entered number against the plan count shown on screen
 * before addStock posts it. A layout listener collapses the bottom bar while the soft keyboard
 * shrinks the root view.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.CheckAcceptBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 点收界面
 */
public class CheckAcceptActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {
    private View notch_view;
    private LinearLayout ll_bottom,allView;
    private RelativeLayout rl_back;
    private TextView tv_title, tv_commit;
    /**
     * Height of the bottom bar, measured just before the bar is collapsed and reused to restore
     * it; it stays 0 until the first collapse.
     */
    private int ll_comfirmH;

    private EditText et_acceptnum;
    private TextView tv_content1, tv_content2, tv_content3, tv_content4, tv_content5, tv_content6, tv_content7, tv_content8, tv_content9,
            tv_content10, tv_content11, tv_content12, tv_content13, tv_content14,tv_tax;
    private Dialog dialog;
    private Handler mHandler;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Pixel threshold: a change in the root view's bottom edge larger than 150 counts as the
     * keyboard opening or closing.
     */
    private int keyHeight = 150;
    /**
     * Intent values that default to 0 when absent. checkStatus 3 makes the screen read-only,
     * editType 2 forbids zero or negative counts, and mtrlPlanDetailId identifies the line for
     * both the fetch and the save.
     */
    private int checkStatus, mtrlPlanDetailId,editType;
    /**
     * acceptcount is the text captured when Save is tapped; checkCount is the earlier saved count
     * passed in by the caller.
     */
    private String acceptcount,checkCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkaccept);



        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only when hasNotchScreen reports a notch.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Must exist before getData runs, because both network callbacks deliver their results
        // here. what 1 carries the detail JSON and what 2 carries the save response.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        CheckAcceptBean checkAcceptBean = GsonUtils.jsonToBean(msg.obj.toString(), CheckAcceptBean.class);
                        // An unparseable body yields null and is dropped without a message; code 1
                        // means success, and any other code shows the server's desc text.
                        if (checkAcceptBean != null) {
                            if(checkAcceptBean.code==1){
                                parseResult(checkAcceptBean);
                            }else {
                                DialogUtil.getInstance().makeToast(CheckAcceptActivity.this, checkAcceptBean.desc);
                            }

                        }
                        break;
                    case 2:
                        BaseBean baseBean = GsonUtils.jsonToBean(msg.obj.toString(),BaseBean.class);
                        if(baseBean!=null){
                            if(baseBean.code==1){
                                Intent intent = new Intent();
                                DialogUtil.getInstance().makeToast(CheckAcceptActivity.this, "已点收");
                                // Result code 6 with an empty intent tells the calling screen that
                                // the count was saved before this screen closes.
                                setResult(6,intent);
                                finish();
                            }else{
                                DialogUtil.getInstance().makeToast(CheckAcceptActivity.this, baseBean.desc);
                            }
                        }

                }
            }
        };
        allView=(LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom=(LinearLayout) findViewById(R.id.ll_bottom);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);
        et_acceptnum = (EditText) findViewById(R.id.et_acceptnum);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        tv_content8 = (TextView) findViewById(R.id.tv_content8);
        tv_tax = (TextView) findViewById(R.id.tv_tax);
        tv_content10 = (TextView) findViewById(R.id.tv_content10);
        tv_content11 = (TextView) findViewById(R.id.tv_content11);
        tv_content12 = (TextView) findViewById(R.id.tv_content12);
        tv_content13 = (TextView) findViewById(R.id.tv_content13);
        tv_content14 = (TextView) findViewById(R.id.tv_content14);
        CommonUtil.lengthDecimalFilter(et_acceptnum,7,4);  //限制小数点长度
    }

    /**
     * Fills the read-only fields. The first four keep their layout text when the value is empty,
     * while most later fields show "无" instead.
     */
    private void parseResult(CheckAcceptBean bean) {
        if(!TextUtils.isEmpty(bean.data.subProjName)){
            tv_content1.setText(bean.data.subProjName);
        }
        if(!TextUtils.isEmpty(bean.data.mtrlName)){
            tv_content2.setText(bean.data.mtrlName);
        }
        if(!TextUtils.isEmpty(bean.data.specBrand)){
            tv_content3.setText(bean.data.specBrand);
        }
        if(!TextUtils.isEmpty(bean.data.unit)){
            tv_content4.setText(bean.data.unit);
        }

        // planCount is always written. This displayed text is the upper bound that onClick
        // compares the entered count against.
        tv_content5.setText(CommonUtil.subZeroAndDot(String.valueOf(bean.data.planCount)));

        if(!TextUtils.isEmpty(bean.data.costNo)){
            tv_content6.setText(bean.data.costNo);
        }else{
            tv_content6.setText("无");
        }

        if(!TextUtils.isEmpty(bean.data.prchCount)){
            tv_content7.setText(CommonUtil.subZeroAndDot(String.valueOf(bean.data.prchCount)));
        }else{
            tv_content7.setText("无");
        }

        if(!TextUtils.isEmpty(bean.data.prchPrice)){
           tv_content8.setText(bean.data.prchPrice);
        }else{
            tv_content8.setText("无");
        }
        // Only tax types 1 and 2 are mapped; any other value leaves tv_tax unchanged.
        switch (bean.data.prchTaxType){
            case 1:{
                tv_tax.setText("是");
            }
            break;
            case 2:{
                tv_tax.setText("否");
            }
            break;

        }

        // Account types 1 to 3 map to the three payment labels; any other value leaves
        // tv_content10 unchanged.
        switch (bean.data.acctType){
            case 1:{
                tv_content10.setText("实付款（采购支付）");
            }
            break;
            case 2:{
                tv_content10.setText("应付款（财务挂账）");
            }
            break;
            case 3:{
                tv_content10.setText("实付款（财务支付）");
            }
            break;
        }

        // A purchase time of 0 is treated as not set; any other value is formatted as yyyy/MM/dd.
        if(bean.data.prchTime!=0){
            tv_content11.setText(DateUtils.formatTimeToString(bean.data.prchTime,"yyyy/MM/dd"));
        }else{
            tv_content11.setText("无");
        }

        if(!TextUtils.isEmpty(bean.data.entprName)){
            tv_content12.setText(bean.data.entprName);
        }else{
            tv_content12.setText("无");
        }
        if(!TextUtils.isEmpty(bean.data.prchPlace)){
            tv_content13.setText(bean.data.prchPlace);
        }else{
            tv_content13.setText("无");
        }
        if(!TextUtils.isEmpty(bean.data.planRemark)){
            tv_content14.setText(bean.data.planRemark);
        }else{
            tv_content14.setText("无");
        }

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("点收");
        tv_commit.setText("保存");
        checkStatus=getIntent().getIntExtra("checkStatus", 0);   //3为点收完成状态，不能修改
        // In any status except 3, the Save bar is shown. In status 3 the input is locked and the
        // bar is hidden.
        if(checkStatus!=3){
            ll_bottom.setVisibility(View.VISIBLE);
        }else{
            et_acceptnum.setEnabled(false);     //点收完成状态，不能修改
            ll_bottom.setVisibility(View.GONE);
        }
        mtrlPlanDetailId=getIntent().getIntExtra("mtrlPlanDetailId",0);
        editType=getIntent().getIntExtra("editType",0);
        checkCount= getIntent().getStringExtra("checkCount");
        // A previously saved count is prefilled, and the cursor is placed after its last character
        // so the user can edit it directly.
        if(!TextUtils.isEmpty(checkCount)){
            et_acceptnum.setText(CommonUtil.subZeroAndDot(checkCount));
            et_acceptnum.setSelection(CommonUtil.subZeroAndDot(checkCount).length());
        }


        initDatas();
    }

    private void initDatas() {
        // The map is shared and reused, so it is cleared first so that the request carries only
        // the detail id.
        hashMap.clear();
        hashMap.put("mtrlPlanDetailId",String.valueOf(mtrlPlanDetailId));
        AZHttpClient.getInstance().getAsyncHttp("checkNew/getOneMtrlDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(CheckAcceptActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that involved the HTTP cache is dropped, so no message is sent and
                // the fields keep their previous text.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body can be read only once. It is read here, off the handler, and passed on
                // as raw JSON text.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
            // Both ids close the screen without setting a result.
            case R.id.tv_cancel: {
                finish();
            }
            break;
            case R.id.tv_commit: {
                acceptcount = et_acceptnum.getText().toString();
                // An empty input stops the save with a prompt before any number is parsed.
                if(TextUtils.isEmpty(acceptcount)||TextUtils.isEmpty(et_acceptnum.getText().toString())){
                    DialogUtil.getInstance().makeToast(CheckAcceptActivity.this, "请输入点收数量");
                    return;
                }
                // The upper bound is the plan count as displayed in tv_content5, not a stored
                // number. Until parseResult has filled that field from the server response, the
                // save stops with a prompt.
                if(TextUtils.isEmpty(tv_content5.getText())){
                    DialogUtil.getInstance().makeToast(CheckAcceptActivity.this, "未获取到计划数量");
                    return;
                }
                // The comparison is numeric, not textual. For example, entering 12.5 against a
                // shown plan count of 10 is rejected, while entering exactly 10 passes.
                if((Double.valueOf(acceptcount)>Double.valueOf(tv_content5.getText().toString()))){
                    DialogUtil.getInstance().makeToast(CheckAcceptActivity.this, "点收数量不能大于计划数量");
                    return;
                }
                // Only edit type 2 rejects values of 0 or less. With any other edit type, an entry
                // of 0 reaches addStock.
                if (editType == 2&&Double.valueOf(et_acceptnum.getText().toString())<=0){
                    DialogUtil.getInstance().makeToast(CheckAcceptActivity.this, "点收数量不能为0和负数");
                    return;
                }
                addStock(acceptcount,mtrlPlanDetailId);
            }
            break;

        }
    }

    /**
     * Sends the entered text unchanged as checkCount, with the id as a string, in a JSON body. The
     * server's reply comes back through handler message 2.
     */
    private void addStock(String acceptcount, int mtrlPlanDetailId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("checkCount",acceptcount);
        jsonObject.addProperty("mtrlPlanDetailId",String.valueOf(mtrlPlanDetailId));

        AZHttpClient.getInstance().postAsyncHttp("https://construction-app.example/app/checkNew/planDetail/checkMtrl", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(CheckAcceptActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As with the fetch, a cache-involved response is ignored, so no save result is
                // shown.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        allView.addOnLayoutChangeListener(this);
    }
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //布局底部上移超过keyHeight时认为软键盘弹起，隐藏底部栏；下移超过keyHeight时恢复
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            // The real height is stored before it is set to 0, so the restore branch below can put
            // it back. For example, a bottom edge going from 1920 to 1100 (a drop of 820, more
            // than 150) collapses the bar.
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams i_Params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            i_Params.height = 0;//设置高度
            ll_bottom.setLayoutParams(i_Params);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            LinearLayout.LayoutParams i_Params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            i_Params.height = ll_comfirmH;//设置高度
            ll_bottom.setLayoutParams(i_Params);
        }
    }


}
