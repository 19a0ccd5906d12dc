/*
 * Lets the user create a new receiving item for a project or edit an existing one, then sends it
 * to the server and closes with result code 6. A ShouFangDetailBase extra selects edit mode, and
 * initView fills the form from it. Clicks open screens for choosing the contract, the supplier or
 * contract items, and onActivityResult applies what they return to cntrId, entpId and the labels.
 * confirm calls add (POST, which also checks contract and supplier) or update (PUT); both require
 * a non-empty name, content and unit.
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

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CntrBean;
import com.renvovex.com.renvovex.bean.EntpBean;
import com.renvovex.com.renvovex.bean.ShouFangDetailBase;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

public class NewReceiverItemActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cntr)
    TextView cntr;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.entp)
    TextView entp;
    @BindView(R.id.next_image)
    ImageView nextImage;
    @BindView(R.id.next_image1)
    ImageView nextImage1;
    @BindView(R.id.input_cntr_item)
    TextView inputCntrItem;
    @BindView(R.id.workName)
    EditText workName;
    @BindView(R.id.workContent)
    EditText workContent;
    @BindView(R.id.unit)
    EditText unit;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.entp_layout)
    LinearLayout entpLayout;
    /**
     * Project id from the launching intent, 0 when absent; it is sent with add and getEntpList and
     * passed on to the contract and contract-item screens.
     */
    int projId;
    /**
     * Set once in initView, true when an existing record was passed in; confirm uses it to choose
     * update or add.
     */
    boolean isEdit;
    ShouFangDetailBase shouFangDetailBase;
    /**
     * Selected contract id: 0 means none chosen yet, which add rejects, and -1 means the
     * no-contract option, which makes a supplier choice mandatory in add.
     */
    int cntrId;
    /**
     * Selected supplier id, 0 when unset; it is replaced by supplier results in onActivityResult
     * or by the picker in getEntpList, and reset to 0 by setCntr.
     */
    int entpId;
    /**
     * Last contract returned by the contract picker; it stays null in edit mode until a new
     * contract is picked.
     */
    CntrBean cntrBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extras leave projId at 0 and shouFangDetailBase null, which gives create mode.
        projId = intent.getIntExtra("projId", 0);
        shouFangDetailBase = (ShouFangDetailBase) intent.getSerializableExtra("shouFangDetailBase");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The contract-item entry starts dimmed, and setCntr restores full opacity only when a
        // real contract (any id other than -1) is chosen.
        inputCntrItem.setAlpha(0.3f);
        isEdit = shouFangDetailBase != null;
        if (isEdit) {
            tvTitle.setText("修改收方项");
            // In edit mode the contract-item entry is hidden, and the ids are copied from the
            // record so update sends them back unchanged unless a later choice replaces them.
            inputCntrItem.setVisibility(View.GONE);
            cntrId =shouFangDetailBase.getCntrId();
            entpId = shouFangDetailBase.getEntpId();
            // A stored contract id of -1 is the no-contract case: the supplier row becomes
            // clickable and shows its arrow; otherwise the contract name is shown and the arrow is
            // hidden.
            if (shouFangDetailBase.getCntrId() == -1) {
                cntr.setText("无合同");
                entp.setEnabled(true);
                nextImage.setVisibility(View.VISIBLE);
            } else {
                cntr.setText(shouFangDetailBase.getCntrName());
                nextImage.setVisibility(View.GONE);
            }
            entp.setText(shouFangDetailBase.getEntpName());
            // Edit mode shows the supplier row and divider at once; in create mode setCntr is what
            // makes them visible.
            entpLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            workName.setText(shouFangDetailBase.getWorkName());
            workContent.setText(shouFangDetailBase.getWorkContent());
            unit.setText(shouFangDetailBase.getUnit());
            remark.setText(shouFangDetailBase.getRemark());
        } else {
            tvTitle.setText("新建收方项");
        }
        // 限制输入长度
        CommonUtil.editTextFilter(workName,50);
        CommonUtil.editTextFilter(workContent,200);
        CommonUtil.editTextFilter(unit,5);
        CommonUtil.editTextFilter(remark,200);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_reciver_item_activity;
    }

    /**
     * Request codes 1, 2 and 3 identify the contract, supplier and contract-item screens, but
     * onActivityResult branches mostly on the result code.
     */
    @OnClick({R.id.rl_back, R.id.entp, R.id.input_cntr_item, R.id.cntr, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.cntr://选择合同
                Intent intent = new Intent(this, CntrChooseActivity.class);
                intent.putExtra("projId",projId);
                intent.putExtra("flag",1);
                startActivityForResult(intent, 1);
                break;
            case R.id.entp:
                startActivityForResult(new Intent(this, ChooseContractActivity.class), 2);
                break;
            case R.id.input_cntr_item:
                Intent intent1 = new Intent(this, CntrItemActivity.class);
                intent1.putExtra("projId",projId);
                // cntrId is sent as it currently is and may still be 0 if no contract has been
                // picked.
                intent1.putExtra("cntrId", cntrId);
                intent1.putExtra("flag",1);
                // cntrBean is null until a contract is picked, so the name and number are added
                // only when it exists.
                if (cntrBean != null) {
                    intent1.putExtra("cntrName", cntrBean.getCntrName());
                    intent1.putExtra("cntrNo", cntrBean.getCntrNo());
                }
                startActivityForResult(intent1, 3);
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }

    /**
     * The three checks are independent, so one result can trigger several: result 6 with data from
     * request 3 first applies the returned contract and then closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 with data carries a chosen CntrBean, whichever request produced it.
        if (resultCode == 6 && data != null) {
            cntrBean = (CntrBean) data.getSerializableExtra("cntrBean");
            setCntr();
        }

        // Result code 7 carries a supplier name and id; a missing id becomes 0, which add treats
        // as no supplier when there is no contract.
        if (resultCode == 7 && data != null) {
            entp.setText(data.getStringExtra("entpName"));
            entpId = data.getIntExtra("entpId", 0);
        }

        // Result 6 from the contract-item screen also ends this screen and passes the same code 6
        // back to its own caller.
        if (resultCode == 6 && requestCode == 3) {
            setResult(6);
            finish();
        }
    }

    /**
     * Applies the picked contract and requires cntrBean to be non-null. The supplier label is
     * overwritten with the contract's supplier name, and entpId is cleared.
     */
    private void setCntr() {
        cntrId =cntrBean.getId();
        entpId = 0;
        cntr.setText(cntrBean.getCntrName());
        entp.setText(cntrBean.getEntpName());
        // With no contract the supplier has to be chosen separately, so its row becomes clickable
        // while the contract-item entry stays dimmed.
        if (cntrId ==-1) {
            entp.setEnabled(true);
            nextImage.setVisibility(View.VISIBLE);
        } else {
            // A real contract unlocks the contract-item entry and hides the supplier arrow.
            inputCntrItem.setAlpha(1f);
            inputCntrItem.setEnabled(true);
            nextImage.setVisibility(View.GONE);
        }
        line.setVisibility(View.VISIBLE);
        entpLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the project's suppliers with module_type 1, then lets the user choose one in an
     * options picker, which sets entpId and the supplier label.
     */
    protected void getEntpList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("module_type", 1);
        ApiUtils.get("https://api.builder-app.example/app/settleNew/shoufang/getShouFangEntpList", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // The response can arrive after the screen is gone; returning early avoids showing
                // a picker or toast on a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                List<EntpBean> entpBeans = JSON.parseArray(data, EntpBean.class);
                // A null parse result or an empty list shows a no-suppliers toast instead of an
                // empty picker.
                if (entpBeans == null || entpBeans.isEmpty()) {
                    DialogUtil.getInstance().makeToast(NewReceiverItemActivity.this, "暂无供应商");
                    return;
                }
                PickerViewUtils.show(NewReceiverItemActivity.this, entpBeans, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the selected row's index into entpBeans.
                        EntpBean entpBean = entpBeans.get(options1);
                        entpId = entpBean.getId();
                        entp.setText(entpBean.getEntpName());
                    }
                });
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    private void confirm() {
        if (isEdit) {
            update();
        } else {
            add();
        }
    }

    //添加收方项
    private void add() {
        // Validation stops at the first failure with a single toast, in this order: contract,
        // supplier when there is no contract, then the trimmed name, content and unit; remark may
        // be empty.
        if (cntrId ==0) {
            DialogUtil.getInstance().makeToast(this, "请选择关联合同");
            return;
        }
        // Example: cntrId -1 with entpId 0 stops here, while cntrId 12 with entpId 0 passes,
        // because a real contract needs no separate supplier.
        if (cntrId ==-1 && entpId == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择供应商");
            return;
        }
        String workNameStr = workName.getText().toString().trim();
        if (TextUtils.isEmpty(workNameStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入项目名称");
            return;
        }
        String workContentStr = workContent.getText().toString().trim();
        if (TextUtils.isEmpty(workContentStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入工作内容");
            return;
        }
        String unitStr = unit.getText().toString().trim();
        if (TextUtils.isEmpty(unitStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入单位");
            return;
        }
        String remarkStr = remark.getText().toString().trim();
        // entpId goes out as 0 whenever setCntr ran for a real contract and no supplier result
        // came after it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("projId", projId);
        params.put("cntrId", cntrId);
        params.put("entpId", entpId);
        params.put("workName", workNameStr);
        params.put("workContent", workContentStr);
        params.put("unit", unitStr);
        params.put("remark", remarkStr);
        ApiUtils.post("https://api.builder-app.example/app/settleNew/shoufang/addShouFangBase", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // On success the screen closes with result 6, the same code update uses.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    //修改收方项
    private void update() {
        // Unlike add, this checks neither contract nor supplier; the ids loaded in initView, or
        // replaced by later choices, are sent as they are.
        String workNameStr = workName.getText().toString().trim();
        if (TextUtils.isEmpty(workNameStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入项目名称");
            return;
        }
        String workContentStr = workContent.getText().toString().trim();
        if (TextUtils.isEmpty(workContentStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入工作内容");
            return;
        }
        String unitStr = unit.getText().toString().trim();
        if (TextUtils.isEmpty(unitStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入单位");
            return;
        }
        String remarkStr = remark.getText().toString().trim();
        HashMap<String, Object> params = new HashMap<>();
        // The record is identified by its original id, and projId is not sent.
        params.put("id", shouFangDetailBase.getId());
        // The supplier id starts from the original record and follows any pick made on this
        // screen.
        params.put("entpId", entpId);
        params.put("workName", workNameStr);
        params.put("workContent", workContentStr);
        params.put("unit", unitStr);
        params.put("remark", remarkStr);
        params.put("cntrId",cntrId);
        ApiUtils.put("https://api.builder-app.example/app/settleNew/shoufang/updShouFangBase", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure the server's message is shown and the screen stays open, so the user
                // can try again.
                DialogUtil.getInstance().makeToast(NewReceiverItemActivity.this, msg);
            }
        });
    }

}
