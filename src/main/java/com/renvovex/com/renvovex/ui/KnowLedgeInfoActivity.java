/*
 * Displays a knowledge entry's metadata: title, publisher, publish time, source, original author,
 * type, link and view count. The values come from Intent extras supplied by the detail screen.
 * getData fills the text views looked up in initView, each as a label followed by its value in
 * grey #666666 through Html.fromHtml. The link is rendered as a tappable anchor.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class KnowLedgeInfoActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_title1;
    private TextView tv_type;
    private TextView tv_username;
    private TextView tv_addtime;
    private TextView tv_source;
    private TextView tv_author;
    private TextView tv_address;
    private TextView tv_browsetimes;
    private String title;
    private String username;
    private long addtime;
    private String source;
    private String author;
    private String linkAddress;
    private String typeName;
    private int browsetimes;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_knowledge_info);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_addtime = (TextView) findViewById(R.id.tv_addtime);
        tv_source = (TextView) findViewById(R.id.tv_source);
        tv_author = (TextView) findViewById(R.id.tv_author);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_browsetimes = (TextView) findViewById(R.id.tv_browsetimes);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("知识信息");
        title=getIntent().getStringExtra("title");
        username=getIntent().getStringExtra("username");
        addtime=getIntent().getLongExtra("addtime",0);
        source=getIntent().getStringExtra("source");
        author=getIntent().getStringExtra("author");
        typeName=getIntent().getStringExtra("typeName");
        linkAddress=getIntent().getStringExtra("linkAddress");
        browsetimes=getIntent().getIntExtra("browsetimes",0);
        // Optional fields are written only when non-empty, so the layout's own text stays in place
        // for missing ones.
        if(!TextUtils.isEmpty(title)){
            tv_title1.setText(Html.fromHtml("标题: <font color='#666666'>" + title + "</font>"));
        }
        if(!TextUtils.isEmpty(username)){
            tv_username.setText(Html.fromHtml("发布人: <font color='#666666'>" + username + "</font>"));
        }
        // The time line is always set; without an addtime extra it formats 0.
        tv_addtime.setText(Html.fromHtml("发布时间: <font color='#666666'>" + DateUtils.formatTimeToString(addtime, "yyyy/MM/dd  HH:mm") + "</font>"));
        if(!TextUtils.isEmpty(source)){
            tv_source.setText(Html.fromHtml("来源: <font color='#666666'>" + source + "</font>"));
        }
        if(!TextUtils.isEmpty(author)){
            tv_author.setText(Html.fromHtml("原作者: <font color='#666666'>" + author + "</font>"));
        }
        if(!TextUtils.isEmpty(typeName)){
            tv_type.setText(Html.fromHtml("类型: <font color='#666666'>" + typeName + "</font>"));
        }
        // linkAddress is wrapped with a 42-pixel size span plus white foreground and background
        // spans before being used in the anchor below.
        SpannableString text = new SpannableString(linkAddress);
        text.setSpan(new AbsoluteSizeSpan(42), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置字体前景色
        text.setSpan(new ForegroundColorSpan(getResources().getColor(android.king.signature.R.color.white)), 0, linkAddress.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置背景色
        text.setSpan(new BackgroundColorSpan(getResources().getColor(android.king.signature.R.color.white)), 0, linkAddress.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String htmlstr = "<font color='#44b549'><a href='"+"https://"+text+"' style='text-decoration:none; color:#44b549'>" + text + "</a>";
        // LinkMovementMethod makes the anchor respond to taps, which open the href.
        tv_address.setMovementMethod(LinkMovementMethod.getInstance());

        tv_address.setText(Html.fromHtml(htmlstr));
        // View count with the unit 次, e.g. 12 shows 浏览次数: 12次; it shows 0 when the extra is
        // missing.
        tv_browsetimes.setText(Html.fromHtml("浏览次数: <font color='#666666'>" + browsetimes + "次</font>"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
