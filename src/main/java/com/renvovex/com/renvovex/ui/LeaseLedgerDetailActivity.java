/*
 * Shows one lease item of a project: a header with the item's base data, and below it a list of
 * the item's entry and exit records. initView builds the header and adapter, then calls
 * getRentBaseDetail. When that request succeeds it fills the header, gives the settled date to the
 * adapter and only then calls getRentDetailList, so the two requests run one after the other. The
 * top icon and each row's child click open a delete/modify dialog whose Handler messages 2 and 3
 * lead to a confirmed delete or to an edit screen. Child screens that return result code 6 trigger
 * a reload, and this activity passes code 6 on to its own caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.LeaseLedgerDetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.LeaseLedgerDetailBean;
import com.renvovex.com.renvovex.bean.RentDetailListBean;
import com.renvovex.com.renvovex.dialog.DelUpdDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * @name 租赁台账明细页
 */

public class LeaseLedgerDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * This id comes from a library's R class rather than the app's own R.
     */
    @BindView(com.classic.common.R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    LeaseLedgerDetailAdapter mLeaseLedgerDetailAdapter;
    /**
     * These live in the inflated list header, not the activity layout, so initView finds them by
     * hand on headView instead of through Butter Knife.
     */
    TextView cntrName, entpName, settleNo, countRentTotal, dateSettled, countRent, rentName, specBrand, unit, remark;
    ImageView bSelect;
    LinearLayout remarkLayout;

    int rent_id;
    String rent_no;
    /**
     * Both flags are copied into the adapter. b_select is filled from the "b_settle" extra.
     */
    boolean power, b_select;

    /**
     * Null until the first base-detail request succeeds. It is passed as an extra to the edit,
     * entry and exit screens, so a screen opened before that success receives null.
     */
    LeaseLedgerDetailBean mLeaseLedgerDetailBean;
    int projId;
    /**
     * Kept as a field because the empty state uses its height to place the empty view below it.
     */
    View headView;

    @Override
    protected int getLayoutResId() {
        return R.layout.lease_ledger_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // If an extra is missing, the field keeps its current value, which is 0 on a fresh
        // instance.
        rent_id = intent.getIntExtra("rent_id", rent_id);
        projId = intent.getIntExtra("projId", projId);
        rent_no = intent.getStringExtra("rent_no");
        power = intent.getBooleanExtra("power", false);
        b_select = intent.getBooleanExtra("b_settle", false);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(rent_no);
        // Inflated with no parent and added to the adapter below as its header, so it scrolls with
        // the list.
        headView = LayoutInflater.from(this).inflate(R.layout.top_lease_ledger_detail, null);
        View mFooterView = new View(this);
        // Blank footer that adds 80 dp of space after the last row.
        mFooterView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 80)));

        mLeaseLedgerDetailAdapter = new LeaseLedgerDetailAdapter();
        mLeaseLedgerDetailAdapter.power = power;
        // Set before any data is loaded into the adapter.
        mLeaseLedgerDetailAdapter.b_select = b_select;
        mLeaseLedgerDetailAdapter.addHeaderView(headView);
        mLeaseLedgerDetailAdapter.addFooterView(mFooterView);
        recycleView.setAdapter(mLeaseLedgerDetailAdapter);
        mLeaseLedgerDetailAdapter.setOnItemChildClickListener(this);
        cntrName = headView.findViewById(R.id.cntrName);
        entpName = headView.findViewById(R.id.entpName);
        settleNo = headView.findViewById(R.id.settleNo);
        countRentTotal = headView.findViewById(R.id.count_rent_total_str);
        dateSettled = headView.findViewById(R.id.date_settled_str);
        countRent = headView.findViewById(R.id.count_rent_str);
        rentName = headView.findViewById(R.id.rentName);
        specBrand = headView.findViewById(R.id.specBrand);
        unit = headView.findViewById(R.id.unit);
        remark = headView.findViewById(R.id.remark);
        bSelect = headView.findViewById(R.id.b_select);
        remarkLayout = headView.findViewById(R.id.remark_layout);
        // In b_settle mode, the bottom layout and its divider line are hidden.
        if (b_select) {
            bottomLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // Starts the chained load: base detail first, then the record list.
        getRentBaseDetail();

    }


    @OnClick({R.id.rl_back, R.id.iv_detail, R.id.exit, R.id.approach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail:
                //修改删除更多入口
                DelUpdDialog mDelUpdDialog = new DelUpdDialog();
                // noModify is set only once the bean has loaded and its cntrId is not -1.
                // Otherwise the dialog's own default applies.
                if (mLeaseLedgerDetailBean != null && mLeaseLedgerDetailBean.getCntrId() != -1) {
                    mDelUpdDialog.noModify = true;
                }
                // The dialog reports its choice as message.what: 2 means delete and 3 means
                // modify. The Handler runs on the main looper, so it can touch views and show
                // dialogs.
                mDelUpdDialog.mHandler = new Handler(getMainLooper()) {
                    @Override
                    public void handleMessage(Message message) {
                        switch (message.what) {
                            case 2:
                                //确定删除
                                HintDialog mDialog = new HintDialog();
                                mDialog.setMessage("确定要删除吗？");
                                mDialog.setW(DeviceUtils.dip2Px(LeaseLedgerDetailActivity.this, 300));
                                // The confirm dialog's handler ignores message.what, so any
                                // message it sends starts the delete.
                                mDialog.setHandler(new Handler(getMainLooper()) {
                                    @Override
                                    public void handleMessage(Message message) {
                                        //删除
                                        delRentBase();
                                    }
                                });
                                mDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                                break;
                            case 3:
                                //修改
                                Intent mIntent = new Intent(LeaseLedgerDetailActivity.this, NewLeaseItemActivity.class);
                                mIntent.putExtra("projId", projId);
                                mIntent.putExtra("leaseLedgerDetailBean", mLeaseLedgerDetailBean);
                                // onActivityResult checks only the result code, so request codes 1
                                // to 4 are all handled the same way.
                                startActivityForResult(mIntent, 1);
                                break;
                        }
                    }
                };
                mDelUpdDialog.show(getSupportFragmentManager(), DelUpdDialog.class.getName());
                break;
            case R.id.exit:
                //退场
                toAddUdpExitActivity(null);

                break;
            case R.id.approach:
                //进场
                Intent mIntent = new Intent(this, AddUdpApproachActivity.class);
                mIntent.putExtra("rent_id", rent_id);
                mIntent.putExtra("leaseLedgerDetailBean", mLeaseLedgerDetailBean);
                startActivityForResult(mIntent, 2);
                break;
        }
    }

    /**
     * 获取租赁项基础信息
     */
    private void getRentBaseDetail() {
        HttpParams mParams = new HttpParams();
        mParams.put("projId", projId);
        mParams.put("rent_id", rent_id);
        // GET request keyed by projId and rent_id. The onFailure handler is empty, so nothing
        // reloads on failure.
        ApiUtils.get("https://api.example/app/settleNew/rent/getRentBaseDetail", mParams, new APersenter(this) {
            @Override
            public void onSuccess(String state, String data) {
                // The response arrives asynchronously and can come after the screen is closed;
                // returning here avoids touching its views.
                if (LeaseLedgerDetailActivity.this.isDestroyed()) return;
                mLeaseLedgerDetailBean = JSON.parseObject(data, LeaseLedgerDetailBean.class);
                // When the contract name is present the text reads "name【no】", for example
                // "A【12】". When it is empty the text is cleared rather than showing only the
                // brackets.
                if (TextUtils.isEmpty(mLeaseLedgerDetailBean.getCntrName())) {
                    cntrName.setText(null);
                } else {
                    cntrName.setText(mLeaseLedgerDetailBean.getCntrName() + "【" + mLeaseLedgerDetailBean.getCntrNo() + "】");
                }

                entpName.setText(mLeaseLedgerDetailBean.getEntpName());
                settleNo.setText(mLeaseLedgerDetailBean.getSettle_no());
                countRentTotal.setText(mLeaseLedgerDetailBean.getCount_rent_total_str());
                countRent.setText(mLeaseLedgerDetailBean.getCount_rent_str());
                dateSettled.setText(mLeaseLedgerDetailBean.getDate_settled_str());
                rentName.setText(mLeaseLedgerDetailBean.getRentName());
                specBrand.setText(mLeaseLedgerDetailBean.getSpecBrand());
                unit.setText(mLeaseLedgerDetailBean.getUnit());
                remark.setText(mLeaseLedgerDetailBean.getRemark());
                bSelect.setVisibility(b_select ? View.VISIBLE : View.GONE);
                // The remark row is hidden when the remark is empty.
                remarkLayout.setVisibility(TextUtils.isEmpty(mLeaseLedgerDetailBean.getRemark()) ? View.GONE : View.VISIBLE);
                // The adapter gets the settled date before the list request is made.
                mLeaseLedgerDetailAdapter.date_settled_str = mLeaseLedgerDetailBean.getDate_settled_str();
                // The list is requested only after base detail succeeds, so each reload (for
                // example after a delete or a returned code 6) refreshes both parts.
                getRentDetailList();
            }

            @Override
            public void onFailure(String state, String msg) {

            }
        });
    }

    /**
     * 获取租赁项的进退场明细列表
     */
    private void getRentDetailList() {
        HttpParams mParams = new HttpParams();
        mParams.put("projId", projId);
        mParams.put("rent_id", rent_id);
        ApiUtils.get("https://api.example/app/settleNew/rent/detail/getRentDetailList", mParams, new APersenter(this) {
            @Override
            public void onSuccess(String state, String data) {
                if (LeaseLedgerDetailActivity.this.isDestroyed()) return;
                // Gson parses the list through a TypeToken; the null check below covers a null
                // result.
                List<RentDetailListBean> mList = GsonUtils.jsonToBean(data, new TypeToken<List<RentDetailListBean>>() {
                });
                mLeaseLedgerDetailAdapter.setNewData(mList);
                if (mList == null || mList.isEmpty()) {
                    // The empty view's top margin is set to the header's height so it sits below
                    // the header. getHeight returns 0 if the header has not been laid out yet.
                    RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) emptyView.getLayoutParams();
                    llp.topMargin=headView.getHeight();
                    emptyView.setVisibility(View.VISIBLE);
                    // The more-actions icon is shown only while the item has no records, and
                    // hidden otherwise.
                    ivDetail.setImageResource(R.mipmap.ic_geduo1);
                    ivDetail.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    ivDetail.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String state, String msg) {

            }
        });
    }

    /**
     * 根据租赁项ID删除租赁项基础信息
     */
    private void delRentBase() {
        // The query string is built by concatenation; both values are ints.
        StringBuilder sb = new StringBuilder("https://api.example/app/settleNew/rent/delRentBase");
        sb.append("?" + "projId=" + projId);
        sb.append("&" + "rent_id=" + rent_id);
        ApiUtils.delete(String.format(sb.toString(), "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String state, String data) {
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
                // Result code 6 tells the caller to refresh. The screen then closes because the
                // item is gone.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String state, String msg) {
                DialogUtil.getInstance().makeToast(getContext(), msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning 6 reloads header and list, and the 6 is forwarded so this
        // screen's caller refreshes too.
        if (resultCode == 6) {
            getRentBaseDetail();
            setResult(6);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is taken from the adapter's data by position.
        RentDetailListBean mRentDetailListBean = (RentDetailListBean) adapter.getData().get(position);
        DelUpdDialog mDelUpdDialog = new DelUpdDialog();
        // Set unconditionally for rows, unlike the top icon, where it depends on cntrId.
        mDelUpdDialog.noModify = true;
        mDelUpdDialog.mHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 2:
                        //确定删除
                        HintDialog mDialog = new HintDialog();
                        mDialog.setMessage("确定要删除吗？");
                        mDialog.setW(DeviceUtils.dip2Px(LeaseLedgerDetailActivity.this, 300));
                        mDialog.setHandler(new Handler(getMainLooper()) {
                            @Override
                            public void handleMessage(Message message) {
                                //删除
                                delRentDetailById(mRentDetailListBean.getId());
                            }
                        });
                        mDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                        break;
                    case 3:
                        //修改
                        if (mRentDetailListBean.getOpr_type() == 1) {
                            //修改进场
                            Intent mIntent = new Intent(LeaseLedgerDetailActivity.this, AddUdpApproachActivity.class);
                            mIntent.putExtra("rentDetailListBean", mRentDetailListBean);
                            mIntent.putExtra("leaseLedgerDetailBean", mLeaseLedgerDetailBean);
                            startActivityForResult(mIntent, 4);
                        } else {
                            //修改退场
                            toAddUdpExitActivity(mRentDetailListBean);
                        }
                        break;
                }
            }
        };
        mDelUpdDialog.show(getSupportFragmentManager(), DelUpdDialog.class.getName());
    }

    /**
     * 跳转退场
     * @param mRentDetailListBean 要修改的明细，新增时为null
     */
    private void toAddUdpExitActivity(RentDetailListBean mRentDetailListBean) {
        // Scans the rows in order and keeps the first non-empty entry date (opr_type 1) and the
        // first non-empty exit date (opr_type 2). For rows [entry "A", exit "B", entry "C"] the
        // result is "A" and "B". Both stay null when the list is empty.
        String jin_chang_date_str = null, tui_chang_date_str = null;
        List<RentDetailListBean> mList = mLeaseLedgerDetailAdapter.getData();
        if (mList != null && !mList.isEmpty()) {
            for (RentDetailListBean mBean : mList) {
                if (mBean.getOpr_type() == 1 && TextUtils.isEmpty(jin_chang_date_str)) {
                    jin_chang_date_str = mBean.getJin_tui_chang_date_str();
                } else if (mBean.getOpr_type() == 2 && TextUtils.isEmpty(tui_chang_date_str)) {
                    tui_chang_date_str = mBean.getJin_tui_chang_date_str();
                }
            }
        }
        Intent mIntent = new Intent(this, AddUdpExitActivity.class);
        mIntent.putExtra("leaseLedgerDetailBean", mLeaseLedgerDetailBean);
        mIntent.putExtra("jin_chang_date_str", jin_chang_date_str);
        mIntent.putExtra("tui_chang_date_str", tui_chang_date_str);
        // When editing, the record is sent; when adding, only rent_id is sent.
        if (mRentDetailListBean != null) {
            mIntent.putExtra("rentDetailListBean", mRentDetailListBean);
        } else {
            mIntent.putExtra("rent_id", rent_id);
        }
        // Request code 3.
        startActivityForResult(mIntent, 3);
    }

    /**
     * 根据明细ID删除租赁项进退场明细
     */
    private void delRentDetailById(int id) {
        StringBuilder sb = new StringBuilder("https://api.example/app/settleNew/rent/detail/delRentDetailById");
        sb.append("?" + "projId=" + projId);
        sb.append("&" + "id=" + id);
        ApiUtils.delete(String.format(sb.toString(), "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String state, String data) {
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
                // Unlike an item delete, the screen stays open: it marks the result as 6 and
                // reloads the header and then the list.
                setResult(6);
                getRentBaseDetail();
            }

            @Override
            public void onFailure(String state, String msg) {
                DialogUtil.getInstance().makeToast(getContext(), msg);
            }
        });
    }


}
