// Stand-in for the hjy http library's DownloadManager: holds its configuration (the app downloads through OkGo and FileDownloader).
package com.hjy.http.download;

import android.content.Context;

public class DownloadManager {
    private static DownloadManager instance;
    private DownloadConfiguration configuration;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void init(DownloadConfiguration configuration) { this.configuration = configuration; }
}
