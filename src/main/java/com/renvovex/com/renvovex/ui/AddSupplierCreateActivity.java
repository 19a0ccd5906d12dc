/*
 * Runs a form that either adds a supplier (isAdd 1) or edits one (isAdd 2, pre-filled from intent
 * extras). It fills pickers for supplier type, tax type, province and city from network lists, and
 * uploads photo attachments to OSS before the form is submitted. Every HTTP and upload callback
 * passes its result to mHandler on the main looper as a numbered message: 1 type list, 2
 * provinces, 3 cities, 4 and 5 submit results, 6 start upload, 7 uploaded record, 8 upload
 * failure. The photo grid list datas is kept index-aligned with attachList, and the string
 * "imgadd" is a trailing add tile shown while fewer than six photos exist. The commit button
 * checks the fields in a fixed order, then sends all form values and attachList as one map.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import bradelor.com.renvovex.R;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.adapter.SupplierPhotosAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPhotosAddedListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProvinceBean;
import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FilePath;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements OnPhotosAddedListener so the photo adapter can call onAdded and onDeleted here. It
 * implements OnLayoutChangeListener so the bottom bar can be collapsed while the root view's
 * bottom edge moves up and restored when it moves back.
 */
public class AddSupplierCreateActivity extends AZhuBaseActivity implements OnPhotosAddedListener, View.OnLayoutChangeListener {
    private LinearLayout allView;
    private LinearLayout ll_bottom;
    private EditText et_content1, et_content2, et_content3, et_content4, et_content5, et_content6, et_content7;
    private MyRecyclerView recycler_view;
    private SupplierPhotosAdapter adapter;
    /**
     * Mixed grid contents in display order: UploadAttach.Upload records from edit mode, Bitmaps of
     * newly uploaded photos, and at most one "imgadd" string as the last entry. Index i of a photo
     * here must match index i in attachList, because deletion removes the same position from both
     * lists.
     */
    private ArrayList<Object> datas = new ArrayList<>();
    private BaseBottomDialog cameraDialog;
    private Dialog dialog, permisDialog;

    private boolean hasStroage = false;
    /**
     * Absolute path of the photo being uploaded. It is set in onActivityResult, read by message 6
     * and message 7, and reset to empty after a successful upload.
     */
    private String selectedFilePath = "";
    private RelativeLayout rl_back, rl_choose_state1, rl_choose_state2, rl_choose_state3, rl_choose_state4;
    private TextView tv_filter_state1, tv_filter_state2, tv_filter_state3, tv_filter_state4, tv_cancel, tv_commit;
    private TextView tv_phone;

    /**
     * Query parameters for the city request only. initCities overwrites the single "provinceId"
     * entry on each call, so the map never holds more than that key.
     */
    private HashMap<String, String> hashMap = new HashMap<String, String>();
    /**
     * Upload records that are sent as "attaches" on submit. Its order matches the photo entries in
     * datas, and a photo's grid position is its index here.
     */
    private List<UploadAttach.Upload> attachList = new ArrayList<>();
    /**
     * isAdd selects the mode (1 add, 2 edit; any other value submits nothing). provinceId and
     * cityId stay 0 until they are chosen or read from the intent, and the commit checks treat 0
     * as "not chosen".
     */
    private int id, isAdd, suppliertTypeId, provinceId, cityId;
    private String phone = "", entpName = "", entpTypeName = "", contactName = "", businessScope = "",
            provinceName = "", cityName = "", address = "", bankCard = "", openName = "", openBank = "";
    private TextView tv_title;
    /**
     * Main-looper handler created in initView. Every network and OSS callback posts here so that
     * views are touched only on the UI thread.
     */
    private Handler mHandler;
    private View notch_view;//适配刘海屏


    /**
     * Shows the notch spacer view only when hasNotchScreen reports a notch. Otherwise the view is
     * GONE and takes no space.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suppliercreate);

        notch_view = findViewById(R.id.notch_view);//刘海屏高度与有无判断
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing. With 0, the commit path skips both the type
        // check and both submit calls, so tapping commit only runs the field checks.
        isAdd = intent.getIntExtra("isAdd", 0);

        // Created before any request is fired in this method. initSuppliertType and initProvinces
        // run at the end of initView and deliver their results here, so the handler must already
        // exist when they return.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // Message 1 carries the raw JSON of the supplier type list. A code of 1
                        // replaces options1Items and builds pickerView1; until that happens,
                        // tapping the type row only shows a toast.
                        SuppliertTypeBean suppliertTypeBean = GsonUtils.jsonToBean((String) msg.obj, SuppliertTypeBean.class);
                        if (suppliertTypeBean != null) {
                            if (suppliertTypeBean.code == 1) {
                                options1Items.clear();
                                options1Items = suppliertTypeBean.data;
                                initOptionPicker();
                            } else {
                                DialogUtil.getInstance().makeToast(AddSupplierCreateActivity.this, suppliertTypeBean.desc);
                            }
                        }
                        break;

                    case 2:
                        // Message 2 carries the province list JSON. On success, options1Items3 is
                        // replaced and pickerView3 is built from the region names.
                        ProvinceBean provinceBean = GsonUtils.jsonToBean((String) msg.obj, ProvinceBean.class);
                        if (provinceBean != null) {
                            if (provinceBean.code == 1) {
                                options1Items3.clear();
                                options1Items3 = provinceBean.data;
                                initOptionPicker3();
                            } else {
                                DialogUtil.getInstance().makeToast(AddSupplierCreateActivity.this, provinceBean.desc);
                            }
                        }
                        break;

                    case 3:
                        // Message 3 carries the city list for the current provinceId. A
                        // non-success code or unparsable JSON leaves the previous city picker in
                        // place and shows nothing.
                        ProvinceBean cityBean = GsonUtils.jsonToBean((String) msg.obj, ProvinceBean.class);
                        if (cityBean != null) {
                            if (cityBean.code == 1) {
                                options1Items4.clear();
                                options1Items4 = cityBean.data;
                                initOptionPicker4();
                            }
                        }
                        break;

                    case 4:
                    case 5:
                        // Messages 4 (add) and 5 (update) share one result parser. On code 1, a
                        // toast matching isAdd is shown, result code 6 is set and the screen
                        // closes. Any other code dismisses the loading dialog and shows the
                        // server's desc text.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                switch (isAdd) {
                                    case 1:
                                        DialogUtil.getInstance().makeToast(AddSupplierCreateActivity.this, "供应商已添加");
                                        break;

                                    case 2:
                                        DialogUtil.getInstance().makeToast(AddSupplierCreateActivity.this, "供应商已修改");
                                        break;
                                }
                                setResult(6);
                                finish();
                            } else {
                                dismissLoadingDialog();
                                DialogUtil.getInstance().makeToast(AddSupplierCreateActivity.this, baseBean.desc);
                            }
                        }
                        break;

                    case 6:
                        // Starts the OSS upload on the main thread using the path stored by
                        // onActivityResult. The path is read at this moment, not when the message
                        // was posted.
                        uploadFile(selectedFilePath);
                        break;

                    case 7:
                        // Message 7 carries an UploadAttach built locally by uploadFile's success
                        // callback, not parsed from JSON. A code other than 1 only shows its desc.
                        UploadAttach uploadAttach = (UploadAttach) msg.obj;
                        if (uploadAttach != null) {
                            if (uploadAttach.code == 1) {
                                attachList.add(uploadAttach.data);
                                // The grid shows a scaled bitmap of the local file, while
                                // attachList keeps the uploaded record. The bitmap goes in at the
                                // record's index, before the add tile, so grid and attachList
                                // indices stay equal. After this, the path and the camera flag are
                                // reset for the next pick.
                                bm = CommonUtil.getBitmap(selectedFilePath);
                                bm = CommonUtil.imageZoom(bm, 310.0);
                                datas.add(attachList.size() - 1, bm);
                                // With six photos and the tile, datas holds seven entries. For
                                // example, five photos plus the tile is six entries; the sixth
                                // upload is inserted at index 5, which makes seven, and then the
                                // "imgadd" tile at index 6 is removed so no more photos can be
                                // added.
                                if (datas.size() >= 7) {
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (TextUtils.equals(String.valueOf(datas.get(i)), "imgadd")) {
                                            datas.remove(i);
                                        }
                                    }
                                }
                                adapter.resetData(datas);
                                selectedFilePath = "";
                                isCamera = false;
                            } else {
                                DialogUtil.getInstance().makeToast(AddSupplierCreateActivity.this, uploadAttach.desc);
                            }
                        }
                        // Runs for both success and a non-success code, so the "uploading" dialog
                        // shown in onActivityResult always closes once the upload message arrives.
                        dismissLoadingDialog();
                        break;

                    case 8:
                        // Message 8 covers both an OSS failure callback and an exception thrown
                        // while building the upload request.
                        dismissLoadingDialog();
                        DialogUtil.getInstance().makeToast(AddSupplierCreateActivity.this, "文件未找到");
                        break;
                }
            }
        };

        allView = findViewById(R.id.act_nearby_all_view);
        ll_bottom = findViewById(R.id.ll_bottom);

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_phone = findViewById(R.id.tv_phone);

        recycler_view = findViewById(R.id.recycler_view);

        // In edit mode the existing attachments come from the intent and replace the empty list;
        // a supplier without attachments keeps the empty list.
        if (isAdd == 2 && getIntent().getSerializableExtra("attaches") != null) {
            attachList = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("attaches");
        }

        // Puts the existing records into the grid in attachList order, so grid index i and
        // attachList index i refer to the same photo.
        for (int i = 0; i < attachList.size(); i++) {
            datas.add(attachList.get(i));
        }
        // The add tile is appended after the photos only while there are fewer than six. For
        // example, three attachments give datas [a0, a1, a2, "imgadd"], while six give no tile.
        if (attachList == null || attachList.size()<=0) {
            datas.add("imgadd");
        }else {
            if (attachList.size() < 6){
                datas.add("imgadd");
            }

        }

        // Three-column grid spaced by the line30px dimension. The adapter receives this activity
        // as its add and delete listener.
        GridLinearLayoutManager manager = new GridLinearLayoutManager(this, 3);
        int spacing = getResources().getDimensionPixelSize(R.dimen.line30px);
        recycler_view.addItemDecoration(new SpaceGridItemDecoration3(spacing));
        recycler_view.setLayoutManager(manager);
        adapter = new SupplierPhotosAdapter(this, datas, this);
        recycler_view.setAdapter(adapter);

        rl_choose_state1 = findViewById(R.id.rl_choose_state1);
        rl_choose_state2 = findViewById(R.id.rl_choose_state2);
        rl_choose_state3 = findViewById(R.id.rl_choose_state3);
        rl_choose_state4 = findViewById(R.id.rl_choose_state4);
        tv_filter_state1 = findViewById(R.id.tv_filter_state1);
        tv_filter_state2 = findViewById(R.id.tv_filter_state2);
        tv_filter_state3 = findViewById(R.id.tv_filter_state3);
        tv_filter_state4 = findViewById(R.id.tv_filter_state4);

        et_content1 = findViewById(R.id.et_content1);
        initEditText(et_content1);
        et_content2 = findViewById(R.id.et_content2);
        initEditText(et_content2);
        et_content3 = findViewById(R.id.et_content3);
        initEditText(et_content3);
        et_content4 = findViewById(R.id.et_content4);
        initEditText(et_content4);
        et_content5 = findViewById(R.id.et_content5);
        initEditText(et_content5);
        et_content6 = findViewById(R.id.et_content6);
        initEditText(et_content6);
        et_content7 = findViewById(R.id.et_content7);
        initEditText(et_content7);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_commit = findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);

        // Fires the supplier type request now; pickerView1 is built later, when message 1 arrives.
        initSuppliertType();

        // The label order is the tax code order: index 0 maps to taxType 1, index 1 to 2 and index
        // 2 to 3, matching the switch in getData. The labels must be in the list before
        // initOptionPicker2 hands it to the picker.
        taxTypeList.add("小规模");
        taxTypeList.add("一般纳税人");
        taxTypeList.add("个体");
        initOptionPicker2();
        // Fires the province request; pickerView3 stays null until message 2 succeeds.
        initProvinces();
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        rl_choose_state3.setOnClickListener(this);
        rl_choose_state4.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Reads edit-mode values from the intent into fields and views. It depends on initView
        // having already found every view used here. Missing extras leave the placeholders and
        // zero ids in place.
        id = getIntent().getIntExtra("id", 0);

        // The phone is only shown as text and is sent back unchanged in the submit map, so a null
        // extra is sent as null.
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            tv_phone.setText(phone);
        }

        contactName = getIntent().getStringExtra("contactName");
        if (!TextUtils.isEmpty(contactName)) {
            et_content1.setText(contactName);
        }

        // The supplier type id from the intent. On submit it is used whenever no new type was
        // picked (suppliertTypeId 0).
        entpType = getIntent().getIntExtra("entpType", 0);

        entpTypeName = getIntent().getStringExtra("entpTypeName");
        if (!TextUtils.isEmpty(entpTypeName)) {
            tv_filter_state1.setText(entpTypeName);
            tv_filter_state1.setTextColor(Color.parseColor("#333333"));
        }

        entpName = getIntent().getStringExtra("entpName");
        if (!TextUtils.isEmpty(entpName)) {
            et_content2.setText(entpName);
        }

        businessScope = getIntent().getStringExtra("businessScope");
        if (!TextUtils.isEmpty(businessScope)) {
            et_content3.setText(businessScope);
        }

        // Maps the intent's tax code 1, 2 or 3 to the picker's label and dark text color. Any
        // other value, including 0, leaves the placeholder and fails the tax check on commit.
        taxType = getIntent().getIntExtra("taxType", 0);
        switch (taxType) {
            case 1:
                tv_filter_state2.setText("小规模");
                tv_filter_state2.setTextColor(Color.parseColor("#333333"));
                break;

            case 2:
                tv_filter_state2.setText("一般纳税人");
                tv_filter_state2.setTextColor(Color.parseColor("#333333"));
                break;

            case 3:
                tv_filter_state2.setText("个体");
                tv_filter_state2.setTextColor(Color.parseColor("#333333"));
                break;
        }

        // provinceId is read only when a province name is present, so an id without a name stays 0
        // and the province check fails on commit.
        provinceName = getIntent().getStringExtra("provinceName");
        if (!TextUtils.isEmpty(provinceName)) {
            tv_filter_state3.setText(provinceName);
            tv_filter_state3.setTextColor(Color.parseColor("#333333"));
            provinceId = getIntent().getIntExtra("provinceId", 0);
        }
        // In edit mode, loads the city list for the intent's province right away, so pickerView4
        // can be built without picking the province again. provinceId may still be 0 here if no
        // province name was passed.
        if (isAdd == 2) {
            initCities();
        }

        // cityId is likewise read only alongside a non-empty city name.
        cityName = getIntent().getStringExtra("cityName");
        if (!TextUtils.isEmpty(cityName)) {
            tv_filter_state4.setText(cityName);
            tv_filter_state4.setTextColor(Color.parseColor("#333333"));
            cityId = getIntent().getIntExtra("cityId", 0);
        }

        address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            et_content4.setText(address);
        }

        bankCard = getIntent().getStringExtra("bankCard");
        if (!TextUtils.isEmpty(bankCard)) {
            if (!TextUtils.isEmpty(bankCard)) {
                et_content5.setText(bankCard);
            }
        }

        openName = getIntent().getStringExtra("openName");
        if (!TextUtils.isEmpty(openName)) {
            et_content6.setText(openName);
        }

        openBank = getIntent().getStringExtra("openBank");
        if (!TextUtils.isEmpty(openBank)) {
            et_content7.setText(openBank);
        }

        // The title depends on whether the contact name field ended up non-empty, not on isAdd. An
        // edit with no contact name is titled like an add.
        if (!TextUtils.isEmpty(et_content1.getText().toString())) {
            tv_title.setText("企业库供应商信息修改");
        } else {
            tv_title.setText("添加供应商");
        }
    }

    @Override
    public void onClick(View v) {
        // Handles both the form's rows and buttons and the three buttons of the camera bottom
        // dialog, which initDialogView wires to this same method.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.rl_choose_state1:
                closeKB();
                // pickerView1 exists only after message 1 succeeded. Before that, a toast reports
                // that the type list was not loaded.
                if (pickerView1 != null) {
                    pickerView1.show();
                } else {
                    DialogUtil.getInstance().makeToast(this, "未获取到供应商类型");
                }
                break;

            case R.id.rl_choose_state2:
                closeKB();
                if (pickerView2 != null) {
                    pickerView2.show();
                }
                break;

            case R.id.rl_choose_state3:
                // Province taps do not close the keyboard, unlike the first two rows. A null
                // pickerView3 means the province request has not succeeded yet.
                if (pickerView3 != null) {
                    pickerView3.show();
                } else {
                    DialogUtil.getInstance().makeToast(AddSupplierCreateActivity.this, "未获取到省份");
                }
                break;

            case R.id.rl_choose_state4:
                // The city picker opens only when a province list has loaded and the province
                // label differs from its placeholder text. Both failures show the same "choose a
                // province first" toast. If the city request has not returned yet, pickerView4 is
                // null and nothing happens.
                if (provinceList != null && provinceList.size() > 0) {
                    if (!TextUtils.equals(tv_filter_state3.getText(), "请选择")) {
                        if (pickerView4 != null) {
                            pickerView4.show();
                        }
                    } else {
                        DialogUtil.getInstance().makeToast(this, "请先选择省份");
                    }
                } else {
                    DialogUtil.getInstance().makeToast(this, "请先选择省份");
                }
                break;

            case R.id.tv_cancel:
                finish();
                break;

            case R.id.tv_commit:
                // In add mode a type must have been picked. In edit mode the intent's entpType
                // also counts, so the check fails only when both are 0.
                switch (isAdd) {
                    case 1:
                        if (suppliertTypeId == 0) {
                            DialogUtil.getInstance().makeToast(this, "请选择供应商类别");
                            return;
                        }
                        break;

                    case 2:
                        if (entpType == 0 && suppliertTypeId == 0) {
                            DialogUtil.getInstance().makeToast(this, "请选择供应商类别");
                            return;
                        }
                        break;
                }
                // The checks run in on-screen order and stop at the first failure with its own
                // toast: contact name, enterprise name, business scope, tax type, province, city,
                // address, bank card, account name, bank.
                if (TextUtils.isEmpty(et_content1.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入管理员姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入企业名称");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入经营范围");
                    return;
                }
                // taxType stays 0 until the tax picker is used or getData reads a value from 1 to
                // 3.
                if (taxType == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择税务类型");
                    return;
                }

                if (provinceId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择省份");
                    return;
                }

                if (cityId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择城市");
                    return;
                }
                if (TextUtils.isEmpty(et_content4.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(et_content5.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(et_content6.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入开户名");
                    return;
                }
                if (TextUtils.isEmpty(et_content7.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入开户行");
                    return;
                }
                // Both submit methods read the current field texts and the ids chosen above. The
                // result comes back later as message 4 or 5.
                switch (isAdd) {
                    case 1:
                        addSupplier();
                        break;

                    case 2:
                        updSupplier();
                        break;
                }
                break;

            // The camera choice closes the bottom dialog after camera() has started its permission
            // checks or launched the camera.
            case R.id.tv_content1:
                camera();
                cameraDialog.dismiss();
                break;

            case R.id.tv_content2:
                gallery();
                cameraDialog.dismiss();
                break;

            case R.id.tv_content3:
                cameraDialog.dismiss();
                break;
        }
    }

    /**
     * Shows the pushing dialog, then posts the whole form as a map. The server's reply arrives as
     * message 4, and a network failure dismisses the dialog and shows a toast.
     */
    private void addSupplier() {
        showLoadingDialog(R.string.pushing);
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("address", et_content4.getText().toString());
        hashMap.put("bankCard", et_content5.getText().toString());
        hashMap.put("businessScope", et_content3.getText().toString());
        hashMap.put("cityId", cityId);
        // The city and province names are taken from the picker labels on screen, not from the
        // name fields filled in getData.
        hashMap.put("cityName", tv_filter_state4.getText().toString());
        hashMap.put("contactName", et_content1.getText().toString());
        hashMap.put("entpName", et_content2.getText().toString());

        // A freshly picked type wins over the intent's type. For example, entpType 3 from the
        // intent with suppliertTypeId 7 picked sends 7, and with no pick it sends 3.
        if (suppliertTypeId == 0) {
            hashMap.put("entpType", entpType);
        } else {
            hashMap.put("entpType", suppliertTypeId);
        }

        hashMap.put("openBank", et_content7.getText().toString());
        hashMap.put("openName", et_content6.getText().toString());
        hashMap.put("phone", phone);
        hashMap.put("provinceId", provinceId);
        hashMap.put("provinceName", tv_filter_state3.getText().toString());
        hashMap.put("taxType", taxType);
        // The "attaches" key is left out entirely when no photo was uploaded or kept.
        if (attachList.size() > 0) {
            hashMap.put("attaches", attachList);
        }
        AZHttpClient.getInstance().postAsyncHttp2("https://service.example/app/enterprise/addEntpBase", hashMap,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                DialogUtil.getInstance().makeToast(AddSupplierCreateActivity.this, "网络异常");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Responses that involved the HTTP cache are dropped and no message is
                        // sent, so the loading dialog stays up in that case.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 4;
                        // The body is read on the HTTP callback thread, and only the resulting
                        // string crosses to the main thread inside the message.
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * Builds the same map as addSupplier plus the supplier id, and sends it as a PUT whose reply
     * arrives as message 5. No loading dialog is shown here; a network failure only shows a toast.
     */
    private void updSupplier() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("id", id);
        hashMap.put("address", et_content4.getText().toString());
        hashMap.put("bankCard", et_content5.getText().toString());
        hashMap.put("businessScope", et_content3.getText().toString());
        hashMap.put("cityId", cityId);
        hashMap.put("cityName", tv_filter_state4.getText().toString());
        hashMap.put("contactName", et_content1.getText().toString());
        hashMap.put("entpName", et_content2.getText().toString());

        if (suppliertTypeId == 0) {
            hashMap.put("entpType", entpType);
        } else {
            hashMap.put("entpType", suppliertTypeId);
        }

        hashMap.put("openBank", et_content7.getText().toString());
        hashMap.put("openName", et_content6.getText().toString());
        hashMap.put("phone", phone);
        hashMap.put("provinceId", provinceId);
        hashMap.put("provinceName", tv_filter_state3.getText().toString());
        hashMap.put("taxType", taxType);
        if (attachList.size() > 0) {
            hashMap.put("attaches", attachList);
        }
        AZHttpClient.getInstance().putAsyncHttp2("https://service.example/app/enterprise/updEntpBase", hashMap,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtil.getInstance().makeToast(AddSupplierCreateActivity.this, "网络异常");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 5;
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * entpType holds the intent's type id; taxType holds the chosen tax code from 1 to 3, or 0
     * when none is chosen.
     */
    private int entpType;
    private int taxType;
    /**
     * options1Items is the supplier type list from message 1. suppliertTypeList holds its display
     * names in the same order, so a picker index selects the matching entry here.
     */
    private List<SuppliertTypeBean.SuppliertType> options1Items = new ArrayList<>();
    private List<String> suppliertTypeList = new ArrayList<>();
    private List<String> taxTypeList = new ArrayList<>();
    private OptionsPickerView pickerView1, pickerView2, pickerView3, pickerView4;

    /**
     * Builds the type picker. A selection copies the chosen entry's name into the row label and
     * its typeId into suppliertTypeId, which then takes precedence on submit.
     */
    private void initOptionPicker() {
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String suppliertType = options1Items.get(options1).entpTypeName;
                tv_filter_state1.setText(suppliertType);
                tv_filter_state1.setTextColor(Color.parseColor("#333333"));
                suppliertTypeId = options1Items.get(options1).typeId;
            }
        })
                .setTitleText("选择隶属类别")
                .setContentTextSize(20)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
        // Names are appended without clearing suppliertTypeList first, so the picker's index i
        // lines up with options1Items only on the first build.
        for (int i = 0; i < options1Items.size(); i++) {
            suppliertTypeList.add(options1Items.get(i).entpTypeName);
        }
        pickerView1.setPicker(suppliertTypeList);
    }

    private void initOptionPicker2() {
        pickerView2 = new OptionsPickerView.Builder(AddSupplierCreateActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picker index 0, 1 and 2 become tax codes 1, 2 and 3. For example, choosing the
                // second label stores taxType 2.
                switch (options1) {
                    case 0:
                        taxType = 1;
                        break;

                    case 1:
                        taxType = 2;
                        break;

                    case 2:
                        taxType = 3;
                        break;
                }
                String options = taxTypeList.get(options1);
                tv_filter_state2.setText(options);
                tv_filter_state2.setTextColor(Color.parseColor("#333333"));
            }
        })
                .setTitleText("选择税务类型")
                .setContentTextSize(20)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
        pickerView2.setPicker(taxTypeList);
    }


    /**
     * provinceList and cityList are the display names given to pickers 3 and 4. options1Items3 and
     * options1Items4 hold the matching Province records, so a picker index picks the record with
     * the same index.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();
    private List<ProvinceBean.Province> options1Items3 = new ArrayList<>();
    private List<ProvinceBean.Province> options1Items4 = new ArrayList<>();

    /**
     * Builds the province picker. Choosing a province stores its id, clears the city choice and
     * requests the cities of the new province.
     */
    private void initOptionPicker3() {
        pickerView3 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String province = options1Items3.get(options1).regionName;
                tv_filter_state3.setText(province);
                tv_filter_state3.setTextColor(Color.parseColor("#333333"));
                provinceId = options1Items3.get(options1).id;

                // Resetting cityId to 0 and the label to the grey placeholder forces a new city
                // choice. The old city id would belong to the previous province.
                cityId = 0;
                tv_filter_state4.setText("请选择");
                tv_filter_state4.setTextColor(Color.parseColor("#999999"));

                if (provinceList != null || provinceList.size() > 0) {
                    initCities();
                }
            }
        })
                .setTitleText("城市选择")
                .setContentTextSize(20)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
        // Province names are appended in response order, so picker index i maps to options1Items3
        // entry i.
        for (int i = 0; i < options1Items3.size(); i++) {
            provinceList.add(options1Items3.get(i).regionName);
        }
        pickerView3.setPicker(provinceList);
    }

    /**
     * Builds the city picker from the latest message 3. Choosing a city stores its id and name for
     * submit.
     */
    private void initOptionPicker4() {
        pickerView4 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String city = options1Items4.get(options1).regionName;
                tv_filter_state4.setText(city);
                tv_filter_state4.setTextColor(Color.parseColor("#333333"));
                cityId = options1Items4.get(options1).id;
            }
        })
                .setTitleText("城市选择")
                .setContentTextSize(20)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
        // Cleared before refilling, so switching provinces replaces the city names instead of
        // adding to them.
        cityList.clear();

        for (int i = 0; i < options1Items4.size(); i++) {
            cityList.add(options1Items4.get(i).regionName);
        }

        pickerView4.setPicker(cityList);
    }

    /**
     * Fetches the supplier type list as message 1. A network failure is ignored, which leaves
     * pickerView1 null so the type row only shows a toast.
     */
    private void initSuppliertType() {
        AZHttpClient.getInstance().getAsyncHttp("https://service.example/app/purchaseNew/getEntpTypeList",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * Fetches the province list as message 2. A failure is likewise ignored and leaves pickerView3
     * null.
     */
    private void initProvinces() {
        AZHttpClient.getInstance().getAsyncHttp("https://service.example/app/login_regist/getProvinces",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * Sends provinceId as a string query value and delivers the reply as message 3. A network
     * failure shows a toast on the main thread.
     */
    private void initCities() {
        hashMap.put("provinceId", "" + provinceId);
        AZHttpClient.getInstance().getAsyncHttp("login_regist/getCities", hashMap,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtil.getInstance().makeToast(AddSupplierCreateActivity.this, "网络异常");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 3;
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * Clears focus and hides the keyboard only for the first three fields, which sit above the two
     * pickers that call this.
     */
    private void closeKB() {
        et_content1.clearFocus();
        et_content2.clearFocus();
        et_content3.clearFocus();

        closeKeybord(et_content1, this);
        closeKeybord(et_content2, this);
        closeKeybord(et_content3, this);
    }

    private final static int REQUEST_IMAGE = 4;

    private Intent intentCamera;//启动相机
    private final static int RESULT_CODE_STARTCAMERA = 5;
    private final static int RESULT_CODE_STARTPHOTO = 6;

    /**
     * These request codes pick the onActivityResult branch: 1 camera, 2 gallery, 3 crop.
     */
    private static final int PHOTO_REQUEST_CAREMA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 结果

    /**
     * The camera writes to this file in external storage. Both crop and the upload path read it
     * back after the camera returns.
     */
    private File tempFile;
    private static String PHOTO_FILE_NAME = "temp_photo.jpg";

    /**
     * Sets isCamera first so that layout changes while the camera is open do not collapse the
     * bottom bar. On API 23 and above it returns early, after asking for camera or storage
     * permission, whenever either is missing; the user then has to tap the add tile again.
     */
    public void camera() {
        isCamera = true;
        intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Without external storage the camera is started without EXTRA_OUTPUT and tempFile is not
        // set.
        if (hasSdcard()) {
            tempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
            // 从文件中创建uri
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // With no camera permission, a rationale case only builds the dialog (state 1),
                // while other cases show the last built dialog or build and show one (state 2).
                // Then the permission is requested.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        createDialog(1);
                    } else {
                        if (permisDialog != null) {
                            permisDialog.show();
                        } else {
                            createDialog(2);
                        }
                    }
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                    return;
                } else {
                    // The storage check goes through CommonUtil.openReadPermission, and both read
                    // and write are requested under the same request code as the camera.
                    boolean permission = CommonUtil.openReadPermission(this);
                    if(!permission){
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            createDialog2(1);//读写权限
                        } else {
                            if (permisDialog != null) {
                                permisDialog.show();
                            } else {
                                createDialog2(2);//读写权限
                            }
                        }
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULT_CODE_STARTCAMERA);
                        return;
                    }else{
                        // 调用系统相机拍照时通过FileProvider提供uri
                        uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".image_provider", tempFile);
                        //加入uri权限
                        intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
            } else {
                // Below API 23 a plain file Uri is passed to the camera app.
                uri = Uri.fromFile(tempFile);
            }
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // Requested with code 1; the result is handled in the camera branch of onActivityResult.
        startActivityForResult(intentCamera, PHOTO_REQUEST_CAREMA);
    }

    /**
     * 打开相册
     */
    public void gallery() {
        // Any image picker app may answer. Its content Uri is turned into a file path in
        // onActivityResult.
        Intent intentPhoto = new Intent(Intent.ACTION_PICK);
        intentPhoto.setType("image/*");
        startActivityForResult(intentPhoto, PHOTO_REQUEST_GALLERY);
    }

    /**
     * Called by the adapter when the add tile is tapped. It asks AppContext for a security token
     * before opening the bottom sheet with camera, gallery and cancel options; uploadFile later
     * reads the bucket name from AppContext.securityTokenBean.
     */
    @Override
    public void onAdded() {
        AppContext.getInstance().getSecurityToken();
        cameraDialog = BottomDialog.create(this.getSupportFragmentManager()).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                initDialogView(v);
            }
        }).setLayoutRes(R.layout.dialog_camera).setDimAmount(0.6f).setTag("BottomDialog").show();
    }


    /**
     * Routes all three sheet buttons to onClick, where they are told apart by view id.
     */
    private void initDialogView(View v) {
        TextView tvCamera = v.findViewById(R.id.tv_content1);
        TextView tvPhoto = v.findViewById(R.id.tv_content2);
        TextView tvCancel = v.findViewById(R.id.tv_content3);

        tvCamera.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onDeleted(int position) {
        deleteDialog(position);
    }

    /**
     * On confirm, removes the same index from datas and attachList, which works only because the
     * two are index-aligned. For example, with six photos and no tile, deleting index 2 leaves
     * five, and the "imgadd" tile is appended at index 5.
     */
    private void deleteDialog(final int position) {
        dialog = new Dialog(this, R.style.alert_dialog);
        DialogUtil dialogUtil = DialogUtil.getInstance();
        dialogUtil.showDelDialog(dialog, this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;

                    case R.id.tv_confirm:
                        datas.remove(position);
                        attachList.remove(position);
                        if (attachList.size() == 5){
                            datas.add("imgadd");
                        }
                        adapter.resetData(datas);
                        dialog.dismiss();
                        break;
                }
            }
        }, "确定删除该图片吗?");
    }

    /**
     * Scaled bitmap of the last uploaded file, shown in the grid in place of a server record.
     */
    private Bitmap bm;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery result: resolves the picked Uri to a path, replaces any loading dialog with the
        // uploading one, and starts the upload through message 6.
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            // 从相册返回的数据
            if (data != null) {
                // 得到图片的全路径
                Uri uri = data.getData();
                selectedFilePath = FilePath.getFileAbsolutePath(this, uri);
                dismissLoadingDialog();
                showLoadingDialog2("正在上传");
                mHandler.sendEmptyMessage(6);
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA) {
            // Camera result with an intent that has a data Uri goes to crop. An intent without a
            // data Uri returns without uploading.
            if (data != null) {// 设置图片
                if (data.getData() == null) {
                    return;
                }
                if (hasSdcard()) {
                    crop(Uri.fromFile(tempFile));
                } else {
                    DialogUtil.getInstance().makeToast(this, "未找到存储卡，无法存储照片");
                }
                return;
            } else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_CANCELED) {
                return;
            }
            // tempFile must have been set by camera(), which needs external storage at capture
            // time.
            selectedFilePath = FilePath.getFileAbsolutePath(this, Uri.fromFile(tempFile));
            showLoadingDialog2("正在上传");
            mHandler.sendEmptyMessage(6);
        }

        // Returning from the crop screen, or from the photo viewer (request code 3 too), rebuilds
        // the grid from attachList alone. The add tile is included only while fewer than six
        // attachments exist, and each attachment goes in before it, at its attachList index.
        if (requestCode == PHOTO_REQUEST_CUT) {
            datas.clear();
            if (attachList.size() < 6) {
                datas.add("imgadd");
            }
            for (int i = 0; i < attachList.size(); i++) {
                datas.add(i, attachList.get(i));
            }
            adapter.resetData(datas);
        }
    }

    /**
     * Asks a crop activity for a square 250 by 250 JPEG of tempFile, returned under request code
     * 3. On API 24 and above the Uri argument is replaced by a FileProvider Uri with a read grant.
     */
    private void crop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".image_provider", tempFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        //设置是否去除面部检测
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    // 上传文件
    public static final String TYPE = "application/octet-stream";

    /**
     * Runs on the main thread from message 6. It starts an OSS multipart upload and reports
     * through message 7 on success or message 8 on failure. Any exception while setting up, such
     * as a null path making new File throw, also sends message 8.
     */
    public void uploadFile(final String filePath) {
        try {
            final File file = new File(filePath);
            // The object key is derived from the file by CommonUtil. The same key is used for the
            // upload, the logged public URL and the stored attachUrl.
            final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
            // 构造上传请求
            MultipartUploadRequest request = new MultipartUploadRequest<>(AppContext.securityTokenBean.getBucketName(), finalObjectKey, filePath);
            // The progress callback is empty, so no progress is shown beyond the loading dialog.
            request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                }
            });

            // The upload runs asynchronously; both outcomes only post messages, so the handler
            // does all view work.
            AppContext.sOSSClient.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    Log.i("OSS", "onSuccess");
                    Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey));

                    // Builds the attachment record locally from the file and the key, with code
                    // set to 1 so that message 7 treats it as a success.
                    String fileSize = CommonUtil.getAutoFileOrFilesSize(filePath);
                    UploadAttach uploadAttach = new UploadAttach();
                    uploadAttach.code = 1;
                    uploadAttach.data = uploadAttach.new Upload();
                    // The stored URL is the object key with a leading slash, not a full address.
                    uploadAttach.data.attachUrl = "/" + finalObjectKey;
                    uploadAttach.data.attachName = file.getName();
                    uploadAttach.data.fileSize = fileSize;
                    uploadAttach.data.uploadstate = 1;
                    uploadAttach.data.attachType = CommonUtil.getAttachType(file);
                    // png, jpeg, jpg, bmp and heic files get a thumbnail URL asking OSS image
                    // processing for a 200 by 200 fill resize. Any other type, matched
                    // case-insensitively, leaves thumbnailUrl unset.
                    switch (uploadAttach.data.attachType.toLowerCase()) {
                        case "png":
                            uploadAttach.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;

                        case "jpeg":
                            uploadAttach.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;

                        case "jpg":
                            uploadAttach.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;

                        case "bmp":
                            uploadAttach.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;

                        case "heic":
                            uploadAttach.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                    }
                    // attachSize is the raw byte length, while fileSize is the formatted text from
                    // CommonUtil.
                    uploadAttach.data.attachSize = file.length();

                    // The record travels in msg.obj, and the handler's case 7 reads msg.obj.
                    Message msg = Message.obtain();
                    msg.what = 7;
                    msg.obj = uploadAttach;
                    Bundle bundle = new Bundle();
                    bundle.putString("path", filePath);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    // Only a service error is logged; a client error is not. Either way the
                    // handler gets message 8.
                    if (serviceException != null) {
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    Message msg = Message.obtain();
                    msg.what = 8;
                    mHandler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(8);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the layout listener on the root view each time the screen resumes.
        allView.addOnLayoutChangeListener(this);
    }

    /**
     * ll_comfirmH remembers the bottom bar's height before it is collapsed. isCamera blocks
     * resizing while a photo is taken. keyHeight is the shift threshold, and at 0 any shift
     * counts.
     */
    private int ll_comfirmH;
    private boolean isCamera = false;
    private int keyHeight = 0;

    /**
     * Collapses ll_bottom to height 0 when the root view's bottom edge moves up, and restores the
     * saved height when it moves back down. For example, bottom going from 1800 to 1100 is a shift
     * of 700, which is more than 0, so the bar is hidden.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (isCamera == true) {
            return;
        }
        // Layout passes where either bottom is 0 are ignored, so the first layout of the view does
        // not count as a shift.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            layoutParams.height = 0;
            ll_bottom.setLayoutParams(layoutParams);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            // Restores the height saved at collapse; it stays 0 if no collapse happened first.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            layoutParams.height = ll_comfirmH;
            ll_bottom.setLayoutParams(layoutParams);
        }
    }


    /**
     * Builds the camera permission dialog and shows it only for state 2; state 1 just stores it in
     * permisDialog for a later show. Yes requests the permission again if it is already granted,
     * otherwise it opens the app's details settings. No does nothing.
     */
    private void createDialog(int state) {
        permisDialog = new AlertDialog.Builder(this)
                .setTitle("是否打开摄像头权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ActivityCompat.checkSelfPermission(AddSupplierCreateActivity.this, Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(AddSupplierCreateActivity.this, new String[]{Manifest.permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                        } else {
                            //打开应用设置界面
                            Intent intent = new Intent();
                            // Settings are started as a new task. On API 9 and above the app
                            // details action is used, and for API 8 and below the older settings
                            // component is used.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        if (state == 2) {
            permisDialog.show();
        }
    }
    /**
     * Same flow as createDialog but for storage. Yes re-requests only read permission under the
     * camera request code, or opens the app's settings.
     */
    private void createDialog2(int state) {
        permisDialog = new AlertDialog.Builder(this)
                .setTitle("是否打开存储权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ActivityCompat.checkSelfPermission(AddSupplierCreateActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(AddSupplierCreateActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RESULT_CODE_STARTCAMERA);
                        } else {
                            //打开应用设置界面
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        // As with the camera dialog, only state 2 shows the dialog at once; either state replaces
        // permisDialog, so a later camera() call shows whichever dialog was built last.
        if (state == 2) {
            permisDialog.show();
        }
    }
}
