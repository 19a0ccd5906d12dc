/*
 * Shows a balance's attachments as rows with a file-type icon and name, and opens an attachment
 * when its row is tapped. The tap handler reads the attachment back from a view tag set in
 * convert. It then opens images in SZoomImageViewActivity, or downloads documents after checking
 * storage permission and, when off Wi-Fi, asking for confirmation. Download progress and results
 * go to the OnKnowDlUpListener from the constructor. Separate methods show and dismiss a loading
 * dialog.
 */
package com.renvovex.com.renvovex.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.BalanceInnerBean;
import com.renvovex.com.renvovex.ui.SZoomImageViewActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;

import java.util.List;

public class BalanceAttachAdapter extends AZhuRecyclerBaseAdapter<BalanceInnerBean.BalanceInner.Attach> implements View.OnClickListener {


    private Dialog dialog;
    private Dialog loadingDialog;
    /**
     * onClick sets this just before a download, and downloadDoc reads it as the saved file's name,
     * so it holds the name of the most recently tapped attachment.
     */
    private String fileName = "";
    private Activity context;
    /**
     * Request code sent with the storage permission request, so the Activity's permission result
     * callback can match it.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 1;
    private OnKnowDlUpListener listener;

    public BalanceAttachAdapter(Activity context, List<BalanceInnerBean.BalanceInner.Attach>
            dates, int layoutRes, OnKnowDlUpListener listener) {
        super(context, dates, layoutRes);

        this.context = context;
        this.listener = listener;
    }

    @Override
    public void convert(final AZhuRecyclerViewHolder holder, final BalanceInnerBean.BalanceInner.Attach item, final int position) {
        holder.setText(R.id.tv_notice_img, item.attachName);
        // attachType must not be null. It is lower-cased so "PDF" and "pdf" pick the same icon,
        // and types not listed get the unknown icon.
        switch (item.attachType.toLowerCase()) {
            case "doc":
            case "docx":
                holder.setImageResource(R.id.iv_type, R.mipmap.img_word1);
                break;
            case "xls":
            case "xlsx":
                holder.setImageResource(R.id.iv_type, R.mipmap.img_excel1);
                break;
            case "png":
            case "jpeg":
            case "jpg":
            case "bmp":
            case "heic":
                holder.setImageResource(R.id.iv_type, R.mipmap.notice_img1);
                break;
            case "ppt":
            case "pptx":
                holder.setImageResource(R.id.iv_type, R.mipmap.img_ppt1);
                break;
            case "dwg":
                holder.setImageResource(R.id.iv_type, R.mipmap.img_dwg1);
                break;
            case "txt":
                holder.setImageResource(R.id.iv_type, R.mipmap.img_txt1);
                break;
            case "pdf":
                holder.setImageResource(R.id.iv_type, R.mipmap.img_pdf1);
                break;
            case "zip":
            case "rar":
            case "apk":
                holder.setImageResource(R.id.iv_type, R.mipmap.img_rar1);
                break;
            default:
                holder.setImageResource(R.id.iv_type, R.mipmap.iv_unknown);
                break;
        }
        View v = holder.getConvertView();
        // The attachment is stored under a resource-id key, as View.setTag(int, Object) requires.
        // The adapter is the single click listener for all rows and recovers the item from this
        // tag.
        v.setTag(R.drawable.planbill, item);
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final BalanceInnerBean.BalanceInner.Attach t = (BalanceInnerBean.BalanceInner.Attach) view.getTag(R.drawable.planbill);
        fileName = t.attachName;
        // A type listed in neither branch, such as one shown with the unknown icon, does nothing
        // when tapped.
        switch (t.attachType.toLowerCase()) {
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
                // Without write permission, this tap only asks for write and read storage access
                // and starts no download.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                } else {
                    // Off Wi-Fi, the download waits for the dialog's confirm button, and cancel
                    // only closes the dialog; on Wi-Fi it starts at once. Both paths prepend
                    // AppContext.prefix to attachUrl.
                    if (!DownloadUtil.getInstance().isWifiConnected(mContext)) {
                        dialog = new Dialog(mContext, R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog, mContext, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.tv_confirm:
                                        downloadDoc(AppContext.prefix + t.attachUrl, t.attachType);
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }, "并没有链接WIFI，是否要继续下载？");
                    } else {
                        downloadDoc(AppContext.prefix + t.attachUrl, t.attachType);
                    }
                }
                break;
            case "png":
            case "jpeg":
            case "jpg":
            case "bmp":
            case "heic":
                // Images are not downloaded here; the viewer receives the raw attachUrl and
                // thumbnailUrl, without AppContext.prefix.
                Intent intent = new Intent(mContext, SZoomImageViewActivity.class);
                intent.putExtra("attachName", t.attachName);
                intent.putExtra("attachUrl", t.attachUrl);
                intent.putExtra("thumbnailUrl", t.thumbnailUrl);
                mContext.startActivity(intent);
                break;
        }

    }

    /**
     * Reports start, progress, success and failure to the listener, and onSuccess is always passed
     * 0. After success the file is opened for its type, unless DownloadUtil returns "img" as the
     * path.
     */
    private void downloadDoc(String url, final String fileType) {
        listener.onStartDownload();
        DownloadUtil.getInstance().download(mContext, url, fileType, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                listener.onSuccess(0);
                if (!TextUtils.equals(path, "img"))
                    DownloadUtil.getInstance().openFile(mContext, fileType, path);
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
     * Builds a new dialog from dialog_loading on each call, and a touch outside does not close it.
     * A resId of 0 hides the message line; any other value is shown as a string resource.
     */
    public void showLoadingDialog(int resId) {
        loadingDialog = new Dialog(mContext, R.style.loading_dialog);
        LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_loading, null);
        TextView message = (TextView) layout.findViewById(R.id.tv_message);
        if (resId == 0) {
            message.setVisibility(View.GONE);
        } else {
            message.setVisibility(View.VISIBLE);
            message.setText(resId);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout);
        loadingDialog.show();
    }

    /**
     * Null-safe and clears the reference, so a second call, or a call before any show, does
     * nothing.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
