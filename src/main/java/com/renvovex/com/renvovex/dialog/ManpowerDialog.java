/*
 * Shows a project's manpower statistics from a ProjectDetailBean in a centred, near full-width
 * dialog with a single cancel button. The bean is held in mProjectDetailBean, saved as a JSON
 * string in onSaveInstanceState and parsed back in onCreate, so a re-created dialog can fill its
 * views again. onCreateView binds the views through ManpowerDialog_ViewBinding and calls initView,
 * which copies each bean value into its TextView; onDestroyView releases those bindings. show
 * first removes this fragment from the manager and then shows it.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.bean.ProjectDetailBean;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;

/**
 * Read-only summary of a project's manpower figures. setProjectDetailBean must be called before
 * the view is created, because initView reads the bean at once; a re-created dialog takes it from
 * its saved state.
 */
public class ManpowerDialog extends DialogFragment {


    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.totalWorkerCount)
    TextView totalWorkerCount;
    @BindView(R.id.attendTime)
    TextView attendTime;
    @BindView(R.id.dayCount)
    TextView dayCount;
    @BindView(R.id.dayAverage)
    TextView dayAverage;
    @BindView(R.id.dayMaxCount)
    TextView dayMaxCount;
    @BindView(R.id.weekMaxCount)
    TextView weekMaxCount;
    @BindView(R.id.monthMaxCount)
    TextView monthMaxCount;
    @BindView(R.id.projState)
    TextView projState;
    @BindView(R.id.dayMaxTime)
    TextView dayMaxTime;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView; the TextView fields
     * are valid only between those two calls.
     */
    Unbinder unbind;
    private ProjectDetailBean mProjectDetailBean;
    @BindView(R.id.valid_count)
    TextView validCount;
    @BindView(R.id.statistics_time)
    TextView statisticsTime;

    public void setProjectDetailBean(ProjectDetailBean mProjectDetailBean) {
        this.mProjectDetailBean = mProjectDetailBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Runs only when state was saved; the string under projectDetailBean is the JSON that
            // onSaveInstanceState wrote.
            mProjectDetailBean = JSON.parseObject(savedInstanceState.getString("projectDetailBean"), ProjectDetailBean.class);
        }
       // setStyle has to be called before the dialog is created, which happens after onCreate, so
       // it belongs here.
       this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.custom_dialog2);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("projectDetailBean", JSON.toJSONString(mProjectDetailBean));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent drops the root's layout params, so the window size is set
        // in onResume instead.
        View v = inflater.inflate(R.layout.manpower_dialog, null);
        unbind = ButterKnife.bind(this, v);
        // initView runs after binding because it writes into the bound TextViews.
        initView();
        return v;

    }

    private void initView() {
        projectName.setText(mProjectDetailBean.getProjectName());
        totalWorkerCount.setText(String.valueOf(mProjectDetailBean.getTotalWorkerCount()));

        attendTime.setText(mProjectDetailBean.getAttendTimeBegin() + "——" + mProjectDetailBean.getAttendTimeEnd());
        // Count values get a fixed unit suffix appended after the number.
        dayCount.setText(mProjectDetailBean.getDayCount() + "天");
        dayAverage.setText(mProjectDetailBean.getDayAverage());
        dayMaxCount.setText(mProjectDetailBean.getDayMaxCount() + "人");
        weekMaxCount.setText(mProjectDetailBean.getWeekMaxCount() + "人");
        monthMaxCount.setText(mProjectDetailBean.getMonthMaxCount() + "人");
        validCount.setText(mProjectDetailBean.getValid_count());
        statisticsTime.setText(mProjectDetailBean.getStatistics_time()+"工日");

        // Both lines share one try block. An exception from the state lookup also skips
        // dayMaxTime, and either failure is only printed, so those two views keep their layout
        // text.
        try {
            // getProjState indexes projStateNames directly, so state 2 shows the third label; a
            // value below 0 or above 4 throws ArrayIndexOutOfBoundsException, which the catch
            // below handles.
            projState.setText(projStateNames[mProjectDetailBean.getProjState()]);
            // The stored timestamp is turned into a Date and formatted with
            // DateUtils.format_yyyyMMdd1.
            dayMaxTime.setText(DateUtils.dateToStr(DateUtils.getTimeStampToDate(mProjectDetailBean.getDayMaxTime()),DateUtils.format_yyyyMMdd1));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Five labels indexed 0 to 4 by project state. They are set up with the instance, so they are
     * ready before onCreateView calls initView.
     */
    private String[] projStateNames = {"全部", "未开工", "在建", "停工", "竣工"};

    @Override
    public void show(FragmentManager manager, String tag) {
        // dialogfragment.fragment 不能显示同一个 弹窗
        try {
            // The removal is committed asynchronously before super.show adds the fragment again;
            // an exception on either step is printed and the dialog is not shown.
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // The window exists only after the dialog is created, so sizing is done here rather than
        // in onCreateView.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // The width is the screen width less dip2Px of 30; for example, if getScreenWidth gives
        // 1080 and dip2Px gives 90, the width is 990. The height wraps the content.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.cancel)
    public void onViewClicked(View view) {
        // Only cancel is bound to this method, so the switch has one case, which dismisses.
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView. unbind nulls every bound TextView and throws if called
        // twice, so each onCreateView must be paired with exactly one onDestroyView.
        unbind.unbind();
    }
}
