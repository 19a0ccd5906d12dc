/*
 * Handles project subscription: one call lists the projects, another lists the types, and
 * subscribe posts the ones chosen. All three responses come back through onSuccess, which tells
 * them apart by request URL. It passes the parsed lists to loadList and loadTypeList, or reports a
 * finished subscription with onSubscribe(true). Failures are not passed on to the view.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.util.Log;

import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.bean.SourceTypeBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscribeProjectPresenter extends BasePresenter<ISubscribeProject> {

    public SubscribeProjectPresenter(ISubscribeProject view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String response) {

        // Both list responses are bare JSON arrays, read with Gson through a TypeToken so that the
        // element type survives erasure.
        if ("https://gc.sitebuild.example/app/sceneNew/scene/getSceneNewProjectList".equals(url)) {
            Gson gson = new Gson();
            List<ProjectsBean> list = gson.fromJson(response, new TypeToken<List<ProjectsBean>>() {
            }.getType());
            view.loadList(list);
        } else if ("https://gc.sitebuild.example/app/sceneNew/scene/getSceneNewTypeList".equals(url)) {
            Log.e("SubscribeProj",response);
            Gson gson = new Gson();
            List<SourceTypeBean> list = gson.fromJson(response, new TypeToken<List<SourceTypeBean>>() {
            }.getType());
            view.loadTypeList(list);
        }else if ("https://gc.sitebuild.example/app/sceneNew/scene/addSceneNewProject".equals(url)){
            // The response body is not read; reaching this branch is itself taken as success.
            view.onSubscribe(true);
        }
    }

    @Override
    public void onFailure(String url, String response) {

    }

    /*获取关注项目*/
    public void getSubscribedProject() {

        ApiUtils.get("https://gc.sitebuild.example/app/sceneNew/scene/getSceneNewProjectList", this);
    }

    /*获取关注类型*/
    public void getSubscribedTypes() {

        ApiUtils.get("https://gc.sitebuild.example/app/sceneNew/scene/getSceneNewTypeList", this);
    }

    /*订阅项目*/
    public void subscribe(String projIds, String typeIds){
        // projIds and typeIds are sent unchanged, in whatever form the caller built them.
        Map<String, String> map = new HashMap<>();
        map.put("projIds",projIds);
        map.put("typeIds",typeIds);
        ApiUtils.post("https://gc.sitebuild.example/app/sceneNew/scene/addSceneNewProject",map,this);
    }

}
