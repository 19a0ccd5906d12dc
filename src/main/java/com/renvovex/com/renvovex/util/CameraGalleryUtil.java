/*
 * Opens the system camera, a watermark camera, the gallery picker or the in-app space file chooser
 * for either an Activity or a Fragment, so that the result comes back to the onActivityResult of
 * whichever one built it. The public flags and maxSelectNum are read when each call is made, so
 * set them before showCameraDialog or the picker methods. Each picker first checks its
 * permissions; if any is missing it requests them and returns without opening anything. camera()
 * records its output file in tempFile, which the caller reads through getTempFile when request 11
 * returns.
 */
package com.renvovex.com.renvovex.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.camera.CameraWaterMarkActivity;
import com.renvovex.com.renvovex.ui.ChooseSpaceFileActivity;

import java.io.File;

import bradelor.com.renvovex.R;

/**
 * 拍照、相册、空间文件选择。结果回到传入的 Activity/Fragment 的 onActivityResult：
 * 相册/视频 1（PictureSelector），水印相机 3（extra "imagePath"），空间文件 5（resultCode -2，extra "spaceFiles"），
 * 拍照 11（照片在 getTempFile()）
 */
public class CameraGalleryUtil {
    public static final int PICK_FILE_REQUEST = 1;
    public static final int CAMERAWATERMARK = 3;
    public static final int FILE_SPACE = 5;
    public static final int PHOTO_REQUEST_CAREMA = 11;
    /**
     * Request code for the permission prompt; ActivityCompat sends its result to the activity's
     * onRequestPermissionsResult, even when this object was built from a fragment.
     */
    private static final int REQUEST_PERMISSION = 12;

    private final Activity activity;
    private final Fragment fragment;
    /**
     * Set by every camera() call and overwritten by the next one; null until the first call.
     */
    private File tempFile;

    /**
     * Upper limit for the gallery and the space chooser. gallery() raises values below 1 to 1, and
     * any value above 1 switches it to multi-select.
     */
    public int maxSelectNum = 9;
    /**
     * 为 true 时相册只选图片，false 时图片和视频都可选
     */
    public boolean isGalleryVideo = true;
    /**
     * 选择框中是否有"从相册选择"
     */
    public boolean isGallery = true;
    /**
     * 选择框中是否有"拍照"（两项都为 true 时才显示）
     */
    public boolean isisGalleryCamera = true;
    /**
     * Second condition for showing the camera row; the row appears only when this and
     * isisGalleryCamera are both true.
     */
    public boolean isCameraFile = true;
    /**
     * 空间文件的类型过滤，如 "image/*;"
     */
    public String type_filter = "image/*;";

    public CameraGalleryUtil(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public CameraGalleryUtil(Fragment fragment) {
        // The activity captured here may be null if the fragment is not attached yet; getActivity
        // reads it from the fragment again each time it is needed.
        this.activity = fragment.getActivity();
        this.fragment = fragment;
    }

    private Activity getActivity() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    /**
     * Starting through the fragment sends the result to the fragment's onActivityResult instead of
     * the activity's.
     */
    private void startActivityForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The same routing rule applied to PictureSelector results.
     */
    private PictureSelector selector() {
        return fragment != null ? PictureSelector.create(fragment) : PictureSelector.create(activity);
    }

    public File getTempFile() {
        return tempFile;
    }

    /**
     * 底部弹出选择框
     */
    public void showCameraDialog() {
        Activity context = getActivity();
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_camera_gallery, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before any action runs; the cancel row matches no branch, so
                // it only closes the dialog.
                dialog.dismiss();
                int id = v.getId();
                if (id == R.id.tv_camera) {
                    camera();
                } else if (id == R.id.tv_gallery) {
                    gallery();
                } else if (id == R.id.tv_space) {
                    // Uses this object's maxSelectNum and type_filter fields, whereas direct
                    // callers of chooseSpaceFile pass their own values.
                    chooseSpaceFile(maxSelectNum, type_filter);
                }
            }
        };
        View camera = view.findViewById(R.id.tv_camera);
        // The space row has no visibility switch and is always shown.
        camera.setVisibility(isisGalleryCamera && isCameraFile ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_gallery).setVisibility(isGallery ? View.VISIBLE : View.GONE);
        camera.setOnClickListener(listener);
        view.findViewById(R.id.tv_gallery).setOnClickListener(listener);
        view.findViewById(R.id.tv_space).setOnClickListener(listener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // Pinned to the bottom at full width, so the dialog works as a bottom sheet.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * 没有相机或存储权限时先申请，授权后需再点一次
     */
    private boolean checkPermissions(String... permissions) {
        Activity context = getActivity();
        for (String permission : permissions) {
            // Stops at the first missing permission but requests the whole group, so a single
            // prompt covers all of them.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, permissions, REQUEST_PERMISSION);
                return false;
            }
        }
        return true;
    }

    /**
     * 系统相机拍照，照片保存到 tempFile
     */
    public void camera() {
        if (!checkPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        Activity context = getActivity();
        // Uses the app cache directory when AppContext.getSDPath returns null; in both cases the
        // photo goes into a DCIM subfolder that is created if missing.
        File dir = new File(AppContext.getSDPath() == null ? context.getCacheDir().getAbsolutePath() : AppContext.getSDPath(), "DCIM");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp keeps file names apart between shots.
        tempFile = new File(dir, System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared as the package name plus
        // .image_provider, and that provider's paths must cover dir; otherwise getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".image_provider", tempFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app write access to the content Uri, so it can store the photo in
        // tempFile.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
    }

    /**
     * 水印相机
     */
    public void cameraWater() {
        if (!checkPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        Intent intent = new Intent(getActivity(), CameraWaterMarkActivity.class);
        intent.putExtra("waterPicture", true);
        startActivityForResult(intent, CAMERAWATERMARK);
    }

    /**
     * 相册多选
     */
    public void gallery() {
        if (!checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return;
        }
        // isGalleryVideo true limits the picker to images; false allows both images and videos.
        selector().openGallery(isGalleryVideo ? PictureMimeType.ofImage() : PictureMimeType.ofAll())
                .imageEngine(new GlideEngine())
                .maxSelectNum(Math.max(maxSelectNum, 1))
                .minSelectNum(0)
                .imageSpanCount(4)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(false)
                .isZoomAnim(true)
                .forResult(PICK_FILE_REQUEST);
    }

    /**
     * 选择一个视频
     */
    public void video() {
        if (!checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return;
        }
        // Always single-select and videos only, whatever maxSelectNum and isGalleryVideo hold; the
        // result still arrives under PICK_FILE_REQUEST.
        selector().openGallery(PictureMimeType.ofVideo())
                .imageEngine(new GlideEngine())
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .isCamera(false)
                .forResult(PICK_FILE_REQUEST);
    }

    /**
     * 从空间中选择文件
     */
    public void chooseSpaceFile(int maxSelectNum, String typeFilter) {
        // The chooser reads type_filter and maxSelectNum from the extras and answers under
        // FILE_SPACE.
        Intent intent = new Intent(getActivity(), ChooseSpaceFileActivity.class);
        intent.putExtra("type_filter", typeFilter);
        intent.putExtra("maxSelectNum", maxSelectNum);
        startActivityForResult(intent, FILE_SPACE);
    }
}
