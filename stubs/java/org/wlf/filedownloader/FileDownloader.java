// Stand-in for the FileDownloader library: downloads a URL with OkHttp into the Downloads folder.
package org.wlf.filedownloader;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    private static OkHttpClient client;

    /**
     * Always the public Downloads folder, whereas the library returns the directory set in its
     * configuration.
     */
    public static String getDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * Works without an init call, unlike the library, which must be configured first; failures are
     * only logged and no listener is told.
     */
    public static synchronized void start(final String url) {
        if (client == null) {
            client = new OkHttpClient();
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("FileDownloader", "download failed: " + url, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    Log.w("FileDownloader", "download failed: " + url + " " + response.code());
                    response.close();
                    return;
                }
                String name = call.request().url().pathSegments().get(call.request().url().pathSize() - 1);
                File dir = new File(getDownloadDir());
                dir.mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(new File(dir, name))) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            }
        });
    }
}
