/*
 * Lets the user write an announcement with a category, a title, a body and file attachments, then
 * preview or publish it. The base activity's hooks initView, setListener and getData set up views
 * and start loading the category list. Replies from the network and from the OSS upload arrive on
 * other threads and are posted to mHandler, so every change to shared state happens on the main
 * thread. Picking a file goes through an optional Wi-Fi confirmation, a storage-permission check,
 * the system picker, a size check, message 5 and then uploadFile, whose result (message 6 or 7)
 * updates the row list attachList and the payload list attachList2. Publishing, or publishing from
 * the preview screen, ends the activity with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ChannelBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.UploadAttach2;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Also implements OnLayoutChangeListener so it can collapse the bottom button bar whenever the
 * soft keyboard is shown.
 */
public class PublishAnnouncementActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {


    /**
     * Rows shown by adapter2, each with an upload state. A row is added only when an upload
     * succeeds (message 6) and is removed by the adapter's delete listener.
     */
    private List<UploadAttach.Upload> attachList = new ArrayList<>();

    /**
     * Payload sent as "attaches" by addAnnounce and handed to the preview screen through
     * AppContext. Entries are added and removed at the same moments and positions as attachList,
     * so the two lists stay index-aligned.
     */
    private List<UploadAttach2.Upload2> attachList2 = new ArrayList<>();

    private EditText et_content1, et_content2;
    private TextView tv_cancel, tv_commit, tv_uploadfile;
    private RelativeLayout rl_back;
    private TextView tv_title, tv_filter_state;
    private MyRecyclerView recycler_view;
    /**
     * dialog is the Wi-Fi confirmation and is recreated on each upload tap; dialog2 is created
     * once in initView and dismissed after each upload result.
     */
    private Dialog dialog, dialog2;

    private UploadAttachAdapter adapter2;

    /**
     * Bound to the main looper. The OkHttp and OSS callbacks post here using the codes 1 (category
     * list), CREATE_FINISHED (publish reply), 5 (start upload), 6 (upload success) and 7 (upload
     * failure).
     */
    private Handler mHandler;

    /**
     * Request code for the storage permission request made before opening the file picker.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 2;
    /**
     * Request code for the system file picker; it is distinct from 0, which onActivityResult uses
     * for the preview screen.
     */
    private static final int PICK_FILE_REQUEST = 1;

    private static final int CREATE_FINISHED = 3;

    private HashMap<String, String> hashMap = new HashMap<>();

    public static final String TYPE = "application/octet-stream";

    private OptionsPickerView pickerView;

    //当前正在上传第几个附件
    private int currentAttach = 0;
    /**
     * Absolute path of the most recently picked file. It is read by message 5 and by the retry
     * listener, and stored in the row that message 6 adds.
     */
    private String selectedFilePath = "";
    /**
     * fileName and fileSize are taken from the picked path in onActivityResult; fileSize is a
     * formatted string, not a byte count.
     */
    private String fileName = "";
    private String fileSize = "";
    private LinearLayout allView, ll_bottom;
    private RelativeLayout rl_choose_state;
    /**
     * Id of the chosen category, set only by the picker callback. addAnnounce sends it as a
     * string, and the preview branch parses it with Integer.valueOf.
     */
    private String typeId = "";

    /**
     * Beyond setting the layout, only toggles the notch spacer view: it is visible when
     * hasNotchScreen reports a notch and gone otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishannouncement);

        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    /**
     * Creates mHandler before any network call can start, then binds views, the attachment list,
     * the title length warning and the press colours of the two bottom buttons.
     */
    @Override
    public void initView() {

        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Reply from initChannel as a JSON string. The entry named "全部" is dropped, so
                    // the choices are concrete categories only; for example, data [全部, A, B] gives
                    // optionsItems [A, B].
                    case 1:
                        ChannelBean bean = GsonUtils.jsonToBean((String) msg.obj, ChannelBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                optionsItems.clear();
                                for (int i = 0; i < bean.data.size(); i++) {
                                    if (!TextUtils.equals(bean.data.get(i).typeName, "全部")) {
                                        optionsItems.add(bean.data.get(i));
                                    }
                                }
                                // The picker is built only when at least one category remains;
                                // otherwise pickerView stays null, and the rl_choose_state click
                                // checks optionsItems before using it.
                                if (optionsItems.size() > 0) {
                                    initOptionPicker();
                                } else {
                                    DialogUtil.getInstance().makeToast(PublishAnnouncementActivity.this, "未获取到公告栏目");
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(PublishAnnouncementActivity.this, bean.desc);
                            }
                        }
                        break;
                    // Reply from addAnnounce. On code 1 it returns result 6 to the caller, the
                    // same code that onActivityResult passes on from the preview screen.
                    case CREATE_FINISHED:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(PublishAnnouncementActivity.this, "发布成功");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PublishAnnouncementActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    // Posted by onActivityResult after the size check and after the loading dialog
                    // is already showing, so the upload starts from the main thread.
                    case 5:
                        uploadFile(selectedFilePath);
                        break;
                    // Success result built by uploadFile's onSuccess; a code other than 1 only
                    // shows a toast and closes the dialogs.
                    case 6:
                        UploadAttach uploadAttach = (UploadAttach) msg.obj;
                        if (uploadAttach != null) {
                            if (uploadAttach.code == 1) {
                                // A row is appended with state 0, then the row at currentAttach is
                                // set to 1. Example: with no rows and currentAttach 0, the new row
                                // is index 0, becomes state 1, and currentAttach moves to 1.
                                UploadAttach upload = new UploadAttach();
                                //提交当前文件
                                attachList.add(upload.new Upload(0, fileSize, fileName, selectedFilePath));
                                //修改当前文件的上传状态为成功
                                attachList.get(currentAttach).setUploadstate(1);
                                //刷新UI
                                adapter2.resetData(attachList);
                                //当前上传文件+1
                                currentAttach++;
                                // The payload entry uses the local file name but takes the URLs,
                                // size and type from the upload result, not from the local path.
                                UploadAttach2 uploadAttach2 = new UploadAttach2();
                                attachList2.add(uploadAttach2.new Upload2(fileName, uploadAttach.data.thumbnailUrl, uploadAttach.data.attachSize, uploadAttach.data.attachType, uploadAttach.data.attachUrl));

                                // Both branches close the loading dialog and dialog2, so the
                                // screen is not left blocked after a result.
                                dismissLoadingDialog();
                                dialog2.dismiss();

                            } else {
                                DialogUtil.getInstance().makeToast(PublishAnnouncementActivity.this, "上传失败");
                                dismissLoadingDialog();
                                dialog2.dismiss();
                            }
                        }
                        break;
                    // Failure from uploadFile. Because a failure adds no row, currentAttach can
                    // equal the list size; the bounds check then skips the state change and only
                    // shows the toast.
                    case 7:
                        //修改当前文件的上传状态为失败
                        if (currentAttach < attachList.size()) {
                            attachList.get(currentAttach).setUploadstate(2);
                            adapter2.resetData(attachList);
                            currentAttach++;
                        }
                        DialogUtil.getInstance().makeToast(PublishAnnouncementActivity.this, "上传失败");

                        dismissLoadingDialog();
                        break;

                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        allView = findViewById(R.id.act_nearby_all_view);
        ll_bottom = findViewById(R.id.ll_bottom);
        tv_uploadfile = findViewById(R.id.tv_uploadfile);
        tv_filter_state = findViewById(R.id.tv_filter_state);
        rl_choose_state = findViewById(R.id.rl_choose_state);
        recycler_view = findViewById(R.id.recycler_view);

        CustomLinearLayoutManager linearLayoutManager2 = new CustomLinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager2);

        // The adapter takes two listeners. The first starts uploadFile again with
        // selectedFilePath, and the second removes an attachment at position pos.
        adapter2 = new UploadAttachAdapter(this, attachList, R.layout.item_uploadattach2, new OnDocDeleteListener() {
            @Override
            public void onDelete(int pos) {
                //重新上传的当前下标文件
                uploadFile(selectedFilePath);
            }
        }, new OnDocDeleteListener() {
            // Removes pos from both lists so they stay aligned, and refreshes the following rows
            // so their positions shift down. currentAttach is lowered so the next result lands on
            // the right row; for example, with rows 0..2, currentAttach 3 and delete pos 1, two
            // rows remain and currentAttach becomes 2.
            @Override
            public void onDelete(int pos) {
                //删除成功后动态移除下标位置数据
                attachList.remove(pos);
                adapter2.notifyItemRemoved(pos);
                adapter2.notifyItemRangeChanged(pos, attachList.size());
                //删除成功后修正当前上传文件下标
                currentAttach--;
                //删除成功后删除实体类上的数据
                attachList2.remove(pos);
            }
        });
        recycler_view.setAdapter(adapter2);
        // Created once here and reused for every upload; message 6 dismisses it.
        dialog2 = new Dialog(this, R.style.alert_dialog);

        et_content1 = findViewById(R.id.et_content1);
        initEditText2(et_content1);
        // Only warns when the title passes 50 characters; the text itself is not cut.
        et_content1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on each edit while the length stays above 50, so the toast repeats with
                // every keystroke past the limit.
                if (s.length() > 50) {
                    DialogUtil.getInstance().makeToast(PublishAnnouncementActivity.this, "输入字符数已超过限制");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_content2 = findViewById(R.id.et_content2);
        initEditText2(et_content2);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_commit = findViewById(R.id.tv_commit);
        tv_cancel.setText("预览");
        tv_commit.setText("发布");
        // Applies pressed colours on ACTION_DOWN and restores them on ACTION_UP. Returning false
        // leaves the event unconsumed, so the normal click still reaches onClick.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundColor(Color.parseColor("#e8e8e8"));

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tv_cancel.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
        // Same press feedback as the preview button, using the theme colour for the pressed text.
        tv_commit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
                    tv_commit.setBackgroundColor(Color.parseColor("#e8e8e8"));

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tv_commit.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_commit.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });

    }

    /**
     * The activity itself handles all five clicks in onClick, which calls the base onClick first.
     */
    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_uploadfile.setOnClickListener(this);
        rl_choose_state.setOnClickListener(this);
    }

    /**
     * Sets the screen title and starts the asynchronous category fetch that message 1 completes.
     */
    @Override
    public void getData() {
        tv_title.setText("发布公告");
        initChannel();


    }

    /**
     * Network failures are ignored, so the category picker simply never appears and the click
     * handler shows a toast instead.
     */
    private void initChannel() {
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("https://app.example/app/announce/getAllAnunType", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only non-cached responses are forwarded. The body is read here on the callback
                // thread, and the string is handed to message 1 for parsing on the main thread.
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                } else {
                    return;
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Both fields lose focus and their keyboards are closed before the picker opens, so
            // the keyboard does not cover it.
            case R.id.rl_choose_state:
                et_content1.clearFocus();
                closeKeybord(et_content1, this);
                et_content2.clearFocus();
                closeKeybord(et_content2, this);

                if (optionsItems == null || optionsItems.size() < 1) {
                    DialogUtil.getInstance().makeToast(this, "未获取到公告栏目");
                    return;
                }
                if (pickerView != null)
                    pickerView.show();
                break;
            case R.id.tv_cancel:
                // While the label still shows the placeholder text, no category has been picked
                // and typeId is still empty. This guard keeps the Integer.valueOf call below from
                // receiving it.
                if (TextUtils.equals(tv_filter_state.getText().toString(), "单击选择公告栏目")) {
                    DialogUtil.getInstance().makeToast(this, "请选择公告栏目");
                    return;
                }
                if (TextUtils.isEmpty(et_content1.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入公告内容");
                    return;
                }

                // Attachments go to the preview through the static AppContext.attachList rather
                // than intent extras. Request code 0 lets onActivityResult recognise the preview's
                // result 6.
                Intent intent = new Intent(this, AttachPreviewActivity.class);
                AppContext.attachList = attachList2;
                intent.putExtra("title", et_content1.getText().toString());
                intent.putExtra("content", et_content2.getText().toString());
                intent.putExtra("typeId", Integer.valueOf(typeId));
                startActivityForResult(intent, 0);


                break;

            case R.id.tv_commit:
                // Same three checks as preview: category, then title, then body; the first one
                // that fails shows its toast and stops the publish.
                if (TextUtils.equals(tv_filter_state.getText().toString(), "单击选择公告栏目")) {
                    DialogUtil.getInstance().makeToast(this, "请选择公告栏目");
                    return;
                }
                if (TextUtils.isEmpty(et_content1.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入公告内容");
                    return;
                }


                addAnnounce();


                break;

            // Asks AppContext for a security token before uploading. Off Wi-Fi, the user must
            // confirm in a dialog before the permission check and the picker.
            case R.id.tv_uploadfile:

                AppContext.getInstance().getSecurityToken();
                if (!DownloadUtil.getInstance().isWifiConnected(PublishAnnouncementActivity.this)) {
                    dialog = new Dialog(this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_confirm:
                                    //判断sd卡权限
                                    if (ContextCompat.checkSelfPermission(PublishAnnouncementActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(PublishAnnouncementActivity.this, new String[]{Manifest
                                                .permission
                                                .WRITE_EXTERNAL_STORAGE,
                                                Manifest
                                                        .permission
                                                        .READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);

                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        intent.setType("*/*");    //设置类型，我这里是任意类型，任意后缀的可以这样写。
                                        intent.addCategory(Intent.CATEGORY_OPENABLE);

                                        startActivityForResult(intent, PICK_FILE_REQUEST);
                                    }

                                    // The dialog is dismissed whichever way the permission check
                                    // went.
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_cancel:

                                    dialog.dismiss();
                                    break;

                            }
                        }
                    }, "并没有链接WIFI，是否要继续上传？");
                } else {
                    //判断sd卡权限
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest
                                .permission
                                .WRITE_EXTERNAL_STORAGE,
                                Manifest
                                        .permission
                                        .READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);

                    } else {
                        // Assigns the intent variable declared in the tv_cancel case; variables
                        // declared in one switch case stay in scope for the later cases.
                        intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");    //设置类型，我这里是任意类型，任意后缀的可以这样写。
                        intent.addCategory(Intent.CATEGORY_OPENABLE);

                        startActivityForResult(intent, PICK_FILE_REQUEST);
                    }


                }
                break;


        }
    }


    /**
     * The local map hides the field of the same name. The body, title and content are trimmed, and
     * typeId is sent as the raw string.
     */
    private void addAnnounce() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("attaches", attachList2);
        hashMap.put("title", et_content1.getText().toString().trim());
        hashMap.put("content", et_content2.getText().toString().trim());
        hashMap.put("typeId", typeId);
        // The loading dialog is dismissed in both the failure and the response callback, so it
        // closes even when the reply is not forwarded.
        showLoadingDialog2(null);
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp2("https://app.example/app/announce/addAnnounce", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response resp) throws IOException {
                dismissLoadingDialog();
                // As in initChannel, only a non-cached reply is passed on, here as a
                // CREATE_FINISHED message with the body string.
                if (resp.cacheResponse() == null) {
                    Message msg = mHandler.obtainMessage(CREATE_FINISHED);
                    msg.obj = resp.body().string();
                    mHandler.sendMessage(msg);
                } else {
                    return;
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 from the preview (request 0) means the announcement was published there, so it
        // is passed upward and this screen closes.
        if (requestCode == 0 && resultCode == 6) {
            setResult(resultCode);
            finish();
        } else {
            switch (requestCode) {

                case PICK_FILE_REQUEST:
                    if (resultCode == Activity.RESULT_OK) {

                        if (data == null) {
                            return;
                        }


                        // Turns the returned content URI into a file path; a null intent or an
                        // empty path ends the flow with no message.
                        selectedFilePath = FilePath.getFileAbsolutePath(PublishAnnouncementActivity.this, data.getData());
                        if (TextUtils.isEmpty(selectedFilePath)) {
                            return;
                        }
                        /**
                         * 记录正在上传的附件名称
                         * */

                        int nPos = selectedFilePath.lastIndexOf("/");
                        // The name is the text after the last '/'. For example,
                        // "/storage/docs/report.pdf" gives "report.pdf"; a path with no slash
                        // gives lastIndexOf -1, so the whole path is used.
                        fileName = selectedFilePath.substring(nPos + 1);
                        Log.i(AppContext.TAG2, "filename :" + fileName);
                        // The helper returns either a formatted size or a fixed over-limit text,
                        // so the 10M limit is detected by comparing strings.
                        fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                        Log.i(AppContext.TAG2, "fileSize:" + fileSize);

                        if (TextUtils.equals(fileSize, "上传附件大小不能超过10M")) {
                            DialogUtil.getInstance().makeToast(this, "上传附件大小不能超过10M");

                        } else {
                            // The dialog is shown before the upload is queued as message 5, so the
                            // user sees progress before any network work starts.
                            showLoadingDialog2("正在上传");
                            mHandler.sendEmptyMessage(5);
                        }


                    }
                    break;
            }
        }
    }

    /**
     * Uploads one local file as a multipart object to the bucket named in
     * AppContext.securityTokenBean. The outcome is reported only through mHandler, as message 6
     * with a built UploadAttach or as message 7.
     */
    public void uploadFile(String path) {
        try {
            // 开始上传
            File file1 = new File(path);
            String objkey = CommonUtil.getOSSObjectKey(file1);

            String finalObjkey = objkey;
            MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest<>(AppContext.securityTokenBean.getBucketName(), objkey, path);
            multipartUploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {

                }
            });
            // The completion callbacks run off the main thread, which is why they build messages
            // instead of touching views.
            AppContext.sOSSClient.asyncMultipartUpload(multipartUploadRequest,
                    new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {

                        @Override
                        public void onSuccess(MultipartUploadRequest request,
                                              CompleteMultipartUploadResult result) {
                            Log.i("OSS", "onSuccess");

                            // The presigned public URL is only logged; the stored attachUrl is
                            // built from the object key below.
                            Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjkey));

                            String fileSize = CommonUtil.getAutoFileOrFilesSize(path);
                            // The result object is built locally with code 1, so message 6 treats
                            // it like a server reply. attachUrl is "/" plus the object key; for
                            // example, key "a/b.jpg" gives "/a/b.jpg".
                            UploadAttach uploadAttach = new UploadAttach();
                            uploadAttach.code = 1;
                            uploadAttach.data = uploadAttach.new Upload();
                            uploadAttach.data.attachUrl = "/" + finalObjkey;
                            uploadAttach.data.attachName = file1.getName();
                            uploadAttach.data.fileSize = fileSize;
                            uploadAttach.data.uploadstate = 1;
                            uploadAttach.data.attachType = CommonUtil.getAttachType(file1);
                            // The extension is lower-cased, so "JPG" also matches. Image types get
                            // a thumbnail URL that asks OSS image processing for a 200x200 fill
                            // resize; other types keep no thumbnail.
                            switch (uploadAttach.data.attachType.toLowerCase()) {
                                case "png":
                                case "jpeg":
                                case "jpg":
                                case "bmp":
                                case "heic":
                                    uploadAttach.data.thumbnailUrl = "/" + finalObjkey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                                    break;
                            }
                            // attachSize is the raw byte length from File.length, unlike the
                            // formatted fileSize string.
                            uploadAttach.data.attachSize = file1.length();

                            Message message = Message.obtain();
                            message.what = 6;
                            message.obj = uploadAttach;
                            Bundle bundle = new Bundle();
                            bundle.putString("path", path);
                            message.setData(bundle);
                            mHandler.sendMessage(message);


                        }

                        // Logs the raw service message only when a service exception exists;
                        // client-side failures go straight to message 7.
                        @Override
                        public void onFailure(MultipartUploadRequest request,
                                              ClientException clientExcepion, ServiceException serviceException) {
                            // 请求异常
                            if (serviceException != null) {
                                // 服务异常
                                OSSLog.logError(serviceException.getRawMessage());
                            }
                            Message msg = Message.obtain();
                            msg.what = 7;
                            mHandler.sendMessage(msg);
                        }
                    });
        } catch (Exception e) {
            // Errors raised while building the request end here and are reported as message 7.
            e.printStackTrace();
            // Any exception while building or submitting the request, such as a missing token
            // bean, is reported the same way as an upload failure.
            mHandler.sendEmptyMessage(7);
        }
    }

    private OptionsPickerView.Builder builder;
    /**
     * The filtered categories. The picker's first-level index is used directly as a position in
     * this list, so it must keep the same order as channelList.
     */
    private ArrayList<ChannelBean.Channel> optionsItems = new ArrayList<>();
    /**
     * Category names handed to the picker, in the same order as optionsItems.
     */
    private List<String> channelList = new ArrayList<String>();

    /**
     * 初始化公告栏目选择器
     */
    private void initOptionPicker() {
        // options1 is the selected position, used to read both the label and the id from
        // optionsItems. The label text and typeId are set together, which the placeholder check in
        // onClick relies on.
        builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsItems.get(options1).typeName;

                typeId = optionsItems.get(options1).id;
                tv_filter_state.setText(tx);
                tv_filter_state.setTextColor(Color.parseColor("#333333"));
            }
        }).setTitleText("选择公告栏目").setContentTextSize(18).setDividerColor(0xFF00FF00);


        pickerView = builder.setSelectOptions(0, 1).setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE).setCancelColor(Color.WHITE).setSubmitColor(Color.WHITE).setTextColorCenter(Color.BLACK).isCenterLabel(false).setBackgroundId(0x66000000).build();
        // Names are copied in optionsItems order so that picker positions map back to the same
        // category.
        for (int i = 0; i < optionsItems.size(); i++) {
            channelList.add(optionsItems.get(i).typeName);
        }


        pickerView.setPicker(channelList);
    }


    private int keyHeight = 0;
    /**
     * Height in pixels that the bottom bar gets back when the keyboard is hidden;
     * LayoutParams.height is measured in pixels.
     */
    private int ll_comfirmH = 150;
    private View notch_view;

    @Override
    protected void onResume() {
        super.onResume();
        // The layout listener is added on each resume, so keyboard changes are tracked while the
        // screen is visible.
        allView.addOnLayoutChangeListener(this);
        Message msg = Message.obtain();
        msg.what = 9;
        mHandler.sendEmptyMessageDelayed(msg.what, 500);
    }


    /**
     * 监听是否弹出键盘
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {


        // Runs on every layout change of the root view. While the keyboard is shown, the
        // Preview/Publish bar is collapsed to height 0 so it does not sit above the keyboard, and
        // it goes back to ll_comfirmH once the keyboard is gone.
        if (isSoftShowing()) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = 0;
            ll_bottom.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.height = ll_comfirmH;
            ll_bottom.setLayoutParams(params);
        }
    }
}
