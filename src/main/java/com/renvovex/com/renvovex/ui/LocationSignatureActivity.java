/*
 * Runs a camera preview for an attendance check-in and passes the captured photo on to
 * FaceDetectActivity. The camera is opened in onResume and released in onPause. Switching cameras
 * reopens it with the other id through the same release-then-open path. The photo's JPEG bytes
 * travel through the static FaceDetectActivity.imageData rather than the Intent, while the
 * check-in extras are forwarded in the Intent. When the next screen returns result code 1 this
 * screen closes as well; otherwise resuming reopens the camera.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.camera.AspectRatio;
import com.renvovex.com.renvovex.camera.CameraPreview;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;

public class LocationSignatureActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.camera_preview)
    CameraPreview cameraPreview;
    private int flag;//1定位打卡，2给他人考勤，3外勤签到
    private int projId;//项目id
    private String projectName;//项目名称
    private int companyNo = 0;
    private String user_id;
    private int this_allnight_status;
    private int this_daka_type = 0;
    private AspectRatio aspectRatio;//相机比例
    private int cameraHeight;//相机高度
    private Camera mCamera;
    private int cameraId = 1;//前置摄像头

    @Override
    protected int getLayoutResId() {
        return R.layout.location_signature_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        flag = intent.getIntExtra("flag", 0);
        projId = intent.getIntExtra("projId", 0);
        projectName = intent.getStringExtra("projectName");
        companyNo = intent.getIntExtra("companyNo", 0);
        user_id = intent.getStringExtra("user_id");
        this_allnight_status = intent.getIntExtra("this_allnight_status", 0);
        this_daka_type = intent.getIntExtra("this_daka_type", 0);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Flags 1 to 3 set the title; any other flag keeps the layout's title.
        switch (flag) {
            case 1:
                tvTitle.setText("定位打卡");
                break;
            case 2:
                tvTitle.setText("给他人考勤");
                break;
            case 3:
                tvTitle.setText("外勤签到");
                break;
        }
        // initCarme reads this ratio when it opens the camera in onResume.
        aspectRatio = AspectRatio.of(3, 4);
    }

    @OnClick({R.id.photograph, R.id.rl_back, R.id.switch_camera})
    public void onViewClicked(View view) {
        // Repeated taps on the same view in quick succession are ignored.
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.switch_camera://切换
                switchCarme();
                break;
            case R.id.photograph://拍照
                takePhoto();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initCarme();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //离开页面时释放相机
        releaseCamera();
    }

    /** Stops the preview and releases the camera, if one is open. */
    private void releaseCamera() {
        try {
            // mCamera is set to null after release, so a later call does nothing while no camera
            // is open. Any exception is printed and swallowed.
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCarme() {
        //切换后释放之前相机
        // The old camera is released first, because Camera.open() throws a RuntimeException
        // while the device is still held.
        releaseCamera();
        mCamera = Camera.open(cameraId);
        // The preview receives the id, the ratio and the camera before its surfaceCreated is
        // called with its own holder, so that call sees the new values.
        cameraPreview.setCameraId(cameraId);
        cameraPreview.setmAspectRatio(aspectRatio);
        cameraPreview.setmCamera(mCamera);
        cameraPreview.surfaceCreated(cameraPreview.getmHolder());
        // The height is the screen width divided by the ratio. For example, if toFloat gives 0.75
        // for 3:4, a 1080-pixel-wide screen gets a 1440-pixel preview.
        cameraHeight = (int) (DeviceUtils.getScreenWidth(this) / aspectRatio.toFloat());
        RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams) cameraPreview.getLayoutParams();
        // The height is changed on the preview's existing LayoutParams object.
        parentParams.height = cameraHeight;
    }

    //切换摄像头
    private void switchCarme() {
        // Toggles between ids 0 and 1; any id other than 0 becomes 0.
        if (cameraId == 0) {
            cameraId = 1;
        } else {
            cameraId = 0;
        }
        initCarme();
    }

    //拍照
    private void takePhoto() {
        try{
            // With the four-argument takePicture, only the last callback is supplied, and it
            // receives the JPEG data.
            mCamera.takePicture(null, null, null, (data, camera) -> {
                //图片数据交给人脸识别页面
                FaceDetectActivity.imageData = data;
                mCamera.stopPreview();
                Intent intent = new Intent(this, FaceDetectActivity.class);
                intent.putExtra("flag", flag);
                intent.putExtra("companyNo", companyNo);
                intent.putExtra("user_id", user_id);
                intent.putExtra("this_allnight_status", this_allnight_status);
                intent.putExtra("this_daka_type", this_daka_type);
                startActivityForResult(intent, 1);
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 closes this screen, and the request code is not checked. Otherwise
        // onResume reopens the camera when this screen returns.
        if (resultCode == 1) finish();
    }
}
