/*
 * Lets the user pick one supplier and returns its name and id to the screen that opened it.
 * Loading starts with the supplier category list. When that list arrives, the first category is
 * selected and the suppliers for its typeId are requested, and each category tap requests that
 * category's suppliers again. Both HTTP callbacks hand the response body to mHandler, which parses
 * it on the main thread, fills the two adapters and keeps supplierId and entprName pointing at the
 * current choice. Confirming sends that pair back with result code 7, and the search and
 * new-supplier screens started from here can also end it by returning code 7.
 */
package com.renvovex.com.renvovex.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MtrlConSuAdapter1;
import com.renvovex.com.renvovex.adapter.MtrlConSuAdapter2;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.SuppliertBean;
import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.convenientbanner.OnItemClickListener;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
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
 * 选择供应商
 */
public class ChooseContractActivity extends AZhuBaseActivity {

    //  标题
    private TextView tv_title;
    //  返回键
    private RelativeLayout rl_back;
    //  供应商查询
    private TextView tv_search;
    //  搜索内容
    private EditText et_content;
    //  新建供应商
    private RelativeLayout rl_detail;
    //  取消
    private TextView tv_cancel;
    //  提交
    private TextView tv_commit;
    //  无供应商
    private TextView tv_botaz;
    //  供应商分类Adapter
    private MtrlConSuAdapter1 adapter1;
    //  供应商列表Adapter
    private MtrlConSuAdapter2 adapter2;
    //  供应商分类列表接口数据
    private List<SuppliertTypeBean.SuppliertType> suppliertList1 = new ArrayList<>();
    //  供应商列表接口数据
    private List<SuppliertBean.Suppliert> suppliertList2 = new ArrayList<>();
    //  供应商分类列表
    private RecyclerView recycler_view1;
    //  供应商列表
    private RecyclerView recycler_view2;
    //  无数据提示
    private LinearLayout ll_nodatas;

    /**
     * Bound to the main looper so that the OkHttp callbacks, which run off the main thread, can
     * pass response bodies here and have every list and view update happen on the UI thread. what
     * 5 carries the category JSON and what 6 carries the supplier JSON.
     */
    private Handler mHandler;
    /**
     * Query map reused for every supplier request. It is cleared before each call so only the
     * current typeId is sent.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private int entpType;
    //  供应商ID
    private int supplierId;
    //  供应商名称
    private String entprName;
    //  刘海
    private View notch_view;
    //  详情
    private ImageView iv_detail;

    private boolean isOnCreate = false;

    private boolean isResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_chocontract);

        //  判断刘海屏
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only on notch screens, so on other devices the layout starts
        // at the top with no gap.
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }


    @SuppressLint("HandlerLeak")
    @Override
    public void initView() {

        // Must be assigned before initSuppliertType runs, because both request callbacks post
        // straight to mHandler.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){

                    case 5 :
                        //  供应商分类
                        SuppliertTypeBean suppliertTypeBean = GsonUtils.jsonToBean((String) msg.obj, SuppliertTypeBean.class);
                        if(suppliertTypeBean != null){
                            if(suppliertTypeBean.code == 1){
                                if(suppliertTypeBean.data != null){
                                    // A null or empty category list leaves the screen unchanged.
                                    // With data, the first category is highlighted and its
                                    // suppliers are requested right away, so the supplier list
                                    // loads without a tap.
                                    if(suppliertTypeBean.data.size() > 0){
                                        suppliertList1.clear();
                                        suppliertList1.addAll(suppliertTypeBean.data);
                                        adapter1.initSelected(0);
                                        initSuppliert(suppliertList1.get(0).typeId);
                                        adapter1.resetData(suppliertList1);
                                    }
                                }
                            }else {
                                // Any code other than 1 shows the server's desc text as a toast.
                                DialogUtil.getInstance().makeToast(ChooseContractActivity.this, suppliertTypeBean.desc );
                            }
                        }
                        break;
                    case 6 :
                        //  供应商列表
                        SuppliertBean suppliertBean = GsonUtils.jsonToBean((String) msg.obj, SuppliertBean.class);
                        if(suppliertBean != null){
                            if(suppliertBean.code == 1){
                                if(suppliertBean.data != null){
                                    if(suppliertBean.data.size() > 0){
                                        suppliertList2.clear();
                                        suppliertList2.addAll(suppliertBean.data);

                                        // The first supplier becomes the default choice, so
                                        // confirming without tapping a row returns it. For
                                        // example, a reply of [{entpId 12}, {entpId 30}] sets
                                        // supplierId to 12 until the row for 30 is tapped.
                                        supplierId = suppliertList2.get(0).entpId;
                                        entprName = suppliertList2.get(0).entpName;

                                        adapter2.resetData(suppliertList2);
                                        // ll_nodatas is looked up only at the end of initView, so
                                        // this check skips the visibility swap if the view is not
                                        // yet bound.
                                        if(ll_nodatas != null){
                                            ll_nodatas.setVisibility(View.GONE);
                                            recycler_view2.setVisibility(View.VISIBLE);
                                        }
                                    }else {
                                        // An empty list for the category clears the choice. The
                                        // confirm button then shows the "please choose" toast
                                        // instead of returning a supplier from another category.
                                        supplierId = 0;
                                        entprName = null;
                                        if(ll_nodatas != null){
                                            recycler_view2.setVisibility(View.GONE);
                                            ll_nodatas.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }else {
                                // A supplier reply whose code is not 1 is treated like an empty
                                // one. A null data field, by contrast, leaves the previous list
                                // and choice in place.
                                supplierId = 0;
                                entprName = null;
                                if(ll_nodatas != null){
                                    recycler_view2.setVisibility(View.GONE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        break;
                }
            }
        };

        tv_title = findViewById(R.id.tv_title);
        rl_back = findViewById(R.id.rl_back);

        tv_search = findViewById(R.id.tv_search);
        et_content = findViewById(R.id.et_content);
        rl_detail = findViewById(R.id.rl_detail);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_commit = findViewById(R.id.tv_commit);

        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);


        //  供应商分类列表
        adapter1 = new MtrlConSuAdapter1(ChooseContractActivity.this, suppliertList1, R.layout.item_mtrlconsu1, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // MtrlConSuAdapter1 hands over the clicked type's typeId, which is passed on as the
                // request's typeId.
                initSuppliert(position);
            }
        });
        //  供应商列表
        adapter2 = new MtrlConSuAdapter2(ChooseContractActivity.this, suppliertList2, R.layout.item_mtrlconsu2, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String gsName, int cardid) {
                // Row taps in the supplier list only update the pending choice; nothing is
                // returned until confirm is pressed.
                entprName = gsName;
                supplierId = cardid;
            }
        });
        //  供应商分类列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChooseContractActivity.this);
        recycler_view1 = (RecyclerView) findViewById(R.id.recycler_view1);
        recycler_view1.setLayoutManager(linearLayoutManager);
        recycler_view1.setAdapter(adapter1);

        //  供应商列表
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recycler_view2 = (RecyclerView) findViewById(R.id.recycler_view2);
        recycler_view2.setLayoutManager(linearLayoutManager2);
        recycler_view2.setAdapter(adapter2);

        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("无供应商");
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("选择供应商");
        tv_cancel.setText("取消");
        tv_commit.setText("确定");
        //  供应商分类
        initSuppliertType();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){

            case R.id.rl_back :
                finish();
                break;
            case R.id.tv_search :
                // The typed text is passed as the search keyword. Request code 2 is shared with
                // the new-supplier screen, so onActivityResult handles both the same way.
                Intent intent = new Intent(ChooseContractActivity.this, SearchSupplierActivity.class);
                intent.putExtra("keyword", et_content.getText().toString());
                intent.putExtra("modify", false);
                intent.putExtra("fromCreateWGroup", true);
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_detail :
                Intent intent1 =new Intent(ChooseContractActivity.this, MtrlAddConsActivity.class);
                intent1.putExtra("conSuType", 1);
                intent1.putExtra("intentType", 2);
                startActivityForResult(intent1, 2);
                break;
            case R.id.tv_cancel :
                finish();
                break;
            case R.id.tv_commit :
                //  数据回传
                if(!TextUtils.isEmpty(entprName) && supplierId != 0){
                    Intent intent2 = new Intent();
                    intent2.putExtra("entpName", entprName);
                    intent2.putExtra("entpId", supplierId);
                    // Result code 7 matches the code onActivityResult forwards from the child
                    // screens, so the caller handles a single code however the supplier was
                    // picked.
                    setResult(7, intent2);
                    finish();
                }else {
                    DialogUtil.getInstance().makeToast(ChooseContractActivity.this, "请选择供应商");
                }
                break;
        }
    }

    /**
     * 获取供应商分类列表
     */
    private void initSuppliertType(){
        AZHttpClient.getInstance().getAsyncHttp("https://server.example/app/purchaseNew/getEntpTypeList", new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //  缓存响应不处理
                if(response.cacheResponse() != null){
                    return;
                }
                // The body is read into a string here, on the callback thread, and only that
                // string crosses to the handler.
                Message message = Message.obtain();
                message.what = 5;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /***
     * 初始化供应商
     * @param typeId
     */
    private void initSuppliert(int typeId){
        hashMap.clear();
        hashMap.put("typeId", String.valueOf(typeId));
        // Unlike the category request, this call passes a relative path plus the query map to
        // AZHttpClient.
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getEntpList", hashMap, new Callback() {
            // On a network failure nothing is posted, so the supplier list and the current choice
            // stay as they were.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //  缓存响应不处理
                if(response.cacheResponse() != null){
                    return;
                }
                Message message = Message.obtain();
                message.what = 6;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A result code of 7 from either child screen is passed on unchanged with its Intent, and
        // this screen closes, so a supplier chosen there goes straight to this screen's caller.
        // Any other result just returns here.
        if(requestCode == 2 && resultCode == 7){
            setResult(resultCode, intent);
            finish();
        }
    }

}
