/*
 * Binds project person rows into a recycler list and routes taps on them. convert gives each row
 * an avatar circle whose colour cycles by position and shows the last two characters of the user
 * name in it. It also toggles the stop marker, two extra labels and the delete icon from the
 * item's status, postType and itemType codes. The row view and its delete icon both use this
 * adapter as their click listener, and onClick reads back the item and position stored on them as
 * view tags. Delete taps, and row taps when type is 2, go to the listener; when type is 1 a row
 * tap opens the person info screen for a result.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnAttachStateUpdateListener;
import com.renvovex.com.renvovex.bean.ProjItemPersonU;
import com.renvovex.com.renvovex.bean.ProjectItemPersonBean;
import com.renvovex.com.renvovex.ui.ProPersonInfoActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.List;

public class ProjectItemPersonAdapter extends AZhuRecyclerBaseAdapter<ProjItemPersonU> implements View.OnClickListener {

    /**
     * Set at construction. In onClick, 1 makes a row tap open the info screen and 2 makes it
     * report to the listener; any other value leaves row taps with no effect.
     */
    private int type;
    private OnAttachStateUpdateListener listener;

    public ProjectItemPersonAdapter(Activity activity, List<ProjItemPersonU> listDatas, int layoutResId, int type,
                                    OnAttachStateUpdateListener listener) {
        super(activity, listDatas, layoutResId);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ProjItemPersonU itemData, int position) {
        // The six colours repeat every six rows, so position 7 falls into case 1, the same as
        // position 1.
        switch (position % 6) {
            case 0:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_ffa715);
                break;
            case 1:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_37cc37);
                break;
            case 2:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_11d4c3);
                break;
            case 3:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_21b5ff);
                break;
            case 4:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_a27aff);
                break;
            case 5:
                holder.setImageResource(R.id.iv_headface, R.drawable.circle_ff7373);
                break;
        }

        String name = itemData.userName;
        try {
            if (!TextUtils.isEmpty(name)) {
                // Takes the last two characters as the avatar text, so a four-character name shows
                // its characters at indexes 2 and 3. When the name is empty, setText is not called
                // and a recycled holder keeps the text it was last given.
                holder.setText(R.id.tv_family_name, name.substring(name.length() - 2, name.length()));
            }
        } catch (StringIndexOutOfBoundsException e) {
            // names shorter than two characters are skipped
        }

        // A status other than 1 or 2 leaves the stop marker as the reused holder had it; the
        // postType and itemType switches below behave the same way for unmatched codes.
        switch (itemData.status) {
            case 1:
                holder.setVisible(R.id.tv_stop, false);
                break;
            case 2:
                holder.setVisible(R.id.tv_stop, true);
                break;
        }

        holder.setText(R.id.tv_content1, itemData.userName);

        holder.setText(R.id.tv_content2, itemData.sysPostName);
        holder.setText(R.id.tv_content3, itemData.postName);

        LinearLayout view = (LinearLayout) holder.getConvertView();
        view.setOnClickListener(this);
        // The drawable id is used only as a tag key, and onClick reads the row's item back with
        // the same key.
        view.setTag(R.drawable.weather_bg, itemData);

        switch (itemData.postType) {
            case 1:
                holder.setVisible(R.id.tv_content1b, false);
                holder.setVisible(R.id.tv_content1c, false);
                break;
            case 2:
                holder.setVisible(R.id.tv_content1b, true);
                holder.setVisible(R.id.tv_content1c, false);
                break;
            case 3:
                holder.setVisible(R.id.tv_content1b, false);
                holder.setVisible(R.id.tv_content1c, true);
                break;
            case 4:
                holder.setVisible(R.id.tv_content1b, true);
                holder.setVisible(R.id.tv_content1c, true);
                break;
        }

        switch (itemData.itemType) {
            case 1:
                holder.setVisible(R.id.iv_del, false);
                break;
            case 2:
                holder.setVisible(R.id.iv_del, true);
                break;
        }

        // The position is stored when the row is bound, so onClick sees the adapter position at
        // bind time, not at tap time.
        holder.setOnClickListener(R.id.iv_del, this);
        holder.setTag(R.id.iv_del, R.drawable.emma, position);
    }

    @Override
    public void onClick(View v) {

        // Any view other than the delete icon is handled as a row tap, since only the row view and
        // the delete icon are given this listener.
        int id = v.getId();
        switch (id) {
            case R.id.iv_del:
                int position = (int) v.getTag(R.drawable.emma);
                // Passes the bound position with null as the second argument.
                listener.OnClick(position, null);
                break;
            default:
                switch (type) {
                    case 1:
                        boolean isCanClick = true;
                        // If any row still has itemType 2, the one that shows the delete icon,
                        // opening the info screen is blocked and a toast is shown instead.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).itemType == 2) {
                                isCanClick = false;
                                break;
                            }
                        }
                        if (!isCanClick) {
                            DialogUtil.getInstance().makeToast(mContext, "请保存新加人员，再操作！");
                            return;
                        }

                        ProjItemPersonU itemPersonU = (ProjItemPersonU) v.getTag(R.drawable.weather_bg);
                        Intent intent = new Intent(mContext, ProPersonInfoActivity.class);
                        intent.putExtra("projId", itemPersonU.projId);
                        intent.putExtra("organizeId", itemPersonU.organizeId);
                        // Started with request code 1 on the host activity, so the outcome comes
                        // back through that activity's result callback.
                        mContext.startActivityForResult(intent, 1);
                        break;
                    case 2:
                        ProjectItemPersonBean.ProjectItemPerson itemData = (ProjectItemPersonBean.ProjectItemPerson) v.getTag(R.drawable.weather_bg);
                        listener.OnClick(itemData.userNo, itemData.userName);
                        break;
                }
                break;
        }
    }
}
