/*
 * Lets the user pick suppliers for a purchase order. It loads supplier types into the first list
 * and the suppliers of a type into the second, and collects the chosen enterprise ids. HTTP
 * callbacks pass their JSON bodies as messages to a main-looper Handler, which parses them by code
 * (5 for types, 6 for suppliers, 1 for the order result) and refreshes the adapters. The selection
 * lives in entpIds and mOrderEntpList, kept index-aligned, and is reapplied to each freshly loaded
 * supplier page. On commit the screen either returns the chosen list to the caller or posts the
 * order itself.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurConSuAdapter1;
import com.renvovex.com.renvovex.adapter.PurConSuAdapter2;
import com.renvovex.com.renvovex.azinterface.OnPurConSuClickListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.NewPurchMtrlBean;
import com.renvovex.com.renvovex.bean.OrderEntp;
import com.renvovex.com.renvovex.bean.PurEditSend;
import com.renvovex.com.renvovex.bean.SuppliertBean;
import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.convenientbanner.OnItemClickListener;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ChoosePurConactivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;//返回
    private TextView tv_title;//标题
    private RecyclerView recycler_view1;//供应商类型列表
    private RecyclerView recycler_view2;//供应商列表
    private PurConSuAdapter1 adapter1;//供应商类型适配器
    private PurConSuAdapter2 adapter2;//供应商适配器
    private LinearLayout ll_nodatas;//没有供应商布局
    private TextView tv_botaz,tv_cancel,tv_commit,tv_search;//无供应商
    private View notch_view;
    /**
     * Created in initView before any request is sent, and every HTTP callback hands its body to
     * it, so parsing and view updates run on the main thread.
     */
    private Handler mHandler;
    private RelativeLayout rl_detail,rl_clear;//选好的供应商详情
    private ImageView iv_detail;//供应商详情按钮
    private TextView tv_chonum;//已选数量
    private EditText et_content;//搜索内容

    /**
     * Query parameters for the supplier-list request; cleared before each call so only the current
     * typeId is sent.
     */
    private HashMap<String,String> hashMap=new HashMap<>();

    /**
     * Body of the order request; the same keys are overwritten on each addOrder call.
     */
    private HashMap<String,Object> hashMap2=new HashMap<>();

    /**
     * These four values are copied from the launching intent in getData (0 when absent) and sent
     * unchanged with the order.
     */
    private int acctType;
    private int projId;
    private int mtrlPlanId;
    private int prchTaxType;

    private List<SuppliertTypeBean.SuppliertType> suppliertList1=new ArrayList<>();
    private List<SuppliertBean.Suppliert> suppliertList2=new ArrayList<>();

    /**
     * False means the next type-list response resets the type adapter's selection to the first
     * entry. It becomes true after that reset and returns to false after a search result adds a
     * supplier.
     */
    private boolean isOnCreate=false;
    private boolean chooseEnpt;
    /**
     * Chosen enterprise ids; mOrderEntpList holds the matching id-and-name pairs at the same
     * indexes, so both lists must be added to and removed from together.
     */
    private List<Integer> entpIds=new ArrayList<>();
    private List<NewPurchMtrlBean> editList=new ArrayList<>();
    /**
     * Order detail lines built from editList in getData and sent as addMtrlOrderDetailList.
     */
    private List<PurEditSend.PurEditS> editListS=new ArrayList<>();
    private List<OrderEntp> mOrderEntpList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_choosepurcon);

        notch_view = findViewById(R.id.notch_view);
        // Shows a spacer view on notched screens so the layout starts below the cutout.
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
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case 1:
                        BaseBean baseBean=GsonUtils.jsonToBean((String)msg.obj,BaseBean.class);
                        if(baseBean!=null){
                            if(baseBean.code==1){
                                DialogUtil.getInstance().makeToast(ChoosePurConactivity.this,"订单已发送");
                                // Result 6 tells the caller the order was sent; a failed code only
                                // shows the server's desc and keeps the screen open.
                                setResult(6);
                                finish();
                            }else{
                                DialogUtil.getInstance().makeToast(ChoosePurConactivity.this,baseBean.desc);
                            }
                        }
                        break;
                    case 5://获取供应商类型成功
                        SuppliertTypeBean stBean=GsonUtils.jsonToBean((String)msg.obj, SuppliertTypeBean.class);
                        if(stBean!=null){
                            if(stBean.code==1){
                                // An empty or missing type list leaves the previous types and
                                // suppliers on screen.
                                if(stBean.data!=null&&stBean.data.size()>0){
                                    suppliertList1.clear();
                                    suppliertList1.addAll(stBean.data);
                                    if(!isOnCreate){
                                        adapter1.initSelected(0);
                                    }
                                    isOnCreate=true;
                                    adapter1.resetData(suppliertList1);
                                    // Loads the suppliers of the first type after every type
                                    // refresh, matching the selection reset to index 0.
                                    initSuppliert(suppliertList1.get(0).typeId);
                                }
                            }else{
                                DialogUtil.getInstance().makeToast(ChoosePurConactivity.this,stBean.desc);
                            }
                        }
                        break;
                    case 6://获取供应商成功
                        SuppliertBean sBean=GsonUtils.jsonToBean((String)msg.obj,SuppliertBean.class);
                        if(sBean!=null){
                            if(sBean.code==1){
                                if(sBean.data!=null){
                                    if(sBean.data.size()>0){
                                        suppliertList2.clear();
                                        suppliertList2.addAll(sBean.data);
                                        //初始化所有供应商状态
                                        for(int i=0;i<entpIds.size();i++){
                                            for(int j=0;j<suppliertList2.size();j++){
                                                if(entpIds.get(i)==suppliertList2.get(j).entpId){
                                                    suppliertList2.get(j).isSelected=true;
                                                }
                                            }
                                        }
                                        adapter2.resetData(suppliertList2);
                                        if(ll_nodatas!=null){
                                            ll_nodatas.setVisibility(View.GONE);
                                            recycler_view2.setVisibility(View.VISIBLE);
                                        }
                                    }else{
                                        // A successful but empty page swaps the list for the
                                        // no-supplier layout; a null data field changes nothing on
                                        // screen.
                                        if(ll_nodatas!=null){
                                            recycler_view2.setVisibility(View.GONE);
                                            ll_nodatas.setVisibility(View.VISIBLE);
                                        }

                                    }

                                }
                            }else{
                                // A failed code also shows the empty layout before the error text
                                // is toasted.
                                if(ll_nodatas!=null){
                                    recycler_view2.setVisibility(View.GONE);
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }

                                DialogUtil.getInstance().makeToast(ChoosePurConactivity.this,sBean.desc);
                            }
                        }
                        break;

                }
            }
        };

        rl_back=(RelativeLayout)findViewById(R.id.rl_back);
        tv_title=(TextView)findViewById(R.id.tv_title);

        adapter1=new PurConSuAdapter1(this, suppliertList1, R.layout.item_mtrlconsu1, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                initSuppliert(position);
            }
        });
        // The supplier adapter reports checks and unchecks; both update the parallel selection
        // lists and the count shown in tv_chonum.
        adapter2=new PurConSuAdapter2(this, suppliertList2, R.layout.item_purconsu2, new OnPurConSuClickListener() {
            @Override
            public void onSelect(int entpId,SuppliertBean.Suppliert suppliert) {
                //选择供应商
                entpIds.add(entpId);
                tv_chonum.setText(String.valueOf(entpIds.size()));
                mOrderEntpList.add(new OrderEntp(entpId, suppliert.entpName));
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onCancel(int entpId, SuppliertBean.Suppliert suppliert) {
                //取消供应商
                for(int j=0;j<entpIds.size();j++){
                    if(entpId==entpIds.get(j)){
                        entpIds.remove(j);
                        mOrderEntpList.remove(j);
                    }
                }
                tv_chonum.setText(String.valueOf(entpIds.size()));
                adapter2.notifyDataSetChanged();
            }
        });

        LinearLayoutManager gm=new LinearLayoutManager(this);
        recycler_view1=(RecyclerView)findViewById(R.id.recycler_view1);
        recycler_view1.setLayoutManager(gm);
        recycler_view1.setAdapter(adapter1);

        LinearLayoutManager gm2=new LinearLayoutManager(this);
        recycler_view2=(RecyclerView)findViewById(R.id.recycler_view2);
        recycler_view2.setLayoutManager(gm2);
        recycler_view2.setAdapter(adapter2);

        ll_nodatas=(LinearLayout)findViewById(R.id.ll_nodatas);
        tv_botaz=(TextView)findViewById(R.id.tv_botaz);
        tv_botaz.setText("无供应商");
        tv_cancel=(TextView)findViewById(R.id.tv_cancel);
        tv_commit=(TextView)findViewById(R.id.tv_commit);

        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        rl_detail=(RelativeLayout)findViewById(R.id.rl_detail);
        tv_chonum=(TextView)findViewById(R.id.tv_chonum);
        et_content=(EditText)findViewById(R.id.et_content);
        // The clear button appears only while the search box holds text. rl_clear is looked up
        // after this watcher is attached, which works because the watcher only runs on later
        // edits.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>0){
                    rl_clear.setVisibility(View.VISIBLE);
                }else{
                    rl_clear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rl_clear=(RelativeLayout)findViewById(R.id.rl_clear);

        tv_search=(TextView)findViewById(R.id.tv_search);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        rl_clear.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // True means the caller only wants the chosen suppliers back; false means this screen
        // sends the order itself, which the commit button label reflects.
        chooseEnpt = this.getIntent().getBooleanExtra("chooseEnpt", false);
        tv_title.setText("选择供应商");
        tv_cancel.setText("取消选择");
        if (chooseEnpt) {
            tv_commit.setText("确定");
        } else {
            tv_commit.setText("确认发送");
        }
        tv_chonum.setText("0");

        PurEditSend purEditSend=new PurEditSend();

        try {
            // Each plan line becomes a PurEditS with its count parsed as a double, and an empty
            // count gives 0. Any exception, such as a missing list or a count Double.valueOf
            // cannot parse, is printed, the remaining lines are skipped and the ones already added
            // are kept.
            editList=(List<NewPurchMtrlBean>)getIntent().getSerializableExtra("editList");
            editListS.clear();
            for(int i=0;i<editList.size();i++){
                double planCount=0;
                if(!TextUtils.isEmpty(editList.get(i).planCount)){
                    planCount=Double.valueOf(editList.get(i).planCount);
                }
                editListS.add(purEditSend.new PurEditS(editList.get(i).mtrlId,planCount,editList.get(i).planDetailId,editList.get(i).planRemark));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        acctType=this.getIntent().getIntExtra("acctType",0);
        projId=this.getIntent().getIntExtra("projId",0);
        mtrlPlanId=this.getIntent().getIntExtra("mtrlPlanId",0);
        prchTaxType=this.getIntent().getIntExtra("prchTaxType",0);
        chooseEnpt = this.getIntent().getBooleanExtra("chooseEnpt", false);
        // Starts the load chain: the type response in turn requests the first type's suppliers.
        initSuppliertType();
    }

    private void initSuppliertType(){
        AZHttpClient.getInstance().getAsyncHttp("https://service.example/app/purchaseNew/getEntpTypeList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure only posts a toast through the handler instead of touching views from
                // the callback thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ChoosePurConactivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any response that carries a cache response is ignored, so only network-fetched
                // bodies reach the handler. onFailure only shows 网络异常, so the screen stays as
                // it was.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 5;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }
    private void initSuppliert(int typeId){
        hashMap.clear();
        // The request carries only typeId, and its response arrives at the handler as message 6.
        hashMap.put("typeId",String.valueOf(typeId));
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getEntpList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ChoosePurConactivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As with the type request, a response carrying a cache response is dropped, so
                // the supplier list stays unchanged.
                if (response.cacheResponse() != null) {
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
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.rl_clear:
                et_content.setText("");
                break;
            case R.id.rl_detail:
                // Both this screen and the search screen are started with request code 2 and share
                // onActivityResult, where result 7 delivers one chosen supplier.
                Intent intent = new Intent(this, MtrlAddConsActivity.class);
                intent.putExtra("conSuType", 2);
                intent.putExtra("intentType", 3);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_commit://确定发送
                // Committing with nothing selected only shows a toast.
                if (entpIds.size() < 1) {
                    DialogUtil.getInstance().makeToast(this, "请至少选择一个供应商");
                    return;
                }
                if (chooseEnpt) {
                    Intent intent2 = new Intent();
                    // mOrderEntpList holds id-and-name pairs in selection order and is passed as a
                    // Serializable extra, which an ArrayList satisfies.
                    intent2.putExtra("mOrderEntpList", (Serializable) mOrderEntpList);
                    setResult(6, intent2);
                    finish();
                } else {
                    addOrder();
                }
                break;
            case R.id.tv_search:
                Intent intent3 = new Intent(this, SearchSupplierActivity.class);
                // Passes the typed text as the search keyword; the supplier picked there comes
                // back through onActivityResult.
                intent3.putExtra("keyword", et_content.getText().toString());
                intent3.putExtra("modify", false);
                intent3.putExtra("fromCreateWGroup", true);
                startActivityForResult(intent3, 2);
                break;
        }
    }

    /**
     * Sends the plan lines, the chosen ids and the intent-supplied ids. The reply comes back as
     * message 1, which closes the screen with result 6 on success.
     */
    private void addOrder(){
        hashMap2.put("acctType",acctType);
        hashMap2.put("addMtrlOrderDetailList",editListS);
        hashMap2.put("entpIds",entpIds);
        hashMap2.put("mtrlPlanId",mtrlPlanId);
        hashMap2.put("projId",projId);
        hashMap2.put("prchTaxType",prchTaxType);
        AZHttpClient.postAsyncHttp2("https://service.example/app/purchaseNew/addOrderNew", hashMap2, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ChoosePurConactivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Adds a supplier returned with result 7, rejecting one already chosen. Example: with
        // entpIds [12, 30], a returned 30 only shows a toast, while 41 gives [12, 30, 41] and a
        // count of 3. A missing entpId extra reads as 0.
        if (requestCode == 2 && resultCode == 7) {
            int entpId = intent.getIntExtra("entpId", 0);
            for (int j = 0; j < entpIds.size(); j++) {
                if (entpIds.get(j) == entpId) {
                    DialogUtil.getInstance().makeToast(this, "该供应商已选中");
                    return;
                }
            }
            entpIds.add(entpId);
            mOrderEntpList.add(new OrderEntp(entpId, intent.getStringExtra("entpName")));
            tv_chonum.setText(String.valueOf(entpIds.size()));
            // Reloading the types with isOnCreate false resets the selection to the first type,
            // and the reloaded page marks the new supplier if it is listed there.
            isOnCreate = false;
            initSuppliertType();
            // Result 6 is set here already, so the caller sees a change even if the user then
            // leaves with back.
            setResult(6);
        }
    }
}
