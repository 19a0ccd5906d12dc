/*
 * Loads a project's attendance settings from the server, shows them in check boxes, a radio group,
 * an address list and two summary text views, lets the user edit them, and posts them back. All
 * state lives in the single mDakaDetailBean: every listener and chooser result writes into it, and
 * save() sends it whole. The chooser dialogs and picker screens all return through result(), keyed
 * by request code: 1 to 4 for notified people, 5 for an address, 6 for project staff. initView()
 * sets defaults and starts the fetch, and when the fetch succeeds the bean is replaced and
 * initData() copies its values into the views.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.SetLocalAddressAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.DakaDetailBean;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.bean.RangeBean;
import com.renvovex.com.renvovex.bean.WorkBean;
import com.renvovex.com.renvovex.bean.ZhihuiBean;
import com.renvovex.com.renvovex.dialog.ChooseApproverDialog;
import com.renvovex.com.renvovex.dialog.ChooseWaixieDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * Function: 设置考勤
 */
public class SetLocalSignActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemChildClickListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    MyRecyclerView recycleView;
    /**
     * Shows the chosen notified names as one "@：" line, built in result() and initData().
     */
    @BindView(R.id.zhihui)
    TextView zhihui;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.dakaStatus)
    CheckBox dakaStatus;
    @BindView(R.id.waiQinStatus)
    CheckBox waiQinStatus;
    @BindView(R.id.nodaka)
    TextView nodaka;
    @BindView(R.id.noWaiQinStatus)
    TextView noWaiQinStatus;
    /**
     * Shows who may clock in from outside the set ranges: a fixed "everyone" label for worker type
     * 1, or the joined staff names for type 2.
     */
    @BindView(R.id.wai_qing)
    TextView waiQing;
    @BindView(R.id.all_delete)
    TextView allDelete;
    @BindView(R.id.dakaSign2)
    CheckBox dakaSign2;
    @BindView(R.id.all_delete_wai_qing)
    TextView allDeleteWaiQing;
    @BindView(R.id.dakaLayout)
    LinearLayout dakaLayout;
    @BindView(R.id.waiQinLayout)
    LinearLayout waiQinLayout;
    /**
     * Comes from the launching intent and is 0 when absent; show1() treats 0 as "no project
     * chosen".
     */
    int projId;
    SetLocalAddressAdapter mSetLocalAddressAdapter;
    /**
     * A placeholder instance, so clicks made before the fetch returns have a target;
     * getDakaBaseDetail() replaces it wholesale on success.
     */
    DakaDetailBean mDakaDetailBean = new DakaDetailBean();
    /**
     * Created on first use in show() and reused afterwards, so its Handler is built only once.
     */
    ChooseApproverDialog chooseApproverDialog;
    /**
     * Holds the last list returned by the staff picker (request code 6).
     */
    List<ProjUserBean> projUserList;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.set_local_sign_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("APP考勤设置");
        mSetLocalAddressAdapter = new SetLocalAddressAdapter(R.layout.item_set_local_address_layout);
        recycleView.setAdapter(mSetLocalAddressAdapter);
        mSetLocalAddressAdapter.setEmptyView(R.layout.no_datas15, recycleView);
        mSetLocalAddressAdapter.setOnItemChildClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        dakaStatus.setOnCheckedChangeListener(this);
        waiQinStatus.setOnCheckedChangeListener(this);
        dakaSign2.setOnCheckedChangeListener(this);
        // These defaults apply only to the placeholder bean; the server copy replaces them, which
        // is why the fetch callback applies dakaWay 1 again.
        mDakaDetailBean.setProjId(projId);
        mDakaDetailBean.setDakaWay(1);
        nodaka.setVisibility(View.GONE);
        noWaiQinStatus.setVisibility(View.GONE);
        dakaLayout.setVisibility(View.VISIBLE);
        waiQinLayout.setVisibility(View.VISIBLE);
        // Runs last, after all listeners are attached, so initData() can drive the views through
        // them.
        getDakaBaseDetail();
    }

    @OnClick({R.id.rl_back, R.id.choose_zhi_hui, R.id.add_address, R.id.all_delete
            , R.id.confirm, R.id.all_delete_wai_qing, R.id.choose_wai_qing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.choose_zhi_hui:
                show();
                break;
            case R.id.add_address:
                //添加地址
                if (mDakaDetailBean.getRanges().size() == 6) {
                    DialogUtil.getInstance().makeToast(this, "最多可指定6处！");
                    return;
                }
                // Continues only when both helpers return true; each returns early so the picker
                // never opens without location access and GPS.
                if (!CommonUtil.openLocationPermission(this)) {
                    return;
                }
                if (!CommonUtil.openGPSSettings(this)) {
                    return;
                }
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                intent.putExtra("isFromSetLocalSign", true);
                // Request code 5 routes the picked place to the range branch of result().
                startActivityForResult(intent, 5);
                break;
            case R.id.all_delete:
                // Names and entries are parallel lists, so both are cleared together to keep them
                // in step.
                mDakaDetailBean.getZhihuiStr().clear();
                mDakaDetailBean.getZhihuiList().clear();
                allDelete.setVisibility(View.GONE);
                zhihui.setText(null);
                break;
            case R.id.confirm:
                save();
                break;
            case R.id.all_delete_wai_qing:
                waiQing.setText(null);
                // Worker type 0 means nobody is selected, which save() rejects while outside work
                // is enabled.
                mDakaDetailBean.setWorker_type(0);
                mDakaDetailBean.getWorkers().clear();
                allDeleteWaiQing.setVisibility(View.GONE);
                break;
            case R.id.choose_wai_qing:
                show1();
                break;
        }
    }

    private void show() {
        if (chooseApproverDialog == null) {
            // Bound to the main looper, so handleMessage runs on the UI thread and may start
            // activities.
            chooseApproverDialog = new ChooseApproverDialog(new Handler(getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            Intent intent = new Intent(SetLocalSignActivity.this, DesigneeActivity.class);
                            startActivityForResult(intent, 1);
                            break;
                        case 2:
                            Intent intent1 = new Intent(SetLocalSignActivity.this, ProjectTitleActivity.class);
                            startActivityForResult(intent1, 2);
                            break;
                        case 3:
                            Intent intent3 = new Intent(SetLocalSignActivity.this, EnterprisePositionActivity.class);
                            startActivityForResult(intent3, 3);
                            break;
                        // Opens no screen: it builds a result intent by hand (id -1) and passes it
                        // straight to result() with code 4, the same path a returned activity
                        // takes.
                        case 4:
                            //部门负责人
                            Intent intent4 = new Intent();
                            intent4.putExtra("id", -1);
                            intent4.putExtra("name", "部门负责人");
                            result(4, intent4);
                            break;
                    }

                }
            });
        }
        // Set on every call because the same dialog instance is shown again.
        chooseApproverDialog.titleStr = "选择知会人";
        chooseApproverDialog.show(getSupportFragmentManager(), ChooseApproverDialog.class.getName());
    }

    private void show1() {
        // Unlike show(), a fresh dialog and Handler are made on each call.
        new ChooseWaixieDialog(new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        waiQing.setText("Fo：所有人");
                        mDakaDetailBean.setWorker_type(1);
                        break;
                    case 2:
                        // Without a project id the staff picker is not opened; a toast asks for a
                        // project instead.
                        if (projId == 0) {
                            DialogUtil.getInstance().makeToast(SetLocalSignActivity.this, "请选择项目名称");
                            return;
                        }
                        //添加项目人员
                        Intent intent = new Intent(SetLocalSignActivity.this, ChooseProjectStaffActivity.class);
                        intent.putExtra("projId", projId);
                        // Request code 6 is handled by the staff branch of result().
                        startActivityForResult(intent, 6);
                        break;
                }
            }
        }).show(getSupportFragmentManager(), ChooseWaixieDialog.class.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; any non-null returned intent is applied, and a null one is
        // ignored inside result().
        super.onActivityResult(requestCode, resultCode, data);
        result(requestCode, data);
    }

    private void result(int requestCode, Intent data) {
        if (null != data) {
            switch (requestCode) {
                case 1:
                case 2:
                case 3:
                case 4:
                    // A missing id reads as 0.
                    final int id = data.getIntExtra("id", 0);
                    final String name = data.getStringExtra("name");
                    ZhihuiBean zhihuiBean = new ZhihuiBean();
                    // exe_type records which chooser produced the entry; the duplicate check below
                    // compares it.
                    zhihuiBean.setExe_type(requestCode);
                    // Codes 1 and 4 fill the user fields, codes 2 and 3 the object fields.
                    switch (requestCode) {
                        case 1:
                            zhihuiBean.setUser_no(id);
                            zhihuiBean.setUser_name(name);
                            break;
                        case 2:
                        case 3:
                            zhihuiBean.setObj_id(id);
                            zhihuiBean.setObj_name(name);
                            break;
                        case 4:
                            zhihuiBean.setUser_no(id);
                            zhihuiBean.setUser_name(name);
                            break;
                    }
                    List<ZhihuiBean> zhihuiList = mDakaDetailBean.getZhihuiList();
                    for (ZhihuiBean bean : zhihuiList) {
                        // A new entry is rejected when an existing entry from the same chooser has
                        // the same id, as its user number or object id.
                        if (bean.getExe_type() == requestCode && (id == bean.getUser_no() || id == bean.getObj_id())) {
                            DialogUtil.getInstance().makeToast(this, "已存在");
                            return;
                        }
                    }
                    // The bean and its display name are appended at the same index of the two
                    // parallel lists.
                    zhihuiList.add(zhihuiBean);
                    List<String> zhihuiStr = mDakaDetailBean.getZhihuiStr();
                    zhihuiStr.add(name);
                    // Example: names A and B give "@：A、B、", and deleting the last separator leaves
                    // "@：A、B"; the list always has an entry here because one was just added.
                    StringBuffer stringBuffer = new StringBuffer("@：");
                    for (String str : zhihuiStr) {
                        stringBuffer.append(str);
                        stringBuffer.append("、");
                    }
                    stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("、"));
                    zhihui.setText(stringBuffer.toString());
                    allDelete.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    PoiInfo poiItem = data.getParcelableExtra("poiItem");
                    // Falls back to a 300 radius when the picker sends no distance.
                    int distance = data.getIntExtra("distance", 300);
                    final List<RangeBean> ranges = mDakaDetailBean.getRanges();
                    for (RangeBean bean : ranges) {
                        // A place counts as a duplicate only when both its address and its name
                        // match an existing range.
                        if (bean.getPosition_detail().equals(poiItem.getAddress()) && bean.getPosition_name().equals(poiItem.getName())) {
                            DialogUtil.getInstance().makeToast(this, "地址已存在");
                            return;
                        }
                    }
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setDistance(distance);
                    rangeBean.setPosition_name(poiItem.getName());
                    rangeBean.setPosition_detail(poiItem.getAddress());
                    // If reading the location throws, the range is still added but without
                    // coordinates.
                    try {
                        rangeBean.setLatitude(String.valueOf(poiItem.getLocation().latitude));
                        rangeBean.setLongitude(String.valueOf(poiItem.getLocation().longitude));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ranges.add(rangeBean);
                    // Pushes the updated list into the adapter so the new row is shown.
                    mSetLocalAddressAdapter.setNewData(ranges);
                    break;
                case 6:
                    // Staff selection replaces the previous workers instead of appending to them.
                    mDakaDetailBean.setWorker_type(2);
                    final List<WorkBean> workers = mDakaDetailBean.getWorkers();
                    workers.clear();
                    projUserList = (List<ProjUserBean>) data.getSerializableExtra("projUserList");
                    // Example: users A and B give "Fo：A、B" once the trailing separator is removed
                    // below.
                    StringBuffer stringBuffer1 = new StringBuffer("Fo：");
                    for (ProjUserBean bean : projUserList) {
                        stringBuffer1.append(bean.getUserName());
                        stringBuffer1.append("、");
                        WorkBean workBean = new WorkBean();
                        workBean.setWorkerNo(bean.getUserNo());
                        workBean.setWorkerName(bean.getUserName());
                        workers.add(workBean);
                    }
                    stringBuffer1.deleteCharAt(stringBuffer1.lastIndexOf("、"));
                    waiQing.setText(stringBuffer1.toString());
                    allDeleteWaiQing.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are removed by their adapter position; the child click comes from the row's delete
        // control.
        mSetLocalAddressAdapter.remove(position);
        // Sets the placeholder layout again once the last range is gone.
        if (mSetLocalAddressAdapter.getData().isEmpty()) {
            mSetLocalAddressAdapter.setEmptyView(R.layout.no_datas15, recycleView);
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // radiobutton1 maps to dakaWay 1 and radiobutton2 to 2; any other id leaves the value as
        // it is.
        switch (i) {
            case R.id.radiobutton1:
                mDakaDetailBean.setDakaWay(1);
                break;
            case R.id.radiobutton2:
                mDakaDetailBean.setDakaWay(2);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Each box stores 1 when checked and 2 when unchecked; the outside-work box also sets
        // dakaSign1 to the same value.
        switch (compoundButton.getId()) {
            case R.id.dakaStatus:
                if (b) {
                    mDakaDetailBean.setDakaStatus(1);
                } else {
                    mDakaDetailBean.setDakaStatus(2);
                }
                break;
            case R.id.waiQinStatus:
                if (b) {
                    mDakaDetailBean.setWaiQinStatus(1);
                    mDakaDetailBean.setDakaSign1(1);
                } else {
                    mDakaDetailBean.setWaiQinStatus(2);
                    mDakaDetailBean.setDakaSign1(2);
                }
                break;
            case R.id.dakaSign2:
                if (b) {
                    mDakaDetailBean.setDakaSign2(1);
                } else {
                    mDakaDetailBean.setDakaSign2(2);
                }
                break;
        }
    }

    private void save() {
        // Range and clock-in method checks apply only while clock-in is enabled (status 1).
        if (mDakaDetailBean.getDakaStatus() == 1) {
            if (mDakaDetailBean.getRanges().isEmpty()) {
                DialogUtil.getInstance().makeToast(this, "至少添加一个打开范围");
                return;
            }
            if (mDakaDetailBean.getDakaWay() == 0) {
                DialogUtil.getInstance().makeToast(this, "选择打卡方式");
                return;
            }
        }
        // A notified person is required only when outside work is enabled and dakaSign3 is 1.
        if (mDakaDetailBean.getWaiQinStatus() == 1 && mDakaDetailBean.getDakaSign3() == 1 && mDakaDetailBean.getZhihuiList().isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "至少选择一个知会人");
            return;
        }
        // Rejected when outside work is enabled and either nobody is chosen (type 0) or specific
        // staff was chosen (type 2) but the list is empty; type 1 passes.
        if ((mDakaDetailBean.getWaiQinStatus() == 1 && mDakaDetailBean.getWorkers().isEmpty() && mDakaDetailBean.getWorker_type() == 2) ||
                (mDakaDetailBean.getWaiQinStatus() == 1 && mDakaDetailBean.getWorker_type() == 0)) {
            DialogUtil.getInstance().makeToast(this, "允许外勤不能为空");
            return;
        }
        // The loading dialog stays up from onStart to onFinish; on success the screen returns
        // result code 6 and closes.
        ApiUtils.post("https://api.attendance.example/app/kaoqinNew/set/addDakaBaseNew", mDakaDetailBean, new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, final String data) {
                SetLocalSignActivity.this.setResult(6);
                SetLocalSignActivity.this.finish();
            }

            @Override
            public void onFailure(String url, String error) {
                DialogUtil.getInstance().makeToast(SetLocalSignActivity.this, error);
            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }
        });
    }

    private void getDakaBaseDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);

        // Fetches the saved settings for this project; the screen cannot be used without them, so
        // failure closes it.
        ApiUtils.get("https://api.attendance.example/app/kaoqinNew/set/getDakaBaseDetailNew", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String url, final String data) {
                // Replaces the whole bean, so anything edited before the response arrives is lost.
                mDakaDetailBean = JSON.parseObject(data, DakaDetailBean.class);
                // A stored method of 0 becomes 1, so the first radio button is selected and the
                // save check on dakaWay passes.
                if (mDakaDetailBean.getDakaWay() == 0) {
                    mDakaDetailBean.setDakaWay(1);
                }
                initData();
            }

            @Override
            public void onFailure(String url, String error) {
                DialogUtil.getInstance().makeToast(SetLocalSignActivity.this, error);
                SetLocalSignActivity.this.finish();
            }

            @Override
            public void onError(String url, String error) {
                // Network errors go through onFailure with a fixed message, so they also close the
                // screen.
                onFailure(url, "网络异常");
            }
        });
    }

    private void initData() {
        // CompoundButton calls its listener only when the checked state actually changes, so a
        // stored status other than 1 stays as received if the box was already unchecked.
        dakaStatus.setChecked(mDakaDetailBean.getDakaStatus() == 1);
        waiQinStatus.setChecked(mDakaDetailBean.getWaiQinStatus() == 1);
        dakaSign2.setChecked(mDakaDetailBean.getDakaSign2() == 1);
        mSetLocalAddressAdapter.setNewData(mDakaDetailBean.getRanges());
        // Values other than 1 and 2 leave the radio group as it is.
        if (mDakaDetailBean.getDakaWay() == 1) {
            radioGroup.check(R.id.radiobutton1);
        } else if (mDakaDetailBean.getDakaWay() == 2) {
            radioGroup.check(R.id.radiobutton2);
        }
        List<String> zhihuiStr = mDakaDetailBean.getZhihuiStr();
        // With no names, the text stays empty and the clear button stays hidden.
        if (!zhihuiStr.isEmpty()) {
            StringBuffer stringBuffer = new StringBuffer("@：");
            for (String str : zhihuiStr) {
                stringBuffer.append(str);
                stringBuffer.append("、");
            }
            stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("、"));
            zhihui.setText(stringBuffer.toString());
            allDelete.setVisibility(View.VISIBLE);
        }
        // Worker types other than 1 and 2 leave the outside-work text empty.
        switch (mDakaDetailBean.getWorker_type()) {
            case 1:
                waiQing.setText("Fo：所有人");
                break;
            case 2:
                List<WorkBean> workers = mDakaDetailBean.getWorkers();
                // This return ends initData(); it is the last step, so nothing else is skipped.
                if (workers == null || workers.isEmpty()) return;
                StringBuffer stringBuffer1 = new StringBuffer("Fo：");

                for (WorkBean bean : workers) {
                    stringBuffer1.append(bean.getWorkerName());
                    stringBuffer1.append("、");
                }
                // Removes the separator after the last name, as in result().
                stringBuffer1.deleteCharAt(stringBuffer1.lastIndexOf("、"));
                waiQing.setText(stringBuffer1.toString());
                allDeleteWaiQing.setVisibility(View.VISIBLE);
                break;
        }
    }
}
