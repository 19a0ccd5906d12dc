/*
 * Lets the user review the stock items passed in, tick some or all of them, and apply batch edits
 * before passing the whole list to OutMaterialActivity. Selection lives in two places: each bean's
 * checked flag and chooseList. The select-all checkbox, the row checkboxes and clearChooseList
 * keep the two in step. Batch actions from BorrowOutDialog or MaterialRemarkDialog arrive as
 * messages on mHandler, per-row edits return through onActivityResult keyed by request code, and
 * uploads arrive as an EventBus event. The out button checks every row's quantity before moving
 * on.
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

import com.renvovex.com.renvovex.adapter.BorrowOutAdapter;
import com.renvovex.com.renvovex.adapter.NewOutStockAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.DosageCollectionBean;
import com.renvovex.com.renvovex.bean.OutStockBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.BorrowOutDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.MaterialRemarkDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BorrowOutActivity extends BaseActivity implements NewOutStockAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    BorrowOutAdapter mBorrowOutAdapter;
    /**
     * The ticked beans. Batch actions edit these objects in place and then refresh the adapter.
     */
    List<OutStockBean> chooseList = new ArrayList<>();
    /**
     * A flag of 1 or 2 picks the title and the flag forwarded on out. It is also handed to the
     * adapter and to BorrowOutDialog.
     */
    int flag;
    int projId;
    String projName;
    List<OutStockBean> lists;
    /**
     * The row whose child activity is open. It is set just before request 1 or 2 starts and read
     * when the result comes back.
     */
    int position;
    AddPictureFragment mAddPictureFragment;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The lists extra is required, since the loop below walks it. Every bean starts unchecked
        // so the rows match the empty chooseList.
        flag = intent.getIntExtra("flag", 0);
        projId = intent.getIntExtra("projId", 0);
        projName = intent.getStringExtra("projName");
        lists = (List<OutStockBean>) intent.getSerializableExtra("lists");
        for (OutStockBean bean : lists) {
            bean.checked = false;
        }
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (flag == 1) {
            tvTitle.setText("借用(待归还)");
        } else if (flag == 2) {
            tvTitle.setText("领用出库");
        }
        ivDetail.setImageResource(R.mipmap.ic_geduo1);

        // A blank footer 50dp high leaves space after the last row.
        View view = new View(this);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));

        mBorrowOutAdapter = new BorrowOutAdapter();
        mBorrowOutAdapter.flag = flag;
        mBorrowOutAdapter.addFooterView(view);
        mBorrowOutAdapter.mCheckedChangeListener = this;

        recycleView.setAdapter(mBorrowOutAdapter);

        mBorrowOutAdapter.setNewData(lists);
        mBorrowOutAdapter.setOnItemChildClickListener(this);
        mBorrowOutAdapter.setOnItemClickListener(this);
        allCheck.setOnCheckedChangeListener(this);

        // The picture fragment is declared in this layout. Uploads gathered there are later
        // appended to the ticked rows in callBack.
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isALLUpload = true;

        // Registered here and unregistered in onDestroy, so callBack only runs while the activity
        // is alive.
        EventBus.getDefault().register(this);
    }

    /**
     * Any message, whatever its what, is dropped with a toast when nothing is ticked. So even the
     * camera and gallery choices (4 to 7) need a selection first.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (chooseList.isEmpty()) {
                DialogUtil.getInstance().makeToast(BorrowOutActivity.this, "请选择～");
                return;
            }
            switch (msg.what) {
                case 1:
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setMessage("确定要删除吗？");
                    hintDialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // Confirming removes the ticked beans from lists. If none remain the
                            // screen closes; otherwise the list redraws and the selection resets.
                            lists.removeAll(chooseList);
                            if (lists.isEmpty()) {
                                finish();
                            } else {
                                mBorrowOutAdapter.notifyDataSetChanged();
                                clearChooseList();
                            }
                        }
                    });
                    hintDialog.showNow(getSupportFragmentManager(), HintDialog.class.getName());
                    break;
                case 2: {
                    // Request 4 picks one entry for every ticked row, unlike request 2, which
                    // targets a single row.
                    Intent intent = new Intent(BorrowOutActivity.this, DosageCollectionActivity.class);
                    intent.putExtra("projId", projId);
                    startActivityForResult(intent, 4);
                }
                break;
                case 3:
                    MaterialRemarkDialog materialRemarkDialog = new MaterialRemarkDialog();
                    // The dialog gets this handler and what 8, so its reply is handled by case 8
                    // below, with the remark String in msg.obj.
                    materialRemarkDialog.mHandler = mHandler;
                    materialRemarkDialog.what = 8;
                    materialRemarkDialog.show(getSupportFragmentManager(), MaterialRemarkDialog.class.getName());
                    break;
                // Cases 4 to 7 only hand off to the picture fragment's CameraGalleryUtil. Case 7
                // passes that util's maxSelectNum as the limit, plus an image MIME filter.
                case 4:
                    mAddPictureFragment.getCameraGalleryUtil().camera();
                    break;
                case 5:
                    mAddPictureFragment.getCameraGalleryUtil().cameraWater();
                    break;
                case 6:
                    mAddPictureFragment.getCameraGalleryUtil().gallery();
                    break;
                case 7:
                    mAddPictureFragment.getCameraGalleryUtil().chooseSpaceFile(mAddPictureFragment.getCameraGalleryUtil().maxSelectNum, "image/*;");//文件选择
                    break;
                case 8:
                    String remark = (String) msg.obj;
                    // Each bean's checked flag is reset here because clearChooseList unchecks rows
                    // only through the select-all listener. That listener does not fire when
                    // select-all is already off.
                    for (OutStockBean bean : chooseList) {
                        bean.setRemark(remark);
                        bean.checked = false;
                    }
                    mBorrowOutAdapter.notifyDataSetChanged();
                    clearChooseList();
                    break;
                case 9: {
                    //还原
                    for (OutStockBean bean : chooseList) {
                        String s = bean.getCount_last();
                        if (TextUtils.isEmpty(s)) {
                            bean.setChuku_count(null);
                        } else {
                            bean.setChuku_count(Double.valueOf(s));
                        }
                        bean.checked = false;
                    }
                    mBorrowOutAdapter.notifyDataSetChanged();
                    clearChooseList();
                }
                break;
            }
        }
    };

    @OnClick({R.id.iv_detail, R.id.rl_back, R.id.save, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_detail:
                // The dialog gets the handler and flag, and the user's choice comes back as a
                // message on mHandler.
                BorrowOutDialog borrowOutDialog = new BorrowOutDialog();
                borrowOutDialog.mHandler = mHandler;
                borrowOutDialog.flag = flag;
                borrowOutDialog.show(getSupportFragmentManager(), BorrowOutDialog.class.getName());
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.save:
                // Save only shows a toast and does nothing else.
                DialogUtil.getInstance().makeToast(this, "暂未开启");
                break;
            case R.id.out:
                // Rows are checked in order, and the first failure stops with a toast naming the
                // row, counted from 1. A row fails on a null count, a zero count, or a count above
                // a non-empty count_last. For example, count_last "5" with chuku_count 6.0 on the
                // second row reports row 2. An empty count_last sets no upper limit.
                for (int i = 0; i < lists.size(); i++) {
                    OutStockBean bean = lists.get(i);
                    if (bean.getChuku_count() == null) {
                        DialogUtil.getInstance().makeToast(this, "请输入第" + (i + 1) + "项领用数量");
                        return;
                    }
                    if (bean.getChuku_count() == 0) {
                        DialogUtil.getInstance().makeToast(this, "第" + (i + 1) + "项领用数量不可以为0");
                        return;
                    }
                    String count_last = bean.getCount_last();
                    if (!TextUtils.isEmpty(count_last)) {
                        //有库存最大值
                        if (bean.getChuku_count() > Double.valueOf(count_last)) {
                            DialogUtil.getInstance().makeToast(this, "第" + (i + 1) + "项领用数量不可大于库存量");
                            return;
                        }
                    }

                }
                Intent intent = new Intent(this, OutMaterialActivity.class);
                // The whole list is sent on, not just the ticked rows.
                intent.putExtra("lists", (Serializable) lists);
                // Flag 1 is forwarded as 3 and flag 2 as 2. Any other flag sends no flag extra.
                if (flag == 1) {
                    intent.putExtra("flag", 3);
                } else if (flag == 2) {
                    intent.putExtra("flag", 2);
                }
                intent.putExtra("projId", projId);
                intent.putExtra("projName", projName);
                // Request 3: a result of 6 also closes this screen (see onActivityResult).
                startActivityForResult(intent, 3);
                break;
        }
    }


    @Override
    public void onCheckedChanged(boolean isChecked, OutStockBean bean) {
        if (isChecked) {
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
        for (OutStockBean bean : mBorrowOutAdapter.getData()) {
            bean.checked = isChecked;
        }
        if (isChecked) {
            chooseList.addAll(mBorrowOutAdapter.getData());
        }
        mBorrowOutAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child click picks an entry for this row only (request 2). position is saved so the
        // result can find the row.
        this.position = position;
        Intent intent = new Intent(this, DosageCollectionActivity.class);
        intent.putExtra("projId", projId);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row click opens the editor with this bean (request 1). On return, the edited count,
        // remark and attaches are copied into the same row.
        this.position = position;
        OutStockBean outStockBean = (OutStockBean) adapter.getItem(position);
        Intent intent = new Intent(this, EditOutStockActivity.class);
        intent.putExtra("outStockBean", outStockBean);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // position is the row saved by the last click, and only requests 1 and 2 use this bean.
        OutStockBean bean = mBorrowOutAdapter.getItem(position);
        // Only result code 6 with non-null data is applied. Any other result leaves the rows as
        // they are.
        if (resultCode == 6) {
            if (data != null) {
                switch (requestCode) {
                    case 1: {
                        OutStockBean outStockBean = (OutStockBean) data.getSerializableExtra("outStockBean");
                        // Fields are copied into the existing bean rather than swapping it, so
                        // other references to the row stay valid.
                        bean.setChuku_count(outStockBean.getChuku_count());
                        bean.setRemark(outStockBean.getRemark());
                        bean.setAttaches(outStockBean.getAttaches());
                        mBorrowOutAdapter.notifyItemChanged(position);
                    }
                    break;
                    case 2:
                        DosageCollectionBean dosageCollectionBean = (DosageCollectionBean) data.getSerializableExtra("bean");
                        bean.setGuiji(dosageCollectionBean.getGk_name());
                        bean.setGuankong_id(dosageCollectionBean.getGk_id());
                        mBorrowOutAdapter.notifyItemChanged(position);
                        break;
                    case 4:
                        DosageCollectionBean bean1 = (DosageCollectionBean) data.getSerializableExtra("bean");
                        for (OutStockBean outStockBean : chooseList) {
                            outStockBean.setGuiji(bean1.getGk_name());
                            outStockBean.checked = false;
                            outStockBean.setGuankong_id(bean1.getGk_id());
                        }
                        mBorrowOutAdapter.notifyDataSetChanged();
                        clearChooseList();
                        break;
                }
            }
        }
        // When OutMaterialActivity returns 6, this screen passes 6 on to its own caller and
        // closes.
        if (requestCode == 3 && resultCode == 6) {
            setResult(6);
            finish();
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.borroe_out_activity;
    }


    private void clearChooseList() {
        chooseList.clear();
        // Unchecking select-all clears every row flag through onCheckedChanged, but only if it was
        // checked before. That is why callers also reset checked themselves.
        allCheck.setChecked(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(String str) {
        List<UploadAttach.Upload> attachList = mAddPictureFragment.getAttachList2();
        List<UploadAttach.Upload> list = new ArrayList<>();
        for (UploadAttach.Upload upload : attachList) {
            list.add(upload);
        }
        mAddPictureFragment.getAttachList2().clear();
        mAddPictureFragment.getCameraGalleryUtil().maxSelectNum = mAddPictureFragment.count;

        for (OutStockBean bean : chooseList) {
            bean.getAttaches().addAll(list);
            bean.checked = false;
        }

        mBorrowOutAdapter.notifyDataSetChanged();
        clearChooseList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
