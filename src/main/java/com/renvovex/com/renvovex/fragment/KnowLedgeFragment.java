/*
 * Shows a paged, searchable list of knowledge articles that can be narrowed to one channel picked
 * from a popup list. initChannel runs on each onResume and fetches the channels, while initDatas
 * requests one page of ten articles for a given channel id and keyword. Both OkHttp callbacks run
 * off the main thread, so they pass the response body to mHandler as message 1 for channels or
 * message 2 for articles. They also send message 3, which stops the refresh indicator and the
 * loading dialog. The page and isRefresh fields decide which page is requested and whether the
 * result replaces knowledgeList or extends it.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.graphics.Color;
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

import com.renvovex.com.renvovex.adapter.ChannelAdapter;
import com.renvovex.com.renvovex.adapter.KnowLedgeAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPopupDisListener;
import com.renvovex.com.renvovex.bean.ChannelBean;
import com.renvovex.com.renvovex.bean.KnowLedgeBean;
import com.renvovex.com.renvovex.refreshrecyclerview.DividerItemDecoration;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.AZhuChannelPopupWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class KnowLedgeFragment extends AZhuBaseFragment {
    private final static int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    private final static int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
    private RefreshRecyclerView recycler_view;
    private Handler mHandler;
    private MainActivity mainActivity;
    /**
     * 1-based page number sent as pageNo; refreshes and searches reset it to 1, and load-more
     * raises it.
     */
    private int page = 1;
    private KnowLedgeAdapter mAdapter;
    private List<ChannelBean.Channel> channelList = new ArrayList<>();
    /**
     * The channel names shown in the popup, in the order of channelList.
     */
    private List<String> channelNames = new ArrayList<>();
    /**
     * Query parameters shared by every initDatas call; each call overwrites all five keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private AZhuChannelPopupWindow popupWindow;
    private EditText et_search;
    private TextView tv_search;
    private LinearLayout ll_nodatas;
    private List<KnowLedgeBean.KnowLedgeResult> knowledgeList = new ArrayList<>();
    /**
     * When true, the next successful page replaces knowledgeList instead of being appended to it;
     * it is set back to false after a successful page.
     */
    private boolean isRefresh;
    private TextView tv_botaz;
    private RelativeLayout rl_channel;
    private LinearLayout ll_pop;
    private TextView tv_channel;
    private ImageView iv_channel;
    private ChannelAdapter adapter;
    private RecyclerView rcy_channel;
    private View natant;
    /**
     * channelId stays empty until a channel is picked, and getData() sets it to "0". channelName
     * is sent as keywords only by getData() and is cleared when the search box is emptied.
     */
    private String channelId = "", channelName = "";

    @Override
    public int getLayoutId() {
        return R.layout.knowledge_fragment;
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Message 1 carries the channel JSON; when jsonToBean gives null, nothing
                        // changes.
                        ChannelBean channelBean = GsonUtils.jsonToBean((String) msg.obj, ChannelBean.class);
                        if (channelBean != null) {
                            // Code 1 means success; any other code is shown as a toast through
                            // makeCodeToast.
                            if (channelBean.code == 1) {
                                channelList.clear();
                                channelList.addAll(channelBean.data);
                                // channelNames is rebuilt in the same order as channelList, so a
                                // name's index in channelNames is also its channel's index in
                                // channelList.
                                channelNames.clear();
                                for (ChannelBean.Channel channel : channelList) {
                                    channelNames.add(channel.typeName);
                                }
                                adapter.notifyDataSetChanged();
                                // With more than five channels the list is set to 650 pixels high;
                                // with five or fewer its layout height is left as it is.
                                if (channelList != null && channelList.size() > 5) {
                                    LinearLayout.LayoutParams pictureParams = (LinearLayout.LayoutParams) rcy_channel
                                            .getLayoutParams();
                                    pictureParams.height = 650;
                                    rcy_channel.setLayoutParams(pictureParams);
                                }
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, channelBean.code);
                            }
                        }
                        break;
                    case 2:
                        //返回知识列表
                        KnowLedgeBean bean = GsonUtils.jsonToBean((String) msg.obj, KnowLedgeBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // A refresh drops the old articles before the new page is added.
                                if (isRefresh) knowledgeList.clear();
                                recycler_view.setDataSize(bean.data.size());
                                if (bean.data.size() > 0) {
                                    ll_nodatas.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                                recycler_view.setVisibility(View.VISIBLE);
                                // The adapter is refilled from the whole accumulated list, so
                                // after a first page of 10 and a second page of 4 it holds 14
                                // items.
                                knowledgeList.addAll(bean.data);
                                mAdapter.clear();
                                mAdapter.addAll(knowledgeList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (bean.code == 7) {//没有数据
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, bean.code);
                            }
                        }
                        break;
                    case 3:
                        // Message 3 is sent after each article response that is passed on and
                        // after a failed request, so the spinner and loading dialog stop in either
                        // case.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        dismissLoadingDialog();
                        break;
                }
            }
        };

        mainActivity = (MainActivity) getActivity();
        mAdapter = new KnowLedgeAdapter(mainActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view.addItemDecoration(new DividerItemDecoration(mainActivity, HORIZONTAL_LIST));
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mAdapter);
        // Pull-to-refresh restarts from page 1 with the current channel and search text.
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
                // getData only queues its request on mHandler, so when onAction is called on the
                // main thread this increment runs first and the request asks for the next page;
                // for example, page 1 becomes pageNo 2.
                page++;
            }
        });

        rl_channel = (RelativeLayout) view.findViewById(R.id.rl_channel);
        et_search = (EditText) view.findViewById(R.id.et_search);
        et_search.setTextColor(Color.parseColor("#e5000000"));
        tv_search = (TextView) view.findViewById(R.id.tv_search);
        ll_pop = (LinearLayout) view.findViewById(R.id.ll_pop);
        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) view.findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无知识数据");
        tv_channel = (TextView) view.findViewById(R.id.tv_channel);
        iv_channel = (ImageView) view.findViewById(R.id.iv_channel);
        natant = view.findViewById(R.id.natant);
        natant.setBackgroundColor(Color.parseColor("#59000000"));
        rcy_channel = (RecyclerView) view.findViewById(R.id.rcy_channel);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        rcy_channel.setLayoutManager(layoutManager2);
        // Picking a channel hides the popup, filters by that channel and reloads from page 1.
        adapter = new ChannelAdapter(context, channelNames, R.layout.item_channel, new OnPopupDisListener() {
            @Override
            public void onDismiss(String type, String content) {
                ll_pop.setVisibility(View.GONE);
                tv_channel.setTextColor(Color.parseColor("#666666"));
                iv_channel.setImageResource(R.drawable.pulldown);
                // The chosen name is mapped back to its id through its index in channelNames; if
                // names are duplicated, indexOf returns the first match.
                channelId = channelList.get(channelNames.indexOf(content)).id;
                tv_channel.setText(content);
                getData(true);
            }
        });
        rcy_channel.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_channel.setOnClickListener(this);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the box hides the search button and clears channelName; typing any text
                // shows the button.
                if (TextUtils.isEmpty(charSequence)) {
                    channelName = "";
                    tv_search.setVisibility(View.GONE);
                } else {
                    tv_search.setText("搜索");
                    tv_search.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        tv_search.setOnClickListener(this);
        natant.setOnClickListener(this);
    }

    /**
     * Loads the first page for channel "0" with channelName as the keywords, ignoring the search
     * box text and resetting channelId to match.
     */
    @Override
    public void getData() {
        isRefresh = true;
        page = 1;
        channelId = "0";
        initDatas("0", channelName);
    }

    //知识频道接口
    private void initChannel() {
        AZHttpClient.getInstance().getAsyncHttp("https://gc.backend.example/app/knowledge/getAllKnowType",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed channel fetch only makes rl_channel clickable again; no message
                        // is sent.
                        rl_channel.setClickable(true);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Responses for which OkHttp reports a cache response are dropped here, so
                        // no message reaches the handler for them.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 1;
                        // The body is read on the callback thread, and only the resulting string
                        // is handed to the main thread to be parsed.
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 根据频道查询知识库文章
     */
    private void initDatas(String channelId, String title) {
        hashMap.put("onlyCode", AppContext.codeCode);
        // typeId is the channel id passed in, which is "0" from getData() and the channelId field
        // from the other callers.
        hashMap.put("typeId", channelId);
        hashMap.put("keywords", title);
        // pageNo is read from the page field at call time.
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("knowledge/getKnowledge", hashMap, new Callback() {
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
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                // Message 3 is queued after message 2, so the article list is updated before the
                // refresh indicator stops.
                Message msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_channel:
                // The popup only opens once at least one channel has loaded.
                if (channelList.size() <= 0) {
                    DialogUtil.getInstance().makeToast(context, "当前栏目暂无数据，请稍后再试");
                    return;
                }
                if (ll_pop.getVisibility() == View.VISIBLE) {
                    ll_pop.setVisibility(View.GONE);
                    tv_channel.setTextColor(Color.parseColor("#666666"));
                    iv_channel.setImageResource(R.drawable.pulldown);
                } else {
                    ll_pop.setVisibility(View.VISIBLE);
                    tv_channel.setTextColor(Color.parseColor("#44b549"));
                    iv_channel.setImageResource(R.drawable.iv_gpulldown);
                }
                break;
            case R.id.tv_search:
                // A search needs non-empty text and runs within the current channelId.
                if (TextUtils.isEmpty(et_search.getText().toString())) {
                    DialogUtil.getInstance().makeToast(context, "请输入内容");
                } else {
                    closeKeyboard();
                    showLoadingDialog(0);
                    // isRefresh makes the result replace the list; page restarts at 1.
                    isRefresh = true;
                    page = 1;
                    initDatas(channelId, et_search.getText().toString());
                }
                break;
            // Tapping the dimmed overlay toggles the popup the same way rl_channel does, but
            // without the empty-channel check.
            case R.id.natant:
                if (ll_pop.getVisibility() == View.VISIBLE) {
                    ll_pop.setVisibility(View.GONE);
                    tv_channel.setTextColor(Color.parseColor("#666666"));
                    iv_channel.setImageResource(R.drawable.pulldown);
                } else {
                    ll_pop.setVisibility(View.VISIBLE);
                    tv_channel.setTextColor(Color.parseColor("#44b549"));
                    iv_channel.setImageResource(R.drawable.iv_gpulldown);
                }
                break;
        }
    }

    /**
     * isRefresh is set at once, while the request is posted to run on the main thread after any
     * messages already queued. A refresh resets page to 1 first, and both cases send the current
     * channelId and search text.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas(channelId, et_search.getText().toString());
                } else {
                    initDatas(channelId, et_search.getText().toString());
                }
            }
        }, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Channels are fetched again on every resume, replacing the previous list.
        initChannel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6 together with result code 6 reloads the first page; the null check
        // covers a result arriving before initView has created mHandler.
        if (requestCode == 6 && resultCode == 6) {
            if (mHandler == null) return;
            isRefresh = true;
            page = 1;
            initDatas(channelId, et_search.getText().toString());
        }
    }
}
