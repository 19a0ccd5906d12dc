/*
 * Shows one planned-purchase material line taken from the launching intent and lets the user
 * change its planned count, price and remark, then create, reset or delete it on the server. The
 * what extra picks the commit action: addMaterial posts a new detail and resetMaterial puts an
 * update. The delete button goes through a confirmation dialog to deleteMtrl. Each request
 * callback hands the raw response body to mHandler with its own message code. That handler parses
 * the body, shows a toast and, on code 1, returns result 6 and finishes. A layout-change listener
 * on the root view hides the save/cancel bar while the keyboard is up.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AddMaterialBean;
import com.renvovex.com.renvovex.bean.BaseBean;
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

/**
 * 计划采购编辑
 */
public class AddMaterialActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {
    /**
     * 删除
     */
    private TextView tv_detail;
    /**
     * Read-only labels filled in getData; tv_content3 to tv_content5 show the budget price, budget
     * material amount and remaining budget quantity.
     */
    private TextView tv_mtrlName, tv_subProjName, tv_content1, tv_content2,
            tv_content3, tv_content4, tv_content5, tv_unit;
    private TextView tv_commit, tv_cancel;
    /**
     * Editable planned count and planned price, both set up through initEditText3 before data is
     * loaded into them.
     */
    private EditText et_content3, et_content4;
    private View notch_view;
    private LinearLayout allView;//根view
    private LinearLayout ll_bottom;//保存和取消按钮布局
    /**
     * Height of ll_bottom saved when the keyboard opens, so the same height can be restored when
     * it closes.
     */
    private int ll_comfirmH;//按钮高度
    /**
     * Bound to the main looper, so network callbacks can post response bodies here and the
     * parsing, toasts, setResult and finish calls run on the UI thread.
     */
    private Handler mHandler;

    private RelativeLayout rl_back;
    private TextView tv_title;
    private EditText et_content5;

    private String subProjName;
    /**
     * mtrlId is sent to the server as the detail id for both reset and delete; mtrlPlanId is only
     * echoed back in the result intent.
     */
    private int mtrlId, mtrlPlanId, mtrlSource;
    //材料名称
    private String mtrlName;
    private String specBrand, unit;
    //计划数量
    private String planCount;
    //预算单价
    private String budPrice;
    //预算材料金额
    private String budMtrlPrice;
    //计划单价
    private String planPrice;
    //计划备注
    private String planRemark;
    //预算余量
    private String lastQpy;
    //项目Id
    private int projId;
    //1表示新增材料，2表示重置材料
    private int what;
    /**
     * Kept as a field so the anonymous confirmation listener can dismiss the same dialog it was
     * shown with.
     */
    private Dialog dialog2;
    /**
     * Request body for deleteMtrl.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Request body for addMaterial; it is a field, so keys written by an earlier call stay in the
     * map.
     */
    private HashMap<String, Object> hashMap2 = new HashMap<>();
    private boolean canInput = false;
    /**
     * Threshold in pixels for treating a change of the root view's bottom edge as the keyboard
     * opening or closing; at 0, any shrink or growth counts.
     */
    private int keyHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmaterial);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer view is shown only on notched screens, so content is not drawn under
        // the cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        tv_mtrlName = (TextView) findViewById(R.id.tv_mtrlName);
        tv_subProjName = (TextView) findViewById(R.id.tv_subProjName);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);

        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Message codes come from the three request methods: 2 from resetMaterial, 3 from
                // addMaterial and 4 from deleteMtrl.
                switch (message.what) {
                    case 2:
                        AddMaterialBean addMaterialBean = GsonUtils.jsonToBean((String) message.obj, AddMaterialBean.class);
                        // A null bean, such as one from a body that does not parse, is ignored
                        // without a toast, and the screen stays open.
                        if (addMaterialBean != null) {
                            if (addMaterialBean.code == 1) {
                                // The success toast depends on the mode the screen was opened in,
                                // but the result intent and finish are the same for both modes.
                                switch (what) {
                                    case 1:
                                        DialogUtil.getInstance().makeToast(AddMaterialActivity.this, "添加材料成功");
                                        break;
                                    case 2:
                                        DialogUtil.getInstance().makeToast(AddMaterialActivity.this, "材料已重置");
                                        break;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("mtrlPlanName", mtrlName);
                                intent.putExtra("planId", mtrlPlanId);
                                // Result code 6 carries the material name and plan id back to the
                                // caller; the add and delete paths below return 6 with no data.
                                setResult(6, intent);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(AddMaterialActivity.this, addMaterialBean.desc);
                            }
                        }
                        break;
                    case 3:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) message.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(AddMaterialActivity.this, "已添加材料");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(AddMaterialActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    case 4:
                        BaseBean baseBean4 = GsonUtils.jsonToBean((String) message.obj, BaseBean.class);
                        if (baseBean4 != null) {
                            if (baseBean4.code == 1) {
                                DialogUtil.getInstance().makeToast(AddMaterialActivity.this, "已删除");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(AddMaterialActivity.this, baseBean4.desc);
                            }
                        }
                        break;
                }
            }
        };

        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        initEditText3(et_content3);
        et_content4 = (EditText) findViewById(R.id.et_content4);
        initEditText3(et_content4);
        et_content5 = (EditText) findViewById(R.id.et_content5);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        // The header's detail button is relabelled as 删除 ("delete") and opens the delete
        // confirmation in onClick.
        tv_detail.setText("删除");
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
        tv_title.setText("计划采购");
        // Missing int extras default to 0, and missing string extras stay null; the labels below
        // are overwritten only for non-empty values.
        projId = getIntent().getIntExtra("projId", 0);
        subProjName = getIntent().getStringExtra("subProjName");
        mtrlId = getIntent().getIntExtra("mtrlId", 0);
        mtrlPlanId = getIntent().getIntExtra("mtrlPlanId", 0);
        mtrlName = getIntent().getStringExtra("mtrlName");
        planPrice = getIntent().getStringExtra("planPrice");
        planRemark = getIntent().getStringExtra("planRemark");
        budMtrlPrice = getIntent().getStringExtra("budMtrlPrice");
        what = getIntent().getIntExtra("what", 0);
        if (!TextUtils.isEmpty(subProjName)) {
            tv_subProjName.setText(subProjName);
        }

        if (!TextUtils.isEmpty(mtrlName)) {
            tv_mtrlName.setText(mtrlName);
        }
        specBrand = getIntent().getStringExtra("specBrand");
        if (!TextUtils.isEmpty(specBrand)) {
            tv_content1.setText(specBrand);
        }
        unit = getIntent().getStringExtra("unit");
        if (!TextUtils.isEmpty(unit)) {
            tv_content2.setText(unit);
        }
        planCount = getIntent().getStringExtra("planCount");
        // Count and price are passed through subZeroAndDot before display, and the same fields are
        // later read back as request values.
        et_content3.setText(CommonUtil.subZeroAndDot(planCount));
        et_content5.setText(planRemark);
        budPrice = getIntent().getStringExtra("budPrice");
        tv_content3.setText(CommonUtil.subZeroAndDot(budPrice) + "元");
        lastQpy = getIntent().getStringExtra("lastQpy");
        tv_content4.setText(CommonUtil.subZeroAndDot(budMtrlPrice + "元"));
        et_content4.setText(CommonUtil.subZeroAndDot(planPrice));
        // An empty or absent remaining-budget value is shown as 预算外 ("outside budget") instead of
        // a number.
        if (!TextUtils.isEmpty(lastQpy)) {
            tv_content5.setText(CommonUtil.subZeroAndDot(lastQpy));
        } else {
            tv_content5.setText("预算外");
        }
        mtrlSource = getIntent().getIntExtra("mtrlSource", 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_commit:
                // Only the planned count is required; price and remark are optional and are left
                // out of the request when empty.
                String inputData = et_content3.getText().toString().trim();
                if (TextUtils.isEmpty(inputData)) {
                    DialogUtil.getInstance().makeToast(AddMaterialActivity.this, "请输入计划数量");
                    return;
                }
                // Any value of what other than 1 or 2 makes commit do nothing after the empty
                // check.
                switch (what) {
                    case 1:
                        addMaterial();
                        break;
                    case 2:
                        resetMaterial();
                        break;
                }
                break;
            case R.id.tv_detail:
                dialog2 = new Dialog(AddMaterialActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog2, AddMaterialActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog2.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The request is sent before the dialog is dismissed, and the
                                // result arrives later through message 4.
                                deleteMtrl(String.valueOf(mtrlId));
                                dialog2.dismiss();
                                break;
                        }
                    }
                }, "确定删除该材料吗?");
                break;
        }
    }

    /**
     * 重置计划材料
     */
    private void resetMaterial() {
        // Only this request shows a loading dialog, and both callbacks dismiss it whether the call
        // fails or succeeds.
        showLoadingDialog(R.string.load_ing);
        HashMap<String, Object> map = new HashMap<>();
        // The screen's mtrlId is sent as the plan detail id. The planned price is sent as a Double
        // here, while the count is sent as raw text.
        map.put("mtrlPlanDetailId", mtrlId);
        if (!TextUtils.isEmpty(et_content4.getText().toString())) {
            // Double.valueOf throws NumberFormatException if the price text is not a number, for
            // example a lone "." entered in the field.
            map.put("planPrice", Double.valueOf(et_content4.getText().toString()));
        }
        map.put("planCount", et_content3.getText().toString());
        if (!TextUtils.isEmpty(et_content5.getText().toString())) {
            map.put("planRemark", et_content5.getText().toString());
        }
        AZHttpClient.getInstance().putAsyncHttp2("https://api.builder.example/app/createPlan/updMtrlPlanMtrlInfo", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                if (response.cacheResponse() != null) {

                } else {
                    // Message.obtain reuses a pooled message; code 2 routes the body to the reset
                    // branch of mHandler.
                    Message message = Message.obtain();
                    message.what = 2;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Builds a new plan detail from the intent data plus the edited fields and posts it. Here the
     * count is parsed to a Double and the price is sent as text, the reverse of resetMaterial.
     */
    private void addMaterial() {
        hashMap2.put("mtrlName", mtrlName);
        hashMap2.put("mtrlPlanId", mtrlPlanId);
        // onClick has already rejected an empty count, but text that does not parse as a number
        // still throws here.
        hashMap2.put("planCount", Double.valueOf(et_content3.getText().toString()));
        if (!TextUtils.isEmpty(et_content4.getText().toString())) {
            hashMap2.put("planPrice", et_content4.getText().toString());
        }
        if (!TextUtils.isEmpty(et_content5.getText().toString())) {
            hashMap2.put("planRemark", et_content5.getText().toString());
        }
        hashMap2.put("projId", projId);
        hashMap2.put("specBrand", specBrand);
        hashMap2.put("unit", unit);
        AZHttpClient.postAsyncHttp2("https://api.builder.example/app/createPlan/addMtrlPlanDetailNew", hashMap2, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {

                } else {
                    Message message = Message.obtain();
                    message.what = 3;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from a screen started here closes this one as well, whatever the request or
        // result code.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Back finishes the screen directly and returns false, so the key is not passed on to
            // the default back handling.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and never removed in the code shown.
        allView.addOnLayoutChangeListener(this);
    }

    /**
     * listener
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        //监听键盘是否显示
        //手机键盘的收起和弹出本质上都是手机屏幕的改变，布局区域的变化
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            // The bar is collapsed to height 0 rather than hidden. Example: bottom drops from 1920
            // to 1100, a shrink of 820 > keyHeight 0, so the measured bar height is saved and the
            // bar is collapsed. The zero checks skip the first layout pass, when oldBottom is 0.
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = 0;
            ll_bottom.setLayoutParams(params);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = ll_comfirmH;
            ll_bottom.setLayoutParams(params);
        }
    }

    //删除材料
    private void deleteMtrl(String planDetailId) {
        // The material's mtrlId is sent under the key planDetailId; unlike the other two requests,
        // this one passes a relative path to the client.
        hashMap.put("planDetailId", planDetailId);
        AZHttpClient.getInstance().deleteAsyncHttp("createPlan/delMaterialById", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {

                } else {
                    Message message = Message.obtain();
                    // Code 4 routes the body to the delete branch, which finishes with result 6 on
                    // success.
                    message.what = 4;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }
}
