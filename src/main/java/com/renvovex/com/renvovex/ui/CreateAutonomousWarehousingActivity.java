/*
 * A form for creating a self-registered stock-in record: the user picks a project, a sub-project,
 * a planned entry date and a purchaser, then submits them to the server. Picking a project comes
 * back through onActivityResult with request code 1, which clears the sub-project and purchaser
 * and fetches both lists for the new project. The purchaser chosen on the staff screen returns
 * with request code 2. next checks that all four choices are made, posts them, and on success
 * opens the created record and closes this form. In projId, subjId and userNo, zero means nothing
 * has been chosen yet.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.EmployeeBean;
import com.renvovex.com.renvovex.bean.MaterialZiZhuDengJiBean;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateAutonomousWarehousingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.subProject)
    TextView subProject;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.planAppearTime)
    TextView planAppearTime;
    /**
     * While this is 0, the sub-project and purchaser rows show a toast instead of opening.
     */
    int projId;
    int subjId;
    String planAppearTimeStr;
    /**
     * Null until the sub-project list has loaded; the sub-project click uses null to choose
     * between fetching the list and showing it straight away.
     */
    List<SubProBean.SubPro> subProList;
    String subProjName;
    int userNo;
    String userNameStr;
    List<EmployeeBean.Employee> mEmployeeList;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("新建自主登记入库");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.create_autonomous_warehousing_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the project chooser. Every choice that depends on the project is reset
        // before the new lists are requested, so a sub-project or purchaser from the earlier
        // project cannot be submitted with the new one. The chosen date is kept.
        if(resultCode==6&&requestCode==1){
            projId=data.getIntExtra("projId",0);
            String projName=data.getStringExtra("projName");
            projectName.setText(projName);
            subjId=0;
            subProList=null;
            userNo=0;
            subProject.setText(null);
            userName.setText(null);
            // Both lists are fetched without opening a picker, so a later tap on the sub-project
            // row can show its picker at once.
            initSubj(false);
            initEmployee(false);


        }else if(resultCode==6&&requestCode==2){
            // Request 2 is the staff chooser, opened in single-choice mode; it returns the chosen
            // person under "bean".
            ProjUserBean projUserBean= (ProjUserBean) data.getSerializableExtra("bean");
            userNo=projUserBean.getUserNo();
            userNameStr=projUserBean.getUserName();
            userName.setText(projUserBean.getUserName());
        }
    }

    @OnClick({R.id.rl_back,R.id.projectLayout,R.id.subProjectLayout,R.id.planAppearTimeLayout,R.id.userNameLayout,R.id.btn_ok})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.projectLayout:
                intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title","选择项目");
                intent.putExtra("moduleType",9);
                intent.putExtra("intentType","c10");
                startActivityForResult(intent, 1);
                break;
            case R.id.subProjectLayout:
                CommonUtil.hideSoftInput(view);
                if(projId==0){
                    DialogUtil.getInstance().makeToast(this,"请先选择项目名称");
                    return;
                }else {
                    // If the earlier fetch has not finished or has failed, the list is still null,
                    // so it is fetched here with showDialog true and the picker opens when the
                    // list arrives.
                    if(subProList==null){
                        initSubj(true);
                    }else {
                        showSubj();
                    }
                }

                break;
            case R.id.userNameLayout:
                CommonUtil.hideSoftInput(view);
                if(projId==0){
                    DialogUtil.getInstance().makeToast(this,"请先选择项目名称");
                    return;
                }else {
                    intent = new Intent(this, ChooseProjectStaffActivity.class);
                    intent.putExtra("projId", projId);
                    intent.putExtra("singleChoose", true);
                    startActivityForResult(intent, 2);
                }
                break;
            case R.id.planAppearTimeLayout:

                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Joins the picker's three cascaded lists into a year/month/day string:
                        // options2 indexes the months of the chosen year, and options3 indexes the
                        // days of that month.
                        String time = PickerViewUtils.yearList.get(options1) + "/" + PickerViewUtils.ymList.get(options1).get(options2) + "/" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        Date selectDate=DateUtils.getStringToDate(time, DateUtils.format_yyyy_MM_dd_EN1);
                        Date nowDate=DateUtils.getDateNow();
                        int compareResult=DateUtils.compareDate(selectDate,nowDate);
                        // When a day is rejected, the return leaves planAppearTimeStr and the
                        // label at their earlier values.
                        if(compareResult==1){//进场日期不可晚于今天
                            DialogUtil.getInstance().makeToast(CreateAutonomousWarehousingActivity.this,"今天以后的日期不可选择！");
                            return;
                        }
                        planAppearTimeStr=time;
                        planAppearTime.setText(planAppearTimeStr);
                    }
                });
                break;
            case R.id.btn_ok:
                next();
                break;

        }
    }

    /**
     * Fetches the sub-projects of the current projId. On failure nothing changes, so after a
     * project change subProList stays null and the next tap on the row tries again.
     */
    private void initSubj(final boolean showDialog) {
        HttpParams params = new HttpParams();
        params.put("projId",String.valueOf(projId),new boolean[0]);
        ApiUtils.get("https://api.builder.example/app/createPlan/getSubProjects", params, new APersenter(this) {
            @Override
            public void onSuccess(String message, String json) {
                subProList = GsonUtils.jsonToBean(json, new TypeToken<List<SubProBean.SubPro>>() {
                });
                if(showDialog){
                    showSubj();
                }
            }

            @Override
            public void onFailure(String message, String json) {

            }
        });
    }
    /**
     * Same pattern as initSubj, for the purchaser list kept in mEmployeeList.
     */
    private void initEmployee(final boolean showDialog) {
        HttpParams params = new HttpParams();
        params.put("projId",String.valueOf(projId),new boolean[0]);
        ApiUtils.get("https://api.builder.example/app/createPlan/getPurchaser", params, new APersenter(this) {
            @Override
            public void onSuccess(String message, String json) {
                mEmployeeList = GsonUtils.jsonToBean(json, new TypeToken<List<EmployeeBean.Employee>>() {
                });
                if(showDialog){
                    showUser();
                }
            }

            @Override
            public void onFailure(String message, String json) {

            }
        });
    }

    private void showSubj() {
        PickerViewUtils.show(this, subProList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The selected index options1 is used directly against subProList.
                SubProBean.SubPro subProBean = subProList.get(options1);
                // subjId is what next checks before submitting; subProjName is sent alongside it.
                subjId = subProBean.id;
                subProjName=subProBean.objName;
                subProject.setText(subProBean.objName);
            }
        });
    }

    private void showUser() {
       PickerViewUtils.show(this, mEmployeeList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                EmployeeBean.Employee employeeBean = mEmployeeList.get(options1);
                // Stored as an int because next treats a userNo of 0 as not chosen.
                userNo = Integer.valueOf(employeeBean.userNo);
                userNameStr=employeeBean.userName;
                userName.setText(employeeBean.userName);
            }
        });
    }

    /**
     * Checks project, sub-project, entry date and purchaser in that order, shows a toast for the
     * first one missing, and stops there.
     */
    private void next() {
        if (projId==0) {
            DialogUtil.getInstance().makeToast(this, "请选择关联项目");
            return;
        }
        if (subjId==0) {
            DialogUtil.getInstance().makeToast(this, "请选择使用分部");
            return;
        }
        if (TextUtils.isEmpty(planAppearTimeStr)) {
            DialogUtil.getInstance().makeToast(this, "请选择进场日期");
            return;
        }
        if (userNo==0) {
            DialogUtil.getInstance().makeToast(this, "请选择采购人");
            return;
        }

        // Sends both ids and their display names, plus the date string exactly as it was built
        // from the picker.
        Map<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("subProjId", subjId);
        map.put("subProjName", subProjName);
        map.put("planAppearTime", planAppearTimeStr);
        map.put("userNo", userNo);
        map.put("userName", userNameStr);

        ApiUtils.post("https://api.builder.example/app/mtrlStockNew/zizhudengji/addMaterialZiZhuDengJi", map, new APersenter(this) {
            @Override
            public void onSuccess(String message, String json) {
                // The reply can arrive after the screen has closed; returning here avoids starting
                // a new screen from a destroyed activity.
                if (isDestroyed()) return;
                DialogUtil.getInstance().makeToast(mContext, "创建成功～");
                // The reply is parsed into the new record and passed to
                // AutonomousWarehousingActivity, then this form finishes so Back does not return
                // to it.
                MaterialZiZhuDengJiBean materialZiZhuDengJiBean= JSON.parseObject(json,MaterialZiZhuDengJiBean.class);
                Intent intent=new Intent(CreateAutonomousWarehousingActivity.this,AutonomousWarehousingActivity.class);
                intent.putExtra("materialZiZhuDengJiBean",materialZiZhuDengJiBean);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String message, String json) {
                // The failure toast shows the json text, not the message.
                DialogUtil.getInstance().makeToast(mContext, json);
            }
        });

    }
}
