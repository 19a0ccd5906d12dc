/*
 * Runs a clock-in screen for one project. It loads the user's open projects and takes the one
 * marked as the attendance default. It then fetches that project's clock-in rules, locates the
 * device, and shows either an in-range panel or a field (out-of-range) panel. A one-second Handler
 * loop keeps the clock text and the undo buttons current, and each location fix starts a single
 * distance check against the configured ranges. Clock-ins are posted directly or sent to a
 * face-capture screen, and every success or undo reloads the rules so the panels show the new last
 * record.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.KaoqinRangeBean;
import com.renvovex.com.renvovex.bean.RangeBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WorkerBean1;
import com.renvovex.com.renvovex.dialog.AttendanceRecordDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.LocationUtil;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the POI search listener so that the nearby search started in query() reports back
 * through onGetPoiResult on this activity.
 */
public class AttendanceSignatureActivity extends BaseActivity implements OnGetPoiSearchResultListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.roundedImageView)
    RoundedImageView roundedImageView;
    @BindView(R.id.switch_attend)
    TextView switchAttend;
    @BindView(R.id.timeLocating)
    TextView timeLocating;
    @BindView(R.id.locatingLayout)
    LinearLayout locatingLayout;
    @BindView(R.id.timeFail)
    TextView timeFail;
    @BindView(R.id.locationFailLayout)
    LinearLayout locationFailLayout;
    @BindView(R.id.localSign)
    TextView localSign;
    @BindView(R.id.timeSuccess)
    TextView timeSuccess;
    @BindView(R.id.last_type_value)
    TextView lastTypeValue;
    @BindView(R.id.last_attendTimeStr)
    TextView lastAttendTimeStr;
    @BindView(R.id.this_daka_type)
    TextView thisDakaType;
    @BindView(R.id.address2)
    TextView address2;
    @BindView(R.id.project)
    TextView project;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.last_attend_layout)
    LinearLayout lastAttendLayout;
    @BindView(R.id.no_attend)
    TextView noAttend;
    @BindView(R.id.localSignLayout)
    LinearLayout localSignLayout;
    @BindView(R.id.locationSuccessLayout)
    LinearLayout locationSuccessLayout;
    @BindView(R.id.sc_attend)
    ImageView scAttend;
    @BindView(R.id.projectNameLayout)
    RelativeLayout projectNameLayout;
    @BindView(R.id.remark_layout)
    RelativeLayout remarkLayout;
    @BindView(R.id.rules)
    TextView rules;
    @BindView(R.id.signExternalLayout)
    LinearLayout signExternalLayout;
    @BindView(R.id.w_switch_attend)
    TextView w_switchAttend;
    @BindView(R.id.w_last_type_value)
    TextView w_lastTypeValue;
    @BindView(R.id.w_last_attendTimeStr)
    TextView w_lastAttendTimeStr;
    @BindView(R.id.w_this_daka_type)
    TextView w_thisDakaType;
    @BindView(R.id.w_last_attend_layout)
    LinearLayout w_lastAttendLayout;
    @BindView(R.id.w_no_attend)
    TextView w_noAttend;
    @BindView(R.id.timeExternal)
    TextView timeExternal;
    @BindView(R.id.location_external_Layout)
    LinearLayout locationExternalLayout;
    @BindView(R.id.w_sc_attend)
    ImageView w_scAttend;
    @BindView(R.id.address1)
    TextView address1;
    @BindView(R.id.image_num)
    TextView imageNum;
    @BindView(R.id.noLocationHit)
    LinearLayout noLocationHit;
    @BindView(R.id.ll_nodatas)
    LinearLayout llNodatas;
    @BindView(R.id.attendanceLayout)
    LinearLayout attendanceLayout;
    @BindView(R.id.toRemark)
    TextView toRemark;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.zhihui)
    TextView zhihui;

    /**
     * Clock-in rules for the current project, replaced on every successful rules request; null
     * until the first one succeeds, which showScAttend checks before reading it.
     */
    KaoqinRangeBean kaoqinRangeBean;
    /*是否通宵状态：1是，2不是*/
    int this_allnight_status = 2;

    /**
     * Created in initView. Its callback stores the fix in mBDLocation, stops locating and runs
     * getDistance, so each start of locating yields one distance check. Locating is started by
     * openGPSSettings and by the return from the location settings screen (request 5).
     */
    LocationUtil locationUtil;
    /**
     * Address attached to a clock-in. It is set from a matching range, from the first nearby POI,
     * or from the address chooser; when null, getParams and the success screen fall back to the
     * location's address string.
     */
    PoiInfo poiInfo;
    /**
     * Latest location fix; null before the first callback and again after onDestroy.
     */
    BDLocation mBDLocation;
    /**
     * A new instance is made by each query() call and is destroyed in onDestroy.
     */
    PoiSearch mPoiSearch;
    /**
     * Set together with projId, either by defaultProject or by the project chooser result; passed
     * on to the rules screen, the face screen and the success screen.
     */
    public String projectNameStr;
    /**
     * Key for the rules request, the clock-in parameters and the child screens; starts at 0 until
     * a project is chosen.
     */
    public int projId;
    /**
     * Index of the address last picked; it is sent to ChooseAddressActivity and updated from its
     * result, so the chooser can reopen on the same entry.
     */
    int addrPosition;
    /**
     * Created in updateTime; onDestroy removes message 0 so the one-second loop stops with the
     * screen.
     */
    Handler handler;

    /**
     * Set in initView and cleared in onDestroy; read through getInstance.
     */
    private static AttendanceSignatureActivity sAttendanceSignatureActivity;

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_signature_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * Order matters here: the clock loop and the location helper must exist before defaultProject
     * starts the chain of project, rules, initData, locating and getDistance, because that chain
     * ends in the location callback set up here.
     */
    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("考勤签到");
        tv_detail.setText("记录");
        updateTime();
        locationUtil = new LocationUtil();
        locationUtil.setIBaiduLocationCallBack(new LocationUtil.IBaiduLocationCallBack() {
            @Override
            public void callBack(BDLocation bdLocation) {
                mBDLocation = bdLocation;
                Log.e("azhu", "Latitude=" + mBDLocation.getLatitude() + " , Longitude=" + mBDLocation.getLongitude());
                // Stopping after the first fix keeps getDistance from running again with every
                // later update.
                locationUtil.stopBaiDuLocation();
                getDistance();
            }
        });
        defaultProject();
        // Paired with unregister in onDestroy; close() is the subscriber this enables.
        EventBus.getDefault().register(this);
        sAttendanceSignatureActivity = this;
    }

    @OnClick({R.id.sc_attend, R.id.rl_back, R.id.tv_detail, R.id.w_sc_attend, R.id.address1, R.id.refresh, R.id.other_attendance,
            R.id.projectNameLayout,R.id.switch_attend, R.id.w_switch_attend, R.id.localSignLayout, R.id.signExternalLayout, R.id.rules, R.id.remark_layout,R.id.toRemark})
    public void onViewClicked(View view) {
        // Most branches that clock in read kaoqinRangeBean, so they rely on a rules request having
        // succeeded first.
        switch (view.getId()) {
            // Both undo buttons, on the in-range and field panels, delete the same last record.
            case R.id.sc_attend:
            case R.id.w_sc_attend:
                delKaoQin();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                AttendanceRecordDialog dialog = new AttendanceRecordDialog();
                dialog.show(getSupportFragmentManager(), AttendanceRecordDialog.class.getName());
                break;
            // Opens the remark editor with the current remark and attachments; the edited values
            // come back in onActivityResult under result code 1.
            case R.id.remark_layout:
            case R.id.toRemark:
                Intent intent2 = new Intent(AttendanceSignatureActivity.this, AddAttendanceRemarkActivity.class);
                intent2.putExtra("remark", remarkString);
                intent2.putExtra("attachList", (Serializable) attachList);
                startActivityForResult(intent2, 2);
                break;
            // The address chooser opens only with location permission granted and GPS on.
            // openGPSSettings also restarts locating when GPS is on; when GPS is off it sends the
            // user to settings and this branch stops.
            case R.id.address1:
                if (!CommonUtil.openLocationPermission(this)) {
                    return;
                }
                if (!openGPSSettings()) {
                    return;
                }
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                intent.putExtra("position", addrPosition);
                startActivityForResult(intent, 3);
                break;
            // init() hides every panel and resets the overnight flag. Locating is then restarted
            // and the attendance and locating panels are shown again, so the next fix reruns
            // getDistance and picks the right panel.
            case R.id.refresh:/*重新刷新*/
                init();
                openGPSSettings();
                attendanceLayout.setVisibility(View.VISIBLE);
                locatingLayout.setVisibility(View.VISIBLE);

                break;
            // Project chooser with module type 8, the same type defaultProject asks for; the
            // choice returns under result code 6.
            case R.id.projectNameLayout:/*切换项目*/
                Intent intent1 = new Intent(this, NewChooseProjectActivity.class);
                intent1.putExtra("intentType", "c7");
                intent1.putExtra("moduleType", 8);
                startActivityForResult(intent1, 1);
                break;
            case R.id.switch_attend:/*切换考勤：上班/通宵下班*/
                switchAttend();
                break;
            case R.id.w_switch_attend:
                w_switchAttend();
                break;
            // A null userId means the user belongs to no team, so clock-in is refused with a
            // toast.
            case R.id.localSignLayout:
                if (kaoqinRangeBean.getUserId()==null) {
                    DialogUtil.getInstance().makeToast(AttendanceSignatureActivity.this,"您还未被添加到任何一个班组，不能进行打卡操作！");
                    return;
                }

                // Face mode needs a stored portrait (user_id) and camera permission. The face
                // screen gets flag 1 plus the current day type and overnight flag; any other mode
                // posts the location clock-in directly.
                if (kaoqinRangeBean.getDakaWay() == 2) {//人脸+位置
                    if (TextUtils.isEmpty(kaoqinRangeBean.getUser_id())) {
                        DialogUtil.getInstance().makeToast(AttendanceSignatureActivity.this, "请上传本人大头照到系统，暂不可考勤！");
                        return;
                    }
                    if (!isOepnCameraPermission()) {
                        return;
                    }
                    Intent intent4 = new Intent(this, LocationSignatureActivity.class);
                    intent4.putExtra("flag", 1);
                    intent4.putExtra("companyNo", kaoqinRangeBean.getCompanyNo());
                    intent4.putExtra("user_id", kaoqinRangeBean.getUser_id());
                    intent4.putExtra("this_allnight_status", this_allnight_status);
                    intent4.putExtra("this_daka_type", kaoqinRangeBean.getThis_daka_type());
                    startActivityForResult(intent4, 6);
                } else {
                    dingWeiDaka();
                }

                break;
            // Clock-in for someone else goes to the face screen with flag 2 and the project, and
            // no result is read back.
            case R.id.other_attendance:
                if (!isOepnCameraPermission()) {
                    return;
                }
                Intent intent3 = new Intent(this, LocationSignatureActivity.class);
                intent3.putExtra("flag", 2);
                intent3.putExtra("projId", projId);
                intent3.putExtra("projectName", projectNameStr);
                intent3.putExtra("companyNo", kaoqinRangeBean.getCompanyNo());
                intent3.putExtra("user_id", kaoqinRangeBean.getUser_id());
                intent3.putExtra("this_allnight_status", this_allnight_status);
                intent3.putExtra("this_daka_type", kaoqinRangeBean.getThis_daka_type());
                startActivity(intent3);
                break;
            // Field clock-in needs team membership. When dakaSign2 is 1 it also needs a portrait,
            // camera permission and a remark before the face screen opens with flag 3; otherwise
            // waiQinDaka posts directly, and that path also requires the remark.
            case R.id.signExternalLayout:
                if (kaoqinRangeBean.getUserId()==null) {
                    DialogUtil.getInstance().makeToast(AttendanceSignatureActivity.this,"您还未被添加到任何一个班组，不能进行打卡操作！");
                    return;
                }
                if (kaoqinRangeBean.getDakaSign2() == 1) {
                    if (TextUtils.isEmpty(kaoqinRangeBean.getUser_id())) {
                        DialogUtil.getInstance().makeToast(AttendanceSignatureActivity.this, "请上传本人大头照到系统，暂不可考勤！");
                        return;
                    }
                    if (!isOepnCameraPermission()) {
                        return;
                    }
                    if(TextUtils.isEmpty(remarkString)){
                        DialogUtil.getInstance().makeToast(AttendanceSignatureActivity.this, "请添加备注");
                        return;
                    }
                    Intent intent5 = new Intent(this, LocationSignatureActivity.class);
                    intent5.putExtra("flag", 3);
                    intent5.putExtra("companyNo", kaoqinRangeBean.getCompanyNo());
                    intent5.putExtra("user_id", kaoqinRangeBean.getUser_id());
                    intent5.putExtra("this_allnight_status", this_allnight_status);
                    intent5.putExtra("this_daka_type", kaoqinRangeBean.getThis_daka_type());
                    startActivityForResult(intent5, 7);
                } else {
                    waiQinDaka();
                }
                break;
            case R.id.rules:
                Intent intent6 = new Intent(this, AttendanceRulesActivity.class);
                intent6.putExtra("projId",projId);
                intent6.putExtra("projectName",projectNameStr);
                startActivity(intent6);
                break;

        }
    }

    /**
     * Filled only by the remark editor result. The remark is required for field clock-in, and both
     * values are sent with it and shown on the success screen.
     */
    List<UploadAttach.Upload> attachList;
    String remarkString;

    /**
     * The data branches key on the result code each child sets: 1 for remark and attachments, 2
     * for a chosen address, 6 for a chosen project. Without returned data only the GPS check below
     * runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case 1:
                    remarkString = data.getStringExtra("remark");
                    attachList = (List<UploadAttach.Upload>) data.getSerializableExtra("attachList");
                    remarkLayout.setVisibility(View.VISIBLE);
                    toRemark.setVisibility(View.GONE);
                    remark.setText(remarkString);
                    // A non-empty attachment list shows its first thumbnail, with
                    // AppContext.prefix prepended to the relative URL, plus the total count; an
                    // empty list hides both views.
                    if (!attachList.isEmpty()) {
                        imageNum.setVisibility(View.VISIBLE);
                        roundedImageView.setVisibility(View.VISIBLE);
                        Glide.with(this).asBitmap().load(AppContext.prefix + attachList.get(0).thumbnailUrl).into(roundedImageView);
                        imageNum.setText(String.valueOf(attachList.size()));
                    } else {
                        imageNum.setVisibility(View.GONE);
                        roundedImageView.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    PoiInfo poiInfo = data.getParcelableExtra("poiItem");
                    // When no position is returned, the index falls back to 0, the first entry.
                    addrPosition = data.getIntExtra("position", 0);
                    setAddress(poiInfo);
                    break;
                case 6:
                    projId = data.getIntExtra("projId", 0);
                    projectNameStr = data.getStringExtra("projName");
                    projectName.setText(projectNameStr);
                    // A new project means new rules, so the rules are reloaded, which also resets
                    // the panels through init().
                    getKaoqinRangeByProjId();
                    break;
            }
        }
        // Request 5 is the location settings screen; locating starts only if the user actually
        // turned GPS on there.
        if (requestCode == 5 && checkGPSIsOpen()) {
            locationUtil.startBaiDuLocation(this);
        }
    }

    @Override
    protected void onDestroy() {
        locationUtil.stopBaiDuLocation();
        mBDLocation = null;
        sAttendanceSignatureActivity = null;
        handler.removeMessages(0);
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Shows the POI name in address1 and its detail in address2, and keeps the POI so getParams
     * and the success screen use it.
     */
    private void setAddress(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
        address1.setText(poiInfo.getName());
        String poiAdsress = poiInfo.address;
        address2.setText(poiAdsress);
    }

    /**
     * Defines a Handler on the creating thread's looper that updates every time label and the undo
     * buttons, then posts itself again 1000 ms later. The first message is sent at once.
     * Exceptions are caught so one failed tick does not end the loop.
     */
    private void updateTime() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    String time = DateUtils.getDateToString_HH_MM_EN_24(DateUtils.getDateNow());
                    timeLocating.setText(time);
                    timeExternal.setText(time);
                    timeFail.setText(time);
                    timeSuccess.setText(time);
                    showScAttend();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sendEmptyMessageDelayed(0, 1000);
            }
        };
        handler.sendEmptyMessage(0);
    }

    /**
     * An undo button stays visible while the current time is no later than two minutes after the
     * last record. For a last record at 10:00:00 the limit is 10:02:00, so the button shows at
     * 10:01:30 and hides at 10:02:05. With no bean or a last time of 0, the visibility is left as
     * it was.
     */
    private void showScAttend() {
        if (kaoqinRangeBean != null && kaoqinRangeBean.getLast_attendTime() != 0) {
            Date lastAttendTime = DateUtils.getTimeStampToDate(kaoqinRangeBean.getLast_attendTime());
            Date twoMinuteOld = DateUtils.getDateAddMinutes(lastAttendTime, 2);
            Date now = DateUtils.getDateNow();
            if (DateUtils.compareDate(now, twoMinuteOld) <= 0) {
                scAttend.setVisibility(View.VISIBLE);
                w_scAttend.setVisibility(View.VISIBLE);
            } else {
                scAttend.setVisibility(View.GONE);
                w_scAttend.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 检查GPS是否打开
     */
    private boolean checkGPSIsOpen() {
        // Only the GPS provider is checked, so network-only location counts as off here.
        LocationManager locationManager
                = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 跳转GPS设置
     */
    private boolean openGPSSettings() {
        // Besides reporting the state, this starts locating when GPS is on. When GPS is off it
        // shows a toast and opens the settings screen with request code 5, and onActivityResult
        // starts locating once GPS is enabled.
        if (checkGPSIsOpen()) {
            locationUtil.startBaiDuLocation(this);
            return true;
        }
        DialogUtil.getInstance().makeToast(this, "请开启GPS定位权限");
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 5);
        return false;
    }

    /**
     * Asynchronous nearby search within 300 m of the last fix, using '$'-separated keywords and
     * the first page (0); the result arrives in onGetPoiResult. Any exception, including a missing
     * fix, is caught and printed.
     */
    private void query() {
        try {
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(this);
            PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption()
                    .location(new LatLng(mBDLocation.getLatitude(), mBDLocation.getLongitude())).radius(300)
                    .keyword("写字楼$住宅区$办公楼$商场$门址点$餐厅$酒店$出入口$公园$餐厅")
                    .pageNum(0);
            mPoiSearch.searchNearby(nearbySearchOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The isDestroyed check is needed because the result can arrive after teardown. When nothing
     * is found, only address1 falls back to the fix's address string and poiInfo is left as it
     * was; otherwise the first POI becomes the clock-in address.
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        if (isDestroyed()) {
            return;
        }
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            if (mBDLocation != null) {
                address1.setText(mBDLocation.getAddrStr());
            }
            return;
        }
        List<PoiInfo> allAddr = poiResult.getAllPoi();
        if (allAddr == null || allAddr.isEmpty()) {
            if (mBDLocation != null) {
                address1.setText(mBDLocation.getAddrStr());
            }
            return;
        }
        poiInfo = allAddr.get(0);
        address1.setText(poiInfo.getName());
        address2.setText(poiInfo.getAddress());
    }

    /**
     * The detail and indoor callbacks are required by the listener interface; query() issues only
     * nearby searches, so they do nothing.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * Requests the open projects for module type 8. The first project with isKaoqinDefault equal
     * to 1 becomes current and its rules are loaded. A null or empty list, or one with no default,
     * shows the no-data panel, and a failed request leaves the screen unchanged.
     */
    private void defaultProject() {
        HttpParams params = new HttpParams();
        params.put("moduleType",8);
        ApiUtils.get("https://api.kaoqin.example/app/homepage/getAllOpenProjectList2", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()) {
                    return;
                }
                List<AllOpenProjectBean> list = JSON.parseArray(data, AllOpenProjectBean.class);
                if (list == null) {
                    llNodatas.setVisibility(View.VISIBLE);
                    attendanceLayout.setVisibility(View.GONE);
                    return;
                }
                for (AllOpenProjectBean b : list) {
                    if (b.getIsKaoqinDefault() == 1) {
                        projId = b.getProjId();
                        projectNameStr = b.getProjectName();
                        projectName.setText(projectNameStr);
                        getKaoqinRangeByProjId();
                        return;
                    }
                }
                llNodatas.setVisibility(View.VISIBLE);
                attendanceLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String code, String msg) {

            }

            @Override
            public void onFinish(String code) {

            }
        });
    }

    /**
     * Puts the screen into a neutral state before each rules load or refresh. It hides every state
     * panel, shows the rules link, resets the overnight flag to 2 and hides both switch buttons,
     * so no stale panel from the previous rules survives.
     */
    private void init() {
        llNodatas.setVisibility(View.GONE);
        noLocationHit.setVisibility(View.GONE);
        locatingLayout.setVisibility(View.GONE);
        locationFailLayout.setVisibility(View.GONE);
        locationExternalLayout.setVisibility(View.GONE);
        locationSuccessLayout.setVisibility(View.GONE);
        attendanceLayout.setVisibility(View.GONE);
        rules.setVisibility(View.VISIBLE);
        this_allnight_status = 2;
        switchAttend.setVisibility(View.GONE);
        w_switchAttend.setVisibility(View.GONE);
    }

    /**
     * Resets the view first, then fetches the rules. If neither location clock-in (dakaStatus) nor
     * field clock-in (waiQinStatus) equals 1, only the "not enabled" hint is shown and the rules
     * link is hidden. Otherwise initData starts locating.
     */
    private void getKaoqinRangeByProjId() {
        init();
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.kaoqin.example/app/kaoqinNew/daka/getKaoqinRangeByProjId", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()) {
                    return;
                }
                kaoqinRangeBean = JSON.parseObject(data, KaoqinRangeBean.class);
                if (kaoqinRangeBean.getDakaStatus() != 1&&kaoqinRangeBean.getWaiQinStatus()!=1) {
                    attendanceLayout.setVisibility(View.VISIBLE);
                    noLocationHit.setVisibility(View.VISIBLE);
                    rules.setVisibility(View.GONE);
                    return;
                }
                initData();
            }

            @Override
            public void onFailure(String code, String msg) {
                if (isDestroyed()) {
                    return;
                }
                // Only this server message, which says location clock-in is not enabled yet,
                // produces the hint; any other failure leaves every panel hidden from init().
                if ("暂未开启定位打卡！".equals(msg)) {
                    attendanceLayout.setVisibility(View.VISIBLE);
                    noLocationHit.setVisibility(View.VISIBLE);
                    rules.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs once per fix from the location callback. With location clock-in on, it compares the fix
     * with each range in order, and the first range whose distance is within the range's radius
     * wins. For example, with a radius of 200 a point 150 away matches and a point 250 away moves
     * on to the next range. With no match, or with location clock-in off, the user-level
     * myWaiQinStatus decides between the field panel and the failure panel.
     */
    private void getDistance() {
        if (mBDLocation == null) {
            DialogUtil.getInstance().makeToast(this, "定位失败，点击刷新");
            return;
        }
        locatingLayout.setVisibility(View.GONE);
        if (kaoqinRangeBean.getDakaStatus() == 1) {
            LatLng latLng2 = new LatLng(mBDLocation.getLatitude(), mBDLocation.getLongitude());
            List<RangeBean> dakaRanges = kaoqinRangeBean.getDakaRanges();
            for (RangeBean r : dakaRanges) {
                LatLng latLng1 = null;
                try {
                    latLng1 = new LatLng(Double.valueOf(r.getLatitude()), Double.valueOf(r.getLongitude()));
                    double distance = DistanceUtil.getDistance(latLng2, latLng1);
                    // A distance of -1 is never treated as a match.
                    if (distance != -1 && distance <= r.getDistance()) {
                        // The matched range's name, detail and coordinates become the clock-in
                        // address, so no POI search is needed on this path.
                        poiInfo = new PoiInfo();
                        poiInfo.setName(r.getPosition_name());
                        poiInfo.setAddress(r.getPosition_detail());
                        poiInfo.setLocation(latLng1);
                        setDaka();
                        return;
                    }
                } catch (UnsatisfiedLinkError u) {

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Field panel: shows the field clock-in and starts the POI search to fill the address.
            if(kaoqinRangeBean.getMyWaiQinStatus()==1){
                locationExternalLayout.setVisibility(View.VISIBLE);
                setWDaka();
                query();
            }else {
                locatingLayout.setVisibility(View.GONE);
                locationFailLayout.setVisibility(View.VISIBLE);
            }

        } else if (kaoqinRangeBean.getMyWaiQinStatus() == 1) {
            locationExternalLayout.setVisibility(View.VISIBLE);
            setWDaka();
            query();
        }else if(kaoqinRangeBean.getMyWaiQinStatus() != 1){
            locatingLayout.setVisibility(View.GONE);
            locationFailLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the in-range panel. The button label follows dakaWay (1 location, 2 face), and the
     * background and type follow this_daka_type (1 on duty, else off duty). Last record types 1, 2
     * and 3 set label and colour, and other values leave the old text. An empty last time shows
     * the no-record label instead.
     */
    private void setDaka() {
        if (kaoqinRangeBean.getDakaWay() == 1) {
            localSign.setText("定位打卡");
        } else if (kaoqinRangeBean.getDakaWay() == 2) {
            localSign.setText("人脸识别");
        }
        locationSuccessLayout.setVisibility(View.VISIBLE);
        localSignLayout.setBackgroundResource(kaoqinRangeBean.getThis_daka_type() == 1 ? R.drawable.bg_dot_sb : R.drawable.bg_dot_xb);
        thisDakaType.setText(kaoqinRangeBean.getThis_daka_type() == 1 ? "上班" : "下班");
        switch (kaoqinRangeBean.getLast_type_value()) {
            case 1:
                lastTypeValue.setText("上班");
                lastAttendTimeStr.setText(kaoqinRangeBean.getLast_attendTimeStr());
                lastAttendTimeStr.setTextColor(Color.parseColor("#11A45F"));
                lastAttendLayout.setVisibility(View.VISIBLE);
                noAttend.setVisibility(View.GONE);
                break;
            case 2:
                lastTypeValue.setText("下班");
                lastAttendTimeStr.setText(kaoqinRangeBean.getLast_attendTimeStr());
                lastAttendTimeStr.setTextColor(Color.parseColor("#248BED"));
                lastAttendLayout.setVisibility(View.VISIBLE);
                noAttend.setVisibility(View.GONE);
                break;
            case 3:
                lastTypeValue.setText("未知");
                lastAttendTimeStr.setText(kaoqinRangeBean.getLast_attendTimeStr());
                lastAttendTimeStr.setTextColor(Color.parseColor("#333333"));
                lastAttendLayout.setVisibility(View.VISIBLE);
                noAttend.setVisibility(View.GONE);
                break;
        }
        if (TextUtils.isEmpty(kaoqinRangeBean.getLast_attendTimeStr())) {
            lastAttendLayout.setVisibility(View.GONE);
            noAttend.setVisibility(View.VISIBLE);
        }
        // When the project allows overnight shifts, the bean's overnight status is 1 and the type
        // is on duty, the switch button appears offering overnight off-duty. The activity's own
        // this_allnight_status is not read from the bean; it stays 2 from init, so the first tap
        // sets it to 1.
        if (kaoqinRangeBean.getAllNight_stauts() == 1 && kaoqinRangeBean.getThis_allnight_status() == 1 && kaoqinRangeBean.getThis_daka_type() == 1) {
            thisDakaType.setText("上班");
            switchAttend.setText("通宵下班");
            switchAttend.setVisibility(View.VISIBLE);
            lastAttendLayout.setVisibility(View.GONE);
            noAttend.setVisibility(View.GONE);
            localSignLayout.setBackgroundResource(R.drawable.bg_dot_sb);
        }
    }

    /**
     * Toggles the overnight flag between 1 and 2 and swaps the labels. Going from 2 to 1 shows
     * overnight off-duty with the off-duty background and offers on duty back on the button. The
     * flag is shared with w_switchAttend, and both clock-in requests send it.
     */
    private void switchAttend() {
        switchAttend.setVisibility(View.VISIBLE);
        lastAttendLayout.setVisibility(View.GONE);
        noAttend.setVisibility(View.GONE);
        this_allnight_status = this_allnight_status == 1 ? 2 : 1;
        if (this_allnight_status == 1) {
            thisDakaType.setText("通宵下班");
            switchAttend.setText("上班");
            localSignLayout.setBackgroundResource(R.drawable.bg_dot_xb);
        } else {
            thisDakaType.setText("上班");
            switchAttend.setText("通宵下班");
            localSignLayout.setBackgroundResource(R.drawable.bg_dot_sb);
        }
    }

    /**
     * Field-panel version of setDaka using the w_ views and signExternalLayout, with the same
     * type, colour, empty-time and overnight rules but no clock-in mode label.
     */
    private void setWDaka() {
        signExternalLayout.setBackgroundResource(kaoqinRangeBean.getThis_daka_type() == 1 ? R.drawable.bg_dot_sb : R.drawable.bg_dot_xb);
        w_thisDakaType.setText(kaoqinRangeBean.getThis_daka_type() == 1 ? "上班" : "下班");
        switch (kaoqinRangeBean.getLast_type_value()) {
            case 1:
                w_lastTypeValue.setText("上班");
                w_lastAttendTimeStr.setText(kaoqinRangeBean.getLast_attendTimeStr());
                w_lastAttendTimeStr.setTextColor(Color.parseColor("#11A45F"));
                w_lastAttendLayout.setVisibility(View.VISIBLE);
                w_noAttend.setVisibility(View.GONE);
                break;
            case 2:
                w_lastTypeValue.setText("下班");
                w_lastAttendTimeStr.setText(kaoqinRangeBean.getLast_attendTimeStr());
                w_lastAttendTimeStr.setTextColor(Color.parseColor("#248BED"));
                w_lastAttendLayout.setVisibility(View.VISIBLE);
                w_noAttend.setVisibility(View.GONE);
                break;
            case 3:
                w_lastTypeValue.setText("未知");
                w_lastAttendTimeStr.setText(kaoqinRangeBean.getLast_attendTimeStr());
                w_lastAttendTimeStr.setTextColor(Color.parseColor("#333333"));
                w_lastAttendLayout.setVisibility(View.VISIBLE);
                w_noAttend.setVisibility(View.GONE);
                break;
        }
        if (TextUtils.isEmpty(kaoqinRangeBean.getLast_attendTimeStr())) {
            w_lastAttendLayout.setVisibility(View.GONE);
            w_noAttend.setVisibility(View.VISIBLE);
        }
        if (kaoqinRangeBean.getAllNight_stauts() == 1 && kaoqinRangeBean.getThis_allnight_status() == 1 && kaoqinRangeBean.getThis_daka_type() == 1) {
            w_thisDakaType.setText("上班");
            w_switchAttend.setText("通宵下班");
            w_switchAttend.setVisibility(View.VISIBLE);
            w_lastAttendLayout.setVisibility(View.GONE);
            w_noAttend.setVisibility(View.GONE);
            signExternalLayout.setBackgroundResource(R.drawable.bg_dot_sb);
        }
    }

    /**
     * Same toggle for the field panel. Because this_allnight_status is shared, the value sent
     * matches whichever panel was last switched.
     */
    private void w_switchAttend() {
        w_switchAttend.setVisibility(View.VISIBLE);
        w_lastAttendLayout.setVisibility(View.GONE);
        w_noAttend.setVisibility(View.GONE);
        this_allnight_status = this_allnight_status == 1 ? 2 : 1;
        if (this_allnight_status == 1) {
            w_thisDakaType.setText("通宵下班");
            w_switchAttend.setText("上班");
            signExternalLayout.setBackgroundResource(R.drawable.bg_dot_xb);
        } else {
            w_thisDakaType.setText("上班");
            w_switchAttend.setText("通宵下班");
            signExternalLayout.setBackgroundResource(R.drawable.bg_dot_sb);
        }
    }

    //初始化数据
    private void initData() {
        openGPSSettings();
        attendanceLayout.setVisibility(View.VISIBLE);
        locatingLayout.setVisibility(View.VISIBLE);
        if(kaoqinRangeBean.getDakaSign3()==1){
            List<String> zhihuiList = kaoqinRangeBean.getZhihuiList();
            if(!zhihuiList.isEmpty()){
                StringBuffer zhihuis = new StringBuffer("外勤知会@：");
                for (String z : zhihuiList) {
                    zhihuis.append(z);
                    zhihuis.append("、");
                }
                zhihuis.deleteCharAt(zhihuis.lastIndexOf("、"));
                zhihui.setText(zhihuis.toString());
            }
        }
    }

    /**
     外勤签到
     */
    private void waiQinDaka() {
        // A remark is required, so the request never goes out without one.
        if(TextUtils.isEmpty(remarkString)){
            DialogUtil.getInstance().makeToast(this,"请添加备注");
            return;
        }
        HashMap<String, Object> params = getParams(3);
        // A day type of 0 is left out of the request; the overnight flag is always sent.
        if (kaoqinRangeBean.getThis_daka_type() != 0) {
            params.put("this_daka_type", kaoqinRangeBean.getThis_daka_type());
        }
        params.put("this_allnight_status", this_allnight_status);
        ApiUtils.post("https://api.kaoqin.example/app/kaoqinNew/daka/waiQinDaka2", params, new APersenter(this) {
            @Override
            public void onStart(String code) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()) {
                    return;
                }
                WorkerBean1 workerBean1 = JSON.parseObject(data, WorkerBean1.class);
                // Success screen flag 2 marks a field clock-in. The type shown is 2 (off duty)
                // when the overnight flag is 1, otherwise the bean's type; for example overnight 1
                // with type 1 shows 2. The rules reload afterwards refreshes the last record and
                // the undo window.
                toAttendanceSuccessActivity(workerBean1, 2, this_allnight_status == 1 ? 2 : kaoqinRangeBean.getThis_daka_type());
                getKaoqinRangeByProjId();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(AttendanceSignatureActivity.this, msg);
            }

            @Override
            public void onFinish(String code) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     定位打卡
     */
    private void dingWeiDaka() {
        // Location clock-in uses the same parameters as the field one without remark or
        // attachments (getParams flag 1). Success opens the result screen with flag 1 and reloads
        // the rules.
        HashMap<String, Object> params = getParams(1);
        if (kaoqinRangeBean.getThis_daka_type() != 0) {
            params.put("this_daka_type", kaoqinRangeBean.getThis_daka_type());
        }
        params.put("this_allnight_status", this_allnight_status);
        ApiUtils.post("https://api.kaoqin.example/app/kaoqinNew/daka/dingWeiDaka2", params, new APersenter(this) {
            @Override
            public void onStart(String code) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()) {
                    return;
                }
                WorkerBean1 workerBean1 = JSON.parseObject(data, WorkerBean1.class);
                toAttendanceSuccessActivity(workerBean1, 1, this_allnight_status == 1 ? 2 : kaoqinRangeBean.getThis_daka_type());
                getKaoqinRangeByProjId();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(AttendanceSignatureActivity.this, msg);
            }

            @Override
            public void onFinish(String code) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Formats the returned attend time and passes project, remark, attachments, time, type and the
     * flag (1 location, 2 field as the callers pass). The address comes from poiInfo's name,
     * otherwise from the fix's address string; with neither, no address is sent.
     */
    public void toAttendanceSuccessActivity(WorkerBean1 workerBean1, int flag, int dakaType) {
        String time = DateUtils.getDateToString_HH_MM_EN_24(DateUtils.getTimeStampToDate(workerBean1.getAttend_time()));
        Intent intent = new Intent(this, AttendanceSuccessActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("projectName", projectNameStr);
        intent.putExtra("remark",remarkString);
        intent.putExtra("attachList",(Serializable) attachList);
        intent.putExtra("time", time);
        intent.putExtra("dakaType", dakaType);
        intent.putExtra("flag", flag);
        if (poiInfo != null) {
            intent.putExtra("address", poiInfo.getName());
        } else {
            if (mBDLocation != null) {
                intent.putExtra("address", mBDLocation.getAddrStr());
            }
        }
        startActivity(intent);
    }

    /**
     * Only the camera grant is checked. When it is missing, camera and storage read are requested
     * with code 2 and false is returned, so the user has to tap again after granting.
     */
    private boolean isOepnCameraPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            return false;
        }
        return true;
    }

    /**
     * Any String posted to the default EventBus closes this screen, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(String msg) {
        finish();
    }

    /**
     * Always includes projId. Latitude and longitude are added as strings only when a fix exists,
     * and remark and attachments only for flag 3. Position name and detail come from poiInfo;
     * without it, both fall back to the fix's single address string.
     */
    public HashMap<String, Object> getParams(int flag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("projId", projId);
        if (mBDLocation != null) {
            params.put("latitude", String.valueOf(mBDLocation.getLatitude()));
        }
        if (mBDLocation != null) {
            params.put("longitude", String.valueOf(mBDLocation.getLongitude()));
        }
        if (flag == 3) {
            params.put("remark", remarkString);
        }
        if (flag == 3) {
            params.put("attaches", attachList);
        }
        if (poiInfo != null) {
            params.put("position_name", poiInfo.getName());
            params.put("position_detail", poiInfo.getAddress());
        } else {
            if (mBDLocation != null) {
                params.put("position_detail", mBDLocation.getAddrStr());
            }
            if (mBDLocation != null) {
                params.put("position_name", mBDLocation.getAddrStr());
            }
        }
        return params;
    }

    /**
     * Returns null before initView and after onDestroy.
     */
    protected static AttendanceSignatureActivity getInstance() {
        return sAttendanceSignatureActivity;
    }


    /**
     * Deletes the last attendance record by id in the query string. On success the rules reload,
     * which updates the last record and the undo button; failures are silent.
     */
    private void delKaoQin() {
        String url = String.format("%s?%s", "https://api.kaoqin.example/app/kaoqinNew/delKaoQin", "id=" + kaoqinRangeBean.getLast_attend_id(), "utf-8");
        ApiUtils.delete(url, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()) {
                    return;
                }
                getKaoqinRangeByProjId();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

}
