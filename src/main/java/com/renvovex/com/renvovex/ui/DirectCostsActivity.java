/*
 * Runs the screen for creating or editing a direct-cost reimbursement: the user picks a project, a
 * sub-project and a cost category, names the cost and adds line items and an optional other-cost
 * entry. Line items are edited in DirectCostsListEditActivity and kept in its static lists, so
 * this screen re-reads them and recomputes its totals in onResume through autoCalculate. Presenter
 * results come back as EventBus events on the main thread, and one shared picker listener uses
 * flag to tell which list was shown. commit checks the input, packs it into mDirectCostsBean and
 * opens ChooseProcedureActivity; a result from that screen finishes this one with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.DircetCoseDetailsBean;
import com.renvovex.com.renvovex.bean.DirectCostsBean;
import com.renvovex.com.renvovex.bean.DirectCostsListBean;
import com.renvovex.com.renvovex.bean.FinanceBean;
import com.renvovex.com.renvovex.bean.OtherCostBean;
import com.renvovex.com.renvovex.bean.SubProjectsBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.DirectCostsPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements TextWatcher only so that edits to the offset field etContent4 recompute the actual
 * payment through actualPayment.
 */
public class DirectCostsActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.petty_cash_layout)
    LinearLayout pettyCashLayout;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.et_content6)
    EditText etContent6;
    @BindView(R.id.et_content4)
    EditText etContent4;
    @BindView(R.id.et_content3)
    EditText etContent3;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image_down)
    ImageView imageDown;
    @BindView(R.id.tv_content5)
    TextView tvContent5;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_content9)
    TextView tvContent9;
    @BindView(R.id.tv_content7)
    TextView tvContent7;
    @BindView(R.id.tv_content8)
    TextView tvContent8;
    private DirectCostsPresenter mDirectCostsPresenter;
    /**
     * projId is -1 while no project is chosen, and every action that needs a project checks for
     * that; flag is 1 while the sub-project picker is open, 2 while the category picker is open,
     * and 0 after clearUp.
     */
    private int projId = -1,flag;
    /**
     * -1 means no sub-project is chosen; the line-item editor, the other-cost editor and commit
     * all require one.
     */
    private int subProjId = -1;
    /**
     * Bill id taken from the intent and used only to load the stored details when isEdit is set.
     */
    private int innerObjId;
    /**
     * Id from the loaded details, sent with commit; it stays 0 for a new bill.
     */
    private int myBillId;
    private List<SubProjectsBean> mSubProjectsBeanList;
    private List<FinanceBean> mFinanceBeanList;
    private String overHeadTypeName;
    private boolean isEdit;
    private String projName;
    private UploadFileFragment uploadFileFragment;
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    @BindView(R.id.tv_content6)
    TextView tv_content6;

    /**
     * Offset amount taken from etContent4 in commit; it is reset to 0 before each check.
     */
    double offset_money;
    /**
     * Rounded total of line items plus other costs, set by autoCalculate and parsed again from
     * tvContent5 in commit; actualPayment reads this field, not the text.
     */
    double billMoney = 0;
    /**
     * Rounded deductible amount: line items with taxType 1 plus the other-cost tax.
     */
    double taxMoney = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_directctcost;
    }

    @Override
    protected void onInitPresenters() {
        mDirectCostsPresenter = new DirectCostsPresenter(this);
        addPresenter(mDirectCostsPresenter);
    }
    /**
     * Holds the other-cost entries between screens and carries the data sent by commit; clearUp
     * replaces it with a new instance.
     */
    private DirectCostsBean mDirectCostsBean = new DirectCostsBean();

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Both extras default to a new bill: isEdit false and bill id 0.
        isEdit = intent.getBooleanExtra("isEdit", false);
        innerObjId = intent.getIntExtra("billId", 0);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("直接费报销");
        // The upload fragment is declared in the layout, so it exists once the view is set and can
        // be looked up by id here.
        uploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.upload_fragment);
        uploadFileFragment.isCameraFile = false;
        // Registered before any presenter call so that the details, sub-project, category and
        // surplus events are received; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // In edit mode the project and sub-project are fixed: their icons are hidden and their
        // click cases return early.
        if (isEdit) {
            mDirectCostsPresenter.getCostDetails(innerObjId);
            image1.setVisibility(View.GONE);
            imageDown.setVisibility(View.GONE);
        }
        CommonUtil.lengthDecimalFilter(etContent4, 7, 2);
        CommonUtil.editTextFilter(etContent3, 25);
        CommonUtil.editTextFilter(etContent6, 200);
        // Each change to the offset field reaches afterTextChanged, which recomputes the actual
        // payment.
        etContent4.addTextChangedListener(this);
        CommonUtil.initOnTouchState(tvCancel, this);
        CommonUtil.initOnTouchState2(tvCommit, this);
    }





    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and again after the line-item or other-cost screen
        // closes, so the totals always reflect the static listData and mDirectCostsBean.
        autoCalculate();

    }



    /**
     * a and b hold the line-item total and its deductible part, and a1 and b1 hold the other-cost
     * money and tax; null means there were no entries, so a field can be left blank instead of
     * showing 0.
     */
    private void autoCalculate() {
        String money4 = tvContent4.getText().toString();//直接费
        String money6 = tv_content6.getText().toString();//其他费
        Double a = null, b= null,a1 = null,b1 = null;

        //零料费
        boolean isClearStandbyMoney = true;
        if (DirectCostsListEditActivity.listData.isEmpty()) {//没有输入 零料费
            tvContent4.setText(null);
            // With no line items, the offset is cleared only if a line-item total was shown
            // before.
            isClearStandbyMoney = !TextUtils.isEmpty(money4);
        }else {
            a = null;
            b=null;
            for (DirectCostsListBean data : DirectCostsListEditActivity.listData) {
                // Each line adds amount times price, for example 3 × 2.50 = 7.50; lines with
                // taxType 1 also add that 7.50 to the deductible sum b.
                double currentAmount =  data.getAmount() * data.getPrice();
                a = (a == null ? 0 : a) + currentAmount;
                if (data.getTaxType() == 1) {
                    b = (b == null ? 0 : b) + currentAmount;
                }
            }
            String  money = String.format("%.2f", a);
            // The new total is compared as text with the previous one: "7.50" against "7.50" keeps
            // the offset, while "7.50" against an empty field clears it.
            isClearStandbyMoney = !money.equals(money4);
            tvContent4.setText(money);
        }

        //其他费
        if (!mDirectCostsBean.getOtherCostDetails().isEmpty()) {
            a1 = null;
            b1=null;
            for (OtherCostBean otherCost : mDirectCostsBean.getOtherCostDetails()) {
                a1 = (a1 == null ? 0 : a1) + otherCost.getOther_money();
                b1 = (b1 == null ? 0 : b1) + otherCost.getOther_taxMoney();
            }
            String  money = String.format("%.2f", a1);
            if (!money.equals(money6)) {
                isClearStandbyMoney = true;
            }
            tv_content6.setText(money);
        }else {
            tv_content6.setText(null);
            if (!TextUtils.isEmpty(money6)) {
                isClearStandbyMoney = true;
            }
        }


        // Locale.US keeps a dot as the decimal mark so that Double.valueOf can parse the text; for
        // example a = 7.5 and a1 = 2.0 give 9.5, which is shown as "9.5".
        billMoney = Double.valueOf(String.format(Locale.US, "%.2f", (a == null ? 0 : a) + (a1 == null ? 0 : a1)));//直接费报销总额
        taxMoney = Double.valueOf(String.format(Locale.US, "%.2f", (b == null ? 0 : b) + (b1 == null ? 0.0 : b1)));//可抵扣金额
        // Blank only when neither line items nor other costs exist; a real sum of 0 still shows
        // "0.0".
        if (a == null && a1 == null) {
            tvContent5.setText(null);
        }else {
            tvContent5.setText(String.valueOf(billMoney));
        }

        if (b == null && b1 == null) {
            tvContent7.setText(null);
        }else {
            tvContent7.setText(String.valueOf(taxMoney));
        }

        if (isClearStandbyMoney) {
            etContent4.setText(null);
        }

        // Recomputes the payment shown in tvContent9 from the new billMoney.
        actualPayment();

    }

    @OnClick({R.id.ll_content1, R.id.ll_content2, R.id.ll_content3, R.id.tv_expenses,R.id.tv_other_edit, R.id.rl_back, R.id.tv_cancel, R.id.tv_commit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_content1:
                // In edit mode the project can't be changed.
                if (isEdit) {
                    return;
                }
                // Once a total is shown, confirming only clears everything through clearUp; with
                // the total now empty, the next tap opens the project chooser.
                if (!TextUtils.isEmpty(tvContent5.getText().toString())) {
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setMessage("切换项目将清除所有的编辑内容，是否继续");
                    hintDialog.setConfirmStr("继续");
                    hintDialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            clearUp();
                        }
                    });
                    hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                    return;
                }
                intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c12");
                // The chosen project comes back under request code 1 in onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_content2:
                if (isEdit) {
                    return;
                }
                if (projId == -1) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目名称");
                    return;
                }
                // The presenter's answer arrives as a SubProjectsBean[] event in getSubProjects.
                mDirectCostsPresenter.getSubProjects(projId);
                break;
            // The cost category can still be changed in edit mode, unlike the project and
            // sub-project.
            case R.id.ll_content3:
                if (projId == -1) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目名称");
                    return;
                }
                mDirectCostsPresenter.getFinanceDirectList(projId);
                break;
            case R.id.tv_expenses:
                if (projId == -1) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目名称");
                    return;
                }
                if (subProjId == -1) {
                    DialogUtil.getInstance().makeToast(this, "请选择所属分部");
                    return;
                }
                // Started without a result: the editor writes to the static listData, and onResume
                // picks up the changes.
                intent = new Intent(this, DirectCostsListEditActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("subProjId", subProjId);
                startActivity(intent);
                break;
            case R.id.tv_other_edit:
                if (projId == -1) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目名称");
                    return;
                }
                if (subProjId == -1) {
                    DialogUtil.getInstance().makeToast(this, "请选择所属分部");
                    return;
                }
                intent = new Intent(this,OtherCostActivity.class);
                // Passes the current other-cost entry in for editing; only the first entry is
                // sent.
                if (!mDirectCostsBean.getOtherCostDetails().isEmpty()) {
                    intent.putExtra("otherCost",(Serializable) mDirectCostsBean.getOtherCostDetails().get(0));
                }
                // Returns under request code 3, which replaces the other-cost entry.
                startActivityForResult(intent,3);
                break;
            case R.id.rl_back:
                back();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * Resets every field, the totals and the shared static lists, which outlive this activity, so
     * a new project starts from an empty state.
     */
    private void clearUp() {
        flag = 0;
        projId = -1;
        subProjId = -1;
        offset_money = 0;
        surplusMoney = 0;
        billMoney = 0;
        taxMoney = 0;
        mSubProjectsBeanList = null;
        mFinanceBeanList = null;
        overHeadTypeName = null;
        projName =null;
        tvContent1.setText(null);
        tvContent2.setText(null);
        tvContent3.setText(null);
        tvContent4.setText(null);
        tvContent5.setText(null);
        tv_content6.setText(null);
        tvContent7.setText(null);
        tvContent8.setText(null);
        tvContent9.setText(null);
        etContent3.setText(null);
        etContent4.setText(null);
        etContent6.setText(null);
        uploadFileFragment.setAttachList2(new ArrayList<>());
        DirectCostsListEditActivity.listData.clear();
        DirectCostsListEditActivity.addDirectDetails1.clear();
        DirectCostsListEditActivity.addDirectDetails2.clear();
        DirectCostsListEditActivity.addDirectDetails3.clear();
        DirectCostsListEditActivity.addDirectDetails4.clear();
        mDirectCostsBean = new DirectCostsBean();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, for example when a child screen is left with back, is ignored; resultCode
        // is not read.
        if (data != null) {
            switch (requestCode) {
                case 1://新控件选择项目
                    // A new project invalidates the sub-project and category chosen under the old
                    // one, so both are reset, and the surplus is requested again for the new
                    // project.
                    projId = data.getIntExtra("projId", -1);
                    projName = data.getStringExtra("projName");
                    tvContent1.setText(projName);
                    tvContent2.setText(null);
                    subProjId = -1;
                    tvContent3.setText(null);
                    overHeadTypeName = null;
                    tvContent8.setText(null);
                    // The presenter's answer arrives as a String event in SurplusMoney.
                    mDirectCostsPresenter.getSurplusMoney(projId);
                    break;
                case 2://成功提交后返回结束界面
                    setResult(6);
                    finish();
                    break;
                case 3:
                    // Replaces the entry: a returned bean is stored, and isDelete leaves the list
                    // empty; onResume runs after this callback and recomputes the totals.
                    mDirectCostsBean.getOtherCostDetails().clear();
                    if (!data.getBooleanExtra("isDelete",false)) {
                        OtherCostBean otherCostBean = (OtherCostBean) data.getSerializableExtra("otherCostBean");
                        mDirectCostsBean.getOtherCostDetails().add(otherCostBean);
                    }
                    break;
            }
        }
    }

    /**
     * Sets flag before the picker opens so that mOptionsSelectListener reads mSubProjectsBeanList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubProjects(SubProjectsBean[] subProjectBeans) {
        flag = 1;
        mSubProjectsBeanList = Arrays.asList(subProjectBeans);
        if (mSubProjectsBeanList != null && !mSubProjectsBeanList.isEmpty()) {
            PickerViewUtils.show(this, mSubProjectsBeanList, mOptionsSelectListener);
        } else {
            DialogUtil.getInstance().makeToast(this, "无可选分部");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFinanceDirectList(FinanceBean[] financeBeans) {
        // Sets flag 2 so that the shared picker listener reads mFinanceBeanList.
        flag = 2;
        mFinanceBeanList = Arrays.asList(financeBeans);
        if (mFinanceBeanList != null && !mFinanceBeanList.isEmpty()) {
            PickerViewUtils.show(this, mFinanceBeanList, mOptionsSelectListener);
        } else {
            DialogUtil.getInstance().makeToast(this, "无费用类别");
        }
    }
    /**
     * Remaining amount available to offset; when it is above 0 the offset layout is shown and
     * commit requires an offset.
     */
    double surplusMoney;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SurplusMoney(String money) {
        try {
            // If the text doesn't parse, the exception is only printed: surplusMoney keeps its
            // previous value and the layout is not changed.
            surplusMoney = Double.valueOf(money);
            if (surplusMoney > 0) {
                tvContent8.setText("可冲抵金额：¥" + money);
                pettyCashLayout.setVisibility(View.VISIBLE);
            } else {
                pettyCashLayout.setVisibility(View.GONE);
                tvContent8.setText(null);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the screen from stored details in edit mode, copying line items into the static lists
     * that the line-item editor and autoCalculate read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initData(DircetCoseDetailsBean dircetCoseDetailsBean) {
        myBillId =  dircetCoseDetailsBean.id;
        subProjId = dircetCoseDetailsBean.subProjId;
        projId = dircetCoseDetailsBean.projId;
        projName = dircetCoseDetailsBean.projectName;
        overHeadTypeName = dircetCoseDetailsBean.overHeadTypeName;
        tvContent1.setText(dircetCoseDetailsBean.projectName);
        tvContent2.setText(dircetCoseDetailsBean.subProjName);
        tvContent3.setText(dircetCoseDetailsBean.overHeadTypeName);
        tvContent5.setText(dircetCoseDetailsBean.billMoney + "");
        tvContent7.setText(dircetCoseDetailsBean.taxMoney + "");
        etContent3.setText(dircetCoseDetailsBean.costName);
        etContent6.setText(dircetCoseDetailsBean.costRemark);


        if (dircetCoseDetailsBean.directDetails != null) {
            for (DirectCostsListBean mBean : dircetCoseDetailsBean.directDetails) {
                int costType = mBean.getCostType();
                // Items are sorted by costType into four static lists; a type outside 1–4 goes
                // only into listData.
                switch (costType) {
                    case 1:
                        DirectCostsListEditActivity.addDirectDetails1.add(mBean);
                        break;
                    case 2:
                        DirectCostsListEditActivity.addDirectDetails2.add(mBean);
                        break;
                    case 3:
                        DirectCostsListEditActivity.addDirectDetails3.add(mBean);
                        break;
                    case 4:
                        DirectCostsListEditActivity.addDirectDetails4.add(mBean);
                        break;
                }
            }
            DirectCostsListEditActivity.listData.addAll(dircetCoseDetailsBean.directDetails);
        }

        if (dircetCoseDetailsBean.otherCostDetails != null &&!dircetCoseDetailsBean.otherCostDetails.isEmpty()) {
            mDirectCostsBean.getOtherCostDetails().addAll(dircetCoseDetailsBean.otherCostDetails);
        }

        final List attach = dircetCoseDetailsBean.attach;
        if (attach != null && attach.size() > 0) {
            // The attachments are applied to the fragment after a 100 ms delay on the main thread,
            // not at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    uploadFileFragment.setAttachList2(attach);
                }
            }, 100);
        }

        // The surplus request decides whether the offset layout shows; its answer comes back later
        // as an event.
        mDirectCostsPresenter.getSurplusMoney(projId);
        // autoCalculate runs before the saved offset is written back because it clears etContent4
        // whenever the line-item total changes from empty, which it always does on this first
        // load.
        autoCalculate();
        if (dircetCoseDetailsBean.spare_money != null) {
            // Setting the text also triggers afterTextChanged, so the actual payment is computed
            // from the restored offset.
            etContent4.setText(dircetCoseDetailsBean.spare_money.toString());
        }
    }

    /**
     * options1 is the chosen row's index in the list that flag selects; options 2 and 3 are not
     * used.
     */
    private OptionsPickerView.OnOptionsSelectListener mOptionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            switch (flag) {
                case 1:
                    SubProjectsBean subProjectsBean = mSubProjectsBeanList.get(options1);
                    subProjId = subProjectsBean.getId();
                    tvContent2.setText(subProjectsBean.getObjName());
                    break;
                case 2:
                    FinanceBean financeBean = mFinanceBeanList.get(options1);
                    overHeadTypeName = financeBean.getCostName();
                    tvContent3.setText(overHeadTypeName);
                    break;
            }
        }
    };

    /**
     * Each check shows a toast and returns at the first failure, in the order project,
     * sub-project, category, cost name, total, then offset.
     */
    private void commit() {
        String costName = etContent3.getText().toString().trim();
        String costRemark = etContent6.getText().toString().trim();
        String bill = tvContent5.getText().toString().trim();
        String dk = tvContent7.getText().toString().trim();
        if (projId == -1) {
            DialogUtil.getInstance().makeToast(this, "请选择项目名称");
            return;
        }
        if (subProjId == -1) {
            DialogUtil.getInstance().makeToast(this, "请选择所属分部");
            return;
        }
        if (TextUtils.isEmpty(overHeadTypeName)) {
            DialogUtil.getInstance().makeToast(this, "请选择费用分类");
            return;
        }
        if (TextUtils.isEmpty(costName)) {
            DialogUtil.getInstance().makeToast(this, "请输入费用名称");
            return;
        }
        if (TextUtils.isEmpty(bill)) {
            DialogUtil.getInstance().makeToast(this, "请添加费用构成");
            return;
        }
        // bill is the text in tvContent5, written by autoCalculate or by initData.
        billMoney =  Double.valueOf(bill);

        if (billMoney == 0) {
            DialogUtil.getInstance().makeToast(this, "报销金额不可为0");
            return;
        }

        offset_money = 0;
        // The offset is required only when a surplus exists; for example with total 100, surplus
        // 50 and offset 60, the first check passes and the second rejects it.
        if (surplusMoney > 0) {
            String spare_money = etContent4.getText().toString().trim();
            if (TextUtils.isEmpty(spare_money)) {
                DialogUtil.getInstance().makeToast(this, "请输入备用金冲抵");
                return;
            }
            offset_money =  Double.valueOf(spare_money);
            if (offset_money > billMoney) {
                DialogUtil.getInstance().makeToast(this, "备用金冲抵不可大于报销金额");
                return;
            }
            if (offset_money > surplusMoney) {
                DialogUtil.getInstance().makeToast(this, "备用金冲抵不可大于可冲抵金额");
                return;
            }
        }

        // An empty deductible field leaves taxMoney at its current value.
        if (!TextUtils.isEmpty(dk)) {
            taxMoney = Double.valueOf(dk);
        }

        mDirectCostsBean.setProjId(projId);
        mDirectCostsBean.setSubProjId(subProjId);
        mDirectCostsBean.setMyBillId(myBillId);
        mDirectCostsBean.setOverHeadTypeName(overHeadTypeName);
        mDirectCostsBean.setBillMoney(billMoney);
        mDirectCostsBean.setTaxMoney(taxMoney);
        mDirectCostsBean.setCostName(costName);
        mDirectCostsBean.setCostRemark(costRemark);
        mDirectCostsBean.setOffset_money(offset_money);
        mDirectCostsBean.setAttaches(uploadFileFragment.getAttachList2());
        // The bean outlives one commit: if the procedure screen returns without finishing, commit
        // runs again, so the detail lists are rebuilt from listData each time.
        mDirectCostsBean.getAddDirectDetails1().clear();
        mDirectCostsBean.getAddDirectDetails2().clear();
        mDirectCostsBean.getAddDirectDetails3().clear();
        mDirectCostsBean.getAddDirectDetails4().clear();
        // Only items whose costType is 1–4 are sent; contains stops the same item from being added
        // to a list twice.
        for (DirectCostsListBean listBean : DirectCostsListEditActivity.listData) {
            switch (listBean.getCostType()) {
                case 1:
                   if (!mDirectCostsBean.getAddDirectDetails1().contains(listBean)) {
                       mDirectCostsBean.getAddDirectDetails1().add(listBean);
                   }
                    break;
                case 2:
                    if (!mDirectCostsBean.getAddDirectDetails2().contains(listBean)) {
                        mDirectCostsBean.getAddDirectDetails2().add(listBean);
                    }
                    break;
                case 3:
                    if (!mDirectCostsBean.getAddDirectDetails3().contains(listBean)) {
                        mDirectCostsBean.getAddDirectDetails3().add(listBean);
                    }
                    break;
                case 4:
                    if (!mDirectCostsBean.getAddDirectDetails4().contains(listBean)) {
                        mDirectCostsBean.getAddDirectDetails4().add(listBean);
                    }
                    break;
            }
        }
        // Request code 2 returns here and finishes this screen; flag 4 marks an edited bill and 3
        // a new one.
        Intent intent = new Intent(this, ChooseProcedureActivity.class);
        intent.putExtra("innerType", 8);
        intent.putExtra("mDirectCostsBean", mDirectCostsBean);
        intent.putExtra("projId", projId);

        if (isEdit) {
            intent.putExtra("flag", 4);
        } else {
            intent.putExtra("flag", 3);
        }

        startActivityForResult(intent, 2);

    }

    /**
     * Leaves at once only when no project is chosen and the name and remark are empty; otherwise
     * it asks before closing.
     */
    private void back() {
        String costName = etContent3.getText().toString().trim();
        String costRemark = etContent6.getText().toString().trim();
        if (projId == -1 && TextUtils.isEmpty(costName) && TextUtils.isEmpty(costRemark)) {
            finish();
        } else {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setMessage("退出将清除编辑内容，无法继续操作？");
            hintDialog.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    finish();
                }
            });
            hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
        }
    }

    @Override
    protected void onDestroy() {
        // The static lists are shared with DirectCostsListEditActivity, so they are emptied here;
        // otherwise the next instance would start with this bill's items.
        DirectCostsListEditActivity.listData.clear();
        DirectCostsListEditActivity.addDirectDetails1.clear();
        DirectCostsListEditActivity.addDirectDetails2.clear();
        DirectCostsListEditActivity.addDirectDetails3.clear();
        DirectCostsListEditActivity.addDirectDetails4.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        actualPayment();
    }

    /**
     * Actual payment is billMoney minus the typed offset; for example 120.50 − 20 gives "100.50".
     * If the offset or the total is empty, tvContent9 is left as it is.
     */
    private void actualPayment() {
        String bill = tvContent5.getText().toString();
        String spare_money = etContent4.getText().toString().trim();
        if (!TextUtils.isEmpty(spare_money) && !TextUtils.isEmpty(bill)) {
            double spare = Double.valueOf(spare_money);
            // Rounds with Locale.US so the text parses, then formats again for display.
            double money = Double.valueOf(String.format(Locale.US, "%.2f", billMoney - spare));
            tvContent9.setText(String.format("%.2f", money));
        }
    }
}
