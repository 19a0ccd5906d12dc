/*
 * Turns a Uri returned by a file picker into a filesystem path string. getFileAbsolutePath tries
 * these in order: a plain file Uri, the external storage, downloads and media document providers,
 * then a generic content Uri whose data column names an existing file. Any branch that yields
 * nothing falls through to copyToCache, which streams the content into the app cache dir and
 * returns the copy's path. getDataColumn is the shared query for the media data column. Both
 * helpers swallow failures and return null.
 */
package com.renvovex.com.renvovex.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 由选择文件返回的 Uri 得到文件的绝对路径
 */
public class FilePath {

    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Document ids here look like volume:relative path, and only the primary volume is
                // mapped. For example, primary:Download/a.pdf becomes the external storage dir
                // plus /Download/a.pdf. Other volumes fall through to the cache copy.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + (split.length > 1 ? split[1] : "");
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A raw: id already carries the path after its four-character prefix.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // Numeric ids are appended to the public downloads content Uri and looked up.
                    // A non-numeric id throws NumberFormatException, which is ignored so control
                    // reaches the cache copy.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    String path = getDataColumn(context, contentUri, null, null);
                    if (path != null) {
                        return path;
                    }
                } catch (NumberFormatException ignored) {
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                // The id's type prefix picks the media table, and any type other than image or
                // video is looked up in the audio table. The part after the colon is matched
                // against _id.
                Uri contentUri = "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                String path = getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                if (path != null) {
                    return path;
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String path = getDataColumn(context, uri, null, null);
            // The queried path is returned only if a file exists there; otherwise the content is
            // copied.
            if (path != null && new File(path).exists()) {
                return path;
            }
        }
        // Reached whenever no branch returned, including unknown document authorities and
        // non-primary volumes.
        return copyToCache(context, uri);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Asks for the single data column. The cursor closes through try-with-resources, and any
        // query error is printed and yields null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex gives -1 when the provider lacks the column, which is mapped to
                // null.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 拿不到真实路径时（如 Android 10 分区存储），复制到缓存目录
     */
    private static String copyToCache(Context context, Uri uri) {
        // Fallback name built from the current millis, used when no usable display name comes
        // back.
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // getName keeps only the last path segment of the display name. Empty, . and ..
                // are rejected, so the file is created directly in the cache dir.
                String displayName = new File(cursor.getString(0)).getName();
                if (!displayName.isEmpty() && !".".equals(displayName) && !"..".equals(displayName)) {
                    name = displayName;
                }
            }
        } catch (Exception ignored) {
        }
        // FileOutputStream overwrites an existing cache file of the same name.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, which gives null instead of a path.
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1; any IO error is printed and yields
            // null.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
