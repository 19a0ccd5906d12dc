/*
 * Drives a screen for submitting pictures for server-side recognition. The user picks a project, a
 * sub-project, a staff user and pictures, and the results open in AICheckListActivity. On start it
 * fetches the open projects, takes the one flagged as default or else the first, and loads that
 * project's sub-projects. Picker screens report back through onActivityResult and picture uploads
 * arrive as EventBus events, and each path calls updateState, which enables the submit view only
 * when all four inputs are present. Submitting first asks getCheckUserInfo for permission, and
 * only a "true" reply leads to addAICheck.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AICheckShiBieMtrlVO;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.bean.ProjectOrganizationStructure;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AICheckActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.proj_name)
    TextView projName;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.cgr)
    TextView cgr;
    @BindView(R.id.parseImage)
    TextView parseImage;
    @BindView(R.id.checker)
    TextView checker;


    /**
     * Embedded picture fragment whose getAttachList2 feeds both the non-empty test in updateState
     * and the URLs sent by addAICheck.
     */
    AddPictureFragment mAddPictureFragment;


    @Override
    protected void onInitPresenters() {

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.ai_check_activity;
    }

    /**
     * Zero in projId, subProjId or prch_user_no means "not chosen yet"; updateState and the click
     * handlers compare against 0.
     */
    int projId;
    int subProjId;
    int prch_user_no;
    String porjNameStr;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extra leaves projId at 0; any value set here is overwritten once
        // getDefaultProject receives a non-empty project list.
        projId = intent.getIntExtra("projId",0);
        porjNameStr = intent.getStringExtra("porjName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("AI点收");
        tvDetail.setText("点收记录");
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isShowTitle = false;
        mAddPictureFragment.isisGalleryCamera = false;
        mAddPictureFragment.count=5;
        mAddPictureFragment.isEventBusPost = true;
        // Fragment settings are applied right after lookup; W is the screen width less a 50dp
        // margin.
        mAddPictureFragment.W = DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2Px(this, 50);
        projName.setText(porjNameStr);

        // Registration must happen before any upload so callBack sees every event; it is paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Asynchronous: projId stays at its intent value until the response arrives.
        getDefaultProject();
    }


    /**
     * Request codes 1 and 2 started here are matched in onActivityResult; the sub-project and user
     * pickers need a project first.
     */
    @OnClick({R.id.rl_back,R.id.rl_detail,R.id.ai_detail,R.id.proj_name,R.id.subProjName,R.id.cgr,R.id.parseImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                // Opens the record list only if the user has at least one open project (see
                // defaultProject).
                defaultProject();
                break;
            case R.id.ai_detail://AI点收详情
                startActivity(new Intent(AICheckActivity.this,AIDetailActivity.class));
                break;
            case R.id.proj_name://选择项目
                Intent intent1 = new Intent(this, NewChooseProjectActivity.class);
                intent1.putExtra("title", "选择项目");
                intent1.putExtra("intentType", "c8");
                intent1.putExtra("moduleType", 15);
                startActivityForResult(intent1, 1);
                break;
            case R.id.subProjName://选择分部
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                // true forces the picker even when exactly one sub-project exists, unlike the
                // startup call.
                initSubj(true);
                break;
            case R.id.cgr://采购人
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                Intent intent = new Intent(this, ChooseProjectStaffActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("singleChoose", true);
                startActivityForResult(intent, 2);
                break;
            case R.id.parseImage:
                // Reachable by touch only while updateState keeps this view enabled.
                getCheckUserInfo();

                break;
            default:
                break;
        }
    }

    /**
     * Replaced wholesale by each successful initSubj response, so picker indices in showSubj refer
     * to the latest list.
     */
    List<SubProBean.SubPro> subProList = new ArrayList<>();

    private void initSubj(final boolean showDialog) {

        // Clearing before the request means that after a failed request (onFailure does nothing)
        // the old entries are gone and no picker opens.
        if (subProList != null) {
            subProList.clear();
        }
        HttpParams params = new HttpParams();
        params.put("projId", String.valueOf(projId));
        ApiUtils.get("https://api.company.example/app/createPlan/getSubProjects", params, new APersenter(this) {
            @Override
            public void onSuccess(String success, String msg) {
                subProList = GsonUtils.jsonToBean(msg, new TypeToken<List<SubProBean.SubPro>>() {
                });
                // showSubj tolerates a null parse result and shows the "no sub-projects" toast.
                showSubj(showDialog);
            }

            @Override
            public void onFailure(String tag, String msg) {

            }
        });
    }

    private void showSubj(boolean showDialog) {
        if (subProList == null || subProList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "暂无分部！");
            return;
        }
        // Startup auto-selection: one sub-project is applied directly, while two or more still pop
        // up the picker unasked.
        if(!showDialog&&subProList.size()==1){//只有一个分部直接使用
            SubProBean.SubPro subPro = subProList.get(0);
            subProjName.setText(subPro.objName);
            subProjId = subPro.id;
            updateState();
        }else{
            PickerViewUtils.show(this, subProList, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the index chosen in the first picker column, used directly into
                    // subProList.
                    SubProBean.SubPro subPro = subProList.get(options1);
                    subProjId = subPro.id;
                    subProjName.setText(subPro.objName);
                    updateState();

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than 6 is ignored, so a picker left with back (RESULT_CANCELED, 0)
        // changes nothing.
        if (resultCode != 6) {
            return;
        }
        switch (requestCode) {
            case 1:
                projId = data.getIntExtra("projId", 0);
                projName.setText(data.getStringExtra("projName"));
                // A new project invalidates the old sub-project and user, so both are reset and
                // submit is disabled until they are chosen again. Sub-projects are not reloaded
                // here; the user must tap subProjName.
                subProjId=0;
                prch_user_no=0;
                subProjName.setText(null);
                cgr.setText(null);
                updateState();
                // Refreshes the checker label for the new project.
                getProjEmployeeList();

                break;
            case 2:
                ProjUserBean userBean = (ProjUserBean) data.getSerializableExtra("bean");
                String userName = userBean.getUserName();
                cgr.setText(userName);
                prch_user_no=userBean.getUserNo();
                updateState();
                break;
            case 3:
                // Result from the AICheckListActivity opened by addAICheck; this screen closes
                // with it.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(UploadAttach.Upload bean) {
        updateState();
    }

    private void updateState() {
        // All four must hold. For example, projId=12, subProjId=3 and prch_user_no=0 leaves submit
        // disabled even with pictures attached.
        if(projId!=0&&subProjId!=0&&prch_user_no!=0&&!mAddPictureFragment.getAttachList2().isEmpty()){
            parseImage.setEnabled(true);
            parseImage.setTextColor(Color.parseColor("#ffffff"));
            parseImage.setBackgroundResource(R.drawable.bg_37cc37_radius5);
        }else{
            parseImage.setEnabled(false);
            parseImage.setTextColor(Color.parseColor("#ffa5b2c5"));
            parseImage.setBackgroundResource(R.drawable.bg_e2e8f0_radius5);
        }
    }

    /**
     * Sends the ids plus the uploaded picture URLs, in fragment list order, as the request body.
     */
    private void addAICheck() {
        List<UploadAttach.Upload> attachList2 = mAddPictureFragment.getAttachList2();
        List<String> list = new ArrayList<>();
        for (UploadAttach.Upload atta:attachList2){
            list.add(atta.getAttachUrl());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("subProjId", subProjId);
        map.put("prch_user_no", prch_user_no);
        map.put("file_urls", list);
        ApiUtils.post("https://api.company.example/app/mtrlStockNew/AIcheck/addAIcheck", map, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                // The loading dialog and the keep-screen-on flag are set here and both undone in
                // onFinish, so the screen stays awake while analysis runs.
                showLoadingDialog("AI分析图像内容...", R.layout.ai_dialog_loading);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            @Override
            public void onSuccess(String success, String msg) {
                AICheckShiBieMtrlVO aiCheckShiBieMtrlVO = JSON.parseObject(msg, AICheckShiBieMtrlVO.class);
                // No parse result or an empty list means nothing was recognised; the user stays
                // here.
                if (aiCheckShiBieMtrlVO == null || aiCheckShiBieMtrlVO.getLists() == null || aiCheckShiBieMtrlVO.getLists().isEmpty()) {
                    DialogUtil.getInstance().makeToast(mContext, "图片数据不正确");
                    return;
                }
                Intent intent = new Intent(mContext, AICheckListActivity.class);
                intent.putExtra("aiCheckShiBieMtrlVO", aiCheckShiBieMtrlVO);
                intent.putExtra("projId", projId);
                intent.putExtra("subProjId", subProjId);
                startActivityForResult(intent, 3);
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(mContext, msg);

            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }
    /**
     * The project list is used only as a gate. The current projId, possibly 0, is what gets passed
     * on.
     */
    private void defaultProject() {
        HttpParams params = new HttpParams();
        params.put("moduleType", 15);
        ApiUtils.get("https://api.company.example/app/homepage/getAllOpenProjectList2", params, new APersenter(this) {
            @Override
            public void onSuccess(String success, String msg) {
                // Responses can arrive after the screen closed; returning early avoids touching
                // views or starting activities.
                if (isDestroyed()) return;
                List<AllOpenProjectBean> projectBeans = JSON.parseArray(msg, AllOpenProjectBean.class);
                if (projectBeans != null && !projectBeans.isEmpty()) {
                    Intent intent = new Intent(mContext, AICheckRecordListActivity.class);
                    intent.putExtra("projId", projId);
                    startActivity(intent);
                } else {
                    DialogUtil.getInstance().makeToast(mContext, "暂无关联项目，不可查阅～");
                }
            }

            @Override
            public void onFailure(String tag, String msg) {

            }

            @Override
            public void onFinish(String tag) {
            }
        });
    }


    public void getCheckUserInfo() {
        HttpParams params = new HttpParams();
        // projId is sent only when chosen; a 0 leaves the parameter out.
        if(projId!=0){
            params.put("projId", projId);
        }
        ApiUtils.get("https://api.company.example/app/mtrlStockNew/chuKu/getCheckUserInfo", params, new APersenter(this) {
            @Override
            public void onSuccess(String success, String msg) {
                if (isDestroyed()) return;
                // The body must parse as the boolean text "true" (case-insensitive); empty or any
                // other text counts as refusal.
                if (!TextUtils.isEmpty(msg)&&Boolean.parseBoolean(msg)) {
                    addAICheck();
                } else {
                    DialogUtil.getInstance().makeToast(mContext, "仅该项目的仓管点收负责人可操作～");
                }
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }

    private void getProjEmployeeList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.company.example/app/project/new/getProjEmployeeList", params, new APersenter(this) {
            @Override
            public void onSuccess(String success, String msg) {
                if (isDestroyed()) return;
                List<ProjectOrganizationStructure> list = JSON.parseArray(msg, ProjectOrganizationStructure.class);
                if (list == null) return;
                // The loop does not stop at a match, so if several entries are flagged, the last
                // one's name ends up on the label.
                for (int i = 0; i < list.size(); i++) {
                    ProjectOrganizationStructure userBean = list.get(i);
                    if(userBean.isB_checker()){
                        checker.setText(userBean.getUserName());
                    }
                }
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }


    /**
     * Picks the startup project and then loads its sub-projects with auto-selection enabled.
     */
    private void getDefaultProject() {
        HttpParams params = new HttpParams();
        params.put("moduleType", 15);
        ApiUtils.get("https://api.company.example/app/homepage/getAllOpenProjectList2", params, new APersenter(this) {
            @Override
            public void onSuccess(String success, String msg) {
                if (isDestroyed()) return;
                List<AllOpenProjectBean> projectBeans = JSON.parseArray(msg, AllOpenProjectBean.class);
                if (projectBeans == null || projectBeans.isEmpty()) {
                    return;
                }
                for (int i = 0; i < projectBeans.size(); i++) {
                    AllOpenProjectBean bean = projectBeans.get(i);
                    // The first entry flagged 1 wins. For example, with [A:0, B:1, C:1] B is
                    // chosen; with no flags the code below falls back to index 0.
                    if(bean.getIsAICheckDefault()==1){
                        projId = bean.getProjId();
                        String projectName = bean.getProjectName();
                        projName.setText(projectName);
                        initSubj(false);
                        return;
                    }
                }
                AllOpenProjectBean bean = projectBeans.get(0);
                projId = bean.getProjId();
                String projectName = bean.getProjectName();
                projName.setText(projectName);
                initSubj(false);
            }
            @Override
            public void onFailure(String tag, String msg) {

            }
            @Override
            public void onFinish(String tag) {

            }
        });
    }

}
