/*
 * Bottom sheet for one borrow/return record that offers three actions: open the
 * return-registration screen, delete the record on the server, or close. The caller fills
 * borrowReturnBean and projId before showing it, and both values feed the activity extras and the
 * delete request. A successful delete posts the string "delete" on the default EventBus for any
 * subscriber. Each button path ends in dismiss; the delete path dismisses only once the request
 * reports back.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.BorrowReturnBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.RegisterReturnActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;

public class BorrowReturnDialog extends BaseDialog {

    /**
     * Must be set before the return or delete button is tapped, because the delete path calls
     * getId() on it directly.
     */
    public BorrowReturnBean borrowReturnBean;

    public int projId;

    @Override
    public void onResume() {
        super.onResume();
        // Gravity and width are applied on every resume, so the window spans the full screen width
        // and sits at the bottom.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.borrow_return_dialog;
    }


    @OnClick({R.id.cancel, R.id.ghdj, R.id.sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ghdj:
                Intent intent = new Intent(getContext(), RegisterReturnActivity.class);
                intent.putExtra("borrowReturnBean", borrowReturnBean);
                intent.putExtra("projId", projId);
                // Started from the host activity rather than this dialog, so the result for
                // request code 1 reaches the activity after the dialog is gone.
                getActivity().startActivityForResult(intent, 1);
                dismiss();
                break;
            case R.id.sc:
                // 删除
                delJieYongById();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    private void delJieYongById() {

        String url = "https://gc.example/app/mtrlStockNew/jieyong/delJieYongById";
        String param = "projId=" + projId;
        String idParam = "id=" + borrowReturnBean.getId();
        // For projId 12 and id 34, the query "projId=12&id=34" is appended after "?" on the
        // endpoint.
        String params = String.format("%s?%s&%s", url, param, idParam, "utf-8");

        APersenter apersenter = new APersenter(getActivity()) {

            @Override
            public void onSuccess(String url, String response) {
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
                EventBus.getDefault().post("delete");
                // Qualified so that the call targets the enclosing dialog from inside the
                // anonymous presenter.
                BorrowReturnDialog.this.dismiss();
            }

            @Override
            public void onFailure(String url, String error) {
                // On failure the error text is shown as a toast and the dialog still closes, so
                // the user has to reopen it to try again.
                DialogUtil.getInstance().makeToast(getContext(), error);
                BorrowReturnDialog.this.dismiss();
            }
        };
        ApiUtils.delete(params, apersenter);


    }

}
