/*
 * Shows a full-screen, dimmed popup with a template name, a remark and a chain of approval nodes
 * joined by arrows, plus cancel and confirm buttons. The constructors store the texts and inflate
 * the layout, and initViews then reads those fields, so they must be set before it runs. initViews
 * fills the views, adds pressed-colour feedback, and sizes and styles the window. Tapping cancel
 * or confirm reports 1 or 2 through OnProPayClickListener and dismisses the popup. Releasing a
 * touch outside ll_content dismisses it without a callback.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import bradelor.com.renvovex.R;

public class ProcedurePopupWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view;
    private OnProPayClickListener listener;
    private String tmplName;
    private String[] apprNode;
    private String remark;

    public ProcedurePopupWindow(Context context, OnProPayClickListener listener, String mtmplName, String mRemark,
                                String[] mApprNode) {
        this.context = context;
        this.listener = listener;
        this.tmplName = mtmplName;
        this.remark = mRemark;
        this.apprNode = mApprNode;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.proceduce_pop, null);
        initViews(view);
    }

    /**
     * Builds the same popup as the other constructor, with the same layout and the same initViews
     * call.
     */
    public ProcedurePopupWindow(Context context, OnProPayClickListener listener, String mTmplName, String mRemark,
                                String[] mApprNode, int msure) {
        this.context = context;
        this.listener = listener;
        this.tmplName = mTmplName;
        this.remark = mRemark;
        this.apprNode = mApprNode;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.proceduce_pop, null);
        initViews(view);
    }

    private void initViews(final View view) {
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_tmplName = view.findViewById(R.id.tv_tmplName);
        TextView tv_remark = view.findViewById(R.id.tv_remark);
        TextView tv_apprNode = view.findViewById(R.id.tv_apprNode);
        tv_tmplName.setText(tmplName);
        tv_remark.setText(remark);
        StringBuffer sb = new StringBuffer();
        // Puts an arrow after every node except the last, so {"A","B","C"} shows "A→B→C". The text
        // is set again on each pass, and the final pass leaves the full string. An empty array
        // leaves the layout's own text, and a null array throws NullPointerException.
        for (int i = 0; i < apprNode.length; i++) {
            if (i == apprNode.length - 1) {
                sb.append(apprNode[i]);
            } else {
                sb.append((apprNode[i]) + "→");
            }
            tv_apprNode.setText(sb.toString());
        }

        tv_cancel.setOnClickListener(this);
        // On ACTION_DOWN the button takes pressed colours, and on ACTION_UP it returns to normal
        // colours. Returning false leaves the event unconsumed, so the click listener set just
        // above still fires.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundColor(Color.parseColor("#f2f2f2"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundColor(Color.parseColor("#f8f8f8"));
                }
                return false;
            }
        });
        tv_confirm.setOnClickListener(this);
        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundColor(Color.parseColor("#f2f2f2"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundColor(Color.parseColor("#f8f8f8"));
                }
                return false;
            }
        });
        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        //view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            // Compares the release point with the edges of ll_content and dismisses when the point
            // is left, right, above or below them. Returning true consumes the whole gesture on
            // the root view, so its ACTION_UP reaches this listener.
            public boolean onTouch(View v, MotionEvent event) {

                LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_content);
                int height = layout.getTop();
                int y2 = layout.getBottom();
                int x1 = layout.getLeft();
                int x2 = layout.getRight();
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (x1 > x || x2 < x || y < height || y2 < y) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismiss, so it runs while the popup is still showing.
        switch (v.getId()) {
            case R.id.tv_cancel:
                listener.onClick(1);
                dismiss();
                break;
            case R.id.tv_confirm:
                listener.onClick(2);
                dismiss();
                break;
        }
    }


    /**
     * The callback receives 1 for cancel and 2 for confirm.
     */
    public interface OnProPayClickListener {
        void onClick(int type);
    }


}
