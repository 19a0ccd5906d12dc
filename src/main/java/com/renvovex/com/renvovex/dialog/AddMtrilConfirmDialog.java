/*
 * Shows a material's name, spec and unit from addMtrilBean and asks for a planned quantity;
 * confirm parses it, hands it to the caller through handler, then closes.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.AddMtrilBean;
import com.renvovex.com.renvovex.util.DialogUtil;

public class AddMtrilConfirmDialog extends BaseDialog {
    /**
     * Set by the caller before confirm runs; it receives the quantity.
     */
    public Handler handler;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.specs)
    TextView specs;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.planCount)
    EditText planCount;

    /**
     * Must be set before the view is built, since initView reads it.
     */
    public AddMtrilBean addMtrilBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.add_mtril_confir_dialog;
    }

    @Override
    protected void initView() {
        name.setText(addMtrilBean.getMtrlName());
        specs.setText(addMtrilBean.getSpecBrand());
        unit.setText(addMtrilBean.getUnit());
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        String planCount1 = planCount.getText().toString();
        if (TextUtils.isEmpty(planCount1)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入计划量");
            return;
        }

        // Text that is not a number, such as "1.2.3", gets the same toast as an empty field.
        Double count;
        try {
            count = Double.valueOf(planCount1);
        } catch (NumberFormatException e) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入计划量");
            return;
        }
        // The message's what is 0 and its obj is the parsed Double, for example 12.5 for the text
        // "12.5".
        handler.sendMessage(handler.obtainMessage(0, count));
        dismiss();
    }
}
