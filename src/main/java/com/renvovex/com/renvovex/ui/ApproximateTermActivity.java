/*
 * Lets the user pick an approximate-match material for one settlement item from three tabbed
 * lists, then apply that choice. The launching intent supplies the item, a project id, planFlag
 * and three origin flags. initView fills the header from the item and builds three
 * ApproximateTermFragment pages that share it and differ only in module_type 1, 2 and 3. The
 * current choice arrives through EventBus in chooseItem and is held in cItem. The commit buttons
 * refuse to act until cItem is set, and the flags decide whether the choice is returned to the
 * caller, handed to a dialog or posted to the server.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ViewPagerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.BindBudgetBean;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.dialog.ApproximateTermSetDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.ReplacePrchMaterialDialog;
import com.renvovex.com.renvovex.fragment.ApproximateTermFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApproximateTermActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.commit1)
    TextView commit1;
    @BindView(R.id.commit2)
    TextView commit2;
    /**
     * Tab titles in page order: title i labels the page at index i, whose fragment has module_type
     * i + 1.
     */
    String[] strs = new String[]{"企业库", "应用库", "平台库"};

    List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Each page is kept in its own field so reSet and chooseItem can reach a specific page
     * directly.
     */
    ApproximateTermFragment approximateTermFragment1;
    ApproximateTermFragment approximateTermFragment2;
    ApproximateTermFragment approximateTermFragment3;

    /**
     * The item being replaced. initView reads it without a null check, so every launcher must pass
     * this extra.
     */
    SettlementFeeBean toProcureSettlementBean;
    /**
     * The current selection. It stays null until chooseItem sets it, and both commit buttons stop
     * with a toast while it is null.
     */
    BindBudgetBean cItem;
    int projId;
    int planFlag;
    boolean fromAutonomousWarehousingActivity;
    boolean fromAICheck;
    boolean fromCreateMaterialSettlementctivity;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A missing extra reads as false. fromCreateMaterialSettlementctivity only affects
        // commit1, while fromAICheck and fromAutonomousWarehousingActivity only affect commit2.
        fromAutonomousWarehousingActivity = intent.getBooleanExtra("fromAutonomousWarehousingActivity", false);
        fromAICheck = intent.getBooleanExtra("fromAICheck", false);
        fromCreateMaterialSettlementctivity = intent.getBooleanExtra("fromCreateMaterialSettlementctivity", false);
        toProcureSettlementBean = (SettlementFeeBean) intent.getSerializableExtra("toProcureSettlementBean");
        projId = intent.getIntExtra("projId", 0);
        // A missing planFlag reads as 0, which shows commit1 and hides commit2.
        planFlag = intent.getIntExtra("planFlag", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.approximate_term_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("近似项");
        // Only one commit button is visible at a time: planFlag 0 shows commit1, and any other
        // value, such as 1 or -1, shows commit2.
        if (planFlag == 0) {
            commit1.setVisibility(View.VISIBLE);
            commit2.setVisibility(View.GONE);
        } else {
            commit1.setVisibility(View.GONE);
            commit2.setVisibility(View.VISIBLE);
        }
        mtrlName.setText(toProcureSettlementBean.getMtrlName());
        specBrand.setText(toProcureSettlementBean.getSpecBrand());
        unit.setText(toProcureSettlementBean.getUnit());

        approximateTermFragment1 = new ApproximateTermFragment();
        approximateTermFragment2 = new ApproximateTermFragment();
        approximateTermFragment3 = new ApproximateTermFragment();
        // These public fields are set before the fragments are handed to the adapter, so each page
        // has its type, item and project when it is created.
        approximateTermFragment1.module_type = 1;
        approximateTermFragment1.toProcureSettlementBean = toProcureSettlementBean;
        approximateTermFragment1.projId = projId;
        approximateTermFragment2.module_type = 2;
        approximateTermFragment2.toProcureSettlementBean = toProcureSettlementBean;
        approximateTermFragment2.projId = projId;
        approximateTermFragment3.module_type = 3;
        approximateTermFragment3.toProcureSettlementBean = toProcureSettlementBean;
        approximateTermFragment3.projId = projId;
        mFragmentList.add(approximateTermFragment1);
        mFragmentList.add(approximateTermFragment2);
        mFragmentList.add(approximateTermFragment3);

        // The fragment list and the title list must be in the same order, or tabs would be
        // labelled with the wrong library.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(strs));
        viewpager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
        // With only three pages, a limit of 3 keeps every page alive while the user switches tabs,
        // so chooseItem can refresh the pages that are not on screen.
        viewpager.setOffscreenPageLimit(3);
        // Registration here is balanced by the unregister in onDestroy. While registered, each
        // BindBudgetBean posted on the default bus reaches chooseItem.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.tv_detail, R.id.rl_back, R.id.commit1, R.id.commit2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                ApproximateTermSetDialog approximateTermSetDialog = new ApproximateTermSetDialog();
                approximateTermSetDialog.show(getSupportFragmentManager(), ApproximateTermSetDialog.class.getName());
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit1:
                // Without a selection the handler toasts and returns early, so no dialog or result
                // is produced.
                if (cItem == null) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                // When launched from settlement creation, only the chosen name, spec/brand and
                // unit go back in a new SettlementFeeBean with result code 6. Nothing is sent to
                // the server.
                if (fromCreateMaterialSettlementctivity) {
                    SettlementFeeBean settlementFeeBean = new SettlementFeeBean();
                    settlementFeeBean.setMtrlName(cItem.getMtrlName());
                    settlementFeeBean.setSpecBrand(cItem.getSpecBrand());
                    settlementFeeBean.setUnit(cItem.getUnit());
                    Intent mIntent = new Intent();
                    mIntent.putExtra("SettlementFeeBean", settlementFeeBean);
                    setResult(6, mIntent);
                    finish();
                    return;
                }
                // Otherwise both the original item and the choice are handed to
                // ReplacePrchMaterialDialog, which carries out the replacement from here.
                ReplacePrchMaterialDialog replacePrchMaterialDialog = new ReplacePrchMaterialDialog();
                replacePrchMaterialDialog.toProcureSettlementBean = toProcureSettlementBean;
                replacePrchMaterialDialog.mBindBudgetBean = cItem;
                replacePrchMaterialDialog.show(getSupportFragmentManager(), ReplacePrchMaterialDialog.class.getName());
                break;
            case R.id.commit2:
                if (cItem == null) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                // commit2 asks for confirmation first. handleMessage ignores msg.what, so any
                // message the dialog sends runs the chosen branch.
                HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage("确定替换当前计划项？");
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // fromAICheck is checked first. If both flags are true, the choice is
                        // returned as the "cItem" extra with result 6 and no request is sent. The
                        // plan request is posted only when both flags are false.
                        if (fromAICheck) {
                            Intent mIntent = new Intent();
                            mIntent.putExtra("cItem", cItem);
                            setResult(6, mIntent);
                            finish();
                        } else {
                            if (fromAutonomousWarehousingActivity) {
                                replaceZiZhuDengJiMaterial();
                            } else {
                                replacePlanMaterial();
                            }
                        }
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
        }
    }

    /**
     * Applies the same match type, attribute type and keywords to all three pages so the tabs stay
     * filtered alike.
     */
    public void reSet(int matchType, int attrType, String keywords) {
        approximateTermFragment1.setMatchTypeMtrlAttrKeywords(matchType, attrType, keywords);
        approximateTermFragment2.setMatchTypeMtrlAttrKeywords(matchType, attrType, keywords);
        approximateTermFragment3.setMatchTypeMtrlAttrKeywords(matchType, attrType, keywords);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed activity whose views and fragments are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseItem(BindBudgetBean cItem) {
        // The previous selection loses its checked mark before it is replaced, so it no longer
        // shows as selected when its list redraws.
        if (this.cItem != null) {
            this.cItem.checked = false;
        }
        // The page index runs 0 to 2, and the check below compares it with module_type 1 to 3 by
        // adding one.
        int currentPosition = viewpager.getCurrentItem();
        this.cItem = cItem;
        // an empty item from the current page clears the selection
        if (this.cItem.isNull && this.cItem.module_type == currentPosition + 1) {
            this.cItem = null;
        }
        // refresh the pages other than the current one
        if (currentPosition == 1 || currentPosition == 2) {
            // Example: on index 2, only pages 1 and 2 redraw, because the condition for page 3
            // requires index 0 or 1.
            approximateTermFragment1.getAdapter().notifyDataSetChanged();
        }
        if (currentPosition == 0 || currentPosition == 2) {
            approximateTermFragment2.getAdapter().notifyDataSetChanged();
        }
        if (currentPosition == 0 || currentPosition == 1) {
            approximateTermFragment3.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Sends the original item's id, a fixed module_type of 1, and the chosen name, spec/brand and
     * unit. On success it sets result 6 with no data and closes. On failure the activity stays
     * open.
     */
    private void replacePlanMaterial() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", toProcureSettlementBean.getId());
        map.put("module_type", 1);
        map.put("mtrlName", cItem.getMtrlName());
        map.put("specBrand", cItem.getSpecBrand());
        map.put("unit", cItem.getUnit());
        ApiUtils.post("https://gc.example/app/mtrlPlanNew/jinsixiang/replacePlanMaterial", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String Msg) {
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String Msg) {

            }
        });
    }
    /**
     * Same request shape as replacePlanMaterial but without module_type, sent to the stock
     * registration endpoint. Success sets result 6 and closes.
     */
    private void replaceZiZhuDengJiMaterial() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", toProcureSettlementBean.getId());
        map.put("mtrlName", cItem.getMtrlName());
        map.put("specBrand", cItem.getSpecBrand());
        map.put("unit", cItem.getUnit());
        ApiUtils.post("https://gc.example/app/mtrlStockNew/zizhudengji/jinsixiang/replaceZiZhuDengJiMaterial", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String Msg) {
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String Msg) {

            }
        });
    }
}
