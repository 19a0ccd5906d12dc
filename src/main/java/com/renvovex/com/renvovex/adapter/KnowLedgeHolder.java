/*
 * Binds one knowledge-list row and opens the detail screen when the row is tapped. setData fills
 * the title, summary, editor-and-time line and type name into the views found in onInitializeView.
 * It hides the separator on the first row only. A tap copies the item's fields into Intent extras
 * and starts KnowLedgeDetailActivity for a result.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.KnowLedgeBean;
import com.renvovex.com.renvovex.ui.KnowLedgeDetailActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.Serializable;

public class KnowLedgeHolder extends BaseViewHolder<KnowLedgeBean.KnowLedgeResult> {
    private Activity context;

    private TextView tv_title;
    private TextView tv_summary;
    private TextView tv_user_time;
    private TextView tv_ddyy;
    private ImageView iv_icon;
    private View space_line;


    public KnowLedgeHolder(Activity context, ViewGroup parent) {
        super(parent, R.layout.item_knowledge);
        this.context = context;
    }

    @Override
    public void setData(KnowLedgeBean.KnowLedgeResult data) {
        super.setData(data);
        // The first row has no separator above it. Every other row shows one, and both branches
        // are set so a recycled view is always reset.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        tv_title.setText(data.title);
        tv_summary.setText(data.summary);
        // Builds the label prefix, then userName, two spaces and addTime formatted as
        // year/month/day hour:minute, for example "…:Li  2024/01/05 09:30" for a matching addTime.
        tv_user_time.setText("编辑人:"+data.userName+"  "+DateUtils.formatTimeToString(data.addTime, "yyyy/MM/dd HH:mm"));
        tv_ddyy.setText(data.typeName);
        // Every row shows the same icon, whatever its type.
        iv_icon.setImageResource(R.drawable.img_knowledge);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_summary = (TextView) findViewById(R.id.tv_summary);
        tv_user_time = (TextView) findViewById(R.id.tv_user_time);
        tv_ddyy = (TextView) findViewById(R.id.tv_ddyy);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        space_line = findViewById(R.id.space_line);
    }

    @Override
    public void onItemViewClick(KnowLedgeBean.KnowLedgeResult object) {
        super.onItemViewClick(object);
        Intent knowIntent = new Intent(context, KnowLedgeDetailActivity.class);
        // The extra keys here are the names the detail activity must read. "username", "addtime"
        // and "browsetimes" are lower-case while other keys are camel-case, so copy them exactly.
        knowIntent.putExtra("id", object.id);
        knowIntent.putExtra("title", object.title);
        knowIntent.putExtra("username", object.userName);
        knowIntent.putExtra("addtime", object.addTime);
        knowIntent.putExtra("summary", object.summary);
        knowIntent.putExtra("content", object.content);
        // The cast requires the attaches list to be Serializable at runtime; otherwise it throws
        // ClassCastException.
        knowIntent.putExtra("attaches", (Serializable) object.attaches);
        knowIntent.putExtra("source", object.source);
        knowIntent.putExtra("author", object.author);
        knowIntent.putExtra("typeName", object.typeName);
        knowIntent.putExtra("linkAddress", object.linkAddress);
        knowIntent.putExtra("browsetimes", object.browseTimes);
        knowIntent.putExtra("isDelete", object.isDelete);
        // Request code 6 lets the hosting Activity's onActivityResult recognise results coming
        // back from the detail screen.
        context.startActivityForResult(knowIntent, 6);
    }
}
