/*
 * Shows a paged, pull-to-refresh list of unusual-process records for the project in
 * AppContext.projId, filtered by keyword and by a type chosen in a picker. Every load goes through
 * initDatas, which builds the request from the shared fields page, searchStr and type_id and
 * passes the response body to mHandler. On mHandler, message 1 merges the page into proMemoryList
 * and message 2 stops the refresh spinner. Refresh resets page and both filters, and load-more
 * advances page; the picker, the EventBus search event and request code 5 each reload page 1 while
 * keeping the filters.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProMemoryAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.NusualTypeBean;
import com.renvovex.com.renvovex.bean.ProMemoryBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProMemoryFragment extends AZhuBaseFragment {

    private ProjectFocusActivity activity;
    private Handler mHandler;
    private RefreshRecyclerView recycler_view;
    private ProMemoryAdapter mAdapter;
    private boolean isRefresh;
    private TextView tv_botaz,type;
    private int type_id;
    private String type_name;
    private List<NusualTypeBean> listNusalType;
    
    private LinearLayout ll_nodatas;
    private int page = 1;
    private HashMap<String, String> hashMap = new HashMap<>();
    private String searchStr = null;
    /**
     * Accumulates every page loaded since the last refresh; after each successful page the adapter
     * is cleared and refilled from this list in full.
     */
    private List<ProMemoryBean.ProMemory> proMemoryList = new ArrayList<>();
    SearchFragment mSearchFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_memory;
    }

    @Override
    public void initView() {

        activity = (ProjectFocusActivity) getActivity();
        // Bound to the main looper so the network callbacks, which run off the UI thread, touch
        // views only through these messages: what 1 carries a response body to parse, and what 2
        // only ends the swipe-refresh spinner.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        ProMemoryBean proMemoryBean = GsonUtils.jsonToBean((String) msg.obj, ProMemoryBean.class);
                        if(proMemoryBean != null){
                            // Code 1 is a page of rows: a refresh first drops earlier pages, then
                            // the page is appended and the adapter rebuilt from proMemoryList so
                            // it shows all pages in order.
                            if (proMemoryBean.code == 1) {
                                if(isRefresh){
                                    proMemoryList.clear();
                                }

                                recycler_view.setDataSize(proMemoryBean.data.size());
                                // Only the size of this one page is checked, so the empty view
                                // follows the latest response.
                                if(proMemoryBean.data.size() <= 0){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }else{
                                    recycler_view.setVisibility(View.VISIBLE);
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                proMemoryList.addAll(proMemoryBean.data);
                                mAdapter.clear();
                                mAdapter.addAll(proMemoryList);
                            } else if (proMemoryBean.code == 7) {
                                if (page == 1) {
                                    proMemoryList.clear();
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    mAdapter.clear();
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, proMemoryBean.code);
                            }
                        }
                        break;
                    case 2:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };

        mAdapter = new ProMemoryAdapter(activity);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(mAdapter);

        recycler_view.setRefreshAction(new Action() {
                @Override
                public void onAction() {
                    getData(true);
                }
        });
        // Because getData(false) queues its work on mHandler, when this runs on the main thread
        // the page++ below takes effect before initDatas reads page, so after page 1 a load-more
        // requests pageNo 2.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page++;
            }
        });

        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) view.findViewById(R.id.tv_botaz);
        type = (TextView)view.findViewById(R.id.type);
        mSearchFragment = (SearchFragment) getChildFragmentManager().findFragmentById(R.id.searchFragment);
    }

    @Override
    public void setListener() {
        type.setOnClickListener(this);
    }

    /**
     * Initial load: resets to page 1 and replaces the list, but keeps any keyword and type filter
     * already set.
     */
    @Override
    public void getData() {
        isRefresh = true;
        page = 1;
        initDatas();
    }

    /**
     * isRefresh is set at once so the response handler knows whether to replace or append; a
     * refresh also clears the keyword, the type filter and its label, and resets the search box
     * before reloading.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    searchStr=null;
                    type_id = 0;
                    type.setText(null);
                    CommonUtil.setGrCompoundDrawables(type, false);
                    mSearchFragment.init();
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    private void initDatas() {
        // The map is reused across requests, so it is cleared first; otherwise keywords or type_id
        // from an earlier query would stay after that filter is removed.
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        if(!TextUtils.isEmpty(searchStr)){
            hashMap.put("keywords", searchStr);
        }
        // Pages hold 10 rows and are numbered from 1; a type_id of 0 means no type filter and the
        // key is left out.
        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");
        if(type_id!=0){
            hashMap.put("type_id", String.valueOf(type_id));
        }
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("unusual/getUnusualProcessList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                if (mHandler != null) {
                    mHandler.sendMessage(message);
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from cache is dropped without posting any message.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read here on the callback thread because reading it is network I/O;
                // message 1 is queued before message 2, so parsing happens before the spinner is
                // dismissed.
                message.obj = response.body().string();
                if (mHandler != null) {
                    mHandler.sendMessage(message);
                }
                Message message1 = Message.obtain();
                message1.what = 2;
                if (mHandler != null) {
                    mHandler.sendMessage(message1);
                }
            }

        });

    }


    @Override
    public void onClick(View view) {
            getUnusualTypeList();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 reloads page 1, keeping the current keyword and type.
        if(requestCode == 5){
            isRefresh = true;
            page = 1;
            initDatas();
        }
    }

    /**
     * The first call fetches the project's type list, with a loading dialog shown around the
     * request, and opens the picker on success; later calls reuse the cached list without a
     * request.
     */
    private void getUnusualTypeList(){
        if (listNusalType != null) {
            showUnusualType();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        ApiUtils.get("https://app-server.example/app/unusual/getUnusualTypeList", params, new APersenter(getContext()) {
            @Override 
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String tag, String response) {
                // Parsed with fastjson as a JSON array of NusualTypeBean; a null result leaves the
                // cache unset, so the next click fetches again.
                listNusalType = JSON.parseArray(response, NusualTypeBean.class);
                if (listNusalType != null) {
                    showUnusualType();
                }
            }

            @Override
            public void onFailure(String tag, String errorMsg) {

            }

            @Override
            public void onFinish(String tag) {
                loadingDialog.dismiss();
            }
        });
    }
    
    private void showUnusualType(){
        // options1 indexes listNusalType. Picking a type stores its id and name, shows the name on
        // the label and reloads page 1 through getData(), which keeps searchStr, so the keyword
        // and type filters combine.
        PickerViewUtils.show(getContext(), listNusalType, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                NusualTypeBean city = listNusalType.get(options1);
                type_id = city.getId();
                type_name = city.getType_name();
                type.setText(type_name);
                getData();
                CommonUtil.setGrCompoundDrawables(type, true);
            }
        });
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        searchStr = bean.keywords;
        isRefresh = true;
        page = 1;
        initDatas();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Registration is wrapped so that an exception from EventBus, such as the one thrown for a
        // subscriber that is already registered, is only logged.
        try {
            EventBus.getDefault().register(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
