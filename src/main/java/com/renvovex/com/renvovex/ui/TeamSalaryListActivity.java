/*
 * Shows a paged list of a project's team salary sheets, filterable by contract and by balance
 * state, and returns the checked sheets to the caller. The presenter does the loading: it gets the
 * current type, cntrId and projId, drives the RefreshLoadView and reports back through the
 * ITeamSalary methods. Both pickers share one listener that writes the chosen filter into the
 * presenter and calls initData again. An Integer event on EventBus clears both filters. Confirm
 * collects the checked rows and finishes with result code 6 and the list as a serializable extra.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.TeamSalaryAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SalaryContractBean;
import com.renvovex.com.renvovex.bean.TeamSalaryBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.ITeamSalary;
import com.renvovex.com.renvovex.presenter.TeamSalaryPresenter;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班组工人薪酬 工资表
 */
public class TeamSalaryListActivity extends BaseActivity implements ITeamSalary, BaseQuickAdapter.OnItemClickListener {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.refresh_load_view)
  RefreshLoadView refreshLoadView;
  @BindView(R.id.tv_filter_state1)
  TextView tvFilterState1;
  @BindView(R.id.iv_fall)
  ImageView ivFall;
  @BindView(R.id.tv_filter_state2)
  TextView tvFilterState2;
  @BindView(R.id.iv_fall2)
  ImageView ivFall2;
  TeamSalaryAdapter teamSalaryAdapter;
  TeamSalaryPresenter teamSalaryPresenter;

  /**
   * Sheets chosen before, taken from the intent's "list" extra; the value is null when the extra
   * is absent.
   */
  List<TeamSalaryBean> chooseList;
  /**
   * Contract options cached after the first fetch; null means they have not been fetched yet.
   */
  List<SalaryContractBean> salaryContractBeans;

  /**
   * Records which picker is open, 1 for contracts and 2 for balance state, so the shared listener
   * knows which filter to update.
   */
  int flag;

  /**
   * Picker index 0 or 1 becomes type 1 or 2 through options1 + 1, and reset sets type back to 0
   * with the label cleared.
   */
  String[] state2Names = {"有余额", "无余额"};
  int type;
  int projId;
  int cntrId;

  @Override
  protected void onInitPresenters() {
    teamSalaryPresenter = new TeamSalaryPresenter(this, this);
    // Copies the filter and project values held at this moment, and later changes are pushed into
    // the presenter by hand.
    teamSalaryPresenter.type = type;
    teamSalaryPresenter.cntrId = cntrId;
    teamSalaryPresenter.projId = projId;
    addPresenter(teamSalaryPresenter);
  }

  @Override
  protected void parseArgumentsFromIntent(Intent intent) {
    projId = intent.getIntExtra("projId", 0);
    chooseList = (List<TeamSalaryBean>) intent.getSerializableExtra("list");
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.team_salary_list_activity;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    tvTitle.setText("工资表");
    teamSalaryAdapter = new TeamSalaryAdapter();
    refreshLoadView.setAdapter(teamSalaryAdapter);
    refreshLoadView.setRefreshLoadListener(teamSalaryPresenter);
    teamSalaryAdapter.setOnItemClickListener(this);
    EventBus.getDefault().register(this);
    // With no preselection the adapter gets a count of 0; otherwise it gets the count, the first
    // entry and the whole list.
    if (chooseList == null || chooseList.isEmpty()) {
      teamSalaryAdapter.c = 0;
    } else {
      teamSalaryAdapter.c = chooseList.size();
      teamSalaryAdapter.teamSalaryBean = chooseList.get(0);
      teamSalaryAdapter.chooseList = chooseList;
    }
    teamSalaryPresenter.initData();
  }

  @OnClick({R.id.rl_back, R.id.rl_choose_state1, R.id.rl_choose_state2, R.id.confirm})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_back:
        finish();
        break;
      case R.id.confirm:
        confirm();
        break;
      case R.id.rl_choose_state1:
        flag = 1;
        // The first tap fetches contracts and callBack opens the picker when they arrive; later
        // taps reuse the cache.
        if (salaryContractBeans == null) {
          teamSalaryPresenter.getContractList();
        } else {
          PickerViewUtils.show(this, salaryContractBeans, onOptionsSelectListener);
        }
        break;
      case R.id.rl_choose_state2:
        flag = 2;
        PickerViewUtils.show(this, Arrays.asList(state2Names), onOptionsSelectListener);
        break;
      default:
    }
  }

  OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
      if (flag == 1) {
        SalaryContractBean salaryContractBean = salaryContractBeans.get(options1);
        tvFilterState1.setText(salaryContractBean.getCntrName());
        cntrId = salaryContractBean.getCntrId();
      } else if (flag == 2) {
        tvFilterState2.setText(state2Names[options1]);
        // For example, choosing the second option (index 1) sets type = 2.
        type = options1 + 1;
      }
      // Both filter values are pushed on every selection, so the presenter always reloads with the
      // current contract and balance filters together.
      teamSalaryPresenter.cntrId = cntrId;
      teamSalaryPresenter.type = type;
      teamSalaryPresenter.initData();
    }
  };

  @Override
  public BaseQuickAdapter getAdapter() {
    return teamSalaryAdapter;
  }

  @Override
  public void refreshLoadComplete() {
    refreshLoadView.refreshLoadComplete();
  }

  @Override
  public void emptyPage() {
    // Attaches the empty layout to the RecyclerView inside refreshLoadView.
    teamSalaryAdapter.setEmptyView(R.layout.no_datas12, refreshLoadView.recyclerView);
  }

  @Override
  public void callBack(List<SalaryContractBean> data) {
    // Caches the contracts and then opens the picker requested by the first tap on the contract
    // filter.
    salaryContractBeans = data;
    PickerViewUtils.show(this, data, onOptionsSelectListener);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void reset(Integer any) {
    cntrId = 0;
    type = 0;
    teamSalaryPresenter.cntrId = 0;
    teamSalaryPresenter.type = 0;
    tvFilterState1.setText(null);
    tvFilterState2.setText(null);
    teamSalaryPresenter.initData();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void confirm() {
    // Keeps only checked rows, in adapter order; if none are checked, an empty list is still
    // returned.
    List<TeamSalaryBean> data = teamSalaryAdapter.getData();
    List<TeamSalaryBean> list = new ArrayList<>();
    for (TeamSalaryBean bean : data) {
      if (bean.isChecked()) {
        list.add(bean);
      }
    }
    Intent intent = new Intent();
    // The cast works because ArrayList is Serializable.
    intent.putExtra("list", (Serializable) list);
    setResult(6, intent);
    finish();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Opens the worker salary list for the tapped sheet, passing projId, salary_id and
    // salary_type.
    TeamSalaryBean teamSalaryBean = teamSalaryAdapter.getData().get(position);
    Intent intent = new Intent(this, WorkerSalaryListActivity.class);
    intent.putExtra("projId", projId);
    intent.putExtra("salary_id", teamSalaryBean.getSalary_id());
    intent.putExtra("salary_type", teamSalaryBean.getSalary_type());
    startActivity(intent);
  }
}
