/*
 * Shows the home screen: an auto-scrolling banner as the list header and a paged, pull-to-refresh
 * list of to-do items, both loaded over HTTP. Network callbacks read the response body on their
 * own thread and send it to mHandler on the main looper. There, message 1 fills the list, message
 * 2 stops the refresh spinner and message 3 sets the banner pages. The fields page and isRefresh
 * carry state between a request and its reply, and isRefresh decides whether the reply replaces or
 * extends mainNoticeList. initView must run before any request, because the callbacks use mHandler
 * and the views it sets up.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MainNTAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.MainBannerBean;
import com.renvovex.com.renvovex.bean.MainNTBean;
import com.renvovex.com.renvovex.convenientbanner.ConvenientBanner;
import com.renvovex.com.renvovex.convenientbanner.OnItemClickListener;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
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
 * 首页
 */
public class MainFragment extends AZhuBaseFragment implements OnItemClickListener {
    private MainActivity mainActivity;
    private ConvenientBanner convenientBanner;//广告
    private RefreshRecyclerView recycler_view;//刷新
    private LinearLayout ll_nodatas;//无数据提示
    private MainNTAdapter adapter;//适配器
    /**
     * Holds every item loaded since the last refresh; after each page arrives, the adapter is
     * refilled from this whole list.
     */
    private List<MainNTBean.MainNT> mainNoticeList = new ArrayList<>();
    /**
     * Number of the next list page to request, starting at 1; it is reset to 1 on refresh, on
     * resume and by the result handled in onActivityResult.
     */
    private int page = 1;
    /**
     * Read when a list reply arrives, not when the request is sent, so it reflects the most recent
     * call to getData or onResume.
     */
    private boolean isRefresh;//是否是下拉刷新
    /**
     * One map is reused for both requests, so the pageNo and pageSize keys put by initDatas are
     * still present when initBanner later sends it.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private Handler mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment;
    }

    @Override
    public void initView() {
        // Built on the main looper so handleMessage can touch views while replies arrive on a
        // background thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        MainNTBean mainNT = GsonUtils.jsonToBean((String) msg.obj,
                                MainNTBean.class);
                        if (null != mainNT) {
                            // Code 1 is success, 2 shows the server text, and 7 means there are no
                            // further pages; any other code is shown through makeCodeToast.
                            if (mainNT.code == 1) {
                                // A refresh drops the old items and jumps to the top before the
                                // first page is added.
                                if (isRefresh) {
                                    mainNoticeList.clear();
                                    recycler_view.getRecyclerView().scrollToPosition(0);
                                }
                                // Lets the list judge from this page's size whether more pages can
                                // follow.
                                recycler_view.setDataSize(mainNT.data.size());
                                // The empty notice follows this reply's size only; for example, a
                                // load-more that returns 0 items shows it even though earlier
                                // items remain.
                                if (mainNT.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                mainNoticeList.addAll(mainNT.data);
                                // The adapter is cleared and given the full accumulated list, not
                                // just the new page.
                                adapter.clear();
                                adapter.addAll(mainNoticeList);
                            } else if (mainNT.code == 2) {
                                DialogUtil.getInstance().makeToast(context, mainNT.desc);
                            } else if (mainNT.code == 7) {
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, mainNT.code);
                            }
                        }
                        break;
                    case 2:
                        // Sent after every uncached list reply and every failure, so the spinner
                        // is hidden whether or not the load worked.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 3:
                        MainBannerBean mainBanner = GsonUtils
                                .jsonToBean((String) msg.obj,
                                        MainBannerBean.class);
                        if (mainBanner != null) {
                            if (mainBanner.code == 1) {
                                final List<MainBannerBean.MainBanner> MainBannerList = new ArrayList<>();
                                MainBannerList.addAll(mainBanner.data);
                                // 设置广告
                                convenientBanner.setPages(MainBannerList);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        mainActivity = (MainActivity) getActivity();
        // The banner is built in code rather than taken from the layout, and is set below as the
        // adapter header so it scrolls with the list.
        convenientBanner = new ConvenientBanner(mainActivity);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(mLayoutManager);
        adapter = new MainNTAdapter(mainActivity);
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
                // When onAction runs on the main thread, getData(false) only posts its work, so
                // page++ executes first and initDatas sends the incremented number; for example,
                // page 1 becomes 2 and pageNo=2 is requested.
                getData(false);
                page++;
            }
        });
        // 广告设置参数
        convenientBanner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(
                context, 196)));
        // The 196 dp banner height set just above is converted to pixels before the header is
        // attached.
        adapter.setHeader(convenientBanner);
        ll_nodatas = view.findViewById(R.id.ll_nodatas);
    }


    @Override
    public void setListener() {
        convenientBanner.setOnItemClickListener(this);
    }

    /**
     * Initial load of banner and list, using the current page and isRefresh, which start at 1 and
     * false unless onResume has set them.
     */
    @Override
    public void getData() {
        // 广告数据
        initBanner();
        // 待办事项
        initDatas();
    }

    /**
     * Records the mode first so the reply handler sees it, then defers the loading to the main
     * looper; a refresh resets page to 1 and reloads the banner too, while a load-more fetches
     * only the list.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    // 广告数据
                    initBanner();
                    // 待办事项
                    initDatas();
                } else {
                    // 待办事项
                    initDatas();
                }

            }
        });
    }

    /**
     * 广告设置参数
     */
    private void initBanner() {
        // 获取id code
        hashMap.put("onlyCode", AppContext.codeCode);
        AZHttpClient.getInstance();
        // Failures are ignored, so the banner keeps its previous pages; replies served from the
        // OkHttp cache are dropped without sending a message.
        AZHttpClient.getAsyncHttp("homepage/getPictures3", hashMap, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response cacheResponse = response.cacheResponse();
                if (cacheResponse != null) {
                    return;
                } else {
                    Message msg = Message.obtain();
                    msg.what = 3;
                    // The body is read here on the callback thread, since string() does blocking
                    // I/O and consumes the body; the handler receives plain text.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 待办事项
     */
    private void initDatas() {
        // 获取id code
        hashMap.put("onlyCode", AppContext.codeCode);
        hashMap.put("pageNo", String.valueOf(page));
        // Snapshot of the page this request asks for, compared in onFailure to tell whether page
        // has moved on since.
        final int requestedPage = page;
        hashMap.put("pageSize", String.valueOf(10));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("homepage/getSystemWaitToDo", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The rollback is posted so it runs on the same thread as handleMessage; the
                // requestedPage check leaves page alone if a refresh or another load-more changed
                // it meanwhile.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load-more page is asked for again on the next load-more.
                        if (page == requestedPage && page > 1) {
                            page--;
                        }
                    }
                });
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response cacheResponse = response.cacheResponse();
                // A cached reply sends neither message 1 nor message 2.
                if (cacheResponse != null) {
                    return;
                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    // Message 1 is queued before message 2, so the list is filled before the
                    // spinner is dismissed.
                    mHandler.sendMessage(msg);

                    Message message = Message.obtain();
                    message.what = 2;
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2 with result 6 reloads, and it refreshes the list from page 1 without
        // reloading the banner.
        if (requestCode == 2) {
            if (resultCode == 6) {
                isRefresh = true;
                page = 1;
                // 待办事项
                initDatas();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only marks the next load as a refresh starting at page 1; no request is sent here.
        isRefresh = true;
        page = 1;
        if (convenientBanner != null) {
            // Banner pages advance every 5000, and turning is stopped again in onPause; the null
            // check covers a banner not yet created by initView.
            convenientBanner.startTurning(5000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (convenientBanner != null) {
            convenientBanner.stopTurning();
        }
    }
}
