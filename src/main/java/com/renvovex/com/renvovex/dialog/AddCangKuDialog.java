/*
 * Creates a warehouse for a project by posting the entered name and projId to the server. On
 * success the dialog closes and a toast appears. The hosting WarehouseManagementActivity then
 * reloads its list and sets result code 6. The dialog must be hosted by that activity, and projId
 * should be set before confirm is tapped.
 */
package com.renvovex.com.renvovex.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.WarehouseManagementActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

public class AddCangKuDialog extends BaseDialog {
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Sent as the projId parameter. It stays 0 if the caller never assigns it.
     */
    public int projId;

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                addCangKu();
                break;
        }
    }

    private void addCangKu() {
        // The name is not trimmed, so a name made only of spaces passes the empty check and is
        // sent as it is.
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.getInstance().makeToast(getActivity(), "请输入");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("cangku_name", name);
        params.put("projId", projId);
        ApiUtils.post("https://construction.example/app/mtrlStockNew/cangku/addCangKu", params, new APersenter(getActivity()) {
            @Override
            public void onSuccess(String message, String code) {
                // The response can arrive after the dialog has been detached. In that case
                // getActivity is null and nothing is updated.
                if (AddCangKuDialog.this.getActivity() == null) {
                    return;
                }
                AddCangKuDialog.this.dismiss();
                DialogUtil.getInstance().makeToast(getContext(), "新建仓库成功");
                ((WarehouseManagementActivity) AddCangKuDialog.this.getActivity()).getCangKuList();
                ((WarehouseManagementActivity) AddCangKuDialog.this.getActivity()).setResult(6);
            }

            @Override
            public void onFailure(String message, String code) {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_cangku_dialog;
    }
}
