/*
 * Runs a camera screen that lays a text watermark over the live preview and draws that watermark
 * into each captured JPEG. onResume opens the camera through initCarme and onPause releases it, so
 * the other camera calls expect mCamera to have been opened in between. The watermark is a
 * LinearLayout that the handler inflates for a scheme number from 0 to 8. setWatermarkLocation
 * places it and getWatermarkViewWH rotates it to match MyOrientationListener.screenOrientation,
 * while location, weather and a once-per-second clock fill its fields. A shutter press goes
 * through cHandler, with an optional countdown, and savePhoto then draws a snapshot of the
 * watermark onto the photo, adds it to the gallery, and either returns the path to the caller or
 * opens a preview screen.
 */
package com.renvovex.com.renvovex.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.ui.NewChooseProjectActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.LocationUtil;
import com.renvovex.com.renvovex.util.SharedPreferencesMgr;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener;
import com.baidu.mapapi.search.weather.WeatherDataType;
import com.baidu.mapapi.search.weather.WeatherResult;
import com.baidu.mapapi.search.weather.WeatherSearch;
import com.baidu.mapapi.search.weather.WeatherSearchOption;
import com.baidu.mapapi.search.weather.WeatherSearchRealTime;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

/**
 * Nearly all state lives in fields that the two handlers, the click listeners and the location and
 * weather callbacks read and write. Both Handler objects are created with no looper argument while
 * the activity is being constructed, so their messages run on the thread that builds the activity.
 */
public class CameraWaterMarkActivity extends BaseActivity {

    @BindView(R.id.camera_preview)
    CameraPreview cameraPreview;//相机操作View
    @BindView(R.id.rootlayout)
    RelativeLayout rootlayout;
    @BindView(R.id.iv_countdown)
    ImageView ivCountdown;
    @BindView(R.id.flash)
    ImageView flash;
    @BindView(R.id.zoom)
    ImageView zoom;
    @BindView(R.id.iv_photo_album)
    RoundedImageView ivPhotoAlbum;
    @BindView(R.id.ratio)
    ImageView ratio;
    @BindView(R.id.percentage)
    TextView percentage;


    private Camera mCamera;//相机
    /**
     * Holds the JPEG bytes from the latest capture until savePhoto decodes them; cancleSavePhoto
     * clears it again.
     */
    private byte[] imageData;//拍摄照片数据
    /**
     * Preview height in pixels, recomputed by initCarme from the screen width and aspectRatio.
     */
    private int cameraHeight;//相机高度
    private boolean isFlashing;//是否闪光灯

    /**
     * isCountdown is the user's toggle for a delayed shot, while isCountdowning is true only while
     * cHandler is ticking; the shutter click is ignored while it is true.
     */
    private boolean isCountdown;//是否倒计时拍照
    private boolean isCountdowning;//是否正在倒计时
    private TextView tvCountdown;//倒计时控件
    /**
     * 0 or 1, flipped by switchCarme and passed to Camera.open, CameraPreview and
     * BitmapUtils.setTakePicktrueOrientation.
     */
    private int cameraId = 0;//默认后置摄像头
    /**
     * Photos are written to a subfolder of DCIM/Camera on external storage, and updatePhotoAlbum
     * uses the same path as a LIKE prefix to find the newest one.
     */
    private String cameraPath = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + "阿筑";
    /**
     * Either 3:4 or the device's full-screen ratio; the ratio button tells the two apart by
     * checking whether getY() is 4.
     */
    private AspectRatio aspectRatio;
    private WatermarkDialog watermarkDialog;
    /**
     * The watermark currently attached to rootlayout, or null after scheme 0 removed it; savePhoto
     * takes its snapshot from this view.
     */
    private LinearLayout watermarkView;

    /**
     * Request code for the system location settings screen; onActivityResult restarts location
     * when that screen returns, whatever the result.
     */
    private int GPS_REQUEST_CODE = 10;
    private LocationUtil locationUtil;
    private BDLocation mBDLocation;
    /**
     * Set only by a location fix that arrives while addressStr is still empty, then handed to
     * PoiSearchDialog.
     */
    private LatLng latLonPoint;
    private MyOrientationListener myOrientoinListener;
    private PoiSearchDialog poiSearchDialog;
    /**
     * True selects the corners_bg_33000000 background and shows "100%"; false selects
     * corners_bg_80000000 and shows "50%".
     */
    private boolean isTransparent;//是否透明
    private boolean isBig = false;//是否放大
    /**
     * Current scheme: 0 removes the watermark and 1 to 8 each inflate a layout pair. It is
     * persisted under "watermarkFlag", with 8 as the default.
     */
    private int watermarkFlag;//水印方案
    private boolean isFull;//是否全屏

    //------------------------------水印内容布局ont-------------------------------//
    private EditText etTitle, editText1, editText2;
    /**
     * addressStr and weatherStr are cached so that a rebuilt watermark can refill its fields. The
     * location callback fills them only while they are empty, so an address the user picked is not
     * overwritten by a later fix.
     */
    private String addressStr;
    private String weatherStr;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;

    /**
     * Rebound by addWatermark to the views of each new layout; a field is null when that layout
     * has no view with the id.
     */
    private TextView time, address, project, shot, date, week, weather;

    /**
     * In dp. The same value offsets the watermark in the preview and, after scaling, in the saved
     * photo, so the two stay aligned.
     */
    private int MARGIN = 5;

    /**
     * True when the caller wants the saved image path back as a result instead of opening the
     * preview screen.
     */
    private boolean waterPicture;

    @Override
    protected void setImmersionBar() {
        // Only creates the ImmersionBar here; switchFullscreen configures it and calls init.
        mImmersionBar = ImmersionBar.with(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_camera_water_layout;
    }

    @Override
    protected int getTitleBarResId() {
        return R.id.top_layout;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        waterPicture = intent.getBooleanExtra("waterPicture", false);
    }

    @Override
    protected void onInitPresenters() {

    }

    @SuppressLint("HandlerLeak")
    Handler cHandler = new Handler() {
        int c;

        @Override
        public void handleMessage(Message msg) {
            c = msg.what;
            if (c > 0) {
                isCountdowning = true;
                tvCountdown.setText(String.valueOf(c));
                c--;
                cHandler.sendEmptyMessageDelayed(c, 1000);
                // Returning here keeps the shot from being taken while "1" is still on screen; the
                // delayed 0 message does the capture one second later.
                if (c == 0) {
                    return;
                }
            }

            if (c == 0) {
                isCountdowning = false;
                if (tvCountdown != null) {
                    rootlayout.removeView(tvCountdown);
                }
                // The camera may have been released by onPause while the countdown was running.
                if (mCamera == null) return;
                try {
                    Camera.Parameters mParameters = mCamera.getParameters();
                    // The flash is set to fire only at the moment of capture and is switched
                    // off otherwise. If the device rejects the parameter, the photo is still taken
                    // after the toast.
                    mParameters.setFlashMode(isFlashing ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);
                    mCamera.setParameters(mParameters);
                } catch (Exception e) {
                    Toast.makeText(CameraWaterMarkActivity.this, "该设备不支持闪光灯", Toast.LENGTH_SHORT).show();
                }
                // Only the JPEG callback is given. The preview stops so the screen stays frozen
                // while savePhoto works, and cancleSavePhoto restarts it afterwards.
                mCamera.takePicture(null, null, null, (data, camera) -> {
                    imageData = data;
                    mCamera.stopPreview();//拍照过程中屏幕保持静止
                    savePhoto();
                });
            }
        }
    };

    @SuppressLint("HandlerLeak")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Initialised with this class's simple name before the first getInt or setInt below.
        SharedPreferencesMgr.init(this, CameraWaterMarkActivity.class.getSimpleName());
        //隐藏消除导航栏背景颜色
        getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        switchFullscreen();
        aspectRatio = AspectRatio.of(3, 4);
        locationUtil = new LocationUtil();
        // Each fix stops location updates. The fix fills the address and weather only if they are
        // still empty, so normally only the first fix changes the watermark. openGPSSettings and
        // onActivityResult start location again.
        locationUtil.setIBaiduLocationCallBack(new LocationUtil.IBaiduLocationCallBack() {
            @Override
            public void callBack(BDLocation bdLocation) {
                if (isDestroyed())
                    return;
                mBDLocation = bdLocation;
                locationUtil.stopBaiDuLocation();
                if (TextUtils.isEmpty(addressStr)) {
                    latLonPoint = new LatLng(mBDLocation.getLatitude(), mBDLocation.getLongitude());
                    addressStr = mBDLocation.getAddrStr();
                    if (address != null)
                        address.setText(addressStr);
                }
                if (TextUtils.isEmpty(weatherStr)) {
                    getWeather();
                }
            }
        });
        locationUtil.startBaiDuLocation(this);
        // The stored scheme is routed through the handler so that startup builds the watermark the
        // same way the dialog does.
        watermarkFlag = SharedPreferencesMgr.getInt("watermarkFlag", 8);
        handler.sendEmptyMessage(watermarkFlag);
        // MyOrientationListener supplies the static screenOrientation that decides watermark
        // placement, rotation and compositing scale.
        myOrientoinListener = new MyOrientationListener(this);
        myOrientoinListener.enable();
    }

    /**
     * Full screen draws the layout behind the status and navigation bars with transparent
     * toolbars. Otherwise the status bar and toolbars are white and the layout still extends under
     * the navigation bar.
     */
    private void switchFullscreen() {
        View view = getWindow().getDecorView();
        if (isFull) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            view.setSystemUiVisibility(uiOptions);

            getWindow().setStatusBarColor(Color.TRANSPARENT);
            topLayout.setBackgroundColor(Color.TRANSPARENT);
            bottomLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            view.setSystemUiVisibility(uiOptions);
            getWindow().setStatusBarColor(Color.WHITE);
            topLayout.setBackgroundColor(Color.WHITE);
            bottomLayout.setBackgroundColor(Color.WHITE);
        }
        // ImmersionBar is initialised again after each switch so it applies the new colours and
        // keeps top_layout padded below the status bar.
        mImmersionBar.titleBar(getTitleBarResId())
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened on every resume because onPause released it.
        initCarme();
        // Refreshes the thumbnail, which may have changed while another screen was in front.
        updatePhotoAlbum();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released while the screen is away; onResume opens it again.
        releaseCamera();
    }

    /** Stops the preview and releases the camera, if one is open. */
    private void releaseCamera() {
        try {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the newest image whose stored path starts with cameraPath, or the default album icon
     * when there is none or the query fails.
     */
    private void updatePhotoAlbum() {
        try {
            String[] selectionArgs = new String[]{cameraPath + "%"};
            String selection = MediaStore.Images.ImageColumns.DATA + " like?";
            String sortOrder = MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc";
            // A null projection returns every column; the rows are sorted newest first by
            // modification date.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, sortOrder);
            String path = null;
            if (cursor != null) {
                // Only the first row is read, which is the most recently modified match.
                if (cursor.moveToNext())
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                cursor.close();
            }
            if (TextUtils.isEmpty(path)) {
                ivPhotoAlbum.setImageResource(R.mipmap.ic_album);
            } else {
                Glide.with(this).load(path).into(ivPhotoAlbum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查GPS是否打开
     *
     * @return
     */
    private boolean checkGPSIsOpen() {
        // Checks only the GPS provider; network location is not considered.
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 跳转GPS设置
     *
     * @return
     */
    private boolean openGPSSettings() {
        // Returns true and restarts location when GPS is on. Otherwise it shows a toast, opens the
        // system location settings and returns false, so the address click stops there.
        if (checkGPSIsOpen()) {
            locationUtil.stopBaiDuLocation();
            locationUtil.startBaiDuLocation(getApplicationContext());
            return true;
        }
        DialogUtil.getInstance().makeToast(this, "请开启GPS定位权限");
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, GPS_REQUEST_CODE);
        return false;
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // With the countdown on, the overlay is attached and cHandler starts at 5; otherwise
        // cHandler gets 0 and shoots at once.
        if (isCountdown) {
            // ...... 延时某个时间之后，发送定时到主线程
            if (tvCountdown == null) {
                // Created once and reused. cHandler removes it from rootlayout when the countdown
                // ends, and it is added again on each countdown.
                tvCountdown = new TextView(this);
                tvCountdown.setTextColor(getResources().getColor(android.king.signature.R.color.white));
                tvCountdown.setTextSize(150);
                tvCountdown.setGravity(Gravity.CENTER);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Aligning to both the top and bottom of the preview stretches it over the
                // preview, and the centre gravity puts the digit in the middle.
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.camera_preview);
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.camera_preview);
                tvCountdown.setLayoutParams(layoutParams);
            }
            rootlayout.addView(tvCountdown);
            updateTvCountdownOrientation();
            cHandler.sendEmptyMessage(5);
        } else {
            cHandler.sendEmptyMessage(0);
        }
    }

    /**
     * 切换闪光灯
     */
    private void switchFlash() {
        // Only the icon and the flag change here; cHandler applies the flash mode just before the
        // capture.
        isFlashing = !isFlashing;
        if (isFlashing) {
            flash.setImageResource(R.mipmap.ic_flash_on);
        } else {
            flash.setImageResource(R.mipmap.ic_flash_off);
        }
    }


    /**
     * 取消保存照片
     * 并重新开启预览
     */
    private void cancleSavePhoto() {
        // Restarts the preview that the capture callback stopped.
        mCamera.startPreview();
        imageData = null;
    }


    private void countdown() {
        isCountdown = !isCountdown;
        if (isCountdown) {
            ivCountdown.setImageResource(R.mipmap.ic_countdown_on);
        } else {
            ivCountdown.setImageResource(R.mipmap.ic_countdown_off);
        }
    }


    /**
     * 切换摄像头
     */
    private void switchCarme() {
        // Switches between ids 0 and 1; initCarme then closes the old camera and opens the new
        // one.
        if (cameraId == 0)
            cameraId = 1;
        else
            cameraId = 0;
        initCarme();
    }

    /**
     * Opens the camera in cameraId, sizes the preview from aspectRatio and places the views for
     * the current full-screen mode. onResume, the camera switch and the ratio button all call it.
     */
    private void initCarme() {
        // Releases any open camera first, because Camera.open fails on a camera this process still
        // holds.
        releaseCamera();
        mCamera = Camera.open(cameraId);
        cameraPreview.setCameraId(cameraId);
        cameraPreview.setmAspectRatio(aspectRatio);
        cameraPreview.setmCamera(mCamera);
        cameraPreview.surfaceCreated(cameraPreview.getmHolder());

        // Height equals screen width divided by the ratio value, so the preview fills the width at
        // the chosen ratio.
        cameraHeight = (int) (DeviceUtils.getScreenWidth(this) / aspectRatio.toFloat());
        ((RelativeLayout.LayoutParams) cameraPreview.getLayoutParams()).height = cameraHeight;
        // In full screen the preview and bottom bar drop their BELOW rules so the preview starts
        // at the top edge under the transparent bars. Otherwise the views are stacked top bar,
        // preview, bottom bar.
        if (isFull) {
            ((RelativeLayout.LayoutParams) cameraPreview.getLayoutParams()).removeRule(RelativeLayout.BELOW);
            ((RelativeLayout.LayoutParams) bottomLayout.getLayoutParams()).removeRule(RelativeLayout.BELOW);
        } else {
            ((RelativeLayout.LayoutParams) cameraPreview.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.top_layout);
            ((RelativeLayout.LayoutParams) bottomLayout.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.camera_preview);
        }

        // addRule accumulates on the existing params, so the old placement rules are cleared
        // first. A stale ALIGN_TOP combined with a new ALIGN_BOTTOM would stretch the watermark
        // between both edges.
        if (watermarkView != null) {
            RelativeLayout.LayoutParams watermarkLayoutParams = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
            watermarkLayoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
            watermarkLayoutParams.removeRule(RelativeLayout.ALIGN_END);
            watermarkLayoutParams.removeRule(RelativeLayout.ALIGN_TOP);
            watermarkLayoutParams.removeRule(RelativeLayout.BELOW);
            watermarkLayoutParams.removeRule(RelativeLayout.ABOVE);
            setWatermarkLocation(watermarkLayoutParams);
        }
    }

    @OnClick({R.id.back, R.id.ratio_layout, R.id.photograph, R.id.switch_camera_layout,
            R.id.zoom_layout, R.id.flash_layout, R.id.countdown_layout, R.id.percentage_layout,
            R.id.watermark, R.id.photo_album})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
                break;
            }
            case R.id.ratio_layout: {
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.ratio_layout))
                    return;
                // A Y of 4 means the 3:4 mode is active, so the click switches to the device ratio
                // in full screen; any other value switches back to 3:4.
                if (aspectRatio.getY() == 4) {
                    isFull = true;
                    switchFullscreen();
                    aspectRatio = cameraPreview.getDeviceAspectRatio(this);
                    ratio.setImageResource(R.mipmap.ic_full_screen);
                } else {
                    isFull = false;
                    switchFullscreen();
                    aspectRatio = AspectRatio.of(3, 4);
                    ratio.setImageResource(R.mipmap.ic_ratio34);
                }
                initCarme();
                break;
            }
            case R.id.switch_camera_layout: {
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.switch_camera_layout))
                    return;
                switchCarme();
                break;
            }
            case R.id.zoom_layout: {
                zoom();
                break;
            }
            case R.id.photograph: {
                // The capture needs storage access. If the permission check fails, the click does
                // nothing.
                if (!CommonUtil.openReadPermission(this))
                    return;
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.photograph))
                    return;
                // A second press during a countdown would start a second tick chain, so it is
                // ignored.
                if (!isCountdowning) {
                    takePhoto();
                }
                break;
            }
            case R.id.flash_layout: {
                switchFlash();
                break;
            }
            case R.id.countdown_layout: {
                countdown();
                break;
            }
            case R.id.percentage_layout: {
                switchTransparent();
                break;
            }
            case R.id.watermark: {
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.watermark))
                    return;
                // The dialog is created once and reused, and it gets this activity's handler to
                // send scheme numbers back.
                if (watermarkDialog == null) {
                    watermarkDialog = new WatermarkDialog();
                }
                watermarkDialog.setHandler(handler);
                watermarkDialog.show(getSupportFragmentManager(), WatermarkDialog.class.getName());
                break;
            }
            case R.id.photo_album: {
                // Opens the gallery of watermarked pictures.
                startActivity(new Intent(this, AllWatermarkPictureActivity.class));
                break;
            }
        }
    }

    private void switchTransparent() {
        isTransparent = !isTransparent;
        if (isTransparent) {
            percentage.setText("100%");
            if (watermarkView != null)
                watermarkView.setBackground(getDrawable(R.drawable.corners_bg_33000000));
        } else {
            percentage.setText("50%");
            if (watermarkView != null)
                watermarkView.setBackground(getDrawable(R.drawable.corners_bg_80000000));
        }
    }

    /**
     * Re-sends the current scheme so the watermark is inflated again in the other size. The scheme
     * number does not change, so setNull keeps the edit fields and their text carries over.
     */
    private void zoom() {
        isBig = !isBig;
        if (isBig) {
            zoom.setImageResource(R.mipmap.ic_enlarge);
        } else {
            zoom.setImageResource(R.mipmap.ic_shrink);
        }
        handler.sendEmptyMessage(watermarkFlag);
    }

    /**
     * Called before a scheme switch. When the new scheme differs from the current one, it drops
     * the edit-field references so addWatermark copies no text from the old layout. Reselecting
     * the same scheme keeps the text.
     */
    private void setNull(int what) {
        if (watermarkFlag != what) {
            editText1 = null;
            editText2 = null;
            etTitle = null;
        }
    }

    /**
     * Scheme 8 has separate week, date and time views. Every other scheme gets one string of date,
     * time and weekday in its time view.
     */
    private void updateTime() {
        long currentTime = System.currentTimeMillis();
        if (watermarkFlag == 8) {
            week.setText(DateUtils.getWhatDay(currentTime));
            date.setText(DateUtils.formatTimeToString(currentTime, "yyyy/MM/dd"));
            time.setText(DateUtils.formatTimeToString(currentTime, "HH:mm"));
        } else {
            String times = DateUtils.formatTimeToString(currentTime, "yyyy/MM/dd HH:mm") + " " + DateUtils.getWhatDay(currentTime);
            time.setText(times);
        }
        // Reschedules itself every second through message 9. Scheme 0 stops it with
        // removeMessages(9).
        handler.sendEmptyMessageDelayed(9, 1000);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    setNull(msg.what);
                    watermarkFlag = 0;
                    if (watermarkView != null) {
                        // Stops the clock before the view goes away, so updateTime no longer runs
                        // against views that are detached.
                        handler.removeMessages(9);
                        rootlayout.removeView(watermarkView);
                        watermarkView = null;
                    }
                    SharedPreferencesMgr.setInt("watermarkFlag", watermarkFlag);
                    break;
                }
                // Unlike cases 2 to 7, this case and case 8 skip setNull, so text typed into the
                // previous layout's fields is copied into the new one.
                case 1: {//空白
                    watermarkFlag = 1;
                    LinearLayout watermarkView;
                    if (isBig)
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout1, null);
                    else
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout11, null);
                    addWatermark(watermarkView);
                    SharedPreferencesMgr.setInt("watermarkFlag", watermarkFlag);
                    break;
                }
                case 2: {//地点
                    setNull(msg.what);
                    watermarkFlag = 2;
                    LinearLayout watermarkView;
                    if (isBig)
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout2, null);
                    else
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout22, null);
                    addWatermark(watermarkView);
                    SharedPreferencesMgr.setInt("watermarkFlag", watermarkFlag);
                    break;
                }
                case 3: {//备注
                    setNull(msg.what);
                    watermarkFlag = 3;
                    LinearLayout watermarkView;
                    if (isBig)
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout3, null);
                    else
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout33, null);
                    addWatermark(watermarkView);
                    SharedPreferencesMgr.setInt("watermarkFlag", watermarkFlag);
                    break;
                }
                case 4: {//日期
                    setNull(msg.what);
                    watermarkFlag = 4;
                    LinearLayout watermarkView;
                    if (isBig)
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout4, null);
                    else
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout44, null);
                    addWatermark(watermarkView);
                    SharedPreferencesMgr.setInt("watermarkFlag", watermarkFlag);
                    break;
                }
                case 5: {//天气
                    setNull(msg.what);
                    watermarkFlag = 5;
                    LinearLayout watermarkView;
                    if (isBig)
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout5, null);
                    else
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout55, null);
                    addWatermark(watermarkView);
                    SharedPreferencesMgr.setInt("watermarkFlag", watermarkFlag);
                    break;
                }
                case 6: {//标题
                    setNull(msg.what);
                    watermarkFlag = 6;
                    LinearLayout watermarkView;
                    if (isBig)
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout6, null);
                    else
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout66, null);
                    addWatermark(watermarkView);
                    SharedPreferencesMgr.setInt("watermarkFlag", watermarkFlag);
                    break;
                }
                case 7: {//图章
                    setNull(msg.what);
                    watermarkFlag = 7;
                    LinearLayout watermarkView;
                    if (isBig)
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout7, null);
                    else
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout77, null);
                    addWatermark(watermarkView);
                    SharedPreferencesMgr.setInt("watermarkFlag", watermarkFlag);
                    break;
                }
                case 8: {//全部
                    watermarkFlag = 8;
                    LinearLayout watermarkView;
                    if (isBig)
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout8, null);
                    else
                        watermarkView = (LinearLayout) LayoutInflater.from(CameraWaterMarkActivity.this).inflate(R.layout.watermark_layout88, null);
                    addWatermark(watermarkView);
                    SharedPreferencesMgr.setInt("watermarkFlag", watermarkFlag);
                    break;
                }
                // Each tick sends the next one from inside updateTime.
                case 9: {
                    updateTime();
                    break;
                }
                // Stores the chosen address so that later rebuilt watermarks show it, and so that
                // location fixes no longer replace it.
                case 10:
                    String title = ((PoiInfo) msg.obj).getAddress();
                    addressStr = title;
                    address.setText(title);
                    break;
                default: {

                }
            }
        }
    };

    /**
     * Replaces the attached watermark with view1, sizes and places it, carries text and project
     * over from the old views, rebinds the field references and starts the clock. Passing the
     * already attached view, as onOrientationChanged does, just re-lays it out.
     */
    private void addWatermark(LinearLayout view1) {
        if (watermarkView != null)
            rootlayout.removeView(watermarkView);
        watermarkView = view1;
        int width;
        // The width is fixed in dp: 220 or 250 when large and 195 or 230 when small, with schemes
        // 1 and 8 getting the narrower value.
        if (isBig) {
            if (watermarkFlag == 1 || watermarkFlag == 8)
                width = DeviceUtils.dip2Px(this, 220);
            else
                width = DeviceUtils.dip2Px(this, 250);
        } else {
            if (watermarkFlag == 1 || watermarkFlag == 8)
                width = DeviceUtils.dip2Px(this, 195);
            else
                width = DeviceUtils.dip2Px(this, 230);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The new LayoutParams start with no rules, so only the rules for the current orientation
        // apply.
        setWatermarkLocation(layoutParams);
        if (isTransparent)
            watermarkView.setBackground(getDrawable(R.drawable.corners_bg_33000000));
        else
            watermarkView.setBackground(getDrawable(R.drawable.corners_bg_80000000));
        watermarkView.setLayoutParams(layoutParams);
        rootlayout.addView(watermarkView);
        // Rotation depends on the measured size, so it is applied after the next layout pass.
        getWatermarkViewWH();

        // Uses the project name saved in preferences, or a placeholder asking the user to choose
        // one. An existing project view overrides both, so the name shown before the rebuild is
        // kept.
        String projectStr = SharedPreferencesMgr.getString("projName", null);
        if (TextUtils.isEmpty(projectStr)) {
            projectStr = "选择项目名称";
        }
        if (project != null)
            projectStr = project.getText().toString();
        // The text is read from the old fields before the references below are pointed at the new
        // layout.
        String et1 = null, et2 = null, et3 = null;
        if (editText1 != null)
            et1 = editText1.getText().toString();
        if (editText2 != null)
            et2 = editText2.getText().toString();
        if (etTitle != null)
            et3 = etTitle.getText().toString();
        time = watermarkView.findViewById(R.id.time);
        address = watermarkView.findViewById(R.id.address);
        project = watermarkView.findViewById(R.id.project);
        shot = watermarkView.findViewById(R.id.shot);
        date = watermarkView.findViewById(R.id.date);
        week = watermarkView.findViewById(R.id.week);
        weather = watermarkView.findViewById(R.id.weather);
        etTitle = watermarkView.findViewById(R.id.et_title);
        editText1 = watermarkView.findViewById(R.id.editText1);
        editText2 = watermarkView.findViewById(R.id.editText2);
        RoundedImageView logo = watermarkView.findViewById(R.id.logo);
        // Enlarges the address view's touch area so a small text line is still easy to tap.
        CommonUtil.expandViewTouchDelegate(address, 50, 50, 200, 50);
        address.setText(addressStr);
        address.setOnClickListener(onClickListener);
        if (etTitle != null) {
            // Applies CommonUtil.editTextFilter with 9 for the title and 90 and 50 for the two
            // note fields.
            CommonUtil.editTextFilter(etTitle, 9);
            if (!TextUtils.isEmpty(et3))
                etTitle.setText(et3);
        }
        if (editText1 != null) {
            CommonUtil.editTextFilter(editText1, 90);
            // A null carried value is passed to setText unchanged.
            editText1.setText(et1);
        }
        if (editText2 != null) {
            CommonUtil.editTextFilter(editText2, 50);
            editText2.setText(et2);
        }
        if (project != null) {
            project.setText(projectStr);
            project.setOnClickListener(onClickListener);
        }
        // Filled from AppContext.loginUserName.
        if (shot != null)
            shot.setText(AppContext.loginUserName);
        if (weather != null)
            weather.setText(weatherStr);
        if (logo != null) {
            // Loads the logo URL with ic_logo as placeholder and fallback, and uses ic_logo_bg
            // when no URL is set.
            if (!TextUtils.isEmpty(AppContext.logo)) {
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.ic_logo)
                        .placeholder(R.mipmap.ic_logo);
                Glide.with(this).load(AppContext.logo).apply(options).into(logo);
            } else {
                logo.setBackground(getResources().getDrawable(R.mipmap.ic_logo_bg));
            }
        }

        // Starts the clock at once so the time fields are not empty until the first tick.
        handler.sendEmptyMessage(9);
    }

    //地址、项目点击事件
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The address tap needs location permission and GPS on before PoiSearchDialog opens,
            // and it stops with a toast if no fix has arrived yet. The project tap opens the
            // project picker with request code 1.
            switch (v.getId()) {
                case R.id.address:
                    if (!CommonUtil.openLocationPermission(CameraWaterMarkActivity.this))
                        return;
                    boolean b = openGPSSettings();
                    if (!b)
                        return;
                    if (poiSearchDialog == null) {
                        poiSearchDialog = new PoiSearchDialog();
                        // The dialog gets the handler once, and it sends message 10 with the
                        // chosen PoiInfo back through it.
                        poiSearchDialog.handler = handler;
                    }
                    poiSearchDialog.latLonPoint = latLonPoint;
                    if (mBDLocation == null) {
                        DialogUtil.getInstance().makeToast(CameraWaterMarkActivity.this, "未获得定位信息");
                        return;
                    }
                    poiSearchDialog.mBDLocation = mBDLocation;
                    poiSearchDialog.show(getSupportFragmentManager(), PoiSearchDialog.class.getName());
                    break;
                case R.id.project: {
                    Intent intent = new Intent(CameraWaterMarkActivity.this, NewChooseProjectActivity.class);
                    intent.putExtra("title", "选择项目");
                    intent.putExtra("intentType", "c31");
                    startActivityForResult(intent, 1);
                    break;
                }
            }
        }
    };

    /**
     * Adds rules and margins that pin the watermark to the corner matching the current
     * orientation. In full screen it is placed relative to the toolbars, otherwise relative to the
     * preview. An unlisted orientation adds nothing.
     */
    private void setWatermarkLocation(RelativeLayout.LayoutParams layoutParams) {
        int px = DeviceUtils.dip2Px(this, MARGIN);
        switch (MyOrientationListener.screenOrientation) {
            case 0: {//竖屏
                if (isFull) {
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.top_layout);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.camera_preview);
                }
                // Orientation 0 puts the watermark at the top-left with a margin on the top and
                // left sides; each case leaves a margin only on the two sides facing the edges it
                // sits against.
                layoutParams.setMargins(px, px, 0, 0);
                break;
            }
            case 1: {//反向竖屏
                if (isFull) {
                    layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottom_layout);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.camera_preview);
                }
                layoutParams.setMargins(px, 0, 0, px);
                break;
            }
            case 8: {//翻转横屏
                if(isFull){
                    layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottom_layout);
                }else {
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.camera_preview);
                }
                // Orientations 8 and 9 also align the right edge with the preview, putting the
                // watermark in the right-hand corners.
                layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.camera_preview);
                layoutParams.setMargins(0, 0, px, px);
                break;
            }
            case 9: {//正向横屏
                if (isFull) {
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.top_layout);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.camera_preview);
                }
                layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.camera_preview);
                layoutParams.setMargins(0, px, px, 0);
                break;
            }
            default: {

            }
        }
    }

    /**
     * After the next layout pass, rotates the watermark so its text reads upright for the current
     * orientation. It uses getWidth and getHeight, which are zero before layout.
     */
    private void getWatermarkViewWH() {
        ViewTreeObserver vto = watermarkView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // The listener removes itself so it runs once per addWatermark and does not
                    // keep re-rotating on later layouts.
                    vto.removeOnGlobalLayoutListener(this);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
                    switch (MyOrientationListener.screenOrientation) {
                        case 0: {//竖屏
                            // Rotating 90 degrees about (h/2, h/2) keeps the top-left square in
                            // place and turns the strip downward. For a 600×200 view the pivot is
                            // (100, 100), and the view ends up 200 wide and 600 tall, hanging
                            // below its top-left corner.
                            watermarkView.setPivotX(watermarkView.getHeight() / 2);
                            watermarkView.setPivotY(watermarkView.getHeight() / 2);
                            watermarkView.setRotation(90);
                            watermarkView.setTranslationY(0);
                            break;
                        }
                        case 1: {//反向竖屏
                            watermarkView.setRotation(0);
                            watermarkView.setTranslationY(0);
                            break;
                        }
                        case 8: {//翻转横屏
                            if (isFull) {
                                layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottom_layout);
                            } else {
                                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.camera_preview);
                                layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.camera_preview);
                            }
                            // For a 600×200 view the pivot is (500, 100). Rotating -90 swings the
                            // strip upward from its right end, and the translation of 200 - 600 =
                            // -400 moves it up by the difference between width and height.
                            watermarkView.setPivotX(watermarkView.getWidth() - watermarkView.getHeight() / 2);
                            watermarkView.setPivotY(watermarkView.getHeight() / 2);
                            watermarkView.setRotation(-90);
                            watermarkView.setTranslationY(watermarkView.getHeight() - watermarkView.getWidth());
                            break;
                        }
                        case 9: {//正向横屏
                            watermarkView.setTranslationY(0);
                            watermarkView.setPivotX(watermarkView.getWidth() / 2);
                            watermarkView.setPivotY(watermarkView.getHeight() / 2);
                            // Turns the view upside down about its centre; the view keeps its own
                            // bounds, so no translation is needed.
                            watermarkView.setRotation(-180);
                            break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns from the project picker. The name is persisted so later watermarks
        // start with it, and it is also shown at once.
        if (data != null && requestCode == 1) {
            String projName = data.getStringExtra("projName");
            SharedPreferencesMgr.setString("projName", projName);
            project.setText(projName);
        }
        // Location is restarted whenever the settings screen returns, even if GPS is still off.
        if (requestCode == GPS_REQUEST_CODE) {
            locationUtil.startBaiDuLocation(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When request 10011 returns with its first two permissions granted, the GPS check runs
        // again.
        if (requestCode == 10011 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            openGPSSettings();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            // Clearing both handlers stops a pending countdown capture and the clock from running
            // after the activity is gone.
            handler.removeCallbacksAndMessages(null);
            cHandler.removeCallbacksAndMessages(null);
            myOrientoinListener.disable();
            locationUtil.stopBaiDuLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存照片
     */
    private void savePhoto() {
        // Decodes the captured bytes, turns them upright for cameraId, draws the watermark
        // snapshot at the bottom-left, writes the JPEG, registers it in MediaStore and restarts
        // the preview. It then either returns the path or opens the preview screen.
        File fileFolder = new File(cameraPath);
        if (!fileFolder.exists())
            fileFolder.mkdirs();
        long dataTake = System.currentTimeMillis();
        // The file is named after the current time in milliseconds, so two shots in the same
        // millisecond would share a name.
        String jpegName = fileFolder.getAbsolutePath() + File.separator + dataTake + ".jpg";
        //解码照片数据
        Bitmap srcBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        srcBitmap = BitmapUtils.setTakePicktrueOrientation(cameraId, srcBitmap);
        Bitmap logoBitmap = null;
        if (watermarkView != null) {
            // Focus is cleared so the snapshot of the watermark shows the text fields in their
            // unfocused state.
            if (editText1 != null)
                editText1.clearFocus();
            if (editText2 != null)
                editText2.clearFocus();
            logoBitmap = BitmapUtils.createBitmap(watermarkView);
        }
        // A decoded bitmap is immutable and a Canvas needs a mutable one, so an ARGB_8888 copy is
        // drawn on.
        Bitmap bitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        if (logoBitmap != null) {
            float scale = 1.0f;
            // Scale maps watermark pixels on screen to photo pixels by dividing the photo width by
            // the preview side that runs along it: the height for orientations 0 and 8, the width
            // for 1 and 9. Any other orientation keeps the scale at 1.
            switch (MyOrientationListener.screenOrientation) {
                case 0: {//竖屏
                    scale = (float) bitmap.getWidth() / (float) cameraPreview.getHeight();
                    break;
                }
                case 1: {//反向竖屏
                    scale = (float) bitmap.getWidth() / (float) cameraPreview.getWidth();
                    break;
                }
                case 8: {//翻转横屏
                    scale = (float) bitmap.getWidth() / (float) cameraPreview.getHeight();
                    break;
                }
                case 9: {//正向横屏
                    scale = (float) bitmap.getWidth() / (float) cameraPreview.getWidth();
                    break;
                }
                default: {

                }
            }
            int left, top, right, bottom;
            // With a 5 dp margin at 3 px per dp (15 px) and a scale of 3000 / 1080 ≈ 2.78, left is
            // 41 px. top is the photo height minus the scaled watermark height minus that same 41,
            // which places the watermark at the bottom-left with equal margins.
            left = (int) (DeviceUtils.dip2Px(this, MARGIN) * scale);
            top = (int) ((bitmap.getHeight() - logoBitmap.getHeight() * scale - left));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Rect src = new Rect(0, 0, logoBitmap.getWidth(), logoBitmap.getHeight());
            right = (int) (left + logoBitmap.getWidth() * scale);
            bottom = (int) (top + logoBitmap.getHeight() * scale);
            Rect dst = new Rect(left, top, right, bottom);
            canvas.drawBitmap(logoBitmap, src, dst, paint);
        }
        // Written before registration, because the MediaStore row below points at this path.
        // bitmap and logoBitmap are recycled at the end of the method.
        BitmapUtils.saveBitmap(bitmap, jpegName);
        //插入到系统图库
        File photoFile = new File(jpegName);
        // Inserts a row with the file path and JPEG type, then asks the media scanner to scan the
        // folder so galleries, and updatePhotoAlbum on the next resume, can see the file.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        //发送广播，通知刷新图库的显示
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileFolder)));
        // Restarts the preview before leaving or starting the next screen.
        cancleSavePhoto();
        //对照片的处理
        if (waterPicture) {
            // When called for a result, the path goes back under "imagePath" and the activity
            // closes; otherwise PreviewWatermarkPictureActivity gets the same extra.
            Intent intent = new Intent();
            intent.putExtra("imagePath", jpegName);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent(this, PreviewWatermarkPictureActivity.class);
            intent.putExtra("imagePath", jpegName);
            startActivity(intent);
        }
        //回收bitmap空间
        bitmap.recycle();
        if (logoBitmap != null) {
            logoBitmap.recycle();
        }
    }

    /**
     * The last orientation handled by onOrientationChanged, starting at 0, used to skip repeat
     * notifications.
     */
    int screenOrientation;

    /**
     * Does nothing when MyOrientationListener.screenOrientation equals the last handled value.
     * Otherwise it re-places the countdown overlay and re-adds the same watermark view, which
     * rebuilds its layout params and rotation while keeping its text.
     */
    public void onOrientationChanged() {
        if (screenOrientation == MyOrientationListener.screenOrientation)
            return;
        //重新计算需要倒计时的距离
        updateTvCountdownOrientation();
        //更新水印位置
        if (watermarkView != null) {
            addWatermark(watermarkView);
        }
        screenOrientation = MyOrientationListener.screenOrientation;
    }

    /**
     * Rotates the countdown digit to match the orientation like the watermark. Orientations 1 and
     * 9 also lift it by 50 dp with a negative top margin.
     */
    private void updateTvCountdownOrientation() {
        if (tvCountdown != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvCountdown.getLayoutParams();
            switch (MyOrientationListener.screenOrientation) {
                case 0: {//竖屏
                    layoutParams.setMargins(0, 0, 0, 0);
                    tvCountdown.setRotation(90);
                    break;
                }
                case 1: {//反向竖屏
                    layoutParams.setMargins(0, -DeviceUtils.dip2Px(this, 50), 0, 0);
                    tvCountdown.setRotation(0);
                    break;
                }
                case 8: {//翻转横屏
                    layoutParams.setMargins(0, 0, 0, 0);
                    tvCountdown.setRotation(-90);
                    break;
                }
                case 9: {//正向横屏
                    layoutParams.setMargins(0, -DeviceUtils.dip2Px(this, 50), 0, 0);
                    tvCountdown.setRotation(-180);
                    break;
                }
                default: {

                }
            }
        }
    }

    /**
     * Asks the Baidu weather search for real-time weather in the district of the current fix,
     * using its adcode, and caches the result as "phenomenon temperature°C". It needs mBDLocation,
     * which is why only the location callback calls it.
     */
    private void getWeather() {
        WeatherSearchOption mWeatherSearchOption = new WeatherSearchOption()
                .weatherDataType(WeatherDataType.WEATHER_DATA_TYPE_REAL_TIME)
                .districtID(mBDLocation.getAddress().adcode);
        WeatherSearch mWeatherSearch = WeatherSearch.newInstance();
        mWeatherSearch.setWeatherSearchResultListener(new OnGetWeatherResultListener() {
            @Override
            public void onGetWeatherResultListener(WeatherResult weatherResult) {
                if (isDestroyed())
                    return;
                // Only a NO_ERROR result updates weatherStr, so after a failed search the field
                // stays empty and the next fix that reaches the callback searches again.
                if (weatherResult.error.equals(SearchResult.ERRORNO.NO_ERROR)) {
                    //获取实时天气
                    WeatherSearchRealTime realTimeWeather = weatherResult.getRealTimeWeather();
                    realTimeWeather.getTemperature();
                    weatherStr = realTimeWeather.getPhenomenon() + " " + realTimeWeather.getTemperature() + "°C";
                    if (weather != null) {
                        weather.setText(weatherStr);
                    }
                }
            }
        });
        mWeatherSearch.request(mWeatherSearchOption);
    }
}
