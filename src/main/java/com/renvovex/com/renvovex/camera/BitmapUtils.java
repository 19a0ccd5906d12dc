/*
 * Bitmap helpers for the camera screen. One turns a captured picture upright and mirrors it for
 * the front camera. One renders a watermark layout into a bitmap, and one writes a bitmap to a
 * JPEG file. The rotation step consumes its input bitmap.
 */
package com.renvovex.com.renvovex.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照图片处理
 */
class BitmapUtils {

    /**
     * 按相机安装方向把照片转正，前置摄像头再左右翻转，与预览一致
     */
    static Bitmap setTakePicktrueOrientation(int cameraId, Bitmap bitmap) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Matrix matrix = new Matrix();
        // Rotation comes first and the mirror second, because postScale appends to the matrix.
        // Reversing them would flip the vertical axis instead for 90 and 270 degree sensors.
        matrix.postRotate(info.orientation);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postScale(-1, 1);
        }
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the source itself when nothing changes. Recycling only a
        // distinct source avoids freeing the result, but callers must not touch the passed bitmap
        // afterwards.
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    /**
     * 把水印布局画成图片
     */
    static Bitmap createBitmap(LinearLayout view) {
        // Each side is clamped to at least 1 because createBitmap rejects a size of 0, which a
        // view that has not been laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream fos = new FileOutputStream(path)) {
            // Quality 100 keeps the most detail. Failures are only printed, so the caller gets no
            // sign that the file was not written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
