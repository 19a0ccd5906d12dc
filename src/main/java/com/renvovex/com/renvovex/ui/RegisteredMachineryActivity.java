/*
 * Lists the machines registered on one project, lets the user narrow the list by contract and by
 * supplier, and opens screens to add, edit or view work hours for a machine, or deletes one. The
 * project id from the launching intent is copied into RegisteredMachineryPresenter, which does the
 * loading and calls back through IAction to get the adapter, end the refresh and show the empty
 * page. Picking a filter writes its id onto the presenter and reloads. refresh() clears both
 * filters and reloads; it runs on an Integer EventBus post or after a child screen returns result
 * 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.RegisteredMachineryAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CntrBean;
import com.renvovex.com.renvovex.bean.EntpBean;
import com.renvovex.com.renvovex.bean.MachineryBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.RegisteredMachineryPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisteredMachineryActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.cntr)
    TextView cntr;
    @BindView(R.id.entp)
    TextView entp;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    RegisteredMachineryAdapter mRegisteredMachineryAdapter;
    RegisteredMachineryPresenter mRegisteredMachineryPresenter;
    /**
     * Read from the launching intent; defaults to 0 when the extra is missing, because the field
     * still holds 0 at that point.
     */
    int projId;
    String project_name;

    /**
     * Last picked contract and supplier ids; the presenter keeps its own copies, and those are the
     * ones refresh() resets.
     */
    int cntrId;
    int entpId;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", projId);
        project_name = intent.getStringExtra("project_name");
    }

    @Override
    protected void onInitPresenters() {
        // projId is an int and is copied by value here, so parseArgumentsFromIntent must already
        // have run or the presenter keeps 0.
        mRegisteredMachineryPresenter = new RegisteredMachineryPresenter(this, this);
        mRegisteredMachineryPresenter.projId = projId;
        addPresenter(mRegisteredMachineryPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("在册机械");
        tvDetail.setText("添加");
        projectName.setText(project_name);
        mRegisteredMachineryAdapter = new RegisteredMachineryAdapter();
        // The presenter is both the pull-to-refresh/load-more listener and the data source;
        // initData() below starts the first load once the adapter is attached.
        refreshLoadView.setRefreshLoadListener(mRegisteredMachineryPresenter);
        refreshLoadView.setAdapter(mRegisteredMachineryAdapter);
        mRegisteredMachineryPresenter.initData();
        mRegisteredMachineryAdapter.setOnItemChildClickListener(this);
        mRegisteredMachineryAdapter.setOnItemClickListener(this);
        // Paired with the unregister in onDestroy; while registered, any Integer posted on the
        // default bus runs refresh() on the main thread.
        EventBus.getDefault().register(this);
    }


    @OnClick({R.id.rl_back, R.id.cntr, R.id.entp, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.cntr:
                getJiXieCntrList();
                break;
            case R.id.entp:
                getJiXieEntpList();
                break;
            case R.id.tv_detail:
                // Request code 1 marks an add; onActivityResult uses it to decide whether to pass
                // result 6 on to this screen's caller.
                Intent intent = new Intent(this, AddOrEditMachineryActivity.class);
                intent.putExtra("projId", projId);
                startActivityForResult(intent, 1);
                break;
        }
    }


    /**
     * EventBus订阅
     * 刷新
     *
     * @param integer
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer integer) {
        // The Integer value is ignored; any post clears both filter labels and their state
        // drawables, sets both presenter filter ids to 0 and reloads from the start.
        CommonUtil.setGrCompoundDrawables(cntr, false);
        CommonUtil.setGrCompoundDrawables(entp, false);
        mRegisteredMachineryPresenter.entpId = 0;
        mRegisteredMachineryPresenter.cntrId = 0;
        entp.setText(null);
        cntr.setText(null);
        mRegisteredMachineryPresenter.initData();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mRegisteredMachineryAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Shown inside the RefreshLoadView's RecyclerView when the presenter finds no rows.
        mRegisteredMachineryAdapter.setEmptyView(R.layout.no_datas80, refreshLoadView.recyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MachineryBean machineryBean = (MachineryBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.edit:
                // Request code 2 marks an edit; the chosen MachineryBean is passed as an extra so
                // the form can be pre-filled.
                Intent intent = new Intent(this, AddOrEditMachineryActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("mMachineryBean", machineryBean);
                startActivityForResult(intent, 2);
                break;
            case android.king.signature.R.id.delete:
                // The dialog calls back through a main-looper Handler, and handleMessage ignores
                // the message contents, so any message the dialog sends starts the delete for the
                // row tapped.
                HintDialog hintDialog = new HintDialog();
                hintDialog.setW(DeviceUtils.dip2Px(this, 300));
                hintDialog.setMessage("确定删除该机械？");
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                hintDialog.setHandler(new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        // position is the adapter index captured when the row was tapped; it is
                        // reused after the server confirms the delete.
                        delMachine(machineryBean.getId(),position);
                    }
                });

                break;

        }
    }

    /**
     * 删除机械
     * @param machine_id
     */
    private void delMachine(int machine_id,int posi){
        // Gives the path followed by "?projId=…&id=…"; for example projId 12 and machine_id 5
        // produce "…?projId=12&id=5".
        String url = String.format("%s?%s&%s","https://api.builder.example/app/settleNew/machine/delMachineBase",
                "projId="+projId,"id="+machine_id,"utf-8");
        ApiUtils.delete(url, new APersenter(this) {
            @Override
            public void onSuccess(String jsonStringBeforeProcess, String result) {
                // The reply can arrive after the screen has closed, so it returns early instead of
                // touching the adapter or views.
                if (isDestroyed()){
                    return;
                }
                // Result 6 tells the screen that opened this one that the machine list changed.
                setResult(6);
                mRegisteredMachineryAdapter.remove(posi);
                DialogUtil.getInstance().makeToast(mContext,"删除成功");
            }

            @Override
            public void onFailure(String tag, String result) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MachineryBean machineryBean = (MachineryBean) adapter.getItem(position);
        Intent intent = new Intent(this, TotalWorkHoursActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("machine_id", machineryBean.getId());
        startActivity(intent);
    }

    private void getJiXieCntrList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("module_type", 1);
        String url = "https://api.builder.example/app/settleNew/machine/getJiXieCntrList";
        ApiUtils.get(url, params, new APersenter(this) {
            @Override
            public void onSuccess(String jsonStringBeforeProcess, String result) {
                if (isDestroyed()){
                    return;
                }
                // A null or empty result, or a parse that yields no items, ends in the toast below
                // and no picker.
                List<CntrBean> cntrList = JSON.parseArray(result, CntrBean.class);
                if (cntrList!=null&&!cntrList.isEmpty()) {
                    // A synthetic entry with id -1 is put at index 0, so every picker index is one
                    // ahead of the server list: if the server returns one contract with id 7, the
                    // list becomes [id -1, id 7], and picking index 1 sets cntrId to 7.
                    CntrBean cntrBean = new CntrBean();
                    cntrBean.setId(-1);
                    cntrBean.setCntrName("无合同");
                    cntrList.add(0, cntrBean);
                    PickerViewUtils.show(RegisteredMachineryActivity.this, cntrList, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes the list that includes the synthetic entry, so
                            // choosing it sends id -1 to the presenter.
                            CntrBean cntrBean = cntrList.get(options1);
                            cntrId = cntrBean.getId();
                            cntr.setText(cntrBean.getCntrName());
                            mRegisteredMachineryPresenter.cntrId = cntrId;
                            mRegisteredMachineryPresenter.initData();
                            // Changes the label's drawable to show that a contract filter is now
                            // active; refresh() sets it back.
                            CommonUtil.setGrCompoundDrawables(cntr, true);
                        }
                    });
                } else {
                    DialogUtil.getInstance().makeToast(RegisteredMachineryActivity.this, "暂无关联合同");
                }
            }

            @Override
            public void onFailure(String tag, String result) {

            }
        });
    }

    private void getJiXieEntpList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("module_type", 1);
        String url = "https://api.builder.example/app/settleNew/machine/getJiXieEntpList";
        ApiUtils.get(url, params, new APersenter(this) {
            @Override
            public void onSuccess(String jsonStringBeforeProcess, String result) {
                if (isDestroyed()){
                    return;
                }
                // Unlike the contract list, no synthetic entry is added, so picker indexes match
                // the server order directly.
                List<EntpBean> entpList = JSON.parseArray(result, EntpBean.class);
                if (entpList!=null&&!entpList.isEmpty()) {
                    PickerViewUtils.show(RegisteredMachineryActivity.this, entpList, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            EntpBean entpBean = entpList.get(options1);
                            entpId = entpBean.getId();
                            entp.setText(entpBean.getEntpName());
                            mRegisteredMachineryPresenter.entpId = entpId;
                            mRegisteredMachineryPresenter.initData();
                            CommonUtil.setGrCompoundDrawables(entp, true);
                        }
                    });
                } else {
                    DialogUtil.getInstance().makeToast(RegisteredMachineryActivity.this, "暂无供应商");
                }
            }

            @Override
            public void onFailure(String tag, String result) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 from the add or edit screen means data changed; the list is reset and reloaded
        // with both filters cleared.
        if (resultCode == 6) {
            refresh(0);
            // Only an add (request 1) is passed up as result 6; an edit (request 2) only refreshes
            // this screen.
            if (requestCode == 1) {
                setResult(6);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.registered_machiner_activity;
    }
}
