// Stand-in for the hjy http library's FileUploadConfiguration: the upload pool settings.
package com.hjy.http.upload;

import android.content.Context;

public class FileUploadConfiguration {
    int threadPoolSize, threadPriority;

    public static class Builder {
        private final FileUploadConfiguration c = new FileUploadConfiguration();

        public Builder(Context context) {
        }

        public Builder setThreadPoolSize(int size) { c.threadPoolSize = size; return this; }
        public Builder setThreadPriority(int priority) { c.threadPriority = priority; return this; }
        public FileUploadConfiguration build() { return c; }
    }
}
