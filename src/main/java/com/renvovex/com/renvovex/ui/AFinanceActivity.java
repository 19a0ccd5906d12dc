/*
 * Shows one cost category's budget summary as a list header and pages through that category's
 * records fetched from a server. getData() reads the category index and its plan, paid and
 * percentage extras from the launching Intent, then fills the header and sets typeId. For the
 * first four categories, and for any index outside 1..5, it then starts the first request; the
 * fifth category shows only the header. Pull-to-refresh and load-more call getData(boolean), which
 * posts initDatas() to the main-thread handler. The HTTP callback hands the body to that handler
 * as message 1 and a stop-refresh signal as message 2; message 1 merges the page into aFinanceList
 * and reloads the adapter from it.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AFinanceAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AFinanceBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CBProgressBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AFinanceActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private CBProgressBar ho_progress;
    private TextView tv_plan;
    private TextView tv_already;
    private TextView tv_state;
    private LinearLayout ll_nodatas;
    private AFinanceAdapter adapter;
    private RefreshRecyclerView recycler_view;
    /**
     * 1-based: getData() switches on position-1, so values 1 to 5 select materials, labour,
     * measures, subcontract and overhead.
     */
    private int position;//上个页面传入的索引
    private String mtrlPlanMoney,laborPlanMoney,measurePlanMoney,subletPlanMoney,overheadPlanMoney;//计划金额
    private String mtrlAlreadyMoney,laborAlreadyMoney,measureAlreadyMoney,subletAlreadyMoney,overheadAlreadyMoney;//已支付金额
    private double mtrlMoneyPer,laborMoneyPer,measureMoneyPer,subletMoneyPer,overheadMoneyPer;//支付比例
    /**
     * Besides 4, a type of 1 or 2 picks one progress colour and 3 another; any other value leaves
     * the bar's colour unchanged.
     */
    private int mtrlType,laborType,measureType,subletType,overheadType;//状态，4 为无预算
    private Handler mHandler;
    /**
     * Sent as pageNo. A refresh resets it to 1, and a load-more increments it.
     */
    private int page = 1;
    /**
     * Read by message 1 to decide whether to clear aFinanceList before appending the new page.
     */
    private boolean isRefresh;//是否刷新
    /**
     * Stays 0 until getData() maps positions 1 to 4 onto typeIds 2 to 5; the overhead case never
     * sets it.
     */
    private int typeId;//类型ID
    /**
     * Reused by every request; each call to initDatas() overwrites the same four keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    /**
     * Accumulates items across pages, and the adapter is always refilled from it in full.
     */
    private List<AFinanceBean.AFinance> aFinanceList = new ArrayList<>();
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_afinance);

        //刘海屏
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only when the base class reports a notched screen.
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so that UI updates triggered from OkHttp's background callbacks
        // run on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String res = (String) msg.obj;
                        // If parsing yields null, nothing changes and the spinner is left to
                        // message 2.
                        AFinanceBean jsonBean = GsonUtils.jsonToBean(res, AFinanceBean.class);
                        if (jsonBean != null) {
                            if (jsonBean.code == 1) {
                                // On refresh, the old pages are dropped so that page 1 replaces
                                // them instead of appending to them.
                                if(isRefresh){
                                    aFinanceList.clear();
                                }

                                // Passes this page's item count, not the accumulated total, to the
                                // list view.
                                recycler_view.setDataSize(jsonBean.data.size());
                                aFinanceList.addAll(jsonBean.data);

                                // The placeholder replaces the list only when the merged list is
                                // empty and the placeholder is hidden. Any other case takes the
                                // else branch and shows the list, including an empty list whose
                                // placeholder is already visible.
                                if (aFinanceList != null && aFinanceList.size() <= 0  && ll_nodatas.getVisibility() == View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }

                                // The adapter is cleared and refilled rather than appended to, so
                                // it mirrors aFinanceList exactly.
                                adapter.clear();
                                adapter.addAll(aFinanceList);
                            } else  if (jsonBean.code == 7) {
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeToast(AFinanceActivity.this, jsonBean.desc);
                                recycler_view.showNoMore();
                            }
                        }
                        break;
                    // Sent on failure and after each non-cached response; the spinner is dismissed
                    // only if it is currently showing.
                    case 2:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);

        // Inflated without a parent and handed to the adapter as its header, so the summary
        // scrolls with the list.
        View headView = LayoutInflater.from(AFinanceActivity.this).inflate(R.layout.view_afinancehead, null);
        //获取标题
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        ho_progress = headView.findViewById(R.id.ho_progress);
        tv_plan = headView.findViewById(R.id.tv_plan);
        tv_already = headView.findViewById(R.id.tv_already);
        tv_state = headView.findViewById(R.id.tv_state);

        //列表
        adapter = new AFinanceAdapter(AFinanceActivity.this);
        adapter.setHeader(headView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // 下拉刷新的时候会触发这里
                getData(true);
            }
        });
        // Assuming onAction runs on the main thread, the initDatas() posted by getData(false) runs
        // after this method returns, so it sees the incremented page. For example, after page 1
        // has loaded, page becomes 2 and pageNo 2 is requested.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // 滑到列表底部会触发这里
                getData(false);
                page++;
            }
        });

        ll_nodatas = findViewById(R.id.ll_nodatas);
    }

    @Override
    public void setListener() {
        // The activity is the listener; onClick dispatches on the view id.
        rl_back.setOnClickListener(this);
    }

    /**
     * Writes to the header views created in initView(), so it must run after initView().
     */
    @Override
    public void getData() {
        // With the default 0, position-1 is -1, so no case matches; the header stays unfilled and
        // a request is still sent with the current typeId.
        position = getIntent().getIntExtra("position", 0);
        switch (position-1){
            case 0:
                //主材
                mtrlPlanMoney = getIntent().getStringExtra("mtrlPlanMoney");
                mtrlType = getIntent().getIntExtra("mtrlType", 0);
                // A type of 4 replaces the plan amount with a no-budget label, while the paid
                // amount and percentage are still shown.
                if(mtrlType == 4){
                    tv_plan.setText("无预算");
                }else {
                    tv_plan.setText(CommonUtil.subZeroAndDot(mtrlPlanMoney) + "元");
                }
                mtrlAlreadyMoney = getIntent().getStringExtra("mtrlAlreadyMoney");
                tv_already.setText(CommonUtil.subZeroAndDot(mtrlAlreadyMoney) + "元");
                mtrlMoneyPer = getIntent().getDoubleExtra("mtrlMoneyPer", 0D);
                // The bar is capped at 100 and the cast truncates, so 57.9 gives 57 and 150 gives
                // 100. The label below still uses the uncapped value.
                if(mtrlMoneyPer > 100D){
                    ho_progress.setProgress(100);
                }else {
                    ho_progress.setProgress((int)mtrlMoneyPer);
                }
                tv_state.setText(CommonUtil.subZeroAndDot(String.valueOf(mtrlMoneyPer)) + "%");

                if(mtrlType == 1 || mtrlType == 2){
                    ho_progress.setProgressColor(Color.parseColor("#86bf86"));
                }else if(mtrlType == 3){
                    ho_progress.setProgressColor(Color.parseColor("#bf8686"));
                }
                // Category code sent as typeId; positions 1 to 4 map to 2 to 5 in the cases below.
                typeId = 2;
                break;
            case 1:
                //人工
                laborPlanMoney = getIntent().getStringExtra("laborPlanMoney");
                laborType = getIntent().getIntExtra("laborType", 0);
                if(laborType == 4){
                    tv_plan.setText("无预算");
                }else {
                    tv_plan.setText(CommonUtil.subZeroAndDot(laborPlanMoney) + "元");
                }
                laborAlreadyMoney = getIntent().getStringExtra("laborAlreadyMoney");
                tv_already.setText(CommonUtil.subZeroAndDot(laborAlreadyMoney) + "元");
                laborMoneyPer = getIntent().getDoubleExtra("laborMoneyPer", 0D);
                if(laborMoneyPer > 100D){
                    ho_progress.setProgress(100);
                }else {
                    ho_progress.setProgress((int)laborMoneyPer);
                }
                tv_state.setText(CommonUtil.subZeroAndDot(String.valueOf(laborMoneyPer)) + "%");

                if(laborType == 1 || laborType == 2){
                    ho_progress.setProgressColor(Color.parseColor("#86bf86"));
                }else if(laborType == 3){
                    ho_progress.setProgressColor(Color.parseColor("#bf8686"));
                }
                typeId = 3;
                break;
            case 2:
                //措施
                measurePlanMoney = getIntent().getStringExtra("measurePlanMoney");
                measureType = getIntent().getIntExtra("measureType", 0);
                if(measureType == 4){
                    tv_plan.setText("无预算");
                }else {
                    tv_plan.setText(CommonUtil.subZeroAndDot(measurePlanMoney) + "元");
                }
                measureAlreadyMoney = getIntent().getStringExtra("measureAlreadyMoney");
                tv_already.setText(CommonUtil.subZeroAndDot(measureAlreadyMoney) + "元");
                measureMoneyPer = getIntent().getDoubleExtra("measureMoneyPer", 0D);
                if(measureMoneyPer > 100D){
                    ho_progress.setProgress(100);
                }else {
                    ho_progress.setProgress((int)measureMoneyPer);
                }
                tv_state.setText(CommonUtil.subZeroAndDot(String.valueOf(measureMoneyPer)) + "%");
                if(measureType == 1 || measureType == 2){
                    ho_progress.setProgressColor(Color.parseColor("#86bf86"));
                }else if(measureType == 3){
                    ho_progress.setProgressColor(Color.parseColor("#bf8686"));
                }
                typeId = 4;
                break;
            case 3:
                //分包
                subletPlanMoney = getIntent().getStringExtra("subletPlanMoney");
                subletType = getIntent().getIntExtra("subletType", 0);
                if(subletType == 4){
                    tv_plan.setText("无预算");
                }else {
                    tv_plan.setText(CommonUtil.subZeroAndDot(subletPlanMoney) + "元");
                }
                subletAlreadyMoney = getIntent().getStringExtra("subletAlreadyMoney");
                tv_already.setText(CommonUtil.subZeroAndDot(subletAlreadyMoney) + "元");
                subletMoneyPer = getIntent().getDoubleExtra("subletMoneyPer", 0D);
                if(subletMoneyPer > 100D){
                    ho_progress.setProgress(100);
                }else {
                    ho_progress.setProgress((int)subletMoneyPer);
                }
                tv_state.setText(CommonUtil.subZeroAndDot(String.valueOf(subletMoneyPer)) + "%");
                if(subletType == 1 || subletType == 2){
                    ho_progress.setProgressColor(Color.parseColor("#86bf86"));
                }else if(subletType == 3){
                    ho_progress.setProgressColor(Color.parseColor("#bf8686"));
                }
                typeId = 5;
                break;
            case 4:
                //管理费，只显示头部，不请求列表
                overheadPlanMoney = getIntent().getStringExtra("overheadPlanMoney");
                overheadType = getIntent().getIntExtra("overheadType", 0);
                if(overheadType == 4){
                    tv_plan.setText("无预算");
                }else {
                    tv_plan.setText(CommonUtil.subZeroAndDot(overheadPlanMoney) + "元");
                }
                overheadAlreadyMoney = getIntent().getStringExtra("overheadAlreadyMoney");
                tv_already.setText(CommonUtil.subZeroAndDot(overheadAlreadyMoney) + "元");
                overheadMoneyPer = getIntent().getDoubleExtra("overheadMoneyPer", 0D);
                if(overheadMoneyPer > 100D){
                    ho_progress.setProgress(100);
                }else {
                    ho_progress.setProgress((int)overheadMoneyPer);
                }
                tv_state.setText(CommonUtil.subZeroAndDot(String.valueOf(overheadMoneyPer)) + "%");
                if(overheadType == 1 || overheadType == 2){
                    ho_progress.setProgressColor(Color.parseColor("#86bf86"));
                }else if(overheadType == 3){
                    ho_progress.setProgressColor(Color.parseColor("#bf8686"));
                }
                return;
        }
        // Reached after cases 0 to 3 and for any position outside 1..5; case 4 returns before this
        // point.
        initDatas();
    }

    /**
     * The flag is stored in a field so that message 1, handled later, knows whether to replace or
     * append.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    // A refresh always restarts from the first page.
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    private void initDatas() {
        // The project id is read from the static AppContext each time a request is built.
        hashMap.put("projId", AppContext.projId);
        hashMap.put("typeId", typeId + "");
        hashMap.put("pageNo", page + "");
        // The page size is fixed at 10.
        hashMap.put("pageSize", "10");
        AZHttpClient.getAsyncHttp("inAndOut/getFinanceSubProj",hashMap,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cache-served responses are ignored entirely, so neither message 1 nor message 2
                // is sent for them.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = new Message();
                message.what = 1;
                // The body is read on the callback thread, and only the resulting string crosses
                // to the handler.
                message.obj = response.body().string();
                mHandler.sendMessage(message);

                // Sent after message 1 to the same handler, so the list is updated before the
                // spinner is dismissed.
                Message message1 = new Message();
                message1.what = 2;
                mHandler.sendMessage(message1);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Back simply closes this screen.
                finish();
                break;
        }
    }
}
