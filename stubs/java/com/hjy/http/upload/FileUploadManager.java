// Stand-in for the hjy http library's FileUploadManager: holds its configuration (the app uploads through OSS and OkGo).
package com.hjy.http.upload;

public class FileUploadManager {
    private static final FileUploadManager INSTANCE = new FileUploadManager();
    private FileUploadConfiguration configuration;

    public static FileUploadManager getInstance() { return INSTANCE; }

    public void init(FileUploadConfiguration configuration) { this.configuration = configuration; }
}
