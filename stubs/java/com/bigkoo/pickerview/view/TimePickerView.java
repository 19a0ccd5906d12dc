// Stand-in for Android-PickerView 4.x TimePickerView: a bottom dialog of NumberPicker wheels under the custom layout
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder b;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar base;

    public TimePickerView(TimePickerBuilder builder) {
        b = builder;
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        View custom = LayoutInflater.from(b.context).inflate(b.layoutRes, root, false);
        root.addView(custom);
        int id = b.context.getResources().getIdentifier("timepicker", "id", b.context.getPackageName());
        View holder = id == 0 ? null : custom.findViewById(id);
        LinearLayout row = new LinearLayout(b.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!b.type[i]) continue;
            final String label = b.labels[i] == null ? "" : b.labels[i];
            NumberPicker np = new NumberPicker(b.context);
            np.setTextSize(b.textSizeContent * b.context.getResources().getDisplayMetrics().density);
            np.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateDays();
                }
            });
            wheels[i] = np;
            row.addView(np, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (holder instanceof ViewGroup) ((ViewGroup) holder).addView(row);
        else root.addView(row);
        Calendar date = b.date != null ? b.date : Calendar.getInstance();
        if (b.startDate != null && b.endDate != null && (date.before(b.startDate) || date.after(b.endDate))) date = b.startDate;
        setDate(date);
        if (b.customListener != null) b.customListener.customLayout(custom);
        // This stub always uses a bottom Dialog, while the library by default adds its view to the
        // activity's decor view unless it is built as a dialog.
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setDate(Calendar date) {
        base = (Calendar) date.clone();
        // Only the year wheel follows startDate and endDate here, and the other wheels keep their
        // full ranges; the library narrows the month and day wheels in the boundary years. Here
        // returnData clamps the chosen date afterwards instead.
        int[][] ranges = {{b.startDate != null ? b.startDate.get(Calendar.YEAR) : 1900, b.endDate != null ? b.endDate.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setMinValue(ranges[i][0]);
            wheels[i].setMaxValue(ranges[i][1]);
            wheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
        updateDays();
    }

    private void updateDays() {
        if (wheels[2] != null) wheels[2].setMaxValue(selected(false).getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar selected(boolean withDay) {
        Calendar c = (Calendar) base.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++)
            if (wheels[i] != null && (i != 2 || withDay)) c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        return c;
    }

    public void returnData() {
        Calendar c = selected(true);
        if (b.startDate != null && c.before(b.startDate)) c = b.startDate;
        if (b.endDate != null && c.after(b.endDate)) c = b.endDate;
        b.timeSelectListener.onTimeSelect(c.getTime(), null);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
