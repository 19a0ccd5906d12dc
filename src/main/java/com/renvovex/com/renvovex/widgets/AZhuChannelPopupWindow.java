/*
 * Shows a full-screen popup with four choices and reports the pick through OnPopupDisListener.
 * Tapping a row passes its code, "1" to "4", as the first argument without closing the popup.
 * Lifting a finger outside the ll_docpop panel passes two empty strings and then dismisses it. The
 * listener must not be null, since both the row taps and the outside tap call it.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPopupDisListener;

/**
 * 频道
 */

public class AZhuChannelPopupWindow extends PopupWindow implements View.OnClickListener {

    private View view;
    private Context mContext;
    private OnPopupDisListener onPopDismissListener;

    public AZhuChannelPopupWindow(Context context, OnPopupDisListener onPopDismissListener) {

        mContext = context;
        this.onPopDismissListener = onPopDismissListener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so layout params on the XML root are ignored and the popup's
        // own MATCH_PARENT size governs.
        view = inflater.inflate(R.layout.azhu_docu_pop, null);
        initViews(view);
    }

    private void initViews(final View view) {
        RelativeLayout rl_doc_pop1 = (RelativeLayout) view.findViewById(R.id.rl_doc_pop1);
        rl_doc_pop1.setOnClickListener(this);
        RelativeLayout rl_doc_pop2 = (RelativeLayout) view.findViewById(R.id.rl_doc_pop2);
        rl_doc_pop2.setOnClickListener(this);
        RelativeLayout rl_doc_pop3 = (RelativeLayout) view.findViewById(R.id.rl_doc_pop3);
        rl_doc_pop3.setOnClickListener(this);
        RelativeLayout rl_doc_pop4 = (RelativeLayout) view.findViewById(R.id.rl_doc_pop4);
        rl_doc_pop4.setOnClickListener(this);

        // 设置视图
        this.setContentView(view);
        // 设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width and height make the root view cover the whole screen, which the outside-tap
        // check below relies on.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置可以获取集点
        this.setFocusable(true);

        // Black at alpha 0xa0 out of 0xff dims the screen behind the panel.
        ColorDrawable dw = new ColorDrawable(0xa0000000);
        this.setBackgroundDrawable(dw);
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's bounds are relative to its parent while the touch point is relative
                // to the root, so the check holds only when ll_docpop sits directly inside the
                // root.
                LinearLayout llpopup = (LinearLayout) view.findViewById(R.id.ll_docpop);
                int top = llpopup.getTop();
                int bottom = llpopup.getBottom();
                int left = llpopup.getLeft();
                int right = llpopup.getRight();

                int x = (int) event.getX();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Edges count as inside. With a panel spanning x 0 to 1080 and y 600 to 1920,
                    // a release at y 300 is outside and closes the popup, while one at y 600 does
                    // not.
                    if (left > x || right < x || y < top
                            || bottom < y) {
                        onPopDismissListener.onDismiss("","");
                        dismiss();
                    }
                }
                // Returning true claims the ACTION_DOWN, which the view must do for the later
                // ACTION_UP to reach this listener.
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each row id maps to a code; this switch does not dismiss, so the caller decides whether
        // the popup closes.
        switch (view.getId()) {
            case R.id.rl_doc_pop1:
                onPopDismissListener.onDismiss("1","");
                break;
            case R.id.rl_doc_pop2:
                onPopDismissListener.onDismiss("2","");
                break;
            case R.id.rl_doc_pop3:
                onPopDismissListener.onDismiss("3","");
                break;
            case R.id.rl_doc_pop4:
                onPopDismissListener.onDismiss("4","");
                break;
            default:
                break;
        }

    }
}
