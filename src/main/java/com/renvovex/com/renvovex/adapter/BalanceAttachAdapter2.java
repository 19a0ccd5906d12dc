/*
 * Shows settlement-bill attachments as list rows, each with its name and a file-type icon chosen
 * from attachType, and handles taps on them. convert stores each row's Attach object as a view tag
 * and registers the adapter itself as the click listener. onClick reads that tag back and either
 * starts a download or opens an image viewer. downloadDoc reports start, progress, success and
 * failure to the OnKnowDlUpListener given at construction, and opens the saved file on success.
 * The loading-dialog methods are public helpers that keep one dialog in a field between show and
 * dismiss.
 */
package com.renvovex.com.renvovex.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.SettleBillBean;
import com.renvovex.com.renvovex.ui.SZoomImageViewActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;

import java.util.List;

/**
 * @Description: 结算单附件数据适配器
 */

public class BalanceAttachAdapter2 extends AZhuRecyclerBaseAdapter<SettleBillBean.Attach> implements View.OnClickListener {
    /**
     * Receives download events from downloadDoc: start, progress, success and failure.
     */
    private OnKnowDlUpListener listener;

    /**
     * Kept as an Activity because requestPermissions and getLayoutInflater need one.
     */
    private Activity context;

    /**
     * Request code for the storage permission request; Android delivers the result to the
     * Activity, not to this adapter.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 1;

    /**
     * Held in a field so that the dialog's own click handler can dismiss it.
     */
    private Dialog dialog;

    private Dialog loadingDialog;

    /**
     * Set by onClick from the tapped attachment, and read by downloadDoc as the name passed to
     * DownloadUtil.download.
     */
    private String fileName="";

    public BalanceAttachAdapter2(Activity context, List<SettleBillBean.Attach> data, int layoutId, OnKnowDlUpListener listener) {
        super(context,data,layoutId);
        this.context=context;
        this.listener=listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, SettleBillBean.Attach dataBean, int pos) {
        holder.setText(R.id.tv_notice_img,dataBean.attachName);
        // attachType must be non-null, because a switch on a null String throws
        // NullPointerException. Matching is exact and case-sensitive, so "PDF" gets the unknown
        // icon. These groups must stay in step with onClick, which picks the tap action from the
        // same values.
        switch (dataBean.attachType){
            case "xls":
            case "xlsx":
                holder.setImageResource(R.id.iv_type,R.mipmap.img_excel);
                break;
            case "doc":
            case "docx":
                holder.setImageResource(R.id.iv_type,R.mipmap.img_word);
                break;
            case "txt":
                holder.setImageResource(R.id.iv_type,R.mipmap.img_txt);
                break;
            case "pdf":
                holder.setImageResource(R.id.iv_type,R.mipmap.img_pdf);
                break;
            case "dwg":
                holder.setImageResource(R.id.iv_type,R.mipmap.img_dwg);
                break;
            case "ppt":
            case "pptx":
                holder.setImageResource(R.id.iv_type,R.mipmap.img_ppt);
                break;
            case "zip":
            case "rar":
            case "apk":
                holder.setImageResource(R.id.iv_type,R.mipmap.img_rar);
                break;
            case "png":
            case "jpeg":
            case "jpg":
            case "bmp":
                holder.setImageResource(R.id.iv_type,R.mipmap.notice_img);
                break;
            default:
                holder.setImageResource(R.id.iv_type,R.mipmap.iv_unknown);
                break;
        }
        View convertView  = holder.getConvertView();
        // The resource id serves only as the tag key, which View.setTag(int, Object) requires to
        // be an app resource id. onClick reads the bean back with the same key.
        convertView.setTag(R.drawable.planbill,dataBean);
        convertView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final SettleBillBean.Attach attach = (SettleBillBean.Attach) view.getTag(R.drawable.planbill);
        fileName=attach.attachName;
        switch (attach.attachType){
            case "xls":
            case "xlsx":
            case "doc":
            case "docx":
            case "txt":
            case "pdf":
            case "dwg":
            case "ppt":
            case "pptx":
            case "zip":
            case "rar":
            case "apk":
                // Without write-storage permission, a tap only requests it; nothing downloads
                // until a later tap after the grant.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_EXTERNAL_STRONGE);
                }else {
                    boolean wifiActive = DownloadUtil.getInstance().isWifiConnected(mContext);
                    // On Wi-Fi the download starts at once; otherwise a dialog asks first, and its
                    // cancel button only dismisses it.
                    if (wifiActive) {
                        downloadDoc("https://files.example/app/" + attach.attachUrl,attach.attachType);
                    }else {
                        dialog=new Dialog(mContext,R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog ,mContext, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()){
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        downloadDoc("https://files.example/app/" + attach.attachUrl,attach.attachType);
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        },"并没有链接WIFI，是否要继续下载？");
                    }
                }
                break;
            case "png":
            case "jpeg":
            case "jpg":
            case "bmp":
                // Image types are not downloaded here; the viewer activity gets the name, image
                // path and thumbnail path as extras.
                Intent intent = new Intent(mContext, SZoomImageViewActivity.class);
                intent.putExtra("attachName",attach.attachName);
                intent.putExtra("attachUrl",attach.attachUrl);
                intent.putExtra("thumbnailUrl",attach.thumbnailUrl);
                mContext.startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void downloadDoc(String url, final String fileType){
        // The start notice goes out before the download call, so the listener can prepare before
        // any onDownloading callback.
        listener.onStartDownload();
        DownloadUtil.getInstance().download(mContext,url,fileType,fileName,new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String savePath) {
                listener.onSuccess(0);
                // Success is reported first; the file is opened only when the returned path is not
                // the literal "img".
                if (!TextUtils.equals(savePath,"img")){
                    DownloadUtil.getInstance().openFile(mContext,fileType,savePath);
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
     * loadMessage is a string resource id: 0 hides the message view, and any other value is shown
     * via setText(int). Each call builds a new dialog and overwrites the field, so
     * dismissLoadingDialog closes only the latest one.
     */
    public void showLoadingDialog(int loadMessage) {
        loadingDialog = new Dialog(mContext, R.style.loading_dialog);
        View view = context.getLayoutInflater().inflate(R.layout.dialog_loading,null);
        TextView messageTV = (TextView) view.findViewById(R.id.tv_message);
        if (loadMessage == 0) {
            messageTV.setVisibility(View.GONE);
        } else {
            messageTV.setVisibility(View.VISIBLE);
            messageTV.setText(loadMessage);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        loadingDialog.show();
    }


    public void dismissLoadingDialog(){
        // Nulling the field makes repeated dismiss calls do nothing.
        if (loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
