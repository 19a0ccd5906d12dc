/*
 * Lists team salary sheets with a check box each, counting checked boxes in c and keeping one
 * checked sheet in teamSalaryBean for the host to read. Sheets whose salary_id matches one in
 * chooseList are checked on their first bind; after that each item's checked flag, written by the
 * box listener, decides the box state.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TeamSalaryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 班组工资表，可勾选。c 为已选个数，teamSalaryBean 为第一个已选，chooseList 为进入时已选的工资表
 */
public class TeamSalaryAdapter extends BaseQuickAdapter<TeamSalaryBean, BaseViewHolder> {
    /**
     * c changes only inside the check box listener, by +1 or -1 per toggle; checking items from
     * chooseList leaves it unchanged.
     */
    public int c;
    /**
     * Set to the item whose check takes c from 0 to 1 and cleared when c reaches 0; e.g. check A
     * (c=1, A), check B (c=2), uncheck A (c=1) keeps A.
     */
    public TeamSalaryBean teamSalaryBean;
    public List<TeamSalaryBean> chooseList;

    public TeamSalaryAdapter() {
        super(R.layout.team_salary_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamSalaryBean item) {
        if (chooseList != null) {
            for (TeamSalaryBean bean : chooseList) {
                // isSelect records that this pre-check already happened, so rebinding after the
                // user unchecks the item does not check it again.
                if (bean.getSalary_id() == item.getSalary_id() && !item.isSelect()) {
                    // 进入时已选的只勾选一次，之后以用户操作为准
                    item.setSelect(true);
                    item.setChecked(true);
                }
            }
        }
        helper.setText(R.id.salary_name, item.getSalary_name());
        helper.setText(R.id.salary_no, item.getSalary_no());
        helper.setText(R.id.cntrName, item.getCntrName());
        helper.setText(R.id.subProjName, item.getSubProjName());
        helper.setText(R.id.salary_total, item.getSalary_total());
        helper.setText(R.id.salary_last, item.getSalary_last());
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The old listener is removed before setChecked, so restoring a recycled box does not fire
        // the previous item's listener and shift c.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                c += isChecked ? 1 : -1;
                if (c == 1 && isChecked) {
                    teamSalaryBean = item;
                } else if (c == 0) {
                    teamSalaryBean = null;
                }
            }
        });
    }
}
