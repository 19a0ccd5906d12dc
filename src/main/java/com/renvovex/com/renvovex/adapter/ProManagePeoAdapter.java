/*
 * Presents departments as an expandable list in which each department is a group row showing its
 * name and employee count, with exactly one child row. That child row holds a nested vertical
 * RecyclerView whose ProManagePeoChildAdapter lists the department's employees and forwards taps
 * to the shared OnProjPerChoListener. The list passed to the constructor is kept by reference, so
 * groups read the caller's list directly.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnProjPerChoListener;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProManagePeoAdapter implements ExpandableListAdapter {
    private Context context;
    private OnProjPerChoListener listener;
    private List<DepartBean.Depart> departList = new ArrayList<>();
    public ProManagePeoAdapter(Context context, List<DepartBean.Depart> datas, OnProjPerChoListener listener) {
        this.context = context;
        this.departList = datas;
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
        // Always one child per group, because the single child row renders all of the department's
        // employees at once. Expanding a group therefore shows one block, not one row per person.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return departList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the department itself, matching the one-child layout; childPosition is ignored.
        return departList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group this is always 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DepartBean.Depart item = (DepartBean.Depart) getGroup(groupPosition);
        ParentHolder holder;
        // Views are recycled through the holder stored in the tag, but the TextViews are still
        // looked up again on every call.
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout
                    .item_fisrt_floor, null);
            convertView.setHorizontalScrollBarEnabled(true);
            holder = new ParentHolder();
            convertView.setTag(holder);
        } else {
            holder = (ParentHolder) convertView.getTag();
        }
        holder.tv_classify = (TextView) convertView.findViewById(R.id.tv_classify);
        holder.tv_classify.setText(item.deptName);
        holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
        holder.tv_count.setText(item.empCount);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        ChildHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout
                    .item_second_floor, parent, false);
            holder = new ChildHolder();
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // A new layout manager and child adapter are built on every bind, so a recycled child row
        // always shows the employees of the group it is now bound to.
        holder.recycler_view =  (MyRecyclerView) convertView.findViewById(R.id.recycler_view);
        CustomLinearLayoutManager linearLayoutManager2 = new CustomLinearLayoutManager(context);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        // The custom manager is given setScrollEnabled(false) before it is attached, for every
        // child row.
        linearLayoutManager2.setScrollEnabled(false);
        holder.recycler_view.setLayoutManager(linearLayoutManager2);
        ProManagePeoChildAdapter  ladapter = new ProManagePeoChildAdapter(context,departList.get(groupPosition).employees,listener);
        holder.recycler_view.setAdapter(ladapter);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report not selectable. Employee taps are handled by the nested adapter's own
        // click listeners instead.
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
     * Caches the group row's TextViews in the view tag between recycles.
     */
    private  static class ParentHolder {
        TextView tv_classify;
        TextView tv_count;
        ImageView iv_icon;
    }

    private  static class ChildHolder {
        MyRecyclerView recycler_view ;
    }
}
