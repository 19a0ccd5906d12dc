/*
 * Shows one measurement record: a header with the record's base details above a list of its detail
 * rows, with actions to add a row, edit or delete the record, and edit a row. initView builds the
 * adapter with the header and a spacer footer, then getShouFangBaseDetail loads the base record,
 * and only after it arrives does getShouFangDetailList load the rows. Child screens report a
 * change with result code 6, which reloads both requests and passes 6 on to this screen's caller.
 * The shouFangDetailBase field is shared by the header, the add and edit intents and the delete
 * dialog.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.SiteMeasurementDetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ShouFangDetailBase;
import com.renvovex.com.renvovex.bean.SiteMeasurementDetailBean;
import com.renvovex.com.renvovex.dialog.DelUpdDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class SiteMeasurementDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.add_shoufang)
    ImageView addShoufang;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(com.classic.common.R.id.empty_view)
    LinearLayout emptyView;

    SiteMeasurementDetailAdapter mSiteMeasurementDetailAdapter;
    /**
     * Record id and project id from the intent; when an extra is absent each keeps its current
     * value, which is 0 for a new instance.
     */
    int shoufang_id;
    int projId;
    String shoufang_no;
    View headView;
    boolean power;
    boolean b_select;

    TextView cntrName, entpName, settleNo, countCntrStr, countShoufangStr, workName, workContent, unit, remark;
    LinearLayout remarkLayout;
    ImageView bSelect;
    /**
     * Null until the first base-detail response arrives; the add button checks for this before
     * using it.
     */
    ShouFangDetailBase shouFangDetailBase;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        shoufang_id = intent.getIntExtra("shoufang_id", shoufang_id);
        projId = intent.getIntExtra("projId", projId);
        shoufang_no = intent.getStringExtra("shoufang_no");
        power = intent.getBooleanExtra("power", false);
        b_select = intent.getBooleanExtra("b_select", false);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(shoufang_no);
        // Inflated without a parent, so its height stays 0 until the list lays it out, which
        // matters for the empty-view margin below.
        headView = LayoutInflater.from(this).inflate(R.layout.top_site_measurement_detail, null);
        View footer = new View(this);
        // Adds 80 dp of blank space after the last row, converted to pixels for the current
        // screen.
        footer.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this,80)));
        mSiteMeasurementDetailAdapter = new SiteMeasurementDetailAdapter();
        mSiteMeasurementDetailAdapter.addHeaderView(headView);
        mSiteMeasurementDetailAdapter.addFooterView(footer);
        recycleView.setAdapter(mSiteMeasurementDetailAdapter);
        mSiteMeasurementDetailAdapter.setOnItemClickListener(this);

        // These views are looked up in headView, not in the activity, because they live in the
        // inflated header rather than in the bound layout.
        cntrName = headView.findViewById(R.id.cntrName);
        entpName = headView.findViewById(R.id.entpName);
        settleNo = headView.findViewById(R.id.settleNo);
        countCntrStr = headView.findViewById(R.id.count_cntr_str);
        countShoufangStr = headView.findViewById(R.id.count_shoufang_str);
        workContent = headView.findViewById(R.id.workContent);
        unit = headView.findViewById(R.id.unit);
        remark = headView.findViewById(R.id.remark);
        workName = headView.findViewById(R.id.workName);
        bSelect = headView.findViewById(R.id.b_select);
        remarkLayout = headView.findViewById(R.id.remark_layout);

        addShoufang.setVisibility(View.VISIBLE);
        getShouFangBaseDetail();
    }


    @OnClick({R.id.rl_back, R.id.iv_detail, R.id.add_shoufang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail:
                DelUpdDialog delUpdDialog = new DelUpdDialog();
                // Once the record has loaded, any cntrId other than -1 sets noModify on the
                // dialog; before the load, the dialog keeps its default.
                if (shouFangDetailBase != null && shouFangDetailBase.getCntrId() != -1) {
                    delUpdDialog.noModify = true;
                }
                // The dialog reports the chosen action through this main-thread handler. what 2
                // asks for confirmation and then deletes, what 3 opens the record editor with
                // request code 1, and any other value is ignored.
                delUpdDialog.mHandler = new Handler(getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 2:
                                HintDialog hintDialog = new HintDialog();
                                hintDialog.setMessage("确定要删除吗？");
                                hintDialog.setW(DeviceUtils.dip2Px(SiteMeasurementDetailActivity.this, 300));
                                // Any message from the hint dialog triggers the delete; its
                                // content is not checked.
                                hintDialog.setHandler(new Handler(SiteMeasurementDetailActivity.this.getMainLooper()) {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        delShouFangById();
                                    }
                                });
                                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                                break;
                            case 3:
                                Intent intent = new Intent(SiteMeasurementDetailActivity.this, NewReceiverItemActivity.class);
                                intent.putExtra("projId", projId);
                                // If the base request has not returned yet, this extra carries
                                // null.
                                intent.putExtra("shouFangDetailBase", shouFangDetailBase);
                                startActivityForResult(intent, 1);
                                break;
                        }
                    }
                };
                delUpdDialog.show(getSupportFragmentManager(), DelUpdDialog.class.getName());
                break;
            case R.id.add_shoufang:
                // Adding a row needs the record's id and unit, so the click does nothing until the
                // base detail has loaded.
                if (shouFangDetailBase == null) break;
                Intent intent = new Intent(this, AddUpdateShouFangActivity.class);
                intent.putExtra("shoufang_id", shouFangDetailBase.getId());
                intent.putExtra("unit", shouFangDetailBase.getUnit());
                startActivityForResult(intent, 2);
                break;
        }
    }

    /**
     * 收方基本信息
     */
    private void getShouFangBaseDetail() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("shoufang_id", shoufang_id);
        // Sends projId and shoufang_id as parameters. On success it fills the header and then
        // requests the rows, so rows are never fetched before the header data. onFailure is empty,
        // so a failure leaves the screen unchanged.
        ApiUtils.get("https://gc.sitecloud.example/app/settleNew/shoufang/getShouFangBaseDetail", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // The response can arrive after the activity is destroyed; returning here avoids
                // writing to its views.
                if (isDestroyed()) return;
                shouFangDetailBase = JSON.parseObject(data, ShouFangDetailBase.class);
                // An empty contract name clears the text. Otherwise the name and number are shown
                // together, e.g. name A and number 12 give A【12】.
                if (TextUtils.isEmpty(shouFangDetailBase.getCntrName()))
                    cntrName.setText(null);
                else
                    cntrName.setText(shouFangDetailBase.getCntrName() + "【" + shouFangDetailBase.getCntrNo() + "】");
                entpName.setText(shouFangDetailBase.getEntpName());
                settleNo.setText(shouFangDetailBase.getSettleNo());
                countCntrStr.setText(shouFangDetailBase.getCount_cntr_str());
                countShoufangStr.setText(shouFangDetailBase.getCount_shoufang_str());
                workName.setText(shouFangDetailBase.getWorkName());
                workContent.setText(shouFangDetailBase.getWorkContent());
                unit.setText(shouFangDetailBase.getUnit());
                remark.setText(shouFangDetailBase.getRemark());
                // Hides the remark row when there is no remark, so the header shows no empty
                // label.
                remarkLayout.setVisibility(TextUtils.isEmpty(shouFangDetailBase.getRemark()) ? View.GONE : View.VISIBLE);
                getShouFangDetailList();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * 收方明细列表
     */
    private void getShouFangDetailList() {
        HttpParams params = new HttpParams();
        params.put("shoufang_id", shoufang_id);
        ApiUtils.get("https://gc.sitecloud.example/app/settleNew/shoufang/detail/getShouFangDetailList", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()) return;
                // A null or empty list is passed to the adapter as is, leaving only the header and
                // footer visible.
                List<SiteMeasurementDetailBean> list = GsonUtils.jsonToBean(data, new TypeToken<List<SiteMeasurementDetailBean>>() {
                });
                mSiteMeasurementDetailAdapter.setNewData(list);
                if (list == null || list.isEmpty()) {
                    ((RelativeLayout.LayoutParams) emptyView.getLayoutParams()).topMargin = headView.getHeight();
                    emptyView.setVisibility(View.VISIBLE);
                    // With no rows, the detail icon for editing or deleting the record is shown.
                    // When rows exist it is hidden, so those actions are offered only while the
                    // record has no rows.
                    ivDetail.setImageResource(R.mipmap.ic_geduo1);
                    ivDetail.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    ivDetail.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * 删除
     */

    private void delShouFangById() {
        // The query string is built by hand from the two ids. On success a toast is shown and the
        // screen closes with result code 6 so its caller can refresh; on failure the server
        // message is shown as a toast.
        ApiUtils.delete(String.format("%s?%s&%s", "https://gc.sitecloud.example/app/settleNew/shoufang/delShouFangById", "projId=" + projId, "shoufang_id=" + shoufang_id, "utf-8")
                , new APersenter(this) {
                    @Override
                    public void onSuccess(String code, String data) {
                        DialogUtil.getInstance().makeToast(getContext(), "删除成功");
                        setResult(6);
                        finish();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        DialogUtil.getInstance().makeToast(getContext(), msg);

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any child that returns 6, whether the add-row, row-edit
        // or record-edit screen, reloads the header and rows and forwards 6 to this screen's
        // caller.
        if (resultCode == 6) {
            getShouFangBaseDetail();
            setResult(6);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.site_measurement_detail;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter passes the position within its data, not counting the header, so it
        // indexes getData() directly.
        SiteMeasurementDetailBean siteMeasurementDetailBean = (SiteMeasurementDetailBean) adapter.getData().get(position);
        // Rows in a locked settlement cannot be edited; a toast says so and nothing opens.
        if (siteMeasurementDetailBean.isB_settle()) {
            DialogUtil.getInstance().makeToast(this, "结算已锁定不可编辑～");
            return;
        }
        Intent intent = new Intent(this, AddUpdateShouFangActivity.class);
        intent.putExtra("siteMeasurementDetailBean", siteMeasurementDetailBean);
        intent.putExtra("unit", shouFangDetailBase.getUnit());
        intent.putExtra("projId",projId);
        // Request code 3 marks a row edit; onActivityResult handles it the same way as the other
        // requests.
        startActivityForResult(intent, 3);
    }
}
