/*
 * Configures and fills MPAndroidChart line, bar and pie charts with a shared light style: white
 * background, #999999 text, a #D2D2D2 dashed grid, a top-centred square legend and no description.
 * Each chart type has an init method that sets up touch, axes and legend, and a set method that
 * wraps caller data, installs label formatters and refreshes the view with invalidate. The set
 * methods change the x range, label centring and visible window that init chose, so call them
 * after the matching init on the same chart. The class keeps no state between calls; everything is
 * stored on the chart objects passed in.
 */
package com.renvovex.com.renvovex.util;

import android.graphics.Color;
import android.util.Log;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChartUtils {

    /**
     * 初始化折线图
     *
     * @param chart
     * @param labelCount 坐标值个数
     */
    public static void initLineChart(LineChart chart, int labelCount, int granularityX, boolean legendEnable, boolean drawBorders) {
        // Touch stays on so dragging works, while scaling, pinch and double-tap zoom are switched
        // off below. Together with setVisibleXRangeMaximum in setLineChart, a long series scrolls
        // sideways at a fixed zoom instead of being squeezed.
        chart.setTouchEnabled(true);
        chart.getDescription().setEnabled(false);
        //不显示图表网格，默认显示
        chart.setDrawGridBackground(false);
        //是否可以拖动
        chart.setDragEnabled(true);
        //是否可以缩放
        chart.setScaleEnabled(false);
        //设置双指缩放
        chart.setPinchZoom(false);
        //设置支持双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setKeepPositionOnRotation(true);
        chart.fitScreen(); //调用此方法后，Matrix（矩阵）将被重置为默认值，所有X轴和Y轴范围都将重置为其原始值。

        /**************************************************Y轴**************************************/
        YAxis yAxisLeft = chart.getAxisLeft();
        YAxis yAxisRight = chart.getAxisRight();
        yAxisLeft.setDrawAxisLine(false); //是否绘制坐标线
        yAxisRight.setDrawAxisLine(false); //是否绘制坐标线
        yAxisLeft.setXOffset(0); //设置x轴的偏移量
        yAxisLeft.setYOffset(0); //设置Y轴的偏移量

        yAxisRight.setEnabled(false);
        // Only the left axis is shown, with grey labels and a dashed grid; the right axis draws
        // nothing.
        yAxisLeft.setEnabled(true);
        yAxisLeft.setTextColor(Color.parseColor("#999999"));
        yAxisLeft.setGridColor(Color.parseColor("#D2D2D2"));
        yAxisLeft.setDrawGridLines(true); //是否绘制网格线
        yAxisLeft.enableGridDashedLine(10, 10, 0); //虚线
        //坐标值个数
        yAxisLeft.setLabelCount(4, true);
        //坐标轴最小值
        yAxisLeft.setAxisMinValue(0);
        // 标签
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //top空白尺寸
        yAxisLeft.setSpaceTop(20);
        // A floor of 0 with granularity 1 keeps the scale from dipping below zero and avoids label
        // steps smaller than one unit.
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setGranularity(1f);
        yAxisLeft.setXOffset(5);

        /*************************************************X轴**************************************/
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(labelCount);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setAxisLineColor(Color.parseColor("#D2D2D2"));

        xAxis.setCenterAxisLabels(false); // 标签不居中于竖线之间
        // X values are point indices. With labelCount 5 the axis runs from -0.5 to 5, so points 0
        // to 4 get half a slot of space on the left and a full slot on the right. Granularity 1
        // keeps labels on whole indices that setLineChart's formatter can look up.
        xAxis.setGranularity(1f);
        xAxis.setAxisMaximum(labelCount); // 设为标签个数
        xAxis.setAxisMinimum(-0.5f); // 左侧留出半个刻度
        // The viewport is reset again after the x range is fixed, so a reused chart starts
        // unzoomed.
        chart.fitScreen();


        /*************************************图例**************************************************/
        Legend legend = chart.getLegend();

        legend.setForm(Legend.LegendForm.SQUARE);// 图例样式
        //图例文字尺寸
        legend.setTextSize(11);
        //位置顶部
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //水平靠中
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //水平放置
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //离y轴的最小距离
        legend.setYOffset(0f);
        //是否绘制图例内
        legend.setDrawInside(false);
        // Only visibility depends on legendEnable; the style above applies either way.
        legend.setEnabled(legendEnable);


        /***********************************************其他*****************************************/

        //边框,在绘制了背景之后，在内容后面绘制线。默认为false
        chart.setDrawBorders(false);

        // A fresh disabled Description replaces the chart's own, so no description text is drawn.
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        // 没有数据时显示的文字
        chart.setNoDataText("暂无数据");

    }


    /**
     * 初始化折线图(双Y轴)
     *
     * @param chart
     * @param labelCount 坐标值个数
     */
    public static void initDoubleYLineChart(LineChart chart, int labelCount, int granularityX, boolean legendEnable, boolean drawBorders) {
        // Same setup as initLineChart, except that both y axes are shown. Each has its own four
        // labels, zero floor and dashed grid, so two series of different scale can share the x
        // axis.
        chart.setTouchEnabled(true);
        chart.getDescription().setEnabled(false);
        //不显示图表网格，默认显示
        chart.setDrawGridBackground(false);
        //是否可以拖动
        chart.setDragEnabled(true);
        //是否可以缩放
        chart.setScaleEnabled(false);
        //设置双指缩放
        chart.setPinchZoom(false);
        //设置支持双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setKeepPositionOnRotation(true);
        chart.fitScreen(); //调用此方法后，Matrix（矩阵）将被重置为默认值，所有X轴和Y轴范围都将重置为其原始值。

        /**************************************************Y轴**************************************/
        YAxis yAxisLeft = chart.getAxisLeft();
        YAxis yAxisRight = chart.getAxisRight();
        yAxisLeft.setDrawAxisLine(false); //是否绘制坐标线
        yAxisRight.setDrawAxisLine(false); //是否绘制坐标线
        yAxisLeft.setXOffset(0); //设置x轴的偏移量
        yAxisLeft.setYOffset(0); //设置Y轴的偏移量
        yAxisRight.setXOffset(0); //设置x轴的偏移量
        yAxisRight.setYOffset(0); //设置Y轴的偏移量

        // The right axis gets every setting the left one gets. A series meant for it must set its
        // own axis dependency, because setLineChart does not change it.
        yAxisRight.setEnabled(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setTextColor(Color.parseColor("#999999"));
        yAxisRight.setTextColor(Color.parseColor("#999999"));
        yAxisLeft.setGridColor(Color.parseColor("#D2D2D2"));
        yAxisLeft.setDrawGridLines(true); //是否绘制网格线
        yAxisLeft.enableGridDashedLine(10, 10, 0); //虚线
        yAxisRight.setGridColor(Color.parseColor("#D2D2D2"));
        yAxisRight.setDrawGridLines(true); //是否绘制网格线
        yAxisRight.enableGridDashedLine(10, 10, 0); //虚线

        //坐标值个数
        yAxisLeft.setLabelCount(4, true);
        //坐标轴最小值
        yAxisLeft.setAxisMinValue(0);
        yAxisRight.setLabelCount(4, true);
        yAxisRight.setAxisMinValue(0);

        // 标签
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //top空白尺寸
        yAxisLeft.setSpaceTop(20);

        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setGranularity(1f);
        yAxisLeft.setXOffset(5);

        yAxisRight.setSpaceTop(20);
        yAxisRight.setAxisMinimum(0f);
        yAxisRight.setGranularity(1f);
        yAxisRight.setXOffset(5);

        /*************************************************X轴**************************************/
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(labelCount);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setAxisLineColor(Color.parseColor("#D2D2D2"));

        xAxis.setCenterAxisLabels(false); // 标签不居中于竖线之间
        xAxis.setGranularity(1f);
        // As in initLineChart, labelCount 6 gives an x range of -0.5 to 6 around indices 0 to 5.
        xAxis.setAxisMaximum(labelCount); // 设为标签个数
        xAxis.setAxisMinimum(-0.5f); // 左侧留出半个刻度
        chart.fitScreen();


        /*************************************图例**************************************************/
        Legend legend = chart.getLegend();

        legend.setForm(Legend.LegendForm.SQUARE);// 图例样式
        //图例文字尺寸
        legend.setTextSize(11);
        //位置顶部
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //水平靠中
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //水平放置
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //离y轴的最小距离
        legend.setYOffset(0f);
        //是否绘制图例内
        legend.setDrawInside(false);
        legend.setEnabled(legendEnable);


        /***********************************************其他*****************************************/

        //边框,在绘制了背景之后，在内容后面绘制线。默认为false
        chart.setDrawBorders(false);

        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        // 没有数据时显示的文字
        chart.setNoDataText("暂无数据");

    }


    /**
     * 折线图数据
     * @param chart 折线图
     * @param dataSets 线数据
     * @param xValues x坐标值
     */
    public static void setLineChart(LineChart chart,List<LineDataSet> dataSets,final List<String> xValues){

        for(LineDataSet dataSet:dataSets){

            // Each set is styled in place. The circle colour is copied from the current line
            // colour, so the caller must set the line colour before this call for the two to
            // match.
            dataSet.setDrawValues(false);
            //圆点颜色与曲线颜色一致
            dataSet.setCircleColor(dataSet.getColor());
            //设置显示曲线的类型
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            //设置曲线宽度
            dataSet.setLineWidth(1f);
            //点击后的高亮线的显示颜色
            dataSet.setHighLightColor(Color.parseColor("#D2D2D2"));
        }

        XAxis xAxis = chart.getXAxis();

        //返回标签
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    // The axis value is cast to int, which truncates toward zero, so -0.5 and 0.7
                    // both show xValues[0]. An index past the list end throws and is caught,
                    // giving an empty label instead of a crash.
                    return xValues.get((int) value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        });

        // All sets share one index-based x axis, so each entry's x should equal its label's
        // position in xValues.
        LineData lineData = new LineData(dataSets.toArray(new LineDataSet[dataSets.size()]));

        // At most 6 x units are visible at once. Wider data is reached by dragging, since init
        // turned scaling off.
        chart.setData(lineData);
        //设置x轴可显示个数
        chart.setVisibleXRangeMaximum(6);
        chart.invalidate();
    }


    /**
     * 初始化柱形图
     *
     * @param chart
     * @param labelCount 坐标值个数
     */
    public static void initBarChart(BarChart chart, int labelCount, float yAxisMin, boolean legendEnable, boolean drawBorders) {
        // Touch and legend setup mirror initLineChart, but both y axes are hidden, so bars appear
        // without a value scale. The data-set overload of setBarChart turns the left axis back on.
        chart.setTouchEnabled(true);
        chart.getDescription().setEnabled(false);
        //不显示图表网格，默认显示
        chart.setDrawGridBackground(false);
        //是否可以拖动
        chart.setDragEnabled(true);
        //是否可以缩放
        chart.setScaleEnabled(false);
        //设置双指缩放
        chart.setPinchZoom(false);
        //设置支持双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        //是否高亮整根堆叠柱形
        chart.setHighlightFullBarEnabled(false);
        //默认不显示边框
        chart.setDrawBorders(false);
        chart.setFitBars(false);
        chart.setKeepPositionOnRotation(true);
        chart.fitScreen(); //调用此方法后，Matrix（矩阵）将被重置为默认值，所有X轴和Y轴范围都将重置为其原始值。

        /**************************************************X轴**************************************/
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setLabelCount(labelCount);
        //不绘制网格线
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(Color.parseColor("#D2D2D2"));

        // Labels are centred because grouped bars sit between whole x values; setBarChart with a
        // single map entry turns centring back off.
        xAxis.setCenterAxisLabels(true);// 设置标签在矩形中间
        xAxis.setGranularity(1f);

        chart.fitScreen(); //调用此方法后，Matrix（矩阵）将被重置为默认值，所有X轴和Y轴范围都将重置为其原始值。
        // Logs the current x minimum at error level; it does not change the chart.
        Log.e("ChartUtils", xAxis.getAxisMinimum() + "");
        /**************************************************Y轴**************************************/
        YAxis yAxisLeft = chart.getAxisLeft();
        YAxis yAxisRight = chart.getAxisRight();
        yAxisLeft.setDrawAxisLine(false); //是否绘制坐标线
        yAxisRight.setDrawAxisLine(false); //是否绘制坐标线
        yAxisLeft.setXOffset(0f); //设置x轴的偏移量
        yAxisLeft.setYOffset(0f); //设置Y轴的偏移量

        yAxisRight.setEnabled(false);
        yAxisLeft.setEnabled(false);
        //坐标轴最小值
        yAxisLeft.setAxisMinValue(yAxisMin);
        // 标签
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //top空白尺寸
        yAxisLeft.setSpaceTop(20);
        // The hidden left axis still sets the bar scale. yAxisMin fixes its floor, and 20 percent
        // top space leaves room above the tallest bar.
        yAxisLeft.setSpaceBottom(20);
        yAxisLeft.setGranularity(1f);
        /**************************************************柱形图的图例**************************************/
        Legend legend = chart.getLegend();

        //图例文字样式
        legend.setForm(Legend.LegendForm.SQUARE);
        //图例文字尺寸
        legend.setTextSize(11f);
        //位置顶部
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //水平靠中
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //水平放置
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //离y轴的最小距离
        legend.setYOffset(0f);
        //是否绘制图例内
        legend.setDrawInside(false);
        legend.setEnabled(legendEnable);
        chart.setDrawBorders(false); //默认不显示边框

        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
    }


    /**
     * 初始化饼图
     *
     * @param chart
     * @param holeRadius 中心圆半径
     * @param drawHole 是否绘制中心圆
     */
    public static void initPieChart(PieChart chart, float holeRadius, boolean drawHole) {
        // Slices show raw values, not percentages. The extra offsets (left 0, top 10, right 5,
        // bottom 5) leave room for labels that setPieData draws outside the slices.
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(0f, 10f, 5f, 5f);
        //拖动后的惯性滑动
        chart.setDragDecelerationEnabled(true);
        // A friction coefficient of 0.95 makes a fling slow down gradually rather than stop at
        // once.
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(drawHole);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setHoleRadius(holeRadius);
        // A zero transparent-circle radius removes the translucent ring, so only the white hole,
        // at holeRadius percent of the pie radius, is drawn when drawHole is true.
        chart.setTransparentCircleRadius(0f);
        chart.setDrawCenterText(false);
        chart.setRotationAngle(0f);
        //不可旋转
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        // 没有数据时显示的文字
        chart.setNoDataText("暂无数据");
        // Slices grow in over 1400 ms with ease-in-out easing.
        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);
        legend.setDrawInside(false);
        // The legend is positioned but disabled; grey size-10 entry labels name the slices
        // instead.
        legend.setEnabled(false);

        chart.setEntryLabelColor(Color.parseColor("#999999"));
        chart.setEntryLabelTextSize(10f);
    }


    public static void setPieData(PieDataSet pieDataSet,final PieChart chart,List<Integer> colors){
        // Selected slices move out by 5. The caller's colors are applied to slices in order, and
        // the same list is reused for value text so each value matches its slice.
        pieDataSet.setSelectionShift(5f);
        //设置饼图显示颜色

        pieDataSet.setColors(colors);
        // The leader-line layout applies only when the caller has left value drawing on. Part 1
        // starts at a 40 percent offset and is 0.4 long, then part 2 runs 2 further, placing both
        // the label and the value outside the slice.
        if(pieDataSet.isDrawValuesEnabled()){
            pieDataSet.setValueLineColor(Color.parseColor("#D2D2D2"));
            pieDataSet.setValueLineWidth(0.5f);
            // 线长
            pieDataSet.setValueLinePart1OffsetPercentage(40f);
            pieDataSet.setValueLinePart1Length(0.4f);
            pieDataSet.setValueLinePart2Length(2f);
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            pieDataSet.setValueTextColors(colors);
        }

        PieData data = new PieData(pieDataSet);

        if(pieDataSet.isDrawValuesEnabled()){
            // Prefixes ¥ to the default String.valueOf text, so 12.5 shows as ¥12.5.
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "¥" + super.getFormattedValue(value);
                }
            });
        }

        // Text size 16 is set even when values are hidden, so turning values on later keeps this
        // size.
        data.setValueTextSize(16);
        chart.setData(data);

        // Clearing the highlight stops a slice selected under the old data from staying raised
        // over the new data.
        chart.highlightValue(null);


        chart.invalidate();
    }


    /**
     * 柱形图数据
     *
     * @param chart
     * @param xValues 横坐标取值
     * @param dataMap    <坐标名称，坐标值>
     * @param colors
     */
    public static void setBarChart(BarChart chart, final List<String> xValues, LinkedHashMap<String,List<Float>> dataMap, List<Integer> colors) {
        // cIndex walks colors in the map's insertion order, so colors needs at least as many
        // entries as dataMap. A shorter list throws IndexOutOfBoundsException.
        int cIndex = 0;
        List<IBarDataSet> barDataSets = new ArrayList<>();
        for (Map.Entry<String,List<Float>> item : dataMap.entrySet()) {
            String entryName = item.getKey();
            List<Float> yValues = item.getValue();

            List<BarEntry> barEntries = new ArrayList<>();
            for (int j = 0; j < yValues.size(); j++) {
                // A bar's x is its position within its own list, so the j-th value of every series
                // lands on xValues[j].
                BarEntry barEntry = new BarEntry(j, yValues.get(j));
                barEntries.add(barEntry);
            }
            BarDataSet barDataSet = new BarDataSet(barEntries, entryName);
            barDataSet.setColor(colors.get(cIndex));
            barDataSets.add(barDataSet);

            cIndex++;
        }
        XAxis xAxis = chart.getXAxis();
        //返回标签
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    return xValues.get((int) value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        });

        BarData barData = new BarData(barDataSets);
        //数值文字大小与颜色
        barData.setValueTextSize(8f);
        barData.setValueTextColor(Color.parseColor("#222222"));
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero bars get no text; other bars print the float followed by 万, so 3.5 shows as
                // 3.5万 and 3 as 3.0万.
                if(value==0f){
                    return "";
                }else{
                    return value+"万";
                }
            }
        });


        // An empty map skips both branches, leaving the x range and label centring from init
        // unchanged.
        int size = dataMap.size();
        // With one series, 0.3-wide bars sit on whole x values, and with labels uncentred each
        // label lies under its bar. The range from -0.5 to xValues.size() keeps the first bar
        // fully visible.
        if(size==1){//1组情况
            xAxis.setAxisMaximum(xValues.size());
            xAxis.setAxisMinimum(-0.5f);
            barData.setBarWidth(0.3f);
            xAxis.setCenterAxisLabels(false);
        }else if(size>1){//多组情况
            xAxis.setAxisMaximum(xValues.size());
            xAxis.setAxisMinimum(0f);
            xAxis.setCenterAxisLabels(true);

            // Group width is size times (bar width + 0.1), plus 0.3. With 2 series each bar is
            // 0.25, so a group spans (0.25+0.1)*2+0.3 = 1.0. Group i then covers i to i+1, and its
            // centred label at i+0.5 truncates to xValues[i].
            barData.setBarWidth(0.5f/size);
            //groupBars(起始x, 组间间隔, 组内柱间隔)
            barData.groupBars(0f, 0.3f, 0.1f);
        }

        chart.setData(barData);

        // A 6-unit window shows about six categories at a time; the rest are reached by dragging.
        chart.setVisibleXRangeMaximum(6);

        //这里刷新图表
        chart.invalidate();
    }




    /**
     * 柱形图数据
     *
     * @param chart
     * @param xValues 横坐标取值
     * @param dataSets    柱形线数据
     */
    public static void setBarChart(BarChart chart,final List<String> xValues,List<IBarDataSet> dataSets) {

        XAxis xAxis = chart.getXAxis();
        //返回标签，超过6个字截断
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    String text = xValues.get((int) value);
                    // Names longer than 6 characters are cut, so "abcdefgh" shows as "abcdef"; bad
                    // indices are caught and give an empty label.
                    return text.length()>6?text.substring(0,6):text;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        });
        YAxis yAxisLeft = chart.getAxisLeft();
        // This overload turns the left axis back on after initBarChart hid it, with four forced
        // labels, a dashed grid and 20 percent top space.
        yAxisLeft.setEnabled(true);
        yAxisLeft.setGridColor(Color.parseColor("#D2D2D2"));
        yAxisLeft.setLabelCount(4, true);

        yAxisLeft.setDrawGridLines(true); //是否绘制网格线
        yAxisLeft.enableGridDashedLine(10, 10, 0); //虚线
        yAxisLeft.setSpaceTop(20);

        BarData barData = new BarData(dataSets);
        //数值文字大小与颜色
        barData.setValueTextSize(8f);
        barData.setValueTextColor(Color.parseColor("#222222"));

        int size = dataSets.size();
        if(size==1){
            xAxis.setAxisMaximum(xValues.size());
            xAxis.setAxisMinimum(0f);
            // A single series uses wide 0.6 bars with no grouping.
            barData.setBarWidth(0.6f);
            xAxis.setCenterAxisLabels(true);

            // Four x units are visible at once in both branches.
            chart.setVisibleXRangeMaximum(4);
        }else if(size>1){
            xAxis.setAxisMaximum(xValues.size());
            xAxis.setAxisMinimum(0f);
            xAxis.setCenterAxisLabels(true);

            // Group width here is count times (0.2 + 0.1), plus 0.1, so 3 series give exactly 1.0
            // per group and group i spans i to i+1.
            barData.setBarWidth(0.2f);
            //groupBars(起始x, 组间间隔, 组内柱间隔)
            barData.groupBars(0f, 0.1f, 0.1f);

            chart.setVisibleXRangeMaximum(4);
        }

        chart.setData(barData);

        //这里刷新图表
        chart.invalidate();
    }
}
