/*
 * A read-only details dialog for one material purchase-plan line, filled from the
 * PrchMtrlDetailBean passed to the constructor. onCreateView inflates the layout, binds the views,
 * then fills them in initView. Attachments appear as a four-column picture grid, and tapping one
 * opens PhotosActivity at that index. The attachment list is placed in the static
 * AppContext.objects before startActivity, and only the position travels in the Intent.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.GridPictureAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.PrchMtrlDetailBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration4;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class WaitPrchMtrDetailsDialog extends DialogFragment implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Read by initView and again by onItemClick. It is null only when the no-argument constructor
     * was used.
     */
    PrchMtrlDetailBean prchMtrlDetailBean;
    @BindView(R.id.planCount)
    TextView planCount;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.mtrlPlanNo)
    TextView mtrlPlanNo;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.planUserName)
    TextView planUserName;
    @BindView(R.id.prchUserName)
    TextView prchUserName;
    @BindView(R.id.checkUserName)
    TextView checkUserName;
    @BindView(R.id.cntrName)
    TextView cntrName;
    @BindView(R.id.planRemark)
    TextView planRemark;
    @BindView(R.id.prchStatus)
    TextView prchStatus;
    @BindView(R.id.checkStatus)
    TextView checkStatus;
    @BindView(R.id.planAppearTime)
    TextView planAppearTime;
    @BindView(R.id.applyTime)
    TextView applyTime;
    @BindView(R.id.enclosure)
    TextView enclosure;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    Unbinder unbind;

    public WaitPrchMtrDetailsDialog() {
    }

    /**
     * The bean is taken only through this constructor; a dialog re-created by the system without
     * it is dismissed in initView.
     */
    public WaitPrchMtrDetailsDialog(PrchMtrlDetailBean prchMtrlDetailBean) {
        this.prchMtrlDetailBean = prchMtrlDetailBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate because the style must be set before the dialog itself is created.
        setStyle(STYLE_NO_TITLE, R.style.dialog_theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are ignored. onResume sets the
        // window size instead.
        View view = inflater.inflate(R.layout.prch_mtr_detail_dialog, null);
        // Binding must come before initView, which writes to the bound TextViews.
        unbind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (prchMtrlDetailBean == null) {
            dismiss();
            return;
        }
        // Name and spec are joined with a single space. Plan count and unit below are joined with
        // no space, so 12 and "kg" give "12kg".
        mtrlName.setText(prchMtrlDetailBean.getMtrlName() + " " + prchMtrlDetailBean.getSpecBrand());
        planCount.setText(prchMtrlDetailBean.getPlanCount() + prchMtrlDetailBean.getUnit());
        projectName.setText(prchMtrlDetailBean.getProjectName());
        mtrlPlanNo.setText(prchMtrlDetailBean.getMtrlPlanNo());
        subProjName.setText(prchMtrlDetailBean.getSubProjName());
        planUserName.setText(prchMtrlDetailBean.getPlanUserName());
        prchUserName.setText(prchMtrlDetailBean.getPrchUserName());
        checkUserName.setText(prchMtrlDetailBean.getCheckUserName());
        planAppearTime.setText(DateUtils.getTimeStampToYYYY_MM_DD_EN(prchMtrlDetailBean.getPlanAppearTime()));
        applyTime.setText(DateUtils.getTimeStampToYYYY_MM_DD_EN(prchMtrlDetailBean.getApplyTime()));
        // Contract name and number are shown only when the name is non-empty. An empty name leaves
        // the layout's text even if a number exists.
        if (!TextUtils.isEmpty(prchMtrlDetailBean.getCntrName())) {
            cntrName.setText(prchMtrlDetailBean.getCntrName() + prchMtrlDetailBean.getCntrNo());
        }
        if (!TextUtils.isEmpty(prchMtrlDetailBean.getPlanRemark())) {
            planRemark.setText(prchMtrlDetailBean.getPlanRemark());
        }
        // The status labels are only ever switched to visible, and only for the value 1. Any other
        // value keeps whatever visibility the layout declares.
        if (prchMtrlDetailBean.getPrchStatus() == 1) {
            prchStatus.setVisibility(View.VISIBLE);
        }
        if (prchMtrlDetailBean.getCheckStatus() == 1) {
            checkStatus.setVisibility(View.VISIBLE);
        }
        List<UploadAttach.Upload> attachVOS = prchMtrlDetailBean.getAttachVOS();
        // With no attachments, the grid gets no layout manager, decoration or adapter.
        if (attachVOS != null && !attachVOS.isEmpty()) {
            GridLinearLayoutManager manager = new GridLinearLayoutManager(getActivity(), 4);
            int space4 = getResources().getDimensionPixelSize(R.dimen.line30px);
            recyclerView.addItemDecoration(new SpaceGridItemDecoration4(space4));
            recyclerView.setLayoutManager(manager);
            // Four items share the screen width minus 126dp. On a 1080px screen, where dip2Px
            // turns 126dp into 378px, (1080 - 378) / 4 gives 175px after integer division.
            int itemWidth = (DeviceUtils.getScreenWidth(getActivity()) - DeviceUtils.dip2Px(getActivity(), 126)) / 4;
            GridPictureAdapter adapter = new GridPictureAdapter(itemWidth, R.layout.grid_picture_item);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(attachVOS);
            adapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits a removal of this fragment before the show transaction. Any exception from
        // either step is printed and swallowed, so the caller gets neither a dialog nor an error.
        try {
            FragmentTransaction beginTransaction = manager.beginTransaction();
            beginTransaction.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30), LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), PhotosActivity.class);
        // Rebuilds the list from the bean on every tap. The position indexes the same attachVOS
        // that filled the adapter, so the two stay aligned.
        List<UploadAttach.Upload> attachVOS = prchMtrlDetailBean.getAttachVOS();
        ArrayList<Object> objects = new ArrayList<>();
        for (UploadAttach.Upload upload : attachVOS) {
            objects.add(upload);
        }
        // The list goes into a static field shared across the app. Only the index is passed as an
        // Intent extra.
        AppContext.objects = objects;
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, which is where unbind is assigned.
        unbind.unbind();
    }
}
