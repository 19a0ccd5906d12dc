/*
 * Binds document or cabinet rows that have edit and delete icons. The public isProFile flag
 * decides which bean field supplies the title and how the icon is chosen. Edit and delete taps are
 * forwarded as item-child clicks.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.NewDocumentBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddMangerDocumentAdapter extends BaseQuickAdapter<NewDocumentBean, BaseViewHolder> {

    /**
     * Set this before binding. When true, rows show fileName and a grade-based icon; when false,
     * they show cabinet_name and an access-based icon.
     */
    public boolean isProFile;

    public AddMangerDocumentAdapter() {
        super(R.layout.item_add_manger);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDocumentBean item) {
        // CommonUtil.expandViewTouchDelegate is called with 50 on every side for both small icons.
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.iv_edit), 50, 50, 50, 50);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.iv_del), 50, 50, 50, 50);
        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.iv_del);
        helper.setText(R.id.cabinet_name, isProFile ? item.getFileName() : item.getCabinet_name());
        if (isProFile) {
            // Grade 1 and 2 pick different icons. Any other grade does not set the image in this
            // call.
            switch (item.getGrade_type()) {
                case 1:
                    helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.ic_docu33);
                    break;
                case 2:
                    helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.ic_docu22);
                    break;
            }
        } else {
            // access_type 1 gives ic_docu55; every other value, including 0, gives ic_docu44.
            helper.setImageResource(com.baidu.ocr.ui.R.id.image, item.getAccess_type() == 1 ? R.mipmap.ic_docu55 : R.mipmap.ic_docu44);
        }
    }
}
