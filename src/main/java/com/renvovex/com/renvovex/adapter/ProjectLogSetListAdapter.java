/*
 * Lists users with their task settings as expandable rows. Each bind sets the name and count,
 * fills a new nested ItemUserTaskSetAdapter with the user's task sets, and wires the open view to
 * toggle the nested list and rotate the arrow image. The open state is kept in item.isOpen, so
 * binding the row again restores it. Delete taps in the nested list go to mIClearTaskSet with the
 * user, the nested adapter, the position and the list view, so the host can update them.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ItemUserTaskSet;
import com.renvovex.com.renvovex.bean.ProjSetUser;
import com.renvovex.com.renvovex.ui.ProjectLogSetListActivity;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProjectLogSetListAdapter extends BaseQuickAdapter<ProjSetUser, com.chad.library.adapter.base.BaseViewHolder> {

    public ProjectLogSetListAdapter() {
        super(R.layout.item_project_log_set_list);
    }

    /**
     * Must be set by the host before any delete tap in a nested list, because the click handler
     * calls it directly.
     */
    public ProjectLogSetListActivity.IClearTaskSet mIClearTaskSet;

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final ProjSetUser item) {
        helper.addOnClickListener(R.id.open);
        helper.setText(R.id.itemName, item.getItemName());
        helper.setText(R.id.count, "(" + item.getCount() + ")");
        final MyRecyclerView myRecyclerView = (MyRecyclerView) helper.getView(R.id.my_recycler_view);
        // A new nested adapter is made on every bind, so the nested list always shows the current
        // item's task sets.
        final ItemUserTaskSetAdapter itemUserTaskSetAdapter = new ItemUserTaskSetAdapter();
        myRecyclerView.setAdapter(itemUserTaskSetAdapter);
        itemUserTaskSetAdapter.setNewData(item.getTaskSets());
        itemUserTaskSetAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mIClearTaskSet.clearTaskSet(item, itemUserTaskSetAdapter, position, myRecyclerView);
            }
        });
        final ImageView imageView = helper.getView(R.id.imageView);
        helper.getView(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening a user with no task sets still rotates the arrow and marks the item
                // open, but the list stays hidden.
                if (myRecyclerView.getVisibility() == View.GONE) {
                    if ((item.getTaskSets() != null && !item.getTaskSets().isEmpty())) {
                        myRecyclerView.setVisibility(View.VISIBLE);
                    }
                    imageView.setRotation(180);
                    item.isOpen = true;
                } else {
                    myRecyclerView.setVisibility(View.GONE);
                    imageView.setRotation(0);
                    item.isOpen = false;
                }
            }
        });
        // Restores the saved open state on bind, because a recycled row's list and arrow may still
        // reflect another user.
        if (item.isOpen) {
            if ((item.getTaskSets() != null && !item.getTaskSets().isEmpty())) {
                myRecyclerView.setVisibility(View.VISIBLE);
            }
            imageView.setRotation(180);
        } else {
            myRecyclerView.setVisibility(View.GONE);
            imageView.setRotation(0);
        }
    }

    /**
     * Binds one task set of a user: its type name, a weekday summary, and a delete button reported
     * as a child click.
     */
    public class ItemUserTaskSetAdapter extends BaseQuickAdapter<ItemUserTaskSet, com.chad.library.adapter.base.BaseViewHolder> {

        public ItemUserTaskSetAdapter() {
            super(R.layout.item_uset_task_set);
        }

        @Override
        protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, ItemUserTaskSet item) {
            helper.setText(R.id.type_name, item.getType_name());
            helper.addOnClickListener(R.id.delete);
            List<Boolean> taskSet = item.getTask_set();
            StringBuffer taskSetStr = new StringBuffer();
            int count = 0;
            // Indexes 0 to 6 map to Monday through Sunday. Seven set shows "every day", and none
            // clears the text.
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

            // For example, true at indexes 0, 2 and 4 gives count 3 and "一、三、五、", which is trimmed
            // to "一、三、五".
            if (count == 7) {
                helper.setText(R.id.taskSets, "每天");
            } else if (count > 0) {
                taskSetStr.deleteCharAt(taskSetStr.lastIndexOf("、"));
                helper.setText(R.id.taskSets, taskSetStr.toString());
            } else {
                helper.setText(R.id.taskSets, "");
            }
        }

    }
}
