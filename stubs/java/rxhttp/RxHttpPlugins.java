// Stand-in for RxHttp plugins (RxHttpPlugins): only keeps the cache settings and excluded cache
// keys.
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {

    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static String[] excludedCacheKeys = new String[0];

    /** Keeps the cache directory, its maximum size and the cache mode. */
    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    /** Keeps the request keys left out of the cache key. */
    public static void setExcludeCacheKeys(String... keys) {
        excludedCacheKeys = keys.clone();
    }
}
