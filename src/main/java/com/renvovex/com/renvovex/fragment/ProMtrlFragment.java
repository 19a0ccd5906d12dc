/*
 * Shows a paged list of material plans for the current project, filtered by plan status and by
 * planner, with pull-to-refresh and load-more. Filter pickers, refresh and load-more actions, and
 * the planner list all set the shared fields page, isRefresh, planStatus and planUserNo. Each then
 * calls initDatas, which reads those fields to build the query. Network callbacks never touch
 * views directly: they post messages to a main-looper Handler, where what 1 carries the response
 * body and what 2 stops the refresh spinner. setListener and getData rely on the views and the
 * handler that initView creates.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.MtrlClassifyAdapter;
import com.renvovex.com.renvovex.adapter.PlanUseAdapter;
import com.renvovex.com.renvovex.adapter.ProMtrlAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.PlanUseBean;
import com.renvovex.com.renvovex.bean.ProMtrlBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.ui.ProPurTotalActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ProMtrlFragment extends AZhuBaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Main-looper handler that applies list responses to the views; getData(boolean) also posts
     * its request-building runnable here.
     */
    private Handler mHandler;
    /**
     * When true, the next successful response clears mtrlList and scrolls to the top instead of
     * appending; it goes back to false once a response is applied.
     */
    private boolean isRefresh;
    /**
     * Reused for every list request: each call to initDatas overwrites the same six keys rather
     * than building a new map.
     */
    private HashMap<String, String> hashMap = new HashMap<String, String>();
    /**
     * page is 1-based and sent as pageNo; planStatus 0 goes with the first status label and is
     * what pull-to-refresh restores.
     */
    private int page = 1, planStatus = 0, planType = 0;
    private ImageView iv_fall, iv_fall2;
    private LinearLayout ll_nodatas, ll_pop, ll_prototal;
    private TextView tv_botaz, tv_filter_state1, tv_filter_state2;
    private ProMtrlAdapter adapter;
    private RecyclerView rcy_state, rcy_state2;
    private MtrlClassifyAdapter adapter2;
    private RefreshRecyclerView recycler_view;
    private RelativeLayout rl_choose_state1, rl_choose_state2;
    private View natant;
    /**
     * Rows from every page loaded so far; after each response the adapter is cleared and refilled
     * from this whole list.
     */
    private List<ProMtrlBean.ProMtrl> mtrlList = new ArrayList<>();
    /**
     * Status labels whose index matches the planStatus code chosen in the click listener.
     */
    private ArrayList<String> typeList = new ArrayList<>();

    private PlanUseAdapter mPlanUseAdapter;
    /**
     * Planner filter sent as planUserNo; pull-to-refresh puts it back to 0 together with the
     * planner label.
     */
    private int planUserNo;
    /**
     * 采购汇总按钮
     */
    private Button collect;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promtrl;
    }

    @Override
    public void initView() {

        // Runs on the main thread, so parsing and view updates here are safe to do even though the
        // HTTP callbacks arrive from another thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 1:
                        // For what 1, obj is the raw response body string set in initDatas; a body
                        // that does not parse gives null and nothing is shown.
                        final ProMtrlBean data = GsonUtils.jsonToBean((String) message.obj, ProMtrlBean.class);
                        if (data != null) {
                            // Code 1 carries rows, code 7 means the server has nothing more, and
                            // any other code is passed to a toast helper.
                            if (data.code == 1) {
                                if (isRefresh) {
                                    mtrlList.clear();
                                    recycler_view.getRecyclerView().scrollToPosition(0);
                                }
                                // Gives the refresh widget the number of rows in this page alone,
                                // not the total accumulated count.
                                recycler_view.setDataSize(data.data.size());
                                mtrlList.addAll(data.data);
                                if (mtrlList != null && mtrlList.size() <= 0
                                        && ll_nodatas.getVisibility() == View.GONE) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // The adapter is rebuilt from mtrlList as a whole, so it always
                                // mirrors the accumulated list rather than only the new page.
                                adapter.clear();
                                adapter.addAll(mtrlList);
                                isRefresh = false;
                            } else if (data.code == 7) {
                                // On the first page, code 7 means no plans match at all, so the
                                // empty view is shown and the adapter is emptied; on later pages
                                // only the no-more footer is shown.
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    adapter.clear();
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, data.code);
                            }
                        }
                        break;
                    // Sent after every response and on failure so a pull-to-refresh spinner does
                    // not stay open.
                    case 2:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };

        iv_fall = (ImageView) view.findViewById(R.id.iv_fall);
        rl_choose_state1 = (RelativeLayout) view.findViewById(R.id.rl_choose_state1);
        tv_filter_state1 = (TextView) view.findViewById(R.id.tv_filter_state1);
        iv_fall2 = (ImageView) view.findViewById(R.id.iv_fall2);
        rl_choose_state2 = (RelativeLayout) view.findViewById(R.id.rl_choose_state2);
        tv_filter_state2 = (TextView) view.findViewById(R.id.tv_filter_state2);
        //材料
        adapter = new ProMtrlAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh also clears both filters: it resets the codes and the labels and colours
        // back to their defaults, then reloads from page 1.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                planStatus = 0;
                planUserNo = 0;
                tv_filter_state1.setText("全部状态");
                tv_filter_state2.setText("计划人");
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                getData(true);
            }
        });
        // getData(false) only posts the request, so page++ runs first and the posted runnable
        // reads the new value. Example: with page 1, the load-more request asks for pageNo 2.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page++;
            }
        });
        //类型分类
        typeList.clear();
        typeList.add("全部状态");
        typeList.add("待提交");
        typeList.add("审批中");
        typeList.add("已驳回");
        typeList.add("待采购");
        typeList.add("采购中");
        typeList.add("采购完成");

        // Picking a status maps the label to its index code, closes the picker and reloads page 1.
        // Example: the third label gives planStatus 2, sent as planStatusNew "2".
        adapter2 = new MtrlClassifyAdapter(context, typeList, R.layout.item_department, new OnMaterialClickListener() {
            @Override
            public void OnClick(String name, String datas) {
                ll_pop.setVisibility(View.GONE);
                tv_filter_state1.setText(name);
                // A label outside typeList matches no case and leaves planStatus at its previous
                // value.
                switch (name) {
                    case "全部状态":
                        planStatus = 0;
                        break;
                    case "待提交":
                        planStatus = 1;
                        break;
                    case "审批中":
                        planStatus = 2;
                        break;
                    case "已驳回":
                        planStatus = 3;
                        break;
                    case "待采购":
                        planStatus = 4;
                        break;
                    case "采购中":
                        planStatus = 5;
                        break;
                    case "采购完成":
                        planStatus = 6;
                        break;
                }
                // Both must be set before initDatas, which reads page directly and whose response
                // handling reads isRefresh.
                isRefresh = true;
                page = 1;
                initDatas();
                rcy_state.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                iv_fall.setImageResource(R.drawable.img_fall);
            }
        });

        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) view.findViewById(R.id.tv_botaz);
        rcy_state = (RecyclerView) view.findViewById(R.id.rcy_state);
        rcy_state.setLayoutManager(new LinearLayoutManager(context));
        rcy_state.setAdapter(adapter2);
        ll_pop = (LinearLayout) view.findViewById(R.id.ll_pop);

        ll_prototal = (LinearLayout) view.findViewById(R.id.ll_prototal);
        natant = view.findViewById(R.id.natant);
        // Translucent black overlay shown behind an open picker; tapping it closes the picker in
        // onClick.
        natant.setBackgroundColor(Color.parseColor("#59000000"));

        mPlanUseAdapter = new PlanUseAdapter();
        collect = (Button) view.findViewById(R.id.collect);

        rcy_state2 = (RecyclerView) view.findViewById(R.id.rcy_state2);
        rcy_state2.setLayoutManager(new LinearLayoutManager(context));
        rcy_state2.setAdapter(mPlanUseAdapter);

        // This fragment handles planner taps itself through onItemClick.
        mPlanUseAdapter.setOnItemClickListener(this);
    }

    @Override
    public void setListener() {
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        natant.setOnClickListener(this);
        ll_prototal.setOnClickListener(this);
        collect.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // A value of 1 shows the purchase-summary button and 2 hides it; any other value leaves it
        // as the layout set it.
        switch (AppContext.isPruchSummery) {
            case 1:
                collect.setVisibility(View.VISIBLE);
                break;
            case 2:
                collect.setVisibility(View.GONE);
                break;
        }
        // The first load always replaces the list and starts from page 1; the planner list is
        // fetched alongside it.
        isRefresh = true;
        page = 1;
        initDatas();
        getPlanUseList();
    }

    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Building the request inside a posted runnable lets the caller change page after this
        // call, as load-more does, and still have the new value used.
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
     * Builds the query from the shared filter and paging fields and sends it; results come back
     * only as handler messages.
     */
    private void initDatas() {
        hashMap.put("onlyCode", AppContext.codeCode);
        hashMap.put("projId", AppContext.projId);
        hashMap.put("planUserNo", planUserNo + "");
        hashMap.put("planStatusNew", planStatus + "");
        hashMap.put("pageNo", page + "");
        // Fixed page size of 10 rows per request.
        hashMap.put("pageSize", "10");

        AZHttpClient.getAsyncHttp("materialNew/getMtrlPlanList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //缓存的响应不处理
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read on the callback thread, because string() reads from the network
                // and the handler runs on the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);

                // Sent after what 1 on the same handler, so the list is updated before the spinner
                // is dismissed.
                Message msg2 = Message.obtain();
                msg2.what = 2;
                mHandler.sendMessage(msg2);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the purchase-summary button and the summary row open the same summary screen.
            case R.id.collect:
            case R.id.ll_prototal:
                startActivity(new Intent(context, ProPurTotalActivity.class));
                break;
            // Closes whichever picker is open and puts both filter headers back to their closed
            // style.
            case R.id.natant://点击遮罩时关闭弹出层
                ll_pop.setVisibility(View.GONE);
                if (rcy_state.getVisibility() == View.VISIBLE) {
                    rcy_state.setVisibility(View.GONE);
                }
                if (rcy_state2.getVisibility() == View.VISIBLE) {
                    rcy_state2.setVisibility(View.GONE);
                }
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                natant.setVisibility(View.GONE);
                iv_fall.setImageResource(R.drawable.img_fall);
                iv_fall2.setImageResource(R.drawable.img_fall);
                tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                break;
            // Toggles the status picker: if it is closed, the planner list is hidden and the
            // status list opens with the overlay. A second tap closes everything again.
            case R.id.rl_choose_state1://计划状态显示消失
                rcy_state2.setVisibility(View.GONE);
                if (rcy_state.getVisibility() == View.GONE) {
                    ll_pop.setVisibility(View.VISIBLE);
                    rcy_state.setVisibility(View.VISIBLE);
                    rcy_state2.setVisibility(View.GONE);
                    natant.setVisibility(View.VISIBLE);
                    rl_choose_state1.setBackgroundResource(R.drawable.proj_corner_bg);
                    rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                    iv_fall.setImageResource(R.drawable.img_gfall);
                    tv_filter_state1.setTextColor(Color.parseColor("#666666"));
                    tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                } else {
                    ll_pop.setVisibility(View.GONE);
                    rcy_state.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                    tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                }
                break;
            // Mirror of the status case for the planner picker: the status list is always hidden
            // first, then the planner list is toggled.
            case R.id.rl_choose_state2:
                rcy_state.setVisibility(View.GONE);
                if (rcy_state2.getVisibility() == View.GONE) {
                    ll_pop.setVisibility(View.VISIBLE);
                    rcy_state2.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                    rcy_state.setVisibility(View.GONE);
                    rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                    rl_choose_state2.setBackgroundResource(R.drawable.proj_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_gfall);
                    iv_fall.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                    tv_filter_state2.setTextColor(Color.parseColor("#666666"));
                } else {
                    ll_pop.setVisibility(View.GONE);
                    rcy_state2.setVisibility(View.GONE);
                    natant.setVisibility(View.GONE);
                    rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                    iv_fall2.setImageResource(R.drawable.img_fall);
                    tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                    tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                }
                break;
        }
    }


    /**
     * 获取计划人列表
     */
    private void getPlanUseList() {
        // The planner list is scoped to the current project only; the status filter does not
        // affect it.
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        ApiUtils.get("https://api.builder.example/app/materialNew/getMtrlPlanPlanUserList", params, new APersenter(context) {
            @Override
            public void onSuccess(String msg, String data) {
                // The data payload is read as a JSON array of planners and replaces the adapter's
                // contents; a failed request leaves the old list as it was.
                List<PlanUseBean> planUseBeans = JSON.parseArray(data, PlanUseBean.class);
                mPlanUseAdapter.setNewData(planUseBeans);
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        PlanUseBean item = (PlanUseBean) adapter.getData().get(position);
        // The planner number is kept in planUserNo, so a later status change keeps this planner
        // filter until pull-to-refresh clears it.
        planUserNo = item.getPlanUserNo();
        tv_filter_state2.setText(item.getPlanUserName());
        tv_filter_state2.setTextColor(Color.parseColor("#999999"));
        rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
        iv_fall2.setImageResource(R.drawable.img_fall);
        ll_pop.setVisibility(View.GONE);
        getData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for request code 4 reloads the list from page 1 whatever the result code; other
        // request codes are ignored.
        if (requestCode == 4) {
            getData(true);
        }
    }

    /**
     * Reads the user's permission flags and sets AppContext.POWER5 to 1 when power_5 is true; a
     * false flag or a failed request leaves POWER5 unchanged.
     */
    private void getPowerCentre(){
        ApiUtils.get("https://api.builder.example/app/centre/getPowerCentre", null, new APersenter(getContext()) {
            @Override
            public void onSuccess(final String msg, final String data) {
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject.getBooleanValue("power_5")) {
                    AppContext.POWER5 = 1;
                }
            }
            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }
}
