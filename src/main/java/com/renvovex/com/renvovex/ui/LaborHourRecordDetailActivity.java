/*
 * Shows one worker's labor-hour detail rows for a project. The intent supplies the project id, the
 * worker record id and the worker name. initView sets up the list and fetches the rows, and taps
 * on a row's child views either open its attachments or show its remark in a dialog. Replies that
 * arrive after the activity is destroyed are dropped. Attachments reach PhotosActivity through the
 * static AppContext.objects, and the intent carries only a start position.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.LaborHourRecordDetailAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.LaborHourRecordDetailBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own item child click listener, so taps on a row's images and remark areas arrive in
 * onItemChildClick.
 */
public class LaborHourRecordDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    LaborHourRecordDetailAdapter mLaborHourRecordDetailAdapter;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    /**
     * Both ids default to 0 when the intent lacks them, and they are sent to the server unchanged.
     */
    int projId,record_worker_id;
    String workerName;


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId",0);
        record_worker_id = intent.getIntExtra("record_worker_id",0);
        workerName = intent.getStringExtra("workerName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing workerName extra leaves this null, and the title then shows as empty.
        tvTitle.setText(workerName);
        mLaborHourRecordDetailAdapter = new LaborHourRecordDetailAdapter();
        recycleView.setAdapter(mLaborHourRecordDetailAdapter);
        mLaborHourRecordDetailAdapter.setOnItemChildClickListener(this);
        NoMoreUtils.isShowNoMore(this,recycleView);
        // getData is called only here, so the list loads once each time the screen is created.
        getData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.worker_record_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }
    /**
     * Only the back area is handled, and it closes the screen.
     */
    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }
    private void getData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("record_worker_id", record_worker_id);
        // Sends projId and record_worker_id as request parameters. The reply's data is parsed with
        // fastjson as a JSON array of detail beans.
        ApiUtils.get("https://api.example/app//workAndSalary/jigong/new/getGongshitaizhangDetailListForAndroid", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // Keeps the reply from touching the adapter after the activity is gone.
                if (isDestroyed())return;
                List<LaborHourRecordDetailBean> laborHourRecordDetailBeans = JSON.parseArray(data,LaborHourRecordDetailBean.class);
                // setNewData replaces whatever rows the adapter held before.
                mLaborHourRecordDetailAdapter.setNewData(laborHourRecordDetailBeans);
            }

            @Override
            public void onFailure(String code, String data) {

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row bean is read from the adapter at the tapped position before the switch picks the
        // area.
        LaborHourRecordDetailBean laborHourRecordDetailBean = (LaborHourRecordDetailBean) adapter.getItem(position);
        switch (view.getId()){
            case R.id.images_layout:
                int attach_count = laborHourRecordDetailBean.getAttach_count();
                // A row whose attach_count is 0 makes the tap do nothing, so no request is sent.
                if (attach_count>0){
                    getAttachList(laborHourRecordDetailBean.getDetailId());
                }
                break;
            case R.id.remark_layout:
                // A null or empty remark means no dialog is shown.
                if (TextUtils.isEmpty(laborHourRecordDetailBean.getRemark())){
                    return;
                }
                HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage(laborHourRecordDetailBean.getRemark());
                hintDialog.setNoDisplayCancelConfirm(true);
                hintDialog.show(getSupportFragmentManager(),HintDialog.class.getName());
                break;
        }

    }

    private void getAttachList(int detailId) {
        // moduleId is fixed at 501 and pId is the row's detail id, filled in by position. For
        // example, detailId 37 gives moduleId=501&pId=37.
        ApiUtils.get(String.format("https://api.example/app/attach/getAttachList?moduleId=%1$d&pId=%2$d", 501, detailId), new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed())return;
                // Gson needs the TypeToken to keep the generic element type of the list.
                List<UploadAttach.Upload> list = GsonUtils.jsonToBean(data, new TypeToken<List<UploadAttach.Upload>>() {
                });
                // A null or empty list means the photo screen is not opened.
                if (list != null && !list.isEmpty()) {
                    Intent intent = new Intent(mContext, PhotosActivity.class);
                    // The uploads are copied into a list of Object because that is the type the
                    // static AppContext.objects slot takes. The intent carries only position 0.
                    ArrayList<Object> objects = new ArrayList<>();
                    for (UploadAttach.Upload upload : list) {
                        objects.add(upload);
                    }
                    AppContext.objects = objects;
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(String code, String data) {

            }
        });
    }
}
