/*
 * Lists workers' daily records grouped by first letter, with work and overtime counts, indicator
 * icons, an attendance sign icon and a selection checkbox. A group header is shown only where an
 * item's letter differs from the one before it. Records marked settled get a disabled checkbox
 * with a grey icon, while open ones report check changes through mCheckedChangeListener. Clicks on
 * the avatar are handed to the adapter's child click handling.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.WorkerDailyRecordBean;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeamDailyRecordAdapter extends BaseQuickAdapter<WorkerDailyRecordBean, BaseViewHolder> {
    public TeamDailyRecordAdapter() {
        super(R.layout.item_team_dailu_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WorkerDailyRecordBean item) {

        try {
            // For example, letters A, A, B show the header on the first and third rows only; the
            // first row always shows its header.
            int index = getData().indexOf(item);
            if (index > 0) {
                String firstLetter = getData().get(index - 1).getFirstLetter();
                if (item.getFirstLetter().equals(firstLetter)) {
                    helper.setGone(R.id.firstLetter, false);

                } else {
                    helper.setGone(R.id.firstLetter, true);
                }
            } else {
                helper.setGone(R.id.firstLetter, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        helper.addOnClickListener(R.id.headImg);
        helper.setText(R.id.firstLetter, item.getFirstLetter());
        helper.setText(R.id.workerName, item.getWorkerName());
        helper.setText(R.id.jobName, item.getJobName());
        // An empty or null count is shown as "0".
        helper.setText(R.id.overTimeCount, TextUtils.isEmpty(item.getOverTimeCount()) ? "0" : item.getOverTimeCount());
        helper.setText(R.id.recordCount, TextUtils.isEmpty(item.getRecordCount()) ? "0" : item.getRecordCount());

        helper.setVisible(R.id.kaoqin, item.isB_kaoqin());
        helper.setVisible(R.id.remark, !TextUtils.isEmpty(item.getRemark()));
        helper.setVisible(R.id.images, item.getAttach_count() > 0);

        // The counts layout is hidden only when both values are exactly "0"; a null or empty count
        // does not match "0", so the layout stays visible while it shows "0".
        if ("0".equals(item.getOverTimeCount()) && "0".equals(item.getRecordCount())) {
            helper.setVisible(R.id.overTimerecordCount_layout, false);
        } else {
            helper.setVisible(R.id.overTimerecordCount_layout, true);
        }
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_k_tx)
                .placeholder(R.mipmap.ic_k_tx);

        // Glide is bound to the application context, with the default avatar shown while loading
        // and on error.
        Glide.with(AppContext.getInstance()).load(item.getHeadImgUrl())
                .apply(options)
                .into((ImageView) helper.getView(R.id.headImg));
        final CheckBox checkBox = helper.getView(R.id.checkBox);
        int size = DeviceUtils.dip2Px(mContext, 15);
        //是否结算
        if (item.isB_settle()) {
            checkBox.setEnabled(false);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.gray_ok);
            // setCompoundDrawables draws using the drawable's bounds, so the bounds must be set to
            // 15dp square first or nothing sized is drawn.
            drawable.setBounds(0, 0, size, size);
            checkBox.setCompoundDrawables(drawable, null, null, null);
        } else {
            checkBox.setEnabled(true);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.radiobutton2_selector);
            drawable.setBounds(0, 0, size, size);
            checkBox.setCompoundDrawables(drawable, null, null, null);
            // The listener is replaced before setChecked so that a recycled checkbox writes to
            // this row's item and not the one it was bound to before.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.checked = isChecked;
                    if (mCheckedChangeListener != null)
                        mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
            });
            checkBox.setChecked(item.checked);
        }
        // The sign view is made visible again because the recycled row may have hidden it.
        helper.setVisible(R.id.sign, true);
        if (TextUtils.isEmpty(item.getSign_name()))
            helper.setVisible(R.id.sign, false);
        else {
            // Each listed label has its own icon, and any other label hides the sign.
            switch (item.getSign_name()) {
                case "出勤":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_chuqi);
                    break;
                case "半天":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_bantian);
                    break;
                case "迟到":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_chidao);
                    break;
                case "早退":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_zaotui);
                    break;
                case "旷工":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_kuanggong);
                    break;
                case "出差":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_chuchai);
                    break;
                case "加班":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_jiaban);
                    break;
                case "调休":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_tiaoxiu);
                    break;
                case "休息":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_xiuxi);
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
                case "护理假":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_hulijia);
                    break;
                case "工伤":
                    helper.setImageResource(R.id.sign, R.mipmap.ic_gongshang);
                    break;

                default:
                    helper.setVisible(R.id.sign, false);
            }
        }

    }

    /**
     * Set by the caller; if it is null, check changes only update item.checked.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, WorkerDailyRecordBean item);
    }
}
