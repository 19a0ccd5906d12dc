// Stand-in for OkGo 3 CacheMode (only the mode the app uses)
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
