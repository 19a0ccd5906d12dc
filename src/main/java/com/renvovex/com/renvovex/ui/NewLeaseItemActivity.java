/*
 * Screen that creates a lease item for a project, or edits one when a LeaseLedgerDetailBean
 * arrives in the intent. The user picks a contract in CntrChooseActivity, a supplier in
 * ChooseContractActivity, or goes on to CntrItemActivity. onActivityResult reads the result codes
 * (6 for a contract, 7 for a supplier) and updates cntrBean, cntrId and entpId. confirm checks the
 * text fields, then add posts a new record or update puts the changes. Either call, on success,
 * returns result code 6 to the caller and closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CntrBean;
import com.renvovex.com.renvovex.bean.LeaseLedgerDetailBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;

public class NewLeaseItemActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cntr)
    TextView cntr;
    @BindView(R.id.next_image1)
    ImageView nextImage1;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.entp)
    TextView entp;
    @BindView(R.id.next_image)
    ImageView nextImage;
    @BindView(R.id.entp_layout)
    LinearLayout entpLayout;
    @BindView(R.id.input_cntr_item)
    TextView inputCntrItem;
    @BindView(R.id.rentName)
    EditText rentName;
    @BindView(R.id.specBrand)
    EditText specBrand;
    @BindView(R.id.unit)
    EditText unit;
    @BindView(R.id.remark)
    EditText remark;

    /**
     * Project id from the intent, or 0 when the extra is absent; it is passed to the pickers and
     * sent by add.
     */
    int projId;

    LeaseLedgerDetailBean mLeaseLedgerDetailBean;
    /**
     * Set in initView: true exactly when a bean was passed in, and it decides whether confirm
     * calls update or add.
     */
    boolean isEdit;

    /**
     * Stays 0 until a supplier is returned; add treats 0 as not chosen, and update treats it as
     * keeping the bean's supplier.
     */
    int entpId;//选中的供应商
    /**
     * 0 means no contract has been chosen, and -1 means the user chose the "无合同" (no contract)
     * option, which requires a supplier to be picked by hand.
     */
    int cntrId;//合同id
    /**
     * Last contract returned by the picker; it stays null until then, so input_cntr_item sends no
     * contract name or number.
     */
    CntrBean cntrBean;


    @Override
    protected int getLayoutResId() {
        return R.layout.new_lease_item_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        mLeaseLedgerDetailBean = (LeaseLedgerDetailBean) intent.getSerializableExtra("leaseLedgerDetailBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The contract-item entry starts dimmed; only setCntr with a real contract (id other than
        // -1) restores full alpha and enables it.
        inputCntrItem.setAlpha(0.3f);
        isEdit = (mLeaseLedgerDetailBean != null);
        if (isEdit) {
            tvTitle.setText("修改租赁项");

            // In edit mode the contract-item entry is hidden, so request 3 can only be started
            // while creating a new item.
            inputCntrItem.setVisibility(View.GONE);
            cntrId = mLeaseLedgerDetailBean.getCntrId();
            // With no contract, the supplier row is enabled and shows its arrow so a supplier can
            // be picked; with a contract, the supplier comes from the bean and the arrow is
            // hidden.
            if (cntrId == -1) {
                cntr.setText("无合同");
                entp.setEnabled(true);
                nextImage.setVisibility(View.VISIBLE);
            } else {
                cntr.setText(mLeaseLedgerDetailBean.getCntrName());
                nextImage.setVisibility(View.GONE);
            }
            entp.setText(mLeaseLedgerDetailBean.getEntpName());
            entpLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            rentName.setText(mLeaseLedgerDetailBean.getRentName());
            specBrand.setText(mLeaseLedgerDetailBean.getSpecBrand());
            unit.setText(mLeaseLedgerDetailBean.getUnit());
            remark.setText(mLeaseLedgerDetailBean.getRemark());
        } else {
            tvTitle.setText("新建租赁项");
        }

        CommonUtil.editTextFilter(rentName,50);
        CommonUtil.editTextFilter(specBrand,50);
        CommonUtil.editTextFilter(unit,5);
        CommonUtil.editTextFilter(remark,200);
    }

    /**
     * Request codes 1, 2 and 3 mark which picker was opened, but onActivityResult checks the
     * request code only to tell apart result 6 from the contract-item screen.
     */
    @OnClick({R.id.rl_back, R.id.confirm, R.id.input_cntr_item, R.id.entp, R.id.cntr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.cntr:
                Intent intent0 = new Intent(NewLeaseItemActivity.this, CntrChooseActivity.class);
                intent0.putExtra("projId", projId);
                intent0.putExtra("flag", 2);
                startActivityForResult(intent0, 1);
                break;
            case R.id.confirm:
                confirm();
                break;
            case R.id.entp:
                // Opens the supplier picker, whose name and id come back with result code 7.
                Intent intent1 = new Intent(NewLeaseItemActivity.this, ChooseContractActivity.class);
                startActivityForResult(intent1, 2);
                break;
            case R.id.input_cntr_item:
                Intent intent = new Intent(NewLeaseItemActivity.this, CntrItemActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("cntrId", cntrId);
                intent.putExtra("flag", 2);
                // The contract name and number are added only when a contract was picked on this
                // screen during the current session.
                if (cntrBean != null) {
                    intent.putExtra("cntrName", cntrBean.getCntrName());
                    intent.putExtra("cntrNo", cntrBean.getCntrNo());
                }
                startActivityForResult(intent, 3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handling depends on the result code, so result 6 from the contract-item screen (request
        // 3) also passes through this branch before the check below.
        if (resultCode == 6) {
            if (data != null) {
                cntrBean = (CntrBean) data.getSerializableExtra("cntrBean");
                setCntr();
            }
        }
        if (resultCode == 7) {
            if (data != null) {
                entp.setText(data.getStringExtra("entpName"));
                // A missing entpId extra gives 0, which add rejects when cntrId is -1.
                entpId = data.getIntExtra("entpId", 0);
            }
        }

        // Example: CntrItemActivity returns 6 for request 3, so this screen also returns 6 and
        // closes, and its caller sees the same result as after a save.
        if (resultCode == 6 && requestCode==3){
            setResult(6);
            finish();
        }
    }

    /**
     * Copies the chosen contract into the form. With id -1 the supplier must still be picked, and
     * the contract-item entry stays dimmed. With a real contract, the supplier name comes from the
     * contract and the contract-item entry becomes usable. In both cases the supplier row and its
     * divider are shown.
     */
    private void setCntr() {
        cntrId = cntrBean.getId();
        cntr.setText(cntrBean.getCntrName());

        entp.setText(cntrBean.getEntpName());
        if (cntrId == -1) {
            entp.setEnabled(true);
            nextImage.setVisibility(View.VISIBLE);
        } else {
            inputCntrItem.setAlpha(1);
            inputCntrItem.setEnabled(true);
            nextImage.setVisibility(View.GONE);
        }
        line.setVisibility(View.VISIBLE);
        entpLayout.setVisibility(View.VISIBLE);
    }

    private void confirm() {
        if (isEdit) {
            update();
        } else {
            add();
        }
    }

    private void add() {
        // Checks run in order: contract, then supplier (only when there is no contract), then the
        // three required text fields. The first failure shows a toast and stops. Example: cntrId
        // 12 with entpId 0 passes, and 0 is sent as entpId.
        if (cntrId == 0) {
            DialogUtil.getInstance().makeToast(NewLeaseItemActivity.this, "请选择关联合同");
            return;
        }

        if (cntrId == -1 && entpId == 0) {
            DialogUtil.getInstance().makeToast(NewLeaseItemActivity.this, "请选择供应商");
            return;
        }
        String rentNameStr = rentName.getText().toString().trim();
        if (TextUtils.isEmpty(rentNameStr)) {
            DialogUtil.getInstance().makeToast(NewLeaseItemActivity.this, "请输入租赁物资");
            return;
        }
        String specBrandStr = specBrand.getText().toString().trim();
        if (TextUtils.isEmpty(specBrandStr)) {
            DialogUtil.getInstance().makeToast(NewLeaseItemActivity.this, "请输入规格型号");
            return;
        }
        String unitStr = unit.getText().toString().trim();
        if (TextUtils.isEmpty(unitStr)) {
            DialogUtil.getInstance().makeToast(NewLeaseItemActivity.this, "请输入单位");
            return;
        }
        // The remark is optional, so an empty string is sent when it is blank.
        String remarkStr = remark.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("cntrId", cntrId);
        map.put("entpId", entpId);
        map.put("rentName", rentNameStr);
        map.put("specBrand", specBrandStr);
        map.put("unit", unitStr);
        map.put("remark", remarkStr);
        ApiUtils.post("https://api.leasing.example/app/settleNew/rent/addRentBase", map, new APersenter(NewLeaseItemActivity.this) {
            @Override
            public void onSuccess(String code, String message) {
                // Result 6 is the same code this screen passes on from the contract-item screen.
                NewLeaseItemActivity.this.setResult(6);
                NewLeaseItemActivity.this.finish();
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    /**
     * Only the text fields are validated. The item id comes from the incoming bean, the supplier id
     * from a newly picked supplier or else the bean, and cntrId is the value loaded in initView.
     */
    private void update() {
        String rentNameStr = rentName.getText().toString().trim();
        if (TextUtils.isEmpty(rentNameStr)) {
            DialogUtil.getInstance().makeToast(NewLeaseItemActivity.this, "请输入租赁物资");
            return;
        }
        String specBrandStr = specBrand.getText().toString().trim();
        if (TextUtils.isEmpty(specBrandStr)) {
            DialogUtil.getInstance().makeToast(NewLeaseItemActivity.this, "请输入规格型号");
            return;
        }
        String unitStr = unit.getText().toString().trim();
        if (TextUtils.isEmpty(unitStr)) {
            DialogUtil.getInstance().makeToast(NewLeaseItemActivity.this, "请输入单位");
            return;
        }
        String remarkStr = remark.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mLeaseLedgerDetailBean.getId());
        // The bean's supplier is the default and is replaced only by a picked one. Example: bean
        // entpId 8 with entpId 15 picked sends 15, and with nothing picked it sends 8.
        map.put("entpId", mLeaseLedgerDetailBean.getEntpId());
        if (entpId != 0) {
            map.put("entpId", entpId);
        }
        map.put("rentName", rentNameStr);
        map.put("specBrand", specBrandStr);
        map.put("unit", unitStr);
        map.put("remark", remarkStr);
        // The cntr row stays clickable in edit mode, so this is initView's value unless a contract
        // was picked since then, in which case setCntr has replaced it.
        map.put("cntrId", cntrId);
        ApiUtils.put("https://api.leasing.example/app/settleNew/rent/updRentBase", map, new APersenter(NewLeaseItemActivity.this) {
            @Override
            public void onSuccess(String code, String message) {
                NewLeaseItemActivity.this.setResult(6);
                NewLeaseItemActivity.this.finish();
            }

            @Override
            public void onFailure(String code, String message) {
                // Failures show the server's message, and the screen stays open so the user can
                // retry.
                DialogUtil.getInstance().makeToast(NewLeaseItemActivity.this, message);
            }
        });
    }
}
