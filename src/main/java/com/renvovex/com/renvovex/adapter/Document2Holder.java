/*
 * Binds one entry of a second-level directory, which may be a subfolder or a file, and acts on
 * taps. setData picks the icon from fileStatus and, for files, from the extension in fileType,
 * then fills the title and the creator/time text. On a tap, a folder opens Document3Activity one
 * level deeper, carrying floor and level through unchanged. A file is handed to
 * OnFileDownloadListener, with no change of screen.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnFileDownloadListener;
import com.renvovex.com.renvovex.bean.DocumentBean;
import com.renvovex.com.renvovex.ui.Document3Activity;
import com.renvovex.com.renvovex.widgets.DateUtils;

/** 二级目录 */

public class Document2Holder extends BaseViewHolder<DocumentBean.DocumentResult> {
    private Activity context;
    private OnFileDownloadListener listener;
    private View space_line;
    private ImageView iv_icon;
    private TextView tv_title,tv_name_time;
    /**
     * floor and level come from the adapter and are only forwarded to Document3Activity.
     */
    private int floor,level;
    public Document2Holder(Activity context, ViewGroup parent,OnFileDownloadListener listener,int floor,int level) {
        super(parent, R.layout.item_document2);
        this.context = context;
        this.listener =listener;
        this.floor = floor;
        this.level = level;
    }

    @Override
    public void setData(DocumentBean.DocumentResult result) {
        super.setData(result);
        // Row 0 hides its divider so no line sits above the first entry.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        // Only fileStatus 1 and 2 set an icon, and any other value leaves iv_icon showing whatever
        // it already had.
        switch(result.fileStatus){
            case 1://目录
                iv_icon.setImageResource(R.mipmap.iv_folder);
                break;
            case 2://文件
                // Extension matching is exact and case-sensitive. For example, "png" gets the
                // image icon, but "PNG" falls to the default branch and shows iv_unknown.
                switch(result.fileType){
                    case "bmp":
                    case "jpg":
                    case "jpeg":
                    case "png":
                    case "heic":
                        iv_icon.setImageResource(R.mipmap.notice_img1);
                        break;
                    case "doc":
                    case "docx":
                        iv_icon.setImageResource(R.mipmap.img_word1);
                        break;
                    case "ppt":
                    case "pptx":
                        iv_icon.setImageResource(R.mipmap.img_ppt1);
                        break;
                    case "xls":
                    case "xlsx":
                        iv_icon.setImageResource(R.mipmap.img_excel1);
                        break;
                    case "pdf":
                        iv_icon.setImageResource(R.mipmap.img_pdf1);
                        break;
                    case "dwg":
                        iv_icon.setImageResource(R.mipmap.img_dwg1);
                        break;
                    case "rar":
                    case "zip":
                        iv_icon.setImageResource(R.mipmap.img_rar1);
                        break;
                    case "gbq5":
                        iv_icon.setImageResource(R.mipmap.img_gbq1);
                        break;
                    default:
                        iv_icon.setImageResource(R.mipmap.iv_unknown);
                        break;
                }
                break;
        }

        tv_title.setText(result.cbntName);
        // The creation time uses the pattern yyyy/MM/dd  HH:mm, with two spaces before the hour.
        tv_name_time.setText("创建人:" + result.addUserName+ "  " + DateUtils.formatTimeToString(result.addTime,"yyyy/MM/dd  HH:mm"));
    }
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        iv_icon = findViewById(R.id.iv_icon);
        tv_title = findViewById(R.id.tv_title);
        tv_name_time = findViewById(R.id.tv_name_time);
    }

    @Override
    public void onItemViewClick(DocumentBean.DocumentResult result) {
        super.onItemViewClick(result);
        // A status other than 1 or 2 makes a tap do nothing beyond the base class call.
        switch (result.fileStatus){
            case 1:
                Intent intent=new Intent(context, Document3Activity.class);
                intent.putExtra("parentId",result.cabinetId);
                intent.putExtra("cbntName",result.cbntName);
                intent.putExtra("floor",floor);
                intent.putExtra("level",level);
                // The folder's cabinetId becomes parentId for the next level. The result returns
                // to this activity's onActivityResult with request code 3.
                context.startActivityForResult(intent,3);
                break;
            case 2:
                // A file passes the whole result plus its cabinetId, creator name and extension,
                // and what happens next is up to the listener.
                listener.onClick(result,result.cabinetId,result.addUserName,result.fileType);
                break;
        }
    }
}
