/*
 * Binds document rows in two modes chosen by isProFile: project files show the file name and a
 * grade-type icon, and otherwise cabinets show their name and an access-type icon.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.NewDocumentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class NewDocumentAdapter extends BaseQuickAdapter<NewDocumentBean, com.chad.library.adapter.base.BaseViewHolder> {

    public NewDocumentAdapter(){
        super(R.layout.item_new_documnet);
    }

    public boolean isProFile;

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, NewDocumentBean item) {
        helper.setText(R.id.cabinet_name,isProFile?item.getFileName():item.getCabinet_name());
        helper.setText(R.id.file_size_str,item.getFile_size_str());
        helper.setText(R.id.file_count,item.getFile_count()+"");
        if(isProFile){
            // Only grade types 1 and 2 set an icon; any other value leaves whatever image a
            // recycled row had.
            switch (item.getGrade_type()){
                case 1:
                    helper.setImageResource(R.id.image,R.mipmap.ic_docu3);
                    break;
                case 2:
                    helper.setImageResource(R.id.image,R.mipmap.ic_docu2);
                    break;
            }
        }else {
            // An access_type of 1 selects ic_docu5, and any other value selects ic_docu4.
            helper.setImageResource(R.id.image,item.getAccess_type()==1?R.mipmap.ic_docu5:R.mipmap.ic_docu4);
        }
    }
}
