/*
 * Binds the rows of a file list on the BaseQuickAdapter library, showing a name, a size and a type
 * icon for each NewDocumentBean. The public isProFile flag, set by the caller, switches a row
 * between a file view and a cabinet view. The file view shows the file name, adder name and add
 * time, and the cabinet view shows only the cabinet name. Taps on tv_more are registered as child
 * clicks, so they reach the adapter's item-child click listener rather than the row click.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.NewDocumentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DocumentManagerAdapter extends BaseQuickAdapter<NewDocumentBean, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * The flag is read on every bind, so changing it affects only the rows bound afterwards unless
     * the caller refreshes the list.
     */
    public boolean isProFile;


    public DocumentManagerAdapter(){
        super(R.layout.item_file_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, NewDocumentBean item) {
        helper.setText(R.id.cabinet_name,isProFile ? item.getFileName() : item.getCabinet_name());
        helper.setText(R.id.file_size_str,item.getFile_size_str());

        // In the cabinet view, user_name and add_time_str are not written at all, so they keep
        // whatever the layout or an earlier bind left in them.
        if(isProFile) {
            helper.setText(R.id.user_name, item.getAddUserName());
            helper.setText(R.id.add_time_str, item.getAddTime_str());
        }

        helper.addOnClickListener(R.id.tv_more);

        switch(item.getFileStatus()){
            case 1://目录
                helper.setImageResource(R.id.iv_type, R.mipmap.iv_folder);
                break;
            case 2://文件
                String fileType = item.getFileType();
                // A null type becomes an empty string and is then lower-cased. So null lands on
                // the unknown icon, and "JPG" is matched as "jpg" and gets the image icon.
                if(fileType == null){
                    fileType = "";
                }
                fileType = fileType.toLowerCase();
                switch(fileType){
                    case "bmp":
                    case "jpg":
                    case "jpeg":
                    case "png":
                    case "heic":
                        helper.setImageResource(R.id.iv_type, R.mipmap.notice_img1);
                        break;
                    case "doc":
                    case "docx":
                        helper.setImageResource(R.id.iv_type, R.mipmap.img_word1);
                        break;
                    case "ppt":
                    case "pptx":
                        helper.setImageResource(R.id.iv_type, R.mipmap.img_ppt1);
                        break;
                    case "xls":
                    case "xlsx":
                        helper.setImageResource(R.id.iv_type, R.mipmap.img_excel1);
                        break;
                    case "dwg":
                        helper.setImageResource(R.id.iv_type, R.mipmap.img_dwg1);
                        break;
                    case "txt":
                        helper.setImageResource(R.id.iv_type, R.mipmap.img_txt1);
                        break;
                    case "pdf":
                        helper.setImageResource(R.id.iv_type, R.mipmap.img_pdf1);
                        break;
                    case "rar":
                    case "zip":
                    case "apk":
                        helper.setImageResource(R.id.iv_type, R.mipmap.img_rar1);
                        break;
                    case "mp4":
                        helper.setImageResource(R.id.iv_type, R.mipmap.img_mp4);
                        break;
                    default:
                        helper.setImageResource(R.id.iv_type, R.mipmap.iv_unknown);
                        break;
                }
                break;

        }
    }


}
