/*
 * Shows suppliers as an alphabetic contact list. Each row has the name, company and phone, an
 * avatar circle showing the last two characters of the name, and a letter header on the first row
 * of each letter group. Tapping a row opens the dialer with the supplier's phone. Headers come
 * from scanning mDatas for the first item with the same first letter, so groups read correctly
 * only when the data is sorted by firstLetter.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SupplierBean;

import java.util.List;

public class SupplierAdapter extends AZhuRecyclerBaseAdapter<SupplierBean.Supplier> {
    private Activity context;
    public SupplierAdapter(Activity context, List<SupplierBean.Supplier> list, int resLayout) {
        super(context, list, resLayout);
        this.context = context;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, SupplierBean.Supplier item, int position) {
        if(position == 0) {
            viewHolder.setVisible(R.id.space_line,false);
        } else {
            viewHolder.setVisible(R.id.space_line,true);
        }
        viewHolder.setText(R.id.tv_content,item.entpUserName);
        viewHolder.setText(R.id.tv_company,item.entpName);
        viewHolder.setText(R.id.tv_phone,item.phone);
        // The avatar background cycles through six drawables by position; for example, position 7
        // gives 7 % 6 = 1 and the second drawable.
        switch (position%6) {
            case 0:
                viewHolder.setImageResource(R.id.iv_headface,R.drawable.circle_ffa715);
                break;
            case 1:
                viewHolder.setImageResource(R.id.iv_headface,R.drawable.circle_37cc37);
                break;
            case 2:
                viewHolder.setImageResource(R.id.iv_headface,R.drawable.circle_11d4c3);
                break;
            case 3:
                viewHolder.setImageResource(R.id.iv_headface,R.drawable.circle_21b5ff);
                break;
            case 4:
                viewHolder.setImageResource(R.id.iv_headface,R.drawable.circle_a27aff);
                break;
            case 5:
                viewHolder.setImageResource(R.id.iv_headface,R.drawable.circle_ff7373);
                break;
        }
        String name = item.entpUserName;
        try{
            if(!TextUtils.isEmpty(name)) {
                // Keeps the last two characters, so "abcd" becomes "cd". A one-character name
                // makes substring throw; the exception is caught and the text is not set.
                name = name.substring(name.length()-2,name.length());
                viewHolder.setText(R.id.tv_family_name,name);
            }
        }catch (StringIndexOutOfBoundsException e){

        }
        LinearLayout view = (LinearLayout) viewHolder.getConvertView();
        // A new listener is attached on each bind so the dial intent uses this row's phone.
        // ACTION_DIAL only fills in the dialer and needs no call permission.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("tel:"+item.phone);
                Intent intent = new Intent(Intent.ACTION_DIAL,uri);
                context.startActivity(intent);
            }
        });
        String catalog = item.firstLetter;
        // The header shows only on the first row of its letter. With letters A, A, B, the section
        // for B is 66 and the scan returns 2, so rows 0 and 2 show headers and row 1 does not.
        int section = getSectionForPosition(catalog);
        int selectPosition = getPositionForSection(section);
        if(position == selectPosition) {
            viewHolder.setVisible(R.id.ll_Group,true);
            viewHolder.setText(R.id.tv_group,catalog);
        } else {
            viewHolder.setVisible(R.id.ll_Group,false);
        }
    }

    /**
     * 根据分类的首字母获取其char ascii值
     */
    public int getSectionForPosition(String firstLetter) {
        // Returns the UTF-16 code of the first character; for example, "B" gives 66.
        return firstLetter.charAt(0);
    }
    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // A linear scan over all items on each call, returning -1 when no item's upper-cased first
        // letter matches the section.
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
