/*
 * Lets the user pick gallery images, a camera shot or any openable file, uploads each one to
 * object storage with an asynchronous multipart request, and lists the uploaded attachments with
 * rename, retry and delete actions. onActivityResult sets selectedFilePath and calls preUpload,
 * which shows a loading dialog and starts uploadFile. The storage callbacks report to mHandler
 * with message 6 for success or 7 for failure, so list and dialog changes happen on the handler's
 * thread. attachList feeds the adapter and attachList2 holds the records callers read, and the two
 * are kept at matching indexes. uploadFiles and uploadCount decide when a batch is finished.
 */
package com.renvovex.com.renvovex.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.renvovex.com.renvovex.adapter.UploadAttachAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.FileRenameDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CameraGalleryUtil;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;
import com.renvovex.com.renvovex.util.FilePath;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class UploadFileFragment extends BaseFragment {
    public static final String TYPE = "application/octet-stream";

    /**
     * Request codes are routed in onActivityResult: PICK_FILE_REQUEST is read as a PictureSelector
     * multi-selection, FILE_REQUEST as one content Uri, PHOTO_REQUEST_CAREMA as the camera temp
     * file, and FILE_SPACE as a serialized list. REQUEST_EXTERNAL_STRONGE is only passed to
     * requestPermissions.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private static final int REQUEST_EXTERNAL_STRONGE = 2;
    private static final int FILE_REQUEST = 4;
    private static final int FILE_SPACE = 5;
    private static final int PHOTO_REQUEST_CAREMA = 11;
    @BindView(R.id.fileTille)
    TextView fileTille;
    @BindView(R.id.tv_uploadfile)
    TextView tvUploadfile;
    @BindView(R.id.ll_attach)
    LinearLayout llAttach;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.layout)
    LinearLayout layout;
    private UploadAttachAdapter adapter;
    private Dialog dialog;
    /**
     * Rows shown by the adapter; an entry built after an upload carries the local path so the row
     * can refer to the device file.
     */
    private List<UploadAttach.Upload> attachList = new ArrayList<>();
    /**
     * Records for callers, at the same index as the matching attachList row; an upload entry
     * carries attachSize instead of the local path.
     */
    private List<UploadAttach.Upload> attachList2 = new ArrayList<>();
    private String selectedFilePath = "";
    private String fileSize = "";
    private String fileName = "";
    /**
     * isHideAttachLayout, isGone and isCameraFile are read only in initView, so they take effect
     * only if set before the view is built; isPictureFile is read on every tap.
     */
    public boolean isHideAttachLayout;
    public Dialog loadingDialog;
    public boolean isGone;
    public boolean isPictureFile = true;
    public boolean isCameraFile = true;
    public TextView tv_message;
    private CameraGalleryUtil mCameraGalleryUtil;
    public UpLoadSuccessLister mUpLoadSuccessLister;
    /**
     * Chooses between the two row layouts when the adapter is built in initView.
     */
    public boolean uploadattachLayout=false;
    /**
     * Number of replies the current batch expects; it is 1 for a single pick and set to the
     * selection size for a gallery pick. uploadCount counts replies of either kind, and both reset
     * to 0 and 1 once they match.
     */
    private int uploadFiles = 1;
    int uploadCount = 0;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.upload_file_fragment_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // isCameraFile is copied once here, so later changes to the field do not reach the helper.
        mCameraGalleryUtil = new CameraGalleryUtil(this);
        mCameraGalleryUtil.isCameraFile=isCameraFile;
        // The first OnDocDeleteListener re-runs uploadFile on selectedFilePath and ignores the
        // position, so a retry sends the most recently chosen file. The second deletes the row at
        // that position.
        adapter = new UploadAttachAdapter(getActivity(), attachList,uploadattachLayout? R.layout.item_uploadattach3:R.layout.item_uploadattach2, new OnDocDeleteListener() {
            @Override
            public void onDelete(int position) {
                try {
                    uploadFile(selectedFilePath);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }, new OnDocDeleteListener() {
            @Override
            public void onDelete(int position) {
                delAttach(position);
            }
        }, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                // Download progress reuses the loading dialog, and onUpdatePro writes into the
                // tv_message label that showLoadingDialog2 created.
                showLoadingDialog2("开始下载");
            }

            @Override
            public void onUpdatePro(int progress) {
                tv_message.setText("已下载" + progress + "%");
            }

            @Override
            public void onSuccess(int position) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        }, new UploadAttachAdapter.OnClickListener() {
            @Override
            public void OnClick(int position) {
                edit(position);
            }
        });

        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getActivity());
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // These flags are applied once, while the view is being built.
        if (isHideAttachLayout) {
            llAttach.setVisibility(View.GONE);
        }
        if (isGone) {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * The rename dialog posts the new base name as msg.obj, and the stored extension is appended
     * again, so "report" with type "pdf" becomes "report.pdf". Both lists are changed at the same
     * index, and an exception such as a stale position is caught and only printed.
     */
    private void edit(final int position) {
        final FileRenameDialog dialog = new FileRenameDialog();
        dialog.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    String name = (String) msg.obj;
                    UploadAttach.Upload upload = getAttachList().get(position);
                    upload.setAttachName(name + "." + upload.getAttachType());
                    getAttachList2().get(position).setAttachName(name + "." + upload.getAttachType());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        dialog.show(getChildFragmentManager(), FileRenameDialog.class.getName());
    }

    @OnClick(R.id.tv_uploadfile)
    public void onViewClicked() {
        // Called before any upload starts; its return value is not used here.
        AppContext.getInstance().getSecurityToken();
        // Off Wi-Fi, the user must confirm in a dialog before picking; Cancel only closes the
        // dialog.
        if (!DownloadUtil.getInstance().isWifiConnected(getContext())) {
            dialog = new Dialog(getContext(), R.style.alert_dialog);
            DialogUtil.getInstance().showDelDialog(dialog, getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            dialog.dismiss();
                            break;
                        case R.id.tv_confirm:
                            dialog.dismiss();
                            toFile();
                            break;
                    }

                }
            }, "并没有链接WIFI，是否要继续上传？");
        } else {
            toFile();
        }
    }

    private void toFile() {
        // Picture mode hands off to the camera or gallery chooser. Otherwise, when storage
        // permission is missing, only the permission request is made and no picker opens in this
        // call.
        if (isPictureFile) {
            mCameraGalleryUtil.showCameraDialog();
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, FILE_REQUEST);
            }
        }
    }

    /**
     * 上传
     */
    public void uploadFile(final String selectedFilePath) throws UnsupportedEncodingException {
        try {

            File file = new File(selectedFilePath);
            // The object key comes from CommonUtil, and the bucket comes from
            // AppContext.securityTokenBean, so the token data must already be loaded.
            final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
            // 构造上传请求
            MultipartUploadRequest request = new MultipartUploadRequest(AppContext.securityTokenBean.getBucketName(), finalObjectKey, selectedFilePath);
            // 设置进度回调
            request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                }
            });

            // 异步多分片上传
            AppContext.sOSSClient.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    Log.i("OSS", "onSuccess");
                    Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey));

                    String fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                    UploadAttach strings = new UploadAttach();
                    strings.code = 1;
                    strings.data = strings.new Upload();
                    // The stored URL is the key with a leading slash, so key "a/b.jpg" becomes
                    // "/a/b.jpg".
                    strings.data.attachUrl = "/" + finalObjectKey;
                    strings.data.attachName = file.getName();
                    strings.data.fileSize = fileSize;
                    strings.data.uploadstate = 1;
                    strings.data.attachType = CommonUtil.getAttachType(file);
                    strings.data.attachSize = file.length();

                    Message message = Message.obtain();
                    message.what = 6;
                    message.obj = strings;
                    Bundle bundle = new Bundle();
                    // The local path travels in the Bundle because the handler derives the row
                    // name and size from it.
                    bundle.putString("path", selectedFilePath);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    // Only a server exception's raw message is logged; a client exception just
                    // leads to message 7.
                    if (serviceException != null) {
                        // 服务端异常
                        OSSLog.logError(serviceException.getRawMessage());
                    }

                    Message message = Message.obtain();
                    message.what = 7;
                    mHandler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building the request still sends message 7, so the batch counter
            // advances.
            mHandler.sendEmptyMessage(7);
        }
    }

    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    Bundle extras = msg.getData();
                    String path = extras.getString("path");
                    // The row name is the text after the last "/", so "/sdcard/DCIM/a.jpg" gives
                    // "a.jpg".
                    String fileName2 = path.substring(path.lastIndexOf("/") + 1);
                    String fileSize = CommonUtil.getAutoFileOrFilesSize(path);
                    UploadAttach data = (UploadAttach) msg.obj;
                    // Counted before the null and code checks, so every success reply counts
                    // toward the batch.
                    uploadCount++;
                    if (data != null) {
                        if (data.code == 1) {
                            // 成功
                            UploadAttach strings = new UploadAttach();
                            attachList.add(strings.new Upload(0,
                                    fileSize,
                                    data.data.attachType,
                                    fileName2,
                                    path,
                                    data.data.attachUrl,
                                    data.data.thumbnailUrl));
                            adapter.resetData(attachList);
                            attachList2.add(strings.new Upload(fileName2, data.data.thumbnailUrl, data.data.attachSize, data.data.attachType, data.data.attachUrl));

                            // The listener fires only when the success is the batch's last reply.
                            // With uploadFiles=2, the first success leaves uploadCount at 1 and
                            // does nothing; the second brings it to 2, fires the listener, closes
                            // the dialog and resets the counters to 0 and 1.
                            if (mUpLoadSuccessLister != null&&uploadFiles==uploadCount) {
                                mUpLoadSuccessLister.onUpLoadSuccess();
                            }
                            if (uploadFiles==uploadCount){
                                dismissLoadingDialog();
                                uploadCount=0;
                                uploadFiles=1;
                            }
                            // The list is shown again after each success, in case it was hidden.
                            setRecyclerViewVisibility(false);
                        } else {
                            if (uploadFiles==uploadCount){
                                dismissLoadingDialog();
                                uploadCount=0;
                                uploadFiles=1;
                            }

                        }
                    }

                    break;
                case 7:
                    // A failure counts as a reply. Unlike success, it always shows a toast and
                    // closes the dialog, even in the middle of a batch.
                    uploadCount++;
                    if (uploadFiles==uploadCount){
                        uploadCount=0;
                        uploadFiles=1;
                    }
                    DialogUtil.getInstance().makeToast(getContext(), "上传失败");
                    dismissLoadingDialog();
                    break;


                default:
                    break;
            }

        }

    };


    /**
     * If a dialog is already showing, this returns and leaves the existing text unchanged, so
     * later files in a batch keep the first dialog. An empty message hides the label.
     */
    public void showLoadingDialog2(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new Dialog(getContext(), R.style.loading_dialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        tv_message = view.findViewById(R.id.tv_message);
        if (TextUtils.isEmpty(message)) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(message);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        loadingDialog.show();


    }

    @Override
    public void dismissLoadingDialog() {
        // The field is cleared so the next showLoadingDialog2 builds a fresh dialog and label.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // The three pick branches run only on RESULT_OK; the FILE_SPACE check below uses its own
        // result code.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == FILE_REQUEST) {

                if (data == null) {
                    //no data present
                    return;
                }
                Uri selectedFileUri = data.getData();
                // The Uri is turned into an absolute path, and preUpload does nothing if this
                // yields an empty path.
                selectedFilePath = com.renvovex.com.renvovex.util.FilePath.getFileAbsolutePath(getActivity(), selectedFileUri);
                preUpload();
            } else if (requestCode == PICK_FILE_REQUEST) {
                if (data == null) {
                    //no data present
                    return;
                }
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                // Set before the loop so the handler knows the batch size. Each pass overwrites
                // selectedFilePath and starts its own upload, so three picks start three uploads
                // and leave the third path in the field.
                uploadFiles=localMedia.size();
                for (LocalMedia media : localMedia) {
                    selectedFilePath = media.getRealPath();
                    preUpload();
                }

            } else if (requestCode == PHOTO_REQUEST_CAREMA) {

                if (requestCode == PICK_FILE_REQUEST) {
                    if (resultCode == Activity.RESULT_CANCELED)
                        return;
                }

                // The camera result is read from the helper's temp file rather than from the
                // returned Intent.
                selectedFilePath = mCameraGalleryUtil.getTempFile().getAbsolutePath();
                Log.i("test", "selectedFilePath=" + selectedFilePath);
                preUpload();
            }
        }

        if (resultCode == -2 && requestCode == FILE_SPACE) {
            if (data != null) {
                // Space files are appended to attachList2, then setAttachList2 rebuilds attachList
                // from it so the two lists stay at matching indexes.
                List<UploadAttach.Upload> spaceFiles = (List<UploadAttach.Upload>) data.getSerializableExtra("spaceFiles");
                attachList2.addAll(spaceFiles);
                setAttachList2(attachList2);
            }
        }
    }

    private void preUpload() {
        // An empty path starts nothing, so no dialog or counter change happens.
        if (TextUtils.isEmpty(selectedFilePath)) {
            return;
        }
        int location = selectedFilePath.lastIndexOf("/");
        fileName = selectedFilePath.substring(location + 1);
        fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
        Log.i("azhu", "fileSize:" + fileSize);
        showLoadingDialog2("正在上传");
        try {
            uploadFile(selectedFilePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface UpLoadSuccessLister {
        void onUpLoadSuccess();
    }


    public void setFileTille(String msg) {
        // The title view is made visible whenever text is set.
        fileTille.setText(msg);
        fileTille.setVisibility(View.VISIBLE);
    }


    public List<UploadAttach.Upload> getAttachList2() {
        return attachList2;
    }

    /*
     回显示附件
     */
    public void setAttachList2(List<UploadAttach.Upload> attachList2) {
        // A null or empty list clears both lists. Otherwise the caller's list instance becomes
        // attachList2 and is copied into attachList. The adapter null checks allow calls made
        // before initView.
        if (attachList2 == null || attachList2.isEmpty()) {
            this.attachList2.clear();
            attachList.clear();
            if (adapter != null)
                adapter.resetData(attachList);
            return;
        }
        this.attachList2 = attachList2;
        attachList.clear();
        attachList.addAll(attachList2);
        if (adapter != null)
            adapter.resetData(attachList);
        setRecyclerViewVisibility(false);

    }

    public List<UploadAttach.Upload> getAttachList() {
        return attachList;
    }

    private void delAttach(final int position) {
        UploadAttach.Upload upload = attachList2.get(position);
        // spaceFile entries are only removed locally. Other entries are removed only after the
        // server delete succeeds while the activity is still alive, and a failure leaves the row
        // in place.
        if (upload.spaceFile) {
            remove(position);
        } else {
            ApiUtils.delete("https://api.example/app/approve/deleteAttach", upload, new APersenter(getActivity()) {

                @Override
                public void onStart(String url) {
                    loadingDialog.show();
                }

                @Override
                public void onSuccess(String data, String str) {
                    if (getActivity() == null || getActivity().isDestroyed()) {
                        return;
                    }
                    remove(position);
                }

                @Override
                public void onFinish(String url) {
                    loadingDialog.dismiss();
                }

                @Override
                public void onFailure(String url, String errorMsg) {

                }
            });
        }
    }

    /**
     * Removes at the same index from both lists. notifyItemRangeChanged rebinds the rows after it,
     * so removing index 1 of 4 refreshes rows 1 to 2 with their new positions.
     */
    private void remove(final int position) {
        attachList.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, attachList.size());
        attachList2.remove(position);
    }

    /*
    上传附件列表显示
    * @param visibleFlag false：显示； true 不显示
     * */
    public void setRecyclerViewVisibility(boolean visibleFlag) {
        recyclerView.setVisibility(visibleFlag ? View.GONE : View.VISIBLE);
    }

    public CameraGalleryUtil getCameraGalleryUtil() {
        return mCameraGalleryUtil;
    }

}
