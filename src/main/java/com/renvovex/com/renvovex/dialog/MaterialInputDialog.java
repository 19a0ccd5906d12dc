/*
 * Offers two choices that each open a list screen for a result. One is the plan list, passed
 * projId, module_type and plan_id under request code 2. The other is the contract list, passed
 * only projId under request code 3.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.ui.ContractListActivity;
import com.renvovex.com.renvovex.ui.PlanListActivity;

public class MaterialInputDialog extends BaseDialog {

    public int projId;
    public int module_type;
    public int plan_id;

    @Override
    protected int getLayoutResId() {
        return R.layout.material_input_dialog;
    }

    @OnClick({R.id.planList, R.id.contractList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.planList:
                Intent intent = new Intent(getContext(), PlanListActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("module_type", module_type);
                intent.putExtra("plan_id", plan_id);
                // Starting from the host activity means the result arrives in that activity's
                // onActivityResult with code 2, not in this dialog.
                getActivity().startActivityForResult(intent, 2);
                break;
            case R.id.contractList:
                Intent intent1 = new Intent(getContext(), ContractListActivity.class);
                intent1.putExtra("projId", projId);
                getActivity().startActivityForResult(intent1, 3);
                break;
        }
        // The dialog closes after either choice.
        dismiss();
    }
}
