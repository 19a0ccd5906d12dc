/*
 * Shows the purchase totals for one material and then loads its individual purchase records into a
 * list. parseArgumentsFromIntent reads the ProPurTotal from the "object" extra, and initView needs
 * that field, because it fills the header from it. initView then sets up the adapter and calls
 * getData, which requests the records by project, sub-project and material id. On success the JSON
 * array is parsed and handed to the adapter; malformed JSON and failures leave the list empty. The
 * fields marked @BindView are filled by PurchaseDetailsActivity_ViewBinding, and the back button's
 * click is routed to onViewClicked.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurchaseDetailsAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PrchMtrlSummaryDetailBean;
import com.renvovex.com.renvovex.bean.ProPurTotalBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class PurchaseDetailsActivity extends BaseActivity {


    private PurchaseDetailsAdapter mPurchaseDetailsAdapter;
    private ProPurTotalBean.ProPurTotalOut.ProPurTotal mProPurTotal;
    private int subProjId;
    private int mtrlId;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The extra must be present, because its fields are read immediately; subProjId and mtrlId
        // are copied out for the request.
        mProPurTotal = (ProPurTotalBean.ProPurTotalOut.ProPurTotal) intent.getSerializableExtra("object");
        subProjId = mProPurTotal.subProjId;
        mtrlId = mProPurTotal.mtrlId;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.my_recycler_view)
    MyRecyclerView myRecyclerView;

    /**
     * Prefixes joined directly to the bean values; for example, a totalPrice of 120.5 shows "总价
     * ¥120.5".
     */
    private final static String STR_FORMAT1 = "总价 ¥";
    private final static String STR_FORMAT2 = "均价 ¥";

    @Override
    protected int getLayoutResId() {
        return R.layout.purchase_details_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("采购详情");

        mtrlName.setText(mProPurTotal.mtrlName);
        specBrand.setText(mProPurTotal.specBrand);
        unit.setText(mProPurTotal.unit);

        totalPrice.setText(STR_FORMAT1 + mProPurTotal.totalPrice);
        avgPrice.setText(STR_FORMAT2 + mProPurTotal.avgPrice);
        totalCount.setText("采购量 " + mProPurTotal.totalCount);
        mPurchaseDetailsAdapter = new PurchaseDetailsAdapter();
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myRecyclerView.setAdapter(mPurchaseDetailsAdapter);

        // Called after the adapter is attached, so onSuccess always has an adapter to fill.
        getData();
    }

    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.avgPrice)
    TextView avgPrice;
    @BindView(R.id.totalCount)
    TextView totalCount;


    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    public void getData() {
        HttpParams params = new HttpParams();
        // The project id comes from the app-wide AppContext; the other two come from the summary
        // passed in.
        params.put("projId", AppContext.projId);
        params.put("subProjId", subProjId);
        params.put("mtrlId", mtrlId);
        ApiUtils.get("https://backend.example/app/materialNew/prchMtrlSummaryDetail", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String response) {
                Gson gson = new Gson();
                try {
                    // The response must be a JSON array of records. A JsonSyntaxException is only
                    // logged, and onFailure is empty, so in either case the list stays as it was.
                    List<PrchMtrlSummaryDetailBean> prchMtrlSummaryBeanAList = gson.fromJson(response, new TypeToken<List<PrchMtrlSummaryDetailBean>>() {
                    }.getType());
                    mPurchaseDetailsAdapter.setNewData(prchMtrlSummaryBeanAList);
                } catch (JsonSyntaxException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(String call, String response) {

            }
        });
    }

}
