/*
 * Builds a list of direct cost items, kept in four public static group lists by cost type 1 to 4,
 * and shows their concatenation, the static listData, in a RecyclerView. New items arrive as
 * EventBus events (LMSBean, MaterialSelectItemBean, ReterievaBean) and deletions as
 * DirectCostsListBean arrays. Each handler edits one group list and then calls initData(), which
 * recomputes each group's total and rebuilds listData. Tapping a row opens DirectCostEditActivity
 * with the row's bean as a sticky event, and a RESULT_OK return refreshes the list. Leaving drops
 * rows whose taxType is still -1 once the hint dialog sends its message, and since every list is
 * static, the rest outlive this activity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.DirectCostsListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.DirectCostsListBean;
import com.renvovex.com.renvovex.bean.LMSBean;
import com.renvovex.com.renvovex.bean.MaterialSelectItemBean;
import com.renvovex.com.renvovex.bean.ReterievaBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.RetrievalDialog;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DirectCostsListEditActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Both ids come from the starting intent and are forwarded to the picker screens and to the
     * retrieval dialog.
     */
    private int projId;
    private int subProjId;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PopupWindow popupWindow;

    /**
     * Static, so it is shared by every instance; initData() rebuilds it from the four group lists,
     * and back() also removes entries from it directly.
     */
    public static List<DirectCostsListBean> listData = new ArrayList<>();

    private DirectCostsListAdapter mDirectCostsListAdapter;

    /**
     * Groups indexed by costType: 1 gets labor names, 2 measure names, 3 sublet names and 4
     * material names, per the handlers below.
     */
    public static List<DirectCostsListBean> addDirectDetails1 = new ArrayList<>();
    public static List<DirectCostsListBean> addDirectDetails2 = new ArrayList<>();
    public static List<DirectCostsListBean> addDirectDetails3 = new ArrayList<>();
    public static List<DirectCostsListBean> addDirectDetails4 = new ArrayList<>();

    @Override
    protected int getTitleBarResId() {
        return R.id.ll_top;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A missing extra leaves the id at 0.
        projId = intent.getIntExtra("projId", 0);
        subProjId = intent.getIntExtra("subProjId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.settlemetn_list_edit_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("费用构成");
        mDirectCostsListAdapter = new DirectCostsListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mDirectCostsListAdapter);
        mDirectCostsListAdapter.setOnItemClickListener(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);

        // None of the subscribers are sticky, so events posted before this registration or after
        // onDestroy's unregister are not delivered here.
        EventBus.getDefault().register(this);

        // Shows whatever the static group lists already hold, including items left from an earlier
        // visit.
        initData();
    }

    @OnClick({R.id.rl_back, R.id.add_cash, R.id.edit_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_back:
                back();
                break;


            case R.id.add_cash:
                // A new popup is inflated on each tap and replaces popupWindow, so onClick always
                // dismisses the latest one.
                View popupView = LayoutInflater.from(this).inflate(R.layout.popup_add_cash_layout, null);
                popupWindow = CommonUtil.getPopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        this, 0.5f);


                popupView.findViewById(R.id.rl1).setOnClickListener(this);
                popupView.findViewById(R.id.rl2).setOnClickListener(this);
                popupView.findViewById(R.id.rl3).setOnClickListener(this);
                popupView.findViewById(R.id.rl4).setOnClickListener(this);

                // Shifts the popup left by 112 + 5 = 117 dp and up by 145 dp from the anchor's
                // lower-left corner, each converted to pixels by dip2Px.
                popupWindow.showAsDropDown(view, -DeviceUtils.dip2Px(this, 112) - DeviceUtils.dip2Px(this, 5), -DeviceUtils.dip2Px(this, 145));
                break;


            case R.id.edit_cash:
                showRetrievalDialog();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes listData, which matches the rows because listData is the list last
        // handed to the adapter.
        DirectCostsListBean directCostsListBean = listData.get(position);
        startActivityForResult(new Intent(this, DirectCostEditActivity.class), 1);
        // Posted after starting the edit screen; a sticky event is kept by EventBus, so the new
        // activity still receives it when it registers later.
        EventBus.getDefault().postSticky(directCostsListBean);
    }

    public void initData() {
        // Clearing and re-adding in group order keeps rows sorted by cost type 1, 2, 3, 4.
        listData.clear();
        totalMoney(addDirectDetails1);
        totalMoney(addDirectDetails2);
        totalMoney(addDirectDetails3);
        totalMoney(addDirectDetails4);
        listData.addAll(addDirectDetails1);
        listData.addAll(addDirectDetails2);
        listData.addAll(addDirectDetails3);
        listData.addAll(addDirectDetails4);
        if (listData.isEmpty()) {
            mDirectCostsListAdapter.setEmptyView(R.layout.no_datas1, recyclerView);
        }
        mDirectCostsListAdapter.setNewData(listData);
    }


    /**
     * Sums price times amount over a group, skipping beans whose amount is null; e.g. prices 10
     * and 2.5 with amounts 3 and null give a total of 30. An empty group returns early, because
     * there is no first bean to hold the total.
     */
    private void totalMoney(List<DirectCostsListBean> list) {
        if (list.isEmpty())
            return;
        double total = 0;
        for (int i = 0; i < list.size(); i++) {
            DirectCostsListBean directCostsListBean = list.get(i);
            if (null != directCostsListBean.getAmount()) {
                total = total + directCostsListBean.getPrice() * directCostsListBean.getAmount();
            }
        }
        // Only the group's first bean carries the total; the other beans keep whatever totalMoney
        // they had.
        list.get(0).setTotalMoney(total);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addItem(LMSBean lmsBean) {
        // flag maps to group: 1 becomes costType 2 (measure), 2 becomes costType 3 (sublet), 3
        // becomes costType 1 (labor).
        int flag = lmsBean.getFlag();
        DirectCostsListBean directCostsListBean = new DirectCostsListBean();
        directCostsListBean.setCostId(lmsBean.getId());
        // A source type of 1 becomes costSource 2, and any other value becomes 1.
        directCostsListBean.setCostSource(lmsBean.getSourseType() == 1 ? 2 : 1);
        directCostsListBean.setWorkContent(lmsBean.getWorkContent());
        directCostsListBean.setUnit(lmsBean.getUnit());
        directCostsListBean.setIsFlag(lmsBean.getIsFlag());
        directCostsListBean.setCycle(lmsBean.getCycle());
        directCostsListBean.setOriginUnit(lmsBean.getOriginUnit());
        switch (flag) {
            case 1:
                directCostsListBean.setCostType(2);
                directCostsListBean.setCostName(lmsBean.getMeasureName());
                addDirectDetails2.add(directCostsListBean);
                break;
            case 2:
                directCostsListBean.setCostType(3);
                directCostsListBean.setCostName(lmsBean.getSubletName());
                addDirectDetails3.add(directCostsListBean);
                break;
            case 3:
                directCostsListBean.setCostType(1);
                directCostsListBean.setCostName(lmsBean.getLaborName());
                addDirectDetails1.add(directCostsListBean);
                break;
            // For any other flag the bean is built but never added, though the list is still
            // rebuilt.
            default:
                break;
        }
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete(DirectCostsListBean[] infos) {
        // Only the first element is used; an empty array throws ArrayIndexOutOfBoundsException.
        DirectCostsListBean directCostsListBean = infos[0];
        removeFromGroup(directCostsListBean);
        initData();
    }

    /** Removes the bean from the group list of its cost type (1 to 4); remove() matches by equals(). */
    private void removeFromGroup(DirectCostsListBean directCostsListBean) {
        switch (directCostsListBean.getCostType()) {
            case 1:
                addDirectDetails1.remove(directCostsListBean);
                break;
            case 2:
                addDirectDetails2.remove(directCostsListBean);
                break;
            case 3:
                addDirectDetails3.remove(directCostsListBean);
                break;
            case 4:
                addDirectDetails4.remove(directCostsListBean);
                break;
            // A cost type outside 1 to 4 leaves every group unchanged.
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return triggers initData(), which recomputes the totals and redisplays
        // listData.
        if (resultCode == RESULT_OK) {
            initData();
        }
    }

    private void back() {
        // With nothing listed, the activity closes without asking.
        if (listData.isEmpty()) {
            finish();
        } else {
            // j counts rows whose taxType is not -1; with taxTypes 0, -1 and 2, j is 2, list holds
            // one row, and the hint dialog is shown.
            int j = 0;
            final List<DirectCostsListBean> list = new ArrayList<>();
            for (DirectCostsListBean directCostsListBean : listData) {
                // items with taxType -1 have not been edited yet and are dropped
                if (directCostsListBean.getTaxType() == -1) {
                    list.add(directCostsListBean);
                } else {
                    j++;
                }
            }
            // When every row has a taxType other than -1, nothing is dropped and the activity
            // closes at once.
            if (j == listData.size()) {
                finish();
            } else {
                HintDialog mHintDialog = new HintDialog();
                mHintDialog.setMessage("继续退出将自动删除未编辑项");
                // Runs only when HintDialog sends a message to this handler; if none is sent, the
                // activity stays open and nothing is removed.
                mHintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // This removes the collected items from the group lists and from listData
                        // before closing.
                        for (DirectCostsListBean directCostsListBean : list) {
                            removeFromGroup(directCostsListBean);
                        }
                        // removeAll matches by equals(), the same rule removeFromGroup uses.
                        listData.removeAll(list);
                        finish();
                    }
                });
                mHintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back action through the same check as the back button.
        back();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Given to RetrievalDialog; any message it receives hides the soft keyboard, with tvTitle
     * passed as the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            CommonUtil.hideSoftInput(tvTitle);
        }
    };


    /**
     * Handles the popup rows; it can only fire after add_cash has built popupWindow, so the
     * dismiss calls have a window to close.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl1:
                next(1);
                break;


            case R.id.rl2:
                next(2);
                break;


            case R.id.rl3:
                next(3);
                break;

            // The material row opens its own picker with the formDirectCost extra instead of going
            // through next().
            case R.id.rl4:
                Intent intent = new Intent(this, MaterialSelectionActivity.class);
                intent.putExtra("formDirectCost", true);
                intent.putExtra("projId", projId);
                intent.putExtra("subProjId", subProjId);
                startActivity(intent);
                popupWindow.dismiss();
                break;


            default:
                break;
        }
    }

    /**
     * flag (1 to 3) goes to LaborMeasureSubletActivity together with both ids, cntrId 0 and
     * directCosts true.
     */
    private void next(int flag) {
        Intent intent1 = new Intent(this, LaborMeasureSubletActivity.class);
        intent1.putExtra("projId", projId);
        intent1.putExtra("subProjId", subProjId);
        intent1.putExtra("cntrId", 0);
        intent1.putExtra("flag", flag);
        intent1.putExtra("directCosts", true);
        startActivity(intent1);
        popupWindow.dismiss();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMaterial(MaterialSelectItemBean materialSelectItemBean) {
        // The duplicate check compares mtrlId with costId across all four groups, so a labor row
        // with costId 7 also blocks material 7.
        for (DirectCostsListBean directCostsListBean : listData) {
            if (materialSelectItemBean.getMtrlId() == directCostsListBean.getCostId()) {
                DialogUtil.getInstance().makeToast(this, "重复添加");
                return;
            }
        }
        DirectCostsListBean directCostsListBean1 = new DirectCostsListBean();
        directCostsListBean1.setCostType(4);
        directCostsListBean1.setCostId(materialSelectItemBean.getMtrlId());
        directCostsListBean1.setCostName(materialSelectItemBean.getMtrlName());
        directCostsListBean1.setUnit(materialSelectItemBean.getUnit());
        // Same mapping as for other items: resource type 1 gives costSource 2, and any other value
        // gives 1.
        directCostsListBean1.setCostSource(materialSelectItemBean.getResourceType() == 1 ? 2 : 1);
        directCostsListBean1.setWorkContent(materialSelectItemBean.getSpecBrand());
        addDirectDetails4.add(directCostsListBean1);
        initData();
    }


    private void showRetrievalDialog() {
        RetrievalDialog retrievalDialog = new RetrievalDialog(handler, true);
        retrievalDialog.projId = projId;
        retrievalDialog.subProjId = subProjId;
        retrievalDialog.show(getSupportFragmentManager(), RetrievalDialog.class.getName());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(ReterievaBean reterievaBean) {
        // Rejects an id that is already a costId in any group, shows a toast and adds nothing.
        for (DirectCostsListBean item : listData) {
            if (reterievaBean.id == item.getCostId()) {
                DialogUtil.getInstance().makeToast(this, "重复添加");
                return;
            }
        }
        DirectCostsListBean directCostsListBean = new DirectCostsListBean();
        directCostsListBean.setCostId(reterievaBean.id);
        directCostsListBean.setUnit(reterievaBean.unit);
        directCostsListBean.setIsFlag(reterievaBean.isFlag);
        directCostsListBean.setCycle(reterievaBean.cycle);
        directCostsListBean.setOriginUnit(reterievaBean.originUnit);
        directCostsListBean.setCostType(reterievaBean.costType);
        // Each cost type reads its own name field; type 4 takes its source from resourceType and
        // its work content from specBrand, the others from sourseType and workContent.
        switch (reterievaBean.costType) {
            case 1:
                directCostsListBean.setCostName(reterievaBean.laborName);
                directCostsListBean.setCostSource(reterievaBean.sourseType == 1 ? 2 : 1);
                directCostsListBean.setWorkContent(reterievaBean.workContent);
                addDirectDetails1.add(directCostsListBean);
                break;
            case 2:
                directCostsListBean.setCostName(reterievaBean.measureName);
                directCostsListBean.setCostSource(reterievaBean.sourseType == 1 ? 2 : 1);
                directCostsListBean.setWorkContent(reterievaBean.workContent);
                addDirectDetails2.add(directCostsListBean);
                break;
            case 3:
                directCostsListBean.setCostName(reterievaBean.subletName);
                directCostsListBean.setCostSource(reterievaBean.sourseType == 1 ? 2 : 1);
                directCostsListBean.setWorkContent(reterievaBean.workContent);
                addDirectDetails3.add(directCostsListBean);
                break;
            case 4:
                directCostsListBean.setCostName(reterievaBean.mtrlName);
                directCostsListBean.setCostSource(reterievaBean.resourceType == 1 ? 2 : 1);
                directCostsListBean.setWorkContent(reterievaBean.specBrand);
                addDirectDetails4.add(directCostsListBean);
                break;
        }
        // A costType outside 1 to 4 adds nothing, but the list is still rebuilt.
        initData();
    }
}
