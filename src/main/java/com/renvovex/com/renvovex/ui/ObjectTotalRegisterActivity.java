/*
 * Shows a project's pending ledger-entry items in a list, loaded from the server by project id
 * when the view is built. Tapping an item opens PRTListActivity with that item's finance type, and
 * the list is fetched again whenever a child screen returns result code 6. When the launching
 * intent carries isAll equal to 2, the top-right icon becomes a close icon. Its click asks for
 * confirmation, then sends a PUT that removes the project's reminder. On success the screen
 * returns result 6 and finishes.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ObjectTotalRegisterAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.FinanceChildBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

public class ObjectTotalRegisterActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.tv_objName)
    TextView tvObjName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;

    String projName;
    /**
     * Static, so these values belong to the class rather than to one instance. They are set from
     * intent extras in parseArgumentsFromIntent and default to 0 when an extra is missing.
     */
    public static int projId;
    public static int isAll;// 为2时可关闭提醒

    ObjectTotalRegisterAdapter objectTotalRegisterAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.object_total_register;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        projName = intent.getStringExtra("projName");
        isAll = getIntent().getIntExtra("isAll", 0);

    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("项目总账登记");
        tvObjName.setText(projName);
        // Only the value 2 swaps the icon. For any other value the layout's default image stays
        // and a click on rl_detail does nothing.
        if (isAll == 2) {
            ivDetail.setImageResource(R.mipmap.icon_top_close);
        }
        objectTotalRegisterAdapter = new ObjectTotalRegisterAdapter();
        recyclerView.setAdapter(objectTotalRegisterAdapter);
        objectTotalRegisterAdapter.setOnItemClickListener(this);

        // Loads the list once here; onActivityResult loads it again after a child screen reports a
        // change.
        getFinanceUpdateNew();

    }

    @OnClick({R.id.rl_back, R.id.rl_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                // A new dialog is built on each click. Cancel only dismisses it, while confirm
                // starts the close request and dismisses at once, without waiting for the
                // response.
                if (isAll == 2) {
                    Dialog dialog1 = new Dialog(this, R.style.alert_dialog);

                    DialogUtil.getInstance().showDelDialog(dialog1, this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            switch (v.getId()) {
                                case R.id.tv_cancel:
                                    dialog1.dismiss();
                                    break;

                                case R.id.tv_confirm:

                                    closeRemind();

                                    dialog1.dismiss();
                                    break;

                                default:
                                    break;

                            }

                        }
                    }, "关闭后将不再提醒,确定关闭吗？");
                }
                break;
        }
    }


    /**
     * 待录入事项
     */
    private void getFinanceUpdateNew() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);

        // Sends projId as a parameter and parses the response data as a JSON array of
        // FinanceChildBean. That array replaces the adapter's contents as a whole.
        ApiUtils.get("https://gc.app.example/app/financeUpdate/getFinanceUpdateNew", httpParams, new APersenter(this) {

            @Override
            public void onSuccess(String statusCode, String data) {
                List<FinanceChildBean> userBeanList = JSON.parseArray(data, FinanceChildBean.class);
                objectTotalRegisterAdapter.setNewData(userBeanList);

            }

            // A failed load leaves the list as it was.
            @Override
            public void onFailure(String statusCode, String errorMsg) {
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which is the list most recently set by
        // getFinanceUpdateNew.
        FinanceChildBean bean = objectTotalRegisterAdapter.getData().get(position);

        Intent intent = new Intent(this, PRTListActivity.class);
        intent.putExtra("fintype", bean.getFinanceType());
        // Request code 1 is passed, but onActivityResult looks only at the result code.
        startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 6 triggers a reload. For example, a back press that sets no result
        // returns RESULT_CANCELED (0), and the list is not fetched again.
        if (resultCode == 6) {
            getFinanceUpdateNew();
        }

    }

    /**
     * 项目录入提示关闭
     */
    private void closeRemind() {


        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("projId", projId);
        // The request body holds only projId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        ApiUtils.put("https://gc.app.example/app/financeUpdate/removeFinance", map, new APersenter(this) {

            @Override
            public void onSuccess(String statusCode, String data) {
                // Skips the toast and finish when the response arrives after the activity has been
                // destroyed.
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ObjectTotalRegisterActivity.this, "提醒已关闭");
                // Result 6 tells the caller that the reminder state changed; this is the same code
                // this screen treats as a refresh signal from its own children.
                setResult(6);
                finish();

            }

            @Override
            public void onFailure(String statusCode, String errorMsg) {
                DialogUtil.getInstance().makeToast(ObjectTotalRegisterActivity.this, errorMsg);
            }
        });
    }

}
