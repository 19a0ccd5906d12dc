/*
 * Lists, page by page, the items of the category given by the floor1Id extra, and lets the user
 * add, edit or delete that category. Each page comes from projFile/getAllFileType, ten items at a
 * time, into a RefreshRecyclerView with pull-to-refresh and load-more. page, isRefresh and
 * prodocdetList are shared between the request side and the main-thread handler that applies
 * replies. Add and edit open AddProDocItemActivity for a result and react only to result code 6.
 * Deletion calls projFile/delCategory and is offered only while no items are loaded; success
 * returns code 6 and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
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

import com.renvovex.com.renvovex.adapter.ProDocSecAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProDocDetailBean;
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

public class ProDocSecActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title, tv_botaz, tv_commit, tv_detail,tv_cancel;
    private View notch_view;
    private LinearLayout ll_bottom, ll_button1,ll_nodatas;
    /**
     * Id of the category whose items are listed. It is read from the intent and used as
     * fileCategory in the list request and as categoryId when deleting.
     */
    private String floor1Id;
    private Handler mHandler;
    private RefreshRecyclerView recycler_view;
    private String fileCategoryName = "";
    /**
     * Page number for the next request, starting at 1. Load-more increments it before requesting,
     * and a refresh resets it to 1.
     */
    private int page=1;
    /**
     * Items from all pages loaded since the last refresh. The adapter is refilled from it after
     * every successful page, and the delete check reads its size.
     */
    private List<ProDocDetailBean.ProDocDetail>prodocdetList=new ArrayList<>();
    private ProDocSecAdapter adapter;
    /**
     * Set by getData(boolean) and onActivityResult before a request. The next code 1 reply clears
     * the list when it is true and then resets it to false.
     */
    private boolean isRefresh = false;
    private HashMap<String,String>hashMap=new HashMap<>();
    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);//顶部栏着色
        setContentView(R.layout.activity_prodocsec);
        notch_view = findViewById(R.id.notch_view);
        /*********判断刘海屏****************/
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Handler on the main looper: what 1 carries a list page, what 3 only stops the swipe
        // spinner, and what 10 carries the delete result.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        ProDocDetailBean proDocDetailBean = GsonUtils.jsonToBean((String) msg.obj, ProDocDetailBean.class);
                        if (proDocDetailBean != null) {
                            if (proDocDetailBean.code == 1) {
                                // On refresh the old items are dropped first; otherwise the page
                                // is appended. For example, page 1 with 10 items followed by page
                                // 2 with 10 items gives 20 in the adapter.
                                if (isRefresh) {
                                    prodocdetList.clear();
                                }
                                recycler_view.setDataSize(proDocDetailBean.data.size());
                                // An empty data array hides the list and shows the no-data view.
                                if (proDocDetailBean.data.size()<= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                prodocdetList.addAll(proDocDetailBean.data);
                                // The adapter is rebuilt from the whole accumulated list rather
                                // than given only the new page.
                                adapter.clear();
                                adapter.addAll(prodocdetList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;

                            } else if (proDocDetailBean.code== 7) {//没有数据了
                                // Code 7 shows the no-data view only when it comes back for the
                                // first page. For any page it tells the list there is no more to
                                // load.
                                if (page == 1) {//第一页
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProDocSecActivity.this, proDocDetailBean.code);
                            }
                        }
                        break;
                    case 3:

                        // what 3 is sent after every network reply and every failure, so a
                        // pull-to-refresh spinner is closed even when the page brought no usable
                        // data.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }

                        break;
                    case 10://删除
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            // Success returns result code 6 to the caller and closes. Code 16 gets
                            // the coded toast, and other failures show the server's desc.
                            if (baseBean.code == 1) {
                                setResult(6);
                                finish();
                                DialogUtil.getInstance().makeToast(ProDocSecActivity.this, "已删除");
                            } else if (baseBean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(ProDocSecActivity.this, baseBean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(ProDocSecActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_button1 = (LinearLayout) findViewById(R.id.ll_button1);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        floor1Id = getIntent().getStringExtra("floor1Id");

        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new ProDocSecAdapter(this,floor1Id);
        recycler_view.setAdapter(adapter);

        //设置刷新，加载更多监听
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull-to-refresh restarts at page 1, and the list is cleared when the reply
                // arrives.
                getData(true);
            }
        });

        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // page is increased before the request, so the request asks for the next page.
                page += 1;
                getData(false);
            }
        });

        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_detail.setText("编辑");
        // The edit button appears only when AppContext.POWER24 is 1.
        if (AppContext.POWER24==1){
            tv_detail.setVisibility(View.VISIBLE);
        }else {
            tv_detail.setVisibility(View.GONE);
        }

    }

    //下拉刷新，加载更多
    public void getData(boolean isRefresh) {
        // The field is set for the handler to read. Inside the Runnable, isRefresh refers to the
        // parameter, which shadows the field. Both branches load the same category, and only the
        // refresh branch resets page to 1.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas1(floor1Id);
                } else {
                    initDatas1(floor1Id);
                }

            }
        });

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_button1.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

    }

    @Override
    public void getData() {
        fileCategoryName = getIntent().getStringExtra("fileCategoryName");
        tv_title.setText(fileCategoryName);
        // The add bar is made visible only when POWER25 is 1; otherwise its visibility is left as
        // the layout sets it.
        if (AppContext.POWER25==1){
            ll_bottom.setVisibility(View.VISIBLE);
        }
        tv_botaz.setText("暂无分类");
        // The first load uses page 1 with isRefresh false, which appends to the still-empty list.
        initDatas1(floor1Id);
    }

    private void initDatas1(String floor1Id) {
        // The shared hashMap is overwritten key by key on each call, and the page size is fixed at
        // 10.
        hashMap.put("projId", AppContext.projId);
        hashMap.put("fileCategory", floor1Id);
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("projFile/getAllFileType", hashMap, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that carry a cache response are dropped, and then no spinner message
                // is sent either.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
                // what 3 is queued after what 1, so the spinner is handled after the page has been
                // applied.
                Message msg1 = Message.obtain();
                msg1.what = 3;
                mHandler.sendMessage(msg1);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Message msg1 = Message.obtain();
                msg1.what = 3;
                mHandler.sendMessage(msg1);
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_button1://新增
                intent = new Intent(this, AddProDocItemActivity.class);
                intent.putExtra("floor1Id", floor1Id);
                intent.putExtra("editType", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_detail://编辑
                intent = new Intent(this, AddProDocItemActivity.class);
                intent.putExtra("floor1Id", floor1Id);
                intent.putExtra("typeName",tv_title.getText().toString());
                intent.putExtra("editType", 3);
                startActivityForResult(intent, 2);
                break;

            case R.id.tv_cancel://删除
                // Deletion is offered only when no items are loaded, and only items from loaded
                // pages count. The dialog's own cancel and confirm views are told apart by id.
                if (prodocdetList != null && prodocdetList.size() > 0) {
                    DialogUtil.getInstance().makeToast(ProDocSecActivity.this, "请先删除文件夹内文件");
                } else {
                    dialog = new Dialog(ProDocSecActivity.this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, ProDocSecActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    delFileType(floor1Id);
                                    break;
                            }
                        }
                    }, "确定删除吗？");
                }


                break;


        }
    }

    /**
     * 删除文件夹
     *
     * @param floor1Id
     */
    private void delFileType(String floor1Id) {
        // The category id is sent as a parameter of a DELETE request. A reply reaches the handler
        // as what 10, while a failure posts nothing.
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("categoryId", floor1Id);
        AZHttpClient.getInstance();
        AZHttpClient.deleteAsyncHttp("projFile/delCategory", paramsHashMap, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 10;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 from the add or edit screen is acted on.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1://新增
                    // After an add, the list is reloaded from page 1 in refresh mode, so the reply
                    // replaces the old items.
                    isRefresh = true;
                    page = 1;
                    initDatas1(String.valueOf(floor1Id));
                    break;
                case 2://编辑
                    // An edit that returns data updates the title from its fileCategoryName extra
                    // and passes code 6 on while this screen stays open. One without data passes
                    // code 6 on and closes this screen.
                    if (data!=null){
                        String typeName=data.getStringExtra("fileCategoryName");
                        tv_title.setText(typeName);
                        setResult(resultCode);
                    }else {
                        setResult(resultCode);
                        finish();
                    }

                    break;

            }
        }


    }
}
