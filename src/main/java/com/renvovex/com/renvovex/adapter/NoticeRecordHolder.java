/*
 * Shows one notice as a list row with its title, publisher, publish time, trimmed content, a short
 * type label and an unread dot. Tapping a row opens NoticeDetailActivity with the notice's fields
 * and waits for a result. Because rows are recycled, any view that setData does not set keeps
 * whatever state it had before.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.NoticeBean;
import com.renvovex.com.renvovex.ui.NoticeDetailActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.Serializable;
import java.util.HashMap;

public class NoticeRecordHolder extends BaseViewHolder<NoticeBean.NoticeResult.Notice> {

    private TextView tv_title;
    private TextView tv_user_time_comment;
    private TextView tv_typename;
    private TextView tv_summary;
    private TextView iv_reddot;
    private ImageView iv_icon;

    private View space_line;
    private View mid_line;
    private CardView mCardView;

    private Activity context;

    private String[] colors = {"#FFA715", "#00D4C2", "#0EAFFF", "#936FFF"};
    HashMap<String, String> map;

    public NoticeRecordHolder(Activity context, ViewGroup parent, HashMap<String, String> map) {
        super(parent, R.layout.item_notice);
        this.context = context;
        this.map = map;
    }

    @Override
    public void setData(NoticeBean.NoticeResult.Notice notice) {
        super.setData(notice);
        // The value 1 shows the unread dot and the value 2 hides it. Any other value leaves the
        // dot and the title width as the recycled row had them.
        switch (notice.isMark) {
            case 1://未读
                iv_reddot.setVisibility(View.VISIBLE);
                // The title's maximum width is the screen width minus dip2Px(context, 125) when
                // the dot shows. This is more than the 70 used for read notices, leaving room for
                // the dot.
                tv_title.setMaxWidth(DeviceUtils.getScreenWidth(context) - DeviceUtils.dip2Px(context, 125));
                break;
            case 2://已读
                iv_reddot.setVisibility(View.GONE);
                tv_title.setMaxWidth(DeviceUtils.getScreenWidth(context) - DeviceUtils.dip2Px(context, 70));
                break;
        }
        tv_title.setText(notice.title);
        // The publish time is formatted with the pattern "yyyy/MM/dd  HH:mm", which includes two
        // spaces before the hour.
        tv_user_time_comment.setText("发布人:" + notice.userName + "  " + DateUtils.formatTimeToString(notice.pblshTime, "yyyy/MM/dd  HH:mm"));
        // Leading and trailing whitespace is removed before display.
        String content = notice.content.trim();
        tv_summary.setText(content);
        tv_summary.setVisibility(View.VISIBLE);
        // Only the last two characters of the type name are kept. For example, a four-character
        // name such as "公司通知" becomes "通知", while names of two characters or fewer are shown
        // whole.
        String type = notice.typeName.length() > 2 ? notice.typeName.substring(notice.typeName.length() - 2) : notice.typeName;
        tv_typename.setText(type);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_user_time_comment = (TextView) findViewById(R.id.tv_user_time_comment);
        tv_typename = (TextView) findViewById(R.id.tv_typename);
        tv_summary = (TextView) findViewById(R.id.tv_summary);
        space_line = findViewById(R.id.space_line);
        iv_reddot = (TextView) findViewById(R.id.iv_reddot);
        mCardView = (CardView) findViewById(R.id.card_view);
    }

    @Override
    public void onItemViewClick(NoticeBean.NoticeResult.Notice notice) {
        super.onItemViewClick(notice);
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("noticeId", notice.id);
        intent.putExtra("typeId", notice.typeId);
        intent.putExtra("title", notice.title);
        intent.putExtra("username", notice.userName);
        intent.putExtra("pblshTime", notice.pblshTime);
        intent.putExtra("content", notice.content);
        intent.putExtra("typeName", notice.typeName);
        intent.putExtra("commcount", notice.commCount);
        // The attachment list is passed as a Serializable extra. This cast succeeds at runtime
        // only if the list object really is Serializable.
        intent.putExtra("attaches", (Serializable) notice.attaches);
        intent.putExtra("isDelete", notice.isDelete);
        // The activity's onActivityResult receives the result under request code 49.
        context.startActivityForResult(intent, 49);
    }
}
