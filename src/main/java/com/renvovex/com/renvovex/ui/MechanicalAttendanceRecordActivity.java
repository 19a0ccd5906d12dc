/*
 * Shows one machine's attendance records for a single day, lets the user add, edit and delete
 * entries on the screen, and posts the whole day back in one batch. Records load from the server
 * into the adapter in initView. Row clicks open DelUpdDialog and the start and stop buttons open
 * MechanicalAttendanceDialog; both dialogs reply through mHandler. The handler and its helpers
 * keep three pieces of shared state in step: the adapter's time-ordered list,
 * mMachindDetailRecordBeanMap for rows created on this screen, and delMachindRecordList for server
 * rows that were removed. Commit checks that record types alternate, turns every row plus the
 * queued deletions into one MachindRecordBean, and finishes with result code 6 on success.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.MechanicalAttendanceRecordAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.KaoqinRecordBean;
import com.renvovex.com.renvovex.bean.MachindDetailRecordBean;
import com.renvovex.com.renvovex.bean.MachindRecordBean;
import com.renvovex.com.renvovex.bean.MechanicalDetailBean;
import com.renvovex.com.renvovex.dialog.DelUpdDialog;
import com.renvovex.com.renvovex.dialog.MechanicalAttendanceDialog;
import com.renvovex.com.renvovex.dialog.MechanicalDetailDialog;
import com.renvovex.com.renvovex.dialog.MechanicalRecordDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the item-child click callback, so tapping a control inside a row selects that record
 * and opens the delete/edit dialog.
 */
public class MechanicalAttendanceRecordActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.machineName)
    TextView machineName;
    @BindView(R.id.numberplate)
    TextView numberplate;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.workTime_count)
    TextView workTimeCount;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.lock)
    RelativeLayout lock;
    @BindView(R.id.start)
    ImageButton start;
    @BindView(R.id.stop)
    ImageButton stop;

    /**
     * Project and machine ids come from the launching intent and are sent with every request.
     */
    int projId;
    int machine_id;
    /**
     * Day being viewed; each record's HH:mm time is combined with this date to build its sort
     * timestamp.
     */
    Date currentDate;
    /**
     * Combined with b_settle, decides whether commit, start and stop are shown.
     */
    boolean permission;
    MechanicalAttendanceRecordAdapter mMechanicalAttendanceRecordAdapter;
    /**
     * 1 when the day is settled: the lock overlay is shown and the editing buttons stay hidden.
     * The value is also handed to the adapter.
     */
    int b_settle;
    /**
     * Adapter position and record of the last row whose child view was clicked; the delete and
     * edit paths in mHandler act on this pair.
     */
    int position;
    KaoqinRecordBean kaoqinRecordBean;
    /**
     * True only while a server record (non-zero id) is being edited, so the next save replaces
     * that row with opr_type 2 instead of adding a new row.
     */
    boolean isModify;
    MechanicalDetailBean mechanicalDetailBean;

    /**
     * Rows created on this screen, each mapped to the detail bean the dialog returned, so editing
     * a local row reopens the dialog on that same object.
     */
    HashMap<KaoqinRecordBean, MachindDetailRecordBean> mMachindDetailRecordBeanMap = new HashMap<>();
    /**
     * Deletions of server records, each carrying id, time and opr_type 3; they are appended to the
     * batch on commit.
     */
    List<MachindDetailRecordBean> delMachindRecordList = new ArrayList<>();

    // 1: record saved in the attendance dialog, 2: delete selected record, 3: edit selected record
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    MachindDetailRecordBean machindDetailRecordBean = (MachindDetailRecordBean) msg.obj;
                    // Editing a server record: build a fresh row that carries the old id, and let
                    // setKaoqinRecordBeanData swap it in for the selected row at its new time
                    // position.
                    if (isModify) {
                        machindDetailRecordBean.setOpr_type(2);
                        KaoqinRecordBean kaoqinRecordBean = new KaoqinRecordBean();
                        kaoqinRecordBean.setId(MechanicalAttendanceRecordActivity.this.kaoqinRecordBean.getId());
                        setKaoqinRecordBeanData(machindDetailRecordBean, kaoqinRecordBean, false);
                        mMachindDetailRecordBeanMap.put(kaoqinRecordBean, machindDetailRecordBean);
                        isModify = false;
                    } else {
                        machindDetailRecordBean.setOpr_type(1);
                        // A local row being re-edited is recognised by identity:
                        // modifyKaoqinRecord handed the dialog the very object stored in the map,
                        // so the returned bean is == that entry.
                        if (kaoqinRecordBean != null) {
                            if (machindDetailRecordBean == mMachindDetailRecordBeanMap.get(kaoqinRecordBean)) {
                                KaoqinRecordBean kaoqinRecordBean = new KaoqinRecordBean();
                                kaoqinRecordBean.setId(MechanicalAttendanceRecordActivity.this.kaoqinRecordBean.getId());
                                setKaoqinRecordBeanData(machindDetailRecordBean, kaoqinRecordBean, false);
                                // Rekey the map: drop the entry for the replaced row and store the
                                // same detail under the new row, so later edits or deletes of the
                                // new row still find it.
                                mMachindDetailRecordBeanMap.remove(MechanicalAttendanceRecordActivity.this.kaoqinRecordBean);
                                mMachindDetailRecordBeanMap.put(kaoqinRecordBean, machindDetailRecordBean);
                                // This break leaves the switch, so the insertion of a second row
                                // below is skipped.
                                break;
                            }
                        }
                        // Any other save becomes a new row inserted by time, with nothing
                        // replaced. Its id is not set here, and delKaoqinRecord and
                        // modifyKaoqinRecord treat an id of 0 as a local row.
                        KaoqinRecordBean kaoqinRecordBean = new KaoqinRecordBean();
                        setKaoqinRecordBeanData(machindDetailRecordBean, kaoqinRecordBean, true);
                        mMachindDetailRecordBeanMap.put(kaoqinRecordBean, machindDetailRecordBean);
                    }
                    break;
                case 2:
                    delKaoqinRecord();
                    break;
                case 3:
                    modifyKaoqinRecord();
                    break;
            }
        }
    };

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing int extras default to 0; current_date is cast straight from the serializable
        // extra.
        projId = intent.getIntExtra("projId", 0);
        machine_id = intent.getIntExtra("machine_id", 0);
        currentDate = (Date) intent.getSerializableExtra("current_date");
    }

    @Override
    protected void onInitPresenters() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("考勤记录");
        tvDetail.setText("总工时");

        // The header shows the date followed by its weekday.
        date.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(currentDate) + "  " + DateUtils.getDayOfWeekCN(currentDate));

        // Blank full-width footer 50dp high, so the list ends with empty
        // space below the last row.
        View v = new View(MechanicalAttendanceRecordActivity.this);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(MechanicalAttendanceRecordActivity.this, 50));
        v.setLayoutParams(params);
        mMechanicalAttendanceRecordAdapter = new MechanicalAttendanceRecordAdapter();
        mMechanicalAttendanceRecordAdapter.addFooterView(v);
        recycleView.setAdapter(mMechanicalAttendanceRecordAdapter);
        mMechanicalAttendanceRecordAdapter.setOnItemChildClickListener(this);

        // permission is fixed to true here, so in setData the buttons' visibility depends only on
        // b_settle.
        permission = true;
        mMechanicalAttendanceRecordAdapter.permission = true;

        // The load runs after the adapter is attached, so setData can fill it.
        getKaoQinRecorList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mechanical_attendanc_record_activity;
    }

    @OnClick({R.id.rl_back, R.id.start, R.id.stop, R.id.tv_detail, R.id.commit, R.id.machine_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.start:
                // Clear isModify so that a save from a fresh dialog adds a row instead of
                // replacing the selected one.
                isModify = false;
                // Flag 1 is for the start button and 2 for the stop button; no existing record is
                // passed.
                showMechanicalAttendanceDialog(1, null);
                break;
            case R.id.stop:
                isModify = false;
                showMechanicalAttendanceDialog(2, null);
                break;
            case R.id.tv_detail:
                Intent intent = new Intent(MechanicalAttendanceRecordActivity.this, TotalWorkHoursActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("machine_id", machine_id);
                intent.putExtra("dateStr", DateUtils.dateToStr(currentDate, DateUtils.format_yyyy_MM_dd_EN1));
                startActivity(intent);
                break;
            case R.id.commit:
                mechanicalAttendance();
                break;
            case R.id.machine_detail:
                getMechanicalDetail();
                break;
        }
    }

    /**
     * Fetches the day's records for this project and machine. Failures are ignored, so the screen
     * stays as it is.
     */
    private void getKaoQinRecorList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("machine_id", machine_id);
        httpParams.put("kaoqin_date", DateUtils.getDateToString_YYYY_MM_DD_EN(currentDate));

        ApiUtils.get("https://backend.example/app/settleNew/machine/getKaoQinRecorList", httpParams, new APersenter(MechanicalAttendanceRecordActivity.this) {
            @Override
            public void onSuccess(String apiName, String jsonData) {
                // Skip UI updates when the response arrives after the activity has been destroyed.
                if(MechanicalAttendanceRecordActivity.this.isDestroyed()){
                    return;
                }
                if (!TextUtils.isEmpty(jsonData)) {
                    JSONObject resultJson = JSON.parseObject(jsonData);
                    setData(resultJson);
                }
            }

            @Override
            public void onFailure(String apiName, String errorMsg) {
            }
        });
    }

    /**
     * Fills the header from the response, chooses between the lock overlay and the editing
     * buttons, then loads the records into the adapter.
     */
    private void setData(JSONObject resultJson) {
        machineName.setText(resultJson.getString("machineName"));
        numberplate.setText(resultJson.getString("numberplate"));
        workTimeCount.setText("作业工时  " + resultJson.getString("workTime_count"));

        b_settle = resultJson.getIntValue("b_settle");
        if (b_settle == 1) {
            lock.setVisibility(View.VISIBLE);
        } else {
            if (permission) {
                commit.setVisibility(View.VISIBLE);
                start.setVisibility(View.VISIBLE);
                stop.setVisibility(View.VISIBLE);
            }
        }
        try {
            // When the lists array is missing, fastjson's getJSONArray returns null; the exception
            // that follows lands in the catch and leaves the adapter unchanged.
            List<KaoqinRecordBean> data = GsonUtils.jsonToBean(resultJson.getJSONArray("lists").toJSONString(), new TypeToken<List<KaoqinRecordBean>>() {
            });
            mMechanicalAttendanceRecordAdapter.b_settle = b_settle;
            mMechanicalAttendanceRecordAdapter.setNewData(data);
            if (data == null || data.isEmpty()) {
                mMechanicalAttendanceRecordAdapter.setEmptyView(R.layout.no_datas79, recycleView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remembers which row was tapped and opens DelUpdDialog on the shared handler, where its
     * choice arrives as code 2 or 3.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        kaoqinRecordBean = (KaoqinRecordBean) adapter.getItem(position);
        DelUpdDialog delUpdDialog = new DelUpdDialog();
        delUpdDialog.mHandler = this.mHandler;
        delUpdDialog.show(getSupportFragmentManager(), DelUpdDialog.class.getName());
    }

    /**
     * flag picks the record type. A null bean means a new record, and a non-null one fills the
     * dialog for editing. The result comes back as message 1 on mHandler.
     */
    private void showMechanicalAttendanceDialog(int flag, MachindDetailRecordBean machindDetailRecordBean) {
        MechanicalAttendanceDialog mechanicalAttendanceDialog = new MechanicalAttendanceDialog();
        mechanicalAttendanceDialog.flag = flag;
        mechanicalAttendanceDialog.mHandler = this.mHandler;
        mechanicalAttendanceDialog.machindDetailRecordBean = machindDetailRecordBean;
        mechanicalAttendanceDialog.show(getSupportFragmentManager(), MechanicalAttendanceDialog.class.getName());
    }

    /**
     * Copies the dialog's data into a list row and places it in the time-ordered adapter list.
     * With b true the row is only inserted. With b false it is inserted at its slot and the
     * selected row this.kaoqinRecordBean is removed, which moves an edited record. isB_overDay
     * true is stored as 1 and false as 2.
     */
    private void setKaoqinRecordBeanData(MachindDetailRecordBean machindDetailRecordBean, KaoqinRecordBean kaoqinRecordBean, boolean b) {
        kaoqinRecordBean.setAttaches(machindDetailRecordBean.getAttaches());
        kaoqinRecordBean.setRecord_time_str(machindDetailRecordBean.getRecord_time());
        kaoqinRecordBean.setRemark(machindDetailRecordBean.getRemark());
        kaoqinRecordBean.setRecord_type(machindDetailRecordBean.getRecord_type());
        kaoqinRecordBean.setB_overDay(machindDetailRecordBean.isB_overDay() ? 1 : 2);
        kaoqinRecordBean.setDengji_userName(AppContext.loginUserName);
        kaoqinRecordBean.setDengji_time_str(machindDetailRecordBean.getDengji_time_str());
        kaoqinRecordBean.setOpr_type(machindDetailRecordBean.getOpr_type());

        List<KaoqinRecordBean> curData = mMechanicalAttendanceRecordAdapter.getData();
        // For an empty list no search is needed; the row becomes the only entry.
        if (curData.isEmpty()) {
            curData.add(kaoqinRecordBean);
        } else {
            // Binary search for the insert position in the time-ordered list;
            // when b is false the currently selected record is replaced
            long timeStamp = getKaoqinRecordTimeStamp(kaoqinRecordBean);

            // Example with b true: times 08:00, 12:00, 18:00 and a new 14:00 row. mid=1 gives
            // 14>12, so first=2. Then mid=2 gives 14<18, so last=1, and the row goes in at index
            // 2.
            int first = 0;
            int last = curData.size() - 1;

            while (last >= first) {
                int mid = (last + first) / 2;

                long tempTimeStamp = getKaoqinRecordTimeStamp(curData.get(mid));

                if (timeStamp > tempTimeStamp) {
                    first = mid + 1;
                    // Later than mid and the range is exhausted, so the slot is just after mid.
                    if (first > last) {
                        if (b) {
                            curData.add(mid + 1, kaoqinRecordBean);
                            break;
                        }
                        curData.add(mid + 1, kaoqinRecordBean);
                        // Insert first, while the searched index still matches the list;
                        // remove(Object) then drops the selected row wherever it now sits.
                        curData.remove(this.kaoqinRecordBean);
                        break;
                    }
                    continue;
                }
                if (timeStamp < tempTimeStamp) {
                    last = mid - 1;
                    // Earlier than mid and the range is exhausted, so the slot is mid itself,
                    // which pushes mid back one place.
                    if (first > last) {
                        if (b) {
                            curData.add(mid, kaoqinRecordBean);
                            break;
                        }
                        curData.add(mid, kaoqinRecordBean);
                        curData.remove(this.kaoqinRecordBean);
                        break;
                    }
                    continue;
                }
                // On a tie, a new row goes after the equal one, while a replacement takes mid's
                // place before the old row is removed.
                if (timeStamp == tempTimeStamp) {
                    if (b) {
                        curData.add(mid + 1, kaoqinRecordBean);
                        break;
                    }
                    curData.add(mid, kaoqinRecordBean);
                    curData.remove(this.kaoqinRecordBean);
                    break;
                }

            }
        }

        // The list was changed in place, so the whole adapter is refreshed.
        mMechanicalAttendanceRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Sort key for a row: the viewed date plus the row's HH:mm time, moved 24 hours ahead when
     * b_overDay is 1. For example, an over-day 02:00 sorts after 23:00 on the same day.
     */
    private long getKaoqinRecordTimeStamp(KaoqinRecordBean kaoqinRecordBean) {
        int b_overDay = kaoqinRecordBean.getB_overDay();
        Date date = DateUtils.getDateAddHours(
                DateUtils.getStringToDate_YYYY_MM_DD_HH_MM_EN_24(
                        DateUtils.getDateToString_YYYY_MM_DD_EN(currentDate) + " " + kaoqinRecordBean.getRecord_time_str()
                ),
                b_overDay == 1 ? 24 : 00);
        return DateUtils.getDateToTimeStamp(date);
    }

    /**
     * A row with id 0 exists only on this screen and is simply dropped from the map. A server row
     * is queued as an opr_type 3 deletion for the next commit. In both cases the row at the stored
     * position leaves the list.
     */
    private void delKaoqinRecord() {
        if (kaoqinRecordBean.getId() == 0) {
            mMachindDetailRecordBeanMap.remove(kaoqinRecordBean);
        } else {
            MachindDetailRecordBean machindDetailRecordBean = new MachindDetailRecordBean();
            machindDetailRecordBean.setRecord_time(kaoqinRecordBean.getRecord_time_str());
            machindDetailRecordBean.setId(kaoqinRecordBean.getId());
            machindDetailRecordBean.setOpr_type(3);
            delMachindRecordList.add(machindDetailRecordBean);
        }
        mMechanicalAttendanceRecordAdapter.remove(position);
    }

    /**
     * Reopens the attendance dialog on the selected row, with the row's record type as the dialog
     * flag.
     */
    private void modifyKaoqinRecord() {
        MachindDetailRecordBean machindDetailRecordBean;
        // For a local row, the dialog gets the mapped object itself, so the identity check in
        // mHandler recognises the save as an edit of that row.
        if (kaoqinRecordBean.getId() == 0) {
            isModify = false;
            machindDetailRecordBean = mMachindDetailRecordBeanMap.get(kaoqinRecordBean);
        } else {
            // For a server row, its fields are copied into a new detail bean that keeps the id.
            // isModify is set so that the save replaces the row with opr_type 2.
            isModify = true;
            machindDetailRecordBean = new MachindDetailRecordBean();
            machindDetailRecordBean.setId(kaoqinRecordBean.getId());
            machindDetailRecordBean.setRecord_time(kaoqinRecordBean.getRecord_time_str());
            machindDetailRecordBean.setB_overDay(kaoqinRecordBean.getB_overDay() == 1);
            machindDetailRecordBean.setRemark(kaoqinRecordBean.getRemark());
            machindDetailRecordBean.setAttaches(kaoqinRecordBean.getAttaches());
        }
        showMechanicalAttendanceDialog(kaoqinRecordBean.getRecord_type(), machindDetailRecordBean);
    }

    /**
     * Builds one batch for the day and posts it; nothing is sent if the order check fails.
     */
    private void mechanicalAttendance() {
        MachindRecordBean machindRecordBean = new MachindRecordBean();
        machindRecordBean.setRecord_date(DateUtils.getDateToString_YYYY_MM_DD_EN(currentDate));
        machindRecordBean.setMachine_id(machine_id);

        List<KaoqinRecordBean> data = mMechanicalAttendanceRecordAdapter.getData();
        int record_type = 0;
        // Rows must alternate in type: even positions match the first row's type and odd positions
        // differ. For example, 1,2,1,2 passes, but 1,1 fails at index 1, and
        // MechanicalRecordDialog is shown instead of sending.
        for (int i = 0; i < data.size(); i++) {
            KaoqinRecordBean recordBean = data.get(i);
            if (i == 0) {
                record_type = recordBean.getRecord_type();
            }

            if (i % 2 == 0) {
                if (recordBean.getRecord_type() != record_type) {
                    MechanicalRecordDialog mechanicalRecordDialog = new MechanicalRecordDialog();
                    mechanicalRecordDialog.show(getSupportFragmentManager(), MechanicalRecordDialog.class.getName());
                    return;
                }
            } else {
                if (recordBean.getRecord_type() == record_type) {
                    MechanicalRecordDialog mechanicalRecordDialog = new MechanicalRecordDialog();
                    mechanicalRecordDialog.show(getSupportFragmentManager(), MechanicalRecordDialog.class.getName());
                    return;
                }
            }

            // Each row carries its own opr_type. Unchanged server rows keep the value parsed from
            // the response, and rows from the dialog keep the 1 or 2 set in mHandler.
            MachindDetailRecordBean machindDetailRecordBean = new MachindDetailRecordBean();
            machindDetailRecordBean.setId(recordBean.getId());
            machindDetailRecordBean.setRecord_time(recordBean.getRecord_time_str());
            machindDetailRecordBean.setB_overDay(recordBean.getB_overDay() == 1);
            machindDetailRecordBean.setRemark(recordBean.getRemark());
            machindDetailRecordBean.setAttaches(recordBean.getAttaches());
            machindDetailRecordBean.setOpr_type(recordBean.getOpr_type());
            machindDetailRecordBean.setRecord_type(recordBean.getRecord_type());

            machindRecordBean.getLists().add(machindDetailRecordBean);
        }

        // Queued deletions go after the checked rows and take no part in the alternation check.
        machindRecordBean.getLists().addAll(delMachindRecordList);

        ApiUtils.post("https://backend.example/app/settleNew/machine/adBatchKaoqin3DengJi", machindRecordBean, new APersenter(MechanicalAttendanceRecordActivity.this) {
            @Override
            public void onSuccess(String apiName, String jsonData) {
                if(MechanicalAttendanceRecordActivity.this.isDestroyed()){
                    return;
                }
                // Result code 6 is set only after a successful post, just before the screen
                // closes.
                MechanicalAttendanceRecordActivity.this.setResult(6);
                MechanicalAttendanceRecordActivity.this.finish();
            }

            @Override
            public void onFailure(String apiName, String errorMsg) {
                DialogUtil.getInstance().makeToast(mContext, errorMsg);
            }
        });
    }

    /**
     * Fetches the machine's details and shows them in MechanicalDetailDialog; on failure nothing
     * is shown.
     */
    private void getMechanicalDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("machine_id", machine_id);

        ApiUtils.get("https://backend.example/app/settleNew/machine/getJiXieDetail", httpParams, new APersenter(MechanicalAttendanceRecordActivity.this) {
            @Override
            public void onSuccess(String apiName, String jsonData) {
                if(MechanicalAttendanceRecordActivity.this.isDestroyed()){
                    return;
                }
                // The parsed bean is kept in a field, which showMechanicalDetail reads.
                mechanicalDetailBean = GsonUtils.jsonToBean(jsonData, MechanicalDetailBean.class);
                showMechanicalDetail();
            }

            @Override
            public void onFailure(String apiName, String errorMsg) {

            }
        });
    }

    private void showMechanicalDetail() {
        MechanicalDetailDialog mechanicalDetailDialog = new MechanicalDetailDialog();
        mechanicalDetailDialog.mMechanicalDetailBean = mechanicalDetailBean;
        mechanicalDetailDialog.show(getSupportFragmentManager(), MechanicalDetailDialog.class.getName());
    }
}
