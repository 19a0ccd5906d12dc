/*
 * Centered dialog offering three settlement choices for the records in chooseList. Any choice
 * launches CompanyPersonProcurementSettlementActivity with the list, projId and a flag for the
 * chosen option, then dismisses. The caller sets chooseList and projId before a click.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.ToProcureSettlementBean;
import com.renvovex.com.renvovex.ui.CompanyPersonProcurementSettlementActivity;

import java.io.Serializable;
import java.util.List;

public class BatchSettlementDialog extends BaseDialog {
    @BindView(R.id.qywht)
    LinearLayout qywht;
    @BindView(R.id.qyyht)
    LinearLayout qyyht;
    @BindView(R.id.grzf)
    TextView grzf;
    /**
     * Its runtime class must implement Serializable, or the cast in onViewClicked throws
     * ClassCastException.
     */
    public List<ToProcureSettlementBean> chooseList;
    public int projId;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.batch_settlement_dialog;
    }

    @OnClick({R.id.qywht, R.id.qyyht, R.id.grzf})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getContext(), CompanyPersonProcurementSettlementActivity.class);
        // The extras shared by all three choices are added before the switch picks flag 1, 2 or 3.
        intent.putExtra("list", (Serializable) chooseList);
        intent.putExtra("projId",projId);
        switch (view.getId()) {
            case R.id.qywht:
                intent.putExtra("flag",1);
                break;
            case R.id.qyyht:
                intent.putExtra("flag",2);
                break;
            case R.id.grzf:
                intent.putExtra("flag",3);
                break;
        }
        // Launched through the host activity with request code 5, so the result goes to that
        // activity's onActivityResult, not to this dialog.
        getActivity().startActivityForResult(intent,5);
        dismiss();
    }
}
