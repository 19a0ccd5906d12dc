/*
 * Lists materials waiting to be checked in for one project, lets the user filter, search,
 * multi-select and open detail or batch screens, and reloads when those screens report back.
 * Filters live as fields on the presenter: clicks, picker choices and EventBus events write them,
 * then call initData, which reloads through the presenter and resets the selection. Rows checked
 * in the adapter and the select-all box both feed chooseList, and the count label always shows its
 * size. A child screen that returns result code 6 makes the list reload and passes the same code
 * on to this screen's caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WaitForCheckAcceptMaterialAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MtrSourceTypeBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.WaitForCheckAcceptMaterialBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.WaitForCheckAcceptMaterialPresenter;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays five roles: IAction callbacks for the presenter, row check listener, select-all listener,
 * and row and row-child click listener.
 */
public class WaitForCheckAcceptMaterialActivity extends BaseActivity implements IAction
        , WaitForCheckAcceptMaterialAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.source_type_str)
    TextView sourceType;
    WaitForCheckAcceptMaterialPresenter mWaitForCheckAcceptMaterialPresenter;
    WaitForCheckAcceptMaterialAdapter mWaitForCheckAcceptMaterialAdapter;
    SearchFragment mSearchFragment;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.bottomLine)
    View bottomLine;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.all_check_layout)
    LinearLayout allCheckLayout;
    /**
     * Holds the selected rows, with no duplicates, in the order they were picked; the commit
     * button sends exactly this list.
     */
    List<WaitForCheckAcceptMaterialBean> chooseList = new ArrayList<>();

    List<String> mStringList;
    /**
     * Options for the status picker. The chosen index plus one becomes status_type, so the four
     * entries map to 1..4, and 0 is the value that onRefresh(0) restores.
     */
    String[] strs = new String[]{"已点收", "未点收", "已结算", "未结算"};
    int projId;
    String porjName;
    List<MtrSourceTypeBean> mSourceTypeList;

    @Override
    protected void onInitPresenters() {
        // The presenter takes its own copy of the int projId at this moment, so projId must
        // already be read from the intent; later changes to the activity field do not reach it.
        mWaitForCheckAcceptMaterialPresenter = new WaitForCheckAcceptMaterialPresenter(this, this);
        mWaitForCheckAcceptMaterialPresenter.projId = projId;
        addPresenter(mWaitForCheckAcceptMaterialPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to 0 when the caller passes no project id.
        projId = intent.getIntExtra("projId", 0);
        porjName = intent.getStringExtra("projName");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.wait_for_check_accept_material;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("待点收");
        tvDetail.setText("AI点收");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mWaitForCheckAcceptMaterialAdapter = new WaitForCheckAcceptMaterialAdapter();
        mWaitForCheckAcceptMaterialAdapter.mCheckedChangeListener = this;
        refreshLoadView.setAdapter(mWaitForCheckAcceptMaterialAdapter);
        // The presenter also handles pull-to-refresh and load-more, so paging state stays with it
        // and not with this activity.
        refreshLoadView.setRefreshLoadListener(mWaitForCheckAcceptMaterialPresenter);
        mWaitForCheckAcceptMaterialPresenter.initData();
        allCheck.setOnCheckedChangeListener(this);
        // Registered here and unregistered in onDestroy; in between, SearchBean, Integer and
        // WaitForCheckAcceptMaterialBean events posted anywhere on the default bus reach the three
        // @Subscribe methods.
        EventBus.getDefault().register(this);
        mStringList = Arrays.asList(strs);
        mWaitForCheckAcceptMaterialAdapter.setOnItemClickListener(this);
        mWaitForCheckAcceptMaterialAdapter.setOnItemChildClickListener(this);

    }

    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.all, R.id.sign, R.id.status, R.id.source_type_str, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                Intent intent = new Intent(this, AICheckActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("porjName", porjName);
                startActivity(intent);
                break;
            case R.id.all:
                sign.setVisibility(View.VISIBLE);
                all.setVisibility(View.GONE);
                // sign_status 0 and 1 select the two list modes; the all and sign labels swap
                // visibility so only the other mode is offered.
                mWaitForCheckAcceptMaterialPresenter.sign_status = 0;
                initData();
                break;
            case R.id.sign:
                sign.setVisibility(View.GONE);
                all.setVisibility(View.VISIBLE);
                mWaitForCheckAcceptMaterialPresenter.sign_status = 1;
                initData();
                break;
            case R.id.status:
                PickerViewUtils.show(this
                        , mStringList, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                status.setText(strs[options1]);
                                // Maps picker index to the filter value, e.g. picking the third
                                // entry (index 2) sends status_type 3.
                                mWaitForCheckAcceptMaterialPresenter.status_type = options1 + 1;
                                initData();
                            }
                        });
                break;
            case R.id.source_type_str:
                // The source list is loaded on first tap and cached; if that request fails the
                // field stays null, so the next tap tries again.
                if (mSourceTypeList == null)
                    getMtrlSourceTypeList(true);
                else
                    showSourceType();
                break;

            case R.id.commit:
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                Intent intent1 = new Intent(this, BatchCheckActivity.class);
                // Sends the live selection list; startActivityForResult with code 1 lets a result
                // of 6 reload this list.
                intent1.putExtra("list", (Serializable) chooseList);
                startActivityForResult(intent1, 1);
                break;

        }
    }

    /**
     * Reloads with the current filters and drops the selection. Unchecking allCheck fires the
     * select-all listener only if it was checked, and that clears every row's checked flag;
     * chooseList is cleared in either case.
     */
    private void initData() {
        mWaitForCheckAcceptMaterialPresenter.initData();
        allCheck.setChecked(false);
        chooseList.clear();
        count.setText(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        mWaitForCheckAcceptMaterialPresenter.keywords = searchBean.keywords;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer type) {
        // Type 0 clears every filter, the search box and the selection but starts no reload here;
        // type 1 shows the bottom bar and select-all row again after emptyPage hid them.
        if (type == 0) {
            sign.setVisibility(View.VISIBLE);
            all.setVisibility(View.GONE);
            mWaitForCheckAcceptMaterialPresenter.sign_status = 0;
            mWaitForCheckAcceptMaterialPresenter.status_type = 0;
            mWaitForCheckAcceptMaterialPresenter.keywords = null;
            mWaitForCheckAcceptMaterialPresenter.source_type_str = null;
            status.setText(null);
            sourceType.setText(null);
            mSearchFragment.init();
            allCheck.setChecked(false);
            chooseList.clear();
            count.setText(null);
        } else if (type == 1) {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
            allCheckLayout.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addOrCancelSign(WaitForCheckAcceptMaterialBean item) {
        mWaitForCheckAcceptMaterialPresenter.addOrCancelSign(item);
        if (mWaitForCheckAcceptMaterialPresenter.sign_status == 1) {
            onCheckedChanged(false, item);
            // indexOf relies on the bean's equals to find the posted item in the adapter's data.
            int position = mWaitForCheckAcceptMaterialAdapter.getData().indexOf(item);
            mWaitForCheckAcceptMaterialAdapter.remove(position);
            if (mWaitForCheckAcceptMaterialAdapter.getData().isEmpty())
                emptyPage();
        }

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mWaitForCheckAcceptMaterialAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Hides the commit bar and select-all row because there is nothing to select.
        bottomLayout.setVisibility(View.GONE);
        bottomLine.setVisibility(View.GONE);
        allCheckLayout.setVisibility(View.GONE);
        mWaitForCheckAcceptMaterialAdapter.setEmptyView(R.layout.no_datas60, refreshLoadView.recyclerView);
    }

    @Override
    public void onCheckedChanged(boolean isChecked, WaitForCheckAcceptMaterialBean item) {
        if (isChecked) {
            // The contains checks keep chooseList free of duplicates when a row reports the same
            // state twice.
            if (!chooseList.contains(item))
                chooseList.add(item);
        } else {
            if (chooseList.contains(item))
                chooseList.remove(item);
        }
        // Count is the selection size, e.g. checking three rows and unchecking one shows "2".
        count.setText(chooseList.size() + "");

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Select-all acts only on rows loaded so far: every loaded row gets the new checked flag
        // and the selection becomes all of them, or empty when unchecked.
        chooseList.clear();
        for (WaitForCheckAcceptMaterialBean item : mWaitForCheckAcceptMaterialAdapter.getData()) {
            item.checked = isChecked;
        }

        if (isChecked)
            chooseList.addAll(mWaitForCheckAcceptMaterialAdapter.getData());
        // Redraws every row so the changed checked flags show.
        mWaitForCheckAcceptMaterialAdapter.notifyDataSetChanged();
        count.setText(chooseList.size() + "");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WaitForCheckAcceptMaterialBean waitForCheckAcceptMaterialBean = (WaitForCheckAcceptMaterialBean) adapter.getItem(position);
        Intent intent = new Intent(this, CheckAcceptNewActivity.class);
        intent.putExtra("id", waitForCheckAcceptMaterialBean.getId());
        startActivityForResult(intent, 1);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WaitForCheckAcceptMaterialBean waitForCheckAcceptMaterialBean = (WaitForCheckAcceptMaterialBean) adapter.getItem(position);
        Intent intent = new Intent(this, ReceivedActivity.class);
        intent.putExtra("id", waitForCheckAcceptMaterialBean.getId());
        // The row's child view opens the received screen with the row id and its kucun_checked
        // flag.
        intent.putExtra("kucun_checked", waitForCheckAcceptMaterialBean.getKucun_checked());
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three child screens use request code 1; only result code 6 matters here, whichever
        // child sent it.
        if (resultCode == 6) {
            // Passes code 6 up so this screen's own caller can refresh as well.
            setResult(6);
            allCheck.setChecked(false);
            chooseList.clear();
            count.setText(null);
            mWaitForCheckAcceptMaterialPresenter.initData();
        }
    }

    /**
     * Fetches source types for the project; showDialog decides whether the picker opens once the
     * data arrives.
     */
    private void getMtrlSourceTypeList(boolean showDialog) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", String.valueOf(projId));

        ApiUtils.get("https://api.sitebuilder.example/app/mtrlStockNew/waitToCheck/getMtrlSourceTypeList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String url, String json) {
                // Overwrites the cache on every success, so a later call replaces the earlier
                // list.
                mSourceTypeList = GsonUtils.jsonToBean(json,
                        new TypeToken<List<MtrSourceTypeBean>>() {
                        });

                if (showDialog)
                    showSourceType();

            }

            // Errors are dropped, with no toast, and the cache keeps its previous value.
            @Override
            public void onFailure(String url, String error) {

            }
        });
    }

    private void showSourceType() {
        // An empty or absent list shows a toast and opens no picker.
        if (mSourceTypeList == null || mSourceTypeList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "暂无来源！");
            return;
        }

        PickerViewUtils.show(this, mSourceTypeList, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // With type_id 2 and object_id 15 the filter becomes "2-15", while the label shows
                // the object's name.
                MtrSourceTypeBean resultTmp = mSourceTypeList.get(options1);
                // filter value sent to the server as "typeId-objectId"
                String sourceType = resultTmp.getType_id() + "-" + resultTmp.getObject_id();

                // The qualified name is needed because the local String sourceType hides the
                // TextView field.
                WaitForCheckAcceptMaterialActivity.this.sourceType.setText(resultTmp.getObject_name());
                mWaitForCheckAcceptMaterialPresenter.source_type_str = sourceType;
                initData();
            }
        });
    }
}
