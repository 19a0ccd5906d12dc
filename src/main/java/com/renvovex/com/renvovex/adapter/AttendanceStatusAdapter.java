/*
 * Shows attendance status entries in a BaseQuickAdapter list with one item_attendance_status row
 * per bean. Each row prints the bean's sign name and picks its icon by matching that same name
 * against a fixed set of status labels.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AttendanceStatusBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AttendanceStatusAdapter extends BaseQuickAdapter<AttendanceStatusBean, com.chad.library.adapter.base.BaseViewHolder> {

    public AttendanceStatusAdapter() {
        super(R.layout.item_attendance_status);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, AttendanceStatusBean item) {
        helper.setText(R.id.signName,item.getSignName());
        // The sign name must not be null, since switching on a null String throws
        // NullPointerException. Each of the seventeen listed labels maps to its own mipmap icon. A
        // name matching none of them leaves the icon untouched, so a recycled row keeps the icon
        // its previous bean set. Matching is exact, so extra spaces or other wording fall through.
        switch (item.getSignName()){
            case "出勤":
                helper.setImageResource(R.id.icon,R.mipmap.ic_chuqi);
                break;
            case "加班":
                helper.setImageResource(R.id.icon,R.mipmap.ic_jiaban);
                break;
            case "半天":
                helper.setImageResource(R.id.icon,R.mipmap.ic_bantian);
                break;
            case "出差":
                helper.setImageResource(R.id.icon,R.mipmap.ic_chuchai);
                break;
            case "迟到":
                helper.setImageResource(R.id.icon,R.mipmap.ic_chidao);
                break;
            case "早退":
                helper.setImageResource(R.id.icon,R.mipmap.ic_zaotui);
                break;
            case "休息":
                helper.setImageResource(R.id.icon,R.mipmap.ic_xiuxi);
                break;
            case "调休":
                helper.setImageResource(R.id.icon,R.mipmap.ic_tiaoxiu);
                break;
            case "旷工":
                helper.setImageResource(R.id.icon,R.mipmap.ic_kuanggong);
                break;
            case "病假":
                helper.setImageResource(R.id.icon,R.mipmap.ic_bingjia);
                break;
            case "事假":
                helper.setImageResource(R.id.icon,R.mipmap.ic_shijia);
                break;
            case "年假":
                helper.setImageResource(R.id.icon,R.mipmap.ic_nianjia);
                break;
            case "产假":
                helper.setImageResource(R.id.icon,R.mipmap.ic_chanjia);
                break;
            case "婚假":
                helper.setImageResource(R.id.icon,R.mipmap.ic_hunjia);
                break;
            case "丧假":
                helper.setImageResource(R.id.icon,R.mipmap.ic_sangjia);
                break;
            case "工伤":
                helper.setImageResource(R.id.icon,R.mipmap.ic_gongshang);
                break;
            case "护理假":
                helper.setImageResource(R.id.icon,R.mipmap.ic_hulijia);
                break;
        }

    }
}
