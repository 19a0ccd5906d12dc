/*
 * Builds the ExoPlayer data source factory for playback. Every read goes through the shared
 * VideoCache first, and missing data comes from a DefaultDataSourceFactory; on a cache read error
 * the cache is skipped for that request.
 */
package com.renvovex.com.renvovex;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

/**
 * 播放器的数据源：先读 VideoCache 的本地缓存，缺的部分从网络取并写入缓存
 */
public class DataSource {
    private final Context context;

    public DataSource(Context context) {
        // Keeps the application context so the factory never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    public com.google.android.exoplayer2.upstream.DataSource.Factory getDataSourceFactory() {
        return new CacheDataSource.Factory()
                .setCache(VideoCache.getInstance(context))
                .setUpstreamDataSourceFactory(new DefaultDataSourceFactory(context))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }
}
