/*
 * Shows a paged list of site scenes filtered by notice type, project and keyword, plus two
 * dropdown panels: one for picking the type and one for following or unfollowing projects. The
 * network callbacks pass their raw body to mHandler on the main looper as a Message whose what
 * code picks the step: 1 applies a scene page, 2 closes the refresh spinner and loading dialog, 3
 * refills the project list, and 4 and 5 handle follow and unfollow results. Requests read the
 * fields page, isRefresh, typeId and projId, so each trigger sets those before calling initDatas.
 * The ViewPager's two child fragments act as tab headers, and their EventBus events open and close
 * the panels.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.LiveAdapter;
import com.renvovex.com.renvovex.adapter.LiveClaAdapter;
import com.renvovex.com.renvovex.adapter.LiveFocusAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.azinterface.OnLiveFocusChangedListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.LiveBean;
import com.renvovex.com.renvovex.bean.LiveFocusBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.util.AZEvent;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.AZhuClassifyPopupWindow;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFragment extends AZhuBaseFragment{


    private static final int HORIZONTAL_LIST = 0,VERTICAL_LIST = 1;
    private LinearLayout ll_pop,ll_pop2,ll_nodatas;
    private AZhuClassifyPopupWindow popupWindow;
    private EditText et_search;
    private TextView tv_search,tv_classify;
    private ImageView iv_classify;
    private RelativeLayout rl_classify,rl_channel;
    private RecyclerView rcy_channel,rcy_focus;
    private LiveClaAdapter adapter;
    private LiveFocusAdapter adapter3;
    private RefreshRecyclerView recycler_view;
    private Handler mHandler;
    private LiveAdapter mAdapter;
    /**
     * 1-based page number sent as pageNo; it is reset to 1 before every refresh and raised by the
     * load-more action.
     */
    private int page = 1;
    private LiveClaPagerAdapter adapter2;
    private ViewPager vp_classify;
    /**
     * Query map reused by initDatas, initFocus and cancelFocusRequest; each clears it before
     * putting its own keys.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    private List<String> classifyList = new ArrayList<>();
    /**
     * All rows loaded so far; message 1 appends each page to it and hands the whole list to
     * mAdapter.
     */
    private List<LiveBean.LiveBeanResult> liveList = new ArrayList<>();
    /**
     * When true, the next successful page replaces liveList instead of being appended to it;
     * message 1 sets it back to false.
     */
    private boolean isRefresh = false;
    private MainActivity mainActivity;
    private List<LiveFocusBean.LiveFocus> liveFocusList = new ArrayList<>();
    private View natant,natant2;
    private LiveClaFragment liveClaFragment;
    private LiveFocusFragment liveFocusFragment;
    /**
     * Current filters for getScenes: typeId is sent as noticeType, and searchName is the keyword
     * used by the reloads that don't read the search box.
     */
    private String typeId = "",projId = "",searchName="";
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.live_fragment;
    }

    @Override
    public void initView() {

        // Main-looper handler, so UI work triggered by network callbacks runs on the main thread;
        // msg.obj holds the raw response body as a String.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        LiveBean liveBean = GsonUtils.jsonToBean((String) msg.obj, LiveBean.class);
                        if(liveBean != null){
                            // Code 1 is success, code 7 is handled as the end of the data, and any
                            // other code shows the server's desc text.
                            if(liveBean.code == 1){
                                if(isRefresh){
                                    liveList.clear();
                                }
                                // Reports the size of this page alone, not of liveList.
                                recycler_view.setDataSize(liveBean.data.size());
                                // An empty data array with no earlier rows shows the placeholder
                                // and hides the list.
                                if(liveBean.data.size()<=0 && liveList.isEmpty()){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }else{
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                liveList.addAll(liveBean.data);
                                // The adapter is cleared and refilled with the full list, so after
                                // this step it matches liveList.
                                mAdapter.clear();
                                mAdapter.addAll(liveList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;


                            }else if(liveBean.code == 7){
                                // With page still at 1 there are no rows at all, so the
                                // placeholder replaces the list; on later pages the rows stay and
                                // only the no-more state is shown.
                                if(page == 1){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }

                                recycler_view.showNoMore(page);

                            }else{
                                DialogUtil.getInstance().makeToast(context,liveBean.desc);
                            }
                        }
                        break;
                    case 2:
                        // Initdatas sends this right after message 1, or alone on failure, and
                        // the handler runs them in order. So the spinner and loading dialog close
                        // only after the page has been applied.
                        if (recycler_view.getSwipeRefresh()) {
                            //如果是刷新
                            recycler_view.dismissSwipeRefresh();
                        }
                        dismissLoadingDialog();
                        break;

                    case 3:

                        LiveFocusBean bean = GsonUtils.jsonToBean((String) msg.obj, LiveFocusBean.class);
                        if(bean != null){
                            if(bean.code == 1){
                                liveFocusList.clear();
                                liveFocusList.addAll(bean.data);
                                adapter3.resetData(liveFocusList);

                                // Beyond five projects the list gets a fixed height of 650 pixels;
                                // with five or fewer, the height is left as it is.
                                if(liveFocusList != null && liveFocusList.size() > 5){
                                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rcy_focus.getLayoutParams();//获取当前控件的布局对象
                                    params.height = 650;//设置当前控件布局的高度
                                    rcy_focus.setLayoutParams(params);//将设置好的布局参数应用到控件中
                                }

                            }else{
                                DialogUtil.getInstance().makeCodeToast(context,bean.code);
                            }
                        }

                        break;

                    case 4:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if(baseBean != null){
                            // After a follow succeeds, both the project list and the first scene
                            // page are reloaded, the latter with searchName rather than the search
                            // box text.
                            if(baseBean.code == 1){
                                DialogUtil.getInstance().makeToast(context,"已添加关注");
                                initFocus();
                                page = 1;
                                isRefresh = true;
                                initDatas(typeId,projId,searchName);
                            }else{
                                DialogUtil.getInstance().makeCodeToast(context,baseBean.code);
                            }
                        }
                        break;

                    case 5:
                        BaseBean baseBean1 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if(baseBean1 != null){

                            // Same reload sequence as message 4, run after an unfollow.
                            if(baseBean1.code == 1){

                                DialogUtil.getInstance().makeToast(context,"已取消关注");
                                initFocus();
                                page = 1;
                                isRefresh = true;
                                initDatas(typeId,projId,searchName);
                            }else{
                                DialogUtil.getInstance().makeCodeToast(context,baseBean1.code);
                            }

                        }

                        break;

                }
            }
        };

        // The cast assumes the fragment is attached to a MainActivity, which LiveAdapter is built
        // with.
        mainActivity = (MainActivity) getActivity();
        mAdapter = new LiveAdapter(mainActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);


        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mAdapter);
        // Pull to refresh resets to page 1 and replaces the list.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });

        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData posts the request to mHandler, so when this action runs on the main
                // thread the increment below happens first: with page at 1, the request goes out
                // with pageNo=2.
                getData(false);
                page++;
            }
        });

        ll_pop = (LinearLayout) view.findViewById(R.id.ll_pop);
        ll_pop2 = (LinearLayout) view.findViewById(R.id.ll_pop2);
        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);
        et_search = (EditText) view.findViewById(R.id.et_search);
        et_search.setTextColor(Color.parseColor("#e5000000"));
        tv_search = (TextView) view.findViewById(R.id.tv_search);
        natant = view.findViewById(R.id.natant);
        natant.setBackgroundColor(Color.parseColor("#59000000"));
        natant2 = view.findViewById(R.id.natant2);
        natant2.setBackgroundColor(Color.parseColor("#59000000"));
        rcy_channel = (RecyclerView) view.findViewById(R.id.rcy_channel);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        rcy_channel.setLayoutManager(layoutManager1);

        // Tapping a label in the classification panel updates the header text, maps the label to
        // typeId, reloads page 1 with the search box text, and then closes the panel.
        adapter = new LiveClaAdapter(context, classifyList, R.layout.item_channel, new OnAddressClickListener() {
            @Override
            public void onClick(String string) {
                if(TextUtils.isEmpty(string)){
                    return;
                }
                liveClaFragment.setText(string);
                // Each of the three labels that getData() puts into classifyList has its own
                // typeId; any other label leaves typeId unchanged.
                switch (string){
                    case "全部":

                        typeId = "0";
                        break;
                    case "质量进度":

                        typeId = "4";
                        break;
                    case "安全文明":
                        typeId = "3";
                        break;

                }
                isRefresh = true;
                page = 1;
                initDatas(typeId,projId,et_search.getText().toString());

                ll_pop.setVisibility(View.GONE);
                rcy_channel.setVisibility(View.GONE);
                liveClaFragment.setTextColor(Color.parseColor("#666666"));

            }
        });
        rcy_channel.setAdapter(adapter);

        rcy_focus = (RecyclerView) view.findViewById(R.id.rcy_focus);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        rcy_focus.setLayoutManager(layoutManager2);
        // Follow and unfollow taps send the project id the adapter passes in; the results come
        // back as messages 4 and 5.
        adapter3 = new LiveFocusAdapter(context, liveFocusList, R.layout.item_livefocus, new OnLiveFocusChangedListener() {
            @Override
            public void addFocus(int type) {
                addFocusRequest(type);
            }

            @Override
            public void cancelFocus(int type) {
                cancelFocusRequest(type);
            }
        });
        rcy_focus.setAdapter(adapter3);

        vp_classify = (ViewPager) view.findViewById(R.id.vp_classify);

        // Cleared first so that calling initView again cannot leave earlier fragments in the list
        // the pager adapter reads.
        fragmentList.clear();
        liveClaFragment = new LiveClaFragment();
        fragmentList.add(liveClaFragment);
        liveFocusFragment = new LiveFocusFragment();
        fragmentList.add(liveFocusFragment);

        adapter2  = new LiveClaPagerAdapter(getChildFragmentManager(), fragmentList);
        vp_classify.setAdapter(adapter2);
        // A limit of 2 keeps both header pages attached while either one is shown.
        vp_classify.setOffscreenPageLimit(2);
        vp_classify.setOnPageChangeListener(new MyOnPageChangeListener());
        vp_classify.setCurrentItem(0);


        // Registration lets onEventMainThread receive the headers' panel events; EventBus throws
        // EventBusException when the same subscriber registers twice, and that is swallowed here.
        try{
            EventBus.getDefault().register(this);
        }catch (EventBusException e){
            // registration failure is ignored
        }

    }



    /**
     * Unfollows a project by sending projId to scene/cancelFocus through deleteAsyncHttp, and the
     * body goes to message 5. A failure or a response that came from the HTTP cache posts nothing,
     * so no toast appears.
     */
    private void cancelFocusRequest(int projId) {
        hashMap.clear();
        hashMap.put("projId",String.valueOf(projId));
        AZHttpClient.getInstance().deleteAsyncHttp("scene/cancelFocus", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 5;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }



    /**
     * Follows a project by posting a JSON body whose projId is the given id, and the body goes to
     * message 4. A failure or a cached response posts nothing.
     */
    private void addFocusRequest(int type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("projId",type);
        AZHttpClient.getInstance().postAsyncHttp("https://api.sitework.example/app/scene/addFocus", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }


    @Override
    public void setListener() {
        // The search button is visible only while the box holds text.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(TextUtils.isEmpty(charSequence)){
                    tv_search.setVisibility(View.GONE);
                }else{
                    tv_search.setText("搜索");
                    tv_search.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // All three clicks are handled by this fragment's onClick.
        tv_search.setOnClickListener(this);
        natant.setOnClickListener(this);
        natant2.setOnClickListener(this);
    }

    /**
     * Initial load: fills the classification labels, sets typeId and projId to "0", keeps
     * searchName as the keyword, and requests page 1 as a refresh.
     */
    @Override
    public void getData() {

        classifyList.clear();
        classifyList.add("全部");
        classifyList.add("安全文明");
        classifyList.add("质量进度");

        isRefresh = true;
        page = 1;
        typeId = "0";
        projId = String.valueOf(0);
        initDatas(typeId,projId,searchName);
    }

    /**
     * Fetches the project list from scene/getAllProjects with no parameters; message 3 replaces
     * liveFocusList with it. This runs on every resume and after each follow change.
     */
    private void initFocus() {
        hashMap.clear();
        AZHttpClient.getInstance().getAsyncHttp("scene/getAllProjects", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = response.body().string();
                // mHandler stays null until initView runs, and in that case the message is
                // dropped.
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }

            }
        });

    }

    /**
     * Requests one page of 10 scenes, with pageNo taken from page. Callers set page and isRefresh
     * first, because message 1 reads isRefresh when the reply arrives.
     */
    private void initDatas(String noticeType,String projId,String keywrods) {
        hashMap.clear();
        hashMap.put("onlyCode", AppContext.codeCode);
        hashMap.put("noticeType",noticeType);
        hashMap.put("projId",projId);
        hashMap.put("keyWords",keywrods);
        hashMap.put("pageNo",page+"");
        hashMap.put("pageSize","10");
        AZHttpClient.getInstance().getAsyncHttp("scene/getScenes", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only message 2 is posted on failure, so liveList and isRefresh keep their values.
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // A response that came from the HTTP cache posts neither message, so liveList
                // stays unchanged.
                if (response.cacheResponse() != null) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);


                Message msg2 = Message.obtain();
                msg2.what = 2;//完成之后取消设置进度条
                mHandler.sendMessage(msg2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping either dim overlay: when neither panel is open, ll_pop is shown with both
            // lists hidden; otherwise every panel and list is hidden.
            case R.id.natant:
            case R.id.natant2:
                if (ll_pop.getVisibility() != View.VISIBLE && ll_pop2.getVisibility() != View.VISIBLE) {
                    ll_pop.setVisibility(View.VISIBLE);
                    ll_pop2.setVisibility(View.GONE);
                    rcy_channel.setVisibility(View.GONE);
                    rcy_focus.setVisibility(View.GONE);
                }else{
                    ll_pop.setVisibility(View.GONE);
                    ll_pop2.setVisibility(View.GONE);
                    rcy_channel.setVisibility(View.GONE);
                    rcy_focus.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_search:
                // An empty search box only shows a prompt. Otherwise the keyboard closes, the
                // loading dialog shows until message 2 arrives, and page 1 is reloaded with the
                // typed text.
                if (TextUtils.isEmpty(et_search.getText().toString())) {
                    DialogUtil.getInstance().makeToast(context, "请输入内容");
                    return;
                }
                closeKeyboard();
                showLoadingDialog(0);
                isRefresh = true;
                page = 1;
                initDatas(typeId,projId,et_search.getText().toString());
                break;



        }
    }

    /**
     * Shared by pull to refresh (true) and load more (false). isRefresh is set at once, but page
     * is reset to 1 only inside the posted runnable and only for a refresh; a load more uses
     * whatever value page holds when the runnable runs.
     */
    public void getData(final boolean type) {
        isRefresh = type;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (type) {
                    page = 1;
                    initDatas(typeId,projId,et_search.getText().toString());
                } else {
                    initDatas(typeId,projId,et_search.getText().toString());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The project list is fetched again each time the fragment resumes.
        initFocus();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When both codes are 6, the type filter goes back to "0" and page 1 is reloaded as a
        // refresh, keeping projId.
        if(requestCode == 6&& resultCode == 6){
            if (mHandler == null) {
                return;
            }
            isRefresh = true;
            page = 1;
            typeId = "0";
            initDatas("0",projId,searchName);
        }
    }

    /**
     * Header tap events: currentPage 0 toggles the classification panel and its arrow, 1 toggles
     * the project panel and its arrow, and other values leave every panel as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AZEvent.AZLiveCallBack string) {
        int currentPage = string.getCurrentPage();
        switch (currentPage){
            case 0:
                if(rcy_channel.getVisibility() == View.VISIBLE){
                    liveClaFragment.setRotateRight();
                    ll_pop.setVisibility(View.GONE);
                    rcy_channel.setVisibility(View.GONE);

                }else{
                    liveClaFragment.setRotateDown();
                    ll_pop.setVisibility(View.VISIBLE);
                    rcy_channel.setVisibility(View.VISIBLE);

                }
                break;
            case 1:
                if(rcy_focus.getVisibility() == View.VISIBLE){
                    liveFocusFragment.setRotateLeft();
                    ll_pop2.setVisibility(View.GONE);
                    rcy_focus.setVisibility(View.GONE);

                }else{
                    liveFocusFragment.setRotateDown();
                    ll_pop2.setVisibility(View.VISIBLE);
                    rcy_focus.setVisibility(View.VISIBLE);

                }
                break;

            case 6:
                if(ll_pop.getVisibility() != View.VISIBLE){
                    ll_pop2.getVisibility();
                }
                break;
        }


    }

    /**
     * Serves the given fragment list in order, so page 0 is liveClaFragment and page 1 is
     * liveFocusFragment; the list is held by reference.
     */
    class LiveClaPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        public LiveClaPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.fragmentList = list;
        }
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        public MyOnPageChangeListener() {
            super();
        }

        @Override
        public void onPageSelected(int i) {

            switch (i){
                case 0:
                    liveFocusFragment.setRotateLeft();
                    break;
                case 1:
                    liveClaFragment.setRotateRight();
                    break;
            }

            ll_pop.setVisibility(View.GONE);
            ll_pop2.setVisibility(View.GONE);
            rcy_channel.setVisibility(View.GONE);
            rcy_focus.setVisibility(View.GONE);

        }
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
        @Override
        public void onPageScrollStateChanged(int num) {
        }

    }

}
