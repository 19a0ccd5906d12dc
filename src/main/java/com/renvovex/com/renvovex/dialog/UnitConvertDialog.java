/*
 * Lets the user attach a new stock unit to an inventory item, with a conversion coefficient, and
 * submits both to the server. The caller sets inventoryManageBean before the view is built,
 * because initView reads it. Confirm validates the two inputs and posts them. On success it
 * broadcasts "refresh" through EventBus so other screens can reload. Cancel, a failed request and
 * a successful one each close the dialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.InventoryManageBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UnitConvertDialog extends BaseDialog {
    @BindView(R.id.unit1)
    TextView unit1;
    @BindView(R.id.bangding_xishu)
    EditText bangdingXishu;
    @BindView(R.id.unit2)
    EditText unit2;


    /**
     * Must be non-null before initView runs. getUnit supplies the base unit label, and getId
     * supplies the record id sent on confirm.
     */
    public InventoryManageBean inventoryManageBean;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Sets a fixed 300dp width and content height on each resume, once the dialog window
        // exists.
        window.setLayout(DeviceUtils.dip2Px(getActivity(), 300), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        // Shows the base quantity: unit "kg" gives "1kg". The user then enters how many new units
        // that amount equals.
        unit1.setText("1" + inventoryManageBean.getUnit());
        CommonUtil.lengthDecimalFilter(bangdingXishu, 7, 4);
    }


    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                unitChange();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    private void unitChange() {
        // The coefficient is checked first, then the unit. The first empty field shows a toast and
        // stops before any request is made.
        String xishu = bangdingXishu.getText().toString();
        String unit = unit2.getText().toString();
        if (TextUtils.isEmpty(xishu)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入转换系数");
            return;
        }
        if (TextUtils.isEmpty(unit)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入库存单位");
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("id", inventoryManageBean.getId());
        // The coefficient is parsed into a Float and sent as a number, not as the raw text.
        maps.put("replace_xishu", Float.valueOf(xishu));
        maps.put("unit_new", unit);
        ApiUtils.post("https://api.example/app/mtrlStockNew/kanban/kuCunGuanLi/addUnitChange", maps, new APersenter(getActivity()) {
            @Override
            public void onSuccess(String obj, String msg) {
                // The event is the plain string "refresh", delivered to subscribers that listen
                // for String events.
                EventBus.getDefault().post("refresh");
                DialogUtil.getInstance().makeToast(getContext(), "单位转换成功");
                UnitConvertDialog.this.dismiss();
            }

            @Override
            public void onFailure(String error, String msg) {
                DialogUtil.getInstance().makeToast(getContext(), msg);
                UnitConvertDialog.this.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.unit_conver_dialog;
    }
}
