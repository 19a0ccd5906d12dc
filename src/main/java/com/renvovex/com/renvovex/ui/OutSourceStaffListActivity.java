/*
 * Shows the outsourced workers of one project in a pull-to-refresh list and lets the user add,
 * delete, open and authorize them, or clear their permissions. The project comes from the
 * OutSourcingBean intent extra, and its id, status and name feed most requests and the screens
 * started from here. Search keywords arrive as SearchBean events on the bus and are stored in
 * keywords for every reload; pull-to-refresh clears them. Item menu choices come back as message
 * codes 1 to 4 on mHandler, which relies on outSourceStaffBean having been set by the last item
 * child click. Results coded 6 from child screens trigger a reload or an add request and are
 * passed on to the caller with the same code.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.OutSourceStaffListAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.OutSourceStaffBean;
import com.renvovex.com.renvovex.bean.OutSourcingBean;
import com.renvovex.com.renvovex.bean.ProjectWorkersBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.dialog.AuthorizeDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.OutSourceStaffMoreOperDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外协人员列表
 */
public class OutSourceStaffListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * These fields are filled by the matching ViewBinding class, which throws if any of these ids
     * is missing from the layout.
     */
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.top_layout)
    LinearLayout mTopLayout;
    //人数统计
    TextView total;
    OutSourceStaffListAdapter mOutSourceStaffListAdapter;
    /**
     * Project passed in by the caller; it is forwarded unchanged to PayActivity and read for the
     * charge user when deciding menu power.
     */
    OutSourcingBean outSourcingBean;
    int projId;
    /**
     * Only status 2 loads the list at start; any other value hides the top bar and shows a fixed
     * empty view.
     */
    int status;
    String projName;
    /**
     * Set from the power_39 flag by getPowerCentre; it stays false until that request succeeds, so
     * a menu opened earlier is built without it.
     */
    boolean power39;

    /**
     * Search box fragment; onRefresh resets it with init so the shown text matches the cleared
     * keywords.
     */
    SearchFragment mSearchFragment;
    //外协人员bean
    OutSourceStaffBean outSourceStaffBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.out_source_staff_list_activity;
    }

    //关键字
    String keywords;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The caller must supply an OutSourcingBean under this key, because the next lines
        // dereference it without a null check.
        outSourcingBean = (OutSourcingBean) intent.getSerializableExtra("outSourcingBean");
        projId = outSourcingBean.getProjId();
        status = outSourcingBean.getStatus();
        projName = outSourcingBean.getProjectName();

    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("外协人员");
        setTvDetail();
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Looked up by id, so the layout must contain a SearchFragment with this id; onRefresh
        // calls into it.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);

        // The header row above the list holds the head count view total, which getWaiXieUserList
        // fills or hides.
        View headerView = LinearLayout.inflate(this, R.layout.staff_top_layout, null);
        total = headerView.findViewById(R.id.total);
        mOutSourceStaffListAdapter = new OutSourceStaffListAdapter();
        mOutSourceStaffListAdapter.addHeaderView(headerView);
        recycleView.setAdapter(mOutSourceStaffListAdapter);
        mOutSourceStaffListAdapter.setOnItemChildClickListener(this);
        mOutSourceStaffListAdapter.setOnItemClickListener(this);

        // Runs alongside the list request; only power39 depends on it.
        getPowerCentre();

        // For example, status 2 loads the list now, while a status such as 1 hides mTopLayout and
        // shows no_datas88 without any request.
        if (status == 2) {
            getWaiXieUserList();
        } else {
            mTopLayout.setVisibility(View.GONE);
            mOutSourceStaffListAdapter.setEmptyView(R.layout.no_datas88, recycleView);
        }

        NoMoreUtils.isShowNoMore(this, recycleView);
    }

    private void setTvDetail() {
        //设置充值
        tvDetail.setText("充值");
        // Bounds must be set before setCompoundDrawables, or the icon draws with empty bounds;
        // width and height come from the drawable's minimum size.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_setting_site);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Request codes 3 and 2 mark the pay and add screens; only code 2 is handled in
     * onActivityResult, and only when the result is 6.
     */
    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.add_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                //充值
                Intent intent = new Intent(OutSourceStaffListActivity.this, PayActivity.class);
                intent.putExtra("outSourcingBean", outSourcingBean);
                startActivityForResult(intent, 3);
                break;
            case R.id.add_staff:
                //添加人员
                Intent intent2 = new Intent(OutSourceStaffListActivity.this, ProjectWorkersActivity.class);
                intent2.putExtra("projId", projId);
                startActivityForResult(intent2, 2);
                break;
        }
    }

    /**
     * Delivered on the main thread while registered; the stored keywords also apply to later
     * reloads, such as those after a delete or an authorization change, until onRefresh clears
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        keywords = searchBean.keywords;
        getWaiXieUserList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistered whenever the screen stops, so searches posted while it is stopped are not
        // received.
        EventBus.getDefault().unregister(this);
    }

    //获取外协人员列表
    private void getWaiXieUserList() {
        // projId is always sent; keywords is added only when non-empty, so a null or empty search
        // lists every worker.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }

        ApiUtils.get("https://api.example/app/waixie/user/getWaiXieUserList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String data, String msg) {
                // The response may arrive after the activity is destroyed, in which case the views
                // are left alone.
                if (isDestroyed()) return;
                mTopLayout.setVisibility(View.VISIBLE);
                // The rows are parsed from msg, not data. If this yields null or an empty list,
                // no_datas87 is shown and the head count hidden; otherwise three rows, for
                // example, make total read 3人.
                List<OutSourceStaffBean> list = JSON.parseArray(msg, OutSourceStaffBean.class);
                mOutSourceStaffListAdapter.setNewData(list);

                if (list == null || list.isEmpty()) {
                    mOutSourceStaffListAdapter.setEmptyView(R.layout.no_datas87, recycleView);
                    total.setVisibility(View.GONE);
                } else {
                    total.setVisibility(View.VISIBLE);
                    total.setText(list.size() + "人");
                }
            }

            // Nothing is shown on failure; the refresh spinner is stopped only in onFinish.
            @Override
            public void onFailure(String data, String msg) {

            }

            @Override
            public void onFinish(String data) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the tapped row for mHandler and for the delete and clear requests, which act on
        // whichever row was tapped last.
        outSourceStaffBean = (OutSourceStaffBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.more_oper:
                //更多操作

                OutSourceStaffMoreOperDialog moreOperDialog = new OutSourceStaffMoreOperDialog();
                // Menu choices come back through this handler as the message codes handled in
                // mHandler.
                moreOperDialog.mHandler = mHandler;

                //有权限、系统类型为2或本人为负责人时可操作
                moreOperDialog.power = (power39 || AppContext.sysType ==2 || outSourcingBean.getChargeUserNo() == AppContext.userNo);
                moreOperDialog.show(getSupportFragmentManager(), OutSourceStaffMoreOperDialog.class.getName());

                break;
            case R.id.shou_quan:
                //授权
                AuthorizeDialog authorizeDialog = new AuthorizeDialog();
                authorizeDialog.outSourceStaffBean = outSourceStaffBean;
                authorizeDialog.show(getSupportFragmentManager(), AuthorizeDialog.class.getName());
                break;
        }
    }

    /**
     * Runs on the main looper. Code 1 asks to confirm a delete, 2 and 3 open TeamAuthorizeActivity
     * with auth_type 1 or 2 under request code 1, and 4 asks to confirm clearing all permissions;
     * each case reads outSourceStaffBean, so it must be set first by onItemChildClick.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //删除
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setMessage("您确定要删除？");
                    // Any message from the hint dialog's handler runs the delete; its content is
                    // not checked.
                    hintDialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            delWaiXieUser();
                        }
                    });
                    hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                    break;
                case 2:
                    Intent intent = new Intent(OutSourceStaffListActivity.this, TeamAuthorizeActivity.class);
                    intent.putExtra("auth_type", 1);
                    intent.putExtra("projId", projId);
                    intent.putExtra("waixie_id", outSourceStaffBean.getId());
                    intent.putExtra("workerName", outSourceStaffBean.getWorkerName());
                    intent.putExtra("projName", projName);
                    // The cast needs getAuthLists to return a Serializable list, or it throws a
                    // ClassCastException.
                    intent.putExtra("authLists", (Serializable) outSourceStaffBean.getAuthLists());
                    // Request code 1 makes a result 6 reload the list in onActivityResult.
                    startActivityForResult(intent, 1);

                    break;

                case 3:
                    Intent intent2 = new Intent(OutSourceStaffListActivity.this, TeamAuthorizeActivity.class);
                    intent2.putExtra("auth_type", 2);
                    intent2.putExtra("projId", projId);
                    intent2.putExtra("waixie_id", outSourceStaffBean.getId());
                    intent2.putExtra("workerName", outSourceStaffBean.getWorkerName());
                    intent2.putExtra("projName", projName);
                    intent2.putExtra("authLists", (Serializable) outSourceStaffBean.getAuthLists());
                    startActivityForResult(intent2, 1);

                    break;
                case 4:
                    //清除所有权限
                    HintDialog hintDialog1 = new HintDialog();
                    hintDialog1.setMessage("您确定要清除所有权限？");
                    hintDialog1.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            clearWaiXieAuth();
                        }
                    });
                    hintDialog1.show(getSupportFragmentManager(), HintDialog.class.getName());
                    break;
            }
        }
    };

    //删除用户
    private void delWaiXieUser() {
        // projId and the row id go in the query string of a DELETE request; for projId 12 and id 5
        // the query reads projId=12&id=5.
        ApiUtils.delete(String.format("%s?%s&%s", "https://api.example/app/waixie/user/delWaiXieUser", "projId=" + projId, "id=" + outSourceStaffBean.getId(), "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String data, String msg) {
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
                // Result 6 tells the calling screen that the worker set changed, then the list
                // reloads with the current keywords.
                setResult(6);
                getWaiXieUserList();
            }

            @Override
            public void onFailure(String data, String msg) {
                DialogUtil.getInstance().makeToast(getContext(), msg);
            }
        });
    }

    //清除外协人员所有权限
    private void clearWaiXieAuth() {
        // Built the same way as the delete URL; unlike delWaiXieUser, success here does not set
        // result 6.
        String url = String.format("%s?%s&%s", "https://api.example/app/waixie/auth/clearWaiXieAuth", "projId=" + projId, "id=" + outSourceStaffBean.getId(), "utf-8");
        ApiUtils.delete(url, new APersenter(this) {
            @Override
            public void onSuccess(String data, String msg) {
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
                getWaiXieUserList();
            }

            @Override
            public void onFailure(String data, String msg) {
                DialogUtil.getInstance().makeToast(getContext(), msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Clears the search box and keywords before reloading, so a pull always shows the full
        // list.
        mSearchFragment.init();
        keywords = null;
        getWaiXieUserList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 is acted on, and it is forwarded with setResult so the caller also learns
        // of the change before the request below finishes.
        if (resultCode == 6) {

            setResult(6);

            switch (requestCode) {
                case 1:
                    //权限设置了
                    getWaiXieUserList();
                    break;
                case 2:
                    //添加人员到外协
                    List<ProjectWorkersBean> list = (List<ProjectWorkersBean>) data.getSerializableExtra("list");
                    addUser(list);

                    break;
            }
        }
    }

    //添加用户到外协
    private void addUser(List<ProjectWorkersBean> list) {
        // projId and the selected workers go through ApiUtils.post; on success the list reloads,
        // and failures are ignored.
        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("userList", list);
        ApiUtils.post("https://api.example/app/waixie/user/addWaiXieUser", map, new APersenter(this) {
            @Override
            public void onSuccess(String data, String msg) {
                getWaiXieUserList();
            }

            @Override
            public void onFailure(String data, String msg) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A local variable is used, so a plain row tap leaves the field read by the menu actions
        // unchanged; the worker number, not the row id, is passed on.
        OutSourceStaffBean outSourceStaffBean = (OutSourceStaffBean) adapter.getItem(position);

        Intent intent = new Intent(OutSourceStaffListActivity.this, WorkInfoActivity.class);
        intent.putExtra("workerNo", outSourceStaffBean.getWorkerNo());
        intent.putExtra("projId", projId);
        startActivity(intent);

    }

    //获取中心权限
    private void getPowerCentre() {
        // Sent with null params. Only the power_39 key is read, and getBooleanValue gives false
        // when it is missing.
        ApiUtils.get("https://api.example/app/centre/getPowerCentre", null, new APersenter(this) {
            @Override
            public void onSuccess(String data, String msg) {
                JSONObject jsonObject = JSON.parseObject(msg);
                power39 = jsonObject.getBooleanValue("power_39");
            }

            @Override
            public void onFailure(String data, String msg) {

            }
        });
    }

}
