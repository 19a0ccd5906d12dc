/*
 * Loads every team and marks which ones were already chosen before the list is shown. Callers set
 * the earlier choices through setList and setSelectedList, and then call getData. onSuccess flags
 * matching teams by teamId, puts the list into the view's adapter and posts an event. allCheck and
 * getCheckedList then work directly on the adapter's data.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.AttendanceGroupAdapter;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.AttendanceGroupBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttendanceGroupPresenter extends BasePresenter<IAttendanceGroupAction> {


    public AttendanceGroupPresenter(IAttendanceGroupAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String response) {
         try {
             // The reply body is itself the JSON array of teams, with no "data" wrapper.
             List<AttendanceGroupBean> list = JSON.parseArray(response,AttendanceGroupBean.class);
             if (isDetached()) return;
             AttendanceGroupAdapter adapter=view.getAdapter();
             // Teams whose teamId appears in the earlier list are marked checked. For example, an
             // earlier list with team 5 and a reply with teams 3 and 5 leaves only team 5 checked.
             if (this.list!=null) {
                 for (int i = 0; i < this.list.size(); i++) {
                     AttendanceGroupBean attendanceGroupBean = this.list.get(i);
                     for (int j = 0; j < list.size(); j++) {
                         AttendanceGroupBean attendanceGroupBean1 = list.get(j);
                         if (attendanceGroupBean.getTeamId() == attendanceGroupBean1.getTeamId()) {
                             attendanceGroupBean1.setChecked(true);
                         }
                     }
                 }
             }

             // Teams in selectedList get the separate "selected" flag instead, so the two kinds of
             // earlier choice stay apart.
             if (selectedList!=null) {
                 for (int i = 0; i < selectedList.size(); i++) {
                     AttendanceGroupBean attendanceGroupBean = selectedList.get(i);
                     for (int j = 0; j < list.size(); j++) {
                         AttendanceGroupBean attendanceGroupBean1 = list.get(j);
                         if (attendanceGroupBean.getTeamId() == attendanceGroupBean1.getTeamId()) {
                             attendanceGroupBean1.setSelected(true);
                         }
                     }
                 }
             }

             adapter.setNewData(list);
             // Posts the Integer 0 on the default EventBus after the adapter has its data, as a
             // signal to any subscriber to that type.
             EventBus.getDefault().post(0);
         }catch (Exception e){
             e.printStackTrace();
         }
    }

    //班组list
    public void getData(){
        ApiUtils.get("https://api.example/app/machine/getAllEntpTeams",null,this);
    }

    /**
     * 全选
     */
    public void allCheck(boolean flag){
        AttendanceGroupAdapter adapter=view.getAdapter();
        List<AttendanceGroupBean> list=adapter.getData();
        for (int i=0;i<list.size();i++){
            list.get(i).setChecked(flag);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取选中的数据
     */
    public List<AttendanceGroupBean> getCheckedList(){
        AttendanceGroupAdapter adapter=view.getAdapter();
        List<AttendanceGroupBean> strings=new ArrayList<>();
        List<AttendanceGroupBean> list=adapter.getData();
        for (int i=0;i<list.size();i++){
            AttendanceGroupBean attendanceGroupBean=list.get(i);
            // A team counts as chosen if it is either checked or selected, so teams from
            // selectedList are returned even when unchecked.
            if (attendanceGroupBean.isChecked() || attendanceGroupBean.isSelected()){
                strings.add(attendanceGroupBean);
            }
        }
        return strings;
    }

    /**
     * Teams chosen before, used only in the next onSuccess; its marks are applied when the reply
     * arrives, not when this is set.
     */
    private List<AttendanceGroupBean> list;

    private List<AttendanceGroupBean> selectedList;

    /**
     * 之前选中班组的数据
     */
    public void setList(List<AttendanceGroupBean> list) {
        this.list = list;
    }

    public void setSelectedList(List<AttendanceGroupBean> selectedList) {
        this.selectedList = selectedList;
    }

    @Override
    public void onFailure(String url, String message) {
    }
}
