/*
 * Lists attendance groups (teams) with a head count and a supplier, and lets the user tick groups
 * that are not already selected. A tick updates the bound bean's checked flag and posts the
 * Integer 0 on the default EventBus, so subscribers can recount or refresh the selection.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AttendanceGroupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class AttendanceGroupAdapter extends BaseQuickAdapter<AttendanceGroupBean, BaseViewHolder> implements CompoundButton.OnCheckedChangeListener {

    public AttendanceGroupAdapter() {
        super(R.layout.attendance_group_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceGroupBean item) {
        helper.setText(R.id.group_name, item.getTeamName());
        helper.setText(R.id.group_number, item.getWorkerCount() + "人");

        // A null or empty supplier name is shown as "supplier: not set".
        if (TextUtils.isEmpty(item.getEntpName())) {
            helper.setText(R.id.supplier, "供应商：" + "未设置");
        } else {
            helper.setText(R.id.supplier, "供应商：" + item.getEntpName());
        }

        CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
        // An already-selected group gets a disabled grey tick and loses both listeners, so nothing
        // in the row can change its state.
        if(item.isSelected()){
            checkBox.setEnabled(false);
            checkBox.setButtonDrawable(R.mipmap.gray_ok);
            checkBox.setOnCheckedChangeListener(null);
            helper.getView(R.id.item_layout).setOnClickListener(null);
        }else{
            checkBox.setEnabled(true);
            checkBox.setButtonDrawable(R.drawable.check_green);
            checkBox.setOnCheckedChangeListener(this);
            // The tag carries the bean, so onCheckedChanged, which all rows share, knows which
            // item to update.
            checkBox.setTag(item);
            checkBox.setChecked(item.isChecked());
            // Tapping anywhere on the row toggles the checkbox, and the toggle then runs
            // onCheckedChanged.
            helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
        }


    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Depends on the tag set in convert. Only enabled checkboxes have this listener attached.
        AttendanceGroupBean attendanceGroupBean = (AttendanceGroupBean) compoundButton.getTag();
        attendanceGroupBean.setChecked(b);
        EventBus.getDefault().post(0);
    }
}
