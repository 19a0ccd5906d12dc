/*
 * Shows labour attendance for the current project (AppContext.projId): a line chart of attendance
 * counts for the chosen period, a horizontal row of point labels, a breakdown list and today's
 * totals. getData starts three async HTTP requests. Each okhttp callback posts the raw response
 * body to a main-looper Handler, tagged by message.what 1 to 3, and the handler parses it with
 * GsonUtils and updates the matching views. The three period tabs set dyType and reload only the
 * series. Tapping a chart point uses its x value as an index into laborList2 to fill the team
 * panel and time label. The request methods share hashMap, and laborList2 is written by the
 * handler and read by onValueSelected.
 */
package com.renvovex.com.renvovex.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.LaborAdapter;
import com.renvovex.com.renvovex.adapter.LaborAdapter3;
import com.renvovex.com.renvovex.adapter.LaborScheAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.LaborScheBean;
import com.renvovex.com.renvovex.bean.LaborStructrueBean;
import com.renvovex.com.renvovex.bean.LaborTodayTotalBean;
import com.renvovex.com.renvovex.ui.LaborStatisticsActivity;
import com.renvovex.com.renvovex.ui.LackLaborActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**   
 * @Description: 劳务动态
 */
public class ProLaborFragment extends AZhuBaseFragment implements OnChartValueSelectedListener {
	private TextView tv_labor1, tv_labor2, tv_labor3, tv_mark1, tv_mark2, tv_labortime, tv_botaz;
	private LinearLayout v_labor_chart1;
	private TextView v_labor_chart2;
	private LinearLayout ll_labor1, ll_labor2, ll_statis1, ll_statis2, ll_nodatas, ll_content1;
	private MyRecyclerView recycler_view, rcy_labor, rcy_labor3;
	/**
	 * Given to adapter2 at construction; later results reach adapter2 through resetData, not
	 * through this list.
	 */
	private ArrayList<LaborStructrueBean.LaborStructrue> scheList = new ArrayList<LaborStructrueBean.LaborStructrue>();
	/**
	 * Replaced by reference with each successful series response; a chart point at index i matches
	 * element i.
	 */
	private ArrayList<LaborScheBean.LaborSche> laborList2 = new ArrayList<LaborScheBean.LaborSche>();
	/**
	 * Replaced in onValueSelected by the tapped point's teamlists before being handed to adapter3.
	 */
	private ArrayList<LaborScheBean.LaborSche.TeamList> laborList3 = new ArrayList<LaborScheBean.LaborSche.TeamList>();
	/**
	 * The same list object adapter1 was built with; it is cleared and refilled in place, so the
	 * adapter and this field share one list.
	 */
	private ArrayList<String> datas = new ArrayList<String>();
	private LaborAdapter adapter1;
	private LaborScheAdapter adapter2;
	private LaborAdapter3 adapter3;
	private HashMap<String, String> hashMap = new HashMap<String, String>();
	private int dyType = 1;// 1；当天 2；本周 3；本月
	private Handler mHandler;
	private ScrollView scrollView;
	private LineChart chart;
	/**
	 * Reused between setData calls and only used to find the largest attendance count.
	 */
	private ArrayList<Integer> yList;
	private View space_line1;

	public int getLayoutId() {
		return R.layout.fragment_prolabor;
	}

	@SuppressLint("HandlerLeak")
	public void initView() {
		// Bound to the main looper so the okhttp callbacks, which run off the UI thread, change
		// views only through these messages: what 1 is the series, 2 the structure breakdown, 3
		// today's totals.
		mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				LaborScheBean ub = null;
				LaborStructrueBean ub2 = null;
				LaborTodayTotalBean ub3 = null;
				switch (msg.what) {
				case 1:
					ub = GsonUtils.jsonToBean((String) msg.obj, LaborScheBean.class);
					if (ub != null) {
						// Code 1 shows the chart and hides the empty view, code 7 is treated as no
						// data and swaps them, and any other code toasts desc.
						if (ub.code == 1) {
							v_labor_chart1.setVisibility(View.VISIBLE);
							v_labor_chart2.setVisibility(View.VISIBLE);
							chart.setVisibility(View.VISIBLE);
							ll_nodatas.setVisibility(View.GONE);
							// In MPAndroidChart clear() drops the chart's data, so the following
							// setData call builds a new styled data set rather than updating an
							// old one.
							chart.clear();
							// Empties only the previous list object; the next line points the
							// field at the freshly parsed list.
							laborList2.clear();
							laborList2 = ub.data;
							setData(ub.data.size(),laborList2);
							datas.clear();
							// One label per point, in the same order as the chart's x indexes, so
							// each label sits under its point.
							for (int i2 = 0; i2 < laborList2.size(); i2++) {
								datas.add(laborList2.get(i2).timeStrNew);
							}
							adapter1.resetData(datas);

						} else if (ub.code == 7) {
							v_labor_chart1.setVisibility(View.GONE);
							v_labor_chart2.setVisibility(View.GONE);
							chart.setVisibility(View.GONE);
							ll_nodatas.setVisibility(View.VISIBLE);
						} else {
							DialogUtil.getInstance().makeToast(context, ub.desc);
						}

					}

					break;
				case 2:
					ub2 = GsonUtils.jsonToBean((String) msg.obj, LaborStructrueBean.class);
					if (ub2 != null) {
						// A code of 7 leaves the breakdown list showing whatever it held before.
						if (ub2.code == 1) {
							adapter2.resetData(ub2.data);
						} else if (ub2.code == 7) {
						} else {
							DialogUtil.getInstance().makeToast(context, ub2.desc);
						}
					}
					break;
				case 3:
					ub3 = GsonUtils.jsonToBean((String) msg.obj, LaborTodayTotalBean.class);
					if (ub3 != null) {
						if (ub3.code == 1) {
							// The counts are wrapped in a coloured font tag so Html.fromHtml
							// renders the number in a different colour from the text around it.
							tv_mark1.setText(Html.fromHtml(
									"打卡" + "<font size='9' color='#FFA715' >&nbsp;&nbsp;&nbsp;" + ub3.data.attendCount + "</font>&nbsp;&nbsp;&nbsp;人"));
							tv_mark2.setText(Html.fromHtml(
									"缺少" + "<font size='9' color='#FFA715' >&nbsp;&nbsp;&nbsp;" + ub3.data.lackCount + "</font>&nbsp;&nbsp;&nbsp;人"));
						} else {
							DialogUtil.getInstance().makeToast(context, ub3.desc);
						}
					}
					break;
				case 4:

					ub = GsonUtils.jsonToBean((String) msg.obj, LaborScheBean.class);

					break;

				}
			}
		};

		tv_mark1 = (TextView) view.findViewById(R.id.tv_mark1);
		tv_mark2 = (TextView) view.findViewById(R.id.tv_mark2);
		scrollView = view.findViewById(R.id.scrollView);
		ll_content1 = view.findViewById(R.id.ll_content1);
		ll_labor1 = view.findViewById(R.id.ll_labor1);
		ll_labor2 = view.findViewById(R.id.ll_labor2);
		ll_statis1 = view.findViewById(R.id.ll_statis1);
		ll_statis2 = view.findViewById(R.id.ll_statis2);
		v_labor_chart1 = view.findViewById(R.id.v_labor_chart1);
		v_labor_chart2 = view.findViewById(R.id.v_labor_chart2);
		ll_nodatas = view.findViewById(R.id.ll_nodatas);
		tv_botaz = view.findViewById(R.id.tv_botaz);
		tv_botaz.setText("暂无数据");

		tv_labor1 = (TextView) view.findViewById(R.id.tv_labor1);
		tv_labor2 = (TextView) view.findViewById(R.id.tv_labor2);
		tv_labor3 = (TextView) view.findViewById(R.id.tv_labor3);
		tv_labortime = (TextView) view.findViewById(R.id.tv_labortime);

		recycler_view = (MyRecyclerView) view.findViewById(R.id.recycler_view);
		// Each list gets its own layout manager with scrolling turned off.
		final CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
		layoutManager.setScrollEnabled(false);
		adapter1 = new LaborAdapter(context, datas, R.layout.item_labor);
		// Only the label row is horizontal; the other two lists keep the default vertical
		// orientation.
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recycler_view.setLayoutManager(layoutManager);
		recycler_view.setAdapter(adapter1);

		rcy_labor = (MyRecyclerView) view.findViewById(R.id.rcy_labor);
		final CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(context);
		layoutManager2.setScrollEnabled(false);
		adapter2 = new LaborScheAdapter(context, scheList, R.layout.item_laborsche);
		rcy_labor.setLayoutManager(layoutManager2);
		rcy_labor.setAdapter(adapter2);

		rcy_labor3 = (MyRecyclerView) view.findViewById(R.id.rcy_labor3);
		final CustomLinearLayoutManager layoutManager3 = new CustomLinearLayoutManager(context);
		layoutManager3.setScrollEnabled(false);
		// Starts with the empty list; onValueSelected later supplies each point's teams through
		// resetData.
		adapter3 = new LaborAdapter3(context, laborList3, R.layout.item_labor3);
		rcy_labor3.setLayoutManager(layoutManager3);
		rcy_labor3.setAdapter(adapter3);

		// Dragging stays on but scaling is off; registering this fragment routes point taps to
		// onValueSelected.
		chart = view.findViewById(R.id.chart1);
		chart.setBackgroundColor(Color.WHITE);
		chart.setTouchEnabled(true);
		chart.getDescription().setEnabled(false);
		chart.setOnChartValueSelectedListener(this);
		chart.setDrawGridBackground(false);
		chart.setDragEnabled(true);
		chart.setScaleEnabled(false);
		chart.setPinchZoom(true);
	}

	/**
	 * Builds one entry per element, x = index and y = attendCount. For example, counts [3, 8, 5]
	 * give (0,3), (1,8), (2,5); the maximum is 8, so the left axis runs 0 to 9.6.
	 */
	private void setData(int count, ArrayList<LaborScheBean.LaborSche> list) {
		ArrayList<Entry> values = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			float val = list.get(i).attendCount;
			// Each entry carries the star drawable, but new data sets turn icon drawing off.
			values.add(new Entry(i, val, context.getResources().getDrawable(R.drawable.star)));
		}
		if (yList == null) {
			yList = new ArrayList<Integer>();
		}else {
			yList.clear();
		}
		for(int i=0;i<list.size();i++) {
			yList.add(list.get(i).attendCount);
		}
		// Stays 0 for an empty list, which makes the left axis run from 0 to 0.
		float mYMax = 0;
		if(yList!=null && yList.size()>0) {
			mYMax = (float) Collections.max(yList);
		}
		XAxis xAxis = chart.getXAxis();
		// The x range is fixed at 0 to 6 whatever count is, which gives room for seven points,
		// indexes 0 through 6.
		xAxis.setAxisMaximum(6f);
		xAxis.setAxisMinimum(0f);
		xAxis.setXOffset(20);
		xAxis.enableGridDashedLine(10f, 10f, 10f);
		YAxis leftAxis = chart.getAxisLeft();
		YAxis rightAxis = chart.getAxisRight();
		rightAxis.setEnabled(false);
		// Puts 20 percent headroom above the tallest point so it does not touch the top edge.
		double u = 1.2;
		leftAxis.enableGridDashedLine(10f, 10f, 10f);
		leftAxis.setAxisMaximum((float)(mYMax*u));
		leftAxis.setAxisMinimum(0f);
		leftAxis.setDrawLimitLinesBehindData(true);
		xAxis.setDrawLimitLinesBehindData(true);
		chart.animateX(500);
		Legend l = chart.getLegend();
		l.setForm(Legend.LegendForm.LINE);
		LineDataSet set1;
		// Updates data set 0 in place when the chart already has data; after the handler's
		// chart.clear() the else branch runs instead.
		if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
			set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
			set1.setValues(values);
			set1.notifyDataSetChanged();
			chart.getData().notifyDataChanged();
			chart.notifyDataSetChanged();
		} else {
			set1 = new LineDataSet(values, "");
			set1.setDrawIcons(false);
			set1.enableDashedLine(10f, 5f, 0f); // 设置虚线样式
			set1.setColor(Color.parseColor("#37cc37"));
			set1.setCircleColor(Color.parseColor("#37cc37"));
			set1.setLineWidth(1f);
			set1.setCircleRadius(3f);
			set1.setDrawCircleHole(true);
			set1.setFormLineWidth(1f);// 设置最上面（所有线）展示详情数据线宽
			set1.setFormLineDashEffect(new DashPathEffect(new float[] { 10f, 5f }, 0f));
			set1.setFormSize(15.f);
			// A text size of 0 hides the per-point value labels.
			set1.setValueTextSize(0);
			set1.setValueTextColor(Color.parseColor("#ffffff"));
			set1.enableDashedHighlightLine(10f, 5f, 0f);// 设置点击虚线样式
			set1.setDrawFilled(true);
			// Fills from the line down to the left axis minimum, which is set to 0 above.
			set1.setFillFormatter(new IFillFormatter() {

				@Override
				public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
					return chart.getAxisLeft().getAxisMinimum();
				}
			});

			if (Utils.getSDKInt() >= 18) {
				// fill drawable only supported on api level 18 and above
				set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_red));
			} else {
				set1.setFillColor(Color.BLACK);
			}
			ArrayList<ILineDataSet> dataSets = new ArrayList<>();
			dataSets.add(set1); // add the datasets

			// create a data object with the datasets
			LineData data = new LineData(dataSets);

			// set data
			chart.setData(data);
		}
	}

	/**
	 * This fragment is the click target for the three period tabs and the two statistics links;
	 * onClick tells them apart by view id.
	 */
	public void setListener() {
		tv_labor1.setOnClickListener(this);
		tv_labor2.setOnClickListener(this);
		tv_labor3.setOnClickListener(this);
		ll_statis1.setOnClickListener(this);
		ll_statis2.setOnClickListener(this);
	}

	/**
	 * The three requests run at once and may finish in any order; each result reaches its own
	 * views through its message code. The series uses the current dyType.
	 */
	public void getData() {
		getDynamic(dyType);
		getStructure();
		getTodayTotal();
	}

	/**
	 * 获取劳务信息
	 */
	private void getDynamic(int type) {
		// Hides the team panel, since any earlier selection belonged to the series being replaced.
		ll_labor2.setVisibility(View.GONE);
		// Each request method clears and refills the shared map before its call.
		hashMap.clear();
		hashMap.put("projId", AppContext.projId);
		hashMap.put("type", String.valueOf(type));
		AZHttpClient.getInstance().getAsyncHttp("kaoqin/attendDynamic", hashMap, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// Responses served from the HTTP cache are dropped, so only network responses
				// update the views; a failed request leaves the views unchanged.
				if (response.cacheResponse() != null) {
					return;
				} else {
					Message message = Message.obtain();
					message.what = 1;
					// The body is read on the callback thread, and only the resulting string
					// crosses to the handler.
					message.obj = response.body().string();
					mHandler.sendMessage(message);
				}
			}
		});
	}

	/**
	 * 劳务人员结构
	 */
	private void getStructure() {
		hashMap.clear();
		hashMap.put("projId", AppContext.projId);
		AZHttpClient.getInstance().getAsyncHttp("kaoqin/attendStructure", hashMap, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if (response.cacheResponse() != null) {
					return;
				} else {
					Message message = Message.obtain();
					message.what = 2;
					message.obj = response.body().string();
					mHandler.sendMessage(message);
				}
			}
		});
	}

	/**
	 * 劳务考勤今日统计
	 */
	private void getTodayTotal() {
		hashMap.clear();
		hashMap.put("projId", AppContext.projId);
		AZHttpClient.getInstance().getAsyncHttp("kaoqin/todayStatistics", hashMap, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if (response.cacheResponse() != null) {
					return;
				} else {
					Message message = Message.obtain();
					message.what = 3;
					message.obj = response.body().string();
					mHandler.sendMessage(message);
				}
			}
		});
	}

	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		// Both statistics links open their screens with request code 0.
		case R.id.ll_statis1:
			intent = new Intent(context, LaborStatisticsActivity.class);
			context.startActivityForResult(intent, 0);
			break;
		case R.id.ll_statis2:
			intent = new Intent(context, LackLaborActivity.class);
			context.startActivityForResult(intent, 0);
			break;
		// Each tab highlights itself, resets the other two to dark text with no background, and
		// stores dyType before fetching, so later point taps format the time label for the new
		// period.
		case R.id.tv_labor1:
			tv_labor1.setBackgroundResource(R.drawable.circle_aztheme_left);
			tv_labor2.setBackground(null);
			tv_labor3.setBackground(null);
			tv_labor1.setTextColor(Color.WHITE);
			tv_labor2.setTextColor(Color.parseColor("#333333"));
			tv_labor3.setTextColor(Color.parseColor("#333333"));
			dyType = 1;
			getDynamic(1);
			break;
		case R.id.tv_labor2:
			tv_labor1.setBackground(null);
			// The middle tab uses a flat colour, while the end tabs use the left and right
			// drawables.
			tv_labor2.setBackgroundColor(Color.parseColor("#37cc37"));
			tv_labor3.setBackground(null);
			tv_labor1.setTextColor(Color.parseColor("#333333"));
			tv_labor2.setTextColor(Color.WHITE);
			tv_labor3.setTextColor(Color.parseColor("#333333"));
			dyType = 2;
			getDynamic(2);
			break;
		case R.id.tv_labor3:
			tv_labor1.setBackground(null);
			tv_labor2.setBackground(null);
			tv_labor3.setBackgroundResource(R.drawable.circle_aztheme_right);
			tv_labor1.setTextColor(Color.parseColor("#333333"));
			tv_labor2.setTextColor(Color.parseColor("#333333"));
			tv_labor3.setTextColor(Color.WHITE);
			dyType = 3;
			getDynamic(3);
			break;
		}
	}

	@Override
	public void onValueSelected(Entry e, Highlight h) {
		// Entries were created with x equal to their list index, so the cast gives the element to
		// show; tapping the third point gives x = 2.0 and laborList2.get(2).
		float xVal = e.getX();
		float yVal = e.getY();
		// Scrolls down by the height of ll_content1 so the team panel below the chart comes into
		// view.
		int childHeight = ll_content1.getMeasuredHeight();
		Log.i(AppContext.TAG2, "getMeasuredHeight==" + childHeight);
		Log.i(AppContext.TAG2, "getX==" + xVal);
		Log.i(AppContext.TAG2, "getY==" + yVal);
		scrollView.scrollBy(0, childHeight);
		if (laborList2.size() > 0) {
			laborList3=laborList2.get((int)xVal).teamlists;
			adapter3.resetData(laborList3);
			// The panel shows only when the tapped point has at least one team.
			if(laborList3!=null && laborList3.size()>0) {
				ll_labor2.setVisibility(View.VISIBLE);
			}else {
				ll_labor2.setVisibility(View.GONE);
			}
			// Formats the time label by period: beginTime for a day, beginTime-endTime for a week,
			// timeStr for a month.
			switch (dyType) {
			case 1:
				tv_labortime.setText(laborList2.get((int)xVal).beginTime);
				break;
			case 2:
				tv_labortime.setText(laborList2.get((int)xVal).beginTime + "-" + laborList2.get((int)xVal).endTime);
				break;
			case 3:
				tv_labortime.setText(laborList2.get((int)xVal).timeStr);
				break;

			}
		}
	}

	/**
	 * Clearing a selection leaves the team panel and time label as they were.
	 */
	@Override
	public void onNothingSelected() {
		
	}

}
