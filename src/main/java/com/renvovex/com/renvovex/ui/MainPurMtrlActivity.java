/*
 * Edits or deletes one material item of a contract. getData fills the read-only name, spec, unit
 * and last-quantity fields and pre-fills the editable quantity, price and remark from Intent
 * extras. Confirm validates the input and sends a JSON PUT, and the delete button asks for
 * confirmation before sending a DELETE keyed by cntrId and listId. Both OkHttp callbacks hand the
 * response body to mHandler on the main thread (what 1 for save, 2 for delete), so the handler
 * built in initView must exist before either request is made. Success sets result code 6 and
 * closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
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
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements OnLayoutChangeListener so that it can watch allView resize when the soft keyboard
 * opens or closes.
 */
public class MainPurMtrlActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener{

    private RelativeLayout rl_back;

    private TextView tv_title;
    private TextView tv_content1,tv_content2,tv_content3,tv_content4;
    private EditText et_content1,et_content2,et_content3;
    private LinearLayout ll_content4;
    private LinearLayout allView;
    private LinearLayout ll_bottom;
    private TextView tv_cancel,tv_commit;
    private TextView tv_detail;
    /**
     * Read from the Intent with a default of 0 and sent unchanged in both the save and the delete
     * request to identify the item.
     */
    private int cntrId,listId;
    //资源类型
    private int resourceType;
    /**
     * The empty defaults are overwritten in getData by getStringExtra, which returns null for a
     * missing extra, so every later use is guarded by TextUtils.isEmpty.
     */
    private String mtrlName = "",specBrand = "",unit = "",cntrPrice = "",remark = "";
    /**
     * lastQpy is only displayed, while cntrQpy seeds the editable quantity field.
     */
    private double lastQpy,cntrQpy;
    private View notch_view;
    /**
     * Kept in a field so that the anonymous click listener given to showDelDialog can dismiss the
     * same instance.
     */
    private Dialog dialog;
    private Handler mHandler;

    /**
     * Reused for the delete request parameters and cleared before each use.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Pixel threshold: the root view must shrink or grow by more than 100 px to count as the
     * keyboard opening or closing.
     */
    private int keyHeight = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mainpurmtrl);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because OkHttp delivers callbacks on a background thread, and
        // views and finish() must be used on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1:
                        // what 1 carries the save response; if parsing yields null, nothing is
                        // shown and the screen stays open.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                        if (baseBean!=null){
                            if (baseBean.code == 1){
                                // Result code 6 tells the caller that the item changed, so it can
                                // reload.
                                setResult(6);
                                finish();
                                DialogUtil.getInstance().makeToast(MainPurMtrlActivity.this,"材料已保存");
                            }else {
                                // Any code other than 1 shows the server's desc text.
                                DialogUtil.getInstance().makeToast(MainPurMtrlActivity.this,baseBean.desc);
                            }
                        }
                        break;
                    case 2:
                        // what 2 carries the delete response and uses the same code-1 success rule
                        // as the save.
                        BaseBean baseBean2 = GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                        if (baseBean2!=null){
                            if (baseBean2.code == 1){
                                DialogUtil.getInstance().makeToast(MainPurMtrlActivity.this,"已删除");
                                setResult(6);
                                finish();
                            }else {
                                DialogUtil.getInstance().makeToast(MainPurMtrlActivity.this,baseBean2.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);

        et_content1  = (EditText) findViewById(R.id.et_content1);
        et_content2  = (EditText) findViewById(R.id.et_content2);
        et_content3  = (EditText) findViewById(R.id.et_content3);

        ll_content4 = (LinearLayout) findViewById(R.id.ll_content4);
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);

        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);

        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        // The header's detail button is relabelled and used as the delete action.
        tv_detail.setText("删除");

        CommonUtil.lengthDecimalFilter(et_content1,7,4);
        CommonUtil.lengthDecimalFilter(et_content2,7,4);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("合同项编辑");
        tv_cancel.setText("取消");
        tv_commit.setText("确认");
        // A missing extra gives 0 for both ids, and that 0 is then sent to the server.
        cntrId = getIntent().getIntExtra("cntrId",0);
        listId = getIntent().getIntExtra("listId",0);

        resourceType = getIntent().getIntExtra("resourceType",0);
        // For resource type 2 the ll_content4 row is hidden; every other value, including the
        // default 0, leaves it visible.
        if (resourceType == 2){
            ll_content4.setVisibility(View.GONE);
        }

        mtrlName = getIntent().getStringExtra("mtrlName");
        if (!TextUtils.isEmpty(mtrlName)){
            tv_content1.setText(mtrlName);
        }
        specBrand = getIntent().getStringExtra("specBrand");
        if (!TextUtils.isEmpty(specBrand)){
            tv_content2.setText(specBrand);
        }
        unit = getIntent().getStringExtra("unit");
        if (!TextUtils.isEmpty(unit)){
            tv_content3.setText(unit);
        }
        lastQpy = getIntent().getDoubleExtra("lastQpy",0);
        // The double is turned into its Java string form first, for example 12.0 becomes "12.0",
        // before subZeroAndDot formats it.
        tv_content4.setText(CommonUtil.subZeroAndDot(lastQpy+""));
        cntrQpy = getIntent().getDoubleExtra("cntrQpy",0);
        // A quantity of 0 is treated as unset, so the field stays empty and the user must type a
        // value.
        if (cntrQpy!=0){
            et_content1.setText(CommonUtil.subZeroAndDot(cntrQpy+""));
            // Places the cursor after the pre-filled text so that typing appends.
            et_content1.setSelection(et_content1.getText().toString().length());
        }
        cntrPrice = getIntent().getStringExtra("cntrPrice");
        // The price arrives as a string, so only null, "" or exactly "0" leave the field blank;
        // "0.00" would still be filled in.
        if (!TextUtils.isEmpty(cntrPrice)&&!TextUtils.equals(cntrPrice,"0")){
            cntrPrice = getIntent().getStringExtra("cntrPrice");
            et_content2.setText(CommonUtil.subZeroAndDot(cntrPrice+""));
            et_content2.setSelection(et_content2.getText().toString().length());
        }
        remark = getIntent().getStringExtra("remark");
        if (!TextUtils.isEmpty(remark)){
            remark = getIntent().getStringExtra("remark");
            et_content3.setText(CommonUtil.subZeroAndDot(remark+""));
            et_content3.setSelection(et_content3.getText().toString().length());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            // Back and cancel close without calling setResult, so the caller receives the default
            // result rather than 6.
            case R.id.rl_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_commit:
                // Checks run in order (quantity empty, price empty, quantity ≤ 0, price ≤ 0), and
                // the first failure shows its toast and stops without sending anything.
                if (TextUtils.isEmpty(et_content1.getText().toString())){
                    DialogUtil.getInstance().makeToast(MainPurMtrlActivity.this,"请输入数量");
                    return;
                }else if (TextUtils.isEmpty(et_content2.getText().toString())){
                    DialogUtil.getInstance().makeToast(MainPurMtrlActivity.this,"请输入单价");
                    return;
                }else if (Double.valueOf(et_content1.getText().toString())<=0){
                    DialogUtil.getInstance().makeToast(MainPurMtrlActivity.this,"数量不能为0");
                    return;
                }else if (Double.valueOf(et_content2.getText().toString())<=0){
                    DialogUtil.getInstance().makeToast(MainPurMtrlActivity.this,"单价不能为0");
                    return;
                }
                commitMtrl();
                break;
            case R.id.tv_detail:
                // A new dialog is created on each tap and stored so that the listener below
                // dismisses the one it belongs to.
                dialog = new Dialog(MainPurMtrlActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, MainPurMtrlActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()){
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // Only starts the request; the outcome arrives later as what 2 on
                                // mHandler.
                                deleteMtrl(cntrId,listId);
                                dialog.dismiss();
                                break;
                        }
                    }
                },"确定删除该材料吗?");
                break;
        }
    }

    //编辑单个材料
    private void commitMtrl() {
        // Price and quantity are sent as the raw typed strings, while the ids are sent as JSON
        // numbers.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cntrId",cntrId);
        jsonObject.addProperty("cntrPrice",et_content2.getText().toString());
        jsonObject.addProperty("cntrQpy",et_content1.getText().toString());
        jsonObject.addProperty("listId",listId);
        jsonObject.addProperty("remark",et_content3.getText().toString());
        AZHttpClient.getInstance().putAsyncHttp3("https://api.builder.example/app/contract/updCntrListMtrl", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that OkHttp served from its cache is dropped, so no message is posted
                // and the screen stays as it is.
                if (response.cacheResponse()!=null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // string() reads and consumes the body on the callback thread, and the resulting
                // text is what the handler parses.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts watching root-view resizes each time the screen resumes.
        allView.addOnLayoutChangeListener(this);
    }

    /**
     * Bar height saved when the keyboard opens, so it can be restored when it closes.
     */
    private int ll_comfirmH;
    //实现OnLayoutChangeListener接口，重写的方法
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //键盘弹出时隐藏底部按钮栏，收起时恢复
        if(oldBottom != 0 && bottom != 0 &&(oldBottom - bottom > keyHeight) ){
            // Example: bottom moves from 1800 to 1000, a drop of 800 > 100, so the current bar
            // height is saved and the bar collapses to height 0; zero bottoms, as on a first
            // layout, never match either branch.
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            layoutParams.height = 0;
            ll_bottom.setLayoutParams(layoutParams);
        }else if(oldBottom != 0 && bottom != 0 &&(bottom - oldBottom > keyHeight)){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            layoutParams.height = ll_comfirmH;
            ll_bottom.setLayoutParams(layoutParams);
        }
    }

    private void deleteMtrl(int cntrId,int listId) {
        // Cleared so that only the two ids are sent, converted to strings because the map holds
        // strings.
        hashMap.clear();
        hashMap.put("cntrId",String.valueOf(cntrId));
        hashMap.put("listId",String.valueOf(listId));
        AZHttpClient.getInstance().deleteAsyncHttp("contract/delCntrListMtrlById", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse()!=null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }
}
