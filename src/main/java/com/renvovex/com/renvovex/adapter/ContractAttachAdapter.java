/*
 * Lists contract attachments with an icon chosen from the file extension and opens one when it is
 * tapped. Image types go to a zoom viewer activity. Known document and archive types are
 * downloaded after a storage-permission check, with a confirmation dialog first when not on Wi-Fi.
 * Download start, progress, success and failure are forwarded to the OnKnowDlUpListener, and a
 * downloaded file is then opened. The fileName field carries the tapped attachment's name from
 * onClick into downloadDoc, so it must be set before each download begins.
 */
package com.renvovex.com.renvovex.adapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.ContractAppActivity;
import com.renvovex.com.renvovex.ui.SZoomImageViewActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;

import java.util.List;

public class ContractAttachAdapter extends AZhuRecyclerBaseAdapter<UploadAttach.Upload> implements View.OnClickListener {

    /**
     * Kept as a ContractAppActivity because requestPermissions needs an Activity and
     * showLoadingDialog uses its layout inflater; mContext, used elsewhere, comes from the base
     * class.
     */
    private ContractAppActivity context;
    private Dialog loadingDialog;
    private Dialog dialog;
    private OnKnowDlUpListener listener;

    public ContractAttachAdapter(ContractAppActivity context, List<UploadAttach.Upload> list, int layoutId, OnKnowDlUpListener listener) {
        super(context, list, layoutId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder helper, UploadAttach.Upload upload, int i) {
        helper.setText(R.id.tv_notice_img, upload.attachName);
        // Matching is case-insensitive through toLowerCase, so "PNG" and "png" get the same icon;
        // a null attachType throws a NullPointerException here.
        switch (upload.attachType.toLowerCase()) {
            case "png":
            case "jpeg":
            case "jpg":
            case "bmp":
            case "heic":
                helper.setImageResource(R.id.iv_type, R.mipmap.notice_img1);
                break;
            case "doc":
            case "docx":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_word1);
                break;
            case "xls":
            case "xlsx":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_excel1);
                break;
            case "ppt":
            case "pptx":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_ppt1);
                break;
            case "dwg":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_dwg1);
                break;
            case "txt":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_txt1);
                break;
            case "pdf":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_pdf1);
                break;
            case "zip":
            case "rar":
            case "apk":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_rar);
                break;
            // Any extension not listed above gets the unknown-file icon.
            default:
                helper.setImageResource(R.id.iv_type, R.mipmap.iv_unknown);
                break;
        }
        View convertView = helper.getConvertView();
        // The whole row carries its attachment under a drawable-ID tag key, so the shared onClick
        // can recover which item was tapped.
        convertView.setTag(R.drawable.planbill, upload);
        convertView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        UploadAttach.Upload upload = (UploadAttach.Upload) v.getTag(R.drawable.planbill);
        // Stored in a field because downloadDoc and its download callbacks read it later instead
        // of receiving it as a parameter.
        fileName = upload.attachName;
        // The extensions here match the icon cases above, but there is no default branch, so
        // tapping a file of any other type does nothing.
        switch (upload.attachType.toLowerCase()) {
            case "png":
            case "jpeg":
            case "jpg":
            case "bmp":
            case "heic":
                Intent intent = new Intent(mContext, SZoomImageViewActivity.class);
                intent.putExtra("attachName", upload.attachName);
                intent.putExtra("attachUrl", upload.attachUrl);
                intent.putExtra("thumbnailUrl", upload.thumbnailUrl);
                mContext.startActivity(intent);
                break;
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "ppt":
            case "txt":
            case "pdf":
            case "dwg":
            case "pptx":
            case "zip":
            case "rar":
            case "apk":
                // Without write permission the request is raised on the activity and no download
                // starts on this tap.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                } else {
                    // On a non-Wi-Fi connection the user confirms first; tv_confirm starts the
                    // same download that the Wi-Fi branch starts directly.
                    if (!DownloadUtil.getInstance().isWifiConnected(mContext)) {
                        // Held in a field so the anonymous click listener below can dismiss it.
                        dialog = new Dialog(mContext, R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog, mContext, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        // The download URL is the app-wide prefix followed by the
                                        // attachment's stored path.
                                        downloadDoc(AppContext.prefix + upload.attachUrl, upload.attachType);
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }, "并没有链接WIFI，是否要继续下载？");
                    } else {
                        downloadDoc(AppContext.prefix + upload.attachUrl, upload.attachType);
                    }
                }
                break;
        }
    }

    private void downloadDoc(String url, final String fileType) {
        // onStartDownload fires before the request is handed to DownloadUtil, so the caller can
        // prepare its progress display first.
        listener.onStartDownload();
        DownloadUtil.getInstance().download(mContext, url, fileType, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String uri) {
                listener.onSuccess(0);
                // When DownloadUtil reports "img" instead of a file location, openFile is skipped;
                // onSuccess(0) has already run in either case.
                if (!TextUtils.equals(uri, "img")) {
                    DownloadUtil.getInstance().openFile(mContext, fileType, uri);
                }
            }

            @Override
            public void onDownloading(int progress) {
                listener.onUpdatePro(progress);
            }

            @Override
            public void onDownloadFailed() {
                listener.onFailed();
            }
        });
    }

    /**
     * message is a string resource ID, and 0 hides the text line. Because touches outside do not
     * close the dialog, it stays until dismissLoadingDialog is called.
     */
    public void showLoadingDialog(int message) {
        loadingDialog = new Dialog(mContext, R.style.loading_dialog);
        View view = context.getLayoutInflater().inflate(R.layout.dialog_loading, null);
        TextView mTvMessage = (TextView) view.findViewById(R.id.tv_message);
        if (message == 0) {
            mTvMessage.setVisibility(View.GONE);
        } else {
            mTvMessage.setVisibility(View.VISIBLE);
            mTvMessage.setText(message);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        loadingDialog.show();
    }

    /**
     * Clearing the field makes a second call do nothing and lets a later show build a fresh
     * dialog.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Request code sent with the storage permission request so its result can be told apart from
     * other requests.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 1;
    /**
     * Overwritten on every tap, so a download always uses the name of the attachment tapped most
     * recently.
     */
    private String fileName = "";
}
