/*
 * Binds each MessageRemindBean to a message_remind_item row. convert fills a count badge and the
 * module name, time and content, then picks the row icon by module type. For module types 3 and 4
 * it rebuilds the content just set, putting the status in brackets in front and coloring that
 * prefix. The badge visibility is set both ways on each call, because the list reuses row views.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MessageRemindBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageRemindAdapter extends BaseQuickAdapter<MessageRemindBean, BaseViewHolder> {

    public MessageRemindAdapter(){
        super(R.layout.message_remind_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageRemindBean item) {
        // A count of zero or less hides the badge. The else branch is needed so a reused row
        // cannot keep the badge of an earlier item with a positive count.
        if (item.getRemind_count()>0) {
            helper.setVisible(R.id.message_count, true);
            helper.setText(R.id.message_count, String.valueOf(item.getRemind_count()));
        }else{
            helper.setVisible(R.id.message_count, false);
        }
        helper.setText(R.id.module_name, item.getModule_name());
        helper.setText(R.id.remind_time, item.getRemind_time());
        helper.setText(R.id.remind_content, item.getRemind_content());
        // Module types outside 1 to 10 set no icon, so such a row keeps whichever icon its reused
        // view last held.
        switch (item.getModule_type()){
            case 1:
                helper.setImageResource(R.id.image, R.mipmap.ic_cb);
                break;
            case 2:
                helper.setImageResource(R.id.image, R.mipmap.ic_wqzh);
                break;
            case 3://审批结果
                helper.setImageResource(R.id.image, R.mipmap.ic_spjg);
                TextView remindContent = helper.getView(R.id.remind_content);
                String remind_content = item.getRemind_content();
                // The literal is the receiver of equals, so a null status is no error and falls
                // through to the plain-text branch.
                if ("同意".equals(item.getRemind_status())){
                    // Builds "[status] content": status 同意 with content "x" gives "[同意] x".
                    String content1 = "["+item.getRemind_status()+"] "+item.getRemind_content();
                    ForegroundColorSpan colorOrange = new ForegroundColorSpan(Color.parseColor("#37CC37"));
                    SpannableStringBuilder style = new SpannableStringBuilder(content1);
                    // The span end is the status length plus the two brackets. For 同意 (length 2)
                    // it spans indexes 0 to 4, that is "[同意]", so the space and the content keep
                    // the default color.
                    style.setSpan(colorOrange, 0, item.getRemind_status().length()+2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    remindContent.setText(style);
                }else if ("不同意".equals(item.getRemind_status())){
                    String content1 = "["+item.getRemind_status()+"] "+item.getRemind_content();
                    ForegroundColorSpan colorOrange = new ForegroundColorSpan(Color.parseColor("#FFA715"));
                    SpannableStringBuilder style = new SpannableStringBuilder(content1);
                    style.setSpan(colorOrange, 0, item.getRemind_status().length()+2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    remindContent.setText(style);
                }else{
                    // Any other status shows the content with no prefix and no color.
                    helper.setText(R.id.remind_content, remind_content);
                }
                break;
            case 4:
                helper.setImageResource(R.id.image, R.mipmap.ic_spzf);
                TextView remindContent1 = helper.getView(R.id.remind_content);
                String remind_content1 = item.getRemind_content();
                // Uses the same bracket-prefix and color scheme as type 3, keyed on the statuses
                // 撤回 and 驳回, each with its own color.
                if ("撤回".equals(item.getRemind_status())){
                    String content1 = "["+item.getRemind_status()+"] "+item.getRemind_content();
                    ForegroundColorSpan colorOrange = new ForegroundColorSpan(Color.parseColor("#FF8E32"));
                    SpannableStringBuilder style = new SpannableStringBuilder(content1);
                    style.setSpan(colorOrange, 0, item.getRemind_status().length()+2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    remindContent1.setText(style);
                }else if ("驳回".equals(item.getRemind_status())){
                    String content1 = "["+item.getRemind_status()+"] "+item.getRemind_content();
                    ForegroundColorSpan colorOrange = new ForegroundColorSpan(Color.parseColor("#FF6060"));
                    SpannableStringBuilder style = new SpannableStringBuilder(content1);
                    style.setSpan(colorOrange, 0, item.getRemind_status().length()+2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    remindContent1.setText(style);
                }else{
                    helper.setText(R.id.remind_content, remind_content1);
                }
                break;
            case 5:
                helper.setImageResource(R.id.image, R.mipmap.ic_cssq);
                break;
            case 6:
                helper.setImageResource(R.id.image, R.mipmap.ic_fgwdwj);
                break;
            case 7:
                helper.setImageResource(R.id.image, R.mipmap.ic_rzpy);
                break;
            case 8:
                helper.setImageResource(R.id.image, R.mipmap.ic_xmtz);
                break;
            case 9:
                helper.setImageResource(R.id.image, R.mipmap.ic_qx);
                break;
            case 10:
                helper.setImageResource(R.id.image, R.mipmap.ic_xttx);
                break;
        }

    }
}
