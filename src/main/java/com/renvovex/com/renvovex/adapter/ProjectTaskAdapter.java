/*
 * Binds each project task row with its name, count, a header checkbox and a nested, collapsible
 * list of cost items drawn by the inner adapter. Each bind creates a new inner adapter tied to
 * that row's bean and header checkbox, and setMyTaskListsBean links its selection list into the
 * shared map by category. Toggling the header pushes its state to every child row, and while the
 * child list is collapsed it also rewrites the selection list through addItemAll. Toggling a child
 * updates the selection list and can clear or set the header. Tapping a header expands its child
 * list and collapses the list opened before it, and the isClick flag is shared by the listeners of
 * both levels.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CostBean;
import com.renvovex.com.renvovex.bean.ProjectTaskBean;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectTaskAdapter extends BaseQuickAdapter<ProjectTaskBean, BaseViewHolder> {
    /**
     * Maps a task category to that row's checkedList. A later bind of the same category reuses
     * that list, so earlier selections are kept.
     */
    public Map<String, List<Object>> map = new HashMap<>();
    /**
     * Gates the header checkbox listener. A child row tap sets it false before toggling, so a
     * header change caused by that child does not push the header state back down to every child.
     * Both listeners set it back to true when they finish.
     */
    private boolean isClick = true;
    public ProjectTaskAdapter() {
        super(R.layout.item_project_task);
    }

    /**
     * The child list and arrow icon expanded most recently, kept so that tapping another header
     * can collapse this one.
     */
    private MyRecyclerView openRecyclerView;
    private ImageView openImageView;
    @Override
    protected void convert(BaseViewHolder helper, ProjectTaskBean item) {
        helper.setText(R.id.name, item.getName());
        // Concatenating with an empty string passes the count as text rather than as an int
        // argument.
        helper.setText(R.id.num, ""+ item.getNum());
        CheckBox checkBox = helper.getView(R.id.checkbox);
        MyRecyclerView myRecyclerView = helper.getView(R.id.my_recycler_view);
        ImageView imag = helper.getView(R.id.image);
        // A new inner adapter is made on every bind. It gets the header checkbox so its rows can
        // check or clear the header, and it gets the bean before any child row is bound.
        ProPersonInfoItemAdapter pro = new ProPersonInfoItemAdapter();
        pro.mCheckBox = checkBox;
        pro.setMyTaskListsBean(item);
        // The listener is detached before the reset because a recycled checkbox still carries the
        // previous bind's listener, which refers to another item and another inner adapter.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // A user toggle records the state on the item and sets isAllChecked, so each child
                // row takes that state when notifyDataSetChanged rebinds it.
                if (isClick) {
                    item.setChecked(isChecked);
                    pro.isAllChecked = isChecked;
                    pro.notifyDataSetChanged();
                    // When the list is collapsed, checkedList is updated directly through
                    // addItemAll instead of through the child row listeners.
                    if (View.GONE == myRecyclerView.getVisibility()) {
                        pro.addItemAll();
                    }
                }
                isClick = true;
            }
        });
        // This fires the new listener only when the item is checked, because the box was just set
        // to false. It then re-applies check-all before the child data is set below.
        checkBox.setChecked(item.isChecked);
        List<CostBean> list = item.getList();
        myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        myRecyclerView.setAdapter(pro);
        pro.setNewData(list);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap has already toggled the box and run the checked-change listener. With a
                // null or empty list the box is turned back off, which runs that listener again
                // with false, and a toast is shown.
                if (list == null || list.isEmpty()) {
                    checkBox.setChecked(false);
                    DialogUtil.getInstance().makeToast(mContext, "无数据不可选");
                }
            }
        });
        helper.getView(R.id.top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A different row's open list is collapsed first. When this list is collapsed,
                // openRecyclerView still points to it.
                if (openRecyclerView != null && !openRecyclerView.equals(myRecyclerView)) {
                    openRecyclerView.setVisibility(View.GONE);
                    openImageView.setImageResource(R.mipmap.iv_down);
                }
                // Only expanding records this row as the open one.
                if (View.GONE == myRecyclerView.getVisibility()) {
                    myRecyclerView.setVisibility(View.VISIBLE);
                    imag.setImageResource(R.mipmap.iv_up);
                    openRecyclerView = myRecyclerView;
                    openImageView = imag;
                }else {
                    myRecyclerView.setVisibility(View.GONE);
                    imag.setImageResource(R.mipmap.iv_down);
                }
            }
        });
    }
    /**
     * Draws one row per cost item with a checkbox, keeps the selected items in checkedList and the
     * count in checkedCount, and checks or clears the outer header through mCheckBox.
     */
    class ProPersonInfoItemAdapter extends BaseQuickAdapter<CostBean, BaseViewHolder> {
        /**
         * The checked state that every row takes when bound.
         */
        boolean isAllChecked;
        ProjectTaskBean mMyTaskListsBean;
        /**
         * Incremented on each check and decremented on each uncheck from the row listener. When it
         * equals the bean's getNum, the header is checked: with num 3, checking three rows takes
         * the count from 0 to 3.
         */
        int checkedCount;
        CheckBox mCheckBox;
        /**
         * For "others" this holds two Boolean slots: index 0 for the "施工日志负责人" row and index 1 for
         * any other row. For other categories it holds the checked cost numbers without duplicates.
         */
        List<Object> checkedList = new ArrayList<>();
        public ProPersonInfoItemAdapter() {
            super(R.layout.pro_person_info_item_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CostBean item) {
            helper.setText(R.id.name, item.getCostNo()+" "+item.getCostName());
            CheckBox checkBox  = helper.getView(R.id.checkbox);
            // The listener is set before the box's state is applied at the end of convert, so
            // binding a row runs it whenever that changes the state, and this also updates
            // checkedList and checkedCount.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    // Slot 0 is replaced in place. For slot 1, removing it leaves one element and
                    // add appends at index 1: [false,false] becomes [false], then [false,true].
                    if ("others".equals(mMyTaskListsBean.getCategory())) {
                        if ("施工日志负责人".equals(item.getCostName())) {
                            checkedList.remove(0);
                            checkedList.add(0, isChecked);
                        }else {
                            checkedList.remove(1);
                            checkedList.add(isChecked);
                        }
                        // Unchecking any child clears both the task's checked flag and the header
                        // checkbox.
                        if (!isChecked) {
                            mMyTaskListsBean.setChecked(false);
                            mCheckBox.setChecked(false);
                        }
                    }else {
                        if (isChecked) {
                            if (!checkedList.contains(item.getCostNo())) {
                                checkedList.add(item.getCostNo());
                            }
                        }else {
                            if (checkedList.contains(item.getCostNo())) {
                                checkedList.remove(item.getCostNo());
                            }
                            mMyTaskListsBean.setChecked(false);
                            mCheckBox.setChecked(false);
                        }
                    }
                    if (isChecked) {
                        checkedCount++;
                    }else {
                        checkedCount--;
                    }
                    if (checkedCount ==  mMyTaskListsBean.getNum()) {
                        mMyTaskListsBean.setChecked(true);
                        mCheckBox.setChecked(true);
                    }
                    // Resets the flag that a row tap cleared, after any header change this toggle
                    // caused.
                    isClick = true;
                }
            });

            helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cleared before toggling so the header listener does not cascade this change
                    // to all children.
                    isClick = false;
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
            checkBox.setChecked(isAllChecked);
        }

        /**
         * Must run before any row is toggled, because the "others" branch reads slots 0 and 1.
         * Also publishes checkedList in map under the task's category, reusing the list already
         * stored there.
         */
        public void setMyTaskListsBean(ProjectTaskBean myTaskListsBean) {
            mMyTaskListsBean = myTaskListsBean;
            List<Object> savedList = map.get(myTaskListsBean.getCategory());
            if (savedList != null) {
                checkedList = savedList;
            } else if ("others".equals(myTaskListsBean.getCategory())) {
                checkedList.add(false);
                checkedList.add(false);
            }
            map.put(myTaskListsBean.getCategory(), checkedList);
        }

        /**
         * Rewrites checkedList to match isAllChecked without binding rows. For "others", checking
         * all sets slot 0 for the named row and slot 1 for any other row, and clearing resets both
         * slots to false. Other categories add or remove every cost number. A null list is treated
         * as empty, which leaves checkedList unchanged when checking all.
         */
        private void addItemAll() {
            List<CostBean> list = mMyTaskListsBean.getList() == null ? new ArrayList<>() : mMyTaskListsBean.getList();
            if (isAllChecked) {
                if ("others".equals(mMyTaskListsBean.getCategory())) {
                    for (CostBean bean : list) {
                        if (bean.getCostName().equals("施工日志负责人")) {
                            checkedList.remove(0);
                            checkedList.add(0, true);
                        } else {
                            checkedList.remove(1);
                            checkedList.add(true);
                        }
                    }
                } else {
                    for (CostBean bean : list) {
                        if (!checkedList.contains(bean.getCostNo())) {
                            checkedList.add(bean.getCostNo());
                        }
                    }
                }
            }else {
                if ("others".equals(mMyTaskListsBean.getCategory())) {
                    checkedList.clear();
                    checkedList.add(false);
                    checkedList.add(false);
                } else {
                    for (CostBean bean : list) {
                        if (checkedList.contains(bean.getCostNo())) {
                            checkedList.remove(bean.getCostNo());
                        }
                    }
                }
            }
        }
    }
}
