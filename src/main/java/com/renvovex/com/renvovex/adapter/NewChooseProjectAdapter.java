/*
 * Binds open projects into list rows with a name, an image shown only when isFocus is set and,
 * when moreChoose is set, a checkbox that writes its state back to the item and reports it through
 * mCheckedChangeListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class NewChooseProjectAdapter extends BaseQuickAdapter<AllOpenProjectBean, com.chad.library.adapter.base.BaseViewHolder> {

    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener{

        void onCheckedChanged(boolean isChecked,AllOpenProjectBean item);
    }
    public boolean moreChoose;
    public boolean isFocus;

    public NewChooseProjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final AllOpenProjectBean item) {
        helper.setText(R.id.projectName,item.getProjectName());

        helper.setGone(R.id.image,isFocus);
        if (moreChoose){
            CheckBox chekBox=helper.getView(R.id.checkbox);
            // The new listener is attached before setChecked, so a recycled checkbox updates this
            // item rather than the one it showed before; if the state changes, setChecked fires it
            // and the callback receives the item's own value.
            chekBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setChecked(isChecked);
                    if (mCheckedChangeListener!=null){
                        mCheckedChangeListener.onCheckedChanged(isChecked,item);
                    }
                }
            });
            chekBox.setChecked(item.isChecked());
            CommonUtil.expandViewTouchDelegate(chekBox, 100, 100, 100, 10000);
        }
    }
}
