/*
 * A bottom popup with year, month and day wheels, built only through Builder. The constructor lays
 * out the button bar and three LoopViews, fills years from minYear to maxYear and months 1 to 12,
 * and sets the initial positions from dateChose. Changing the year or month rebuilds the day list
 * through initDays, so the day count follows the chosen month. Confirm turns the three selected
 * indices into numbers and a "yyyy-MM-dd" string for the listener; both buttons dismiss the popup.
 */
package com.renvovex.com.renvovex.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvovex.com.renvovex.azinterface.LoopScrollListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 底部弹出的年月日滚轮选择器
 */
public class DatePickerPopWin extends PopupWindow implements View.OnClickListener {
    private final OnDatePickedListener mListener;
    private final int minYear;
    private final LoopView yearLoopView, monthLoopView, dayLoopView;
    private final TextView cancelBtn, confirmBtn;
    /**
     * One list reused by every initDays call, cleared and refilled each time.
     */
    private final List<String> dayList = new ArrayList<>();

    private DatePickerPopWin(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        mListener = builder.listener;
        minYear = builder.minYear;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        cancelBtn = createButton(context, builder.textCancel, builder.colorCancel, builder.btnTextSize);
        confirmBtn = createButton(context, builder.textConfirm, builder.colorConfirm, builder.btnTextSize);
        View space = new View(context);
        bar.addView(cancelBtn);
        // A zero-width spacer with weight 1 takes the remaining space, pushing cancel left and
        // confirm right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirmBtn);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        yearLoopView = new LoopView(context);
        monthLoopView = new LoopView(context);
        dayLoopView = new LoopView(context);
        for (LoopView loopView : new LoopView[]{yearLoopView, monthLoopView, dayLoopView}) {
            // Weight 1 on zero width gives the three wheels equal widths.
            wheels.addView(loopView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        List<String> years = new ArrayList<>();
        // Year index i means minYear + i; if minYear exceeds maxYear the list is empty.
        for (int y = builder.minYear; y <= builder.maxYear; y++) {
            years.add(y + "年");
        }
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m + "月");
        }
        yearLoopView.setDataList(years);
        monthLoopView.setDataList(months);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(builder.dateChose));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // Clamped to valid indices: with minYear 1900, year 2000 gives index 100, and a year
        // outside the range selects the first or last entry.
        yearLoopView.setInitPosition(Math.max(0, Math.min(years.size() - 1, calendar.get(Calendar.YEAR) - minYear)));
        // Calendar.MONTH is zero-based, matching the month wheel index.
        monthLoopView.setInitPosition(calendar.get(Calendar.MONTH));
        // initDays reads the selected year and month, so their positions are set before it is
        // called; the day index is zero-based.
        initDays(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        LoopScrollListener refreshDays = new LoopScrollListener() {
            @Override
            public void onItemSelect(int index) {
                // Keeps the current day index where possible: day 31 selected when moving to a
                // 30-day month becomes index 29, day 30.
                initDays(dayLoopView.getSelectedItem());
            }
        };
        yearLoopView.setLoopListener(refreshDays);
        monthLoopView.setLoopListener(refreshDays);
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable and outside-touchable with a background drawable set, so a tap outside or back
        // press dismisses the popup.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private TextView createButton(Context context, String text, int color, int textSize) {
        TextView button = new TextView(context);
        // Converts 12 dp to pixels with the screen density.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setTextColor(color);
        // The single-argument setTextSize uses sp, so btnTextSize is in sp.
        button.setTextSize(textSize);
        return button;
    }

    /**
     * 按所选年月重建日列表
     */
    private void initDays(int dayIndex) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first and then setting day 1 stops the current day or time from rolling the
        // date into the next month before the maximum is read.
        calendar.clear();
        calendar.set(minYear + yearLoopView.getSelectedItem(), monthLoopView.getSelectedItem(), 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayList.clear();
        for (int d = 1; d <= maxDay; d++) {
            dayList.add(d + "日");
        }
        dayLoopView.setDataList(dayList);
        // Clamps an index past the month's end to its last day.
        dayLoopView.setInitPosition(Math.min(dayIndex, maxDay - 1));
    }

    public void showPopWin(Activity activity) {
        // A null activity is ignored, so nothing is shown.
        if (activity != null) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click dismisses; the listener is called only for confirm and only when it is
        // non-null.
        if (v == confirmBtn && mListener != null) {
            int year = minYear + yearLoopView.getSelectedItem();
            int month = monthLoopView.getSelectedItem() + 1;
            int day = dayLoopView.getSelectedItem() + 1;
            // Pads month and day to two digits, e.g. month 3 and day 7 become 03 and 07.
            String dateDesc = String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day);
            mListener.onDatePickCompleted(year, month, day, dateDesc);
        }
        dismiss();
    }

    public static class Builder {
        private final Activity context;
        private final OnDatePickedListener listener;
        /**
         * Default maxYear is one past the year when the Builder is created.
         */
        private int minYear = 1900, maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        /**
         * dateChose defaults to null, which makes the picker open on the current date.
         */
        private String textCancel = "取消", textConfirm = "确定", dateChose;
        private int colorCancel = Color.parseColor("#999999"), colorConfirm = Color.parseColor("#303F9F");
        private int btnTextSize = 16;

        public Builder(Activity context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }

    public interface OnDatePickedListener {
        /**
         * month and day are 1-based here, unlike the wheel indices and Calendar.MONTH.
         */
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }
}
