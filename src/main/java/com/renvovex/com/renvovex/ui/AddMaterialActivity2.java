/*
 * Edits an existing planned-purchase material passed in as a serialized bean, with a view bound by
 * ButterKnife and a presenter that performs the update and delete requests. initView fills the
 * fields from the bean, hides the contract link or price row when the bean says so, and loads
 * existing attachments into the embedded picture fragment. Commit validates the count and builds
 * an update bean for the presenter. A main-thread EventBus subscriber then returns result 6 and
 * closes the screen; registration in initView is paired with unregistering in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.renvovex.com.renvovex.bean.PlanAddMaterialBean;
import com.renvovex.com.renvovex.bean.UpdMtrlInfoBean;
import com.renvovex.com.renvovex.dialog.LinkContractDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.presenter.AddMaterial2Presenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 计划采购编辑
 */
public class AddMaterialActivity2 extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.link)
    ImageView link;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.stockedCount)
    TextView stockedCount;
    @BindView(R.id.prchedCount)
    TextView prchedCount;
    @BindView(R.id.stockCount)
    TextView stockCount;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.planCount)
    EditText planCount;
    @BindView(R.id.planPrice)
    EditText planPrice;
    @BindView(R.id.lastQpy)
    TextView lastQpy;
    @BindView(R.id.planRemark)
    EditText planRemark;
    @BindView(R.id.planPrice_layout)
    LinearLayout planPriceLayout;
    @BindView(R.id.planPrice_divider)
    View planPriceDivider;
    /**
     * Embedded fragment that holds the attachments; it is seeded from the bean and read back into
     * the update on commit.
     */
    AddPictureFragment mAddPictureFragment;

    Dialog dialog2;
    /**
     * Created on the first tap of the link icon and reused for later taps.
     */
    LinkContractDialog linkContractDialog;
    AddMaterial2Presenter mAddMaterial2Presenter;

    PlanAddMaterialBean.PlanAddMaterial mPlanAddMaterial;
    /**
     * Read from the activity's own intent and only passed back in the result intent.
     */
    int mtrlPlanId;

    @Override
    protected void onInitPresenters() {
        addPresenter(mAddMaterial2Presenter = new AddMaterial2Presenter(this));
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // initView reads fields of this bean without a null check, so the launching intent has to
        // supply planAddMaterial.
        mPlanAddMaterial = (PlanAddMaterialBean.PlanAddMaterial) intent.getSerializableExtra("planAddMaterial");
        mtrlPlanId = getIntent().getIntExtra("mtrlPlanId", 0);
        Log.i("Api", JSON.toJSONString(mPlanAddMaterial));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("计划采购");
        tvDetail.setText("删除");
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.add_picture_fragment);
        // Sets the fragment's count field to 9.
        mAddPictureFragment.count = 9;
        mtrlName.setText(mPlanAddMaterial.mtrlName);
        specBrand.setText(mPlanAddMaterial.specBrand);
        unit.setText(mPlanAddMaterial.unit);
        prchedCount.setText("已采购 " + CommonUtil.subZeroAndDot(String.valueOf(mPlanAddMaterial.prchedCount)));
        stockedCount.setText("已点收 " + CommonUtil.subZeroAndDot(String.valueOf(mPlanAddMaterial.stockedCount)));
        stockCount.setText("库存量 " + CommonUtil.subZeroAndDot(String.valueOf(mPlanAddMaterial.stockCount)));
        planCount.setText(mPlanAddMaterial.planCount);
        planRemark.setText(mPlanAddMaterial.planRemark);
        planPrice.setText(mPlanAddMaterial.planPrice);
        if (!TextUtils.isEmpty(mPlanAddMaterial.lastQpy)) {
            lastQpy.setText("预算余量 " + CommonUtil.subZeroAndDot(mPlanAddMaterial.lastQpy));
        }

        // Count and price get separate length and decimal limits (7 and 4 for the count, 6 and 2
        // for the price), applied after the initial text has been set.
        CommonUtil.lengthDecimalFilter(planCount, 7, 4);
        CommonUtil.lengthDecimalFilter(planPrice, 6, 2);


        // The contract link icon is shown only when the material has a contract name.
        if (TextUtils.isEmpty(mPlanAddMaterial.cntrName)) {
            link.setVisibility(View.GONE);
        }
        // isPriceDisplay 2 hides the price row and its divider, and 1 shows them; any other value
        // leaves the layout's default visibility.
        if (mPlanAddMaterial.isPriceDisplay == 2) {
            planPriceLayout.setVisibility(View.GONE);
            planPriceDivider.setVisibility(View.GONE);
        } else if (mPlanAddMaterial.isPriceDisplay == 1) {
            planPriceLayout.setVisibility(View.VISIBLE);
            planPriceDivider.setVisibility(View.VISIBLE);
        }

        // Registers for callBack; it must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        //延迟设置已有附件
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 300 ms after initView on the thread that created the Handler, and only when
                // the bean has at least one attachment.
                if (mPlanAddMaterial.attachVOS != null && !mPlanAddMaterial.attachVOS.isEmpty()) {
                    mAddPictureFragment.setAttachList2(mPlanAddMaterial.attachVOS);
                }
            }
        }, 300);
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.tv_cancel, R.id.tv_commit, R.id.link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.link:
                if (linkContractDialog == null) {
                    linkContractDialog = new LinkContractDialog(mPlanAddMaterial);
                }
                linkContractDialog.show(getSupportFragmentManager(), LinkContractDialog.class.getName());
                break;
            case R.id.rl_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.rl_detail:
                dialog2 = new Dialog(AddMaterialActivity2.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog2, AddMaterialActivity2.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog2.dismiss();
                                break;
                            case R.id.tv_confirm:
                                dialog2.dismiss();
                                // The dialog is dismissed first; the presenter then deletes by the
                                // bean's string id.
                                mAddMaterial2Presenter.deleteMaterial(mPlanAddMaterial.id);
                                break;
                        }
                    }
                }, "确定删除该材料吗?");
                break;
            case R.id.tv_commit:
                String planCountStr = planCount.getText().toString().trim();
                if (TextUtils.isEmpty(planCountStr)) {
                    DialogUtil.getInstance().makeToast(AddMaterialActivity2.this, "请输入计划数量");
                    return;
                }
                // A count that parses to zero is rejected, for example "0.00" gives 0.0. Text that
                // is not a number makes Double.valueOf throw.
                if (Double.valueOf(planCountStr) == 0) {
                    DialogUtil.getInstance().makeToast(AddMaterialActivity2.this, "不允许输入0");
                    return;
                }
                UpdMtrlInfoBean updMtrlInfoBean = new UpdMtrlInfoBean();
                updMtrlInfoBean.setPlanCount(Double.valueOf(planCountStr));
                String planPriceStr = planPrice.getText().toString().trim();
                if (!TextUtils.isEmpty(planPriceStr)) {
                    updMtrlInfoBean.setPlanPrice(Double.valueOf(planPriceStr));
                }
                // The detail id is set only when the bean's id is non-empty, and it must parse as
                // an integer; the remark is always set, even when empty.
                if (!TextUtils.isEmpty(mPlanAddMaterial.id)) {
                    updMtrlInfoBean.setMtrlPlanDetailId(Integer.valueOf(mPlanAddMaterial.id));
                }
                updMtrlInfoBean.setCntrId(mPlanAddMaterial.cntrId);
                updMtrlInfoBean.setPlanRemark(planRemark.getText().toString().trim());
                updMtrlInfoBean.setAttaches(mAddPictureFragment.getAttachList2());
                mAddMaterial2Presenter.updateMaterial(updMtrlInfoBean);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Integer integer) {
        Intent intent = new Intent();
        intent.putExtra("mtrlPlanName", mPlanAddMaterial.mtrlName);
        intent.putExtra("planId", mtrlPlanId);
        setResult(6, intent);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_material_activity2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
