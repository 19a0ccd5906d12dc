/*
 * Shows one supplier's details, chosen by an id or a phone number passed in the intent, and lets
 * the caller either open an edit screen or pick the supplier. parseArgumentsFromIntent fills the
 * fields, then initView calls getPowerCentre. The reply to that call decides the mode. With the
 * modify extra set and the "power_36" flag true, it fetches fresh details through getData and
 * shows the edit label. Otherwise it hides that label and either renders the bean passed in or
 * fetches one. Every fetch and render path ends in initData, which copies the shared data field
 * onto the text views and the attachment list.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SupplerDetailsBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

public class SupplierDetailsActivity extends BaseActivity {

    /**
     * Lookup key: any value above 0 makes getData query by id, while 0 makes it query by phone. 0
     * is also the default when the extra is missing.
     */
    private int entpId;
    /**
     * The supplier shown on screen. It is set from the "data" extra, replaced by getData whenever
     * a fetch succeeds, and read by initData and by both action buttons.
     */
    private SupplerDetailsBean data;
    /**
     * Edit mode needs both this extra and the server permission flag checked in getPowerCentre.
     */
    private boolean modify;
    private String phone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    @BindView(R.id.tv_content5)
    TextView tvContent5;
    @BindView(R.id.tv_content6)
    TextView tvContent6;
    @BindView(R.id.tv_content7)
    TextView tvContent7;
    @BindView(R.id.tv_content8)
    TextView tvContent8;
    @BindView(R.id.tv_content9)
    TextView tvContent9;
    @BindView(R.id.tv_content10)
    TextView tvContent10;
    @BindView(R.id.tv_content11)
    TextView tvContent11;
    @BindView(R.id.tv_content12)
    TextView tvContent12;
    @BindView(R.id.tv_content13)
    TextView tvContent13;
    @BindView(R.id.tv_content14)
    TextView tvContent14;
    @BindView(R.id.tv_content15)
    TextView tvContent15;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * When true, initView shows the bottom bar, so the screen acts as a picker that returns a
     * supplier.
     */
    private boolean fromCreateWGroup;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;

    @OnClick({R.id.iv_back, R.id.right_text, R.id.ll_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.right_text:
                // Passes the current bean and suType 2 to the edit screen; whatever that screen
                // returns arrives in onActivityResult under request 1001.
                Intent intent = new Intent(this, AddConsSuActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("suType", 2);
                startActivityForResult(intent, 1001);
                break;
            // Returns the chosen supplier to the caller with result code 7. It reads data, so it
            // does nothing until details have been loaded or passed in.
            case R.id.ll_bottom:
                if (data == null) {
                    break;
                }
                Intent intent1 = new Intent();
                intent1.putExtra("entpName", data.entpName);
                intent1.putExtra("entpId", data.id);
                setResult(7, intent1);
                finish();
                break;
        }
    }

    /**
     * Queries the server and, on success, replaces data and re-renders. For example, entpId 15
     * sends entpId=15 to the by-id endpoint, while entpId 0 sends the phone extra to the by-phone
     * endpoint. A failed request or a parse exception leaves the screen as it was.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        String url;
        if (entpId > 0) {
            params.put("entpId", entpId);
            url = "https://gc.service.example/app/enterprise/getEntpBaseById";
        } else {
            params.put("phone", phone);
            url = "https://gc.service.example/app/enterprise/getEntpBaseByPhone";
        }
        ApiUtils.get(url, params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String object) {
                try {
                    // If parsing throws, the stack trace is printed and initData is skipped, so a
                    // half-built bean is never rendered.
                    data = GsonUtils.jsonToBean(object, SupplerDetailsBean.class);
                    initData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg, String object) {

            }
        });
    }

    /**
     * Needs data non-null and the views bound. Most fields are written only when non-empty, so
     * blank values keep whatever text the layout already shows. The entity-type line is the
     * exception and is always written.
     */
    private void initData() {

        tvContent1.setText(data.getEntpTypeName());
        if (!TextUtils.isEmpty(data.phone)) {
            tvContent2.setText(data.phone);
        }
        if (!TextUtils.isEmpty(data.contactName)) {
            tvContent3.setText(data.contactName);
        }

        if (!TextUtils.isEmpty(data.entpName)) {
            tvContent4.setText(data.entpName);
        }
        if (!TextUtils.isEmpty(data.businessScope)) {
            tvContent5.setText(data.businessScope);
        }
        // taxType 1, 2 and 3 each map to a fixed label; any other value leaves tvContent6
        // untouched.
        switch (data.taxType) {
            case 1:
                tvContent6.setText("小规模");
                break;
            case 2:
                tvContent6.setText("一般纳税人");
                break;
            case 3:
                tvContent6.setText("个体");
                break;
        }
        // Province and city are written only when both are present and are joined with no
        // separator, for example "A" and "B" give "AB".
        if (!TextUtils.isEmpty(data.provinceName) && !TextUtils.isEmpty(data.cityName)) {
            tvContent7.setText(data.provinceName + data.cityName);
        }
        if (!TextUtils.isEmpty(data.address)) {
            tvContent8.setText(data.address);
        }
        if (!TextUtils.isEmpty(data.bankCard)) {
            tvContent9.setText(data.bankCard);
        }
        if (!TextUtils.isEmpty(data.openName)) {
            tvContent10.setText(data.openName);
        }
        if (!TextUtils.isEmpty(data.openBank)) {
            tvContent11.setText(data.openBank);
        }

        if (!TextUtils.isEmpty(data.taxNo)) {
            tvContent13.setText(data.taxNo);
        }
        if (!TextUtils.isEmpty(data.tel)) {
            tvContent14.setText(data.tel);
        }
        if (!TextUtils.isEmpty(data.entp_no)) {
            tvContent15.setText(data.entp_no);
        }

        // The adapter's download callbacks drive the base class's loading dialog: it is shown on
        // start, its text is updated with each progress value, and it is dismissed on success or
        // failure. tvContent12 is then cleared; with no attachments it gets a placeholder instead.
        if (data.attaches != null && data.attaches.size() > 0) {
            recyclerView = findViewById(R.id.recycler_view);
            AttachAdpter2 adpter = new AttachAdpter2(this, data.attaches,
                    R.layout.item_notice_detailimg,
                    this, new OnKnowDlUpListener() {
                @Override
                public void onStartDownload() {
                    showLoadingDialog("开始下载");
                }

                @Override
                public void onUpdatePro(int pro) {
                    resetDialogText(pro);
                }

                @Override
                public void onSuccess(int path) {
                    dismissLoadingDialog();
                }

                @Override
                public void onFailed() {
                    dismissLoadingDialog();
                }
            });
            recyclerView.setAdapter(adpter);

            tvContent12.setText(null);
        } else {
            tvContent12.setText("无");
        }

    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.supplier_details_activity;
    }

    /**
     * Called with the launching intent. Missing extras leave entpId at 0, phone and data null, and
     * both flags false.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        entpId = intent.getIntExtra("entpId", 0);
        phone = intent.getStringExtra("phone");
        modify = intent.getBooleanExtra("modify", false);
        fromCreateWGroup = intent.getBooleanExtra("fromCreateWGroup", false);
        data = (SupplerDetailsBean) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("供应商详情");
        getPowerCentre();
        if (fromCreateWGroup) {
            llBottom.setVisibility(View.VISIBLE);
            tvCommit.setText("确认选择");
        }
    }

    /**
     * Ignores the request and result codes and closes this screen with RESULT_CANCELED, whatever
     * the edit screen returned.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Loads the permission flags. Its reply is the only path that starts rendering, so if this
     * request fails, no details are shown and the edit label stays visible.
     */
    private void getPowerCentre() {
        ApiUtils.get("https://gc.service.example/app/centre/getPowerCentre", null, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String object) {
                JSONObject jsonObject = JSON.parseObject(object);
                boolean powerCentre = jsonObject.getBooleanValue("power_36");

                //修改供应商权限
                if (modify && powerCentre) {
                    getData();
                    // In edit mode the server copy always replaces any bean that was passed in.
                    rightText.setText("修改");
                } else {
                    rightText.setVisibility(View.GONE);
                    if (data != null) {
                        // A bean passed in is rendered 200 ms later through a Handler on the
                        // current thread's looper, not at once. When no bean was passed, the
                        // details are fetched instead.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initData();
                            }
                        }, 200);
                    } else {
                        getData();
                    }
                }
            }

            @Override
            public void onFailure(String msg, String object) {

            }
        });
    }
}
