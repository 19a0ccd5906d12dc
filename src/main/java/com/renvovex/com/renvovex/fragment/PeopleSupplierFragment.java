/*
 * Shows the supplier list fetched from the server and lets a letter side bar jump to the first
 * supplier whose firstLetter matches the touched letter. initDatas runs an asynchronous GET, and
 * its OkHttp callbacks forward the result to mHandler on the main looper: message 1 carries the
 * body and message 2 signals failure. The handler parses the body, fills the adapter and keeps its
 * own copy in supplierList, which is the list the side-bar search scans. Jumping is done by
 * scrollToPosition, which may hand the last step to the scroll listener through mIndex and move.
 * initView must run before getData, because the handler, the adapter and the views are all created
 * there.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SupplierAdapter;
import com.renvovex.com.renvovex.bean.SupplierBean;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.SideBarMenu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PeopleSupplierFragment extends AZhuBaseFragment{
    private RecyclerView recycler_view;
    private SideBarMenu sideBarMenu;
    private TextView tv_tips;
    private SupplierAdapter adapter;
    private List<SupplierBean.Supplier> supplierList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Adapter position still to be pulled to the top once a far scroll has landed; read only while
     * move is true.
     */
    private int mIndex;
    /**
     * Set by scrollToPosition when the target was below the screen, and cleared by the first
     * onScrolled that follows.
     */
    private boolean move;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private Handler mHandler;

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.supplier_fragment;
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String result = (String) msg.obj;
                        // Result codes: 1 is success and replaces the data, 7 shows the empty
                        // view, and any other code is shown as a toast. A body that fails to parse
                        // into a bean is ignored.
                        final SupplierBean bean = GsonUtils.jsonToBean(result, SupplierBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                adapter.resetData(bean.data);
                                supplierList.clear();
                                supplierList.addAll(bean.data);
                            } else if (bean.code == 7) {
                                ll_nodatas.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context,bean.code);
                            }
                        }
                        break;
                    case 2:
                        // Failure of the request, sent from onFailure, only reveals the empty
                        // view.
                        if(ll_nodatas.getVisibility() == View.GONE) {
                            ll_nodatas.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        };
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        sideBarMenu = (SideBarMenu) view.findViewById(R.id.sideBarMenu);
        sideBarMenu.setTextView(tv_tips);
        sideBarMenu.setOnMoveListener(new SideBarMenu.OnMoveListener() {
            @Override
            public void onMove(String letter) {
                // Linear search for the first match, so for firstLetters A, A, B, C and letter B,
                // position 2 is chosen. An empty letter or no match leaves the list where it is.
                if(!TextUtils.isEmpty(letter)) {
                    int position = 0;
                    boolean isFind = false;
                    for(int i=0;i<supplierList.size();i++) {
                        if(TextUtils.equals(supplierList.get(i).firstLetter,letter)) {
                            position = i;
                            isFind = true;
                            break;
                        }
                    }
                    if(isFind) {
                        scrollToPosition(position);
                    }
                }
            }
        });
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if(layoutManager instanceof LinearLayoutManager) {
                    // Completes a jump to a target below the screen. scrollToPosition only brings
                    // that row to the bottom edge, so here it is found among the children and
                    // scrolled up by its top. For example, mIndex 40 with first visible 33 gives
                    // child 7.
                    int firstVisivleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if(move == true) {
                        move = false;
                        int n = mIndex - firstVisivleItem;
                        if(n>=0 && n<recycler_view.getChildCount()) {
                            int top = recycler_view.getChildAt(n).getTop();
                            recycler_view.scrollBy(0,top);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        adapter = new SupplierAdapter(context,supplierList,R.layout.supplier_item);
        recycler_view.setAdapter(adapter);
        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) view.findViewById(R.id.tv_botaz);
    }

    private void scrollToPosition(int position) {
        // Out-of-range guard; with an empty list every position is rejected.
        if (position < 0 || position > supplierList.size() - 1) return;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem =layoutManager.findLastVisibleItemPosition();
        // A row at or above the first visible one is put at the top by scrollToPosition alone. A
        // row already on screen is its child at offset position - firstItem, and scrolling by its
        // top lifts it to the top. A row below the screen needs the two-step path through move.
        if(position <= firstItem) {
            recycler_view.scrollToPosition(position);
        } else if (position <= lastItem) {
            int top = recycler_view.getChildAt(position - firstItem ).getTop();
            recycler_view.scrollBy(0, top);
        } else {
            recycler_view.scrollToPosition(position);
            mIndex = position;
            move = true;
        }
    }

    @Override
    public void getData() {
        // The hint text is set before each fetch.
        tv_botaz.setText("请添加供应商");
        initDatas();
    }

    private void initDatas() {
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("https://api.company.example/app/staff/getEntpNameList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the cache are dropped, so only a network response reaches
                // the handler; in that case no message is sent at all.
                if(response.cacheResponse() != null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here, on the callback thread, and the string travels to the
                // main thread in the message.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }
}
