/*
 * Keeps one process-wide ExoPlayer SimpleCache for media, stored in the app's files directory and
 * limited by least-recently-used eviction.
 */
package com.renvovex.com.renvovex;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class VideoCache {

  /** Returns the shared on-disk media {@link SimpleCache}, creating it on first use. */
  public static SimpleCache getInstance(Context context) {
    // One instance is reused because SimpleCache keeps a lock on its folder, so a second instance
    // on "media" cannot be created while the first exists.
    if (sDownloadCache == null) {
      // When cached content would exceed 705032704 bytes, the least recently used entries are
      // evicted.
      LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(705032704L);
      File file = new File(context.getFilesDir(), "media");
      sDownloadCache = new SimpleCache(
              file,
              evictor, new ExoDatabaseProvider(context));
    }
    return sDownloadCache;
  }

  private static SimpleCache sDownloadCache;
}
