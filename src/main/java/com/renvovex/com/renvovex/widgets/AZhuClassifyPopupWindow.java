/*
 * Shows a full-screen popup around the rcy_channel list and dismisses it when a finger lifts
 * outside the list's bounds, with no callback to the caller.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

public class AZhuClassifyPopupWindow extends PopupWindow implements View.OnClickListener{

    private View view;

    public AZhuClassifyPopupWindow(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.azhu_channel_pop, null);
        initViews(view);
    }

    private void initViews(final View view) {
        // 设置视图
        this.setContentView(view);
        // 设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置可以获取集点
        this.setFocusable(true);
        // Black at alpha 0xb0, a little darker than the 0xa0 of the channel popup.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Looked up on every touch event. Its bounds are in parent coordinates, so the
                // comparison assumes the list is a direct child of the root.
                RecyclerView rcy_channel = (RecyclerView) view.findViewById(R.id.rcy_channel);

                int top = rcy_channel.getTop();
                int bottom = rcy_channel.getBottom();
                int left = rcy_channel.getLeft();
                int right = rcy_channel.getRight();

                int x = (int) event.getX();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Edges count as inside, so a release exactly on the list's border keeps the
                    // popup open.
                    if (left > x || right < x || y < top
                            || bottom < y) {
                        dismiss();
                    }
                }
                // Returning true claims the ACTION_DOWN so the later ACTION_UP reaches this
                // listener.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
