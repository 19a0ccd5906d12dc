/*
 * Edits one purchased-material record of a purchase plan. getData fills the form from Intent
 * extras, and the user adjusts quantity, unit price, tax type, payment way, supplier and storage
 * place. The commit button validates the form and sends it as a PUT request; the cancel button,
 * after a confirm dialog, asks the server to clear the record. Each network callback passes its
 * raw response body to mHandler, a main-looper Handler, tagged by message.what (3 update, 4 clear,
 * 5 supplier types, 6 supplier list), and the Handler's cases 3, 4 and 5 parse it on the main
 * thread. Form state lives in fields such as acctType, prchTaxType and suppliertId, which pickers,
 * option rows and a chooser activity set and commitPurMtrl reads.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurBillSuAdapter1;
import com.renvovex.com.renvovex.adapter.PurBillSuAdapter2;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.SuppliertBean;
import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.convenientbanner.OnItemClickListener;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Registers itself on the root layout as a layout-change listener so that onLayoutChange can
 * detect the soft keyboard resizing the screen.
 */
public class PurMtrlModifyActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {

    private View notch_view;

    private LinearLayout allView;
    private LinearLayout ll_bottom;
    /**
     * Height of ll_bottom saved just before it is collapsed and restored when the keyboard closes;
     * it stays 0 until the first collapse.
     */
    private int ll_comfirmH;
    /**
     * Minimum change of the root view's bottom edge, in pixels, that onLayoutChange treats as the
     * keyboard opening or closing; smaller shifts are ignored.
     */
    private int keyHeight = 100;
    private int projId;
    private int planId;
    private int planDetailId;
    private String mtrlName = "";//材料名称
    private String subProjName = "";//分部分项名称
    private String specBrand = "";//规格、品牌
    private String unit = "";
    private double planCount;//计划数量
    private String planRemark = "";//说明
    private String date = "";

    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_commit;

    private TextView tv_content0;//材料名称
    private TextView tv_content1;//分部分项名称
    private TextView tv_content1b;
    private TextView tv_content4;//规格、品牌
    private TextView tv_content5;//单位
    private TextView tv_unit;
    private EditText et_content2;//本次需要采购数量
    private EditText et_content3;//采购单价
    private TextView tv_content5b;//供应商
    private EditText et_content6;//材料存放地点
    private LinearLayout ll_content5b;
    private LinearLayout ll_content1;
    private TextView tv_content6;
    private TextView tv_content7;

    private LinearLayout ll_yes, ll_no;
    private ImageView iv_uncho, iv_cho;

    private PurBillSuAdapter1 adapter1;
    private PurBillSuAdapter2 adapter2;
    private Dialog dialog;

    /**
     * Request parameters shared by initSuppliert and clearContent; each method clears it before
     * filling it, so leftover keys from the other call are not sent.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<String> suppliertTypeList = new ArrayList();
    private List<SuppliertTypeBean.SuppliertType> options1Items = new ArrayList<>();
    private List<String> suppliertList = new ArrayList<>();
    private List<SuppliertBean.Suppliert> options1Items2 = new ArrayList<>();
    private OptionsPickerView pickerView1;
    private OptionsPickerView pickerView2;
    private OptionsPickerView pickerView3;
    private List<String> payWayList = new ArrayList<>();
    private boolean isOnCreate = false;
    /**
     * Backing list for adapter1. Case 5 refills it in place with clear/addAll, so the adapter
     * keeps holding the same list object.
     */
    private List<SuppliertTypeBean.SuppliertType> suppliertList1 = new ArrayList<>();
    private List<SuppliertBean.Suppliert> suppliertList2 = new ArrayList<>();
    /**
     * Created in initView. Every request in this class posts its reply here, so it must exist
     * before any of those requests returns.
     */
    private Handler mHandler;

    //提交参数
    private String orderNo = "";//订单号
    private String prchCount = "";//采购总量
    private String prchPrice = "";//采购单价
    /**
     * 0 means no choice yet, and the commit check refuses to submit in that state; ll_yes sets 1
     * and ll_no sets 2.
     */
    private int prchTaxType;//税类型，1-含税，2-不含税
    /**
     * 0 means no supplier yet, which blocks commit. It is filled from the entprId extra or from
     * the chooser activity's result.
     */
    private int suppliertId;//供应商id
    private int suppliertTypeId;//供应商类型id
    private long prchTime;//采购时间
    private String entprName = "";//供应商
    private String prchPlace = "";//存放地点
    /**
     * Stays 0 until a payment way is picked or passed in; the picker stores its row index plus
     * one.
     */
    private int acctType;//付款方式（1-实付款(采购支付）、2-应付款(财务挂账）、3-实付款(财务支付))
    private String entpTypeName = "";
    private int suppliId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purmtrlmodify);
        notch_view = findViewById(R.id.notch_view);
        // Shows the spacer view only on notched screens so the content starts below the cutout.
        if (hasNotchScreen(PurMtrlModifyActivity.this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main Looper so that UI work on replies runs on the UI thread even though
        // the HTTP callbacks post from elsewhere.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 3:
                        // Update reply. A null parse result is ignored silently; code 1 means
                        // success, and any other code shows the server's desc text.
                        BaseBean purMtrlBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (purMtrlBean != null) {
                            if (purMtrlBean.code == 1) {
                                DialogUtil.getInstance().makeToast(PurMtrlModifyActivity.this, "材料已编辑");
                                // Result code 6 tells the caller the record was edited; 5 is used
                                // after a clear. The caller can tell the two apart only by these
                                // codes.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PurMtrlModifyActivity.this, purMtrlBean.desc);
                            }
                        }
                        break;
                    case 4:
                        // Clear reply, handled like case 3 but finishing with result code 5.
                        BaseBean clearBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (clearBean != null) {
                            if (clearBean.code == 1) {
                                DialogUtil.getInstance().makeToast(PurMtrlModifyActivity.this, "已清除");
                                setResult(5);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PurMtrlModifyActivity.this, clearBean.desc);
                            }
                        }

                        break;
                    case 5:
                        SuppliertTypeBean suppliertTypeBean = GsonUtils.jsonToBean((String) msg.obj, SuppliertTypeBean.class);
                        if (suppliertTypeBean != null) {
                            if (suppliertTypeBean.code == 1) {
                                // An empty or missing type list leaves the current list and
                                // adapter untouched and requests no suppliers.
                                if (suppliertTypeBean.data != null && suppliertTypeBean.data.size() > 0) {
                                    suppliertList1.clear();
                                    suppliertList1.addAll(suppliertTypeBean.data);
                                    adapter1.resetData(suppliertList1);
                                    // After a refresh, suppliers are requested for the first type
                                    // in the list.
                                    initSuppliert(suppliertList1.get(0).typeId);
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(PurMtrlModifyActivity.this, suppliertTypeBean.desc);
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
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        tv_content0 = (TextView) findViewById(R.id.tv_content0);
        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content5b = (LinearLayout) findViewById(R.id.ll_content5b);
        tv_content5b = (TextView) findViewById(R.id.tv_content5b);
        tv_content1b = (TextView) findViewById(R.id.tv_content1b);
        et_content2 = (EditText) findViewById(R.id.et_content2);
        initEditText3(et_content2);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        initEditText3(et_content3);
        et_content6 = (EditText) findViewById(R.id.et_content6);
        ll_yes = (LinearLayout) findViewById(R.id.ll_yes);
        ll_no = (LinearLayout) findViewById(R.id.ll_no);
        iv_uncho = (ImageView) findViewById(R.id.iv_uncho);
        iv_cho = (ImageView) findViewById(R.id.iv_cho);

        // The click listener receives the tapped row position and passes that value to
        // initSuppliert as the type id.
        adapter1 = new PurBillSuAdapter1(this, suppliertList1, R.layout.item_suppliert1, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                initSuppliert(position);
            }
        });

        // Stores the name and id reported by a supplier row into entprName and suppliId.
        adapter2 = new PurBillSuAdapter2(this, suppliertList2, R.layout.item_suppliert2, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String name, int id) {
                entprName = name;
                suppliId = id;
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content5b.setOnClickListener(this);
        ll_yes.setOnClickListener(this);
        ll_no.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("采购材料");
        // A missing int extra falls back to 0 and a missing double to 0. Missing strings come back
        // null, which the isEmpty checks below skip.
        projId = getIntent().getIntExtra("projId", 0);
        planId = getIntent().getIntExtra("planId", 0);
        planDetailId = getIntent().getIntExtra("planDetailId", 0);
        mtrlName = getIntent().getStringExtra("mtrlName");
        subProjName = getIntent().getStringExtra("subProjName");
        specBrand = getIntent().getStringExtra("specBrand");
        unit = getIntent().getStringExtra("unit");
        planCount = getIntent().getDoubleExtra("planCount", 0);
        planRemark = getIntent().getStringExtra("planRemark");
        if (!TextUtils.isEmpty(mtrlName)) {
            tv_content0.setText(mtrlName);
        }
        if (!TextUtils.isEmpty(subProjName)) {
            tv_content1.setText(subProjName);
        }
        if (!TextUtils.isEmpty(specBrand)) {
            tv_content4.setText(specBrand);
        }
        if (!TextUtils.isEmpty(unit)) {
            tv_content5.setText(unit);
            tv_unit.setText("单位:" + unit);
        }
        et_content2.setText(CommonUtil.subZeroAndDot(String.valueOf(planCount)));
        if (!TextUtils.isEmpty(planRemark)) {
            tv_content7.setText(planRemark);
        }
        // Loads supplier types asynchronously; the reply arrives as message 5.
        initSuppliertType();

        // The order must match the index-to-acctType switch in initOptionPicker3 and the labels
        // set below. Index 0 is acctType 1, index 1 is 2, and index 2 is 3.
        payWayList.add("实付款(采购支付)");
        payWayList.add("应付款(财务挂账)");
        payWayList.add("实付款(财务支付)");
        // The picker is built only after payWayList is filled, because setPicker hands it that
        // list.
        initOptionPicker3();


        orderNo = getIntent().getStringExtra("orderNo");
        prchCount = getIntent().getStringExtra("prchCount");
        // A null prchCount extra simply leaves the field empty, and commit then asks for a
        // quantity.
        et_content2.setText(prchCount);
        prchPrice = getIntent().getStringExtra("prchPrice");
        et_content3.setText(prchPrice);
        prchTaxType = getIntent().getIntExtra("prchTaxType", 0);
        // 1 marks the "yes" image and 2 marks the "no" image. Any other value changes neither
        // image and keeps prchTaxType, so 0 still blocks commit.
        switch (prchTaxType) {
            case 1:
                iv_uncho.setImageResource(R.mipmap.iv_azchoose);
                iv_cho.setImageResource(R.mipmap.img_unchoose);
                break;
            case 2:
                iv_uncho.setImageResource(R.mipmap.img_unchoose);
                iv_cho.setImageResource(R.mipmap.iv_azchoose);
                break;
        }
        suppliertTypeId = getIntent().getIntExtra("entpTypeId", 0);
        // Supplier lists are requested only when a type id was passed in, not for the default 0.
        if (suppliertTypeId != 0) {
            initSuppliert(suppliertTypeId);
        }
        entpTypeName = getIntent().getStringExtra("entpTypeName");
        // Shows the type name only when a type id is also present.
        if (!TextUtils.isEmpty(entpTypeName)&&suppliertTypeId!=0){
            tv_content5b.setText(entpTypeName);
            tv_content5b.setTextColor(Color.parseColor("#333333"));
        }
        suppliertId=getIntent().getIntExtra("entprId",0);
        entprName = getIntent().getStringExtra("entprName");
        // Runs after the type-name check, so a supplier name with a non-zero id replaces the type
        // name in the same view.
        if (!TextUtils.isEmpty(entprName)&&suppliertId!=0){
            tv_content5b.setText(entprName);
            tv_content5b.setTextColor(Color.parseColor("#333333"));
        }
        prchPlace = getIntent().getStringExtra("prchPlace");
        if (!TextUtils.isEmpty(prchPlace)){
            et_content6.setText(prchPlace);
        }
        acctType = getIntent().getIntExtra("acctType", 0);
        // Maps the stored payment way back to the same label text the picker uses; values outside
        // 1 to 3 leave the placeholder.
        switch (acctType){
            case 1:
                tv_content1b.setText("实付款(采购支付)");
                tv_content1b.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                tv_content1b.setText("应付款(财务挂账)");
                tv_content1b.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                tv_content1b.setText("实付款(财务支付)");
                tv_content1b.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }

    private void initSuppliertType() {
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("https://app-server.example/app/purchaseNew/getEntpTypeList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the HTTP cache are dropped, so only network replies reach
                // the Handler.
                if (response.cacheResponse() != null) {
                } else {
                    Message message = Message.obtain();
                    message.what = 5;
                    // The body is read once into a String here, off the main thread, so the
                    // Handler only parses text.
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    private void initSuppliert(int suppliertTypeId) {
        hashMap.clear();
        hashMap.put("typeId", String.valueOf(suppliertTypeId));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("purchaseNew/getEntpList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message message = Message.obtain();
                    // The supplier list reply is posted with what 6.
                    message.what = 6;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel:
                isClear();
                break;
            case R.id.tv_commit://先把页面的内容传给后台
                // Checks run in a fixed order and stop at the first failure: payment way,
                // quantity, unit price, tax type, then supplier. Only one toast is shown per tap.
                if (acctType==0) {
                    DialogUtil.getInstance().makeToast(this, "请选择付款方式");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入本次需要采购数量");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入该材料的采购单价");
                    return;
                }
                if (prchTaxType==0){
                    DialogUtil.getInstance().makeToast(this,"请选择是否含税");
                    return;
                }
                // Both an id and visible text are required, since commitPurMtrl sends the
                // displayed text as the supplier name.
                if (suppliertId==0||TextUtils.isEmpty(tv_content5b.getText().toString())){
                    DialogUtil.getInstance().makeToast(this,"请选择供应商");
                    return;
                }
                commitPurMtrl();
                break;
            case R.id.ll_content1:
                // Drops focus and hides the keyboard before the picker opens so the keyboard does
                // not cover it.
                closeKB();
                if (pickerView3 != null) {
                    pickerView3.show();
                }
                break;
            case R.id.ll_content5b:
                closeKB();
                // Request code 2 is what onActivityResult matches to read the chosen supplier.
                startActivityForResult(new Intent(this,ChooseContractActivity.class),2);
                break;
            case R.id.ll_yes:
                // Updates both the field and the two images together, so the visible choice always
                // matches what commit sends.
                prchTaxType=1;
                iv_uncho.setImageResource(R.mipmap.iv_azchoose);
                iv_cho.setImageResource(R.mipmap.img_unchoose);
                break;
            case R.id.ll_no:
                prchTaxType=2;
                iv_uncho.setImageResource(R.mipmap.img_unchoose);
                iv_cho.setImageResource(R.mipmap.iv_azchoose);
                break;


        }
    }

    private void clearContent() {
        hashMap.clear();
        hashMap.put("planId",String.valueOf(planId));
        hashMap.put("planDetailId",String.valueOf(planDetailId));
        AZHttpClient.getInstance();
        // DELETE request keyed by plan and plan-detail ids; its reply comes back as message 4.
        AZHttpClient.deleteAsyncHttp("purchaseNew/cleanPrchMtrl", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message message = Message.obtain();
                    message.what =4;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });

    }

    private void isClear() {
        // The dialog is kept in a field so the button listener can dismiss it. The clear request
        // is sent only from the confirm button.
        dialog = new Dialog(this, R.style.alert_dialog);
        DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        dialog.dismiss();
                        clearContent();
                        break;
                }
            }
        }, "确定清除内容?");
    }

    /**
     * Each of the three edit fields is unfocused and the keyboard is closed through each of them.
     */
    private void closeKB() {
        et_content2.clearFocus();
        et_content3.clearFocus();
        et_content6.clearFocus();
        closeKeybord(et_content2, this);
        closeKeybord(et_content3, this);
        closeKeybord(et_content6, this);
    }

    private void commitPurMtrl() {
        // Raw map mixing String and int values. Quantity and price are sent as the typed text
        // without parsing.
        HashMap map = new HashMap();
        map.put("prchCount", et_content2.getText().toString());
        map.put("prchPrice", et_content3.getText().toString());
        map.put("prchTaxType", prchTaxType);
        map.put("entprId", suppliertId);
        // The supplier name is taken from the visible label rather than entprName, so it follows
        // the latest chooser result.
        map.put("entprName", tv_content5b.getText().toString());
        // The storage place key is omitted entirely when the field is empty, rather than sent as
        // an empty string.
        if (!TextUtils.isEmpty(et_content6.getText().toString())) {
            map.put("prchPlace", et_content6.getText().toString());
        }
        map.put("acctType", acctType);
        map.put("projId", projId);
        map.put("planDetailId", planDetailId);
        // orderNo comes straight from the Intent extra and may be null if the caller did not
        // supply it.
        map.put("orderNo", orderNo);
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp2("https://app-server.example/app/purchaseNew/updMtrlPrchInfo", map, new Callback() {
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

    private void initOptionPicker3() {
        pickerView3 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Converts the 0-based row to the 1-based payment code. For example, picking
                // "应付款(财务挂账)" at row 1 stores acctType 2. Any other row would keep the previous
                // value.
                switch (options1){
                    case 0:
                        acctType=1;
                        break;
                    case 1:
                        acctType=2;
                        break;
                    case 2:
                        acctType=3;
                        break;
                }
                // The label is looked up by the same index, so payWayList and the switch above
                // must stay in step.
                String opt1 = payWayList.get(options1);
                tv_content1b.setText(opt1);
                tv_content1b.setTextColor(Color.parseColor("#333333"));
            }
        }).setTitleText("选择付款方式").setContentTextSize(20).setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)//设置默认选中项
                .setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY).setTitleColor(Color.WHITE).setCancelColor(Color.WHITE).setSubmitColor(Color.WHITE).setTextColorCenter(Color.BLACK).isCenterLabel(false) //是否只显示中间的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        pickerView3.setPicker(payWayList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attached on every resume so that keyboard-driven layout changes reach onLayoutChange.
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {//当键盘弹出隐藏的时候会 调用此方法。
        // Both bottoms must be non-zero, which skips the first layout pass where the old values
        // are 0. For example, oldBottom 1800 and bottom 1100 differ by 700, which is more than
        // 100, so the keyboard counts as opened.
        if (oldBottom != 0 && bottom != 0 &&(oldBottom - bottom > keyHeight)){
            // The current height is saved before collapsing, because the collapsed bar measures 0
            // afterwards.
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = 0;
            ll_bottom.setLayoutParams(params);
        }else if (oldBottom != 0 && bottom != 0 &&(bottom - oldBottom > keyHeight)){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = ll_comfirmH;
            ll_bottom.setLayoutParams(params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the supplier chooser's reply (request 2, result 7). A missing entpId yields
        // 0, which blocks the next commit.
        if (requestCode==2&&resultCode==7){
            tv_content5b.setText(data.getStringExtra("entpName"));
            suppliertId=data.getIntExtra("entpId",0);
        }
    }
}
