/*
 * Centered, fixed-height card that shows one inspection record from mCheckRecordBean, then loads
 * the record's attachments into a four-column picture grid. initView fills the text fields and
 * starts a GET request with the record's attachment ids. On success, the JSON list is parsed and
 * passed to setAttach, which either hides the attachment section or builds the grid. Tapping a
 * picture opens the photo viewer at that position. A failed request leaves the attachment section
 * as laid out.
 */
package com.renvovex.com.renvovex.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.GridPictureAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.CheckRecordBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3c;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordDialog extends BaseDialog {

    /**
     * Set by the caller before showing; if it is null, initView returns early, leaving every field
     * empty and sending no request.
     */
    public CheckRecordBean mCheckRecordBean;

    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.task_no)
    TextView taskNo;
    @BindView(R.id.check_count)
    TextView checkCount;
    @BindView(R.id.planAppearTime)
    TextView planAppearTime;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.my_recycler_view)
    MyRecyclerView myRecyclerView;
    @BindView(R.id.remarkTitle)
    TextView remarkTitle;
    @BindView(R.id.file_title)
    TextView fileTitle;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        int screenWidth = DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 60);
        // Height is fixed at 600dp instead of wrapping the content, and the width leaves 60dp of
        // margin in total.
        window.setLayout(screenWidth, DeviceUtils.dip2Px(getContext(), 600));

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.check_record_dialog;
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    protected void initView() {
        if (mCheckRecordBean == null) {
            return;
        }
        subProjName.setText(mCheckRecordBean.getSubProjName());
        checkCount.setText(mCheckRecordBean.getCheck_count());
        taskNo.setText(mCheckRecordBean.getTask_no());
        planAppearTime.setText(mCheckRecordBean.getDate_str());
        remark.setText(mCheckRecordBean.getRemark());

        // The remark and its title are hidden together when the remark is null or empty, so no
        // heading is left without text.
        remark.setVisibility(TextUtils.isEmpty(mCheckRecordBean.getRemark()) ? View.GONE : View.VISIBLE);
        remarkTitle.setVisibility(TextUtils.isEmpty(mCheckRecordBean.getRemark()) ? View.GONE : View.VISIBLE);
        getAttachListByIds();
    }


    private void getAttachListByIds() {

        HttpParams params = new HttpParams();
        params.put("attach_ids", mCheckRecordBean.getAttach_ids());

        APersenter apersenter = new APersenter(getContext()) {
            @Override
            public void onSuccess(String url, String response) {
                // The response can arrive after the dialog is dismissed; returning when the
                // fragment is not added avoids working with views and a context that may already
                // be gone.
                if (!isAdded()) {
                    return;
                }
                // The anonymous TypeToken subclass keeps the List element type, so the array
                // response is parsed into Upload objects.
                List<UploadAttach.Upload> uploads = GsonUtils.jsonToBean(response, new TypeToken<List<UploadAttach.Upload>>() {
                });
                setAttach(uploads);
            }

            @Override
            public void onFailure(String url, String error) {
            }
        };
        ApiUtils.get("https://gc.example/app/attach/getAttachListByIds", params, apersenter);
    }


    private void setAttach(List<UploadAttach.Upload> list) {

        // A null parse result and an empty list both hide the grid and its title.
        if (list == null || list.isEmpty()) {
            myRecyclerView.setVisibility(View.GONE);
            fileTitle.setVisibility(View.GONE);
        } else {

            myRecyclerView.setVisibility(View.VISIBLE);
            fileTitle.setVisibility(View.VISIBLE);

            GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
            // 设置gridLayoutManager对象
            myRecyclerView.setLayoutManager(manager);
            int space = DeviceUtils.dip2Px(getContext(), 5);
            // This guard keeps repeated calls from adding another spacing decoration to the same
            // RecyclerView.
            if (myRecyclerView.getItemDecorationCount() == 0) {
                myRecyclerView.addItemDecoration(new SpaceGridItemDecoration3c(space));
            }
            int width = DeviceUtils.dip2Px(getContext(), 65);
            GridPictureAdapter adapter = new GridPictureAdapter(width, R.layout.grid_picture_rounded_item);

            myRecyclerView.setAdapter(adapter);
            adapter.setNewData(list);
            // The click handler reads this copy, built from the same items in the same order,
            // rather than the list given to the adapter; it is never reassigned, so the anonymous
            // listener can capture it.
            List<UploadAttach.Upload> list1 = new ArrayList<>();
            list1.addAll(list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes list1 directly, because list1 holds the adapter's items in
                    // the same order.
                    CommonUtil.toPhotosActivity(getContext(), list1, position);
                }
            });
        }


    }
}
