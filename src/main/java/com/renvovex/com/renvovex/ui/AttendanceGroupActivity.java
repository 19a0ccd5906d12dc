/*
 * Lets the user pick attendance teams from a list and returns the checked ones to the caller. The
 * full team list and the already selected teams arrive as serializable intent extras. They are
 * handed to AttendanceGroupPresenter before it loads the rows into AttendanceGroupAdapter. The
 * confirm button sends the presenter's checked list back with RESULT_OK. A select-all CheckBox
 * drives the presenter, and Integer events on the default EventBus set that CheckBox to match the
 * row selections.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttendanceGroupAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendanceGroupBean;
import com.renvovex.com.renvovex.presenter.AttendanceGroupPresenter;
import com.renvovex.com.renvovex.presenter.IAttendanceGroupAction;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.widgets.MyLoadMoreView;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendanceGroupActivity extends BaseActivity implements IAttendanceGroupAction, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.all_check)
    CheckBox allCheck;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Both lists are cast without a check from the launching intent's "data" and "selected"
     * extras; either is null if its extra was absent.
     */
    private List<AttendanceGroupBean> list;
    private List<AttendanceGroupBean> selectedList;
    private AttendanceGroupAdapter mAttendanceGroupAdapter;
    private AttendanceGroupPresenter mPresenter;

    @Override
    protected void onInitPresenters() {
        addPresenter(mPresenter = new AttendanceGroupPresenter(this, this));
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        list = (List<AttendanceGroupBean>) intent.getSerializableExtra("data");
        selectedList = (List<AttendanceGroupBean>) intent.getSerializableExtra("selected");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择考勤班组");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAttendanceGroupAdapter = new AttendanceGroupAdapter();
        mAttendanceGroupAdapter.setLoadMoreView(new MyLoadMoreView());
        mAttendanceGroupAdapter.bindToRecyclerView(recyclerView);
        allCheck.setOnCheckedChangeListener(this);
        mPresenter.setList(list);
        mPresenter.setSelectedList(selectedList);
        // Registered here and unregistered in onDestroy, so updateAllCheckBox only receives events
        // while this screen exists.
        EventBus.getDefault().register(this);
        mPresenter.getData();
        NoMoreUtils.isShowNoMore(this, recyclerView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_group_activity;
    }

    @OnClick({R.id.iv_back,
            R.id.confirm
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.confirm:

                List<AttendanceGroupBean> checkedList = mPresenter.getCheckedList();
                Intent intent = new Intent();
                // Returned under the same "data" key used for input, so the caller reads it back
                // with getSerializableExtra("data").
                intent.putExtra("data", (Serializable) checkedList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public AttendanceGroupAdapter getAdapter() {
        return mAttendanceGroupAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires for user taps on the select-all box; updateAllCheckBox detaches this listener
        // while it sets the box, so its own changes never reach here.
        mPresenter.allCheck(isChecked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on whichever thread posts the Integer; the value itself is ignored and only signals
     * that row selections may have changed.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void updateAllCheckBox(Integer message) {
        // Without detaching, setChecked would call onCheckedChanged and make the presenter check
        // or uncheck every row, undoing a single-row change.
        allCheck.setOnCheckedChangeListener(null);
        // For example, 3 checked out of 3 rows checks the box and 2 out of 3 clears it; with 0
        // rows and 0 checked the sizes match, so the box is checked.
        if (mPresenter.getCheckedList().size() == mAttendanceGroupAdapter.getData().size()) {
            allCheck.setChecked(true);
        } else {
            allCheck.setChecked(false);
        }
        allCheck.setOnCheckedChangeListener(this);
    }
}
