/*
 * Binds each attachment row to a type icon and its file name, and opens the attachment when the
 * row is tapped. convert picks the icon from the text after the last dot of attachName and stores
 * the item on the row as a tag. onClick reads that tag back, takes the same extension and, when
 * the item has a path, hands it to openFile. openFile either shows images in
 * SZoomImageViewActivity or sends an ACTION_VIEW intent whose MIME type is chosen from the
 * extension.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.SZoomImageViewActivity;
import com.xyzlf.share.library.util.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * 附件Adapter
 */
public class UploadAttachAdapter3 extends AZhuRecyclerBaseAdapter<UploadAttach.Upload> implements View.OnClickListener {

    public UploadAttachAdapter3(Activity activity, List<UploadAttach.Upload> data, int layoutId) {
        super(activity, data, layoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, UploadAttach.Upload item, int position) {
        //设置文件名显示最大宽度
        holder.setTextViewMaxWidth(R.id.tv_filename, AppContext.width - 200);
        // With no dot, lastIndexOf gives -1 and substring(0) returns the whole name, so a name
        // such as 'readme' is matched whole and gets the default icon. Matching here is
        // case-sensitive apart from the listed upper-case variants, so 'report.PDF' also falls to
        // default.
        int index = item.attachName.lastIndexOf(".");
        String endString = item.attachName.substring(index + 1);
        switch (endString) {
            case "jpg":
            case "JPG":
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_img);
                break;
            case "jpeg":
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_img);
                break;
            case "png":
            case "PNG":
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_img);
                break;
            case "gif":
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_img);
                break;
            case "heic":
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_img);
                break;
            case "txt":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_txt);
                break;
            case "xlsx":
            case "xls":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_excel);
                break;
            case "ppt":
            case "pptx":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_ppt);
                break;
            case "doc":
            case "docx":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_word);
                break;
            case "pdf":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_pdfpng);
                break;
            case "dwg":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_dwg);
                break;
            case "rar":
            case "zip":
                holder.setImageResource(R.id.iv_icon, R.mipmap.img_rar);
                break;
            default:
                holder.setImageResource(R.id.iv_icon, R.mipmap.iv_unknown);
                break;
        }

        holder.setText(R.id.tv_filename, item.attachName);

        // The row's root must be a LinearLayout for this cast. The resource id is only a key for
        // setTag, and onClick reads the item back with the same key, so both places must use the
        // same id.
        LinearLayout ll = (LinearLayout) holder.getConvertView();
        ll.setOnClickListener(this);
        ll.setTag(R.drawable.weather_bg, item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
        // Recovers the item that convert attached to this row under the same tag key.
        UploadAttach.Upload item = (UploadAttach.Upload) view.getTag(R.drawable.weather_bg);

        int index = item.attachName.lastIndexOf(".");
        String endString = item.attachName.substring(index + 1);

        // Items without a path do nothing on tap. The extension is passed unchanged, and openFile
        // lower-cases it before matching.
        if (!TextUtils.isEmpty(item.path)) {
            openFile(mContext, endString, item.path, item);
        }
    }


    //打开方式
    public void openFile(Activity activity, String type, String url, UploadAttach.Upload upload) {
        File f = new File(url);
        Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
        openFileIntent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri photoURI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".image_provider", f);
            openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            photoURI = Uri.fromFile(f);

        }
        // Lower-casing makes 'PDF' and 'pdf' both map to application/pdf, unlike the icon choice
        // in convert. Archives return without opening anything, and images go to the in-app viewer
        // with the path instead of the external intent.
        switch (type.toLowerCase()) {

            case "doc":
            case "docx":
                openFileIntent.setDataAndType(photoURI, "application/msword");
                break;
            case "xls":
            case "xlsx":
                openFileIntent.setDataAndType(photoURI, "application/vnd.ms-excel");
                break;
            case "pdf":
                openFileIntent.setDataAndType(photoURI, "application/pdf");
                break;
            case "ppt":
            case "pptx":
                openFileIntent.setDataAndType(photoURI, "application/vnd.ms-powerpoint");
                break;
            case "dwg":
                openFileIntent.setDataAndType(photoURI, "application/dwg");
                break;
            case "rar":
            case "zip":
                return;
            case "txt":
                openFileIntent.setDataAndType(photoURI, "text/plain");
                break;
            case "jpeg":
            case "jpg":
            case "png":
            case "bmp":
            case "heic":
            case "gif":
                Intent intent = new Intent(activity, SZoomImageViewActivity.class);
                intent.putExtra("filePath", url);
                intent.putExtra("isPreview", true);
                activity.startActivity(intent);
                return;
            // Any extension not listed leaves the intent with only its action and category before
            // it is started.
            case "gbq5":
            default:
                break;
        }
        // If no installed app handles the intent, startActivity throws and the user sees a toast
        // instead of a crash.
        try {
            activity.startActivity(openFileIntent);
        } catch (Exception e) {
            ToastUtil.showToast(activity, "不能打开此文件", true);
        }
    }
}
