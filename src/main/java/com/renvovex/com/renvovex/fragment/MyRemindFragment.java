/*
 * Shows a paged reminder list from remind/reminder with pull-to-refresh and load-more. Each action
 * sets the page and calls initDatas, whose asynchronous callback posts to a main-looper Handler:
 * what 1 carries the JSON body, and what 2 ends or fails a request. The handler accumulates pages
 * in myRemindList, swaps between the list and the no-data layout, and rolls the page back after a
 * failure. initView must run before getData, since it creates the handler and views.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MyRemindAdapter;
import com.renvovex.com.renvovex.bean.MyRemindBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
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

public class MyRemindFragment extends AZhuBaseFragment {

    private RefreshRecyclerView recycler_view;
    private MyRemindAdapter adapter;
    private Handler mHandler;
    private boolean isRefresh;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    /**
     * Reused by every request, with pageNo and pageSize overwritten each time.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private int page =1;
    private List<MyRemindBean.MyRemind> myRemindList = new ArrayList<>();

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        MyRemindBean myRemindBean = GsonUtils.jsonToBean((String) msg.obj, MyRemindBean.class);
                        if (myRemindBean != null) {
                            // Code 1 is a page of results, and a refresh empties the list before
                            // appending. After two pages of 10, a third page of 4 leaves 24 items,
                            // while setDataSize gets 4, the batch size.
                            if (myRemindBean.code == 1) {
                            if (isRefresh){
                                myRemindList.clear();
                            }
                            recycler_view.setDataSize(myRemindBean.data.size());
                            myRemindList.addAll(myRemindBean.data);
                                if (myRemindList != null && myRemindList.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // Refilling rather than appending keeps the adapter equal to
                                // myRemindList.
                                adapter.clear();
                                adapter.addAll(myRemindList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (myRemindBean.code == 7) {
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, myRemindBean.code);
                            }
                        }
                        break;
                    case 2:
                        // Steps back only if page still equals the failed page. Load-more moves
                        // page to 3, the request fails with arg1 3, so page becomes 2 and the next
                        // load-more retries 3. If a refresh reset page to 1 meanwhile, page is
                        // left alone.
                        if (msg.arg1 > 1 && page == msg.arg1) {
                            page = msg.arg1 - 1;
                        }
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        dismissLoadingDialog();
                        break;
                }
            }
        };
        adapter = new MyRemindAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(manager);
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
                // The page advances before the request is sent; a refresh puts it back to 1 and a
                // failed request steps it back.
                page += 1;
                getData(false);
            }
        });
        ll_nodatas = view.findViewById(R.id.ll_nodatas);
        tv_botaz = view.findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myremind;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getData() {
        // Loads the current page without touching page or isRefresh.
        initDatas();
    }

    @Override
    public void setListener() {

    }

    /**
     * Posting to the main looper keeps page changed and read on the thread where the handler also
     * updates it.
     */
    public  void getData( final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas();
                }else{
                initDatas();
            }
            }
        });
    }

private void initDatas() {
    // Captured so the failure message names the page this request asked for, even if page changes
    // before the callback runs.
    final int requestPage = page;
    hashMap.put("pageNo", String.valueOf(page));
    hashMap.put("pageSize", "10");
    AZHttpClient.getInstance().getAsyncHttp("remind/reminder", hashMap, new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Message msg = Message.obtain();
            msg.what = 2;
            msg.arg1 = requestPage;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A cached response sends no message, so neither the list nor the spinner is updated
            // for it.
            if(response.cacheResponse() != null){
                // 缓存数据
                return;
            }else{
                // 网络数据
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
            // This what 2 message has arg1 0, which fails the arg1 > 1 test, so it only hides the
            // spinner and loading dialog.
            Message msg = Message.obtain();
            msg.what = 2;
            mHandler.sendMessage(msg);
        }
    });

}
}
