/*
 * Shows a read-only dialog that copies the text fields of chuKuMingXiDetailBean into its layout.
 * When attachments exist, it lists them with UploadAttachAdapter3 in a vertical RecyclerView. The
 * bean must be assigned before show, since initView dereferences it directly. The confirm button
 * only closes the dialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.UploadAttachAdapter3;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.ChuKuMingXiDetailBean;

/**
 * 出库明细详情
 */
public class ChuKuMingXiDetailDialog extends BaseDialog {

    /**
     * The caller sets this before show; if it is null, initView throws on its first line.
     */
    public ChuKuMingXiDetailBean chuKuMingXiDetailBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.chu_ku_ming_xi_detail_dialog;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.stock_no)).setText(chuKuMingXiDetailBean.getStock_no());
        ((TextView) view.findViewById(R.id.guiji_str)).setText(chuKuMingXiDetailBean.getGuiji_str());
        ((TextView) view.findViewById(R.id.user_dengji)).setText(chuKuMingXiDetailBean.getUser_dengji());
        ((TextView) view.findViewById(R.id.user_hezhun)).setText(chuKuMingXiDetailBean.getUser_hezhun());
        ((TextView) view.findViewById(R.id.remark)).setText(chuKuMingXiDetailBean.getRemark());
        // With a null attachment list the RecyclerView gets no layout manager or adapter, so it
        // shows nothing.
        if (chuKuMingXiDetailBean.getAttaches() != null) {
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter receives the host Activity, the attachment list as returned by the bean,
            // and item_attach_layout2 as its layout argument.
            recyclerView.setAdapter(new UploadAttachAdapter3(getActivity(), chuKuMingXiDetailBean.getAttaches(), R.layout.item_attach_layout2));
        }
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is the only action here, and nothing is reported back to the caller.
                dismiss();
            }
        });
    }
}
