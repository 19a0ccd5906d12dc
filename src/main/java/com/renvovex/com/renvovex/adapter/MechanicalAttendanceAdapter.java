/*
 * Binds machine attendance rows: machine name, model, plate, work time count, a settled badge, a
 * strip of recent start and stop times, and a selection image. The strip is rebuilt from scratch
 * on every bind from the tail of the records list. The selection image reports taps through
 * mCheckedChangeListener only when the machine is selectable. The owner is handed the bean and the
 * ImageView and decides how to change them, since this class never flips item.checked itself.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MechanicalAttendanceBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MechanicalAttendanceAdapter extends BaseQuickAdapter<MechanicalAttendanceBean, BaseViewHolder> {

    /**
     * Set by the owner; it receives taps on selectable rows only.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public MechanicalAttendanceAdapter() {
        super(R.layout.item_machaincal_attendance_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MechanicalAttendanceBean item) {
        helper.addOnClickListener(R.id.layout);
        helper.setText(R.id.machineName, item.getMachineName());
        helper.setText(R.id.modelNumber, item.getModelNumber());
        helper.setText(R.id.numberplate, item.getNumberplate());
        helper.setText(R.id.workTime_count, item.getWorkTime_count());
        // The settled badge appears only when b_settle is 1.
        helper.setGone(R.id.b_settle, item.getB_settle() == 1);
        LinearLayout recordsLayout = helper.getView(R.id.recordsLayout);

        // The layout belongs to a recycled view, so old record views are cleared before new ones
        // are added.
        recordsLayout.removeAllViews();

        List<MechanicalAttendanceBean.RecordsBean> records = item.getRecords();
        if (records != null && !records.isEmpty()) {
            helper.setGone(R.id.no_records, false);
            // Shows at most the last five records, newest at the end
            int count = 5;
            // Walks backward from the last record while count lasts, and inserting each view at
            // position 0 keeps list order. For example, seven records visit indices 6, 5, 4, 3, 2
            // and end up laid out as 2, 3, 4, 5, 6.
            int size = records.size() - 1;

            while (size >= 0 && count != 0) {
                MechanicalAttendanceBean.RecordsBean recordsBean = records.get(size);
                TextView textView = new TextView(mContext);
                textView.setTextSize(13);

                // Only the very last record, and only when it is a start (type 1), gets the fixed
                // 60 by 22 dp filled badge with 启 appended. Every other record is plain text, blue
                // for type 1 and orange for any other type.
                if (size == records.size() - 1 && recordsBean.getRecord_type() == 1) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtils.dip2Px(mContext, 60), DeviceUtils.dip2Px(mContext, 22));
                    layoutParams.setMarginStart(DeviceUtils.dip2Px(mContext, 8));
                    textView.setLayoutParams(layoutParams);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setText(recordsBean.getRecord_time_str() + "启");
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.bg_0eafff_radius3);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMarginStart(DeviceUtils.dip2Px(mContext, 8));
                    textView.setLayoutParams(layoutParams);
                    textView.setTextColor(Color.parseColor(recordsBean.getRecord_type() == 1 ? "#0EAFFF" : "#FFA715"));
                    textView.setText(recordsBean.getRecord_time_str());
                }


                recordsLayout.addView(textView, 0);
                size--;
                count--;
            }
        } else {
            helper.setGone(R.id.no_records, true);
        }

        final ImageView checkImage = helper.getView(R.id.checkImage);

        // A non-selectable machine gets a grey placeholder and a disabled, non-clickable image.
        // Selectable ones show one of two images chosen by item.checked.
        checkImage.setEnabled(item.isB_select());
        checkImage.setClickable(item.isB_select());
        if (item.isB_select()) {
            checkImage.setImageResource(item.checked ? R.mipmap.ic_r2 : R.mipmap.ic_r1);
        } else {
            checkImage.setImageResource(R.drawable.bg_e5e5e5_radius22);
        }
        checkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mCheckedChangeListener != null && item.isB_select()) {
                    mCheckedChangeListener.onCheckedChanged(item, checkImage);
                }
            }
        });
        // Widens the tap area around the image by 100 on each side.
        CommonUtil.expandViewTouchDelegate(checkImage, 100, 100, 100, 100);
    }


    public interface CheckedChangeListener {
        void onCheckedChanged(MechanicalAttendanceBean bean, ImageView imageView);
    }

}
