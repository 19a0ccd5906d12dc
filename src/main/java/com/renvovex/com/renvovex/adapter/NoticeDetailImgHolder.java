/*
 * Shows one notice attachment as a row with its name, formatted size and an icon chosen by file
 * extension, and handles a tap on that row. Document and archive types are downloaded and then
 * opened. Before downloading, the code checks storage permission and, when Wi-Fi is not connected,
 * asks the user to confirm. Image types open a zoom viewer and mp4 opens a video player. Download
 * progress and outcome are reported through the OnKnowDlUpListener shared with the adapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.SZoomImageViewActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;

public class NoticeDetailImgHolder extends BaseViewHolder<UploadAttach.Upload> {

    private TextView tv_notice_img;
    private TextView tv_filesize;

    /**
     * Kept in a field so the anonymous click handler of the no-Wi-Fi dialog can dismiss the same
     * dialog it belongs to.
     */
    private Dialog dialog;
    private ImageView iv_type;
    private Activity context;
    private String fileUrl = "";
    private String fileType = "";
    /**
     * Set on each tap and read later by downloadDoc as the name to save under, so downloadDoc must
     * run after onItemViewClick has filled it.
     */
    private String fileName = "";
    private OnKnowDlUpListener listener;

    /**
     * 存储权限请求码
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 1;

    /**
     * The context must be an Activity because the holder requests permissions and starts
     * activities from it.
     */
    public NoticeDetailImgHolder(Activity context, ViewGroup parent, OnKnowDlUpListener listener) {
        super(parent, R.layout.item_notice_detailimg);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(UploadAttach.Upload officeBean) {
        super.setData(officeBean);
        tv_notice_img.setText(officeBean.attachName);
        tv_filesize.setText(CommonUtil.getFormatFileSize(officeBean.attachSize));

        // Matching is done on the lowercased extension, so "JPG" and "jpg" get the same icon. The
        // icon mapping and the tap handling in onItemViewClick cover different sets of types. For
        // example, "bmp" opens the image viewer on tap but falls to the default icon here.
        switch (officeBean.attachType.toLowerCase()) {
            case "png":
            case "jpg":
            case "jpeg":
            case "heic":
                iv_type.setImageResource(R.mipmap.notice_img1);
                break;
            case "ppt":
            case "pptx":
                iv_type.setImageResource(R.mipmap.img_ppt1);
                break;
            case "doc":
            case "docx":
                iv_type.setImageResource(R.mipmap.img_word1);
                break;
            case "xls":
            case "xlsx":
                iv_type.setImageResource(R.mipmap.img_excel1);
                break;
            case "dwg":
                iv_type.setImageResource(R.mipmap.img_dwg1);
                break;
            case "pdf":
                iv_type.setImageResource(R.mipmap.img_pdf1);
                break;
            case "txt":
                iv_type.setImageResource(R.mipmap.img_txt1);
                break;
            case "rar":
            case "zip":
                iv_type.setImageResource(R.mipmap.img_rar1);
                break;
            case "gbq5":
                iv_type.setImageResource(R.mipmap.img_gbq1);
                break;
            case "mp4":
                iv_type.setImageResource(R.mipmap.img_mp4);
                break;
            // Any extension not listed above, including "apk" and "bmp", shows the unknown-file
            // icon.
            default:
                iv_type.setImageResource(R.mipmap.iv_unknown1);
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_notice_img = (TextView) findViewById(R.id.tv_notice_img);
        iv_type = (ImageView) findViewById(R.id.iv_type);
        tv_filesize = (TextView) findViewById(R.id.tv_filesize);
    }

    @Override
    public void onItemViewClick(UploadAttach.Upload object) {
        super.onItemViewClick(object);
        fileName = object.attachName;
        fileUrl = object.attachUrl;
        fileType = object.attachType;
        // Each type falls into one of three actions: download, image viewer or video player. Types
        // matched by none of these cases do nothing on tap.
        switch (object.attachType.toLowerCase()) {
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
                // Without write permission, the code only asks for write and read permission and
                // starts no download. The user has to tap again after granting it.
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //请求 WRITE_EXTERNAL_STORAGE 权限
                    ActivityCompat.requestPermissions(context, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, REQUEST_EXTERNAL_STRONGE);
                } else {
                    // When Wi-Fi is not connected, the download waits for the confirm button of
                    // the dialog instead of starting at once.
                    if (!DownloadUtil.getInstance().isWifiConnected(context)) {
                        dialog = new Dialog(context, R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog, context,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + object.attachUrl, object.attachType);
                                                dialog.dismiss();
                                                break;
                                            case R.id.tv_cancel:
                                                dialog.dismiss();
                                                break;
                                        }
                                    }
                                }, "并没有链接WIFI，是否要继续下载？");
                        // Returning here stops the direct download below, so nothing is fetched
                        // until the user confirms.
                        return;
                    }
                    // Reached only with permission granted and Wi-Fi connected.
                    downloadDoc(AppContext.prefix + object.attachUrl, object.attachType);
                }
                break;
            case "png":
            case "jpeg":
            case "jpg":
            case "bmp":
            case "heic":
                //打开图片浏览界面
                Intent pictureIntent = new Intent(context, SZoomImageViewActivity.class);
                pictureIntent.putExtra("attachName", object.attachName);
                pictureIntent.putExtra("attachUrl", object.attachUrl);
                pictureIntent.putExtra("thumbnailUrl", object.thumbnailUrl);
                context.startActivity(pictureIntent);
                break;
            case "mp4":
                Intent videoIntent = new Intent(context, MediaPlayerActivity.class);
                // The video player gets the full address, with AppContext.prefix added in front.
                videoIntent.putExtra("videoUrl", AppContext.prefix + object.attachUrl);
                context.startActivity(videoIntent);
                break;
        }
    }

    /**
     * 下载附件，成功后打开
     */
    private void downloadDoc(String url, final String fileType) {
        //开始下载
        listener.onStartDownload();
        // onStartDownload is sent before the transfer begins. After that the listener gets
        // progress updates and then exactly one of onSuccess or onFailed from the callbacks below.
        DownloadUtil.getInstance().download(context, url, fileType, fileName,
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String fileName) {
                        listener.onSuccess(0);
                        // Here fileName is the name handed back by the download callback, which
                        // hides the field of the same name. When it equals "img" the file is saved
                        // but not opened. Any other name is opened with the given fileType.
                        if (!TextUtils.equals(fileName, "img")) {
                            //打开
                            DownloadUtil.getInstance().openFile(context,
                                    fileType, fileName);
                        }
                    }

                    @Override
                    public void onDownloading(int progress) {
                        listener.onUpdatePro(progress);
                    }

                    @Override
                    public void onDownloadFailed() {
                        //下载失败
                        listener.onFailed();
                    }
                });
    }
}
