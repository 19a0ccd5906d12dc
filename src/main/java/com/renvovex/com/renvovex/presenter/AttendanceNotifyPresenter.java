/*
 * Manages attendance notification records: a pageable list through the base class, plus lookup
 * lists of users and projects, clearing all records and cancelling one record. The callbacks route
 * each reply by URL to loadListData or to a view callback. cancelRemind stores the list position
 * and the exact delete URL, so a successful reply can remove that row from the adapter.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.AttendanceNotifyBean;
import com.renvovex.com.renvovex.bean.AttendanceNotifyProjectBean;
import com.renvovex.com.renvovex.bean.AttendanceNotifyUserBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.List;

public class AttendanceNotifyPresenter extends BaseRefreshLoadPresenter<IAttendanceNotify> {

    public AttendanceNotifyPresenter(IAttendanceNotify view, Context context) {
        super(view, context);
    }

    @Override
    public void onStart(String url) {
        // The loading dialog is shown only for the two lookup lists, not for the paged list or the
        // deletes.
        switch (url){
            case "https://api.example/app/kaoqinNew/zhihui/getUserList":
            case "https://api.example/app/kaoqinNew/zhihui/getZHProjectList":
                loadingDialog.show();
                break;
        }
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        switch (url){
            case "https://api.example/app/kaoqinNew/zhihui/getZhiHuiList":
                // An empty reply becomes a null list, so the base class can show its empty state.
                if (TextUtils.isEmpty(response)) {
                    loadListData(null);
                    return;
                }
                List<AttendanceNotifyBean> list= JSON.parseArray(response,AttendanceNotifyBean.class);
                loadListData(list);
                break;
            case "https://api.example/app/kaoqinNew/zhihui/getUserList":
                List<AttendanceNotifyUserBean> attendanceNotifyUserBeanList= JSON.parseArray(response,AttendanceNotifyUserBean.class);
                view.callBackUserList(attendanceNotifyUserBeanList);
                break;
            case "https://api.example/app/kaoqinNew/zhihui/getZHProjectList":
                List<AttendanceNotifyProjectBean> attendanceNotifyProjectBeanList= JSON.parseArray(response,AttendanceNotifyProjectBean.class);
                view.callBackProjectList(attendanceNotifyProjectBeanList);
                break;
            // clearAllZhiHui sends exactly this URL, so the reply matches this case.
            case "https://api.example/app/kaoqinNew/zhihui/clearZhiHui":
                view.callBackClearAllZhiHui();
                break;
            default:
                // Any other URL is treated as a possible cancel reply and compared with the URL
                // that cancelRemind stored.
                if (delUrl.equals(url)) {
                    DialogUtil.getInstance().makeToast(mContext,"删除成功");
                    // Removes the row at the position saved by cancelRemind, so the list updates
                    // without reloading.
                    view.getAdapter().remove(postion);
                    view.callBackCancelRemind();
                }
            break;
        }
    }


    @Override
    public void onFailure(String url, String message) {

    }

    /**
     * 用户编号
     */
    public int userNo;

    /**
     * 项目ID
     */
    public int projId;

    /**
     * 获取列表数据
     */
    @Override
    protected void getListData() {
        // Cleared first so that user_no or projId from an earlier request are not sent once the
        // field is back to zero.
        httpParams.clear();
        super.getListData();
        // Zero means "no filter": for example, userNo 0 leaves user_no out, while 37 sends
        // user_no=37.
        if (userNo != 0)
            httpParams.put("user_no", userNo);
        if (projId != 0)
            httpParams.put("projId", projId);
        ApiUtils.get("https://api.example/app/kaoqinNew/zhihui/getZhiHuiList", httpParams, this);
    }

    /**
     * 获取可选择的人员列表
     */
    public void getUserList(){
        ApiUtils.get("https://api.example/app/kaoqinNew/zhihui/getUserList", null, this);
    }

    /**
     * 获取可选择项目列表
     */
    public void getZHProjectList(){
        ApiUtils.get("https://api.example/app/kaoqinNew/zhihui/getZHProjectList", null, this);
    }

    /**
     * 清空所有记录
     */
    public void clearAllZhiHui(){
        // With a single placeholder, "utf-8" is not used and the result is the bare clear URL.
        ApiUtils.delete(String.format("%s", "https://api.example/app/kaoqinNew/zhihui/clearZhiHui","utf-8"),this);
    }

    /**
     * The full cancel URL with its id, matched in onSuccess's default branch.
     */
    String delUrl;

    /**
     * Row position of the latest cancel; a second cancel before the first reply overwrites it.
     */
    public  int postion;

    /**
     * 取消 通知
     */
    public void cancelRemind(int id,int postion){
        this.postion=postion;
        // For example, id 8 gives ".../zhihui/cancelRemind?id=8", which is also kept in delUrl.
        String url= String.format("%s?%s", "https://api.example/app/kaoqinNew/zhihui/cancelRemind","id="+id,"utf-8");
        ApiUtils.delete(delUrl=url,this);
    }
}
