/*
 * Binds each worker's attendance entry to a row with an avatar, the worker name, an optional sign
 * label and a strip of record times. The strip's TextViews are built in code on every bind.
 * BaseQuickAdapter calls convert for each row it shows, and rows are recycled, so the records
 * container is emptied before new children go in. Taps on the head area reach callers through the
 * adapter's child-click listener, not the row click.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.PersonnelAttendanceBean;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectWorkerAttendanceAdapter extends BaseQuickAdapter<PersonnelAttendanceBean, BaseViewHolder> {

    public ProjectWorkerAttendanceAdapter() {
        super(R.layout.item_project_work_attendance);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonnelAttendanceBean item) {

        // Taps on headLayout are then delivered to the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.headLayout);

        // With no head URL, the last two characters of the worker name stand in for the avatar.
        // For example, "ABCD" shows "CD", and a name of two characters or fewer shows whole.
        if (TextUtils.isEmpty(item.getHeadUrl())) {
            String name = item.getWorkerName();
            if (name.length() > 2) {
                name = name.substring(name.length() - 2, name.length());
            }
            helper.setText(R.id.name, name);
            helper.setImageResource(R.id.headImg, R.drawable.addsupplier_unbg_3);
        } else {
            // The text is cleared so that a recycled row which showed the name fallback does not
            // draw it over the loaded image.
            helper.setText(R.id.name, null);
            Glide.with(AppContext.getInstance())
                    .load(item.getHeadUrl())
                    .into((ImageView) helper.getView(R.id.headImg));
        }
        helper.setText(R.id.workName, item.getWorkerName());
        helper.setText(R.id.sign_name, item.getSign_name());
        // The sign label is visible only when sign_name is non-empty; otherwise it is GONE.
        helper.setGone(R.id.sign_name, (!TextUtils.isEmpty(item.getSign_name())));

        LinearLayout recordsLayout = helper.getView(R.id.attendRecords);
        // Children added by an earlier bind must be removed first, or records from other workers
        // would pile up in a recycled row.
        recordsLayout.removeAllViews();

        List<PersonnelAttendanceBean.AttendRecordsBean> attendRecords = item.getAttendRecords();
        if (attendRecords != null && !attendRecords.isEmpty()) {
            List<PersonnelAttendanceBean.AttendRecordsBean> arrayList = null;
            // At most five records are shown. subList is a view over the first five entries of the
            // bean's list, not a copy.
            if (attendRecords.size() > 5) {
                arrayList = attendRecords.subList(0, 5);
            }else {
                arrayList = attendRecords;
            }

            for (PersonnelAttendanceBean.AttendRecordsBean bean : arrayList){
                TextView textView = new TextView(mContext);
                textView.setText(bean.getAttendTimeStr());
                // daka_type values 1 and 2 each get their own colour, and any other value falls
                // back to the third colour.
                switch (bean.getDaka_type()){
                    case 1:
                        textView.setTextColor(Color.parseColor("#11A45F"));
                        break;
                    case 2:
                        textView.setTextColor(Color.parseColor("#248BED"));
                        break;
                    default:
                        textView.setTextColor(Color.parseColor("#666666"));
                        break;
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The end margin of 15 is converted through DeviceUtils.dip2Px, which spaces
                // consecutive times apart.
                params.setMarginEnd(DeviceUtils.dip2Px(mContext,15));
                recordsLayout.addView(textView, params);
            }
        } else {
            // A null or empty record list shows one placeholder label with no margin, so the strip
            // is never left blank.
            TextView textView = new TextView(mContext);
            textView.setText("无记录");
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            recordsLayout.addView(textView, params);
        }
    }

}
