/*
 * Row holder for ProcedureResult templates. onInitializeView looks up the views, and setData fills
 * them with the name, its first two characters as an icon label, the remark, and a background
 * drawable chosen by row position. Tapping the row reaches onItemViewClick, which passes the
 * template's id, name, remark and approval nodes to the OnChooseProClickListener given at
 * construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProcedureBean;

public class ChoProHolder extends BaseViewHolder<ProcedureBean.ProcedureResult> implements View.OnClickListener {

    private ImageView iv_icon;
    private TextView tv_icon, tv_name, tv_content;
    private LinearLayout ll_convert;
    /**
     * Must be non-null, since onItemViewClick calls it directly on every row click.
     */
    private OnChooseProClickListener listener;

    public ChoProHolder(ViewGroup parent, OnChooseProClickListener listener) {
        super(parent, R.layout.item_choose_pro);
        this.listener = listener;
    }

    @Override
    public void setData(ProcedureBean.ProcedureResult data) {
        super.setData(data);

        String lastSix = data.tmplName;

        // Names shorter than two characters leave tv_icon's text as it was; for "AB12" the label
        // is "AB".
        if (lastSix.length() >= 2) {
            tv_icon.setText(lastSix.substring(0, 2));
        }

        tv_name.setText(data.tmplName);
        tv_content.setText(data.remark);
        // Cycles through six drawables down the list: position 7 gives 7 % 6 = 1, the second case.
        // A negative position, such as -1 when the holder is not laid out, matches no case and
        // leaves the icon unchanged.
        int position = getLayoutPosition() % 6;

        switch (position) {
            case 0:
                iv_icon.setImageResource(R.drawable.circular_f8b62a);
                break;
            case 1:
                iv_icon.setImageResource(R.drawable.circular_66bb6a);
                break;
            case 2:
                iv_icon.setImageResource(R.drawable.circular_64b5f6);
                break;
            case 3:
                iv_icon.setImageResource(R.drawable.circular_24bfaf);
                break;
            case 4:
                iv_icon.setImageResource(R.drawable.circular_a58adb);
                break;
            case 5:
                iv_icon.setImageResource(R.drawable.circular_ff8a65);
                break;
        }
    }

    @Override
    public void onInitializeView() {
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_icon = (TextView) findViewById(R.id.tv_icon);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_content = (TextView) findViewById(R.id.tv_content);

        ll_convert = (LinearLayout) findViewById(R.id.ll_convert);
        ll_convert.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemViewClick(ProcedureBean.ProcedureResult data) {
        super.onItemViewClick(data);
        // Arguments are passed in the order id, name, remark, nodes, which matches the listener's
        // lastPro_id, lastPro_name, lastPro_content and lastApprNodes parameters.
        listener.onClick(data.id, data.tmplName, data.remark, data.apprNode);
    }

    public interface OnChooseProClickListener {
        void onClick(
                String lastPro_id,
                String lastPro_name,
                String lastPro_content,
                String[] lastApprNodes
        );
    }
}
