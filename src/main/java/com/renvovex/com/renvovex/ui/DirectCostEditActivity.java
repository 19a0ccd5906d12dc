/*
 * Lets the user edit or delete one cost entry that arrives as a sticky EventBus
 * DirectCostsListBean. init fills the labels and inputs from the bean and switches between a plain
 * quantity input and a lease layout according to isFlag. Radio-button changes keep taxType
 * current. Commit checks price, quantity and taxType, writes them into the received bean instance
 * and finishes with RESULT_OK. Delete posts the bean wrapped in a one-element array and finishes.
 * A double[] event from the lease dialog sets the quantity, and the activity is registered on
 * EventBus from initView until onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.renvovex.com.renvovex.bean.DirectCostsListBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.LeaseVolumeDialog;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

public class DirectCostEditActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.attribute)
    TextView attribute;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.workContent)
    TextView workContent;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.quantity)
    EditText quantity;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.workContentTitle)
    TextView workContentTitle;
    @BindView(R.id.quantity_layout)
    LinearLayout quantityLayout;
    @BindView(R.id.lease_layout)
    LinearLayout leaseLayout;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_lease)
    ImageView tvLease;

    /**
     * The bean delivered to init; commit changes this same instance in place, and delete posts it.
     */
    private DirectCostsListBean directCostsListBean;
    /**
     * -1 means no tax option is chosen yet; commit refuses to save while it stays -1.
     * onCheckedChanged sets it to 1 or 2.
     */
    private int taxType = -1;

    private HintDialog mHintDialog;

    private LeaseVolumeDialog leaseVolumeDialog;
    /**
     * Copied from the bean; 1 selects the lease form (unit shown with cycle, lease layout
     * visible), and any other value selects the plain quantity input.
     */
    private int isFlag;

    @Override
    protected int getLayoutResId() {
        return R.layout.direct_cost_edit_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("费用编辑");

        tvDetail.setText("删除");

        // The listener is attached before EventBus registration, so when init checks a radio
        // button for the sticky bean, taxType is already updated through onCheckedChanged.
        radioGroup1.setOnCheckedChangeListener(this);

        CommonUtil.lengthDecimalFilter(price, 7, 4);//单价
        CommonUtil.lengthDecimalFilter(quantity, 7, 4);//数量

        EventBus.getDefault().register(this);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void init(DirectCostsListBean bean) {
        directCostsListBean = bean;
        isFlag = bean.getIsFlag();

        name.setText(bean.getCostName());
        workContent.setText(bean.getWorkContent());
        if (isFlag == 1) {
            // Lease entries show both units joined by a middle dot, e.g. origin unit "m" and cycle
            // "day" give "m·day".
            unit.setText(bean.getOriginUnit() + "·" + bean.getCycle());
        } else {
            unit.setText(bean.getUnit());
        }
        if (bean.getPrice() != null) {
            price.setText(bean.getPrice() + "");
        }
        // The amount is written to both the editable quantity and the lease display label, because
        // only one of the two layouts is visible.
        if (bean.getAmount() != null) {
            quantity.setText("" + bean.getAmount());
            tvQuantity.setText(bean.getAmount() + "");
        }
        // Cost types other than 1 to 4 leave the type label unchanged, and type 1 keeps the
        // layout's default work-content title.
        switch (bean.getCostType()) {
            case 1:
                type.setText("人工费");
                break;
            case 2:
                type.setText("措施费");
                workContentTitle.setText("内容/规格：");
                break;
            case 3:
                type.setText("分包费");
                workContentTitle.setText("内容/规格：");
                break;
            case 4:
                type.setText("材料费");
                workContentTitle.setText("内容/规格：");
                break;
        }

        switch (bean.getCostSource()) {
            case 1:
                attribute.setText("企业库");
                break;
            case 2:
                attribute.setText("预算内");
                break;
        }

        // A tax type other than 1 or 2 checks no button, so taxType stays -1 and commit will ask
        // for a choice.
        switch (bean.getTaxType()) {
            case 1:
                radioGroup1.check(R.id.radiobutton11);
                break;
            case 2:
                radioGroup1.check(R.id.radiobutton12);
                break;
        }

        if (isFlag == 1) {
            leaseLayout.setVisibility(View.VISIBLE);
            quantityLayout.setVisibility(View.GONE);

            tvLease.setVisibility(View.VISIBLE);
        } else {
            leaseLayout.setVisibility(View.GONE);
            quantityLayout.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.lease_layout, R.id.rl_back, R.id.rl_detail, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lease_layout:
                // The dialog is built once, so its units come from the bean as it was on the first
                // click.
                if (leaseVolumeDialog == null) {
                    leaseVolumeDialog = new LeaseVolumeDialog();
                    leaseVolumeDialog.volumeUnitStr = directCostsListBean.getOriginUnit();
                    leaseVolumeDialog.cycleUnitStr = directCostsListBean.getCycle();
                }
                leaseVolumeDialog.show(getSupportFragmentManager(), LeaseVolumeDialog.class.getName());
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail://删除
                // The hint dialog and its handler are created once; any message the handler
                // receives triggers delete.
                if (mHintDialog == null) {
                    mHintDialog = new HintDialog();
                    mHintDialog.setMessage("确定删除吗？");
                    mHintDialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            delete();
                        }
                    });
                }
                mHintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());

                break;
            case R.id.tv_commit:
                commit();
                break;
        }

    }

    private void delete() {

        // Wrapping the bean in an array gives the event a different type from DirectCostsListBean,
        // so it does not reach bean subscribers such as init.
        EventBus.getDefault().post(new DirectCostsListBean[]{directCostsListBean});
        finish();
    }

    private void commit() {
        String price1 = price.getText().toString().trim();

        String quantity1 = quantity.getText().toString().trim();

        if (TextUtils.isEmpty(price1)) {
            DialogUtil.getInstance().makeToast(this, "请输入单价");
            return;
        }

        if (TextUtils.isEmpty(quantity1)) {
            DialogUtil.getInstance().makeToast(this, "请输入数量");
            return;
        }

        if (taxType == -1) {
            DialogUtil.getInstance().makeToast(this, "请选择是否含税");
            return;
        }

        // Validation comes first, so the bean is only changed when price, quantity and tax type
        // are all present.
        directCostsListBean.setTaxType(taxType);
        directCostsListBean.setPrice(Double.valueOf(price1));
        directCostsListBean.setAmount(Double.valueOf(quantity1));
        // No data is put in the result intent; the edits live in the bean instance itself.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // radiobutton11 maps to tax type 1 and radiobutton12 to 2, matching the cases init uses to
        // restore the selection.
        switch (checkedId) {
            case R.id.radiobutton11:
                taxType = 1;
                break;
            case R.id.radiobutton12:
                taxType = 2;
                break;
        }
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initView, so no events reach the
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setQuantity(double[] doubles) {
        // The lease volume times the cycle gives the quantity, e.g. {3, 10} gives "30.0000".
        // Locale.US keeps the decimal point as a dot, and the array needs at least two elements.
        String s = String.format(Locale.US, "%.4f", doubles[0] * doubles[1]);
        // Setting the hidden quantity input as well means commit reads the computed value even
        // though the lease layout is the one shown.
        quantity.setText(s);
        tvQuantity.setText(s);
    }
}
