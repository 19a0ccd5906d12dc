/*
 * Lists the worker tags of one project, identified by the projId extra, and lets the user add and
 * delete them through dialogs. initView loads the list from the server. Adding goes through
 * AddSignDialog, which hands the entered name back via mHandler, and a successful add reloads the
 * whole list. Deleting asks for confirmation in HintDialog, sends a delete request, and on success
 * drops only that row locally.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.SignManagerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SignBean;
import com.renvovex.com.renvovex.dialog.AddSignDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignManagerActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * projId is 0 when the extra is missing, and every request sends it unchanged.
     */
    int projId;
    SignManagerAdapter mSignManagerAdapter;
    @Override
    protected int getLayoutResId() {
        return R.layout.sign_manager_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("标签管理");
        mSignManagerAdapter = new SignManagerAdapter();
        recycleView.setAdapter(mSignManagerAdapter);
        mSignManagerAdapter.setOnItemChildClickListener(this);
        // The list stays empty until this request returns.
        getSignList();
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.add_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.add_sign:
                AddSignDialog addSignDialog = new AddSignDialog();
                // The dialog gets this activity's handler, so the name it sends arrives in
                // handleMessage below.
                addSignDialog.mHandler = mHandler;
                addSignDialog.show(getSupportFragmentManager(), AddSignDialog.class.getName());
                break;
        }
    }
    // Receives the tag name entered in AddSignDialog
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is taken to be the tag name String and is sent to addSign as is.
            String sign_name = (String) msg.obj;
            addSign(sign_name);
        }
    };

    private void getSignList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("source_type", 1);
        // source_type is fixed at 1 for this list request.
        ApiUtils.get("https://backend.example/app//workAndSalary/jijian/getJijianWorkerSignList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String success, String data) {
                // A response that arrives after the activity is destroyed is dropped, so the
                // adapter is not touched.
                if (isDestroyed()) return;
                List<SignBean> signBeans = JSON.parseArray(data, SignBean.class);

                // setNewData replaces the whole list, including the SignBean objects that del
                // later looks up by indexOf.
                mSignManagerAdapter.setNewData(signBeans);
            }

            // On failure nothing changes, and the previous list stays shown.
            @Override
            public void onFailure(String Failure, String e) {
            }
        });

    }

    private void addSign(String sign_name) {

        Map<String, Object> params = new HashMap();
        params.put("sign_name",sign_name);
        params.put("projId",projId);

        ApiUtils.post("https://backend.example/app//workAndSalary/jijian/addJijianWorkerSign", params, new APersenter(this) {
            @Override
            public void onSuccess(String success, String data) {
                if (isDestroyed()) return;
                // The new tag is not inserted locally; the full list is fetched again, so the
                // server's order and ids are shown.
                getSignList();
            }

            @Override
            public void onFailure(String Failure, String e) {
            }
        });

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is taken from the adapter at the tapped position.
        final SignBean signBean = (SignBean) adapter.getItem(position);
        HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("您确定要删除？");
        // new Handler() binds to the looper of the calling thread, here the main thread, so del
        // runs on the UI thread once the dialog confirms.
        hintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The item is read at tap time, so later list changes do not alter which tag is
                // deleted.
                del(signBean, position);
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }

    private void del(final SignBean signBean, int position) {
        // Builds the DELETE URL with projId and the tag's id as query parameters. For example,
        // projId 12 and id 5 give "...delJijianWorkerSign?projId=12&id=5".
        String params = String.format("%s?%s&%s","https://backend.example/app//workAndSalary/jijian/delJijianWorkerSign","projId="+projId,"id="+signBean.getId(),"utf-8");

        ApiUtils.delete(params, new APersenter(this) {
            @Override
            public void onSuccess(String success, String data) {
                DialogUtil.getInstance().makeToast(mContext, "删除成功");
                // On success only the deleted tag's row is removed from the adapter, with no
                // reload from the server.
                int index = mSignManagerAdapter.getData().indexOf(signBean);
                // indexOf returns -1 if the bean is no longer in the adapter's data, for example
                // after a reload replaced the list. In that case nothing is removed.
                if (index >= 0)
                    mSignManagerAdapter.remove(index);
            }

            @Override
            public void onFailure(String Failure, String e) {
                // On failure, the error text from the callback is shown as a toast.
                DialogUtil.getInstance().makeToast(mContext, e);
            }
        });

    }

}
