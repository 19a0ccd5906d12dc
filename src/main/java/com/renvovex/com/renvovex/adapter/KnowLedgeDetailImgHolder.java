/*
 * Binds one attachment row on the knowledge detail screen and handles taps on it. Image types open
 * a zoomable viewer through Intent extras, while document, archive and package types are
 * downloaded and then opened. A tap first copies the attachment's name, url and type into fields,
 * because downloadDoc reads attachName from the field to name the saved file. A download first
 * needs storage permission and, off Wi-Fi, a yes/no dialog. Start, progress, success and failure
 * are forwarded to the OnKnowDlUpListener, and callers can show and dismiss a separate loading
 * dialog.
 */
package com.renvovex.com.renvovex.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnFileDownloadCoListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.ui.KnowLedgeDetailActivity;
import com.renvovex.com.renvovex.ui.SZoomImageViewActivity;
import com.renvovex.com.renvovex.util.AZEvent;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KnowLedgeDetailImgHolder extends BaseViewHolder<Attaches> {
    /**
     * Request code passed to requestPermissions; the result goes to the detail activity's
     * permission callback, not to this holder.
     */
    private static int REQUEST_EXTERNAL_STRONGE = 1;
    /**
     * Used to build intents and dialogs, to check Wi-Fi and to run the download; the detail
     * activity field below is used for the permission request and the layout inflater.
     */
    private Activity context;
    private OnKnowDlUpListener listener;
    private OnFileDownloadCoListener listener3;
    private int currentPo;
    private Dialog dialog;
    private TextView tv_notice_img;
    private ImageView iv_type;
    private KnowLedgeDetailActivity activity;
    private Handler mHandler;
    /**
     * Null while no loading dialog is shown; showLoadingDialog sets it and dismissLoadingDialog
     * clears it.
     */
    public Dialog loadingDialog;
    /**
     * These three stay empty until the first tap on a row and then hold the most recently tapped
     * attachment.
     */
    private String attachName="";
    private String attachUrl="";
    private String attachType="";

    public KnowLedgeDetailImgHolder(Activity activity, ViewGroup parent,KnowLedgeDetailActivity detailActivity,OnKnowDlUpListener listener,OnFileDownloadCoListener listener3) {
        super(parent, R.layout.item_notice_detailimg);
        this.context = activity;
        this.activity = detailActivity;
        this.listener=listener;
        this.listener3=listener3;
    }

    @Override
    public void setData(Attaches data) {
        super.setData(data);
        tv_notice_img.setText(data.attachName);
        // Picks the row's type icon. attachType must be non-null, because a switch on a null
        // String throws NullPointerException.
        switch (data.attachType){
            case "doc":
            case "docx":
                iv_type.setImageResource(R.mipmap.img_word1);
                break;
            case "ppt":
            case "pptx":
                iv_type.setImageResource(R.mipmap.img_ppt1);
                break;
            case "xls":
            case "xlsx":
                iv_type.setImageResource(R.mipmap.img_excel1);
                break;
            case "pdf":
                iv_type.setImageResource(R.mipmap.img_pdf1);
                break;
            case "dwg":
                iv_type.setImageResource(R.mipmap.img_dwg1);
                break;
            case "png":
            case "jpg":
            case "heic":
                iv_type.setImageResource(R.mipmap.notice_img1);
                break;
            case "gbq5":
                iv_type.setImageResource(R.mipmap.img_gbq1);
                break;
            case "zip":
            case "rar":
                iv_type.setImageResource(R.mipmap.img_rar1);
                break;
            // Unlisted types leave the icon as it already was.
            default:
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // The two views are looked up here and then written by setData on each bind.
        tv_notice_img=(TextView) findViewById(R.id.tv_notice_img);
        iv_type=(ImageView) findViewById(R.id.iv_type);
    }

    @Override
    public void onItemViewClick(Attaches object) {
        super.onItemViewClick(object);
        // Records the adapter position of the tapped row.
        currentPo = getLayoutPosition();
         attachName=object.attachName;
         attachUrl=object.attachUrl;
         attachType=object.attachType;

        // Types that match neither group below do nothing on tap.
        switch(object.attachType) {
            case "png":
            case "jpeg":
            case "jpg":
            case "bmp":
            case "heic":
                // The viewer gets the raw attachUrl without AppContext.prefix, unlike the download
                // path below.
                Intent intent = new Intent(context, SZoomImageViewActivity.class);
                intent.putExtra("attachName",object.attachName);
                intent.putExtra("attachUrl",object.attachUrl);
                intent.putExtra("thumbnailUrl",object.thumbnailUrl);
                context.startActivity(intent);
                break;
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
                // Without storage permission this tap only requests it and does not start a
                // download; the user has to tap again after granting.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    //先判断有没有权限 ，没有就在这里进行权限的申请
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                } else {
                    //已有存储权限，不在WIFI下时先询问是否继续下载
                    if (!DownloadUtil.getInstance().isWifiConnected(context)) {
                        // Stored in a field so the click listener below can dismiss the same
                        // dialog.
                        dialog = new Dialog(context, R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog, context, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the cancel and confirm ids are handled; clicks on any other
                                // view id are ignored.
                                int vId = v.getId();
                                switch (vId) {
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        // The download uses the captured object's url and type,
                                        // while the file name comes from the attachName field set
                                        // at the top of this method.
                                        downloadDoc(AppContext.prefix+object.attachUrl,object.attachType);
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }, "并没有链接WIFI，是否要继续下载？");
                    } else {
                        // On Wi-Fi the download starts at once with no prompt.
                        downloadDoc(AppContext.prefix+object.attachUrl, object.attachType);
                    }
                }
                break;
        }


    }

    /**
     * 下载
     * @param url
     * @param type
     */
    private void downloadDoc(String url, final String type) {
        // Reported before the download call so the listener can prepare its progress UI before the
        // first onDownloading.
        listener.onStartDownload();
        DownloadUtil.getInstance().download(context, url, type,attachName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // Success always reports 0 to the listener. A path equal to "img" is treated as
                // not openable, so only other paths are handed to openFile together with the type.
                listener.onSuccess(0);
                if (!TextUtils.equals(path, "img")) {
                    DownloadUtil.getInstance().openFile(context, type, path);
                }
            }

            @Override
            public void onDownloading(int pr) {
                // Progress values are passed through unchanged.
                listener.onUpdatePro(pr);
            }

            @Override
            public void onDownloadFailed() {
                listener.onFailed();
            }
        });
    }

    /**
     * 进度圈
     *
     * @param content
     */
    public void showLoadingDialog(int content) {
        // create dialog
        loadingDialog = new Dialog(context, R.style.loading_dialog);
        // create view
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_loading, null);
        // set message
        TextView tvMsg = (TextView) dialogView.findViewById(R.id.tv_message);
        // content is a string resource id: 0 hides the message line, and any other value is shown
        // through setText(int).
        if (content == 0) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(content);
        }
        // set content view
        loadingDialog.setCanceledOnTouchOutside(false);
        // Outside touches do not close the dialog.
        loadingDialog.setContentView(dialogView);
        // Each call creates a new dialog and overwrites the field. Dismiss the current one before
        // showing another, or the earlier dialog can no longer be reached through the field.
        loadingDialog.show();
    }


    public void dismissLoadingDialog() {
        // The null check makes repeated calls harmless, and clearing the field marks that no
        // dialog is shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /* 当调用EventBus时需要加上 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  onEventMainThread(AZEvent.AZPermissionsResult event) {}

}
