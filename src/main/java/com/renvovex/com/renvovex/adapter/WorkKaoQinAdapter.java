/*
 * Binds one attendance record per row: its time, a type label, a colour chosen by type, the punch
 * method and who added it. It shows or hides the device, author and remark sections based on the
 * record's fields. When the record has attachments, an inner three-column grid shows them and
 * tapping one opens the photo viewer at that index.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WorkKaoQinBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3c;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class WorkKaoQinAdapter extends BaseQuickAdapter<WorkKaoQinBean, com.chad.library.adapter.base.BaseViewHolder> {


    public WorkKaoQinAdapter() {
        super(R.layout.item_work_kao_qin);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, WorkKaoQinBean bean) {
        helper.setText(R.id.attendTimeStr, bean.getAttendTimeStr());

        // When b_allNight is 1, the "(次)" suffix is added to the type label. Any other value shows
        // the label as it is.
        if (bean.getB_allNight() == 1) {
            helper.setText(R.id.type_str, bean.getType_str() + "(次)");
        } else {
            helper.setText(R.id.type_str, bean.getType_str());
        }
        switch (bean.getType()) {
            case 1://绿色
                helper.setBackgroundRes(R.id.attendTimeLayout, R.drawable.bg_11a45f_radius5);
                break;
            case 2: //蓝色
                helper.setBackgroundRes(R.id.attendTimeLayout, R.drawable.bg_248bed_radius5);
                break;
            default:// 灰色
                helper.setBackgroundRes(R.id.attendTimeLayout, R.drawable.bg_bfbfbf_radius5);
                break;
        }

        // Only daka_type values 1 to 4 set a method label here. Other values set no text.
        switch (bean.getDaka_type()) {
            case 1:
                helper.setText(R.id.daka_type, "人工考勤");
                break;
            case 2:
                helper.setText(R.id.daka_type, "设备考勤");
                break;
            case 3:
                helper.setText(R.id.daka_type, "考勤打卡");
                break;
            case 4:
                helper.setText(R.id.daka_type, "APP考勤");
                break;
        }
        helper.setText(R.id.dakaWay_value, bean.getDakaWay_name());
        helper.setText(R.id.machineName, bean.getMachineName() + bean.getSerialNo());
        helper.setText(R.id.addUserName, bean.getAddUserName() + " " + bean.getAddTimeStr());
        helper.setText(R.id.remark, bean.getRemark());
        helper.setText(R.id.projectName, bean.getProjectName());
        // BaseQuickAdapter.setGone shows the view when the flag is true and removes it otherwise.
        // The machine row is shown only for daka_type 2.
        helper.setGone(R.id.machineName_layout, bean.getDaka_type() == 2);
        helper.setGone(R.id.addUserNameLayut, !TextUtils.isEmpty(bean.getAddUserName()));
        MyRecyclerView recyclerView = helper.getView(R.id.attaches);
        final List<UploadAttach.Upload> attchs = bean.getAttaches();
        helper.setGone(R.id.remark, !TextUtils.isEmpty(bean.getRemark()));
        // The remark block is hidden only when both the remark and the attachments are empty. For
        // example, an empty remark with two attachments still shows the block, because it holds
        // the grid.
        helper.setGone(R.id.remarkLayout, !(TextUtils.isEmpty(bean.getRemark()) && (attchs == null || attchs.isEmpty())));
        if (attchs != null && !attchs.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            int space = DeviceUtils.dip2Px(mContext, 7);
            // Row views are recycled, so the spacing decoration is added only the first time.
            // Adding it on each bind would stack the spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpaceGridItemDecoration3c(space));
            }
            int photoWidth = DeviceUtils.dip2Px(mContext, 60);
            // A fresh grid adapter with 60dp cells is made on each bind and filled with this
            // record's attachments.
            GridPictureAdapter adapter = new GridPictureAdapter(photoWidth, R.layout.grid_picture_rounded_item);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(attchs);
            // The attachments are copied into a raw list for CommonUtil.toPhotosActivity. The
            // grid's click position indexes straight into this copy.
            final List list = new ArrayList<>();
            list.addAll(attchs);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                    CommonUtil.toPhotosActivity(mContext, list, position);
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

}
