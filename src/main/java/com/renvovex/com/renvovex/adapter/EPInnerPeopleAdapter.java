/*
 * Feeds an ExpandableListView with one group per department and exactly one child per group. The
 * group row shows the department name and employee count. The child row holds a vertical
 * MyRecyclerView with scrolling switched off, listing that department's employees through
 * EPInnerPeopleChildAdapter, which receives the EPChoPeopleListener. Data comes only from the list
 * given to the constructor, and registerDataSetObserver keeps no observer.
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

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.EPChoPeopleListener;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EPInnerPeopleAdapter implements ExpandableListAdapter {
    private Context context;
    /**
     * The constructor replaces this with the list it is given, so the empty ArrayList is never
     * read; a null list makes getGroupCount throw NullPointerException.
     */
    private List<DepartBean.Depart> departList = new ArrayList<>();
    private EPChoPeopleListener listener;
    
    public EPInnerPeopleAdapter(Context context, List<DepartBean.Depart> departList, EPChoPeopleListener listener) {
        this.context = context;
        this.departList = departList;
        this.listener = listener;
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
        // Each department has a single child, its employee list, so childPosition is 0 in every
        // later call.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return departList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the department itself, because its one child view is built from the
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
        ParentHolder holder = null;
        final DepartBean.Depart departData = (DepartBean.Depart) getGroup(groupPosition);
        if (convertView == null) {
            holder = new ParentHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating without a parent means the root layout_ attributes of item_fisrt_floor are
            // not applied.
            convertView = inflater.inflate(R.layout.item_fisrt_floor, null);
            convertView.setHorizontalScrollBarEnabled(true);
            // 保存到Holder中
            convertView.setTag(holder);
        } else {
            holder = (ParentHolder) convertView.getTag();
        }
        // The text views are looked up again on every call, whether the view is new or recycled.
        holder.tv_classify = (TextView) convertView.findViewById(R.id.tv_classify);
        holder.tv_classify.setText(departData.deptName);
        holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
        holder.tv_count.setText(departData.empCount);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        if (convertView == null) {
            holder = new ChildHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_second_floor, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.recycler_view = (MyRecyclerView) convertView.findViewById(R.id.recycler_view);
        // A fresh layout manager and child adapter are built on every call, even for a recycled
        // view, so no nested-list state survives a rebind.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(context);
        manager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        manager.setScrollEnabled(false);
        holder.recycler_view.setLayoutManager(manager);
        EPInnerPeopleChildAdapter adapter = new EPInnerPeopleChildAdapter(context, departList.get(groupPosition).employees,listener);
        holder.recycler_view.setAdapter(adapter);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report no clicks to the ExpandableListView; employee taps are left to the
        // nested list and the listener it was given.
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

    private static class ParentHolder {
        ImageView iv_icon;
        TextView tv_classify;
        TextView tv_count;
    }

    private static class ChildHolder {
        public MyRecyclerView recycler_view;
    }
}
