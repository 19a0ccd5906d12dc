/*
 * First step of creating a self-procurement record. The user picks a project in
 * NewChooseProjectActivity, then a sub-project from a list loaded from the server, then commits.
 * projId, subjId and subProList hold the choices. Picking a new project clears the sub-project and
 * preloads its list without showing the picker. Commit checks that both ids are set and posts
 * them. It then parses the returned ZiZhuCaiGouBean, sets the project name on it, opens
 * SelfProcurement2Activity with it and finishes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.bean.ZiZhuCaiGouBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 新建自主采购 */
public class SelfProcurementActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.subProject)
    TextView subProject;

    /**
     * Zero means no project is chosen; the sub-project tap and commit both test for it.
     */
    int projId;
    /**
     * Zero means no sub-project is chosen; it is reset whenever the project changes.
     */
    int subjId;
    String projName;
    String subjName;
    /**
     * Null until loaded for the current project. While it is null, the next sub-project tap
     * fetches the list and then shows the picker.
     */
    List<SubProBean.SubPro> subProList;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.self_procurement_activity;
    }

    @Override
    protected int getNavigationBarColor() {
        return R.color.f2f2f2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("新建自主采购");
    }

    @OnClick({R.id.rl_back, R.id.projectLayout, R.id.subProjectLayout, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.projectLayout:
                Intent intent2 = new Intent(SelfProcurementActivity.this, NewChooseProjectActivity.class);
                intent2.putExtra("title", "选择项目");
                intent2.putExtra("intentType", "c10");
                intent2.putExtra("moduleType", 9);
                startActivityForResult(intent2, 1);
                break;
            case R.id.subProjectLayout:
                // Sub-projects belong to a project, so the picker is blocked until a project id
                // exists.
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(SelfProcurementActivity.this, "请先选择项目名称");
                } else {
                    if (subProList == null) {
                        initSubj(true);
                    } else {
                        showSubj();
                    }
                }
                break;
            case R.id.btn_ok:
                commit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 1 is the project picker. Its data is read without a null check, so that
        // screen must return an intent with result 6.
        if (resultCode == 6 && requestCode == 1) {
            projId = data.getIntExtra("projId", 0);
            projName = data.getStringExtra("projName");
            projectName.setText(projName);
            //清空分部
            subjId = 0;
            subProject.setText(null);
            // Dropping the old list forces a reload; initSubj(false) fetches it quietly so that a
            // later tap can open the picker at once.
            subProList = null;
            initSubj(false);
        }
        if (resultCode == 6 && requestCode == 2) {
            finish();
        }
    }

    private void initSubj(boolean showDialog) {
        HttpParams httpParams = new HttpParams();
        // Records the project this request is for. If the user switches project before the reply
        // arrives, the old reply is ignored: a request for project 5 whose reply comes after a
        // switch to 8 is discarded.
        final int reqProjId = projId;
        httpParams.put("projId", String.valueOf(projId));
        ApiUtils.get("https://gc.example/app/createPlan/getSubProjects", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (reqProjId != projId) {
                    return;
                }
                subProList = GsonUtils.jsonToBean(data, new TypeToken<List<SubProBean.SubPro>>() {
                });
                // true only when the user tapped the sub-project row before the list existed.
                if (showDialog) {
                    showSubj();
                }
            }

            // Does nothing, so subProList stays null and the next tap tries the fetch again.
            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    private void showSubj() {
        PickerViewUtils.show(this, subProList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen row's index into subProList, so the list must not be
                // replaced between showing the picker and the selection.
                SubProBean.SubPro subPro = subProList.get(options1);
                subjId = subPro.id;
                subjName = subPro.objName;
                subProject.setText(subjName);
            }
        });
    }

    private void commit() {
        if (projId == 0) {
            DialogUtil.getInstance().makeToast(SelfProcurementActivity.this, "请选择关联项目");
            return;
        }
        // Checked after the project, so a user with neither chosen is first asked for the project.
        if (subjId == 0) {
            DialogUtil.getInstance().makeToast(SelfProcurementActivity.this, "请选择使用分部");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("subProjId", subjId);
        ApiUtils.post("https://gc.example/app/mtrlPlanNew/waitToSettle/addZiZhuCaiGou", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                ZiZhuCaiGouBean ziZhuCaiGouBean = JSON.parseObject(data, ZiZhuCaiGouBean.class);
                // Sets the project name locally before passing the bean on, since the next screen
                // displays it.
                ziZhuCaiGouBean.setProjName(projName);
                Intent intent = new Intent(mContext, SelfProcurement2Activity.class);
                intent.putExtra("ziZhuCaiGouBean", ziZhuCaiGouBean);
                // Request code 2 matches the branch in onActivityResult that finishes on result 6.
                // This activity also finishes right after starting the next screen.
                startActivityForResult(intent, 2);
                finish();
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

}
