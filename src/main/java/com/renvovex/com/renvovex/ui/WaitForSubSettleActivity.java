/*
 * Fetches the details of one settlement payable entry by contract id from
 * "waitToSubmit/getSettleCostInfo" and lets the user edit four fields before passing them on to
 * ChooseProcedureActivity. The response goes through handler message 1 to parseResult, which fills
 * the read-only text views, pre-fills the edit fields and keeps the entry's own id for the commit.
 * The cancel button and the back key both ask for confirmation when any edit field holds text. A
 * layout listener on the root view hides the bottom button bar when the view's bottom moves up,
 * and restores the bar when the bottom moves back down.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitForSubSettleBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 待提交结算应付款详情
 */

public class WaitForSubSettleActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener{

    private TextView tv_title;
    private RelativeLayout rl_back;
    private Handler mHandler;
    private HashMap<String, String> hashMap=new HashMap<>();
    /**
     * Contract id from the intent, defaulting to 0; it is used for the detail request and the
     * history screen.
     */
    private int cntrId;
    private TextView tv_content1, tv_content2, tv_content3, tv_content4, tv_content5, tv_content6, tv_content7,
            tv_content8, tv_content9, tv_content10, tv_content11, tv_content12,tv_content13,
            tv_content14, tv_content15,tv_content16,tv_content17;
    private TextView tv_cancel,tv_commit,tv_more;
    /**
     * Entry id taken from the response; it stays 0 until a successful response arrives, and is
     * sent to the chooser under the key "cntrId".
     */
    private int costId;
    private ImageView iv_choose1,iv_choose2;
    private LinearLayout ll_bottom,allView;
    private EditText  et_content1,et_content2,et_content3,et_content4;
    /**
     * Request code for the chooser; onActivityResult checks it together with result code 6.
     */
    private static final int CREATE_APP = 6;
    /**
     * Kept in a field so the dialog's own click listener can dismiss it.
     */
    private Dialog dialog2;

    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waitforsubsettle);
        notch_view=findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so that parseResult changes views on the UI thread. Code 1
        // fills the screen, any other code shows the server's desc text, and an unparseable body
        // is ignored.
        mHandler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        String result= (String) msg.obj;
                        WaitForSubSettleBean waitForSubSettleBean= GsonUtils.jsonToBean(result, WaitForSubSettleBean.class);
                        if(waitForSubSettleBean!=null){
                            if(waitForSubSettleBean.code==1){
                                parseResult(waitForSubSettleBean.data);
                            }else {
                                DialogUtil.getInstance().makeToast(WaitForSubSettleActivity.this,waitForSubSettleBean.desc);
                            }

                        }
                        break;
                }
            }
        };
        allView= (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom= (LinearLayout) findViewById(R.id.ll_bottom);
        rl_back= (RelativeLayout) findViewById(R.id.rl_back);
        tv_title= (TextView) findViewById(R.id.tv_title);
        tv_cancel= (TextView) findViewById(R.id.tv_cancel);
        tv_commit= (TextView) findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        tv_content1= (TextView) findViewById(R.id.tv_content1);
        tv_content2= (TextView) findViewById(R.id.tv_content2);
        tv_content3= (TextView) findViewById(R.id.tv_content3);
        tv_content4= (TextView) findViewById(R.id.tv_content4);
        tv_content5= (TextView) findViewById(R.id.tv_content5);
        tv_content6= (TextView) findViewById(R.id.tv_content6);
        tv_content7= (TextView) findViewById(R.id.tv_content7);
        tv_content8= (TextView) findViewById(R.id.tv_content8);
        tv_content9= (TextView) findViewById(R.id.tv_content9);
        tv_content10= (TextView) findViewById(R.id.tv_content10);
        tv_content11= (TextView) findViewById(R.id.tv_content11);
        tv_content12= (TextView) findViewById(R.id.tv_content12);
        tv_content13= (TextView) findViewById(R.id.tv_content13);
        tv_content14= (TextView) findViewById(R.id.tv_content14);
        tv_content15= (TextView) findViewById(R.id.tv_content15);
        tv_content16= (TextView) findViewById(R.id.tv_content16);
        tv_content17= (TextView) findViewById(R.id.tv_content17);
        tv_more= (TextView) findViewById(R.id.tv_more);
        iv_choose1= (ImageView) findViewById(R.id.iv_choose1);
        iv_choose2= (ImageView) findViewById(R.id.iv_choose2);

        et_content1= (EditText) findViewById(R.id.et_content1);
        initEditText(et_content1);
        et_content2= (EditText) findViewById(R.id.et_content2);
        initEditText(et_content2);
        et_content3= (EditText) findViewById(R.id.et_content3);
        initEditText(et_content3);
        et_content4= (EditText) findViewById(R.id.et_content4);
        initEditText(et_content4);

    }

    /**
     * Copies the response into the views. Money and percentage values are passed through
     * CommonUtil.subZeroAndDot before the unit suffix is appended, with numeric fields turned into
     * strings first.
     */
    private void parseResult(WaitForSubSettleBean.WaitForSubSettle waitForSubSettle) {
        costId=waitForSubSettle.id;//费用单ID
        tv_content1.setText(waitForSubSettle.subProjName);
        tv_content2.setText(waitForSubSettle.costNo);
        tv_content3.setText(waitForSubSettle.settleName);
        tv_content4.setText(waitForSubSettle.settleNo);
        tv_content5.setText(waitForSubSettle.settUserName);
        tv_content6.setText(waitForSubSettle.cntrParty);
        tv_content7.setText(CommonUtil.subZeroAndDot(String.valueOf(waitForSubSettle.costMoney))+"元");
        tv_content8.setText(CommonUtil.subZeroAndDot(String.valueOf(waitForSubSettle.taxMoney))+"元");
        tv_content9.setText(waitForSubSettle.cntrNo);
        tv_content10.setText(waitForSubSettle.cntrParty);
        tv_content11.setText(CommonUtil.subZeroAndDot(String.valueOf(waitForSubSettle.cntrPrice))+"元");
        // taxType 1 marks the first option and 2 the second; any other value leaves both images as
        // they were.
        switch (waitForSubSettle.taxType){
            case 1://增值税专票
                iv_choose1.setImageResource(R.drawable.img_choose);
                iv_choose2.setImageResource(R.drawable.img_unchoose);
                break;
            case 2://普票
                iv_choose1.setImageResource(R.drawable.img_unchoose);
                iv_choose2.setImageResource(R.drawable.img_choose);
                break;
        }
        tv_content12.setText(CommonUtil.subZeroAndDot(waitForSubSettle.ensurePer)+"%");
        tv_content13.setText(waitForSubSettle.ensureMonth+"个月");
        tv_content14.setText(CommonUtil.subZeroAndDot(waitForSubSettle.prepayMoney)+"元");
        tv_content15.setText(CommonUtil.subZeroAndDot(waitForSubSettle.prepayTaxMoney)+"元");
        tv_content16.setText(CommonUtil.subZeroAndDot(waitForSubSettle.payableMoney)+"元");
        tv_content17.setText(CommonUtil.subZeroAndDot(waitForSubSettle.payableTaxMoney)+"元");

        // Edit fields are only overwritten when the server value is non-empty, so whatever the
        // field already holds is kept otherwise.
        if(!TextUtils.isEmpty(waitForSubSettle.costName)){
            et_content1.setText(waitForSubSettle.costName);
        }
        if(!TextUtils.isEmpty(waitForSubSettle.ensureMoney)){
            et_content2.setText(CommonUtil.subZeroAndDot(waitForSubSettle.ensureMoney));
        }
        // Always written through String.valueOf, without the empty check that the other edit
        // fields get.
        et_content3.setText(String.valueOf(waitForSubSettle.ensureMoth));
        if(!TextUtils.isEmpty(waitForSubSettle.remark)){
            et_content4.setText(waitForSubSettle.remark);
        }
    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_more.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("结算应付款");
        // Defaults to 0 when the intent carries no contract id.
        cntrId=getIntent().getIntExtra("cntrId",0);//合同ID
        initData();
    }

    /**
     * Sends the contract id and posts the body to the handler. The failure callback does nothing,
     * and cache-served responses are dropped.
     */
    private void initData() {
        hashMap.put("cntrId",""+cntrId);
        AZHttpClient.getAsyncHttp("waitToSubmit/getSettleCostInfo",hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg=Message.obtain();
                msg.what=1;
                msg.obj=response.body().string();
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
            case R.id.tv_cancel:
                // Cancel runs the same unsaved-input check as the back key.
                checkDatas();
                break;
            case R.id.tv_commit:
                // Checks name, amount and period in that order and shows a toast only for the
                // first blank one; the remark is optional.
                if(TextUtils.isEmpty(et_content1.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(WaitForSubSettleActivity.this,"请输入费用单名称");
                }else if(TextUtils.isEmpty(et_content2.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(WaitForSubSettleActivity.this,"请输入质保金额");
                }else if(TextUtils.isEmpty(et_content3.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(WaitForSubSettleActivity.this,"请输入质保期限");
                }else{
                    Intent intent = new Intent(this, ChooseProcedureActivity.class);//选择流程
                    intent.putExtra("costName",et_content1.getText().toString().trim());//费用单名称
                    // The blank checks use trimmed text, but amount and months are sent untrimmed,
                    // while the name is sent trimmed.
                    intent.putExtra("ensureMoney",et_content2.getText().toString());//质保金额
                    intent.putExtra("ensureMoths",et_content3.getText().toString());//质保月数
                    // The remark extra is added only when it contains non-whitespace text.
                    if(!TextUtils.isEmpty(et_content4.getText().toString().trim())) {
                        intent.putExtra("costRemark",et_content4.getText().toString());
                    }
                    // Sends the entry id taken from the response, not the contract id, even though
                    // the key is "cntrId".
                    intent.putExtra("cntrId",costId);//传递费用单ID
                    intent.putExtra("innerType",3);//等于3，待提交列表－实际结算应付款单提交
                    // The outcome is handled in onActivityResult under CREATE_APP.
                    startActivityForResult(intent,CREATE_APP);
                }
                break;
            case R.id.tv_more:
                Intent intent=new Intent(this, PayHistoryActivity.class);//应付款支付退回记录
                // The history screen receives the contract id rather than the entry id.
                intent.putExtra("cntrId",cntrId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Closes at once when all four fields are empty. The texts are not trimmed here, so a field
     * holding only spaces still triggers the confirmation dialog.
     */
    private void checkDatas(){
        if(TextUtils.isEmpty((et_content1.getText().toString()))&&TextUtils.isEmpty(et_content2.getText().toString())
                &&TextUtils.isEmpty((et_content3.getText().toString()))&&TextUtils.isEmpty(et_content4.getText().toString())){
            finish();
        }else {
            dialog2=new Dialog(this, R.style.alert_dialog);
            // The listener reacts to the dialog views with ids tv_cancel and tv_confirm; only
            // confirm closes the screen.
            DialogUtil.getInstance().showDelDialog(dialog2, this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            dialog2.dismiss();
                            break;
                        case R.id.tv_confirm:
                            dialog2.dismiss();
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            }, "您正在提交审批,确定取消吗?");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Skips super.onKeyDown for the back key, so checkDatas decides whether the screen closes.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            checkDatas();
            return false;
        }

        return super.onKeyDown(keyCode,event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 from the chooser is passed on to the caller. The screen closes on every
        // returned result, including a cancelled chooser.
        if(requestCode==CREATE_APP&&resultCode==6){
            setResult(6);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is attached each time the screen resumes.
        allView.addOnLayoutChangeListener(this);
    }

    /**
     * A threshold of 0 means any nonzero change in the root view's bottom counts as the keyboard
     * opening or closing.
     */
    private int keyHeight = 0;
    private int ll_comfirmH;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //布局底部上移超过keyHeight时视为软键盘弹起，隐藏底部按钮；回落时恢复
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            // The bar's height is measured before it is zeroed so it can be restored later.
            // Example: bottom moves from 1800 to 1100, so 700 > 0 hides the bar; moving back to
            // 1800 restores it. The saved height starts at 0 until the bar has been hidden once.
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = 0;//隐藏布局
            ll_bottom.setLayoutParams(params);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = ll_comfirmH;//显示布局
            ll_bottom.setLayoutParams(params);
        }
    }

    @Override
    public void onBackPressed() {
        // Reports result 6 on every call of this method, whether or not anything was submitted.
        setResult(6);
        super.onBackPressed();
        finish();
    }
}
