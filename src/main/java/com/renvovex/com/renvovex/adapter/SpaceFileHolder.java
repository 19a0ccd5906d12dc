/*
 * Binds one file entry of a space into a list row: onInitializeView looks up the row's views, and
 * setData fills in the file name, size, uploader name and time, wires the "more" button and picks
 * an icon from the file type. setData writes to the views that onInitializeView finds, so it only
 * works after that lookup has run. A tap on the whole row reaches onItemViewClick, which passes
 * the entry to the item listener. A tap on the more button goes to the sub-view listener along
 * with the button's id. Either listener may be null, and its clicks are then dropped.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.SpaceFileBean;

public class SpaceFileHolder extends BaseViewHolder<SpaceFileBean.FileBean> {

    private Activity context;
    private OnItemClickListener onItemClick;
    private OnItemSubViewClickListener subViewClickListener;

    /**
     * These stay null until onInitializeView assigns them.
     */
    private TextView tv_file_name, tv_filesize, tv_name, tv_time;
    private ImageView iv_btn_more, iv_type;

    public SpaceFileHolder(Activity context, ViewGroup parent, int layoutId, OnItemClickListener onItemClick, OnItemSubViewClickListener subViewClickListener) {
        super(parent, layoutId);
        this.context = context;
        this.onItemClick = onItemClick;
        this.subViewClickListener = subViewClickListener;
    }

    @Override
    public void setData(SpaceFileBean.FileBean object) {
        super.setData(object);

        tv_file_name.setText(object.file_name);
        tv_filesize.setText(object.file_size_str);
        tv_name.setText(object.user_name);
        tv_time.setText(object.add_time_str);
        // A new listener is set on every bind, so a recycled row reports the entry it now shows
        // rather than the one it showed before.
        iv_btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subViewClickListener != null) subViewClickListener.onViewClick(R.id.iv_btn_more, object);
            }
        });

        // A null or empty type becomes "", so toLowerCase never runs on null. "" matches no case
        // and ends in the unknown icon.
        String type = TextUtils.isEmpty(object.file_type) ? "" : object.file_type;
        // Lowercasing makes the match case-insensitive: "PNG" becomes "png" and gets the image
        // icon.
        type = type.toLowerCase();
        switch (type) {
            case "jpg":
            case "png":
            case "jpeg":
            case "bmp":
            case "heic":
                iv_type.setImageResource(R.mipmap.notice_img1);
                break;
            case "doc":
            case "docx":
                iv_type.setImageResource(R.mipmap.img_word1);
                break;
            case "xlsx":
            case "xls":
                iv_type.setImageResource(R.mipmap.img_excel1);
                break;
            case "pdf":
                iv_type.setImageResource(R.mipmap.img_pdf1);
                break;
            case "pptx":
            case "ppt":
                iv_type.setImageResource(R.mipmap.img_ppt1);
                break;
            case "txt":
                iv_type.setImageResource(R.mipmap.img_txt1);
                break;
            // Archives and apk packages share one icon, as mp4 and m4a do below.
            case "zip":
            case "rar":
            case "apk":
                iv_type.setImageResource(R.mipmap.img_rar1);
                break;
            case "mp4":
            case "m4a":
                iv_type.setImageResource(R.mipmap.img_mp4);
                break;
            case "dwg":
                iv_type.setImageResource(R.mipmap.img_dwg1);
                break;
            case "gbq5":
                iv_type.setImageResource(R.mipmap.img_gbq1);
                break;
            // Any type not listed, including an empty one, falls back to the unknown-file icon.
            default:
                iv_type.setImageResource(R.mipmap.iv_unknown);
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        iv_type = (ImageView) findViewById(R.id.iv_type);
        iv_btn_more = (ImageView) findViewById(R.id.iv_btn_more);
        // The file name goes into the view with the tv_notice_img id.
        tv_file_name = (TextView) findViewById(R.id.tv_notice_img);
        tv_filesize = (TextView) findViewById(R.id.tv_filesize);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
    }

    @Override
    public void onItemViewClick(SpaceFileBean.FileBean o) {
        super.onItemViewClick(o);
        // The base handling runs first, then the entry is forwarded if a listener was given.
        if (onItemClick != null) {
            onItemClick.onItemClick(o);
        }
    }
}
