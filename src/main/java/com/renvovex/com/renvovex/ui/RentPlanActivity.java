/*
 * Shows one rent plan, chosen by the rent_plan_id intent extra, and lists its detail rows.
 * parseArgumentsFromIntent stores the id. initView attaches the adapter and starts getData, whose
 * success handler parses the JSON into rentPlanBean and fills the header and list through setData.
 * Tapping a row fetches that row's detail by detail_id and opens a RentPlanDetailDialog, which
 * also receives the plan type of the stored rentPlanBean.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.RentPlanAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PlanDetailListItem;
import com.renvovex.com.renvovex.bean.RentPlanBean;
import com.renvovex.com.renvovex.bean.RentPlanDetail;
import com.renvovex.com.renvovex.dialog.RentPlanDetailDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

public class RentPlanActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.user_name)
  TextView userName;
  @BindView(R.id.plan_status)
  TextView planStatus;
  @BindView(R.id.plan_type)
  TextView planType;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  RentPlanAdapter mRentPlanAdapter;

  /**
   * Defaults to 0 when the extra is missing, and is sent unchanged as the request parameter in
   * getData.
   */
  int rent_plan_id;

  @Override protected void parseArgumentsFromIntent(Intent intent)
  {
        rent_plan_id = intent.getIntExtra("rent_plan_id",0);
  }

  @Override protected int getLayoutResId() {
    return R.layout.rent_plan_activity;
  }

  @Override protected void onInitPresenters() {
  }

  @Override protected void initView(Bundle bundle) {
    mRentPlanAdapter = new RentPlanAdapter();
    recyclerView.setAdapter(mRentPlanAdapter);
    mRentPlanAdapter.setOnItemClickListener(this);
    NoMoreUtils.isShowNoMore(this,recyclerView);
    getData();
  }

  @OnClick(R.id.rl_back) public void onViewClicked() {
    this.finish();
  }


  private void getData(){

    HttpParams httpParams = new HttpParams();
    httpParams.put("rent_plan_id",rent_plan_id);
    ApiUtils.get("https://api.example/app/approve/getRentPlanById",httpParams,new APersenter(this){
      @Override public void onSuccess(String msg, String json) {
        // If the activity was destroyed while the request was in flight, the result is dropped and
        // no view is touched.
        if (isDestroyed())
          return;

        rentPlanBean = JSON.parseObject(json,RentPlanBean.class);

        setData(rentPlanBean);

      }

      @Override public void onFailure(String msg, String json) {
      }
    });
  }

  /**
   * Set only by a successful getData. onItemClick reads its plan type, which holds because rows
   * appear only after setData has run with this bean.
   */
  RentPlanBean rentPlanBean;

  private void setData(RentPlanBean planBean){
    tvTitle.setText(planBean.getPlan_name());

    userName.setText("计划："+planBean.getPlan_user_name()+" >> 执行："+planBean.getExecute_user_name()+" >> 登记："+planBean.getRegist_user_name());

    // Status codes 1 to 5 map to labels; any other value leaves the label as laid out.
    switch (planBean.getPlan_status()){
      case 1:
        planStatus.setText("未提交");
        break;
      case 2:
        planStatus.setText("审批中");
        break;
      case 3:
        planStatus.setText("被驳回");
        break;
      case 4:
        planStatus.setText("执行中");
        break;
      case 5:
        planStatus.setText("已完成");
        break;
      default:
    }

    // Type 1 labels the quantity as rented and 2 as returned; any other value leaves the label
    // unchanged.
    switch (planBean.getPlan_type()){
      case 1:
        planType.setText("租赁数量");
        break;
      case 2:
        planType.setText("退还数量");
        break;
      default:
    }

    // Replaces the adapter's rows with the plan's list. Rows exist only from this point on, which
    // is why onItemClick can read rentPlanBean.
    mRentPlanAdapter.setNewData(planBean.getLists());

  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    PlanDetailListItem planDetailListItem =  mRentPlanAdapter.getItem(position);
    HttpParams httpParams = new HttpParams();
    httpParams.put("detail_id",planDetailListItem.getDetail_id());
    ApiUtils.get("https://api.example/app/approve/getRentPlanDetailById", httpParams, new APersenter(this) {
      // The loading dialog opens in onStart and is closed again in onFinish.
      @Override public void onStart(String msg) {
        loadingDialog.show();
      }

      @Override public void onSuccess(String msg, String json) {
        if (isDestroyed())
          return;

        RentPlanDetail rentPlanDetail = GsonUtils.jsonToBean(json,RentPlanDetail.class);
        RentPlanDetailDialog dialog = new RentPlanDetailDialog();
        dialog.rentPlanDetail = rentPlanDetail;
        // plan_type comes from the plan loaded earlier, not from the detail response.
        dialog.plan_type = rentPlanBean.getPlan_type();
        dialog.show(getSupportFragmentManager(),RentPlanDetail.class.getName());
      }

      @Override public void onFailure(String msg, String json) {
      }

      @Override public void onFinish(String msg) {
        loadingDialog.dismiss();
      }
    });
  }
}
