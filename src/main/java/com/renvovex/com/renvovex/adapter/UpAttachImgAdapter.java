/*
 * Lists the attachments of a published item, each row showing its name, formatted size and an icon
 * picked by file type. A tap dispatches by type: images open SZoomImageViewActivity with the name,
 * URL and thumbnail URL, mp4 opens MediaPlayerActivity with the prefixed URL, and any other type
 * is downloaded through DownloadUtil. Download start, progress and outcome are reported to the
 * OnKnowDlUpListener given to the constructor.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.UploadAttach2;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.SZoomImageViewActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;

import java.util.Arrays;

/**
 * 发布预览里的附件列表：图片打开查看，视频播放，其它文件下载后打开
 */
public class UpAttachImgAdapter extends RecyclerAdapter<UploadAttach2.Upload2> {

    /**
     * Used to start the viewer activities and passed to DownloadUtil for downloading and opening
     * files.
     */
    private Activity context;
    private OnKnowDlUpListener listener;

    public UpAttachImgAdapter(Activity context, OnKnowDlUpListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<UploadAttach2.Upload2> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new UpAttachImgHolder(parent);
    }

    /**
     * Inner class so its click handling can reach the adapter's context and download method.
     */
    private class UpAttachImgHolder extends BaseViewHolder<UploadAttach2.Upload2> {
        private TextView tv_notice_img, tv_filesize;
        private ImageView iv_type;

        UpAttachImgHolder(ViewGroup parent) {
            super(parent, R.layout.item_notice_detailimg);
        }

        @Override
        public void onInitializeView() {
            super.onInitializeView();
            tv_notice_img = findViewById(R.id.tv_notice_img);
            iv_type = findViewById(R.id.iv_type);
            tv_filesize = findViewById(R.id.tv_filesize);
        }

        @Override
        public void setData(UploadAttach2.Upload2 data) {
            super.setData(data);
            tv_notice_img.setText(data.attachName);
            tv_filesize.setText(CommonUtil.getFormatFileSize(data.attachSize));
            // Only isImage types get the image icon; mp4 and every other type share the unknown
            // icon even though mp4 plays on tap.
            iv_type.setImageResource(isImage(data.attachType) ? R.mipmap.notice_img1 : R.mipmap.iv_unknown1);
        }

        @Override
        public void onItemViewClick(UploadAttach2.Upload2 data) {
            if (isImage(data.attachType)) {
                Intent intent = new Intent(context, SZoomImageViewActivity.class);
                intent.putExtra("attachName", data.attachName);
                intent.putExtra("attachUrl", data.attachUrl);
                intent.putExtra("thumbnailUrl", data.thumbnailUrl);
                context.startActivity(intent);
            } else if ("mp4".equalsIgnoreCase(data.attachType)) {
                Intent intent = new Intent(context, MediaPlayerActivity.class);
                // The video gets AppContext.prefix joined to attachUrl, the same prefixing used
                // for downloads, while the image viewer receives the raw attachUrl and
                // thumbnailUrl.
                intent.putExtra("videoUrl", AppContext.prefix + data.attachUrl);
                context.startActivity(intent);
            } else {
                download(data);
            }
        }
    }

    /**
     * Case-insensitive match on the bare extension: "JPG" or "heic" counts as an image, ".jpg"
     * does not, and null returns false.
     */
    private static boolean isImage(String type) {
        return type != null && Arrays.asList("png", "jpg", "jpeg", "bmp", "heic").contains(type.toLowerCase());
    }

    /**
     * 下载附件，成功后打开
     */
    private void download(final UploadAttach2.Upload2 data) {
        // Called before the download begins, so the start notice always comes before any progress,
        // success or failure call.
        listener.onStartDownload();
        DownloadUtil.getInstance().download(context, AppContext.prefix + data.attachUrl, data.attachType, data.attachName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String savePath) {
                // Success is reported with 0 first; a savePath equal to "img" opens nothing, while
                // any other path is opened by DownloadUtil.openFile according to attachType.
                listener.onSuccess(0);
                if (!TextUtils.equals(savePath, "img")) {
                    DownloadUtil.getInstance().openFile(context, data.attachType, savePath);
                }
            }

            @Override
            public void onDownloading(int progress) {
                // Progress values are forwarded exactly as DownloadUtil reports them.
                listener.onUpdatePro(progress);
            }

            @Override
            public void onDownloadFailed() {
                listener.onFailed();
            }
        });
    }
}
