/*
 * Shows and edits a project's attendance settings. The project id and name come from the launching
 * intent, and initView starts a server fetch whose parsed result setData writes into the bound
 * views. Clicks open related screens for a result, and a result code of 6 from any of them fetches
 * the settings again. The two checkboxes never toggle on a tap: releasing a touch opens a
 * confirmation dialog, its handler posts the new status, and only a successful reply changes the
 * box.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjKaoqinSetVOBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

public class SetAttendanceActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.on_line_count)
    TextView onLineCount;
    @BindView(R.id.off_line_count)
    TextView offLineCount;
    @BindView(R.id.dakaWay1)
    TextView dakaWay1;
    @BindView(R.id.dakaWay2)
    TextView dakaWay2;
    @BindView(R.id.wxrgkq_status)
    CheckBox wxrgkqStatus;
    @BindView(R.id.authUser)
    TextView authUser;
    @BindView(R.id.dakaWay_str)
    TextView dakaWayStr;
    @BindView(R.id.bulu_type_str)
    TextView buluTypeStr;
    @BindView(R.id.bulu_type_layout)
    LinearLayout buluTypeLayout;
    @BindView(R.id.range)
    TextView range;
    @BindView(R.id.range_layout)
    LinearLayout rangeLayout;
    @BindView(R.id.grzzdk_status)
    CheckBox grzzdkStatus;
    @BindView(R.id.zz_dakaWay_str)
    TextView zzDakaWayStr;
    @BindView(R.id.zz_range)
    TextView zzRange;
    @BindView(R.id.zz_range_layout)
    LinearLayout zzRangeLayout;
    /**
     * Set once from the intent extra, or 0 when the extra is absent, and sent with every request.
     */
    int projId;
    String projNameStr;
    @BindView(R.id.count_on)
    TextView countOn;
    /**
     * Null until the first successful fetch, and replaced on each reload. setData reads it without
     * a null check.
     */
    ProjKaoqinSetVOBean projKaoqinSetVOBean;
    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void parseArgumentsFromIntent(Intent mIntent) {
        projId = mIntent.getIntExtra("projId", 0);
        projNameStr = mIntent.getStringExtra("projName");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.set_attendance_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("考勤设置");
        tvDetail.setText("全部设备");
        // The fetch is asynchronous, so the views keep their layout contents until the reply
        // arrives.
        getProjKaoqinSet();
    }


    /**
     * Clicks on these ids arrive through the generated binding, which attaches a listener to each
     * id.
     */
    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.attendance_equipment, R.id.localSign, R.id.attachesLayout, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail://全部设备
                Intent intentEqui = new Intent(this, AllAttendanceEquipmentActivity.class);
                intentEqui.putExtra("projId", 0);
                startActivityForResult(intentEqui, 1);
                break;
            case R.id.attendance_equipment://考勤设备
                Intent intent = new Intent(this, AttendanceEquipmentActivity.class);
                intent.putExtra("projId", projId);
                startActivityForResult(intent, 2);
                break;
            case R.id.localSign://地点打卡
                Intent localIntent = new Intent(this, SetLocalSignActivity.class);
                localIntent.putExtra("projId", projId);
                startActivityForResult(localIntent, 3);
                break;
            case R.id.attachesLayout:
                break;
            case R.id.next://项目班组
                Intent intentTeam = new Intent(this, ProjectTeamMemberManagerActivity.class);
                intentTeam.putExtra("projId", projId);
                intentTeam.putExtra("projName", projNameStr);
                startActivityForResult(intentTeam, 3);
                break;
        }
    }

    /**
     * Sends projId as a request parameter. Only onSuccess acts: it parses the JSON reply into the
     * bean and refills the views. Start, finish and failure are ignored, so a failed load leaves
     * the screen as it was.
     */
    private void getProjKaoqinSet() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app/kaoqinNew/set/getProjKaoqinSetNew", params, new APersenter(this) {
            @Override
            public void onSuccess(String id, String data) {
                projKaoqinSetVOBean = GsonUtils.jsonToBean(data, ProjKaoqinSetVOBean.class);
                setData();
            }

            @Override
            public void onFailure(String id, String data) {

            }

            @Override
            public void onStart(String id) {

            }

            @Override
            public void onFinish(String id) {

            }
        });
    }

    /**
     * Expects the four nested setting beans and their three lists to be non-null. A missing one
     * throws a NullPointerException here.
     */
    private void setData() {
        projectName.setText(projKaoqinSetVOBean.getProjectName());
        onLineCount.setText(projKaoqinSetVOBean.getOn_line_count() + "");
        offLineCount.setText(projKaoqinSetVOBean.getOff_line_count() + "");
        ProjKaoqinSetVOBean.KaoqinDakaSetBean kaoqinDakaSet = projKaoqinSetVOBean.getKaoqinDakaSet();
        ProjKaoqinSetVOBean.KaoqinDakaSetBean waiqinSignSet = projKaoqinSetVOBean.getWaiqinSignSet();
        ProjKaoqinSetVOBean.WaixieLaborKaoqinSetBean waixieLaborKaoqinSet = projKaoqinSetVOBean.getWaixieLaborKaoqinSet();
        ProjKaoqinSetVOBean.ZizhuDakaSetBean zizhuDakaSet = projKaoqinSetVOBean.getZizhuDakaSet();
        List<String> authUserList = waixieLaborKaoqinSet.getAuthUserList();
        List<String> rangeList = waixieLaborKaoqinSet.getRangeList();
        List<String> rangeList1 = zizhuDakaSet.getRangeList();
        // A status other than 1 sets the text to null, which clears it. For example, status 0
        // blanks dakaWay1 even if an earlier load had filled it.
        dakaWay1.setText(kaoqinDakaSet.getStatus() == 1 ? kaoqinDakaSet.getDakaWay_str() : null);
        dakaWay2.setText(waiqinSignSet.getStatus() == 1 ? waiqinSignSet.getDakaWay_str() : null);
        wxrgkqStatus.setChecked(waixieLaborKaoqinSet.getStatus() == 1);
        dakaWayStr.setText(waixieLaborKaoqinSet.getDakaWay_str());
        buluTypeStr.setText(waixieLaborKaoqinSet.getBulu_type_str());
        // Joins the names with "、" and then deletes the final separator. For ["A","B"] the buffer
        // goes from "A、B、" to "A、B". For an empty list lastIndexOf returns -1, nothing is deleted,
        // and the text is empty.
        StringBuffer authUserSb = new StringBuffer();
        for (String s : authUserList) {
            authUserSb.append(s).append("、");
        }
        int i = authUserSb.lastIndexOf("、");
        if (i != -1) {
            authUserSb.deleteCharAt(i);
        }
        authUser.setText(authUserSb.toString());
        // Every entry ends with a newline, including the last one. The trailing newline is kept.
        StringBuffer rangeSb = new StringBuffer();
        for (String s : rangeList) {
            rangeSb.append(s).append("\n");
        }
        range.setText(rangeSb.toString());
        // dakaWay 1 reveals the make-up layout and 3 reveals the range layout. Other values change
        // nothing, and neither layout is hidden here, so a layout shown by an earlier load stays
        // visible after a reload.
        switch (waixieLaborKaoqinSet.getDakaWay()) {
            case 1:
                buluTypeLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                rangeLayout.setVisibility(View.VISIBLE);
                break;
        }
        grzzdkStatus.setChecked(zizhuDakaSet.getStatus() == 1);
        zzDakaWayStr.setText(zizhuDakaSet.getDakaWay_str());
        // The self-service range is hidden only when dakaWay is 4. Any other value shows it.
        zzRangeLayout.setVisibility(zizhuDakaSet.getDakaWay() == 4 ? View.GONE : View.VISIBLE);
        StringBuffer rangeSb1 = new StringBuffer();
        for (String s : rangeList1) {
            rangeSb1.append(s).append("\n");
        }
        zzRange.setText(rangeSb1.toString());
        // The count is shown with a unit character appended, so 5 becomes "5人".
        countOn.setText(zizhuDakaSet.getCount_on() + "人");
        // Returning true consumes every touch event, so the CheckBox never toggles itself. Only
        // ACTION_UP opens the dialog, and its prompt is chosen from the current checked state.
        wxrgkqStatus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setMessage(wxrgkqStatus.isChecked() ? "确定要关闭外协人工考勤？" : "确定要开启外协人工考勤？");
                    // Any message delivered to this handler on the main thread sends operation
                    // type 1. The requested status is 1 when the box is unchecked and 2 when it is
                    // checked, so a checked box asks for status 2.
                    hintDialog.setHandler(new Handler(getMainLooper()) {
                        public void handleMessage(Message msg) {
                            editKaoqinStatus(1, !wxrgkqStatus.isChecked() ? 1 : 2);
                        }
                    });
                    // showNow adds the dialog at once, using the dialog's class name as the
                    // fragment tag.
                    hintDialog.showNow(getSupportFragmentManager(), HintDialog.class.getName());
                }
                return true;
            }
        });
        // Same confirm-then-post pattern for the second checkbox, using operation type 2.
        grzzdkStatus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setMessage(grzzdkStatus.isChecked() ? "确定要关闭工人自主考勤？" : "确定要开启工人自主考勤？");
                    hintDialog.setHandler(new Handler(getMainLooper()) {
                        public void handleMessage(Message msg) {
                            // Computes the status the same way: an unchecked box requests 1 and a
                            // checked box requests 2.
                            editKaoqinStatus(2, !grzzdkStatus.isChecked() ? 1 : 2);
                        }
                    });
                    hintDialog.showNow(getSupportFragmentManager(), HintDialog.class.getName());
                }
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is examined. Request codes 1, 2 and 3 are treated alike, and any
        // result other than 6 is ignored.
        switch (resultCode) {
            case 6:
                getProjKaoqinSet();
                break;
        }
    }
    /**
     * Posts the operation type, projId and the requested status. Operation type 1 updates the
     * first checkbox and any other value updates the second. On success the box is checked exactly
     * when status is 1. On failure the server's data string is shown as a toast and the box keeps
     * its state.
     */
    private void editKaoqinStatus(int  opr_type, int  status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("opr_type", opr_type);
        params.put("projId", projId);
        params.put("status", status);
        ApiUtils.post("https://api.example/app/kaoqinNew/set/editKaoqinStatus", params, new APersenter(this) {
            @Override
            public void onSuccess(String id, String data) {
                if (opr_type == 1) {
                    wxrgkqStatus.setChecked(status == 1);
                } else {
                    grzzdkStatus.setChecked(status == 1);
                }
            }

            @Override
            public void onFailure(String id, String data) {
                DialogUtil.getInstance().makeToast(mContext, data);
            }
        });
    }
}
