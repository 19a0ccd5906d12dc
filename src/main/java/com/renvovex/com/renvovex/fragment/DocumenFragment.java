/*
 * Lists document folders page by page, either the whole list or a name search typed into
 * et_search. Requests go out through AZHttpClient with the shared hashMap. Their OkHttp callbacks
 * run off the main thread, so they post Messages to mHandler: what 1 or 2 carries the response
 * body, and what 3 ends the swipe refresh. The handler parses a DocumentBean and empties
 * docResultList first when isRefresh is set. It then appends the page, refills the adapter and
 * switches between the list and the no-data view. page, isRefresh and searchStr are shared by the
 * refresh, load-more, search and activity-result paths, which set them before each request. On
 * resume and when shown again, getPowerCentre reloads two permission flags into AppContext.
 */
package com.renvovex.com.renvovex.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.DocAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.DocumentBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.ui.AddEditFileCabinetActivity;
import com.renvovex.com.renvovex.ui.MainActivity;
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
 * 首页_文档tab
 */

public class DocumenFragment extends AZhuBaseFragment {

    private RefreshRecyclerView recycler_view;
    private Handler mHandler;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    /**
     * 1-based page number sent as pageNo; reset to 1 for any refresh or new search and incremented
     * by load-more.
     */
    private int page = 1;
    // 请求参数
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Every page loaded since the last refresh, in order; the adapter is always refilled from this
     * whole list.
     */
    private List<DocumentBean.DocumentResult> docResultList = new ArrayList<>();
    private DocAdapter mAdapter;
    private String cbntName = "";
    private int parentId;
    /**
     * Read when a response is handled: true makes that response replace docResultList instead of
     * appending to it.
     */
    private boolean isRefresh;
    private LinearLayout add_file_cabinet;
    private EditText et_search;
    private TextView tv_search;
    private RelativeLayout rl_search;
    private LinearLayout ll_search;
    /**
     * While non-empty, load-more pages through searchFile with this text instead of the full list.
     */
    private String searchStr = "";

    @SuppressLint("HandlerLeak")
    @Override
    public void initView() {
        activity=(MainActivity)getActivity();
        // Bound to the main looper, so the list and views are updated on the UI thread even though
        // the OkHttp callbacks post from their own threads.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // No break here: a full-list response (what 1) falls into the same parsing as
                    // a search response (what 2).
                    case 1:  // 请求数据

                    case 2:
                        DocumentBean bean = GsonUtils.jsonToBean((String) msg.obj, DocumentBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                if (isRefresh){
                                    docResultList.clear();
                                }
                                // 请求到的数据条数
                                recycler_view.setDataSize(bean.data.size());

                                // No-data shows only when this page is empty and nothing is
                                // accumulated. For example, a refresh returning 0 items shows it,
                                // while a load-more returning 0 after 10 items keeps the list
                                // visible.
                                if (bean.data.size() <= 0 && docResultList.isEmpty()) {  // 如果数据集合是空的
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    recycler_view.setVisibility(View.VISIBLE);
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                docResultList.addAll(bean.data);
                                // The adapter is cleared and refilled with the whole accumulated
                                // list, not just the new page.
                                mAdapter.clear();
                                mAdapter.addAll(docResultList);
                            } else if (bean.code == 7) {
                                // 没有更多数据
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);

                            } else {
                                // Any other code becomes a toast chosen from the code.
                                DialogUtil.getInstance().makeCodeToast(context, bean.code);
                            }
                        }
                        break;

                    case 3:
                        // Sent after every response and every failure, so a pull-to-refresh
                        // spinner stops whatever the outcome, except for the cached responses the
                        // callbacks skip.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };

        mainActivity = (MainActivity) getActivity();
        mAdapter = new DocAdapter(mainActivity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_viewd);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(mAdapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // Both branches request the next page. A search increments page before calling
                // searchFile. getData(false) only posts its request, so the page++ below runs
                // first: with page 1 loaded, the next request asks for pageNo 2.
                if (!TextUtils.isEmpty(searchStr)) {
                    isRefresh = false;
                    page++;
                    searchFile(searchStr);
                    return;
                }
                getData(false);
                page++;
            }
        });
        et_search = (EditText)view.findViewById(R.id.et_search);
        tv_search = (TextView)view.findViewById(R.id.tv_search);
        rl_search = (RelativeLayout)view.findViewById(R.id.rl_search);
        ll_search = (LinearLayout)view.findViewById(R.id.ll_search);
        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView)view.findViewById(R.id.tv_botaz);
        add_file_cabinet = (LinearLayout)view.findViewById(R.id.add_file_cabinet);
    }
    @Override
    public int getLayoutId() {
        return R.layout.document_fragment;
    }

    @Override
    public void setListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("azhu","onTextChanged");
                // Each text change restarts the search at page 1 with the current text. Clearing
                // the box instead removes cbntName from the shared map and reloads the full list
                // from page 1.
                if (!TextUtils.isEmpty(s)){
                    searchStr = et_search.getText().toString();
                    isRefresh = true;
                    page = 1;
                    searchFile(searchStr);
                }else{
                    et_search.clearFocus();
                    searchStr = "";
                    isRefresh = true;
                    page = 1;
                    hashMap.remove("cbntName");
                    initDatas();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The ll_search layout is hidden while the box has focus and shown again when
                // focus leaves it.
                if(hasFocus){
                    ll_search.setVisibility(View.GONE);
                }else{
                    ll_search.setVisibility(View.VISIBLE);
                }
            }
        });

        add_file_cabinet.setOnClickListener(this);
    }

    /**
     * First load: always page 1, replacing any listed items.
     */
    @Override
    public void getData() {
        isRefresh = true;
        page = 1;
        initDatas();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_file_cabinet:
                // Opens the cabinet editor with request code 52; onActivityResult checks only
                // resultCode 6, not this request code.
                startActivityForResult(new Intent(context, AddEditFileCabinetActivity.class),52);
                break;
            case R.id.tv_search:
                // With text present, this only closes the keyboard and sets isRefresh; the search
                // request itself comes from the text watcher.
                if (!TextUtils.isEmpty(et_search.getText().toString())){
                    closeKeyboard();
                    isRefresh = true;
                }else{
                    DialogUtil.getInstance().makeToast(context,"请输入内容");
                }
                break;
        }
    }

    /**
     * Writes the search keys into the shared hashMap, so cbntName stays there for later full-list
     * requests until the search box is cleared. A successful reply reaches the handler as what 2
     * and then what 3.
     */
    private void searchFile(String searchKey) {

        hashMap.put("onlyCode", AppContext.codeCode);
        hashMap.put("cbntName", searchKey);
        hashMap.put("pageNo", ""+page);
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("document/getFolderByName", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from cache is dropped, and no message is sent for it, not even
                // what 3.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                // The body is read on the callback thread, and parsing happens later in the
                // handler on the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
                msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }
        });
    }
    /**
     * 这个方法用来控制上拉、下拉的事件，可以将此处当做请求网络的处理
     *
     * @param isrefresh 这个值用来判断是否是刷新
     */
    public void getData(final boolean isrefresh) {
        // isRefresh is set at once, but the request is posted to mHandler, so it runs after the
        // caller's current main-thread work, such as the load-more page++.
        isRefresh = isrefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isrefresh) {
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    private  void initDatas() {
        // parentId is always 0. The request also carries whatever cbntName is left in the shared
        // map.
        parentId = 0;

        hashMap.put("onlyCode", AppContext.codeCode);
        hashMap.put("parentId", ""+parentId);
        hashMap.put("pageNo", ""+page);
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("entpDocument/getEntpDocumentList", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }

                Message msg = Message.obtain();
                // Sent as what 1, which the handler treats exactly like a search response because
                // case 1 falls through.
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);

                msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }
        });
    }
    /**
     * Both fields are set from getActivity in initView, and mainActivity is the one the adapter
     * receives.
     */
    private MainActivity activity;
    private MainActivity mainActivity;

    public DocumenFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission flags are fetched again on every resume.
        getPowerCentre();
    }

    private static final int VERTICAL_LIST = 1;
    private static final int HORIZONTAL_LIST = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 6 triggers a reload. It clears the list at once, so the old items stay
        // on screen until the page-1 response refills the adapter.
        if (resultCode == 6){
            page = 1;
            isRefresh = true;
            docResultList.clear();
            initDatas();
        }
    }

    private void getPowerCentre() {
        // Sets AppContext.POWER5 or POWER24 to 1 when the matching boolean in the result is true;
        // a false value leaves the flag as it was, and a failure is ignored.
        ApiUtils.get("https://app-server.example/app/centre/getPowerCentre", null, new APersenter(getContext()) {
            @Override
            public void onSuccess(String onlyCode, String result) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBooleanValue("power_5")) {
                    AppContext.POWER5 = 1;
                }
                if (jsonObject.getBooleanValue("power_24")) {
                    AppContext.POWER24 = 1;
                }
            }

            @Override
            public void onFailure(String onlyCode, String result) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called with false when the fragment becomes visible again, so the permission flags are
        // reloaded then too.
        if (!hidden){
            getPowerCentre();
        }
    }
}
