/*
 * Shows a paged, pull-to-refresh news list inside a MainActivity host, filtered by a channel
 * chosen from a popup and by a search keyword. Every request goes through AZHttpClient, and its
 * OkHttp callback forwards the body as a numbered message to one main-looper Handler. Message 1
 * fills the channel list, message 2 applies a page of results, and message 3 ends the swipe
 * refresh and rolls the page back after a failure. The shared fields page, isRefresh and typeId
 * decide what initDatas asks for and whether the result replaces or extends expressList. Each
 * entry point (refresh, load more, channel pick, search, cancel, activity result) sets the fields
 * it needs before calling initDatas.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChannelAdapter;
import com.renvovex.com.renvovex.adapter.ExpressAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPopupDisListener;
import com.renvovex.com.renvovex.bean.ChannelBean;
import com.renvovex.com.renvovex.bean.ExpressBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.AZhuClassifyPopupWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 速递
 */
public class ExpressFragment extends AZhuBaseFragment implements TextView.OnEditorActionListener {

    /**
     * Holds the ButterKnife binding created in initView for the annotated fields below.
     */
    private Unbinder unbinder;
    @BindView(R.id.tv_vsearch)
    TextView tvSearch;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.edit_delete)
    ImageView editDelete;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    private RefreshRecyclerView recycler_view;
    private ExpressAdapter mAdapter;
    private Handler mHandler;
    private RelativeLayout rl_classify;
    private TextView tv_classify;
    private ImageView iv_classify;
    private RecyclerView rcy_channel;
    private LinearLayout ll_pop;
    private View natant;
    private ChannelAdapter adapter;
    private LinearLayout ll_nodatas;
    /**
     * This is the page number sent as pageNo. It is raised before a load-more request and lowered
     * again by message 3 if that request fails.
     */
    private int page = 1;
    private MainActivity mainActivity;
    /**
     * When true, the next successful page replaces expressList instead of being added to it.
     * Message 2 clears the flag once it has been applied.
     */
    private boolean isRefresh;
    /**
     * One map is reused for every request and cleared before each set of parameters is built.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<ChannelBean.Channel> classifyList = new ArrayList<>();
    /**
     * The channel names shown in the popup, in the order of classifyList.
     */
    private List<String> classifyNames = new ArrayList<>();
    /**
     * Holds every page loaded since the last refresh. The adapter is rebuilt from this whole list
     * each time.
     */
    private List<ExpressBean.ExpressBeanResult> expressList = new ArrayList<>();
    private AZhuClassifyPopupWindow popupWindow;
    /**
     * The refresh action, getData() and the activity result all put this back to "0"; a channel
     * pick sets it to that channel's id.
     */
    private String typeId = "0";
    private String searchName = "";

    @Override
    public int getLayoutId() {
        return R.layout.express_fragment;
    }

    @Override
    public void initView() {
        unbinder = ButterKnife.bind(this, view);
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Channel names are copied into classifyNames in the same order as
                        // classifyList, because the popup adapter only sees names and the pick
                        // handler maps a name back to its index.
                        ChannelBean channelBean = GsonUtils.jsonToBean((String) msg.obj, ChannelBean.class);
                        if (channelBean != null) {
                            if (channelBean.code == 1) {
                                classifyList.clear();
                                classifyList.addAll(channelBean.data);
                                classifyNames.clear();
                                for (ChannelBean.Channel channel : classifyList) {
                                    classifyNames.add(channel.typeName);
                                }
                                adapter.notifyDataSetChanged();
                                // With more than five channels the popup list is fixed at 650
                                // pixels high instead of growing with its content.
                                if (classifyList != null && classifyList.size() > 5) {
                                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rcy_channel.getLayoutParams();
                                    linearParams.height = 650;
                                    rcy_channel.setLayoutParams(linearParams);
                                }
                            } else if (channelBean.code != 7) {
                                DialogUtil.getInstance().makeCodeToast(context, channelBean.code);
                            }
                        }
                        break;
                    //获取数据
                    case 2:
                        dismissLoadingDialog();
                        ExpressBean expressBean = GsonUtils.jsonToBean((String) msg.obj, ExpressBean.class);
                        if (expressBean != null) {
                            if (expressBean.code == 1) {
                                if (isRefresh) {
                                    expressList.clear();
                                }
                                // The RefreshRecyclerView is told the size of this page only, not
                                // the total. For example, a page of 4 after two pages of 10 passes
                                // 4.
                                recycler_view.setDataSize(expressBean.data.data.size());
                                recycler_view.setVisibility(View.VISIBLE);
                                expressList.addAll(expressBean.data.data);
                                // The adapter is cleared and given the whole accumulated list, not
                                // just the new page.
                                mAdapter.clear();
                                mAdapter.addAll(expressList);
                                recycler_view.dismissSwipeRefresh();
                                // The empty view shows only when a refresh returns no rows. An
                                // empty page reached by load more keeps the existing rows and only
                                // marks the end.
                                if (isRefresh && expressBean.data.data.size() == 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                if (expressBean.data.data.size() == 0) {
                                    recycler_view.showNoMore(page);
                                }
                                isRefresh = false;
                            } else if (expressBean.code == 7) {
                                if (page == 1) {
                                    mAdapter.clear();
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, expressBean.code);
                            }
                        }
                        break;
                    // Message 3 follows every successful response and is also the only message
                    // sent on failure. arg1 is 1 only for a failure.
                    case 3:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        // This rolls back the increment done by load more. For example, page goes
                        // from 2 to 3, the request fails, page returns to 2, and the next scroll
                        // asks for page 3 again.
                        if (msg.arg1 == 1 && page > 1) {
                            page--;
                        }
                        break;
                }
            }
        };
        // The host must be a MainActivity; any other activity makes this cast throw.
        mainActivity = (MainActivity) getActivity();
        mAdapter = new ExpressAdapter(mainActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mAdapter);
        // Pull-to-refresh resets the channel filter, the channel label and the search bar, then
        // reloads from page 1. The keyword is cleared first, so the request carries no keyword.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                typeId = "0";
                tvSearch.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                searchEdit.setText(null);
                CommonUtil.hideSoftInput(searchEdit);
                tvSearch.setText(null);
                tvSearch.setGravity(Gravity.CENTER);
                searchEdit.setText(null);
                tv_classify.setTextColor(getResources().getColor(R.color.text_black2));
                tv_classify.setText("栏目");
                iv_classify.setImageResource(R.mipmap.ic_down_gray);
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // The page number is raised before the request, so initDatas sends the next page
                // number.
                page++;
                getData(false);
            }
        });
        rl_classify = (RelativeLayout) view.findViewById(R.id.rl_classify);
        ll_pop = (LinearLayout) view.findViewById(R.id.ll_pop);
        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);
        tv_classify = (TextView) view.findViewById(R.id.tv_classify);
        iv_classify = (ImageView) view.findViewById(R.id.iv_classify);
        natant = view.findViewById(R.id.natant);
        natant.setBackgroundColor(Color.parseColor("#59000000"));
        rcy_channel = (RecyclerView) view.findViewById(R.id.rcy_channel);
        LinearLayoutManager linearManager = new LinearLayoutManager(context);
        rcy_channel.setLayoutManager(linearManager);
        // Picking a channel hides the popup, filters by that channel and reloads from page 1.
        adapter = new ChannelAdapter(context, classifyNames, R.layout.item_channel, new OnPopupDisListener() {
            @Override
            public void onDismiss(String type, String content) {
                ll_pop.setVisibility(View.GONE);
                // The picked name is mapped back to its channel id through its index in
                // classifyNames, which matches classifyList. getData(true) then restarts at page
                // 1.
                typeId = classifyList.get(classifyNames.indexOf(content)).id;
                tv_classify.setText(content);
                getData(true);
            }
        });
        rcy_channel.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        rl_classify.setOnClickListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Typing in the search box hides the channel popup.
                ll_pop.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                // The clear button is shown as soon as the trimmed text is not empty.
                if (!TextUtils.isEmpty(content)) {
                    editDelete.setVisibility(View.VISIBLE);
                }

            }
        });
        ll_pop.setOnClickListener(this);
        natant.setOnClickListener(this);

        searchEdit.setOnEditorActionListener(this);
    }

    @Override
    public void getData() {
        // The channel request and the first page request are sent one after the other. Their
        // responses may arrive in either order, since they use different message numbers.
        initClassify();
        isRefresh = true;
        page = 1;
        typeId = "0";
        initDatas();
    }

    private void initClassify() {
        hashMap.clear();
        hashMap.put("type", "1");
        // type=1 is the only filter this request sends.
        AZHttpClient.getInstance().getAsyncHttp("buildNews/getAllNewsType", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException arg0) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_classify:
                // The popup only opens once the channel list has loaded; until then a toast is
                // shown.
                if (classifyList.size() <= 0) {
                    DialogUtil.getInstance().makeToast(context, "当前栏目暂无数据，请稍后再试");
                    return;
                }
                if (ll_pop.getVisibility() == View.VISIBLE) {
                    ll_pop.setVisibility(View.GONE);
                } else {
                    ll_pop.setVisibility(View.VISIBLE);
                    iv_classify.setImageResource(R.drawable.iv_gpulldown);
                }
                break;
            // Tapping the overlay toggles the popup, just as the channel bar does.
            case R.id.natant:
                if (ll_pop.getVisibility() == View.VISIBLE) {
                    ll_pop.setVisibility(View.GONE);
                } else {
                    ll_pop.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The isRefresh field is set at once, but the request is posted to the Handler, so initDatas
     * always runs on the main thread. On a load more the page already raised by the caller is
     * kept.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    /**
     * Request parameters are read from the current state when the request is built: page, typeId,
     * the live search text, and a fixed page size of 10.
     */
    private void initDatas() {
        closeKeyboard();
        hashMap.clear();
        hashMap.put("onlyCode", AppContext.codeCode);
        hashMap.put("newsType", typeId);
        hashMap.put("keyWords", searchEdit.getText().toString());
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("buildNews/getBuildNewsNewList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException arg0) {
                // A failure sends only message 3 with arg1 = 1, so the swipe refresh ends and a
                // load-more page is rolled back.
                Message message = Message.obtain();
                message.what = 3;
                message.arg1 = 1;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                // Message 2 is queued before message 3, and the main looper handles them in order.
                // The page is applied before the swipe indicator is dismissed.
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);

                Message message2 = Message.obtain();
                message2.what = 3;
                mHandler.sendMessage(message2);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            // mHandler is null until initView has run, and initDatas depends on it, so an early
            // result is ignored.
            if (mHandler == null) {
                return;
            }
            isRefresh = true;
            page = 1;
            typeId = "0";
            initDatas();
            initClassify();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. A search restarts at page 1 and keeps the current
        // channel filter.
        if (3 == actionId) {
            isRefresh = true;
            page = 1;
            initDatas();
            CommonUtil.hideSoftInput(searchEdit);
            tvSearch.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
            // The collapsed search bar shows the entered keyword, left-aligned, only when it is
            // not empty.
            if (!TextUtils.isEmpty(v.getText().toString())) {
                tvSearch.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                tvSearch.setText(v.getText().toString());
            }
        }
        // Returning true consumes every editor action, not only the search action.
        return true;
    }

    @OnClick({R.id.tv_vsearch, R.id.edit_delete, R.id.cancel_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vsearch:
                tvSearch.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                ll_pop.setVisibility(View.GONE);
                searchEdit.requestFocus();
                CommonUtil.showSoftInput(searchEdit);
                break;
            case R.id.edit_delete:
                searchEdit.setText(null);
                editDelete.setVisibility(View.INVISIBLE);
                break;
            // Cancelling clears the keyword and reloads page 1 without it. typeId is not reset, so
            // the chosen channel filter stays.
            case R.id.cancel_edit:
                tvSearch.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                searchEdit.setText(null);
                CommonUtil.hideSoftInput(searchEdit);
                tvSearch.setText(null);
                tvSearch.setGravity(Gravity.CENTER);
                isRefresh = true;
                page = 1;
                initDatas();
                break;
        }
    }
}
