/*
 * Shows a read-only material plan record from the public mtrlDetail field, so the field must be
 * assigned before initView runs. The base dialog supplies the layout through getLayoutResId.
 * initView fills the text rows, hides the remark and attachment sections when they are empty, and
 * lists attachments through an adapter that reports download progress to the host activity. A
 * layout listener caps the scroll area at 70% of the screen height.
 */
package com.renvovex.com.renvovex.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.MtrlDetail;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class MtrlDetailDialog extends BaseDialog {

    @BindView(R.id.prchNo)
    TextView prchNo;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand_unit)
    TextView specBrandUnit;
    @BindView(R.id.planCount)
    TextView planCount;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.addTimeStr)
    TextView addTimeStr;
    @BindView(R.id.planAppearTime)
    TextView planAppearTime;
    @BindView(R.id.remak)
    TextView remak;
    @BindView(R.id.attachesTitle)
    TextView attachesTitle;
    @BindView(R.id.attach_recycler_view)
    MyRecyclerView attachRecyclerView;
    @BindView(R.id.remarkTitle)
    TextView remarkTitle;
    @BindView(com.baidu.ocr.ui.R.id.scrollView)
    ScrollView scrollView;

    /**
     * Read directly in initView with no null check.
     */
    public MtrlDetail mtrlDetail;
    @BindView(R.id.plan_layout)
    RelativeLayout planLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.mtrl_detail_dialog;
    }

    @Override
    protected void initView() {
        prchNo.setText(mtrlDetail.getPrchNo());
        mtrlName.setText(mtrlDetail.getMtrlName());
        // String concatenation turns a null brand or unit into the literal text null.
        specBrandUnit.setText(mtrlDetail.getSpecBrand() + " | " + mtrlDetail.getUnit());
        planCount.setText(mtrlDetail.getPlanCount());
        unit.setText(mtrlDetail.getUnit());
        subProjName.setText(mtrlDetail.getSubProjName());
        userName.setText(mtrlDetail.getUser_name());
        addTimeStr.setText(mtrlDetail.getAddTimeStr());
        planAppearTime.setText(mtrlDetail.getPlanAppearTime());
        remak.setText(mtrlDetail.getRemark());
        // The remark is set first and then hidden along with its title when it is null or empty,
        // so the blank row takes up no space.
        if (TextUtils.isEmpty(mtrlDetail.getRemark())) {
            remak.setVisibility(View.GONE);
            remarkTitle.setVisibility(View.GONE);
        }
        // A null attachment list and an empty one are treated the same way: the title and the list
        // are both hidden.
        if (mtrlDetail.getAttaches() != null && !mtrlDetail.getAttaches().isEmpty()) {
            // Each callback casts the activity to BaseActivity, so this dialog must be hosted by a
            // BaseActivity once an attachment download starts.
            AttachAdpter2 adpter2 = new AttachAdpter2(getActivity(), mtrlDetail.getAttaches(), R.layout.item_notice_detailimg, getActivity(), new OnKnowDlUpListener() {
                @Override
                public void onStartDownload() {
                    ((BaseActivity) getActivity()).showLoadingDialog("开始下载");
                }

                @Override
                public void onUpdatePro(int p) {
                    ((BaseActivity) getActivity()).resetDialogText(p);
                }

                @Override
                public void onSuccess(int i) {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onFailed() {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            });
            attachRecyclerView.setAdapter(adpter2);
        } else {
            attachesTitle.setVisibility(View.GONE);
            attachRecyclerView.setVisibility(View.GONE);
        }
        // 内容过高时将滚动区域限制为屏幕高度的70%
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
                    if (scrollView.getHeight() > height) {
                        ViewGroup.LayoutParams params = scrollView.getLayoutParams();
                        params.height = height;
                        scrollView.setLayoutParams(params);

                    }
                });
    }

    /**
     * The close view only dismisses the dialog and saves nothing.
     */
    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }
}
