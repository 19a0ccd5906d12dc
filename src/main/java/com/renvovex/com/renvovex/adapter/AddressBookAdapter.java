/*
 * Binds a letter-grouped contact list. Each row shows the name and phone, a coloured avatar
 * background cycling through six drawables by position, and a short label taken from the end of
 * the name. A letter header appears only on the first row of each letter group. Tapping the add
 * button passes the name and phone to the OnMaterialClickListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;

import java.util.List;

public class AddressBookAdapter extends AZhuRecyclerBaseAdapter<AddBookBean.AddBook> implements View.OnClickListener {
    private OnMaterialClickListener listener;

    public AddressBookAdapter(Activity mContext, List<AddBookBean.AddBook> mDatas, int item_layout, OnMaterialClickListener listener) {
        super(mContext, mDatas, item_layout);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, AddBookBean.AddBook data, int position) {
        // The separator line is hidden only on the first row.
        if (position == 0) {
            holder.setVisible(R.id.space_line, false);
        } else {
            holder.setVisible(R.id.space_line, true);
        }

        holder.setText(R.id.tv_name, data.name);
        holder.setText(R.id.tv_phone, data.phone);

        // Example: position 7 gives 7 % 6 = 1, which selects circle_37cc37, so the colours repeat
        // every six rows.
        switch (position % 6) {
            case 0:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_ffa715);
                break;
            case 1:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_37cc37);
                break;
            case 2:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_11d4c3);
                break;
            case 3:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_21b5ff);
                break;
            case 4:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_a27aff);
                break;
            case 5:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_ff7373);
                break;
        }

        String str = data.name;
        try {
            if (!TextUtils.isEmpty(str)) {
                // A name of length 1 is shown whole. Longer names show their last two characters,
                // so "abcd" shows "cd".
                if (str.length() <= 1) {
                    holder.setText(R.id.tv_family_name, str.substring(0, str.length()));
                } else {
                    holder.setText(R.id.tv_family_name, str.substring(str.length() - 2, str.length()));
                }
            }
        } catch (StringIndexOutOfBoundsException e) {
        }

        // firstLetter must be non-empty, because charAt(0) here runs outside the try block.
        int section = getSectionForPosition(data.firstLetter);
        int position1 = getPositionForSection(section);
        // Example: with letters A, A, B, position 1 finds the first A at 0, so its header is
        // hidden, while position 2 finds B first at 2, so its header is shown. Rows of one letter
        // must be contiguous for a single header per group.
        if (position == position1) {
            holder.setVisible(R.id.ll_Group, true);
            holder.setText(R.id.tv_group, data.firstLetter);
        } else {
            holder.setVisible(R.id.ll_Group, false);
        }

        holder.setOnClickListener(R.id.tv_add, this);
        // The tag key must match the one onClick reads.
        holder.setTag(R.id.tv_add, R.drawable.supplier_sign2, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                AddBookBean.AddBook addBook = (AddBookBean.AddBook) view.getTag(R.drawable.supplier_sign2);
                listener.OnClick(addBook.name, addBook.phone);
                break;
        }
    }

    public int getSectionForPosition(String sortStr) {
        // Returns the character code of the first character of sortStr, with no case change.
        return sortStr.charAt(0);
    }

    /**
     * Linear scan over mDatas that returns the first index whose upper-cased first letter equals
     * section, or -1 when none matches. It runs once per bound row.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mDatas.get(i).firstLetter;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
