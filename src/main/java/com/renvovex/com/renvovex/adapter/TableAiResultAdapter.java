/*
 * Binds the editable rows of a material-plan table to TableRowItemBean objects. The name, spec,
 * unit, count and remark fields write back into the bean as the user types. The planned date is
 * chosen through a year, month and day picker and then stored. The order inside convert matters:
 * old text watchers are stripped first, then the texts are filled, and only then are fresh
 * watchers added for the current item.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TableRowItemBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TableAiResultAdapter extends BaseQuickAdapter<TableRowItemBean, BaseViewHolder> {

    public TableAiResultAdapter() {
        super(R.layout.item_table_ai_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, TableRowItemBean item) {
        // A recycled EditText still carries watchers from the bean it showed before. If they were
        // not removed, the setText calls below would trigger them and overwrite that older bean
        // with this row's values.
        CommonUtil.removeAllTextChangedListener(((EditText) helper.getView(R.id.mtrlName)));
        CommonUtil.removeAllTextChangedListener(((EditText) helper.getView(R.id.specBrand)));
        CommonUtil.removeAllTextChangedListener(((EditText) helper.getView(R.id.unit)));
        CommonUtil.removeAllTextChangedListener(((EditText) helper.getView(R.id.planCount)));
        CommonUtil.removeAllTextChangedListener(((EditText) helper.getView(R.id.remark)));
        // Taps on the delete view go to the adapter's child-click listener, which the host sets
        // up.
        helper.addOnClickListener(R.id.delete);
        // The row number is the 1-based position that indexOf finds, comparing items with equals.
        // For example, the third bean shows "3". Beans that compare equal all get the number of
        // the first match.
        helper.setText(R.id.no,(getData().indexOf(item)+1)+"");
        helper.setText(R.id.mtrlName,item.getMtrlName());
        helper.setText(R.id.specBrand,item.getSpecBrand());
        helper.setText(R.id.unit,item.getUnit());
        helper.setText(R.id.planCount,item.getPlanCount());
        // The planned date has no text watcher. Only the picker below changes it.
        helper.setText(R.id.planAppearTime,item.getPlanAppearTime());
        helper.setText(R.id.remark,item.getRemark());
        ((EditText) helper.getView(R.id.mtrlName)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bean stores the trimmed text, while the field itself keeps exactly what was
                // typed, including leading or trailing spaces.
                item.setMtrlName(s.toString().trim());
            }
        });
        ((EditText) helper.getView(R.id.specBrand)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setSpecBrand(s.toString().trim());
            }
        });
        ((EditText) helper.getView(R.id.unit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setUnit(s.toString().trim());
            }
        });
        ((EditText) helper.getView(R.id.planCount)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is kept as a trimmed string and is not parsed or checked for a number.
                item.setPlanCount(s.toString().trim());
            }
        });

        ((EditText) helper.getView(R.id.remark)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setRemark(s.toString().trim());
            }
        });
        // The soft keyboard is hidden before the picker opens, so the picker is not shown
        // underneath it.
        helper.getView(R.id.planAppearTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hideSoftInput(v);
                PickerViewUtils.showYMD(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The date is built from three nested lists indexed by the selected
                        // options and joined with slashes. For options (0, 2, 4) it reads
                        // yearList[0], ymList[0][2] and ymdList[0][2][4].
                        String tx = PickerViewUtils.yearList.get(options1)+"/"+PickerViewUtils.ymList.get(options1).get(option2)+"/"+
                                PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        // Because no watcher covers this view, the bean is updated first and then
                        // the view is refreshed from it by hand.
                        item.setPlanAppearTime(tx);
                        helper.setText(R.id.planAppearTime,item.getPlanAppearTime());
                    }
                });
            }
        });
    }
}
