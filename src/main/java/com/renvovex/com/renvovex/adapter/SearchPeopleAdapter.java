/*
 * Binds staff entries into rows, each with a coloured circle, one character taken from the name,
 * the full name and the post or company, and opens the phone dialer with the entry's number on
 * tap. The circle colour cycles through six drawables by list index, shifted by the public
 * colorOffset.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.StaffInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SearchPeopleAdapter extends BaseQuickAdapter<StaffInfoBean,com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * colorOffset shifts the colour cycle.
     */
    public int colorOffset=0;

    public SearchPeopleAdapter() {
        super(R.layout.search_people_item);
    }



    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final StaffInfoBean item) {

        // Six colours repeat by list index. With colorOffset = 2, index 2 gives (2+2)%6 = 4, which is the
        // a27aff circle.
        int position=(this.getData().indexOf(item)+colorOffset)%6;
        // indexOf returns the first equal element, so duplicate entries share one colour. An item
        // that is not found gives -1, which with colorOffset 0 matches no case and sets no image.
        switch (position){
            case 0:
                helper.setImageResource(R.id.iv_headface,R.drawable.circle_ffa715);
                break;
            case 1:
                helper.setImageResource(R.id.iv_headface,R.drawable.circle_37cc37);
                break;
            case 2:
                helper.setImageResource(R.id.iv_headface,R.drawable.circle_11d4c3);
                break;
            case 3:
                helper.setImageResource(R.id.iv_headface,R.drawable.circle_21b5ff);
                break;
            case 4:
                helper.setImageResource(R.id.iv_headface,R.drawable.circle_a27aff);
                break;
            case 5:
                helper.setImageResource(R.id.iv_headface,R.drawable.circle_ff7373);
                break;
        }
        String username=item.getUserName();
        String familyName=null;
        try {
        // Takes the last character of the name, e.g. a three-character name yields its third
        // character. An empty name throws StringIndexOutOfBoundsException and a null name throws
        // NullPointerException; both are caught and leave the text null.
        familyName=username.substring(username.length()-1);
        }
        catch (Exception e){
         e.printStackTrace();
        }
        helper.setText(R.id.tv_family_name, familyName);
        helper.setText(R.id.tv_content, username);
        helper.setText(R.id.tv_company, item.getPostOrEntpName());
        helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri=Uri.parse("tel:"+item.getPhone());
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent it = new Intent(Intent.ACTION_DIAL , uri);
                mContext.startActivity(it);
            }
        });
    }

}
