/*
 * Shows the details of one material cost bill, fetched from the server by the id in the launching
 * intent, and lets the user enter a cost name and remark to pass on to ChooseProcedureActivity.
 * initView finds the views and creates a main-looper handler. getData reads the intent extras and
 * starts the async request. Its callback posts the response body as message 1 to that handler,
 * which parses it and fills the views through parseResult. onLayoutChange collapses the bottom
 * button bar when the root layout shrinks and restores it when it grows. A result of 6 for request
 * 6 from the next screen is passed back as 6 and this screen closes.
 */
package com.renvovex.com.renvovex.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MaterialDetailBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MaterialReiAppActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {

    private TextView tv_subProjName;
    private TextView tv_mtrlPlanName;
    private TextView tv_mtrlPlanNo;
    private TextView tv_prchUserName;
    private TextView tv_prchMoney;
    private TextView tv_prchTaxMoney;
    private EditText et_cost_name;
    private EditText et_cost_remark;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_commit;

    /**
     * Query parameters for the detail request; it is reused, so each call to initDatas overwrites
     * the "id" entry.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Bill id from the intent (0 if the extra is absent); it is sent as the request "id" and
     * forwarded as "myBillId" on commit.
     */
    private int mtrlCostId;
    private int projId;
    private Handler mHandler;
    private LinearLayout allView;
    private LinearLayout ll_bottom;
    /**
     * Measured height of the bottom bar, saved just before it is collapsed so the same height can
     * be restored later.
     */
    private int ll_comfirmH;
    /**
     * Minimum change in the root layout's bottom edge, in pixels, that counts as the keyboard
     * showing or hiding; at 0 any change in size triggers the bar logic.
     */
    private int keyHeight = 0;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_rei);
        notch_view = findViewById(R.id.notch_view);
        // hasNotchScreen comes from the base activity; the spacer view is shown only on notched
        // screens.
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }


    @Override
    public void initView() {
        tv_subProjName = (TextView) findViewById(R.id.tv_subProjName);
        tv_mtrlPlanName = (TextView) findViewById(R.id.tv_mtrlPlanName);
        tv_mtrlPlanNo = (TextView) findViewById(R.id.tv_mtrlPlanNo);
        tv_prchUserName = (TextView) findViewById(R.id.tv_prchUserName);
        tv_prchMoney = (TextView) findViewById(R.id.tv_prchMoney);
        tv_prchTaxMoney = (TextView) findViewById(R.id.tv_prchTaxMoney);
        et_cost_name = (EditText) findViewById(R.id.et_cost_name);
        initEditText(et_cost_name);
        et_cost_remark = (EditText) findViewById(R.id.et_cost_remark);
        initEditText(et_cost_remark);
        // The handler is bound to the main looper so that the network callback, which runs on
        // another thread, can update views; the callback relies on this field already being set.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // A null bean means the body did not parse, and it is ignored silently;
                        // code 1 is success, and any other code shows the server's desc as a
                        // toast.
                        MaterialDetailBean bean = GsonUtils.jsonToBean((String) msg.obj, MaterialDetailBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                parseResult(bean.data);
                            } else{
                                DialogUtil.getInstance().makeToast(MaterialReiAppActivity.this, bean.desc);
                            }
                        }
                        break;
                    default:break;
                }
            }
        };
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_cntr_bottom);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // The header title is supplied by the caller through the "title" extra.
        tv_title.setText(getIntent().getStringExtra("title"));
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);

        // Gives pressed feedback by recolouring on DOWN and resetting on UP; returning false
        // leaves the event unconsumed, so the click still reaches onClick.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_cancel.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
        tv_commit.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
                    tv_commit.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_commit.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_commit.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_cntr_bottom);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The id must be read before initDatas, because the request uses it; projId is only needed
        // at commit time.
        mtrlCostId = getIntent().getIntExtra("mtrlCostId", 0);
        initDatas();
        projId = getIntent().getIntExtra("projId", 0);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        hashMap.put("id", String.valueOf(mtrlCostId));
        AZHttpClient.getInstance().getAsyncHttp("bill/mtrlDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from cache are dropped, so only a network response fills the
                // screen.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read on the OkHttp callback thread and only the resulting string is
                // passed to the UI thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 解析结果
     */
    private void parseResult(MaterialDetailBean.MaterialDetail data) {
        tv_subProjName.setText(data.subProjName);
        tv_mtrlPlanName.setText(data.mtrlPlanName);
        tv_mtrlPlanNo.setText(data.mtrlPlanNo);
        tv_prchUserName.setText(data.prchUserName);
        // Both amounts are converted to strings, passed through CommonUtil.subZeroAndDot, and
        // suffixed with the yuan sign 元.
        tv_prchMoney.setText(CommonUtil.subZeroAndDot(String.valueOf(data.billMoney)) + "元");
        tv_prchTaxMoney.setText(CommonUtil.subZeroAndDot(String.valueOf(data.taxMoney))+"元");

        // Fields are prefilled only when the server returns text, and the cursor goes to the end,
        // for example position 4 for a 4-character name.
        if (!TextUtils.isEmpty(data.costName)) {
            et_cost_name.setText(data.costName);
            int position = data.costName.length();
            et_cost_name.setSelection(position);
        }
        if (!TextUtils.isEmpty(data.costRemark)) {
            et_cost_remark.setText(data.costRemark);
            int position = data.costRemark.length();
            et_cost_remark.setSelection(position);
        }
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
                // Emptiness is checked on the untrimmed text, while the extras below carry trimmed
                // text.
                if (TextUtils.isEmpty(et_cost_name.getText().toString())) {
                    DialogUtil.getInstance().makeToast(MaterialReiAppActivity.this,"请输入费用单名称");
                    return;
                }
                if (TextUtils.isEmpty(et_cost_remark.getText().toString())) {
                    DialogUtil.getInstance().makeToast(MaterialReiAppActivity.this,"请输入费用说明");
                    return;
                }
                Intent intent = new Intent(MaterialReiAppActivity.this, ChooseProcedureActivity.class);
                intent.putExtra("costName",et_cost_name.getText().toString().trim());
                intent.putExtra("costRemark",et_cost_remark.getText().toString().trim());
                intent.putExtra("myBillId",mtrlCostId);
                intent.putExtra("projId",projId);//项目id
                // Request code 6 must match the check in onActivityResult.
                intent.putExtra("innerType",5);//单据类型
                startActivityForResult(intent,6);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here means the bar logic runs whenever the root layout is re-laid out while
        // the screen is resumed.
        allView.addOnLayoutChangeListener(this);
    }

    /**
     * 软键盘弹出时隐藏底部按钮栏,收起时恢复
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both bottoms must be nonzero so the first layout pass, where oldBottom is 0, is skipped.
        // For example, going from oldBottom 1800 to bottom 1000 is a shrink of 800, which is
        // greater than keyHeight 0, so the bar height is saved and set to 0.
        if(oldBottom != 0 && bottom != 0 &&(oldBottom - bottom) > keyHeight){
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            layoutParams.height = 0;
            ll_bottom.setLayoutParams(layoutParams);
        }else if(oldBottom != 0 && bottom != 0 &&(bottom - oldBottom) > keyHeight){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();;
            layoutParams.height = ll_comfirmH;
            ll_bottom.setLayoutParams(layoutParams);
        }
    }

    /**
     * 提交成功后设置结果并关闭界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 for request 6 closes this screen and reports 6 to its own caller; any
        // other result leaves it open.
        if(requestCode==6&&resultCode==6){
            setResult(6);
            finish();
        }
    }
}
