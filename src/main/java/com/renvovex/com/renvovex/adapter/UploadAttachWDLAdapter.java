/*
 * Shows attachment rows with a type icon, name and size, plus two buttons that report the row
 * position to separate callbacks, and opens or downloads an attachment when its row is tapped.
 * onClick splits on the item's path. A path containing 'http' is handled by attachType: documents
 * and archives go through a storage-permission check, an optional Wi-Fi warning dialog and then
 * downloadDoc, while images go to SZoomImageViewActivity. Any other path is opened locally by
 * openFile, using the extension of attachName. Download start, progress, success and failure flow
 * from DownloadUtil's callback to the OnKnowDlUpListener passed in.
 */
package com.renvovex.com.renvovex.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;

import java.io.File;
import java.util.List;

/**
 * 附件/下载/列表Adapter
 */
public class UploadAttachWDLAdapter extends AZhuRecyclerBaseAdapter<UploadAttach.Upload> implements View.OnClickListener {

    /**
     * Receives the download start, progress, success and failure calls from downloadDoc. listener1
     * and listener2 receive the row position from the tv_reupload and tv_delete buttons
     * respectively.
     */
    private OnKnowDlUpListener listener;
    private OnDocDeleteListener listener1;
    private OnDocDeleteListener listener2;

    /**
     * Copied from the tapped item in onClick before any download starts. downloadDoc reads
     * fileName from here, so that assignment must happen first.
     */
    private String fileUrl = "";
    private String fileType = "";
    private String fileName = "";

    /**
     * Holds the Wi-Fi warning dialog so its button listener can dismiss it; each tap that needs
     * the warning replaces it with a new one.
     */
    private Dialog dialog;
    /**
     * Request code passed to requestPermissions, so a result handler can tell this storage request
     * apart from others.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 1;

    public UploadAttachWDLAdapter(Activity activity, List<UploadAttach.Upload> data, int layoutId, OnKnowDlUpListener listener,OnDocDeleteListener listener1,OnDocDeleteListener listener2) {
        super(activity, data, layoutId);
        this.listener = listener;
        this.listener1 = listener1;
        this.listener2 = listener2;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, UploadAttach.Upload item, int position) {
        //设置文件名显示最大宽度
        holder.setTextViewMaxWidth(R.id.tv_filename, AppContext.width - 200);
        // Matching below uses the lower-cased extension, so 'IMG.JPG' and 'img.jpg' get the same
        // icon. A name without a dot is matched whole, since lastIndexOf gives -1 and substring(0)
        // returns the full name.
        int index = item.attachName.lastIndexOf(".");
        String endString = item.attachName.substring(index + 1);
        switch (endString.toLowerCase()) {
            case "jpg":
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_img1);
                break;
            case "jpeg":
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_img1);
                break;
            case "png":
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_img1);
                break;
            case "gif":
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_img1);
                break;
            case "heic":
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_img1);
                break;
            case "txt":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_txt);
                break;
            case "xlsx":
            case "xls":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_excel1);
                break;
            case "ppt":
            case "pptx":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_ppt);
                break;
            case "doc":
            case "docx":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_word1);
                break;
            case "pdf":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_pdf1);
                break;
            case "dwg":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_dwg);
                break;
            case "rar":
            case "zip":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_rar);
                break;
            case "mp4":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_mp4);
                break;
            default:
                holder.setImageResource(R.id.iv_icon, R.mipmap.iv_unknown1);
                break;
        }

        holder.setText(R.id.tv_filename, item.attachName);
        holder.setText(R.id.tv_filesize, item.fileSize);
        // Both button listeners capture the position from this bind, and each bind installs fresh
        // listeners. The value reported is therefore the position the row had when it was last
        // bound.
        holder.setOnClickListener(R.id.tv_reupload, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener1.onDelete(position);
            }
        });

        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener2.onDelete(position);
            }
        });

        // The root must be a LinearLayout. The item is stored under a resource id used only as a
        // tag key, and onClick must read it with the same id.
        LinearLayout ll = (LinearLayout) holder.getConvertView();
        ll.setOnClickListener(this);
        ll.setTag(R.drawable.weather_bg, item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
        UploadAttach.Upload item = (UploadAttach.Upload) view.getTag(R.drawable.weather_bg);
        // Any path containing 'http' counts as remote and is dispatched on attachType rather than
        // on the name's extension; other paths are treated as local files.
        if (item.path.contains("http")) {
            fileName = item.attachName;
            fileUrl = item.path;
            fileType = item.attachType;
            switch (item.attachType.toLowerCase()) {
                case "doc":
                case "docx":
                case "xlsx":
                case "xls":
                case "ppt":
                case "txt":
                case "pdf":
                case "dwg":
                case "pptx":
                case "zip":
                case "rar":
                case "apk":
                    //检测是否拥有指定权限
                    int permission = ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Without the write permission, this tap only asks for it and starts no
                    // download; the user has to tap again once it is granted.
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        String[] PERMISSION_STORAGE = {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        };
                        //没有授权，申请权限
                        ActivityCompat.requestPermissions(mContext,
                                PERMISSION_STORAGE, REQUEST_EXTERNAL_STRONGE);
                    } else {
                        // On a connection other than Wi-Fi the download waits for the confirm
                        // button in the dialog; cancel just closes it.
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
                                            downloadDoc(item.path, item.attachType);
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            }, "并没有链接WIFI，是否要继续下载？");
                        } else {
                            downloadDoc(item.path, item.attachType);
                        }
                    }
                    break;
                case "png":
                case "jpeg":
                case "jpg":
                case "bmp":
                case "heic":
                case "gif":
                    //查看大图
                    Intent intent = new Intent(mContext, SZoomImageViewActivity.class);
                    intent.putExtra("attachName", item.attachName);
                    // Falls back to the path when attachUrl is empty. The assignment writes into
                    // the list item itself, so later binds and taps see the filled value.
                    if (TextUtils.isEmpty(item.attachUrl)) {
                        item.attachUrl = item.path;
                    }
                    intent.putExtra("attachUrl", item.attachUrl);
                    intent.putExtra("thumbnailUrl", item.thumbnailUrl);
                    mContext.startActivity(intent);
                    break;
                // Remote types not listed above, such as mp4, do nothing on tap.
                default:
                    break;
            }

        } else {
            // For a local path the extension comes from attachName, so 'plan.v2.pdf' gives 'pdf',
            // and the file opens from item.path.
            int index = item.attachName.lastIndexOf(".");
            String endString = item.attachName.substring(index + 1);
            openFile(mContext, endString, item.path, item);

        }
    }


    //打开方式
    public void openFile(Activity activity, String type, String url, UploadAttach.Upload item) {
        File f = new File(url);
        Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
        openFileIntent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri photoURI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".image_provider", f);
            openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            photoURI = Uri.fromFile(f);

        }
        // Unlike convert, this match is case-sensitive. 'PDF' reaches the default branch and
        // starts the intent without a data Uri or type.
        switch (type) {

            case "doc":
            case "docx":
                openFileIntent.setDataAndType(photoURI, "application/msword");
                break;
            case "xls":
            case "xlsx":
                openFileIntent.setDataAndType(photoURI, "application/vnd.ms-excel");
                break;
            case "pdf":
                openFileIntent.setDataAndType(photoURI, "application/pdf");
                break;
            case "ppt":
            case "pptx":
                openFileIntent.setDataAndType(photoURI, "application/vnd.ms-powerpoint");
                break;
            case "dwg":
                openFileIntent.setDataAndType(photoURI, "application/dwg");
                break;
            case "rar":
            case "zip":
                return;
            case "txt":
                openFileIntent.setDataAndType(photoURI, "text/plain");
                break;
            case "jpeg":
            case "jpg":
            case "png":
            case "bmp":
            case "heic":
            case "gif":
                Intent intent = new Intent(activity, SZoomImageViewActivity.class);
                intent.putExtra("filePath", url);
                intent.putExtra("isPreview", true);
                activity.startActivity(intent);
                return;
            // Video ignores the local path and plays in MediaPlayerActivity from AppContext.prefix
            // joined to attachUrl.
            case "mp4":
                Intent intent1 = new Intent(mContext, MediaPlayerActivity.class);
                intent1.putExtra("videoUrl", AppContext.prefix + item.attachUrl);
                mContext.startActivity(intent1);
                return;
            case "gbq5":
            default:
                break;
        }
        // When no app can handle the intent, startActivity throws and a toast is shown in place of
        // a crash.
        try {
            activity.startActivity(openFileIntent);
        } catch (Exception e) {
            DialogUtil.getInstance().makeToast(activity, "不能打开此文件");
        }
    }

    /**
     * Signals the start before calling DownloadUtil, then forwards progress and failure to the
     * listener. On success it reports 0 and, unless the returned path is the string 'img', opens
     * the saved file with the same attachType.
     */
    private void downloadDoc(String url, String attachType) {
        listener.onStartDownload();
        DownloadUtil.getInstance().download(mContext, url, attachType, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                listener.onSuccess(0);
                if (!TextUtils.equals(path, "img")) {
                    DownloadUtil.getInstance().openFile(mContext, attachType, path);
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
}
