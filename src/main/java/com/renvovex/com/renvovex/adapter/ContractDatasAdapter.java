/*
 * Shows contract data files with a type icon and two underlined links, download and preview, each
 * drawn lighter until it has been tapped on that row. Two boolean lists indexed by adapter
 * position hold that tapped state: they are built on the first bind and flipped in onClick, which
 * then calls notifyDataSetChanged so the colours are redrawn. Download hands the full URL to
 * FileDownloader for the four recognised extensions. Preview only acts on "png": it overlays a
 * full-screen ZoomImageView on the activity, loads the image with Glide and shows a loading dialog
 * until Glide reports success or failure.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.ContractAppActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.ZoomImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import org.wlf.filedownloader.FileDownloader;

public class ContractDatasAdapter extends AZhuRecyclerBaseAdapter<UploadAttach.Upload> implements View.OnClickListener {

    private ContractAppActivity activity;
    private Dialog loadingDialog;

    public ContractDatasAdapter(ContractAppActivity activity, List<UploadAttach.Upload> list) {
        super(activity, list, R.layout.item_contractdata);
        this.activity = activity;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder helper, UploadAttach.Upload upload, int position) {

        // Built once, sized to the data count at the first bind; hasReset keeps later binds from
        // wiping the tapped state. With 3 items, both lists start as [false, false, false].
        if (!hasReset) {
            isClicks1 = new ArrayList<>();
            for (int i = 0; i < mDatas.size(); i++) {
                isClicks1.add(false);
            }
            isClicks2 = new ArrayList<>();
            for (int i = 0; i < mDatas.size(); i++) {
                isClicks2.add(false);
            }
            hasReset = true;
        }

        helper.setTextFlag(R.id.tv_download, Paint.UNDERLINE_TEXT_FLAG);
        helper.setTextFlag(R.id.tv_preview, Paint.UNDERLINE_TEXT_FLAG);

        // Both lists always have the same size, so this only skips when the data was empty at the
        // first bind.
        if (isClicks1.size() > 0 || isClicks2.size() > 0) {
            // A tapped link is drawn in the darker #666666 and an untapped one in the lighter
            // #999999.
            if (isClicks1.get(position)) {
                helper.setTextColor(R.id.tv_download, Color.parseColor("#666666"));
            } else {
                helper.setTextColor(R.id.tv_download, Color.parseColor("#999999"));
            }

            if (isClicks2.get(position)) {
                helper.setTextColor(R.id.tv_preview, Color.parseColor("#666666"));
            } else {
                helper.setTextColor(R.id.tv_preview, Color.parseColor("#999999"));
            }
        }

        TextView textView = helper.getTextView(R.id.tv_download);
        // Position and item are stored under separate drawable-ID tag keys, and each link uses its
        // own pair of keys, so onClick can read both values back from whichever link was tapped.
        textView.setTag(R.drawable.img_dd_add, position);
        textView.setTag(R.drawable.azbg_fullcircle, upload);
        helper.setOnClickListener(R.id.tv_download, this);

        textView = helper.getTextView(R.id.tv_preview);
        textView.setTag(R.drawable.default_icon, position);
        textView.setTag(R.drawable.default_ptr_rotate, upload);
        helper.setOnClickListener(R.id.tv_preview, this);

//        doc  ppt  xls  png

        switch (upload.attachType) {
            case "xls":
                helper.setImageResource(R.id.iv_icon, R.drawable.img_excel);
                // Only png rows offer preview, so the office types hide that link.
                helper.setVisible(R.id.tv_preview, false);
                break;
            case "doc":
                helper.setImageResource(R.id.iv_icon, R.drawable.img_word);
                helper.setVisible(R.id.tv_preview, false);
                break;
            case "ppt":
                helper.setImageResource(R.id.iv_icon, R.drawable.img_ppt);
                helper.setVisible(R.id.tv_preview, false);
                break;
            case "png":
                helper.setImageResource(R.id.iv_icon, R.drawable.notice_img);
                helper.setVisible(R.id.tv_preview, true);
                break;
        }
    }

    private List<Boolean> isClicks1;
    private List<Boolean> isClicks2;
    private boolean hasReset;

    @Override
    public void onClick(View v) {
        UploadAttach.Upload upload;
        int position;
        switch (v.getId()) {
            case R.id.tv_download:
                // The cast unboxes the Integer position stored by convert.
                position = (int) v.getTag(R.drawable.img_dd_add);
                if (isClicks1.size() > 0) {
                    isClicks1.set(position, true);
                }
                // Rebinds every row so the link just tapped takes its darker colour.
                notifyDataSetChanged();
                upload = (UploadAttach.Upload) v.getTag(R.drawable.azbg_fullcircle);
                download(upload);
                break;
            case R.id.tv_preview:
                position = (int) v.getTag(R.drawable.default_icon);
                if (isClicks2.size() > 0) {
                    isClicks2.set(position, true);
                }
                notifyDataSetChanged();
                upload = (UploadAttach.Upload) v.getTag(R.drawable.default_ptr_rotate);
                preview(upload);
                break;
        }
    }

    private void download(UploadAttach.Upload upload) {
        // type stays -1 for anything but the four listed extensions, and the second switch then
        // does nothing.
        int type = -1;
        switch (upload.attachType) {
            case "xls":
                type = 0;
                break;
            case "ppt":
                type = 1;
                break;
            case "doc":
                type = 2;
                break;
            case "png":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
                String url = AppContext.prefix + upload.attachUrl;
                // The download is queued by URL alone; no target directory or file name is passed
                // from here.
                FileDownloader.start(url);
                break;
        }
    }

    //    doc  ppt  xls  png
    private void preview(UploadAttach.Upload upload) {
        int type = -1;
        switch (upload.attachType) {
            case "xls":
                type = 0;
                break;
            case "ppt":
                type = 1;
                break;
            case "doc":
                type = 2;
                break;
            case "png":
                type = 3;
                break;
        }
        // Cases 0 to 2 have no body, so preview has no effect for xls, ppt and doc.
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                Log.i("contract", "dir == " + FileDownloader.getDownloadDir());
                // A new ZoomImageView is created for each preview. It carries itself as its own
                // tag so its click listener can find it and remove it.
                ZoomImageView zoomImageView = new ZoomImageView(activity);
                zoomImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the image removes it from its parent, which closes the preview.
                        ZoomImageView zoom = (ZoomImageView) v.getTag(R.drawable.comment_send_bg);
                        ViewGroup parent = (ViewGroup) zoom.getParent();
                        parent.removeView(zoom);
                    }
                });
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The placeholder shows until Glide delivers the image.
                zoomImageView.placeholder(R.mipmap.ic_launcher);
                zoomImageView.reSetState();
                zoomImageView.setTag(R.drawable.comment_send_bg, zoomImageView);
                // Shown before the Glide request starts. Both listener callbacks dismiss it, and
                // returning false lets Glide go on to set the result or error on the view as
                // usual.
                showLoadingDialog(0);
                Glide.with(activity)
                        .load(AppContext.prefix + upload.attachUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                DialogUtil.getInstance().makeToast(activity, "图片加载异常");
                                dismissLoadingDialog();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                dismissLoadingDialog();
                                return false;
                            }
                        })
                        .into(zoomImageView);
                // MATCH_PARENT on both axes makes the overlay cover the whole content area of the
                // activity.
                activity.addContentView(zoomImageView, params);
                break;
        }
    }

    /**
     * message is a string resource ID, and 0 hides the text line. Tapping outside does not close
     * the dialog, so it stays until Glide's callback dismisses it.
     */
    public void showLoadingDialog(int message) {
        loadingDialog = new Dialog(activity, R.style.loading_dialog);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_loading, null);
        TextView mTvMessage = (TextView) view.findViewById(R.id.tv_message);
        if (message == 0) {
            mTvMessage.setVisibility(View.GONE);
        } else {
            mTvMessage.setVisibility(View.VISIBLE);
            mTvMessage.setText(message);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        loadingDialog.show();
    }

    /**
     * Clearing the field makes a repeated dismiss do nothing.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
