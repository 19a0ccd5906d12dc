/*
 * Lists workers as checkboxes and keeps a running list of the checked ones. Each checkbox change
 * updates the item's own checked flag and the shared list, then notifies an optional callback.
 * Callers read the selection through getCheckList.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WorkRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WaitToRecordWorkerAdapter extends BaseQuickAdapter<WorkRecordBean, BaseViewHolder> {

    /**
     * Optional callback fired after every checkbox change, once the list is up to date.
     */
    OnCheckedChanged mOnCheckedChanged;
    /**
     * Checked items in the order they were ticked; the contains checks keep out duplicates, and
     * they compare with WorkRecordBean's equals.
     */
    private List<WorkRecordBean> checkList = new ArrayList<>();

    public WaitToRecordWorkerAdapter() {
        super(R.layout.item_wait_record_worker);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkRecordBean item) {
        final CheckBox checkBox = helper.getView(R.id.checkbox);
        // The listener is replaced before setChecked runs. Otherwise the old listener, still bound
        // to the previous item of this recycled view, would fire and change that item. With this
        // order, a change caused by binding only repeats the current item's own state into the
        // list.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (item.isChecked()) {
                    if (!checkList.contains(item)) {
                        checkList.add(item);
                    }
                } else {
                    if (checkList.contains(item)) {
                        checkList.remove(item);
                    }
                }
                if (mOnCheckedChanged != null) {
                    mOnCheckedChanged.onCheckedChanged();
                }
            }
        });
        helper.setText(R.id.checkbox, item.getWorkerName());
        helper.setChecked(R.id.checkbox, item.isChecked());
    }

    /**
     * Returns the live list, so changes made by the caller also change the adapter's selection.
     */
    public List<WorkRecordBean> getCheckList() {
        return checkList;
    }

    public void setOnCheckedChanged(OnCheckedChanged mOnCheckedChanged) {
        this.mOnCheckedChanged = mOnCheckedChanged;
    }

    public interface OnCheckedChanged {
        void onCheckedChanged();
    }
}
