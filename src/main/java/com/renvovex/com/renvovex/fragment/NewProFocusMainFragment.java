/*
 * Shows a refreshable list of followed items, with a header that holds a search box, a filter
 * button and a count badge, and routes taps on items to detail screens chosen by the item's source
 * type. NewProFocusMainPresenter loads the data and reports back through emptyPage,
 * refreshLoadComplete, setCollaborators and callBackRelevantCount. All filter state lives on the
 * presenter: mMainConditionBean, noticeType and teamProjId. Every filter change (the two pickers,
 * the count popup, EventBus search events, a result from the search screen) writes there and then
 * calls initData to reload. The shared flag field tells the single picker listener which list it
 * is choosing from.
 */
package com.renvovex.com.renvovex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.NewFocusMainAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.AccetptBean;
import com.renvovex.com.renvovex.bean.HomepageRelevantCount;
import com.renvovex.com.renvovex.bean.MainConditionBean;
import com.renvovex.com.renvovex.bean.NewFocusMainBean1;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.INewProFocusMainAction;
import com.renvovex.com.renvovex.presenter.NewProFocusMainPresenter;
import com.renvovex.com.renvovex.ui.ClaimDetailActivity;
import com.renvovex.com.renvovex.ui.NewProFocusMainDetailsActivity;
import com.renvovex.com.renvovex.ui.ProjectLogDetailActivity;
import com.renvovex.com.renvovex.ui.SearchMainActivity;
import com.renvovex.com.renvovex.ui.TaskDetailActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.util.SearchUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewProFocusMainFragment extends BaseFragment implements INewProFocusMainAction, BaseQuickAdapter.OnItemClickListener, View.OnClickListener{

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.type_layout)
    LinearLayout typeLayout;
    @BindView(R.id.collaborators)
    TextView collaborators;
    @BindView(R.id.collaborators_layout)
    LinearLayout collaboratorsLayout;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    @BindView(com.classic.common.R.id.empty_view)
    ScrollView emptyView;
    /**
     * Created anew on each tap of the count badge; the layout1 to layout3 cases dismiss it, so
     * they only run after it has been shown.
     */
    PopupWindow popupWindow;
    /**
     * 1 means the type picker is open and 2 the collaborator picker; it is read later by
     * mOnOptionsSelectListener and setCollaborators.
     */
    int flag;

    NewProFocusMainPresenter mNewProFocusMainPresenter;
    NewFocusMainAdapter mNewFocusMainAdapter;
    ViewGroup topView;
    List<String> types;
    /**
     * Stays null until the presenter calls setCollaborators; the collaborator picker indexes into
     * it by the selected position.
     */
    List<AccetptBean> accetptList;

    TextView count;
    RelativeLayout countLayout;
    LinearLayout searchLayout;
    SearchUtil mSearchUtil = new SearchUtil();
    TextView ivVsearch;

    /**
     * Null until the first callBackRelevantCount, which the count badge tap checks before building
     * its popup.
     */
    HomepageRelevantCount homepageRelevantCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.new_focus_main_fragment;
    }

    @Override
    protected void onInitPresenters() {
        addPresenter(mNewProFocusMainPresenter = new NewProFocusMainPresenter(this, getActivity()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //加入Header
        topView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.top_pro_focus_main, null);
        //ViewGroup复合控件  搜索框
        searchLayout = topView.findViewById(R.id.search_layout);
        mSearchUtil.initView(searchLayout);
        //筛选
        ivVsearch = topView.findViewById(R.id.iv_vsearch);
        //角标
        count = (TextView) topView.findViewById(R.id.count);
        countLayout = topView.findViewById(R.id.count_layout);
        // The order of this array matters: picker position options1 becomes noticeType options1 +
        // 1, so the second entry sends "2".
        types = Arrays.asList(getResources().getStringArray(R.array.focus_main_types));
        // The adapter starts with no data and gets the header before being handed to
        // refreshLoadView; getAdapter returns this field, so it must exist first.
        mNewFocusMainAdapter = new NewFocusMainAdapter(getActivity(), null);
        mNewFocusMainAdapter.addHeaderView(topView);
        refreshLoadView.setAdapter(getAdapter());
        refreshLoadView.setRefreshLoadListener(mNewProFocusMainPresenter);
        // Three requests start at once: the list, the collaborator list and the badge counts. flag
        // is still 0 here, so the collaborator result is only stored and no picker opens.
        mNewProFocusMainPresenter.initData();
        mNewProFocusMainPresenter.getTeamWorkCompanyList();
        mNewProFocusMainPresenter.getHomepageRelevantCount();
        mNewFocusMainAdapter.setOnItemClickListener(this);
        countLayout.setOnClickListener(this);
        ivVsearch.setOnClickListener(this);
        // Registered last in initView and unregistered in onDestroyView, so search and reset
        // events only arrive while the view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * 列表搜索条件
     * @param searchBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        // Only the keywords change; the other conditions already on the bean are kept for the
        // reload.
        changeState(true);
        mNewProFocusMainPresenter.mMainConditionBean.setKeywords(searchBean.keywords);
        mNewProFocusMainPresenter.initData();
    }

    /**
     * 重置搜索条件
     * @param searchBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer searchBean) {

        // Clears both the search box state and the presenter's condition bean, then restores the
        // plain filter label.
        mSearchUtil.init();
        mNewProFocusMainPresenter.mMainConditionBean.init();
        changeState(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @OnClick({R.id.type_layout, R.id.collaborators_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type_layout:
                flag = 1;
                PickerViewUtils.show(getContext(), types, mOnOptionsSelectListener);
                break;
            case R.id.count_layout:
                // Until the counts have arrived, tapping requests them again instead of opening the popup.
                if (homepageRelevantCount == null) {
                    mNewProFocusMainPresenter.getHomepageRelevantCount();
                    break;
                }
                // view is reused for the inflated popup content. -2 is WRAP_CONTENT for both the
                // width and the height.
                view = LayoutInflater.from(getContext()).inflate(R.layout.popu1, null);
                popupWindow = CommonUtil.getPopupWindow(view, -2, -2, getActivity(), 0.5f);
                // Each popup row calls back into this method and is handled by the layout1,
                // layout2 or layout3 case.
                view.findViewById(R.id.layout1).setOnClickListener(this);
                view.findViewById(R.id.layout2).setOnClickListener(this);
                view.findViewById(R.id.layout3).setOnClickListener(this);
                ((TextView)view.findViewById(R.id.m_couont1)).setText(String.valueOf(homepageRelevantCount.getM_couont1()));
                ((TextView)view.findViewById(R.id.m_couont2)).setText(String.valueOf(homepageRelevantCount.getM_couont2()));
                ((TextView)view.findViewById(R.id.m_couont3)).setText(String.valueOf(homepageRelevantCount.getM_couont3()));
                popupWindow.showAsDropDown(countLayout, DeviceUtils.dip2Px(getContext(), 0), 0);
                break;
            case R.id.layout1:
                popupWindow.dismiss();
                // Rows 1, 2 and 3 set condition types 4, 5 and 6. Each row then reloads the list
                // and switches the filter button to its filtered look.
                mNewProFocusMainPresenter.mMainConditionBean.setType(4);
                mNewProFocusMainPresenter.initData();
                changeState(true);
                break;
            case R.id.layout2:

                popupWindow.dismiss();
                mNewProFocusMainPresenter.mMainConditionBean.setType(5);
                mNewProFocusMainPresenter.initData();
                changeState(true);
                break;
            case R.id.layout3:

                popupWindow.dismiss();
                mNewProFocusMainPresenter.mMainConditionBean.setType(6);
                mNewProFocusMainPresenter.initData();
                changeState(true);
                break;
            case R.id.collaborators_layout:
                flag = 2;
                // If the list has not arrived yet, it is requested again. Because flag is already
                // 2, setCollaborators opens the picker once the data comes back.
                if (accetptList == null) {
                    mNewProFocusMainPresenter.getTeamWorkCompanyList();
                } else {
                    PickerViewUtils.show(getContext(), accetptList, mOnOptionsSelectListener);
                }
                break;
            case R.id.iv_vsearch://搜索按钮
                Intent intent = new Intent(getActivity(), SearchMainActivity.class);
                intent.putExtra("needProj", false);
                // Request code 1002 is matched in onActivityResult against result code 6, which
                // carries the new conditions.
                startActivityForResult(intent, 1002);
                break;
        }

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mNewFocusMainAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();

    }

    @Override
    public void emptyPage() {
        // With no conditions set, an empty result shows the full-page empty view. With conditions
        // set, it shows the no-results layout inside the list, so the header stays visible.
        if (mNewProFocusMainPresenter.mMainConditionBean.isNull()){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            mNewFocusMainAdapter.setEmptyView(R.layout.no_datas23, refreshLoadView.recyclerView);
        }
    }

    @Override
    public void setCollaborators(List<AccetptBean> accetptList) {
        this.accetptList = accetptList;
        // The picker opens here only when the user has already tapped the collaborators layout
        // while the list was missing.
        if (flag == 2) {
            PickerViewUtils.show(getContext(), accetptList, mOnOptionsSelectListener);
        }

    }

    @Override
    public void callBackRelevantCount(HomepageRelevantCount homepageRelevantCount) {
        this.homepageRelevantCount = homepageRelevantCount;
        // The badge shows the sum of the three counts. For example, 2 + 0 + 3 shows "5". A sum of
        // 0 hides it with INVISIBLE, which keeps its space in the layout.
        int i = homepageRelevantCount.getM_couont1() + homepageRelevantCount.getM_couont2() + homepageRelevantCount.getM_couont3();
        if (i > 0){
            count.setVisibility(View.VISIBLE);
            count.setText(String.valueOf(i));
        }else {
            count.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The source type picks the destination screen. Types 1, 2 and 4 share the details screen,
        // and any value outside 1 to 6 does nothing.
        NewFocusMainBean1 newFocusMainBean1 = (NewFocusMainBean1) adapter.getItem(position);
        Intent mIntent;
        switch (newFocusMainBean1.getSource_type()) {
            case 1:
            case 2:
            case 4:
                mIntent = new Intent(getContext(), NewProFocusMainDetailsActivity.class);
                mIntent.putExtra("id", newFocusMainBean1.getId());
                mIntent.putExtra("type", newFocusMainBean1.getSource_type());
                mIntent.putExtra("source_name", newFocusMainBean1.getSource_name());
                // Started for a result so that RESULT_OK coming back triggers the reload in
                // onActivityResult.
                startActivityForResult(mIntent, 1001);
                break;
            case 3:
                mIntent = new Intent(getActivity(), ProjectLogDetailActivity.class);
                mIntent.putExtra("id", newFocusMainBean1.getId());
                mIntent.putExtra("blog_id", newFocusMainBean1.getSource_id());
                mIntent.putExtra("fromMain", true);
                startActivity(mIntent);
                break;
            case 5:
                mIntent = new Intent(getActivity(), TaskDetailActivity.class);
                mIntent.putExtra("task_id", newFocusMainBean1.getSource_id());
                mIntent.putExtra("task_status", newFocusMainBean1.getT_task_status());
                mIntent.putExtra("flag", 2);
                mIntent.putExtra("fromNewProFocusMainFragment", true);
                startActivity(mIntent);
                break;
            case 6:
                mIntent = new Intent(getActivity(), ClaimDetailActivity.class);
                mIntent.putExtra("id", newFocusMainBean1.getId());
                mIntent.putExtra("projId",newFocusMainBean1.getProjId());
                startActivity(mIntent);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // RESULT_OK from any request reloads both the list and the badge counts. Result code 6
            // from the search screen instead replaces the conditions wholesale.
            if (Activity.RESULT_OK == resultCode) {
                refreshLoadView.setRefreshing(true);
                mNewProFocusMainPresenter.initData();
                mNewProFocusMainPresenter.getHomepageRelevantCount();
            } else if (6 == resultCode && requestCode == 1002) {
                changeState(true);
                MainConditionBean mainConditionBean = (MainConditionBean) data.getSerializableExtra("condition");
                // The presenter's bean object is replaced, so later search, reset and popup
                // changes all act on this new object.
                mNewProFocusMainPresenter.mMainConditionBean = mainConditionBean;
                mNewProFocusMainPresenter.initData();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, and whatever state was set before the
            // failure stays in place.
            e.printStackTrace();
        }

    }

    /**
     * true shows the highlighted icon with "已筛选", and false shows the normal icon with "筛选".
     */
    private void changeState(boolean state) {
        if (state) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_shaixuan_m1);
            // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
            // intrinsic size first or it would not show at that size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ivVsearch.setCompoundDrawables(drawable, null, null, null);
            ivVsearch.setText("已筛选");
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_shaixuan_m);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ivVsearch.setCompoundDrawables(drawable, null, null, null);
            ivVsearch.setText("筛选");
        }
    }


    /**
     * A single listener serves both pickers, and flag decides whether options1 indexes types or
     * accetptList.
     */
    OptionsPickerView.OnOptionsSelectListener mOnOptionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {

        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            switch (flag) {
                case 1:
                    type.setText(types.get(options1));
                    // noticeType is one-based and stored as a string, while the picker position is
                    // zero-based.
                    mNewProFocusMainPresenter.noticeType = String.valueOf(options1 + 1);
                    mNewProFocusMainPresenter.initData();

                    break;
                case 2:
                    AccetptBean accetptBean = accetptList.get(options1);
                    collaborators.setText(accetptBean.getPickerViewText());
                    // The chosen entry's teamProjId becomes the collaborator filter, and initData
                    // then reloads the list with it.
                    mNewProFocusMainPresenter.teamProjId = accetptBean.getTeamProjId();
                    mNewProFocusMainPresenter.initData();

                    break;
            }
        }
    };

}
