/*
 * A form for one petty cash request, which either creates a new request or edits one loaded by id.
 * In create mode the project comes from NewChooseProjectActivity (request 1); in edit mode
 * applyDetail fills the form from the server and the project cannot be changed. The radio group
 * sets spareType to 1 or 2, where 0 means not chosen. commit copies the form into an AddSpareBean,
 * checks the required fields, and passes the bean to ChooseProcedureActivity (request 2). When
 * data comes back from that request, the activity sets result 6 and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddSpareBean;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;
import com.xyzlf.share.library.util.ToastUtil;

public class PettyCashApplicationActivity extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_content3)
    EditText tvContent3;
    @BindView(R.id.tv_content4)
    EditText tvContent4;
    @BindView(R.id.tv_content5)
    EditText tvContent5;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.view_midline)
    View viewMidline;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    UploadFileFragment mUploadFileFragment;
    @BindView(R.id.uploadfile)
    TextView uploadfile;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.surplus_offset_layout)
    LinearLayout surplusOffsetLayout;
    @BindView(R.id.surplusMoney)
    TextView surplusMoney;
    @BindView(R.id.offsetMoney)
    TextView offsetMoney;

    boolean isEdit;//true：修改备用金申请
    int innerObjId;//单据ID
    /**
     * Stays 0 until a radio button is checked or an edited bill is loaded, and commit refuses 0.
     */
    int spareType;//性质
    /**
     * An Integer, so null means no project was chosen, which commit refuses.
     */
    Integer projId;//项目ID
    /**
     * In edit mode this holds the loaded bill and commit reuses it, so fields the form never sets
     * keep their loaded values. In create mode commit creates it.
     */
    AddSpareBean mAddSpareBean;//单据所有信息

    @Override
    protected int getLayoutResId() {
        return R.layout.petty_cash_application_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        isEdit = intent.getBooleanExtra("isEdit", false);
        // A missing billId gives 0. It is only used as the id parameter of applyDetail.
        innerObjId = intent.getIntExtra("billId", 0);
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvCancel.setText("取消");
        tvCommit.setText("提交审批");
        tvDetail.setText("账款明细");
        tvTitle.setText("备用金申请");
        tvCancel.setVisibility(View.GONE);
        viewMidline.setVisibility(View.GONE);

        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.upload_fragment);
        mUploadFileFragment.isCameraFile=false;
        mUploadFileFragment.isHideAttachLayout = true;
        radioGroup.setOnCheckedChangeListener(this);
        CommonUtil.expandViewTouchDelegate(uploadfile, 100, 100, 100, 100);
        CommonUtil.lengthDecimalFilter(tvContent5, 7, 2);
        CommonUtil.editTextFilter(tvContent4, 25);
        CommonUtil.editTextFilter(tvContent3, 200);

        // Editing loads the bill and hides the arrow, because ll_content1 clicks are ignored while
        // isEdit is true.
        if (isEdit) {
            applyDetail();
            ivNext.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_commit, R.id.rl_detail, R.id.uploadfile, R.id.tv_content2, R.id.ll_content1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content1:
                // The project can only be chosen when creating. The choice returns through
                // onActivityResult with request code 1.
                if (!isEdit) {
                    Intent intent = new Intent(this, NewChooseProjectActivity.class);
                    intent.putExtra("title", "选择项目");
                    intent.putExtra("intentType", "c22");
                    intent.putExtra("moduleType", 7);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.rl_detail:
                startActivity(new Intent(this, PettyCashChooseProjectActivity.class));
                break;
            case R.id.uploadfile:
                mUploadFileFragment.onViewClicked();
                break;
            case R.id.tv_commit:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * The form is copied into the bean before any check, so the bean holds the current input even
     * when validation stops. Checks run in the order project, type, name, amount and remark, and
     * the first one that fails shows a toast and returns.
     */
    private void commit() {
        if (mAddSpareBean == null) {
            mAddSpareBean = new AddSpareBean();
        }
        mAddSpareBean.setProjId(projId);
        mAddSpareBean.setSpareType(spareType);
        mAddSpareBean.setCostName(tvContent4.getText().toString().trim());
        mAddSpareBean.setCostRemark(tvContent3.getText().toString().trim());
        mAddSpareBean.setAttaches(mUploadFileFragment.getAttachList2());
        String money = tvContent5.getText().toString().trim();
        // An empty amount leaves billMoney as it was. A new bean then fails the amount check,
        // while an edited bill keeps its loaded amount.
        if (!TextUtils.isEmpty(money)) {
            mAddSpareBean.setBillMoney(Double.valueOf(money));
        }
        if (projId == null) {
            ToastUtil.showToast(this, "请选择项目", true);
            return;
        }
        if (spareType == 0) {
            ToastUtil.showToast(this, "请选择性质", true);
            return;
        }
        if (TextUtils.isEmpty(mAddSpareBean.getCostName())) {
            ToastUtil.showToast(this, "请输入命名", true);
            return;
        }
        if (mAddSpareBean.getBillMoney() == null) {
            ToastUtil.showToast(this, "请输入金额", true);
            return;
        }
        if (TextUtils.isEmpty(mAddSpareBean.getCostRemark())) {
            ToastUtil.showToast(this, "请输入说明", true);
            return;
        }
        // innerType 19 goes with every submit, and flag tells the procedure screen whether this is
        // an edit (8) or a new request (7).
        Intent intent = new Intent(PettyCashApplicationActivity.this, ChooseProcedureActivity.class);
        intent.putExtra("innerType", 19);
        if (isEdit) {
            intent.putExtra("flag", 8);
        } else {
            intent.putExtra("flag", 7);
        }
        intent.putExtra("mAddSpareBean", mAddSpareBean);
        intent.putExtra("projId", projId);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radiobutton1:
                spareType = 1;
                break;
            case R.id.radiobutton2:
                spareType = 2;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An intent with no data is ignored for both request codes, and resultCode is never
        // checked.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    // A missing projId extra gives 0, which is non-null and so passes commit's
                    // project check.
                    projId = data.getIntExtra("projId", 0);
                    surplusOffsetLayout.setVisibility(View.VISIBLE);
                    tvContent1.setText(data.getStringExtra("projName"));
                    surplusMoney.setText(data.getStringExtra("surplusMoney"));
                    offsetMoney.setText(data.getStringExtra("offsetMoney"));
                    break;
                // Getting data back from the procedure screen ends this form and reports result 6
                // to its caller.
                case 2:
                    setResult(6);
                    finish();
                    break;
            }
        }
    }

    //-------------------------------------------------------------------申请单详情接口---------------------------------------------------------------------
    private void applyDetail() {
        HttpParams params = new HttpParams();
        params.put("id", innerObjId);
        ApiUtils.get("https://app-server.example/app/bill/applyDetail", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String object) {
                if (isDetached()) {
                    return;
                }
                PettyCashApplicationActivity.this.initData(object);
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    /**
     * Fills the form from the loaded bill and copies projId and spareType into the fields that
     * commit checks. Empty strings are shown as empty fields, and an amount of 0 is shown as an
     * empty amount field. Any exception is printed, which leaves the form only partly filled.
     */
    private void initData(String jsonData) {
        try {
            mAddSpareBean = GsonUtils.jsonToBean(jsonData, AddSpareBean.class);
            projId = mAddSpareBean.getProjId();
            spareType = mAddSpareBean.getSpareType();

            // Attachments are handed to the upload fragment, and then attach is set to null on the
            // bean. commit sends attachments again through setAttaches from the fragment's list.
            mUploadFileFragment.setAttachList2(mAddSpareBean.getAttach());
            tvContent1.setText(TextUtils.isEmpty(mAddSpareBean.getProjectName()) ? null : mAddSpareBean.getProjectName());
            tvContent3.setText(TextUtils.isEmpty(mAddSpareBean.getCostRemark()) ? null : mAddSpareBean.getCostRemark());
            tvContent4.setText(TextUtils.isEmpty(mAddSpareBean.getCostName()) ? null : mAddSpareBean.getCostName());
            tvContent5.setText(mAddSpareBean.getBillMoney() == 0 ? null : mAddSpareBean.getBillMoney() + "");
            surplusMoney.setText(mAddSpareBean.getSurplusMoney());
            offsetMoney.setText(mAddSpareBean.getOffsettableMoney());
            surplusOffsetLayout.setVisibility(View.VISIBLE);

            mAddSpareBean.setAttach(null);
            // Checking the radio button also runs onCheckedChanged, which sets spareType to the
            // same value it already holds.
            if (spareType == 1) {
                radioGroup.check(R.id.radiobutton1);
            } else if (spareType == 2) {
                radioGroup.check(R.id.radiobutton2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
