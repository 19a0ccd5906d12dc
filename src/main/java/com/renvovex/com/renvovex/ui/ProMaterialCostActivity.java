/*
 * Lists project cost sheets with three filters: status, account type and charge user. The filters
 * are fields on ProMaterialCostPresenter. Each picker writes its choice into the presenter and
 * calls initData to reload, while the RefreshLoadView hands pull-to-refresh and load-more to the
 * same presenter, which reports back through the IAction methods. An Integer event on EventBus
 * clears all filters and reloads. Tapping a row opens ApplyProcurementListActivity for it when the
 * row's create_user_status is 1 or the server granted power_20, which is fetched once in initView.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.ProMaterialCostAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PlanUserBean;
import com.renvovex.com.renvovex.bean.ProMaterialCostBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.ProMaterialCostPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProMaterialCostActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.acctType)
    TextView acctType;
    @BindView(R.id.chargeUser)
    TextView chargeUser;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    ProMaterialCostPresenter mProMaterialCostPresenter;
    ProMaterialCostAdapter mProMaterialCostAdapter;
    List<PlanUserBean> mPlanUserBeanList;

    /**
     * Picker labels; a pick at index i is sent to the presenter as i + 1, while 0 is the cleared
     * value that onRefresh sets.
     */
    String[] strs1 = new String[]{"未提交","审批中","已确认", "被驳回"};
    String[] strs2 = new String[]{"个人支付", "企业往来-无合同 ", "企业往来-有合同"};
    /**
     * Starts false and only ever switches to true when the power check reports it; until that
     * response arrives, rows whose create_user_status is not 1 cannot be opened.
     */
    boolean  power_20 = false;

    @Override
    protected void onInitPresenters() {
        // initView relies on this presenter already existing for the refresh listener and the
        // first load.
        mProMaterialCostPresenter = new ProMaterialCostPresenter(this,this);
        addPresenter(mProMaterialCostPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("费用单");
        mProMaterialCostAdapter = new ProMaterialCostAdapter();
        refreshLoadView.setAdapter(mProMaterialCostAdapter);
        // The presenter receives refresh and load-more callbacks, and initData loads the first
        // page with the current filters.
        refreshLoadView.setRefreshLoadListener(mProMaterialCostPresenter);
        mProMaterialCostPresenter.initData();
        mProMaterialCostAdapter.setOnItemClickListener(this);
        // Registered here and unregistered in onDestroy; onRefresh must stay public and annotated
        // with @Subscribe for EventBus to deliver to it.
        EventBus.getDefault().register(this);
        getPowerCentre();
    }

    @OnClick( {R.id.rl_back, R.id.status, R.id.acctType, R.id.chargeUser})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.status:
                PickerViewUtils.show(this, Arrays.asList(strs1), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Example: picking "审批中" (index 1) sets status 2 and reloads, then sets
                        // the view's compound drawable with the true flag, which onRefresh
                        // reverses with false.
                        status.setText(strs1[options1]);
                        mProMaterialCostPresenter.status = options1 + 1;
                        mProMaterialCostPresenter.initData();
                        CommonUtil.setGrCompoundDrawables(status,true);
                    }
                });
                break;
            case R.id.acctType:
                PickerViewUtils.show(this, Arrays.asList(strs2), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        acctType.setText(strs2[options1]);
                        mProMaterialCostPresenter.acctType = options1 + 1;
                        mProMaterialCostPresenter.initData();
                        CommonUtil.setGrCompoundDrawables(acctType,true);
                    }
                });
                break;
            case R.id.chargeUser:
                // The charge-user list is fetched from the server on every tap, and the picker
                // only opens once the response arrives.
                getChargeUserList();
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mProMaterialCostAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        mProMaterialCostAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    /**
     * Any Integer posted to EventBus, whatever its value, clears all three filters and their
     * labels and reloads on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer s) {
        mProMaterialCostPresenter.status = 0;
        mProMaterialCostPresenter.acctType = 0;
        mProMaterialCostPresenter.chargeUserNo = 0;
        status.setText(null);
        acctType.setText(null);
        chargeUser.setText(null);
        mProMaterialCostPresenter.initData();
        CommonUtil.setGrCompoundDrawables(status,false);
        CommonUtil.setGrCompoundDrawables(acctType,false);
        CommonUtil.setGrCompoundDrawables(chargeUser,false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getChargeUserList(){

        HttpParams params = new HttpParams();
        params.put("module_type", 1);
        params.put("projId", AppContext.projId);
        // On success the response body is parsed as a JSON array of PlanUserBean and the picker
        // opens; a failure does nothing, so the tap has no visible effect.
        ApiUtils.get("https://app-server.example/app/mtrlPlanNew/getChargeUserList", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                mPlanUserBeanList = JSON.parseArray(msg, PlanUserBean.class);
                showCreateUser();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }


    /**
     * Shows mPlanUserBeanList in a picker; the chosen bean's content becomes the label and its
     * value becomes the presenter's chargeUserNo before the reload.
     */
    private void showCreateUser(){
        PickerViewUtils.show(this, mPlanUserBeanList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                PlanUserBean planUserBean = mPlanUserBeanList.get(options1);

                chargeUser.setText(planUserBean.getContent());
                mProMaterialCostPresenter.chargeUserNo = planUserBean.getValue();
                mProMaterialCostPresenter.initData();
                CommonUtil.setGrCompoundDrawables(chargeUser,true);
            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.pro_material_cost_activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A permitted row opens ApplyProcurementListActivity with module_type 2 and the sheet's
        // id; otherwise a no-permission toast is shown.
        ProMaterialCostBean proMaterialCostBean = (ProMaterialCostBean) adapter.getItem(position);
        if(proMaterialCostBean.getCreate_user_status()==1 || power_20){
            Intent intent = new Intent(this, ApplyProcurementListActivity.class);
            intent.putExtra("module_type",2);
            intent.putExtra("objectId", proMaterialCostBean.getId());
            startActivity(intent);
        } else {
            DialogUtil.getInstance().makeToast(this,"暂无相关权限～");
        }
    }

    //获取权限，power_20 为 true 时可查看他人创建的费用单
    private void getPowerCentre() {
        // Only the power_20 flag is read from the response; a false value or a failed request
        // leaves the field false.
        ApiUtils.get("https://app-server.example/app/centre/getPowerCentre", null, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                JSONObject jsonObject = JSON.parseObject(msg);
                // getBooleanValue yields false when the key is absent, so a missing flag counts as
                // no permission.
                boolean power_20 = jsonObject.getBooleanValue("power_20");
                if(power_20){
                    ProMaterialCostActivity.this.power_20 = true;
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

}
