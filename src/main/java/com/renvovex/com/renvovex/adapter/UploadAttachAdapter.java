/*
 * Binds attachment records into list rows, choosing an icon from the file-name extension and
 * showing either a preformatted size or one formatted from the raw attachSize. Each row view
 * carries its record as a tag, and the adapter itself is the row click handler. onClick reads the
 * tag back and routes the record: videos go to the player screen, remote files go through
 * openFile's download or image-viewer branch, and local paths go to an external app through a file
 * URI. downloadDoc reuses a copy already in the local folder, and otherwise downloads and reports
 * progress to the optional OnKnowDlUpListener. fileName is written in onClick and read later by
 * downloadDoc, including from the Wi-Fi dialog callback.
 */
package com.renvovex.com.renvovex.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.SZoomImageViewActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;

import java.io.File;
import java.util.List;

/**
 * 附件
 *
 */
public class UploadAttachAdapter extends AZhuRecyclerBaseAdapter<UploadAttach.Upload> implements View.OnClickListener {

    /**
     * Name of the most recently clicked attachment. onClick sets it before openFile runs, and
     * downloadDoc reads it to build the local target path at the moment the download starts.
     */
    private String fileName = "";
    private OnDocDeleteListener listener1;
    private OnDocDeleteListener listener2;
    /**
     * Download progress callbacks, which the first constructor leaves null, so downloadDoc checks
     * it before every call.
     */
    private OnKnowDlUpListener listener;
    private Dialog loadingDialog;
    /**
     * Held in a field so the dialog's own click callback can dismiss it.
     */
    private Dialog dialog;
    /**
     * The host activity receives the permission result under this code.
     */
    private final static int REQUEST_EXTERNAL_STRONGE = 1; // 请求码
    /**
     * Receives edit-button taps; only the seven-argument constructor sets it.
     */
    private OnClickListener mOnClickListener;

    /**
     * Leaves listener and mOnClickListener unset.
     */
    public UploadAttachAdapter(Activity context, List<UploadAttach.Upload> datas, int layoutId, OnDocDeleteListener listener1, OnDocDeleteListener listener2) {
        super(context, datas, layoutId);
        this.listener1 = listener1;
        this.listener2 = listener2;
    }

    /**
     * Adds the download listener; mOnClickListener stays unset.
     */
    public UploadAttachAdapter(Activity context, List<UploadAttach.Upload> datas, int layoutId, OnDocDeleteListener listener1, OnDocDeleteListener listener2, OnKnowDlUpListener listener) {
        super(context, datas, layoutId);
        this.listener1 = listener1;
        this.listener2 = listener2;
        this.listener = listener;
    }

    /**
     * Sets every callback, including the edit-button one.
     */
    public UploadAttachAdapter(Activity context1, List<UploadAttach.Upload> datas, int layoutId, OnDocDeleteListener listener1, OnDocDeleteListener listener2, OnKnowDlUpListener listener, OnClickListener mOnClickListener) {
        super(context1, datas, layoutId);
        this.listener1 = listener1;
        this.listener2 = listener2;
        this.listener = listener;
        this.mOnClickListener = mOnClickListener;
    }


    /**
     * Receives the adapter position of the row whose edit icon was tapped.
     */
    public interface OnClickListener {
        void OnClick(int position);
    }

    /**
     * Runs for each bound row: sets icon, name and size, wires the delete and edit buttons, and
     * tags the row view with its record for onClick.
     */
    @Override
    public void convert(AZhuRecyclerViewHolder holder, final UploadAttach.Upload content, final int position) {
        holder.setTextViewMaxWidth(R.id.tv_filename, AppContext.width - 200);
        // lastIndexOf gives -1 when there is no dot, so substring(pos + 1) yields the whole name
        // and the switch falls to default. For "Plan.PDF", pos is 4 and the lowercased extension
        // is "pdf", which selects the pdf icon.
        int pos = content.attachName.lastIndexOf(".");
        String name = content.attachName;
        switch (name.substring(pos + 1).toLowerCase()) {
            case "jpg":
            case "png":
            case "jpeg":
            case "gif":
            case "heic":
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_img1);
                break;
            case "txt":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_txt1);
                break;
            case "xls":
            case "xlsx":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_excel1);
                break;
            case "ppt":
            case "pptx":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_ppt1);
                break;
            case "doc":
            case "docx":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_word1);
                break;
            case "pdf":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_pdf1);
                break;
            case "dwg":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_dwg1);
                break;
            case "rar":
            case "zip":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_rar1);
                break;
            case "mp4":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_mp4);
                break;
            default:
                holder.setImageResource(R.id.iv_icon, R.mipmap.iv_unknown1);
                break;
        }
        holder.setText(R.id.tv_filename, content.attachName);
        // A non-empty preformatted fileSize wins; otherwise the raw attachSize is formatted.
        if (TextUtils.isEmpty(content.fileSize)) {
            holder.setText(R.id.tv_filesize, CommonUtil.getFormatFileSize(content.attachSize));
        } else {
            holder.setText(R.id.tv_filesize, content.fileSize);
        }
        // position is captured when the row is bound, and the delete callback receives that index.
        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener2.onDelete(position);
            }
        });

        // The row layout's root must be a LinearLayout, or this cast throws.
        LinearLayout ll = (LinearLayout) holder.getConvertView();
        ll.setOnClickListener(this);
        // The resource id serves only as the tag key; onClick must read with the same key.
        ll.setTag(R.drawable.weather_bg, content);
        //TODO 扩大触摸区域
        try {
            // Widens the tap areas of the delete and edit icons by the given margins. Any
            // exception from this block, including the edit listener setup, is printed and does
            // not escape convert.
            CommonUtil.expandViewTouchDelegate(holder.get(R.id.iv_delete), 50, 50, 50, 30);
            CommonUtil.expandViewTouchDelegate(holder.get(R.id.iv_edit), 50, 50, 30, 50);
            holder.setOnClickListener(R.id.iv_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.OnClick(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //TODO 文件下载
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
        // Reads back the record that convert stored on the row view.
        UploadAttach.Upload upload = (UploadAttach.Upload) v.getTag(R.drawable.weather_bg);

        // The extension is taken without lowercasing; openFile lowercases it in its local branch.
        int pos = upload.attachName.lastIndexOf(".");
        String pa = upload.attachName.substring(pos + 1);
        fileName = upload.getAttachName();
        // Video detection looks at the URL, not the name, and the player receives the URL with
        // AppContext.prefix added.
        if (CommonUtil.isVideo(upload.attachUrl)) {
            Intent intent = new Intent(mContext, MediaPlayerActivity.class);
            intent.putExtra("videoUrl", AppContext.prefix + upload.attachUrl);
            mContext.startActivity(intent);
        } else {
            // With no local path the record counts as remote, so the prefixed URL is used; a set
            // path is passed as is.
            if (TextUtils.isEmpty(upload.path)) {
                openFile(mContext, pa, AppContext.prefix + upload.attachUrl, upload);
            } else {
                openFile(mContext, pa, upload.path, upload);
            }
        }
    }


    /**
     * A path containing "http" selects the remote branch, which switches on upload.attachType
     * rather than the type argument. Any other path is treated as a local file.
     */
    public void openFile(final Activity activity, String type, final String path, final UploadAttach.Upload upload) {
        if (path.contains("http")) {
            // Remote types not listed here do nothing.
            switch (upload.attachType.toLowerCase()) {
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
                    // Without write-storage permission this call only requests it and starts no
                    // download, so the row must be tapped again once the permission is granted.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                    } else {
                        // Off Wi-Fi, a dialog asks before downloading: tv_confirm downloads and
                        // then dismisses, and tv_cancel only dismisses.
                        if (!DownloadUtil.getInstance().isWifiConnected(mContext)) {
                            dialog = new Dialog(mContext, R.style.alert_dialog);
                            DialogUtil.getInstance().showDelDialog(dialog, mContext, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.tv_cancel:
                                            dialog.dismiss();
                                            break;
                                        case R.id.tv_confirm:
                                            downloadDoc(AppContext.prefix + upload.attachUrl, upload.attachType);
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            }, "并没有链接WIFI，是否要继续下载？");
                            // Returns so the direct download below does not run; the dialog
                            // callback starts it instead.
                            return;
                        }
                        downloadDoc(AppContext.prefix + upload.attachUrl, upload.attachType);
                    }
                    break;
                case "png":
                case "jpeg":
                case "jpg":
                case "bmp":
                case "heic":
                case "gif":
                    // Remote images open in the zoom viewer with name and URL extras instead of
                    // being downloaded here.
                    Intent intent = new Intent(mContext, SZoomImageViewActivity.class);
                    intent.putExtra("attachName", upload.attachName);
                    intent.putExtra("attachUrl", upload.attachUrl);
                    intent.putExtra("thumbnailUrl", upload.thumbnailUrl);
                    mContext.startActivity(intent);
                    break;
            }
        } else {
            // Local branch: builds a VIEW intent for whichever installed app handles the type.
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".image_provider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            // Maps the lowercased extension to a MIME type. rar and zip return without opening
            // anything, and images go to the internal zoom viewer in preview mode with the local
            // path.
            switch (type.toLowerCase()) {
                case "doc":
                case "docx":
                    intent.setDataAndType(uri, "application/msword");
                    break;
                case "xls":
                case "xlsx":
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                    break;
                case "ppt":
                case "pptx":
                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                    break;
                case "txt":
                    intent.setDataAndType(uri, "text/plain");
                    break;
                case "pdf":
                    intent.setDataAndType(uri, "application/pdf");
                    break;
                case "dwg":
                    intent.setDataAndType(uri, "application/dwg");
                    break;
                case "rar":
                case "zip":
                    return;
                case "png":
                case "jpeg":
                case "jpg":
                case "bmp":
                case "heic":
                case "gif":
                    Intent intent2 = new Intent(activity, SZoomImageViewActivity.class);
                    intent2.putExtra("filePath", path);
                    intent2.putExtra("isPreview", true);
                    activity.startActivity(intent2);
                    return;
                case "gbq5":
                    break;
            }
            // If no app handles the intent, the exception is only printed and nothing opens.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 加载doc文档
     */
    private void downloadDoc(String docUrl, final String type) {
        // The target is the SD path plus a fixed subfolder plus fileName, so "a.pdf" resolves to
        // <SD path>/<subfolder>/a.pdf. A file already at that path is opened directly and not
        // downloaded again.
        String filePath = AppContext.getSDPath() + "/阿筑/" + fileName;
        File file = new File(filePath);
        if (file.exists()) {
            DownloadUtil.getInstance().openFile(mContext, type, filePath);
        } else {
            // The start notice is sent only on the download path, not when an existing file is
            // reused.
            if (listener != null)
                listener.onStartDownload();
            DownloadUtil.getInstance().download(mContext, docUrl, type, fileName, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    if (listener != null)
                        listener.onSuccess(0);
                    // When the result path is "img", openFile is skipped; any other value is
                    // treated as the saved file and opened with the attachment's type.
                    if (!TextUtils.equals(path, "img")) {//图片不需要走APP打开这个流程
                        DownloadUtil.getInstance().openFile(mContext, type, path);
                    }
                }

                @Override
                public void onDownloading(int progress) {
                    // Progress values are forwarded unchanged.
                    if (listener != null)
                        listener.onUpdatePro(progress);
                }

                @Override
                public void onDownloadFailed() {
                    // A failure is only reported to the listener; nothing retries.
                    if (listener != null)
                        listener.onFailed();
                }
            });
        }

    }

}
