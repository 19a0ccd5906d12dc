/*
 * Lets the user review a batch of materials awaiting a receipt check, act on a selected subset,
 * and submit the whole batch in one request. The items arrive as a serialized list in the intent
 * and are shown through BatchCheckAdapter, whose check boxes feed chooseList, the selection every
 * batch action works on. Actions picked in BatchCheckDialog arrive as numbered messages on
 * mHandler, and photo uploads return through an EventBus String event that attaches them to the
 * selection. Tapping a row opens CheckAcceptNewActivity for that one item and writes its result
 * back into the row. Committing requires an entry date and a check count on every item.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.BatchCheckAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddSingleCheck;
import com.renvovex.com.renvovex.bean.BatchCheckBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WaitForCheckAcceptMaterialBean;
import com.renvovex.com.renvovex.dialog.BatchCheckDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.MaterialRemarkDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BatchCheckActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BatchCheckAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.planAppearTime)
    TextView planAppearTime;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * Items under check, read from the intent; commit walks it by index, so its order sets the
     * item numbers shown in the missing-count prompt.
     */
    List<WaitForCheckAcceptMaterialBean> list;
    /**
     * Currently selected items; the adapter callback keeps it free of duplicates, and each batch
     * action empties it afterwards through clearChooseList.
     */
    List<WaitForCheckAcceptMaterialBean> chooseList = new ArrayList<>();

    BatchCheckAdapter mBatchCheckAdapter;
    AddPictureFragment mAddPictureFragment;
    String planAppearTimeStr;

    /**
     * Dispatches batch actions by msg.what, sent from BatchCheckDialog and, for what 10, from
     * MaterialRemarkDialog. Every action, including the photo ones, first needs a non-empty
     * selection, otherwise only a toast is shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (chooseList.isEmpty()) {
                DialogUtil.getInstance().makeToast(BatchCheckActivity.this, "请选择～");
                return;
            }

            switch (msg.what) {
                case 1:

                    // Deletion waits for confirmation; the inner handler runs only when HintDialog
                    // sends it a message.
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setMessage("确定要删除吗？");
                    hintDialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {

                            list.removeAll(chooseList);

                            // Removing every item leaves nothing to check, so the screen closes
                            // instead of refreshing.
                            if (list.isEmpty()) {
                                finish();
                                return;
                            }

                            mBatchCheckAdapter.notifyDataSetChanged();
                            clearChooseList();
                        }
                    });
                    hintDialog.showNow(getSupportFragmentManager(), HintDialog.class.getName());
                    break;
                case 2:

                    // The remark dialog replies on this same handler with what 10 and the entered
                    // text in msg.obj, which case 10 below applies.
                    MaterialRemarkDialog remarkDialog = new MaterialRemarkDialog();

                    remarkDialog.mHandler = mHandler;
                    remarkDialog.what = 10;
                    remarkDialog.show(getSupportFragmentManager(), MaterialRemarkDialog.class.getName());
                    break;
                case 3:
                    for (WaitForCheckAcceptMaterialBean waitForCheckAcceptMaterialBean : chooseList) {
                        // Flips the stock flag: 2 becomes 1 and any other value becomes 2, so an
                        // item at 0 or 1 ends up at 2.
                        waitForCheckAcceptMaterialBean.setToKuCun(waitForCheckAcceptMaterialBean.getToKuCun() == 2 ? 1 : 2);
                        // Row flags are reset here because clearChooseList only reaches the
                        // select-all listener when that box was checked; otherwise nothing else
                        // would uncheck the rows.
                        waitForCheckAcceptMaterialBean.checked = false;
                    }

                    mBatchCheckAdapter.notifyDataSetChanged();
                    clearChooseList();
                    break;
                case 4:
                    // Cases 4, 6, 8 and 9 only start a capture or pick through the picture
                    // fragment; the uploaded results come back through callBack, which applies
                    // them to chooseList.
                    mAddPictureFragment.getCameraGalleryUtil().cameraWater();
                    break;
                case 5:

                    for (WaitForCheckAcceptMaterialBean waitForCheckAcceptMaterialBean : chooseList) {

                        // Case 5 copies prchCount into the check count, parsed with
                        // Double.valueOf, so "12.5" becomes 12.5; an empty prchCount leaves that
                        // item's current check count unchanged.
                        String prchCount = waitForCheckAcceptMaterialBean.getPrchCount();

                        if (!TextUtils.isEmpty(prchCount)) {
                            waitForCheckAcceptMaterialBean.setCheckCount1(Double.valueOf(prchCount));
                        }
                        waitForCheckAcceptMaterialBean.checked = false;
                    }

                    mBatchCheckAdapter.notifyDataSetChanged();
                    clearChooseList();
                    break;
                case 6:
                    mAddPictureFragment.getCameraGalleryUtil().camera();
                    break;
                case 7:

                    for (WaitForCheckAcceptMaterialBean waitForCheckAcceptMaterialBean : chooseList) {
                        // Same as case 5 but from planCount.
                        String planCount = waitForCheckAcceptMaterialBean.getPlanCount();
                        if (!TextUtils.isEmpty(planCount)) {
                            waitForCheckAcceptMaterialBean.setCheckCount1(Double.valueOf(planCount));
                        }
                        waitForCheckAcceptMaterialBean.checked = false;
                    }

                    mBatchCheckAdapter.notifyDataSetChanged();
                    clearChooseList();
                    break;
                case 8:
                    mAddPictureFragment.getCameraGalleryUtil().gallery();
                    break;
                case 9:
                    mAddPictureFragment.getCameraGalleryUtil().chooseSpaceFile(mAddPictureFragment.getCameraGalleryUtil().maxSelectNum, "image/*;");
                    break;
                case 10:

                    // The same remark text is written to every selected item, replacing any
                    // earlier remark1.
                    String remark = (String) msg.obj;
                    for (WaitForCheckAcceptMaterialBean waitForCheckAcceptMaterialBean : chooseList) {
                        waitForCheckAcceptMaterialBean.setRemark1(remark);
                        waitForCheckAcceptMaterialBean.checked = false;
                    }
                    mBatchCheckAdapter.notifyDataSetChanged();
                    clearChooseList();
                    break;
            }

        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.batch_check_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Unchecked cast of the serialized extra; all flags are then cleared so every item starts
        // unselected, matching the empty chooseList.
        list = (List<WaitForCheckAcceptMaterialBean>) intent.getSerializableExtra("list");

        for (WaitForCheckAcceptMaterialBean waitForCheckAcceptMaterialBean : list) {
            waitForCheckAcceptMaterialBean.checked = false;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("批量点收");

        ivDetail.setImageResource(R.mipmap.ic_geduo1);
        mBatchCheckAdapter = new BatchCheckAdapter();
        View view = new View(this);
        // A blank footer 50dp tall adds space after the last row.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));
        mBatchCheckAdapter.addFooterView(view);
        mBatchCheckAdapter.mCheckedChangeListener = this;
        recycleView.setAdapter(mBatchCheckAdapter);
        mBatchCheckAdapter.setNewData(list);

        mBatchCheckAdapter.setOnItemClickListener(this);
        allCheck.setOnCheckedChangeListener(this);

        // The picture fragment is located by its layout id, and isALLUpload is set before any
        // upload starts.
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isALLUpload = true;

        // Registration pairs with the unregister in onDestroy; callBack receives upload events
        // only while registered.
        EventBus.getDefault().register(this);

    }


    @OnClick({R.id.iv_detail, R.id.planAppearTime, R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {

        // Repeated taps on the same view id in quick succession are dropped before any dialog,
        // picker or request starts.
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_detail:
                BatchCheckDialog batchCheckDialog = new BatchCheckDialog();
                batchCheckDialog.mHandler = mHandler;
                batchCheckDialog.show(getSupportFragmentManager(), BatchCheckDialog.class.getName());
                break;
            case R.id.planAppearTime:

                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        // The date joins the picker's year, month and day entries, indexing the
                        // nested lists by the three chosen options.
                        String selectTime = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);

                        int i = DateUtils.compareDate(DateUtils.getStringToDate(selectTime, DateUtils.format_yyyy_MM_dd_EN), DateUtils.getDateNow());

                        // A compareDate result of 1 is treated as a date after today; it is
                        // refused and the previously chosen date stays.
                        if (i == 1) {
                            DialogUtil.getInstance().makeToast(BatchCheckActivity.this, "不可选择今天以后的日期！");
                            return;
                        }

                        planAppearTimeStr = selectTime;

                        planAppearTime.setText(planAppearTimeStr);
                    }
                });

                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    private void commit() {

        // The entry date is checked before any item, so without it no item is validated.
        if (TextUtils.isEmpty(planAppearTimeStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入进场日期");
            return;
        }

        List<AddSingleCheck> list2 = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            WaitForCheckAcceptMaterialBean waitForCheckAcceptMaterialBean = list.get(i);
            // Items are validated in list order and the first missing count stops the commit; a
            // missing count at index 2 prompts for item 3.
            if (waitForCheckAcceptMaterialBean.getCheckCount1() == null) {
                DialogUtil.getInstance().makeToast(this, "请输入" + (i + 1) + "项的本次点收");
                return;
            }

            AddSingleCheck addSingleCheck = new AddSingleCheck();
            addSingleCheck.setId(waitForCheckAcceptMaterialBean.getId());
            addSingleCheck.setSpecBrand(waitForCheckAcceptMaterialBean.getSpecBrand());
            addSingleCheck.setMtrlName(waitForCheckAcceptMaterialBean.getMtrlName());
            addSingleCheck.setUnit(waitForCheckAcceptMaterialBean.getUnit());

            addSingleCheck.setCheckCount(waitForCheckAcceptMaterialBean.getCheckCount1());
            addSingleCheck.setRemark(waitForCheckAcceptMaterialBean.getRemark1());
            addSingleCheck.setAttaches(waitForCheckAcceptMaterialBean.getAttaches());

            addSingleCheck.setToKuCun(waitForCheckAcceptMaterialBean.getToKuCun());

            list2.add(addSingleCheck);
        }

        // All items go in one request together with the shared entry date, serialized to JSON.
        BatchCheckBean batchCheckBean = new BatchCheckBean();
        batchCheckBean.setPlanAppearTime(planAppearTimeStr);

        batchCheckBean.setLists(list2);


        ApiUtils.post("https://api.example/app/mtrlStockNew/waitToCheck/addBatchCheck", GsonUtils.toJson(batchCheckBean), new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String data) {
                // Result code 6 tells the caller the batch was saved; on failure the screen stays
                // open and shows the server message.
                BatchCheckActivity.this.setResult(6);
                BatchCheckActivity.this.finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(mContext, msg);
            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Row last opened in CheckAcceptNewActivity; onActivityResult writes the returned values back
     * to this position.
     */
    int position;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        WaitForCheckAcceptMaterialBean item = (WaitForCheckAcceptMaterialBean) adapter.getItem(position);

        Intent intent = new Intent(this, CheckAcceptNewActivity.class);
        intent.putExtra("waitForCheckAcceptMaterialBean", item);
        intent.putExtra("fromBatchCheckActivity", true);
        startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 6 with data is applied, and the request code is not checked; count,
        // remark and attachments from the returned AddSingleCheck replace the row's values.
        if (null != data && resultCode == 6) {

            AddSingleCheck addSingleCheck = (AddSingleCheck) data.getSerializableExtra("addSingleCheck");

            WaitForCheckAcceptMaterialBean item1 = mBatchCheckAdapter.getItem(position);

            item1.setCheckCount1(addSingleCheck.getCheckCount());
            item1.setRemark1(addSingleCheck.getRemark());
            item1.setAttaches(addSingleCheck.getAttaches());

            mBatchCheckAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onCheckedChanged(boolean checked, WaitForCheckAcceptMaterialBean bean) {
        if (checked) {
            // The guards keep chooseList duplicate-free however often the adapter reports the same
            // bean.
            if (!chooseList.contains(bean)) {
                chooseList.add(bean);
            }
        } else {
            if (chooseList.contains(bean)) {
                chooseList.remove(bean);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        chooseList.clear();

        for (WaitForCheckAcceptMaterialBean bean : mBatchCheckAdapter.getData()) {
            bean.checked = isChecked;
        }
        if (isChecked) {
            chooseList.addAll(mBatchCheckAdapter.getData());
        }

        mBatchCheckAdapter.notifyDataSetChanged();
    }

    /**
     * Unchecking allCheck fires the select-all listener only if it was checked, which then also
     * clears every row flag and refreshes the list.
     */
    private void clearChooseList() {
        chooseList.clear();
        allCheck.setChecked(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any posted String; the message text itself is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(String msg) {
        List<UploadAttach.Upload> attachList2 = mAddPictureFragment.getAttachList2();

        List<UploadAttach.Upload> attaches = new ArrayList<>();

        // Uploads are copied into a fresh list before the fragment's list is cleared, so every
        // selected item receives the same set.
        for (UploadAttach.Upload upload : attachList2) {
            attaches.add(upload);
        }
        mAddPictureFragment.getAttachList2().clear();
        // Resets the fragment's selection limit to its count for the next pick.
        mAddPictureFragment.getCameraGalleryUtil().maxSelectNum = mAddPictureFragment.count;

        for (WaitForCheckAcceptMaterialBean waitForCheckAcceptMaterialBean : chooseList) {
            // Uploads are appended to, not replacing, each selected item's existing attachments.
            waitForCheckAcceptMaterialBean.getAttaches().addAll(attaches);
            waitForCheckAcceptMaterialBean.checked = false;
        }

        mBatchCheckAdapter.notifyDataSetChanged();
        clearChooseList();
    }
}
