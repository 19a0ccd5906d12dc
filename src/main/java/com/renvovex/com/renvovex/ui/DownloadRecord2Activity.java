/*
 * Shows a paged list of download records for the file whose id arrives in the intent, fetched from
 * document/getDownload ten rows at a time. getData() makes the first request, while
 * pull-to-refresh and load-more go through getData(boolean), which posts initDatas() to the main
 * looper. initDatas() sends the request, and its OkHttp callback hands the result to mHandler as
 * message 1 (the body) and message 2 (end of loading), so every view change happens on the main
 * thread. The page counter, refresh flag and accumulated list are shared by the actions and the
 * handler, and the page steps back when a load-more request fails.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.DownLoadRecordAdapter;
import com.renvovex.com.renvovex.bean.DownLoadBean;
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
import okhttp3.Response;

/**
 * getData() writes tv_title, so it needs initView() to have run first; onCreate only sets the
 * layout and the notch spacer.
 */
public class DownloadRecord2Activity extends AZhuBaseActivity {

    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    /**
     * Page number of the newest request, starting at 1: refresh resets it to 1, load-more adds 1,
     * and a failed load-more takes the 1 back off.
     */
    private int page=1;
    private Handler mHandler;
    private RefreshRecyclerView recycler_view;
    private DownLoadRecordAdapter mAdapter;
    /**
     * True while a refresh reply is pending: the next successful reply replaces the rows instead
     * of appending, then clears the flag. The no-argument getData() leaves it false, which is
     * harmless because the list is still empty then.
     */
    private boolean isRefresh;
    /**
     * Every row received so far across pages; the adapter is emptied and refilled from it on each
     * success, so the two always hold the same rows.
     */
    private List<DownLoadBean.DownLoadBeanResult> downloadList=new ArrayList<DownLoadBean.DownLoadBeanResult>();
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    /**
     * Query parameters shared by every request; initDatas() overwrites the same three keys each
     * time, so the map never grows.
     */
    private HashMap<String,String> hashMap=new HashMap<String,String>();
    /**
     * Read from the intent by getData(); 0 when the extra is missing.
     */
    private int fileId;


    @Override
    public void initView() {
        recycler_view=findViewById(R.id.recycler_view);
        // Network callbacks arrive off the main thread. Every view change goes through this
        // main-looper handler: what 1 carries a response body, and what 2 ends the refresh
        // spinner.
        mHandler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        DownLoadBean bean = GsonUtils.jsonToBean((String) msg.obj, DownLoadBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // Refresh replies replace the rows and load-more replies append.
                                // With pages 1 and 2 loaded (20 rows), a refresh clears them, so
                                // only the new first page remains.
                                if (isRefresh) {
                                    downloadList.clear();
                                }
                                recycler_view.setDataSize(bean.data.size());
                                ll_nodatas.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                                downloadList.addAll(bean.data);
                                mAdapter.clear();
                                mAdapter.addAll(downloadList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh =false;
                            }else if (bean.code==7){
                                // On the first page code 7 hides the list and shows the
                                // empty-state text ("no one has downloaded yet"); on later pages
                                // only showNoMore is called.
                                if (page==1){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    tv_botaz.setText("暂无人下载");
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            }
                            else{
                                // Any other code goes to the shared code toast. A body that does
                                // not parse gives a null bean and changes nothing here; the
                                // message 2 that follows still ends the spinner.
                                DialogUtil.getInstance().makeCodeToast(DownloadRecord2Activity.this,bean.code);
                            }
                        }
                        break;
                    case 2:
                        // A failed load-more carries its page in arg1 and steps back, so that
                        // page is requested again.
                        if (msg.arg1 > 1 && msg.arg1 == page) page--;
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };
        mAdapter=new DownLoadRecordAdapter(DownloadRecord2Activity.this,2);

        LinearLayoutManager manager = new LinearLayoutManager(DownloadRecord2Activity.this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(mAdapter);
        // Refresh goes through getData(true), which resets page to 1 before requesting.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData(false) only posts initDatas() to the main looper, so when this action
                // runs on the main thread the increment below happens first and the request asks
                // for the next page: after page 1, pageNo is 2.
                getData(false);
                page++;
            }
        });
        rl_back=(RelativeLayout)findViewById(R.id.rl_back);
        tv_title=(TextView)findViewById(R.id.tv_title);
        ll_nodatas=findViewById(R.id.ll_nodatas);
        tv_botaz=findViewById(R.id.tv_botaz);
    }
    /**
     * The parameter shadows the field: the field is stored at once for the handler, while the
     * runnable uses the parameter to decide whether to reset page. Both branches request; refresh
     * only restarts from page 1.
     */
    public void getData(final boolean isRefresh){
        this.isRefresh=isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh){
                    page=1;
                    initDatas();
                }else{
                    initDatas();
                }
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    /**
     * Initial load: titles the screen "download records", reads the file id and requests page 1.
     */
    @Override
    public void getData() {
        tv_title.setText("下载记录");
        fileId= getIntent().getIntExtra("fileId",0);
        initDatas();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制修改状态栏的颜色
        setTopBarColor(0);
        setContentView(R.layout.activity_downloadrecord);
        notch_view = findViewById(R.id.notch_view);
        // The spacer is shown only on screens with a notch.
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }
    private void initDatas(){
        hashMap.put("fileId",String.valueOf(fileId));
        hashMap.put("pageNo",""+page);
        hashMap.put("pageSize","10");
        // Captured now so the failure message names the page that failed, even if page changes
        // before the callback runs.
        final int requestedPage = page;
        AZHttpClient.getInstance().getAsyncHttp("document/getDownload", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the list is left unchanged; message 2 stops the spinner and steps
                // the page back.
                Message msg = Message.obtain();
                msg.what = 2;
                msg.arg1 = requestedPage;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply involving the HTTP cache sends no message at all, so neither the list
                // nor the spinner changes for it.
                if (response.cacheResponse() != null) {
                    return;
                }
                //返回UI线程
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here, on the callback thread, because string() does blocking
                // I/O and consumes the body; only the String reaches the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);

                // Sent after message 1 on the same handler, so it is handled after the list
                // update. Its arg1 stays 0, so the page step-back never fires on success; it only
                // ends the spinner.
                Message msg2 = Message.obtain();
                msg2.what = 2;
                mHandler.sendMessage(msg2);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Back button closes the screen.
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
