/*
 * A summary dialog for a cost shows the settlement kind, the contract or enterprise name, the two
 * item counts and the settled amount, all read from public fields that must be assigned before
 * initView runs. Confirm reports to the caller's Handler with message 6, then closes; cancel only
 * closes.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.CostInfo;

public class CostInfoDialog extends BaseDialog {

    @BindView(R.id.settle_type)
    TextView settleType;
    @BindView(R.id.cntrName)
    TextView cntrName;
    @BindView(R.id.cntrNameLayout)
    LinearLayout cntrNameLayout;
    @BindView(R.id.entpName)
    TextView entpName;
    @BindView(R.id.entpNameLayout)
    LinearLayout entpNameLayout;
    @BindView(R.id.zzx)
    TextView zzx;
    @BindView(R.id.rwx)
    TextView rwx;
    @BindView(R.id.money_settle)
    TextView moneySettle;
    @BindView(R.id.line)
    View line;

    /**
     * costInfo must be non-null when the view is built; zzxc and rwxc are counts shown with the
     * suffix 项, so 3 becomes "3项".
     */
    public CostInfo costInfo;
    public int zzxc;
    public int rwxc;
    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.cost_info_dialog;
    }

    @Override
    protected void initView() {
        // Settle type 1 hides the contract row, the enterprise row and the divider; 2 keeps only
        // the contract row; 3 keeps only the enterprise row. Any other value sets no label and
        // leaves every row visible.
        switch (costInfo.getSettle_type()) {
            case 1:
                settleType.setText("个人支付");
                cntrNameLayout.setVisibility(View.GONE);
                entpNameLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                break;
            case 2:
                settleType.setText("企业往来有合同");
                entpNameLayout.setVisibility(View.GONE);
                break;
            case 3:
                settleType.setText("企业往来无合同");
                cntrNameLayout.setVisibility(View.GONE);
                break;
        }
        // The number and the name are joined with no separator, and the text is set even when its
        // row is hidden.
        cntrName.setText(costInfo.getCntrNo() + costInfo.getCntrName());
        entpName.setText(costInfo.getEntpName());
        zzx.setText(zzxc + "项");
        rwx.setText(rwxc + "项");
        // The amount is shown as returned, after a "¥" prefix, with no formatting.
        moneySettle.setText("¥" + costInfo.getMoney_settle());
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // mHandler is used without a null check, so it must be assigned before confirm can
                // be tapped; message 6 is sent before the dialog closes.
                mHandler.sendEmptyMessage(6);
                dismiss();
                break;
        }
    }
}
