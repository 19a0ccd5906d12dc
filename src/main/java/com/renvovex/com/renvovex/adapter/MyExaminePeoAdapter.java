/*
 * Renders each approver entry of an approval history, with avatar, name, post, time, remark and a
 * status label and icon. The adapter-level apprStatus and nodeLevel are set from outside and
 * decide whether a pending entry reads as in progress. Each row also gets a nested attachment
 * list. Its download callbacks drive the loading dialog of MyApplicationDetActivity, and its
 * more-button opens MyExaminePeoAttachOperDialog. The dialog reports the choice through a
 * main-thread Handler: 1 clicks the attachment row again, and 2 posts the attachment's id and name
 * to save a copy.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.ExaMineNBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.MyExaminePeoAttachOperDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.MyApplicationDetActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

public class MyExaminePeoAdapter extends AZhuRecyclerBaseAdapter<ExaMineNBean.ExaMine.History> {

    /**
     * Set by the caller before binding and compared with each entry's nodeLevel to find the node
     * now waiting.
     */
    public int nodeLevel;
    /**
     * Status of the whole application; only the value 1 matters, in the pending case of convert.
     */
    public int apprStatus;

    public MyExaminePeoAdapter(Activity context, List<ExaMineNBean.ExaMine.History> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ExaMineNBean.ExaMine.History bean, int position) {

        // The avatar loads only when a path exists. The stored path is relative and gets
        // AppContext.prefix prepended. With no path, default_icon is shown.
        if (!TextUtils.isEmpty(bean.headImageUrl)) {
            Glide.with(mContext).load(AppContext.prefix + bean.headImageUrl).into(holder.getImageView(R.id.iv_icon));
        } else {
            // Clearing the recycled ImageView first stops an earlier Glide load for another row
            // from finishing after the default icon is set.
            Glide.with(mContext).clear(holder.getImageView(R.id.iv_icon));
            holder.setImageResource(R.id.iv_icon, R.drawable.default_icon);
        }

        holder.setText(R.id.tv_examine_name, bean.apprUserName);
        holder.setText(R.id.tv_examine_duties, bean.postName);

        // Status 0 is the pending case in the switch below, so there is no approval time to show.
        if (bean.apprStatus == 0) {
            holder.setVisible(R.id.tv_time, false);
        } else {
            holder.setVisible(R.id.tv_time, true);
            holder.setText(R.id.tv_time, DateUtils.formatTimeToString(bean.apprTime, "MM/dd  HH:mm"));
        }

        holder.setText(R.id.tv_suggestion, bean.apprRemark);
        // The remark text is set even when empty, but the view is hidden in that case.
        holder.setVisible(R.id.tv_suggestion, !TextUtils.isEmpty(bean.apprRemark));

        // The jq marker shows only for jiaqian_type 2. Type 1 instead overrides the status label
        // further down.
        holder.setVisible(R.id.jq, bean.jiaqian_type == 2);


        switch (bean.apprStatus) {
            case 0:

                // A pending entry reads as in progress only while the application is at status 1
                // and the entry sits at the current node. For example, with nodeLevel 2, an entry
                // at level 2 gets the dark in-progress label, while an entry at level 3 gets the
                // grey not-yet label.
                if (apprStatus == 1 && bean.nodeLevel == nodeLevel) {
                    holder.setText(R.id.tv_through_state, "审批中");
                    holder.setTextColor(R.id.tv_through_state, Color.parseColor("#333333"));
                } else {
                    holder.setText(R.id.tv_through_state, "未审批");
                    holder.setTextColor(R.id.tv_through_state, Color.parseColor("#999999"));
                }
                holder.setImageResource(R.id.iv_state, R.drawable.img_unexamine);
                break;
            case 1:
                holder.setText(R.id.tv_through_state, "同意");
                holder.setTextColor(R.id.tv_through_state, Color.parseColor("#11D4C3"));
                holder.setImageResource(R.id.iv_state, R.drawable.img_agree);
                break;
            case 2:
                holder.setText(R.id.tv_through_state, "不同意");
                holder.setTextColor(R.id.tv_through_state, Color.parseColor("#FFA715"));
                holder.setImageResource(R.id.iv_state, R.drawable.img_unagree);
                break;
            case 3:
                holder.setText(R.id.tv_through_state, "审批中");
                holder.setTextColor(R.id.tv_through_state, Color.parseColor("#333333"));
                holder.setImageResource(R.id.iv_state, R.drawable.img_unexamine);
                break;
        }

        // Runs after the switch, so it overwrites the status label and icon chosen there whatever
        // the entry's apprStatus is.
        if (bean.jiaqian_type == 1) {
            holder.setText(R.id.tv_through_state, "加签");
            holder.setTextColor(R.id.tv_through_state, Color.parseColor("#37CC37"));
            holder.setImageResource(R.id.iv_state, R.drawable.img_agree);
        }

        /*附件*/
        holder.setVisible(R.id.attach, !(bean.attach == null || bean.attach.isEmpty()));
        // A new layout manager and adapter are built on every bind, even when the list is hidden,
        // and a null attach list is handed to the adapter as is.
        MyRecyclerView rc_attach = (MyRecyclerView) holder.get(R.id.attach);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mContext);
        // Scrolling is turned off so the nested list does not scroll on its own inside the outer
        // list.
        manager.setScrollEnabled(false);
        rc_attach.setLayoutManager(manager);
        // mContext is passed both as the context and as the download Activity, and the callbacks
        // cast it to MyApplicationDetActivity. This adapter therefore only works when it is
        // created with that Activity.
        rc_attach.setAdapter(new MyExaminePeoAttachAdapter(mContext, bean.attach, mContext, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                ((MyApplicationDetActivity) mContext).showLoadingDialog2("开始下载");
            }

            // Each percent from the download is passed on to update the loading dialog's text.
            @Override
            public void onUpdatePro(int percent) {
                ((MyApplicationDetActivity) mContext).resetDialogText(percent);
            }

            // Success and failure both just dismiss the dialog, and the result code is not used.
            @Override
            public void onSuccess(int ret) {
                ((MyApplicationDetActivity) mContext).dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                ((MyApplicationDetActivity) mContext).dismissLoadingDialog();
            }
        }, new OnItemSubViewClickListener() {
            @Override
            public void onViewClick(int subViewId, Object itemView) {
                MyExaminePeoAttachOperDialog dialog = new MyExaminePeoAttachOperDialog();
                // A Handler on the main looper lets the dialog send its choice as a Message and
                // has it handled on the UI thread.
                dialog.mHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1:
                                ((View) itemView).performClick();
                                break;
                            case 2:
                                // The Upload is read from the row view's tag under the
                                // R.drawable.planbill key, so whatever binds the row must have
                                // stored it there.
                                UploadAttach.Upload upload = (UploadAttach.Upload) ((View) itemView).getTag(R.drawable.planbill);
                                HashMap params = new HashMap<>();
                                params.put("id", upload.id);
                                params.put("attachName", upload.attachName);
                                // Posts the attachment's id and name. Success shows a short saved
                                // toast, and failure does nothing here.
                                ApiUtils.post("https://server.example/app/approve/addFileToMySpace", params, new APersenter(mContext) {
                                    @Override
                                    public void onSuccess(String jsonData, String msg) {
                                        DialogUtil.getInstance().makeToast(mContext, "已保存");
                                    }

                                    @Override
                                    public void onFailure(String jsonData, String msg) {

                                    }
                                });
                                break;
                        }
                    }
                };
                // The dialog is tagged with its class name, and the cast needs mContext to be a
                // FragmentActivity.
                dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), MyExaminePeoAttachOperDialog.class.getName());

            }
        }));

    }
}
