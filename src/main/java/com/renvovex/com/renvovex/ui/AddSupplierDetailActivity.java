/*
 * Shows an enterprise supplier's details. getData fills the text rows and a three-column
 * attachment grid from Intent extras, and the edit icon opens AddSupplierCreateActivity with those
 * same values. When that screen returns result code 6, resetInfo fetches the supplier again by
 * phone and passes the JSON body to mHandler, which refreshes both the fields and the views on the
 * main thread. The string and int fields are the shared state: getData fills them from the Intent,
 * each successful reload overwrites them, and the edit Intent reads them back. getData and the
 * handler both write to views, so both rely on initView having bound those views first.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SpaceItemDecoration;
import com.renvovex.com.renvovex.adapter.SupplierByPhoneBean;
import com.renvovex.com.renvovex.adapter.SupplierDetailAdapter;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AddSupplierDetailActivity extends AZhuBaseActivity{
    private RelativeLayout rl_back;
    /**
     * Rows 1 to 11 show, in this order, the enterprise type name, contact name, phone, enterprise
     * name, business scope, tax type label, "province;city", address, bank card, account name and
     * opening bank, both in getData and in the reload handler.
     */
    private TextView tv_title, tv_content1, tv_content2, tv_content3, tv_content4, tv_content5, tv_content6, tv_content7,
            tv_content8, tv_content9, tv_content10, tv_content11, tv_content12;
    private ImageView iv_detail;
    private MyRecyclerView recycler_view;
    /**
     * Attachment list shown in the grid; it comes from the Intent and is null when no such extra
     * was passed, and the reload handler creates it if needed and refills it.
     */
    private List<UploadAttach.Upload> attaches;
    /**
     * Created only when there is at least one attachment, either in getData or on the first reload
     * that returns attachments; null until then.
     */
    private SupplierDetailAdapter adapter;
    /**
     * Query parameters reused across reloads; resetInfo overwrites its single "phone" entry on
     * each call.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Built on the main looper in initView so network callbacks, which OkHttp runs off the main
     * thread, can reach the views through it.
     */
    private Handler mHandler;
    /**
     * Both are read from the Intent with default 0; together they decide whether the edit icon
     * appears, and isQcode is also handed to the adapter.
     */
    private int supplierState, isQcode;
    /**
     * id and entpType come only from the Intent and no reload changes them, so the edit screen
     * always receives the values this screen was opened with.
     */
    private int id, entpType, taxType, provinceId, cityId;
    /**
     * Current supplier values: set by getData from the Intent, overwritten by every successful
     * reload, and copied into the edit Intent; an absent extra stays null and is passed on as
     * null.
     */
    private String entpTypeName, contactName, phone, entpName, businessScope, provinceName, cityName, address,
            bankCard, openName, openBank;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_addsupplierdetail);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view under the status bar is shown only on devices that report a notch.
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
                // Only what == 1 is handled; resetInfo is the sender, with the raw response body
                // as obj.
                switch (msg.what) {
                    case 1:
                        // A null bean skips everything silently; a code other than 1 shows the
                        // server's desc as a toast and leaves fields and views untouched.
                        SupplierByPhoneBean bean = GsonUtils.jsonToBean((String) msg.obj, SupplierByPhoneBean.class);
                        if (null != bean) {
                            if (bean.code == 1) {//成功
                                if (null != bean.data) {
                                    entpTypeName = bean.data.entpTypeName;
                                    contactName = bean.data.contactName;
                                    phone = bean.data.phone;
                                    entpName = bean.data.entpName;
                                    businessScope = bean.data.businessScope;
                                    taxType = bean.data.taxType;
                                    provinceName = bean.data.provinceName;
                                    provinceId = bean.data.provinceId;
                                    cityName = bean.data.cityName;
                                    cityId = bean.data.cityId;
                                    address = bean.data.address;
                                    bankCard = bean.data.bankCard;
                                    openName = bean.data.openName;
                                    openBank = bean.data.openBank;
                                    tv_content1.setText(bean.data.entpTypeName);
                                    tv_content2.setText(bean.data.contactName);
                                    tv_content3.setText(bean.data.phone);
                                    tv_content4.setText(bean.data.entpName);
                                    tv_content5.setText(bean.data.businessScope);
                                    // Codes 1, 2 and 3 map to the three labels; any other value
                                    // leaves whatever label row 6 already had.
                                    switch (taxType) {
                                        case 1:
                                            tv_content6.setText("小规模");
                                            break;
                                        case 2:
                                            tv_content6.setText("一般纳税人");
                                            break;
                                        case 3:
                                            tv_content6.setText("个体");
                                            break;
                                    }
                                    // Unlike getData, this row is written even when one part is
                                    // empty; province "P" and city "C" give "P;C".
                                    tv_content7.setText(provinceName + ";" + cityName);
                                    tv_content8.setText(bean.data.address);
                                    tv_content9.setText(bean.data.bankCard);
                                    tv_content10.setText(bean.data.openName);
                                    tv_content11.setText(bean.data.openBank);
                                    // attaches is null here when the Intent carried no list, so it
                                    // is created before clear() is called on it.
                                    if (null == attaches) {
                                        attaches = new ArrayList<>();
                                    }
                                    attaches.clear();
                                    // The grid is built or refreshed only when the response
                                    // carries at least one attachment.
                                    if (null != bean.data.attaches && bean.data.attaches.size() > 0) {
                                        attaches.addAll(bean.data.attaches);
                                        // If getData found no attachments, no adapter exists yet,
                                        // so the grid is set up here the same way getData does it:
                                        // three columns and the same item spacing.
                                        if (null == adapter) {
                                            recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
                                            recycler_view.setLayoutManager(new GridLayoutManager(AddSupplierDetailActivity.this, 3));
                                            recycler_view.addItemDecoration(new SpaceItemDecoration(10, 0, 10, 20));
                                            adapter = new SupplierDetailAdapter(AddSupplierDetailActivity.this, attaches, R.layout.item_supplierdetail, isQcode);
                                            recycler_view.setAdapter(adapter);
                                        } else {
                                            adapter.resetData(attaches);
                                        }
                                    }
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(AddSupplierDetailActivity.this, bean.desc);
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
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        tv_content8 = (TextView) findViewById(R.id.tv_content8);
        tv_content9 = (TextView) findViewById(R.id.tv_content9);
        tv_content10 = (TextView) findViewById(R.id.tv_content10);
        tv_content11 = (TextView) findViewById(R.id.tv_content11);
        tv_content12 = (TextView) findViewById(R.id.tv_content12);
        supplierState = getIntent().getIntExtra("supplierState", 0);
        isQcode = getIntent().getIntExtra("isQcode", 0);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.mipmap.img_edit);
        // The edit icon is shown when isQcode is not 2, but hidden whenever supplierState is 2,
        // whatever isQcode is; with isQcode 2 and any other state it keeps the layout's own
        // visibility.
        if (isQcode != 2) {
            iv_detail.setVisibility(View.VISIBLE);
        }
        if (supplierState == 2) {
            iv_detail.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Each text row below is set only when its extra is non-empty, so a missing value leaves
        // the layout's default text.
        tv_title.setText("企业库供应商信息");
        id = getIntent().getIntExtra("id", 0);
        entpType = getIntent().getIntExtra("entpType", 0);
        entpTypeName = getIntent().getStringExtra("entpTypeName");
        if (!TextUtils.isEmpty(entpTypeName)) {
            tv_content1.setText(entpTypeName);
        }
        contactName = getIntent().getStringExtra("contactName");
        if (!TextUtils.isEmpty(contactName)) {
            tv_content2.setText(contactName);
        }
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            tv_content3.setText(phone);
        }
        entpName = getIntent().getStringExtra("entpName");
        if (!TextUtils.isEmpty(entpName)) {
            tv_content4.setText(entpName);
        }
        businessScope = getIntent().getStringExtra("businessScope");
        if (!TextUtils.isEmpty(businessScope)) {
            tv_content5.setText(businessScope);
        }
        // taxType defaults to 0 when absent, which matches no case, so row 6 is left unset.
        taxType = getIntent().getIntExtra("taxType", 0);
        switch (taxType) {
            case 1:
                tv_content6.setText("小规模");
                break;
            case 2:
                tv_content6.setText("一般纳税人");
                break;
            case 3:
                tv_content6.setText("个体");
                break;
        }
        provinceName = getIntent().getStringExtra("provinceName");
        provinceId = getIntent().getIntExtra("provinceId", 0);
        cityName = getIntent().getStringExtra("cityName");
        cityId = getIntent().getIntExtra("cityId", 0);
        // The region row needs both names; with only one of them it stays unset.
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
            tv_content7.setText(provinceName + ";" + cityName);
        }
        address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            tv_content8.setText(address);
        }
        bankCard = getIntent().getStringExtra("bankCard");
        if (!TextUtils.isEmpty(bankCard)) {
            tv_content9.setText(bankCard);
        }
        openName = getIntent().getStringExtra("openName");
        if (!TextUtils.isEmpty(openName)) {
            tv_content10.setText(openName);
        }
        openBank = getIntent().getStringExtra("openBank");
        if (!TextUtils.isEmpty(openBank)) {
            tv_content11.setText(openBank);
        }
        // The cast is unchecked: the list is whatever Serializable the caller put under
        // "attaches", and the grid is set up only if it holds at least one item.
        attaches = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("attaches");
        if (null != attaches && attaches.size() > 0) {
            recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
            GridLayoutManager layoutManager = new GridLayoutManager(AddSupplierDetailActivity.this, 3);
            recycler_view.setLayoutManager(layoutManager);
            recycler_view.addItemDecoration(new SpaceItemDecoration(10, 0, 10, 20));
            adapter = new SupplierDetailAdapter(this, attaches, R.layout.item_supplierdetail, isQcode);
            recycler_view.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail:
                Intent intent = new Intent(AddSupplierDetailActivity.this, AddSupplierCreateActivity.class);
                // isAdd 2 plus the current values opens the create screen to edit this supplier;
                // request code 0 is the value onActivityResult checks.
                intent.putExtra("isAdd", 2);
                intent.putExtra("id", id);
                intent.putExtra("entpType", entpType);
                intent.putExtra("entpTypeName", entpTypeName);
                intent.putExtra("contactName", contactName);
                intent.putExtra("phone", phone);
                intent.putExtra("entpName", entpName);
                intent.putExtra("taxType", taxType);
                intent.putExtra("businessScope", businessScope);
                intent.putExtra("provinceName", provinceName);
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityId", cityId);
                intent.putExtra("address", address);
                intent.putExtra("bankCard", bankCard);
                intent.putExtra("openName", openName);
                intent.putExtra("openBank", openBank);
                // Passed as Serializable; it is null if no list was received from the Intent or
                // created by a reload.
                intent.putExtra("attaches", (Serializable) attaches);
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 with result code 6 triggers a reload; any other result leaves the screen
        // as it is.
        if (requestCode == 0) {
            if (resultCode == 6) {
                // Reloads using the phone field as it stands, which is the value last passed to
                // the edit screen.
                resetInfo(phone);
            }
        }
    }

    /**
     * Asks enterprise/getEntpBaseByPhone for the supplier by phone asynchronously; results reach
     * the UI only through mHandler.
     */
    private void resetInfo(String phone) {
        hashMap.put("phone", phone);
        AZHttpClient httpClient = AZHttpClient.getInstance();
        httpClient.getAsyncHttp("enterprise/getEntpBaseByPhone", hashMap, new okhttp3.Callback() {
            // Failures are dropped: no toast and no change to the screen.
            public void onFailure(Call call, IOException e) {

            }

            public void onResponse(Call call, Response response) throws IOException {
                // cached responses are ignored
                if (null != response.cacheResponse()) {
                    return;
                } else {
                    // This callback runs off the main thread, so the body is read here as a string
                    // and handed to the main thread in a Message with what 1.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }
}
