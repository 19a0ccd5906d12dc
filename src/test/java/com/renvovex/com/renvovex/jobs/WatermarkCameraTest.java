/*
 * Checks that a photo taken on the watermark camera screen is written to disk, registered with
 * MediaStore and passed to the preview screen. The @Config shadows line installs PhotoCamera in
 * place of Camera.takePicture, so a fixed 400x300 JPEG reaches the screen's JPEG callback. A
 * throwaway ContentProvider registered under MediaStore.AUTHORITY captures the inserted
 * ContentValues. The test then compares the preview Intent's imagePath with the inserted DATA
 * value and decodes the file to check its size.
 */
package com.renvovex.com.renvovex.jobs;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;

import com.renvovex.com.renvovex.camera.CameraWaterMarkActivity;
import com.renvovex.com.renvovex.camera.PreviewWatermarkPictureActivity;
import com.renvovex.com.renvovex.testutil.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatermarkCameraTest.PhotoCamera.class)
public class WatermarkCameraTest {
    @Test
    public void watermarkCarriesProjectAndShooter() throws Exception {
        // Granting camera, storage and fine-location permissions in advance lets the screen's
        // permission checks pass without prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // Registers camera 0 with default info so the screen finds a camera to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Screens.signIn();
        CameraWaterMarkActivity c = Screens.open(CameraWaterMarkActivity.class, Screens.intent(CameraWaterMarkActivity.class));
        // Waits for the project placeholder and checks that the signed-in user's name is drawn on
        // the overlay.
        Screens.waitForText(c, "选择项目名称");
        assertTrue(Screens.shown(c).contains("张三"));
        ShadowActivity sc = shadowOf(c);
        c.findViewById(R.id.project).performClick();
        // Fakes the project picker. The chosen project name must then appear on the screen.
        sc.receiveResult(sc.getNextStartedActivityForResult().intent, 6, new Intent().putExtra("projId", 3).putExtra("projName", "一号楼"));
        Screens.settle();
        assertTrue(Screens.shown(c).contains("一号楼"));
        // A one-slot array lets the anonymous provider hand its insert values back to the test.
        final ContentValues[] saved = new ContentValues[1];
        // insert records the values and returns the URI with "1" appended. The other methods
        // return null or 0.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { saved[0] = v; return Uri.withAppendedPath(u, "1"); }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        // Taking the photo runs through the shadow camera. Settling lets the save and the preview
        // launch complete.
        c.findViewById(R.id.photograph).performClick();
        Screens.settle();
        Intent i = sc.getNextStartedActivity();
        assertEquals(PreviewWatermarkPictureActivity.class.getName(), i.getComponent().getClassName());
        String path = i.getStringExtra("imagePath");
        // The saved file must sit inside this camera folder.
        assertTrue(path.contains("DCIM/Camera/阿筑/"));
        // The path sent to the preview must be the same one registered with MediaStore.
        assertEquals(path, saved[0].getAsString(MediaStore.Images.Media.DATA));
        Bitmap photo = BitmapFactory.decodeFile(path);
        // The saved image keeps the shadow camera's 400x300 size.
        assertEquals(400, photo.getWidth());
        assertEquals(300, photo.getHeight());
    }

    /**
     * Compresses a blank 400x300 ARGB bitmap to JPEG at quality 90 and passes the bytes
     * synchronously to the JPEG callback with a null Camera. The shutter, raw and postview
     * callbacks are ignored, and jpeg must not be null.
     */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback s, Camera.PictureCallback raw, Camera.PictureCallback post, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
            jpeg.onPictureTaken(o.toByteArray(), null);
        }
    }
}
