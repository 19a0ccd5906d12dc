/*
 * Views, saves and unbinds attendance machine settings and lists the projects a machine can belong
 * to. Each public method sends one request. The callbacks tell the replies apart by URL, show and
 * hide the loading dialog for the project list, update and delete calls, and report results to the
 * view. The delete URL carries the machine id, so it is kept in delUrl to be recognised in every
 * callback.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.AttendanceMachineBean;
import com.renvovex.com.renvovex.bean.ProjectBean1;
import com.renvovex.com.renvovex.bean.RequestAttendanceMachineDetails;
import com.renvovex.com.renvovex.bean.UpdMachineBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.List;

/**
 * 类描述：考勤机
 */
public class AttendanceMachinePresenter extends BasePresenter<IAttendanceMachineAction> {

    public AttendanceMachinePresenter(IAttendanceMachineAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onStart(String url) {
        switch (url){
            case "https://api.example/app/machine/getProjectList":
            case "https://api.example/app/machine/updMachine":
                loadingDialog.show();
                break;
        }
        // The delete URL changes with each id, so it cannot be a switch case and is compared with
        // the stored delUrl instead.
        if (url.equals(delUrl))
            loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        switch (url){
            case "https://api.example/app/machine/getKaoqinSet":
                // The settings reply is the bean's JSON directly, with no "data" wrapper.
                AttendanceMachineBean attendanceMachineBean= JSON.parseObject(response,AttendanceMachineBean.class);
                view.initData(attendanceMachineBean);
                break;
            case "https://api.example/app/machine/getProjectList":
                List<ProjectBean1> list= JSON.parseArray(response,ProjectBean1.class);
                view.address(list);
                break;
            case "https://api.example/app/machine/updMachine":
                ToastUtil.showToast(mContext,"保存成功",false);
                view.callBack();
                break;
        }
        // Checked after the switch because the delete URL is built at run time; delUrl is null
        // until the first delete, and equals(null) is false.
        if (url.equals(delUrl)) {
            ToastUtil.showToast(mContext,"解绑成功",false);
            view.callBack();
        }
    }

    /**
     * The full URL of the latest delete request, such as ".../delMachine?id=12"; only the latest
     * one is recognised.
     */
    private String delUrl=null;

    @Override
    public void onFailure(String url, String message) {
         // Shows the server's message for any failed request; it does not check isDetached first.
         ToastUtil.showToast(mContext,message,false);
    }

    @Override
    public void onError(String url, String message) {
        if (isDetached()) return;
        // Only a failed settings update is reported to the view; other errors are ignored here.
        if (url.equals("https://api.example/app/machine/updMachine")){
            view.onError();
        }
    }

    @Override
    public void onFinish(String url) {
        switch (url){
            case "https://api.example/app/machine/getProjectList":
            case "https://api.example/app/machine/updMachine":
                loadingDialog.dismiss();
                break;
        }
        if (url.equals(delUrl))
            loadingDialog.dismiss();
    }

    /**
     * 根据厂商编号 查看设置
     *
     * @param isSn
     */
    public void attendanceMachineDetails(String isSn) {
        ApiUtils.get("https://api.example/app/machine/getKaoqinSet", new RequestAttendanceMachineDetails(isSn), this);
    }

    /**
     * 获取项目列表
     */
    public void getProjectList(){
        ApiUtils.get("https://api.example/app/machine/getProjectList", null, this);
    }

    /**
     * 移除 考勤机
     */
    public void delMachine(int id){
        // The format has two placeholders, so the third argument "utf-8" is not used; id 12 gives
        // ".../machine/delMachine?id=12".
        String url= String.format("%s?%s", "https://api.example/app/machine/delMachine","id="+id,"utf-8");
        ApiUtils.delete(delUrl=url,this);
    }

    /**
     * 更新过闸设置
     * @param bean
     */
    public void updMachine(UpdMachineBean bean) {
        ApiUtils.put("https://api.example/app/machine/updMachine", bean, this);
    }
}
