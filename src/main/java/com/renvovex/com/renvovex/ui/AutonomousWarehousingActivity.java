/*
 * Shows the materials attached to one self-registration record and lets the user add, edit,
 * remove, annotate, photograph or stock-in those materials, then submit the whole record. The
 * record passed in the Intent supplies id, projId and subProjId, which every request uses. Any
 * change made on the server is followed by getZiZhuDengJiMaterialList, which reloads the adapter
 * and clears the selection. Selected rows are collected in chooseList from the select-all box and
 * from per-row callbacks. Dialogs send Message codes to mHandler, and most of those codes end in
 * batchZiZhuRuKuMaterial with a module_type and a semicolon-joined id string. Picked images come
 * back as an EventBus String event.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.AutonomousWarehousingAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ChooseMaterialBean;
import com.renvovex.com.renvovex.bean.MaterialZiZhuDengJiBean;
import com.renvovex.com.renvovex.bean.TableRowItemBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.ZiZhuDengJiMaterialBean;
import com.renvovex.com.renvovex.dialog.AutonomousWarehousingDialog;
import com.renvovex.com.renvovex.dialog.AutonomousWarehousingOperateDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.MaterialRemarkDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自主登记入库
 */
public class AutonomousWarehousingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, AutonomousWarehousingAdapter.CheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.prchUserName)
    TextView prchUserName;
    @BindView(R.id.planAppearTime)
    TextView planAppearTime;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.zizhuNo)
    TextView zizhuNo;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.toKuCun)
    CheckBox toKuCun;
    @BindView(R.id.all_check_layout)
    LinearLayout allCheckLayout;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the rows currently shown; its getData() is the list that select-all, confirm and back
     * read.
     */
    AutonomousWarehousingAdapter mAutonomousWarehousingAdapter;

    int id;//自主登记id
    int projId;
    int subProjId;//子项ID
    //材料自主登记
    MaterialZiZhuDengJiBean materialZiZhuDengJiBean;
    /**
     * Built in handler() and handed to every dialog, so that dialog choices arrive here as Message
     * codes 1 to 11.
     */
    Handler mHandler;
    /**
     * Selects the server operation in batchZiZhuRuKuMaterial: 2 adds remark, 3 adds attaches and 4
     * adds kucun_status, while 1 is what both removal paths send. It must be set before that
     * method is called.
     */
    int module_type;

    /**
     * Beans the user has ticked. It is emptied on every list reload, because the reload replaces
     * the adapter's bean objects.
     */
    List<ZiZhuDengJiMaterialBean> chooseList = new ArrayList<>();
    /**
     * Row whose operate dialog was opened last; handler codes 1, 2 and 3 act on it.
     */
    ZiZhuDengJiMaterialBean ziZhuDengJiMaterialBean;
    int source_type;//材料来源类型 2合同材料清单 3企材材料清单 4AI识别
    int cntrId;//合同id
    List<ChooseMaterialBean> mtrls;
    List<TableRowItemBean> tableImgBeans;
    /**
     * Set by handler code 11 and read by batchZiZhuRuKuMaterial when module_type is 2.
     */
    String remarkStr;
    /**
     * Mirrors the toKuCun checkbox and is sent by confirm. It drops back to false whenever
     * clearChooseList unticks the box.
     */
    boolean countInPartyAStatus;//是否点收进入甲方库存
    /**
     * Set in callBack just before a module_type 3 request.
     */
    List<UploadAttach.Upload> attaches;
    AddPictureFragment mAddPictureFragment;//上传照片

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The extra must be present, because the three id fields below are read from it straight
        // away.
        materialZiZhuDengJiBean = (MaterialZiZhuDengJiBean) intent.getSerializableExtra("materialZiZhuDengJiBean");
        id = materialZiZhuDengJiBean.getId();
        projId = materialZiZhuDengJiBean.getProjId();
        subProjId = materialZiZhuDengJiBean.getSubProjId();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.autonomous_wareousing_activity;
    }


    /**
     * 初始化控件
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("自主登记入库");
        //附件
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isALLUpload = true;
        ivDetail.setImageResource(R.mipmap.ic_geduo1);
        // The detail icon stays hidden until a list load finds at least one material.
        ivDetail.setVisibility(View.GONE);
        prchUserName.setText(materialZiZhuDengJiBean.getPrchUserName());
        planAppearTime.setText(materialZiZhuDengJiBean.getPlanAppearTime());
        zizhuNo.setText(materialZiZhuDengJiBean.getZizhuNo());
        mAutonomousWarehousingAdapter = new AutonomousWarehousingAdapter();
        // The adapter reports each row checkbox change to onCheckedChanged(boolean, bean), which
        // keeps chooseList in step.
        mAutonomousWarehousingAdapter.mCheckedChangeListener = this;
        recyclerView.setAdapter(mAutonomousWarehousingAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        allCheck.setOnCheckedChangeListener(this);
        toKuCun.setOnCheckedChangeListener(this);
        mAutonomousWarehousingAdapter.setOnItemChildClickListener(this);
        mAutonomousWarehousingAdapter.setOnItemClickListener(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
        // Starts the first load; handler() then builds mHandler, which every dialog opened later
        // needs.
        getZiZhuDengJiMaterialList();
        handler();
        // Registers for the String events that reach callBack; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * 按钮点击事件
     */
    @OnClick({R.id.rl_back, R.id.confirm, R.id.iv_detail, R.id.zzxj, R.id.ai, R.id.choose_mater, R.id.input})
    public void onViewClicked(View view) {
        Intent intent;
        // Request codes 1, 3, 4 and 6 set here decide which branch onActivityResult takes.
        switch (view.getId()) {
            case R.id.rl_back:
                back();
                break;
            case R.id.confirm:
                //确认
                confirm();
                break;
            case R.id.iv_detail:
                AutonomousWarehousingDialog mAutonomousWarehousingDialog = new AutonomousWarehousingDialog();
                // The dialog's choice comes back as a Message on mHandler.
                mAutonomousWarehousingDialog.mHandler = mHandler;
                mAutonomousWarehousingDialog.show(getSupportFragmentManager(), AutonomousWarehousingDialog.class.getName());
                break;
            case R.id.zzxj:
                intent = new Intent(this, CreateMaterialActivity.class);
                intent.putExtra("id", id);//自主登记id
                intent.putExtra("fromAutonomousWarehousingActivity", true);
                // Request code 1: on a result code of 6 the list is simply reloaded.
                startActivityForResult(intent, 1);
                break;
            case R.id.input:
                intent = new Intent(this, ContractListActivity.class);
                intent.putExtra("projId", projId);
                // Request code 3: the returned cntrId makes a contract-based bulk add.
                startActivityForResult(intent, 3);
                break;
            case R.id.choose_mater:
                intent = new Intent(this, ChooseMaterialActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("subProjId", subProjId);
                // Request code 4: the returned mtrls list makes an enterprise-list bulk add.
                startActivityForResult(intent, 4);
                break;
            case R.id.ai:
                intent = new Intent(this, AiImageActivity.class);
                // Request code 6: the returned recognised table rows make an AI-based bulk add.
                startActivityForResult(intent, 6);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is acted on; any other result, such as a cancel, leaves the list as
        // it is. For example, if ContractListActivity returns 6 with cntrId 25, source_type
        // becomes 2 and 25 is posted.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                case 2:
                case 5:
                    // Create (1), detail (2) and edit (5) screens save on their own, so only a
                    // reload is needed.
                    getZiZhuDengJiMaterialList();
                    break;
                case 3:
                    source_type = 2;
                    // A missing extra gives 0.
                    cntrId = data.getIntExtra("cntrId", 0);
                    addMaterialToZiZhuDengJi2();
                    break;
                case 4:
                    source_type = 3;
                    mtrls = (List<ChooseMaterialBean>) data.getSerializableExtra("mtrls");
                    addMaterialToZiZhuDengJi2();
                    break;
                case 6:
                    source_type = 4;
                    tableImgBeans = (List<TableRowItemBean>) data.getSerializableExtra("list");
                    addMaterialToZiZhuDengJi2();
                    break;
            }
        }
    }

    /**
     * 批量添加自主登记材料
     * source_type类型 2合同材料清单 3企材材料清单 4AI识别
     */
    private void addMaterialToZiZhuDengJi2() {
        // Puts in only the field that matches source_type. Values left from an earlier source stay
        // in the fields but are not sent. On success the list is reloaded; onFailure does nothing
        // here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);//自主登记id
        params.put("source_type", source_type);
        switch (source_type) {
            case 2:
                params.put("cntrId", cntrId);
                break;
            case 3:
                params.put("entp_mtrls", mtrls);
                break;
            case 4:
                params.put("tableImgBeans", tableImgBeans);
                break;
        }
        ApiUtils.post("https://backend.example/app/mtrlStockNew/zizhudengji/addMaterialToZiZhuDengJi2", params, new APersenter(this) {
            @Override
            public void onSuccess(String ResponseBody, String message) {
                getZiZhuDengJiMaterialList();
            }

            @Override
            public void onFailure(String ResponseBody, String message) {
            }
        });
    }

    /**
     * 获取自主登记材料列表
     */
    private void getZiZhuDengJiMaterialList() {
        HttpParams params = new HttpParams();
        // The record id is sent as the zizhu_id query parameter.
        params.put("zizhu_id", id);//自主登记id
        ApiUtils.get("https://backend.example/app/mtrlStockNew/zizhudengji/getZiZhuDengJiMaterialList", params, new APersenter(this) {
            @Override
            public void onSuccess(String ResponseBody, String message) {
                // The response can arrive after the screen is gone, so views are left alone then.
                if (isDestroyed()) {
                    return;
                }
                // The beans in the reply replace the old ones, so the selection is dropped so that
                // it cannot refer to rows that are no longer shown.
                chooseList.clear();
                // message is expected to be a JSON array of materials; a null or empty result
                // takes the empty branch below.
                List<ZiZhuDengJiMaterialBean> list = JSON.parseArray(message, ZiZhuDengJiMaterialBean.class);
                mAutonomousWarehousingAdapter.setNewData(list);
                if (list == null || list.isEmpty()) {
                    allCheckLayout.setVisibility(View.GONE);
                    ivDetail.setVisibility(View.GONE);
                    // With no materials, the select-all row and detail icon are hidden and the
                    // placeholder layout is shown.
                    mAutonomousWarehousingAdapter.setEmptyView(R.layout.no_datas69, recyclerView);
                } else {
                    allCheckLayout.setVisibility(View.VISIBLE);
                    topLayout.setVisibility(View.VISIBLE);
                    ivDetail.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish(String ResponseBody) {
                // Stops the pull-to-refresh spinner once the request ends.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String ResponseBody, String message) {
            }
        });


    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        List<ZiZhuDengJiMaterialBean> list = mAutonomousWarehousingAdapter.getData();
        switch (buttonView.getId()) {
            case R.id.all_check:
                // Rebuilds the selection from scratch: ticking adds every row, and unticking
                // leaves it empty. With 3 rows, ticking gives chooseList size 3, and each bean's
                // checked flag follows so the rows redraw.
                chooseList.clear();
                for (ZiZhuDengJiMaterialBean bean : list) {
                    bean.checked = isChecked;
                }
                if (isChecked) {
                    chooseList.addAll(list);
                }
                mAutonomousWarehousingAdapter.notifyDataSetChanged();
                break;
            case R.id.toKuCun:
                // This only records the flag; confirm sends it.
                countInPartyAStatus = isChecked;
                break;

        }
    }

    @Override
    public void onCheckedChanged(boolean isChecked, ZiZhuDengJiMaterialBean bean) {
        if (isChecked) {
            // The contains checks keep a bean from being added twice or removed when absent.
            if (!chooseList.contains(bean)) {
                chooseList.add(bean);
            }
        } else {
            if (chooseList.contains(bean)) {
                chooseList.remove(bean);
            }
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // A pull-to-refresh reload clears the selection like any other reload.
        getZiZhuDengJiMaterialList();
    }

    /**
     * 显示单个材料的操作弹窗
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembers the tapped row so handler codes 1 to 3 know which material to act on.
        ziZhuDengJiMaterialBean = (ZiZhuDengJiMaterialBean) adapter.getItem(position);
        AutonomousWarehousingOperateDialog operateDialog = new AutonomousWarehousingOperateDialog();
        operateDialog.mHandler = mHandler;
        operateDialog.show(getSupportFragmentManager(), AutonomousWarehousingOperateDialog.class.getName());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ZiZhuDengJiMaterialBean ziZhuDengJiMaterialBean = (ZiZhuDengJiMaterialBean) adapter.getItem(position);
        Intent intent = new Intent(this, ZiZhuDengJiMateriaDetailActivity.class);
        intent.putExtra("id", ziZhuDengJiMaterialBean.getId());
        // Request code 2 reloads the list on return with result code 6.
        startActivityForResult(intent, 2);
    }

    /**
     * Runs on the main looper. Codes 1 to 3 act on ziZhuDengJiMaterialBean. Codes 4 to 10 need at
     * least one selected row and otherwise show a prompt toast and stop. Code 11 is the remark
     * dialog's reply. Ids are joined as "id;" pairs, so rows 3 and 7 give "3;7;".
     */
    private void handler() {
        mHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1://移除
                        module_type = 1;
                        // Single removal uses the same format as batch removal, so id 12 is sent
                        // as "12;".
                        batchZiZhuRuKuMaterial(ziZhuDengJiMaterialBean.getId() + ";");
                        break;
                    case 2:
                    //编辑
                    Intent intent = new Intent(AutonomousWarehousingActivity.this, CreateMaterialActivity.class);
                    intent.putExtra("id", id);//自主登记id
                    intent.putExtra("fromAutonomousWarehousingActivity", true);
                    // The bean is passed for editing; request code 5 reloads on return.
                    intent.putExtra("toProcureSettlementBean", ziZhuDengJiMaterialBean);
                    startActivityForResult(intent, 5);
                break;
            case 3://编辑计划日期
                Intent intent3 = new Intent(AutonomousWarehousingActivity.this, ApproximateTermActivity.class);
                intent3.putExtra("toProcureSettlementBean", ziZhuDengJiMaterialBean);
                intent3.putExtra("projId", projId);
                // Opens the plan-date screen for this row; request code 1 reloads on return.
                intent3.putExtra("planFlag", 1);
                intent3.putExtra("fromAutonomousWarehousingActivity", true);
                startActivityForResult(intent3, 1);
                break;
            case 4://批量移除
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(AutonomousWarehousingActivity.this, "请选择");
                    return;
                }
                HintDialog dialog = new HintDialog();
                dialog.setMessage("确定要删除吗？");
                // Runs only when the user confirms the delete prompt; the ids are built then from
                // the current selection.
                dialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (ZiZhuDengJiMaterialBean bean : chooseList) {
                            stringBuffer.append(bean.getId());
                            stringBuffer.append(";");
                        }
                        module_type = 1;
                        batchZiZhuRuKuMaterial(stringBuffer.toString());
                        // The selection is cleared at once, without waiting for the response; the
                        // reload that follows success rebuilds the rows.
                        clearChooseList();
                    }
                });
                dialog.showNow(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            case 5://批量入库
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(AutonomousWarehousingActivity.this, "请选择");
                    return;
                }
                StringBuffer stringBuffer = new StringBuffer();
                for (ZiZhuDengJiMaterialBean bean : chooseList) {
                    stringBuffer.append(bean.getId());
                    stringBuffer.append(";");
                }
                module_type = 4;
                // Module type 4 adds kucun_status 1, so "3;7;" stocks in both rows.
                batchZiZhuRuKuMaterial(stringBuffer.toString());
                clearChooseList();
                break;
            case 6://批量备注
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(AutonomousWarehousingActivity.this, "请选择");
                    return;
                }
                MaterialRemarkDialog remarkDialog = new MaterialRemarkDialog();
                remarkDialog.mHandler = mHandler;
                // The remark dialog replies on this same handler with what 11 and the entered text
                // in obj.
                remarkDialog.what = 11;
                remarkDialog.show(getSupportFragmentManager(), MaterialRemarkDialog.class.getName());
                break;
            case 7://拍照
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(AutonomousWarehousingActivity.this, "请选择");
                    return;
                }
                // The selection must stay in chooseList until the picked images reach callBack, so
                // the same guard applies to codes 7 to 10.
                mAddPictureFragment.getCameraGalleryUtil().camera();
                break;
            case 8://水印相机
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(AutonomousWarehousingActivity.this, "请选择");
                    return;
                }
                mAddPictureFragment.getCameraGalleryUtil().cameraWater();
                break;
            case 9://图库
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(AutonomousWarehousingActivity.this, "请选择");
                    return;
                }
                mAddPictureFragment.getCameraGalleryUtil().gallery();
                break;
            case 10://空间文件
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(AutonomousWarehousingActivity.this, "请选择");
                    return;
                }
                // Limits the pick to the helper's maxSelectNum and filters it to images.
                mAddPictureFragment.getCameraGalleryUtil().chooseSpaceFile(mAddPictureFragment.getCameraGalleryUtil().maxSelectNum, "image/*;");
                break;
            case 11://批量添加备注
                // msg.obj carries the text from the remark dialog.
                remarkStr = (String) msg.obj;
                StringBuffer stringBuffer1 = new StringBuffer();
                for (ZiZhuDengJiMaterialBean bean : chooseList) {
                    // The remark is set and the tick removed on the local beans too, so the list
                    // redraws before the server reply.
                    bean.setRemark(remarkStr);
                    bean.checked = false;
                    stringBuffer1.append(bean.getId());
                    stringBuffer1.append(";");
                }
                module_type = 2;
                batchZiZhuRuKuMaterial(stringBuffer1.toString());
                mAutonomousWarehousingAdapter.notifyDataSetChanged();
                clearChooseList();
                break;
        }
    }
};
    }

    /**
     * 清空已选列表
     */
    private void clearChooseList() {
        chooseList.clear();
        // Unticking both boxes fires onCheckedChanged when their state changes, which clears each
        // bean's checked flag and resets countInPartyAStatus.
        allCheck.setChecked(false);
        toKuCun.setChecked(false);
    }

    /**
     * 批量自主登记入库
     */
    private void batchZiZhuRuKuMaterial(String ids) {
        // ids is a semicolon-joined string with a trailing semicolon. For module_type 1 only ids
        // and module_type are sent. On success the list is reloaded.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        params.put("module_type", module_type);
        switch (module_type) {
            case 2:
                params.put("remark", remarkStr);
                break;
            case 3:
                params.put("attaches", attaches);
                break;
            case 4:
                params.put("kucun_status", 1);//是否入库
                break;
        }
        ApiUtils.put("https://backend.example/app/mtrlStockNew/zizhudengji/batchZiZhuRuKuMaterial", params, new APersenter(this) {
            @Override
            public void onSuccess(String ResponseBody, String message) {
                getZiZhuDengJiMaterialList();
            }

            @Override
            public void onFailure(String ResponseBody, String message) {
            }
        });
    }

    /**
     * 选择图片回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(String data) {
        // The fragment's attachment list is copied before it is cleared below, so the request
        // keeps the picked files while the next pick starts empty. The String payload itself is
        // not read.
        List<UploadAttach.Upload> list = mAddPictureFragment.getAttachList2();
        List<UploadAttach.Upload> upload = new ArrayList<>();
        for (UploadAttach.Upload upload1 : list) {
            upload.add(upload1);
        }
        mAddPictureFragment.getAttachList2().clear();
        // Sets the helper's pick limit back to the fragment's count.
        mAddPictureFragment.getCameraGalleryUtil().maxSelectNum = mAddPictureFragment.count;
        StringBuffer stringBuffer = new StringBuffer();
        for (ZiZhuDengJiMaterialBean bean : chooseList) {
            bean.checked = false;
            stringBuffer.append(bean.getId());
            stringBuffer.append(";");
        }
        // Every selected row gets the same attachment list in a single module_type 3 request.
        module_type = 3;
        attaches = upload;
        batchZiZhuRuKuMaterial(stringBuffer.toString());
        mAutonomousWarehousingAdapter.notifyDataSetChanged();
        clearChooseList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 确定入库按钮
     */
    private void confirm() {
        // Every material needs a rukuCount; the first null stops with a toast and sends nothing.
        List<ZiZhuDengJiMaterialBean> list = mAutonomousWarehousingAdapter.getData();
        if (list == null || list.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请添加材料！");
            return;
        }
        for (ZiZhuDengJiMaterialBean bean : list) {
            if (bean.getRukuCount() == null) {
                DialogUtil.getInstance().makeToast(this, "材料点收量不能为空！");
                return;
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("projId", projId);
        params.put("zizhu_id", id);
        // The server receives the toKuCun choice together with the project and record ids; on
        // success a toast is shown and the screen closes.
        params.put("countInPartyAStatus", countInPartyAStatus);
        ApiUtils.post("https://backend.example/app/mtrlStockNew/zizhudengji/addMaterialToPrch", params, new APersenter(this) {
            @Override
            public void onSuccess(String ResponseBody, String message) {
                DialogUtil.getInstance().makeToast(mContext, "登记成功～");
                finish();
            }

            @Override
            public void onFailure(String ResponseBody, String message) {
            }
        });
    }

    /**
     * 返回
     */
    private void back() {
        List<ZiZhuDengJiMaterialBean> list = mAutonomousWarehousingAdapter.getData();
        // An empty list closes at once; otherwise the hint dialog warns that entered content will
        // be lost and closes only when the user confirms.
        if (list==null|| list.size() <= 0) {
            finish();
        }else {
            HintDialog dialog = new HintDialog();
            dialog.setMessage("继续退出编辑内容将被清除");
            dialog.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    finish();
                }
            });
            dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same check as the on-screen back button.
        back();
    }

    @Override
    protected void onInitPresenters() {
    }
}
