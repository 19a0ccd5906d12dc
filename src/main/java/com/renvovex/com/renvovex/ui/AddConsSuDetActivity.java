/*
 * Shows a read-only supplier detail screen filled entirely from intent extras. Depending on the
 * mode codes suType and intentType, it either returns the shown supplier to the caller or first
 * registers it with the server by phone. getData copies the extras into fields and picks which
 * sections and which commit label are visible; onClick on the commit button then chooses between
 * an immediate setResult-and-finish and a network add. OkHttp callbacks run off the UI thread, so
 * the response body is handed to the main-looper Handler built in initView, which parses the JSON,
 * sets the result and finishes. Result code 7 carries entpId and entpName back; suType 2 returns
 * code 2 with no data.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SpaceItemDecoration;
import com.renvovex.com.renvovex.adapter.SupplierDetailAdapter;
import com.renvovex.com.renvovex.bean.AddConsSuBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AddConsSuDetActivity extends AZhuBaseActivity {

    /**
     * Id of the shown supplier as passed in, 0 when the extra is missing. It is returned as entpId
     * when the supplier is chosen without a server call (suType 6, 8, 10, and entyType 1 under
     * intentType 2 or 3).
     */
    private int supplierId;
    /**
     * Only consulted under intentType 1 to 3: value 1 shows the full detail section and value 2
     * hides it and offers the add action.
     */
    private int entyType;
    /**
     * Only affects suType 10 and 11. With value 11, suType 10 leaves the commit bar as laid out,
     * and suType 11 gets a label without the "and select" wording.
     */
    private int cmType;
    private int isQcode;
    /**
     * When the extra equals 1, setListener shows the tv_detail link and its red dot, which open
     * SupplierRefreshActivity for the phone.
     */
    private int isFlag;
    /**
     * Main mode code from the caller. getData maps it to section visibility and the commit label,
     * onClick maps it to the commit action, and the handler maps it to the result sent back.
     * Values that no switch lists have no effect.
     */
    private int suType;
    /**
     * Second mode code, checked after suType in getData, onClick and the handler. Because it runs
     * afterwards, any visibility, label or result it sets replaces what the suType branch set.
     */
    private int intentType;
    private int entpId;//企业id

    private MyRecyclerView recycler_view;
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_detail;
    private View iv_reddot;
    private TextView tv_tips;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private TextView tv_content7;
    private TextView tv_content8;
    private TextView tv_content9;
    private TextView tv_content10;
    private TextView tv_content11;
    private LinearLayout ll_content1;
    private LinearLayout ll_commit;
    private TextView tv_content12b;
    private TextView tv_commit;

    private String entpTypeName;
    private String phone;
    private String contactName;
    private String entpName;
    private String businessScope;
    private String provinceName;
    private int provinceId;
    private String cityName;
    private int cityId;
    private String address;
    private String bankCard;
    private String openName;
    private String openBank;
    private int taxType;
    private int entpType;
    /**
     * Attachments passed as a serializable extra. When non-empty they fill a three-column grid;
     * otherwise the attachments row reads 无.
     */
    private List<UploadAttach.Upload> attaches;

    private SupplierDetailAdapter adapter;
    /**
     * Request parameters reused across addSupplier calls. It is cleared first so each request
     * carries only the phone.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Bound to the main looper so OkHttp callbacks, which arrive off the UI thread, can touch
     * views and finish the activity. Message what 3 carries the JSON body of the add-by-phone
     * request.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_addconssudet);
        notch_view = findViewById(R.id.notch_view);
        // The notch_view spacer is shown only when hasNotchScreen reports true; otherwise it is
        // GONE and takes no space.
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
                    case 3://按手机号添加供应商的结果
                        // Body string read in addSupplier's onResponse. If GsonUtils yields null,
                        // nothing happens.
                        String json = (String) msg.obj;
                        AddConsSuBean addConsSuBean = GsonUtils.jsonToBean(json, AddConsSuBean.class);
                        if (addConsSuBean != null) {
                            // Code 1 means success, and data is the id returned as entpId. Any
                            // other code shows the server's desc as a toast and keeps the screen
                            // open.
                            if (addConsSuBean.code == 1) {
                                DialogUtil.getInstance().makeToast(AddConsSuDetActivity.this, "供应商已添加");
                                // The result depends on suType: 2 returns result code 2 without
                                // data, 7 and 9 return code 7 with contactName as entpName, and 11
                                // uses entpName instead. Example: suType 11, entpName "ABC" and
                                // data 42 give code 7 with entpId 42 and entpName "ABC".
                                switch (suType) {
                                    case 2:
                                        setResult(2);
                                        break;
                                    case 7:
                                        Intent intent7 = new Intent();
                                        intent7.putExtra("entpId", addConsSuBean.data);
                                        intent7.putExtra("entpName", contactName);
                                        setResult(7, intent7);
                                        break;
                                    case 9:
                                        Intent intent9 = new Intent();
                                        intent9.putExtra("entpId", addConsSuBean.data);
                                        intent9.putExtra("entpName", contactName);
                                        setResult(7, intent9);
                                        break;
                                    case 11:
                                        Intent intent11 = new Intent();
                                        intent11.putExtra("entpId", addConsSuBean.data);
                                        intent11.putExtra("entpName", entpName);
                                        setResult(7, intent11);
                                        break;
                                }
                                // Runs after the suType switch, so for intentType 2 or 3 its
                                // setResult overrides any result set above. intentType 1 sets
                                // nothing here and leaves whatever suType chose.
                                switch (intentType) {
                                    case 2:
                                        Intent intent2 = new Intent();
                                        intent2.putExtra("entpId", addConsSuBean.data);
                                        intent2.putExtra("entpName", contactName);
                                        setResult(7, intent2);
                                        break;
                                    case 3:
                                        Intent intent3 = new Intent();
                                        intent3.putExtra("entpId", addConsSuBean.data);
                                        intent3.putExtra("entpName", contactName);
                                        setResult(7, intent3);
                                        break;
                                }
                                // Finishes on every success, even when neither switch matched, in
                                // which case the caller receives the default RESULT_CANCELED.
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(AddConsSuDetActivity.this, addConsSuBean.desc);
                            }
                        }
                        break;
                    case 4://addSupplier2 的结果
                        String json4 = (String) msg.obj;
                        AddConsSuBean addConsSuBean4 = GsonUtils.jsonToBean(json4, AddConsSuBean.class);
                        if (addConsSuBean4 != null) {
                            if (addConsSuBean4.code == 1) {
                                DialogUtil.getInstance().makeToast(AddConsSuDetActivity.this, "供应商已添加");
                                Intent intent = new Intent();
                                intent.putExtra("entpId", addConsSuBean4.data);
                                intent.putExtra("entpName", contactName);
                                setResult(7, intent);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(AddConsSuDetActivity.this, addConsSuBean4.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_detail = findViewById(R.id.tv_detail);
        iv_reddot = findViewById(R.id.iv_reddot);
        tv_tips = findViewById(R.id.tv_tips);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content4 = findViewById(R.id.tv_content4);
        tv_content5 = findViewById(R.id.tv_content5);
        tv_content6 = findViewById(R.id.tv_content6);
        tv_content7 = findViewById(R.id.tv_content7);
        tv_content8 = findViewById(R.id.tv_content8);
        tv_content9 = findViewById(R.id.tv_content9);
        tv_content10 = findViewById(R.id.tv_content10);
        tv_content11 = findViewById(R.id.tv_content11);
        ll_content1 = findViewById(R.id.ll_content1);
        ll_commit = findViewById(R.id.ll_commit);
        tv_content12b = (TextView) findViewById(R.id.tv_content12b);
        tv_commit = findViewById(R.id.tv_commit);
        initOnTouchState(tv_commit);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        // isFlag is read here rather than in getData. The detail link keeps its layout default
        // unless the extra is exactly 1.
        isFlag = getIntent().getIntExtra("isFlag", 0);
        if (isFlag == 1) {
            tv_detail.setOnClickListener(this);
            tv_detail.setVisibility(View.VISIBLE);
            iv_reddot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getData() {
        // Missing int extras default to 0, which matches no case in the switches below. Such a
        // launch keeps the layout's default visibility and commit label.
        supplierId = getIntent().getIntExtra("supplierId", 0);
        tv_title.setText("添加供应商");
        entyType = getIntent().getIntExtra("entyType", 0);
        cmType = getIntent().getIntExtra("cmType", 0);
        entpId = getIntent().getIntExtra("entpId", 0);
        suType = getIntent().getIntExtra("suType", 0);
        // tv_tips and ll_content1 hold the full detail section: it is shown for modes 1, 4, 6, 8
        // and 10 and hidden for modes 2, 5, 7, 9 and 11, which show only the commit bar. Mode 3
        // has no layout case here but does have a commit action in onClick.
        switch (suType) {
            case 1:
                tv_tips.setVisibility(View.VISIBLE);
                ll_content1.setVisibility(View.VISIBLE);
                tv_commit.setText("确认为合同方");
                break;
            case 2:
                tv_tips.setVisibility(View.GONE);
                ll_content1.setVisibility(View.GONE);
                ll_commit.setVisibility(View.VISIBLE);
                tv_commit.setText("添加为本企业供应商库");
                break;
            case 4:
                tv_tips.setVisibility(View.VISIBLE);
                ll_content1.setVisibility(View.VISIBLE);
                // Mode 4 hides the commit button itself, so the screen is view-only.
                tv_commit.setVisibility(View.GONE);
                break;
            case 5:
                tv_tips.setVisibility(View.GONE);
                ll_content1.setVisibility(View.GONE);
                ll_commit.setVisibility(View.VISIBLE);
                tv_commit.setText("添加为本企业供应商库");
                break;
            case 6:
                tv_tips.setVisibility(View.VISIBLE);
                ll_content1.setVisibility(View.VISIBLE);
                ll_commit.setVisibility(View.VISIBLE);
                tv_commit.setText("确认选择");
                break;
            case 7:
                tv_tips.setVisibility(View.GONE);
                ll_content1.setVisibility(View.GONE);
                ll_commit.setVisibility(View.VISIBLE);
                tv_commit.setText("添加为本企业供应商并选中");
                break;
            case 8:
                tv_tips.setVisibility(View.VISIBLE);
                ll_content1.setVisibility(View.VISIBLE);
                ll_commit.setVisibility(View.VISIBLE);
                tv_commit.setText("确认选择");
                break;
            case 9:
                tv_tips.setVisibility(View.GONE);
                ll_content1.setVisibility(View.GONE);
                ll_commit.setVisibility(View.VISIBLE);
                tv_commit.setText("添加为本企业供应商并选中");
                break;
            case 10:
                tv_tips.setVisibility(View.VISIBLE);
                ll_content1.setVisibility(View.VISIBLE);
                // With cmType 11 the commit bar keeps its layout visibility and label.
                if (cmType != 11) {
                    ll_commit.setVisibility(View.VISIBLE);
                    tv_commit.setText("确认选择");
                }
                break;
            case 11:
                tv_tips.setVisibility(View.GONE);
                ll_content1.setVisibility(View.GONE);
                if (cmType != 11){
                    tv_commit.setText("添加为本企业供应商并选中");
                } else {
                    tv_commit.setText("添加为本企业供应商");
                }
                ll_commit.setVisibility(View.VISIBLE);
                break;
        }
        intentType = getIntent().getIntExtra("intentType", 0);
        // Layered on top of the suType layout: entyType 1 shows the detail section and entyType 2
        // hides it and shows the commit bar. Under intentType 1 with entyType 1 the commit bar is
        // hidden.
        switch (intentType) {
            case 1:
                switch (entyType) {
                    case 1:
                        tv_tips.setVisibility(View.VISIBLE);
                        ll_content1.setVisibility(View.VISIBLE);
                        ll_commit.setVisibility(View.GONE);
                        break;
                    case 2:
                        tv_tips.setVisibility(View.GONE);
                        ll_content1.setVisibility(View.GONE);
                        ll_commit.setVisibility(View.VISIBLE);
                        tv_commit.setText("确认添加");
                        break;
                }
                break;
            case 2:
                switch (entyType) {
                    case 1:
                        tv_tips.setVisibility(View.VISIBLE);
                        ll_content1.setVisibility(View.VISIBLE);
                        ll_commit.setVisibility(View.VISIBLE);
                        tv_commit.setText("确认选择");
                        break;
                    case 2:
                        tv_tips.setVisibility(View.GONE);
                        ll_content1.setVisibility(View.GONE);
                        ll_commit.setVisibility(View.VISIBLE);
                        tv_commit.setText("添加为本企业供应商并选中");
                        break;
                }
                break;
            case 3:
                switch (entyType) {
                    case 1:
                        tv_tips.setVisibility(View.VISIBLE);
                        ll_content1.setVisibility(View.VISIBLE);
                        ll_commit.setVisibility(View.VISIBLE);
                        tv_commit.setText("确认选择");
                        break;
                    case 2:
                        tv_tips.setVisibility(View.GONE);
                        ll_content1.setVisibility(View.GONE);
                        ll_commit.setVisibility(View.VISIBLE);
                        tv_commit.setText("添加为本企业供应商并选中");
                        break;
                }
                break;
        }
        entpType = getIntent().getIntExtra("entpType", 0);
        entpTypeName = getIntent().getStringExtra("entpTypeName");
        if (!TextUtils.isEmpty(entpTypeName)) {
            tv_content1.setText(entpTypeName);
        }
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            tv_content2.setText(phone);
        }
        contactName = getIntent().getStringExtra("contactName");
        if (!TextUtils.isEmpty(contactName)) {
            tv_content3.setText(contactName);
        }
        entpName = getIntent().getStringExtra("entpName");
        if (!TextUtils.isEmpty(entpName)) {
            tv_content4.setText(entpName);
        }
        businessScope = getIntent().getStringExtra("businessScope");
        if (!TextUtils.isEmpty(businessScope)) {
            tv_content5.setText(businessScope);
        }
        taxType = getIntent().getIntExtra("taxType", 0);
        // Tax types 1, 2 and 3 map to small-scale, general taxpayer and individual. Any other
        // value leaves tv_content6 as laid out.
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
        // The region shows only when both names are present, joined with ";". Example: province
        // "A" and city "B" give "A;B".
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
        // Unchecked cast: a non-list extra would throw ClassCastException here. When the list is
        // null or empty, the grid setup is skipped and recycler_view is never looked up.
        attaches = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("attaches");
        if (attaches != null && attaches.size() > 0) {
            recycler_view = findViewById(R.id.recycler_view);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            recycler_view.setLayoutManager(gridLayoutManager);
            recycler_view.addItemDecoration(new SpaceItemDecoration(10, 0, 10, 20));
            adapter = new SupplierDetailAdapter(this, attaches, R.layout.item_supplierdetail, isQcode);
            recycler_view.setAdapter(adapter);
        } else {
            tv_content12b.setText("无");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // 返回
            case R.id.rl_back:
                finish();
                break;
            // Opens SupplierRefreshActivity for the same phone. This is reachable only when isFlag
            // was 1, since only then is the listener attached.
            case R.id.tv_detail:
                Intent intent = new Intent(this, SupplierRefreshActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
            case R.id.tv_commit:
                // suType chooses between returning the shown supplier at once (3, 6, 8, 10) and
                // first adding it on the server through addSupplier (2, 5, 7, 9, 11), whose result
                // arrives later in mHandler. Mode 3 returns the keys entprName and supplierId
                // instead of the entpId/entpName pair, and mode 10 also returns entpType.
                switch (suType) {
                    case 2:
                        addSupplier();
                        break;
                    case 3:
                        Intent intent3 = new Intent();
                        intent3.putExtra("entprName", entpName);
                        intent3.putExtra("supplierId", supplierId);
                        setResult(7, intent3);
                        finish();
                        break;
                    case 5:
                        addSupplier();
                        break;
                    case 6:
                        Intent intent6 = new Intent();
                        intent6.putExtra("entpId", supplierId);
                        intent6.putExtra("entpName", entpName);
                        setResult(7, intent6);
                        finish();
                        break;
                    case 7:
                        addSupplier();
                        break;
                    case 8:
                        Intent intent8 = new Intent();
                        intent8.putExtra("entpId", supplierId);
                        intent8.putExtra("entpName", entpName);
                        setResult(7, intent8);
                        finish();
                        break;
                    case 9:
                        addSupplier();
                        break;
                    case 10:
                        Intent intent10 = new Intent();
                        intent10.putExtra("entpType", entpType);
                        intent10.putExtra("entpId", supplierId);
                        intent10.putExtra("entpName", entpName);
                        setResult(7, intent10);
                        finish();
                        break;
                    case 11:
                        addSupplier();
                        break;
                }
                // Evaluated after the suType switch on the same click. Under intentType 1 only
                // entyType 2 triggers an add, because entyType 1 has the commit bar hidden.
                switch (intentType) {
                    case 1:
                        if (entyType == 2) {
                            addSupplier();
                        }
                        break;
                    case 2:
                        switch (entyType) {
                            case 1:
                                Intent intent1 = new Intent();
                                intent1.putExtra("entpId", supplierId);
                                intent1.putExtra("entpName", entpName);
                                setResult(7, intent1);
                                finish();
                                break;
                            case 2:
                                addSupplier();
                                break;
                        }
                        break;
                    case 3:
                        switch (entyType) {
                            case 1:
                                Intent intent1 = new Intent();
                                intent1.putExtra("entpId", supplierId);
                                intent1.putExtra("entpName", entpName);
                                setResult(7, intent1);
                                finish();
                                break;
                            case 2:
                                addSupplier();
                                break;
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Sends only the phone to the add-by-phone endpoint; the id placed in the result comes from
     * the response, not from supplierId. A loading dialog is shown first, and on a network failure
     * it is dismissed on the main thread with a connection-error toast.
     */
    private void addSupplier() {
        showLoadingDialog2("添加中");
        hashMap.clear();
        hashMap.put("phone", phone);
        AZHttpClient.getInstance().postAsyncHttp2("https://gc.supplier-api.example/app/enterprise/addEntpBaseByPhone", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> {
                    dismissLoadingDialog();
                    DialogUtil.getInstance().makeToast(AddConsSuDetActivity.this, "网络连接异常");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the HTTP cache are dropped, so only a network reply
                // produces a result message.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 3;
                // The body is read here on the OkHttp thread because string() does blocking I/O
                // and can be consumed only once. Only the resulting String crosses to the handler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    private void addSupplier2() {
        showLoadingDialog2("添加中");
        HashMap map = new HashMap();
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", phone);
        }
        if (!TextUtils.isEmpty(contactName)) {
            map.put("contactName", contactName);
        }
        if (!TextUtils.isEmpty(entpName)) {
            map.put("entpName", entpName);
        }
        if (!TextUtils.isEmpty(businessScope)) {
            map.put("businessScope", businessScope);
        }
        map.put("address", address);
        map.put("provinceName", provinceName);
        map.put("provinceId", provinceId);
        map.put("cityName", cityName);
        map.put("cityId", cityId);
        map.put("taxType", taxType);
        map.put("openName", openName);
        map.put("openBank", openBank);
        map.put("bankCard", bankCard);
        if (attaches.size() > 0) {
            map.put("attaches", attaches);
        }
        AZHttpClient.getInstance().postAsyncHttp2("https://gc.supplier-api.example/app/enterprise/addEntpBaseNew", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> {
                    dismissLoadingDialog();
                    DialogUtil.getInstance().makeToast(AddConsSuDetActivity.this, "网络连接异常");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

}
