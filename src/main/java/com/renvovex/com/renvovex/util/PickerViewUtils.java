/*
 * Builds and shows OptionsPickerView dialogs with one shared style, for single-column lists,
 * year-month-day, year-month and hour-minute. The date pickers read the static yearList, ymList
 * and ymdList, which initYMDList fills lazily on first use. Their indexes line up, so a selection
 * (options1, options2, options3) maps back to strings in the same lists. showHM rebuilds hList and
 * mList on each call. Initial selections are indexes into these lists, derived from calendar
 * values.
 */
package com.renvovex.com.renvovex.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovex.com.renvovex.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import bradelor.com.renvovex.R;

/**
 * 选择器工具：单列选择、年月日、年月、时分
 * yearList/ymList/ymdList 由 initYMDList 填充，回调里按选中位置取值，如
 * yearList.get(options1) + "-" + ymList.get(options1).get(options2) + "-" + ymdList.get(options1).get(options2).get(options3)
 */
public class PickerViewUtils {

    /**
     * Public and static, so listeners read the same instances the picker was given. initYMDList
     * replaces them with new lists rather than clearing them.
     */
    public static List<String> yearList = new ArrayList<>();
    public static List<List<String>> ymList = new ArrayList<>();
    public static List<List<List<String>>> ymdList = new ArrayList<>();
    public static List<String> hList = new ArrayList<>();
    public static List<String> mList = new ArrayList<>();

    /**
     * 年份为当前年前25年到后24年，月、日补零两位
     */
    public static void initYMDList() {
        yearList = new ArrayList<>();
        ymList = new ArrayList<>();
        ymdList = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<String> monthList = new ArrayList<>();
        // One monthList instance is shared by every year in ymList.
        for (int i = 0; i < 12; i++) {
            monthList.add(String.format("%02d", i + 1));
        }
        for (int i = 0; i < 50; i++) {
            // Fifty years: with current year Y, index 0 is Y−25, index 25 is Y and index 49 is
            // Y+24.
            int y = year + i - 25;
            yearList.add(String.valueOf(y));
            ymList.add(monthList);
            List<List<String>> dayListData = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                List<String> dayList = new ArrayList<>();
                // Each day list's length follows DateUtils.getDaysByYearMonth for that year and
                // month, so the inner lists differ in size.
                int maxDay = DateUtils.getDaysByYearMonth(y, m);
                for (int d = 1; d <= maxDay; d++) {
                    dayList.add(String.format("%02d", d));
                }
                dayListData.add(dayList);
            }
            ymdList.add(dayListData);
        }
    }

    /**
     * Shared style for every picker; callers add selection, labels, cyclic flags or layout before
     * build.
     */
    private static OptionsPickerView.Builder builder(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        return new OptionsPickerView.Builder(context, listener)
                .setContentTextSize(15)
                .setDividerColor(context.getResources().getColor(R.color.ssxinhongse1))
                .setBgColor(Color.WHITE)
                .setCancelColor(context.getResources().getColor(R.color.text_black2))
                .setSubmitColor(context.getResources().getColor(R.color.ssxinhongse1))
                .setTextColorCenter(context.getResources().getColor(R.color.text_black))
                .isCenterLabel(true)
                .setBackgroundId(0x4D000000);
    }

    /**
     * @param cyclic 滚轮是否循环
     */
    public static OptionsPickerView getOptionsPickerView(Context context, boolean cyclic, OptionsPickerView.OnOptionsSelectListener listener) {
        // Only the first wheel's cyclic flag follows the argument. No data is set here, so the
        // caller must call setPicker before showing.
        return builder(context, listener).setCyclic(cyclic, false, false).build();
    }

    public static <T> void show(Context context, List<T> list, OptionsPickerView.OnOptionsSelectListener listener) {
        show(context, list, 0, listener);
    }

    public static <T> void show(Context context, List<T> list, int selectOption, OptionsPickerView.OnOptionsSelectListener listener) {
        // selectOption is the index in list preselected on the single wheel.
        OptionsPickerView<T> pickerView = builder(context, listener).setSelectOptions(selectOption).build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    public static void showYMD(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        showYMD(context, true, listener);
    }

    /**
     * 年月日选择，默认选中今天
     */
    public static void showYMD(Context context, boolean cyclic, OptionsPickerView.OnOptionsSelectListener listener) {
        Calendar calendar = Calendar.getInstance();
        showYMD(context, cyclic, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), listener);
    }

    /**
     * 年月日选择，标题栏多一个"清空"按钮，点击后关闭选择器并回调 clearListener
     */
    public static void showYMD(Context context, OptionsPickerView.OnOptionsSelectListener listener, final View.OnClickListener clearListener) {
        // Filled lazily on first use; later calls reuse the lists built around the year current at
        // that time.
        if (yearList.isEmpty()) {
            initYMDList();
        }
        Calendar calendar = Calendar.getInstance();
        // A one-slot array lets the clear button's listener, created before build returns, reach
        // the built picker.
        final OptionsPickerView[] holder = new OptionsPickerView[1];
        // Today is preselected: the year's index in yearList (0 if absent), Calendar.MONTH as the
        // 0-based month index, and day − 1. The custom layout adds a 清空 TextView right of
        // btnCancel inside rv_topbar of pickerview_options.
        OptionsPickerView<String> pickerView = builder(context, listener)
                .setLayoutRes(R.layout.pickerview_options, new OptionsPickerView.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView clear = new TextView(v.getContext());
                        clear.setText("清空");
                        clear.setGravity(Gravity.CENTER);
                        clear.setPadding(DeviceUtils.dip2Px(v.getContext(), 16), 0, DeviceUtils.dip2Px(v.getContext(), 16), 0);
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        lp.addRule(RelativeLayout.RIGHT_OF, R.id.btnCancel);
                        ((RelativeLayout) v.findViewById(R.id.rv_topbar)).addView(clear, lp);
                        clear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog is dismissed before clearListener runs.
                                holder[0].dismissDialog();
                                clearListener.onClick(view);
                            }
                        });
                    }
                })
                .setSelectOptions(Math.max(0, yearList.indexOf(String.valueOf(calendar.get(Calendar.YEAR)))), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) - 1)
                .setLabels("年", "月", "日")
                .setCyclic(true, true, true)
                .build();
        // Set before show, so holder[0] is filled by the time the clear button can be tapped.
        holder[0] = pickerView;
        pickerView.setPicker(yearList, ymList, ymdList);
        pickerView.show();
    }

    /**
     * 年月日选择，选中指定日期（month从1开始）
     */
    public static void showYMD(Context context, int year, int month, int day, OptionsPickerView.OnOptionsSelectListener listener) {
        showYMD(context, true, year, month, day, listener);
    }

    private static void showYMD(Context context, boolean cyclic, int year, int month, int day, OptionsPickerView.OnOptionsSelectListener listener) {
        if (yearList.isEmpty()) {
            initYMDList();
        }
        // The year index falls back to 0 when year is outside the fifty-year range. Month and day
        // become 0-based indexes; for example, 3 and 15 select indexes 2 and 14.
        OptionsPickerView<String> pickerView = builder(context, listener)
                .setSelectOptions(Math.max(0, yearList.indexOf(String.valueOf(year))), month - 1, day - 1)
                .setLabels("年", "月", "日")
                .setCyclic(cyclic, cyclic, cyclic)
                .build();
        // The three lists are passed as linked levels: month lists per year, and day lists per
        // year and month.
        pickerView.setPicker(yearList, ymList, ymdList);
        pickerView.show();
    }

    /**
     * 年月选择，默认选中当前月
     */
    public static void showYM(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        if (yearList.isEmpty()) {
            initYMDList();
        }
        Calendar calendar = Calendar.getInstance();
        // Two wheels only; the third label and cyclic flag apply to a wheel given no data here.
        OptionsPickerView<String> pickerView = builder(context, listener)
                .setSelectOptions(Math.max(0, yearList.indexOf(String.valueOf(calendar.get(Calendar.YEAR)))), calendar.get(Calendar.MONTH))
                .setLabels("年", "月", "")
                .setCyclic(true, true, false)
                .build();
        pickerView.setPicker(yearList, ymList);
        pickerView.show();
    }

    /**
     * 时分选择，默认选中当前时间
     */
    public static void showHM(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        // Rebuilt on every call as two-digit strings: hours 00–23 and minutes 00–59.
        hList = new ArrayList<>();
        mList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hList.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            mList.add(String.format("%02d", i));
        }
        List<List<String>> hmList = new ArrayList<>();
        // Every hour shares the same minute list instance.
        for (int i = 0; i < hList.size(); i++) {
            hmList.add(mList);
        }
        Calendar calendar = Calendar.getInstance();
        // Hour and minute values equal their indexes, because both lists start at 00.
        OptionsPickerView<String> pickerView = builder(context, listener)
                .setSelectOptions(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                .setLabels("时", "分", "")
                .setCyclic(true, true, false)
                .build();
        pickerView.setPicker(hList, hmList);
        pickerView.show();
    }
}
