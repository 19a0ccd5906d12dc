/*
 * Binds file rows for choosing items from a shared space: name, size, uploader, time, and an icon
 * picked from the file extension. Each row's checkbox writes its state back into the bean's
 * checked field and reports the change to mCheckedChangeListener. For the two image filters, a
 * touch listener stops a new selection once the activity's selected count equals its maximum.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SpaceShareFileBean;
import com.renvovex.com.renvovex.ui.ChooseSpaceFileActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShareSpaceFragmentAdapter extends BaseQuickAdapter<SpaceShareFileBean, BaseViewHolder> {

    /**
     * Must be set before a user can tap an unchecked box while type_filter is an image filter,
     * because the touch check reads the activity through it without a null test.
     */
    public CheckedChangeListener mCheckedChangeListener;
    public String type_filter;

    public ShareSpaceFragmentAdapter() {
        super(R.layout.item_share_my_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SpaceShareFileBean item) {
        // The checkbox id comes from another module's R class, so the row layout must declare the
        // checkbox with that id.
        CheckBox checkbox = ((CheckBox) helper.getView(com.baidu.ocr.ui.R.id.checkbox));
        helper.setText(R.id.cabinet_name, item.getFile_name());
        helper.setText(R.id.file_size_str, item.getFile_size_str());
        helper.setText(R.id.user_name, item.getUser_name());
        helper.setText(R.id.add_time_str, item.getAdd_time_str());
        String type = item.getFile_type();
        // A null or empty type becomes "", which falls through to the unknown icon. Otherwise
        // "JPG" lowercases to "jpg" and gets the image icon.
        if (TextUtils.isEmpty(type)) {
            type = "";
        }
        switch (type.toLowerCase()) {
            case "jpg":
            case "jpeg":
            case "png":
            case "bmp":
            case "heic":
                helper.setImageResource(R.id.iv_type, R.mipmap.notice_img1);
                break;
            case "xls":
            case "xlsx":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_excel1);
                break;
            case "doc":
            case "docx":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_word1);
                break;
            case "ppt":
            case "pptx":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_ppt1);
                break;
            case "pdf":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_pdf1);
                break;
            case "mp4":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_mp4);
                break;
            case "dwg":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_dwg1);
                break;
            case "txt":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_txt1);
                break;
            case "zip":
            case "rar":
            case "apk":
                helper.setImageResource(R.id.iv_type, R.mipmap.img_rar1);
                break;
            default: {
                helper.setImageResource(R.id.iv_type, R.mipmap.iv_unknown);
            }
            break;
        }

        // Returning true consumes the touch so the box does not toggle. Unchecking is always
        // allowed, because an already checked item returns false at once. For example, with
        // maxSelectNum 9 and count 9, tapping an unchecked file shows a toast and nothing changes.
        // The test is equality only.
        checkbox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (item.checked) {
                    return false;
                }
                if (("image/*;".equals(type_filter) || "image/*;video/*;".equals(type_filter))
                        && mCheckedChangeListener.getChooseSpaceFileActivity().count ==
                        mCheckedChangeListener.getChooseSpaceFileActivity().maxSelectNum) {
                    DialogUtil
                            .getInstance()
                            .makeToast(mContext, "最多选择" + mCheckedChangeListener.getChooseSpaceFileActivity().maxSelectNum + "个文件！");
                    return true;
                }
                return false;
            }
        });
        // The old listener is cleared before setChecked. Then binding a recycled checkbox reports
        // nothing, for this item or for the item that row showed before.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(item.checked);
        // The listener is attached after setChecked, so only user toggles update item.checked and
        // reach the callback.
        checkbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if (mCheckedChangeListener != null)
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
            }
        });
    }

    /**
     * Callback for checkbox changes. It also exposes the activity whose count and maxSelectNum
     * fields the touch check reads.
     */
    public interface CheckedChangeListener {

        void onCheckedChanged(boolean isChecked, SpaceShareFileBean fileBean);

        ChooseSpaceFileActivity getChooseSpaceFileActivity();
    }
}
