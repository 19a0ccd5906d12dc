/*
 * A centered dialog as wide as the display that shows a template name, a chain of approval nodes
 * and a remark, with cancel and confirm buttons. The constructor only stores the values. onCreate
 * inflates the given layout, fills the text views and wires the buttons, so the layout must
 * contain tv_tmplName, tv_apprNodes, tv_remark, tv_cancel and tv_confirm. Cancel dismisses the
 * dialog, while confirm calls the listener with an empty string and leaves the dialog open.
 */
package com.renvovex.com.renvovex.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;

public class ChooseDialog extends Dialog implements View.OnClickListener{

    private TextView tv_cancel, tv_confirm, tv_tmplName, tv_apprNodes, tv_remark;
    private String[] apprNodes;
    private Context context;
    private String remark = "", tmplName = "";
    private OnAddressClickListener listener;
    private int layoutRes;

    /**
     * apprNodes must not be null, because onCreate reads its length; the listener is used only
     * when confirm is clicked.
     */
    public ChooseDialog(Context context, int layoutRes, String tmplName, String[] apprNodes, String remark, OnAddressClickListener listener) {
        super(context);
        this.context = context;
        this.layoutRes = layoutRes;
        this.tmplName = tmplName;
        this.apprNodes = apprNodes;
        this.remark = remark;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.alert_dialog);
        setContentView(layoutRes);

        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Makes the dialog as wide as the default display, in place of the width the theme gives
        // the window.
        p.width = d.getWidth();
        this.getWindow().setAttributes(p);

        setCanceledOnTouchOutside(true);

        tv_tmplName = (TextView) findViewById(R.id.tv_tmplName);
        tv_tmplName.setText(tmplName);
        tv_apprNodes = (TextView) findViewById(R.id.tv_apprNodes);
        StringBuffer sb = new StringBuffer();
        // Joins the nodes with arrows, for example {A, B, C} gives A→B→C. An empty array leaves
        // the text as the layout defines it, because setText runs only inside the loop.
        for (int i = 0; i < apprNodes.length; i++) {
            if (i == apprNodes.length-1) {
                sb.append(apprNodes[i]);
            } else {
                sb.append(apprNodes[i] + "→");
            }
            tv_apprNodes.setText(sb.toString());
        }
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_remark.setText(remark);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);

        // Gives a pressed look: on DOWN the text takes a highlight color on a #e8e8e8 background,
        // and on UP the normal text color and #f2f2f2 background return. Returning false lets the
        // touch continue, so onClick still fires.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundColor(Color.parseColor("#e8e8e8"));
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });

        // Same pressed feedback for confirm, with the theme color used for the text while pressed.
        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundColor(Color.parseColor("#e8e8e8"));
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm does not dismiss the dialog, and the listener receives an empty string
                // rather than a chosen value.
                listener.onClick("");
            default:
                break;
        }
    }

}
