/*
 * Renders one item of the third settlement list. onInitializeView finds the child views once, and
 * setData fills them from a SettleBill3 on every bind. baseType (1 for 合同, 2 for 增项) picks the
 * title and whether the contract rows show. The attachment area opens ZoomImageViewActivity only
 * when the item carries attachments. The work description folds to three lines behind a 展开/收起
 * toggle, and MyOpenTask defers findLineCount until the new text can report its laid-out line
 * count.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SettleBill3Bean;
import com.renvovex.com.renvovex.ui.ZoomImageViewActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

public class SettleBill3Holder extends BaseViewHolder<SettleBill3Bean.SettleBill3> {

    private Activity context;
    private View space_line;
    private RelativeLayout rl_attach;
    private TextView tv_title;
    private TextView tv_attachCount;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private TextView tv_content7;
    private TextView tv_content8;
    private TextView tv_content9;
    private TextView tv_spread;
    private LinearLayout ll_cntr1;
    private LinearLayout ll_cntr2;
    private LinearLayout ll_cntr3;


    public SettleBill3Holder(ViewGroup parent, Activity context) {
        super(parent,R.layout.item_settlebill3);
        this.context = context;
    }

    @Override
    public void setData(SettleBill3Bean.SettleBill3 object) {
        super.setData(object);
        // Both branches are needed because holders are reused: only the first row hides its top
        // spacer.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }

    switch (object.baseType) {
        case 1://合同
            tv_title.setText("合同项");
            break;
        case 2://增项
            tv_title.setText("增项");
            break;
    }
         tv_attachCount.setText(String.valueOf(object.attachCount));

        // A non-empty list enables the viewer and replaces the shown count with the list size, so
        // attachCount 2 with three attaches shows 3.
        if (object.attaches != null && object.attaches.size() > 0) {
            rl_attach.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    Intent intent1 = new Intent(context, ZoomImageViewActivity.class);
                    intent1.putExtra("attaches", object.attaches);
                    // The viewer starts at the first attachment, and newstype 5 is passed through
                    // unchanged.
                    intent1.putExtra("position", 0);
                    intent1.putExtra("newstype", 5);
                    context.startActivity(intent1);
                }
            });
            tv_attachCount.setText(String.valueOf(object.attaches.size()));
        } else {
            // Clearing the listener stops a reused holder from still opening an earlier row's
            // attachments.
            rl_attach.setOnClickListener(null);
        }
        tv_content1.setText(object.workName); tv_content2.setText(object.workContent);
        // Started after workContent is set, so that onPostExecute's findLineCount sees the new
        // text's line count.
        new MyOpenTask().start();

        tv_content3.setText(object.unit);
        // Numbers go through String.valueOf and CommonUtil.subZeroAndDot, and money values get the
        // 元 suffix.
        tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(object.settleQpy)));
        tv_content6.setText(CommonUtil.subZeroAndDot(String.valueOf(object.settleMoney)) + "元");
        tv_content8.setText(CommonUtil.subZeroAndDot(String.valueOf(object.settleTotalMoney)) + "元");
        tv_content9.setText(CommonUtil.subZeroAndDot(String.valueOf(object.cntrTotalMoney)) + "元");

    // Only 合同 items show the three contract rows and fill contract quantity and money, while 增项
    // hides them.
    switch (object.baseType) {
        case 1://合同
            ll_cntr1.setVisibility(View.VISIBLE);
            ll_cntr2.setVisibility(View.VISIBLE);
            ll_cntr3.setVisibility(View.VISIBLE);

            tv_content5.setText(CommonUtil.subZeroAndDot(String.valueOf(object.cntrQpy)));
                tv_content7.setText(CommonUtil.subZeroAndDot(String.valueOf(object.cntrMoney)) + "元");
            break;
        case 2://增项
            ll_cntr1.setVisibility(View.GONE);
            ll_cntr2.setVisibility(View.GONE);
            ll_cntr3.setVisibility(View.GONE);

            break;
    }
    }

    @Override
    public void onItemViewClick(SettleBill3Bean.SettleBill3 object) {

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        rl_attach = (RelativeLayout) findViewById(R.id.rl_attach);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_attachCount = (TextView) findViewById(R.id.tv_attachCount);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);

        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        tv_content8 = (TextView) findViewById(R.id.tv_content8);
        tv_content9 = (TextView) findViewById(R.id.tv_content9);
        tv_spread = (TextView) findViewById(R.id.tv_spread);
        // No text is bound yet, so getLineCount is 0 and the else branch leaves the description
        // unfolded with the toggle hidden.
        findLineCount();
        tv_spread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's label is its state: tapping 展开 expands to 100 lines and shows 收起,
                // and tapping 收起 folds back to three.
                switch (tv_spread.getText().toString()) {
                    case "展开":
                        tv_content2.setMaxLines(100);
                        tv_spread.setText("收起");
                        break;
                    case "收起":
                        tv_content2.setMaxLines(3);
                        tv_spread.setText("展开");
                        break;
                }
            }
        });

        ll_cntr1 = (LinearLayout) findViewById(R.id.ll_cntr1);
        ll_cntr2 = (LinearLayout) findViewById(R.id.ll_cntr2);
        ll_cntr3 = (LinearLayout) findViewById(R.id.ll_cntr3);
    }
    /**
     * Does no real background work; its only purpose is to run findLineCount on the main thread
     * after the bind returns.
     */
    class MyOpenTask extends AsyncTask<Integer, Integer, Integer> {
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        public void start() {
            // An AsyncTask can execute only once, which is why setData builds a fresh task each
            // time.
            this.execute(0);
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            return 1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            findLineCount();
        }
    }

    /**
     * Five laid-out lines give maxLines 3 and a visible 展开, while two lines give maxLines 100, a
     * hidden toggle labelled 收起.
     */
    private void findLineCount() {
        if (tv_content2.getLineCount() > 3) {//超过三行时折叠
            tv_content2.setMaxLines(3);//只显示前三行
            tv_spread.setVisibility(View.VISIBLE);
            tv_spread.setText("展开");
        } else {//显示全部
            tv_content2.setMaxLines(100);
            tv_spread.setVisibility(View.GONE);
            tv_spread.setText("收起");

        }
    }
}
