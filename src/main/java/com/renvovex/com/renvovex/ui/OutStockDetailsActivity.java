/*
 * Shows one stock-out record. The project and record ids come from the intent, and initView
 * prepares a picture grid and requests the record. setData then fills the text fields, the
 * signature and the attachment pictures from the parsed response. Tapping a picture hands the
 * whole attachment list to PhotosActivity through the shared AppContext.objects field, with the
 * tapped index in the intent.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.GridPictureAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.OutStockDetailsBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class OutStockDetailsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.outCount)
    TextView outCount;
    @BindView(R.id.applyName)
    TextView applyName;
    @BindView(R.id.teamName)
    TextView teamName;
    @BindView(R.id.addUserName)
    TextView addUserName;
    @BindView(R.id.addTime)
    TextView addTime;
    int projId;
    int id;
    GridPictureAdapter gridPictureAdapter;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Both ids default to 0 when the caller leaves them out, and they are sent unchanged as
        // query parameters.
        projId = intent.getIntExtra("projId", 0);
        id = intent.getIntExtra("id", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("出库详情");
        GridLinearLayoutManager layoutManager = new GridLinearLayoutManager(this, 3);
        int space = getResources().getDimensionPixelSize(R.dimen.line30px);
        recyclerView.addItemDecoration(new SpaceGridItemDecoration3(space));
        recyclerView.setLayoutManager(layoutManager);
        // Each picture item gets a width of 80 dp, converted to pixels for the current screen
        // density.
        int itemWidth = DeviceUtils.dip2Px(this, 80);
        gridPictureAdapter = new GridPictureAdapter(itemWidth, R.layout.grid_picture_rounded_item);
        recyclerView.setAdapter(gridPictureAdapter);
        gridPictureAdapter.setOnItemClickListener(this);
        // Called last so the adapter exists before the response can fill it.
        getMtrlOutstockInfoiDetail();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.out_stock_details_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PhotosActivity.class);
        // The adapter's items are copied into a list of Object and stored in AppContext.objects
        // before startActivity, so the photo screen can read them; position tells it which picture
        // was tapped.
        ArrayList<Object> dataList = new ArrayList<>();
        List<UploadAttach.Upload> data = gridPictureAdapter.getData();
        for (UploadAttach.Upload upload : data) {
            dataList.add(upload);
        }
        AppContext.objects = dataList;
        intent.putExtra("position", position);
        startActivity(intent);
    }

    private void getMtrlOutstockInfoiDetail() {
        String url = "https://gc.projects.example/app/outStock/getMtrlOutstockInfoiDetail";
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("id", id);
        ApiUtils.get(url, httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String accessKey, String data) {
                // A null parse result is skipped and leaves the fields as laid out. Failures are
                // ignored in onFailure.
                OutStockDetailsBean outStockDetailsBean = GsonUtils.jsonToBean(data, OutStockDetailsBean.class);
                if (outStockDetailsBean != null) {
                    setData(outStockDetailsBean);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    private void setData(OutStockDetailsBean outStockDetailsBean) {
        subProjName.setText(outStockDetailsBean.getSubProjName());
        mtrlName.setText(outStockDetailsBean.getMtrlName());
        specBrand.setText(outStockDetailsBean.getSpecBrand());
        unit.setText(outStockDetailsBean.getUnit());
        // String concatenation turns the count into text, so setText gets a CharSequence rather
        // than a number.
        outCount.setText("" + outStockDetailsBean.getOutCount());
        teamName.setText(outStockDetailsBean.getTeamName());
        addUserName.setText(outStockDetailsBean.getAddUserName());
        remark.setText(outStockDetailsBean.getRemark());
        addTime.setText(DateUtils.getTimeStampToStringYYYY_MM_DD_HH_MM_EN(outStockDetailsBean.getAddTime()));
        UploadAttach.Upload sign = outStockDetailsBean.getSign();
        // Either the signature image or the applicant's name is filled, never both. A non-empty
        // sign URL loads the image and makes it visible; otherwise the applyName text is set.
        if (sign != null && !TextUtils.isEmpty(sign.attachUrl)) {
            // attachUrl is appended to AppContext.prefix to form the address that Glide loads.
            String imageUrl = AppContext.prefix + sign.attachUrl;
            Glide.with(this).load(imageUrl).into(ivSign);
            ivSign.setVisibility(View.VISIBLE);
        } else {
            String applyName = outStockDetailsBean.getApplyName();
            this.applyName.setText(applyName);
        }
        List<UploadAttach.Upload> attachVOS = outStockDetailsBean.getAttachVOS();
        // The grid is replaced only when attachments exist; a null or empty list leaves it as it
        // was.
        if(attachVOS != null && !attachVOS.isEmpty()) {
            gridPictureAdapter.setNewData(attachVOS);
        }
    }
}
