/*
 * Shows a bottom dialog with up to three linked NumberPicker wheels and reports the chosen indices
 * when the submit button is pressed. setPicker stores the data, and show builds the dialog once
 * and then refills every wheel from the Builder's saved positions. fill turns one list into wheel
 * text and hides the wheel when the list is empty. The second and third lists are picked by the
 * current first and second positions, and the value-change listeners refill the lower wheels
 * whenever an upper one moves. The Builder holds all settings and also the last submitted
 * positions, so the next show reopens at them.
 */
package com.renvovex.com.renvovex.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import java.util.List;

/**
 * 条件选择器：底部弹出，一到三级联动的滚轮，点"确定"回调选中的位置。
 * 二级、三级数据按上一级的选中位置取对应的子列表。
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * 自定义布局加载后回调，可在其中设置布局里的控件
     */
    public interface CustomListener {
        void customLayout(View v);
    }

    /**
     * Shared with the submit listener, which writes the chosen positions back into its option
     * fields.
     */
    private final Builder builder;
    private List<T> items1;
    private List<List<T>> items2;
    /**
     * Nested by position: items2.get(i) is the second-level list under first-level item i, and
     * items3.get(i).get(j) is the third-level list under that pair. A null or short list at any
     * level hides the matching wheel.
     */
    private List<List<List<T>>> items3;
    private Dialog dialog;
    private NumberPicker wheel1, wheel2, wheel3;
    private TextView[] labelViews;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * Only stores references; the wheels are refilled from these fields on the next show or when a
     * wheel listener fires.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    /**
     * Builds the dialog on the first call only and reuses it afterwards, while every call refills
     * all three wheels and feeds each level the index picked above it. For example, option1 = 2
     * selects first-level item 2, so wheel2 shows items2.get(2) and wheel3 shows
     * items3.get(2).get(o2).
     */
    public void show() {
        if (dialog == null) {
            createDialog();
        }
        int o1 = fill(wheel1, items1, builder.option1, 0);
        // The size check keeps a first-level index with no matching sublist from throwing; wheel2
        // is hidden instead.
        int o2 = fill(wheel2, items2 == null || items2.size() <= o1 ? null : items2.get(o1), builder.option2, 1);
        fill(wheel3, level3(o1, o2), builder.option3, 2);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns the third-level list for the given pair, or null when any level is missing or too
     * short, which makes fill hide wheel3.
     */
    private List<T> level3(int o1, int o2) {
        if (items3 == null || items3.size() <= o1 || items3.get(o1) == null || items3.get(o1).size() <= o2) {
            return null;
        }
        return items3.get(o1).get(o2);
    }

    /**
     * Inflates the layout, styles it from the Builder and wires the wheel and button listeners. A
     * layout passed to setLayoutRes must contain every id used here without a null check.
     */
    private void createDialog() {
        Context context = builder.context;
        int layout = builder.layoutRes != 0 ? builder.layoutRes : R.layout.pickerview_options;
        View content = LayoutInflater.from(context).inflate(layout, null);
        wheel1 = content.findViewById(R.id.options1);
        wheel2 = content.findViewById(R.id.options2);
        wheel3 = content.findViewById(R.id.options3);
        labelViews = new TextView[]{content.findViewById(R.id.label1), content.findViewById(R.id.label2), content.findViewById(R.id.label3)};
        TextView tvTitle = content.findViewById(R.id.tvTitle);
        TextView btnCancel = content.findViewById(R.id.btnCancel);
        TextView btnSubmit = content.findViewById(R.id.btnSubmit);
        tvTitle.setText(builder.title);
        // A colour of 0 means not set, so the layout's own colour stays and a fully transparent
        // colour cannot be requested this way.
        if (builder.titleColor != 0) tvTitle.setTextColor(builder.titleColor);
        if (builder.cancelColor != 0) btnCancel.setTextColor(builder.cancelColor);
        if (builder.submitColor != 0) btnSubmit.setTextColor(builder.submitColor);
        if (builder.titleBgColor != 0) content.findViewById(R.id.rv_topbar).setBackgroundColor(builder.titleBgColor);
        if (builder.bgColor != 0) content.findViewById(R.id.optionspicker).setBackgroundColor(builder.bgColor);
        if (builder.dividerColor != 0) content.findViewById(R.id.line_divider).setBackgroundColor(builder.dividerColor);
        for (NumberPicker wheel : new NumberPicker[]{wheel1, wheel2, wheel3}) {
            // Blocks focus to the picker's inner text field, so tapping a wheel does not open the
            // soft keyboard or allow typing.
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker gained setTextColor and setTextSize only on API 29, so older devices
            // keep the layout's text style.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (builder.textColorCenter != 0) wheel.setTextColor(builder.textColorCenter);
                if (builder.contentTextSize > 0) {
                    // setTextSize here takes pixels, so the size is scaled from sp: 18 at a scaled
                    // density of 3 gives 54 px.
                    wheel.setTextSize(builder.contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
                }
            }
        }
        // setValue does not fire a NumberPicker's change listener, so refilling wheel2 here does
        // not cascade, and this listener refills wheel3 itself with the new second position.
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // wheel2's current value is passed as the wanted position and falls back to 0 when
                // the new sublist is shorter; value 4 against a 3-item list becomes 0.
                int o2 = fill(wheel2, items2 == null || items2.size() <= newVal ? null : items2.get(newVal), wheel2.getValue(), 1);
                fill(wheel3, level3(newVal, o2), wheel3.getValue(), 2);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel3, level3(wheel1.getValue(), newVal), wheel3.getValue(), 2);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving into the Builder makes the next show open at this selection.
                builder.option1 = wheel1.getValue();
                // A hidden wheel had no data, so its position is reported as 0 rather than a stale
                // value.
                builder.option2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
                builder.option3 = wheel3.getVisibility() == View.VISIBLE ? wheel3.getValue() : 0;
                if (builder.listener != null) {
                    builder.listener.onOptionsSelect(builder.option1, builder.option2, builder.option3, v);
                }
                dismissDialog();
            }
        });
        if (builder.customListener != null) {
            // Runs after the built-in listeners are set but before the dialog exists, so the
            // callback can add its own views and listeners to the content.
            builder.customListener.customLayout(content);
        }

        // The translucent full-screen theme lets the window background set below act as the mask
        // around the bottom panel.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(content);
        // Tapping the mask closes the dialog without calling the listener, the same as the cancel
        // button.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // backgroundId is a colour value, not a resource id, and paints the area outside the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(builder.backgroundId));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 把 items 填进滚轮并选中 selected（越界取 0）；没有数据时隐藏该滚轮。返回选中的位置。
     */
    private int fill(NumberPicker wheel, List<T> items, int selected, int level) {
        // An empty or null list hides both the wheel and its label and returns 0, which level3 and
        // the submit handler then use as position 0.
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            labelViews[level].setVisibility(View.GONE);
            return 0;
        }
        // labels may be missing as a whole or for one level; both cases give an empty suffix.
        String label = builder.labels == null || builder.labels[level] == null ? "" : builder.labels[level];
        // 居中单位：单位单独显示在滚轮右侧的选中行，否则拼在每一项后面
        labelViews[level].setText(label);
        labelViews[level].setVisibility(builder.centerLabel && !label.isEmpty() ? View.VISIBLE : View.GONE);
        if (builder.centerLabel) {
            label = "";
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            // Items implementing IPickerViewData use their own text, others use String.valueOf;
            // with centerLabel off, item 2020 and label 年 give 2020年.
            texts[i] = (item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item)) + label;
        }
        // Clearing the old texts first keeps NumberPicker from indexing the previous array against
        // the new range, as when going from 3 items to 5 while the 3-entry array is still
        // attached.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        // An out-of-range wanted position falls back to 0, so 7 against 5 items selects item 0;
        // the returned value drives the next level.
        int value = selected >= 0 && selected < texts.length ? selected : 0;
        wheel.setValue(value);
        // cyclic is indexed by level 0 to 2, so it must always have three entries.
        wheel.setWrapSelectorWheel(builder.cyclic[level]);
        wheel.setVisibility(View.VISIBLE);
        return value;
    }

    /**
     * Holds the settings for one picker and is kept by the view after build, so its option fields
     * are overwritten on each submit.
     */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private CustomListener customListener;
        private int layoutRes;
        private String title = "";
        private int contentTextSize;
        private int dividerColor, bgColor, titleBgColor, titleColor, cancelColor, submitColor, textColorCenter;
        /**
         * Mask colour the dialog window uses when setBackgroundId is not called.
         */
        private int backgroundId = 0x66000000;
        private int option1, option2, option3;
        private String[] labels;
        /**
         * One flag per level, all false by default, so wheels stop at their ends.
         */
        private boolean[] cyclic = new boolean[3];
        private boolean centerLabel;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setDividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        /**
         * 外部遮罩颜色
         */
        public Builder setBackgroundId(int color) {
            this.backgroundId = color;
            return this;
        }

        /**
         * Levels that are not given default to 0, the first item.
         */
        public Builder setSelectOptions(int option1) {
            return setSelectOptions(option1, 0, 0);
        }

        public Builder setSelectOptions(int option1, int option2) {
            return setSelectOptions(option1, option2, 0);
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        /**
         * 各级滚轮文字后的单位，如 "年"、"月"、"日"
         */
        public Builder setLabels(String label1, String label2, String label3) {
            this.labels = new String[]{label1, label2, label3};
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
            return this;
        }

        /**
         * true：单位只在滚轮右侧显示一次；false：每一项后面都带单位
         */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /**
         * T is chosen at the call site and is not checked against anything in the Builder.
         */
        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
