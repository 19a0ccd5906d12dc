/*
 * Lists approval template types and lets the user add, rename or delete them. One APersenter
 * handles every reply and tells them apart by comparing the request URL with the list URL and with
 * the last delete URL. Add and edit open ProcedureTypeEditActivity. Whenever a child screen or a
 * delete reports result 6, the list is fetched again and 6 is passed on to this screen's caller.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.EditApprovalTypeAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ApprovelTypeBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class EditApprovalTypeActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    EditApprovalTypeAdapter mEditApprovalTypeAdapter;

    /**
     * Last list returned by the server; item clicks index into it by position, so it has to match
     * what the adapter shows.
     */
    List<ApprovelTypeBean> list;
    /**
     * Exact URL of the most recent delete request, used to recognise that request's reply in
     * onSuccess.
     */
    String delUrl;
    APersenter mAPersenter
            = new APersenter(this) {
        @Override
        public void onSuccess(String url, String bodyString) {
            if (isDetached())
                return;
            // Replies are matched by the full URL string, and delUrl holds only the latest delete,
            // so only the reply to that delete is recognised.
            if (url.equals("https://gc.example/app/approve/getAllTempType")) {
                list = JSON.parseArray(bodyString, ApprovelTypeBean.class);
                mEditApprovalTypeAdapter.setNewData(list);
            } else if (url.equals(delUrl)) {
                DialogUtil.getInstance().makeToast(EditApprovalTypeActivity.this, "类型已删除");
                // Result 6 tells the caller the types changed; the list is then reloaded from the
                // server rather than edited locally.
                setResult(6);
                getData();
            }
        }

        @Override
        public void onFailure(String url, String bodyString) {
            DialogUtil.getInstance().makeToast(EditApprovalTypeActivity.this, bodyString);
        }
    };


    @Override
    protected void onInitPresenters() {
        addPresenter(mAPersenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("审批类型管理");

        mEditApprovalTypeAdapter = new EditApprovalTypeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mEditApprovalTypeAdapter);
        mEditApprovalTypeAdapter.setOnItemChildClickListener(this);
        getData();
    }

    private void getData() {
        // Sent without parameters; the reply reaches mAPersenter.onSuccess, which fills list and
        // the adapter.
        ApiUtils.get("https://gc.example/app/approve/getAllTempType", null, mAPersenter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final ApprovelTypeBean approvelTypeBean = list.get(position);
        switch (view.getId()) {
            case R.id.iv_edit:
                // editType 2 opens the editor on an existing type with its id and name; the add
                // button uses editType 1 without them.
                Intent intent = new Intent(this, ProcedureTypeEditActivity.class);
                intent.putExtra("editType", 2);
                intent.putExtra("tempTypeId", approvelTypeBean.tempTypeId);
                intent.putExtra("tmplTypeName", approvelTypeBean.tmplTypeName);
                startActivityForResult(intent, 2);
                break;
            case R.id.iv_del:
                final Dialog dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // approvelTypeBean is taken from the tapped position when the
                                // dialog opens, so the id deleted is that row's even if the list
                                // reloads meanwhile.
                                delProceType(approvelTypeBean.tempTypeId);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除该类型吗?");
                break;
        }
    }


    private void delProceType(int tempTypeId) {
        // For id 12 this builds .../delTempType?tempTypeId=12 and stores it in delUrl before
        // sending, so the reply can be matched.
        String param = String.format("tempTypeId=%s", tempTypeId + "");
        String specUrl = String.format("%s?%s", "https://gc.example/app/approve/delTempType", param);
        delUrl = specUrl;
        ApiUtils.delete(specUrl, mAPersenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 and 2 are not told apart; any child result of 6 reloads the list and
        // passes 6 on.
        if (resultCode == 6) {
            getData();
            setResult(resultCode);
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_add, R.id.add_layout})
    public void onViewClicked(View view) {
        // Repeated taps on the same view within the utility's interval are ignored, so the editor
        // cannot open twice from a double tap.
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
            case R.id.add_layout:
                Intent intent = new Intent(this, ProcedureTypeEditActivity.class);
                intent.putExtra("editType", 1);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.edit_approval_type_activity;
    }
}
