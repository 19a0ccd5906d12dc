/*
 * Drives a form for creating or editing an expense claim. It loads an existing bill by the
 * "billId" extra and the available petty-cash offset, and keeps the payable amount as total minus
 * offset. It lets the user attach files by camera or file picker and uploads each one to an OSS
 * bucket. On commit it validates the fields and forwards everything to ChooseProFundActivity.
 * Network and upload callbacks arrive on background threads and reach the UI only through
 * mHandler, so initView must run before getData starts any request. attachList (shown rows) and
 * attachList2 (data sent on commit) are kept aligned index by index.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import bradelor.com.renvovex.R;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.adapter.UploadAttachAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.bean.MaterialAppBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.UploadAttach2;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;
import com.renvovex.com.renvovex.util.FilePath;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 材料报销界面
 */
public class MaterialAppActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener, TextWatcher{
    /**
     * Result code from ChooseProFundActivity (request 2) that makes this screen report 6 to its
     * own caller and close; it shares the value 6 with a handler message code, but the two never
     * meet.
     */
    private static final int CREATE_APP = 6;
    private LinearLayout allView;
    private LinearLayout ll_bottom;
    private RelativeLayout rl_back;
    private LinearLayout ll_content1;
    private LinearLayout ll_content2;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private EditText et_content3;
    private EditText et_content4;
    private EditText et_content5;
    private EditText et_content6;
    private TextView tv_cancel;
    private TextView tv_commit;
    private View notch_view;
    private OptionsPickerView pickerView1;
    /**
     * Category labels for the picker; the picker hands back an index into this list, so their
     * order decides which label is shown.
     */
    private List<String> datas2 = new ArrayList<>();
    /**
     * One map reused by initHint and initDatas; each clears and refills it just before sending, so
     * it only ever holds the parameters of the request built last.
     */
    private HashMap<String, String> hashMap = new HashMap<>(); //网络请求参数
    /**
     * Set by preUpload from the chosen file and read by handler message 6 to label the new row; a
     * new pick before an upload finishes replaces these values.
     */
    private String fileSize = "";
    private String fileName = "";
    private MyRecyclerView recycler_view;
    private TextView tv_title;
    private UploadAttachAdapter adapter2;
    /**
     * Request code for the ACTION_GET_CONTENT picker started by gallery().
     */
    private static final int PICK_FILE_REQUEST = 111; // 相册请求码

    /**
     * Replaced by a millisecond timestamp name on each camera() call, so every capture writes a
     * new file.
     */
    private static String PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Capture target handed to the camera app; onActivityResult reads it back when the camera
     * returns no data.
     */
    private File tempFile;
    public static final String TYPE = "application/octet-stream";
    private static final int CREATE_FINISHED = 333;
    /**
     * Request code for the storage permission asked by gallery(); onRequestPermissionsResult does
     * not handle it, so the user must tap again after granting.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 222;
    /**
     * Absolute path of the file picked or captured most recently; uploadFile reads it through
     * handler message 5 and the adapter's first listener.
     */
    private String selectedFilePath = "";
    private static final int PHOTO_REQUEST_CAREMA = 11;
    /**
     * Request code for both the camera and the storage permission requests made from camera() and
     * the permission dialogs.
     */
    private static final int RESULT_CODE_STARTCAMERA = 55;
    /**
     * Rows shown by adapter2, including ones loaded back from an existing bill.
     */
    private List<UploadAttach.Upload> attachList = new ArrayList<>(); //管理上传附件数据源2
    /**
     * Attachment data forwarded on commit; each entry sits at the same index as its row in
     * attachList.
     */
    private List<UploadAttach2.Upload2> attachList2 = new ArrayList<>(); //上传附件信息
    private int tmplId;
    private TextView tv_uploadfile;
    private Intent intentCamera;
    private BaseBottomDialog cameraDialog;
    private Handler mHandler;
    private Dialog dialog2;
    private Dialog permisDialog;
    private Dialog dialog;
    /**
     * Read from the "isEdit" extra and only passed on to ChooseProFundActivity.
     */
    private boolean isEdit = false;
    private int costType;
    /**
     * Id of the bill to load in initHint, taken from the intent (0 when absent), and passed on at
     * commit.
     */
    private int billId;
    private int myBillId;
    private int projId;
    private LinearLayout petty_cash_layout;
    private View line;
    /**
     * Stays 0 until getSurplusMoney gets a number; the offset field is only checked on commit
     * while this is above 0.
     */
    private double surplusMoney;
    /**
     * Reset to 0 on every commit attempt, so it is 0 whenever no offset panel is in use.
     */
    private double offset_money;
    private EditText et_content7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_app);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Main-looper handler that carries every background result to the UI: 2 is the bill-detail
        // JSON, 5 starts an upload, 6 is an upload result, 7 an upload failure.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 2:
                        // A reply that fails to parse gives null and is ignored; code 1 fills the
                        // form, any other code is shown by makeCodeToast.
                        MaterialAppBean materialAppBean = GsonUtils.jsonToBean((String) msg.obj, MaterialAppBean.class);
                        if(materialAppBean != null){
                            if(materialAppBean.code == 1){
                                parseResult(materialAppBean.data);
                            }else{
                                DialogUtil.getInstance().makeCodeToast(MaterialAppActivity.this, materialAppBean.code);
                            }
                        }
                        break;
                    case 5:
                        // Posted by preUpload after the loading dialog is up, so the upload starts
                        // from the UI thread with the path chosen last.
                        uploadFile(selectedFilePath);
                        break;
                    case 6:
                        UploadAttach upload = (UploadAttach) msg.obj;
                        if(upload != null){
                            if(upload.code == 1){
                                UploadAttach paths = new UploadAttach();
                                // The shown row takes its size and name from the fields set in
                                // preUpload, while attachList2 takes URL, thumbnail, size and type
                                // from the upload result; both lists grow together so their
                                // indices stay matched.
                                attachList.add(paths.new Upload(0,fileSize,fileName,selectedFilePath));
                                adapter2.resetData(attachList);
                                UploadAttach2 paths2 = new UploadAttach2();
                                attachList2.add(paths2.new Upload2(fileName, upload.data.thumbnailUrl, upload.data.attachSize, upload.data.attachType, upload.data.attachUrl));

                                // Both outcomes close the loading dialog and dialog2; only code 1
                                // adds the attachment.
                                dismissLoadingDialog();
                                dialog2.dismiss();
                            }else{
                                dismissLoadingDialog();
                                dialog2.dismiss();
                            }
                        }
                        break;
                    case 7:
                        // Sent for OSS client or service errors and for exceptions while building
                        // the request; only the loading dialog is closed.
                        DialogUtil.getInstance().makeToast(MaterialAppActivity.this,"上传失败");
                        dismissLoadingDialog();
                        break;
                }
            }
        };
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        rl_back = (RelativeLayout)findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // Title comes from the "title" extra of the starting intent.
        tv_title.setText(getIntent().getStringExtra("title"));
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        et_content4 = (EditText) findViewById(R.id.et_content4);
        et_content5 = (EditText) findViewById(R.id.et_content5);
        et_content6 = (EditText) findViewById(R.id.et_content6);
        et_content7 = findViewById(R.id.et_content7);

        datas2.add("差旅费");
        datas2.add("通讯费");
        datas2.add("办公费");
        datas2.add("实验检测费");
        datas2.add("交通费");
        datas2.add("住宿费");
        datas2.add("餐费");
        datas2.add("招待费");
        datas2.add("汽车使用费");
        datas2.add("办公用品费");
        datas2.add("税金");
        datas2.add("管理费");
        datas2.add("劳保费");
        datas2.add("水电费");
        datas2.add("运杂费");
        datas2.add("房屋租金");
        datas2.add("文宣费");
        datas2.add("其他");

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        tv_uploadfile = (TextView) findViewById(R.id.tv_uploadfile);
        petty_cash_layout = findViewById(R.id.petty_cash_layout);
        line = findViewById(R.id.line);
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view); //本地已添加的附件数据源，以及加号
        // The first listener uploads whatever selectedFilePath holds and ignores the position; the
        // second deletes the row.
        adapter2 = new UploadAttachAdapter(MaterialAppActivity.this, attachList, R.layout.item_uploadattach2, new OnDocDeleteListener() {
            @Override
            public void onDelete(int position) {
                uploadFile(selectedFilePath);
            }
        }, new OnDocDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Removes the same index from both lists so the shown rows and the submitted
                // attachments stay matched; notifyItemRangeChanged rebinds the rows after it, e.g.
                // deleting index 1 of 3 rebinds indices 1 and 2 so their positions shift down.
                attachList.remove(position);
                adapter2.notifyItemRemoved(position);
                adapter2.notifyItemRangeChanged(position,attachList.size());
                attachList2.remove(position);
            }
        });
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(MaterialAppActivity.this);
        // The attachment list is laid out without scrolling of its own.
        customLinearLayoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(customLinearLayoutManager);
        recycler_view.setAdapter(adapter2);
        dialog2 = new Dialog(MaterialAppActivity.this, R.style.alert_dialog); //上传文件提示

        // Editing either the total or the offset recomputes the payable amount through
        // afterTextChanged.
        et_content4.addTextChangedListener(this);
        et_content7.addTextChangedListener(this);
    }

    /**
     * Fills the form from a loaded bill. The total field shows billMoney plus spare_money, e.g. 80
     * and 20 give "100.0" before CommonUtil.subZeroAndDot. Setting the total and then the offset
     * each fire actualPayment; the second call, with both fields filled, gives 100 - 20 = 80.00
     * for the payable field.
     */
    private void parseResult(MaterialAppBean.MaterialApp data) {
        tv_content1.setText(data.projectName); tv_content1.setTextColor(Color.parseColor("#666666"));
        tv_content2.setText(data.overHeadTypeName); tv_content2.setTextColor(Color.parseColor("#666666"));
        et_content3.setText(data.costName); et_content3.setSelection(et_content3.getText().length());
        et_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(data.billMoney+ data.spare_money))); et_content4.setSelection(et_content4.getText().length());
        et_content5.setText(CommonUtil.subZeroAndDot(String.valueOf(data.taxMoney))); et_content5.setSelection(et_content5.getText().length());
        et_content6.setText(data.costRemark); et_content6.setSelection(et_content6.getText().length());
        et_content7.setText(CommonUtil.subZeroAndDot(String.valueOf(data.spare_money)));
        // Keeps the loaded bill's own id from the response.
        myBillId = data.id;
        //回显附件
        if(data.attach != null && data.attach.size()>0){
            // Loaded attachments replace the shown rows, and a matching entry is appended to
            // attachList2 for each one so commit forwards them unchanged.
            attachList.clear();
            attachList.addAll(data.attach);
            adapter2.resetData(attachList);
            for (int i = 0; i < attachList.size(); i++) {
                UploadAttach2 upload2 = new UploadAttach2();
                attachList2.add(upload2.new Upload2(attachList.get(i).attachName, attachList.get(i).thumbnailUrl,
                        attachList.get(i).attachSize, attachList.get(i).attachType, attachList.get(i).attachUrl));
            }
        }
    }

    @Override
    public void setListener() {
        // The activity's onClick handles all five views, sorting them by view id.
        rl_back.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_uploadfile.setOnClickListener(this);
    }

    private void initOptionPicker1() {//选项选择器1
        // Builds the category picker; the chosen first-column index selects a label from datas2
        // and shows it in the category field.
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = datas2.get(options1);
                tv_content2.setText(tx);tv_content2.setTextColor(Color.parseColor("#666666"));
            }
        }).setTitleText("选择费用类别").setContentTextSize(18).setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1).setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY).setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE).setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK).isCenterLabel(false)
                .setBackgroundId(0x66000000).build();//0x66000000取得背景透明效果
        // Until this runs, pickerView1 is null and taps on the category row do nothing.
        pickerView1.setPicker(datas2);//添加数据源
    }

    @Override
    public void getData() {
        // Falls back to the field's initial false when the extra is missing.
        isEdit = getIntent().getBooleanExtra("isEdit", isEdit);
        tv_cancel.setText("取消");
        tv_commit.setText("提交审批");
        billId = getIntent().getIntExtra("billId", 0);
        projId = getIntent().getIntExtra("projId",0);
        // projId must be read before these calls, since getSurplusMoney sends it; the picker is
        // built last of all.
        initDatas();
        initHint();
        getSurplusMoney(); //获取备用金可冲抵金额
        initOptionPicker1();
    }

    /**
     * Requests bill/applyDetail for billId and hands the JSON body to mHandler as message 2; a
     * failed request leaves the form unfilled without notice.
     */
    private void initHint() { //编辑时先显示内容
        hashMap.clear();
        hashMap.put("id", billId+"");
        AZHttpClient.getInstance().getAsyncHttp("bill/applyDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only responses with no cache response attached are forwarded, so a reply served
                // from OkHttp's cache is dropped.
                Response response1 = response.cacheResponse();
                if (response1 == null) {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    // The body is read here on the callback thread, because string() blocks and
                    // the body can be read only once.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Requests createPlan/getSubProjects for AppContext.projId and posts the body to mHandler as
     * message 1.
     */
    private void initDatas() {
        hashMap.clear();
        hashMap.put("projId", AppContext.projId);
        AZHttpClient.getInstance().getAsyncHttp("createPlan/getSubProjects", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response response1 = response.cacheResponse();
                if (response1 == null) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Besides the form views, this also gets clicks from the bottom dialog's three items; they
        // share the ids tv_content1 to tv_content3, and on the form itself those ids have no click
        // listener, so those cases serve only the dialog.
        switch (v.getId()){
            case R.id.rl_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_content2:
                if(pickerView1 != null){
                    pickerView1.show();
                }
                break;
            case R.id.tv_commit:
                // The category counts as unset while the view still shows its placeholder text.
                if(TextUtils.equals(tv_content2.getText(),"请选择费用类别")){
                    DialogUtil.getInstance().makeToast(MaterialAppActivity.this,"请选择费用类别");
                    return;
                }
                if(TextUtils.isEmpty(et_content3.getText().toString())){
                    DialogUtil.getInstance().makeToast(MaterialAppActivity.this,"请输入报销单名称");
                    return;
                }
                if(TextUtils.isEmpty(et_content4.getText().toString())){
                    DialogUtil.getInstance().makeToast(MaterialAppActivity.this,"请输入报销金额");
                    return;
                }
                if(TextUtils.isEmpty(et_content5.getText().toString())){
                    DialogUtil.getInstance().makeToast(MaterialAppActivity.this,"请输入税票金额");
                    return;
                }
                if(TextUtils.isEmpty(et_content6.getText().toString())){
                    DialogUtil.getInstance().makeToast(MaterialAppActivity.this,"请输入费用说明");
                    return;
                }
                double money = Double.valueOf(et_content4.getText().toString());
                offset_money = 0;
                // The offset is required and checked only when there is a positive balance, e.g.
                // balance 50 and total 100: an offset of 60 fails the balance check, 30 passes.
                if (surplusMoney > 0) {
                    String offset = et_content7.getText().toString().trim();
                    if (TextUtils.isEmpty(offset)) {DialogUtil.getInstance().makeToast(this, "请输入备用金冲抵"); return;}
                    offset_money = Double.valueOf(offset);
                    if (offset_money > money) {DialogUtil.getInstance().makeToast(this, "备用金冲抵不可大于报销金额"); return;}
                    if (offset_money > surplusMoney) {DialogUtil.getInstance().makeToast(this, "备用金冲抵不可大于可冲抵金额"); return;}
                }
                // Request code 2 lets onActivityResult recognise this screen's CREATE_APP result
                // and close the form after a successful submit.
                Intent intent = new Intent(this, ChooseProFundActivity.class);
                intent.putExtra("fundResc", "报销申请");
                intent.putExtra("projId", projId);
                intent.putExtra("appBillName", et_content3.getText().toString());
                intent.putExtra("payMoney", et_content4.getText().toString());
                intent.putExtra("taxMoney", et_content5.getText().toString());
                intent.putExtra("costRemark", et_content6.getText().toString());
                intent.putExtra("overHeadTypeName", tv_content2.getText().toString());
                // Passed as Serializable, so the list and its Upload2 entries must be serializable
                // for the extra to be written.
                intent.putExtra("attaches", (Serializable) attachList2);
                intent.putExtra("isEdit", isEdit);
                intent.putExtra("billId", billId); //编辑时传
                intent.putExtra("costName", et_content3.getText().toString()); //编辑时用
                intent.putExtra("offset_money", offset_money);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_uploadfile:
                DownloadUtil.getInstance();
                // On Wi-Fi the attach menu opens at once; otherwise a confirm dialog asks first
                // and opens it on confirm.
                if(DownloadUtil.isWifiConnected(this)){
                    showCameraDialog();
                }else{
                    dialog = new Dialog(this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    showCameraDialog();
                                    break;
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }, "并没有链接WIFI，是否要继续上传？");
                }
                break;
            case R.id.tv_content1:
                // The dialog items start the camera, open the file picker, or just close; each one
                // dismisses the bottom dialog.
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

    //上传附件到oss服务器
    public void uploadFile(final String path){
        // Uploads straight to the OSS bucket. Success and failure come back on an SDK thread and
        // are handed to mHandler as what 6 and 7. An exception while building the request is
        // printed and handed on as what 7.
        try {
            final File file = new File(path);
            // The object key comes from CommonUtil.getOSSObjectKey and is reused for attachUrl and
            // the thumbnail URL, so all three name the same object.
            final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
            // 构造上传请求
            MultipartUploadRequest request = new MultipartUploadRequest(AppContext.securityTokenBean.getBucketName(), finalObjectKey, path);
            request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {

                }
            });
            AppContext.sOSSClient.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    // 上传成功。
                    Log.i("OSS", "onSuccess");
                    // The presigned public URL is only logged; the stored attachUrl is the
                    // slash-prefixed object key.
                    Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey)); //http公开URL
                    // This size string stays inside the result object; handler message 6 labels
                    // the row from the activity's fileSize field instead.
                    String fileSize = CommonUtil.getAutoFileOrFilesSize(path);
                    UploadAttach upload = new UploadAttach();
                    upload.code = 1;
                    upload.data = upload.new Upload();
                    upload.data.attachUrl = "/" + finalObjectKey;
                    upload.data.attachName = file.getName();
                    upload.data.fileSize = fileSize;
                    upload.data.uploadstate = 1;
                    upload.data.attachType = CommonUtil.getAttachType(file);
                    //图片类型附件生成缩略图地址
                    switch (upload.data.attachType.toLowerCase()) {
                        case "png":
                            upload.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                        case "jpeg":
                            upload.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                        case "jpg":
                            upload.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                        case "bmp":
                            upload.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                        case "heic":
                            upload.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                    }
                    // Raw byte length of the local file, which is what attachList2 stores as
                    // attachSize.
                    upload.data.attachSize = file.length();
                    Message msg = Message.obtain();
                    msg.what = 6;
                    msg.obj = upload;
                    Bundle bundle = new Bundle();
                    bundle.putString("path", path);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }
                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常。
                    if (serviceException != null) {
                        // 服务异常。
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    // Client and service failures both end as message 7; only a service error has
                    // its raw message logged.
                    Message msg = Message.obtain();
                    msg.what = 7;
                    mHandler.sendMessage(msg);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            mHandler.sendEmptyMessage(7);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //相册 同所有
            if (requestCode == PICK_FILE_REQUEST) {
                if (null == data) {
                    return;
                }
                Uri uri = data.getData();
                // Turns the content Uri into a file path with FilePath; an empty result makes
                // preUpload stop.
                selectedFilePath = FilePath.getFileAbsolutePath(MaterialAppActivity.this, uri);
                preUpload();
            }else if (requestCode == PHOTO_REQUEST_CAREMA) { //拍照
                // When the camera returns an intent, the method ends here without uploading; the
                // upload below runs only when it returns no data and the photo is read from
                // tempFile.
                if (data != null) {
                    if (data.getData() != null) {
                    }
                    return;
                }
                if(requestCode == 1 && resultCode == RESULT_CANCELED){
                    return;
                }
                Uri uri = Uri.fromFile(tempFile);
                selectedFilePath = FilePath.getFileAbsolutePath(MaterialAppActivity.this, uri);
                preUpload();
            }
        }else if (resultCode == CREATE_APP){
            if(requestCode == 2){
                setResult(6);
                finish();
            }
        }

    }

    /**
     * Checks the chosen file, then starts its upload. The name is taken after the last slash, e.g.
     * "/storage/docs/a.pdf" gives "a.pdf". getAutoFileOrFilesSize answers with the size limit
     * message when the file is too large, and that text is compared here. Otherwise the loading
     * dialog is shown and message 5 starts the upload.
     */
    private void preUpload() {
        if(TextUtils.isEmpty(selectedFilePath)) return;
        int index = selectedFilePath.lastIndexOf("/");
        fileName = selectedFilePath.substring(index + 1);
        Log.i("azhu", "filename :" + fileName);
        fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
        Log.i("azhu","fileSize:"+fileSize);
        if(TextUtils.equals(fileSize,"上传附件大小不能超过10M")){
            DialogUtil.getInstance().makeToast(MaterialAppActivity.this,"上传附件大小不能超过10M");
            return;
        }
        showLoadingDialog2("正在上传");
        mHandler.sendEmptyMessage(5);
    }

    @Override
    protected void onResume() {
        super.onResume();
        allView.addOnLayoutChangeListener(this); //监听软键盘
    }

    /**
     * Pixel shrink or growth of the root view's bottom that counts as the soft keyboard opening or
     * closing.
     */
    private int keyHeight = 150;
    /**
     * Height of the bottom bar saved before it is collapsed, used to restore it.
     */
    private int ll_comfirmH;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms are ignored so the first layout pass never counts. E.g. a bottom moving
        // from 1800 to 1000 is an 800 px drop, more than 150, so the bar collapses; a rise by more
        // than 150 gives back the saved height.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            // 软键盘弹起，隐藏底部按钮
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = 0;
            ll_bottom.setLayoutParams(params);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            // 软键盘关闭，恢复底部按钮
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = ll_comfirmH;
            ll_bottom.setLayoutParams(params);
        }
    }

    //获取备用金可冲抵金额
    public void getSurplusMoney() {
        // Asks for the petty-cash balance of projId. An empty reply hides the offset panel and
        // shows the divider line. A positive number shows the panel with the amount; zero or less
        // hides it again and clears the label. A failed request leaves surplusMoney at 0, so
        // commit skips the offset checks.
        HttpParams params = new HttpParams();
        params.put("projId",projId);
        ApiUtils.get("https://backend.example/app/moneyApply/getMySurplusMoney", params, new APersenter(MaterialAppActivity.this) {
            @Override
            public void onSuccess(String code, String data) {
                if(TextUtils.isEmpty(data)){
                    petty_cash_layout.setVisibility(View.GONE);
                    line.setVisibility(View.VISIBLE);
                }else{
                    //写到备用金可冲抵金额这里
                    petty_cash_layout.setVisibility(View.VISIBLE);
                    line.setVisibility(View.GONE);
                    // The reply text is parsed as a double here and kept for the commit checks.
                    surplusMoney = Double.valueOf(data);
                    //判断是否有备用金可冲抵金额，如果没有，那么备用金冲抵金额不填
                    if (surplusMoney > 0) {
                        tv_content3.setText("可冲抵金额：¥" + data);
                    }else{
                        petty_cash_layout.setVisibility(View.GONE);
                        line.setVisibility(View.VISIBLE);
                        tv_content3.setText(null);
                    }
                }
            }
            @Override
            public void onFailure(String code, String data) {
            }
        });
    }

    //实际付款
    private void actualPayment() {
        // Payable = total minus offset, shown with two decimals. E.g. total "100" and offset
        // "20.5" give 79.5, shown as "79.50". If either field is empty the shown value stays as it
        // was.
        String paymentAmount = et_content7.getText().toString().trim();//备用金冲抵
        String reimMoney = et_content4.getText().toString();//合计报销金额
        if (!TextUtils.isEmpty(paymentAmount) && !TextUtils.isEmpty(reimMoney)) {
            double paybackAmount = Double.valueOf(paymentAmount);
            if (!TextUtils.isEmpty(reimMoney)) {
                double actualPayment = Double.valueOf(reimMoney) - paybackAmount;
                // Rounds through a Locale.US string so the decimal point parses back; the
                // displayed string below uses the default locale.
                actualPayment = Double.valueOf(String.format(Locale.US, "%.2f", Double.valueOf(actualPayment)));
                tv_content4.setText(String.format("%.2f", Double.valueOf(actualPayment)));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override
    public void afterTextChanged(Editable s) {
        // Fires for both the total and the offset fields, after every edit.
        actualPayment();
    }

    private void showCameraDialog(){
        // AppContext.getSecurityToken is called each time before the attach menu is shown, ahead
        // of any upload from it.
        AppContext.getInstance().getSecurityToken();
        cameraDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initDialogView(v);
                    }
                })
                .setLayoutRes(R.layout.dialog_camera)//dialog布局
                .setDimAmount(0.6f)     //灰色深度0~1，不透明到透明
                .setTag("BottomDialog")
                .show();
    }

    private void initDialogView(View v) {
        TextView tv_content1 = v.findViewById(R.id.tv_content1);
        TextView tv_content2 = v.findViewById(R.id.tv_content2);
        TextView tv_content3 = v.findViewById(R.id.tv_content3);
        // All three dialog items share this activity as their listener; onClick tells them apart
        // by id.
        tv_content1.setOnClickListener(this);
        tv_content2.setOnClickListener(this);
        tv_content3.setOnClickListener(this);
    }

    /**
     * Starts the camera with tempFile as the output when storage is available; without storage the
     * camera starts with no output file. From Android 6.0 it first needs the camera permission,
     * then read permission. When either is missing it shows or builds a permission dialog,
     * requests the permission, and returns without starting the camera, so the user must tap
     * again.
     */
    public void camera() {
        intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (hasSdcard()) {
            PHOTO_FILE_NAME = System.currentTimeMillis() + ".jpg";
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    PHOTO_FILE_NAME);
            Uri photoURI = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android6.0以上需要动态申请权限
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //如果返回true
                    //表示已经权限申请失败了，如果是第二次执行到这里的话，说明用户选择了拒绝并且勾选了dont ask me ,那么只能提示他打开设置界面开启一次他拒绝的权限
                    //返回false
                    //有两种情况，一种是第一次申请权限，一种是以前允许过，结果这次他自己跑到设置界面里面选择了拒绝
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        // With a rationale due the dialog is only built; otherwise an existing
                        // permisDialog is shown, or a new one is built and shown. Camera and
                        // storage share this one field, so the dialog built last is the one
                        // reused.
                        createDialog(1);
                    }else{
                        if (permisDialog != null) {
                            permisDialog.show();
                        } else {
                            createDialog(2);//调用一次即可，多次调用会创建新的Dialog
                        }
                    }
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{Manifest.permission.CAMERA},
                            RESULT_CODE_STARTCAMERA);
                    return;
                }
                if(!CommonUtil.openReadPermission(this)){
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        createDialog2(1);
                    }else{
                        if (permisDialog != null) {
                            permisDialog.show();
                        } else {
                            createDialog2(2);//调用一次即可，多次调用会创建新的Dialog
                        }
                    }
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            RESULT_CODE_STARTCAMERA);
                    return;
                }
                // The FileProvider authority is the package name plus ".image_provider" and must
                // match a provider declared with that authority.
                photoURI = FileProvider.getUriForFile(getApplicationContext(),getApplicationContext().getPackageName() + ".image_provider", tempFile); //兼容7.0
            } else {
                photoURI = Uri.fromFile(tempFile);
            }
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        }
        startActivityForResult(intentCamera,PHOTO_REQUEST_CAREMA);
    }

    private void createDialog(int type) {
        // "Yes" asks for the camera permission again if it is already granted; otherwise it opens
        // this app's settings page so the user can grant it there.
        permisDialog = new AlertDialog.Builder(this)
                .setTitle("是否打开摄像头权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int permission = ActivityCompat.checkSelfPermission(MaterialAppActivity.this, Manifest.permission.CAMERA);
                        if (permission == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MaterialAppActivity.this, new String[]{Manifest.permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                        } else {
                            Intent intent3 = new Intent();
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Builds the settings intent for the app details page; very old
                            // releases use the legacy InstalledAppDetails screen instead.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent3.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent3.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent3.setAction(Intent.ACTION_VIEW);
                                intent3.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent3.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent3);
                        }
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        // Type 2 shows the dialog at once; type 1 only keeps it in permisDialog for a later show.
        if (type == 2) {
            permisDialog.show();
        }
    }


    private void createDialog2(int type) {
        // Same flow as createDialog, but for the read-storage permission.
        permisDialog = new AlertDialog.Builder(this)
                .setTitle("是否打开存储权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int permission = ActivityCompat.checkSelfPermission(MaterialAppActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (permission == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MaterialAppActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RESULT_CODE_STARTCAMERA);
                        } else {
                            Intent intent3 = new Intent();
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent3.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent3.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent3.setAction(Intent.ACTION_VIEW);
                                intent3.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent3.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent3);
                        }
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        if (type == 2) {
            permisDialog.show();
        }
    }

    //相册
    public void gallery(){
        // Only the write permission is checked; when it is missing both storage permissions are
        // requested and the picker is not opened in this call.
        if (ContextCompat.checkSelfPermission(MaterialAppActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MaterialAppActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Any MIME type is accepted, limited to content that can be opened as a stream.
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, PICK_FILE_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_CODE_STARTCAMERA: {//拍照权限
                int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
                    permisDialog.dismiss();
                }
            }
            break;
        }
    }


}
