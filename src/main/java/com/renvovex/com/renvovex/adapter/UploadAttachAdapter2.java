/*
 * Binds attachment records for a list that also shows upload state, hiding the divider on the
 * first row and choosing icons by exact-case extension. Row clicks return to this adapter with the
 * record stored as a view tag. A record with a local path is opened from disk by openFile;
 * otherwise attachType chooses between a download, direct or after a Wi-Fi confirmation, and the
 * remote image viewer. The reupload and delete buttons report the row position to listener1 and
 * listener2. downloadDoc downloads without looking for an existing local copy and reports to
 * listener on every step.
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
import android.text.format.Formatter;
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
public class UploadAttachAdapter2 extends AZhuRecyclerBaseAdapter<UploadAttach.Upload> implements View.OnClickListener {
    /**
     * Kept for formatSize and for the permission request in onClick.
     */
    private Activity activity;
    /**
     * Set in onClick and read by downloadDoc as the saved file's name.
     */
    private String fileName = "";
    private OnDocDeleteListener listener1;
    private OnDocDeleteListener listener2;
    /**
     * Download callbacks; downloadDoc calls it without a null check, so callers must pass one.
     */
    private OnKnowDlUpListener listener;
    private Dialog loadingDialog;
    /**
     * Held in a field so the dialog's click callback can dismiss it.
     */
    private Dialog dialog;

    /**
     * The context is kept both in the base adapter and in activity.
     */
    public UploadAttachAdapter2(Activity context, List<UploadAttach.Upload> datas, int layoutId, OnDocDeleteListener listener1, OnDocDeleteListener listener2, OnKnowDlUpListener listener) {
        super(context, datas, layoutId);
        this.activity = context;
        this.listener1 = listener1;
        this.listener2 = listener2;
        this.listener = listener;
    }


    /**
     * Runs per bound row: divider, icon, name, size, upload-state views, button callbacks, and the
     * record tag used by onClick.
     */
    @Override
    public void convert(AZhuRecyclerViewHolder holder, final UploadAttach.Upload content, final int position) {
        // view_line is hidden only for position 0 and shown again on recycled rows at other
        // positions.
        if (position == 0) {
            holder.setVisible(R.id.view_line, false);
        } else {
            holder.setVisible(R.id.view_line, true);
        }
        holder.setTextViewMaxWidth(R.id.tv_filename, AppContext.width - 200);
        int pos = content.attachName.lastIndexOf(".");
        // There is no lowercasing here, so "photo.JPG" gets the unknown icon. A name without a dot
        // yields the whole name, which also falls to default.
        String fileType = content.attachName.substring(pos + 1);
        switch (fileType) {
            case "jpg":
            case "png":
            case "jpeg":
            case "gif":
            case "heic":
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_img);
                break;
            case "txt":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_txt);
                break;
            case "xls":
            case "xlsx":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_excel);
                break;
            case "ppt":
            case "pptx":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_ppt);
                break;
            case "doc":
            case "docx":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_word);
                break;
            case "pdf":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_pdfpng);
                break;
            case "dwg":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_dwg);
                break;
            case "rar":
            case "zip":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_rar);
                break;
            default:
                holder.setImageResource(R.id.iv_icon, R.mipmap.iv_unknown);
                break;
        }
        holder.setText(R.id.tv_filename, content.attachName);

        // Prefers the preformatted fileSize and otherwise formats attachSize.
        if (!TextUtils.isEmpty(content.fileSize)) {
            holder.setText(R.id.tv_filesize, content.fileSize);
        } else {
            holder.setText(R.id.tv_filesize, CommonUtil.getNetFileSizeDescription(Long.valueOf(content.attachSize)));
        }

        // State 0 hides every state view; 1 shows the success icon; 2 shows the failure icon
        // together with reupload and its separator. Any other value leaves these views as the
        // recycled row had them.
        switch (content.getUploadstate()) {
            case 0:
                holder.setVisible(R.id.iv_uploadstate, false);
                holder.setVisible(R.id.tv_reupload, false);
                holder.setVisible(R.id.view_mid, false);
                break;
            case 1:
                holder.setImageResource(R.id.iv_uploadstate, R.drawable.iv_upload_success);
                holder.setVisible(R.id.tv_reupload, false);
                holder.setVisible(R.id.view_mid, false);
                holder.setVisible(R.id.iv_uploadstate, true);
                break;
            case 2:
                holder.setVisible(R.id.tv_reupload, true);
                holder.setVisible(R.id.view_mid, true);
                holder.setImageResource(R.id.iv_uploadstate, R.drawable.iv_upload_unsuccess);
                holder.setVisible(R.id.iv_uploadstate, true);
                break;
            default:
                break;
        }


        // Reupload goes through listener1's onDelete with the bound position.
        holder.setOnClickListener(R.id.tv_reupload, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener1.onDelete(position);
            }
        });

        // Delete goes through listener2 with the same captured position.
        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener2.onDelete(position);
            }
        });

        // The row root must be a LinearLayout; it carries the record under the planbill tag key
        // that onClick reads.
        LinearLayout ll = (LinearLayout) holder.getConvertView();
        ll.setOnClickListener(this);
        ll.setTag(R.drawable.planbill, content);
    }

    /**
     * Parses a decimal byte-count string and formats it with Android's Formatter in the activity's
     * locale. A non-numeric string throws NumberFormatException.
     */
    private String formatSize(String fileSize) {
        long filesize = Long.valueOf(fileSize).longValue();
        return Formatter.formatFileSize(activity, filesize);
    }

    @Override
    public void onClick(View v) {
        // Reads the record stored by convert and records its name for downloadDoc.
        UploadAttach.Upload upload = (UploadAttach.Upload) v.getTag(R.drawable.planbill);
        fileName = upload.attachName;
        // A local path takes priority; the extension from the name goes to openFile with its case
        // unchanged.
        if (!TextUtils.isEmpty(upload.path)) {
            int pos = upload.attachName.lastIndexOf(".");
            String pa = upload.attachName.substring(pos + 1);
            openFile(mContext, pa, upload.path, upload);
        } else {
            // Remote records switch on attachType exactly as stored, so an upper-case type matches
            // no case and the click does nothing.
            switch (upload.attachType) {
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
                    // Without write-storage permission this only requests it; no download starts
                    // in this call.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                    } else {
                        // Off Wi-Fi, downloading waits for tv_confirm in the dialog; the return
                        // below skips the direct call.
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
                    // Remote images open in the zoom viewer from their URLs instead of being
                    // downloaded.
                    Intent intent = new Intent(mContext, SZoomImageViewActivity.class);
                    intent.putExtra("attachName", upload.attachName);
                    intent.putExtra("attachUrl", upload.attachUrl);
                    intent.putExtra("thumbnailUrl", upload.thumbnailUrl);
                    mContext.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * The host activity receives the permission result under this code.
     */
    private final static int REQUEST_EXTERNAL_STRONGE = 1; // 请求码

    /**
     * Always treats path as a local file, with no http check, and never reads upload. Types are
     * matched case-sensitively.
     */
    public void openFile(final Activity activity, String type, final String path, final UploadAttach.Upload upload) {
        {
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
            // rar and zip return without opening; images open in the internal viewer in preview
            // mode with the local path.
            switch (type) {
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
            // If no app handles the intent, the exception is printed and nothing opens.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Notifies listener, then downloads under fileName. On success it opens the result unless the
     * returned path is "img".
     */
    private void downloadDoc(String docUrl, final String type) {
        listener.onStartDownload();
        DownloadUtil.getInstance().download(mContext, docUrl, type, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                listener.onSuccess(0);
                if (!TextUtils.equals(path, "img")) {//图片不需要走APP打开这个流程
                    DownloadUtil.getInstance().openFile(mContext, type, path);
                }
            }

            @Override
            public void onDownloading(int progress) {
                // Progress values are forwarded unchanged.
                listener.onUpdatePro(progress);
            }

            @Override
            public void onDownloadFailed() {
                // A failure is only reported; there is no retry.
                listener.onFailed();
            }
        });
    }

}
