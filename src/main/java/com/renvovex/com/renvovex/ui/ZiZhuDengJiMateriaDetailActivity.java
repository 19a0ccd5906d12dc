/*
 * Shows one record fetched from the server by the id passed in the intent, lets the user edit its
 * count, remark, pictures and stock checkbox, and sends the whole record back. initView sets up
 * the picture fragment and starts the fetch. On success the JSON is parsed into
 * ziZhuDengJiMaterialDetailBean and initData copies it into the views. The checkbox listener keeps
 * kucun_status in step with the box. commit writes the edits into that same bean, PUTs it, and on
 * success finishes with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ZiZhuDengJiMaterialDetailBean;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;

/**
 * 自主登记详情
 */
public class ZiZhuDengJiMateriaDetailActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.count_cntr)
    TextView countCntr;
    @BindView(R.id.count_settle)
    TextView countSettle;
    @BindView(R.id.count_check)
    TextView countCheck;
    @BindView(R.id.rukuCount)
    EditText rukuCount;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.toKuCun)
    CheckBox toKuCun;

    /**
     * Found in initView; it holds the attachment list shown by initData and read back by commit.
     */
    AddPictureFragment mAddPictureFragment;
    int id;
    /**
     * Stays null until the fetch succeeds, and commit uses that null to tell whether anything has
     * been loaded.
     */
    ZiZhuDengJiMaterialDetailBean ziZhuDengJiMaterialDetailBean;
    /**
     * Holds the value loaded from the server, and becomes 1 or 2 once the user toggles the
     * checkbox.
     */
    int kucun_status;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to 0 when the caller passes no "id" extra, and 0 is then sent as the request
        // parameter.
        id = intent.getIntExtra("id", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zizhu_dengji_mater_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("自主登记入库编辑");
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isShowTitle = false;
        CommonUtil.lengthDecimalFilter(rukuCount, 7, 4);


        getZiZhuDengJiMaterialDetail();
        // Without this listener a toggle would never reach kucun_status, and commit would send the
        // loaded value back unchanged.
        toKuCun.setOnCheckedChangeListener(this);

    }


    @OnClick({R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    /**
     * 获取自主登记详情
     */
    private void getZiZhuDengJiMaterialDetail() {
        HttpParams params = new HttpParams();
        params.put("id", id);

        APersenter persenter = new APersenter(ZiZhuDengJiMateriaDetailActivity.this) {
            @Override
            public void onSuccess(String code, String obj) {
                // The reply can arrive after the screen is closed, so its views are left untouched
                // in that case.
                if (isDestroyed()) {
                    return;
                }
                ziZhuDengJiMaterialDetailBean = GsonUtils.jsonToBean(obj, ZiZhuDengJiMaterialDetailBean.class);
                initData();
            }

            @Override
            public void onFailure(String code, String msg) {

            }

        };
        String url = "https://app.example/app/mtrlStockNew/zizhudengji/getZiZhuDengJiMaterialDetail";
        ApiUtils.get(url, params, persenter);
    }


    /**
     * Expects ziZhuDengJiMaterialDetailBean to be set, so it is only called from the fetch's
     * success callback.
     */
    private void initData() {
        subProjName.setText(ziZhuDengJiMaterialDetailBean.getSubProjName());
        mtrlName.setText(ziZhuDengJiMaterialDetailBean.getMtrlName());
        specBrand.setText(ziZhuDengJiMaterialDetailBean.getSpecBrand());
        unit.setText(ziZhuDengJiMaterialDetailBean.getUnit());
        countSettle.setText(ziZhuDengJiMaterialDetailBean.getCount_settle());
        countCheck.setText(ziZhuDengJiMaterialDetailBean.getCount_check());
        countCntr.setText(ziZhuDengJiMaterialDetailBean.getCount_cntr());
        rukuCount.setText(ziZhuDengJiMaterialDetailBean.getRukuCount());
        remark.setText(ziZhuDengJiMaterialDetailBean.getRemark());
        mAddPictureFragment.setAttachList2(ziZhuDengJiMaterialDetailBean.getAttaches());
        kucun_status = ziZhuDengJiMaterialDetailBean.getKucun_status();
        // Any loaded value other than 1 leaves the box unchecked. Either way kucun_status keeps
        // the loaded value, because a listener fired here would write that same value.
        toKuCun.setChecked(kucun_status == 1);
    }

    private void commit() {
        // A tap on commit before the detail has loaded does nothing, since there is no record to
        // update.
        if (ziZhuDengJiMaterialDetailBean == null) {
            return;
        }
        String mCount = rukuCount.getText().toString();
        // An empty field shows a toast and stops the submit. Text such as "12.5" is parsed to 12.5
        // and stored with setCheckCount.
        if (!TextUtils.isEmpty(mCount)) {
            double checkCount = Double.valueOf(mCount);
            ziZhuDengJiMaterialDetailBean.setCheckCount(checkCount);
        } else {
            DialogUtil.getInstance().makeToast(this, "请输入点收数量");
            return;
        }
        ziZhuDengJiMaterialDetailBean.setRemark(remark.getText().toString());
        ziZhuDengJiMaterialDetailBean.setAttaches(mAddPictureFragment.getAttachList2());
        // The count is taken from the list just set, so three pictures give an attach_count of 3.
        ziZhuDengJiMaterialDetailBean.setAttach_count(ziZhuDengJiMaterialDetailBean.getAttaches().size());
        ziZhuDengJiMaterialDetailBean.setKucun_status(kucun_status);

        String url = "https://app.example/app/mtrlStockNew/zizhudengji/updMaterialZiZhuDetail";
        APersenter persenter = new APersenter(this) {
            @Override
            public void onSuccess(String code, String obj) {
                // Result code 6 tells the calling screen that the record was saved.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(mContext, msg);
            }
        };
        // The full bean goes out, so fields that cannot be edited here are sent back exactly as
        // they were fetched.
        ApiUtils.put(url, ziZhuDengJiMaterialDetailBean, persenter);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked maps to 2, not 0, so after any toggle only 1 or 2 is sent.
        kucun_status = isChecked ? 1 : 2;
    }
}
