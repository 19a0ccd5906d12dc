/*
 * Shows one worker's profile, loaded from one of two requests that initView picks by whether the
 * intent carried a non-zero projId. Both success callbacks store the parsed StaffInfoDetailBean in
 * staffInfoDetailBean and call initData to fill the views. That bean is the state every click
 * handler reads, and each handler returns silently while it is still null. When isEdit is set, a
 * separate permission request may enable the rl_detail row, which opens EditWorkerInfoActivity
 * pre-filled from the bean and waits for its result. The two requests are independent, so the edit
 * row can become clickable before the profile has loaded.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.bean.StaffInfoDetailBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.phone)
    public TextView phone;
    @BindView(R.id.workerNo)
    TextView workerNo;
    @BindView(R.id.workerName)
    public TextView workerName;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.imageView)
    RoundedImageView imageView;
    @BindView(R.id.idNo)
    public TextView idNo;
    @BindView(R.id.birthday)
    public TextView birthday;
    @BindView(R.id.nativePlace)
    public TextView nativePlace;
    @BindView(R.id.jobName)
    public TextView jobName;
    @BindView(R.id.attaches)
    TextView attaches;
    @BindView(R.id.openBank)
    TextView openBank;
    @BindView(R.id.teamName)
    public TextView teamName;
    @BindView(R.id.day_salary)
    public TextView day_salary;
    @BindView(R.id.hour_salary)
    public TextView hour_salary;
    @BindView(R.id.iv_detail)
    ImageView iv_detail;
    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;

    /**
     * 0 (the intent default) means no project was passed and selects the phone lookup.
     */
    int projId;
    /**
     * Sent only with the project lookup, together with projId.
     */
    int wNo;
    /**
     * Null when the intent has no "phone" extra; used only by the phone lookup.
     */
    String phoneStr;
    boolean isEdit;
    /**
     * Null until a lookup succeeds; each success replaces it and calls initData.
     */
    StaffInfoDetailBean staffInfoDetailBean;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.work_info_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        wNo = intent.getIntExtra("workerNo", 0);
        isEdit = intent.getBooleanExtra("isEdit", false);
        phoneStr = intent.getStringExtra("phone");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("个人信息");
        // A project id of 0 means no project was passed, so the worker is looked up by phone
        // instead.
        if (projId != 0) {
            getWaiXieUserInfo();
        } else {
            getWorkerInfoByPhone();
        }
        // Runs alongside the profile request; its result only decides whether rl_detail gets a
        // click listener.
        if (isEdit) {
            getPowerCentre();
        }
    }

    @OnClick({R.id.attaches, R.id.openBank, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.attaches:
                // The profile loads asynchronously, so taps before a successful lookup are
                // ignored.
                if (staffInfoDetailBean == null) {
                    return;
                }
                List<Attaches> attachesList = staffInfoDetailBean.getAttaches();
                // Same null-or-empty test initData uses to show the "none" label, so a tap there
                // only toasts.
                if (attachesList == null || attachesList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "暂无证件照");
                    return;
                }
                Intent intent = new Intent(this, WorkerIdPhotoActivity.class);
                // The list goes across as a Serializable extra, so WorkerIdPhotoActivity receives
                // the entries as they are, without conversion.
                intent.putExtra("attaches", (Serializable) staffInfoDetailBean.getAttaches());
                startActivity(intent);
                break;
            case R.id.openBank:
                if (staffInfoDetailBean == null) {
                    return;
                }
                // An empty openBank is what initData labels as not set, so that row only toasts
                // and never opens the account screen.
                if (TextUtils.isEmpty(staffInfoDetailBean.getOpenBank())) {
                    DialogUtil.getInstance().makeToast(this, "未设置");
                    return;
                }
                Intent intent1 = new Intent(this, WorkerReceiveAccountActivity.class);
                intent1.putExtra("bankCard", staffInfoDetailBean.getBankCard());
                intent1.putExtra("openBank", staffInfoDetailBean.getOpenBank());
                intent1.putExtra("openName", staffInfoDetailBean.getOpenName());
                startActivity(intent1);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
    //外协
    private void getWaiXieUserInfo() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("workerNo", wNo);
        // On failure the server message is toasted and staffInfoDetailBean keeps its previous
        // value, null on first load.
        ApiUtils.get("https://api.example/app/waixie/user/getWaiXieUserInfo", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                staffInfoDetailBean = JSON.parseObject(data, StaffInfoDetailBean.class);
                initData();
            }

            @Override
            public void onFailure(String code, String msg) {

                DialogUtil.getInstance().makeToast(WorkInfoActivity.this, msg);
            }
        });
    }
    //劳务
    private void getWorkerInfoByPhone() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", phoneStr);
        // Same handling as the project lookup; only the query differs, a single phone parameter.
        ApiUtils.get("https://api.example/app/laborManage/getWorkerInfoByPhone", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                staffInfoDetailBean = JSON.parseObject(data, StaffInfoDetailBean.class);
                initData();
            }

            @Override
            public void onFailure(String code, String msg) {

                DialogUtil.getInstance().makeToast(WorkInfoActivity.this, msg);
            }
        });
    }

    /**
     * Requires staffInfoDetailBean to be set; it is called only right after a successful parse.
     */
    private void initData() {
        // Takes the whole bean and this activity before the explicit setters below, which then
        // write workerNo, sex, the photo, openBank and attaches themselves.
        CommonUtil.tIntoTextView(staffInfoDetailBean, this);
        // Sex 1 gets the first label and the iv_man icon; every other value, including 0, gets the
        // second label and iv_lady.
        sex.setText(staffInfoDetailBean.getSex() == 1 ? "男" : "女");
        Drawable drawable = getResources().
                getDrawable(staffInfoDetailBean.getSex() == 1 ? R.drawable.iv_man
                        : R.drawable.iv_lady);
        // setCompoundDrawables draws using the drawable's own bounds, so without this 33x40 pixel
        // box the icon would have no size and not appear.
        drawable.setBounds(0, 0, 33, 40);
        sex.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 5));
        sex.setCompoundDrawables(null, null, drawable, null);
        // The placeholder shows while the photo loads and stays if the URL is null or the load
        // fails.
        Glide.with(this).load(staffInfoDetailBean.getHeadImgUrl())
                .apply(new RequestOptions().error(R.mipmap.ic_placeholder).placeholder(R.mipmap.ic_placeholder))
                .into(imageView);
        workerNo.setText(String.valueOf(staffInfoDetailBean.getWorkerNo()));
        if (!TextUtils.isEmpty(staffInfoDetailBean.getOpenBank())) {
            openBank.setText("已设置");
        } else {
            openBank.setText("未设置");
            // With no bank set, the row's compound drawables are removed so only the text remains.
            openBank.setCompoundDrawables(null, null, null, null);
        }
        List<Attaches> attachesList = staffInfoDetailBean.getAttaches();
        if (attachesList == null || attachesList.isEmpty()) {
            attaches.setText("无");
            attaches.setCompoundDrawables(null, null, null, null);
        } else {
            // The count becomes the label, e.g. two attachments show "2".
            attaches.setText(attachesList.size() + "");
        }
    }

    /**
     * Runs with no query parameters; a failure is ignored, leaving rl_detail without a listener
     * and its icon unchanged.
     */
    private void getPowerCentre() {
        ApiUtils.get("https://api.example/app/centre/getPowerCentre", null, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                JSONObject jsonObject = JSON.parseObject(data);
                // fastjson's getBooleanValue returns false for a missing key, so the row is
                // enabled only by a true flag or by AppContext.sysType being 2.
                if (jsonObject.getBooleanValue("power_27") || AppContext.sysType == 2) {
                    iv_detail.setImageResource(R.mipmap.img_edit);
                    // This is the only place the activity is registered as a listener, so onClick
                    // is reached only from rl_detail.
                    rl_detail.setOnClickListener(WorkInfoActivity.this);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Hands every editable field of the loaded bean to EditWorkerInfoActivity as extras, then
     * waits for a result under request code 1.
     */
    @Override
    public void onClick(View view) {
        if (staffInfoDetailBean == null) {
            return;
        }
        Intent intent = new Intent(this, EditWorkerInfoActivity.class);
        intent.putExtra("entpName", staffInfoDetailBean.getEntpName());
        intent.putExtra("teamName", staffInfoDetailBean.getTeamName());
        intent.putExtra("workerName", staffInfoDetailBean.getWorkerName());
        intent.putExtra("workerId", staffInfoDetailBean.getWorkerId());
        intent.putExtra("phone", staffInfoDetailBean.getPhone());
        intent.putExtra("workerNo", staffInfoDetailBean.getWorkerNo());
        intent.putExtra("idNo", staffInfoDetailBean.getIdNo());
        intent.putExtra("provinceName", staffInfoDetailBean.getProvinceName());
        intent.putExtra("cityName", staffInfoDetailBean.getCityName());
        intent.putExtra("nativePlace", staffInfoDetailBean.getNativePlace());
        intent.putExtra("teamId", staffInfoDetailBean.getTeamId());
        intent.putExtra("sex", staffInfoDetailBean.getSex());
        intent.putExtra("jobName", staffInfoDetailBean.getJobName());
        intent.putExtra("status", staffInfoDetailBean.getStatus());
        // The editor reads the kaoqin type under the key "kaoqinSign".
        intent.putExtra("kaoqinSign", staffInfoDetailBean.getKaoqinType());
        intent.putExtra("headImgUrl", staffInfoDetailBean.getHeadImgUrl());
        intent.putExtra("openName", staffInfoDetailBean.getOpenName());
        intent.putExtra("openBank", staffInfoDetailBean.getOpenBank());
        intent.putExtra("bankCard", staffInfoDetailBean.getBankCard());
        // Each Attaches entry is copied field by field into an UploadAttach.Upload, the type
        // passed to the editor.
        List<UploadAttach.Upload> attaches = new ArrayList<>();
        if (staffInfoDetailBean.getAttaches() != null) {
            for (Attaches attache : staffInfoDetailBean.getAttaches()) {
                UploadAttach uploadAttach = new UploadAttach();
                // Upload is an inner class, so every copy needs an enclosing UploadAttach
                // instance, created fresh per entry.
                UploadAttach.Upload upload = uploadAttach.new Upload();
                upload.attachName = attache.attachName;
                upload.attachUrl = attache.attachUrl;
                upload.thumbnailUrl = attache.thumbnailUrl;
                upload.attachType = attache.attachType;
                attaches.add(upload);
            }
        }

        intent.putExtra("attaches", (Serializable) attaches);
        // An empty salary string is sent as 0; otherwise it is parsed, e.g. "350.5" becomes 350.5.
        if (TextUtils.isEmpty(staffInfoDetailBean.getDay_salary())) {
            intent.putExtra("day_salary", 0);
        } else {
            intent.putExtra("day_salary", Double.valueOf(staffInfoDetailBean.getDay_salary()));
        }
        if (TextUtils.isEmpty(staffInfoDetailBean.getHour_salary())) {
            intent.putExtra("hour_salary", 0);
        } else {
            intent.putExtra("hour_salary", Double.valueOf(staffInfoDetailBean.getHour_salary()));
        }
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child result of 7 closes this screen and reports 6 to
        // whoever opened it.
        if (resultCode == 7){
            setResult(6);
            finish();
        }
    }
}
