/*
 * Shows a centered dialog with three counts (settle, check and cntr) fetched from the server for
 * the instance's module_type and id. show(Activity) only starts the request. Its success callback
 * parses the body into jsonObject and then shows the dialog, after which initView copies the three
 * string values into the bound text views.
 */
package com.renvovex.com.renvovex.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

public class MaterialCountFXDialog extends BaseDialog {

    @BindView(R.id.count_settle)
    TextView countSettle;
    @BindView(R.id.count_check)
    TextView countCheck;
    @BindView(R.id.count_cntr)
    TextView countCntr;
    /**
     * Query parameters for getCountFind; the caller sets them before show(Activity), otherwise
     * both are sent as 0.
     */
    public int module_type;
    public int id;
    JSONObject jsonObject;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.material_count_fx_dialog;
    }

    @Override
    protected void initView() {
        // Any exception while filling the views, such as a null jsonObject, is printed and
        // swallowed, leaving the text views as the layout defines them.
        try {
            countSettle.setText(jsonObject.getString("count_settle"));
            countCheck.setText(jsonObject.getString("count_check"));
            countCntr.setText(jsonObject.getString("count_cntr"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void show(Activity activity) {
        // Nothing is shown until the request succeeds.
        getCountFind(activity);
    }

    private void getCountFind(Context mContext) {
        HttpParams params = new HttpParams();
        params.put("module_type", module_type);
        params.put("id", id);
        ApiUtils.get("https://api.example/app/mtrlPlanNew/find/getCountFind", params, new APersenter(mContext) {
            @Override
            public void onStart(String message) {

            }

            @Override
            public void onFinish(String message) {
            }

            @Override
            public void onSuccess(String message, String result) {
                // jsonObject is set before show so initView can read it; mContext must be a
                // FragmentActivity for the cast below.
                MaterialCountFXDialog.this.jsonObject = JSON.parseObject(result);
                FragmentActivity fragmentActivity = (FragmentActivity) mContext;
                MaterialCountFXDialog.this.show(fragmentActivity.getSupportFragmentManager(),
                        MaterialCountFXDialog.class.getName());
            }

            @Override
            public void onFailure(String message, String result) {

            }
        });
    }
}
