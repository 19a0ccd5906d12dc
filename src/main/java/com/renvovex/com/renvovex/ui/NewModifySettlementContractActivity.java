/*
 * Screen for creating a settlement contract, or for editing one passed in as an AddSettleContrBean
 * when the intent's modify flag is set. The user types a contract name and picks a project,
 * responsible person, subproject, contract party and contract type, through child activities or
 * one shared options picker; each pick lands in an activity field and in its text row. Picking a
 * project prefetches employees and subprojects through the presenter, whose callbacks cache the
 * lists per project id. commit validates the picks and sends them to the presenter's add or
 * update. Add success opens the edit screen, and update success hands the bean back to the caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddSettleContrBean;
import com.renvovex.com.renvovex.bean.CntrType;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.bean.SubProjectsBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.INewModifySettlementContractAction;
import com.renvovex.com.renvovex.presenter.NewModifySettlementContractPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewModifySettlementContractActivity extends BaseActivity implements
        INewModifySettlementContractAction {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_next1)
    ImageView ivNext1;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_content1)
    LinearLayout llContent1;
    @BindView(R.id.ll_content2)
    LinearLayout llContent2;
    @BindView(R.id.ll_content3)
    LinearLayout llContent3;
    @BindView(R.id.image_down)
    ImageView imageDown;
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    @BindView(R.id.ll_content4)
    LinearLayout llContent4;
    @BindView(R.id.rl_nodatas)
    RelativeLayout rlNodatas;


    /**
     * Set just before a picker is shown. The shared mOptionsSelectListener reads it to decide
     * which list option1 indexes.
     */
    private int flag;// 1：选择负责人，  2：获取分部工程，  3：获取合同分类

    /**
     * Lists keyed by project id, filled by the presenter callbacks. get returns null both for a
     * project never fetched and for a stored null list; in that case the subproject click asks the
     * presenter again.
     */
    private HashMap<Integer, List<EmpsBean>> mHashMapEmps = new HashMap<>();
    private HashMap<Integer, List<SubProjectsBean>> mHashMapSubProjects = new HashMap<>();
    private List<CntrType> cntrTypeList;// 合同分类集合数据
    private NewModifySettlementContractPresenter mSettlementContractPresenter;
    private AddSettleContrBean addSettleContrBean;
    /**
     * Read from the intent. It chooses the title, which rows stay editable, and whether commit
     * calls add or update.
     */
    private boolean modify;

    /**
     * Filled from the bean only in modify mode, and sent to the server only then.
     */
    private int cntrId;
    private int entpId;
    private String entpName;
    private String projName;
    /**
     * -1 means no project has been chosen yet. The responsible-person row, the subproject row and
     * commit all refuse to go on while it holds.
     */
    private int projId = -1;
    private int cntrChargeNo;
    private String cntrChargeUserName;
    private String subProjName;
    private int subProjId;
    private int cntrType;
    private String cntrTypeName;
    private String cntrName;

    @Override
    protected int getLayoutResId() {
        return R.layout.new_settlement_contract;
    }

    @Override
    protected void onInitPresenters() {
        // The presenter gets this activity both as context and as the callback target for the list
        // and success methods below.
        mSettlementContractPresenter = new NewModifySettlementContractPresenter(this, this);
        addPresenter(mSettlementContractPresenter);
    }


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to create mode when the extra is absent. In create mode the bean read here is
        // replaced in initView.
        modify = intent.getBooleanExtra("modify", false);
        addSettleContrBean = (AddSettleContrBean) intent.getSerializableExtra("addSettleContrBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Modify mode hides ivNext1 and lets initData lock rows. Create mode starts from an empty
        // bean that addSuccess fills later.
        if (modify) {
            tvTitle.setText("修改结算合同");
            ivNext1.setVisibility(View.INVISIBLE);
            initData();
        } else {
            tvTitle.setText("新建结算合同");
            addSettleContrBean = new AddSettleContrBean();
        }

    }

    /**
     * Disables the project and subproject rows, greys their text and hides imageDown, so in modify
     * mode those two values stay as loaded. It then copies every bean field into the activity
     * fields and the text rows. The filled texts let commit's text checks pass without the user
     * picking again.
     */
    private void initData() {
        llContent.setEnabled(false);
        tvContent.setTextColor(getResources().getColor(R.color.text_black3));
        llContent2.setEnabled(false);
        tvContent2.setTextColor(getResources().getColor(R.color.text_black3));
        imageDown.setVisibility(View.GONE);

        projId = addSettleContrBean.getProjId();
        cntrType = addSettleContrBean.getCntrType();
        entpId = addSettleContrBean.getEntpId();
        cntrId = addSettleContrBean.getCntrId();
        subProjId = addSettleContrBean.getSubProjId();
        cntrChargeNo = addSettleContrBean.getCntrChargeNo();
        projName = addSettleContrBean.getProjName();
        entpName = addSettleContrBean.getEntpName();
        cntrName = addSettleContrBean.getCntrName();
        cntrChargeUserName = addSettleContrBean.getCntrChargeUserName();
        subProjName = addSettleContrBean.getSubProjName();

        tvContent.setText(projName);
        etContent.setText(cntrName);
        tvContent1.setText(cntrChargeUserName);
        tvContent2.setText(subProjName);
        tvContent3.setText(entpName);
        cntrTypeName = addSettleContrBean.getCntrTypeName();
        tvContent4.setText(addSettleContrBean.getCntrTypeName());
    }


    /**
     * One handler for all clickable rows. Rows that depend on a project check projId against -1
     * and show a toast instead of opening anything. Every row except the project row first hides
     * the keyboard of the name field.
     */
    @OnClick({R.id.rl_back, R.id.tv_commit, R.id.ll_content, R.id.ll_content1, R.id.ll_content2, R.id.ll_content3, R.id.ll_content4})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_commit:// 点击确定
                commit();
                break;
            case R.id.ll_content://选择项目
                intent = new Intent(NewModifySettlementContractActivity.this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c12");
                // Request code 1. onActivityResult reads projId and projName from the returned
                // data.
                startActivityForResult(intent, 1);// 选择项目
                break;
            case R.id.ll_content1://选择负责人
                CommonUtil.hideSoftInput(etContent);
                if (projId == -1) {
                    DialogUtil.getInstance().makeToast(NewModifySettlementContractActivity.this, "请选择项目名称");
                    return;
                }
                // Opens the staff chooser limited to the current project, in single-choice mode.
                // The pick comes back under request code 3 as a serializable bean.
                intent = new Intent(NewModifySettlementContractActivity.this, ChooseProjectStaffActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("singleChoose", true);
                startActivityForResult(intent, 3);

                break;
            case R.id.ll_content2://选择分部工程
                CommonUtil.hideSoftInput(etContent);
                if (projId == -1) {
                    DialogUtil.getInstance().makeToast(NewModifySettlementContractActivity.this, "请选择项目名称");
                    return;
                }
                // Uses the list cached by the prefetch after a project pick when one is present.
                // An empty list gives a toast, and a filled one opens the picker with flag 2. With
                // no cached list, the presenter is asked again with show true, and getSubProjects
                // then opens the picker itself.
                List<SubProjectsBean> subProjectsBeanList = mHashMapSubProjects.get(projId);
                if (subProjectsBeanList != null) {
                    flag = 2;
                    if (subProjectsBeanList.isEmpty()) {
                        DialogUtil.getInstance().makeToast(NewModifySettlementContractActivity.this, "无可选分部");
                    } else {
                        PickerViewUtils.show(NewModifySettlementContractActivity.this, subProjectsBeanList, mOptionsSelectListener);
                    }

                } else {
                    mSettlementContractPresenter.getSubProjects(projId, true);
                }
                break;
            case R.id.ll_content3://选择合同方
                CommonUtil.hideSoftInput(etContent);
                intent = new Intent(NewModifySettlementContractActivity.this, ChooseContractActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_content4://选择合同分类
                // flag is set before the fetch because the picker is opened from the network
                // callback. The type list is fetched again on every click.
                flag = 3;
                CommonUtil.hideSoftInput(etContent);
                getCntrTypeList();//获得合同分类集合数据
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a data intent, none of the picks change.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    //1、选择项目
                    projId = data.getIntExtra("projId", -1);
                    projName = data.getStringExtra("projName");
                    tvContent.setText(projName);
                    mSettlementContractPresenter.getProjDeptEmps(projId, false);// 获取班组人员
                    mSettlementContractPresenter.getSubProjects(projId, false);// 获取分部工程
                    tvContent1.setText(null);
                    tvContent2.setText(null);
                    break;
                case 2:
                    //2、选择合同方
                    entpName = data.getStringExtra("entpName");
                    tvContent3.setText(entpName);
                    // 0 when the chooser returned no id.
                    entpId = data.getIntExtra("entpId", 0);
                    break;
                case 3:
                    //3、选择负责人
                    ProjUserBean projUserBean = (ProjUserBean) data.getSerializableExtra("bean");
                    cntrChargeNo = projUserBean.getUserNo();
                    cntrChargeUserName = projUserBean.getUserName();
                    tvContent1.setText(cntrChargeUserName);
                    break;
            }
        }
        // Checked outside the data test, so it applies whether or not the edit screen opened by
        // addSuccess returned data. Result code 6 tells this screen's caller that a contract was
        // created.
        if (requestCode == 55) {// 新建结算合同成功后关闭结算合同页面
            setResult(6);
            finish();
        }

    }

    // 3、选项选择框回调事件
    private OptionsPickerView.OnOptionsSelectListener mOptionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int option1, int option2, int options3, View v) {

            // option1 indexes the list last handed to PickerViewUtils.show, and flag says which
            // list that was. The two must match.
            switch (flag) {
                case 3:// 合同分类
                    CntrType cntrType = cntrTypeList.get(option1);
                    cntrTypeName = cntrType.getTypeName();
                    tvContent4.setText(cntrType.getTypeName());
                    // Qualified because the local CntrType named cntrType shadows the field of the
                    // same name.
                    NewModifySettlementContractActivity.this.cntrType = cntrType.getTypeId();
                    break;
                case 2:
                    // Looks the list up again by the current projId, which gives the same list the
                    // picker was shown.
                    SubProjectsBean subProjectsBean = mHashMapSubProjects.get(projId).get(option1);
                    subProjId = subProjectsBean.getId();
                    subProjName = subProjectsBean.getObjName();
                    tvContent2.setText(subProjName);
                    break;
                case 1:
                    EmpsBean empsBean = mHashMapEmps.get(projId).get(option1);
                    cntrChargeNo = empsBean.getUserNo();
                    cntrChargeUserName = empsBean.getUserName();
                    tvContent1.setText(cntrChargeUserName);
                    break;
            }

        }
    };

    @Override
    public void getProjDeptEmps(List<EmpsBean> empsList, boolean show) {
        // Stores the list under the current projId even when show is false, so a later click can
        // reuse it.
        mHashMapEmps.put(projId, empsList);
        if (show) {
            flag = 1;
            if (empsList != null && !empsList.isEmpty()) {
                PickerViewUtils.show(this, empsList, mOptionsSelectListener);
            } else {
                DialogUtil.getInstance().makeToast(NewModifySettlementContractActivity.this, "没有数据");
            }
        }

    }

    @Override
    public void getSubProjects(List<SubProjectsBean> subProjectsBeans, boolean show) {

        // Caches the list under the current projId, including a null or empty one. When show is
        // true, the picker opens with flag 2, or a toast says there is nothing to pick.
        mHashMapSubProjects.put(projId, subProjectsBeans);
        if (show) {
            flag = 2;
            if (subProjectsBeans != null && !subProjectsBeans.isEmpty()) {
                PickerViewUtils.show(this, subProjectsBeans, mOptionsSelectListener);
            } else {
                DialogUtil.getInstance().makeToast(NewModifySettlementContractActivity.this, "无可选分部");
            }
        }
    }

    @Override
    public void addSuccess(int cntrId1) {
        // Copies the new id and all current picks into the bean, then opens the edit screen with
        // request code 55. The id, project and subproject are also passed as separate extras. When
        // that screen returns, onActivityResult closes this one.
        Intent intent = new Intent(NewModifySettlementContractActivity.this, EditSettlementContractActivity.class);
        addSettleContrBean.setCntrId(cntrId1);

        addSettleContrBean.setCntrName(cntrName);
        addSettleContrBean.setCntrType(cntrType);
        addSettleContrBean.setCntrTypeName(cntrTypeName);
        addSettleContrBean.setEntpId(entpId);
        addSettleContrBean.setEntpName(entpName);
        addSettleContrBean.setProjId(projId);
        addSettleContrBean.setProjName(projName);
        addSettleContrBean.setCntrChargeNo(cntrChargeNo);
        addSettleContrBean.setCntrChargeUserName(cntrChargeUserName);
        addSettleContrBean.setSubProjId(subProjId);
        addSettleContrBean.setSubProjName(subProjName);
        intent.putExtra("addSettleContrBean", addSettleContrBean);
        intent.putExtra("cntrId", cntrId1);
        intent.putExtra("projId", projId);
        intent.putExtra("subProjId", subProjId);
        intent.putExtra("subProjName", subProjName);
        startActivityForResult(intent, 55);
    }

    @Override
    public void updateSuccess() {
        // Returns the bean that commit already updated, so the caller gets the new values.
        Intent intent = new Intent();
        intent.putExtra("addSettleContrBean", addSettleContrBean);
        setResult(RESULT_OK, intent);
        finish();

    }

    // 1、点击确定

    private void commit() {
        // Checks run in a fixed order and stop at the first failure with a toast: project id,
        // trimmed name, then the texts of the responsible, subproject, type and party rows. Texts
        // are checked rather than ids, so values shown by initData or by a pick count, and texts
        // cleared after a project change do not.
        if (projId == -1) {
            DialogUtil.getInstance().makeToast(NewModifySettlementContractActivity.this, "请选择项目名称");
            return;
        }

        cntrName = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(cntrName)) {
            DialogUtil.getInstance().makeToast(NewModifySettlementContractActivity.this, "请输入合同名称");
            return;
        }
        if (TextUtils.isEmpty(tvContent1.getText().toString())) {
            DialogUtil.getInstance().makeToast(NewModifySettlementContractActivity.this, "请选择负责人");
            return;
        }
        if (TextUtils.isEmpty(tvContent2.getText().toString())) {
            DialogUtil.getInstance().makeToast(NewModifySettlementContractActivity.this, "请选择分部");
            return;
        }
        if (TextUtils.isEmpty(tvContent4.getText().toString())) {
            DialogUtil.getInstance().makeToast(NewModifySettlementContractActivity.this, "请选择合同分类");
            return;
        }
        if (TextUtils.isEmpty(tvContent3.getText().toString())) {
            DialogUtil.getInstance().makeToast(NewModifySettlementContractActivity.this, "请选择合同方");
            return;
        }
        // The contract party id is sent under the key entprId.
        Map<String, Object> params = new HashMap<>();
        params.put("cntrChargeNo", cntrChargeNo);
        params.put("cntrName", cntrName);
        params.put("cntrType", cntrType);
        params.put("entprId", entpId);
        params.put("projId", projId);
        params.put("subProjId", subProjId);
        // In modify mode the bean is updated right after update is called, so updateSuccess can
        // hand it back. Project and subproject are not copied because their rows are disabled in
        // this mode and still hold the loaded values.
        if (modify) {
            params.put("cntrId", cntrId);
            mSettlementContractPresenter.update(params);
            addSettleContrBean.setCntrChargeNo(cntrChargeNo);
            addSettleContrBean.setCntrChargeUserName(cntrChargeUserName);
            addSettleContrBean.setCntrName(cntrName);
            addSettleContrBean.setEntpId(entpId);
            addSettleContrBean.setEntpName(entpName);
            addSettleContrBean.setCntrType(cntrType);
            addSettleContrBean.setCntrTypeName(cntrTypeName);
        } else {
            mSettlementContractPresenter.add(params);
        }
    }


    //获得合同分类数据
    private void getCntrTypeList() {
        // Fetches the contract types for module_type 1 each time it is called.
        final String url = "https://api.company.example/app/contract/cntrType/getCntrTypeList";

        HttpParams params = new HttpParams();
        params.put("module_type", 1);
        // The loadingDialog is shown in onStart and dismissed in onFinish.
        ApiUtils.get(url, params, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String tag, String response) {
                // A reply that arrives after the activity is destroyed is dropped, so no picker is
                // opened on a finished screen.
                if (NewModifySettlementContractActivity.this.isDestroyed()) return;
                // Parsed as a JSON array of CntrType and kept in the field, because the picker
                // listener indexes it by option1 once a type is chosen.
                cntrTypeList = JSON.parseArray(response, CntrType.class);
                PickerViewUtils.show(NewModifySettlementContractActivity.this, cntrTypeList, mOptionsSelectListener);
            }

            @Override
            public void onFinish(String tag) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String tag, String error) {
            }
        });

    }
}
