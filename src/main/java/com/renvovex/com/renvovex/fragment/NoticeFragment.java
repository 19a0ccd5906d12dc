/*
 * Notice list screen with paging, a category filter popup and keyword search. OkHttp callbacks run
 * off the main thread and only post Messages to a main-looper Handler: what=1 carries the category
 * list, what=2 a page of notices, and what=3 ends the refresh spinner and loading dialog. page,
 * isRefresh, channelName and the search text are shared state that initDatas reads to build each
 * query. Every user action resets that state as it needs before calling initDatas. The category
 * list is fetched again on every onResume.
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
import android.view.inputmethod.EditorInfo;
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
import com.renvovex.com.renvovex.adapter.NoticeRecordAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPopupDisListener;
import com.renvovex.com.renvovex.bean.ChannelNewBean;
import com.renvovex.com.renvovex.bean.NoticeBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.util.AZEvent;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.AZhuChannelPopupWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 通知
 */
public class NoticeFragment extends AZhuBaseFragment implements TextView.OnEditorActionListener {

    private RefreshRecyclerView recycler_view;
    private MainActivity mainActivity;
    private NoticeRecordAdapter mAdapter;
    /**
     * 1-based page number sent as pageNo. Every refresh path sets it back to 1.
     */
    private int page = 1;
    private RelativeLayout rl_channel;
    private TextView tv_channel;
    private ImageView iv_channel;
    private RecyclerView rcy_channel;
    private View natant;
    private LinearLayout ll_pop;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private ChannelAdapter adapter;
    private LinearLayout ll_top;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.tv_vsearch)
    TextView tvSearch;
    @BindView(R.id.edit_delete)
    ImageView editDelete;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;

    /**
     * When true, the next successful notice reply clears the collected list before adding its
     * items, so the list restarts at page 1.
     */
    private boolean isRefresh;

    private List<String> channelList = new ArrayList<>();
    /**
     * Holds the items from every page loaded so far. The adapter is refilled from this list after
     * each page.
     */
    private List<NoticeBean.NoticeResult.Notice> noticeResultList = new ArrayList<>();
    private Handler mHandler;
    /**
     * Query parameters reused for every request; initDatas clears them first.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private String channelId = "";
    /**
     * null or empty means the type_name filter is left out of the query.
     */
    private String channelName = null;
    private AZhuChannelPopupWindow popupWindow;
    private static final int HORIZONTAL_LIST = 0;
    private static final int VERTICAL_LIST = 1;
    private Unbinder unbinder;


    @Override
    public int getLayoutId() {
        return R.layout.notice_fragment;
    }

    @Override
    public void initView() {
        // Binds the @BindView fields and @OnClick handlers to the inflated view. The Unbinder is
        // kept so onDestroy can release them.
        unbinder = ButterKnife.bind(this, view);
        // Tied to the main looper, so messages posted from OkHttp threads update views on the UI
        // thread.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        ChannelNewBean channelBean = GsonUtils.jsonToBean((String) msg.obj, ChannelNewBean.class);
                        if(channelBean != null){
                            // Code 1 replaces the category list, code 7 is ignored without a
                            // message, and any other code shows a code toast.
                            if(channelBean.code == 1){
                                channelList.clear();
                                channelList.addAll(channelBean.data);
                                // With more than 5 categories the popup list is capped at 650 px
                                // high, so it scrolls instead of growing.
                                if(null != channelList && channelList.size() > 5){
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rcy_channel.getLayoutParams();
                                    layoutParams.height=650;
                                    rcy_channel.setLayoutParams(layoutParams);
                                }
                            }else if(channelBean.code == 7){
                            }else{
                                DialogUtil.getInstance().makeCodeToast(context,channelBean.code);
                            }
                        }
                        break;
                    case 2:
                        // If parsing yields null, the message is ignored.
                        NoticeBean noticeBean = GsonUtils.jsonToBean((String)msg.obj, NoticeBean.class);
                        if(noticeBean != null){
                            if(noticeBean.code == 1){
                                if(isRefresh){
                                    noticeResultList.clear();
                                }
                                // Passes the size of this page to the list view before the items
                                // are added.
                                recycler_view.setDataSize(noticeBean.data.data.size());
                                // Only an empty first page shows the no-data view. An empty later
                                // page goes to the else branch, which posts the isSign event and
                                // keeps the list visible.
                                if(noticeBean.data.data.size()<=0 && page == 1){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }else{
                                    EventBus.getDefault().post(new AZEvent.AZTabCallBack(noticeBean.data.isSign));
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                noticeResultList.addAll(noticeBean.data.data);
                                // The adapter is cleared and reloaded with the whole collected
                                // list. It is not given only the new page.
                                mAdapter.clear();
                                mAdapter.addAll(noticeResultList);
                                // 10 matches the pageSize sent by initDatas. For example, a page
                                // of 7 items means no further pages.
                                if (noticeBean.data.data.size() < 10) mAdapter.showNoMore();
                                isRefresh = false;
                            }else if(noticeBean.code == 7){
                                // Code 7 clears the list and shows the empty view only on page 1.
                                // On later pages the items already shown stay.
                                if(page == 1) {
                                    mAdapter.clear();
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                                recycler_view.showNoMore(page);
                            }else{
                                DialogUtil.getInstance().makeCodeToast(context,noticeBean.code);
                            }
                        }
                        break;
                    case 3:
                        // Sent after a failure and after every reply that came from the network.
                        // It stops the pull-to-refresh spinner and the loading dialog.
                        if (recycler_view.getSwipeRefresh())
                            recycler_view.dismissSwipeRefresh();
                        dismissLoadingDialog();
                        break;
                }
            }
        };

        initAdapter();
        noticeResultList.clear();
        // EventBus throws EventBusException when the object is already registered or has no
        // @Subscribe method. Either case is swallowed here.
        try {
            EventBus.getDefault().register(this);
        }catch (EventBusException e){}
    }

    private void initAdapter() {
        mainActivity = (MainActivity)getActivity();
        mAdapter = new NoticeRecordAdapter(mainActivity);
            /*添加竖向Recycler布局*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_view);
        //分别设置布局管理器，适配器
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(mAdapter);
        // Pull-to-refresh resets the search box, its label, the category label and channelName,
        // then loads page 1 with no filters.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                channelId = "0";
                tvSearch.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                searchEdit.setText(null);
                CommonUtil.hideSoftInput(searchEdit);
                tvSearch.setText(null);
                tvSearch.setGravity(Gravity.CENTER);
                searchEdit.setText(null);
                tv_channel.setTextColor(getResources().getColor(R.color.text_black2));
                tv_channel.setText("栏目");
                iv_channel.setImageResource(R.mipmap.ic_down_gray);
                channelName = null;
                getData(true);
            }
        });
        // getData posts its work to the handler, so when this runs on the main thread, page++
        // happens before initDatas reads it. From page 1, the request therefore goes out with
        // pageNo=2.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page ++;
            }
        });
        rl_channel = (RelativeLayout)view.findViewById(R.id.rl_channel);
        tv_channel = (TextView)view.findViewById(R.id.tv_channel);
        iv_channel = (ImageView)view.findViewById(R.id.iv_channel);
        natant = view.findViewById(R.id.natant);
        // Translucent black dimming overlay behind the category popup.
        natant.setBackgroundColor(Color.parseColor("#59000000"));
        ll_pop = (LinearLayout)view.findViewById(R.id.ll_pop);
        ll_nodatas = (LinearLayout)view.findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView)view.findViewById(R.id.tv_botaz);
        rcy_channel = (RecyclerView)view.findViewById(R.id.rcy_channel);
        LinearLayoutManager channelManager = new LinearLayoutManager(context);
        rcy_channel.setLayoutManager(channelManager);
        // Shares channelList by reference, so when message 1 refills that list, the adapter sees
        // the new contents. Picking a category hides the popup, stores the chosen name and id, and
        // reloads from page 1 filtered by that name.
        adapter = new ChannelAdapter(context, channelList, R.layout.item_channel, new OnPopupDisListener() {
            @Override
            public void onDismiss(String type, String content) {
                ll_pop.setVisibility(View.GONE);
                channelId = type;
                channelName = content;
                tv_channel.setText(content);
                tv_channel.setTextColor(Color.parseColor("#37cc37"));
                iv_channel.setImageResource(R.mipmap.ic_down_green);
                isRefresh = true;
                page = 1;
                initDatas();
            }
        });
        rcy_channel.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_channel.setOnClickListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the search text hides the category popup.
                ll_pop.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the delete icon once the text is not blank. The icon is hidden again only
                // by the edit_delete click.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    editDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        natant.setOnClickListener(this);
        searchEdit.setOnEditorActionListener(this);
    }

    /**
     * Initial load: page 1, cleared list, category id "0"; channelName is left as it is.
     */
    @Override
    public void getData() {
        isRefresh = true;
        page = 1;
        channelId = "0";
        initDatas();
    }

    private void initChannel() {
        AZHttpClient.getInstance().getAsyncHttp("https://gc.company.example/app/announce/getAnnounceTypeList", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                    // Replies served in whole or in part from the OkHttp cache are dropped, so
                    // only network replies update the categories.
                    Response response1 = response.cacheResponse();
                    if(response1 != null){
                        return;
                    }
                Message msg = Message.obtain();
                msg.what=1;
                // The body is read here on the callback thread, and only the string is passed to
                // the main thread.
                msg.obj=response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_channel:
                // The popup opens only after at least one category has loaded; until then a toast
                // is shown.
                if (channelList.size() <= 0) {
                    DialogUtil.getInstance().makeToast(context,"当前栏目暂无数据，请稍后再试");
                    return;
                }
                if (ll_pop.getVisibility() == View.VISIBLE) {
                    ll_pop.setVisibility(View.GONE);
                } else {
                    ll_pop.setVisibility(View.VISIBLE);
                }
                break;

            // Tapping the dimming overlay toggles the popup in the same way as the category
            // header.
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
     * Sets the field at once but runs the request later on the handler. A refresh also resets page
     * to 1 before initDatas runs.
     */
    public void getData(final boolean isRefresh) {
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

    /**
     * Builds the query from the shared state: onlyCode, type_name only when a category is chosen,
     * the current search text (possibly ""), pageNo and a fixed pageSize of 10.
     */
    private void initDatas() {
        hashMap.clear();
        hashMap.put("onlyCode", AppContext.codeCode);
        if(!TextUtils.isEmpty(channelName)) {
            hashMap.put("type_name", channelName);
        }
        hashMap.put("keywords", searchEdit.getText().toString());
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("announce/getAnnounceList", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure sends only message 3, which stops the spinner. No error is shown and
                // the list stays as it was.
                Message msg = Message.obtain();
                msg.what=3;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                    Response response1 = response.cacheResponse();
                    if(response1 != null){
                        return;
                    }
                // The data message is queued before message 3, so the list is updated before the
                // spinner is dismissed.
                Message msg = Message.obtain();
                msg.what=2;
                msg.obj=response.body().string();
                mHandler.sendMessage(msg);
                Message message = Message.obtain();
                message.what = 3;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The category list is fetched again each time the fragment resumes.
        initChannel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mHandler is null until initView runs. After that, any activity result reloads page 1,
        // whatever the request and result codes are.
        if (mHandler == null) return;
        isRefresh = true;
        page = 1;
        initDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the EventBus subscription and the ButterKnife bindings made in initView.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The search key reloads page 1 with the typed text and the current category. The edit box
        // then collapses back into the label, which shows the query if it is not empty.
        if (EditorInfo.IME_ACTION_SEARCH == i) {
            isRefresh = true;
            page = 1;
            initDatas();
            CommonUtil.hideSoftInput(searchEdit);
            tvSearch.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(textView.getText().toString())) {
                tvSearch.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                tvSearch.setText(textView.getText().toString());
            }

        }
        // Returns true for every editor action, so all of them are consumed here.
        return true;
    }


    @OnClick({R.id.tv_vsearch, R.id.edit_delete, R.id.cancel_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Swaps the label for the edit box, hides the popup and opens the keyboard.
            case R.id.tv_vsearch:
                tvSearch.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                ll_pop.setVisibility(View.GONE);
                searchEdit.requestFocus();
                CommonUtil.showSoftInput(searchEdit);
                break;
            // Clears only the text and hides the delete icon; no reload is started.
            case R.id.edit_delete:
                searchEdit.setText(null);
                editDelete.setVisibility(View.INVISIBLE);
                break;
            // Clears the search and reloads page 1. Unlike pull-to-refresh, it keeps the chosen
            // category, because channelName is not reset.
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
