// Stand-in for the hjy http library's DownloadConfiguration: cache folder and pool settings.
package com.hjy.http.download;

import android.content.Context;

import java.io.File;

public class DownloadConfiguration {
    File cacheDir;
    int threadPriority, threadPoolCoreSize;

    public static class Builder {
        private final DownloadConfiguration c = new DownloadConfiguration();

        public Builder(Context context) {
        }

        public Builder setCacheDir(File dir) { c.cacheDir = dir; return this; }
        public Builder setThreadPriority(int priority) { c.threadPriority = priority; return this; }
        public Builder setThreadPoolCoreSize(int size) { c.threadPoolCoreSize = size; return this; }
        public DownloadConfiguration build() { return c; }
    }
}
