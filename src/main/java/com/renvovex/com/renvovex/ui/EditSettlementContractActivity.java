/*
 * Edits an existing settlement contract: initView asks the presenter for the contract by cntrId,
 * and the settleCntrDetail callback copies its identifying fields into addSettleContrBean and
 * fills the form. The presenter also listens to both radio groups and the shared date picker, and
 * it holds the values that back() reads back (sTime, eTime, taxType, settlementType, flag). The
 * commit button, or a complete form on back, goes through commit(), which packs the form into
 * mUpSelttlementContractBean and hands it to the presenter. The save() callback then either
 * finishes with result 6 or opens the procedure chooser, and result 6 from any child screen is
 * passed up and closes this screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddSettleContrBean;
import com.renvovex.com.renvovex.bean.SelttlementContractBean;
import com.renvovex.com.renvovex.bean.SettleListItemBean;
import com.renvovex.com.renvovex.bean.UpSelttlementContractBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.presenter.EidtSelttlementContractPresenter;
import com.renvovex.com.renvovex.presenter.IEditSelttlementContractAction;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;

import java.util.List;

public class EditSettlementContractActivity extends BaseActivity implements IEditSelttlementContractAction {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.et_content1)
    EditText etContent1;
    @BindView(R.id.et_content2)
    EditText etContent2;
    @BindView(R.id.et_content3)
    EditText etContent3;
    @BindView(R.id.et_content4)
    EditText etContent4;
    @BindView(R.id.et_content5)
    EditText etContent5;
    private UploadFileFragment mUploadFileFragment;
    private int projId;

    private EidtSelttlementContractPresenter mSelttlementContractPresenter;
    /**
     * Contract id from the intent, or 0 when absent. It is used for the detail request and the
     * upload bean, and is passed on to the list and procedure screens.
     */
    private int cntrId;//合同ID
    /**
     * Header data for the contract (project, supplier, owner). settleCntrDetail fills it, it is
     * handed to NewModifySettlementContractActivity, and it is replaced by the bean that screen
     * returns.
     */
    private AddSettleContrBean addSettleContrBean;
    private int subProjId;
    private UpSelttlementContractBean mUpSelttlementContractBean;
    /**
     * Chooses what save() does after a commit: true when back() found a complete form, false when
     * the commit button was used.
     */
    private boolean isSave;
    private String projName;

    @Override
    protected void onInitPresenters() {
        // The presenter is also passed in as the view callback, and initView later registers it as
        // listener on both radio groups and the date picker.
        addPresenter(mSelttlementContractPresenter = new EidtSelttlementContractPresenter(this, this));
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        addSettleContrBean = (AddSettleContrBean) intent.getSerializableExtra("addSettleContrBean");
        // Missing ids default to 0. A missing addSettleContrBean stays null here and is replaced
        // in initView.
        cntrId = intent.getIntExtra("cntrId", 0);
        projId = intent.getIntExtra("projId",0);
        subProjId = intent.getIntExtra("subProjId", 0);
        projName = intent.getStringExtra("projName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("编辑结算合同内容");
        ivDetail.setImageResource(R.drawable.img_edit);
        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.upload_fragment);
        mUploadFileFragment.isCameraFile = false;
        // The RadioGroup.check() calls in initData also fire these listeners, so preset values
        // reach the presenter the same way as user picks.
        radioGroup1.setOnCheckedChangeListener(mSelttlementContractPresenter);
        radioGroup2.setOnCheckedChangeListener(mSelttlementContractPresenter);
        mUpSelttlementContractBean = new UpSelttlementContractBean();
        mUpSelttlementContractBean.setCntrId(cntrId);//合同ID
        // settleCntrDetail writes into this bean, so it must exist before the detail request below
        // returns.
        if (addSettleContrBean == null) {
            addSettleContrBean = new AddSettleContrBean();
        }
        // Builds the date lists that showYMD uses when either date field is tapped.
        PickerViewUtils.initYMDList();
        // Issued last, once the views, fragment and beans are ready, because its settleCntrDetail
        // callback fills all of them.
        mSelttlementContractPresenter.getSettleCntrDetailById(cntrId);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_settlement_contract;
    }


    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.tv_adjust, R.id.tv_commit, R.id.tv_content1, R.id.tv_content2})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_back://返回
                back();
                break;
            case R.id.rl_detail://编辑合同信息
                // Request code 1: on RESULT_OK, onActivityResult swaps in the bean returned under
                // the same key.
                intent = new Intent(this, NewModifySettlementContractActivity.class);
                intent.putExtra("modify", true);
                intent.putExtra("addSettleContrBean", addSettleContrBean);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_adjust://调整结算清单
                // Request code 3: on RESULT_OK, the contract price is recomputed from
                // SettlementListEditActivity.list.
                intent = new Intent(this, SettlementListEditActivity.class);
                intent.putExtra("cntrId", cntrId);
                intent.putExtra("projId", projId);
                intent.putExtra("subProjId", subProjId);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_commit://提交
                // false makes save() open the procedure chooser instead of finishing.
                isSave = false;
                commit();
                break;
            case R.id.tv_content1://开工时间
                // Both date fields share one picker and one listener, so flag is set first: 1 for
                // the start time and 2 for the end time.
                mSelttlementContractPresenter.flag = 1;
                PickerViewUtils.showYMD(this, mSelttlementContractPresenter);
                break;
            case R.id.tv_content2://完工时间
                mSelttlementContractPresenter.flag = 2;
                PickerViewUtils.showYMD(this, mSelttlementContractPresenter);
                break;
            default:
                break;
        }

    }

    /**
     * Builds the upload bean from the form. The bean is created once and reused, so fields not set
     * here keep their values from an earlier commit. Text that is not a number is rejected with a
     * toast and nothing is sent.
     */
    private void commit() {
        String cntrPrice = tvContent.getText().toString().trim();//合同价
        String cntrContent = etContent1.getText().toString().trim();//合同内容
        String payTypeDesc = etContent2.getText().toString().trim();//付款方式
        String ensurePer = etContent3.getText().toString().trim();//质保金比例
        String ensureMonth = etContent4.getText().toString().trim();//质保金时间
        String otherDesc = etContent5.getText().toString().trim();//备注
        try {
        if (!TextUtils.isEmpty(cntrPrice)) {
            mUpSelttlementContractBean.setCntrPrice(Double.valueOf(cntrPrice));
        }
        if (!TextUtils.isEmpty(ensurePer)) {
            mUpSelttlementContractBean.setEnsurePer(Double.valueOf(ensurePer));
        } else {
            // -1 marks an unset value. initData treats -1 the same way and leaves the field blank
            // when loading.
            mUpSelttlementContractBean.setEnsurePer(-1.0);
        }
        if (!TextUtils.isEmpty(ensureMonth)) {
            // Integer.valueOf rejects decimals, so a term of "3.5" lands in the catch below, while
            // "3" becomes 3.
            mUpSelttlementContractBean.setEnsureMonth(Integer.valueOf(ensureMonth));
        } else {
            mUpSelttlementContractBean.setEnsureMonth(-1);
        }
        } catch (NumberFormatException e) {
            DialogUtil.getInstance().makeToast(this, "请输入正确的数字");
            return;
        }
        mUpSelttlementContractBean.setOtherDesc(otherDesc);
        mUpSelttlementContractBean.setCntrContent(cntrContent);
        mUpSelttlementContractBean.setPayTypeDesc(payTypeDesc);
        mUpSelttlementContractBean.setAttaches(mUploadFileFragment.getAttachList2());
        // isSave is passed along with the bean and is also read by save() below to pick the next
        // step.
        mSelttlementContractPresenter.commit(mUpSelttlementContractBean, isSave);
    }

    @Override
    public TextView getTvContent1() {
        return tvContent1;
    }

    @Override
    public TextView getTvContent2() {
        return tvContent2;
    }

    @Override
    public void settleCntrDetail(SelttlementContractBean selttlementContractBean) {
        addSettleContrBean.setProjName(projName);
        addSettleContrBean.setCntrId(selttlementContractBean.getCntrId());//合同id
        addSettleContrBean.setSubProjId(selttlementContractBean.getSubProjId());//子项目ID
        addSettleContrBean.setProjId(selttlementContractBean.getProjId());//项目id
        addSettleContrBean.setCntrType(selttlementContractBean.getCntrType());//合同类型
        addSettleContrBean.setEntpName(selttlementContractBean.getEntpName());//供货商名称
        addSettleContrBean.setEntpId(selttlementContractBean.getEntprId());//供货商id
        addSettleContrBean.setCntrName(selttlementContractBean.getCntrName());//合同编号名称
        addSettleContrBean.setCntrChargeNo(selttlementContractBean.getCntrChargeNo());//合同负责人工号
        addSettleContrBean.setCntrChargeUserName(selttlementContractBean.getCntrChargeUserName());//合同负责人姓名
        addSettleContrBean.setSubProjName(selttlementContractBean.getSubProjName());
        initData(selttlementContractBean);
    }

    @Override
    public void save() {
        if (isSave) {
            DialogUtil.getInstance().makeToast(this, "已存为待操作");
            setResult(6);
            finish();
        } else {
            Intent intent = new Intent(this, ChooseProcedureActivity.class);
            intent.putExtra("cntrId", cntrId);
            intent.putExtra("innerType", 1);
            intent.putExtra("flag", 2);
            intent.putExtra("projId",projId);
            startActivityForResult(intent, 2);
        }
    }


    /**
     * 初始化
     *
     * @param selttlementContractBean
     */
    private void initData(SelttlementContractBean selttlementContractBean) {
        //合同价（元）
        if (!TextUtils.isEmpty(selttlementContractBean.getCntrPrice()) &&
                Double.valueOf(selttlementContractBean.getCntrPrice()) != 0) {
            // Only a nonzero price is shown, formatted by CommonUtil.doubleToString. A price of 0
            // or an empty price leaves the view untouched.
            tvContent.setText(CommonUtil.doubleToString(Double.valueOf(selttlementContractBean.getCntrPrice())));
        }
        // Types 1 and 2 map to the two buttons, and any other value leaves the group unchecked;
        // settlement type below follows the same rule.
        switch (selttlementContractBean.getTaxType()) {
            case 1:
                radioGroup1.check(R.id.radiobutton11);
                break;
            case 2:
                radioGroup1.check(R.id.radiobutton12);
                break;
            default:
                break;
        }
        //结算形式
        switch (selttlementContractBean.getSettlementType()) {
            case 1:
                radioGroup2.check(R.id.radiobutton21);
                break;
            case 2:
                radioGroup2.check(R.id.radiobutton22);
                break;
            default:
                break;
        }
        //合同内容
        etContent1.setText(selttlementContractBean.getCntrContent());
        etContent2.setText(selttlementContractBean.getPayTypeDesc());//付款方式
        // -1 means unset, the same sentinel commit() writes for an empty field.
        if (selttlementContractBean.getEnsurePer() != -1) {
            etContent3.setText(selttlementContractBean.getEnsurePer() + "");//质保金比例（百分比）
        }
        if (selttlementContractBean.getEnsureMonth() != -1) {
            etContent4.setText(selttlementContractBean.getEnsureMonth() + "");//质保期（月）
        }
        etContent5.setText(selttlementContractBean.getOtherDesc());//备注
        //合同开工时间/完工时间
        if (selttlementContractBean.getStartTime() != 0) {
            // A time of 0 counts as absent and leaves the field showing its layout text.
            tvContent1.setText(DateUtils.getTimeStampToYYYY_MM_DD_EN(selttlementContractBean.getStartTime()));
        }
        if (selttlementContractBean.getEndTime() != 0) {
            tvContent2.setText(DateUtils.getTimeStampToYYYY_MM_DD_EN(selttlementContractBean.getEndTime()));
        }
        // Seeds the presenter's time fields, which back() checks to decide whether the form is
        // empty, complete or partial.
        mSelttlementContractPresenter.sTime = selttlementContractBean.getCntrStartTime();
        mSelttlementContractPresenter.eTime = selttlementContractBean.getCntrEndTime();
        //合同附件
        if (selttlementContractBean.getAttachs() != null) {
            // A null attachment list leaves the fragment's list as it is.
            mUploadFileFragment.setAttachList2(selttlementContractBean.getAttachs());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 from any child is passed up with setResult and this screen closes too, so a
        // chain of screens unwinds together.
        switch (resultCode) {
            case 6:
                setResult(resultCode);
                finish();
                break;
            case RESULT_OK:
                if (data != null) {
                    switch (requestCode) {
                        case 1:
                            addSettleContrBean = (AddSettleContrBean) data.getSerializableExtra("addSettleContrBean");
                            break;
                        default:
                            break;
                    }
                }
                // The list is read from a static field, so this branch runs even when data is
                // null.
                if (requestCode == 3) {
                    if (SettlementListEditActivity.list != null) {
                        List<SettleListItemBean> list = SettlementListEditActivity.list;
                        double count = 0;
                        // Null totals are skipped. For example, totals 1200.5, null and 300 give
                        // 1500.5.
                        for (SettleListItemBean settleListItemBean : list) {
                            if (settleListItemBean.getCntrTotalMoney() != null) {
                                count += settleListItemBean.getCntrTotalMoney();
                            }
                        }
                        // A zero sum, including an empty list, clears the price view rather than
                        // showing 0.
                        if (count == 0) {
                            tvContent.setText(null);
                        } else {
                            tvContent.setText(CommonUtil.doubleToString(count));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 点击返回
     */
    public void back() {
        // Price and remark are not part of these checks.
        String cntrContent = etContent1.getText().toString().trim();//合同内容
        String payTypeDesc = etContent2.getText().toString().trim();//付款方式
        String ensurePer = etContent3.getText().toString().trim();//质保金比例
        String ensureMonth = etContent4.getText().toString().trim();//质保金时间
        // Every one of the eight values is empty or zero: the screen leaves with the pending toast
        // and result 6 without sending anything.
        if ((TextUtils.isEmpty(cntrContent) &&
                TextUtils.isEmpty(payTypeDesc) &&
                TextUtils.isEmpty(ensurePer) &&
                TextUtils.isEmpty(ensureMonth) &&
                TextUtils.isEmpty(mSelttlementContractPresenter.sTime) &&
                TextUtils.isEmpty(mSelttlementContractPresenter.eTime) &&
                mSelttlementContractPresenter.taxType == 0 &&
                mSelttlementContractPresenter.settlementType == 0)) {
            DialogUtil.getInstance().makeToast(this, "已存为待操作");
            setResult(6);
            finish();
        } else if ((!TextUtils.isEmpty(cntrContent) &&
                !TextUtils.isEmpty(payTypeDesc) &&
                !TextUtils.isEmpty(ensurePer) &&
                !TextUtils.isEmpty(ensureMonth) &&
                !TextUtils.isEmpty(mSelttlementContractPresenter.sTime) &&
                !TextUtils.isEmpty(mSelttlementContractPresenter.eTime) &&
                mSelttlementContractPresenter.taxType != 0 &&
                mSelttlementContractPresenter.settlementType != 0)) {
            // All eight values are filled: commit with isSave true, so that save() toasts and
            // finishes with result 6.
            isSave = true;
            commit();
        } else {
            // Partly filled: ask before leaving. The handler finishes on any message it gets, and
            // which button posts one is up to HintDialog.
            final HintDialog dialog = new HintDialog();
            dialog.setMessage("编辑未完成，继续退出合同内容将不保存");
            dialog.setCancelStr("继续编辑");
            dialog.setConfirmStr("退出");
            dialog.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    finish();
                }
            });
            dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the same three-way check as the on-screen back.
        back();
    }

}
