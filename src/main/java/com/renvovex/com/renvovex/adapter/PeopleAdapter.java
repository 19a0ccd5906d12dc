/*
 * Feeds an ExpandableListView with one group per department, showing its name and staff count.
 * Each group has exactly one child row, which holds a vertical RecyclerView of that department's
 * staff through PeopleChildAdapter. Both row views come from the layout inflater and reuse
 * convertView with a tag holder. Data-set observers are never stored or called, so no change is
 * pushed to the list view from here.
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

import com.renvovex.com.renvovex.bean.PeopleBean;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PeopleAdapter implements ExpandableListAdapter {

    private Context context;
    /**
     * The empty list is replaced by the constructor argument, which is used as given.
     */
    private List<PeopleBean.People> people = new ArrayList<>();

    public PeopleAdapter(Context context, List<PeopleBean.People> people) {
        this.context = context;
        this.people = people;
    }

    /**
     * Observers are dropped, so any change to the people list reaches the view only if the host
     * rebinds it some other way.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return people.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every department gets one child slot; that single row lists all its staff.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return people.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the same department object as the group, because the child row shows the
        // whole department's staff.
        return people.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only child position 0 exists, so each child id is 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        PeopleBean.People peopleGroup = (PeopleBean.People) getGroup(groupPosition);
        ParentHolder groupHolder = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, unlike the child rows, which are inflated against parent
            // without attaching.
            convertView = inflater.inflate(R.layout.item_fisrt_floor, null);
            groupHolder = new ParentHolder();
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ParentHolder) convertView.getTag();
        }
        // Views are looked up on every bind, so the holder stores them but does not save the
        // lookups.
        groupHolder.tv_classify = convertView.findViewById(R.id.tv_classify);
        groupHolder.tv_classify.setText(peopleGroup.projDeptName);
        groupHolder.tv_count = convertView.findViewById(R.id.tv_count);
        groupHolder.tv_count.setText(peopleGroup.empCount);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_second_floor, parent, false);
            childHolder = new ChildHolder();
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        childHolder.recycler_view = convertView.findViewById(R.id.recycler_view);

        // A new layout manager and a new child adapter are built on every child bind, even for a
        // reused row.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setScrollEnabled(false);
        childHolder.recycler_view.setLayoutManager(linearLayoutManager);

        //把数据传到适配器
        PeopleChildAdapter expanAdapter = new PeopleChildAdapter(context, people.get(groupPosition).organizeStaffs);
        childHolder.recycler_view.setAdapter(expanAdapter);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; taps are handled inside the nested
        // RecyclerView.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty, even when the people list has no departments.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    /**
     * All combined ids are 0, the same for every group and child.
     */
    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * Caches the group row views; indicator is never assigned in this adapter.
     */
    private static class ParentHolder {
        ImageView indicator;        //分组指示器
        TextView tv_classify;
        TextView tv_count;
    }

    private static class ChildHolder {
        MyRecyclerView recycler_view;
    }
}
