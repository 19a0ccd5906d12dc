/*
 * Binds a two-level filter list in which each group row has a checkbox, a project count and a
 * collapsible nested list of its projects. The chosen projects of all groups collect in
 * checkedList, and each change posts the string "onCheckedChanged" on EventBus. Group and child
 * boxes steer each other through the shared isClick flag, and a group change cascades to its
 * children only while that flag is true. Only one group stays expanded, because openRecyclerView
 * and openImageView remember the last one opened.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectScreenBean;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目筛选adapter
 */
public class ProjectScreenAdapter extends BaseQuickAdapter<ProjectScreenBean, com.chad.library.adapter.base.BaseViewHolder> {

    public ProjectScreenAdapter() {
        super(R.layout.pro_person_info_item);
    }

    /**
     * Projects chosen across every group; adds skip entries already present and removes skip
     * absent ones.
     */
    public List<ProjectsBean> checkedList = new ArrayList<>();

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final ProjectScreenBean item) {
        helper.setText(R.id.name,item.getTypeName());
        helper.setText(R.id.num,item.getProj_count()+"");
        // The checkbox and arrow ids come from the OCR library's R class, so both item layouts
        // must use those ids.
        final CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
        final MyRecyclerView recyclerView = helper.getView(R.id.my_recycler_view);
        final ImageView imageView = helper.getView(com.baidu.ocr.ui.R.id.image);
        // A new child adapter is built on every bind and is given the group's box, so child
        // changes can set the group's state.
        final ProPersonInfoItemAdapter proPersonInfoItemAdapter=new ProPersonInfoItemAdapter();
        proPersonInfoItemAdapter.mCheckBox = checkBox;
        proPersonInfoItemAdapter.setMyTaskListsBean(item);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isClick is false while a child row tap is applied or the bound state is
                // restored. The group box then follows its children without cascading back to
                // them. The flag is reset to true after every call.
                if(isClick) {
                    // The cascade gives every child project the group's checked flag, adds it to
                    // or removes it from checkedList, and then redraws the nested list.
                    item.setChecked(isChecked);
                    if (item.getProjects() != null) {
                        for (ProjectsBean projectsBean : item.getProjects()) {
                            if(isChecked){
                                if (!checkedList.contains(projectsBean)) {
                                    checkedList.add(projectsBean);
                                }
                            }else{
                                if (checkedList.contains(projectsBean)) {
                                    checkedList.remove(projectsBean);
                                }
                            }
                            projectsBean.setChecked(isChecked);
                        }
                    }
                    try {
                        proPersonInfoItemAdapter.notifyDataSetChanged();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post("onCheckedChanged");
                }
                isClick = true;
            }
        });

        // The listener is already attached, so isClick is cleared while restoring the state here
        // to keep it from cascading to the children.
        isClick = false;
        checkBox.setChecked(item.isChecked);
        isClick = true;
        final List<ProjectsBean> list = item.getProjects();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(proPersonInfoItemAdapter);
        proPersonInfoItemAdapter.setNewData(list);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A group with no projects cannot stay checked. The change listener has already
                // run for this tap, so unchecking here runs it again and sets the group back to
                // false before the toast.
                if(list ==null || list.isEmpty()){
                    checkBox.setChecked(false);
                    DialogUtil.getInstance().makeToast(mContext,"无数据不可选");
                }
            }
        });

        helper.getView(R.id.top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapse the previously expanded group when another one is tapped
                if(openRecyclerView != null && !openRecyclerView.equals(recyclerView)){
                    openRecyclerView.setVisibility(View.GONE);
                    openImageView.setImageResource(R.mipmap.iv_down);
                }

                // The header tap toggles this group's nested list and arrow; opening it records
                // the group as the open one.
                if(View.GONE == recyclerView.getVisibility()){
                    recyclerView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.iv_up);
                    openRecyclerView = recyclerView;
                    openImageView = imageView;

                }else {
                    recyclerView.setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.iv_down);
                }
            }
        });
    }

    /**
     * True means a group box change should cascade to its children; a child row tap clears it
     * first, and both listeners set it back to true.
     */
    private boolean isClick = true;
    /**
     * The nested list and arrow of the group opened last; null until a group is first opened.
     */
    private MyRecyclerView openRecyclerView;
    private ImageView openImageView;
    /**
     * Child adapter for one group's projects. projectScreenBean and mCheckBox must be set before
     * its rows are bound.
     */
    class ProPersonInfoItemAdapter extends BaseQuickAdapter<ProjectsBean, com.chad.library.adapter.base.BaseViewHolder> {
        ProjectScreenBean projectScreenBean;

        public ProPersonInfoItemAdapter() {
            super(R.layout.pro_person_info_item_item);
        }

        CheckBox mCheckBox;

        public void setMyTaskListsBean(ProjectScreenBean projectScreenBean) {
            this.projectScreenBean = projectScreenBean;
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final ProjectsBean item) {
            helper.setText(R.id.name,item.getProjectName());
            final CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!checkedList.contains(item)) {
                            checkedList.add(item);
                        }
                    }else{
                        if (checkedList.contains(item)) {
                            checkedList.remove(item);
                        }
                        // Unchecking any child also unchecks its group and the group's box.
                        projectScreenBean.setChecked(false);
                        mCheckBox.setChecked(false);
                    }
                    item.setChecked(isChecked);

                    // Counts the group's checked projects and checks the group again when the
                    // count equals proj_count. For example, a group of 3 with all 3 checked turns
                    // on, while 2 of 3 leaves it off.
                    int num = 0;
                    for (ProjectsBean projectsBean : projectScreenBean.getProjects()) {
                        if (projectsBean.isChecked) {
                            num = num + 1;
                        }
                    }
                    if(num == projectScreenBean.getProj_count()){
                        projectScreenBean.setChecked(true);
                        mCheckBox.setChecked(true);
                    }
                    // Reset so that a later tap on a group box cascades again.
                    isClick = true;
                    EventBus.getDefault().post("onCheckedChanged");


                }
            });

            helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cleared so the group box change caused by this tap follows the child without
                    // cascading back to all the children.
                    isClick = false;
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
            // The listener is attached first, so rebinding a recycled row whose box differs fires
            // it, which updates checkedList and the group.
            checkBox.setChecked(item.isChecked);
        }
    }

}
