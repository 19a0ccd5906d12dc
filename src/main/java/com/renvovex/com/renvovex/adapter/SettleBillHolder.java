/*
 * Renders one item of the second settlement list into item_settlebill1. onInitializeView finds the
 * child views once, and setData fills them for each bound SettleBill. baseType picks the title and
 * whether the three contract rows show. attachCount decides whether tapping the attachment area
 * opens ZoomImageViewActivity, and workSource decides whether the pre marker shows. MyOpenTask
 * defers findLineCount until the description's new text has a laid-out line count, and the 展开/收起
 * label records whether the text is folded.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnAttachStateUpdateListener;
import com.renvovex.com.renvovex.bean.SettleBillBean;
import com.renvovex.com.renvovex.ui.ZoomImageViewActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class SettleBillHolder extends BaseViewHolder<SettleBillBean.SettleBill> {

    private Activity context;
    private int currentPosition;
    private Dialog loadingDialog;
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


    public SettleBillHolder(ViewGroup parent, Activity context, OnAttachStateUpdateListener listener) {
        super(parent,R.layout.item_settlebill1);
        this.context = context;
        this.listener = listener;
    }

    private boolean openFlag1;
    private OnAttachStateUpdateListener listener;
    private MyRecyclerView recycler_view;
    private TextView tv_spread1;
    private ImageView iv_open;

    private TextView tv_message;
    private TextView pre;
    @Override
    public void setData(SettleBillBean.SettleBill object) {
        super.setData(object);
        // Only the first row hides its top spacer; both branches run because holders are reused
        // across positions.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }

    // Any baseType other than 1 or 2 leaves the title as the reused view last had it.
    switch (object.baseType) {
        case 1://合同
            tv_title.setText("合同项");
            break;
        case 2://增项
            tv_title.setText("增项");
            break;
    }

    // The count field alone decides whether a tap opens the viewer. At 0 the listener is cleared,
    // so a reused holder cannot open an earlier row's attachments.
    if (object.attachCount > 0) {
            rl_attach.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    Intent intent1 = new Intent(context, ZoomImageViewActivity.class);
                    intent1.putExtra("attaches", object.attaches);
                    // The viewer opens at the first attachment, and newstype 5 passes through
                    // unchanged.
                    intent1.putExtra("position", 0);
                    intent1.putExtra("newstype", 5);
                    context.startActivity(intent1);
                }
        });
        } else {
            rl_attach.setOnClickListener(null);
        }
        // Shows attachCount as given, not the size of the attaches list.
        tv_attachCount.setText(String.valueOf(object.attachCount));
        tv_content1.setText(object.workName);
        tv_content2.setText(object.workContent);
        // Started right after workContent is set. Its empty background step only serves to run
        // findLineCount on the main thread once the text has been laid out.
        new MyOpenTask().start();
        tv_content3.setText(object.unit);
        // Quantities and amounts go through String.valueOf and CommonUtil.subZeroAndDot, with 元
        // appended to money.
        tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(object.settleQpy)));
        tv_content6.setText(CommonUtil.subZeroAndDot(String.valueOf(object.settleMoney))+"元");
        tv_content8.setText(CommonUtil.subZeroAndDot(String.valueOf(object.settleTotalMoney))+"元");

        switch (object.baseType) {
        case 1://合同
            ll_cntr1.setVisibility(View.VISIBLE);
            ll_cntr2.setVisibility(View.VISIBLE);
            ll_cntr3.setVisibility(View.VISIBLE);
            tv_content5.setText(CommonUtil.subZeroAndDot(String.valueOf(object.cntrQpy)));
            // Contract money arrives as a string, and an empty value clears the field rather than
            // being formatted.
            if(!TextUtils.isEmpty(object.cntrMoney)){
                tv_content7.setText(CommonUtil.subZeroAndDot(object.cntrMoney)+"元");
            } else {
                tv_content7.setText("");
            }
            // The same empty rule applies to the contract total, so an empty string clears
            // tv_content9 instead of being passed to subZeroAndDot.
            if(!TextUtils.isEmpty(object.cntrTotalMoney)){
                tv_content9.setText(CommonUtil.subZeroAndDot(object.cntrTotalMoney)+"元");
            } else {
                tv_content9.setText("");
            }
            break;
        case 2://增项
            // 增项 items hide the three contract rows, and the contract texts are left untouched.
            ll_cntr1.setVisibility(View.GONE);
            ll_cntr2.setVisibility(View.GONE);
            ll_cntr3.setVisibility(View.GONE);
            break;
        }

        // Only workSource 1 shows the pre label; every other value hides it, which also resets a
        // reused row.
        if(object.workSource==1){
            pre.setVisibility(View.VISIBLE);
        }else{
            pre.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemViewClick(SettleBillBean.SettleBill object) {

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
        pre= (TextView)findViewById(R.id.pre);

        tv_spread = (TextView) findViewById(R.id.tv_spread);
        // No text is set yet, so getLineCount is 0 and the description starts unfolded with the
        // toggle hidden.
        findLineCount();
        tv_spread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as state: 展开 expands to 100 lines and relabels to 收起, while 收起
                // folds back to three lines.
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

        tv_message = (TextView) findViewById(R.id.tv_message);


        ll_cntr1 = (LinearLayout) findViewById(R.id.ll_cntr1);
        ll_cntr2 = (LinearLayout) findViewById(R.id.ll_cntr2);
        ll_cntr3 = (LinearLayout) findViewById(R.id.ll_cntr3);
    }
    class MyOpenTask extends AsyncTask<Integer, Integer, Integer> {
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        public void start() {
            // An AsyncTask runs only once, so each bind creates a new MyOpenTask.
            this.execute(0);
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            return 1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Runs on the main thread after the bind has returned, when the description's line
            // count is available.
            findLineCount();
        }
    }

    /**
     * Four laid-out lines fold to three with 展开 shown. Three or fewer set maxLines 100, hide the
     * toggle and label it 收起 to match the unfolded state.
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
