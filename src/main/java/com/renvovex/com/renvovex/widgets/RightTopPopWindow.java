/*
 * Shows a small popup with two text options, str1 and str2. Tapping an option reports 1 or 2
 * through OnDocDeleteListener.onDelete and dismisses the popup. For popType 3, AppContext flags
 * decide which options and divider are shown and how tall rl_content2 is. Other types show the
 * second option and the divider. Releasing a touch outside rl_content dismisses the popup.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class RightTopPopWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view;
    private View space_line;
    private OnDocDeleteListener listener;
    private String str1, str2;
    private RelativeLayout rl_content2;
    private int popType;

    public RightTopPopWindow(Context context, OnDocDeleteListener listener, String str1, String str2, int popType) {
        this.listener = listener;
        this.str1 = str1;
        this.str2 = str2;
        this.popType = popType;
        this.context = context;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.shouldpay_pop, null);
        initViews(view);
    }

    private void initViews(final View view) {
        space_line=view.findViewById(R.id.space_line);
        rl_content2=(RelativeLayout) view.findViewById(R.id.rl_content2);
        TextView cosCheck = view.findViewById(R.id.tv_content1);
        cosCheck.setText(str1);
        cosCheck.setOnClickListener(this);
        TextView delete = view.findViewById(R.id.tv_content2);
        delete.setText(str2);
        delete.setOnClickListener(this);
        // The checks run in order, and later ones override earlier ones. POWER12==2 hides option
        // one and makes rl_content2 150px tall. POWER13==2 hides option two and sets the height to
        // 180px. If both are 2, both options are hidden and the height is 180. isProjChangeUser==1
        // shows everything again and sets the height to 110dp, converted to pixels by
        // DeviceUtils.dip2Px.
        if (popType == 3) {
            if(AppContext.POWER12==2){
                RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,150);
                rl_content2.setLayoutParams(params);
                cosCheck.setVisibility(View.GONE);
                space_line.setVisibility(View.GONE);
            }
            if(AppContext.POWER13==2){
                RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,180);
                rl_content2.setLayoutParams(params);
                delete.setVisibility(View.GONE);
                space_line.setVisibility(View.GONE);
            }
            if (AppContext.isProjChangeUser==1){
                cosCheck.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
                space_line.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(context,110));
                rl_content2.setLayoutParams(params);
            }

        } else {
            // For any other popType, option two and the divider are made visible, and option one
            // keeps its layout visibility.
            space_line.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
        }


        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(340);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.alert_dialog);

        //view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The dismiss test uses rl_content, the outer container, not rl_content2.
                RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_content);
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
        // tv_content1 maps to 1 and tv_content2 maps to 2. The listener runs before dismiss.
        switch (v.getId()) {
            case R.id.tv_content1:
                listener.onDelete(1);
                dismiss();
                break;
            case R.id.tv_content2:
                listener.onDelete(2);
                dismiss();
                break;
        }
    }

}
