/*
 * Binds one detailed attendance record per row: an optional device serial and name, a range, a
 * remark, attachment thumbnails, a joined list of names, the project department, the punch time
 * and who added the record. Each optional block is removed from the layout when its value is empty
 * and shown again otherwise, because views are reused between records. Attachments use a nested
 * three-column GridPictureAdapter. The punch time gets a status colour and, for one punch way, an
 * underline bar.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AttendanceRecordBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3c;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendanceRecordDetailAdapter extends BaseQuickAdapter<AttendanceRecordBean, BaseViewHolder> {
    public AttendanceRecordDetailAdapter() {
        super(R.layout.item_attendance_record_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceRecordBean recordBean) {

        // Each optional text follows the same pattern: a null or empty value hides the whole block
        // with GONE, otherwise the text is set and the block made visible.
        if (TextUtils.isEmpty(recordBean.getSerialNo())) {
            helper.setGone(R.id.serialNoLayout, false);
        } else {
            helper.setText(R.id.serialNo, recordBean.getSerialNo());
            helper.setGone(R.id.serialNoLayout, true);
        }

        if (TextUtils.isEmpty(recordBean.getKaoqinName())) {
            helper.setGone(R.id.kaoqinNameLayout, false);
        } else {
            helper.setText(R.id.kaoqinName, recordBean.getKaoqinName());
            helper.setGone(R.id.kaoqinNameLayout, true);
        }

        // Here the text view itself is hidden, not a surrounding layout.
        if (TextUtils.isEmpty(recordBean.getDakaRnage())) {
            helper.setGone(R.id.dakaRnage, false);
        } else {
            helper.setText(R.id.dakaRnage, recordBean.getDakaRnage());
            helper.setGone(R.id.dakaRnage, true);
        }

        if (TextUtils.isEmpty(recordBean.getRemark())) {
            helper.setGone(R.id.remarkLayout, false);
        } else {
            helper.setText(R.id.remark, recordBean.getRemark());
            helper.setGone(R.id.remarkLayout, true);
        }

        if (recordBean.getAttaches_pic() != null && !recordBean.getAttaches_pic().isEmpty()) {
            helper.setGone(R.id.attachesLayout, true);
            GridLayoutManager gm = new GridLayoutManager(mContext, 3);
            MyRecyclerView mRecyclerView = (MyRecyclerView) helper.getView(R.id.recycle_view);
            mRecyclerView.setLayoutManager(gm);

            int mItemSpace = DeviceUtils.dip2Px(mContext, 7);//图片的间隙
            // The spacing decoration is added only once per RecyclerView. Without this check, a
            // recycled row would stack another 7 dp decoration on every bind.
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(new SpaceGridItemDecoration3c(mItemSpace));
            }
            int imageSize = DeviceUtils.dip2Px(mContext, 62);
            // Each bind creates a new picture adapter with 62 dp images in the rounded item layout
            // and fills it with the record's pictures.
            GridPictureAdapter attachesAdapter = new GridPictureAdapter(imageSize, R.layout.grid_picture_rounded_item);
            mRecyclerView.setAdapter(attachesAdapter);
            attachesAdapter.setNewData(recordBean.getAttaches_pic());

        } else {
            helper.setGone(R.id.attachesLayout, false);
        }

        if (recordBean.getZhihuiList() != null && !recordBean.getZhihuiList().isEmpty()) {
            helper.setGone(R.id.zhihuiLayout, true);
            // Names are joined with 、. For A and B the buffer becomes A、B、, and the deleteCharAt
            // after the loop removes the trailing separator to give A、B. The non-empty check
            // guarantees there is at least one separator to remove.
            StringBuffer zhihui_name = new StringBuffer();
            for (String str : recordBean.getZhihuiList()) {
                zhihui_name.append(str).append("、");
            }

            zhihui_name.deleteCharAt(zhihui_name.lastIndexOf("、"));
            helper.setText(R.id.zhihuiStr, zhihui_name.toString());
        } else {
            helper.setGone(R.id.zhihuiLayout, false);
        }

        helper.setText(R.id.projDeptName, recordBean.getProjDeptName());

        TextView textView = helper.getView(R.id.time);
        // attendTime is turned into a string because the formatter takes the timestamp as text.
        textView.setText(DateUtils.getTimeStampToString_HH_MM_EN_24(recordBean.getAttendTime() + ""));
        // Status 1 and 2 choose the time colour. Other values keep the recycled view's colour.
        if(recordBean.getStatus() == 1){
            helper.setTextColor(R.id.time, ContextCompat.getColor(AppContext.getInstance(), R.color.text_black5));
        }else if(recordBean.getStatus() == 2){
            helper.setTextColor(R.id.time, ContextCompat.getColor(AppContext.getInstance(), R.color.aztheme));
        }

        // Punch way 3 adds a 35 by 2 dp bar under the time with 3 dp padding. Every other way
        // clears the bottom drawable, so a recycled row drops any old bar.
        if (recordBean.getDakaWay() == 3) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_ffa715);
            drawable.setBounds(0, //left
                    0, //top
                    DeviceUtils.dip2Px(mContext, 35), //right
                    DeviceUtils.dip2Px(mContext, 2));
            textView.setCompoundDrawablePadding(DeviceUtils.dip2Px(mContext, 3));
            textView.setCompoundDrawables(null, null, null, drawable);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }

        // The adder's name and post are shown together only when an adder name exists. The post is
        // not checked on its own.
        if (!TextUtils.isEmpty(recordBean.getAddUserName())) {
            helper.setText(R.id.addUserName, recordBean.getAddUserName());
            helper.setText(R.id.postName, recordBean.getPostName());
            helper.setGone(R.id.addUserNameLayout, true);
        } else {
            helper.setGone(R.id.addUserNameLayout, false);
        }
    }
}
