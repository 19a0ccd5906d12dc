/*
 * Shows a refreshable list of ImprestBean entries with a total amount, filtered by search keywords
 * and an optional work team, and opens a detail screen when a row is tapped. ImprestPresenter does
 * the loading. The fragment copies projIds and flag into it on creation, hands it the adapter and
 * refresh listener, and calls initData whenever a filter changes; the presenter answers through
 * ImprestAction with setData, teamList and refreshLoadComplete. flag selects the variant: 1 hides
 * the team filter and opens the receivable screen, 2 and 3 open the payment detail screen, and 3
 * also swaps two marker views.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ImprestAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.ImprestBean;
import com.renvovex.com.renvovex.bean.ImprestVoBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.ImprestAction;
import com.renvovex.com.renvovex.presenter.ImprestPresenter;
import com.renvovex.com.renvovex.ui.OtherReceivablePettyCashActivity;
import com.renvovex.com.renvovex.ui.PaymentDetailActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ImprestFragment extends BaseFragment implements ImprestAction, BaseQuickAdapter.OnItemClickListener{
    ImprestAdapter mImprestAdapter;
    ImprestPresenter mImprestPersenter;
    /**
     * projIds and flag must be set before onInitPresenters runs, because they are copied into the
     * presenter only there; later changes still affect onResume and onItemClick but not the
     * presenter.
     */
    public String projIds;
    public int flag;
    //搜索关键字
    public String keywords;
    //总金额
    @BindView(R.id.total)
    TextView total;
    //组名
    @BindView(R.id.workTeam)
    TextView workTeam;
    //班组条件控件
    @BindView(R.id.workTeamLayout)
    LinearLayout workTeamLayout;
    @BindView(R.id.line)
    View line;

    @BindView(R.id.viwe1)
    View viwe1;
    @BindView(R.id.viwe2)
    View viwe2;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;

    /**
     * Cached team list: null means not yet fetched, while an empty list stays cached, so later
     * clicks show the toast without fetching again.
     */
    List<TeamBean> teamBeanList;
    SearchFragment mSearchFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.imprest_fragment;
    }

    @Override
    protected void onInitPresenters() {
        mImprestPersenter = new ImprestPresenter(this,getContext());
        mImprestPersenter.flag = flag;
        mImprestPersenter.projIds = projIds;
        addPresenter(mImprestPersenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The search box is a child fragment declared in the layout; refresh calls its init, so it
        // must be found here.
        mSearchFragment = (SearchFragment)getChildFragmentManager().findFragmentById(R.id.searchFragment);
        mImprestAdapter = new ImprestAdapter();
        refreshLoadView.setAdapter(mImprestAdapter);
        // The presenter itself handles pull-to-refresh and load-more, so onInitPresenters must
        // have created it before initView runs.
        refreshLoadView.setRefreshLoadListener(mImprestPersenter);
        mImprestAdapter.setOnItemClickListener(this);

        mImprestPersenter.initData();
    }


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; any flag other than 1 or 3 keeps the layout's default visibility.
        if(flag == 1) {
            workTeam.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }else if(flag == 3) {
            viwe1.setVisibility(View.GONE);
            viwe2.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
        ImprestBean bean = (ImprestBean) adapter.getItem(position);
        if(flag == 1) {
            Intent intent = new Intent(getContext(), OtherReceivablePettyCashActivity.class);
            intent.putExtra("projIds",projIds);
            intent.putExtra("userName", bean.getUserName());
            intent.putExtra("userNo", bean.getUserNo());
            intent.putExtra("postName", bean.getPostName());
            startActivity(intent);
        }else if(flag == 2 || flag == 3) {
            Intent intent = new Intent(getContext(),PaymentDetailActivity.class);
            intent.putExtra("flag",flag-1);
            intent.putExtra("projIds",projIds);
            intent.putExtra("workerNo", bean.getWorkerNo());
            startActivity(intent);
        }
    }
    @Override
    public void setData(ImprestVoBean data) {
        // Shows the amount after a yuan sign, e.g. 120.5 displays as ¥120.5.
        total.setText("¥" + data.getMoney_1());
    }

    @Override
    public void teamList(List<TeamBean> beans) {
        // Called by the presenter after getTeamList, so the picker opens as soon as the list
        // arrives.
        teamBeanList = beans;
        showTeam();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mImprestAdapter;
    }

    @Override
    public void emptyPage() {

    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    /**
     * The presenter's copy of the keywords drives the query, and initData reloads the list with
     * it.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
        mImprestPersenter.keywords = keywords;
        mImprestPersenter.initData();
    }

    /**
     * Clears both presenter filters (keywords to null, teamId to 0), resets the search box and the
     * team label, then reloads.
     */
    public void refresh() {
        mImprestPersenter.keywords = null;
        mImprestPersenter.teamId = 0;
        mSearchFragment.init();
        workTeam.setText(null);
        mImprestPersenter.initData();
    }

    @OnClick(R.id.workTeamLayout)
    public void onViewClicked() {
        // The first click only requests teams; the answer arrives in teamList, which then opens
        // the picker.
        if(teamBeanList == null) {
            mImprestPersenter.getTeamList();
        }else {
            showTeam();
        }
    }

    private void showTeam() {
        if(teamBeanList == null || teamBeanList.isEmpty()) {
            DialogUtil.getInstance().makeToast(mContext,"暂无班组");
            return;
        }
        PickerViewUtils.show(getContext(), teamBeanList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row in teamBeanList (picking the second team
                // gives 1); its teamId becomes the presenter's filter and the list reloads.
                TeamBean teamBean = teamBeanList.get(options1);
                workTeam.setText(teamBean.getTeamName());
                mImprestPersenter.teamId = teamBean.getTeamId();
                mImprestPersenter.initData();
            }
        });
    }
}
