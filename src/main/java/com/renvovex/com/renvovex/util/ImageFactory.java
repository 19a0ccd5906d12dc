/*
 * Shrinks a Bitmap toward a target size by re-encoding it to JPEG bytes and decoding those with a
 * sample size.
 */
package com.renvovex.com.renvovex.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 图片按尺寸比例压缩
 */
public class ImageFactory {

    /**
     * 按目标宽高缩小图片（采样率取宽、高比例中较大的一个）
     */
    public static Bitmap ratio(Bitmap image, int pixelW, int pixelH) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Quality 100 JPEG gives bytes that BitmapFactory can measure and decode; JPEG drops any
        // alpha channel.
        image.compress(Bitmap.CompressFormat.JPEG, 100, os);
        byte[] bytes = os.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int be = 1;
        if (pixelW > 0 && pixelH > 0) {
            // The larger of the two ratios is truncated to an int. For example, 1000x800 aimed at
            // 200x200 gives max(5, 4) = 5, which the decoder rounds down to a power of two, 4.
            // Zero or negative targets keep 1.
            be = (int) Math.max((float) options.outWidth / pixelW, (float) options.outHeight / pixelH);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = Math.max(be, 1);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
