/*
 * Builds a vertical popup menu in code with one centered text row per action, leaving out the
 * preview row unless the document is an image. Each row's click sends a fixed type code to the
 * listener: 1 preview, 2 download, 3 delete, 4 download records. The cancel row (type 5) only
 * dismisses the popup. The listener is never called for cancel, and the popup stays open after any
 * other click unless the listener dismisses it. The window is 80% of the screen width and is
 * dismissed by a touch outside it.
 */
package com.renvovex.com.renvovex.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 文档操作菜单：1 预览（仅图片），2 下载，3 删除，4 下载记录
 */
public class DocToolPopupWindow extends PopupWindow {

    public DocToolPopupWindow(Activity context, final OnDocToolClickListener listener, int typeNo, boolean isImg) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        String[] names = {"预览", "下载", "删除", "下载记录", "取消"};
        // Converts 14dp to pixels for each row's padding, e.g. density 3 gives 42px.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < names.length; i++) {
            // Skipping index 0 keeps the other codes fixed, so download is still 2 when preview is
            // hidden.
            if (i == 0 && !isImg) {
                continue;
            }
            // The code comes from the array index, not the row's position in the layout.
            final int type = i + 1;
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setTextColor(Color.parseColor("#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 5) {
                        dismiss();
                    } else {
                        listener.onClick(type);
                    }
                }
            });
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
        setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Fully transparent, so only the white list shows; together with focusable and
        // outside-touchable it lets a touch outside close the window.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Receives only 1 to 4, because cancel is handled inside the popup.
     */
    public interface OnDocToolClickListener {
        void onClick(int type);
    }
}
