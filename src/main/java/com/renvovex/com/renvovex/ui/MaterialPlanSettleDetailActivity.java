/*
 * Shows the settlement details of one material plan record, chosen by an integer id taken from the
 * launching intent. initView sets the title and sends a GET request with that id. On success, the
 * response is parsed into MaterialPlanSettleDetailBean and setData fills the text views, hides an
 * empty remark or attachment section, and builds a four-column thumbnail grid. The stored bean
 * then serves the check-count and purchase-count clicks, which open detail screens carrying the
 * matching record lists. Tapping a thumbnail opens PhotosActivity at that position.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.GridPictureAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CheckRecordListsBean;
import com.renvovex.com.renvovex.bean.MaterialPlanSettleDetailBean;
import com.renvovex.com.renvovex.bean.PrchRecordListBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaterialPlanSettleDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Record id sent as the request parameter. It is 0 unless the intent supplies one.
     */
    int id;
    /**
     * Last bean passed to setData. It stays null until a successful response arrives, so the click
     * handlers check it before reading any record list.
     */
    MaterialPlanSettleDetailBean materialPlanSettleDetailBean;

    @BindView(R.id.prchNo)
    TextView prchNo;

    @BindView(R.id.mtrlName)
    TextView mtrlName;

    @BindView(R.id.specBrand)
    TextView specBrand;

    @BindView(R.id.unit)
    TextView unit;

    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.remark_layout)
    LinearLayout remarkLayout;
    @BindView(R.id.fileRecyclerView)
    MyRecyclerView fileRecyclerView;
    @BindView(R.id.file_layout)
    LinearLayout fileLayout;

    @BindView(R.id.planCount)
    TextView planCount;

    @BindView(R.id.checkCount)
    TextView checkCount;

    @BindView(R.id.prchCount)
    TextView prchCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.material_plan_settle_detail_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The default is the field's current value, which is 0 on a new activity, so a missing
        // extra sends id 0.
        id = intent.getIntExtra("id", id);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("任务详情");
        // Sends the request. Only the title is shown until onSuccess calls setData.
        getMaterialPlanSettleDetail();
    }

    @Override
    protected void onInitPresenters() {
    }

    /**
     * One handler for the three bound ids. The binding class wires each id's click here, and the
     * switch chooses the action from the clicked view's id.
     */
    @OnClick({R.id.checkCount, R.id.prchCount, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkCount:
                // Taps that arrive before the detail has loaded do nothing.
                if (materialPlanSettleDetailBean == null) {
                    return;
                }
                List<CheckRecordListsBean> checkRecordLists = materialPlanSettleDetailBean.getCheckRecordLists();
                // A null or empty list shows a toast instead of opening a screen with nothing in
                // it.
                if (checkRecordLists == null || checkRecordLists.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "暂无数据～");
                    return;
                }
                Intent checkIntent = new Intent(this, CheckRecordDetailActivity.class);
                // The cast picks the Serializable extra overload, so the list and its elements
                // must be serializable at runtime. The receiving screen must read it back under
                // the key "checkRecordLists".
                checkIntent.putExtra("checkRecordLists", (Serializable) checkRecordLists);
                startActivity(checkIntent);
                break;
            case R.id.prchCount:
                if (materialPlanSettleDetailBean == null) {
                    return;
                }
                // Same flow as the check branch, but with the purchase record list,
                // PrchRecordDetailActivity and the key "prchRecordLists".
                List<PrchRecordListBean> prchRecordLists = materialPlanSettleDetailBean.getPrchRecordLists();
                if (prchRecordLists == null || prchRecordLists.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "暂无数据～");
                    return;
                }
                Intent prchIntent = new Intent(this, PrchRecordDetailActivity.class);
                prchIntent.putExtra("prchRecordLists", (Serializable) prchRecordLists);
                startActivity(prchIntent);
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
        }
    }

    private void getMaterialPlanSettleDetail() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // APersenter is built with this activity and receives the outcome. onSuccess gets the raw
        // response body as a string.
        ApiUtils.get("https://service.example/app/mtrlPlanNew/projMtrl/cost/getMaterialPlanSettleDetail", params, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String result) {
                // This local shadows the field. setData is what stores it into the field.
                MaterialPlanSettleDetailBean materialPlanSettleDetailBean = GsonUtils.jsonToBean(result, MaterialPlanSettleDetailBean.class);
                setData(materialPlanSettleDetailBean);
            }

            @Override
            public void onFailure(String tag, String msg) {
            }
        });
    }

    /**
     * Stores the bean first so the click handlers can use it, then copies each display string into
     * its TextView.
     */
    private void setData(MaterialPlanSettleDetailBean materialPlanSettleDetailBean) {
        this.materialPlanSettleDetailBean = materialPlanSettleDetailBean;
        prchNo.setText(materialPlanSettleDetailBean.getPrchNo());
        mtrlName.setText(materialPlanSettleDetailBean.getMtrlName());
        specBrand.setText(materialPlanSettleDetailBean.getSpecBrand());
        unit.setText(materialPlanSettleDetailBean.getUnit());
        remark.setText(materialPlanSettleDetailBean.getRemark());
        planCount.setText(materialPlanSettleDetailBean.getPlanCountStr());
        checkCount.setText(materialPlanSettleDetailBean.getCheckCountStr());
        prchCount.setText(materialPlanSettleDetailBean.getPrchCountStr());

        // TextUtils.isEmpty is true for both null and "". So a remark of "" or null hides the row,
        // while "x" shows it.
        remarkLayout.setVisibility(TextUtils.isEmpty(materialPlanSettleDetailBean.getRemark()) ? View.GONE : View.VISIBLE);
        List<UploadAttach.Upload> uploadList = materialPlanSettleDetailBean.getAttaches();
        // With no attachments, the whole file section is hidden and the grid is never set up.
        if (uploadList == null || uploadList.isEmpty()) {
            fileLayout.setVisibility(View.GONE);
        } else {
            int spanCount = 4;
            GridLinearLayoutManager manager = new GridLinearLayoutManager(this, spanCount);
            // dip2Px converts dp into device pixels. The same 5 dp value is used for both the
            // horizontal and the vertical gap between grid cells.
            int spacing = DeviceUtils.dip2Px(this, 5);
            fileRecyclerView.addItemDecoration(new SpaceGridItemDecoration6(spacing, spacing));
            fileRecyclerView.setLayoutManager(manager);
            // Each thumbnail is 60 dp converted to pixels, which the adapter receives along with
            // the rounded item layout.
            int size = DeviceUtils.dip2Px(this, 60);
            GridPictureAdapter gridPictureAdapter = new GridPictureAdapter(size, R.layout.grid_picture_rounded_item);
            fileRecyclerView.setAdapter(gridPictureAdapter);
            gridPictureAdapter.setNewData(uploadList);
            gridPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(MaterialPlanSettleDetailActivity.this, PhotosActivity.class);
                    // The adapter's current items are copied into a new list and handed over
                    // through the static AppContext.objects. Only the tapped position travels in
                    // the intent.
                    ArrayList<Object> objectArrayList = new ArrayList<>();
                    for (Object o : gridPictureAdapter.getData()) {
                        objectArrayList.add(o);
                    }
                    AppContext.objects = objectArrayList;
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
        }
    }
}
