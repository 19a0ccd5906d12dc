/*
 * Shows each task type setting with its name, its checked state and a summary of the days it is
 * set for. task_set is read as a list of booleans whose indexes 0 to 6 map to weekday characters.
 * Each true entry appends its character and a separator, and the count of true entries picks the
 * final text.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ItemUserTaskSet;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProjectLogSetAdapter extends BaseQuickAdapter<ItemUserTaskSet, com.chad.library.adapter.base.BaseViewHolder> {

    public ProjectLogSetAdapter() {
        super(R.layout.item_project_log_set);
    }


    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, ItemUserTaskSet item) {
        helper.setText(R.id.type_name, item.getType_name());
        // The type_name view carries both the text and the checked state, so it must be a
        // checkable view.
        helper.setChecked(R.id.type_name, item.isChecked());
        List<Boolean> taskSet = item.getTask_set();
        StringBuffer taskSetStr = new StringBuffer();
        int count = 0;
        // A true entry past index 6 raises the count but appends nothing, so it still counts
        // toward the seven needed for the every-day text.
        for (int i = 0; i < taskSet.size(); i++) {
            boolean isChecked = taskSet.get(i);
            if (isChecked) {
                count++;
                switch (i) {
                    case 0:
                        taskSetStr.append("一、");
                        break;
                    case 1:
                        taskSetStr.append("二、");
                        break;
                    case 2:
                        taskSetStr.append("三、");
                        break;
                    case 3:
                        taskSetStr.append("四、");
                        break;
                    case 4:
                        taskSetStr.append("五、");
                        break;
                    case 5:
                        taskSetStr.append("六、");
                        break;
                    case 6:
                        taskSetStr.append("日、");
                        break;
                }
            }
        }

        // All seven set shows "every day". Otherwise the trailing separator is dropped, so indexes
        // 0 and 2 give "一、三", and no day set clears the text.
        if (count == 7) {
            helper.setText(R.id.task_set, "每天");
        } else if (count > 0) {
            // lastIndexOf finds the separator appended last, so only the trailing one is removed.
            taskSetStr.deleteCharAt(taskSetStr.lastIndexOf("、"));
            helper.setText(R.id.task_set, taskSetStr.toString());
        } else {
            helper.setText(R.id.task_set, "");
        }
    }

}
