/*
 * Surface view that shows the camera preview. The owner sets the Camera, the camera id and
 * optionally an aspect ratio before the surface exists. surfaceCreated then picks preview and
 * picture sizes, a continuous focus mode and the display rotation, and starts the preview.
 * bestSize chooses sizes by scanning the supported list for the ratio closest to the target,
 * preferring the larger area among near ties. The change and destroy callbacks do nothing, so
 * resizing never reselects sizes and nothing here stops or releases the camera.
 */
package com.renvovex.com.renvovex.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * 相机预览：按设置的宽高比选预览和拍照尺寸，竖屏显示
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private final SurfaceHolder mHolder;
    /**
     * Must be set before the surface is created. If it is still null then, surfaceCreated returns
     * and no later callback retries.
     */
    private Camera mCamera;
    /**
     * Defaults to 3:4 in portrait terms. A ratio set after surfaceCreated has no effect until the
     * surface is created again.
     */
    private AspectRatio mAspectRatio = AspectRatio.of(3, 4);
    /**
     * Used only to look up CameraInfo for the display rotation; defaults to 0.
     */
    private int cameraId;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHolder = getHolder();
        mHolder.addCallback(this);
    }

    public SurfaceHolder getmHolder() {
        return mHolder;
    }

    public void setmCamera(Camera camera) {
        this.mCamera = camera;
    }

    public void setmAspectRatio(AspectRatio aspectRatio) {
        this.mAspectRatio = aspectRatio;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    /**
     * 屏幕的宽高比
     */
    public AspectRatio getDeviceAspectRatio(Activity activity) {
        // Real metrics include the system bar area. For example, 1080x2340 reduces by 180 to 6:13.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return AspectRatio.of(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Applies sizes, focus and rotation to the camera and starts the preview; it does this once,
     * when the surface appears.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            Camera.Parameters parameters = mCamera.getParameters();
            // 相机尺寸是横向的，宽/高 对应竖屏的 y/x
            float target = 1 / mAspectRatio.toFloat();
            // For the default 3:4, the target is 4/3, about 1.333, so a 1440x1080 size matches
            // exactly.
            Camera.Size preview = bestSize(parameters.getSupportedPreviewSizes(), target);
            if (preview != null) {
                parameters.setPreviewSize(preview.width, preview.height);
            }
            // Uses the same target as the preview, so the saved picture has the same framing as
            // what is shown.
            Camera.Size picture = bestSize(parameters.getSupportedPictureSizes(), target);
            if (picture != null) {
                parameters.setPictureSize(picture.width, picture.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            // The mode is set only when it is listed, because setParameters rejects unsupported
            // values.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(parameters);
            // Set after the parameters. setDisplayOrientation turns only the preview, not the
            // saved picture, which BitmapUtils rotates separately.
            mCamera.setDisplayOrientation(getDisplayOrientation());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 与目标比例最接近的尺寸中面积最大的一个
     */
    private static Camera.Size bestSize(List<Camera.Size> sizes, float target) {
        // A null list, meaning the camera reported no sizes, yields null, and the caller then
        // keeps the camera's current size.
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        // Starting at Float.MAX_VALUE means the first size always passes the first test.
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - target);
            // A size wins if it is more than 0.01 closer to the target, or within 0.01 and larger
            // in area. For a target of 1.333, 1280x960 (diff 0) is taken first. 1440x1080 (diff 0,
            // area 1555200 against 1228800) then replaces it, while 1920x1080 (diff 0.444) is
            // skipped.
            if (diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && best != null && size.width * size.height > best.width * best.height)) {
                best = size;
                // Keeps the smallest difference seen, so accepting a larger near-tie does not
                // widen the tolerance for later sizes.
                bestDiff = Math.min(diff, bestDiff);
            }
        }
        return best;
    }

    private int getDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front preview is mirrored, so the rotation is inverted. For example, orientation
            // 270 gives (360 - 270) % 360 = 90.
            return (360 - info.orientation % 360) % 360;
        }
        // Back camera: the sensor orientation is used directly, so 90 gives 90. The current screen
        // rotation is not added.
        return info.orientation % 360;
    }

    /**
     * A change in surface size neither reselects sizes nor restarts the preview.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * The preview is not stopped and the camera is not released here, so the owner of mCamera has
     * to do both.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
