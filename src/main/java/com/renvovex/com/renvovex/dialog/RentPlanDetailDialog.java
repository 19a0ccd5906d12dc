/*
 * A read-only detail popup for a rent plan. The caller sets rentPlanDetail and plan_type. initView
 * changes the labels and hides sections by type, fills the text fields, and lists attachments.
 * Attachment downloads drive a separate loading dialog that shows progress. The close icon gets an
 * enlarged touch area and dismisses the popup.
 */
package com.renvovex.com.renvovex.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.RentPlanDetail;
import com.renvovex.com.renvovex.util.CommonUtil;

public class RentPlanDetailDialog extends BaseDialog {

    @BindView(R.id.close)
    ImageView close;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.plan_time_title)
    TextView planTimeTitle;
    @BindView(R.id.plan_time)
    TextView planTime;
    @BindView(R.id.entpName)
    TextView entpName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.entprName_layout)
    LinearLayout entprNameLayout;
    @BindView(R.id.price_layout)
    LinearLayout priceLayout;
    @BindView(R.id.attaches)
    RecyclerView attaches;
    @BindView(R.id.attaches_layout)
    LinearLayout attachesLayout;

    /**
     * Must be set before the popup is shown, because initView reads it without a null check.
     */
    public RentPlanDetail rentPlanDetail;
    /**
     * 1 and 2 choose a layout variant. Other values keep the layout's defaults but still fill
     * every field.
     */
    public int plan_type;
    /**
     * showLoadingDialog creates a new one on each call, and dismissLoadingDialog nulls it.
     */
    public Dialog loadingDialog;
    /**
     * The message view of the latest loading dialog; resetDialogText writes into it.
     */
    public TextView tv_message;

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_plan_detail_dialog;
    }

    @Override
    protected void initView() {
        // Type 1 hides the company and price rows, and type 2 hides the attachment list.
        switch (plan_type) {
            case 1:
                title.setText("租赁详情");
                planTimeTitle.setText("计划进场日期");
                entprNameLayout.setVisibility(View.GONE);
                priceLayout.setVisibility(View.GONE); 
                break;
            case 2:
                title.setText("退租详情");
                planTimeTitle.setText("计划退还日期");
                attachesLayout.setVisibility(View.GONE);
                break;
        }
        planTime.setText(rentPlanDetail.getPlan_time());
        entpName.setText(rentPlanDetail.getEntpName());
        // The price becomes text by joining it to an empty string, is passed through
        // CommonUtil.subZeroAndDot, and then gets a currency suffix.
        price.setText(CommonUtil.subZeroAndDot("" + rentPlanDetail.getPrice()) + "元");
        remark.setText(rentPlanDetail.getRemark());
        // The download callbacks drive the loading dialog: start shows it, progress rewrites its
        // text, and success or failure closes it.
        AttachAdpter2 attachAdpter = new AttachAdpter2(getActivity(), rentPlanDetail.getAttaches(), R.layout.item_notice_detailimg, getActivity(), new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog("开始下载");
            }

            @Override
            public void onUpdatePro(int msg) {
                resetDialogText(msg);
            }

            @Override
            public void onSuccess(int result) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        });
        attaches.setAdapter(attachAdpter);
        // Widens the close icon's touch area by 100 on each side, so the small icon is easier to
        // hit.
        CommonUtil.expandViewTouchDelegate(close, 100, 100, 100, 100);
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Builds a new dialog on every call. An empty message hides the text view; otherwise the view
     * shows the message.
     */
    public void showLoadingDialog(String str) {
        loadingDialog = new Dialog(getContext(), R.style.loading_dialog);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        tv_message = inflate.findViewById(R.id.tv_message);
        if (TextUtils.isEmpty(str))
            tv_message.setVisibility(View.GONE);
        else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(str);
        }
        // Only outside touches are blocked from closing it; setCanceledOnTouchOutside does not
        // affect the back key.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(inflate);
        loadingDialog.show();
    }

    /**
     * 关闭对话框
     */
    public void dismissLoadingDialog() {
        // The null check makes repeat calls harmless, and clearing the field lets the next
        // download create a new dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * tv_message must already exist from showLoadingDialog. The progress value is shown as a
     * percentage; 42 shows as 42%.
     */
    public void resetDialogText(int i) {
        tv_message.setText("已下载" + i + "%");
    }
}
