/*
 * Shows a project's finance summary: it requests figures for AppContext.projId from the
 * inAndOutNew/getFinanceInfoOverView endpoint, writes the returned amounts into text views, and
 * sizes two groups of three progress bars from the returned percentages. initFinance sends the
 * request on OkHttp's callback thread and hands the raw JSON to a main-looper Handler, which
 * parses it and calls parseResult, so every view update runs on the main thread. Tapping a figure
 * opens the matching detail screen. Results that come back to this fragment with request code 0
 * and result code 2 or 6 trigger a fresh request.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProjFinanceBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.AlSignContractActivity;
import com.renvovex.com.renvovex.ui.FinCntrWTPayActivity;
import com.renvovex.com.renvovex.ui.NewProCostToReportActivity;
import com.renvovex.com.renvovex.ui.NotOffsetPreActivity;
import com.renvovex.com.renvovex.ui.PRTListActivity;
import com.renvovex.com.renvovex.ui.ProReportRefreshActivity;
import com.renvovex.com.renvovex.ui.ProjectCostListActivity;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;
import com.renvovex.com.renvovex.ui.ProjectPayableListActivity;
import com.renvovex.com.renvovex.ui.ProjectSpareBillActivity;
import com.renvovex.com.renvovex.ui.WaitForFinTaxActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ProFinanceFragment extends AZhuBaseFragment {
    private RefreshRecyclerView recycler_view;
    private List<String> datas = new ArrayList<>();
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Written by parseResult and read back by the tv_commit branch of onClick, which does nothing
     * until a response has arrived.
     */
    private ProjFinanceBean.ProjFinance data;
    private Handler mHandler;

    private TextView tv_content1, tv_content2, tv_content3;
    private TextView tv_pro1a, tv_pro2a, tv_pro3a, tv_pro4a, tv_pro5a, tv_pro6a;

    //level 3
    private LinearLayout ll_fin1, ll_fin2, ll_fin3, ll_fin4, ll_fin5, ll_fin6;

    //level2
    private LinearLayout ll_content1, ll_content2, ll_content3;

    private TextView money_spare, money_jiezhi;
    private LinearLayout money_spare_layout, money_jiezhi_layout;
    private TextView tv_commit, tv_evaluate;

    private View headView;
    private ProjFinanceBean.ProjFinance mProjFinance;

    private View progress1, progress2, progress3;
    private View second_progress1, second_progress2, second_progress3;
    private LinearLayout ll_bottom;

    /**
     * Shared by both progress methods; initProgress1 sets it, so initProgress2 reads a stale or
     * zero width if it runs first.
     */
    private int rl_progresswidth;//progresslayout总宽度
    /**
     * Set in initView by a cast, so hosting this fragment in any other activity throws
     * ClassCastException there.
     */
    private ProjectFocusActivity activity;
    private int lastScrollY = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profinance;
    }

    @Override
    public void initView() {
        // Used later to launch the three ll_content detail screens through the host activity.
        activity = (ProjectFocusActivity) getActivity();

        // Bound to the main looper so handleMessage, and the view updates in parseResult, run on
        // the UI thread even though the HTTP callback posts from a background thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1://请求数据成功

                        // A null bean, for example from JSON that does not parse, falls through
                        // silently and leaves the screen unchanged.
                        ProjFinanceBean bean = GsonUtils.jsonToBean((String) msg.obj, ProjFinanceBean.class);
                        if (bean != null) {
                            // Code 1 carries data, code 2 carries a server message in desc, and
                            // any other code is handed to makeCodeToast as a number.
                            if (bean.code == 1) {//数据请求成功
                                parseResult(bean.data);

                            } else if (bean.code == 2) {//接口返回错误信息
                                DialogUtil.getInstance().makeToast(context, bean.desc);

                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, bean.code);

                            }

                        }

                        break;
                    // A failed request shows nothing and leaves the previously displayed values in
                    // place.
                    case 2://请求失败


                        break;
                }
            }
        };
        ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        // Only users with the POWER16 approval right may carry costs over, so the bottom bar
        // holding tv_commit is hidden for everyone else.
        if (AppContext.POWER16 == 1) {//只有这个审批权限才能进行结转操作
            ll_bottom.setVisibility(View.VISIBLE);
        }else{
            ll_bottom.setVisibility(View.GONE);
        }
        tv_content1 = (TextView) view.findViewById(R.id.tv_content1);
        tv_content2 = (TextView) view.findViewById(R.id.tv_content2);
        tv_content3 = (TextView) view.findViewById(R.id.tv_content3);
        tv_pro1a = (TextView) view.findViewById(R.id.tv_pro1a);
        tv_pro2a = (TextView) view.findViewById(R.id.tv_pro2a);
        tv_pro3a = (TextView) view.findViewById(R.id.tv_pro3a);
        tv_pro4a = (TextView) view.findViewById(R.id.tv_pro4a);
        tv_pro5a = (TextView) view.findViewById(R.id.tv_pro5a);
        tv_pro6a = (TextView) view.findViewById(R.id.tv_pro6a);

        ll_fin1 = (LinearLayout) view.findViewById(R.id.ll_fin1);
        ll_fin2 = (LinearLayout) view.findViewById(R.id.ll_fin2);
        ll_fin3 = (LinearLayout) view.findViewById(R.id.ll_fin3);
        ll_fin4 = (LinearLayout) view.findViewById(R.id.ll_fin4);
        ll_fin5 = (LinearLayout) view.findViewById(R.id.ll_fin5);
        ll_fin6 = (LinearLayout) view.findViewById(R.id.ll_fin6);

        ll_content1 = (LinearLayout) view.findViewById(R.id.ll_content1);
        ll_content2 = (LinearLayout) view.findViewById(R.id.ll_content2);
        ll_content3 = (LinearLayout) view.findViewById(R.id.ll_content3);

        money_spare = (TextView) view.findViewById(R.id.money_spare);
        money_jiezhi = (TextView) view.findViewById(R.id.money_jiezhi);

        money_spare_layout = (LinearLayout) view.findViewById(R.id.money_spare_layout);
        money_jiezhi_layout = (LinearLayout) view.findViewById(R.id.money_jiezhi_layout);

        tv_commit = (TextView) view.findViewById(R.id.tv_commit);
        // tv_commit gets the base class's touch-state handling in addition to the click listener
        // that setListener adds.
        initOnTouchState2(tv_commit);
    }

    /**
     * Each amount is written only when non-empty, so a blank or null field keeps whatever the view
     * already shows, either layout text or the previous response. The progress bars are resized on
     * every response.
     */
    private void parseResult(ProjFinanceBean.ProjFinance data) {
        mProjFinance = data;
        if (!TextUtils.isEmpty(data.alreadySignedCntrMoney))
            tv_content1.setText(data.alreadySignedCntrMoney);
        if (!TextUtils.isEmpty(data.notOffsetPreparMoney))
            tv_content2.setText(data.notOffsetPreparMoney);
        if (!TextUtils.isEmpty(data.waitToPrivideTaxMoney))
            tv_content3.setText(data.waitToPrivideTaxMoney);

        if (!TextUtils.isEmpty(data.actRecMoney))
            tv_pro1a.setText(data.actRecMoney);
        if (!TextUtils.isEmpty(data.shouldRecMoney))
            tv_pro2a.setText(data.shouldRecMoney);
        if (!TextUtils.isEmpty(data.outputMoney))
            tv_pro3a.setText(data.outputMoney);
        if (!TextUtils.isEmpty(data.actPayMoney))
            tv_pro4a.setText(data.actPayMoney);
        if (!TextUtils.isEmpty(data.payPayMoney))
            tv_pro5a.setText(data.payPayMoney);
        if (!TextUtils.isEmpty(data.cntrWaitToPayMoney))
            tv_pro6a.setText(data.cntrWaitToPayMoney);

        if (!TextUtils.isEmpty(data.money_spare))
            money_spare.setText(data.money_spare);
        if (!TextUtils.isEmpty(data.money_jiezhi))
            money_jiezhi.setText(data.money_jiezhi);

        initProgress1(data);
        initProgress2(data);
    }

    private void initProgress1(ProjFinanceBean.ProjFinance data) {
        progress1 = view.findViewById(R.id.progress1);
        progress2 = view.findViewById(R.id.progress2);
        progress3 = view.findViewById(R.id.progress3);

        // The bar track is taken as the screen width from AppContext minus a fixed 80, and each
        // per value is a percentage of that track. For example, a width of 1080 gives 1000, so
        // per1 = 25 makes progress1 250 wide.
        rl_progresswidth = AppContext.width - 80;
        double width1 = rl_progresswidth * (data.per1 / 100.0);
        double width2 = rl_progresswidth * (data.per2 / 100.0);
        double width3 = rl_progresswidth * (data.per3 / 100.0);

        RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) progress1.getLayoutParams();
        RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) progress2.getLayoutParams();
        RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) progress3.getLayoutParams();
        // The cast to int truncates, so 33.3 % of 1000 (333.0) becomes 333. A value above 100
        // makes a bar wider than the track.
        param1.width = (int) width1;
        param2.width = (int) width2;
        param3.width = (int) width3;
        // setLayoutParams must be called again after changing the width so the view requests a new
        // layout.
        progress1.setLayoutParams(param1);
        progress2.setLayoutParams(param2);
        progress3.setLayoutParams(param3);
    }

    private void initProgress2(ProjFinanceBean.ProjFinance data) {
        second_progress1 = view.findViewById(R.id.second_progress1);
        second_progress2 = view.findViewById(R.id.second_progress2);
        second_progress3 = view.findViewById(R.id.second_progress3);

        // Uses the same track width as initProgress1 without recomputing it, so parseResult must
        // keep calling initProgress1 first.
        double width1 = rl_progresswidth * (data.per4 / 100.0);
        double width2 = rl_progresswidth * (data.per5 / 100.0);
        double width3 = rl_progresswidth * (data.per6 / 100.0);

        RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) second_progress1.getLayoutParams();
        RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) second_progress2.getLayoutParams();
        RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) second_progress3.getLayoutParams();
        param1.width = (int) width1;
        param2.width = (int) width2;
        param3.width = (int) width3;
        second_progress1.setLayoutParams(param1);
        second_progress2.setLayoutParams(param2);
        second_progress3.setLayoutParams(param3);
    }


    @Override
    public void setListener() {
        ll_fin1.setOnClickListener(this);
        ll_fin2.setOnClickListener(this);
        ll_fin3.setOnClickListener(this);
        ll_fin4.setOnClickListener(this);
        ll_fin5.setOnClickListener(this);
        ll_fin6.setOnClickListener(this);

        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        ll_content3.setOnClickListener(this);

        money_spare_layout.setOnClickListener(this);
        money_jiezhi_layout.setOnClickListener(this);

        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The button label is set here rather than in initView, before the first request.
        tv_commit.setText("项目成本转结报告");
        initFinance();
    }

    private boolean isReload = false;

    /**
     * Unlike getData(), the reload is posted to mHandler, so the request starts on a later pass of
     * the main looper whichever thread calls this.
     */
    public void getData(boolean isReload) {//刷新数据
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                initFinance();
            }
        });
    }

    private void initFinance() {
        // The shared map is reused; put replaces the projId entry, so repeated calls send one
        // parameter with the current project id.
        hashMap.put("projId", AppContext.projId);
        AZHttpClient.getAsyncHttp("inAndOutNew/getFinanceInfoOverView", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the cache are dropped, so only a network response updates
                // the screen.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read to a String on the callback thread, because views may not be
                // touched there. Only the text crosses to the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            // The three receivable-related rows open the same list screen and differ only in
            // fintype: ll_fin1 passes 3, ll_fin2 passes 2 and ll_fin3 passes 1. Request code 0
            // lets onActivityResult refresh this page when the list returns 2 or 6.
            case R.id.ll_fin1:
                intent = new Intent(context, PRTListActivity.class);
                intent.putExtra("fintype", 3);
                intent.putExtra("fromProFinanceFragment", true);
                startActivityForResult(intent, 0);
                break;
            case R.id.ll_fin2:
                intent = new Intent(context, PRTListActivity.class);
                intent.putExtra("fintype", 2);
                intent.putExtra("fromProFinanceFragment", true);
                startActivityForResult(intent, 0);
                break;
            case R.id.ll_fin3:
                intent = new Intent(context, PRTListActivity.class);
                intent.putExtra("fintype", 1);
                intent.putExtra("fromProFinanceFragment", true);
                startActivityForResult(intent, 0);
                break;
            case R.id.ll_fin4://项目成本清单
                intent = new Intent(context, ProjectCostListActivity.class);
                context.startActivity(intent);
                break;
            case R.id.ll_fin5:
                // isPayable 1 opens the payable list and 2 shows a no-permission toast. Any other
                // value makes the tap do nothing.
                switch (AppContext.isPayable) {
                    case 1://有查看权限
                        intent = new Intent(context, ProjectPayableListActivity.class);
                        context.startActivity(intent);
                        break;
                    case 2://显示没有查看权限
                        DialogUtil.getInstance().makeToast(context, "用户没有查看权限");
                        break;
                }

                break;
            case R.id.ll_fin6:
                intent = new Intent(context, FinCntrWTPayActivity.class);
                intent.putExtra("projId", AppContext.projId);
                context.startActivity(intent);
                break;
            case R.id.ll_content1://“已签合同”点击进入下页面
                intent = new Intent(context, AlSignContractActivity.class);
                intent.putExtra("projId", AppContext.projId);
                // Launched through the host activity, so the result goes to ProjectFocusActivity's
                // onActivityResult rather than to this fragment's.
                activity.startActivityForResult(intent, 0);
                break;
            case R.id.ll_content2://“未冲预差”点击进入下页面
                intent = new Intent(context, NotOffsetPreActivity.class);
                intent.putExtra("projId", AppContext.projId);
                activity.startActivityForResult(intent, 0);
                break;
            case R.id.ll_content3://“待提供税票的合同”点击进入下页面
                intent = new Intent(context, WaitForFinTaxActivity.class);
                // These screens receive projId as an Integer parsed from the String id, unlike the
                // other screens, which get the String itself. A non-numeric id throws
                // NumberFormatException here.
                intent.putExtra("projId", Integer.valueOf(AppContext.projId));
                activity.startActivityForResult(intent, 0);
                break;

            case R.id.money_spare_layout://进入票据列表
                intent = new Intent(context, ProjectSpareBillActivity.class);
                intent.putExtra("projId", Integer.valueOf(AppContext.projId));
                context.startActivity(intent);
                break;
            case R.id.money_jiezhi_layout://进入票据列表（flag=1）
                intent = new Intent(context, ProjectSpareBillActivity.class);
                intent.putExtra("projId", Integer.valueOf(AppContext.projId));
                // Same bill list as money_spare_layout, told apart only by flag = 1.
                intent.putExtra("flag",1);
                context.startActivity(intent);
                break;
            case R.id.tv_commit://结转报告
                // Before the first successful response there is no settlement total to check, so
                // the tap is ignored.
                if (mProjFinance == null) {
                    break;
                }
                //决算金额为0时进行提示，点击进行决算更新
                if(mProjFinance.settleMoneyTotal.doubleValue()==0.0){
                    HintDialog dialogHint;
                    dialogHint = new HintDialog();
                    dialogHint.setMessage("决算金额为0，不支持结转报告查看！");
                    dialogHint.setConfirmStr("决算更新");
                    // The dialog's handler runs on the looper of the thread that creates it, here
                    // the main thread from the click. Any message it receives opens the settlement
                    // refresh screen with request code 0.
                    dialogHint.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {

                            ///1.跳转到更新页面
                            Intent intent1=new Intent(context,ProReportRefreshActivity.class);
                            intent1.putExtra("projId",AppContext.projId);
                            // Started from the fragment, so a result code of 2 or 6 from the
                            // refresh screen reaches onActivityResult below and reloads the
                            // figures.
                            startActivityForResult(intent1,0);
                        }
                    });
                    dialogHint.showNow(getFragmentManager(), HintDialog.class.getName());
                }else{
                    // A non-zero settlement total goes straight to the cost carry-over report.
                    intent = new Intent(context, NewProCostToReportActivity.class);
                    intent.putExtra("projId", AppContext.projId);
                    context.startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every startActivityForResult call in this fragment uses request code 0, so only the
        // result code decides whether to reload. 2 and 6 trigger a reload, and any other result,
        // including cancel, leaves the data as it is.
        if (requestCode == 0 && (resultCode == 2 || resultCode == 6)) {
            initFinance();//刷新本页面数据
        }
    }
}
