/*
 * Feeds an ExpandableListView of departments: each department is a group row showing its name and
 * head count, and each group has exactly one child row. That child row holds a MyRecyclerView laid
 * out vertically by a CustomLinearLayoutManager with scrolling switched off through
 * setScrollEnabled(false). Its rows come from a DepartChildAdapter built over that department's
 * employees list. Group and child rows both reuse convertView and keep a holder in the view tag.
 * The list passed to the constructor is read directly on each call, so its order sets the group
 * positions.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门管理列表适配器
 */
public class DepartAdapter implements ExpandableListAdapter {

    private Context context;
    /**
     * The constructor replaces this default list with its argument, held by reference rather than
     * copied.
     */
    private List<DepartBean.Depart> departList = new ArrayList<>();

    public DepartAdapter(Context context, List<DepartBean.Depart> departList) {
        this.context = context;
        this.departList = departList;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return departList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The whole employee list is drawn inside one nested list per department, so the only
        // child position the list view asks for is 0.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return departList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the same department object as the group, because the child row renders that
        // department's employees.
        return departList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentHolder holder;
        DepartBean.Depart bean = (DepartBean.Depart) getGroup(groupPosition);
        // The first-level row is inflated only when no recycled view is offered, and the holder
        // goes into the tag so a recycled view hands it back.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_fisrt_floor, null);
            convertView.setHorizontalScrollBarEnabled(true);
            holder = new ParentHolder();
            convertView.setTag(holder);
        } else {
            holder = (ParentHolder) convertView.getTag();
        }
        // Views are looked up again on every bind, even when the holder came from the tag, so the
        // holder only carries the latest references.
        holder.tv_classify = (TextView) convertView.findViewById(R.id.tv_classify);
        holder.tv_classify.setText(bean.deptName);
        holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
        holder.tv_count.setText(bean.empCount);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Unlike the group row, this row is inflated against parent without attaching, so the
            // root's layout params from the XML take effect.
            convertView = inflater.inflate(R.layout.item_second_floor, parent, false);
            holder = new ChildHolder();
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        holder.recycler_view = (MyRecyclerView) convertView.findViewById(R.id.recycler_view);
        // A fresh layout manager and a fresh DepartChildAdapter are made on every call, so a
        // recycled child row never keeps the previous department's employees.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context);
        customLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        customLinearLayoutManager.setScrollEnabled(false);

        holder.recycler_view.setLayoutManager(customLinearLayoutManager);
        DepartChildAdapter departChildAdapter = new DepartChildAdapter(context, departList.get(groupPosition).employees);
        holder.recycler_view.setAdapter(departChildAdapter);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report as not selectable, and taps are handled by the nested rows' own
        // listeners in DepartChildAdapter.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * Holds the group row views found in getGroupView; only tv_classify and tv_count are filled
     * there.
     */
    private static class ParentHolder {
        ImageView iv_icon;
        TextView tv_classify;
        TextView tv_count;
    }

    private static class ChildHolder {
        MyRecyclerView recycler_view;
    }
}
