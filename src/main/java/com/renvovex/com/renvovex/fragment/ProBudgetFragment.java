/*
 * Shows a project's budget on one scrolling screen: contract and expected totals with gross
 * margin, a pie chart and legend of sub-project shares, and a list of six standard cost
 * categories. getData starts two requests. initBudget's OkHttp callback hands the response body to
 * mHandler on the main looper, which runs parseResult and then setData2. getProjBudConstitute
 * fills CostStructureAdapter directly. Tapping a legend entry highlights its slice and calls
 * getSubprojCostInfo, which opens ProjectCompositionDialog; tapping a cost row opens a detail
 * activity chosen by the row's name. initView must run before getData, because it creates
 * mHandler, the views and mCostStructureAdapter that the callbacks use.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.BudgeAdapter;
import com.renvovex.com.renvovex.adapter.CostStructureAdapter;
import com.renvovex.com.renvovex.adapter.ProChartTypeAdapter;
import com.renvovex.com.renvovex.adapter.ProChartTypeAdapter2;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnAttachStateUpdateListener;
import com.renvovex.com.renvovex.bean.BudgetBean;
import com.renvovex.com.renvovex.bean.ChartItemBean;
import com.renvovex.com.renvovex.bean.CostStructureBean;
import com.renvovex.com.renvovex.bean.DepartBudgetBean;
import com.renvovex.com.renvovex.bean.SubProjCostInfoBean;
import com.renvovex.com.renvovex.dialog.ProjectCompositionDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.AuxiliaryMaterialCostActivity;
import com.renvovex.com.renvovex.ui.CostStructureIndirectActivity;
import com.renvovex.com.renvovex.ui.DataEmptyLMSActivity;
import com.renvovex.com.renvovex.util.AZEvent;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.PieChartView;
import com.renvovex.com.renvovex.widgets.PieModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 预算
 */
public class ProBudgetFragment extends AZhuBaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Summary labels filled by parseResult2 from a sub-budget detail: tv_subpro* hold the money
     * lines, tv_submid1..5 hold the five direct cost amounts and tv_subright1..5 the matching
     * percentages, in the same order.
     */
    private TextView tv_content1, tv_content2, tv_content3, tv_content7, tv_subpro1, tv_subpro2, tv_subpro3, tv_submid1, tv_submid2, tv_submid3, tv_submid4, tv_submid5, tv_subright1, tv_subright2,
            tv_subright3, tv_subright4, tv_subright5, tv_sub_type, tv_unusualCount;
    private View sub_view_type;
    private PieChartView id_pie_chart1, id_pie_chart2;
    private MyRecyclerView my_recycler_view, rcy_type1;//标准费用构成
    private RecyclerView rcy_type2;//子项目占比
    private BudgeAdapter adapter;
    private ProChartTypeAdapter chartAdapter;
    private ProChartTypeAdapter2 chartAdapter2;
    /**
     * Reset to 1 by both getData overloads; no request shown here sends it to the server.
     */
    private int page = 1;
    private RelativeLayout rl_chart1, rl_chart2, rl_item2;
    private View space_view1, space_view2;
    /**
     * Set by both getData overloads to record whether the last load was a refresh.
     */
    private boolean isRefresh;
    /**
     * Query map shared by initBudget and initBudge; entries put by one stay in place for the
     * other's later calls, so a subProjId added by initBudge is still present when initBudget next
     * runs.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private LinearLayout ll_sub;
    private PieChart mPieChart;//饼图
    private ArrayList<String> nameList = new ArrayList<>();
    private ArrayList<String> nameList2 = new ArrayList<>();
    private ArrayList<ChartItemBean> chartItemList1 = new ArrayList<>();
    private ArrayList<ChartItemBean> chartItemList2 = new ArrayList<>();
    /**
     * Last successful budget payload, stored by mHandler just before parseResult runs.
     */
    private BudgetBean.Budget data;
    /**
     * Sub-projects from the latest budget response. Index i here matches index i of chartItemList2
     * and pieModelList2, because parseResult and setData2 rebuild both lists from this one. The
     * legend click handler and onItemClick both rely on that.
     */
    private ArrayList<BudgetBean.BudgetData> budgetList = new ArrayList<>();
    private TextView tv_total, tv_content4, tv_chart_center1, tv_chart_center2, tv_content5, tv_content6, tv_unusual; //饼状图中间文字
    /**
     * Touch-gesture state for the ScrollView: isReload marks that the gesture's starting scroll
     * offset has already been taken, and lastScrollY holds that offset.
     */
    private boolean isReload = false;
    private int lastScrollY = 0;
    private ScrollView sv;
    private List<PieModel> pieModelList1 = new ArrayList<>();
    /**
     * One slice per sub-project, rebuilt by setData2; the legend click handler flips each slice's
     * selected flag here.
     */
    private List<PieModel> pieModelList2 = new ArrayList<>();
    private CostStructureAdapter mCostStructureAdapter;
    /**
     * Labels of the six standard cost categories, in the order getProjBudConstitute builds its
     * rows; onItemClick matches these exact strings.
     */
    protected final String[] parties = new String[]{
            "材料费",
            "辅材费",
            "人工费",
            "措施费",
            "分包费",
            "间接费"
    };
    /**
     * Main-looper handler. Network callbacks run on OkHttp's threads, and the views may only be
     * changed on the main thread, so the callbacks pass their results here as messages.
     */
    private Handler mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_probudge;
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message 1 carries the project budget JSON, message 2 a sub-budget detail JSON,
                // and message 4 scrolls to the bottom. Any other what value matches no case and is
                // dropped.
                switch (msg.what) {
                    case 1:
                        BudgetBean bean = GsonUtils.jsonToBean((String) msg.obj, BudgetBean.class);
                        if (bean != null) {
                            // Code 1 is success. Code 7 is skipped without a toast; every other
                            // code goes to makeCodeToast.
                            if (bean.code == 1) {//成功
                                if (bean.data != null) {
                                    // data is stored only when the payload is present, so a
                                    // success response without data leaves the previous data and
                                    // views unchanged.
                                    data = bean.data;
                                    parseResult(bean);
                                }
                            } else if (bean.code != 7) {
                                DialogUtil.getInstance().makeCodeToast(context, bean.code);
                            }
                        }
                        break;
                    case 2:
                        DepartBudgetBean bean2 = GsonUtils.jsonToBean((String) msg.obj, DepartBudgetBean.class);
                        if (bean2 != null) {
                            if (bean2.code == 1) {//成功
                                parseResult2(bean2.data);
                            } else if (bean2.code != 7) {
                                DialogUtil.getInstance().makeToast(context, bean2.desc);
                            }
                        }
                        break;
                    case 4:
                        sv.scrollTo(0, sv.getMeasuredHeight());
                        break;
                }
            }
        };
        tv_content1 = (TextView) view.findViewById(R.id.tv_content1);
        tv_content2 = (TextView) view.findViewById(R.id.tv_content2);
        tv_content3 = (TextView) view.findViewById(R.id.tv_content3);
        tv_content7 = (TextView) view.findViewById(R.id.tv_content7);
        tv_subpro1 = (TextView) view.findViewById(R.id.tv_subpro1);
        tv_subpro2 = (TextView) view.findViewById(R.id.tv_subpro2);
        tv_subpro3 = (TextView) view.findViewById(R.id.tv_subpro3);
        tv_submid1 = (TextView) view.findViewById(R.id.tv_submid1);
        tv_submid2 = (TextView) view.findViewById(R.id.tv_submid2);
        tv_submid3 = (TextView) view.findViewById(R.id.tv_submid3);
        tv_submid4 = (TextView) view.findViewById(R.id.tv_submid4);
        tv_submid5 = (TextView) view.findViewById(R.id.tv_submid5);
        tv_subright1 = (TextView) view.findViewById(R.id.tv_subright1);
        tv_subright2 = (TextView) view.findViewById(R.id.tv_subright2);
        tv_subright3 = (TextView) view.findViewById(R.id.tv_subright3);
        tv_subright4 = (TextView) view.findViewById(R.id.tv_subright4);
        tv_subright5 = (TextView) view.findViewById(R.id.tv_subright5);
        sub_view_type = view.findViewById(R.id.sub_view_type);
        tv_sub_type = (TextView) view.findViewById(R.id.tv_sub_type);
        tv_unusualCount = (TextView) view.findViewById(R.id.tv_unusualCount);
        tv_chart_center1 = (TextView) view.findViewById(R.id.tv_chart_center1);
        tv_chart_center2 = (TextView) view.findViewById(R.id.tv_chart_center2);
        ll_sub = (LinearLayout) view.findViewById(R.id.ll_sub);
        rl_item2 = (RelativeLayout) view.findViewById(R.id.rl_item2);
        rl_chart1 = (RelativeLayout) view.findViewById(R.id.rl_chart1);
        rl_chart2 = (RelativeLayout) view.findViewById(R.id.rl_chart2);
        space_view1 = view.findViewById(R.id.space_view1);
        space_view2 = view.findViewById(R.id.space_view2);

        my_recycler_view = (MyRecyclerView) view.findViewById(R.id.my_recycler_view);

        // Chart containers get fixed pixel sizes: 630 by 630 when AppContext.height is exactly
        // 1920 or 2128, and 420 by 420 when it is below 1920. Any other height, for example 2000
        // or 2340, keeps the size set in the layout.
        if (AppContext.height == 1920) {//1080_1920
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_chart1.getLayoutParams();
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) rl_chart2.getLayoutParams();
            params.height = 630;
            params.width = 630;
            params2.height = 630;
            params2.width = 630;
            rl_chart1.setLayoutParams(params);
            rl_chart2.setLayoutParams(params2);
        } else if (AppContext.height == 2128) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_chart1.getLayoutParams();
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) rl_chart2.getLayoutParams();
            params.height = 630;
            params.width = 630;
            params2.height = 630;
            params2.width = 630;
            rl_chart1.setLayoutParams(params);
            rl_chart2.setLayoutParams(params2);
        } else if (AppContext.height < 1920) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_chart1.getLayoutParams();
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) rl_chart2.getLayoutParams();
            params.height = 420;
            params.width = 420;
            params2.height = 420;
            params2.width = 420;
            rl_chart1.setLayoutParams(params);
            rl_chart2.setLayoutParams(params2);
        }
        sv = (ScrollView) view.findViewById(R.id.sv);
        // Reports the scroll direction of each finished drag through EventBus. Example: the first
        // MOVE happens at scrollY 100 and UP comes at 340, so AZFocusCallBack(2) is posted. UP at
        // 40 posts 1, and UP at 100 posts nothing.
        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (v.getScrollY() > lastScrollY) {//下
                            EventBus.getDefault().post(new AZEvent.AZFocusCallBack(2));
                        } else if (v.getScrollY() < lastScrollY) {//上
                            EventBus.getDefault().post(new AZEvent.AZFocusCallBack(1));
                        }
                        isReload = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Only the first MOVE of a gesture records the offset; later MOVE events
                        // are ignored until UP clears isReload.
                        if (!isReload) {
                            lastScrollY = v.getScrollY();
                            isReload = true;
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls
                // normally.
                return false;
            }
        });
        // Must run before the cost-structure list is set up and before any data arrives, because
        // parseResult and setData2 use the chart views and adapters created there.
        initChart1();
        my_recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        mCostStructureAdapter=new CostStructureAdapter();
        my_recycler_view.setAdapter(mCostStructureAdapter);
        // Row taps go to onItemClick, which chooses the next screen by the row's category name.
        mCostStructureAdapter.setOnItemClickListener(this);
    }

    private void initChart1() {
        id_pie_chart1 = (PieChartView) view.findViewById(R.id.id_pie_chart1);
        rcy_type1 = (MyRecyclerView) view.findViewById(R.id.rcy_type1);
        //解决数据与滚动冲突
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        linearLayoutManager.setScrollEnabled(false);
        // The first legend is always the six fixed categories, in the same order as parties.
        // Clearing first means a repeated call does not duplicate them.
        nameList.clear();
        chartItemList1.clear();
        chartItemList1.add(new ChartItemBean("材料费", false, 0));
        chartItemList1.add(new ChartItemBean("辅材费", false, 0));
        chartItemList1.add(new ChartItemBean("人工费", false, 0));
        chartItemList1.add(new ChartItemBean("措施费", false, 0));
        chartItemList1.add(new ChartItemBean("分包费", false, 0));
        chartItemList1.add(new ChartItemBean("间接费", false, 0));
        rcy_type1.setLayoutManager(linearLayoutManager);
        // Taps on the fixed category legend do nothing.
        chartAdapter = new ProChartTypeAdapter(context, chartItemList1, R.layout.item_charttype, new OnAttachStateUpdateListener() {
            @Override
            public void OnClick(int position, String id) {

            }
        });
        rcy_type1.setAdapter(chartAdapter);

        id_pie_chart2 = (PieChartView) view.findViewById(R.id.id_pie_chart2);
        rcy_type2 = (RecyclerView) view.findViewById(R.id.rcy_type2);
        CustomLinearLayoutManager linearLayoutManager2 = new CustomLinearLayoutManager(context);
        rcy_type2.setLayoutManager(linearLayoutManager2);
        chartAdapter2 = new ProChartTypeAdapter2(context, chartItemList2, R.layout.item_charttype, new OnAttachStateUpdateListener() {
            @Override
            public void OnClick(int position, String id) {
                // Uses the same six-colour cycle as setData2, so the sub-project label takes the
                // colour of the tapped slice. Example: position 7 gives 7 % 6 = 1, which is
                // #00cb62, the colour setData2 gave slice 7.
                switch (position % 6) {
                    case 0:
                        tv_sub_type.setTextColor(Color.parseColor("#a385f8"));
                        break;
                    case 1:
                        tv_sub_type.setTextColor(Color.parseColor("#00cb62"));
                        break;
                    case 2:
                        tv_sub_type.setTextColor(Color.parseColor("#02b1ee"));
                        break;
                    case 3:
                        tv_sub_type.setTextColor(Color.parseColor("#f7d952"));
                        break;
                    case 4:
                        tv_sub_type.setTextColor(Color.parseColor("#11d0b6"));
                        break;
                    case 5:
                        tv_sub_type.setTextColor(Color.parseColor("#f18772"));
                        break;
                }
                // Exactly one slice, the tapped one, ends up selected. This indexes pieModelList2
                // by budgetList positions, which holds because setData2 builds that list from
                // budgetList.
                for (int i = 0; i < budgetList.size(); i++) {
                    if (i == position) {
                        pieModelList2.get(i).selected = true;
                    } else {
                        pieModelList2.get(i).selected = false;
                    }
                }
                id_pie_chart2.setData(pieModelList2);
                id_pie_chart2.invalidate();
                tv_chart_center2.setText(budgetList.get(position).subProjName);
                chartAdapter2.resetData(chartItemList2);
                // Loads the tapped sub-project's cost breakdown, which opens
                // ProjectCompositionDialog when it succeeds.
                getSubprojCostInfo(budgetList.get(position));
            }
        });
        rcy_type2.setAdapter(chartAdapter2);
    }

    private void parseResult(BudgetBean bean) {
        // Contract and expected amounts come in as strings and are formatted by
        // CommonUtil.subZeroAndDot before display.
        tv_content1.setText(CommonUtil.subZeroAndDot(bean.data.cntrMoney));
        tv_content2.setText(CommonUtil.subZeroAndDot(bean.data.expctMoney));
        //毛利率
        tv_content7.setText(CommonUtil.subZeroAndDot(CommonUtil.subZeroAndDot(String.valueOf(bean.data.budGrossProfitPer))) + "%");
        // A null or empty sub-project list hides the sub-project section and both spacers.
        // budgetList is emptied.
        if (bean.data.subProjList == null || bean.data.subProjList.size() < 1) {
            budgetList.clear();
            rl_item2.setVisibility(View.GONE);
            space_view1.setVisibility(View.GONE);
            space_view2.setVisibility(View.GONE);
        } else {
            // Shows the sub-project section and the first spacer. space_view2 is not changed in
            // this branch.
            rl_item2.setVisibility(View.VISIBLE);
            space_view1.setVisibility(View.VISIBLE);
            budgetList.clear();
            budgetList.addAll(bean.data.subProjList);
            chartItemList2.clear();
            // One legend entry per sub-project, labelled with its name and unselected, in the same
            // order as budgetList.
            for (int i = 0; i < budgetList.size(); i++) {
                chartItemList2.add(new ChartItemBean(budgetList.get(i).subProjName, false, 0));
            }
            chartAdapter2.resetData(chartItemList2);
            // Rebuilds the pie slices from the same list, so legend position i and slice i refer
            // to the same sub-project.
            setData2(budgetList);
        }
    }

    private void parseResult2(DepartBudgetBean.DepartBudget budgetBean) {
        // perType picks the arrow before the contract-versus-budget percentage: 1 adds a ↑ in
        // #f77260, 2 a ↓ in #333333, and any other value adds no arrow. Html.fromHtml turns the
        // font tag into coloured text.
        switch (budgetBean.perType) {
            case 1:
                tv_subpro2.setText(Html.fromHtml("预算金额: " + CommonUtil.subZeroAndDot(String.valueOf(budgetBean.expctMoney)) + "元" + "\t\t<font color='#f77260'>↑</font>" + budgetBean.budAndCntrPer + "%"));
                break;
            case 2:
                tv_subpro2.setText(Html.fromHtml("预算金额: " + CommonUtil.subZeroAndDot(String.valueOf(budgetBean.expctMoney)) + "元" + "\t\t<font color='#333333'>↓</font>" + budgetBean.budAndCntrPer + "%"));
                break;
            default:
                tv_subpro2.setText(Html.fromHtml("预算金额: "+ CommonUtil.subZeroAndDot(String.valueOf(budgetBean.expctMoney)) + "元" + "\t\t<font color='#333333'></font>" + budgetBean.budAndCntrPer + "%"));
                break;
        }
        tv_subpro1.setText("合同金额: " + CommonUtil.subZeroAndDot(String.valueOf(budgetBean.cntrMoney)) + "元");
        // Direct cost line, followed by this sub-project's share of the division as a percentage.
        tv_subpro3.setText("直接成本: " + CommonUtil.subZeroAndDot(String.valueOf(budgetBean.budTotalMoney)) + "元" + "\t\t占分部: " + budgetBean.subProjPer + "%");
        // The five amounts are already strings and are shown as received, with no subZeroAndDot
        // formatting.
        tv_submid1.setText(budgetBean.budMtrlPrice);
        tv_submid2.setText(budgetBean.budSecMtrlPrice);
        tv_submid3.setText(budgetBean.budLaborPrice);
        tv_submid4.setText(budgetBean.budMeasurePrice);
        tv_submid5.setText(budgetBean.budSubletPrice);
        tv_subright1.setText(budgetBean.budMtrlPricePer + "%");
        tv_subright2.setText(budgetBean.budSecMtrlPricePer + "%");
        tv_subright3.setText(budgetBean.budLaborPricePer + "%");
        tv_subright4.setText(budgetBean.budMeasurePricePer + "%");
        tv_subright5.setText(budgetBean.budSubletPricePer + "%");
    }

    /**
     * Builds three-line centre text: a sub-project name, then two values. A name longer than four
     * characters is cut to its first four plus "...".
     */
    private SpannableString generateCenterSpannableText(String subProjName, String value1, String value2) {
        if (subProjName.length() > 4) {//截取长度
            subProjName = subProjName.substring(0, 4) + "...";
        }
        String s = subProjName + "\n" + value1 + "\n" + value2;

        SpannableString spannableString = new SpannableString(s);
        // Span ends are counted from the pieces without the two newlines. Example: name "ABCD..."
        // (7 chars), value1 "10" and value2 "5%" make a 13-character string. The size span covers
        // 0 to 13, the style span 7 to 11, and the grey colour 0 to 11.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, (subProjName + value1 + value2).length() + 2, 0);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), subProjName.length(), (subProjName + value1 + value2).length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, (subProjName + value1 + value2).length(), 0);
        return spannableString;
    }

    /**
     * Adds six slices to pieModelList1 in parties order, each coloured to match its category, then
     * plays the chart's animation.
     */
    private void setData(BudgetBean.Budget budget) {
        pieModelList1.add(new PieModel(Color.parseColor("#00CB62"), budget.budMtrlPricePer));
        pieModelList1.add(new PieModel(Color.parseColor("#11D0B6"), budget.budSecMtrlPricePer));
        pieModelList1.add(new PieModel(Color.parseColor("#02B1EE"), budget.budLaborPricePer));
        pieModelList1.add(new PieModel(Color.parseColor("#A385F8"), budget.budMeasurePricePer));
        pieModelList1.add(new PieModel(Color.parseColor("#F18772"), budget.budSubletPricePer));
        pieModelList1.add(new PieModel(Color.parseColor("#F7D952"), budget.budOverheadPricePer));
        id_pie_chart1.setData(pieModelList1);
        id_pie_chart1.startAnima();
    }

    /**
     * One slice per sub-project, sized by directMoneyPer. Colours repeat every six entries: with
     * eight sub-projects, indexes 6 and 7 reuse the colours of 0 and 1.
     */
    private void setData2(ArrayList<BudgetBean.BudgetData> subProjList) {
        //饼状图
        pieModelList2.clear();
        for (int i = 0; i < subProjList.size(); i++) {
            switch (i % 6) {
                case 0:
                    pieModelList2.add(new PieModel(Color.parseColor("#A385F8"), subProjList.get(i).directMoneyPer));
                    break;

                case 1:
                    pieModelList2.add(new PieModel(Color.parseColor("#00CB62"), subProjList.get(i).directMoneyPer));
                    break;

                case 2:
                    pieModelList2.add(new PieModel(Color.parseColor("#02B1EE"), subProjList.get(i).directMoneyPer));
                    break;

                case 3:
                    pieModelList2.add(new PieModel(Color.parseColor("#F7D952"), subProjList.get(i).directMoneyPer));
                    break;

                case 4:
                    pieModelList2.add(new PieModel(Color.parseColor("#11D0B6"), subProjList.get(i).directMoneyPer));
                    break;

                case 5:
                    pieModelList2.add(new PieModel(Color.parseColor("#F18772"), subProjList.get(i).directMoneyPer));
                    break;
            }
        }
        id_pie_chart2.setData(pieModelList2);
        id_pie_chart2.startAnima();
    }

    /**
     * Two-line centre text: the name in grey at normal size, then the value. The style span stops
     * at name length plus value length, one character short of the string's end, because the
     * newline is not counted.
     */
    private SpannableString generateCenterSpannableText2(String subProjName, String value1) {
        String s = subProjName + "\n" + value1;

        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, subProjName.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), subProjName.length(), (subProjName + value1).length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, subProjName.length(), 0);
        return spannableString;
    }

    /**
     * Full reload: fetches the project budget and the standard cost breakdown, which are two
     * independent requests whose results can arrive in either order.
     */
    @Override
    public void getData() {
        isRefresh = true;
        page = 1;
        initBudget();
        getProjBudConstitute();
    }

    private void initBudget() {
        // Both keys are read from AppContext each time, so the request always follows the current
        // project.
        hashMap.put("onlyCode", AppContext.codeCode);
        hashMap.put("projId", AppContext.projId);
        AZHttpClient.getAsyncHttp("budget/getProjBudget", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from cache is dropped with no message, so the screen is only
                // updated from network responses.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here on the callback thread, and only the resulting string is
                // passed to the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
                // A second message with what 2 and no payload follows the budget message.
                msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Same project budget request as getData(), but without the cost-structure request. It is
     * posted to mHandler so the request starts from the main thread. Both branches call
     * initBudget; a refresh also resets page to 1.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initBudget();
                } else {
                    initBudget();
                }
            }
        });
    }

    /**
     * Requests the detail of one sub-project. The response comes back as message 2 for
     * parseResult2, followed by message 3, which mHandler has no case for.
     */
    private void initBudge(String subProjId) {
        // Writes into the shared hashMap, so these keys remain for later initBudget calls.
        hashMap.put("projId", AppContext.projId);
        hashMap.put("subProjId", subProjId);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("budget/getSubBudgetDetail", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Message msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
                msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Chooses the screen by the tapped row's category name. The names come from parties
        // through getProjBudConstitute, so every row has a matching case.
        String name=((CostStructureBean) adapter.getData().get(position)).getName();
        switch (name) {
            case "人工费":
                // The labour, material, measure and sublet rows all open DataEmptyLMSActivity with
                // the current budgetList. They are told apart by the flag extra: labour 1, measure
                // 2, sublet 3, material 4.
                Intent intent = new Intent(getContext(), DataEmptyLMSActivity.class);
                intent.putExtra("flag", 1);
                intent.putExtra("budgetList", budgetList);
                startActivity(intent);
                break;
            case "材料费":
                intent = new Intent(getContext(), DataEmptyLMSActivity.class);
                intent.putExtra("flag", 4);
                intent.putExtra("budgetList", budgetList);
                startActivity(intent);
                break;
            case "辅材费":
                // Auxiliary materials and indirect costs each open their own activity, and neither
                // is given the sub-project list.
                startActivity(new Intent(getContext(), AuxiliaryMaterialCostActivity.class));
                break;
            case "措施费":
                intent = new Intent(getContext(), DataEmptyLMSActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("budgetList", budgetList);
                startActivity(intent);
                break;
            case "分包费":
                intent = new Intent(getContext(), DataEmptyLMSActivity.class);
                intent.putExtra("flag", 3);
                intent.putExtra("budgetList", budgetList);
                startActivity(intent);
                break;
            case "间接费":
                startActivity(new Intent(getContext(), CostStructureIndirectActivity.class));
                break;
        }
    }

    /**
     * 标准费用构成
     */
    private void getProjBudConstitute() {
        // Sends only projId; the response is a single budget object holding a price and a
        // percentage for each of the six categories.
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        ApiUtils.get("https://app-server.example/app/budget/getProjBudConstitute", params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String code, String pos) {
                BudgetBean.Budget data = GsonUtils.jsonToBean(pos, BudgetBean.Budget.class);
                // Builds six unselected rows in parties order, each pairing a label with its price
                // and percentage, then replaces the adapter's data with them.
                List<CostStructureBean> costStructureBeans=new ArrayList<>();
                costStructureBeans.add(new CostStructureBean(parties[0],data.budMtrlPrice,data.budMtrlPricePer,false));
                costStructureBeans.add(new CostStructureBean(parties[1],data.budSecMtrlPrice,data.budSecMtrlPricePer,false));
                costStructureBeans.add(new CostStructureBean(parties[2],data.budLaborPrice,data.budLaborPricePer,false));
                costStructureBeans.add(new CostStructureBean(parties[3],data.budMeasurePrice,data.budMeasurePricePer,false));
                costStructureBeans.add(new CostStructureBean(parties[4],data.budSubletPrice,data.budSubletPricePer,false));
                costStructureBeans.add(new CostStructureBean(parties[5],data.budOverheadPrice,data.budOverheadPricePer,false));
                mCostStructureAdapter.setNewData(costStructureBeans);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * 支出费用构成
     */
    private void getSubprojCostInfo(BudgetBean.BudgetData budgetData) {
        // Sends the project and the tapped sub-project. The result is a JSON array parsed with
        // fastjson rather than GsonUtils.
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        params.put("subProjId", budgetData.subProjId);
        ApiUtils.get("https://app-server.example/app/budget/getSubprojCostInfo", params, new APersenter(getContext()) {

            @Override
            public void onStart(String pos) {
                // The loading dialog is shown when the request starts and dismissed in onFinish,
                // which runs after both success and failure.
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String code, String pos) {
                List<SubProjCostInfoBean> costStructureBeans = JSON.parseArray(pos,SubProjCostInfoBean.class);
                // The dialog gets the tapped sub-project and its parsed cost items before it is
                // shown, tagged with its class name.
                ProjectCompositionDialog dialog = new ProjectCompositionDialog();
                dialog.budgetData = budgetData;
                dialog.list=costStructureBeans;
                dialog.show(getFragmentManager(),ProjectCompositionDialog.class.getName());
            }

            @Override
            public void onFinish(String pos) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }
}
