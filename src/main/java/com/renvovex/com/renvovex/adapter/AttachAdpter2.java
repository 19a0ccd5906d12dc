/*
 * Lists attachments and, on tap, opens them either from a local path or from the server. convert
 * fills each row: it shows the decoded name and size, picks a type icon, and stores the item on
 * the row view so onClick can read it back. onClick chooses the opening route by the lowercased
 * attachType. Images go to a zoom viewer and media to a player. Other files found on disk are
 * opened through an ACTION_VIEW intent. Other remote files are checked against the storage
 * permission and Wi-Fi state, then downloaded by downloadDoc and opened. The fileName field is set
 * in onClick and read by downloadDoc, so a click must come before any download.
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
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.SZoomImageViewActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;
import com.renvovex.com.renvovex.util.StringUtil;
import com.xyzlf.share.library.util.ToastUtil;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;

/**
 * A single instance acts as the click listener for every row; the clicked item is recovered from
 * the view tag rather than from the position.
 */
public class AttachAdpter2 extends AZhuRecyclerBaseAdapter<UploadAttach.Upload> implements
        View.OnClickListener{
    /**
     * Held separately from the base class context; it is used for the permission request and for
     * inflating the loading dialog.
     */
    private Activity activity;
    private Dialog loadingDialog;
    /**
     * Request code passed to ActivityCompat.requestPermissions when storage access is missing.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 1;
    private Dialog dialog;
    /**
     * Receives download start, progress, success and failure; every call on it is guarded by a
     * null check.
     */
    private OnKnowDlUpListener listener;
    /**
     * Last path segment of the most recently clicked attachment, used as the name of the
     * downloaded file.
     */
    private String fileName="";

    public AttachAdpter2(Activity context, List<UploadAttach.Upload> datas, int itemLayoutId,Activity activity,OnKnowDlUpListener listener) {
        super(context, datas, itemLayoutId);
        this.activity=activity;
        this.listener=listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, UploadAttach.Upload dataBean,
                        int position) {
        // If decoding throws, the raw attachName stays as the displayed text.
        String attachName=dataBean.attachName;
        try {
            //URL解码
            attachName= URLDecoder.decode(dataBean.attachName,"UTF-8");
        }catch(Exception e){
            e.printStackTrace();
        }
        holder.setText(R.id.tv_notice_img,attachName);
        // The extension is taken from the undecoded name. If there is no dot, lastIndexOf gives -1
        // and substring(0) keeps the whole name; for example "report.PDF" yields "PDF".
        String attachType=dataBean.attachName;
        int  lastIndexOf =  attachType.lastIndexOf(".") ;
        attachType=attachType.substring(lastIndexOf + 1) ;
        // A type sent with the item takes priority; the extension only fills in an empty
        // attachType, and it is written back into the bean, where onClick reads it later.
        if(TextUtils.isEmpty(dataBean.attachType)){
             dataBean.attachType=attachType;
        }
        // With no preformatted fileSize, the raw attachSize is formatted by
        // StringUtil.formatFileSize.
        if(TextUtils.isEmpty(dataBean.fileSize)){
            holder.setText(R.id.tv_filesize,StringUtil.formatFileSize(dataBean.attachSize));
        }else{
            holder.setText(R.id.tv_filesize,dataBean.fileSize);
        }
        int firstIndex=0;
        // The first switch maps the extension to an index, and the second maps index ranges to
        // icons. For example, "JPG" lowercases to "jpg", gets index 2, and shows notice_img1; any
        // unlisted extension gets -1 and iv_unknown.
        switch (dataBean.attachType.toLowerCase()){
            case "png":firstIndex=0;break;
            case "jpeg":
            case "jpg":firstIndex=2;break;
            case "bmp":firstIndex=3;break;
            case "heic":firstIndex=4;break;
            case "mp4":firstIndex=5;break;
            case "m4a":firstIndex=6;break;
            case "doc":firstIndex=7;break;
            case "docx":firstIndex=8;break;
            case "xls":firstIndex=9;break;
            case "xlsx":firstIndex=10;break;
            case "ppt":firstIndex=11;break;
            case "pptx":firstIndex=12;break;
            case "dwg":firstIndex=13;break;
            case "txt":firstIndex=14;break;
            case "pdf":firstIndex=15;break;
            case "zip":firstIndex=16;break;
            case "rar":firstIndex=17;break;
            case "apk":firstIndex=18;break;
            default:firstIndex=-1;break;
        }
        switch (firstIndex){
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                holder.setImageResource(R.id.iv_type, R.mipmap.notice_img1);
                    break;
                case 5:
                case 6:
                holder.setImageResource(R.id.iv_type, R.mipmap.img_mp4);
                    break;
                case 7:
                case 8:
                holder.setImageResource(R.id.iv_type, R.mipmap.img_word1);
                    break;
                case 9:
                case 10:
                holder.setImageResource(R.id.iv_type, R.mipmap.img_excel1);
                    break;
                case 11:
                case 12:
                holder.setImageResource(R.id.iv_type, R.mipmap.img_ppt1);
                    break;
                case 13:
                holder.setImageResource(R.id.iv_type, R.mipmap.img_dwg1);
                    break;
                case 14:
                holder.setImageResource(R.id.iv_type, R.mipmap.img_txt1);
                    break;
                case 15:
                holder.setImageResource(R.id.iv_type, R.mipmap.img_pdf1);
                    break;
                case 16:
                case 17:
                case 18:
                holder.setImageResource(R.id.iv_type, R.mipmap.img_rar1);
                    break;
            default:holder.setImageResource(R.id.iv_type,R.mipmap.iv_unknown);break;
        }
        View itemView = holder.getConvertView();
        // A resource id is used as the tag key because View.setTag(int, Object) accepts only
        // resource ids. onClick reads the same key back.
        itemView.setTag(R.drawable.planbill, dataBean);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        UploadAttach.Upload upload= (UploadAttach.Upload) view.getTag(R.drawable.planbill);
        // Set before either branch so that downloadDoc, called directly or from the Wi-Fi dialog,
        // saves under this item's name; for example "files/a.docx" gives "a.docx".
        fileName=localFileName(upload.attachName);
        // A non-empty path means the file is already on the device and needs no download.
        if(!TextUtils.isEmpty(upload.path)) {
            //本地文件直接打开
            File file = new File(upload.path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = null;
            // From Android N on, a content URI from the ".image_provider" FileProvider is used
            // with a read grant; older versions pass the file URI directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".image_provider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            int flag=-1;
            // These flag numbers are local to this branch and differ from those in the download
            // branch below; extensions not listed leave flag at -1.
            switch (upload.attachType.toLowerCase()) {
                case "doc":flag=2;break;
                case "docx":flag=3;break;
                case "ppt":flag=0;break;
                case "pptx":flag=1;break;
                case "xls":flag=4;break;
                case "xlsx":flag=5;break;
                case "zip":flag=10;break;
                case "rar":flag=9;break;
                case "txt":flag=8;break;
                case "pdf":flag=6;break;
                case "dwg":flag=7;break;
                case "png":flag=12;break;
                case "jpeg":flag=13;break;
                case "jpg":flag=14;break;
                case "bmp":flag=15;break;
                case "heic":flag=16;break;
                case "mp4":flag=17;break;
                case "m4a":flag=18;break;
                case "gbq5":flag=11;break;
            }
            switch (flag){
                case 0:
                case 1:
                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                    break;
                case 2:
                case 3:
                    intent.setDataAndType(uri, "application/msword");
                    break;
                case 4:
                case 5:
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                    break;
                case 6:
                    intent.setDataAndType(uri, "application/pdf");
                    break;
                case 7:
                    intent.setDataAndType(uri, "application/dwg");
                    break;
                case 8:
                    intent.setDataAndType(uri, "text/plain");
                    break;
                // For zip and rar, the method returns without opening anything.
                case 9:
                case 10:
                    return;
                // For gbq5, and for any flag not matched, the intent is started with no data or
                // type set.
                case 11:
                    break;
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    Intent intent2 = new Intent(mContext, SZoomImageViewActivity.class);
                    intent2.putExtra("filePath", upload.path);
                    intent2.putExtra("isPreview", true);
                    mContext.startActivity(intent2);
                    return;
                case 17:
                case 18:
                    Intent intent3=new Intent(mContext, MediaPlayerActivity.class);
                    // Media is played from the server URL (prefix plus attachUrl), not from the
                    // local path.
                    intent3.putExtra("videoUrl", AppContext.prefix+upload.attachUrl);
                    mContext.startActivity(intent3);
                    return;
            }
            try {
                // If no activity can handle the intent, the exception is caught and a toast is
                // shown instead of a crash.
                mContext.startActivity(intent);
            } catch (Exception e) {
                ToastUtil.showToast(mContext, "不能打开此文件", true);
            }
        }else{
            //网络地址进行下载后再打开
            int flag=-1;
            // Here the extension decides between downloading (0 to 11, which includes apk) and
            // viewing in place (images and media); unlisted types leave flag at -1 and nothing
            // happens.
            switch (upload.attachType.toLowerCase()) {
                case "doc":flag=0;break;
                case "docx":flag=1;break;
                case "ppt":flag=4;break;
                case "pptx":flag=8;break;
                case "xls":flag=2;break;
                case "xlsx":flag=3;break;
                case "zip":flag=9;break;
                case "rar":flag=10;break;
                case "pdf":flag=6;break;
                case "txt":flag=5;break;
                case "dwg":flag=7;break;
                case "png":flag=12;break;
                case "jpeg":flag=13;break;
                case "jpg":flag=14;break;
                case "bmp":flag=15;break;
                case "heic":flag=16;break;
                case "mp4":flag=17;break;
                case "m4a":flag=18;break;
                case "apk":flag=11;break;
            }
            switch (flag){
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    // When permission is missing, only the request is made and no download starts
                    // on this tap; the item must be tapped again after the grant.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //申请权限
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission
                                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                    } else {
                        // Off Wi-Fi, the download waits for the user to confirm in a dialog; on
                        // Wi-Fi, it starts at once.
                        if (!DownloadUtil.getInstance().isWifiConnected(mContext)) {
                            dialog = new Dialog(mContext, R.style.alert_dialog);
                            DialogUtil.getInstance().showDelDialog(dialog, mContext, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.tv_confirm:
                                            downloadDoc(AppContext.prefix+upload.attachUrl, upload.attachType);
                                            dialog.dismiss();
                                            break;
                                        case R.id.tv_cancel:
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            }, "并没有链接WIFI，是否要继续下载？");
                        } else {
                            downloadDoc(AppContext.prefix+upload.attachUrl, upload.attachType);
                        }
                    }
                    break;
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    // Remote images are passed by name, URL and thumbnail URL, and the viewer
                    // loads them itself rather than through downloadDoc.
                    Intent intent= new Intent(mContext, SZoomImageViewActivity.class);
                    intent.putExtra("attachName",upload.attachName);
                    intent.putExtra("attachUrl",upload.attachUrl);
                    intent.putExtra("thumbnailUrl",upload.thumbnailUrl);
                    mContext.startActivity(intent);break;
                case 17:
                case 18:
                    Intent intent3=new Intent(mContext, MediaPlayerActivity.class);
                    intent3.putExtra("videoUrl", AppContext.prefix+upload.attachUrl);
                    mContext.startActivity(intent3);
                    break;
            }
        }
    }

    /**
     * Returns the last path segment via File.getName, for example "a/b/c.pdf" becomes "c.pdf";
     * null input returns null.
     */
    private static String localFileName(String attachName) {
        if (attachName == null) {
            return null;
        }
        return new File(attachName).getName();
    }

    /**
     * 下载并打开附件
     */
    private void downloadDoc(String url,String mimeType) {
        // The target is a fixed folder under AppContext.getSDPath() joined with the fileName
        // field, so that field must already hold the clicked item's name.
        String dirPath= AppContext.getSDPath()+"/阿筑/"+fileName;
        //判断存储路径下是否存在
        File file=new File(dirPath);
        // A file already present is opened at once, and in that case the listener gets no start or
        // success callbacks.
        if(file.exists()){
            DownloadUtil.getInstance().openFile(mContext,mimeType,dirPath);
            return;
        }
        if(listener!=null) {
            listener.onStartDownload();
        }
        //下载完后再打开
        DownloadUtil.getInstance().download(mContext,url,mimeType,fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                if(listener!=null) {
                    listener.onSuccess(0);
                }
                // A returned path of "img" means the file is not opened after download; only the
                // listener is told of success.
                if(!TextUtils.equals(path,"img")) {
                    DownloadUtil.getInstance().openFile(mContext, mimeType, path);
                }
            }

            @Override
            public void onDownloading(int progress) {
                if(listener!=null) {
                    listener.onUpdatePro(progress);
                }
            }

            @Override
            public void onDownloadFailed() {
                if(listener!=null) {
                    listener.onFailed();
                }
            }
        });
    }


    /**
     * 加载loading
     *
     * @param resId
     */
    public void showLoadingDialog(int resId) {
        // A new Dialog is created on every call, and the field keeps only the latest one for
        // dismissLoadingDialog.
        loadingDialog = new Dialog(mContext, R.style.loading_dialog);
        View dialogView = activity.getLayoutInflater().inflate(
                R.layout.dialog_loading, null);
        TextView messageView = (TextView) dialogView
                .findViewById(R.id.tv_message);
        // A resId of 0 hides the message view, leaving only the loading indicator.
        if (resId == 0) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(resId);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(dialogView);
        loadingDialog.show();
    }

    /**
     * 隐藏loading
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes a second call do nothing.
            loadingDialog = null;
        }
    }
}
