/*
 * Binds a list of categories, each with a header checkbox, a count and a collapsible nested list
 * of names that can be checked one by one. Each bind builds a ProPersonInfoItemAdapter for the
 * nested list, and that adapter writes selections into a per-category list kept in map, so they
 * outlive rebinds. The header checkbox and the row checkboxes drive each other: checking the
 * header selects every name, unchecking any name clears the header, and checking all names checks
 * it. The shared isClick flag stops a header change caused by a row tap from being spread back out
 * to all rows. Only one nested list is expanded at a time.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MyTaskListsBean;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProPersonInfoAdapter extends BaseQuickAdapter<MyTaskListsBean, BaseViewHolder> {

    /**
     * Per-category selections, keyed by getCategory(). For "others" the list holds two Boolean
     * slots; for other categories it holds the checked name strings.
     */
    public Map<String, List<Object>> map = new HashMap<>();
    /**
     * The nested list and arrow of the currently expanded row, kept so that opening another row
     * can collapse this one.
     */
    private MyRecyclerView openRecyclerView;
    private ImageView openImageView;
    /**
     * False only between a row tap and the end of that row's checkbox handling; while false, the
     * header listener changes nothing and just sets the flag back to true.
     */
    private boolean isClick = true;

    public ProPersonInfoAdapter() {
        super(R.layout.pro_person_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTaskListsBean item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.num, item.getNum() + "");
        //多选
        CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
        MyRecyclerView myRecyclerView = helper.getView(R.id.my_recycler_view);
        ImageView imageView = helper.getView(com.baidu.ocr.ui.R.id.image);
        // A new nested adapter is made on every bind. setMyTaskListsBean reuses the list already in
        // map for the same category, so earlier selections are kept.
        ProPersonInfoItemAdapter proPersonInfoItemAdapter = new ProPersonInfoItemAdapter();
        proPersonInfoItemAdapter.mCheckBox = checkBox;
        proPersonInfoItemAdapter.setMyTaskListsBean(item);
        // Detaches the listener a recycled view may still carry from an earlier item before
        // resetting the box, so the reset is not applied to that earlier item's data.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(false);
        // Registered before the setChecked call below, so restoring a checked category also
        // updates the new nested adapter, while an unchecked one leaves the kept selections alone.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isClick){
                    item.setChecked(isChecked);
                    proPersonInfoItemAdapter.isAllChecked = isChecked;
                    proPersonInfoItemAdapter.notifyDataSetChanged();
                    // A hidden RecyclerView does not rebind its rows, so the full selection is
                    // written into checkedList directly instead of through each row's listener.
                    if (View.GONE == myRecyclerView.getVisibility()) {
                        proPersonInfoItemAdapter.addItemAll();
                    }
                }
                isClick = true;
            }
        });
        checkBox.setChecked(item.isChecked);
        List<String> list = item.getList();
        myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        myRecyclerView.setAdapter(proPersonInfoItemAdapter);
        proPersonInfoItemAdapter.setNewData(list);
        // onClick runs after CompoundButton has already toggled the box, so for an empty list the
        // toggle is undone here and a toast is shown.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list == null || list.isEmpty()) {
                    checkBox.setChecked(false);
                    DialogUtil.getInstance().makeToast(mContext, "无数据不可选");
                }
            }
        });
        helper.getView(R.id.top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the previously expanded row first, so at most one nested list is open.
                if (null != openRecyclerView && !openRecyclerView.equals(myRecyclerView)) {
                    openRecyclerView.setVisibility(View.GONE);
                    openImageView.setImageResource(R.mipmap.iv_down);
                }
                if (View.GONE == myRecyclerView.getVisibility()) {
                    myRecyclerView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.iv_up);
                    openRecyclerView = myRecyclerView;
                    openImageView = imageView;
                } else {
                    myRecyclerView.setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.iv_down);
                }
            }
        });
    }

    /**
     * Shows the names of one category and records which are checked. checkedCount counts check
     * events in this instance and starts at zero, since a new instance is made on each bind.
     */
    class ProPersonInfoItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Replaced in setMyTaskListsBean by the list stored in map when one exists, so edits land
         * in the shared list.
         */
        List<Object> checkedList = new ArrayList<>();
        int checkedCount;
        MyTaskListsBean mMyTaskListsBean;
        CheckBox mCheckBox;
        boolean isAllChecked;

        public ProPersonInfoItemAdapter() {
            super(R.layout.pro_person_info_item_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.name, item);
            CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // For "others" slot 0 tracks the name "施工日志负责人" and slot 1 any other name.
                    // remove(0) is by index; for slot 1, remove then add appends, which puts the
                    // value back at index 1 while the list has two entries: [false, false] becomes
                    // [false], then [false, true].
                    if ("others".equals(mMyTaskListsBean.getCategory())) {
                        if (item.equals("施工日志负责人")) {
                            checkedList.remove(0);
                            checkedList.add(0, isChecked);
                        } else {
                            checkedList.remove(1);
                            checkedList.add(isChecked);
                        }
                        //清除全选
                        if (!isChecked) {
                            mMyTaskListsBean.setChecked(false);
                            mCheckBox.setChecked(false);
                        }
                    } else {
                        // Other categories keep the checked names themselves; the contains checks
                        // keep each name in the list at most once.
                        if (isChecked) {
                            if (!checkedList.contains(item)) {
                                checkedList.add(item);
                            }
                        } else {
                            if (checkedList.contains(item)) {
                                checkedList.remove(item);
                            }
                            mMyTaskListsBean.setChecked(false);
                            mCheckBox.setChecked(false);
                        }
                    }
                    //计算全选条件
                    if (isChecked) {
                        checkedCount++;
                    } else {
                        checkedCount--;
                    }
                    //全选
                    if (checkedCount == mMyTaskListsBean.getNum()) {
                        mMyTaskListsBean.setChecked(true);
                        mCheckBox.setChecked(true);
                    }
                    isClick = true;
                }
            });
            // A row tap clears isClick before toggling, so header changes made by this row's
            // listener do not check or uncheck every other row.
            helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isClick = false;
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
            // Runs after the listener is attached, so binding rows while isAllChecked is true
            // records each name and raises checkedCount.
            checkBox.setChecked(isAllChecked);
        }

        /**
         * Call once per adapter. For "others" a category without a stored list starts with two
         * false slots.
         */
        public void setMyTaskListsBean(MyTaskListsBean myTaskListsBean) {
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
         * Applies the header state to checkedList without touching row views; it is used when the
         * nested list is hidden.
         */
        private void addItemAll() {
            List<String> list = mMyTaskListsBean.getList();
            if (isAllChecked) {
                if ("others".equals(mMyTaskListsBean.getCategory())) {
                    for (String person : list) {
                        if (person.equals("施工日志负责人")) {
                            checkedList.remove(0);
                            checkedList.add(0, true);
                        } else {
                            checkedList.remove(1);
                            checkedList.add(true);
                        }
                    }
                } else {
                    for (String person : list) {
                        if (!checkedList.contains(person)) {
                            checkedList.add(person);
                        }
                    }
                }
            } else {
                if ("others".equals(mMyTaskListsBean.getCategory())) {
                    // Clearing and re-adding restores the two-slot form [false, false].
                    checkedList.clear();
                    checkedList.add(false);
                    checkedList.add(false);
                } else {
                    for (String person : list) {
                        // person is a String, so remove here is remove(Object) and drops the name,
                        // unlike the index-based remove(0) and remove(1) above.
                        if (checkedList.contains(person)) {
                            checkedList.remove(person);
                        }
                    }
                }
            }

        }
    }
}
