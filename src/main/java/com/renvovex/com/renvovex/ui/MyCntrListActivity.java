/*
 * Shows the contracts of one project, whose id comes from the starting intent, in a list loaded by
 * a single GET request from initView. Commit sends the contract checked in the adapter back to the
 * caller with result code 6 and closes the screen. Tapping a row opens a detail screen chosen by
 * the contract's source.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.MyCntrListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MyCntrBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class MyCntrListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled from the projId extra, with 0 when it is absent, and sent with the list request and
     * to both detail screens.
     */
    int projId;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.line)
    View line;

    MyCntrListAdapter mMyCntrListAdapter;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);//获取选择的工程id
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的合同");
        // A blank 50 dp footer adds space after the last row.
        View view = new View(this);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));
        mMyCntrListAdapter = new MyCntrListAdapter();
        mMyCntrListAdapter.addFooterView(view);
        recycleView.setAdapter(mMyCntrListAdapter);
        mMyCntrListAdapter.setOnItemClickListener(this);
        // The list is requested once, when the view is set up; nothing here reloads it.
        getPrepayCntrList();
    }

    @OnClick({R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit://返回选中的合同
                MyCntrBean checkedMyCntr = mMyCntrListAdapter.getCheckedMyCntr();
                // Nothing is returned until a contract is checked; the user only sees a toast.
                if (checkedMyCntr == null) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                Intent intent = new Intent();
                // This putExtra call compiles only if MyCntrBean is Serializable or Parcelable;
                // the caller reads it under checkedMyCntr with result code 6.
                intent.putExtra("checkedMyCntr", checkedMyCntr);
                setResult(6, intent);
                finish();
                break;
        }
    }

    private void getPrepayCntrList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app/moneyApply/yufu/getPrepayCntrList", params, new APersenter(this) {
            @Override
            public void onSuccess(String result, String data) {
                // A response that arrives after the activity is destroyed is ignored, so no views
                // of a dead screen are touched.
                if (MyCntrListActivity.this.isDestroyed()) return;
                List<MyCntrBean> list = JSON.parseArray(data, MyCntrBean.class);
                mMyCntrListAdapter.setNewData(list);
                // With no contracts, the commit button and its divider are hidden and the empty
                // layout is shown in the list.
                if (list == null || list.isEmpty()) {
                    commit.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    mMyCntrListAdapter.setEmptyView(R.layout.no_datas81, recycleView);
                }
            }

            @Override
            public void onFailure(String result, String error) {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.my_cntr_list_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyCntrBean myCntrBean = mMyCntrListAdapter.getItem(position);
        // Source 2 opens QiChuCntrDetailActivity with cntrId as an int. Any other source opens
        // ContractAppActivity with cntrId as a String, along with name and type, so the two
        // screens read the id differently.
        if (myCntrBean.getCntrSource() == 2) {//期初合同
            Intent intent = new Intent(this, QiChuCntrDetailActivity.class);
            intent.putExtra("cntrId", myCntrBean.getId());
            intent.putExtra("projId", projId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ContractAppActivity.class);
            intent.putExtra("cntrId", String.valueOf(myCntrBean.getId()));
            intent.putExtra("cntrName", myCntrBean.getCntrName());
            intent.putExtra("projId", projId);
            intent.putExtra("cntrType", myCntrBean.getCntrType());
            intent.putExtra("cntrTypeStr", myCntrBean.getCntrTypeStr());
            startActivity(intent);
        }
    }
}
