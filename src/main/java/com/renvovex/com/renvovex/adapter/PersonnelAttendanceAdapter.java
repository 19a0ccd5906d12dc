/*
 * Binds each PersonnelAttendanceBean to an item_personnel_attendance row. The avatar area shows
 * either a head image loaded from a URL or the worker's name, and the attendRecords container is
 * rebuilt on every bind from the bean's clock-in records. Taps on headLayout are reported through
 * BaseQuickAdapter's child click mechanism, so the hosting screen must register a child click
 * listener to react to them.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.PersonnelAttendanceBean;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 人员考勤
 **/
public class PersonnelAttendanceAdapter extends BaseQuickAdapter<PersonnelAttendanceBean, com.chad.library.adapter.base.BaseViewHolder> {


    public PersonnelAttendanceAdapter() {
        super(R.layout.item_personnel_attendance);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PersonnelAttendanceBean bean) {
        helper.addOnClickListener(R.id.headLayout);
        // With no head URL, the last two characters of the name are shown as a text avatar over a
        // fixed drawable. For example, the four-character name "ABCD" shows "CD", while names of
        // two or fewer characters are shown whole. getWorkerName must be non-null here, since
        // length() is called on it.
        if (TextUtils.isEmpty(bean.getHeadUrl())) {
            String workerName = bean.getWorkerName();
            if (workerName.length() > 2) {
                workerName = workerName.substring(workerName.length() - 2, workerName.length());
            }
            helper.setText(R.id.name, workerName);
            helper.setImageResource(R.id.headImg, R.drawable.addsupplier_unbg_3);
        } else {
            // The name text is cleared because a recycled row may still carry the initials from an
            // earlier item that had no photo.
            helper.setText(R.id.name, null);
            Glide.with(AppContext.getInstance())
                    .load(bean.getHeadUrl())
                    .into((ImageView) helper.getView(R.id.headImg));
        }
        helper.setText(R.id.workName, bean.getWorkerName());
        //遍历
        LinearLayout attendRecords = helper.getView(R.id.attendRecords);
//打卡类型 0:未打卡</br>1：上班 </br>2：晚上下班 </br>3：中间下班 </br>4：中间上班 </br>5：早上上班 </br>6：晚上上班 </br>7：中间上班 </br>8：中间下班
        attendRecords.removeAllViews();
        // Records are appended to a container that was just emptied; without that, a recycled row
        // would keep the views of earlier items.
        List<PersonnelAttendanceBean.AttendRecordsBean> attendRecordsBeans = bean.getAttendRecords();
        if (attendRecordsBeans != null && !attendRecordsBeans.isEmpty()) {
            // At most five records are shown, so a list of eight shows only its first five, in
            // list order. subList returns a view of the list, and nothing here modifies the bean's
            // own list.
            if (attendRecordsBeans.size() > 5) {
                attendRecordsBeans = attendRecordsBeans.subList(0, 5);
            }
            for (PersonnelAttendanceBean.AttendRecordsBean record : attendRecordsBeans) {
                TextView textView = new TextView(mContext);
                textView.setText(record.getAttendTimeStr());
                // Type 1 is drawn green and type 2 blue; every other type, including 0 and 3 to 8
                // from the legend above, falls back to grey.
                switch (record.getDaka_type()) {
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
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 15 dp end margin, converted to pixels for the device's density, separates
                // consecutive times.
                layoutParams.setMarginEnd(DeviceUtils.dip2Px(mContext, 15));
                attendRecords.addView(textView, layoutParams);
            }
        } else {
            // A null or empty record list yields a single grey 无记录 placeholder, added without the
            // end margin.
            TextView textView = new TextView(mContext);
            textView.setText("无记录");
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            attendRecords.addView(textView, layoutParams);
        }
    }
}
