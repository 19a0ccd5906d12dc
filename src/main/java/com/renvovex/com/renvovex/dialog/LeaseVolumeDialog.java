/*
 * Collects a lease volume and a lease period from two numeric inputs and publishes them on the
 * default EventBus as a two-element double array. The caller sets the unit labels before the view
 * is built. initView shows those labels and applies input limits, and onClick validates the
 * inputs, posts them and closes.
 */
package com.renvovex.com.renvovex.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;

public class LeaseVolumeDialog extends BaseDialog {


    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.leaseVolume)
    EditText leaseVolume;
    @BindView(R.id.volumeUnit)
    TextView volumeUnit;
    @BindView(R.id.leaseCycle)
    EditText leaseCycle;
    @BindView(R.id.cycleUnit)
    TextView cycleUnit;

    /**
     * Copied into the unit labels by initView, so assign both before the dialog builds its view.
     */
    public String volumeUnitStr;
    public String cycleUnitStr;

    @Override
    protected void initView() {

        volumeUnit.setText(volumeUnitStr);
        cycleUnit.setText(cycleUnitStr);

        CommonUtil.lengthDecimalFilter(leaseVolume,7,4);
        CommonUtil.lengthDecimalFilter(leaseCycle,7,4);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.lease_volume_dialog;
    }

    @OnClick({R.id.cancel1, R.id.cancel, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both cancel views fall through to the same dismissal and post nothing.
            case R.id.cancel1:
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:

                String volume = leaseVolume.getText().toString().trim();
                String cycle = leaseCycle.getText().toString().trim();

                // Volume is checked first, so when both fields are empty only the volume prompt
                // appears and the dialog stays open.
                if (TextUtils.isEmpty(volume)) {
                    DialogUtil.getInstance().makeToast(getContext(),"请输入租赁量");
                    return;
                }

                if (TextUtils.isEmpty(cycle)) {
                    DialogUtil.getInstance().makeToast(getContext(),"请输入租赁期");
                    return;
                }

                double saddQpy = Double.valueOf(volume);
                double sleContDays = Double.valueOf(cycle);
                // Subscribers receive the volume at index 0 and the period at index 1; entering
                // 12.5 and 30 posts {12.5, 30.0}. Any subscriber to double[] gets this event, so
                // the element order is the contract.
                EventBus.getDefault().post(new double[]{saddQpy, sleContDays});

                dismiss();
                break;
            default:
                break;
        }
    }
}
