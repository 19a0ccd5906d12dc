/*
 * Shows one worker's piece-rate entry and saves it in one of three ways. The worker and the
 * surrounding context come in through the intent. initView fills the header and hands the date,
 * unit, reference price and worker to the content fragment declared in the layout. On confirm the
 * fragment's input is read back and checked, then added as a new detail (isAdd), sent as an update
 * (isUpdate), or returned to the caller in the result intent; each path that completes ends with
 * result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ContractPieceworkContentBean;
import com.renvovex.com.renvovex.bean.JiJianWork;
import com.renvovex.com.renvovex.fragment.ContractPieceworkContentFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包工计件
 */
public class ContractPieceworkActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imageView)
    RoundedImageView imageView;
    @BindView(R.id.workerName)
    TextView workerName;

    @BindView(R.id.workerNo)
    TextView workerNo;
    @BindView(R.id.jobName)
    TextView jobName;
    @BindView(R.id.phone)
    TextView phone;
    ContractPieceworkContentFragment contractPieceworkContentFragment;

    /**
     * Worker record from the intent; initView and both save methods read it directly, so callers
     * must pass it.
     */
    JiJianWork jiJianWork;

    String dateStr;
    String unitStr;
    String price_cankao;

    /**
     * projId and jijian_id default to 0 when absent and are sent only by addJiJianDetail.
     */
    int projId;
    int jijian_id;

    /**
     * isAdd is tested before isUpdate on confirm, so when both are true the entry is added, not
     * updated.
     */
    boolean isUpdate;//修改用的
    boolean isAdd;//新增用的

    @Override
    protected int getLayoutResId() {
        return R.layout.contract_piecework_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        jiJianWork = (JiJianWork) intent.getSerializableExtra("jiJianWork");
        dateStr = intent.getStringExtra("dateStr");
        unitStr = intent.getStringExtra("unitStr");
        price_cankao = intent.getStringExtra("price_cankao");
        isUpdate = intent.getBooleanExtra("isUpdate",false);
        isAdd = intent.getBooleanExtra("isAdd",false);
        projId = intent.getIntExtra("projId",0);
        jijian_id = intent.getIntExtra("jijian_id",0);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (isUpdate)
            tvTitle.setText("包工计件修改");
        else
            tvTitle.setText("包工计件");

        Glide.with(this)
                .load(jiJianWork.getHeadImgUrl())
                .apply(new RequestOptions().error(R.mipmap.ic_placeholder).placeholder(R.mipmap.ic_placeholder))
                .into(imageView);
        workerName.setText(jiJianWork.getWorkerName());
        // Appending "" turns the number into a String, so the text overload of setText is used.
        workerNo.setText(jiJianWork.getWorkerNo()+"");
        jobName.setText(jiJianWork.getJobName());
        phone.setText(jiJianWork.getPhone());

        // The fragment comes from the layout, so it already exists here and is found by id; its
        // fields must be set before confirm reads them back through getData().
        contractPieceworkContentFragment = (ContractPieceworkContentFragment) getSupportFragmentManager().findFragmentById(R.id.contractPieceworkContentFragment);
        contractPieceworkContentFragment.dateStr = dateStr;
        contractPieceworkContentFragment.unitStr = unitStr;
        contractPieceworkContentFragment.price_cankao = price_cankao;
        contractPieceworkContentFragment.jiJianWork = jiJianWork;
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.confirm, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.confirm:
                ContractPieceworkContentBean cpcBean = contractPieceworkContentFragment.getData();
                // The amount is checked in order: empty text, then unparsable text such as "abc",
                // then zero. For example "0.0" parses to 0 and is rejected with "完成量不可为0".
                if (TextUtils.isEmpty(cpcBean.getAmountStr())){
                    DialogUtil.getInstance().makeToast(this,"请输入完成量");
                    return;
                }
                float amount;
                try {
                    amount = Float.valueOf(cpcBean.getAmountStr());
                } catch (NumberFormatException e) {
                    DialogUtil.getInstance().makeToast(this,"请输入完成量");
                    return;
                }
                if (amount == 0) {
                    DialogUtil.getInstance().makeToast(this,"完成量不可为0");
                    return;
                }
                // The price is checked only for being empty.
                if (TextUtils.isEmpty(cpcBean.getPriceStr())){
                    DialogUtil.getInstance().makeToast(this,"请输入单价");
                    return;
                }

                if (isAdd)
                    addJiJianDetail(cpcBean);
                else if (isUpdate)
                    update(cpcBean);
                else {
                    // With neither flag set, nothing is sent: the bean goes back to the caller
                    // under "cpcBean" with result code 6.
                    Intent intent = new Intent();
                    intent.putExtra("cpcBean", cpcBean);
                    setResult(6, intent);
                    finish();
                }

                break;
        }
    }

    private void update(ContractPieceworkContentBean cpcBean) {
        Map<String, Object> map = new HashMap<>();
        // Amount and price are parsed again from the same strings, this time as Double for the
        // request.
        map.put("amount", Double.valueOf(cpcBean.getAmountStr()));
        map.put("price", Double.valueOf(cpcBean.getPriceStr()));
        map.put("remark", cpcBean.getRemarkStr());
        map.put("attaches", cpcBean.getAttaches());
        // The record to change is identified by the worker entry's own id.
        map.put("id", jiJianWork.getId());

        ApiUtils.post("https://api.example/app//workAndSalary/jijian/updJijianDetail", map, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // Success returns code 6 with no data; on failure the screen stays open and shows
                // the server's data text.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String msg, String data) {
                DialogUtil.getInstance().makeToast(mContext,data);
            }
        });

    }

    private void addJiJianDetail(ContractPieceworkContentBean cpcBean) {
        List<JiJianWork> workerLists = new ArrayList<>();
        // The worker object is changed in place with the entered values and sent as the only
        // element of workerLists, together with the date string, jijian_id and projId.
        jiJianWork.setAmount(Double.valueOf(cpcBean.getAmountStr()));
        jiJianWork.setPrice(Double.valueOf(cpcBean.getPriceStr()));
        jiJianWork.setRemark(cpcBean.getRemarkStr());
        jiJianWork.setAttaches(cpcBean.getAttaches());
        workerLists.add(jiJianWork);

        Map<String, Object> map = new HashMap<>();
        map.put("workerLists", workerLists);
        map.put("jijian_date_str", dateStr);
        map.put("jijian_id", jijian_id);
        map.put("projId", projId);
        ApiUtils.post("https://api.example/app//workAndSalary/jijian/addJijianDetail", map, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String msg, String data) {
                DialogUtil.getInstance().makeToast(mContext,data);
            }
        });
    }

}
