/*
 * Shows a project's pending purchase-settlement tasks in a refreshable list and lets the user
 * filter, open, remove or hand over each one. Filter choices (status, purchase user, plan user,
 * source type, search keywords) are written straight into fields of WaitToSettleListPresenter,
 * followed each time by initData() to reload; the presenter talks back through the IAction methods
 * getAdapter, refreshLoadComplete and emptyPage. User and source-type lists are fetched once on
 * first click and cached in fields. Transferring a task is a chain: the row's operate dialog, then
 * the staff picker launched for a result, then onActivityResult, then transferPrchTask, which
 * reads the row id stored in itemId.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.WaitToSettleListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MtrSourceTypeBean;
import com.renvovex.com.renvovex.bean.PlanUserBean;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.WaitToSettleBean;
import com.renvovex.com.renvovex.dialog.WaitToSettleOperateDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.WaitToSettleListPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitToSettleListActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    WaitToSettleListAdapter mWaitToSettleListAdapter;
    WaitToSettleListPresenter mWaitToSettleListPresenter;

    /**
     * Project id read from the intent extra "projId", 0 when the extra is absent; it is sent with
     * every request and handed to the presenter and the staff picker.
     */
    int projId;

    SearchFragment mSearchFragment;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.prch_user)
    TextView prchUser;
    @BindView(R.id.plan_user)
    TextView planUser;
    @BindView(R.id.source_type)
    TextView sourceType;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    /**
     * Picker labels for the status filter; their order fixes the status codes, since the chosen
     * index plus one becomes the presenter's status.
     */
    String[] strs = {"已点收", "未点收", "已结算", "未结算"};
    /**
     * Cached purchase-user choices (module_type 5); null until the first successful fetch, so a
     * failed fetch is simply retried on the next click.
     */
    List<PlanUserBean> mPlanUserBeanList;
    /**
     * Cached plan-user choices (module_type 2), fetched and reused the same way as
     * mPlanUserBeanList.
     */
    List<PlanUserBean> mPlanUserBeanList1;
    /**
     * Cached source-type choices; a null list makes the next click fetch again.
     */
    List<MtrSourceTypeBean> mSourceTypeList;

    @Override
    protected void onInitPresenters() {
        // projId is an int, so its value is copied here; the intent must already have been parsed,
        // or the presenter keeps 0.
        mWaitToSettleListPresenter = new WaitToSettleListPresenter(this, this);
        mWaitToSettleListPresenter.projId = projId;
        addPresenter(mWaitToSettleListPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.wait_to_settle_list_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("待采购结算任务汇总");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mWaitToSettleListAdapter = new WaitToSettleListAdapter();
        refreshLoadView.setAdapter(mWaitToSettleListAdapter);
        // The presenter has to exist at this point, since it serves as the pull-to-refresh and
        // load-more listener.
        refreshLoadView.setRefreshLoadListener(mWaitToSettleListPresenter);
        mWaitToSettleListPresenter.initData();
        mWaitToSettleListAdapter.setOnItemClickListener(this);
        mWaitToSettleListAdapter.setOnItemChildClickListener(this);
        // Registration is paired with the unregister in onDestroy; without it neither search nor
        // onRefresh receives events.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean mSearchBean) {
        mWaitToSettleListPresenter.keywords = mSearchBean.keywords;
        mWaitToSettleListPresenter.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer refresh) {
        mWaitToSettleListPresenter.keywords = null;
        mWaitToSettleListPresenter.source_type_str = null;
        mWaitToSettleListPresenter.status = 0;
        mWaitToSettleListPresenter.plan_user_no = 0;
        mWaitToSettleListPresenter.prch_user_no = 0;

        status.setText(null);
        prchUser.setText(null);
        planUser.setText(null);
        sourceType.setText(null);

        mSearchFragment.init();
        mWaitToSettleListPresenter.initData();

        CommonUtil.setGrCompoundDrawables(status, false);
        CommonUtil.setGrCompoundDrawables(prchUser, false);
        CommonUtil.setGrCompoundDrawables(planUser, false);
        CommonUtil.setGrCompoundDrawables(sourceType, false);
    }

    @OnClick({R.id.status, R.id.prch_user, R.id.plan_user, R.id.source_type, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.status:
                PickerViewUtils.show(this, Arrays.asList(strs), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        status.setText(strs[options1]);
                        // Index 0..3 becomes status 1..4, keeping 0 free for "no filter" as set in
                        // onRefresh; picking the third label, index 2, sends status 3.
                        mWaitToSettleListPresenter.status = options1 + 1;
                        mWaitToSettleListPresenter.initData();
                        CommonUtil.setGrCompoundDrawables(status, true);
                    }
                });
                break;
            case R.id.prch_user:
                if (mPlanUserBeanList == null) {
                    getPlanUserList(5);
                } else {
                    showCreateUser(5, mPlanUserBeanList);
                }
                break;
            case R.id.plan_user:
                if (mPlanUserBeanList1 == null) {
                    getPlanUserList(2);
                } else {
                    showCreateUser(2, mPlanUserBeanList1);
                }
                break;
            case R.id.source_type:
                if (mSourceTypeList == null) {
                    // true makes the fetch open the picker as soon as the list arrives, so the
                    // first click still shows a choice.
                    getMtrlSourceTypeList(true);
                } else {
                    showSourceType();
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mWaitToSettleListAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        mWaitToSettleListAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    /**
     * Loads the source types for projId into mSourceTypeList; on failure nothing is stored or
     * shown.
     */
    private void getMtrlSourceTypeList(final boolean initView) {
        HttpParams params = new HttpParams();
        params.put("projId", String.valueOf(projId), new boolean[0]);
        ApiUtils.get("https://api.example/app/mtrlPlanNew/waitToSettle/getMtrlSourceTypeList", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String json) {
                mSourceTypeList = GsonUtils.jsonToBean(json, new TypeToken<List<MtrSourceTypeBean>>() {
                });
                if (initView) {
                    showSourceType();
                }
            }

            @Override
            public void onFailure(String msg, String json) {
            }
        });
    }

    private void showSourceType() {
        // A null list can only be reached here through the fetch callback; both null and empty
        // show a toast instead of an empty picker.
        if (mSourceTypeList == null || mSourceTypeList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "暂无来源！");
            return;
        }

        PickerViewUtils.show(this, mSourceTypeList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                MtrSourceTypeBean mtrSourceTypeBean = mSourceTypeList.get(options1);
                // The filter sent to the presenter is type id and object id joined by a hyphen,
                // e.g. type 3 and object 17 give "3-17", while the label shows the object name.
                String source_type_str = mtrSourceTypeBean.getType_id() + "-" + mtrSourceTypeBean.getObject_id();
                sourceType.setText(mtrSourceTypeBean.getObject_name());
                mWaitToSettleListPresenter.source_type_str = source_type_str;
                mWaitToSettleListPresenter.initData();
                CommonUtil.setGrCompoundDrawables(sourceType, true);
            }
        });
    }

    /**
     * module_type 5 fills mPlanUserBeanList and any other value fills mPlanUserBeanList1; after
     * parsing, the picker opens at once with the new list.
     */
    private void getPlanUserList(final int module_type) {
        HttpParams params = new HttpParams();
        params.put("module_type", module_type, new boolean[0]);
        params.put("projId", projId, new boolean[0]);
        ApiUtils.get("https://api.example/app/mtrlPlanNew/getPlanUserList", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String json) {
                if (isDetached()) return;
                if (module_type == 5) {
                    mPlanUserBeanList = JSON.parseArray(json, PlanUserBean.class);
                    showCreateUser(module_type, mPlanUserBeanList);
                } else {
                    mPlanUserBeanList1 = JSON.parseArray(json, PlanUserBean.class);
                    showCreateUser(module_type, mPlanUserBeanList1);
                }
            }

            @Override
            public void onFailure(String msg, String json) {
            }
        });
    }

    /**
     * The chosen user's value goes to prch_user_no for module_type 5 or plan_user_no for 2, and
     * its content becomes the label; any other type only triggers the reload.
     */
    private void showCreateUser(final int module_type, final List<PlanUserBean> planUserBeanList) {
        PickerViewUtils.show(this, planUserBeanList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                PlanUserBean planUserBean = planUserBeanList.get(options1);
                if (module_type == 5) {
                    mWaitToSettleListPresenter.prch_user_no = planUserBean.getValue();
                    prchUser.setText(planUserBean.getContent());
                    CommonUtil.setGrCompoundDrawables(prchUser, true);
                } else if (module_type == 2) {
                    mWaitToSettleListPresenter.plan_user_no = planUserBean.getValue();
                    planUser.setText(planUserBean.getContent());
                    CommonUtil.setGrCompoundDrawables(planUser, true);
                }
                mWaitToSettleListPresenter.initData();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail screen receives the row's id under the extra "id".
        final WaitToSettleBean item = (WaitToSettleBean) adapter.getItem(position);
        Intent intent = new Intent(this, MaterialCostSettleDetailActivity.class);
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }

    /**
     * Holds the row whose operation dialog was opened last. transferPrchTask reads its id from
     * itemId, so that must run only after onItemChildClick has set it.
     */
    WaitToSettleBean item;
    /**
     * Saved and restored with the instance state, unlike item, so a transfer that finishes after
     * the activity is recreated still knows its row.
     */
    String itemId;

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        item = (WaitToSettleBean) adapter.getItem(position);
        itemId = String.valueOf(item.getId());
        WaitToSettleOperateDialog operateDialog = new WaitToSettleOperateDialog();
        operateDialog.mWaitToSettleBean = item;
        // The handler runs on the main looper, so the dialog's messages can touch the list and
        // start activities directly.
        operateDialog.mHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // position was captured when the dialog opened; removal assumes the list
                        // has not been reloaded or reordered since.
                        adapter.remove(position);
                        setResult(6); //表示改变列表数据
                        break;
                    case 2:
                        Intent intent = new Intent(WaitToSettleListActivity.this, ChooseProjectStaffActivity.class);
                        intent.putExtra("projId", projId);
                        intent.putExtra("status", 1);
                        intent.putExtra("singleChoose", true);
                        // Request code 3 with single choice; the picked staff member comes back
                        // through onActivityResult.
                        startActivityForResult(intent, 3);
                        break;
                    default:
                        break;
                }
            }
        };
        operateDialog.show(getSupportFragmentManager(), WaitToSettleOperateDialog.class.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the staff picker's request (3) returning result 6 with data starts a transfer;
        // cancels and other results are ignored.
        if (resultCode == 6 && requestCode == 3 && data != null) {
            ProjUserBean mBean = (ProjUserBean) data.getSerializableExtra("bean");
            transferPrchTask(mBean.getUserNo(), mBean.getUserName());
        }
    }

    /**
     * Hands the task in itemId to the chosen user; ids is itemId followed by a semicolon, e.g.
     * "42;", and a null itemId would send "null;".
     */
    private void transferPrchTask(int user_no, String userName) {
        StringBuffer idsFilterStrBuffer = new StringBuffer();
        idsFilterStrBuffer.append(itemId).append(";");
        HashMap<String, Object> params = new HashMap<>();
        params.put("userNo", user_no);
        params.put("userName", userName);
        params.put("ids", idsFilterStrBuffer.toString());
        ApiUtils.post("https://api.example/app/mtrlPlanNew/waitToSettle/transferPrchTask", params, new APersenter(this) {

            @Override
            public void onSuccess(String msg, String json) {
                if (isDetached())
                    return;
                DialogUtil.getInstance().makeToast(mContext, "任务已转移");
                // On success the list is reloaded, not edited locally, and result 6 tells the
                // calling screen its data changed.
                mWaitToSettleListPresenter.initData();
                setResult(6);
            }

            @Override
            public void onFailure(String msg, String json) {

            }
        });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("itemId", itemId);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the row id saved above so a pending staff-picker result can still be applied.
        itemId = savedInstanceState.getString("itemId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView so the bus no longer holds this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
