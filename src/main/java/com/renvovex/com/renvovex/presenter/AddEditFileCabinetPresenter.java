/*
 * Adds, edits and deletes a file cabinet, showing a toast for each outcome. addFileCabinet and
 * updFileCabinet run verification first and send the bean only when it passes. delFileCabinet
 * builds the delete URL into delUrl and sends it only after the user confirms in a dialog. Any
 * successful reply closes the hosting Activity with result code 6, so mContext must be an
 * Activity.
 */
package com.renvovex.com.renvovex.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.bean.FileCabinetBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.List;

public class AddEditFileCabinetPresenter extends BasePresenter {
    /**
     * Holds the last built delete URL so onSuccess can tell a delete reply from the others.
     */
    String delUrl;

    public AddEditFileCabinetPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(String api, String result) {
        if (isDetached()) return;

        // Each success shows its own toast, then the Activity is finished with result 6 whichever
        // request it was.
        if ("https://app.builder.example/app/entpDocument/addFileCabinet".equals(api))
            ToastUtil.showToast(mContext, "已添加", true);
        else if ("https://app.builder.example/app/entpDocument/updFileCabinet".equals(api))
            ToastUtil.showToast(mContext, "修改成功", true);
        else if (api.equals(delUrl))
            ToastUtil.showToast(mContext, "删除成功", true);

        ((Activity) mContext).setResult(6);
        ((Activity) mContext).finish();
    }

    @Override
    public void onFailure(String api, String msg) {
        if (isDetached()) return;

        ToastUtil.showToast(mContext, msg, true);
    }

    public void addFileCabinet(FileCabinetBean cabinetBean) {
        // verification returns true when the input is invalid, so true means stop.
        if (verification(cabinetBean)) return;

        ApiUtils.post("https://app.builder.example/app/entpDocument/addFileCabinet", cabinetBean, this);
    }

    public void updFileCabinet(FileCabinetBean cabinetBean) {
        if (verification(cabinetBean)) return;

        ApiUtils.put("https://app.builder.example/app/entpDocument/updFileCabinet", cabinetBean, this);
    }

    public void delFileCabinet(int fileFold_id) {
        String ids = "fileFoldId=" + fileFold_id;
        // The format has two placeholders, so the third argument is ignored; fileFold_id 12 gives
        // ".../delFileFold?fileFoldId=12".
        delUrl = String.format("%s?%s", "https://app.builder.example/app/entpDocument/delFileFold", ids, "utf-8");
        final Dialog dialog = new Dialog(mContext, R.style.alert_dialog);

        DialogUtil.getInstance().showDelDialog(dialog, mContext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    // Only the confirm button sends the delete; both buttons close the dialog.
                    case R.id.tv_confirm:
                        ApiUtils.delete(delUrl, AddEditFileCabinetPresenter.this);
                        dialog.dismiss();
                        break;
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        }, "确定要删除吗？");
    }

    /**
     * Checks in order for a non-empty cabinet name, at least one selected person, and no person
     * with level 0, and toasts the first rule that is broken.
     */
    private boolean verification(FileCabinetBean cabinetBean) {
        if (TextUtils.isEmpty(cabinetBean.getCbntName())) {
            ToastUtil.showToast(mContext, "文件柜名不能为空", true);
            return true;
        }

        List<DepartBean.Depart.DepartPeople> departPeoples = cabinetBean.getFilePotences();

        if (departPeoples == null || departPeoples.isEmpty()) {
            ToastUtil.showToast(mContext, "选择文件柜人员", true);
            return true;
        }

        for (DepartBean.Depart.DepartPeople people : departPeoples) {
            if (people.level == 0) {
                ToastUtil.showToast(mContext, "有人未授权", true);
                return true;
            }
        }
        return false;
    }
}
