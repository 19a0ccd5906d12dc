/*
 * Shows a supplier's registration details, lets the user pick a supplier category, and commits the
 * supplier to the enterprise library by adding it or updating the existing entry. getData requests
 * the details by the serial number from the launching Intent, and initView requests the category
 * list that feeds the picker. Every network callback posts its raw response body to mHandler on
 * the main looper, with what set to 1 for details, 2 for categories, 3 for the phone search, 4 for
 * add and 5 for update, so all view changes happen on the main thread. Committing first searches
 * by the shown phone number; code 7 adds a new entry, and a match opens a dialog offering an
 * update. The screen finishes with result 6 after a successful add or update and with result 5 on
 * back or cancel.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SupplierByPhoneBean;
import com.renvovex.com.renvovex.adapter.SupplierRegisterAdapter;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.SupplierRegisterBean;
import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Registered as the click listener for four views in setListener; onClick passes each click to the
 * base class before handling it by view id.
 */
public class SupplierRegisterInfoActivity extends AZhuBaseActivity{

    private RelativeLayout rl_back,rl_choose_state;
    /**
     * Main-looper handler that receives every response body as a String in msg.obj; responses that
     * fail or come from the cache never reach it.
     */
    private Handler mHandler;
    private Dialog dialog;
    private TextView tv_title;
    private View notch_view;
    private TextView tv_filter_state/*状态筛选*/,tv_content1,tv_content2,tv_content3,tv_content4,tv_content5,tv_content6,tv_content7,tv_content8,tv_content9,tv_content10;
    private TextView tv_cancel,tv_commit;
    private ScrollView sv_content;

    private MyRecyclerView recycler_view;//图片视频recyclerview
    private SupplierRegisterAdapter adapter;
    /**
     * Serial number taken from the launching Intent in getData and sent as the only detail-query
     * parameter.
     */
    private String entpSerialNo="";
    /**
     * One map is shared by initSupplier and searchSupplier, so the phone search request also
     * carries the entpSerialNo entry put there earlier.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    /**
     * Initially empty list handed to the adapter at construction; server attachments later replace
     * the adapter's contents through resetData.
     */
    private List<UploadAttach.Upload> attaches = new ArrayList<>();
    private List<UploadAttach.Upload> attachList = new ArrayList<>();//当前上传的所有资料列表
    /**
     * Set to 1 just before addToEnter and to 2 just before updSupplier, and read by handler cases
     * 4 and 5 to choose the success toast.
     */
    private int addOrUpd;//1是添加，2是更新

    /*供应商类别*/
    private OptionsPickerView pickerView1;//选择供应商类别
    /**
     * Category rows from the server; the picker's selected index options1 is used as an index into
     * this list.
     */
    private List<SuppliertTypeBean.SuppliertType> options1Items = new ArrayList<>();
    /**
     * Category names appended in the same order as options1Items, so a picker position maps back
     * to the same row.
     */
    private List<String> suppliertTypeList = new ArrayList<>();
    /**
     * Filled from the phone search result and sent as "id" in the update request.
     */
    private int suppliertTypeId;//供应商id


    //添加供应商需要的信息/更新供应商需要的信息
    private int cityId,provinceId,taxType;//市id，省id，纳税人类别
    private String cityName="",entpName="",provinceName="",entpTypeName="";//城市，供应商名称，省，供应商类别
    /**
     * Set by parseResult and overwritten by the picker's typeId, so whichever of the two runs last
     * decides the entpType that gets sent.
     */
    private int entpType;

    /**
     * The notch spacer is shown only on notch screens; otherwise it is GONE and takes no layout
     * space.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_supplierreinfo);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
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
                        // If jsonToBean returns null, nothing is shown and no toast appears.
                        SupplierRegisterBean supplierRegisterBean = GsonUtils.jsonToBean((String) msg.obj, SupplierRegisterBean.class);
                        if (null != supplierRegisterBean) {
                            if (supplierRegisterBean.code == 1) {
                                parseResult(supplierRegisterBean.data);
                            }else{//code==0，未获取到数据
                                DialogUtil.getInstance().makeToast(SupplierRegisterInfoActivity.this, supplierRegisterBean.desc);
                            }
                        }
                        break;
                    case 2://获取供应商类别列表
                        SuppliertTypeBean suppliertTypeBean = GsonUtils.jsonToBean((String) msg.obj, SuppliertTypeBean.class);
                        if (null != suppliertTypeBean) {
                            if (suppliertTypeBean.code == 1) {
                                // The old list is cleared and the reference replaced by the server
                                // list, and only then is the picker built; until this runs,
                                // tapping the category row shows a toast instead.
                                options1Items.clear();
                                options1Items = suppliertTypeBean.data;
                                initOptionPicker();
                            }else{//code==0，未获取到数据
                                DialogUtil.getInstance().makeToast(SupplierRegisterInfoActivity.this, suppliertTypeBean.desc);
                            }
                        }
                        break;
                    case 3://根据手机号搜索
                        final SupplierByPhoneBean supplierByPhoneBean = GsonUtils.jsonToBean((String) msg.obj, SupplierByPhoneBean.class);
                        if (null != supplierByPhoneBean) {
                            if (supplierByPhoneBean.code == 1) {
                                // A code 1 reply with null data shows neither the dialog nor a
                                // toast.
                                if(supplierByPhoneBean.data!=null){
                                    suppliertTypeId=supplierByPhoneBean.data.id;//保存企业库供应商id
                                    supplierDialog(supplierByPhoneBean);
                                }
                            }else if (supplierByPhoneBean.code == 7) {//code=7是手机号尚未注册，可以添加
                                // addOrUpd must be set before the request so that case 4 later
                                // shows the "added" toast.
                                addOrUpd=1;//添加信息
                                addToEnter();
                            }else{
                                DialogUtil.getInstance().makeToast(SupplierRegisterInfoActivity.this, supplierByPhoneBean.desc);
                            }
                        }
                        break;
                    case 4:
                    // Add and update replies share this handling; the toast is chosen by addOrUpd,
                    // not by msg.what.
                    case 5:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (null != baseBean) {
                            if (baseBean.code == 1) {
                                switch (addOrUpd){
                                    case 1:
                                        DialogUtil.getInstance().makeToast(SupplierRegisterInfoActivity.this,"已添加到企业库");
                                        break;
                                    case 2:
                                        DialogUtil.getInstance().makeToast(SupplierRegisterInfoActivity.this,"企业库已更新");
                                        break;
                                }
                                // Result 6 lets the caller tell a successful commit apart from
                                // result 5, which back and cancel return.
                                SupplierRegisterInfoActivity.this.setResult(6);
                                SupplierRegisterInfoActivity.this.finish();
                            }else{
                                DialogUtil.getInstance().makeToast(SupplierRegisterInfoActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);

        rl_choose_state=findViewById(R.id.rl_choose_state);
        tv_filter_state=findViewById(R.id.tv_filter_state);
        tv_content1=findViewById(R.id.tv_content1);
        tv_content2=findViewById(R.id.tv_content2);
        tv_content3=findViewById(R.id.tv_content3);
        tv_content4=findViewById(R.id.tv_content4);
        tv_content5=findViewById(R.id.tv_content5);
        tv_content6=findViewById(R.id.tv_content6);
        tv_content7=findViewById(R.id.tv_content7);
        tv_content8=findViewById(R.id.tv_content8);
        tv_content9=findViewById(R.id.tv_content9);
        tv_content10=findViewById(R.id.tv_content10);
        sv_content=findViewById(R.id.sv_content);


        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
        // Two-column grid; with every item given one span below, attachments are laid out two per
        // row.
        GridLinearLayoutManager gridLinearLayoutManager = new GridLinearLayoutManager(this, 2);
        gridLinearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        // Item spacing comes from the line30px dimension resource and is converted to pixels for
        // the decoration.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.line30px);
        recycler_view.addItemDecoration(new SpaceGridItemDecoration(spacingInPixels));
        gridLinearLayoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(gridLinearLayoutManager);
        // The adapter starts with the empty attaches list; parseResult fills it when the details
        // arrive.
        adapter = new SupplierRegisterAdapter(SupplierRegisterInfoActivity.this, attaches,R.layout.item_supplierdetail);
        recycler_view.setAdapter(adapter);
        tv_cancel=findViewById(R.id.tv_cancel);
        tv_commit=findViewById(R.id.tv_commit);


        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        // The category list is requested during view setup, so the picker can be ready before the
        // user commits.
        initSuppliertType();
    }

    /**
     * Copies the detail reply into the ten text views and saves the ids and names that addToEnter
     * and updSupplier send. An empty or null text field leaves its view unchanged, so the layout's
     * default text stays.
     */
    private void parseResult(SupplierRegisterBean.SupplierRegister data) {
        if(!TextUtils.isEmpty(data.contactName)) {
            tv_content1.setText(data.contactName);
        }
        if(!TextUtils.isEmpty(data.phone)) {
            tv_content2.setText(data.phone);
        }
        if(!TextUtils.isEmpty(data.entpName)) {
            tv_content3.setText(data.entpName);
        }
        if(!TextUtils.isEmpty(data.businessScope)) {
            tv_content4.setText(data.businessScope);
        }
        // Any taxType other than 1, 2 or 3 leaves tv_content5 unchanged.
        switch(data.taxType){//纳税类型的type，选择小规模纳税人是1，一般纳税人是2，个体户是3
            case 1:
                tv_content5.setText("小规模");
                break;
            case 2:
                tv_content5.setText("一般纳税人");
                break;
            case 3:
                tv_content5.setText("个体");
                break;
        }
        // Province and city are shown only when both are present, joined by a semicolon, e.g. "A"
        // and "B" become "A;B".
        if(!TextUtils.isEmpty(data.provinceName) && !TextUtils.isEmpty(data.cityName)) {
            tv_content6.setText(data.provinceName + ";" + data.cityName);
        }
        if(!TextUtils.isEmpty(data.address)) {
            tv_content7.setText(data.address);
        }
        if(!TextUtils.isEmpty(data.bankCard)) {
            tv_content8.setText(data.bankCard);
        }
        if(!TextUtils.isEmpty(data.openName)) {
            tv_content9.setText(data.openName);
        }
        if(!TextUtils.isEmpty(data.openBank)) {
            tv_content10.setText(data.openBank);
        }
        //保存添加/更新供应商时需要传递的参数
        cityId=data.cityId;
        // These fields are assigned as received, even when empty or null, so a null from the
        // server replaces the "" default that the request maps would otherwise send.
        cityName=data.cityName;
        entpName=data.entpName;
        entpType=data.entpType;
        provinceId=data.provinceId;
        provinceName=data.provinceName;
        taxType=data.taxType;
        // attachList refers to the server's list and is sent with add or update only when it is
        // non-empty.
        attachList=data.attaches;//图片/视频保存

        // The adapter is reset only for a non-empty list; a null or empty list leaves the grid as
        // it was.
        if (data.attaches != null && data.attaches.size() > 0) {
            adapter.resetData(data.attaches);
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_choose_state.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {

        // The serial number read here is the only input to the detail request started below.
        String serialNumber=getIntent().getStringExtra("entpSerialNo");
        tv_title.setText("供应商注册信息");
        entpSerialNo=serialNumber;
        initSupplier(entpSerialNo);
    }

    /**
     * Builds the "same phone number already exists" dialog; the click handler dispatches on the id
     * of the tapped view inside that dialog.
     */
    private void supplierDialog(final SupplierByPhoneBean supplierByPhoneBean) {
        // Kept in a field so the anonymous listener can dismiss it.
        dialog = new Dialog(this, R.style.alert_dialog);
        DialogUtil.getInstance().showSupplierDialog(dialog, this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch(v.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    // Confirming switches to update mode and sends the entry using the id saved
                    // from the search result.
                    case R.id.tv_confirm:
                        addOrUpd=2;//更新信息
                        updSupplier();
                        dialog.dismiss();
                        break;
                    // Opens the detail screen with every field of the matched supplier passed as
                    // an extra, then closes the dialog.
                    case R.id.tv_supplierinfo:
                        Intent intent = new Intent(SupplierRegisterInfoActivity.this, AddSupplierDetailActivity.class);//查看供应商信息
                        intent.putExtra("isAdd", 1);
                        intent.putExtra("entpType", supplierByPhoneBean.data.entpType);
                        intent.putExtra("entpTypeName", supplierByPhoneBean.data.entpTypeName);
                        intent.putExtra("contactName", supplierByPhoneBean.data.contactName);
                        intent.putExtra("phone", supplierByPhoneBean.data.phone);
                        intent.putExtra("entpName", supplierByPhoneBean.data.entpName);
                        intent.putExtra("businessScope", supplierByPhoneBean.data.businessScope);
                        intent.putExtra("taxType", supplierByPhoneBean.data.taxType);
                        intent.putExtra("provinceId", supplierByPhoneBean.data.provinceId);
                        intent.putExtra("provinceName", supplierByPhoneBean.data.provinceName);
                        intent.putExtra("cityName", supplierByPhoneBean.data.cityName);
                        intent.putExtra("cityId", supplierByPhoneBean.data.cityId);
                        intent.putExtra("address", supplierByPhoneBean.data.address);
                        intent.putExtra("bankCard", supplierByPhoneBean.data.bankCard);
                        intent.putExtra("openName", supplierByPhoneBean.data.openName);
                        intent.putExtra("openBank", supplierByPhoneBean.data.openBank);
                        intent.putExtra("attaches", (Serializable) supplierByPhoneBean.data.attaches);
                        intent.putExtra("isQcode", 2);
                        startActivity(intent);
                        dialog.dismiss();
                        break;
                }
            }
        }, "相同号码的供应商已存在","查看企业库供应商信息>>");
    }

    /**
     * Requests the details for the given serial number; a network reply is posted as what 1.
     */
    private void initSupplier(String entpSerialNo) {//修改供应商信息查看
        hashMap.put("entpSerialNo",entpSerialNo);
        AZHttpClient.getInstance().getAsyncHttp("https://server.example/app/enterprise/getPlatEntpByEntpSerialNo", hashMap,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {}
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only network replies are handled; a reply served from the cache posts nothing.
                if (response.cacheResponse() != null) {//cache
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read on the OkHttp callback thread, and only the String crosses to
                // the main thread through the handler.
                message.obj = response.body().string();
                Log.i("test","返回值： "+message.obj);
                mHandler.sendMessage(message);
            }
        });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // pickerView1 stays null until the category list arrives in handler case 2.
            case R.id.rl_choose_state:
                //筛选类别
                if(pickerView1!=null) {
                    pickerView1.show();
                }else{
                    DialogUtil.getInstance().makeToast(this,"服务器异常，未获取到隶属类别");
                }
            break;
            case R.id.rl_back:
            // Back arrow and cancel both finish with result 5.
            case R.id.tv_cancel:
                setResult(5);
                finish();
            break;
            case R.id.tv_commit:
                // The category row still shows its "请选择" placeholder until a picker choice
                // replaces it, so committing is blocked until then.
                if(TextUtils.equals(tv_filter_state.getText().toString(),"请选择")){
                    DialogUtil.getInstance().makeToast(this,"请选择隶属类别");
                    return;
                }
                // With an empty phone field the commit does nothing: no request and no toast.
                if(!TextUtils.isEmpty(tv_content2.getText().toString())){
                    searchSupplier(tv_content2.getText().toString());
                }
                break;
        }
    }

    /**
     * Shows the loading dialog, builds the add payload and posts it; the reply comes back as what
     * 4. Contact, address, bank and scope values are read from the text views when the request is
     * sent, while names, ids and types come from the saved fields.
     */
    private void addToEnter() {//添加到企业库
        showLoadingDialog(R.string.pushing);
        HashMap<String, Object> map = new HashMap<>();//address,bankCard,businessScope,cityId,cityName,contactName,
        // entpName,entpType,openBank,openName,phone,provinceId,provinceName,taxType
        map.put("address",tv_content7.getText().toString());
        map.put("bankCard",tv_content8.getText().toString());
        map.put("businessScope",tv_content4.getText().toString());
        map.put("cityId",cityId);
        map.put("cityName",cityName);
        map.put("contactName",tv_content1.getText().toString());
        map.put("entpName",entpName);
        map.put("entpType",entpType);
        map.put("openBank",tv_content10.getText().toString());
        map.put("openName",tv_content9.getText().toString());
        map.put("phone",tv_content2.getText().toString());
        map.put("provinceId",provinceId);
        map.put("provinceName",provinceName);
        map.put("taxType",taxType);
        // The attaches key is left out entirely when there are no attachments.
        if(attachList != null && attachList.size()>0) {
            map.put("attaches", attachList);
        }
        // Sent as a POST; the update below uses a PUT to a different path.
        AZHttpClient.getInstance().postAsyncHttp2("https://server.example/app/enterprise/addEntpBase", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {}
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {//cache
                    return;
                }
                Message message = new Message();
                message.what = 4;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Builds the same payload as addToEnter plus the "id" found by the phone search, and sends it
     * as a PUT; the reply comes back as what 5. Unlike addToEnter, no loading dialog is shown.
     */
    private void updSupplier() {//更新供应商信息
        HashMap<String, Object> map = new HashMap<>();//address,bankCard,businessScope,cityId,cityName,contactName,
        // entpName,entpType,openBank,openName,phone,provinceId,provinceName,taxType
        map.put("id",suppliertTypeId);//企业库供应商编号
        map.put("address",tv_content7.getText().toString());
        map.put("bankCard",tv_content8.getText().toString());
        map.put("businessScope",tv_content4.getText().toString());
        map.put("cityId",cityId);
        map.put("cityName",cityName);
        map.put("contactName",tv_content1.getText().toString());
        map.put("entpName",entpName);
        map.put("entpType",entpType);
        map.put("openBank",tv_content10.getText().toString());
        map.put("openName",tv_content9.getText().toString());
        map.put("phone",tv_content2.getText().toString());
        map.put("provinceId",provinceId);
        map.put("provinceName",provinceName);
        map.put("taxType",taxType);
        if(attachList != null && attachList.size()>0) {
            map.put("attaches", attachList);
        }
        AZHttpClient.getInstance().putAsyncHttp2("https://server.example/app/enterprise/updEntpBase", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {}
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {//cache
                    return;
                }
                Message message = new Message();
                message.what = 5;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Fetches the category list with no parameters; the reply is posted as what 2 and builds the
     * picker.
     */
    private void initSuppliertType() {
        AZHttpClient.getInstance().getAsyncHttp("https://server.example/app/purchaseNew/getEntpTypeList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {}
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {//cache
                    return;
                }
                Message message = new Message();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Builds the single-level category picker from options1Items and fills it with the category
     * names in list order.
     */
    private void initOptionPicker() {
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int
                                                options1, int options2, int options3,View v) {
                //返回的分别是三个级别的选中位置
                sv_content.smoothScrollTo(0,0);
                // options1 indexes options1Items directly, so the picker and the list must stay in
                // the same order.
                entpTypeName=options1Items.get(options1).entpTypeName;
                tv_filter_state.setText(entpTypeName);//得到供应商类别
                tv_filter_state.setTextColor(Color.parseColor("#333333"));
                // Overrides the entpType loaded by parseResult, so the chosen category is the one
                // sent on commit.
                entpType=options1Items.get(options1).typeId;//得到供应商typeId
            }
        })
                .setTitleText("选择隶属类别")
                .setContentTextSize(20)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // Names are appended without clearing first, and only options1Items supplies them.
        for(int i=0;i<options1Items.size();i++){
            suppliertTypeList.add(options1Items.get(i).entpTypeName);
        }
        pickerView1.setPicker(suppliertTypeList);
    }

    /**
     * Looks up an existing supplier by phone number; the reply is posted as what 3, and handler
     * case 3 decides between the add path and the update dialog.
     */
    private void searchSupplier(String phone) {
        hashMap.put("phone",phone);
        AZHttpClient.getInstance().getAsyncHttp("enterprise/getEntpBaseByPhone", hashMap,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {}
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {//cache
                    return;
                }
                Message message = new Message();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key's down event ends the screen with result 5.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(5);
            finish();
        }
        // After finishing, the key event is still passed to the base class.
        return super.onKeyDown(keyCode, event);
    }
}
