/*
 * Compares a server version number with the installed versionCode and, when the server's is
 * higher, shows an update dialog. The dialog checks the storage permission and then either
 * requests it or starts the download. showDownloadApkDialog downloads the file with a progress
 * dialog and opens the result for installation. It is static, so a permission callback can call it
 * directly.
 */
package com.renvovex.com.renvovex.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 版本更新：比较版本号，提示并下载安装新版本
 */
public class UpdateManager {
    /**
     * Created lazily; the synchronized getInstance below keeps two threads from each creating one.
     */
    private static UpdateManager instance;

    public static synchronized UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * Returns 0 when the package lookup fails, so any positive server version then counts as
     * newer.
     */
    public int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 服务器版本较新时弹出更新提示；isForce 为 true 时不能取消。
     * 没有存储权限时先申请（requestCode 2），授权后由调用方的 onRequestPermissionsResult 开始下载
     */
    public void checkUpdate(final Activity activity, int serverVersion, final String fileUrl, String remark, boolean isForce) {
        // Equal versions count as up to date: server 5 against installed 5 shows the toast and no
        // dialog.
        if (serverVersion <= getVersionCode(activity)) {
            DialogUtil.getInstance().makeToast(activity, "您已安装最新版本");
            return;
        }
        // When isForce is true, both back-press cancel and the "later" button are removed, so the
        // only way out of the dialog is to update.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(remark)
                .setCancelable(!isForce)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissed first so the permission prompt or the progress dialog does not
                        // appear over it.
                        dialog.dismiss();
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // The download is not started here; it waits until the caller's
                            // permission callback calls showDownloadApkDialog.
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        } else {
                            showDownloadApkDialog(activity, fileUrl);
                        }
                    }
                });
        if (!isForce) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    /**
     * 显示下载进度，下载完成后打开安装
     */
    public static void showDownloadApkDialog(final Activity activity, String fileUrl) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        // A horizontal bar with max 100 matches the 0 to 100 progress values that onDownloading
        // passes straight through.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMax(100);
        // Not cancelable, so the dialog stays up until the download succeeds or fails.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The file is stored under the "apk" type, and its name comes from the URL.
        DownloadUtil.getInstance().download(activity, fileUrl, "apk", DownloadUtil.getInstance().getNameFromUrl(fileUrl), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                progressDialog.dismiss();
                // The same "apk" type is passed when opening, so the saved path is treated as an
                // installable package.
                DownloadUtil.getInstance().openFile(activity, "apk", path);
            }

            @Override
            public void onDownloading(int progress) {
                progressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                progressDialog.dismiss();
                DialogUtil.getInstance().makeToast(activity, "下载失败");
            }
        });
    }
}
