/*
 * Binds one enterprise-document cabinet row and opens the next directory level when the row is
 * tapped. Views are looked up once in onInitializeView and then reused by setData on every bind.
 * onItemViewClick starts Document2Activity and expects a result back.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.DocumentBean;
import com.renvovex.com.renvovex.ui.Document2Activity;
import com.renvovex.com.renvovex.widgets.DateUtils;

/** 企业文档 */

public class DocViewHolder extends BaseViewHolder<DocumentBean.DocumentResult> {
    private Activity context;

    private View space_line;
    private ImageView iv_icon;
    private TextView tv_title,tv_name_time;
    public DocViewHolder(Activity context, ViewGroup parent) {
        super(parent, R.layout.item_document1);
        this.context = context;
    }

    @Override
    public void setData(DocumentBean.DocumentResult result) {
        super.setData(result);
        // Only the row at layout position 0 hides the divider, so no line sits above the first
        // entry.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        iv_icon.setImageResource(R.mipmap.enterprise_doc);
        tv_title.setText(result.cbntName);
        // Shows the creator name, then the creation time formatted with the pattern yyyy/MM/dd
        // HH:mm, which has two spaces before the hour.
        tv_name_time.setText("创建人 :" + result.addUserName+ "  " + DateUtils.formatTimeToString(result.addTime,"yyyy/MM/dd  HH:mm"));
    }
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        iv_icon = findViewById(R.id.iv_icon);
        tv_name_time = findViewById(R.id.tv_name_time);
        tv_title = findViewById(R.id.tv_title);
    }

    @Override
    public void onItemViewClick(DocumentBean.DocumentResult result) {
        super.onItemViewClick(result);
        Intent intent=new Intent(context, Document2Activity.class);
        intent.putExtra("title",result.cbntName);
        intent.putExtra("parentId",result.cabinetId);
        intent.putExtra("level",result.level);
        // The cabinet id goes out as parentId so the next screen can list this cabinet's children.
        // The result comes back to the hosting activity's onActivityResult under request code 52.
        context.startActivityForResult(intent,52);

    }
}
