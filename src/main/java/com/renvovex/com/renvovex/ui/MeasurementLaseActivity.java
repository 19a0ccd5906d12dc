/*
 * Abstract screen that shows a list loaded by MeasurementLasePresenter for one project. The user
 * can narrow it in a right-side drawer by a cntr entry, an entp entry, a settlement type and
 * search keywords. Subclasses supply the add action, the cntr and entp list URLs and the
 * settlement labels. On start it fetches permission flags, then picks a default project, then
 * computes power; each step runs from the previous request's success callback, so that order
 * always holds. Filter ids live in this activity and are copied into the presenter before initData
 * reloads refreshLoadView.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.CntrBean;
import com.renvovex.com.renvovex.bean.EntpBean;
import com.renvovex.com.renvovex.fragment.ConditionalFragment;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.MeasurementLasePresenter;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.lzy.okgo.model.HttpParams;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MeasurementLaseActivity extends BaseActivity implements ConditionalFragment.ConditionalListener, IAction {

    @BindView(R.id.settle_type)
    TextView settleType;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.cntr)
    TextView cntr;
    @BindView(R.id.entp)
    TextView entp;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.baidu.ocr.ui.R.id.add)
    TextView add;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.hit_image)
    ImageView hitImage;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.no_project_layout)
    LinearLayout noProjectLayout;

    /**
     * The presenter holds the query. The ids below are the activity's copy of the filter and reach
     * the presenter only where they are copied over: in onInitPresenters, reset, confirm and
     * defaultProject.
     */
    MeasurementLasePresenter mMeasurementLasePresenter;
    SearchFragment mSearchFragment;
    ConditionalFragment mConditionalFragment;
    /**
     * Zero means no selection for each id. reset puts cntrId, entpId and settle_type back to zero
     * but keeps projId.
     */
    int projId;
    int entpId;
    int cntrId;
    int settle_type;

    /**
     * Permission flags filled by getPowerCentre. They start false and are only ever set to true;
     * power() reads them.
     */
    boolean power33 = false;
    boolean power34 = false;
    boolean power;

    @Override
    protected void onInitPresenters() {
        // Copies the current filter ids into the new presenter, then registers it with the base
        // class.
        mMeasurementLasePresenter = new MeasurementLasePresenter(this, this);
        mMeasurementLasePresenter.projId = projId;
        mMeasurementLasePresenter.cntrId = cntrId;
        mMeasurementLasePresenter.entpId = entpId;
        mMeasurementLasePresenter.settle_type = settle_type;
        addPresenter(mMeasurementLasePresenter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.measure_lase_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both fragments are declared in the layout and looked up by id, so these casts fail if
        // the layout holds other fragment types. The activity becomes ConditionalFragment's
        // listener, which is how delConditional and chooseConditional are reached.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mSearchFragment.isDone = true;
        mConditionalFragment = (ConditionalFragment) getSupportFragmentManager().findFragmentById(R.id.conditionalFragment);
        mConditionalFragment.mConditionalListener = this;
        // The presenter serves as the refresh and load listener, so pulling the list goes straight
        // to it.
        refreshLoadView.setAdapter(getAdapter());
        refreshLoadView.setRefreshLoadListener(mMeasurementLasePresenter);

        // Starts the startup chain: permission flags, then the default project, then power().
        getPowerCentre();
    }

    @OnClick({R.id.rl_back, R.id.reset, R.id.confirm, R.id.iv_back2, R.id.cntr, R.id.entp, com.baidu.ocr.ui.R.id.add,R.id.projectName, R.id.settle_type})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case com.baidu.ocr.ui.R.id.add:
                add();
                break;
            case R.id.cntr:
                getCntrList();
                break;
            case R.id.entp:
                getEntpList();
                break;
            case R.id.settle_type:
                // The picker index maps to settle_type by an offset that depends on the concrete
                // class. In OnSiteMeasurementActivity index 0 becomes 3; elsewhere index 0 becomes
                // 1, so 0 keeps meaning no filter. The value reaches the presenter only on
                // confirm.
                PickerViewUtils.show(this, Arrays.asList(getSettles()), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (MeasurementLaseActivity.this instanceof OnSiteMeasurementActivity) {
                            settle_type = options1 + 3;
                        } else {
                            settle_type = options1 + 1;
                        }
                        settleType.setText(getSettles()[options1]);
                    }
                });
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(Gravity.END, true);
                break;
            // Builds the summary from the non-empty labels, each followed by a space, and then the
            // keywords. For example, cntr "A", no entp, settlement "B" and keywords "k" give "A B
            // k". Only here do the chosen ids reach the presenter before the reload.
            case R.id.confirm:
                mMeasurementLasePresenter.keywords = mSearchFragment.getKeywords();
                drawerLayout.closeDrawer(Gravity.END, true);
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(cntr.getText().toString())) {
                    sb.append(cntr.getText().toString());
                    sb.append(" ");
                }
                if (!TextUtils.isEmpty(entp.getText().toString())) {
                    sb.append(entp.getText().toString());
                    sb.append(" ");
                }
                if (!TextUtils.isEmpty(settleType.getText().toString())) {
                    sb.append(settleType.getText().toString());
                    sb.append(" ");
                }
                sb.append(mSearchFragment.getKeywords());
                mConditionalFragment.setConditional(sb.toString());
                mMeasurementLasePresenter.projId = projId;
                mMeasurementLasePresenter.cntrId = cntrId;
                mMeasurementLasePresenter.entpId = entpId;
                mMeasurementLasePresenter.settle_type = settle_type;
                mMeasurementLasePresenter.keywords = mSearchFragment.getKeywords();
                mMeasurementLasePresenter.initData();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.projectName:
                // Request code 1 is matched in onActivityResult, which reads the chosen project's
                // id, name and charge user.
                intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c7");
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Clears every filter and copies the cleared values into the presenter but does not reload, so
     * callers call initData themselves. projId is kept, so the current project stays selected.
     */
    private void reset() {
        mSearchFragment.init();
        cntr.setText(null);
        cntrId = 0;
        entp.setText(null);
        entpId = 0;
        settleType.setText(null);
        settle_type = 0;
        mMeasurementLasePresenter.keywords = null;
        mMeasurementLasePresenter.projId = projId;
        mMeasurementLasePresenter.cntrId = cntrId;
        mMeasurementLasePresenter.entpId = entpId;
        mMeasurementLasePresenter.settle_type = settle_type;
    }

    protected abstract void add();

    protected abstract String getEntpListUrl();

    /**
     * Sends the current projId with module_type 1, so before any project is chosen projId is 0.
     */
    protected void getEntpList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("module_type", 1);
        ApiUtils.get(this.getEntpListUrl(), params, new APersenter(MeasurementLaseActivity.this) {
            @Override
            public void onSuccess(String method, String json) {
                // The response can arrive after the activity is destroyed; returning here keeps
                // the picker from opening on a dead window.
                if (isDestroyed()) {
                    return;
                }
                List<EntpBean> entpList = JSON.parseArray(json, EntpBean.class);
                // A null or empty list shows a toast and leaves the previous entp selection
                // unchanged.
                if (entpList == null || entpList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(MeasurementLaseActivity.this, "暂无供应商");
                    return;
                }
                PickerViewUtils.show(MeasurementLaseActivity.this, entpList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the same list that was handed to the picker, so the
                        // chosen bean matches the row the user saw.
                        EntpBean bean = entpList.get(options1);
                        entpId = bean.getId();
                        entp.setText(bean.getEntpName());
                    }
                });
            }

            // Failures are ignored: no message is shown and the selection stays as it was.
            @Override
            public void onFailure(String method, String json) {

            }
        });
    }

    protected abstract String getCntrListUrl();

    /**
     * Same flow as getEntpList, but it fills cntrId and the cntr label.
     */
    protected void getCntrList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("module_type", 1);
        ApiUtils.get(this.getCntrListUrl(), params, new APersenter(this) {
            @Override
            public void onSuccess(String method, String json) {
                if (isDestroyed()) {
                    return;
                }
                List<CntrBean> cntrList = JSON.parseArray(json, CntrBean.class);
                if (cntrList == null || cntrList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(MeasurementLaseActivity.this, "暂无关联合同");
                    return;
                }
                PickerViewUtils.show(MeasurementLaseActivity.this, cntrList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        CntrBean bean = cntrList.get(options1);
                        cntrId = bean.getId();
                        cntr.setText(bean.getCntrName());
                    }
                });
            }

            @Override
            public void onFailure(String method, String json) {

            }
        });
    }

    protected abstract String[] getSettles();

    @Override
    public void delConditional() {
        reset();
        mMeasurementLasePresenter.initData();
    }

    @Override
    public void chooseConditional() {
        drawerLayout.openDrawer(Gravity.END, true);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Only result code 6 is acted on; any other result, including a cancel, leaves the screen
        // as it is.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1://点击项目列表上的，
                    if (data != null) {
                        
                        int chargeUserNo = data.getIntExtra("chargeUserNo", 0);
                        // A missing extra yields 0. projId must be set before reset, because reset
                        // copies it into the presenter, and power then uses the new charge user.
                        projId = data.getIntExtra("projId", 0);
                        String projName = data.getStringExtra("projName");
                        projectName.setText(projName);
                        noProjectLayout.setVisibility(View.GONE);
                        reset();
                        mMeasurementLasePresenter.initData();
                        power(chargeUserNo);
                    }
                    break;
                // Results for requests 2 and 3 only reload the list with the current filters.
                case 2:
                case 3:
                    mMeasurementLasePresenter.initData();
                    break;
            }
        }
    }
    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // The check avoids EventBus's exception for registering the same subscriber twice when
        // onResume runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        // Events posted while the screen is stopped are not received; the next onResume registers
        // again.
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * Any Integer posted on the default bus is delivered on the main thread and causes a full
     * reset, clears the condition text and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer refreshEvent) {
        reset();
        mConditionalFragment.setConditional(null);
        mMeasurementLasePresenter.initData();
    }

    /**
     * Flags are only raised, so a response without them keeps earlier values. The default project
     * is requested only after these flags are set; on failure neither the default project nor
     * power is computed.
     */
    private void getPowerCentre() {
        ApiUtils.get("https://app-server.example/app/centre/getPowerCentre", null, new APersenter(this) {
            @Override
            public void onSuccess(String s, String s1) {
                JSONObject object = JSON.parseObject(s1);
                if (object.getBooleanValue("power_33")) {
                    power33 = true;
                }
                if (object.getBooleanValue("power_34")) {
                    power34 = true;
                }

                defaultProject();

            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }

    private void defaultProject() {
        HttpParams params = new HttpParams();
        // Flag 1 asks for module type 11 and any other flag asks for 12. The loop below matches
        // flag 1 and flag 2 against different default markers.
        if(mMeasurementLasePresenter.flag == 1){
            params.put("moduleType", 11);
        }else{
            params.put("moduleType", 12);
        }

        ApiUtils.get("https://app-server.example/app/homepage/getAllOpenProjectList2", params, new APersenter(this) {
            @Override
            public void onSuccess(String s, String s1) {
                if (isDestroyed()) {
                    return;
                }
                List<AllOpenProjectBean> beans = JSON.parseArray(s1, AllOpenProjectBean.class);
                int chargeUserNO = 0;
                if (beans != null){
                    // The first project marked default for the current flag wins: its name is
                    // shown, its id goes to the presenter and the list loads. If none matches,
                    // chargeUserNO stays 0, no project loads, and power is still computed.
                    for(AllOpenProjectBean bean : beans){
                        if(bean.getIsShouFangDefault() == 1 && mMeasurementLasePresenter.flag == 1){
                            projId = bean.getProjId();
                            String projName = bean.getProjectName();
                            projectName.setText(projName);
                            noProjectLayout.setVisibility(View.GONE);
                            mMeasurementLasePresenter.projId = projId;
                            mMeasurementLasePresenter.initData();
                            chargeUserNO = bean.getChargeUserNo();
                            break;
                        }else if(bean.getIsRentDefault() == 1 && mMeasurementLasePresenter.flag == 2){
                            projId = bean.getProjId();
                            String projName = bean.getProjectName();
                            projectName.setText(projName);
                            noProjectLayout.setVisibility(View.GONE);
                            mMeasurementLasePresenter.projId = projId;
                            mMeasurementLasePresenter.initData();
                            chargeUserNO = bean.getChargeUserNo();
                            break;
                        }
                    }
                }
                power(chargeUserNO);
            }

            @Override
            public void onFailure(String s, String s1) {

            }

            @Override
            public void onFinish(String s) {

            }
        });
    }

    /**
     * power is true when sysType is 2, when the mode's flag is set (power33 for flag 1, power34
     * otherwise), or when the user is the project's charge user. For example, sysType 1, power33
     * false, userNo 5 and charge user 0 give false; the same inputs with charge user 5 give true.
     */
    private void power(int chargeUserNO) {
        if (mMeasurementLasePresenter.flag == 1) {
            if (AppContext.sysType != 2 && !power33 && AppContext.userNo != chargeUserNO) {
                power = false;
            }else{
                power = true;
            }
        }else{
            if (AppContext.sysType != 2 && !power34 && AppContext.userNo != chargeUserNO) {
                power = false;
            }else{
                power = true;
            }
        }

        add.setVisibility(View.VISIBLE);

        line.setVisibility(View.VISIBLE);
    }
}
