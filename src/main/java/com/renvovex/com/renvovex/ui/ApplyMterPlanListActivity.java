/*
 * Shows the material list of a plan under approval, identified by the objectId and module_type
 * extras, in a RecyclerView with a blank footer. getPlanMaterialListByApproveId is the single
 * loader. It runs at start, after a status-filter choice, after MaterPlanDialog posts to its
 * handler, on result code 6, and after a pull-to-refresh check succeeds. Each load replaces
 * approvePlanMaterial and plan_id, which the attachment, remark, detail and refresh actions read.
 * When no user name is stored, the screen first logs in automatically; isPush and login then make
 * leaving go to the main activity instead of just closing.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ApplyMterPlanAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ApplyMaterialBean;
import com.renvovex.com.renvovex.bean.ApprovePlanMaterial;
import com.renvovex.com.renvovex.bean.LoginBean;
import com.renvovex.com.renvovex.dialog.MaterPlanDialog;
import com.renvovex.com.renvovex.dialog.MaterialCountExcpDialog;
import com.renvovex.com.renvovex.dialog.PlanRemarkDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 材料计划清单
 */
public class ApplyMterPlanListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.jhs)
    ImageView jhs;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.fj_count)
    TextView fj_count;
    ApplyMterPlanAdapter mApplyMterPlanAdapter;
    @BindView(R.id.line_view)
    View lineView;
    /**
     * Picker index i maps to mtrl_status i+1, so index 0 "已点收" gives 1 and index 3 "未采购" gives 4;
     * there is no entry for 0, which means all and is used when mtrl_status is 0.
     */
    String[] strs = new String[]{"已点收", "已采购", "未点收", "未采购"};//0:全部 1：已点收；2：已采购 ；3：未点收 ；4：未采购

    /**
     * Read from the intent, each defaulting to 0 when the extra is missing.
     */
    int objectId, module_type, curApprStatus;
    /**
     * Taken from every successful list load and 0 before the first one; the detail screen and the
     * refresh check both use it.
     */
    int plan_id;
    /**
     * 0 means no filter, and the parameter is then left out of the request.
     */
    int mtrl_status;//材料计划状态 0:全部 1：已点收；2：已采购 ；3：未点收 ；4：未采购
    int plan_status;//材料计划状态

    ApprovePlanMaterial approvePlanMaterial;

    /**
     * Set only when AppContext.loginUserName is empty at start; onFinish reads it.
     */
    private boolean isPush;//未登录进入，需要自动登录
    private LoginBean.Login login;//自动登录得到的登录信息

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        objectId = intent.getIntExtra("objectId", 0);
        module_type = intent.getIntExtra("module_type", 0);
        curApprStatus = intent.getIntExtra("curApprStatus", 0);
        plan_status = intent.getIntExtra("plan_status", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.apply_mter_plan_list_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("材料计划清单");
        tvDetail.setText("详情");
        View view = new View(this);
        // A 50dp empty footer view adds space below the last list item.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50));
        view.setLayoutParams(layoutParams);
        mApplyMterPlanAdapter = new ApplyMterPlanAdapter();
        mApplyMterPlanAdapter.addFooterView(view);
        recycleView.setAdapter(mApplyMterPlanAdapter);
        mApplyMterPlanAdapter.setOnItemClickListener(this);
        mApplyMterPlanAdapter.setOnItemChildClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The status filter and its divider are made visible only when plan_status is 3 or
        // curApprStatus is 2, and in that case the adapter's isMore is switched off.
        if (plan_status == 3 || curApprStatus == 2) {
            mApplyMterPlanAdapter.isMore = false;
            status.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }

        // With no stored user name, the first load waits for the autoLogin callback, which also
        // keeps the login result for onFinish.
        if (TextUtils.isEmpty(AppContext.loginUserName)) {
            isPush = true;
            CommonUtil.autoLogin(this, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    login = (LoginBean.Login) msg.obj;

                    getPlanMaterialListByApproveId();
                    return false;
                }
            });
        } else {
            getPlanMaterialListByApproveId();
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.fj1, R.id.fj2
            , R.id.fj3, R.id.fj4, R.id.jhsm1, R.id.jhsm2, R.id.jhsm3, R.id.jhsm4, R.id.status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onFinish();
                break;
            case R.id.rl_detail://材料计划详情
                startActivity(new Intent(this, MaterialPlanDetailActivity.class)
                        .putExtra("plan_id", plan_id));
                break;
            case R.id.status:

                // Choosing an option updates the label, sets the filter and reloads; for example,
                // index 2 "未点收" sets mtrl_status to 3.
                PickerViewUtils.show(this, Arrays.asList(strs), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        status.setText(strs[option1]);
                        mtrl_status = option1 + 1;
                        getPlanMaterialListByApproveId();
                        CommonUtil.setGrCompoundDrawables(status, true);
                    }
                });
                break;
            case R.id.fj1:
            case R.id.fj2:
            case R.id.fj3:
            case R.id.fj4:
                // All four attachment views do the same thing; they show a toast when no data has
                // loaded yet or the attachment count is 0.
                if (approvePlanMaterial == null || approvePlanMaterial.getAttach_count() == 0) {
                    DialogUtil.getInstance().makeToast(this, "无附件！");
                    return;
                }
                Intent intent = new Intent(this, AttachFileActivity.class);
                intent.putExtra("attach", (Serializable) approvePlanMaterial.getAttaches());
                startActivity(intent);
                break;
            case R.id.jhsm1:
            case R.id.jhsm2:
            case R.id.jhsm3:
            case R.id.jhsm4:
                // All four remark views open PlanRemarkDialog with the loaded remark, or show a
                // toast when there is none.
                if (approvePlanMaterial == null || TextUtils.isEmpty(approvePlanMaterial.getRemark())) {
                    DialogUtil.getInstance().makeToast(this, "无计划说明！");
                    return;
                }
                PlanRemarkDialog dialog = new PlanRemarkDialog();
                dialog.remarkStr = approvePlanMaterial.getRemark();
                dialog.show(getSupportFragmentManager(), PlanRemarkDialog.class.getName());
                break;

        }
    }

    //点击异常数量弹出异常说明、点击更多弹出操作框
    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
        final ApplyMaterialBean applyMaterialBean = (ApplyMaterialBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.excp:
                MaterialCountExcpDialog dialog = new MaterialCountExcpDialog();
                dialog.id = applyMaterialBean.getId();
                // The exception dialog always gets module_type 1 here, whatever module_type the
                // screen was opened with.
                dialog.module_type = 1;
                dialog.show(this);
                break;
            case R.id.item_more:
                MaterPlanDialog dialog1 = new MaterPlanDialog();
                dialog1.applyMaterialBean = applyMaterialBean;
                // Any message the dialog posts to this handler, whatever its content, triggers a
                // full reload of the list.
                dialog1.mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        //重新加载
                        getPlanMaterialListByApproveId();
                    }
                };
                dialog1.show(getSupportFragmentManager(), MaterPlanDialog.class.getName());
                break;
        }
    }

    //获取材料计划清单
    private void getPlanMaterialListByApproveId() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("objectId", objectId);
        httpParams.put("module_type", module_type);
        // The filter is sent only when one has been picked, so a 0 value requests every status.
        if (mtrl_status != 0) {
            httpParams.put("mtrl_status", mtrl_status);
        }
        ApiUtils.get("https://app.example/app/mtrlPlanNew/approve/getPlanMaterialListByApproveId", httpParams,
                new APersenter(this) {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // A response that arrives after the screen is destroyed is dropped so that
                        // no views are touched.
                        if (ApplyMterPlanListActivity.this.isDestroyed()) return;
                        approvePlanMaterial = GsonUtils.jsonToBean(msg, ApprovePlanMaterial.class);
                        if (approvePlanMaterial == null) return;
                        plan_id = approvePlanMaterial.getPlan_id();
                        // setNewData replaces the whole list; the empty-data layout is set only
                        // when the returned list is null or empty.
                        mApplyMterPlanAdapter.setNewData(approvePlanMaterial.getMtrl_lists());
                        if (approvePlanMaterial.getMtrl_lists() == null || approvePlanMaterial.getMtrl_lists().isEmpty())
                            mApplyMterPlanAdapter.setEmptyView(R.layout.no_datas70, recycleView);
                        // The remark marker jhs is set to visible whenever the loaded plan has a
                        // non-empty remark.
                        if (approvePlanMaterial != null && !TextUtils.isEmpty(approvePlanMaterial.getRemark())) {
                            jhs.setVisibility(View.VISIBLE);
                        }
                        if (approvePlanMaterial != null && approvePlanMaterial.getAttach_count() > 0) {
                            // Counts above 9 are padded with spaces, e.g. 12 shows as " 12 " while
                            // 5 shows as "5".
                            if (approvePlanMaterial.getAttach_count() > 9) {
                                fj_count.setText(" " + approvePlanMaterial.getAttach_count() + " ");
                            } else {
                                fj_count.setText("" + approvePlanMaterial.getAttach_count());
                            }
                            fj_count.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                    }

                    @Override
                    public void onFinish(String JsonResult) {
                        // Clears the pull-to-refresh indicator when the request completes.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ApplyMaterialBean applyMaterialBean = (ApplyMaterialBean) adapter.getItem(position);
        Intent intent = new Intent(this, MaterialPlanSettleDetailActivity.class);
        intent.putExtra("id", applyMaterialBean.getId());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 from a launched screen reloads the list; other result codes are ignored.
        if (resultCode == 6) {
            getPlanMaterialListByApproveId();
        }
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    public void onRefresh() {
        // A refresh resets the filter, meaning the label, the arrow icon and mtrl_status 0, then
        // runs the check request, which reloads only if it succeeds.
        status.setText(null);
        CommonUtil.setGrCompoundDrawables(status, false);
        mtrl_status = 0;
        checkPlanOrZiGouMaterialExcp();
    }

    /**
     * Posts the current plan_id with module_type 1; if it fails, the server message is shown as a
     * toast and the list is not reloaded.
     */
    private void checkPlanOrZiGouMaterialExcp() {
        HashMap map = new HashMap<>();
        map.put("id", plan_id);
        map.put("module_type", 1);
        ApiUtils.post("https://app.example/app/mtrlPlanNew/checkPlanOrZiGouMaterialExcp",
                map, new APersenter(this) {
                    @Override
                    public void onSuccess(String json, String msg) {
                        if (ApplyMterPlanListActivity.this.isDestroyed()) return;
                        getPlanMaterialListByApproveId();
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        DialogUtil.getInstance().makeToast(mContext, msg);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        onFinish();
    }

    private void onFinish() {
        // When the screen started without a stored user name, leaving opens the main activity with
        // the login stored by the autoLogin callback instead of just finishing.
        if (isPush) {
            CommonUtil.toMainActivity(this, login);
        } else {
            finish();
        }
    }
}
