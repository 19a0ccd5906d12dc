/*
 * Edits or deletes one contract list item of a settlement. The item does not travel in the intent:
 * getData registers with EventBus, and a sticky SettleListItemBean posted earlier is delivered to
 * callBack on the main thread, which stores it and fills the form. Commit builds an UpdateCostBean
 * from the fields and hands it to CostEditPresenter, while delete asks for confirmation first.
 * onDestroy unregisters from EventBus and detaches the presenter.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SettleListItemBean;
import com.renvovex.com.renvovex.bean.UpdateCostBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.presenter.CostEditPresenter;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 结算合同清单项编辑：修改合同工程量、单价和备注，或删除该项（清单项由粘性事件传入）
 */
public class CostEditActivity extends AZhuBaseActivity {

    /**
     * cntrPrice is prefilled from the item's cntrMoney but submitted as cntrPrice.
     */
    private EditText cntrQpy, cntrPrice, remark;
    private CostEditPresenter presenter;
    /**
     * Null until the sticky event arrives, and delete and commit do nothing while it is null.
     */
    private SettleListItemBean item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.cost_edit_activity);
    }

    @Override
    public void initView() {
        cntrQpy = findViewById(R.id.cntrQpy);
        cntrPrice = findViewById(R.id.cntrPrice);
        remark = findViewById(R.id.remark);
        presenter = new CostEditPresenter(this);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("编辑清单项");
        ((TextView) findViewById(R.id.tv_detail)).setText("删除");
        // Registering here, after the views exist, is what delivers any pending sticky item to
        // callBack.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void callBack(SettleListItemBean bean) {
        // Removing the sticky event keeps a later subscriber from receiving the same item again.
        EventBus.getDefault().removeStickyEvent(bean);
        item = bean;
        ((TextView) findViewById(R.id.workName)).setText(bean.getWorkName() + "（" + bean.getUnit() + "）");
        ((TextView) findViewById(R.id.workContent)).setText(bean.getWorkContent());
        // A null quantity or amount leaves its field empty, so the user must fill it in before
        // committing.
        if (bean.getCntrQpy() != null) cntrQpy.setText(String.valueOf(bean.getCntrQpy()));
        if (bean.getCntrMoney() != null) cntrPrice.setText(String.valueOf(bean.getCntrMoney()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                if (item == null) return;
                HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage("确定删除该清单项吗？");
                // The dialog signals confirmation through this Handler, and any message it sends
                // triggers the delete. The Handler is created on the main thread, so the delete
                // runs there.
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        presenter.delete(item.getCntrId(), item.getId());
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            case R.id.commit:
                if (item == null) return;
                // Both numbers are required, while the remark may be blank.
                if (TextUtils.isEmpty(cntrQpy.getText().toString()) || TextUtils.isEmpty(cntrPrice.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入工程量和单价");
                    return;
                }
                UpdateCostBean bean = new UpdateCostBean();
                bean.setCntrId(item.getCntrId());
                bean.setListId(item.getId());
                // The text is parsed with Double.valueOf; for example, "12.5" gives 12.5.
                bean.setCntrQpy(Double.valueOf(cntrQpy.getText().toString()));
                bean.setCntrPrice(Double.valueOf(cntrPrice.getText().toString()));
                // Only the remark is trimmed. Quantity and price need no trimming because
                // Double.valueOf ignores surrounding whitespace.
                bean.setRemark(remark.getText().toString().trim());
                presenter.commit(bean);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in getData.
        EventBus.getDefault().unregister(this);
        presenter.onDetach();
    }
}
