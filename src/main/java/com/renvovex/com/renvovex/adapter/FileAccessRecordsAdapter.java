/*
 * Shows one file access record per row: the user, the time and an access-type label, plus a
 * receiver and an image for types 3 and 5.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.FileAccessRecordsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FileAccessRecordsAdapter extends BaseQuickAdapter<FileAccessRecordsBean, com.chad.library.adapter.base.BaseViewHolder> {
    public FileAccessRecordsAdapter() {
        super(R.layout.item_file_access_record);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, FileAccessRecordsBean item) {
        helper.setText(R.id.user_name, item.getUser_name());
        helper.setText(R.id.add_time_str, item.getAdd_time_str());
        // The image is hidden and the receiver cleared before the switch because rows are
        // recycled; only types 3 and 5 show them again, so other types never carry an earlier
        // row's receiver.
        helper.setGone(R.id.image,false);
        helper.setText(R.id.receiver,"");
        // Types 1 to 5 each set their own label; any other value sets no label text.
        switch (item.getAccess_type()) {
            case 1:
                helper.setText(R.id.access_type, "预览");
                break;
            case 2:
                helper.setText(R.id.access_type, "下载");
                break;
            case 3:
                helper.setText(R.id.access_type, "转发给");
                helper.setText(R.id.receiver,item.getReceiver());
                helper.setGone(R.id.image,true);
                break;
            case 4:
                helper.setText(R.id.access_type, "重命名");
                break;
            case 5:
                helper.setText(R.id.access_type, "分享给");
                helper.setText(R.id.receiver,item.getReceiver());
                helper.setGone(R.id.image,true);
                break;
        }
    }
}
