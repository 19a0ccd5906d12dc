/*
 * Lets the user fill in a contract prepayment request, either as a new request or by editing an
 * existing bill when started with isEdit true. For a new request the user picks a project (request
 * 1) and then a contract (request 2); the contract pick calls getPrepayCntrDetail, whose response
 * setCntr shows as contract amounts. In edit mode initView calls getBillDetail instead, and
 * setData fills both the amounts and the editable fields. Commit runs preparePayApp's checks, and
 * next() passes the form to a follow-up screen with request 3. When that screen returns result
 * code 6, this screen also sets 6 and closes. The id fields and cntrType/cntrSource are shared
 * state, written by the intent, picker results and server responses, and read by the review
 * buttons and next().
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.BeforehanPayBean;
import com.renvovex.com.renvovex.bean.MyCntrBean;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;

/**
 * 合同预付款申请
 */
public class NewPrepareAppPayActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.proj_name)
    TextView projName;
    @BindView(R.id.proj_name_title)
    TextView projNameTitle;
    @BindView(R.id.cntr_name_title)
    TextView cntrNameTitle;
    @BindView(R.id.cntr_name)
    TextView cntrName;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.cntr_layout)
    LinearLayout cntrLayout;
    @BindView(R.id.costName)
    EditText costName;
    @BindView(R.id.billMoney)
    EditText billMoney;
    @BindView(R.id.bankInfo)
    EditText bankInfo;
    @BindView(R.id.costRemark)
    EditText costRemark;
    @BindView(R.id.entpName)
    TextView entpName;
    @BindView(R.id.contractPrice)
    TextView contractPrice;
    @BindView(R.id.money_yichansheng)
    TextView moneyYichansheng;
    @BindView(R.id.money_yizhifu)
    TextView moneyYizhifu;
    @BindView(R.id.money_tax)
    TextView moneyTax;
    @BindView(R.id.money_payable)
    TextView moneyPayable;
    @BindView(R.id.money_lastyufu)
    TextView moneyLastyufu;

    /**
     * Looked up in initView from the layout; next() reads its attachment list, and setData gives
     * it the attachments of an existing bill.
     */
    UploadFileFragment mUploadFileFragment;


    /**
     * When true, the project and contract are fixed: picker taps are ignored and the name checks
     * in preparePayApp and getEntpAndLastInfo are skipped.
     */
    boolean isEdit;
    /**
     * Sent only for an existing bill, as "id" in getBillDetail and as "myBillId" in next().
     */
    int billId;
    int cntrId;
    int projId;
    /**
     * Set by setCntr or setData; the value 6 sends review2 to WFMSDetailActivity.
     */
    int cntrType;
    int cntrSource; //2为起初合同
    String cntrNameStr;
    int entpId; //对方单位id


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extras default to false and 0, so a plain start opens an empty new request with
        // no project chosen.
        isEdit = intent.getBooleanExtra("isEdit", false);
        billId = getIntent().getIntExtra("billId", 0);
        cntrId = getIntent().getIntExtra("cntrId", 0);
        projId = getIntent().getIntExtra("projId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("合同预付款申请");
        // The fragment must be declared in this layout under upload_fragment, because the field is
        // written right after the lookup.
        mUploadFileFragment = (UploadFileFragment)
                getSupportFragmentManager().findFragmentById(R.id.upload_fragment);
        mUploadFileFragment.isCameraFile = false;

        // In edit mode the contract is already known, so the hint is hidden and the contract
        // section is shown at once, before the bill detail arrives.
        if (isEdit) {
            hint.setVisibility(View.GONE);
            cntrLayout.setVisibility(View.VISIBLE);
            // 设置文字左边图标
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_xm);
            // setCompoundDrawables draws only within bounds that were already set, so each icon
            // needs setBounds first or it would not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            projNameTitle.setCompoundDrawables(drawable, null, null, null);
            Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_htgl);
            drawable2.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            cntrNameTitle.setCompoundDrawables(drawable2, null, null, null);

            getBillDetail();
        }


        //限制填写数字位数
        CommonUtil.lengthDecimalFilter(billMoney, 9, 2);
    }

    @Override
    protected void onInitPresenters() {

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.new_prepare_pay_activity;
    }


    /**
     * Every listed id is routed here by the binding class, one switch case per id or per pair of
     * ids.
     */
    @OnClick({R.id.rl_back, R.id.cancel, R.id.proj_name, R.id.cntr_name_title, R.id.cntr_name, R.id.commit, R.id.review1,
            R.id.review2, R.id.entp, R.id.proj_name_title, R.id.lastInf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.proj_name:
            case R.id.proj_name_title:
                // In edit mode the project cannot change, so the tap does nothing.
                if (isEdit)
                    return;
                Intent intent = new Intent(NewPrepareAppPayActivity.this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c32");
                // The result comes back to onActivityResult as request 1 with result code 6,
                // carrying projId and projName.
                startActivityForResult(intent, 1);
                break;
            case R.id.cntr_name_title:
            case R.id.cntr_name:
                if (isEdit)
                    return;
                // projId 0 means no project has been picked yet, and the contract list is loaded
                // per project.
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目名称");
                } else {
                    Intent in = new Intent(this, MyCntrListActivity.class);
                    in.putExtra("projId", projId);
                    startActivityForResult(in, 2);
                }
                break;
            case R.id.commit:
                preparePayApp();
                break;
            case R.id.review1:
                // The two detail screens read cntrId with different types: QiChuCntrDetailActivity
                // gets an int, ContractAppActivity gets a String.
                if (cntrSource == 2) {//查看起初合同
                    Intent in = new Intent(this, QiChuCntrDetailActivity.class);
                    in.putExtra("cntrId", cntrId);
                    in.putExtra("projId", projId);
                    startActivity(in);
                } else {
                    Intent in = new Intent(this, ContractAppActivity.class);
                    in.putExtra("cntrId", String.valueOf(cntrId));
                    in.putExtra("cntrName", cntrNameStr);
                    in.putExtra("projId", projId);
                    in.putExtra("cntrType", cntrType);
                    startActivity(in);
                }
                break;
            case R.id.review2:
                // Here too the targets differ in type: WFMSDetailActivity gets cntrId as a String,
                // SettleCntrPrepareListActivity as an int.
                if (cntrType == 6) {//查阅劳务费用总价确定
                    Intent in = new Intent(this, WFMSDetailActivity.class);
                    in.putExtra("cntrId", String.valueOf(cntrId));
                    in.putExtra("cntrName", cntrNameStr);
                    startActivity(in);
                } else {
                    Intent in = new Intent(this, SettleCntrPrepareListActivity.class);
                    in.putExtra("cntrId", cntrId);
                    in.putExtra("cntrName", cntrNameStr);
                    startActivity(in);
                }
                break;
            case R.id.entp:
                // Both buttons call the same endpoint; the flag only decides which part of the
                // response is copied into bankInfo.
                getEntpAndLastInfo(1);
                break;
            case R.id.lastInf:
                getEntpAndLastInfo(2);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is handled, so any other result, such as backing out of a picker,
        // leaves the form unchanged.
        switch (resultCode) {
            case 6:
                switch (requestCode) {
                    case 1:
                        if (data != null) {
                            // Clearing the contract name means the empty-name checks in
                            // preparePayApp and getEntpAndLastInfo block further steps until a
                            // contract for the new project is picked.
                            projId = data.getIntExtra("projId", 0);
                            projName.setText(data.getStringExtra("projName"));
                            cntrName.setText(null);
                            cntrLayout.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (data != null) {
                            // The picker returns the chosen contract as a Serializable under
                            // "checkedMyCntr"; its id, name and source are kept, and then its
                            // prepayment amounts are loaded.
                            MyCntrBean myCntrBean = (MyCntrBean) data.getSerializableExtra("checkedMyCntr");
                            cntrId = myCntrBean.getId();
                            cntrName.setText(myCntrBean.getCntrName());
                            cntrNameStr = myCntrBean.getCntrName();
                            cntrSource = myCntrBean.getCntrSource();
                            getPrepayCntrDetail();
                        }
                        break;
                    // The follow-up screen created the bill, so result 6 is passed on to this
                    // screen's caller.
                    case 3://生成单据
                        setResult(6);
                        finish();
                        break;
                }
                break;
        }
    }


    /**
     * 获取合同拟单详情
     */
    private void getBillDetail() {
        HttpParams params = new HttpParams();
        // Both ids are sent as strings here, while the other requests pass the ints directly.
        params.put("id", String.valueOf(billId));
        params.put("cntrId", String.valueOf(cntrId));
        ApiUtils.get("https://gc.builder.example/app/bill/getBillDetail", params, new APersenter(NewPrepareAppPayActivity.this) {
            @Override
            public void onFailure(String resultCode, String data) {
            }

            @Override
            public void onSuccess(String code, String data) {
                // The response can arrive after the screen was closed; views are not touched then.
                // A failure does nothing and shows no message.
                if (isDestroyed()) return;
                BeforehanPayBean.BeforehandPay beforehandPay = GsonUtils.jsonToBean(data, BeforehanPayBean.BeforehandPay.class);
                setData(beforehandPay);
            }
        });
    }

    /**
     * 选择合同调用一次接口(预付款)
     */
    private void getPrepayCntrDetail() {
        HttpParams params = new HttpParams();
        params.put("cntrId", cntrId);
        params.put("projId", projId);
        ApiUtils.get("https://gc.builder.example/app/moneyApply/yufu/getPrepayCntrDetail", params, new APersenter(this) {
            @Override
            public void onFailure(String resultCode, String data) {
            }

            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()) return;
                // setCntr returns early if parsing yields null.
                JSONObject jsonObject = JSON.parseObject(data);
                setCntr(jsonObject);
            }
        });
    }

    /**
     * 获取对方单位和上次预付款信息
     *
     * @param flag 1对方账目 2上次账目
     */
    private void getEntpAndLastInfo(int flag) {
        // The name checks apply only to new requests; in edit mode the project and contract come
        // from the bill.
        if (TextUtils.isEmpty(projName.getText().toString()) && !isEdit) {
            DialogUtil.getInstance().makeToast(this, "请选择项目名称");
            return;
        }
        if (TextUtils.isEmpty(cntrName.getText().toString()) && !isEdit) {
            DialogUtil.getInstance().makeToast(this, "请选择合同名称");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("cntrId", cntrId);
        params.put("projId", projId);

        ApiUtils.get("https://gc.builder.example/app/moneyApply/yufu/getYuFuEntpAndLastInfo", params, new APersenter(this) {
            @Override
            public void onFailure(String resultCode, String data) {
            }

            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()) return;
                JSONObject jsonObject = JSON.parseObject(data);
                if (flag == 1) {//对方账目
                    String openName = jsonObject.getString("openName");
                    String openBank = jsonObject.getString("openBank");
                    String bankCard = jsonObject.getString("bankCard");
                    // If all three account fields are empty, a "no data" toast is shown and
                    // bankInfo keeps its current text.
                    if (TextUtils.isEmpty(openName) && TextUtils.isEmpty(openBank) && TextUtils.isEmpty(bankCard)) {
                        DialogUtil.getInstance().makeToast(NewPrepareAppPayActivity.this, "暂无数据");
                        return;
                    }
                    StringBuffer sb = new StringBuffer();
                    // Builds three lines, each a label, four spaces and the value, for example
                    // "开户名    A" then "开户行    B"; the account line gets eight spaces after its
                    // label.
                    sb.append("开户名").append("    ").append(openName + "\n")
                            .append("开户行").append("    ").append(openBank + "\n")
                            .append("账号").append("    ").append("    ").append(bankCard);
                    bankInfo.setText(sb.toString());
                } else if (flag == 2) {//上次账目
                    String lastBankInfo = jsonObject.getString("lastBankInfo");
                    // An empty last record shows the same "no data" toast and leaves bankInfo as
                    // it is.
                    if (TextUtils.isEmpty(lastBankInfo)) {
                        DialogUtil.getInstance().makeToast(NewPrepareAppPayActivity.this, "暂无数据");
                        return;
                    }
                    bankInfo.setText(lastBankInfo);
                }
            }
        });
    }

    /**
     * 设置合同信息
     */
    private void setCntr(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        // Showing the section here matters because choosing a new project hides it in
        // onActivityResult.
        cntrLayout.setVisibility(View.VISIBLE);
        // getIntValue gives 0 when the key is absent, so cntrType falls back to 0 and review2
        // takes the settlement-list branch.
        cntrType = jsonObject.getIntValue("cntrType");
        entpId = jsonObject.getIntValue("entpId");

        entpName.setText(jsonObject.getString("entpName"));
        // Each amount is shown as the server's text with a ¥ prefix and is not reformatted.
        contractPrice.setText("¥" + jsonObject.getString("contractPrice"));
        moneyYichansheng.setText("¥" + jsonObject.getString("money_yichansheng"));
        moneyYizhifu.setText("¥" + jsonObject.getString("money_yizhifu"));
        moneyTax.setText("¥" + jsonObject.getString("money_tax"));
        moneyLastyufu.setText("¥" + jsonObject.getString("money_lastyufu"));
        moneyPayable.setText("¥" + jsonObject.getString("money_payable"));
    }

    /**
     * 设置详情数据
     */
    private void setData(BeforehanPayBean.BeforehandPay bean) {
        // Restoring cntrType and cntrSource from the bill lets the review buttons choose the right
        // detail screen in edit mode as well.
        cntrType = bean.cntrType;
        cntrSource = bean.cntrSource;
        projName.setText(bean.projName);
        cntrName.setText(bean.cntrName);
        entpName.setText(bean.cntrParty);
        contractPrice.setText("¥" + bean.cntrPrice);
        moneyYichansheng.setText("¥" + bean.totalValuateOrCostMoney);
        moneyYizhifu.setText("¥" + bean.prepayMoneyAlready);
        moneyTax.setText("¥" + bean.taxMoneyAlready);
        moneyPayable.setText("¥" + bean.lastPayableMoney);
        moneyLastyufu.setText("¥" + bean.lastPrepayMoney);

        costName.setText(bean.costName);
        // Appending an empty string turns the stored amount into text for the EditText.
        billMoney.setText(bean.billMoney + "");
        costRemark.setText(bean.remark);
        bankInfo.setText(bean.bankInfo);

        // Attachments are given to the fragment only when the bill has a list.
        if (bean.attach != null) {
            mUploadFileFragment.setAttachList2(bean.attach);
        }
    }

    /**
     * 预付款申请
     */
    private void preparePayApp() {
        // Checks run in order, and the first failure shows its toast and stops, so only one
        // message is shown per tap.
        if (TextUtils.isEmpty(projName.getText().toString()) && !isEdit) {
            DialogUtil.getInstance().makeToast(this, "请选择项目名称");
            return;
        }
        if (TextUtils.isEmpty(cntrName.getText().toString()) && !isEdit) {
            DialogUtil.getInstance().makeToast(this, "请选择合同名称");
            return;
        }
        if (TextUtils.isEmpty(costName.getText().toString())) {
            DialogUtil.getInstance().makeToast(this, "请输入申请单名称");
            return;
        }
        if (TextUtils.isEmpty(billMoney.getText().toString())) {
            DialogUtil.getInstance().makeToast(this, "请输入支付金额");
            return;
        }
        // Blocks amounts equal to zero, for example "0" or "0.00", and text that is no number,
        // such as a lone ".".
        double payMoney;
        try {
            payMoney = Double.valueOf(billMoney.getText().toString());
        } catch (NumberFormatException e) {
            DialogUtil.getInstance().makeToast(this, "请输入支付金额");
            return;
        }
        // For example "0.00" parses to 0.0, which is caught here, while "0.01" continues to
        // next().
        if (payMoney == 0) {
            DialogUtil.getInstance().makeToast(this, "支付金额不可为0");
            return;
        }
        next();
    }

    /**
     * 生成单据
     */
    private void next() {
        // Both branches use request 3, which onActivityResult uses to close this screen once the
        // next one reports result 6. The amount is sent as text without trimming, and the other
        // text fields are trimmed.
        if (isEdit) {//编辑申请
            // Editing skips the fund choice and sends the existing bill id, plus innerType 7, to
            // the procedure screen.
            Intent intent = new Intent(NewPrepareAppPayActivity.this, ChooseProcedureActivity.class);
            intent.putExtra("billMoney", billMoney.getText().toString());
            intent.putExtra("cntrId", cntrId);
            intent.putExtra("costName", costName.getText().toString().trim());
            intent.putExtra("myBillId", billId);
            intent.putExtra("projId", projId);
            intent.putExtra("bankInfo", bankInfo.getText().toString().trim());
            intent.putExtra("costRemark", costRemark.getText().toString().trim());
            intent.putExtra("attaches", (Serializable) mUploadFileFragment.getAttachList2());
            intent.putExtra("innerType", 7);
            startActivityForResult(intent, 3);
        } else {//申请
            // A new request first goes to fund selection, labelled by fundResc.
            Intent intent = new Intent(NewPrepareAppPayActivity.this, ChooseProFundActivity.class);
            intent.putExtra("fundResc", "预付款申请");
            intent.putExtra("projId", projId);
            intent.putExtra("cntrId", cntrId);
            intent.putExtra("billMoney", billMoney.getText().toString());
            intent.putExtra("costName", costName.getText().toString().trim());
            intent.putExtra("costRemark", costRemark.getText().toString().trim());
            intent.putExtra("bankInfo", bankInfo.getText().toString().trim());
            intent.putExtra("attaches", (Serializable) mUploadFileFragment.getAttachList2());
            startActivityForResult(intent, 3);
        }
    }
}
