/*
 * Shows a project's unsettled prepayment balances, filtered by a category picked from a drop-down
 * list. getData reads projId and sends two async requests: one for the category list (message 1)
 * and one for the balances of the current cntrId (message 2). The network callbacks hand the raw
 * JSON body to mHandler, which parses it and refills procntrList or offsetPreList before resetting
 * the matching adapter. Picking a category stores its id, closes the drop-down and requests the
 * balances again. rl_choose_state1 toggles the drop-down, and the natant overlay dims the screen
 * behind it.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.NotOffsetPreAdapter;
import com.renvovex.com.renvovex.adapter.NotOffsetPreCntrAdapter;
import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.NotOffsetPreBean;
import com.renvovex.com.renvovex.bean.NotOffsetPreCntrBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @Functional Description: 未抵帐预付款余额部分
 */
public class NotOffsetPreActivity extends AZhuBaseActivity {
    private View natant;
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private RelativeLayout rl_choose_state1;
    private TextView tv_filter_state1;
    private LinearLayout ll_pop;
    private ImageView iv_fall1;
    private RecyclerView rcy_state1;
    private RecyclerView recycler_view;
    private NotOffsetPreCntrAdapter adapter1;
    private NotOffsetPreAdapter adapter2;
    private Handler mHandler;
    private String projId;
    private int cntrId;//预付款抵账的分类id
    private boolean isRefresh;
    /**
     * Holds the request parameters and is shared by both requests; each request clears and refills
     * it before sending.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private int page = 1;
    private ArrayList<NotOffsetPreCntrBean.NotOffsetPreCntr> procntrList = new ArrayList<>();//抵账中心
    private ArrayList<NotOffsetPreBean.NotOffsetPre> offsetPreList = new ArrayList<>();//未抵账的预付款


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);//设置上下导航栏颜色变成白色
        setContentView(R.layout.activity_notoffsetpre);
        notch_view = findViewById(R.id.notch_view);
        // The notch_view spacer is shown only when hasNotchScreen reports a notch; otherwise it is
        // GONE and takes no space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);

        }
    }

    @Override
    public void initView() {
        // Bound to the main looper, so parsing results and updating views run on the UI thread
        // whichever thread the network callbacks post from.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // If jsonToBean returns null, nothing changes on screen and no message is
                        // shown.
                        NotOffsetPreCntrBean mNotOffsetPreCntrBean = GsonUtils.jsonToBean((String) msg.obj, NotOffsetPreCntrBean.class);
                        if (mNotOffsetPreCntrBean != null) {
                            // Code 1 replaces the category list, code 7 shows the no-data panel in
                            // place of the balance list, and any other code toasts the server's
                            // desc.
                            if (mNotOffsetPreCntrBean.code == 1) {
                                procntrList.clear();
                                procntrList.addAll(mNotOffsetPreCntrBean.data);
                                adapter1.resetData(procntrList);
                            } else if (mNotOffsetPreCntrBean.code == 7) {
                                recycler_view.setVisibility(View.GONE);
                                ll_nodatas.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtil.getInstance().makeToast(NotOffsetPreActivity.this, mNotOffsetPreCntrBean.desc);
                            }
                        }
                        break;
                    case 2:
                        NotOffsetPreBean mNotOffsetPreBean = GsonUtils.jsonToBean((String) msg.obj, NotOffsetPreBean.class);
                        if (mNotOffsetPreBean != null) {
                            // Code 1 replaces the balances and makes the list visible again, which
                            // undoes an earlier code 7; code 7 hides the list behind the no-data
                            // panel.
                            if (mNotOffsetPreBean.code == 1) {
                                offsetPreList.clear();
                                offsetPreList.addAll(mNotOffsetPreBean.data);
                                adapter2.resetData(offsetPreList);
                                recycler_view.setVisibility(View.VISIBLE);
                                ll_nodatas.setVisibility(View.GONE);
                            } else if (mNotOffsetPreBean.code == 7) {
                                recycler_view.setVisibility(View.GONE);
                                ll_nodatas.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtil.getInstance().makeToast(NotOffsetPreActivity.this, mNotOffsetPreBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        rl_choose_state1 = (RelativeLayout) findViewById(R.id.rl_choose_state1);
        tv_filter_state1 = (TextView) findViewById(R.id.tv_filter_state1);
        ll_pop = (LinearLayout) findViewById(R.id.ll_pop);
        iv_fall1 = (ImageView) findViewById(R.id.iv_fall1);

        natant = findViewById(R.id.natant);
        // The overlay uses a partly transparent black, so it dims what lies under the drop-down
        // instead of hiding it.
        natant.setBackgroundColor(Color.parseColor("#59000000"));
        /**
         * 选择类型的popwindow适配器
         */
        adapter1 = new NotOffsetPreCntrAdapter(this, procntrList, R.layout.item_department, new OnMaterialClickListener() {
            @Override
            public void OnClick(String filter_desc, String id) {
                // id arrives as a String and is parsed to an int; a non-numeric id throws
                // NumberFormatException.
                cntrId = Integer.valueOf(id);
                ll_pop.setVisibility(View.GONE);
                tv_filter_state1.setText(filter_desc);
                tv_filter_state1.setTextColor(Color.parseColor("#37cc37"));
                // Reloads the balances for the chosen category, using the projId read in getData.
                initOffsetPres(projId, cntrId);
                rcy_state1.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall1.setImageResource(R.drawable.img_fall);
            }
        });
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        rcy_state1 = (RecyclerView) findViewById(R.id.rcy_state1);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rcy_state1.setLayoutManager(mLinearLayoutManager);
        rcy_state1.setAdapter(adapter1);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLinearLayoutManager1);
        // adapter2 is built over offsetPreList itself, and the handler passes this same list to
        // resetData after refilling it.
        adapter2 = new NotOffsetPreAdapter(this, offsetPreList, R.layout.item_notoffsetpre);
        recycler_view.setAdapter(adapter2);
    }

    @Override
    public void setListener() {
        // All four views report to this activity's onClick, which tells them apart by ID.
        rl_back.setOnClickListener(this);
        rl_choose_state1.setOnClickListener(this);
        ll_pop.setOnClickListener(this);
        natant.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("预付款余额");
        projId = getIntent().getStringExtra("projId");
        initOffsetPresCntr(projId);
        // cntrId is still 0 here, so the first balance request sends cntrId "0" before any
        // category is picked. Both requests are async, so their results can arrive in either
        // order; each is handled under its own message code.
        initOffsetPres(projId, cntrId);
    }

    private void initOffsetPresCntr(String projId) {
        hashMap.clear();
        hashMap.put("projId", projId);
        AZHttpClient.getAsyncHttp("inAndOutNew/getNotOffsetPrePriceCntrList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response with a cache component (cacheResponse non-null) is dropped before
                // reaching the handler, so the list changes only on a network response.
                if (response.cacheResponse() != null) {
                    //缓存
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read into a String here, on the callback's thread, because the
                // handler needs the text and an OkHttp body can be consumed only once.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    private void initOffsetPres(String projectId, int cntrld) {
        hashMap.clear();
        hashMap.put("projId", projectId);
        hashMap.put("cntrId", String.valueOf(cntrld));
        AZHttpClient.getAsyncHttp("inAndOutNew/getNotOffsetPreparePrice", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Same cache rule as the category request; a dropped response leaves the previous
                // balances on screen.
                if (response.cacheResponse() != null) {
                    //缓存
                    return;
                }
                Message msg = Message.obtain();
                // what = 2 selects the balance branch of mHandler; 1 selects the category list.
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1:
                // ll_pop's visibility decides the state. When it is GONE, the drop-down, its list
                // and the overlay open, and the selector switches to its open background and
                // arrow. Otherwise all three close and the selector reverts.
                if (ll_pop.getVisibility() == View.GONE) {
                    ll_pop.setVisibility(View.VISIBLE);
                    rcy_state1.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.proj_corner_bg);
                    iv_fall1.setImageResource(R.drawable.img_gfall);
                } else {
                    ll_pop.setVisibility(View.GONE);
                    rcy_state1.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall1.setImageResource(R.drawable.img_fall);
                }
                break;
            // Tapping the overlay closes ll_pop and resets the selector's background and arrow.
            case R.id.natant:
                ll_pop.setVisibility(View.GONE);
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall1.setImageResource(R.drawable.img_fall);
                break;
        }
    }

}
