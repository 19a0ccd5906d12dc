/*
 * Lists one project's finance update entries for the kind given by the typeId extra, and lets the
 * user delete an entry or open an edit screen to add one. initDatas sends paged list requests and
 * deleteGdp sends deletes. Their OkHttp callbacks post to a Handler on the main looper, where what
 * 1 renders the rows and running total, what 2 reports a network failure and what 3 handles a
 * delete result. A successful delete removes the row locally, sets isDelete and requests the list
 * again. Until the next refresh, that response updates only the total and last-added time. Result
 * 6 from an edit screen or a delete is set as this screen's own result.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.FinRefreshGDPAdapter;
import com.renvovex.com.renvovex.azinterface.OnFinRefreshListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.FinRefreshGDPBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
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
 * 修改项目财务--实收款--应收款--年总产值
 * */
public class FinRefreshGDPActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title,tv_rttitle,tv_botaz,tv_total;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas,ll_title;//无数据展示图片及文字,项目类别
    private ImageView iv_add;
    private View notch_view;
    private FinRefreshGDPAdapter adapter;
    private Handler mHandler;
    private HashMap<String,String> hashMap = new HashMap<>();
    /**
     * typeId and projId come from the intent, defaulting to 0, and go into every list request;
     * projId also goes to the edit screens. page is the 1-based page sent as pageNo.
     */
    private int typeId,projId,page=1;//从第几页开始加载数据
    /**
     * When true, the next successful list response replaces gdpList and clears isDelete; the
     * handler then resets this to false.
     */
    private boolean isRefresh = false;//下拉刷新
    /**
     * Rows from every page loaded so far; its size decides whether the edit screens receive
     * hasDatas true.
     */
    private ArrayList<FinRefreshGDPBean.FinRefreshGDP.FinanceOutputHistory> gdpList = new ArrayList<>();
    /**
     * Delete confirmation dialog, kept in a field so the click listener can dismiss it.
     */
    private Dialog dialog;
    /**
     * Total from the last successful response, shown in tv_total and forwarded to the edit
     * screens.
     */
    private String curSumMoney;
    /**
     * Last-added time from the server, forwarded to the edit screens together with the total.
     */
    private long rencentAddTime;
    /**
     * Adapter position of the row being deleted; set when the user confirms and read when the
     * delete response arrives.
     */
    private int mPosition;
    /**
     * isDelete is set after a successful delete and is cleared when a refresh response arrives.
     * Until then, list responses update only the total and the recent time, and the rows stay as
     * the local removal left them.
     */
    private boolean isDelete = false;//是否删除
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_finrefreshgdp);
        //刘海屏（适配 小米 华为 oppo vivo等等）
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        FinRefreshGDPBean mfi = GsonUtils.jsonToBean((String)msg.obj, FinRefreshGDPBean.class);
                        if (mfi!=null){
                            if (mfi.code == 1){
                                // A refresh drops the old rows and ends delete mode, so the
                                // server's list is shown again.
                                if (isRefresh){
                                    gdpList.clear();
                                    isDelete = false;
                                }
                                curSumMoney = mfi.data.curSumMoney;//本期总产值
                                // An empty total leaves tv_total's text as it was.
                                if (!TextUtils.isEmpty(curSumMoney)) {
                                    // Html.fromHtml lets only the amount and its unit be drawn in
                                    // the darker colour.
                                    tv_total.setText(Html.fromHtml("总产值: <font color='#333333'>" + CommonUtil.subZeroAndDot(curSumMoney) + "元</font>"));
                                }
                                rencentAddTime = mfi.data.rencentAddTime;//上次添加时间
                                // While isDelete is set, rows are left alone, so the list request
                                // sent after a delete cannot add the current page a second time on
                                // top of the locally edited rows.
                                if (!isDelete && mfi.data.financeOutputHistory != null) {
                                    recycler_view.setDataSize(mfi.data.financeOutputHistory.size());
                                    // Visibility follows this page's size, not gdpList, so an
                                    // empty page hides the list and total even when earlier rows
                                    // exist.
                                    if (mfi.data.financeOutputHistory.size() > 0) {
                                        ll_nodatas.setVisibility(View.GONE);
                                        recycler_view.setVisibility(View.VISIBLE);
                                        ll_title.setVisibility(View.VISIBLE);
                                        tv_total.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.GONE);
                                        ll_title.setVisibility(View.GONE);
                                        tv_total.setVisibility(View.GONE);
                                    }
                                    gdpList.addAll(mfi.data.financeOutputHistory);
                                    // The adapter is emptied and refilled with the whole gdpList
                                    // each time.
                                    adapter.clear();
                                    adapter.addAll(gdpList);
                                }
                                // Runs for every code-1 response, whether or not rows changed;
                                // clearing isRefresh makes later pages append.
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            }else {
                                // Code 7 is handled as end of data: on page 1 the empty state is
                                // shown, while ll_title and tv_total keep their visibility.
                                if (mfi.code == 7){
                                    if (page == 1){
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.GONE);
                                    }
                                    recycler_view.showNoMore(page);
                                }else {
                                    // Code 16 gets DialogUtil's code toast; any other code shows
                                    // the server's desc text.
                                    if (mfi.code == 16){
                                        DialogUtil.getInstance().makeCodeToast(FinRefreshGDPActivity.this,mfi.code);
                                    }else {
                                        DialogUtil.getInstance().makeToast(FinRefreshGDPActivity.this, mfi.desc);
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        if (recycler_view.getSwipeRefresh()){
                            recycler_view.dismissSwipeRefresh();
                        }
                        // A failed list request dismisses the spinner and any loading dialog, then
                        // shows a network-error toast.
                        dismissLoadingDialog();
                        DialogUtil.getInstance().makeToast(FinRefreshGDPActivity.this, "网络异常,请稍后重试");
                        break;
                    case 3:
                        BaseBean bb = GsonUtils.jsonToBean((String)msg.obj, BaseBean.class);
                        if (bb!=null){
                            if (bb.code == 1){
                                List<FinRefreshGDPBean.FinRefreshGDP.FinanceOutputHistory> newList;
                                newList = adapter.getData();
                                // The row at the stored position is removed from the adapter, and
                                // every remaining row is marked changed so it rebinds.
                                adapter.remove(mPosition);
                                adapter.notifyItemRangeChanged(0,newList.size());
                                // isDelete is set before the list request below, so its response
                                // updates only the total and last-added time. Result 6 is the same
                                // code the edit screens return.
                                isDelete = true;
                                initDatas();
                                setResult(6);
                                DialogUtil.getInstance().makeToast(FinRefreshGDPActivity.this, "已删除");
                            }else {
                                if (bb.code == 16){
                                    DialogUtil.getInstance().makeCodeToast(FinRefreshGDPActivity.this,bb.code);
                                }else {
                                    DialogUtil.getInstance().makeToast(FinRefreshGDPActivity.this,bb.desc);
                                }
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_total = (TextView) findViewById(R.id.tv_total);
        tv_rttitle = (TextView) findViewById(R.id.tv_rttitle);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        typeId = getIntent().getIntExtra("typeId",0);
        projId = getIntent().getIntExtra("projId",0);
        // The adapter reports a delete tap with the entry id and row position; nothing is sent
        // until the dialog's confirm button is pressed.
        adapter = new FinRefreshGDPAdapter(this, new OnFinRefreshListener() {
            @Override
            public void onDelete(final int financeId,final int position) {
                dialog = new Dialog(FinRefreshGDPActivity.this,R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, FinRefreshGDPActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // Stored before the request because the delete response handler
                                // removes the row at mPosition.
                                mPosition = position;
                                deleteGdp(financeId);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除?");
            }
        },typeId,projId);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(mLinearLayoutManager);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                // getData(false) only posts initDatas to mHandler; when this action runs on the
                // main thread, this increment happens first, so the request asks for the next
                // page.
                page++;
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_add.setOnClickListener(this);
    }

    @Override
    public void getData() {
        switch (typeId){
            case 1:
                tv_title.setText("总产值更新");
                tv_rttitle.setText("本期产值(元)");
                break;
            case 2:
                tv_title.setText("应收款更新");
                tv_rttitle.setText("本期应收(元)");
                break;
            case 3:
                tv_title.setText("实收款更新");
                tv_rttitle.setText("本期实收(元)");
                break;
            default:break;
        }
        // The help text is the same for every typeId.
        tv_botaz.setText("暂无信息,点击右下角按钮添加");
        //项目数据获取
        initDatas();
    }
    public void getData(final boolean isRefresh){
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(isRefresh){
                    page = 1;
                    initDatas();
                }else{
                    initDatas();
                }
            }
        });
    }
    private void initDatas(){
        // The shared map is overwritten key by key on each call; pageNo is the current page, so
        // the request after a delete asks for the page requested last.
        hashMap.put("projId",String.valueOf(projId));
        hashMap.put("typeId",String.valueOf(typeId));
        hashMap.put("pageNo",""+page);
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("financeUpdate/getOneFinanceUpdate", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No page is attached; the handler only reports the failure.
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response with a cached part posts nothing, so nothing on screen changes.
                if (null != response.cacheResponse()) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }
    private void deleteGdp(int financialId){
        // A separate map keeps the delete's id out of the list request keys held in hashMap.
        HashMap<String,String> hashMap2 = new HashMap<>();
        hashMap2.put("id",String.valueOf(financialId));
        AZHttpClient.getInstance();
        AZHttpClient.deleteAsyncHttp("financeUpdate/delFinanceOutput",hashMap2,new Callback() {
            // A failed delete posts nothing: the row stays and no message is shown.
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (null != response.cacheResponse()) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 3;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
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
            case R.id.iv_add:
                // Each typeId opens its own edit screen with editType 1. The total and last-added
                // time are sent only when rows are loaded; otherwise only hasDatas false is
                // passed.
                switch (typeId){
                    case 1:
                        Intent intent1 = new Intent(FinRefreshGDPActivity.this, EditGDPActivity.class);
                        if (gdpList.size()>0){
                            intent1.putExtra("hasDatas",true);
                            intent1.putExtra("curSumMoney",curSumMoney);
                            intent1.putExtra("rencentAddTime",rencentAddTime);
                        }else {
                            intent1.putExtra("hasDatas",false);
                        }
                        intent1.putExtra("projId",projId); //项目id
                        intent1.putExtra("editType",1);
                        // typeId 1 uses request code 1, while typeIds 2 and 3 both use 2;
                        // onActivityResult accepts either.
                        startActivityForResult(intent1, 1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(FinRefreshGDPActivity.this, EditRefreshShouldActivity.class);
                        if (gdpList.size()>0){
                            intent2.putExtra("hasDatas",true);
                            intent2.putExtra("curSumMoney",curSumMoney);
                            intent2.putExtra("rencentAddTime",rencentAddTime);
                        }else {
                            intent2.putExtra("hasDatas",false);
                        }

                        intent2.putExtra("projId",projId); //项目id
                        intent2.putExtra("editType",1);
                        startActivityForResult(intent2, 2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(FinRefreshGDPActivity.this, EditRefreshFactActivity.class);
                        if (gdpList.size()>0){
                            intent3.putExtra("hasDatas",true);
                            intent3.putExtra("curSumMoney",curSumMoney);
                            intent3.putExtra("rencentAddTime",rencentAddTime);
                        }else {
                            intent3.putExtra("hasDatas",false);
                        }

                        intent3.putExtra("projId",projId); //项目id
                        intent3.putExtra("editType",1);
                        startActivityForResult(intent3, 2);
                        break;
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 for request codes 1, 2 or 3 reloads from page 1 as a refresh, which also clears
        // isDelete, and sets 6 as this screen's result.
        if (resultCode == 6 && (requestCode == 1 || requestCode == 2 || requestCode == 3)){
            page = 1;
            isRefresh = true;
            initDatas();
            setResult(6);
        }

    }
}
