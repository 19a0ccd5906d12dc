/*
 * Shows a read-only summary of a machine record: enterprise, contract, settlement number and
 * remark, plus a three-column grid of its attachments. mMechanicalDetailBean must be set before
 * the dialog is shown, since initView dereferences it. Tapping an attachment opens the video
 * player for video URLs and the photo viewer for anything else. The photo viewer gets only the
 * non-video items, through the shared AppContext.objects list, together with the tapped item's
 * index in that list.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.GridPictureVideoAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.MechanicalDetailBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MechanicalDetailDialog extends BaseDialog {
    @BindView(R.id.entpName)
    TextView entpName;
    @BindView(R.id.cntrName)
    TextView cntrName;
    @BindView(R.id.settle_no)
    TextView settleNo;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    public MechanicalDetailBean mMechanicalDetailBean;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(DeviceUtils.dip2Px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mechanicl_detail_dialog;
    }

    @Override
    protected void initView() {
        entpName.setText(mMechanicalDetailBean.getEntpName());
        // Contract name and number are joined by two spaces; a null part prints as "null" through
        // string concatenation.
        cntrName.setText(mMechanicalDetailBean.getCntrName() + "  " + mMechanicalDetailBean.getCntrNo());
        settleNo.setText(mMechanicalDetailBean.getSettle_no());
        remark.setText(mMechanicalDetailBean.getRemark());

        List<UploadAttach.Upload> uploadList = mMechanicalDetailBean.getAttaches();
        // With no attachments the grid is hidden and no adapter is created.
        if (uploadList == null || uploadList.isEmpty()) {
            recycleView.setVisibility(View.GONE);
        } else {
            GridLayoutManager mUploadAttachLayoutManager = new GridLayoutManager(getActivity(), 3);
            int space = DeviceUtils.dip2Px(getActivity(), 5);
            // The spacing decoration (5dp each way) is added only when none exists, so running
            // initView again does not stack spacing.
            if (recycleView.getItemDecorationCount() == 0) {
                recycleView.addItemDecoration(new SpaceGridItemDecoration6(space, space));
            }
            recycleView.setLayoutManager(mUploadAttachLayoutManager);

            // Each grid cell is 60dp, passed to the adapter as a pixel size.
            int size = DeviceUtils.dip2Px(getActivity(), 60);
            GridPictureVideoAdapter gridPictureAdapter = new GridPictureVideoAdapter(size);
            recycleView.setAdapter(gridPictureAdapter);
            gridPictureAdapter.setNewData(uploadList);
            gridPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    UploadAttach.Upload upload = (UploadAttach.Upload) adapter.getItem(position);
                    if (CommonUtil.isVideo(upload.getAttachUrl())) {
                        Intent intent = new Intent(getActivity(), MediaPlayerActivity.class);
                        // The video address is AppContext.prefix followed by the stored attachUrl;
                        // the video test uses the same value through getAttachUrl.
                        intent.putExtra("videoUrl", AppContext.prefix + upload.attachUrl);
                        getActivity().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), PhotosActivity.class);
                        ArrayList<Object> objectList = new ArrayList<>();
                        int photoPosition = 0;
                        // Collects the photos only and finds the tapped one by identity. For
                        // example, items [photo A, video B, photo C] with C tapped give list [A,
                        // C] and photoPosition 1.
                        for (UploadAttach.Upload o : gridPictureAdapter.getData()) {
                            if (!CommonUtil.isVideo(o.getAttachUrl())) {
                                if (o == upload) {
                                    photoPosition = objectList.size();
                                }
                                objectList.add(o);
                            }
                        }
                        // The list travels through the static AppContext.objects, while only the
                        // index goes into the intent.
                        AppContext.objects = objectList;
                        intent.putExtra("position", photoPosition);
                        getActivity().startActivity(intent);
                    }
                }

            });
        }


    }
}
