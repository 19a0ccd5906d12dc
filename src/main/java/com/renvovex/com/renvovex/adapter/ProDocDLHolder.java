/*
 * Fills one download record row with the user name, the post name and the time, and hides the
 * divider line on the first row. The views are looked up in onInitializeView, and setData then
 * writes into them.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProDocDLBean;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class ProDocDLHolder extends BaseViewHolder<ProDocDLBean.ProDocDL> {
    private View rcy_line;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_time;
    private Activity context;

    public ProDocDLHolder(Activity context, ViewGroup parent) {
        super(parent, R.layout.item_download_record);
        this.context=context;
    }

    @Override
    public void setData(final ProDocDLBean.ProDocDL data) {
        super.setData(data);
        // Both branches are needed because holders are reused. A holder that once sat at position
        // 0 must get its line back when it is rebound lower down.
        if (getLayoutPosition() ==0){
            rcy_line.setVisibility(View.GONE);
        }else{
            rcy_line.setVisibility(View.VISIBLE);
        }

        tv_title.setText(data.userName);
        tv_content.setText(data.postName);
        // addTime is rendered by DateUtils with the pattern yyyy/MM/dd HH:mm.
        tv_time.setText(DateUtils.formatTimeToString(data.addTime,"yyyy/MM/dd HH:mm"));

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        rcy_line=findViewById(R.id.rcy_line);
        tv_title=findViewById(R.id.tv_title);
        tv_content=findViewById(R.id.tv_content);
        tv_time=findViewById(R.id.tv_time);



    }

    /**
     * A tap only runs the base behavior, and no screen is opened from a download record.
     */
    @Override
    public void onItemViewClick(ProDocDLBean.ProDocDL data) {
        super.onItemViewClick(data);
    }
}
