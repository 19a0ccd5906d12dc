/*
 * Lists the watermark schemes and sends the tapped row's index to the handler as an empty message.
 * Then it closes. The receiver must read the message's what value against this array's order.
 */
package com.renvovex.com.renvovex.camera;

import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renvovex.com.renvovex.base.BaseDialog;

import bradelor.com.renvovex.R;

/**
 * 选择水印方案，选中的序号（0 无水印 … 8 全部）发给相机界面的 handler
 */
public class WatermarkDialog extends BaseDialog {
    /**
     * The array index is the message what value, so reordering or inserting entries changes what
     * the receiver gets; for example, tapping the fifth row sends 4.
     */
    private static final String[] SCHEMES = {"无水印", "空白", "地点", "备注", "日期", "天气", "标题", "图章", "全部"};
    private Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_watermark;
    }

    @Override
    protected void initView() {
        ListView listView = view.findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, SCHEMES));
        listView.setOnItemClickListener((parent, v, position, id) -> {
            if (handler != null) {
                // With no handler set through setHandler, a tap only dismisses.
                handler.sendEmptyMessage(position);
            }
            dismiss();
        });
    }
}
