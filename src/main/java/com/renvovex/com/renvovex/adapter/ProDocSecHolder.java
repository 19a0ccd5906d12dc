/*
 * Binds one document-category row and opens the next level when the row is tapped.
 * onInitializeView looks up the row's views, and setData fills them from a ProDocDetail.
 * onItemViewClick starts ProDocThirdActivity for a result, passing the first-level id held since
 * construction together with the tapped entry's id and name.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProDocDetailBean;
import com.renvovex.com.renvovex.ui.ProDocThirdActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class ProDocSecHolder extends BaseViewHolder<ProDocDetailBean.ProDocDetail> {
    private Activity context;
    private String floor1Id;
    private View space_line;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_name_time;

    public ProDocSecHolder(Activity context, ViewGroup parent, String floor1Id) {
        super(parent, R.layout.item_doc_detail);
        this.context = context;
        this.floor1Id = floor1Id;
    }

    @Override
    public void setData(ProDocDetailBean.ProDocDetail data) {
        super.setData(data);
        // Only the row at layout position 0 hides its separator line; every later row shows it.
        // Both branches set the visibility because holders are reused for other positions.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        iv_icon.setImageResource(R.drawable.img_file);
        tv_title.setText(data.fileTypeName);
        // Shows the creator name, two spaces, then the add time formatted as year/month/day.
        tv_name_time.setText("创建人:" + data.userName + "  " + DateUtils.formatTimeToString(data.addTime, "yyyy/MM/dd"));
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
    public void onItemViewClick(ProDocDetailBean.ProDocDetail data) {
        super.onItemViewClick(data);
        Intent intent = new Intent(context, ProDocThirdActivity.class);
        intent.putExtra("floor1Id", floor1Id);
        intent.putExtra("floor2Id", data.id);
        intent.putExtra("fileTypeName", data.fileTypeName);
        // The started screen reads these values back under the extra keys used here. Request code
        // 1 is what the launching Activity receives in onActivityResult when that screen returns.
        context.startActivityForResult(intent, 1);
    }
}
