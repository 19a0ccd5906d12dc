/*
 * Shows selectable column rows, each a CheckBox labelled with the type name plus an optional
 * "(title/unit)" suffix, and keeps each bean's checked flag in step with its box. A check change
 * is written to the bean and then passed to mCheckedChangeListener when one is set.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TaskTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 选择记录栏目名称
 */
public class LogColumnAdapter extends BaseQuickAdapter<TaskTypeBean, com.chad.library.adapter.base.BaseViewHolder> {

    public LogColumnAdapter() {
        super(R.layout.item_log_column1);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final TaskTypeBean item) {
        // indexOf matches by equals and returns the first match, so it gives the row's position
        // only when items are distinct.
        final int indexOf = getData().indexOf(item);
        helper.setText(R.id.type, item.getType_name());
        if(!TextUtils.isEmpty(item.getObj_title())){
            helper.setText(R.id.obj, "("+item.getObj_title()+"/"+item.getObj_unit()+")");
        }else{
            helper.setText(R.id.obj, "");
        }

        // With several rows the first gets rounded top corners and the last rounded bottom ones; a
        // single row gets all four.
        if(getData().size()>1){
            if(indexOf==0){//第一个
                helper.setBackgroundRes(R.id.item_layout, R.drawable.bg_ffffff_tlf10);
            }else if(indexOf==getData().size()-1){//最后一个
                helper.setBackgroundRes(R.id.item_layout, R.drawable.bg_ffffff_blf10);
            }
        }else{
            helper.setBackgroundRes(R.id.item_layout, R.drawable.bg_ffffff_radius10);
        }

        CheckBox checkBox = helper.getView(R.id.type);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if (mCheckedChangeListener!=null){
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }

            }
        });

        // The listener is replaced before setChecked, so restoring this item's state on a recycled
        // CheckBox cannot write into the item bound before.
        checkBox.setChecked(item.checked);
    }

    public CheckedChangeListener mCheckedChangeListener;
    public interface CheckedChangeListener{
        void onCheckedChanged(boolean isCheck, TaskTypeBean item);
    }

}
