/*
 * Binds a message category row: name, remark, an unread count badge and an icon chosen by
 * module_type.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MessageReadBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageReadFragmentAdapter extends BaseQuickAdapter<MessageReadBean, BaseViewHolder> {

    public MessageReadFragmentAdapter() {
        super(R.layout.item_message_read);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageReadBean item) {

        helper.setText(R.id.module_name, item.getModule_name());
        helper.setText(R.id.module_remark, item.getModule_remark());

        // The badge shows the number only for a positive count. Zero or a negative value removes
        // it from the layout, so a recycled row never keeps an old number visible.
        if (item.getCount() > 0) {

            helper.setText(R.id.count, String.valueOf(item.getCount()));
            helper.setGone(R.id.count, true);
        } else {

            helper.setGone(R.id.count, false);
        }

        // Module types 1 to 8 each map to one icon; any other value falls to default and leaves
        // the image the recycled view last showed.
        switch (item.getModule_type()) {

            case 1:
                helper.setImageResource(R.id.image, R.mipmap.ic_dcz);
                break;
            case 2:
                helper.setImageResource(R.id.image, R.mipmap.ic_spz);
                break;
            case 3:
                helper.setImageResource(R.id.image, R.mipmap.ic_yfkxxz);
                break;
            case 4:
                helper.setImageResource(R.id.image, R.mipmap.ic_wdzfqx);
                break;
            case 5:
                helper.setImageResource(R.id.image, R.mipmap.ic_xtxx);
                break;
            case 6:
                helper.setImageResource(R.id.image, R.mipmap.ic_wdbyj);
                break;
            case 7:
                helper.setImageResource(R.id.image, R.mipmap.ic_wdkq);
                break;
            case 8:
                helper.setImageResource(R.id.image, R.mipmap.ic_qytxl);
                break;
            default:
                break;
        }

    }
}
