/*
 * Lists JiJian records in a RefreshLoadView, with loading, paging and empty handling driven by
 * JiJianRecordPresenter through the IJiJianRecord callbacks. The host sets the public filter
 * fields, and initData copies them into the presenter and starts a load. The presenter then
 * reports back through getAdapter, refreshLoadComplete, emptyPage and callBack. Tapping an
 * editable row's more_oper copies that row into jiJianWork and opens JiJianMoreOperDialog wired to
 * mHandler: message 1 opens ContractPieceworkActivity for editing, and message 2 asks for
 * confirmation and then deletes the row. Tapping a row's no view fetches and shows that record's
 * details, and result code 6 from the edit screen reloads the list.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.JiJianRecordAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.JiJianBean;
import com.renvovex.com.renvovex.bean.JiJianWork;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.JiJianDetailDialog;
import com.renvovex.com.renvovex.dialog.JiJianMoreOperDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.presenter.IJiJianRecord;
import com.renvovex.com.renvovex.presenter.JiJianRecordPresenter;
import com.renvovex.com.renvovex.ui.ContractPieceworkActivity;
import com.renvovex.com.renvovex.ui.PieceworkItemLedgerDetailActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

public class JiJianRecordFragment extends BaseFragment implements IJiJianRecord, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    JiJianRecordAdapter mJiJianRecordAdapter;
    JiJianRecordPresenter mJiJianRecordPresenter;
    /**
     * Filter values the host assigns before the view is created; initData forwards them to the
     * presenter, so changing them later only takes effect on the next initData call.
     */
    public String keywords;
    public int flag;
    public int projId;
    public int record_worker_id;
    public int jijian_id;
    public int sort_type;
    public int settle_status;
    public int addUserNo;
    public String date_str;
    public String begin_date_str;
    public String end_date_str;
    /**
     * unitStr and price_cankao are only passed on as extras to the edit screen.
     */
    public String unitStr;
    public String price_cankao;

    @Override
    protected void onInitPresenters() {
        mJiJianRecordPresenter = new JiJianRecordPresenter(this, mContext);
        addPresenter(mJiJianRecordPresenter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.jijian_record_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mJiJianRecordAdapter = new JiJianRecordAdapter();
        // flag is copied once here, so the adapter keeps the value the host set before initView
        // ran.
        mJiJianRecordAdapter.flag = flag;
        View view = LayoutInflater.from(mContext).inflate(R.layout.jijian_record__top, null);
        mJiJianRecordAdapter.addHeaderView(view);
        refreshLoadView.setAdapter(mJiJianRecordAdapter);
        mJiJianRecordAdapter.setOnItemChildClickListener(this);
        // The presenter itself receives the view's pull-to-refresh and load-more events.
        refreshLoadView.setRefreshLoadListener(mJiJianRecordPresenter);
        initData();
    }

    /**
     * Every call pushes all filter fields before asking the presenter to load; onActivityResult
     * reuses it to reload after an edit.
     */
    public void initData() {
        mJiJianRecordPresenter.projId = projId;
        mJiJianRecordPresenter.record_worker_id = record_worker_id;
        mJiJianRecordPresenter.jijian_id = jijian_id;
        mJiJianRecordPresenter.sort_type = sort_type;
        mJiJianRecordPresenter.settle_status = settle_status;
        mJiJianRecordPresenter.addUserNo = addUserNo;
        mJiJianRecordPresenter.date_str = date_str;
        mJiJianRecordPresenter.keywords = keywords;
        mJiJianRecordPresenter.begin_date_str = begin_date_str;
        mJiJianRecordPresenter.end_date_str = end_date_str;
        mJiJianRecordPresenter.initData();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mJiJianRecordAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        mJiJianRecordAdapter.setEmptyView(R.layout.no_datas97,refreshLoadView.recyclerView);
    }

    /**
     * all_amount is shown only when the host is PieceworkItemLedgerDetailActivity and that
     * activity returns a total view; any other host ignores it.
     */
    @Override
    public void callBack(String all_amount) {
        if (getActivity() instanceof PieceworkItemLedgerDetailActivity) {
            TextView total = ((PieceworkItemLedgerDetailActivity) getActivity()).getTotal();
            if (total != null)
                total.setText(all_amount);
        }
    }

    /**
     * The row chosen through more_oper; its copied fields travel to the edit screen and its id
     * goes to the delete request.
     */
    public JiJianWork jiJianWork;
    /**
     * Adapter position of the last tapped row, used to remove that row after a successful delete.
     */
    public int position;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        JiJianWork item = (JiJianWork) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.more_oper:
                // Only attaches, remark, amount, price and id are copied, so every other field of
                // jiJianWork keeps its earlier value, including the date that the edit branch
                // reads.
                jiJianWork.setAttaches(item.getAttaches());
                jiJianWork.setRemark(item.getRemark());
                jiJianWork.setAmount(item.getAmount());
                jiJianWork.setPrice(item.getPrice());
                jiJianWork.setId(item.getId());
                // Rows whose isB_edit is false get no dialog, although their fields are still
                // copied.
                if (item.isB_edit()) {
                    JiJianMoreOperDialog jiJianMoreOperDialog = new JiJianMoreOperDialog();
                    jiJianMoreOperDialog.mHandler = mHandler;
                    jiJianMoreOperDialog.flag = 1;
                    jiJianMoreOperDialog.show(getChildFragmentManager(), JiJianMoreOperDialog.class.getName());
                }
                break;
            case R.id.no:
                getDetail(item.getJijian_id());
                break;
        }
    }

    /**
     * Receives the choice made in JiJianMoreOperDialog on the main thread: 1 edits and 2 deletes.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Intent intent = new Intent(getContext(), ContractPieceworkActivity.class);
                    intent.putExtra("jiJianWork", jiJianWork);
                    intent.putExtra("dateStr", jiJianWork.getJijian_date_str());
                    intent.putExtra("unitStr", unitStr);
                    intent.putExtra("price_cankao", price_cankao);
                    intent.putExtra("isUpdate", true);
                    // Request code 1; onActivityResult reloads on result code 6 without looking at
                    // the request code.
                    startActivityForResult(intent, 1);
                    break;
                case 2:
                    HintDialog dialog = new HintDialog();
                    dialog.setMessage("您确定要删除？");
                    // Any message the confirm dialog sends to this handler runs the delete;
                    // neither what nor the arguments are checked.
                    dialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            del();
                        }
                    });
                    dialog.show(getChildFragmentManager(), HintDialog.class.getName());
                    break;
            }
        }
    };

    private void del() {
        String urlStr = "https://gc.backend.example/app//workAndSalary/jijian/delJijianDetail";
        // The record id goes into the query string of the DELETE request.
        String param = "id=" + jiJianWork.getId();
        String params = String.format("%s?%s", urlStr, param, "utf-8");
        ApiUtils.delete(params, new APersenter(mContext) {
            @Override
            public void onSuccess(String code, String data) {
                // Result 6 tells the host activity that the records changed, which is the same
                // code this fragment reloads on.
                getActivity().setResult(6);
                DialogUtil.getInstance().makeToast(mContext, "删除成功");
                // Removes only the local row instead of reloading, using the position saved by the
                // click.
                mJiJianRecordAdapter.remove(position);
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(mContext, msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than 6 leaves the list as it is.
        if (resultCode == 6) {
            initData();
        }
    }

    private void getDetail(int jijian_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", jijian_id);
        ApiUtils.get("https://gc.backend.example/app//workAndSalary/jijian/getJijianDetail", httpParams, new APersenter(mContext) {
            @Override
            public void onSuccess(String code, String data) {
                // The dialog needs the child fragment manager, so a reply that arrives after the
                // fragment is removed is dropped.
                if (!isAdded()) return;
                JiJianBean jiJianBean = JSON.parseObject(data, JiJianBean.class);
                JiJianDetailDialog jiJianDetailDialog = new JiJianDetailDialog();
                jiJianDetailDialog.jiJianBean = jiJianBean;
                jiJianDetailDialog.show(getChildFragmentManager(), JiJianDetailDialog.class.getName());
            }

            // Failures are ignored, so no dialog or message appears.
            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

}
