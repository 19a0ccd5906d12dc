/*
 * Runs a payable payment application screen, either new or editing an existing bill. The user
 * first picks a project through NewChooseProjectActivity, which returns with request 1 and result
 * 6. Payee items then arrive from NewAccountsPayableListActivity as an EventBus array into
 * callBack(AccountsPayableBean[]). A String event recomputes the total into billMoney's text and
 * tag. The bank text can be filled from the server. Commit validates the input, builds
 * PayableCostBean rows and passes everything to ChooseProFundActivity under request 2; its result
 * 6 is passed back up and closes this screen. projId and entpId use 0 to mean "not chosen", and
 * billMoney's tag holds the numeric total that submission reads.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.NewPaymentsListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AccountsPayableBean;
import com.renvovex.com.renvovex.bean.PayableApplyDetailBean;
import com.renvovex.com.renvovex.bean.PayableCostBean;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新版应付款申请
 */

public class NewShouldAppPayActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.proj_name)
    TextView projName;
    @BindView(R.id.bankInfo)
    EditText bankInfo;
    @BindView(R.id.entp_name)
    TextView entpName;


    @BindView(R.id.costName)   //申请名称
            EditText costName;
    @BindView(R.id.billMoney)   //申请支付金额
            TextView billMoney;
    @BindView(R.id.costRemark)  //备注
            EditText costRemark;
    @BindView(R.id.money_recycler_view)   //已选金额列表
    MyRecyclerView moneyRecyclerView;


    @BindView(R.id.enpt_layout)  //收款方布局
            LinearLayout enptLayout;


    @BindView(R.id.proj_name_title)
    TextView projNameTitle;
    @BindView(R.id.entp_name_title)
    TextView entpNameTitle;


    /**
     * Created empty in initView but attached to the recycler only when items arrive;
     * callBack(AccountsPayableBean[]) replaces it with a fresh instance each time.
     */
    NewPaymentsListAdapter mPaymentsListAdapter;

    UploadFileFragment mUploadFileFragment;

    /**
     * 0 means no project chosen yet; the checks in getEntpAndLastInfo and shouldPayApp rely on
     * this.
     */
    int projId;
    int entpId;
    int billId;
    /**
     * In edit mode the project and payee cannot be changed, and each cost row is keyed by its
     * payable id instead of its item id.
     */
    boolean isEdit;  //是否是编辑

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        isEdit = intent.getBooleanExtra("isEdit", false);
        // Defaults to 0 when absent; it is sent as myBillId both when loading the detail and when
        // submitting.
        billId = getIntent().getIntExtra("billId", 0);
    }


    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_should_pay_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("应付款申请");

        moneyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPaymentsListAdapter = new NewPaymentsListAdapter();

        // Assumes the layout declares upload_fragment; its attachment list is read again at
        // submit.
        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.upload_fragment);
        mUploadFileFragment.isCameraFile = false;

        // Edit mode shows the payee block at once, hides the hint, adds icons to the two titles
        // and loads the saved bill.
        if (isEdit) {
            hint.setVisibility(View.GONE);
            enptLayout.setVisibility(View.VISIBLE);
            //项目名称
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_xm);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            projNameTitle.setCompoundDrawables(drawable, null, null, null);
            //收款方
            Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_skfs);
            drawable1.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            entpNameTitle.setCompoundDrawables(drawable1, null, null, null);

            getPayableDetailByMyBillId();
        }

        // Registered after the views are bound because both subscribers write to them; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

    }


    @OnClick({R.id.entp_name, R.id.entp_name_title, R.id.proj_name, R.id.proj_name_title, R.id.lastInf, R.id.entp, R.id.cancel, R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.entp_name_title://收款方
            case R.id.entp_name:
                // The project and payee are fixed while editing, so these taps do nothing.
                if (isEdit) {
                    return;
                }
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请先选择项目名称");
                    return;
                }
                //收款方
                ArrayList<AccountsPayableBean> apbs = (ArrayList<AccountsPayableBean>) mPaymentsListAdapter.getData();

                Intent intent = new Intent(this, NewAccountsPayableListActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("list", apbs);
                startActivity(intent);

                break;
            case R.id.proj_name_title://项目名称
            case R.id.proj_name:
                if (isEdit) {
                    return;
                }
                Intent intent1 = new Intent(this, NewChooseProjectActivity.class);
                intent1.putExtra("title", "选择项目");
                intent1.putExtra("intentType", "c33");
                // The result comes back in onActivityResult under request code 1.
                startActivityForResult(intent1, 1);
                break;

            case R.id.entp://点击收款方
                getEntpAndLastInfo(1);
                break;

            case R.id.lastInf://点击使用前次信息
                getEntpAndLastInfo(2);
                break;


            case R.id.cancel:   //点击退出
                finish();
                break;
            case R.id.rl_back:

                finish();
                break;
            case R.id.commit:
                shouldPayApp();
                break;
        }
    }

    /**
     * @param flag 1--点击收款方   2---点击使用历史账户信息
     */
    private void getEntpAndLastInfo(int flag) {
        // Both ids must be set, because the server looks the info up by payee within a project.
        if (projId == 0) {
            DialogUtil.getInstance().makeToast(this, "请先选择项目名称");
            return;
        }
        if (entpId == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择收款方");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("entpId", entpId);
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app/moneyApply/yingfu/getYingFuEntpAndLastInfo", params, new APersenter(this) {
            @Override
            public void onSuccess(String json, String keyBack) {
                // The reply can arrive after the screen has closed, so views are not touched then.
                if (NewShouldAppPayActivity.this.isDestroyed()) {
                    return;
                }
                // The payload JSON arrives in keyBack, not json.
                JSONObject jsonObject = JSON.parseObject(keyBack);

                // flag 1 builds the text from three separate fields, and flag 2 uses the saved
                // text from the last application as it is.
                if (flag == 1) {
                    String openName = jsonObject.getString("openName");
                    String openBank = jsonObject.getString("openBank");
                    String bankCard = jsonObject.getString("bankCard");
                    // A toast is shown only when all three fields are empty; if any one is
                    // present, the block below is built.
                    if (TextUtils.isEmpty(openName) && TextUtils.isEmpty(openBank) && TextUtils.isEmpty(bankCard)) {
                        DialogUtil.getInstance().makeToast(NewShouldAppPayActivity.this, "暂无数据");
                        return;
                    }

                    StringBuffer sb = new StringBuffer();
                    // Gives three lines of label, spaces and value, with the account line padded
                    // by eight spaces instead of four.
                    sb.append("开户名").append("    ").append(openName + "\n")
                            .append("开户行").append("    ").append(openBank + "\n")
                            .append("账号").append("    ").append("    ").append(bankCard);

                    bankInfo.setText(sb.toString());
                } else if (flag == 2) {
                    String lastBankInfo = jsonObject.getString("lastBankInfo");
                    if (TextUtils.isEmpty(lastBankInfo)) {
                        DialogUtil.getInstance().makeToast(NewShouldAppPayActivity.this, "暂无数据");
                        return;
                    }
                    bankInfo.setText(lastBankInfo);
                }

            }

            @Override
            public void onFailure(String json, String keyBack) {

            }
        });

    }


    /**
     * Receives the payee items chosen on the list screen and replaces the whole selection. The
     * payee is taken from the first item, so the array must not be empty. The bank text is cleared
     * because the payee may have changed. The total is not recomputed here; callBack(String) does
     * that.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(AccountsPayableBean[] accountsPayableBeens) {

        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that
        // onItemChildClick can remove rows from.
        List<AccountsPayableBean> accountsPayableBeans = Arrays.asList(accountsPayableBeens);
        ArrayList<AccountsPayableBean> waitSelectAdapters = new ArrayList<>(accountsPayableBeans);
        mPaymentsListAdapter = new NewPaymentsListAdapter();
        moneyRecyclerView.setAdapter(mPaymentsListAdapter);
        mPaymentsListAdapter.setOnItemChildClickListener(this);
        mPaymentsListAdapter.setNewData(waitSelectAdapters);
        enptLayout.setVisibility(View.VISIBLE);

        //获取到收款方id
        AccountsPayableBean apb = waitSelectAdapters.get(0);
        entpId = apb.getEntpId();
        entpName.setText(apb.getEntpName());
        bankInfo.setText(null);


    }

    /**
     * Recomputes the total of every selected item on any String event. For example, items of 100.5
     * and 200 give 300.5: the text becomes getNumKbDot("300.5") and the tag becomes 300.5. A zero
     * total clears the text but leaves the old tag in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(String msg) {

        double total = 0;
        for (AccountsPayableBean apb : mPaymentsListAdapter.getData()) {
            total = total + apb.getBillMoney();
        }
        if (total != 0) {
            billMoney.setText(CommonUtil.getNumKbDot(total + ""));
            // The tag holds a boxed Double; shouldPayApp unboxes it with a (double) cast, and that
            // cast needs a Double here.
            billMoney.setTag(total);
        } else if (total == 0) {
            billMoney.setText(null);
        }

    }


    /**
     * A click on any child view of a row removes that row, then recomputes the total with
     * callBack("").
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<AccountsPayableBean> beans = (ArrayList<AccountsPayableBean>) mPaymentsListAdapter.getData();
        beans.remove(position);
        // An empty selection hides the payee block; in edit mode the payee name stays, because the
        // payee cannot change.
        if (beans.isEmpty()) {
            enptLayout.setVisibility(View.GONE);
            if (!isEdit) {
                entpName.setText(null);
            }
            billMoney.setText(null);
        }
        mPaymentsListAdapter.setNewData(beans);
        callBack("");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 获取编辑的详情
     */
    private void getPayableDetailByMyBillId() {

        HttpParams params = new HttpParams();
        params.put("myBillId", billId);
        ApiUtils.get("https://api.example/app/bill/getPayableDetailByMyBillId", params, new APersenter(this) {
            @Override
            public void onSuccess(String json, String keyBack) {

                PayableApplyDetailBean bean = GsonUtils.jsonToBean(keyBack, PayableApplyDetailBean.class);
                // Loads the fetched bill into the form; see initData.
                NewShouldAppPayActivity.this.initData(bean);

            }

            @Override
            public void onFailure(String json, String keyBack) {

            }
        });

    }

    /**
     * Sets projId and entpId from the saved bill so that submit validation passes without
     * reselecting. The tag is parsed from the bean's amount converted to text. The adapter from
     * initView is attached only when the bill has cost rows.
     */
    private void initData(PayableApplyDetailBean bean) {
        projId = bean.projId;
        entpId = bean.entpId;
        projName.setText(bean.projectName);
        entpName.setText(bean.entpName);
        costName.setText(bean.costName);
        billMoney.setText(bean.billMoney + "");
        billMoney.setTag(Double.parseDouble(bean.billMoney + ""));
        costRemark.setText(bean.costRemark);
        bankInfo.setText(bean.bankInfo);
        if (bean.attachVOS != null) {
            mUploadFileFragment.setAttachList2(bean.attachVOS);
        }

        if (bean.costListVOS != null && !bean.costListVOS.isEmpty()) {
            moneyRecyclerView.setAdapter(mPaymentsListAdapter);
            mPaymentsListAdapter.setOnItemChildClickListener(this);
            mPaymentsListAdapter.setNewData(bean.costListVOS);
            enptLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 应付款申请
     */
    private void shouldPayApp() {
        // Checks run in order and the first failure shows one toast and stops. The billMoney tag
        // is read only after its text is known to be non-empty, since the text and tag are set
        // together.
        if (projId == 0) {
            DialogUtil.getInstance().makeToast(this, "请先选择项目名称");
            return;
        }
        if (entpId == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择收款方");
            return;
        }
        if (TextUtils.isEmpty(costName.getText().toString())) {
            DialogUtil.getInstance().makeToast(this, "请输入申请单名称");
            return;
        }

        if (TextUtils.isEmpty(billMoney.getText().toString())) {
            DialogUtil.getInstance().makeToast(this, "请输入申请支付金额");
            return;
        }

        if ((double) billMoney.getTag() == 0) {
            DialogUtil.getInstance().makeToast(this, "申请支付金额不可为0");
            return;
        }

        ArrayList<AccountsPayableBean> apbs = (ArrayList<AccountsPayableBean>) mPaymentsListAdapter.getData();
        List<PayableCostBean> payableCostLists = new ArrayList<>();
        for (AccountsPayableBean abp : apbs) {
            PayableCostBean bean;
            if (!isEdit) {
                // A new application refers to each payable item by getId(), and an edit refers to
                // it by getPayableId().
                bean = new PayableCostBean(abp.getBillMoney(), abp.getId());

            } else {
                bean = new PayableCostBean(abp.getBillMoney(), abp.getPayableId());
            }

            // A single row with a zero amount stops the whole submission.
            if (bean.getBillMoney() == 0) {
                DialogUtil.getInstance().makeToast(this, "申请支付不可为0");
                return;
            }
            payableCostLists.add(bean);
        }

        Intent intent = new Intent(this, ChooseProFundActivity.class);
        intent.putExtra("fundResc", "应付款申请");      //经费来源
        intent.putExtra("projId", projId);
        intent.putExtra("myBillId", billId);
        intent.putExtra("costName", costName.getText().toString().trim());
        // Sends the raw tag value as text, for example "300.5", not the formatted display text.
        intent.putExtra("billMoney", (double) billMoney.getTag() + "");
        intent.putExtra("costRemark", costRemark.getText().toString());
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("bankInfo", bankInfo.getText().toString().trim());
        intent.putExtra("attaches", (Serializable) mUploadFileFragment.getAttachList2());
        intent.putExtra("payableCostLists", (Serializable) payableCostLists);


        // ChooseProFundActivity finishes the submission; result 6 from it arrives under request 2.
        startActivityForResult(intent, 2);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 6 counts as a completed choice; anything else, including a cancel,
        // leaves the form as it is.
        if (resultCode != 6) {
            return;
        }

        switch (requestCode) {
            case 1:
                if (data == null) {
                    return;
                }

                this.projId = data.getIntExtra("projId", 0);
                // A new project invalidates the payee and the chosen items, so the payee id, the
                // amounts, the bank text and the list are all cleared.
                this.entpId = 0;
                this.projName.setText(data.getStringExtra("projName"));

                this.enptLayout.setVisibility(View.GONE);
                this.entpName.setText(null);
                this.billMoney.setText(null);
                this.bankInfo.setText(null);

                mPaymentsListAdapter.setNewData(null);

                break;

            case 2:

                // Passes the success code on to this screen's caller before closing.
                setResult(6);
                finish();

                break;
        }

    }
}
