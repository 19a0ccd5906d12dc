/*
 * One list screen shared by three finance record kinds, chosen by the intent int fintype: 1 is
 * 总产值, 2 is 应收账款, 3 is 实收账款. fintype decides the title, hint, adapter, add screen, detail screen
 * and empty-state text. PRTPresenter gets fintype and projId, serves as the refresh/load listener
 * of rlView, and reports back through IAction (getAdapter, refreshLoadComplete, emptyPage). A
 * RESULT_OK from any child screen reloads the list and marks this screen's result as 6. When
 * opened from the finance fragment, the screen is read-only and the add button is hidden.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvovex.com.renvovex.adapter.PRTAdapter1;
import com.renvovex.com.renvovex.adapter.PRTAdapter2;
import com.renvovex.com.renvovex.adapter.PRTAdapter3;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PRT1ItemBean;
import com.renvovex.com.renvovex.bean.PRT2ItemBean;
import com.renvovex.com.renvovex.bean.PRT3ItemBean;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.PRTPresenter;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.baidu.ocr.ui.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 实收款 / 总产值 / 应收账款 公共列表
 */
public class PRTListActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener {
    @BindView(bradelor.com.renvovex.R.id.tv_title)
    TextView tvTitle;
    @BindView(bradelor.com.renvovex.R.id.hint)
    TextView hint;
    @BindView(bradelor.com.renvovex.R.id.rlView)
    RefreshLoadView rlView;
    @BindView(R.id.add)
    ImageView add;

    PRTPresenter prtPresenter;

    /**
     * Valid values are 1 to 3; any other value, including the default 0, leaves every adapter
     * null.
     */
    int fintype;

    /**
     * Taken from AppContext.projId in read-only mode, otherwise from
     * ObjectTotalRegisterActivity.projId.
     */
    int projId;

    /**
     * Only the adapter matching fintype is created; the other two stay null.
     */
    PRTAdapter1 prtAdapter1;

    PRTAdapter2 prtAdapter2;

    PRTAdapter3 prtAdapter3;

    boolean fromProFinanceFragment;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        fintype = intent.getIntExtra("fintype", 0);
        fromProFinanceFragment = intent.getBooleanExtra("fromProFinanceFragment", false);
        if (fromProFinanceFragment) {
            projId = Integer.valueOf(AppContext.projId);
        } else {
            projId = ObjectTotalRegisterActivity.projId;
        }
    }

    @Override
    protected void onInitPresenters() {
        prtPresenter = new PRTPresenter(this, this);
        // Both values are set right after construction, before initView calls initData.
        prtPresenter.fintype = fintype;
        prtPresenter.projId = projId;
        addPresenter(prtPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (fromProFinanceFragment) {
            // Read-only mode gives no way to add records.
            add.setVisibility(View.GONE);
        }
        switch (fintype) {
            case 1:
                tvTitle.setText("总产值");
                hint.setText("按合同核算已完工程量价值，周期不可重叠，90天后不可删除");
                prtAdapter1 = new PRTAdapter1();
                prtAdapter1.setOnItemClickListener(this);
                break;
            case 2:
                tvTitle.setText("应收账款");
                hint.setText("发包方已确认的欠款，收款后需手动核减更新");
                prtAdapter2 = new PRTAdapter2();
                prtAdapter2.setOnItemClickListener(this);
                break;
            case 3:
                tvTitle.setText("实收账款");
                hint.setText("登记实际收到的每笔工程款，系统自动汇总");
                prtAdapter3 = new PRTAdapter3();
                prtAdapter3.setOnItemClickListener(this);
                break;
        }
        // The presenter handles pull-to-refresh and load-more; the adapter is attached before
        // initData so that loaded data has a target.
        rlView.setRefreshLoadListener(prtPresenter);
        rlView.setAdapter(getAdapter());
        prtPresenter.initData();
    }

    @Override
    protected int getLayoutResId() {
        return bradelor.com.renvovex.R.layout.prt_list_activity;
    }

    @OnClick({bradelor.com.renvovex.R.id.rl_back, R.id.add})
    public void onClick(View view) {
        switch (view.getId()) {
            case bradelor.com.renvovex.R.id.rl_back:
                // Back via the title bar sets no result of its own, so the caller gets 6 only if
                // onActivityResult set it earlier.
                finish();
                break;

            case R.id.add:
                switch (fintype) {
                    case 1:
                        // Request codes 1–3 are for adding and 4–5 for details, but
                        // onActivityResult checks only resultCode.
                        startActivityForResult(new Intent(this, AddPRT1Activity.class), 1);
                        break;
                    case 2:
                        startActivityForResult(new Intent(this, AddPRT2Activity.class), 2);
                        break;
                    case 3:
                        startActivityForResult(new Intent(this, AddPRT3Activity.class), 3);
                        break;
                }
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        switch (fintype) {
            case 1:
                return prtAdapter1;
            case 2:
                return prtAdapter2;
            case 3:
                return prtAdapter3;
        }
        return null;
    }

    @Override
    public void refreshLoadComplete() {
        rlView.refreshLoadComplete();
    }

    /**
     * Called by the presenter when there is no data; builds an empty view whose text depends on
     * fintype.
     */
    @Override
    public void emptyPage() {
        View emptyView = LayoutInflater.from(this).inflate(bradelor.com.renvovex.R.layout.prt_empty_layout, null);
        TextView tvBotaz = (TextView) emptyView.findViewById(bradelor.com.renvovex.R.id.tv_botaz);
        switch (fintype) {
            case 1:
                tvBotaz.setText("登记某一阶段内完成的工程总价值\n管理中心“项目总账”逐次登记自动合计");
                break;
            case 2:
                tvBotaz.setText("记录已确认的却还未收到的款项\n管理中心“项目总账”按回款日期逐笔登记");
                break;
            case 3:
                tvBotaz.setText("用于记录实际收到的每笔工程款\n管理中心“项目总账”逐笔登记自动合计");
                break;
        }
        getAdapter().setEmptyView(emptyView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, such as a delete in PRT3DetailActivity, shows the refresh spinner,
        // reloads from the start and sets result 6 so the caller knows the data changed.
        if (Activity.RESULT_OK == resultCode) {
            rlView.setRefreshing(true);
            prtPresenter.initData();
            setResult(6);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (fintype) {
            case 1:
                PRT1ItemBean prt1ItemBean = prtAdapter1.getData().get(position);
                Intent intent = new Intent(this, PRT1DetailActivity.class);
                intent.putExtra("prt1ItemBean", prt1ItemBean);
                intent.putExtra("fromProFinanceFragment", fromProFinanceFragment);
                startActivityForResult(intent, 4);
                break;
            case 2:
                PRT2ItemBean prt2ItemBean = prtAdapter2.getData().get(position);
                intent = new Intent(this, PRT2DetailActivity.class);
                intent.putExtra("prt2ItemBean", prt2ItemBean);
                intent.putExtra("fromProFinanceFragment", fromProFinanceFragment);
                startActivityForResult(intent, 5);
                break;
            case 3:
                PRT3ItemBean prt3ItemBean = prtAdapter3.getData().get(position);
                intent = new Intent(this, PRT3DetailActivity.class);
                intent.putExtra("prt3ItemBean", prt3ItemBean);
                intent.putExtra("fromProFinanceFragment", fromProFinanceFragment);
                // Kind 3 reuses request code 5; this has no effect, because the result handler
                // ignores request codes.
                startActivityForResult(intent, 5);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Pressing the system back button always returns 6, even when nothing changed.
        setResult(6);
        finish();
    }
}
