/*
 * Creates a new material plan from a project, a sub-project, a plan name and a purchaser, then
 * opens MaterialPlan2Activity for the new plan and closes. The project comes back from
 * NewChooseProjectActivity (request 1). Choosing it resets the dependent choices and prefetches
 * sub-projects and purchasers. The purchaser comes back from ChooseProjectStaffActivity (request
 * 2), and the sub-project from a picker over subProList. projId, subjId and userNo use 0 for "not
 * chosen", and next() checks them before posting.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.EmployeeBean;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

/**
 * Description : 新建材料计划
 */
public class MaterialPlanActivity extends BaseActivity {

    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.subProject)
    TextView subProject;
    @BindView(R.id.mtrlPlanName)
    EditText mtrlPlanName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.userName)
    TextView userName;

    /**
     * 0 until a project is returned; the sub-project and purchaser taps, and next(), refuse to
     * continue while it is 0.
     */
    int projId;
    /**
     * Sub-project id, reset to 0 whenever the project changes.
     */
    int subjId;
    /**
     * Null means not yet fetched for the current project; it is reset on project change so the
     * next tap refetches.
     */
    List<SubProBean.SubPro> subProList;

    List<EmployeeBean.Employee> mEmployeeList;
    /**
     * 0 until a purchaser is chosen; set from the staff screen result or from showUser.
     */
    int userNo;
    String userNameStr;
    /**
     * Posted alongside subjId, because the create request takes both the sub-project's id and its
     * name.
     */
    String subProjName;

    @Override
    protected int getLayoutResId() {
        return R.layout.material_plan_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("材料计划");
    }

    @Override
    protected void onInitPresenters() {
    }

    @OnClick({R.id.rl_back, R.id.subProjectLayout, R.id.userNameLayout, R.id.projectLayout, R.id.btn_ok})
    public void onViewClicked(View view) {
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.userNameLayout:
                // Closes the keyboard opened by the plan-name field before the next screen or
                // picker appears.
                CommonUtil.hideSoftInput(view);
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(MaterialPlanActivity.this, "请先选择项目名称");
                    return;
                }
                Intent intent = new Intent(MaterialPlanActivity.this, ChooseProjectStaffActivity.class);
                intent.putExtra("projId", projId);
                // The single choice comes back through the request-2 branch of onActivityResult as
                // a ProjUserBean.
                intent.putExtra("singleChoose", true);
                startActivityForResult(intent, 2);
                break;
            case R.id.subProjectLayout:
                CommonUtil.hideSoftInput(view);
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(MaterialPlanActivity.this, "请先选择项目名称");
                    return;
                }
                // The first tap fetches and then shows the picker; later taps reuse the list until
                // the project changes.
                if (subProList == null) {
                    initSubj(true);
                } else {
                    showSubj();
                }
                break;
            case R.id.projectLayout:
                //选择项目
                Intent _intent = new Intent(MaterialPlanActivity.this, NewChooseProjectActivity.class);
                _intent.putExtra("title", "选择项目");
                _intent.putExtra("intentType", "c10");
                _intent.putExtra("moduleType", 9);
                startActivityForResult(_intent, 1);
                break;
            case R.id.btn_ok:
                next();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sub-project and purchaser belong to the old project, so their ids go back to 0. For
        // example, switching from project A to B forces fresh choices before next() will post. The
        // stale name strings remain, but the zero ids block submission.
        if (resultCode == 6 && requestCode == 1) {
            projId = data.getIntExtra("projId", 0);
            String _projectName = data.getStringExtra("projName");
            projectName.setText(_projectName);
            subjId = 0;
            userNo = 0;
            subProList = null;

            subProject.setText(null);
            userName.setText(null);

            // Prefetch without opening a picker, so the first sub-project tap can show the list at
            // once.
            initSubj(false);//初始化分部
            initEmployee(false);//初始化采购人
        } else if (resultCode == 6 && requestCode == 2) {
            // The staff screen returns its selection serialized under "bean".
            ProjUserBean bean = (ProjUserBean) data.getSerializableExtra("bean");
            userNo = bean.getUserNo();
            userNameStr = bean.getUserName();
            userName.setText(userNameStr);
        }
    }

    private void initSubj(boolean showDialog) {
        HttpParams params = new HttpParams();
        params.put("projId", String.valueOf(projId));
        ApiUtils.get("https://api.example/app/createPlan/getSubProjects", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                subProList = GsonUtils.jsonToBean(data, new TypeToken<List<SubProBean.SubPro>>() {
                });
                // showDialog is true only when the user tapped before any list had been fetched.
                if (showDialog) {
                    showSubj();
                }
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    private void initEmployee(boolean showDialog) {
        HttpParams params = new HttpParams();
        params.put("projId", String.valueOf(projId));
        ApiUtils.get("https://api.example/app/createPlan/getPurchaser", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                mEmployeeList = GsonUtils.jsonToBean(data, new TypeToken<List<EmployeeBean.Employee>>() {
                });
                if (showDialog) {
                    showUser();
                }
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    private void showSubj() {
        PickerViewUtils.show(this, subProList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes subProList, the same list handed to the picker.
                SubProBean.SubPro subPro = subProList.get(options1);
                subjId = subPro.id;
                subProjName = subPro.objName;
                subProject.setText(subPro.objName);
            }
        });
    }

    private void showUser() {
        PickerViewUtils.show(this, mEmployeeList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                EmployeeBean.Employee employee = mEmployeeList.get(options1);
                // The employee's userNo is a string and is parsed, so "1024" becomes 1024.
                userNo = Integer.valueOf(employee.userNo);
                userNameStr = employee.userName;
                userName.setText(employee.userName);
            }
        });
    }

    private void next() {
        // Checks run in order and stop at the first failure. With a project but no sub-project,
        // the sub-project toast shows even if the name is empty.
        if (projId == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择关联项目");
            return;
        }
        if (subjId == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择使用分部");
            return;
        }
        // Trimmed so a whitespace-only name is rejected.
        String planName = mtrlPlanName.getText().toString().trim();
        if (TextUtils.isEmpty(planName)) {
            DialogUtil.getInstance().makeToast(this, "请输入计划单名称");
            return;
        }
        if (userNo == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择采购人");
            return;
        }
        // A raw HashMap becomes the request body, carrying both ids and names for sub-project and
        // purchaser.
        HashMap map = new HashMap();
        map.put("projId", projId);
        map.put("subProjId", subjId);
        map.put("subProjName", subProjName);
        map.put("mtrlPlanName", planName);
        map.put("userNo", userNo);
        map.put("userName", userNameStr);
        ApiUtils.post("https://api.example/app/mtrlPlanNew/plan/addMaterialPlan", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // The response can arrive after the user has left, so no activity is started on a
                // destroyed screen.
                if (isDestroyed())
                    return;
                DialogUtil.getInstance().makeToast(mContext, "计划单创建成功～");
                // The response body is read as the new plan's id, so "57" becomes 57, and that id
                // keys the detail screen's request.
                int plan_id = Integer.valueOf(data);
                Intent intent = new Intent(MaterialPlanActivity.this, MaterialPlan2Activity.class);
                intent.putExtra("plan_id",plan_id);
                intent.putExtra("projId",projId);
                startActivity(intent);
                // Finishing removes the creation form, so back from the detail screen does not
                // return to it.
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }
}
