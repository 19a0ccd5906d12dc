/*
 * Shows one entry of a document listing with an icon, a title and a creator/time line; an entry is
 * either a folder (fileStatus 1) or a file (fileStatus 2). Clicking a file hands it to the
 * OnFileDownloadListener. Clicking a folder opens MyDocument3Activity for that folder with request
 * code 3 and passes floor along. setData writes to the view fields found in onInitializeView, so
 * that lookup must happen first.
 */
package com.renvovex.com.renvovex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnFileDownloadListener;
import com.renvovex.com.renvovex.bean.DocumentBean;
import com.renvovex.com.renvovex.ui.MyDocument3Activity;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class MyDocument2Holder extends BaseViewHolder<DocumentBean.DocumentResult> {
    private View space_line;
    private ImageView iv_icon;
    private TextView tv_title, tv_name_time;
    private Activity context;
    private OnFileDownloadListener listener;
    /**
     * Passed unchanged to the next screen when a folder is opened.
     */
    private int floor;

    public MyDocument2Holder(Activity context, ViewGroup parent, OnFileDownloadListener listener, int floor) {
        super(parent, R.layout.item_document2);
        this.context = context;
        this.listener = listener;
        this.floor = floor;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(DocumentBean.DocumentResult data) {
        super.setData(data);
        // The separator is hidden only for the first position, so the list has no line at its top.
        int i = getLayoutPosition();
        if (i == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        // Status 1 shows the folder icon and status 2 picks an icon from the file extension; other
        // statuses set no icon here.
        switch (data.fileStatus) {
            case 1:
                iv_icon.setImageResource(R.mipmap.iv_folder);
                break;
            case 2:
                // The type is lowercased first, so "PDF" and "pdf" match the same case; any
                // extension not listed gets the unknown-file icon.
                switch (data.fileType.toLowerCase()) {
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
                    case "zip":
                    case "rar":
                        iv_icon.setImageResource(R.mipmap.img_rar);
                        break;
                    case "gbq5":
                        iv_icon.setImageResource(R.mipmap.img_gbq);
                        break;
                    default:
                        iv_icon.setImageResource(R.mipmap.iv_unknown);
                        break;
                }
                break;
        }
        tv_title.setText(data.cbntName);
        // The second line joins a fixed label, the creator's name, two spaces and the add time
        // formatted as yyyy/MM/dd  HH:mm.
        tv_name_time.setText("创建人:" + data.addUserName + "  " + DateUtils.formatTimeToString(data.addTime, "yyyy/MM/dd  HH:mm"));
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_name_time = (TextView) findViewById(R.id.tv_name_time);

    }

    @Override
    public void onItemViewClick(DocumentBean.DocumentResult data) {
        super.onItemViewClick(data);
        // Files and folders take different paths; any other status does nothing on click.
        switch (data.fileStatus) {
            case 2:
                // The listener receives the whole item plus its cabinet id, creator name and file
                // type.
                listener.onClick(data, data.cabinetId, data.addUserName, data.fileType);
                break;
            case 1:
                Intent intent = new Intent(context, MyDocument3Activity.class);
                intent.putExtra("parentId", data.cabinetId);
                intent.putExtra("cbntName", data.cbntName);
                intent.putExtra("floor", floor);
                // Request code 3 lets the calling activity tell this result apart in
                // onActivityResult.
                context.startActivityForResult(intent, 3);
                break;
        }

    }
}
