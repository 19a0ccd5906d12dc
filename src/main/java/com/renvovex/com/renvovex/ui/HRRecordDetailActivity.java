/*
 * Shows one worker's attendance record. A header is filled from the RecordWorkBean passed in the
 * intent, and below it HRRecordDetailPresenter loads a list of entries filtered by a start date
 * chosen in a year/month/day picker. The list sits under the header inside a NestedScrollView.
 * dispatchTouchEvent passes vertical drags between the outer scroll view and the list by switching
 * scrolling on and off in the list's layout manager. Tapping an entry's attachment area opens its
 * photos, and tapping other child views shows the entry's remark in a dialog.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.HRRecordDetailAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.RecordDetailBean;
import com.renvovex.com.renvovex.bean.RecordWorkBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.HRRecordDetailPresenter;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.renvovex.com.renvovex.widgets.ScrollLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HRRecordDetailActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.headImg)
    RoundedImageView headImg;
    @BindView(R.id.workerNo)
    public TextView workerNo;
    @BindView(R.id.jobName)
    public TextView jobName;
    @BindView(R.id.workName)
    public TextView workName;
    @BindView(R.id.phone)
    public TextView phone;
    @BindView(R.id.tv_filter_state2)
    TextView tvFilterState2;
    @BindView(R.id.rl_choose_state2)
    RelativeLayout rlChooseState2;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(com.baidu.ocr.ui.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    HRRecordDetailAdapter hrRecordDetailAdapter;
    /**
     * Read in parseArgumentsFromIntent. onInitPresenters and initView both dereference it, so it
     * must be set before either runs.
     */
    RecordWorkBean recordWorkBean;
    HRRecordDetailPresenter presenter;
    /**
     * Start-of-day timestamp of the chosen date, also copied into the presenter.
     */
    long begin_time;
    long end_time;


    @Override
    protected void onInitPresenters() {
        presenter = new HRRecordDetailPresenter(this, this);
        presenter.record_worker_id = recordWorkBean.getRecord_worker_id();
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        recordWorkBean = (RecordWorkBean) intent.getSerializableExtra("recordWorkBean");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hr_record_detail_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the static year, month and day lists that showYMD and the selection listener
        // index into, so it must run before any picker opens.
        PickerViewUtils.initYMDList();
        tvTitle.setText("记工详情");
        CommonUtil.tIntoTextView(recordWorkBean, this);
        Glide.with(this).load(recordWorkBean.getHeadUrl()).apply(new RequestOptions()
                .error(R.mipmap.ic_no_head).placeholder(R.mipmap.ic_no_head)).into(headImg);
        hrRecordDetailAdapter = new HRRecordDetailAdapter();
        refreshLoadView.setEnabled(false);
        refreshLoadView.setAdapter(hrRecordDetailAdapter);
        refreshLoadView.setRefreshLoadListener(presenter);
        // Fixes the list's height at screen height minus dip2Px(this, 80), so that once the outer
        // view reaches its bottom the list fills most of the screen. For example, a 1920 px screen
        // with dip2Px returning 240 gives 1680 px.
        int height = DeviceUtils.getScreenHeight(this) - DeviceUtils.dip2Px(this, 80);
        refreshLoadView.getLayoutParams().height = height;
        hrRecordDetailAdapter.setOnItemChildClickListener(this);
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
        // The list starts with scrolling off. dispatchTouchEvent turns it on once the outer view
        // reaches its bottom.
        scrollLinearLayoutManager.setmCanVerticalScroll(false);
        refreshLoadView.recyclerView.setLayoutManager(scrollLinearLayoutManager);


        presenter.initData();
    }

    @OnClick({R.id.rl_back, R.id.rl_choose_state2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state2:
                PickerViewUtils.showYMD(this, optionsSelectListener);
                break;
        }
    }

    OptionsPickerView.OnOptionsSelectListener optionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // The picker indexes walk the nested lists: options1 picks the year, options2 a month
            // within that year, and options3 a day within that month. The three values are joined
            // with hyphens and parsed below.
            String s = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
            // The date is moved to the start of that day before conversion, so the filter begins
            // at the day's first moment.
            long timeStamp = DateUtils.getDateToTimeStamp(DateUtils.getTimeOfDayStart(DateUtils.getStringToDate_YYYY_MM_DD_EN(s)));
            tvFilterState2.setText(s);
            begin_time = timeStamp;

            presenter.begin_time = begin_time;
            presenter.initData();
            // Scrolls the outer view down by its own height. NestedScrollView clamps this to its
            // range, so the reloaded list comes into view.
            scrollView.scrollTo(0, scrollView.getHeight());
        }
    };


    @Override
    public BaseQuickAdapter getAdapter() {
        return hrRecordDetailAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Shown inside the recycler view when the presenter finds no entries.
        hrRecordDetailAdapter.setEmptyView(R.layout.no_datas12, refreshLoadView.recyclerView);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecordDetailBean recordDetailBean = hrRecordDetailAdapter.getData().get(position);
        if (view.getId() == R.id.attachesLayout) {
            List<UploadAttach.Upload> uploadList = recordDetailBean.getAttaches();
            // An entry with no attachments does nothing on tap.
            if (uploadList == null || uploadList.isEmpty())
                return;
            Intent intent = new Intent(this, PhotosActivity.class);
            ArrayList<Object> list = new ArrayList<>();
            for (UploadAttach.Upload item : uploadList) {
                list.add(item);
            }
            // The photos are passed through the static AppContext.objects instead of the intent,
            // and PhotosActivity opens at the first one.
            AppContext.objects = list;
            intent.putExtra("position", 0);
            startActivity(intent);
        } else {
            // Any other child view that has a click listener shows the entry's remark in a
            // HintDialog with setNoDisplayCancelConfirm set.
            HintDialog hintDialog = new HintDialog();
            hintDialog.setMessage(recordDetailBean.getRemark());
            hintDialog.setNoDisplayCancelConfirm(true);
            hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
        }
    }

    ScrollLinearLayoutManager scrollLinearLayoutManager;
    /**
     * Counts the MOVE events since the last UP in which the outer view was at its bottom. Only the
     * first of them switches the list on.
     */
    int move;
    /**
     * True when the gesture started before the outer view reached its bottom, so the moves in that
     * gesture are sent to the outer view.
     */
    boolean dispatch = false;

    // Feeds touches to the outer scroll view until its content reaches the bottom, then lets the list scroll
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The bottom is taken as content height minus viewport height. For example,
                // content 2400 and viewport 1600 give 800, so a touch at scrollY 500 goes to the
                // outer view and the list stays locked.
                if (scrollView.getScrollY() < contentLayout.getHeight() - scrollView.getHeight()) {
                    scrollLinearLayoutManager.setmCanVerticalScroll(false);
                    dispatch = true;
                    scrollView.dispatchTouchEvent(event);
                } else {
                    dispatch = false;
                    scrollLinearLayoutManager.setmCanVerticalScroll(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dispatch && scrollView.getScrollY() ==
                        (contentLayout.getHeight() - scrollView.getHeight())) {
                    // The first move at the bottom enables list scrolling and is rewritten as a
                    // DOWN, so the scroll view starts a fresh gesture from this point.
                    if (++move == 1) {
                        scrollLinearLayoutManager.setmCanVerticalScroll(true);
                        event.setAction(MotionEvent.ACTION_DOWN);
                    }
                    scrollView.dispatchTouchEvent(event);
                    // Consumed here, and super is skipped, so the activity's normal dispatch does
                    // not receive these moves.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Reset so the next gesture that reaches the bottom gets the DOWN rewrite again.
                move = 0;
                break;
        }
        return super.dispatchTouchEvent(event);
    }

}
