/*
 * Hosts the screen for composing, editing, re-publishing or deleting an announcement: the user
 * picks a channel, types a title and body, attaches files, then previews, saves as unpublished or
 * publishes. Network and OSS callbacks run off the main thread, so each posts a Message whose what
 * code (2 delete, 3 add or update, 5 start upload, 6 upload done, 7 upload failed, 8 save, 9
 * save-and-publish) is handled by mHandler on the main looper. Picked files are uploaded with the
 * OSS multipart API, then recorded twice: attachList feeds the on-screen adapter and attachList2
 * is handed to the upload fragment, whose getAttachList2 supplies the attaches sent in every
 * request. setListener must run before getData, because getData reads isRePub, which setListener
 * sets.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.adapter.UploadAttachWDLAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.FilePath;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 发布公告
 */
public class PublishAnnounceActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {

    /**
     * tv_content1 shows the chosen channel; while its text is still the placeholder "请选择", the
     * preview, save and publish checks treat it as no channel chosen. tv_count is the badge for
     * the unpublished count.
     */
    private TextView tv_content1, tv_detail,tv_uploadfile, tv_count;
    private LinearLayout ll_content1, ll_bottom;
    private LinearLayout allView;
    private RecyclerView recycler_view;
    /**
     * Renders attachList, the display-side copy of the uploaded attachments.
     */
    private UploadAttachWDLAdapter adapter2;

    private EditText et_content2, et_content3;

    private RelativeLayout rl_back, rl_detail;
    private TextView tv_bottom1, tv_bottom2, tv_bottom3;

    /**
     * Read from the "editType" extra, so it is 0 when the extra is missing; with 0, getData leaves
     * the title unset and publish and preview skip their editType branches.
     */
    private int editType;//编辑类型 1:新增，2：编辑

    /**
     * The channel chooser also uses request code 1, so onActivityResult tells the two apart by
     * result code: 6 for the chooser, RESULT_OK for the file picker.
     */
    private static final int PICK_FILE_REQUEST = 1;
    /**
     * Request code passed with the storage permission request made before opening the file picker.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 2;

    /**
     * Existing attachments passed in through the "attaches" extra in edit mode; getData copies
     * them into attachList2.
     */
    private List<UploadAttach.Upload> attachesList;
    /**
     * dialog is rebuilt for each confirmation (delete, or upload without WiFi); dialog2 is
     * dismissed by the handler once an upload result arrives.
     */
    private Dialog dialog, dialog2;

    private static final int CREATE_FINISHED = 0x0003;

    private int currentAttach = 0;

    private TextView tv_title;
    private ImageView iv_detail;

    /**
     * Taken from the intent, then overwritten with the parsed channelId when the channel chooser
     * returns.
     */
    private int typeId; //频道id
    private int noticeId;
    /**
     * Sent as "id" to delete and as "announceId" to update and save-and-publish.
     */
    private int announceId; //公告id

    /**
     * Bound to the main looper so that results posted from network and OSS threads can touch views
     * and finish the activity.
     */
    private Handler mHandler;

    /**
     * Holds attachList2; the request builders read it back through getAttachList2, so attachments
     * must be registered there to be sent.
     */
    UploadFileFragment mUploadFileFragment;

    /**
     * Shared request map for the delete call; it is cleared first so that no key from an earlier
     * use is sent.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    /**
     * Set only by the channel chooser result; addAnnounce sends it as typeId and preview parses it
     * for a new announcement.
     */
    private String channelId = "";
    private View notch_view;
    private String typeName;
    private String title;
    private String content;

    /**
     * attachList holds display entries (local path and size text); attachList2 holds payload
     * entries (id, type, byte size, object key).
     */
    private List<UploadAttach.Upload> attachList = new ArrayList<>();
    private List<UploadAttach.Upload> attachList2 = new ArrayList<>();

    /**
     * Set from the "isRePub" extra; it switches the header to delete, the title to publish, save
     * to an update call and publish to save-and-publish.
     */
    private boolean isRePub = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set here so that the notch spacer exists before it is shown or hidden.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishannounce);
        notch_view = this.findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {//判断是否刘海屏
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }


    @Override
    public void initView() {

        // Every branch that parses a BaseBean treats code 1 as success and otherwise toasts the
        // server's desc; a response that fails to parse is ignored.
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Delete succeeded: result code 7 tells the caller the announcement was
                    // removed.
                    case 2:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(PublishAnnounceActivity.this, "已删除");
                                setResult(7);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PublishAnnounceActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    // Add or update succeeded: the toast depends on editType, and the caller gets
                    // result code 6.
                    case 3:
                        BaseBean baseBean2 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean2 != null) {
                            if (baseBean2.code == 1) {
                                switch (editType) {
                                    case 1:
                                        DialogUtil.getInstance().makeToast(PublishAnnounceActivity.this, "发布成功");
                                        break;
                                    case 2:
                                        DialogUtil.getInstance().makeToast(PublishAnnounceActivity.this, "修改公告");
                                        break;
                                }
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PublishAnnounceActivity.this, baseBean2.desc);
                            }
                        }
                        break;
                    // Posted by onActivityResult after the loading dialog is shown, so the upload
                    // starts on a later handler turn using the path stored in selectedFilePath.
                    case 5:
                        uploadFile(selectedFilePath);
                        break;
                    case 6:
                        // Built by uploadFile's success callback. The display entry gets id 0, the
                        // size text and the local path; the payload entry gets the server-side id,
                        // type, byte size and object key. Both lists are then pushed to the
                        // adapter and the fragment.
                        UploadAttach uploadAttach = (UploadAttach) msg.obj;
                        if (uploadAttach != null) {
                            if (uploadAttach.code == 1) {
                                UploadAttach uploadAttach2 = new UploadAttach();
                                attachList.add(uploadAttach2.new Upload(0, fileSize, fileName, selectedFilePath, uploadAttach.data.attachUrl, uploadAttach.data.thumbnailUrl));
                                adapter2.resetData(attachList);
                                UploadAttach uploadAttach3 = new UploadAttach();
                                attachList2.add(uploadAttach3.new Upload(uploadAttach.data.id, fileName, uploadAttach.data.thumbnailUrl, uploadAttach.data.attachSize, uploadAttach.data.attachType, uploadAttach.data.attachUrl));
                                mUploadFileFragment.setAttachList2(attachList2);
                                dismissLoadingDialog();
                                dialog2.dismiss();
                            } else {
                                DialogUtil.getInstance().makeToast(PublishAnnounceActivity.this, "上传失败");
                                dismissLoadingDialog();
                                dialog2.dismiss();
                            }
                        }
                        break;
                    case 7: //上传失败
                        DialogUtil.getInstance().makeToast(PublishAnnounceActivity.this, "上传失败");
                        dismissLoadingDialog();
                        break;
                    // After a save, a re-publish screen returns result 7 and stays open; otherwise
                    // it returns 6 and closes.
                    case 8: //保存
                        BaseBean baseBean4 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean4 != null) {
                            if (baseBean4.code == 1) {
                                DialogUtil.getInstance().makeToast(PublishAnnounceActivity.this, "已保存到未发公告");
                                if (isRePub) {
                                    setResult(7);
                                } else {
                                    setResult(6);
                                    finish();
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(PublishAnnounceActivity.this, baseBean4.desc);
                            }
                        }
                        break;

                    // Save-and-publish succeeded, so the caller gets result 6 and the screen
                    // closes.
                    case 9: //再保存并发布
                        BaseBean baseBean5 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean5 != null) {
                            if (baseBean5.code == 1) {
                                DialogUtil.getInstance().makeToast(PublishAnnounceActivity.this, "发布成功");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PublishAnnounceActivity.this, baseBean5.desc);
                            }
                        }
                        break;
                }

            }
        };

        allView = findViewById(R.id.act_nearby_all_view);
        ll_bottom = findViewById(R.id.ll_bottom);
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_detail = findViewById(R.id.tv_detail);
        tv_count = findViewById(R.id.tv_count);
        rl_detail = findViewById(R.id.rl_detail);
        iv_detail = findViewById(R.id.iv_detail);
        tv_bottom1 = findViewById(R.id.tv_bottom1);
        tv_bottom2 = findViewById(R.id.tv_bottom2);
        tv_bottom3 = findViewById(R.id.tv_bottom3);
        // The preview button gets initOnTouchState, while save and publish share
        // initOnTouchState2.
        initOnTouchState(tv_bottom1);
        initOnTouchState2(tv_bottom2);
        initOnTouchState2(tv_bottom3);
        tv_uploadfile = findViewById(R.id.tv_uploadfile);
        ll_content1 = findViewById(R.id.ll_content1);
        et_content2 = findViewById(R.id.et_content2);
        et_content3 = findViewById(R.id.et_content3);
        recycler_view = findViewById(R.id.recycler_view);
        // The first listener reports download progress through the loading dialog; the second
        // re-runs uploadFile on the most recently picked path; the third forwards the position to
        // delAttach.
        adapter2 = new UploadAttachWDLAdapter(this, attachList, R.layout.item_uploadattach, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog2("开始下载");
            }

            @Override
            public void onUpdatePro(int currentProgress) {
                resetDialogText(currentProgress);
            }

            @Override
            public void onSuccess(int pos) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        }, new OnDocDeleteListener() {
            @Override
            public void onDelete(int postion) {
                uploadFile(selectedFilePath);
            }
        }, new OnDocDeleteListener() {
            @Override
            public void onDelete(int postion) {
                delAttach(postion);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter2);

        // Created once here and reused by the handler's upload branches.
        dialog2 = new Dialog(PublishAnnounceActivity.this, R.style.alert_dialog);
        // The fragment is looked up from the layout; setting isCameraFile false switches off its
        // camera-file mode.
        mUploadFileFragment =
                (UploadFileFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.upload_fragment);
        mUploadFileFragment.isCameraFile = false;
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);

        // In re-publish mode the header's right area deletes the announcement; otherwise it opens
        // the unpublished list and fetches its count.
        isRePub = getIntent().getBooleanExtra("isRePub", false);
        if (isRePub) {
            rl_detail.setOnClickListener(this);
            iv_detail.setImageResource(R.mipmap.iv_del);
        } else {
            tv_detail.setOnClickListener(this);
            tv_detail.setText("未发");
            getNoPushAnnouncesCount();
        }
        tv_bottom1.setOnClickListener(this);
        tv_bottom2.setOnClickListener(this);
        tv_bottom3.setOnClickListener(this);
        tv_uploadfile.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_bottom1.setText("预览");
        tv_bottom2.setText("保存");
        tv_bottom3.setText("发布");
        // Missing integer extras default to 0, so an absent announceId or typeId is sent as 0.
        editType = getIntent().getIntExtra("editType", 0);
        noticeId = getIntent().getIntExtra("noticeId", 0);
        announceId = getIntent().getIntExtra("announceId", 0);
        typeId = getIntent().getIntExtra("typeId", 0);
        typeName = getIntent().getStringExtra("typeName");
        // A non-empty typeName replaces the placeholder text, so the channel check passes without
        // opening the chooser.
        if (!TextUtils.isEmpty(typeName)) {
            tv_content1.setText(typeName);
            tv_content1.setTextColor(Color.parseColor("#666666"));
        }

        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            et_content2.setText(title);
            // Places the cursor after the prefilled text.
            et_content2.setSelection(title.length());
        }

        content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            et_content3.setText(content);
            et_content3.setSelection(content.length());
        }

        // In edit mode, existing attachments go only into attachList2 and the fragment, so they
        // are sent again with the request.
        switch (editType) {
            case 1:
                tv_title.setText("发布公告");
                break;
            case 2:
                if (isRePub) {
                    tv_title.setText("发布公告");
                } else {
                    tv_title.setText("修改公告");
                }
                attachesList = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("attaches");
                if (attachesList != null) {
                    attachList2.addAll(attachesList);
                }
                mUploadFileFragment.setAttachList2(attachList2);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only the back button finishes without setting a result.
            case R.id.rl_back:
                finish();
                break;
            // On confirm, the delete request is sent with announceId, the dialog is dismissed at
            // once, and the response arrives as message 2.
            case R.id.rl_detail: //删除
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                hashMap.clear();
                                hashMap.put("id", String.valueOf(announceId));
                                AZHttpClient.getInstance();
                                AZHttpClient.deleteAsyncHttp("announce/delAnnounce", hashMap, new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {

                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        // A response served from the HTTP cache is dropped, so
                                        // only a fresh server reply reaches the handler.
                                        if (response.cacheResponse() != null) {
                                            return;
                                        }
                                        Message message = Message.obtain();
                                        message.what = 2;
                                        message.obj = response.body().string();
                                        mHandler.sendMessage(message);
                                    }
                                });
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定要删除吗？");
                break;
            // Request code 1; the chooser's channelId and title come back with result code 6.
            case R.id.ll_content1: //频道
                Intent intent1 = new Intent(this, ChooseChannelActivity.class);
                startActivityForResult(intent1, 1);
                break;
            // Request code 3; result 6 from the unpublished list closes this screen with result 6.
            case R.id.tv_detail: //未发
                Intent intent = new Intent(this, UnPublishAnnounceActivity.class);
                startActivityForResult(intent, 3);
                break;
            // A fast second tap is ignored, then channel, title and body are checked in that order
            // and the first missing one stops with a toast. editType 1 adds, editType 2 either
            // saves-and-publishes (re-publish) or updates.
            case R.id.tv_bottom3: //底部右 发布
                if(FastDoubleClickUtil.isFastDoubleClick(R.id.tv_bottom3)){
                    return;
                }
                if (TextUtils.equals(tv_content1.getText().toString(), "请选择")) {
                    DialogUtil.getInstance().makeToast(this, "请选择公告栏目");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入公告内容");
                    return;
                }
                switch (editType) {
                    case 1:
                        addAnnounce();
                        break;
                    case 2:
                        if (isRePub) {
                            rePubAnnounce();
                        } else {
                            modifyAnnounce();
                        }
                        break;

                }
                break;
            // Same three checks as publish. In re-publish mode the update call is used and its
            // reply is handled as message 3; otherwise the save call is used and its reply is
            // handled as message 8.
            case R.id.tv_bottom2: //保存
                if (TextUtils.equals(tv_content1.getText().toString(), "请选择")) {
                    DialogUtil.getInstance().makeToast(this, "请选择公告栏目");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入公告内容");
                    return;
                }
                if (isRePub) {
                    modifyAnnounce();
                } else {
                    saveAnnounce();
                }
                break;
            // Request code 0. A new announcement passes the parsed channelId as typeId, while an
            // edit passes typeId and announceId; result 6 from preview closes this screen.
            case R.id.tv_bottom1: //预览
                if (TextUtils.equals(tv_content1.getText().toString(), "请选择")) {
                    DialogUtil.getInstance().makeToast(this, "请选择公告栏目");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入公告内容");
                    return;
                }
                Intent intentmap = new Intent(this, AttachPreviewActivity.class);
                intentmap.putExtra("title", et_content2.getText().toString());
                intentmap.putExtra("content", et_content3.getText().toString());
                intentmap.putExtra("editType", editType);
                switch (editType) {
                    case 1:
                        intentmap.putExtra("typeId", Integer.valueOf(channelId));
                        break;
                    case 2:
                        intentmap.putExtra("typeId", Integer.valueOf(typeId));
                        intentmap.putExtra("announceId", announceId);
                        break;

                }
                startActivityForResult(intentmap, 0);
                break;
            case R.id.tv_uploadfile:
                // Called before the picker opens; uploadFile later reads
                // AppContext.securityTokenBean and AppContext.sOSSClient.
                AppContext.getInstance().getSecurityToken();

                // On WiFi the picker opens directly; otherwise a confirmation dialog asks first.
                // In both paths a missing storage permission only triggers the permission request,
                // and the picker is not opened from this method.
                if(DownloadUtil.getInstance().isWifiConnected(PublishAnnounceActivity.this)){
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // 先判断有没有权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                    } else {
                        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        fileIntent.setType("*/*");
                        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(fileIntent, PICK_FILE_REQUEST);
                    }

                }else{
                    dialog = new Dialog(this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    if (ContextCompat.checkSelfPermission(PublishAnnounceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        // 先判断有没有权限
                                        ActivityCompat.requestPermissions(PublishAnnounceActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                                    } else {
                                        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                        fileIntent.setType("*/*");
                                        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                                        startActivityForResult(fileIntent, PICK_FILE_REQUEST);
                                    }
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }, "并没有链接WIFI，是否要继续上传？");
                }
                break;

        }


    }

    private void delAttach(int postion) {

    }

    /**
     * Creates a new announcement. attaches is the fragment's list object and typeId is the
     * channelId string. The reply becomes message 3, and the loading dialog is dismissed on both
     * failure and reply.
     */
    private void addAnnounce() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("attaches",mUploadFileFragment.getAttachList2());
        hashMap.put("title",et_content2.getText().toString().trim());
        hashMap.put("content",et_content3.getText().toString().trim());
        hashMap.put("typeId",channelId);
        showLoadingDialog2(null);
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp2("https://api.example/app/announce/addAnnounce", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                dismissLoadingDialog();
            }
        });

    }

    /**
     * Save-and-publish for a re-published announcement. Unlike modifyAnnounce, typeId and
     * announceId go in as integers, and the reply becomes message 9.
     */
    private void rePubAnnounce() {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("attaches",mUploadFileFragment.getAttachList2());
        hashMap.put("title",et_content2.getText().toString().trim());
        hashMap.put("content",et_content3.getText().toString().trim());
        hashMap.put("typeId",typeId);
        hashMap.put("announceId",announceId);
        showLoadingDialog2(null);

        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp2("https://api.example/app/announce/saveAndPushAnnounce",hashMap,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 9;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });


    }


    /**
     * Updates an existing announcement with a PUT request. Both ids are sent as strings, no
     * loading dialog is shown, and the reply is handled as message 3.
     */
    private void modifyAnnounce() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("announceId",String.valueOf(announceId));
        hashMap.put("attaches",mUploadFileFragment.getAttachList2());
        hashMap.put("title",et_content2.getText().toString().trim());
        hashMap.put("content",et_content3.getText().toString().trim());
        hashMap.put("typeId", String.valueOf(typeId));

        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp2("https://api.example/app/announce/updAnnouncement",hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });


    }


    /**
     * Saves to the unpublished list using typeId as a string. The reply is handled as message 8,
     * and a network failure leaves the screen unchanged.
     */
    private void saveAnnounce() {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("attaches",mUploadFileFragment.getAttachList2());
        hashMap.put("title",et_content2.getText().toString().trim());
        hashMap.put("content",et_content3.getText().toString().trim());
        hashMap.put("typeId",String.valueOf(typeId));

        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp2("https://api.example/app/announce/saveAnnounce",hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 8;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });

    }

    /**
     * The data string is parsed as an integer; for example "3" shows a badge reading 3. A count of
     * 0 or empty data leaves the badge as it is.
     */
    private void getNoPushAnnouncesCount() {
        ApiUtils.get("https://api.example/app/announce/getNoPushAnnouncesCount", null, new APersenter(this){
            @Override
            public void onSuccess(String code, String data) {
                if (!TextUtils.isEmpty(data)) {
                    int count = Integer.valueOf(data);
                    if (count > 0) {
                        tv_count.setVisibility(View.VISIBLE);
                        tv_count.setText(data);
                    }
                }
            }

            @Override
            public void onFailure(String code, String data) {
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 is the convention the child screens use for a change that the caller
        // should act on.
        if (resultCode == 6) {
            switch (requestCode) {
                case 0:
                    setResult(6);
                    finish();
                    break;
                case 1:
                    // The chooser returns the id as a string; for example "12" sets channelId to
                    // "12" and typeId to 12.
                    if (data != null) {
                        channelId = data.getStringExtra("channelId");
                        typeId = Integer.valueOf(channelId);
                        tv_content1.setText(data.getStringExtra("title"));
                        tv_content1.setTextColor(Color.parseColor("#666666"));
                    }
                    break;
                case 3:
                    setResult(6);
                    finish();
                    break;
            }
        }

        // RESULT_OK is -1, so this branch never overlaps the result-6 branch even though both use
        // request code 1.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_FILE_REQUEST) {
            if (data == null) {
                //no data present
                return;
            }
            Uri selectedFileUri = data.getData();
            // The content Uri is turned into a filesystem path; if it cannot be resolved, the pick
            // is dropped with no message.
            selectedFilePath = FilePath.getFileAbsolutePath(this, selectedFileUri);
            if (TextUtils.isEmpty(selectedFilePath)) {
                return;
            }
            // The name is the text after the last slash; for example "/sdcard/Download/report.pdf"
            // gives "report.pdf". A path with no slash gives lastIndex -1, so the whole path is
            // kept.
            int lastIndex = selectedFilePath.lastIndexOf("/");
            fileName = selectedFilePath.substring(lastIndex + 1);

            Log.i("azhu2", "filename :" + fileName);
            fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
            Log.i("azhu2", "fileSize:" + fileSize);
            // The dialog is shown before message 5 is posted, so it is already up when the upload
            // starts.
            showLoadingDialog2("正在上传");
            mHandler.sendEmptyMessage(5);
        }
    }

    /**
     * Shared by onActivityResult, handler messages 5 and 6, and the adapter's re-upload listener;
     * each new pick overwrites them.
     */
    private String fileName = "";
    private String fileSize = "";
    private String selectedFilePath = "";

    public static final String TYPE = "application/octet-stream";
    /**
     * The object key comes from CommonUtil.getOSSObjectKey and the bucket from the security token
     * bean. The request uploads the file at this local path.
     */
    public void uploadFile(String uploadFilePath) {
        // Exceptions thrown while building or starting the request, such as a missing token bean
        // or client, are printed and posted as failure message 7.
        try {
            File file = new File(uploadFilePath);
            final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
            MultipartUploadRequest request = new MultipartUploadRequest(AppContext.securityTokenBean.getBucketName(), finalObjectKey, uploadFilePath);
            request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(com.alibaba.sdk.android.oss.model.MultipartUploadRequest request, long currentSize, long totalSize) {
                }
            });
            // Both callbacks run on an OSS SDK thread, so they only build results and post them to
            // mHandler.
            AppContext.sOSSClient.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    Log.i("OSS", "onSuccess");
                    String url = AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey);

                    // This local size text shadows the field and is stored on the result's data.
                    String fileSize = CommonUtil.getAutoFileOrFilesSize(uploadFilePath);
                    Log.i("OSS", "onSuccess " + url);
                    UploadAttach uploadAttach = new UploadAttach();
                    uploadAttach.code = 1;
                    uploadAttach.data = uploadAttach.new Upload();
                    // The object key is stored as attachUrl, and message 6 copies it into both
                    // lists.
                    uploadAttach.data.attachUrl = finalObjectKey;
                    uploadAttach.data.attachType = CommonUtil.getAttachType(file);
                    uploadAttach.data.uploadstate = 1;

                    // For png, jpeg, jpg, bmp and heic files, the thumbnail is the object key with
                    // an OSS image-processing suffix that fills a 200 by 200 frame. Other types
                    // leave thumbnailUrl unset.
                    switch (uploadAttach.data.attachType.toLowerCase()){
                        case "png":
                        case "jpeg":
                        case "jpg":
                        case "bmp":
                        case "heic":
                            uploadAttach.data.thumbnailUrl = finalObjectKey+"?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                    }
                    uploadAttach.data.attachName = file.getName();
                    uploadAttach.data.fileSize = fileSize;
                    uploadAttach.data.uploadstate = 1;
                    // attachSize is the raw byte count, while fileSize holds the size text.
                    uploadAttach.data.attachSize = file.length();

                    Message message = Message.obtain();
                    message.what = 6;
                    message.obj = uploadAttach;
                    Bundle bundle = new Bundle();
                    bundle.putString("path",uploadFilePath);
                    message.setData(bundle);
                    mHandler.sendMessage(message);

                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    // Only the service error's raw message is logged; client errors just post the
                    // failure message.
                    if (serviceException != null) {
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    Message message = Message.obtain();
                    message.what = 7;
                    mHandler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(7);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered in onResume so that keyboard-driven height changes of the root view reach
        // onLayoutChange.
        allView.addOnLayoutChangeListener(this);
    }

    // 当键盘弹出隐藏的时候会 调用此方法。
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        //判断窗口可见区域大小
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            // When the bottom edge moves up by more than keyHeight, for example from 1800 to 1000
            // (a drop of 800), the keyboard is taken as shown. The bar's current height is saved,
            // then it is collapsed to 0. A zero old or new bottom, as on the first layout, is
            // ignored.
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            lp.height = 0;   // layout即为需要隐藏的布局
            ll_bottom.setLayoutParams(lp);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {

            // When the bottom edge moves down by more than keyHeight, the saved height is
            // restored.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            lp.height = ll_comfirmH;   // layout即为需要显示的布局
            ll_bottom.setLayoutParams(lp);
        }

    }

    /**
     * Threshold in pixels; a change of 100 or less is not treated as the keyboard.
     */
    private int keyHeight = 100;
    /**
     * Restored bar height; 150 is used only if the bar is restored before it was ever collapsed.
     */
    private int ll_comfirmH = 150;



}
