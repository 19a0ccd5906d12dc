/*
 * Binds one attendance record per row. It shows overtime and record counts (empty becomes "0"), an
 * attachment-count badge, a remark marker, the day text and a status icon. It shows a month header
 * only where a row starts a new yearMonth. Taps on remark_layout and images_layout reach
 * BaseQuickAdapter's child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LaborHourRecordDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LaborHourRecordDetailAdapter extends BaseQuickAdapter<LaborHourRecordDetailBean, BaseViewHolder> {

    public LaborHourRecordDetailAdapter() {
        super(R.layout.item_labor_hour_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaborHourRecordDetailBean item) {
        helper.addOnClickListener(R.id.remark_layout);
        helper.addOnClickListener(R.id.images_layout);
        // Null or empty counts display as "0".
        helper.setText(R.id.overTimeCount, TextUtils.isEmpty(item.getOverTimeCount()) ? "0" : item.getOverTimeCount());
        helper.setText(R.id.recordCount, TextUtils.isEmpty(item.getRecordCount()) ? "0" : item.getRecordCount());
        // The images badge is visible only when attach_count is above zero.
        helper.setVisible(R.id.images_layout, item.getAttach_count() > 0);
        helper.setVisible(R.id.remark, !TextUtils.isEmpty(item.getRemark()));
        helper.setText(R.id.images, item.getAttach_count() + "");
        helper.setText(R.id.md, item.getAttendTimeStr());
        helper.setText(R.id.ym, item.getYearMonth());
        try {
            // Finds this item's position by searching the data list, because convert receives no
            // position.
            int position = getData().indexOf(item);
            if (position > 0) {
                LaborHourRecordDetailBean mEntity = getItem(position - 1);
                // Compares with the previous row: for yearMonth values A, A, B the header shows on
                // rows 0 and 2 and is hidden on row 1.
                if (item.getYearMonth().equals(mEntity.getYearMonth())) {
                    // In this BaseQuickAdapter helper, setGone(id, false) hides the view (GONE)
                    // and true makes it visible.
                    helper.setGone(R.id.ym, false);
                } else {
                    helper.setGone(R.id.ym, true);
                }
            } else {
                // The first row always shows its month header.
                helper.setGone(R.id.ym, true);
            }
        } catch (Exception e) {
            // Any exception, such as a null yearMonth, is logged and leaves the header's
            // visibility as it was.
            e.printStackTrace();
        }

        // sign visibility is set first so recycled rows are reset. An empty sign_name hides
        // it. An unknown name hides it.
        helper.setVisible(R.id.sign, !TextUtils.isEmpty(item.getSign_name()));
        if (!TextUtils.isEmpty(item.getSign_name())) {
            // Labels are matched by exact string equality, and each known label maps to its own
            // icon.
            switch (item.getSign_name()) {
                case "出勤":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_chuqi);
                    break;
                case "加班":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_jiaban);
                    break;
                case "半天":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_bantian);
                    break;
                case "出差":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_chuchai);
                    break;
                case "迟到":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_chidao);
                    break;
                case "早退":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_zaotui);
                    break;
                case "休息":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_xiuxi);
                    break;
                case "调休":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_tiaoxiu);
                    break;
                case "旷工":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_kuanggong);
                    break;
                case "病假":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_bingjia);
                    break;
                case "事假":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_shijia);
                    break;
                case "年假":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_nianjia);
                    break;
                case "产假":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_chanjia);
                    break;
                case "婚假":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_hunjia);
                    break;
                case "丧假":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_sangjia);
                    break;
                case "工伤":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_gongshang);
                    break;
                case "护理假":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_hulijia);
                    break;
                default:
                    helper.setVisible(R.id.sign, false);
                    break;
            }
        }
    }
}
