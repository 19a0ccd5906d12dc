/*
 * Shows a list of recognized materials carried in the launching intent, lets the user select items
 * through a header "all" checkbox or per-row checkboxes, and applies batch actions to the
 * selection from a popup. chooseList is the shared selection state: the row callbacks, the
 * all-checkbox and clearChooseList keep it in step with each item's checked flag. Results come
 * back through three routes: mHandler messages from the adapter and dialogs, an EventBus String
 * event for attachments, and onActivityResult for a replacement name, spec and unit. confirm posts
 * the whole list and finishes with result code 6 on success.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AIMaterialAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AIShiBieMtrl;
import com.renvovex.com.renvovex.bean.BindBudgetBean;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.ZWKCShibieVO;
import com.renvovex.com.renvovex.dialog.AttachesDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.MaterialRemarkDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIMaterialListActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, AIMaterialAdapter.CheckedChangeListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    /**
     * Sent to the server as countInPartyAStatus: 1 while the jrjgc checkbox is checked and 2
     * otherwise, so 2 is the value used until that box is toggled.
     */
    int countInPartyAStatus = 2;
    /**
     * Data index of the last row child click; rows are refreshed at position + 1 because the
     * adapter holds a header view before the first data row.
     */
    int position;
    /**
     * Item from the last row click; onActivityResult writes into it, so it must still refer to the
     * row that started ApproximateTermActivity.
     */
    AIShiBieMtrl mAIShiBieMtrl;
    int projId;
    int subProjId;
    ZWKCShibieVO zwkcShibieVO;
    List<AIShiBieMtrl> list;
    AIMaterialAdapter mAIMaterialAdapter;
    CheckBox mAllCheckBox;
    CheckBox jrjgcCheckbox;
    TextView chooseCount;
    /**
     * Current selection. Every path that clears it also resets the all-checkbox, so the box never
     * shows checked over an empty selection.
     */
    List<AIShiBieMtrl> chooseList = new ArrayList<>();
    PopupWindow popupWindow;

    /**
     * Shared by the adapter and the remark and attachment dialogs; any what value other than 1, 2
     * or 4 is ignored.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    total();
                    break;
                case 2:
                    // The + 1 skips the header row, so data index 0 refreshes adapter row 1.
                    mAIMaterialAdapter.notifyItemChanged(position + 1);
                    break;
                case 4:
                    // Case 4 requires msg.obj to be a String; it becomes the remark on every
                    // selected item, and the selection is then cleared.
                    String s = (String) msg.obj;
                    for (AIShiBieMtrl aiShiBieMtrl : chooseList) {
                        aiShiBieMtrl.setRemark(s);
                        aiShiBieMtrl.checked = false;
                    }
                    mAIMaterialAdapter.notifyDataSetChanged();
                    clearChooseList();
                    break;
            }
        }
    };
    AddPictureFragment mAddPictureFragment;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ai_materal_list_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Both ids default to 0 when the extra is absent.
        projId = intent.getIntExtra("projId", 0);
        subProjId = intent.getIntExtra("subProjId", 0);
        // zwkcShibieVO must be present: initView calls getLists on it and would throw a
        // NullPointerException on null.
        zwkcShibieVO = (ZWKCShibieVO) intent.getSerializableExtra("zwkcShibieVO");
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("物资清单Al识别");
        ivDetail.setImageResource(R.mipmap.ic_geduo1);
        // The header holds the all-checkbox, the jrjgc checkbox and the count label. Because it
        // becomes the adapter's header, adapter rows sit one ahead of data indices.
        View view = LayoutInflater.from(this).inflate(R.layout.ai_material_list_top, null);
        mAllCheckBox = view.findViewById(R.id.all_checkbox);
        jrjgcCheckbox = view.findViewById(R.id.jrjgc_checkbox);
        chooseCount = view.findViewById(R.id.choose_count);
        // A blank 50dp footer row, so the last item can scroll clear of the bottom of the list.
        View footerView = new View(this);
        footerView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));
        mAIMaterialAdapter = new AIMaterialAdapter();
        mAIMaterialAdapter.mHandler = mHandler;
        mAIMaterialAdapter.mCheckedChangeListener = this;
        mAIMaterialAdapter.addHeaderView(view);
        mAIMaterialAdapter.addFooterView(footerView);
        recycleView.setAdapter(mAIMaterialAdapter);
        list = zwkcShibieVO.getLists();
        mAIMaterialAdapter.setNewData(list);
        mAIMaterialAdapter.setEmptyView(R.layout.no_datas109, recycleView);
        mAIMaterialAdapter.setOnItemChildClickListener(this);
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        // count is the picture limit; callBack copies it back into the picker's maxSelectNum after
        // each batch of attachments.
        mAddPictureFragment.isALLUpload = true;
        mAddPictureFragment.count = 5;
        // Paired with the unregister in onDestroy; registration is needed for callBack to receive
        // String events.
        EventBus.getDefault().register(this);

        // Computes the total once from the initial list.
        total();

        mAllCheckBox.setOnCheckedChangeListener(this);

        jrjgcCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                countInPartyAStatus = b ? 1 : 2;
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.confirm, R.id.rl_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                HintDialog hintDialog = new HintDialog();
                hintDialog.setW(DeviceUtils.dip2Px(this, 300));
                hintDialog.setMessage("退出数据无法保存\n确定退出吗？");
                // finish runs only when the dialog delivers a message to this handler, so closing
                // the dialog in any other way keeps the screen open.
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        finish();
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            case R.id.confirm:
                confirm();
                break;
            case R.id.rl_detail:
                // The popup actions all work on chooseList, so it does not open with nothing
                // selected.
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                View popupView = LayoutInflater.from(this).inflate(R.layout.popup_ai_check_layout, null);
                popupWindow = CommonUtil.getPopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, this, 0.5F);
                TextView choose_tilte = popupView.findViewById(R.id.choose_tilte);
                popupView.findViewById(R.id.jrkc).setOnClickListener(this);
                popupView.findViewById(R.id.bz).setOnClickListener(this);
                popupView.findViewById(R.id.scwj).setOnClickListener(this);
                popupView.findViewById(R.id.sc).setOnClickListener(this);
                // Drops the popup below the clicked view, shifted 150dp left and 15dp up.
                popupWindow.showAsDropDown(view, -DeviceUtils.dip2Px(this, 150), -DeviceUtils.dip2Px(this, 15));
                choose_tilte.setText("已选择 " + chooseList.size() + " 项");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any String event posted while registered; the string's value is
     * not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(String callBack) {
        // The fragment's list is copied first because it is cleared before the loop, so the copies
        // are what get attached. Each selected item gets the same Upload objects.
        List<UploadAttach.Upload> attachList = mAddPictureFragment.getAttachList2();
        List<UploadAttach.Upload> attachList2 = new ArrayList<>();
        for (UploadAttach.Upload upload : attachList) {
            attachList2.add(upload);
        }
        mAddPictureFragment.getAttachList2().clear();
        // Resets the picker limit to count after its list is emptied.
        mAddPictureFragment.getCameraGalleryUtil().maxSelectNum = mAddPictureFragment.count;
        for (AIShiBieMtrl aiShiBieMtrl : chooseList) {
            aiShiBieMtrl.getAttaches().addAll(attachList2);
            aiShiBieMtrl.checked = false;
        }
        mAIMaterialAdapter.notifyDataSetChanged();
        clearChooseList();
    }

    /**
     * The listener is detached around setChecked so the change does not re-enter onCheckedChanged
     * and run another pass over every item.
     */
    private void clearChooseList() {
        chooseList.clear();
        mAllCheckBox.setOnCheckedChangeListener(null);
        mAllCheckBox.setChecked(false);
        mAllCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        chooseList.clear();
        for (AIShiBieMtrl aiShiBieMtrl : mAIMaterialAdapter.getData()) {
            aiShiBieMtrl.checked = isChecked;
        }
        if (isChecked) {
            chooseList.addAll(mAIMaterialAdapter.getData());
        }
        mAIMaterialAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(boolean isChecked, AIShiBieMtrl aiShiBieMtrl) {
        if (isChecked) {
            if (!chooseList.contains(aiShiBieMtrl)) {
                chooseList.add(aiShiBieMtrl);
            }
        } else {
            if (chooseList.contains(aiShiBieMtrl)) {
                chooseList.remove(aiShiBieMtrl);
            }
            // Unchecking one row clears the all-checkbox without firing its listener; firing it
            // would uncheck every row and wipe the rest of the selection. Checking every row by
            // hand does not re-check the box.
            mAllCheckBox.setOnCheckedChangeListener(null);
            mAllCheckBox.setChecked(false);
            mAllCheckBox.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jrkc:
                popupWindow.dismiss();
                for (AIShiBieMtrl aiShiBieMtrl : chooseList) {
                    // Sets kucun_status to 1 on each selected item and then clears the selection.
                    aiShiBieMtrl.setKucun_status(1);
                    aiShiBieMtrl.checked = false;
                }
                mAIMaterialAdapter.notifyDataSetChanged();
                clearChooseList();
                break;
            case R.id.bz:
                popupWindow.dismiss();
                MaterialRemarkDialog materialRemarkDialog = new MaterialRemarkDialog();
                materialRemarkDialog.mHandler = mHandler;
                // The dialog gets mHandler, which handles a what of 4 with a String obj by
                // applying a remark to the selection.
                materialRemarkDialog.show(getSupportFragmentManager(), MaterialRemarkDialog.class.getName());
                break;
            case R.id.scwj:
                popupWindow.dismiss();
                // Leaves chooseList intact; callBack is the code that applies the fragment's
                // attachments to it and then clears it.
                mAddPictureFragment.getCameraGalleryUtil().showCameraDialog();
                break;
            case R.id.sc:
                popupWindow.dismiss();
                HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage("将删除已选择的" + chooseList.size() + "项材料吗，此操作不可恢复？");
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        // Removes the selected items from list, the list handed to the adapter,
                        // and hides the bottom bar once nothing is left.
                        list.removeAll(chooseList);
                        mAIMaterialAdapter.notifyDataSetChanged();
                        chooseList.clear();
                        mAllCheckBox.setOnCheckedChangeListener(null);
                        mAllCheckBox.setChecked(false);
                        mAllCheckBox.setOnCheckedChangeListener(AIMaterialListActivity.this);
                        if (list.isEmpty()) {
                            bottomLayout.setVisibility(View.GONE);
                        }
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        mAIShiBieMtrl = (AIShiBieMtrl) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.del:
                HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage("确定删除吗，此操作不可恢复？");
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        // Uses the position parameter captured by this handler, so it removes the
                        // item that was clicked when the dialog opened.
                        list.remove(position);
                        mAIMaterialAdapter.notifyDataSetChanged();
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            case R.id.fj_layout:
                AttachesDialog attachesDialog = new AttachesDialog();
                // The dialog shares mHandler; a what of 2 refreshes this row at position + 1.
                attachesDialog.mHandler = mHandler;
                attachesDialog.mAIShiBieMtrl = mAIShiBieMtrl;
                attachesDialog.show(getSupportFragmentManager(), AttachesDialog.class.getName());
                break;
            case R.id.jsx:
                SettlementFeeBean toProcureSettlementBean = new SettlementFeeBean();
                toProcureSettlementBean.setSubProjId(subProjId);
                toProcureSettlementBean.setMtrlName(mAIShiBieMtrl.getMtrlName());
                toProcureSettlementBean.setSpecBrand(mAIShiBieMtrl.getSpecBrand());
                toProcureSettlementBean.setUnit(mAIShiBieMtrl.getUnit());
                {   Intent intent = new Intent(this, ApproximateTermActivity.class);
                    intent.putExtra("planFlag", 1);
                    intent.putExtra("projId", projId);
                    intent.putExtra("toProcureSettlementBean", toProcureSettlementBean);
                    intent.putExtra("fromAICheck", true);
                    // Request code 1 is matched in onActivityResult, and only a result code of 6
                    // with data is applied.
                    startActivityForResult(intent, 1);
                }


                break;
        }
    }

    private void total() {
        // Sums each item's thisPrchPriceTotal, then cuts to two decimals toward zero: items of
        // 10.005 and 2.009 give 12.014, which is shown as 12.01 and not rounded up.
        BigDecimal decimal = new BigDecimal(0);
        for (int i = 0; i < list.size(); i++) {
            AIShiBieMtrl aiShiBieMtrl = list.get(i);
            decimal = decimal.add(new BigDecimal(aiShiBieMtrl.getThisPrchPriceTotal()));
        }
        decimal = decimal.setScale(2, RoundingMode.DOWN);
        total.setText("¥" + CommonUtil.getNumKbDot(decimal.toString()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or null data, leaves the item unchanged.
        if (resultCode == 6 && data != null) {
            switch (requestCode) {
                case 1:
                    BindBudgetBean bindBudgetBean = (BindBudgetBean) data.getSerializableExtra("cItem");
                    // Copies name, spec and unit from the chosen budget entry into the item that
                    // started the request, then refreshes its row past the header.
                    mAIShiBieMtrl.setMtrlName(bindBudgetBean.getMtrlName());
                    mAIShiBieMtrl.setSpecBrand(bindBudgetBean.getSpecBrand());
                    mAIShiBieMtrl.setUnit(bindBudgetBean.getUnit());
                    mAIMaterialAdapter.notifyItemChanged(position + 1);
                    break;
            }
        }
    }

    /**
     * Sends the record id, the countInPartyAStatus flag and the full current list. Only success
     * sets result 6 and closes the screen; a failure shows the server message and leaves
     * everything editable.
     */
    private void confirm(){
        HashMap<String, Object> p1 = new HashMap<>();
        p1.put("id", zwkcShibieVO.getId());
        p1.put("countInPartyAStatus", countInPartyAStatus);
        p1.put("mtrlLists", list);
        ApiUtils.post("https://api.company.example/app/mtrlStockNew/zhangwaikucun/addZhangwaikucunSubmit", p1, new APersenter(this) {

            @Override
            public void onSuccess(String api, String message) {
                DialogUtil.getInstance().makeToast(mContext, "成功登记");
                AIMaterialListActivity.this.setResult(6);
                AIMaterialListActivity.this.finish();
            }

            @Override
            public void onFailure(String api, String message) {
                DialogUtil.getInstance().makeToast(mContext, message);
            }
        });
    }
}
