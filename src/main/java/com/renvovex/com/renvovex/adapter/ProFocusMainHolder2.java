/*
 * Binds a Consumption row inflated from a layout id the caller passes in. It looks up only the top
 * separator and the header, and hides the separator on the first row.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.Consumption;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProFocusMainHolder2 extends BaseViewHolder<Consumption> implements View.OnClickListener {

    private Context context;

    private List<String> datas = new ArrayList<>();

    private ProMainDatasAdapter adapter;

    private View space_line;
    private RelativeLayout rl_top;

    private MyRecyclerView recycler_view;

    /**
     * resId is inflated by the base holder, so that layout must contain space_line and rl_top for
     * onInitializeView to find them.
     */
    public ProFocusMainHolder2(Context context, ViewGroup viewGroup, int resId) {
        super(viewGroup, resId);

        this.context = context;

        datas.add("会议会议会议会议会议");
        datas.add("会议会议会议会议会议会议会议会议会议会议");
        datas.add("哇哇哇哇哇哇哇哇哇");
        datas.add("钱钱钱钱钱钱钱钱钱钱");
        datas.add("会议会议会议会议议会议会议会议");
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        space_line = findViewById(R.id.space_line);
        rl_top = findViewById(R.id.rl_top);

    }

    @Override
    public void setData(Consumption object) {
        super.setData(object);

        // Only position 0 changes the separator; on other positions it keeps whatever visibility
        // the layout or an earlier bind left.
        if (getLayoutPosition() == 0)
            space_line.setVisibility(View.GONE);
    }

    @Override
    public void onItemViewClick(Consumption object) {
        super.onItemViewClick(object);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

}
