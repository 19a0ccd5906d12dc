/*
 * Shows the attendance rules of one project. It reads the project id from the launching intent and
 * fetches the rule JSON over HTTP once the view is set up. It parses the response into an
 * AttendanceRulesBean and fills four sections from it. The location range list, the waiQin
 * options, the daka set list and the machine list each switch between their data and a
 * placeholder, depending on status flags and empty lists.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.AttendanceRulesMachineAdapter;
import com.renvovex.com.renvovex.adapter.DakaSetAdapter;
import com.renvovex.com.renvovex.adapter.SetLocalAddressAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendanceRulesBean;
import com.renvovex.com.renvovex.bean.DakaSetBean;
import com.renvovex.com.renvovex.bean.MachineListsBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class AttendanceRulesActivity extends BaseActivity {


    @BindView(R.id.no_attendance)
    TextView noAttendance;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.dakaWay)
    TextView dakaWay;
    @BindView(R.id.recycle_view)
    MyRecyclerView recycleView;
    @BindView(R.id.k_position)
    TextView kPosition;
    @BindView(R.id.k_face)
    TextView kFace;
    @BindView(R.id.k_zhiHui)
    TextView kZhiHui;
    @BindView(R.id.zhiHuiStr)
    TextView zhiHuiStr;
    @BindView(R.id.waiQinStr)
    TextView waiQinStr;
    @BindView(R.id.k_waiQin)
    TextView kWaiQin;
    @BindView(R.id.daka_title)
    TextView dakaTitle;
    @BindView(R.id.no_waiqin)
    TextView noWaiqin;
    @BindView(R.id.no_machine)
    TextView noMachine;
    @BindView(R.id.recycle_view1)
    MyRecyclerView recycleView1;
    @BindView(R.id.recycle_view2)
    MyRecyclerView recycleView2;
    @BindView(R.id.machineLayout)
    LinearLayout machineLayout;
    @BindView(R.id.daka_way_layout)
    LinearLayout dakaWayLayout;
    @BindView(R.id.dakaWayLine)
    View dakaWayLine;
    /**
     * Project id sent with the rule request; 0 when the intent carries no projId extra.
     */
    private int projId;

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_rules_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("考勤规则");
        getRule();

    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Sends the request asynchronously and fills the views only from the success callback; a
     * failed request leaves the layout's default texts and visibilities as they are.
     */
    private void getRule() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://service.example/app/kaoqinNew/daka/getKaoqinRule", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // The response can arrive after the activity is gone, so it returns before parsing
                // or touching any bound view.
                if (isDestroyed()) {
                    return;
                }
                AttendanceRulesBean bean = JSON.parseObject(data, AttendanceRulesBean.class);
                initData(bean);
            }

            @Override
            public void onFailure(String code, String data) {
            }
        }

        );

    }

    private void initData(AttendanceRulesBean bean) {
        projectName.setText(bean.getProjectName());
        dakaWay.setText(bean.getDakaWay());
        // The range adapter is attached in both branches, so the empty view set below has an
        // adapter to live in.
        SetLocalAddressAdapter rangeAdapter = new SetLocalAddressAdapter(R.layout.item_set_local_address_layout1);
        recycleView.setAdapter(rangeAdapter);
        // Status 1 lists the range entries; any other value shows the no_datas17 placeholder,
        // retitles the section and hides the dakaWay row and its divider line.
        if (bean.getDakaStatus() == 1) {
            //定位考勤
            rangeAdapter.setNewData(bean.getRangeLists());
        } else {
            rangeAdapter.setEmptyView(R.layout.no_datas17, recycleView);
            dakaTitle.setText("考勤打卡");
            dakaWayLayout.setVisibility(View.GONE);
            dakaWayLine.setVisibility(View.GONE);
        }
        if (bean.getWaiQinStatus() == 1) {
            //外勤考勤
            if (bean.isK_position()) {
                kPosition.setVisibility(View.VISIBLE);
            }
            if (bean.isK_face()) {
                kFace.setVisibility(View.VISIBLE);
            }
            if (bean.isK_zhiHui()) {
                kZhiHui.setVisibility(View.VISIBLE);
            }
            // Joins the entries with 、 after the prefix, then removes the trailing separator. For
            // example [A, B] builds prefix+"A、B、" and ends as prefix+"A、B". The empty check
            // guarantees a separator exists to remove.
            if (bean.getZhiHuiStr() != null && !bean.getZhiHuiStr().isEmpty()) {
                StringBuffer compactStr = new StringBuffer("@：");
                for (String key : bean.getZhiHuiStr()) {
                    compactStr.append(key);
                    compactStr.append("、");
                }
                compactStr.deleteCharAt(compactStr.lastIndexOf("、"));
                zhiHuiStr.setText(compactStr.toString());
                // The text is always set, but it is shown only when the k_zhiHui flag is on,
                // unlike waiQinStr below, which shows whenever it has entries.
                if (bean.isK_zhiHui()) {
                    zhiHuiStr.setVisibility(View.VISIBLE);
                }
            }
            if (bean.getWaiQinStr() != null && !bean.getWaiQinStr().isEmpty()) {
                StringBuffer compactStr = new StringBuffer("Fo：");
                for (String key : bean.getWaiQinStr()) {
                    compactStr.append(key);
                    compactStr.append("、");
                }

                compactStr.deleteCharAt(compactStr.lastIndexOf("、"));
                waiQinStr.setText(compactStr.toString());
                waiQinStr.setVisibility(View.VISIBLE);
            }
        } else {
            // When waiQinStatus is not 1, every option label and both joined strings are hidden
            // and only the noWaiqin placeholder remains.
            noWaiqin.setVisibility(View.VISIBLE);
            kPosition.setVisibility(View.GONE);
            kFace.setVisibility(View.GONE);
            kZhiHui.setVisibility(View.GONE);
            zhiHuiStr.setVisibility(View.GONE);
            waiQinStr.setVisibility(View.GONE);
            kWaiQin.setVisibility(View.GONE);
        }
        DakaSetAdapter dakaSetAdapter = new DakaSetAdapter(R.layout.item_daka_set_layout1);
        recycleView1.setAdapter(dakaSetAdapter);
        List<DakaSetBean> setLists = bean.getSetLists();
        // kaoqinType 1 shows the noAttendance placeholder even when setLists has entries; the
        // adapter stays empty in that case.
        if (bean.getKaoqinType() == 1 || setLists == null || setLists.isEmpty()) {
            noAttendance.setVisibility(View.VISIBLE);
        } else {
            dakaSetAdapter.setNewData(setLists);
        }
        List<MachineListsBean> machineBean = bean.getMachineLists();
        // The machine adapter is created only for a non-empty list; otherwise recycleView2 gets no
        // adapter and noMachine is shown.
        if (machineBean == null || machineBean.isEmpty()) {
            noMachine.setVisibility(View.VISIBLE);
        } else {
            AttendanceRulesMachineAdapter machineAdapter = new AttendanceRulesMachineAdapter();
            recycleView2.setAdapter(machineAdapter);
            machineAdapter.setNewData(bean.getMachineLists());
        }
    }
}
