/*
 * Screen for choosing materials from three sources: a paged list of frequently used materials, the
 * budget materials of one sub-project, and a keyword search over the contract's materials.
 * Requests go out through AZHttpClient, and their callbacks hand the raw JSON to mHandler on the
 * main looper. Message 4 fills materialList and adapter4 in recycler_view for both budget and
 * search results, message 5 appends a page to materialList2 and adapter2 in recycler_view2, and
 * message 3 refreshes adapter4 after a delay. The fields page, isRefresh and hashMap1 are shared
 * by every request, and mHandler and both adapters are created in initView, which must happen
 * before any request returns.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurBillMtrlChoAdapter;
import com.renvovex.com.renvovex.adapter.PurMtrlBillAdapter;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.MaterialBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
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
 *  材料选择：常用材料、成本分析材料及系统查找
 */
public class PurBillMtrlChoActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back,rl_clear;
    private TextView tv_title,tv_lookfor,tv_botaz,tv_rcy_title,tv_change;
    private RecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private ImageView iv_change,iv_detail;
    private List<MaterialBean.Material> materialList=new ArrayList<>();//预算料或查找结果
    private List<MaterialBean.Material> materialList2=new ArrayList<>();//常用料
    private PurMtrlBillAdapter adapter4;
    private PurBillMtrlChoAdapter adapter2;
    private RefreshRecyclerView recycler_view2;
    private EditText et_content;
    private View notch_view;
    /**
     * 1-based page number sent as pageNo for the common-material list; set back to 1 on refresh
     * and when switching back to common materials, and raised by one on each load-more.
     */
    private int page=1;
    /**
     * Query parameters shared by every request; each request method clears the map and then puts
     * only its own keys.
     */
    private HashMap<String,String> hashMap1=new HashMap<>();
    /**
     * isRefresh tells the message-5 handler to empty materialList2 before appending the page that
     * arrives.
     */
    private boolean isSearch=false,isRefresh=false;//是否搜索
    /**
     * projId and cntrId come from the intent and go to both adapters and the requests; mtrlType is
     * toggled by iv_change between 1 (common list shown) and 2 (budget list shown).
     */
    private int projId,cntrId,subProjId,mtrlType=1;//1.常用料 2预算料

    /**
     * Main-looper handler, so every view change that comes from a network callback thread runs on
     * the UI thread.
     */
    private Handler mHandler;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_purbillmtrlcho);
        notch_view=findViewById(R.id.notch_view);
        // The notch spacer is shown only on screens that report a notch, and removed from layout
        // otherwise.
        boolean hasNotch=hasNotchScreen(this);
        if(hasNotch){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    public void initView() {
        mHandler =new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    // Posted 200 ms after an adapter4 delete callback, so the adapter gets its
                    // notify flag after the removal has been applied.
                    case 3://适配改变
                        adapter4.setNotifyState(true);
                        break;
                    case 4:
                        // A null parse result ends handling of this message with no view change.
                        MaterialBean bean= GsonUtils.jsonToBean((String) msg.obj,MaterialBean.class);
                        if(bean!=null){
                            if(bean.code==1){
                                // On success the list is replaced rather than appended, because
                                // budget and search results come back complete and are not paged.
                                materialList.clear();
                                if(bean.data!=null){
                                    if(bean.data.size()<=0){
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.GONE);
                                    }else{
                                        ll_nodatas.setVisibility(View.GONE);
                                        recycler_view.setVisibility(View.VISIBLE);
                                        recycler_view2.setVisibility(View.GONE);
                                    }
                                    // Finds the index of the first budget material, e.g. types
                                    // [1,1,2,2] call setMtrlType(2); if no item has type 2,
                                    // setMtrlType is not called.
                                    for(int i=0;i<bean.data.size();i++){
                                        if(bean.data.get(i).mtrlType==2){//首个预算料的位置
                                            adapter4.setMtrlType(i);
                                            break;
                                        }
                                    }
                                    materialList.addAll(bean.data);
                                    adapter4.resetData(materialList);
                                }
                                dismissLoadingDialog();
                            }else if(bean.code==7){//暂无数据
                                // Code 7 means nothing was found: with an empty keyword box the
                                // hint asks for a keyword, otherwise it reports no data.
                                if(TextUtils.isEmpty(et_content.getText().toString())){
                                    tv_botaz.setText("预算内无材料请输入关键字查询");
                                }else{
                                    tv_botaz.setText("暂无数据");
                                }
                                ll_nodatas.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                                recycler_view2.setVisibility(View.GONE);
                                dismissLoadingDialog();
                            }else{
                                dismissLoadingDialog();
                                // Any other result code is shown as a toast chosen by DialogUtil
                                // from the code.
                                DialogUtil.getInstance().makeCodeToast(PurBillMtrlChoActivity.this,bean.code);
                            }
                        }
                        break;
                    case 5:
                        bean= GsonUtils.jsonToBean((String) msg.obj,MaterialBean.class);
                        if(bean!=null){
                            if(bean.code==1){
                                // A refresh drops all loaded pages; a load-more keeps them, so
                                // after a 10-item first page and a 4-item second page
                                // materialList2 holds 14 items.
                                if(isRefresh){
                                    materialList2.clear();
                                }
                                if(bean.data!=null){
                                    // The size of this page alone is passed to recycler_view2.
                                    recycler_view2.setDataSize(bean.data.size());

                                    if(bean.data.size()<=0){
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        recycler_view2.setVisibility(View.GONE);
                                    }else{
                                        ll_nodatas.setVisibility(View.GONE);
                                        recycler_view2.setVisibility(View.VISIBLE);
                                    }
                                    materialList2.addAll(bean.data);
                                    // The adapter is emptied and refilled with the whole
                                    // accumulated list, so it always mirrors materialList2 rather
                                    // than receiving only the new page.
                                    adapter2.clear();
                                    adapter2.addAll(materialList2);
                                }
                                recycler_view2.dismissSwipeRefresh();
                                isRefresh=false;
                            }else if(bean.code==7){
                                //没有更多
                                if(page==1){
                                    // Code 7 on the first page means the common list is empty, so
                                    // the no-data layout replaces recycler_view2; on later pages
                                    // only the no-more state is passed on.
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view2.setVisibility(View.GONE);
                                }
                                recycler_view2.showNoMore(page);
                            }else{
                                DialogUtil.getInstance().makeCodeToast(PurBillMtrlChoActivity.this,bean.code);
                            }
                        }
                        break;
                }
            }
        };
        rl_back= (RelativeLayout) findViewById(R.id.rl_back);
        tv_title= (TextView) findViewById(R.id.tv_title);
        tv_lookfor= (TextView) findViewById(R.id.tv_lookfor);
        tv_botaz= (TextView) findViewById(R.id.tv_botaz);
        tv_change= (TextView) findViewById(R.id.tv_change);
        iv_change= (ImageView) findViewById(R.id.iv_change);
        iv_detail= (ImageView) findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.mipmap.img_add);
        iv_detail.setVisibility(View.VISIBLE);

        et_content= (EditText) findViewById(R.id.et_content);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the search box holds text.
                if (s.length() > 0) {
                    rl_clear.setVisibility(View.VISIBLE);
                } else {
                    rl_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Both ids default to 0 when the caller did not supply them.
        projId=getIntent().getIntExtra("projId",0);
        cntrId=getIntent().getIntExtra("cntrId",0);
        adapter4=new PurMtrlBillAdapter(this, materialList,R.layout.item_mtrlplanbill,cntrId,projId, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String type, int position) {
                // Type "1" is a deletion at position; type "2" only schedules the delayed adapter
                // refresh.
                switch (type){
                    case "1":
                        //删除某一项数据
                        Message message = Message.obtain();
                        message.what=3;
                        mHandler.sendMessageDelayed(message,200);

                        List<MaterialBean.Material> list_pur=adapter4.getSource();
                        adapter4.remove(list_pur,position);
                        adapter4.notifyItemRangeChanged(0,list_pur.size());

                        // The same position is also removed from materialList, so the handler's
                        // list and the adapter stay aligned.
                        materialList.remove(position);
                        // Positions after the removed one shift down, so the first budget index is
                        // searched again in the updated list.
                        for(int i=0;i<list_pur.size();i++){
                            if(list_pur.get(i).mtrlType==2){//首个预算料的位置
                                adapter4.setMtrlType(i);
                                break;
                            }
                        }
                        // Result 6 tells the calling screen that materials changed, even if the
                        // user then leaves with the back button.
                        setResult(6);
                        break;
                    case "2":
                        Message message1 = Message.obtain();
                        message1.what=3;
                        mHandler.sendMessageDelayed(message1,200);
                        break;
                }
            }
        });

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recycler_view= (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter4);

        ll_nodatas= (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz= (TextView) findViewById(R.id.tv_botaz);
        rl_clear= (RelativeLayout) findViewById(R.id.rl_clear);
        tv_rcy_title= (TextView) findViewById(R.id.tv_rcy_title);


        // Delete callbacks for the common list work the same way, without the first-budget index
        // or delayed refresh.
        adapter2=new PurBillMtrlChoAdapter(this, projId,cntrId, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String type, int position) {
                switch (type){
                    case "1":
                        //删除某一项数据
                        List<MaterialBean.Material> list_pur=adapter2.getData();
                        adapter2.remove(position);
                        // Removing the item from materialList2 as well keeps the deleted item from
                        // coming back when the next page rebuilds adapter2 from that list.
                        materialList2.remove(position);
                        adapter2.notifyItemRangeChanged(0,list_pur.size());
                        setResult(6);
                        break;
                    case "2":
                        break;
                }
            }
        });
        LinearLayoutManager layoutManager2=new LinearLayoutManager(this);
        recycler_view2= (RefreshRecyclerView) findViewById(R.id.recycler_view2);
        recycler_view2.setLayoutManager(layoutManager2);
        recycler_view2.setAdapter(adapter2);
        //设置刷新
        recycler_view2.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull-to-refresh reloads the common list starting again from page 1.
                getData(true);
            }
        });
        //设置加载更多
        recycler_view2.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData(false) only queues the request on mHandler, so when this action runs on
                // the main thread the increment below takes effect first; from page 1 the
                // load-more asks for pageNo 2.
                getData(false);
                page++;
            }
        });

    }

    public void setListener() {
        // All these clicks are routed to onClick.
        rl_back.setOnClickListener(this);
        rl_clear.setOnClickListener(this);
        tv_lookfor.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
        iv_change.setOnClickListener(this);
    }

    /**
     * Initial load, which always starts with the common list; subProjId is read here once and used
     * later when switching to budget materials.
     */
    public void getData() {
        tv_title.setText("常用材料（企业库）");
        subProjId=getIntent().getIntExtra("subProjId",0);
        isSearch=false;
        initOftenDatas();
    }

    //常用料下拉刷新或加载更多
    public void getData(boolean isRefresh){
        // Stored in the field because the message-5 handler reads it when the response arrives.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both branches send a request; only a refresh resets page to 1 first.
                if(isRefresh){
                    page=1;
                    initOftenDatas();
                }else{
                    initOftenDatas();
                }
            }
        });
    }

    /**
     * 常用料
     */
    private void initOftenDatas() {
        // Fixed page size of 10; the response is passed on as message 5.
        hashMap1.clear();
        hashMap1.put("pageNo",""+page);
        hashMap1.put("pageSize","10");
        AZHttpClient.getInstance().getAsyncHttp("createPlan/getOfenUsedMtrl", hashMap1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only responses that did not come from the HTTP cache are passed to the handler.
                if(response.cacheResponse()!=null){

                }else{
                    Message message = Message.obtain();
                    message.what = 5;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 根据subProjrctId查询预算项
     * @param subProjId
     */
    private void initBudDatas(int subProjId) {
        // Budget materials for one sub-project; they arrive as message 4 and so share materialList
        // and adapter4 with search results.
        hashMap1.clear();
        hashMap1.put("projId",String.valueOf(projId));
        hashMap1.put("subProjId",String.valueOf(subProjId));
        AZHttpClient.getInstance().getAsyncHttp("createPlan/getBudMtrlBaseList", hashMap1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.cacheResponse()!=null){

                }else{
                    Message message = Message.obtain();
                    message.what = 4;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_clear://清空搜索框
                // The TextWatcher hides the clear button again once the box is empty.
                et_content.setText("");
                break;
            case R.id.iv_change:
                // Switching to budget clears the keyword and loads the budget list; switching back
                // reloads the common list from page 1 with isRefresh set, so previously loaded
                // pages are discarded.
                switch (mtrlType){
                    case 1:
                        mtrlType=2;
                        et_content.setText(null);
                        iv_change.setImageResource(R.mipmap.changyongcailiao);
                        tv_change.setText("常用\n材料");
                        tv_title.setText("成本分析材料");
                        initBudDatas(subProjId);

                        recycler_view.setVisibility(View.VISIBLE);
                        recycler_view2.setVisibility(View.GONE);

                        break;
                    case 2:
                        mtrlType=1;
                        et_content.setText(null);
                        tv_change.setText("预算\n材料");
                        tv_title.setText("常用材料（企业库）");
                        iv_change.setImageResource(R.mipmap.yusuancailiao);
                        isRefresh=true;
                        page=1;
                        initOftenDatas();
                        recycler_view.setVisibility(View.GONE);
                        recycler_view2.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case R.id.tv_lookfor://查询
                // Search results replace whatever recycler_view showed before, through the same
                // message-4 path as budget materials.
                initGoryDatas(et_content.getText().toString());
                tv_title.setText("系统查找");
                break;
            case R.id.iv_detail://添加材料
                // Request code 0 is the one onActivityResult checks for.
                Intent intentDetail=new Intent(PurBillMtrlChoActivity.this, PurConAddMtrlActivity.class);
                intentDetail.putExtra("cntrId",cntrId);
                intentDetail.putExtra("projId",projId);
                startActivityForResult(intentDetail,0);
                break;
        }
    }

    /**
     * 从物料库中查找
     * @param keyWord
     */
    private void initGoryDatas(String keyWord) {
        // The loading dialog shown here is dismissed either by the message-4 handler or by the
        // failure callback below.
        isSearch=true;
        showLoadingDialog2("加载中");
        hashMap1.clear();
        hashMap1.put("cntrId",String.valueOf(cntrId));
        hashMap1.put("keyWords",keyWord);
        AZHttpClient.getInstance().getAsyncHttp("contract/getMtrlBaseOnCntr", hashMap1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure callback does not run on the UI thread, so dismissing the dialog and
                // showing the toast are posted to mHandler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        Toast.makeText(PurBillMtrlChoActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.cacheResponse()!=null){

                }else{
                    Message message = Message.obtain();
                    message.what = 4;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    //添加材料成功后返回结果并关闭
    protected void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        // Only result 6 from the add-material screen is passed on to this screen's caller before
        // closing; other results leave this screen open.
        if (requestCode == 0) {
            if (resultCode == 6) {
                setResult(resultCode);
                finish();
            }
        }
    }

}
