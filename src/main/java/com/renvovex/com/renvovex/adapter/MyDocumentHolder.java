/*
 * Shows one top-level document cabinet with a fixed icon, its name and a creator/time line. On
 * click it opens MyDocument2Activity for that cabinet with request code 11, passing the name as
 * title and the cabinet id as parentId.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MyDocumentBean;
import com.renvovex.com.renvovex.ui.MyDocument2Activity;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class MyDocumentHolder extends BaseViewHolder<MyDocumentBean.MyDocument> {
    private View space_line;
    private ImageView iv_icon;
    private TextView tv_title, tv_name_time;
    private Activity context;


    public MyDocumentHolder(Activity context, ViewGroup parent, int resId) {
        super(parent, resId);
        this.context = context;
    }

    @Override
    public void setData(MyDocumentBean.MyDocument data) {
        super.setData(data);
        // Only the first row hides its separator line.
        int i = getLayoutPosition();
        if (i == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }


        // Every row uses the same icon, unlike the inner listing, which picks an icon by file
        // type.
        iv_icon.setImageResource(R.mipmap.mine_doc);
        tv_title.setText(data.cbntName);
        tv_name_time.setText("创建人 :" + data.addUserName + "  " + DateUtils.formatTimeToString(data.addTime, "yyyy/MM/dd  HH:mm"));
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
    public void onItemViewClick(MyDocumentBean.MyDocument data) {
        super.onItemViewClick(data);
        Intent intent = new Intent(context, MyDocument2Activity.class);
        intent.putExtra("title", data.cbntName);
        intent.putExtra("parentId", data.cabinetId);
        // Request code 11 identifies this return in the calling activity's onActivityResult.
        context.startActivityForResult(intent, 11);

    }
}
