/*
 * Lists company groups, each a header row with a check mark and a collapsible nested list of its
 * employees. openItem remembers the open group across rebinds, while the open* view fields hold
 * that row's views so another header tap can collapse it directly. Checking a group sets every
 * employee to the same state. Tapping an employee rebinds this outer adapter, and during that
 * rebind each group's check is recomputed from its employees.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AccetptBean;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectReceiverAdapter extends BaseQuickAdapter<AccetptBean, BaseViewHolder> {

    /**
     * Views of the open row, refreshed whenever the open item is bound, since recycling can hand
     * those views to another item.
     */
    private View openView;
    private ImageView openImageView;
    private MyRecyclerView openRecyclerView;
    private AccetptBean openItem;

    public SelectReceiverAdapter() {
        super(R.layout.select_receiver_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccetptBean item) {

        // Each bind copies the company name and number into the accept fields.
        item.setAcceptCompanyName(item.getCompanyName());
        item.setAcceptCompanyNo(item.getCompanyNo());
        ImageView Imageview = helper.getView(com.baidu.ocr.ui.R.id.image);
        MyRecyclerView myRecyclerView = helper.getView(R.id.my_recycler_view);
        View view = helper.getView(R.id.line);
        List<EmpsBean> beans = item.getUserLists();
        helper.setText(R.id.name, item.getCompanyName());
        if (beans != null) {
            helper.setText(R.id.num, beans.size() + "人");
        } else {
            helper.setText(R.id.num, "0人");
        }
        // A fresh nested adapter is built on every bind, so the employee rows always show the
        // current beans list.
        EmpsAdapter contentAdapter = new EmpsAdapter();
        myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        myRecyclerView.setAdapter(contentAdapter);
        contentAdapter.setNewData(beans);
        // Compares by identity, not equals, so if the list is replaced with new objects, every
        // group binds collapsed.
        boolean isOpen = item == openItem;
        view.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        myRecyclerView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        Imageview.setImageResource(isOpen ? R.mipmap.iv_up : R.mipmap.iv_down);
        if (isOpen) {
            openRecyclerView = myRecyclerView;
            openImageView = Imageview;
            openView = view;
        }
        helper.getView(R.id.top_layout).setOnClickListener(null);
        helper.getView(R.id.top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the previously open row only when it is a different RecyclerView. Tapping
                // the open header itself falls through to the toggle below.
                if (openRecyclerView != null) {
                    if (!openRecyclerView.equals(myRecyclerView)) {
                        openView.setVisibility(View.GONE);
                        openRecyclerView.setVisibility(View.GONE);
                        openImageView.setImageResource(R.mipmap.iv_down);
                    }
                }

                // GONE means collapsed: expand this row and record it as open; otherwise collapse
                // it and clear openItem.
                if (View.GONE == myRecyclerView.getVisibility()) {
                    view.setVisibility(View.VISIBLE);
                    myRecyclerView.setVisibility(View.VISIBLE);
                    Imageview.setImageResource(R.mipmap.iv_up);
                    openRecyclerView = myRecyclerView;
                    openImageView = Imageview;
                    openView = view;
                    openItem = item;
                } else {
                    view.setVisibility(View.GONE);
                    myRecyclerView.setVisibility(View.GONE);
                    Imageview.setImageResource(R.mipmap.iv_down);
                    openItem = null;
                }
            }
        });


        helper.getView(R.id.check).setOnClickListener(null);
        helper.getView(R.id.check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The group's new state is pushed to each employee before the rebind. With a null
                // or empty list, the recomputation below sets the group straight back to
                // unchecked.
                item.setChecked(!item.isChecked());
                if (beans != null) {
                    for (EmpsBean bean : beans) {
                        bean.setChecked(item.isChecked());
                    }
                }
                notifyDataSetChanged();

            }
        });
        // Group state is derived on each bind: 3 employees with 2 checked gives false, 3 of 3
        // gives true, and a null or empty list gives false.
        boolean isCheck = true;
        if (beans != null && !beans.isEmpty()) {
            for (EmpsBean empsBean : beans) {
                if (!empsBean.isChecked()) {
                    isCheck = false;
                }
            }
        } else {
            isCheck = false;
        }
        item.setChecked(isCheck);

        if (item.isChecked()) {
            helper.setImageResource(R.id.check, R.mipmap.ok);
        } else {
            helper.setImageResource(R.id.check, R.mipmap.xuanze);
        }
    }


    /**
     * Employee rows of one group. A tap flips that employee and rebinds the outer adapter so the
     * parent's derived check and its icon update too.
     */
    class EmpsAdapter extends BaseQuickAdapter<EmpsBean, BaseViewHolder> {

        public EmpsAdapter() {
            super(R.layout.select_recipient_item_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EmpsBean item) {
            helper.setText(R.id.name, item.getUserName());
            CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
            // setGone with false hides the divider, so only the row whose bean equals the list's
            // first element goes without one.
            if (getData().indexOf(item) == 0) {
                helper.setGone(android.king.signature.R.id.divider, false);
            } else {
                helper.setGone(android.king.signature.R.id.divider, true);
            }
            helper.getView(R.id.item_layout).setOnClickListener(null);
            helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setChecked(!item.isChecked());
                    SelectReceiverAdapter.this.notifyDataSetChanged();
                }
            });

            checkBox.setChecked(item.isChecked());


        }
    }
}
