/*
 * Edits one shared piecework entry for a group of workers and returns it to the caller. The worker
 * list, date, unit and reference price arrive in the intent; the date, unit and price are handed
 * to ContractPieceworkContentFragment, which holds the entry form. Workers are shown five per row,
 * and each can be removed as long as more than one remains. On confirm the form is validated, the
 * worker ids are attached, the amount is optionally divided evenly, and the bean is returned as
 * "cpcBean" with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.BatchPieceworkAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ContractPieceworkContentBean;
import com.renvovex.com.renvovex.bean.JiJianWork;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.fragment.ContractPieceworkContentFragment;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class BatchPieceworkActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    List<JiJianWork> list;
    BatchPieceworkAdapter mBatchPieceworkAdapter;

    ContractPieceworkContentFragment contractPieceworkContentFragment;
    String dateStr;
    String unitStr;
    String price_cankao;

    @Override
    protected int getLayoutResId() {
        return R.layout.batch_piecework_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Unchecked cast of the serialized extra; dateStr, unitStr and price_cankao are passed on
        // to the fragment unchanged.
        list = (List<JiJianWork>) intent.getSerializableExtra("list");
        dateStr = intent.getStringExtra("dateStr");
        unitStr = intent.getStringExtra("unitStr");
        price_cankao = intent.getStringExtra("price_cankao");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("批量编辑");

        // The form fragment is located by its layout id, and its fields are set here in initView.
        contractPieceworkContentFragment = (ContractPieceworkContentFragment) getSupportFragmentManager().findFragmentById(R.id.contractPieceworkContentFragment);
        contractPieceworkContentFragment.dateStr = dateStr;
        contractPieceworkContentFragment.unitStr = unitStr;
        contractPieceworkContentFragment.price_cankao = price_cankao;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recyclerView.setLayoutManager(gridLayoutManager);

        mBatchPieceworkAdapter = new BatchPieceworkAdapter();
        recyclerView.setAdapter(mBatchPieceworkAdapter);
        mBatchPieceworkAdapter.setNewData(list);

        mBatchPieceworkAdapter.setOnItemChildClickListener(this);
    }


    @OnClick({R.id.rl_back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.confirm:
                ContractPieceworkContentBean data = contractPieceworkContentFragment.getData();

                // Validation order is: amount present, parses as a float, not zero, then price
                // present; the first failure shows a toast and returns without setting a result.
                if (TextUtils.isEmpty(data.getAmountStr())) {
                    DialogUtil.getInstance().makeToast(this, "请输入完成量");
                    return;
                }

                float amount;
                try {
                    amount = Float.valueOf(data.getAmountStr());
                } catch (NumberFormatException e) {
                    DialogUtil.getInstance().makeToast(this, "请输入完成量");
                    return;
                }
                // The comparison is numeric, so "0.0" and "0" are both rejected.
                if (amount == 0) {
                    DialogUtil.getInstance().makeToast(this, "完成量不可为0");
                    return;
                }

                // The price is only checked for emptiness; it is not parsed here.
                if (TextUtils.isEmpty(data.getPriceStr())) {
                    DialogUtil.getInstance().makeToast(this, "请输入单价");
                    return;
                }

                List<Integer> workerId = new ArrayList<>();

                for (JiJianWork jiJianWork : list) {
                    // Each record_worker_id is parsed as an Integer, and the ids keep the order of
                    // list.
                    workerId.add(Integer.valueOf(jiJianWork.getRecord_worker_id()));
                }

                // split the entered amount evenly among the selected workers
                if (contractPieceworkContentFragment.checkbox.isChecked()) {
                    // Example: an amount of "10" with 3 workers becomes "3.333", scale 3 rounded
                    // half up; when unchecked, the entered amount is returned unchanged.
                    data.setAmountStr(new BigDecimal(data.getAmountStr()).divide(new BigDecimal(list.size()), 3, RoundingMode.HALF_UP).toString());
                }

                data.setIds(workerId);
                Intent intent = new Intent();
                intent.putExtra("cpcBean",data);
                // Result code 6 with cpcBean marks a confirmed edit; the back button finishes
                // without a result.
                setResult(6,intent);
                finish();

                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The last remaining worker cannot be removed; this dialog only informs and sets no
        // handler.
        if (list.size() == 1) {
            HintDialog hintDialog1 = new HintDialog();
            hintDialog1.setMessage("仅余一人不可删除");
            hintDialog1.showNow(getSupportFragmentManager(), HintDialog.class.getName());
        } else {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setMessage("是否删除？");
            hintDialog.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Removal happens only when the confirmation dialog sends its message, using
                    // the position tapped when the dialog was opened.
                    mBatchPieceworkAdapter.remove(position);
                }
            });
            hintDialog.showNow(getSupportFragmentManager(), HintDialog.class.getName());
        }

    }
}
