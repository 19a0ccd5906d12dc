/*
 * Shows the chosen pictures and videos as a four-column grid that ends in an "imgadd" tile, and
 * uploads each new file. A file picked from the camera or gallery comes back in onActivityResult,
 * preUpload shows a single loading dialog, and uploadFile sends the file to OSS as a multipart
 * upload. The upload callbacks post messages to mHandler, which adds the file to the grid, counts
 * finished uploads against the batch size, and closes the dialog when the batch is done. Three
 * lists are kept index-aligned: datas1 feeds the adapter, attachList holds local records and
 * attachList2 holds server records. Add and delete update all three, or hand the record to
 * DelAddListListener when one is set.
 */
package com.renvovex.com.renvovex.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.adapter.ConstruPhotosAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPhotosAddedListener;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.util.CameraGalleryUtil;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration4d;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AddPictureFragment extends BaseFragment {


    @BindView(R.id.rcy_photos)
    MyRecyclerView rcyPhotos;
    @BindView(R.id.tv_content6)
    public TextView tvContent6;
    @BindView(com.luck.picture.lib.R.id.iv_video)
    RoundedImageView ivVideo;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.video_layout)
    RelativeLayout videoLayout;
    
    /**
     * Adapter items: one Upload per attachment in order, with the "imgadd" string at the end only
     * while fewer than count items are shown. Because the marker is always last, index i here
     * matches index i in attachList and attachList2.
     */
    private ArrayList<Object> datas1 = new ArrayList<Object>();
    /**
     * Records built locally for display (path, name, size), kept at the same indexes as the
     * uploads they belong to.
     */
    private List<UploadAttach.Upload> attachList = new ArrayList<>();
    /**
     * Records carrying server fields (id, attachUrl, thumbnail, type, size). getAttachList2
     * exposes them, and deletion looks up entries by grid index here.
     */
    private List<UploadAttach.Upload> attachList2 = new ArrayList<>();

    private static final int PHOTO_REQUEST_CAREMA = 11;
    private static final int PICK_FILE_REQUEST = 1;
    private static final int FILE_SPACE = 5;
    private static final int CAMERAWATERMARK = 3;
    public String selectedFilePath = "";
    private String fileSize = "";
    private String fileName = "";
    private ConstruPhotosAdapter adapter;
    /**
     * Maximum number of attachments. maxSelectNum for the picker is always recomputed as count
     * minus attachList2.size().
     */
    public int count = 9;
    /**
     * A value above zero fixes the recycler width, and initView passes it to the adapter.
     */
    public int W;
    public boolean isShowTitle = true;
    /**
     * Number of upload results the current batch waits for. It is set to the selection size for
     * gallery picks and reset to 1 after each batch, so a single camera shot finishes after one
     * result.
     */
    private int uploadFiles = 1;
    public Dialog loadingDialog;
    private Dialog dialog;
    public boolean isWaterCamera = true;
    public boolean isGallery = true;
    public boolean isGalleryVideo = true;
    public boolean isisGalleryCamera = true;
    public boolean isAddVideo = false;
    public boolean isEventBusPost = false;
    public boolean isALLUpload = false; // 全部上传完成后是否发送 allUpload 事件
    /**
     * Results (success or failure) received so far in the current batch. It is compared with
     * uploadFiles and reset to 0 when the two match.
     */
    int uploadedCount = 0;

    /**
     * When set, confirmed deletes and successful uploads go to this listener, and the fragment's
     * own lists are not changed for that step.
     */
    private DelAddListListener mDelAddListListener;
    /**
     * Content type sent for every file part in the okhttp multipart upload.
     */
    public static final String TYPE = "application/octet-stream";
    private CameraGalleryUtil mCameraGalleryUtil;

    /**
     * Grid index chosen in deleteDialog. del and delAttach read it later, so it must not change
     * between the confirm click and the delete.
     */
    int position;

    /**
     * 已上传的视频附件
     **/
    UploadAttach.Upload videoAttach;

    @Override
    protected int getLayoutResId() {
        return R.layout.add_picture_fragment;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The public flags are copied into the helper only here, so a host must set isGallery,
        // isGalleryVideo and isisGalleryCamera before the view is created, or change them later
        // through getCameraGalleryUtil.
        mCameraGalleryUtil = new CameraGalleryUtil(this);
        mCameraGalleryUtil.isGallery = isGallery;
        mCameraGalleryUtil.isGalleryVideo = isGalleryVideo;
        mCameraGalleryUtil.isisGalleryCamera = isisGalleryCamera;

        // With the default count of 9 and no server records yet, the picker allows 9 files.
        mCameraGalleryUtil.maxSelectNum = count - attachList2.size();
        mCameraGalleryUtil.type_filter = "image/*;";  // 过滤文件参数
        // The filter starts as images only, and video types are added when isGalleryVideo is
        // false.
        if (!isGalleryVideo) {
            mCameraGalleryUtil.type_filter = "image/*;video/*;";
        }
        GridLinearLayoutManager gridLayoutManager = new GridLinearLayoutManager(getActivity(), 4);
        int dp2px = DeviceUtils.dip2Px(getContext(), 12);
        rcyPhotos.addItemDecoration(new SpaceGridItemDecoration4d(dp2px));
        rcyPhotos.setLayoutManager(gridLayoutManager);

        // Attachments already present before the view is built are shown first, and the add tile
        // is appended only when there is room. With 9 attachments and count 9, no tile is added.
        if (attachList != null && attachList.size() > 0) {
            for (int i = 0; i < attachList.size(); i++) {
                datas1.add(attachList.get(i));
            }
            if (attachList.size() < count)
                datas1.add("imgadd");
        } else {
            attachList = new ArrayList<>();
            datas1.add("imgadd");
        }

        adapter = new ConstruPhotosAdapter(getActivity(), datas1, new OnPhotosAddedListener() {
            @Override
            public void onAdded() {
                // 添加图片
                AppContext.getInstance().getSecurityToken();
                // After fetching the security token through AppContext, opens the camera/gallery
                // choice. Its result returns through onActivityResult.
                mCameraGalleryUtil.showCameraDialog();
            }

            @Override
            public void onDeleted(int position) {
                // 删除图片
                deleteDialog(position);
            }

        });

        // A fixed width is applied only when a host has set W to a positive value. Otherwise the
        // layout width stays as it is.
        if (W > 0) {
            adapter.W = W;
            rcyPhotos.getLayoutParams().width = W;
        }
        rcyPhotos.setAdapter(adapter);

        if (!isShowTitle) {
            tvContent6.setVisibility(View.GONE);
        }
        // 视频大小
        int preWidth = (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30)) / 3;
        // One third of the screen width after removing 30dp. For example, a 1080px screen where
        // 30dp is 90px gives (1080 - 90) / 3 = 330px.
        videoLayout.getLayoutParams().width = preWidth;
    }

    /**
     * 上传文件（okhttp）没有做进一步封装
     *
     * @param selectImages
     */
    public void uploadFiles(List<LocalMedia> selectImages) {
        try {

            // The form has a fixed "username" field, then one "mFile" part per selected file. Each
            // filename is URL-encoded as UTF-8 before it goes into the Content-Disposition header.
            MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)   //文件
                    .addPart(Headers.of("Content-Disposition", "form-data; name=\"username\""),
                            RequestBody.create(null, "demo"));
            String path;
            for (LocalMedia localMedia : selectImages) {
                path = localMedia.getPath();
                //文件
                File file = new File(path);
                String fileName = URLEncoder.encode(file.getName(), "UTF-8");
                RequestBody fileBody = RequestBody.create(MediaType.parse(TYPE), file);
                requestBody.addPart(Headers.of("Content-Disposition", "form-data; name=\"mFile\"; filename=\"" + fileName + "\""),
                        fileBody);
            }

            RequestBody rb = requestBody.build();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.cookieJar(AppContext.cookieJar)// 自定义cookieJar
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);

            Request request = new Request.Builder()
                    .url("https://api.example/app/" + AppContext.upload_url)
                    .post(rb)
                    .build();

            // The request runs asynchronously with 30-second connect and read timeouts and the
            // app's shared cookie jar. Results go back to mHandler as message 7 (failure) or 8
            // (response text).
            Call call = builder.build().newCall(request);

            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Message message = Message.obtain();
                    message.what = 7;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A response served from the HTTP cache is ignored, and no message is sent for
                    // it.
                    if (response.cacheResponse() != null) {
                        return;
                    }
                    Message message = Message.obtain();
                    message.what = 8;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Message codes: 6 is a successful OSS upload (an UploadAttach in obj and the local
            // path in the data bundle), 7 is a failed upload from either upload path, and 8 is the
            // raw response text of the okhttp upload, which is only logged.
            switch (msg.what) {
                case 6:
                    String path = msg.getData().getString("path");

                    UploadAttach uploadAttach = (UploadAttach) msg.obj;
                    UploadAttach.Upload data = uploadAttach.data;

                    if (CommonUtil.isVideo(data.attachUrl)) {
                        // A video result marks a video as added and sets the helper's
                        // isGalleryVideo flag.
                        isAddVideo = true;
                        mCameraGalleryUtil.isGalleryVideo = true;
                    }

                    if (data != null)
                        data.setPath(path);
                    // The count goes up before the code check, so a result with a code other than
                    // 1 still counts toward finishing the batch.
                    uploadedCount++;

                    if (uploadAttach != null) {
                        if (uploadAttach.code == 1) {
                            if (mDelAddListListener != null) {
                                mDelAddListListener.add(data);
                            } else {
                                add(data, path);
                            }

                            // The last result of the batch closes the dialog and resets the
                            // counters. For example, picking 3 images sets uploadFiles to 3, and
                            // the dialog closes only when the third result arrives.
                            if (uploadFiles == uploadedCount) {
                                dismissLoadingDialog();
                                uploadedCount = 0;
                                uploadFiles = 1;
                                mCameraGalleryUtil.maxSelectNum = count - attachList2.size();

                                if (isALLUpload) {
                                    EventBus.getDefault().post("allUpload");
                                }
                            }
                        } else {
                            if (uploadFiles == uploadedCount) {
                                dismissLoadingDialog();
                                uploadedCount = 0;
                                uploadFiles = 1;
                                mCameraGalleryUtil.maxSelectNum = count - attachList2.size();
                                if (isALLUpload) {
                                    EventBus.getDefault().post("allUpload");
                                }

                            }
                        }
                    }

                    // When enabled, each uploaded record is also posted on EventBus, whatever its
                    // code.
                    if (isEventBusPost) {
                        EventBus.getDefault().post(data);
                    }

                    break;
                case 7:
                    // A failure closes the dialog at once, even while other uploads in the batch
                    // are still running. It still counts toward the batch total, so "allUpload"
                    // can fire after the last result.
                    DialogUtil.getInstance().makeToast(getContext(), "上传失败");
                    dismissLoadingDialog();
                    uploadedCount++;
                    if (uploadFiles == uploadedCount) {
                        uploadedCount = 0;
                        uploadFiles = 1;
                        mCameraGalleryUtil.maxSelectNum = count - attachList2.size();
                        if (isALLUpload) {
                            EventBus.getDefault().post("allUpload");
                        }
                    }
                    break;
                case 8:
                    String str8 = (String) msg.obj;
                    Log.i("tag", "str8==" + str8);
                    break;
            }

        }
    };

    /**
     * 上传阿里云
     *
     * @param selectedFilePath 文件路径
     */
    public void uploadFile(String selectedFilePath) {

        File file = new File(selectedFilePath);

        // The object key is derived from the file by CommonUtil. The bucket comes from the
        // security token bean held by AppContext.
        final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
        MultipartUploadRequest request = new MultipartUploadRequest(AppContext.securityTokenBean.getBucketName(), finalObjectKey, selectedFilePath);
        request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
            }
        });

        // Completion is reported on the SDK's callback thread, so both outcomes go through
        // mHandler and only the handler touches the lists and dialog.
        AppContext.sOSSClient.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
            @Override
            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                Log.i("OSS", "onSuccess " + finalObjectKey);

                Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey));
                String filesSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);

                UploadAttach uploadAttach = new UploadAttach();
                uploadAttach.code = 1;
                uploadAttach.data = uploadAttach.new Upload();
                // The stored URLs are relative with a leading slash. The thumbnail adds an OSS
                // image-processing query that fills and resizes the image to 200x200.
                uploadAttach.data.attachUrl = "/" + finalObjectKey;
                uploadAttach.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                uploadAttach.data.attachName = file.getName();
                uploadAttach.data.fileSize = filesSize;
                uploadAttach.data.uploadstate = 1;
                uploadAttach.data.attachType = CommonUtil.getAttachType(file);
                uploadAttach.data.attachSize = file.length();

                Message message = Message.obtain();
                message.what = 6;
                message.obj = uploadAttach;
                Bundle bundle = new Bundle();
                // The local path travels in the bundle so the handler can attach it to the record
                // for playback and display.
                bundle.putString("path", selectedFilePath);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                if (serviceException != null) {
                    // Service exception
                    OSSLog.logError(serviceException.getRawMessage());
                }

                // Failure details are logged only for service errors. The handler receives a bare
                // message 7 either way.
                Message message = Message.obtain();
                message.what = 7;
                mHandler.sendMessage(message);
            }
        });
    }

    public void add(UploadAttach.Upload uploadCC, String path) {
        // The name is the text after the last "/". A path without a slash gives the whole path,
        // because lastIndexOf returns -1.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        String fileSize = CommonUtil.getAutoFileOrFilesSize(path);
        UploadAttach uploadAttach = new UploadAttach();
        // A video record keeps only the local path for playback and the uploaded URL. An image
        // record is built from size, name and path.
        if (CommonUtil.isVideo(path)) {
            UploadAttach.Upload upload = uploadAttach.new Upload();
            upload.path = path;   // 视频播放path
            upload.attachUrl = uploadCC.attachUrl;

            attachList.add(upload);
            datas1.add(upload);
        } else {
            UploadAttach.Upload upload = Objects.requireNonNull(uploadAttach).new Upload(0, fileSize, fileName, path);
            attachList.add(upload);
            datas1.add(upload);
        }
        // Removes the add tile before the new item so the tile can be put back at the end.
        for (int i = 0; i < datas1.size(); i++) {
            if (TextUtils.equals(String.valueOf(datas1.get(i)), "imgadd")) {
                datas1.remove(i);
            }
        }

        // The tile stays only while fewer than count items remain. With count 9, the 8th upload
        // leaves 8 items and keeps the tile, but the 9th leaves 9 items and removes it.
        if (datas1.size() <= count - 1) {
            datas1.add("imgadd");
        }
        adapter.resetData(datas1);

        // The server-side record gets the display name from the local path and the other fields
        // from the upload result. It is appended at the same index as the new grid item.
        UploadAttach.Upload upload2 = Objects.requireNonNull(uploadAttach).new Upload(uploadCC.id, fileName,
                uploadCC.thumbnailUrl, uploadCC.attachSize, uploadCC.attachType, uploadCC.attachUrl);
        attachList2.add(upload2);
    }

    /**
     * 添加文件时loading,mHandler用于关闭loading,记得关闭，避免内存泄露
     */
    public void showLoadingDialog2(String msg) {
        // When the dialog is already showing, the call does nothing. A multi-file pick therefore
        // calls this once per file but shows only one dialog.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            return;
        }
        this.loadingDialog = new Dialog(getContext(), R.style.loading_dialog);
        View view1 = getLayoutInflater().inflate(
                R.layout.dialog_loading, null);
        TextView tv_loading = view1
                .findViewById(R.id.tv_message);
        if (TextUtils.isEmpty(msg)) {
            tv_loading.setVisibility(View.GONE);
        } else {
            tv_loading.setVisibility(View.VISIBLE);
            tv_loading.setText(msg);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view1);
        loadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // Clearing the reference lets the next showLoadingDialog2 call build a new dialog, since a
        // dismissed one no longer counts as showing.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FILE_REQUEST) {
                if (data == null) {
                    return;
                }
                List<LocalMedia> selectImages = PictureSelector.obtainMultipleResult(data);
                // The batch size is the number of files picked. Each file then starts its own
                // upload in this loop, so several uploads run at the same time.
                uploadFiles = selectImages.size();
                for (LocalMedia localMedia : selectImages) {
                    Log.i("test", "getAndroidQToPath=" + localMedia.getAndroidQToPath()); // api29新增 content：//开头，返回uri
                    Log.i("test", "getRealPath=" + localMedia.getRealPath()); //选择后的真实路径，压缩（/data/）--》编辑（/data/）--》原图
                    Log.i("test", "getPath=" + localMedia.getPath());// 编辑-原图
                    Log.i("test", "OriginalPath=" + localMedia.getOriginalPath()); // 原图（如果读不到，或者没有用commons-io2.4，则跟getPath一样）
                    // The upload uses the real path of each selected item, not the content URI or
                    // the edited path.
                    selectedFilePath = localMedia.getRealPath();
                    Log.i("test", "selectedFilePath=" + selectedFilePath);
                    preUpload();
                }
            } else if (requestCode == PHOTO_REQUEST_CAREMA) {
                {
                    if (requestCode == PICK_FILE_REQUEST && resultCode == Activity.RESULT_CANCELED) {
                        return;
                    }
                    // Camera shots go to the helper's temp file. uploadFiles is not set here, so
                    // the reset value of 1 applies.
                    selectedFilePath = mCameraGalleryUtil.getTempFile().getAbsolutePath();
                    Log.i("test", "selectedFilePath=" + selectedFilePath);
                    preUpload();
                }
            } else if (requestCode == CAMERAWATERMARK) {  // 带水印相机回调
                // The watermark camera returns the saved image path as the "imagePath" extra.
                selectedFilePath = data.getStringExtra("imagePath");
                preUpload();
            }

        }
        // Files chosen from the file-space screen come back with result code -2 and are already on
        // the server. They are added directly, without uploading.
        if (resultCode == -2) {
            if (requestCode == FILE_SPACE && data != null) {
                ArrayList<UploadAttach.Upload> serializableExtra = (ArrayList<UploadAttach.Upload>) data.getSerializableExtra("spaceFiles");
                // The new files are appended to the existing server records. Passing that same
                // list to setAttachList2 then rebuilds attachList and the grid from it.
                attachList2.addAll(serializableExtra);

                setAttachList2(attachList2);
                mCameraGalleryUtil.maxSelectNum = count - attachList2.size();
                if (isEventBusPost) {
                    EventBus.getDefault().post(serializableExtra.get(0));
                }
                if (isALLUpload) {
                    EventBus.getDefault().post("allUpload");
                }
            }
        }

    }

    /**
     * 记录文件名和大小后开始上传
     */
    private void preUpload() {
        // An empty path stops here, so no dialog is shown and no upload starts.
        if (TextUtils.isEmpty(selectedFilePath)) {
            return;
        }
        int lastIndexOf = selectedFilePath.lastIndexOf("/");
        fileName = selectedFilePath.substring(lastIndexOf + 1);
        fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
        Log.i("azhu", "filename :" + fileName);
        showLoadingDialog2("正在上传");

        uploadFile(selectedFilePath);

    }


    public List<UploadAttach.Upload> getAttachList2() {
        return attachList2;
    }

    public void setAttachList2(List<UploadAttach.Upload> attachList2) {
        // An empty or null list resets everything to a grid holding only the add tile, with the
        // full count available to the picker.
        if (attachList2 == null || attachList2.isEmpty()) {
            this.attachList2.clear();
            this.attachList.clear();

            datas1.clear();
            datas1.add("imgadd");
            adapter.resetData(datas1);
            mCameraGalleryUtil.maxSelectNum = count - this.attachList2.size();
            return;
        }
        // The fragment keeps the caller's list object itself, so later adds and deletes change
        // that list too.
        this.attachList2 = attachList2;

        attachList.clear();
        attachList.addAll(attachList2);

        datas1.clear();
        if (attachList != null && attachList.size() > 0) {
            for (int i = 0; i < attachList.size(); i++) {
                datas1.add(attachList.get(i));
            }
            // The add tile is appended only when fewer than count attachments are shown.
            if (attachList.size() < count)
                datas1.add("imgadd");
        } else {
            attachList = new ArrayList<>();
            datas1.add("imgadd");
        }

        adapter.resetData(datas1);
        mCameraGalleryUtil.maxSelectNum = count - attachList2.size();

    }

    @SuppressLint("ResourceType")
    private void deleteDialog(int index) {
        // The index is kept in a field because the confirm handler runs del or delAttach later,
        // and both read position.
        position = index;
        dialog = new Dialog(getActivity(), R.style.alert_dialog);
        UploadAttach.Upload fileStreamBean = attachList2.get(index);
        String msg = "确定删除该图片吗?";
        // The prompt switches to the video wording when the record's URL is a video.
        if (CommonUtil.isVideo(fileStreamBean.attachUrl)) {
            msg = "确定删除该视频吗?";
        }
        DialogUtil.getInstance().showDelDialog(dialog, getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        dialog.dismiss();
                        if (mDelAddListListener != null) {
                            // The listener receives the record's id, not the grid index, and the
                            // fragment's lists stay unchanged.
                            mDelAddListListener.del(attachList2.get(index).id);
                        } else {
                            // Records that are not file-space files and are marked isOSSDel are
                            // deleted on the server first. All others are removed locally at once.
                            if (!fileStreamBean.spaceFile && fileStreamBean.isOSSDel) {
                                delAttach();  // 删除附件请求
                            } else {
                                del();
                            }
                        }
                        break;
                }
            }
        }, msg);
    }


    private void del() {
        UploadAttach.Upload uploadCC = attachList2.get(position);
        // Removing a video clears the video flags so that another video can be chosen.
        if (CommonUtil.isVideo(uploadCC.attachUrl)) {
            isAddVideo = false;
            mCameraGalleryUtil.isGalleryVideo = false;
        }
        // The same index is removed from all three lists. This only works while they stay aligned
        // with the add tile last.
        datas1.remove(position);
        attachList.remove(position);
        attachList2.remove(position);
        for (int i = 0; i < datas1.size(); i++) {
            if (TextUtils.equals(String.valueOf(datas1.get(i)), "imgadd")) {
                datas1.remove(i);
            }
        }
        // The tile comes back once there is room. For example, deleting one item from a full grid
        // of 9 leaves 8, so the tile is added back.
        if (datas1.size() < count) {
            datas1.add("imgadd");
        }

        adapter.resetData(datas1);
        mCameraGalleryUtil.maxSelectNum = count - attachList2.size();
        // The removed record is posted so that subscribers can drop it too.
        if (isEventBusPost) {
            EventBus.getDefault().post(uploadCC); // 发送移除消息
        }
    }


    /**
     * Lets a host take over adding and deleting instead of this fragment's lists. del receives the
     * record id from deleteDialog.
     */
    public interface DelAddListListener {

        void del(int position);

        void add(UploadAttach.Upload upload);
    }

    public void setDelAddListListener(DelAddListListener delAddListListener) {
        this.mDelAddListListener = delAddListListener;
    }


    @OnClick({R.id.iv_delete, R.id.video_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // The separate video preview is deleted on the server. On success, videoAttach is
                // cleared and the preview is hidden, and on failure nothing changes.
                ApiUtils.delete("https://api.example/app/approve/deleteAttach", videoAttach, new APersenter(getActivity()) {

                    @Override
                    public void onStart(String tag) {
                        showLoadingDialog2("");
                    }

                    @Override
                    public void onSuccess(String result, String tag) {
                        // A result that arrives after the activity is gone is ignored, so no view
                        // is touched then.
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        }
                        videoAttach = null;
                        videoLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(String msg, String tag) {

                    }

                    @Override
                    public void onFinish(String tag) {
                        dismissLoadingDialog();
                    }
                });
                break;
            case R.id.video_layout:
                // The player gets the full URL, built from the app prefix and the record's
                // relative attachUrl.
                Intent intent = new Intent(getContext(), MediaPlayerActivity.class);
                intent.putExtra("videoUrl", AppContext.prefix + videoAttach.attachUrl);
                startActivity(intent);
                break;
        }
    }

    public void delAttach() {
        // Sends the record at the stored position to the server, and only after success removes
        // the same index locally through del.
        ApiUtils.delete("https://api.example/app/approve/deleteAttach", attachList2.get(position), new APersenter(getActivity()) {

            @Override
            public void onStart(String tag) {
                showLoadingDialog2("");
            }

            @Override
            public void onSuccess(String result, String tag) {
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                del();
            }

            @Override
            public void onFailure(String msg, String tag) {

            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Stores the record as videoAttach, which the delete and play clicks use. It then shows the
     * preview with a frame taken from the video URL.
     */
    private void videolLayout(UploadAttach.Upload data) {
        videoAttach = data;
        videoLayout.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(CommonUtil.getVideoPicture(data.attachUrl))
                .into(ivVideo);
    }

    /**
     * Lets a host change picker settings after initView, since the public flags are copied only
     * there.
     */
    public CameraGalleryUtil getCameraGalleryUtil() {
        return mCameraGalleryUtil;
    }

}
