/*
 * Shows the material lines passed in under the "costList" intent extra and lets the user tick
 * rows, pick a tax type and a payment method, then hands the ticked rows to one of three next
 * screens: the edit screen, the supplier chooser, or the QR-code scan screen. The scan screen
 * opens only after the camera and storage permissions are granted. Rows can be ticked one at a
 * time through adapter callbacks, by the select-all button, or by the header checkbox, and each
 * path updates the shared counter alcho. That counter, prchTaxType and acctType are the gates each
 * hand-off checks first. Every next screen is started with request code 0, and a result code of 6
 * from it makes this screen return 6 and finish as well. The ButterKnife fields (radioGroup,
 * payType, modeLayout) are only injected in initView, so onCreate's listener registration and the
 * picker callback depend on initView having run.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurBillMadeAdapter;
import com.renvovex.com.renvovex.azinterface.OnPurBillMadeClickListener;
import com.renvovex.com.renvovex.bean.NewPurchMtrlBean;
import com.renvovex.com.renvovex.bean.PurEditBean;
import com.renvovex.com.renvovex.dialog.OrderHintDialog;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 采购开单
 */

public class PurBillMadeActivity extends AZhuBaseActivity implements RadioGroup.OnCheckedChangeListener{
    private RelativeLayout rl_back;
    private LinearLayout ll_title;
    private LinearLayout ll_bottombar;

    private LinearLayout ll_comfirm;//确认
    private TextView tv_title; //标题
    //已选
    private TextView tv_alcho;
    private LinearLayout ll_allcho;
    //全选
    private ImageView iv_allcho;
    private ImageView iv_detail;
    private TextView tv_confirm;
    //无数据时的提示文字
    private TextView tv_botaz;
    private RecyclerView recycler_view;
    private PurBillMadeAdapter adapter;
    private LinearLayout ll_nodatas;
    private int page = 1;
    /**
     * Request parameters for the list query; the same map is reused, so each call overwrites the
     * keys it puts.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<PurEditBean.PurEdit> editList = new ArrayList<>();
    private List<NewPurchMtrlBean> sendEditList = new ArrayList<>();
    /**
     * Number of ticked rows. Confirm, supplier and scan all refuse to proceed while it is zero or
     * below. It is changed by the adapter's onChoCount, the header checkbox listener and the
     * select-all toggle.
     */
    private int alcho;//已选的个数
    private int projId;//项目Id

    private LinearLayout title_layout;//点击去全部选中
    private CheckBox mCheckBox;//全选
    private OrderHintDialog mOrderHintDialog;
    private int planId;
    /**
     * Filled from the "mtrlPlanNo" extra in getData; getStringExtra gives null when that extra is
     * absent, and that value is forwarded unchanged to the edit screen.
     */
    private String mtrlPlanNo = "";//计划ID编号
    /**
     * The rows from the intent; selection for every hand-off is read from the isSelected flag of
     * these objects.
     */
    private List<NewPurchMtrlBean> MtrlList;
    private Dialog permisDialog;//权限申请对话框
    /**
     * Shared request code for both the camera request and the storage request;
     * onRequestPermissionsResult cannot tell them apart.
     */
    private static final int RESULT_CODE_STARTCAMERA = 5;//权限申请请求码
    private boolean isRefresh;//是否刷新
    private Handler mHandler;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Stays 0 until a radio button is checked, and 0 blocks the supplier and scan actions.
     */
    private int prchTaxType;//是否含税 1：含税 2：不含税
    private Unbinder unbinder;
    @BindView(R.id.pay_type)TextView payType;  //选择付款方式
    @BindView(R.id.mode_layout)
    LinearLayout modeLayout; //模拟布局
    private OptionsPickerView pickerView;
    /**
     * Stays 0 until the picker callback fires, since it is assigned nowhere else; 0 blocks the
     * supplier and scan actions.
     */
    private int acctType;//付款方式：1 实付款(采购支付) 2 应付款(财务挂账) 3实付款(财务支付)
    private List<String> payWayList = new ArrayList<>(); //付款方式
    /**
     * Toggle state of the select-all button; cleared again whenever the adapter reports that a row
     * was unticked.
     */
    private boolean isAllCho;//全选
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_purbillmade);
        // A view shown only on notched screens, so content is not drawn under the cutout.
        notch_view = findViewById(R.id.notch_view);
        //根据是否是刘海屏来动态设置刘海屏布局的显示与隐藏
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
        // Builds pickerView before any tap can reach onViewClicked, which calls pickerView.show()
        // without a null check.
        initOptionPicker();
        // radioGroup is a ButterKnife binding, so this throws a NullPointerException if binding
        // has not happened yet.
        radioGroup.setOnCheckedChangeListener(this);
    }


    @Override
    public void initView() {
        // Injects the @BindView fields and keeps the Unbinder for onDestroy.
        unbinder = ButterKnife.bind(this);
        rl_back = findViewById(R.id.rl_back);
        ll_title = findViewById(R.id.ll_title);
        ll_bottombar = findViewById(R.id.ll_bottombar);
        ll_comfirm = findViewById(R.id.ll_comfirm);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_title = findViewById(R.id.tv_title);
        tv_alcho = findViewById(R.id.tv_alcho);
        ll_allcho = findViewById(R.id.ll_allcho);
        iv_allcho = findViewById(R.id.iv_allcho);
        iv_detail = findViewById(R.id.iv_detail);
        tv_botaz = findViewById(R.id.tv_botaz);
        mCheckBox = findViewById(com.baidu.ocr.ui.R.id.checkbox);
        iv_detail.setImageResource(R.mipmap.tishi);

        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无采购数据");

        // The adapter reports selection changes back through this listener. onChoose only redraws,
        // and onChoCount moves the shared counter.
        adapter = new PurBillMadeAdapter(this, new OnPurBillMadeClickListener() {
            @Override
            public void onChoose() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onChoCount(int count) {
                // A code of 1 means a row was ticked; 2 means one was unticked, which also resets
                // the select-all toggle and its icon. Any other value leaves the count alone but
                // still redraws the label. Example: ticks on two rows and then one untick go
                // 0→1→2→1.
                switch (count){
                    case 1: alcho ++; break;
                    case 2:alcho --;isAllCho = false;iv_allcho.setImageResource(R.mipmap.iv_billmadeuncho); break;
                }
                // Renders the count in green through Html.fromHtml.
                tv_alcho.setText(Html.fromHtml("已选: <font color='#44b549'>" + alcho +"</font>"));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recycler_view = findViewById(R.id.recycler_view);
        //设置布局管理器
        recycler_view.setLayoutManager(layoutManager);
        //设置adapter
        recycler_view.setAdapter(adapter);
        title_layout = findViewById(R.id.title_layout);

        // Ticks or unticks every row the adapter holds. Unlike the select-all button, it does not
        // filter on isAlreadyPrch, so the count becomes the full list size or 0.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                 // The cast requires getData to return an actual ArrayList; any other List type
                 // throws ClassCastException here.
                 ArrayList<NewPurchMtrlBean> datas = (ArrayList<NewPurchMtrlBean>) adapter.getData();
                for (NewPurchMtrlBean b : datas){
                    b.isSelected = isChecked;
                }

                if (isChecked) {
                    //全选
                    alcho = datas.size();
                }else {
                    //不是全选
                    alcho = 0;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_allcho.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
        title_layout.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The current field value (0 at first) is the default when the "projId" extra is missing.
        projId = getIntent().getIntExtra("projId", projId);
        mtrlPlanNo = getIntent().getStringExtra("mtrlPlanNo");
        tv_title.setText("订单制作");
        tv_alcho.setText(Html.fromHtml("已选: <font color='#44b549'>0</font>"));
        planId = getIntent().getIntExtra("planId", 0);

        //加载数据
        MtrlList = (ArrayList<NewPurchMtrlBean>) getIntent().getSerializableExtra("costList");
        adapter.clear();
        adapter.addAll(MtrlList);

        // With no rows, this hides the list, the tax/payment layout and the confirm bar, and shows
        // the empty-state view whose text was set in initView.
        if (MtrlList.size() <= 0){
            ll_nodatas.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);//暂无数据
            modeLayout.setVisibility(View.GONE);
            ll_comfirm.setVisibility(View.GONE);
        }else{
            ll_nodatas.setVisibility(View.GONE);
            recycler_view.setVisibility(View.VISIBLE);
            modeLayout.setVisibility(View.VISIBLE);
            ll_comfirm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化请求
     */
    private void initDatas(int planId) {
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("planId", String.valueOf(planId));
        // page starts at 1 and is sent as text; the page size is fixed at ten rows.
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        // OkHttp runs these callbacks off the main thread, so results are posted to mHandler
        // rather than touching views here. A failure posts only what=2, which ends any refresh or
        // load-more animation.
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getPrchMtrlList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //进行主线程取消刷新和加载的操作
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from cache is ignored entirely, so no message is posted for
                // it.
                if (response.cacheResponse() != null) {
                    //只是获取到有缓存,不进行处理
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // string() consumes the body; it can be read only once, and it is carried to the
                // handler as the what=1 payload.
                message.obj = response.body().string();

                mHandler.sendMessage(message);
                //进行主线程取消刷新和加载的操作
                Message message1 = Message.obtain();
                message1.what = 2;
                mHandler.sendMessage(message1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back: //返回
                finish();
                break;
            case R.id.tv_confirm: //确定
                // Requires at least one ticked row before leaving for the edit screen.
                if (alcho <= 0){
                    DialogUtil.getInstance().makeToast(this,"请至少选中一个材料");
                    return;
                }

                Intent intent = new Intent(this, PurBillEditActivity.class);
                intent.putExtra("mtrlPlanId", planId);
                intent.putExtra("mtrlPlanNo", mtrlPlanNo);
                intent.putExtra("projId", projId);
                // Cleared first so repeated taps do not append the same rows twice. The rows are
                // then copied in list order wherever isSelected is set.
                sendEditList.clear();
                for (int i = 0; i < MtrlList.size(); i++) {
                    if (MtrlList.get(i).isSelected){
                        sendEditList.add(MtrlList.get(i));
                    }
                }
                // ArrayList is Serializable, so the cast succeeds and the selected rows travel as
                // one extra.
                intent.putExtra("editList", (Serializable) sendEditList);
                // Request code 0 ties this launch to the result handling in onActivityResult.
                startActivityForResult(intent,0);
                break;
            case R.id.ll_allcho: //全选
                // Select-all ticks only rows whose isAlreadyPrch equals 2 and counts them.
                // Example: five rows with three marked 2 gives alcho 3 and leaves the other two
                // unticked. Toggling off unticks every row.
                if (isAllCho == false) {
                    //全选
                    alcho = 0;
                  for (int i = 0; i < MtrlList.size(); i++) {
                      if (MtrlList.get(i).isAlreadyPrch == 2) {
                          MtrlList.get(i).isSelected = true;
                          alcho++;
                      }
                  }
                    iv_allcho.setImageResource(R.mipmap.iv_billmadecho);
                    isAllCho = true;
                } else {
                    //不是全选
                    for (int i = 0; i < MtrlList.size(); i++) {
                        MtrlList.get(i).isSelected = false;
                    }
                    isAllCho = false;
                    alcho = 0;
                    iv_allcho.setImageResource(R.mipmap.iv_billmadeuncho);
                }
                adapter.notifyDataSetChanged();
                tv_alcho.setText(Html.fromHtml("已选: <font color='#44b549'>"+alcho+"</font>"));
                break;
            case R.id.iv_detail://提示
                // The hint dialog is created once and reused on later taps.
                if (mOrderHintDialog == null) {
                    mOrderHintDialog = new OrderHintDialog();
                }
                mOrderHintDialog.show(getSupportFragmentManager(), OrderHintDialog.class.getName());
                break;
            case R.id.title_layout:
                // Flipping the checkbox fires its change listener, which performs the full tick or
                // untick.
                mCheckBox.setChecked(!mCheckBox.isChecked());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 6 from any screen started here is passed up, and this screen closes too, so
        // the whole chain unwinds.
        if (requestCode == 0 && resultCode == 6) {
            setResult(6);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in initView.
        unbinder.unbind();
    }

    private void initOptionPicker() {//条件选择器初始化
        payWayList.add("实付款(采购支付)");
        payWayList.add("应付款(财务挂账)");
        payWayList.add("实付款(财务支付)");
        // options1 is the index into payWayList. Indices 0, 1 and 2 map to acctType 1, 2 and 3.
        // Example: picking the second entry gives index 1, shows "应付款(财务挂账)" and sets acctType to
        // 2.
        pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                payType.setText(payWayList.get(options1));

                //1 实付款(采购支付) 2 应付款(财务挂账) 3实付款(财务支付)

                switch (options1) {
                    case 0://实付款(采购支付)
                        acctType = 1;
                        break;
                    case 1://应付款(财务挂账)
                        acctType = 2;
                        break;
                    case 2://实付款(财务支付)
                        acctType = 3;
                        break;
                    case 3:
                        acctType = 4;
                        break;
                }
            }


        })
                .setTitleText("选择付款方式")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        // Only one wheel is filled, so options2 and options3 in the callback carry no choice.
        pickerView.setPicker(payWayList);//一级选择器
    }

    /**
     * Click bindings for views injected by ButterKnife rather than by the setListener
     * registrations.
     */
    @OnClick({R.id.pay_type,R.id.supplier,R.id.scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_type:
                pickerView.show();
                break;
            case R.id.supplier://手动添加供应商
                // The checks run in this order and stop at the first failure: a row is ticked,
                // then a tax type is chosen, then a payment method is chosen. Each failure shows
                // its own toast.
                if (alcho <= 0){
                    DialogUtil.getInstance().makeToast(this,"请至少选中一个材料");
                    return;
                }else if (prchTaxType == 0 ){
                    DialogUtil.getInstance().makeToast(this,"请选择是否含税");
                    return;
                }else if (acctType == 0){
                    DialogUtil.getInstance().makeToast(this,"请选择付款方式");
                    return;
                }

                // Rebuilds the outgoing list from the isSelected flags, so it matches the rows
                // ticked at the moment of the tap.
                this.sendEditList.clear();
                for (int i = 0; i < MtrlList.size(); i++) {
                    if (MtrlList.get(i).isSelected) {
                        this.sendEditList.add(MtrlList.get(i));
                    }
                }

                for (int i = 0; i < this.sendEditList.size(); i++) {
                    // Every ticked row needs a planCount that is non-empty and parses to a value
                    // above zero. Example: "0" or "" stops with a toast, and "2.5" passes. Text
                    // that is not a number makes Double.valueOf throw NumberFormatException.
                    if (TextUtils.isEmpty(this.sendEditList.get(i).planCount) || Double.valueOf(this.sendEditList.get(i).planCount) <= 0){
                        DialogUtil.getInstance().makeToast(this,"采购数量不能为0");
                        return;
                    }
                }

                // The supplier chooser receives the same data the scan screen gets, with the rows
                // under the "editList" key.
                Intent intent = new Intent(this,ChoosePurConactivity.class);
                intent.putExtra("acctType",acctType);
                intent.putExtra("editList", (Serializable) this.sendEditList);
                intent.putExtra("mtrlPlanId", planId);
                intent.putExtra("projId", projId);
                intent.putExtra("prchTaxType", prchTaxType);//是否含税 1：含税 2：不含税
                startActivityForResult(intent,0);
                break;

                //扫码判定


            case R.id.scan:
                // Same gating as the supplier branch: ticked rows, tax type, payment method, then
                // a positive planCount on each selected row.
                if (alcho <= 0){
                    DialogUtil.getInstance().makeToast(this,"请至少选中一个材料");
                    return;
                }else if (prchTaxType == 0 ){
                    DialogUtil.getInstance().makeToast(this,"请选择是否含税");
                    return;
                }else if (acctType == 0){
                    DialogUtil.getInstance().makeToast(this,"请选择付款方式");
                    return;
                }

                this.sendEditList.clear();
                for (int i = 0; i < MtrlList.size(); i++) {
                    if (MtrlList.get(i).isSelected) {
                        this.sendEditList.add(MtrlList.get(i));
                    }
                }

                for (int i = 0; i < this.sendEditList.size(); i++) {
                    if (TextUtils.isEmpty(this.sendEditList.get(i).planCount) || Double.valueOf(this.sendEditList.get(i).planCount) <= 0){
                        DialogUtil.getInstance().makeToast(this,"采购数量不能为0");
                        return;
                    }
                }
                // Catches the case where alcho is positive but no row in MtrlList has isSelected
                // set, since the counter and the flags are updated separately.
                if (this.sendEditList==null||this.sendEditList.size()<=0){
                    DialogUtil.getInstance().makeToast(this,"至少发送一种材料");
                }else {
                    //动态权限申请
                    if (ActivityCompat.checkSelfPermission(this,  Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // When the system suggests a rationale, the dialog is only built (flag 1)
                        // and not shown. Otherwise the existing permisDialog is shown, or a new
                        // one is built and shown (flag 2). permisDialog is shared by both dialog
                        // helpers, so the one shown here is whichever was built last.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.CAMERA)) {
                            createDialog(1);
                        } else {
                            if (permisDialog != null) {
                                permisDialog.show();
                            } else {
                                createDialog(2);
                            }
                        }
                        //申请CAMERA权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                    }else {
                        // Storage is checked only once the camera is granted. While
                        // CommonUtil.openReadPermission returns false, the same dialog pattern is
                        // followed, read and write access are requested, and the method returns
                        // without opening the scanner.
                        if (!CommonUtil.openReadPermission(this)) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                createDialog2(1);
                            } else {
                                if (permisDialog != null) {
                                    permisDialog.show();
                                } else {
                                    createDialog2(2);
                                }
                            }
                            //申请存储权限
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULT_CODE_STARTCAMERA);
                            return;
                        }

                        // Reached only when both checks pass. The rows go under
                        // "addMtrlOrderDetailList" rather than "editList", and qcrcode is set to
                        // 1.
                        Intent intent1 = new Intent(this, QCRCodeActivity.class);
                        intent1.putExtra("acctType",acctType);
                        intent1.putExtra("addMtrlOrderDetailList", (Serializable) this.sendEditList);
                        intent1.putExtra("mtrlPlanId", planId);
                        intent1.putExtra("projId", projId);
                        intent1.putExtra("prchTaxType", prchTaxType);//是否含税 1：含税 2：不含税
                        intent1.putExtra("qcrcode", 1);
                        startActivityForResult(intent1, 0);
                    }
                }

                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // Any other checked id leaves prchTaxType unchanged.
        switch (checkId){
            case R.id.rb1:
                prchTaxType = 1;
                break;
            case R.id.rb2:
                prchTaxType = 2;
                break;
        }

    }
    //添加对话框
    private void createDialog(int falg){
        // Built afresh on every call and stored in permisDialog, replacing any earlier dialog.
        permisDialog = new AlertDialog.Builder(this).setTitle("是否打开摄像头权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 单击确定按钮时，进行权限申请操作
                        //申请CAMERA权限
                        if (ActivityCompat.checkSelfPermission(PurBillMadeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(PurBillMadeActivity.this, new String[]{Manifest.permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                        } else {
                            //如果没有该权限，跳转当前APP权限设置页面
                            Intent intent = new Intent();
                            // Added because this intent starts a settings screen outside the app's
                            // normal task flow.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // From Gingerbread on, the application-details settings action with a
                            // package URI opens this app's page. The older branch targets the
                            // settings app's InstalledAppDetails screen by class name.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) { //API 8 及以下
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings",
                                        "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName",
                                        getPackageName());
                            }
                            startActivity(intent);
                        }

                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        // Flag 2 builds and shows at once; any other value only builds the dialog, for a later
        // show() call.
        if (falg == 2) {
            permisDialog.show();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both camera and storage requests use this code, but the dialog is dismissed only when
        // the camera is granted. The scanner is not opened from here.
        if (requestCode == RESULT_CODE_STARTCAMERA) { //申请的是CAMERA权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {//申请摄像头权限
                if (permisDialog!=null){
                    permisDialog.dismiss();
                }
            }
        }
    }

    //添加对话框
    private void createDialog2(int falg){
        // Mirror of createDialog for storage. Its "是" button re-requests read access if already
        // granted, and otherwise opens the app's settings page.
        permisDialog = new AlertDialog.Builder(this).setTitle("是否打开存储权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 单击确定按钮时，进行权限申请操作
                        //申请存储权限
                        if (ActivityCompat.checkSelfPermission(PurBillMadeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(PurBillMadeActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RESULT_CODE_STARTCAMERA);
                        } else {
                            //如果没有该权限，跳转当前APP权限设置页面
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) { //API 8 及以下
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings",
                                        "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName",
                                        getPackageName());
                            }
                            startActivity(intent);
                        }

                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        // As in createDialog, only flag 2 shows the dialog immediately.
        if (falg == 2) {
            permisDialog.show();
        }
    }
}
