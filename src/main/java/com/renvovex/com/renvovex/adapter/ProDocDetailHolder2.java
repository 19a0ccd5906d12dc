/*
 * Binds one document row in a project document list and, on tap, opens a tool popup whose actions
 * preview, download, delete or show the download record of that document. setData picks the row
 * icon from the file suffix. onItemViewClick stores fileId, fileName and isImg before building
 * DocToolPopupWindow, and downloadDoc later reads those fields when it reports progress through
 * OnKnowDlUpListener. Deletion goes through an asynchronous AZHttpClient call. Its response body
 * is posted as message 1 to mHandler on the main looper, which shows a toast and, on success,
 * passes the row position to OnDocDeleteListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnHolderClickListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProDocDetailBean2;
import com.renvovex.com.renvovex.ui.DownloadRecordActivity;
import com.renvovex.com.renvovex.ui.SZoomImageViewActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.AZhuChannelPopupWindow;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.DocToolPopupWindow;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

//文档详情holder
public class ProDocDetailHolder2 extends BaseViewHolder<ProDocDetailBean2.ProDocDetail> {
    private View space_line;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_name_time;
    private Activity context;
    private LinearLayout linearLayout;
    private OnDocDeleteListener listener;
    private OnKnowDlUpListener listener2;
    /**
     * Id of the most recently tapped document. It is read when a download finishes, not when it
     * starts, and is then passed to listener2.onSuccess.
     */
    private int fileId;
    private Dialog dialog;
    private static final int REQUEST_EXTERNAL_STRONGE = 1;//sd卡读写
    /**
     * Bound to the main looper so that results arriving on the OkHttp callback thread can show
     * toasts and change the list.
     */
    private Handler mHandler;
    /**
     * Parameters sent with the delete request. The map is reused across taps, so its "fileId"
     * entry is overwritten each time.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    /**
     * Passed to DownloadUtil as the saved file's name, taken from the tapped row.
     */
    private String fileName="";
    /**
     * True only for the png, heic and jpg suffixes; it is handed to DocToolPopupWindow together
     * with typeNo.
     */
    private boolean isImg;
    private Dialog loadingDialog;
    private DocToolPopupWindow docToolPopupWindow;
    private AZhuChannelPopupWindow popupWindow;
    private int typeNo;
    private OnHolderClickListener listener3;
    private OnDocDeleteListener onDocDeleteListener;

    public ProDocDetailHolder2(final Activity context, ViewGroup parent, LinearLayout linearLayout,
                               OnDocDeleteListener listener, OnKnowDlUpListener listener2,
                               OnHolderClickListener listener3) {
        super(parent, R.layout.item_doc_detail);
        this.context=context;
        this.linearLayout=linearLayout;
        this.listener=listener;
        this.listener2=listener2;
        this.listener3=listener3;
        mHandler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what){
                    //删除文档结果
                    case 1:
                        // The delete response body is parsed here; if parsing yields null, no
                        // toast is shown at all.
                        BaseBean baseBean= GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                        if (baseBean!=null){
                            // Success needs both code 1 and a desc of exactly "success". Code 1
                            // with any other desc shows nothing, and any other code shows the
                            // failure toast.
                            if (baseBean.code==1){
                                if (TextUtils.equals(baseBean.desc,"success")){
                                    DialogUtil.getInstance().makeToast(context,"删除成功");
                                    // The position is read when the response arrives, so it is the
                                    // row's current place in the list rather than its place at tap
                                    // time.
                                    listener.onDelete(getLayoutPosition());
                                }
                            }else {
                                DialogUtil.getInstance().makeToast(context,"删除失败");
                            }
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void setData(ProDocDetailBean2.ProDocDetail data) {
        super.setData(data);
        // The first row hides its separator and every other row shows it. Both branches are set on
        // each bind because holders are recycled.
        if (getLayoutPosition()==0){
            space_line.setVisibility(View.GONE);
        }else {
            space_line.setVisibility(View.VISIBLE);
        }
        tv_title.setText(data.fileName);
        tv_name_time.setText("创建人:"+data.addUserName+"  "+
                DateUtils.formatTimeToString(data.addTime,"yyyy/MM/dd"));
        // A null suffix returns early and leaves the icon as it is.
        if (data.fileSuffix==null){
            return;
        }
        // String matching is case-sensitive, so "PNG" falls through to the unknown icon.
        switch (data.fileSuffix) {
            case "png":
            case "jpeg":
            case "jpg":
            case "bmp":
            case "heic":
                iv_icon.setImageResource(R.mipmap.notice_img);
                break;
            case "ppt":
            case "pptx":
                iv_icon.setImageResource(R.mipmap.img_ppt);
                break;
            case "doc":
            case "docx":
                iv_icon.setImageResource(R.mipmap.img_word);
                break;
            case "xls":
            case "xlsx":
                iv_icon.setImageResource(R.mipmap.img_excel);
                break;
            case "dwg":
                iv_icon.setImageResource(R.mipmap.img_dwg);
                break;
            case "pdf":
                iv_icon.setImageResource(R.mipmap.img_pdfpng);
                break;
            case "rar":
            case "zip":
                iv_icon.setImageResource(R.mipmap.img_rar);
                break;
            case "gbq5":
                iv_icon.setImageResource(R.mipmap.img_gbq);
                break;
            default:
                iv_icon.setImageResource(R.mipmap.iv_unknown);
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line=findViewById(R.id.space_line);
        iv_icon=findViewById(R.id.iv_icon);
        tv_title=findViewById(R.id.tv_title);
        tv_name_time=findViewById(R.id.tv_name_time);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onItemViewClick(final ProDocDetailBean2.ProDocDetail data) {
        super.onItemViewClick(data);
        // listener3 is notified first, on every tap, before the popup is built.
        listener3.onClick();
        fileId=data.id;
        fileName=data.fileName;
        // A null suffix is treated as an empty string so the switch does not throw, and the file
        // then counts as a non-image.
        switch (data.fileSuffix == null ? "" : data.fileSuffix){
            case "png":
            case "heic":
            case "jpg":
                isImg=true;
                break;
            default:
                isImg=false;
                break;
        }
        // A new popup is built for each tap. Types 1 to 4 select preview, download, delete and
        // download record.
        docToolPopupWindow = new DocToolPopupWindow(context, new DocToolPopupWindow.OnDocToolClickListener() {
            @Override
            public void onClick(int type) {
                switch (type){
                    case 1:
                        // The preview screen receives the id, name, file URL and thumbnail URL of
                        // this row.
                        Intent i = new Intent(context, SZoomImageViewActivity.class);
                            i.putExtra("fileId", data.id);
                            i.putExtra("attachName", data.fileName);
                            i.putExtra("attachUrl", data.fileUrl);
                            i.putExtra("thumbnailUrl", data.thumbnailUrl);
                            context.startActivity(i);
                        break;
                    case 2:
                        //下载
                        switch (data.fileSuffix == null ? "" : data.fileSuffix){
                            case "rar":
                            case "zip":
                            case "gbq5":
                            case "docx":
                            case "doc":
                            case "pptx":
                            case "ppt":
                            case "xlsx":
                            case "xls":
                            case "pdf":
                            case "txt":
                            case "dwg":
                                // If the write permission is missing, this branch only requests
                                // write and read storage with code 1. The result goes to the
                                // Activity's onRequestPermissionsResult, and no download is
                                // started here.
                                if (ContextCompat.checkSelfPermission(context,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(context, new String[]
                                                    {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                            Manifest.permission.READ_EXTERNAL_STORAGE},
                                            REQUEST_EXTERNAL_STRONGE);
                                } else {
                                    // On Wi-Fi the download starts at once. Otherwise a confirm
                                    // dialog asks first, and only tv_confirm starts the download.
                                    if (DownloadUtil.getInstance().isWifiConnected(context)){
                                        // The full URL is AppContext.prefix joined to the row's
                                        // relative fileUrl.
                                        downloadDoc(AppContext.prefix + data.fileUrl,data.fileSuffix);
                                    }else {
                                        dialog = new Dialog(context, R.style.alert_dialog);
                                        DialogUtil.getInstance().showDelDialog(dialog, context,
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        switch (v.getId()) {
                                                            case R.id.tv_cancel:
                                                                dialog.dismiss();
                                                                break;
                                                            case R.id.tv_confirm:
                                                                //下载
                                                                fileId=data.id;
                                                                downloadDoc(AppContext.prefix + data.fileUrl,data.fileSuffix);
                                                                dialog.dismiss();
                                                                break;
                                                        }
                                                    }
                                                }, "并没有链接WIFI，是否要继续下载？");
                                    }
                                }
                                break;
                        }
                        docToolPopupWindow.dismiss();
                        break;
                    case 3:
                        // An empty JsonObject is sent as the body; the file id travels only in
                        // hashMap.
                        JsonObject jsonObj = new JsonObject();
                        AZHttpClient okHttp = AZHttpClient.getInstance();
                        hashMap.put("fileId",String.valueOf(data.id));
                        okHttp.putAsyncHttp("projFile/delFileById",jsonObj,hashMap,new okhttp3.Callback() {
                            // A network failure is silent: no toast is shown and no row is
                            // removed.
                            @Override
                            public void onFailure(Call call, IOException e) {
                            }
                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // Responses served from cache are ignored; only network responses
                                // reach the handler.
                                if (response.cacheResponse() != null) {
                                    //缓存的数据
                                } else {
                                    //网络请求的数据
                                    Message msg = Message.obtain();
                                    msg.what = 1;
                                    // The body text is read on the callback thread and handed to
                                    // mHandler as message 1.
                                    msg.obj = response.body().string();
                                    mHandler.sendMessage(msg);
                                }
                            }
                        });
                        docToolPopupWindow.dismiss();
                        break;
                    case 4:
                        //下载记录
                        Intent intent1=new Intent(context,DownloadRecordActivity.class);
                        intent1.putExtra("fileId",data.id);
                        context.startActivity(intent1);
                        docToolPopupWindow.dismiss();
                        break;
                }
            }
        },typeNo,isImg);
        docToolPopupWindow.showAtLocation(linearLayout, Gravity.CENTER,0,0);

    }

    private void downloadDoc(String url,String type) {
        // onStartDownload fires before DownloadUtil begins. The listener then receives progress
        // values and finally either success with fileId or failure.
        listener2.onStartDownload();
        DownloadUtil.getInstance().download(context, url, type,fileName,
                new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                listener2.onSuccess(fileId);
                // A filePath equal to "img" skips openFile; any other path is opened using the
                // file's suffix as its type.
                if (!TextUtils.equals(filePath,"img")){
                    DownloadUtil.getInstance().openFile(context,type,filePath);
                }
            }
                    @Override
                    public void onDownloading(int progress) {
                        listener2.onUpdatePro(progress);
                    }

                    @Override
                    public void onDownloadFailed() {
                        listener2.onFailed();
                    }
                });
    }

    /**
     * 弹出加载框
     *
     * @param resid 提示内容 res id
     */
    public void showLoadingDialog(int resid) {
        // A new dialog is created on every call and replaces the reference to any earlier one.
        loadingDialog = new Dialog(context, R.style.loading_dialog);
        View view = context.getLayoutInflater().inflate(R.layout.dialog_loading, null);
        TextView msg = view.findViewById(R.id.tv_message);
        // A resid of 0 means no message, so the text view is hidden.
        if (resid == 0) {
            msg.setVisibility(View.GONE);
        } else {
            msg.setVisibility(View.VISIBLE);
            msg.setText(resid);
        }
        loadingDialog.setCanceledOnTouchOutside(false); // 触摸屏幕不消失
        loadingDialog.setContentView(view);
        loadingDialog.show();
    }

    /**
     * 隐藏加载框
     */
    public void dismissLoadingDialog() {
        // The null check lets this be called when no dialog is showing, and clearing the field
        // makes repeated calls harmless.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
