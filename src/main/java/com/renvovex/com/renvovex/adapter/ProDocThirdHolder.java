/*
 * Binds one file row. onInitializeView looks up the views, and setData writes the file name,
 * creator and date and chooses an icon from the file suffix. onItemViewClick forwards the tapped
 * item and its layout position to the listener supplied by ProDocThirdAdapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnProFileClickListener;
import com.renvovex.com.renvovex.bean.ProDocDetailBean2;
import com.renvovex.com.renvovex.widgets.AZhuChannelPopupWindow;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.DocToolPopupWindow;

import java.util.HashMap;

public class ProDocThirdHolder extends BaseViewHolder<ProDocDetailBean2.ProDocDetail> {
    private static final int REQUEST_EXTERNAL_STRONGE = 1;
    private Dialog dialog;
    private DocToolPopupWindow docToolPopupWindow;
    private int fileId;
    private boolean isImg;
    private LinearLayout linearLayout;
    private Dialog loadingDialog;
    private Handler mHandler;
    private OnDocDeleteListener onDocDeleteListener;
    private AZhuChannelPopupWindow popupWindow;
    private HashMap<String, String> hashMap = new HashMap<>();
    private String fileName = "";
    private int typeNo;
    private Activity context;
    /**
     * Receives every row tap; if it is null, the first click throws a NullPointerException in
     * onItemViewClick.
     */
    private OnProFileClickListener listener1;
    private View space_line;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_name_time;


    public ProDocThirdHolder(Activity context, ViewGroup parent, OnProFileClickListener listener1) {
        super(parent, R.layout.item_doc_detail);
        this.context = context;
        this.listener1 = listener1;
    }

    @Override
    public void setData(ProDocDetailBean2.ProDocDetail data) {
        super.setData(data);
        // Only the first row hides the separator; the else branch restores it because holders are
        // rebound at other positions.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        // The title is fileName. The creator comes from addUserName, while the category rows use
        // userName.
        tv_title.setText(data.fileName);
        tv_name_time.setText("创建人:" + data.addUserName + "  " + DateUtils.formatTimeToString(data.addTime, "yyyy/MM/dd"));
        // With no suffix the method returns before touching the icon, so the icon stays as it was
        // from this view's previous bind.
        if(data.fileSuffix == null) return;
        // Matching is exact and case-sensitive. For example, "jpg" picks the image icon, but "JPG"
        // falls through to the unknown-file icon. The Word, Excel, PowerPoint and archive groups
        // each accept two extensions.
        switch (data.fileSuffix) {
            case "jpeg":
            case "jpg":
            case "png":
            case "heic":
            case "bmp":
                iv_icon.setImageResource(R.mipmap.notice_img);
                break;
            case "docx":
            case "doc":
                iv_icon.setImageResource(R.mipmap.img_word);
                break;
            case "xlsx":
            case "xls":
                iv_icon.setImageResource(R.mipmap.img_excel);
                break;
            case "pptx":
            case "ppt":
                iv_icon.setImageResource(R.mipmap.img_ppt);
                break;
            case "dwg":
                iv_icon.setImageResource(R.mipmap.img_dwg);
                break;
            case "rar":
            case "zip":
                iv_icon.setImageResource(R.mipmap.img_rar);
                break;
            case "gbq5":
                iv_icon.setImageResource(R.mipmap.img_gbq);
                break;
            case "pdf":
                iv_icon.setImageResource(R.mipmap.img_pdfpng);
                break;
            default:
                iv_icon.setImageResource(R.mipmap.iv_unknown);
                break;
        }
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
    public void onItemViewClick(ProDocDetailBean2.ProDocDetail data) {
        super.onItemViewClick(data);
        // The position is read at click time, so it reflects the row's current place in the layout
        // even after rows above it were inserted or removed.
        listener1.onClick(data, getLayoutPosition());
    }
}
