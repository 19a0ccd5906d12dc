/*
 * Lists company groups with collapsible employee lists, without a group check mark, and lets the
 * user tick employees one at a time. Each nested adapter remembers its last checked employee in
 * mEmpsBean and unchecks it when another is tapped. A new nested adapter is made whenever a group
 * is bound, so this rule holds within one group's list, not across groups.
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

public class SelectRecipientsAdapter extends BaseQuickAdapter<AccetptBean, BaseViewHolder> {


    public SelectRecipientsAdapter() {
        super(R.layout.select_recipient_item);
    }

    /**
     * Views of the open row, used by header taps to collapse it; openItem keeps the open group
     * across rebinds by identity.
     */
    private View openView;
    private ImageView openImageView;
    private MyRecyclerView openRecyclerView;
    private AccetptBean openItem;

    @Override
    protected void convert(BaseViewHolder helper, AccetptBean item) {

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
        // Built anew on each bind, so the nested list always shows the item's current user list.
        RecipientsAdapter contentAdapter = new RecipientsAdapter();
        myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        myRecyclerView.setAdapter(contentAdapter);
        contentAdapter.setNewData(item.getUserLists());
        // Compares by identity, so replacing the data with new objects binds every group
        // collapsed.
        boolean isOpen = item == openItem;
        view.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        myRecyclerView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        Imageview.setImageResource(isOpen ? R.mipmap.iv_up : R.mipmap.iv_down);
        if (isOpen) {
            openRecyclerView = myRecyclerView;
            openImageView = Imageview;
            openView = view;
        }
        helper.getView(R.id.top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a different open row is hidden here; tapping the open header is handled by
                // the toggle below.
                if (openRecyclerView != null) {
                    if (!openRecyclerView.equals(myRecyclerView)) {
                        openView.setVisibility(View.GONE);
                        openRecyclerView.setVisibility(View.GONE);
                        openImageView.setImageResource(R.mipmap.iv_down);
                    }
                }

                // GONE means collapsed: expand this row and remember it; otherwise collapse it and
                // clear openItem.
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


    }


    class RecipientsAdapter extends BaseQuickAdapter<EmpsBean, BaseViewHolder> {

        /**
         * The last employee seen checked while binding; null until such a row has been bound.
         */
        private EmpsBean mEmpsBean;

        public RecipientsAdapter() {
            super(R.layout.select_recipient_item_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EmpsBean item) {

            CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
            // setGone with false hides the divider on the row whose bean equals the first element;
            // every other row shows it.
            if (getData().indexOf(item) == 0) {
                helper.setGone(android.king.signature.R.id.divider, false);
            } else {
                helper.setGone(android.king.signature.R.id.divider, true);
            }
            helper.setText(R.id.name, item.getUserName());
            helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With A remembered, tapping B unchecks A and checks B. Tapping A again just
                    // unchecks A, leaving nothing checked.
                    if (mEmpsBean != null) {
                        if (!item.equals(mEmpsBean)) {
                            mEmpsBean.setChecked(false);
                        }
                    }
                    item.setChecked(!item.isChecked());
                    // Rebinds only this nested list, which also refreshes mEmpsBean and the
                    // checkboxes.
                    notifyDataSetChanged();
                }
            });
            // mEmpsBean is updated during binding; this is how the click handler finds the
            // previous choice.
            if (item.isChecked()) {
                mEmpsBean = item;
            }
            // Set on every bind because recycled checkboxes keep the previous row's state.
            checkBox.setChecked(item.isChecked());

        }


    }
}
