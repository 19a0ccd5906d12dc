/*
 * Shows a cabinet/file tree as a flat list and lets the user check a single node. Expanding a node
 * inserts its children right after it, and collapsing removes its visible descendants. convert
 * picks the icon, the arrow and the checkbox state for each row. The checkbox listener keeps
 * chooseCabinet (the chosen bean) and mCheckBox (the view showing it) in step, and the row click
 * calls addData or close. isProFile switches top-level rows between two icon sets and is read on
 * every bind.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CabinetTreeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MoveCabinetFileAdapter extends BaseQuickAdapter<CabinetTreeBean, com.chad.library.adapter.base.BaseViewHolder> {
    public boolean isProFile;
    /**
     * The checked node, or null when nothing is checked; it is public so the choice can be read
     * from outside the adapter.
     */
    public CabinetTreeBean chooseCabinet;
    /**
     * The checkbox view currently showing the chosen node; views are recycled, so convert drops
     * this reference when the view is rebound to an unchecked item.
     */
    private CheckBox mCheckBox;

    public MoveCabinetFileAdapter() {
        super(R.layout.item_tree_cabine_file);
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final CabinetTreeBean item) {
        // Top-level rows (parentId 0) take an icon by grade type 1 or 2 and by isProFile; other
        // grade types set no image here, and every child row uses the same icon.
        if (item.getParentId() == 0) {
            if (item.getGrade_type() == 1) {
                if (isProFile) {
                    helper.setImageResource(R.id.fileImage, R.mipmap.ic_docu33);
                } else {
                    helper.setImageResource(R.id.fileImage, R.mipmap.ic_docu55);
                }
            } else if (item.getGrade_type() == 2) {
                if (isProFile) {
                    helper.setImageResource(R.id.fileImage, R.mipmap.ic_docu22);
                } else {
                    helper.setImageResource(R.id.fileImage, R.mipmap.ic_docu44);
                }
            }
        } else {
            helper.setImageResource(R.id.fileImage, R.mipmap.ic_fja);
        }

        helper.setText(R.id.file_name, item.getFileName());
        // Nodes without children show no arrow; nodes with children show a down arrow when open
        // and a side arrow when closed.
        if (item.getList().isEmpty()) {
            helper.setVisible(com.baidu.ocr.ui.R.id.image, false);
        } else {
            helper.setVisible(com.baidu.ocr.ui.R.id.image, true);
            helper.setImageResource(com.baidu.ocr.ui.R.id.image, item.isOpen() ? R.mipmap.file_icon_arrowdown : R.mipmap.file_icon_arrow);
        }

        final CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
        // The listener is removed before setChecked, so restoring the bound state does not fire
        // the listener left from the view's previous item and change the selection.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        if (item.isChecked()) {
            mCheckBox = checkBox;
        } else if (mCheckBox == checkBox) {
            mCheckBox = null;
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                // Checking a node unchecks the old choice in its bean and in its view.
                // mCheckBox.setChecked(false) runs the old row's listener, which sees that its
                // item is still chooseCabinet and sets both fields to null. chooseCabinet and
                // mCheckBox are assigned only after that, so the new choice is not wiped.
                if (isChecked) {
                    if (chooseCabinet != null) {
                        chooseCabinet.setChecked(false);
                    }
                    if (mCheckBox != null){
                        mCheckBox.setChecked(false);
                    }

                    if (item != chooseCabinet) {
                        chooseCabinet = item;
                    }

                    mCheckBox = checkBox;
                }else {
                    // Unchecking clears the selection only when the unchecked item is the chosen
                    // one.
                    if (item == chooseCabinet){
                        chooseCabinet = null;
                        mCheckBox = null;
                    }
                }
            }
        });

        helper.getView(R.id.nameLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing removes every visible descendant. Expanding inserts the direct
                // children after this node; for example, a node at index 3 with two children puts
                // them at indexes 4 and 5.
                if (item.isOpen()) {//展开状态
                    close(item);
                    helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.file_icon_arrow);
                } else {
                    int indexOf = getData().indexOf(item);
                    addData(indexOf + 1, item.getList());
                    helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.file_icon_arrowdown);
                }
                item.setOpen(!item.isOpen());

            }
        });
    }

    /**
     * Removes tree's visible descendants depth first: each open child first closes its own
     * subtree, and then the row right after tree, which is that child, is removed and marked
     * closed. Because it looks up the position with indexOf on every pass, it relies on each bean
     * appearing only once in the data.
     */
    private void close(CabinetTreeBean tree) {
        List<CabinetTreeBean> list = tree.getList();
        for (CabinetTreeBean data : list) {
            if (data.isOpen()) {
                close(data);
            }
            remove(getData().indexOf(tree) + 1);
            data.setOpen(false);
        }

    }


}
