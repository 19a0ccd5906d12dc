/*
 * Shows a list of AI-recognized material items for checking. The user can tick, edit, rebind,
 * annotate, attach files to and delete items, and then submits the whole list. The intent supplies
 * a value object whose items are split by id: items with an id go to rwLists, items without one go
 * to zzLists, and lists keeps them all. The adapter shows either lists or one of the two sublists.
 * chooseList holds the ticked items and is shared by the popup batch actions, the header
 * all-checkbox and the upload callback. Dialogs and child screens report back through mHandler
 * message codes and onActivityResult request codes. Both act on aiCheckShiBieMtrl, the row last
 * tapped. Submission first fetches the project's last check info, then shows a clear or keep
 * dialog, and mHandler codes 7 and 8 post the list.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.AICheckListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AICheckShiBieMtrl;
import com.renvovex.com.renvovex.bean.AICheckShiBieMtrlVO;
import com.renvovex.com.renvovex.bean.BindBudgetBean;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WaitCheckBean;
import com.renvovex.com.renvovex.dialog.AICheckMtrlOperateDialog;
import com.renvovex.com.renvovex.dialog.ClearTaskDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.KeepTaskDialog;
import com.renvovex.com.renvovex.dialog.MaterialRemarkDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the header and popup views, the all-checkbox listener, the item
 * and child-click listener, and the adapter's per-row tick callback.
 */
public class AICheckListActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, AICheckListAdapter.CheckedChangeListener {

    /**
     * Taken from the intent with a default of 0 and sent unchanged in the submit payload and to
     * child screens.
     */
    int projId, subProjId;
    String prch_user_name;
    int prch_user_no;
    TextView rwds, zzds;
    TextView zz, rw;
    LinearLayout zzds_layout, rwds_layout;
    CheckBox mAllCheckBox;
    AICheckListAdapter mAICheckListAdapter;
    /**
     * Every item shown. rwLists and zzLists hold the same objects, split by whether getId() was
     * null when initData ran.
     */
    List<AICheckShiBieMtrl> lists;
    AICheckShiBieMtrlVO aiCheckShiBieMtrlVO;
    /**
     * At most one of these two filter flags is true: turning one on resets the other.
     */
    boolean choose_zzds;
    boolean choose_rwds;
    /**
     * Adapter position of the last tapped row; the delete confirmation in mHandler case 1 removes
     * by this index.
     */
    int position;
    List<AICheckShiBieMtrl> rwLists = new ArrayList<>();
    List<AICheckShiBieMtrl> zzLists = new ArrayList<>();
    /**
     * Ticked items with no duplicates, because the per-row callback checks contains before adding.
     */
    List<AICheckShiBieMtrl> chooseList = new ArrayList<>();
    /**
     * Row last tapped. mHandler cases 2, 3, 5 and 6 and every onActivityResult branch change this
     * object in place.
     */
    AICheckShiBieMtrl aiCheckShiBieMtrl;
    PopupWindow popupWindow;
    TextView tvDate;
    Date currentDate;
    /**
     * yyyy-MM-dd text of currentDate, sent as planAppearTime on submit.
     */
    String dateStr;
    AddPictureFragment mAddPictureFragment;


    @Override
    protected int getLayoutResId() {
        return R.layout.ai_chekc_list_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        subProjId = intent.getIntExtra("subProjId", 0);
        // The value object is dereferenced on the next line, so the intent must carry it or the
        // screen fails at start.
        aiCheckShiBieMtrlVO = (AICheckShiBieMtrlVO) intent.getSerializableExtra("aiCheckShiBieMtrlVO");
        prch_user_name = aiCheckShiBieMtrlVO.getPrch_user_name();
        prch_user_no = aiCheckShiBieMtrlVO.getPrch_user_no();

    }

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("AI点收清单");
        ivDetail.setImageResource(R.mipmap.ic_geduo1);
        // The header is inflated with no parent, so its views are found through head rather than
        // the activity layout.
        View head = LayoutInflater.from(AICheckListActivity.this).inflate(R.layout.ai_chekc_list_top, null);
        tvDate = head.findViewById(R.id.date);
        rwds = head.findViewById(R.id.rwds);
        zzds = head.findViewById(R.id.zzds);
        rw = head.findViewById(R.id.rw);
        zz = head.findViewById(R.id.zz);
        rwds_layout = head.findViewById(R.id.rwds_layout);
        zzds_layout = head.findViewById(R.id.zzds_layout);
        mAllCheckBox = head.findViewById(R.id.all_checkbox);
        tvDate.setOnClickListener(this);
        head.findViewById(R.id.rwds_layout).setOnClickListener(this);
        head.findViewById(R.id.zzds_layout).setOnClickListener(this);

        // A blank footer 50 dp tall adds space below the last row.
        View foot = new View(AICheckListActivity.this);
        foot.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(AICheckListActivity.this, 50)));
        mAllCheckBox.setOnCheckedChangeListener(this);
        mAICheckListAdapter = new AICheckListAdapter();
        // The adapter reports each row tick through onCheckedChanged(boolean, AICheckShiBieMtrl).
        mAICheckListAdapter.mCheckedChangeListener = this;
        mAICheckListAdapter.addHeaderView(head);
        mAICheckListAdapter.addFooterView(foot);
        recycleView.setAdapter(mAICheckListAdapter);
        mAICheckListAdapter.setOnItemChildClickListener(this);
        mAICheckListAdapter.setOnItemClickListener(this);

        // The fragment must be declared in the layout with this id. Its count is later reused in
        // callBack to reset the picker's maxSelectNum.
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isALLUpload = true;
        mAddPictureFragment.count = 5;

        // Registered here and unregistered in onDestroy. callBack receives upload events only
        // while the screen exists.
        EventBus.getDefault().register(this);
        initData();
    }

    /**
     * Starts at today's date and splits the items. For example, with 3 items of which one has a
     * null id, zz shows 1 and rw shows 2.
     */
    private void initData() {
        currentDate = DateUtils.getDateNow();
        dateStr = DateUtils.getDateToString_YYYY_MM_DD_EN(currentDate);
        tvDate.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(currentDate) + "  " + DateUtils.getDayOfWeekCN(currentDate));
        lists = aiCheckShiBieMtrlVO.getLists();
        for (AICheckShiBieMtrl aiCheckShiBieMtrl : lists) {
            if (aiCheckShiBieMtrl.getId() == null) {
                zzLists.add(aiCheckShiBieMtrl);
            } else {
                rwLists.add(aiCheckShiBieMtrl);
            }
        }
        rwds.setText("" + rwLists.size());
        zzds.setText("" + zzLists.size());
        // The unfiltered list is shown first; the filter flags both start false.
        mAICheckListAdapter.setNewData(lists);
        mAICheckListAdapter.setEmptyView(R.layout.no_datas108, recycleView);
    }


    @OnClick({R.id.confirm_clear_task, R.id.confirm_keep_task, R.id.rl_back, R.id.rl_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_clear_task:
                // Both buttons fetch the last check info first; 1 leads to the clear dialog and 2
                // to the keep dialog.
                getLastDSAndPiciNo(1);
                break;
            case R.id.confirm_keep_task:
                getLastDSAndPiciNo(2);
                break;
            case R.id.rl_back:


                // Asks before leaving, since nothing is saved. Any message the dialog sends to
                // this handler closes the screen.
                HintDialog dialog1 = new HintDialog();
                dialog1.setW(DeviceUtils.dip2Px(this, 300));
                dialog1.setMessage("退出数据无法保存" + "\n" + "确定退出吗？");
                dialog1.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {

                        finish();
                    }
                });

                dialog1.show(getSupportFragmentManager(), HintDialog.class.getName());


                break;
            case R.id.rl_detail:
                // The batch popup opens only when at least one item is ticked; otherwise a toast
                // is shown.
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }

                View popup = LayoutInflater.from(this).inflate(R.layout.popup_ai_check_layout, null);
                // -2 is the layout value WRAP_CONTENT for both width and height.
                popupWindow = CommonUtil.getPopupWindow(popup, -2, -2, this, 0.5f);
                TextView choose_tilte = popup.findViewById(R.id.choose_tilte);
                // All four popup entries are routed to onClick below.
                popup.findViewById(R.id.jrkc).setOnClickListener(this);
                popup.findViewById(R.id.bz).setOnClickListener(this);
                popup.findViewById(R.id.scwj).setOnClickListener(this);
                popup.findViewById(R.id.sc).setOnClickListener(this);
                // Shown under the tapped view, moved 150 dp left and 15 dp up.
                popupWindow.showAsDropDown(view, -DeviceUtils.dip2Px(this, 150), -DeviceUtils.dip2Px(this, 15));
                choose_tilte.setText("已选择 " + chooseList.size() + " 项");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bz:
                // The popup is dismissed before each batch action. mHandler case 4 expects the
                // remark dialog to put the remark string in msg.obj.
                popupWindow.dismiss();
                MaterialRemarkDialog mAIMaterialRemarkDialog = new MaterialRemarkDialog();
                mAIMaterialRemarkDialog.mHandler = mHandler;
                mAIMaterialRemarkDialog.show(getSupportFragmentManager(), MaterialRemarkDialog.class.getName());
                break;
            case R.id.date:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Builds yyyy-MM-dd text from the three picker indexes, using the picker's
                        // year, month and day lists.
                        String tx = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(option2) + "-" + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        Date date = DateUtils.getStringToDate(tx, DateUtils.format_yyyy_MM_dd_EN);
                        // A compareDate result of 1 against now is rejected with a toast, so
                        // dateStr and currentDate keep their old values.
                        if (DateUtils.compareDate(date, DateUtils.getDateNow()) == 1) {
                            DialogUtil.getInstance().makeToast(AICheckListActivity.this, "不可选择今天以后的日期！");
                            return;
                        }
                        dateStr = tx;
                        currentDate = date;
                        tvDate.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(currentDate) + "  " + DateUtils.getDayOfWeekCN(currentDate));
                        // Unchecking the header box fires its listener only if it was checked. The
                        // listener then clears chooseList and unticks every item.
                        mAllCheckBox.setChecked(false);
                    }
                });
                break;
            case R.id.jrkc:
                popupWindow.dismiss();
                // Sets toKuCun to 1 on each ticked item and unticks it, then clears the selection.
                for (AICheckShiBieMtrl aiCheckShiBieMtrl : chooseList) {
                    aiCheckShiBieMtrl.setToKuCun(1);
                    aiCheckShiBieMtrl.checked = false;
                }
                mAICheckListAdapter.notifyDataSetChanged();
                clearChooseList();
                break;
            case R.id.sc:
                popupWindow.dismiss();
                HintDialog dialog = new HintDialog();
                // Deletion waits for confirmation; the item count shown is chooseList.size() at
                // the time the dialog opens.
                dialog.setMessage("将删除已选择的" + chooseList.size() + "项，此操作不可恢复？");
                dialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // removeAll drops the ticked items from the sublists and from lists, so
                        // the counters and the list stay in agreement.
                        zzLists.removeAll(chooseList);
                        rwLists.removeAll(chooseList);
                        lists.removeAll(chooseList);
                        mAICheckListAdapter.notifyDataSetChanged();
                        chooseList.clear();
                        // The listener is detached so this reset does not run onCheckedChanged,
                        // which would rewrite every item's checked flag.
                        mAllCheckBox.setOnCheckedChangeListener(null);
                        mAllCheckBox.setChecked(false);
                        mAllCheckBox.setOnCheckedChangeListener(AICheckListActivity.this);
                        rwds.setText("" + rwLists.size());
                        zzds.setText("" + zzLists.size());
                        // Once no items remain, the bottom action bar is hidden.
                        if (lists.isEmpty()) {
                            bottomLayout.setVisibility(View.GONE);
                        }
                    }
                });

                dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            case R.id.scwj:
                popupWindow.dismiss();
                // Chosen files come back through the EventBus callBack, which attaches them to the
                // ticked items.
                mAddPictureFragment.getCameraGalleryUtil().showCameraDialog();
                break;
            case R.id.rwds_layout:
                // Toggle filter. For example, tap rw and only rwLists shows. Tap zz and only
                // zzLists shows, with rw reset. Tap zz again and the full list returns.
                choose_rwds = !choose_rwds;
                if (choose_rwds) {
                    mAICheckListAdapter.setNewData(rwLists);
                    rwds_layout.setBackgroundResource(R.drawable.ic_tqbg2);
                    rw.setTextColor(getResources().getColor(R.color.aztheme));
                    rwds.setTextColor(getResources().getColor(R.color.aztheme));
                    zzds_layout.setBackgroundResource(R.drawable.bg_f1f5f9_e0e6ef_);
                    zz.setTextColor(getResources().getColor(R.color.text_black2));
                    zzds.setTextColor(getResources().getColor(R.color.text_black));
                    choose_zzds = false;
                } else {
                    rwds_layout.setBackgroundResource(R.drawable.bg_f1f5f9_e0e6ef_);
                    rw.setTextColor(getResources().getColor(R.color.text_black2));
                    rwds.setTextColor(getResources().getColor(R.color.text_black));
                    // The other tab is already in its plain style, because the true branch reset
                    // it, so only this tab is restyled.
                    mAICheckListAdapter.setNewData(lists);
                }
                break;
            case R.id.zzds_layout:
                choose_zzds = !choose_zzds;
                if (choose_zzds) {
                    mAICheckListAdapter.setNewData(zzLists);
                    zzds_layout.setBackgroundResource(R.drawable.ic_tqbg2);
                    zz.setTextColor(getResources().getColor(R.color.aztheme));
                    zzds.setTextColor(getResources().getColor(R.color.aztheme));
                    rwds_layout.setBackgroundResource(R.drawable.bg_f1f5f9_e0e6ef_);
                    rw.setTextColor(getResources().getColor(R.color.text_black2));
                    rwds.setTextColor(getResources().getColor(R.color.text_black));
                    choose_rwds = false;
                } else {
                    zzds_layout.setBackgroundResource(R.drawable.bg_f1f5f9_e0e6ef_);
                    zz.setTextColor(getResources().getColor(R.color.text_black2));
                    zzds.setTextColor(getResources().getColor(R.color.text_black));
                    mAICheckListAdapter.setNewData(lists);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem reads the data currently shown, so with a filter active the item comes from the
        // sublist. The object reference, not the index, is used when the result returns.
        this.position = position;
        aiCheckShiBieMtrl = (AICheckShiBieMtrl) adapter.getItem(position);
        Intent intent = new Intent(this, MaterialCheckActivity.class);
        intent.putExtra("aiCheckShiBieMtrl", aiCheckShiBieMtrl);
        intent.putExtra("prch_user_name", prch_user_name);
        // Request code 4: on return, the check count, remark and attachments are copied onto
        // aiCheckShiBieMtrl.
        startActivityForResult(intent, 4);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        aiCheckShiBieMtrl = (AICheckShiBieMtrl) adapter.getItem(position);

        AICheckMtrlOperateDialog mAICheckMtrlOperateDialog = new AICheckMtrlOperateDialog();
        mAICheckMtrlOperateDialog.mHandler = mHandler;
        // The operate dialog gets flag 1 for items with an id and 2 for items without one.
        mAICheckMtrlOperateDialog.flag = aiCheckShiBieMtrl.getId() != null ? 1 : 2;
        mAICheckMtrlOperateDialog.show(getSupportFragmentManager(), AICheckMtrlOperateDialog.class.getName());


    }

    @Override
    public void onCheckedChanged(boolean isChecked, AICheckShiBieMtrl aiCheckShiBieMtrl) {
        if (isChecked) {
            if (!chooseList.contains(aiCheckShiBieMtrl)) {
                chooseList.add(aiCheckShiBieMtrl);
            }
        } else {
            // Unticking any row also unticks the header box silently, so the header never stays
            // checked while a row is unticked.
            if (chooseList.contains(aiCheckShiBieMtrl)) {
                chooseList.remove(aiCheckShiBieMtrl);
            }
            mAllCheckBox.setOnCheckedChangeListener(null);
            mAllCheckBox.setChecked(false);
            mAllCheckBox.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // chooseList is rebuilt from zzLists then rwLists whatever the filter. With 2 zz and 3 rw
        // items it holds 5, even while only rw rows are shown.
        chooseList.clear();
        for (AICheckShiBieMtrl aiCheckShiBieMtrl : zzLists) {
            aiCheckShiBieMtrl.checked = isChecked;
        }
        for (AICheckShiBieMtrl aiCheckShiBieMtrl : rwLists) {
            aiCheckShiBieMtrl.checked = isChecked;
        }
        if (isChecked) {
            chooseList.addAll(zzLists);
            chooseList.addAll(rwLists);
        }
        mAICheckListAdapter.notifyDataSetChanged();
    }


    /**
     * Bound to the main looper, so every case may touch views. Dialogs send message codes 1 to 8
     * to it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 删除当前材料
                case 1:
                    HintDialog dialog = new HintDialog();
                    dialog.setMessage("确定删除吗，此操作不可恢复？");
                    dialog.setHandler(new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            // Uses the stored position to remove the row from the adapter's data,
                            // then removes the same object from lists.
                            AICheckShiBieMtrl aiCheckShiBieMtrl = mAICheckListAdapter.getItem(position);
                            mAICheckListAdapter.getData().remove(position);
                            lists.remove(aiCheckShiBieMtrl);
                            mAICheckListAdapter.notifyDataSetChanged();
                            // The item is dropped from whichever sublist holds it, and both
                            // counters are refreshed.
                            if (rwLists.contains(aiCheckShiBieMtrl)) {
                                rwLists.remove(aiCheckShiBieMtrl);
                            }
                            if (zzLists.contains(aiCheckShiBieMtrl)) {
                                zzLists.remove(aiCheckShiBieMtrl);
                            }
                            rwds.setText("" + rwLists.size());
                            zzds.setText("" + zzLists.size());
                        }
                    });
                    dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                    break;
                // 编辑材料
                case 2:
                    // Request code 1: on return, name, spec, unit, this-check count and prchNo are
                    // copied back.
                    Intent intent = new Intent(AICheckListActivity.this, EditMaterialActivity.class);
                    intent.putExtra("aiCheckShiBieMtrl", aiCheckShiBieMtrl);
                    startActivityForResult(intent, 1);
                    break;
                // 替换为相近材料
                case 3:
                    // Builds a lookup bean from the item's name, spec and unit. Request code 2
                    // returns a BindBudgetBean under "cItem".
                    SettlementFeeBean toProcureSettlementBean = new SettlementFeeBean();
                    toProcureSettlementBean.setSubProjId(subProjId);
                    toProcureSettlementBean.setMtrlName(aiCheckShiBieMtrl.getMtrlName());
                    toProcureSettlementBean.setSpecBrand(aiCheckShiBieMtrl.getSpecBrand());
                    toProcureSettlementBean.setUnit(aiCheckShiBieMtrl.getUnit());
                    Intent mIntent = new Intent(AICheckListActivity.this, ApproximateTermActivity.class);
                    mIntent.putExtra("planFlag", 1);
                    mIntent.putExtra("projId", projId);
                    mIntent.putExtra("toProcureSettlementBean", toProcureSettlementBean);
                    mIntent.putExtra("fromAICheck", true);
                    startActivityForResult(mIntent, 2);
                    break;
                // 批量备注
                case 4:
                    String remark = (String) msg.obj;
                    for (AICheckShiBieMtrl aiCheckShiBieMtrl : chooseList) {
                        aiCheckShiBieMtrl.setRemark(remark);
                        aiCheckShiBieMtrl.checked = false;
                    }
                    mAICheckListAdapter.notifyDataSetChanged();
                    clearChooseList();
                    break;
                // 替换为待点收材料
                case 5:
                    // Collects the prchNo of every item in lists and passes them as tids. Request
                    // code 3 rebinds the item to the chosen WaitCheckBean.
                    ArrayList tids = new ArrayList<>();
                    for (AICheckShiBieMtrl aiCheckShiBieMtrl : lists) {
                        tids.add(aiCheckShiBieMtrl.getPrchNo());
                    }
                    Intent intent1 = new Intent(AICheckListActivity.this, WaitCheckActivity.class);
                    intent1.putExtra("projId", projId);
                    intent1.putExtra("subProjId", subProjId);
                    intent1.putExtra("aiCheckShiBieMtrl", aiCheckShiBieMtrl);
                    intent1.putExtra("tids", tids);
                    startActivityForResult(intent1, 3);
                    break;
                // 解绑转自主点收
                case 6:
                    // Clearing the id makes the item count as zz. A later child click on it gives
                    // the operate dialog flag 2.
                    aiCheckShiBieMtrl.setId(null);
                    aiCheckShiBieMtrl.setPlanCount(null);
                    aiCheckShiBieMtrl.setPrchNo(null);
                    aiCheckShiBieMtrl.setPlanCount(null);
                    aiCheckShiBieMtrl.setPrchCount(null);
                    aiCheckShiBieMtrl.setCheckCount(null);
                    // Moves the item from rwLists to zzLists and refreshes both counters.
                    rwLists.remove(aiCheckShiBieMtrl);
                    zzLists.add(aiCheckShiBieMtrl);
                    mAICheckListAdapter.notifyDataSetChanged();
                    rwds.setText("" + rwLists.size());
                    zzds.setText("" + zzLists.size());
                    DialogUtil.getInstance().makeToast(AICheckListActivity.this, "已解绑转自主点收");
                    break;
                // 清空任务并提交
                case 7:
                    // Codes 7 and 8 submit with operate_type 1 or 2, matching the clear and keep
                    // dialogs opened in showKeepClearTaskDialog.
                    addAIBatchCheck(1);
                    break;
                // 保留任务并提交
                case 8:
                    addAIBatchCheck(2);

                    break;
            }
        }
    };

    /**
     * Empties the selection and unchecks the header box without firing its listener, so the items'
     * checked flags set by the caller are kept.
     */
    private void clearChooseList() {
        chooseList.clear();
        mAllCheckBox.setOnCheckedChangeListener(null);
        mAllCheckBox.setChecked(false);
        mAllCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 with a data intent is handled; cancelled or other results leave the
        // list unchanged.
        if (resultCode != 6) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                // Copies the edited fields onto the tapped item; the same object sits in lists and
                // in a sublist, so one refresh updates every view.
                AICheckShiBieMtrl mAICheckShiBieMtrl = (AICheckShiBieMtrl) data.getSerializableExtra("aiCheckShiBieMtrl");
                aiCheckShiBieMtrl.setMtrlName(mAICheckShiBieMtrl.getMtrlName());
                aiCheckShiBieMtrl.setSpecBrand(mAICheckShiBieMtrl.getSpecBrand());
                aiCheckShiBieMtrl.setUnit(mAICheckShiBieMtrl.getUnit());
                aiCheckShiBieMtrl.setThisCheckCount(mAICheckShiBieMtrl.getThisCheckCount());
                aiCheckShiBieMtrl.setPrchNo(mAICheckShiBieMtrl.getPrchNo());
                mAICheckListAdapter.notifyDataSetChanged();
                break;
            case 2:
                BindBudgetBean bindBudgetBean = (BindBudgetBean) data.getSerializableExtra("cItem");
                aiCheckShiBieMtrl.setMtrlName(bindBudgetBean.getMtrlName());
                aiCheckShiBieMtrl.setSpecBrand(bindBudgetBean.getSpecBrand());
                aiCheckShiBieMtrl.setUnit(bindBudgetBean.getUnit());
                mAICheckListAdapter.notifyDataSetChanged();
                break;
            case 3:
                WaitCheckBean mWaitCheckBean = (WaitCheckBean) data.getSerializableExtra("mWaitCheckBean");
                // Binding sets an id and the purchase counts, and wipes remark, ai_remark and
                // attachments. The item is then moved from zzLists to rwLists.
                aiCheckShiBieMtrl.setId(mWaitCheckBean.getId());
                aiCheckShiBieMtrl.setMtrlName(mWaitCheckBean.getMtrlName());
                aiCheckShiBieMtrl.setSpecBrand(mWaitCheckBean.getSpecBrand());
                aiCheckShiBieMtrl.setUnit(mWaitCheckBean.getUnit());
                aiCheckShiBieMtrl.setPrchNo(mWaitCheckBean.getPrchNo());
                aiCheckShiBieMtrl.setPrchCount(mWaitCheckBean.getPrchCount());
                aiCheckShiBieMtrl.setPlanCount(mWaitCheckBean.getPlanCount());
                aiCheckShiBieMtrl.setCheckCount(mWaitCheckBean.getCheckCount());
                aiCheckShiBieMtrl.setRemark(null);
                aiCheckShiBieMtrl.setAi_remark(null);
                aiCheckShiBieMtrl.setAttaches(null);
                aiCheckShiBieMtrl.setAttach_count(0);
                zzLists.remove(aiCheckShiBieMtrl);
                rwLists.add(aiCheckShiBieMtrl);
                mAICheckListAdapter.notifyDataSetChanged();
                rwds.setText("" + rwLists.size());
                zzds.setText("" + zzLists.size());
                DialogUtil.getInstance().makeToast(this, "已替换为" + mWaitCheckBean.getMtrlName());
                break;
            case 4:
                AICheckShiBieMtrl aiCheckShiBieMtrl2 = (AICheckShiBieMtrl) data.getSerializableExtra("aiCheckShiBieMtrl");
                // Takes the check count, remark and attachments from the detail screen; ai_remark
                // is set from the returned remark.
                aiCheckShiBieMtrl.setThisCheckCount(aiCheckShiBieMtrl2.getThisCheckCount());
                aiCheckShiBieMtrl.setRemark(aiCheckShiBieMtrl2.getRemark());
                aiCheckShiBieMtrl.setAi_remark(aiCheckShiBieMtrl2.getRemark());
                aiCheckShiBieMtrl.setAttach_count(aiCheckShiBieMtrl2.getAttach_count());
                aiCheckShiBieMtrl.setAttaches(aiCheckShiBieMtrl2.getAttaches());

                mAICheckListAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no events reach a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any String event. The event's value is not read; the fragment's
     * attachment list is read instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(String event) {
        /**
         * 图片上传回调
         */
        List<UploadAttach.Upload> attachList2 = mAddPictureFragment.getAttachList2();
        // The uploads are copied before the fragment's list is cleared, so the next upload starts
        // empty without losing this batch.
        List<UploadAttach.Upload> fileUpLoads = new ArrayList<>();
        for (UploadAttach.Upload bean : attachList2) {
            fileUpLoads.add(bean);
        }
        mAddPictureFragment.getAttachList2().clear();
        // Restores the picker limit to the fragment's count, set to 5 in initView.
        mAddPictureFragment.getCameraGalleryUtil().maxSelectNum = mAddPictureFragment.count;
        for (AICheckShiBieMtrl mAICheckShiBieMtrl : chooseList) {
            // Every ticked item gets the same upload objects appended; a missing attaches list
            // is created first. attach_count is set to the size of this batch.
            if (mAICheckShiBieMtrl.getAttaches() == null) {
                mAICheckShiBieMtrl.setAttaches(new ArrayList<>());
            }
            mAICheckShiBieMtrl.getAttaches().addAll(fileUpLoads);
            mAICheckShiBieMtrl.setAttach_count(fileUpLoads.size());
            mAICheckShiBieMtrl.checked = false;
        }
        // For example, 2 uploads and 3 ticked items give each item 2 more attachments and
        // attach_count 2. The selection is then cleared.
        mAICheckListAdapter.notifyDataSetChanged();
        clearChooseList();

    }


    /**
     * 提交AI点收
     */
    private void addAIBatchCheck(final int operate_type) {
        // Sends the whole lists, not the filtered view, with the chosen date, buyer name and
        // number, and both project ids.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("operate_type", operate_type);
        hashMap.put("planAppearTime", dateStr);
        hashMap.put("prch_user_name", prch_user_name);
        hashMap.put("prch_user_no", prch_user_no);
        hashMap.put("projId", projId);
        hashMap.put("subProjId", subProjId);
        hashMap.put("lists", lists);
        ApiUtils.post("https://api.buildsite.example/app/mtrlStockNew/AIcheck/addAIBatchCheck", hashMap, new APersenter(this) {
            @Override
            public void onSuccess(String object, String msg) {
                DialogUtil.getInstance().makeToast(mContext, "操作成功！");
                // Success returns result code 6 to the caller, the same code this screen accepts
                // from its own child screens, then closes.
                AICheckListActivity.this.setResult(6);
                AICheckListActivity.this.finish();

            }

            @Override
            public void onFailure(String object, String msg) {
                // On failure the server message is shown and the screen stays open, so the user
                // can retry.
                DialogUtil.getInstance().makeToast(mContext, msg);
            }
        });


    }


    /**
     * 查询项目最近的点收信息，再弹出清空/保留任务对话框
     */
    private void getLastDSAndPiciNo(final int operate_type) {
        // GET with only projId. The response drives which details the clear or keep dialog shows.
        HttpParams mParams = new HttpParams();
        mParams.put("projId", projId);
        ApiUtils.get("https://api.buildsite.example/app/mtrlStockNew/AIcheck/getLastDSAndPiciNo", mParams, new APersenter(this) {
            @Override
            public void onSuccess(String object, String data) {
                // The reply arrives asynchronously; if the screen was destroyed meanwhile, no
                // dialog is shown on it.
                if (AICheckListActivity.this.isDestroyed()) {
                    return;
                }
                // The data string is parsed as a JSON object, and showKeepClearTaskDialog adds
                // local fields to it.
                JSONObject jsonObject = JSON.parseObject(data);
                showKeepClearTaskDialog(operate_type, jsonObject);
            }

            @Override
            public void onFailure(String object, String msg) {

            }
        });
    }

    private void showKeepClearTaskDialog(int operate_type, JSONObject jsonObject) {
        // Adds the buyer name and both counts, as strings, to the server object before the dialog
        // reads it.
        jsonObject.put("prch_user_name", prch_user_name);
        jsonObject.put("rwds", "" + rwLists.size());
        jsonObject.put("zzds", "" + zzLists.size());
        switch (operate_type) {
            case 1:

                ClearTaskDialog mClearTaskDialog = new ClearTaskDialog();
                // The dialogs receive mHandler. Its codes 7 and 8 perform the actual submit with
                // operate_type 1 or 2.
                mClearTaskDialog.mHandler = mHandler;
                mClearTaskDialog.jsonObject = jsonObject;
                mClearTaskDialog.show(getSupportFragmentManager(), ClearTaskDialog.class.getName());
                break;
            case 2:

                KeepTaskDialog keepTaskDialog = new KeepTaskDialog();
                keepTaskDialog.mHandler = mHandler;
                keepTaskDialog.jsonObject = jsonObject;
                keepTaskDialog.show(getSupportFragmentManager(), KeepTaskDialog.class.getName());
                break;
        }

    }


}
