/*
 * Carries out file actions for a document list screen: opening, downloading, renaming, deleting,
 * forwarding, moving and sharing. Each action posts a request, and onSuccess tells the operations
 * apart by request URL. isProFile picks between two endpoint families and between an integer
 * file_id and a string file_ids parameter. Callers must set position, mNewDocumentBean and
 * isProFile before the action that reads them, because results are applied later from those
 * fields. onSuccess casts mContext to DocumentManagerActivity, so the presenter must be built with
 * that activity as its context.
 */
package com.renvovex.com.renvovex.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.bean.NewDocumentBean;
import com.renvovex.com.renvovex.bean.SpaceListBeans;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.DocumentManagerActivity;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.SZoomImageViewActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class FilePresenter extends BasePresenter<OnKnowDlUpListener> {
    /**
     * Request code passed with the storage permission request in downloadFile.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 1;

    /**
     * Adapter index of the file being deleted or moved. It is read when the success response
     * arrives, so it must still point at that row then.
     */
    public int position;

    /**
     * The file that forward, move and share act on. It must be set before those calls, because
     * each one reads its id.
     */
    public NewDocumentBean mNewDocumentBean;

    /**
     * True selects the project-file endpoints, false selects the personal-space ones.
     */
    public boolean isProFile;

    public int parentId;

    /**
     * Holds the full delete URL with its query string so onSuccess can recognise the delete
     * response by exact match. A later delete replaces it.
     */
    private String delUrl;

    public FilePresenter(OnKnowDlUpListener view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void onSuccess(String url, String t) {
        if (isDetached()) return;
        // A successful rename reloads the whole list instead of editing the row in place.
        if (url.equals("https://api.example/app/documentNew/cabinet/updMySpaceFileName") || url.equals("https://api.example/app/projFileNew/cabinet/updCabinetFileName")) {
            DialogUtil.getInstance().makeToast(mContext, "已修改");
            ((DocumentManagerActivity) mContext).getNewData();
        } else if (url.equals(delUrl)) {
            //删除成功
            DialogUtil.getInstance().makeToast(mContext, "已删除");
            ((DocumentManagerActivity) mContext).getAdapter().remove(position);
            ((DocumentManagerActivity) mContext).setResult(4);
        } else if (url.equals("https://api.example/app/documentNew/cabinet/transCabinetFile") || url.equals("https://api.example/app/projFileNew/cabinet/transProjCabinetFile")) {
            DialogUtil.getInstance().makeToast(mContext, "已转发");
        } else if (url.equals("https://api.example/app/documentNew/cabinet/moveCabinetFile") || url.equals("https://api.example/app/projFileNew/cabinet/moveProjCabinetFile")) {
            // A successful move removes the row at position, sets result code 4 for the calling
            // screen, and then also reloads the list.
            DialogUtil.getInstance().makeToast(mContext, "已转移");
            ((DocumentManagerActivity) mContext).getAdapter().remove(position);
            ((DocumentManagerActivity) mContext).setResult(4);
            ((DocumentManagerActivity) mContext).getNewData();
        } else if (url.equals("https://api.example/app/projFileNew/cabinet/shareSpaceFile")) {
            DialogUtil.getInstance().makeToast(mContext, "已分享");
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        if (isDetached()) return;
        // Any failure shows the server message, whatever the operation was.
        DialogUtil.getInstance().makeToast(mContext, msg);
    }

    //----------------------------------------------------------------------------------------

    /**
     * 请求打开文件
     */
    public void openFile(String fileType, String url, String title, int fileId) {

        // Without a type or a URL nothing happens, not even the browse record.
        if (TextUtils.isEmpty(fileType) || TextUtils.isEmpty(url)) {
            return;
        }

        // The browse record is posted before the file opens, for every type, including ones that
        // then fail to open.
        addBrowseRecord(fileId);

        if (TextUtils.isEmpty(title)) {
            // Fallback so the image viewer always receives a caption.
            title = url;
        }

        if (DownloadUtil.getInstance().isVideo(fileType)) {
            //视频
            Intent intent1 = new Intent(mContext, MediaPlayerActivity.class);
            // The video URL gets AppContext.prefix, while the image branch below passes the URL
            // unchanged.
            intent1.putExtra("videoUrl", AppContext.prefix + url);
            mContext.startActivity(intent1);

        } else if (DownloadUtil.getInstance().isImg(fileType)) {
            //图片
            Intent intent1 = new Intent(mContext, SZoomImageViewActivity.class);
            intent1.putExtra("attachName", title);
            intent1.putExtra("attachUrl", url);
            intent1.putExtra("thumbnailUrl", url);
            mContext.startActivity(intent1);

        } else {
            //文档
            try {

                if (DownloadUtil.getInstance().isDoc(fileType)) {

                    if (!TextUtils.isEmpty(url)) {
                        // The local path is derived from the type and the URL, so a copy
                        // downloaded earlier is reused instead of fetched again.
                        String dirs = DownloadUtil.getInstance().getFileDirFromFileType(fileType);//存放文件目录
                        String docName = DownloadUtil.getInstance().getNameFromUrl(url); //文档名
                        String fileName = DownloadUtil.getInstance().getNameFromUrl(docName);
                        File file = new File(dirs, fileName);

                        // With no local copy, the file is downloaded with isOpen true, so it opens
                        // once the download finishes.
                        if (!file.exists()) {
                            downloadFile(fileType, url, docName, true, fileId);
                        } else {
                            DownloadUtil.getInstance().openFile(mContext, fileType, file.getAbsolutePath());
                        }
                    }

                    // A document type always returns here. Only non-document types, or an
                    // exception thrown above, reach the toast below.
                    return;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            DialogUtil.getInstance().makeToast(mContext, "无法打开~");
        }
    }

    /**
     * 下载文件
     *
     * @param fileType
     * @param url
     * @param name     文件名例如：jjk.doc
     */
    public void downloadFile(String fileType, String url, String name, boolean isOpen, int fileId) {
        //6.0文件权限
        //动态申请权限
        if (ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {

            // Without write permission this call only asks for it and returns. The download does
            // not start, so the user has to start it again after granting.
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, REQUEST_EXTERNAL_STRONGE);

        } else {
            // Off WiFi the user must confirm first; cancelling only dismisses the dialog.
            if (!DownloadUtil.getInstance().isWifiConnected(mContext)) {
                //目前不是WiFi网络 判断是否继续执行下载
                final Dialog dialog = new Dialog(mContext, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The prefix is added here, not by the caller, so url must be the
                                // relative form that openFile also uses.
                                downloadDoc(AppContext.prefix + url, fileType, name, isOpen, fileId);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "并没有链接WIFI，是否要继续下载？");

            } else {
                //Wifi网络
                downloadDoc(AppContext.prefix + url, fileType, name, isOpen, fileId);
            }
        }
    }

    /**
     * 下载文件
     * 添加文件下载记录
     */
    private void downloadDoc(String url, final String fileType, final String name, final boolean isOpen, int fileId) {

        // The download record is posted as soon as the download starts, before its outcome is
        // known.
        addDownloadReocr(fileId);
        view.onStartDownload();
        // 下载文件
        DownloadUtil.getInstance().download(mContext, url, fileType, name, new DownloadUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(String path) {

                view.onSuccess(0);
                // A path of "img" means nothing is opened, even when isOpen is true.
                if (!TextUtils.equals(path, "img")) {
                    //下载完成并打开
                    if (isOpen) {
                        DownloadUtil.getInstance().openFile(mContext, fileType, path);
                    }
                }
            }

            @Override
            public void onDownloading(int progress) {
                view.onUpdatePro(progress);
            }

            @Override
            public void onDownloadFailed() {
                view.onFailed();
            }
        });
    }

    /**
     * 重命名
     */
    public void renameFile(int id, String newName) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("file_name", newName);
        map.put("id", id);


        // Both endpoints take the same body of id and file_name.
        if (isProFile) {
            ApiUtils.post("https://api.example/app/projFileNew/cabinet/updCabinetFileName", map, this);
        } else {
            ApiUtils.post("https://api.example/app/documentNew/cabinet/updMySpaceFileName", map, this);
        }
    }

    /**
     * 删除
     */
    public void delCabinetFile(NewDocumentBean bean) {
        if (isProFile) {
            // Example: project file 42 with projId 7 gives the delete endpoint plus
            // "?file_id=42&projId=7". A personal file 42 gives "?file_ids=42".
            delUrl = String.format("%s?%s&%s", "https://api.example/app/projFileNew/cabinet/delCabinetFile", "file_id=" + bean.getId(),
                    "projId=" + AppContext.projId, "utf-8");
        } else {
            delUrl = String.format("%s?%s", "https://api.example/app/documentNew/cabinet/delCabinetFile", "file_ids=" + bean.getId(), "utf-8");
        }


        ApiUtils.delete(delUrl, this);
    }


    /**
     * 添加文件下载记录
     */
    private void addDownloadReocr(int fileId) {
        HashMap<String, Object> map = new HashMap<>();
        // Project files send file_id as a number and personal files send file_ids as a string. The
        // browse, forward and move calls follow the same split.
        if (isProFile) {
            map.put("file_id", fileId);
            ApiUtils.post("https://api.example/app/projFileNew/cabinet/addDownloadRecord", map, this);
        } else {
            map.put("file_ids", "" + fileId);
            ApiUtils.post("https://api.example/app/documentNew/cabinet/addDownloadReocr", map, this);
        }

    }

    /**
     * 转发
     */
    public void transCabinetFile(ArrayList<DepartBean.Depart.DepartPeople> transBeans) {
        // Copies each person's camelCase fields into the snake_case fields on the same objects.
        // The caller's list is changed this way before it is sent as userLists.
        for (DepartBean.Depart.DepartPeople depart : transBeans) {
            depart.user_name = depart.userName;
            depart.user_no = depart.userNo;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("userLists", transBeans);

        if (isProFile) {
            map.put("file_id", mNewDocumentBean.getId());
            // The project id goes into the body as an Integer.
            map.put("projId", Integer.valueOf(AppContext.projId));
            ApiUtils.post("https://api.example/app/projFileNew/cabinet/transProjCabinetFile", map, this);
        } else {
            map.put("file_ids", "" + mNewDocumentBean.getId());
            ApiUtils.post("https://api.example/app/documentNew/cabinet/transCabinetFile", map, this);
        }
    }

    /**
     * 转移文件到资料柜
     */
    public void moveCabinetFile(int cabinetId, int targetCabinetId) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("cabinet_id", cabinetId);
        map.put("target_cabinet_id", targetCabinetId);

        // Both branches send the source and target cabinet ids; only the file key and the endpoint
        // differ.
        if (isProFile) {
            map.put("file_id", mNewDocumentBean.getId());
            ApiUtils.post("https://api.example/app/projFileNew/cabinet/moveProjCabinetFile", map, this);

        } else {
            map.put("file_ids", "" + mNewDocumentBean.getId());
            ApiUtils.post("https://api.example/app/documentNew/cabinet/moveCabinetFile", map, this);
        }
    }

    /**
     * 添加文件操作记录
     */
    public void addBrowseRecord(int fileId) {

        HashMap<String, Object> map = new HashMap<>();

        // Also called by openFile on every open, not only from outside.
        if (isProFile) {
            map.put("file_id", fileId);
            ApiUtils.post("https://api.example/app/projFileNew/cabinet/addBrowseRecord", map, this);
        } else {
            map.put("file_ids", "" + fileId);
            ApiUtils.post("https://api.example/app/documentNew/cabinet/addBrowseRecord", map, this);
        }
    }

    public void shareSpaceFile(ArrayList<SpaceListBeans> beans) {
        // Each space's id is copied into space_id on the caller's own objects before posting.
        for (SpaceListBeans space : beans) {
            space.setSpace_id(space.getId());
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("file_id", mNewDocumentBean.getId());
        map.put("spaceLists", beans);

        // Always uses the project endpoint, whatever isProFile holds, and onSuccess matches the
        // share toast on this URL.
        ApiUtils.post("https://api.example/app/projFileNew/cabinet/shareSpaceFile", map, this);
    }
}
