/*
 * Shows read-only details of a ZigouInfo, which the caller must set before initView runs. The
 * project, sub-project, contract and company texts are filled first, and then settle_type picks
 * the layout. Type 3 hides the contract row and retitles the company row, type 1 hides both rows,
 * and type 2 keeps both rows and replaces the company text with the contract party. Any other
 * value leaves the filled texts and layout defaults as they are, and the close view just
 * dismisses.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.ZigouInfo;

public class ZigouInfoDialog extends BaseDialog {
    @BindView(R.id.line)
    View line;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.cntrNameTitle)
    TextView cntrNameTitle;
    @BindView(R.id.cntrName)
    TextView cntrName;
    @BindView(R.id.entpNameTitle)
    TextView entpNameTitle;
    @BindView(R.id.entpName)
    TextView entpName;
    @BindView(R.id.settle_type_str)
    TextView settleTypeStr;

    public ZigouInfo zigouInfo;

    @Override
    protected void initView() {
        projectName.setText(zigouInfo.getProjectName());
        subProjName.setText(zigouInfo.getSubProjName());
        cntrName.setText(zigouInfo.getCntrName());
        entpName.setText(zigouInfo.getEntpName());
        // For settle_type 2, the entpName set above is overwritten by getCntrParty. The earlier
        // text therefore shows only for type 3 and other values, because type 1 hides that row.
        switch (zigouInfo.getSettle_type()) {
            case 3:
                entpNameTitle.setText("供应商");
                cntrNameTitle.setVisibility(View.GONE);
                cntrName.setVisibility(View.GONE);
                settleTypeStr.setText("企业往来无合同结算");
                break;
            case 1:
                cntrNameTitle.setVisibility(View.GONE);
                cntrName.setVisibility(View.GONE);
                entpNameTitle.setVisibility(View.GONE);
                entpName.setVisibility(View.GONE);
                settleTypeStr.setText("个人支付结算");
                break;
            case 2:
                entpNameTitle.setText("合同方");
                entpName.setText(zigouInfo.getCntrParty());
                settleTypeStr.setText("企业往来有合同结算");
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zigou_info_dialog;
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }
}
