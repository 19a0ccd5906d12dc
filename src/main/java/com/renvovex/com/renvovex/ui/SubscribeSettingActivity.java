/*
 * Edits which projects, and in one mode which information types, the user is subscribed to. The
 * from extra picks the mode: 1 loads projects and type ids through SubscribeProjectPresenter,
 * whose results arrive in loadList and loadTypeList, while 2 and 3 fetch projects directly from a
 * mode-specific endpoint. mProjList is the one list shared by loading, the picker result, row
 * deletion and submit, and loadProjectLayout redraws it whenever it changes. The OK button joins
 * the project ids and the checked type ids and sends them through the presenter or the matching
 * save endpoint; on success the screen returns RESULT_OK and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.bean.SourceTypeBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.presenter.ISubscribeProject;
import com.renvovex.com.renvovex.presenter.SubscribeProjectPresenter;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SubscribeSettingActivity extends BaseActivity implements ISubscribeProject {


    /**
     * The six boxes map to type ids 1 to 6, using the same mapping in loadTypeList and on submit.
     */
    @BindView(R.id.cb_xianchang)
    CheckBox cb_xianchang;

    @BindView(R.id.cb_tongzhi)
    CheckBox cb_tongzhi;

    @BindView(R.id.cb_gongchengrizhi)
    CheckBox cb_gongchengrizhi;

    @BindView(R.id.cb_jindu)
    CheckBox cb_jindu;

    @BindView(R.id.cb_renwu)
    CheckBox cb_renwu;

    @BindView(R.id.cb_suopei)
    CheckBox cb_suopei;


    @BindView(R.id.btn_choose_project)
    RelativeLayout btn_choose_project;

    @BindView(R.id.ll_project_content)
    LinearLayout ll_project_content;

    /**
     * This id is resolved from a library's R class rather than the app's own.
     */
    @BindView(com.classic.common.R.id.empty_view)
    TextView empty_view;


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_types)
    LinearLayout ll_types;

    /**
     * Null until a load or a picker result arrives; submit and the picker both treat null as no
     * projects.
     */
    private List<ProjectsBean> mProjList;

    private SubscribeProjectPresenter presenter;

    /**
     * Defaults to 1, the presenter mode that includes type selection.
     */
    private int from=1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_subscribe_setting;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        from=intent.getIntExtra("from",1);
    }

    @Override
    protected void onInitPresenters() {
        // A from value other than 1, 2 or 3 loads nothing and leaves the type area's visibility
        // unchanged.
        if(from==1){
            ll_types.setVisibility(View.VISIBLE);
            presenter = new SubscribeProjectPresenter(this,this);
            // Both requests are issued together; their callbacks fill the project list and tick
            // the type boxes independently.
            presenter.getSubscribedProject();
            presenter.getSubscribedTypes();
        }else if(from==2){
            ll_types.setVisibility(View.GONE);
            getSubScribeProject("https://gc.site.example/app/sceneNew/attend/getDingYueProjectList");
        }else if(from==3){
            ll_types.setVisibility(View.GONE);
            getSubScribeProject("https://gc.site.example/app/sceneNew/weather/getWeatherSubscribeProjectList");
        }

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("订阅设置");

    }

    @OnClick({R.id.rl_back,R.id.btn_choose_project,R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_ok:
                StringBuilder sb = new StringBuilder();
                StringBuilder typeSb = new StringBuilder();
                // The separator is skipped after the last index, so ids 12 and 15 give "12;15".
                for (int i = 0; mProjList != null && i < mProjList.size(); i++) {
                    sb.append(mProjList.get(i).getProjId());
                    if(i!=mProjList.size()-1){
                        sb.append(";");
                    }

                }

                if(cb_xianchang.isChecked()){
                    typeSb.append("1");
                    typeSb.append(";");
                }

                if(cb_tongzhi.isChecked()){
                    typeSb.append("2");
                    typeSb.append(";");
                }

                if(cb_gongchengrizhi.isChecked()){
                    typeSb.append("3");
                    typeSb.append(";");
                }

                if(cb_jindu.isChecked()){
                    typeSb.append("4");
                    typeSb.append(";");
                }

                if(cb_renwu.isChecked()){
                    typeSb.append("5");
                    typeSb.append(";");
                }

                // The last box adds no separator of its own, and any trailing one left by an
                // earlier box is trimmed below, so boxes 1 and 3 give "1;3".
                if(cb_suopei.isChecked()){
                    typeSb.append("6");
                }
                String typeIds = typeSb.toString();

                if(typeIds.endsWith(";")){
                    typeIds=typeIds.substring(0,typeIds.length()-1);
                }

                // The project check runs first in every mode; modes 2 and 3 never look at the type
                // boxes.
                if (sb.length() == 0) {
                    DialogUtil.getInstance().makeToast(SubscribeSettingActivity.this, "请订阅项目");
                    return;
                }

                if(from==1){

                    // typeSb is empty exactly when the trimmed typeIds is, so checking the builder
                    // gives the same answer.
                    if (typeSb.length() == 0) {
                        DialogUtil.getInstance().makeToast(SubscribeSettingActivity.this, "请订阅信息类型");
                        return;
                    }
                    presenter.subscribe(sb.toString(), typeIds);
                }else if(from==2){
                    subscribeProject(sb.toString(),"https://gc.site.example/app/sceneNew/attend/addDingYueProject");
                }else if(from==3){
                    subscribeProject(sb.toString(),"https://gc.site.example/app/sceneNew/weather/addWeatherSubscribeProjectList");
                }
                break;
            case R.id.btn_choose_project:
                gotoChooseProj();
                break;
            default:
                break;
        }
    }

    private void gotoChooseProj(){
        Intent intent=new Intent(SubscribeSettingActivity.this, ProjectScreeningActivity.class);
        if(mProjList!=null){
            // The current projects go to the picker as its preselection; when there are none, the
            // extra is omitted.
            intent.putExtra("checkedList",(Serializable) mProjList);
        }


        intent.putExtra("from",1);
        // Request code 6 is what onActivityResult matches before it takes the picked list.
        startActivityForResult(intent,6);
    }


    @Override
    public void loadList(List<ProjectsBean> list) {
        // The presenter's list becomes the shared list, so later deletions modify it directly.
        mProjList=list;
        loadProjectLayout();
    }

    /**
     * 加载项目列表
     */
    private void loadProjectLayout() {
        if (mProjList == null || mProjList.isEmpty()) {
            ll_project_content.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        } else {
            empty_view.setVisibility(View.GONE);
            ll_project_content.setVisibility(View.VISIBLE);
            // Rows are rebuilt from scratch on every call, keeping the layout in step with
            // mProjList.
            ll_project_content.removeAllViews();
            for (final ProjectsBean project : mProjList) {
                View itemView = getLayoutInflater().inflate(R.layout.subscribe_project_item, null, false);
                TextView tvProjName = (TextView) itemView.findViewById(R.id.proj_name);
                TextView btnDelete = (TextView) itemView.findViewById(R.id.btn_delete);
                tvProjName.setText(project.getProjectName());
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the first element equal to this bean, then redraws; the change
                        // stays local until OK is pressed.
                        mProjList.remove(project);
                        loadProjectLayout();
                    }
                });
                ll_project_content.addView(itemView);
            }
        }
    }

    @Override
    public void loadTypeList(List<SourceTypeBean> list) {
        // Boxes are only ever checked here, never cleared, and unknown type ids are ignored.
        if (list != null && list.size() > 0) {
            for (SourceTypeBean typeBean : list) {
                switch (typeBean.getTypeId()) {
                    case 1:
                        cb_xianchang.setChecked(true);
                        break;
                    case 2:
                        cb_tongzhi.setChecked(true);
                        break;
                    case 3:
                        cb_gongchengrizhi.setChecked(true);
                        break;
                    case 4:
                        cb_jindu.setChecked(true);
                        break;
                    case 5:
                        cb_renwu.setChecked(true);
                        break;
                    case 6:
                        cb_suopei.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onSubscribe(boolean success) {
        // The flag is not read; the toast, RESULT_OK and finish always follow.
        DialogUtil.getInstance().makeToast(this, "订阅设置成功!");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the picker request replaces the list; any other result keeps
        // the current selection.
        if(requestCode==6&&resultCode==RESULT_OK){
            if(data!=null){
                mProjList=(List<ProjectsBean>) data.getSerializableExtra("checkedList");
                loadProjectLayout();
            }
        }
    }


    /**
     * 获取订阅项目列表
     */
    private void getSubScribeProject(String url) {
        ApiUtils.get(url, new APersenter(this) {
            @Override
            public void onSuccess(String method,String response) {
                // The response may arrive after the activity is gone, so its views are not touched
                // in that case.
                if(isDestroyed()){
                    return;
                }
                // The TypeToken keeps the element type that erasure would otherwise lose, so Gson
                // builds ProjectsBean objects.
                mProjList = new Gson().fromJson(response, new TypeToken<List<ProjectsBean>>(){}.getType());
                loadProjectLayout();

            }

            @Override
            public void onFailure(String method,String errorMsg) {

            }
        });


    }

    /**
     * 立即订阅项目
     *
     */
    private void subscribeProject(String projIds,String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("projIds", projIds);

        ApiUtils.post(url,params, new APersenter(this) {
            @Override
            public void onSuccess(String method, String response) {
                if(isDestroyed()){
                    return;
                }
                DialogUtil.getInstance().makeToast(mContext, "订阅设置成功!");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String method, String errorMsg) {
                // The server's error message is shown and the screen stays open for another
                // attempt.
                DialogUtil.getInstance().makeToast(mContext, errorMsg);

            }
        });
    }
}
