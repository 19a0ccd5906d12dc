/*
 * Downloads a URL into a per-type folder with OkHttp and opens saved files in another app.
 * download streams the response body on OkHttp's background thread and writes it to a file chosen
 * by getFileDirFromFileType and getNameFromUrl. Every listener callback is posted through a
 * Handler on the main looper. File types are matched by lowercase extension, without dots, against
 * three fixed lists. One shared instance from getInstance owns the client and the handler.
 */
package com.renvovex.com.renvovex.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.renvovex.com.renvovex.app.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载与打开
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private static final List<String> IMG = Arrays.asList("img", "jpg", "jpeg", "png", "bmp", "gif", "webp", "heic");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mov", "wmv", "flv", "mkv", "rmvb", "m4v");
    private static final List<String> DOC = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "wps", "et", "dps", "csv", "zip", "rar");

    /**
     * Lazy creation under the class lock makes concurrent first callers share one instance and so
     * one OkHttpClient.
     */
    public static synchronized DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public interface OnDownloadListener {
        /**
         * @param path 保存路径；图片保存到相册时为 "img"
         */
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    private static String lower(String type) {
        // Normalises a type so that ".JPG" and "jpg" both become "jpg"; null becomes the empty
        // string, which is in no list.
        return type == null ? "" : type.toLowerCase().replace(".", "");
    }

    public boolean isImg(String fileType) {
        return IMG.contains(lower(fileType));
    }

    public boolean isVideo(String fileType) {
        return VIDEO.contains(lower(fileType));
    }

    public boolean isDoc(String fileType) {
        return DOC.contains(lower(fileType));
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 按文件类型存放的目录
     */
    public String getFileDirFromFileType(String fileType) {
        // Images go to the image folder and videos to video; every other or unknown type goes to
        // file.
        String dir = AppContext.getSDPath() + "/Download/sitehub/" + (isImg(fileType) ? "image" : isVideo(fileType) ? "video" : "file");
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    /**
     * 取url最后一个"/"后面的部分（去掉参数）作为文件名
     */
    public String getNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        int q = url.indexOf("?");
        if (q >= 0) {
            url = url.substring(0, q);
        }
        // Drops the query and keeps the text after the last slash, so "a/b/c.pdf?x=1" gives
        // "c.pdf"; a URL ending in a slash gives an empty name.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 下载文件，回调在主线程
     */
    public void download(final Context context, String url, final String fileType, String fileName, final OnDownloadListener listener) {
        if (TextUtils.isEmpty(fileName)) {
            fileName = getNameFromUrl(url);
        }
        // An existing file with the same name is overwritten, since FileOutputStream truncates it.
        final File file = new File(getFileDirFromFileType(fileType), fileName);
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status or a missing body is reported as a failure before any file is
                // opened.
                if (!response.isSuccessful() || response.body() == null) {
                    failed(listener);
                    return;
                }
                long total = response.body().contentLength();
                long sum = 0;
                int lastProgress = -1;
                try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is a whole percentage: 4096 of 8192 bytes gives 50. When the
                        // server sends no length, contentLength is -1 and progress stays 0.
                        final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        // Posting only when the percentage changes limits main-thread callbacks to
                        // about one per percent instead of one per 8 KB chunk.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloading(progress);
                                }
                            });
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    failed(listener);
                    return;
                }
                // For images the scan broadcast goes out from the background thread before success
                // is posted, and the listener gets "img" instead of the path.
                final boolean img = isImg(fileType);
                if (img) {
                    // 图片通知相册刷新
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(img ? "img" : file.getAbsolutePath());
                    }
                });
            }
        });
    }

    /**
     * Every failure path goes through here, so onDownloadFailed always runs on the main thread.
     */
    private void failed(final OnDownloadListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    /**
     * 用系统中能打开该类型的应用打开文件
     */
    public void openFile(Context context, String fileType, String path) {
        File file = new File(path);
        if (!file.exists()) {
            DialogUtil.getInstance().makeToast(context, "文件不存在");
            return;
        }
        String ext = lower(fileType);
        // The given type is used only when the path ends with it; otherwise the text after the
        // path's last dot is used, so "x.pdf" with an empty type yields "pdf".
        if (TextUtils.isEmpty(ext) || !path.toLowerCase().endsWith(ext)) {
            ext = lower(path.substring(path.lastIndexOf(".") + 1));
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // The app must declare a FileProvider with the package name plus ".image_provider" as
        // authority, and its paths must cover this file; the content URI and the read-grant flag
        // let the receiving app read it.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".image_provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime == null ? "*/*" : mime);
        // FLAG_ACTIVITY_NEW_TASK allows starting the viewer from a non-Activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DialogUtil.getInstance().makeToast(context, "没有可以打开该文件的应用");
        }
    }
}
